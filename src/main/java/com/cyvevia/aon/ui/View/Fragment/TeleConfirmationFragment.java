/*
 * Shows a booking summary before payment: patient, doctor, date and time range, and the fee, tax
 * and total, all built from JSON strings passed as arguments. Next forwards the same arguments to
 * TelePaymentOptionsFragment. The system back press and the on-screen back image both open a
 * dialog; on OK it cancels the appointment on the server and opens TeleDoctorsFragment in
 * "confirm" mode. The back-press callback is registered in onCreateView and removed before
 * cancelling, so later back presses follow normal navigation. A corporate cost is shown in place
 * of the private one whenever it has a consult price.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.cyvevia.aon.ui.Model.AppointmentReturnObj;
import com.cyvevia.aon.ui.Model.ConsultationCostItem;
import com.cyvevia.aon.ui.Model.ConsultationCostReturnObj;
import com.cyvevia.aon.ui.Model.LFUserInfoReturnObj;
import com.cyvevia.aon.ui.Model.LanguageRetunObj;
import com.cyvevia.aon.ui.Model.MemberList;
import com.cyvevia.aon.ui.Model.TeleDoctorScheduling;
import com.cyvevia.aon.ui.R;
import com.cyvevia.aon.ui.Utils.AppUiUtils;
import com.cyvevia.aon.ui.Utils.RealmManager;
import com.cyvevia.aon.ui.Utils.SharedPrefs;
import com.cyvevia.aon.ui.Utils.StreamReader;
import com.cyvevia.aon.ui.api.ApiClientFactory;
import com.cyvevia.aon.ui.api.ApiService;

import timber.log.Timber;

import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TeleConfirmationFragment extends Fragment {

    TextView tvTelConfirmation;
    TextView tvTelWarning;
    TextView tv_patient;
    TextView txt_patient;
    TextView tv_date_time;
    TextView txt_date_time;
    TextView tv_consult_info;
    TextView tv_corporate_benefit;
    TextView txt_corporate_benefit;
    TextView tv_doctor_name;
    TextView txt_doctor_name;
    TextView tv_service;
    TextView txt_service;
    TextView tv_csl;
    TextView txt_csl;
    TextView tv_csl_fee;
    TextView tv_gst;
    TextView txt_gst;
    TextView tv_total_amount;
    TextView txt_total_amount;
    TextView tv_grand_total;
    TextView txt_grand_total;
    Button btnNext;
    ImageView imgBackCF;

    TextView tv_notes;
    TextView tv_notes1;
    TextView tv_notes2;

    private ProgressDialog progressDialog;

    /**
     * While registered, this intercepts the system back press and routes it to showCancelDialog.
     */
    private OnBackPressedCallback backCallback;

    /**
     * These strings are read from the arguments and forwarded unchanged by the Next button.
     */
    private String userData         = "";
    private String clinicalInfoId   = "";
    private String symptomsObj      = "";
    private String doctorName       = "";
    private String doctorId         = "";
    private String clinicCode       = "";
    private String scheduleData     = "";
    private String consultationCost = "";
    private String appointmentId    = "";
    private String accountToken     = "";

    List<MemberList> members = new ArrayList<>();
    LanguageRetunObj language;

    private TeleDoctorScheduling schedule   = null;
    private LFUserInfoReturnObj.Data userInfo       = null;
    /**
     * Each cost item is kept only when it and its consult price are non-null, so a null item here
     * means there is no usable price of that kind.
     */
    private ConsultationCostReturnObj consultationCostReturn = null;
    private ConsultationCostItem corporateCost      = null;
    private ConsultationCostItem privateCost        = null;

    public TeleConfirmationFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_tele_confirmation, container, false);
        ButterKnife.bind(this, view);
        RealmManager realm = RealmManager.getInstance();
        members.addAll(realm.getMembers());

        SharedPrefs.getString(getActivity(),"position");
        accountToken = SharedPrefs.getString(getActivity(),"accountToken");

        loadLanguage();

        Bundle b = getArguments();
        if(b != null) {
            doctorName      = b.getString("doctorName");
            doctorId        = b.getString("doctorId");
            clinicCode      = b.getString("clinicCode");
            scheduleData    = b.getString("scheduleData");
            userData        = b.getString("userData");
            clinicalInfoId  = b.getString("clinicalInfoId");
            symptomsObj     = b.getString("symptomsObj");
            consultationCost= b.getString("consultationCost");
            appointmentId   = b.getString("appointmentId");
            Gson p = new Gson();
            schedule    = p.fromJson(scheduleData, TeleDoctorScheduling.class);
            userInfo    = p.fromJson(userData, LFUserInfoReturnObj.Data.class);
            consultationCostReturn  = p.fromJson(consultationCost, ConsultationCostReturnObj.class);

            // A missing or null consultationCost argument leaves both cost items null, and the fee
            // rows then show "$" alone.
            if(consultationCostReturn != null){
                if(consultationCostReturn.getConsultationCostCorporate() != null && consultationCostReturn.getConsultationCostCorporate().getConsultPrice() != null){
                    corporateCost   = consultationCostReturn.getConsultationCostCorporate();
                }
                if(consultationCostReturn.getConsultationCostPrivate() != null && consultationCostReturn.getConsultationCostPrivate().getConsultPrice() != null){
                    privateCost     = consultationCostReturn.getConsultationCostPrivate();
                }
            }

        }

        // Back presses ask for confirmation before the booking is cancelled
        backCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                showCancelDialog();
            }
        };
        // Passing the fragment as lifecycle owner ties the callback to it, so the dispatcher drops
        // it when the fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, backCallback);

        setupClickListeners();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog.cancel();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.d("onResume confirmation");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // schedule must have been parsed in onCreateView; its date and times are strings in
        // yyyy-MM-dd and H:mm form.
        String sDate        = schedule.getDate();
        String sBeginTime   = schedule.getBeginTime();
        String sEndTime     = schedule.getEndTime();

        SimpleDateFormat yMd  = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat dMMMyyyy= new SimpleDateFormat("dd MMM yyyy");
        SimpleDateFormat hmm    = new SimpleDateFormat("H:mm");
        SimpleDateFormat hmma   = new SimpleDateFormat("h:mm a");


        Date date       = null;
        Date beginTime  = null;
        Date endTime    = null;
        try {
            // Each value is parsed separately; the time-only Dates serve just to reformat, for
            // example "9:30" into "9:30 AM".
            date        = yMd.parse(sDate);
            beginTime   = hmm.parse(sBeginTime);
            endTime     = hmm.parse(sEndTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // If a parse failed above, the matching Date is still null when it is formatted here.
        String displayDate      = dMMMyyyy.format(date);
        String displayBeginTime = hmma.format(beginTime);
        String displayEndTime   = hmma.format(endTime);

        txt_doctor_name.setText(doctorName);
        txt_date_time.setText(displayDate + " "+ displayBeginTime + " - " + displayEndTime);
        txt_patient.setText(userInfo.getFullName());
        String fee                  = "";
        String tax                  = "";
        String totalFee             = "";
        // Corporate wins whenever set; private is used only without corporate. For example, a
        // consult price of 30 is formatted as "30.00" and shown as "$30.00". With neither set, the
        // three strings stay empty.
        if(corporateCost == null) {
            if(privateCost != null) {
                fee         = String.format("%.2f",privateCost.getConsultPrice());
                tax         = String.format("%.2f",privateCost.getTax());
                totalFee    = String.format("%.2f",privateCost.getGrandTotal());
            }
        }else{
            fee         = String.format("%.2f",corporateCost.getConsultPrice());
            tax         = String.format("%.2f",corporateCost.getTax());
            totalFee    = String.format("%.2f",corporateCost.getGrandTotal());

        }
        txt_csl.setText("$"+fee);
        txt_gst.setText("$"+tax);
        txt_total_amount.setText("$"+totalFee);
    }

    private void setupClickListeners() {
        // Forwards every argument this screen received, so the payment screen can rebuild the same
        // booking.
        btnNext.setOnClickListener( v -> {
            Bundle b = new Bundle();
            b.putString("doctorName",doctorName);
            b.putString("doctorId",doctorId);
            b.putString("clinicCode",clinicCode);
            b.putString("scheduleData",scheduleData);
            b.putString("userData",userData);
            b.putString("clinicalInfoId",clinicalInfoId);
            b.putString("symptomsObj",symptomsObj);
            b.putString("consultationCost",consultationCost);
            b.putString("appointmentId",appointmentId);

            Fragment fragment = new TelePaymentOptionsFragment();
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            fragment.setArguments(b);
            ft.add(R.id.frame, fragment);
            ft.hide(TeleConfirmationFragment.this);
            // The back-stack entry is named after this class, and this fragment is hidden rather
            // than removed, so popping returns to it.
            ft.addToBackStack(TeleConfirmationFragment.class.getName());
            ft.commit();
        });

        // The on-screen back image follows the same confirmation path as the system back press.
        imgBackCF.setOnClickListener( v -> showCancelDialog());
    }

    /**
     * Calls cancelAppointment for appointmentId. On SUC_200 it goes to the
     * doctors list in "confirm" mode.
     */
    private void cancelBooking() {
        // The progress dialog is created once and then reused on each cancel attempt.
        if (progressDialog == null) {
            progressDialog = AppUiUtils.showProgressDialog(getActivity());
        }
        progressDialog.show();

        ApiClientFactory.getOpenWebRetrofit().create(ApiService.class).cancelAppointment(
                appointmentId,
                "CLIENT_EXAMPLE", "rPKKQ2G/HZb7kOouwPGEV0UN2UBg3MKDGR69hpaIfP29VREWzU5ljTieBaMK78DXVQxiy2+I+ZYs4oAJqPmQaVpTuIA4ImKqFSt8pH2XoAix3ZAr8drAIdghZsAGo3SeG938P2ZqFqpFc806imE4MyXPEcVx+IQNgeHZ9FO6bhU=",
                accountToken
        ).enqueue(new Callback<AppointmentReturnObj>() {
            @Override
            public void onResponse(Call<AppointmentReturnObj> call, Response<AppointmentReturnObj> response) {
                progressDialog.dismiss();

                if(response.isSuccessful()){
                    AppointmentReturnObj loginObj = response.body();
                    if(loginObj.getCode().equals("SUC_200")) {
                        // Makes sure back presses are no longer intercepted before this screen is
                        // left behind.
                        if (backCallback.isEnabled()) {
                            backCallback.remove();
                        }
                        Fragment fragment;
                        Bundle b = new Bundle();
                        b.putString("userData",userData);
                        b.putString("clinicalInfoId",clinicalInfoId);
                        b.putString("symptomsObj",symptomsObj);
                        b.putString("pageType","confirm");

                        fragment= new TeleDoctorsFragment();
                        // Stops if the fragment has been detached while the request was running.
                        if (getActivity() == null) {
                            return;
                        }
                        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                        fragment.setArguments(b);
                        // Unlike Next, this adds the doctors list without hiding this fragment and
                        // without a back-stack entry.
                        ft.add(R.id.frame, fragment);
                        ft.commit();


                    }else{
                        // A non-SUC_200 reply shows the server's own message and keeps the user on
                        // this screen.
                        String message = loginObj.getMessage();
                        AppUiUtils.showAlertDialog(getContext(),"",message, language.getCustomTranslation().getOk(),null);
                    }
                }else {
                    // HTTP errors and network failures both show the translated no-server alert.
                    AppUiUtils.showAlertDialog(getContext(),"",language.getAlerts().getNoserver(), language.getCustomTranslation().getOk(),null);
                }

            }

            @Override
            public void onFailure(Call<AppointmentReturnObj> call, Throwable t) {
                progressDialog.dismiss();
                AppUiUtils.showAlertDialog(getContext(),"",language.getAlerts().getNoserver(), language.getCustomTranslation().getOk(),null);

                String message = t.getMessage();
                t.printStackTrace();

            }
        });

    }

    private void loadLanguage() {
        int rawId = R.raw.lang_en;
        if (SharedPrefs.getString(getActivity().getApplicationContext(),"LanguagePrefKey").equals("CN")) {
            rawId = R.raw.lang_cn;
        }

        String text = StreamReader.readStreamToString(getResources().openRawResource(rawId));

        Gson p = new Gson();
        language = p.fromJson(text, LanguageRetunObj.class);
    }

    /**
     * Asks before cancelling. OK removes the back interception and calls cancelBooking; Cancel
     * just closes the dialog and leaves the booking and the callback unchanged.
     */
    private void showCancelDialog(){
        AlertDialog.Builder alert = new AlertDialog.Builder(getContext());
        alert.setTitle("Are you sure you want to go back?");
        alert.setMessage("This will cancel your booking");
        alert.setPositiveButton("OK",new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
                // The callback is removed before the request, so back presses during or after
                // cancellation are no longer turned into this dialog.
                if(backCallback.isEnabled()) {
                    backCallback.remove();
                }
                cancelBooking();
            }
        });
        alert.setNegativeButton("Cancel",new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
            }
        });
        alert.show();
    }
}

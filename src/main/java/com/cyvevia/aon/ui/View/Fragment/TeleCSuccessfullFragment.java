/*
 * Shows the screen confirming a booked digital consultation. onCreateView parses the schedule and
 * user JSON from the fragment arguments. onViewCreated then fills in the visit ID, date and time
 * range, and stores the full start and end instants used for a calendar reminder. The calendar
 * button checks the write-calendar permission and opens the system calendar insert screen, either
 * straight away or from onRequestPermissionsResult (request code 11). The back button goes to
 * TeleDashboardFragment, and first reloads user info from the server when the booking was flagged
 * with a drug allergy. addToCalendar depends on onViewCreated, because beginDate and endDate are
 * set only there.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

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

public class TeleCSuccessfullFragment extends Fragment {
    private ProgressDialog progressDialog;
    TextView tvTelSuccess;
    TextView tvTelSuccess1;
    TextView tvTelVisitID;
    TextView tv_date;
    TextView tv_time;
    Button btnBackAP;
    Button btnCalender;


    /**
     * Read from SharedPrefs in onCreateView and sent as the account token of the user-info
     * request.
     */
    private String accountToken = "";

    /**
     * Raw JSON strings from the arguments; userData is passed to the dashboard unchanged unless
     * the refresh in fetchUserInfo returns new data.
     */
    private String scheduleData = "";
    private String userData = "";
    private String visitId = "";

    List<MemberList> members = new ArrayList<>();
    LanguageRetunObj language;

    private TeleDoctorScheduling schedule   = null;
    private LFUserInfoReturnObj.Data userInfo = null;
    /**
     * Full instants built in onViewCreated from the schedule date plus its begin and end times;
     * addToCalendar uses them as the event bounds.
     */
    private Date beginDate  = null;
    private Date endDate    = null;
    /**
     * The calendar button adds a reminder only while this is empty; otherwise it shows an "already
     * added" alert.
     */
    private String eventId  = "";

    private final static String[] plz_py_yur_fking_permission   = new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR};

    /**
     * Copied from the "isDrugAllergy" argument; when true, the back button refreshes user info
     * before going to the dashboard.
     */
    private boolean drugAllergy = false;


    private void setupClickListeners() {
        btnCalender.setOnClickListener( v -> {
            if(eventId.equals("")) {
                int permission_chk = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_CALENDAR);

                if (permission_chk != PackageManager.PERMISSION_GRANTED) {
                    // When a rationale should be shown, this branch only logs and makes no
                    // request, so nothing else happens on this tap.
                    if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_CALENDAR)) {
                        Timber.d("Request permission");
                    } else {
                        // Request code 11 must match the check in onRequestPermissionsResult,
                        // which calls addToCalendar once the permission is granted.
                        requestPermissions(new String[]{Manifest.permission.WRITE_CALENDAR}, 11);
                    }
                } else {
                    addToCalendar();
                }
            }else{
                AppUiUtils.showAlertDialog(getContext(),"Digital Consultation Reminder already added","Please try to check your calendar.", language.getCustomTranslation().getOk(),null);
            }
        });

        btnBackAP.setOnClickListener( v -> {
            // Both branches end in navigateToDashboard; only the allergy case waits for a network
            // round trip first.
            if(drugAllergy){
                fetchUserInfo();
            }else {
                Bundle b = new Bundle();
                b.putString("userData", userData);
                navigateToDashboard(b);
            }
        });
    }

    /**
     * Builds the event location from the delivery address and launches a calendar intent. Null
     * address parts become empty, and later parts get a ", " prefix. For example, line1 "10 Main
     * St", line2 and line3 null, and postal "123456" give "10 Main St, 123456". If the delivery
     * address itself is null, the location stays "".
     */
    private void addToCalendar() {
        long startMillis    = beginDate.getTime();
        long endMillis      = endDate.getTime();

        String address  = "";
        if(userInfo.getDeliveryAddress() != null) {
            String addressLine1, addressLine2, addressLine3, postal;
            if (userInfo.getDeliveryAddress().getAddressLine1() != null) {
                addressLine1 = userInfo.getDeliveryAddress().getAddressLine1();
            } else {
                addressLine1 = "";
            }

            if (userInfo.getDeliveryAddress().getAddressLine2() != null) {
                addressLine2 = ", " + userInfo.getDeliveryAddress().getAddressLine2();
            } else {
                addressLine2 = "";
            }

            if (userInfo.getDeliveryAddress().getAddressLine3() != null) {
                addressLine3 = ", " + userInfo.getDeliveryAddress().getAddressLine3();
            } else {
                addressLine3 = "";
            }

            if (userInfo.getDeliveryAddress().getAddressPostalCode() != null) {
                postal = ", " + userInfo.getDeliveryAddress().getAddressPostalCode();
            } else {
                postal = "";
            }

            // With all four parts empty, the location falls back to "Singapore".
            if (addressLine1.equals("") && addressLine2.equals("") && addressLine3.equals("") && postal.equals("")) {
                address = "Singapore";
            } else {
                address = addressLine1 + addressLine2 + addressLine3 + postal;
            }
        }



        // API 17 and later use the CalendarContract insert intent, with begin and end extras, free
        // availability and an alarm flag. Older versions use the legacy edit intent, with a yearly
        // recurrence rule and no location.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Intent intent = new Intent(Intent.ACTION_INSERT)
                    .setData(CalendarContract.Events.CONTENT_URI)
                    .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startMillis)
                    .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endMillis)
                    .putExtra(CalendarContract.Events.TITLE, "Digital Consultation Reminder")
                    .putExtra(CalendarContract.Events.DESCRIPTION, "You have schedule consultation today")
                    .putExtra(CalendarContract.Events.EVENT_LOCATION, address)
                    .putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_FREE)
                    .putExtra(CalendarContract.Events.ALL_DAY, 0)
                    .putExtra(CalendarContract.Events.HAS_ALARM, 1);

            startActivity(intent);
        } else{
            Intent intent = new Intent(Intent.ACTION_EDIT);
            intent.setType("vnd.android.cursor.item/event");
            intent.putExtra("beginTime", beginDate.getTime());
            intent.putExtra("allDay", false);
            intent.putExtra("rrule", "FREQ=YEARLY");
            intent.putExtra("endTime", endDate.getTime());
            intent.putExtra("title", "Digital Consultation Reminder");
            intent.putExtra("description", "You have schedule consultation today");

            startActivity(intent);
        }

    }

    private void loadLanguage() {
        int rawId = R.raw.lang_en;
        // "CN" in the language preference selects the Chinese resource; any other value keeps
        // English.
        if (SharedPrefs.getString(getActivity().getApplicationContext(),"LanguagePrefKey").equals("CN")) {
            rawId = R.raw.lang_cn;
        }

        String text = StreamReader.readStreamToString(getResources().openRawResource(rawId));

        Gson p = new Gson();
        // The parsed translations supply the OK label of the "already added" alert.
        language = p.fromJson(text, LanguageRetunObj.class);
    }

    /**
     * Shows a progress dialog and requests user info with accountToken. It then goes to the
     * dashboard whatever the outcome. Fresh data is passed only when the response is successful
     * and its code is "SUC_200"; otherwise the original userData is passed.
     */
    private void fetchUserInfo() {
        // The dialog is created once, on first use, and reused on later calls.
        if (progressDialog == null)
            progressDialog = AppUiUtils.showProgressDialog(getActivity());
        progressDialog.show();

        ApiClientFactory.getOpenWebRetrofit().create(ApiService.class).getLfUserInfo(
                "rPKKQ2G/HZb7kOouwPGEV0UN2UBg3MKDGR69hpaIfP29VREWzU5ljTieBaMK78DXVQxiy2+I+ZYs4oAJqPmQaVpTuIA4ImKqFSt8pH2XoAix3ZAr8drAIdghZsAGo3SeG938P2ZqFqpFc806imE4MyXPEcVx+IQNgeHZ9FO6bhU=",
                "CLIENT_EXAMPLE", accountToken
        ).enqueue(new Callback<LFUserInfoReturnObj>() {
            @Override
            public void onResponse(Call<LFUserInfoReturnObj> call, Response<LFUserInfoReturnObj> response) {
                progressDialog.dismiss();
                String updatedUserData = userData;
                if (response.isSuccessful()) {
                    LFUserInfoReturnObj customer = response.body();
                    // On SUC_200 the returned data object is serialised back to JSON, so the
                    // dashboard receives the same string format as the original userData.
                    if (customer.getCode().equals("SUC_200")) {
                        Gson p = new Gson();
                        updatedUserData = p.toJson(customer.getData());
                    }
                }

                Bundle b = new Bundle();
                b.putString("userData", updatedUserData);
                navigateToDashboard(b);
            }

            @Override
            public void onFailure(Call<LFUserInfoReturnObj> call, Throwable t) {
                // A network failure still goes to the dashboard, using the user data this screen
                // already had.
                progressDialog.dismiss();
                Bundle b = new Bundle();
                b.putString("userData", userData);
                navigateToDashboard(b);

                String message = t.getMessage();
                t.printStackTrace();
            }
        });

    }

    public TeleCSuccessfullFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_tele_book_success, container, false);
        // Binding fills the view and button fields, so it must run before setupClickListeners and
        // onViewCreated touch them.
        ButterKnife.bind(this, view);

        RealmManager realm = RealmManager.getInstance();
        members.addAll(realm.getMembers());

        SharedPrefs.getString(getActivity(),"position");
        accountToken = SharedPrefs.getString(getActivity(),"accountToken");

        // Loaded before any click can show an alert that reads language.
        loadLanguage();

        Bundle b = getArguments();
        if(b != null) {
            scheduleData    = b.getString("scheduleData");
            userData        = b.getString("userData");
            visitId         = b.getString("visitID");
            drugAllergy     = b.getBoolean("isDrugAllergy");
            Gson p = new Gson();
            // Gson gives null for a null input string, so schedule and userInfo stay null when
            // those arguments are missing.
            schedule    = p.fromJson(scheduleData, TeleDoctorScheduling.class);
            userInfo    = p.fromJson(userData, LFUserInfoReturnObj.Data.class);
        }

        setupClickListeners();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Closes a dialog still showing when the view goes away, for example when a request is
        // still running.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog.cancel();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only a grant for request code 11 triggers addToCalendar; a denial does nothing.
        if(requestCode == 11) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                addToCalendar();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        tvTelVisitID.setText( "Visit ID: " + visitId);

        String sDate        = schedule.getDate();
        String sBeginTime   = schedule.getBeginTime();
        String sEndTime     = schedule.getEndTime();

        // yMd parses the combined "date time" string into an instant in the device's default time
        // zone. hmm parses a time alone, which is used only for display; for example, "14:05" is
        // shown by hmma as "2:05 PM".
        SimpleDateFormat yMd    = new SimpleDateFormat("yyyy-MM-dd H:mm");
        SimpleDateFormat yyMd   = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat dMMMyyyy= new SimpleDateFormat("dd MMM yyyy");
        SimpleDateFormat hmm    = new SimpleDateFormat("H:mm");
        SimpleDateFormat hmma   = new SimpleDateFormat("h:mm a");


        Date date       = null;
        Date beginTime  = null;
        Date endTime    = null;
        try {
            date        = yyMd.parse(sDate);
            beginTime   = hmm.parse(sBeginTime);
            endTime     = hmm.parse(sEndTime);

            beginDate   = yMd.parse(sDate + " " + sBeginTime);
            endDate     = yMd.parse(sDate + " " + sEndTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        String displayDate      = dMMMyyyy.format(date);
        String displayBeginTime = hmma.format(beginTime);
        String displayEndTime   = hmma.format(endTime);

        tv_date.setText(displayDate);
        // Begin and end are joined with a bare hyphen, for example "2:05 PM-2:35 PM".
        tv_time.setText(displayBeginTime + "-" + displayEndTime);

    }

    /**
     * Adds the dashboard into R.id.frame and hides this fragment instead of removing it. Because
     * the transaction is on the back stack, pressing back shows this screen again.
     */
    private void navigateToDashboard(Bundle b) {
        Fragment fragment = new TeleDashboardFragment();
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        fragment.setArguments(b);
        ft.add(R.id.frame, fragment);
        ft.hide(TeleCSuccessfullFragment.this);
        ft.addToBackStack(null);
        ft.commit();
    }
}

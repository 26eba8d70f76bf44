/*
 * Shows the details of one telemedicine appointment and lets the user act on it. onCreateView
 * restores the appointment from a JSON argument, fills the date, people, status, fee, prescription
 * and diagnosis views, and starts background tasks that read the size of each attached document.
 * bindClickListeners then wires the cancel, review, buy-medicine, back, download and
 * section-toggle actions. Buying medicine posts the prescription list to a drug-cost service, and
 * the reply decides whether the medication-selection screen or the dashboard opens next. The
 * progress dialog field is shared by the drug-cost call and the size tasks, and is dismissed when
 * the view is destroyed.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.transition.TransitionManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.google.android.material.snackbar.Snackbar;
import com.cyvevia.aon.ui.Data.DiagnosisListAdapter;
import com.cyvevia.aon.ui.Data.DrugsTeleAdapter;
import com.cyvevia.aon.ui.Dialogs.TeleConfirmDialog;
import com.cyvevia.aon.ui.Model.AppointmentInfoReturnObj;
import com.cyvevia.aon.ui.Model.CalculateDrugCostObj;
import com.cyvevia.aon.ui.Model.CalculateDrugCostReturnObj;
import com.cyvevia.aon.ui.Model.LanguageRetunObj;
import com.cyvevia.aon.ui.Model.MemberList;
import com.cyvevia.aon.ui.R;
import com.cyvevia.aon.ui.Utils.AppUiUtils;
import com.cyvevia.aon.ui.Utils.ErrorMessageMapper;
import com.cyvevia.aon.ui.Utils.RealmManager;
import com.cyvevia.aon.ui.Utils.SharedPrefs;
import com.cyvevia.aon.ui.Utils.StreamReader;
import com.cyvevia.aon.ui.api.ApiClientFactory;
import com.cyvevia.aon.ui.api.ApiService;
import com.squareup.picasso.Picasso;

import timber.log.Timber;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fragment for a single appointment. It depends on the arguments "appointmentInfo", "userData" and
 * "pageType", on a stored member index under "position", and on tokens held in SharedPrefs.
 * appointmentInfo and userData are forwarded unchanged to the fragments opened from here. The
 * fragment hides itself under these fragments or replaces the frame, depending on the action.
 */
public class ConsultationDetailFragment extends Fragment {

    /**
     * Used as the tag when the cancel-confirmation dialog is shown.
     */
    public static final String TAG = ConsultationDetailFragment.class.getSimpleName();
    @BindView(R.id.scrollview)
    NestedScrollView scrollview;
    @BindView(R.id.txt_date)
    TextView txt_date;
    @BindView(R.id.txt_time)
    TextView txt_time;
    @BindView(R.id.txt_time_created)
    TextView txt_time_created;
    @BindView(R.id.txt_time_created_title)
    TextView txt_time_created_title;
    @BindView(R.id.txtTitle)
    TextView txt_title;
    @BindView(R.id.txt_desc)
    TextView txt_desc;
    @BindView(R.id.txt_person)
    TextView txt_person;
    @BindView(R.id.txtDoctor)
    TextView txt_doctor;
    @BindView(R.id.txt_self_pay)
    TextView txt_self_pay;
    @BindView(R.id.txt_corporate_benefit)
    TextView txt_corporate_benefit;
    @BindView(R.id.txt_grand_total)
    TextView txt_grand_total;
    @BindView(R.id.txt_consult_fees)
    TextView txt_consult_fees;
    @BindView(R.id.txt_pending_res)
    TextView txt_pending_res;
    @BindView(R.id.btnCancel)
    Button btnCancel;
    @BindView(R.id.btnReschedule)
    Button btnReschedule;
    @BindView(R.id.btnReview)
    Button btnReview;
    @BindView(R.id.txt_upcoming)
    TextView txt_upcoming;
    @BindView(R.id.txt_pending)
    TextView txt_pending;
    @BindView(R.id.txt_cancelled)
    TextView txt_cancelled;
    @BindView(R.id.txt_completed)
    TextView txt_completed;
    @BindView(R.id.buyMedicine)
    Button buyMedicine;
    @BindView(R.id.rcvMedicine)
    Button rcvMedicine;
    @BindView(R.id.txt_consult_no)
    TextView txt_consult_no;
    @BindView(R.id.txt_consult_no_title)
    TextView txt_consult_no_title;
    @BindView(R.id.txt_prescription)
    TextView txt_prescription;
    @BindView(R.id.txt_drug_total)
    TextView txt_drug_total;
    @BindView(R.id.txt_drug_benefit)
    TextView txt_drug_benefit;
    @BindView(R.id.txt_drug_self_pay)
    TextView txt_drug_self_pay;
    @BindView(R.id.rlt_consult_details)
    RelativeLayout rlt_consult_details;
    @BindView(R.id.rlt_prescription)
    RelativeLayout rlt_prescription;
    @BindView(R.id.rlt_medical_record)
    RelativeLayout rlt_medical_record;
    @BindView(R.id.img_dropdown)
    ImageView img_dropdown;
    @BindView(R.id.img_dropdown1)
    ImageView img_dropdown1;
    @BindView(R.id.img_dropdown2)
    ImageView img_dropdown2;
    @BindView(R.id.ln_csl_fee)
    LinearLayout ln_csl_fee;
    @BindView(R.id.ln_drugs_fee)
    LinearLayout ln_drugs_fee;
    @BindView(R.id.ln_prescript_list)
    LinearLayout ln_prescript_list;
    @BindView(R.id.ln_medical_record)
    LinearLayout ln_medical_record;
    @BindView(R.id.ln_diagnosis)
    LinearLayout ln_diagnosis;
    @BindView(R.id.rlt_consult_fee)
    LinearLayout rlt_consult_fee;
    @BindView(R.id.rlt_prescriptions)
    LinearLayout rlt_prescriptions;
    @BindView(R.id.imgBackCLTD)
    ImageView imgBackCLTD;
    @BindView(R.id.tv_visit_id)
    TextView tv_visit_id;
    @BindView(R.id.txt_visit_id)
    TextView txt_visit_id;
    @BindView(R.id.txt_delivery_code)
    TextView txt_delivery_code;
    @BindView(R.id.tv_delivery_code)
    TextView tv_delivery_code;
    @BindView(R.id.rv_diagnosis)
    RecyclerView rv_diagnosis;
    @BindView(R.id.rlt_title)
    RelativeLayout rlt_title;


    @BindView(R.id.rlt_receipt)
    RelativeLayout rlt_receipt;
    @BindView(R.id.txt_receipt)
    TextView txt_receipt;
    @BindView(R.id.txt_desc_receipt)
    TextView txt_desc_receipt;

    @BindView(R.id.rlt_medical_cert)
    RelativeLayout rlt_medical_cert;
    @BindView(R.id.txt_medical_cert)
    TextView txt_medical_cert;
    @BindView(R.id.txt_desc_medical_cert)
    TextView txt_desc_medical_cert;

    @BindView(R.id.rlt_memo)
    RelativeLayout rlt_memo;
    @BindView(R.id.txt_memo)
    TextView txt_memo;
    @BindView(R.id.txt_desc_memo)
    TextView txt_desc_memo;

    @BindView(R.id.txt_digital_title)
    TextView txt_digital_title;


    /**
     * Layout manager for the diagnosis list. It is kept as a field, unlike the local one made for
     * the drug list.
     */
    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView.Adapter diagnosisAdapter;
    @BindView(R.id.rvDrugs)
    RecyclerView rvDrugs;


    /**
     * Passed to the cancel dialog. oauthToken below is sent with the drug-cost request.
     */
    private String accountToken = "";
    private String userData = "";
    private String oauthToken = "";
    /**
     * Raw JSON of the appointment, kept so it can be handed to the medication-selection fragment
     * without serialising it again.
     */
    private String appointmentInfo = "";
    /**
     * "notification" makes the back arrow go to the home screen. Any other value, or none, pops
     * the back stack.
     */
    private String pageType = "";

    /**
     * Created lazily by fetchDrugCost or FileSizeTask and reused by both, so at most one such
     * dialog exists per fragment.
     */
    private ProgressDialog progressDialog;
    /**
     * Index into members that selects the current member. Its memberUUID goes into the drug-cost
     * request.
     */
    private int position;

    /*Confirm*/
    private TeleConfirmDialog confirmDialog;

    /**
     * Filled from Realm in onCreateView. The stored position has to be a valid index into this
     * list, or member lookups throw.
     */
    List<MemberList> members = new ArrayList<>();
    /**
     * Holds the last drug-cost request built by the buy-medicine button.
     */
    private CalculateDrugCostObj drugCostObj = null;
    private AppointmentInfoReturnObj.Data appointmentData = null;
    /**
     * Translated strings loaded by loadLanguage. Adapters and alert dialogs read from it, so it
     * must be set before any of them run.
     */
    LanguageRetunObj languageData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // ButterKnife must bind before any annotated view field is used. Every setText and
        // setVisibility below depends on this call.
        View view = inflater.inflate(R.layout.fragment_consultation_detail, container, false);
        ButterKnife.bind(this, view);

        RealmManager mRealmManager = RealmManager.getInstance();
        members.addAll(mRealmManager.getMembers());
        position = SharedPrefs.getInt(getActivity(),"position");
        members.get(position).getHashValue();
        SharedPrefs.getString(getActivity(),"prov");
        accountToken = SharedPrefs.getString(getActivity(),"accountToken");
        oauthToken = SharedPrefs.getString(getActivity(),"oauthToken");
        // Runs before the adapters are built, because DrugsTeleAdapter receives languageData.
        loadLanguage();

        // appointmentData is only set from the arguments. Every later step dereferences it, so the
        // fragment needs an "appointmentInfo" argument that parses to an object.
        Bundle bundle = getArguments();
        if (bundle != null) {
            appointmentInfo = bundle.getString("appointmentInfo");
            userData = bundle.getString("userData");
            pageType = bundle.getString("pageType");
            appointmentData = new Gson().fromJson(appointmentInfo, AppointmentInfoReturnObj.Data.class);
        }

        //Date, Time
        if (appointmentData.getGmtAppointmentBegin() != null) {
            Calendar calendar;

            //Date
            SimpleDateFormat dateFormat1 = new SimpleDateFormat("MMM dd , yyyy");
            calendar = Calendar.getInstance();
            // The begin and end values are epoch milliseconds stored as strings. A non-numeric
            // value makes Long.parseLong throw a NumberFormatException here.
            calendar.setTimeInMillis(Long.parseLong(appointmentData.getGmtAppointmentBegin()));
            String strDate = dateFormat1.format(calendar.getTime());

            //Time
            SimpleDateFormat dateFormat2 = new SimpleDateFormat("h:mm a");
            calendar = Calendar.getInstance();
            calendar.setTimeInMillis(Long.parseLong(appointmentData.getGmtAppointmentBegin()));
            String strTime3 = dateFormat2.format(calendar.getTime());
            // When the end time is null, the range reads like "9:00 AM - " with nothing after the
            // dash.
            String strTime = "";
            if (appointmentData.getGmtAppointmentEnd() != null) {
                calendar.setTimeInMillis(Long.parseLong(appointmentData.getGmtAppointmentEnd()));
                strTime = dateFormat2.format(calendar.getTime());
            }
            txt_date.setText(strDate);
            txt_time.setText(strTime3 + " - " + strTime);
        }

        //Time Created
        if (appointmentData.getGmtCreated() != null) {
            //Date
            SimpleDateFormat dateCreated = new SimpleDateFormat("dd MMM yyyy h:mm a");
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(Long.parseLong(appointmentData.getGmtCreated()));
            String strTimeCreated = dateCreated.format(calendar.getTime());
            txt_time_created.setText(strTimeCreated);

        }
        //Patient Name
        if (appointmentData.getPatientName() != null) {
            txt_person.setText(appointmentData.getPatientName());
        }

        //Doctor Name
        if (appointmentData.getDoctorName() != null) {
            txt_doctor.setText(appointmentData.getDoctorName());
        }

        //Consult No
        if (appointmentData.getAppointmentId() != null) {
            txt_consult_no.setText(appointmentData.getAppointmentId());
        }

        //status
        if (appointmentData.getStatus() != null) {
            // Each status shows its own label and description. Values outside 0 to 5 leave the
            // layout's defaults in place.
            int status = appointmentData.getStatus();
            switch (status) {
                case 0:
                    // Status 0 is an upcoming appointment: only the label and the reminder text
                    // change.
                    txt_upcoming.setVisibility(View.VISIBLE);
                    txt_desc.setText("You have a scheduled consultation. Please be on time for your appointment. When attending the consultation, please have your ID ready for the doctor to verify your identity.");
                    break;
                case 1:
                    // Status 1 is the only case that shows the buy-medicine button, which starts
                    // the drug-cost flow.
                    ln_prescript_list.setVisibility(View.VISIBLE);
                    txt_pending.setVisibility(View.VISIBLE);
                    txt_pending.setText("Pending Medication");
                    buyMedicine.setVisibility(View.VISIBLE);
                    txt_desc.setText("Please review the following before proceeding.");
                    break;
                case 2:
                    ln_prescript_list.setVisibility(View.VISIBLE);
                    txt_pending.setVisibility(View.VISIBLE);
                    txt_pending.setText("Pending Delivery");
                    txt_desc.setText("Please review the following before proceeding.");

                    if (appointmentData.getDeliveryInfo() != null && appointmentData.getDeliveryInfo().getDeliveryStatus() != null) {
                        // The delivery button becomes visible whenever a delivery status exists.
                        // Only statuses 1 to 3 set its text; any other value keeps the layout's
                        // text.
                        rcvMedicine.setVisibility(View.VISIBLE);

                        switch (appointmentData.getDeliveryInfo().getDeliveryStatus()) {
                            case 1:
                                rcvMedicine.setText("Pending Delivery");
                                break;
                            case 2:
                                rcvMedicine.setText("Under Delivery");
                                break;
                            case 3:
                                rcvMedicine.setText("Complete");
                                break;
                        }
                    }
                    if (appointmentData.getDeliveryInfo() != null && appointmentData.getDeliveryInfo().getDeliveryCode() != null) {
                        tv_delivery_code.setVisibility(View.VISIBLE);
                        txt_delivery_code.setVisibility(View.VISIBLE);
                        txt_delivery_code.setText(appointmentData.getDeliveryInfo().getDeliveryCode());
                    }

                    break;
                case 3:
                    // For status 3, the prescription list and the review button appear only when
                    // delivery info exists. The review button also needs the appointment to have
                    // no review yet.
                    if (appointmentData.getDeliveryInfo() != null && appointmentData.getDeliveryInfo().getDeliveryStatus() != null) {
                        ln_prescript_list.setVisibility(View.VISIBLE);
                        if (appointmentData.getReview() == null) {
                            btnReview.setVisibility(View.VISIBLE);
                        }
                    }
                    txt_completed.setVisibility(View.VISIBLE);
                    txt_desc.setText("You have completed this consultation.");
                    break;
                case 4:
                    txt_cancelled.setVisibility(View.VISIBLE);
                    txt_desc.setText("This appointment was cancelled.");
                    break;
                case 5:
                    txt_pending_res.setVisibility(View.VISIBLE);
                    txt_desc.setText("Your appointment is pending to reschedule");
                    break;
            }
        }

        //Buttons
        if (appointmentData.getCancelable() != null) {
            // getCancelable is a nullable Boolean. The outer null check keeps the unboxing here
            // from throwing.
            if (appointmentData.getCancelable()) {
                btnCancel.setVisibility(View.VISIBLE);
            }
        }

        //Consultation fee
        if (appointmentData.getConsultationPaymentInfo() != null) {
            if (appointmentData.getConsultationPaymentInfo().getGrandTotal() != null) {
                // The whole consultation fee block is shown only when a grand total exists. Claim
                // and unclaimed amounts are filled separately when present.
                rlt_consult_fee.setVisibility(View.VISIBLE);
                AppointmentInfoReturnObj.Data.ConsultationPaymentInfo paymentInfo = appointmentData.getConsultationPaymentInfo();
                // "%.2f" rounds to two decimals in the default locale. For example, 45.5 becomes
                // "Consultation Fees $45.50".
                txt_consult_fees.setText("Consultation Fees $" + String.format("%.2f", paymentInfo.getGrandTotal()));
                if (paymentInfo.getGrandTotal() != null) {
                    txt_grand_total.setText("$" + String.format("%.2f", paymentInfo.getGrandTotal()));
                }
                if (paymentInfo.getClaim() != null) {
                    txt_corporate_benefit.setText("$" + String.format("%.2f", paymentInfo.getClaim()));
                }
                if (paymentInfo.getUnClaim() != null) {
                    txt_self_pay.setText("$" + String.format("%.2f", paymentInfo.getUnClaim()));
                }
                //VisitID
                if (paymentInfo.getVisitId() != null) {
                    // The visit id label and its value are shown together and stay hidden when the
                    // id is absent.
                    tv_visit_id.setVisibility(View.VISIBLE);
                    txt_visit_id.setVisibility(View.VISIBLE);
                    txt_visit_id.setText(paymentInfo.getVisitId());
                }
            }
        }

        //Prescription List
        if (appointmentData.getPrescriptions() != null) {
            // Only the first prescription's drug code decides whether the list is shown. An empty
            // list keeps it hidden.
            if (!appointmentData.getPrescriptions().isEmpty() && appointmentData.getPrescriptions().get(0).getDrugCode() != null) {
                rlt_prescriptions.setVisibility(View.VISIBLE);
                // Every prescription goes to the adapter, even though only the first one's drug
                // code was checked above.
                DrugsTeleAdapter drugsTeleAdapter = new DrugsTeleAdapter(getContext(), appointmentData.getPrescriptions(), languageData);
                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
                rvDrugs.setLayoutManager(layoutManager);
                // Nested scrolling is disabled so the list scrolls with the outer NestedScrollView
                // instead of on its own.
                rvDrugs.setNestedScrollingEnabled(false);
                rvDrugs.setHasFixedSize(true);
                rvDrugs.setAdapter(drugsTeleAdapter);
                if (appointmentData.getPrescriptionPaymentInfo() != null) {
                    if (appointmentData.getPrescriptionPaymentInfo().getDrugGrandTotal() != null) {
                        // The prescription fee block needs a drug grand total. Each sub-amount is
                        // then written only if its own getter is non-null.
                        ln_drugs_fee.setVisibility(View.VISIBLE);
                        AppointmentInfoReturnObj.Data.PrescriptionPaymentInfo preInfo = appointmentData.getPrescriptionPaymentInfo();
                        txt_prescription.setText("Prescription Fees $" + String.format("%.2f", preInfo.getDrugGrandTotal()));
                        if (preInfo.getDrugGrandTotal() != null)
                            txt_drug_total.setText("$" + String.format("%.2f", preInfo.getDrugGrandTotal()));
                        if (preInfo.getDrugClaim() != null)
                            txt_drug_benefit.setText("$" + String.format("%.2f", preInfo.getDrugClaim()));
                        if (preInfo.getPaymentAmt() != null)
                            txt_drug_self_pay.setText("$" + String.format("%.2f", preInfo.getDrugUnClaim()));
                    }
                }
            }
        }

        //Diagnosis List
        if (appointmentData.getMedicalRecord() != null) {
            if (appointmentData.getMedicalRecord().getDiagnosis() != null) {
                // As with prescriptions, only the first diagnosis is checked, and an empty list
                // is skipped.
                if (!appointmentData.getMedicalRecord().getDiagnosis().isEmpty() && appointmentData.getMedicalRecord().getDiagnosis().get(0).getIcd10Code() != null) {
                    ln_medical_record.setVisibility(View.VISIBLE);
                    // Only the detail text of each diagnosis reaches the adapter. The ICD-10 code
                    // is used solely in the visibility check above.
                    List<String> diagnosis = new ArrayList<>();
                    for (AppointmentInfoReturnObj.Data.MedicalRecord.Diagnosi diagnosi : appointmentData.getMedicalRecord().getDiagnosis()) {
                        diagnosis.add(diagnosi.getDetail());
                    }
                    // A grid with a span count of 1 lays the diagnoses out as a single vertical
                    // column.
                    layoutManager = new GridLayoutManager(getContext(), 1);
                    rv_diagnosis.setLayoutManager(layoutManager);
                    diagnosisAdapter = new DiagnosisListAdapter(getContext(), diagnosis);
                    rv_diagnosis.setAdapter(diagnosisAdapter);
                }
            }
        }

        // Each attached document that has a URL gets its own FileSizeTask to fill in its size
        // label. Documents without one have their row made non-clickable instead.
        if (appointmentData.getReceipt() != null) {
            new FileSizeTask().execute(appointmentData.getReceipt());

        }else{
            rlt_receipt.setClickable(false);

        }
        if (appointmentData.getMedicalCertificate() != null) {
            new FileSizeTask().execute(appointmentData.getMedicalCertificate());

        }else {
            rlt_medical_cert.setClickable(false);
        }

        if (appointmentData.getMemo() != null) {
            new FileSizeTask().execute(appointmentData.getMemo());
        }else{
            rlt_memo.setClickable(false);
        }

        // Listeners are bound last, after appointmentData and the views are filled, because the
        // handlers read both when clicked.
        bindClickListeners();


        return view;
    }

    private void bindClickListeners() {
        btnCancel.setOnClickListener(v -> {
            // The dialog gets the appointment id, the account token and the date and time exactly
            // as displayed. If no begin time was set, it gets the layout's default texts.
            confirmDialog = TeleConfirmDialog.newInstance(appointmentData.getAppointmentId(), accountToken, txt_date.getText().toString() + " " + txt_time.getText().toString());
            confirmDialog.show(getFragmentManager().beginTransaction(), TAG);
        });

        btnReview.setOnClickListener(v -> {
            showRatingDialog("Rate Your Experience!", "Tell us your experience so we can improve our services better", "rate");
        });

        // The three section toggles follow one pattern. If the body is hidden, it swaps in the up
        // arrow, animates, shows the body and scrolls to it; otherwise it swaps in the down arrow
        // and hides the body again.
        rlt_consult_details.setOnClickListener(view -> {
            if (ln_csl_fee.getVisibility()!=View.VISIBLE){
                img_dropdown.setImageResource(R.drawable.ic_up_arrow_filter);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // beginDelayedTransition records the current layout so that the visibility
                    // change below animates instead of jumping.
                    TransitionManager.beginDelayedTransition(rlt_consult_details);
                }
                ln_csl_fee.setVisibility(View.VISIBLE);
                // The scroll is posted so it runs after the next layout pass. Only then does
                // getBottom reflect the newly shown section.
                scrollview.post(() -> {
                    scrollview.scrollTo(0, rlt_consult_fee.getBottom());
                });
            }else{
                img_dropdown.setImageResource(R.drawable.ic_down_arrow_filter);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    TransitionManager.beginDelayedTransition(rlt_consult_details);
                }
                ln_csl_fee.setVisibility(View.GONE);
            }

        });

        rlt_prescription.setOnClickListener(view -> {
            // This toggle drives ln_prescript_list. The status switch in onCreateView may already
            // have made it visible, and in that case the first tap collapses it.
            if (ln_prescript_list.getVisibility()!=View.VISIBLE){
                img_dropdown1.setImageResource(R.drawable.ic_up_arrow_filter);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    TransitionManager.beginDelayedTransition(rlt_prescription);
                }
                ln_prescript_list.setVisibility(View.VISIBLE);
                scrollview.post(() -> {
                    scrollview.scrollTo(0, rlt_prescriptions.getBottom());
                });
            }else{
                img_dropdown1.setImageResource(R.drawable.ic_down_arrow_filter);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    TransitionManager.beginDelayedTransition(rlt_prescription);
                }
                ln_prescript_list.setVisibility(View.GONE);
            }

        });

        rlt_medical_record.setOnClickListener(view -> {
            if (ln_diagnosis.getVisibility()!=View.VISIBLE){
                img_dropdown2.setImageResource(R.drawable.ic_up_arrow_filter);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    TransitionManager.beginDelayedTransition(rlt_medical_record);
                }
                ln_diagnosis.setVisibility(View.VISIBLE);
                scrollview.post(() -> {
                    scrollview.scrollTo(0, ln_medical_record.getBottom());
                });
            }else{
                img_dropdown2.setImageResource(R.drawable.ic_down_arrow_filter);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    TransitionManager.beginDelayedTransition(rlt_medical_record);
                }
                ln_diagnosis.setVisibility(View.GONE);
            }

        });

        buyMedicine.setOnClickListener(view -> {
            // visitID stays 0 if the visit id is absent or not an integer.
            // A missing getConsultationPaymentInfo() is treated like a missing visit id.
            int visitID = 0;
            if (appointmentData.getConsultationPaymentInfo() != null && appointmentData.getConsultationPaymentInfo().getVisitId() != null) {
                try {
                    visitID = Integer.parseInt(appointmentData.getConsultationPaymentInfo().getVisitId());
                } catch (NumberFormatException e) {
                    Timber.d("Cannot parseInt visitID", new Object[0]);
                }
            }
            // The member chosen by the stored position supplies the UUID sent with the request.
            String memberUUID = members.get(position).getMemberUUID();
            List<CalculateDrugCostObj.DrugList> drugList = new ArrayList<>();
            // Every prescription becomes one DrugList entry of drug code and quantity, in list
            // order.
            for (AppointmentInfoReturnObj.Data.Prescription request: appointmentData.getPrescriptions()) {
                drugList.add(new CalculateDrugCostObj.DrugList(request.getDrugCode(),request.getQty()));
            }

            // The request carries the parsed visit id, which may be 0, the member UUID, the drug
            // list and an empty string.
            drugCostObj = new CalculateDrugCostObj(visitID,memberUUID,drugList,"");
            fetchDrugCost(drugCostObj);

        });

        imgBackCLTD.setOnClickListener(view -> {
            // The notification entry path replaces the whole frame with HomeFragment and stores
            // "dialog" as "false". Every other path pops the back stack.
            if (!TextUtils.isEmpty(pageType)) {
                if (pageType.equals("notification")) {
                    HomeFragment homeFragment = new HomeFragment();
                    SharedPrefs.saveString(getActivity().getApplicationContext(), "dialog", "false");
                    FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.frame, homeFragment);
                    fragmentTransaction.commit();
                } else {
                    popBackStack();
                }
            } else {
                popBackStack();
            }

        });

        rlt_receipt.setOnClickListener(view -> {
            // Rows without a receipt do nothing when tapped. The same holds for the certificate
            // and memo rows below.
            if (appointmentData.getReceipt() != null) {
                downloadFile(getContext(), appointmentData.getReceipt(), "RECEIPT");
            }
        });

        rlt_medical_cert.setOnClickListener(view -> {
            if (appointmentData.getMedicalCertificate() != null) {
                downloadFile(getContext(), appointmentData.getMedicalCertificate(), "CERTIFICATE");
            }
        });

        rlt_memo.setOnClickListener(view -> {
            if (appointmentData.getMemo() != null) {
                downloadFile(getContext(), appointmentData.getMemo(), "MEMO");
            }
        });
    }

    /**
     * Picks the CN language file when the stored key is exactly "CN", and the English file for any
     * other value. It then parses the raw JSON into languageData.
     */
    private void loadLanguage() {
        String prefKey = SharedPrefs.getString(getActivity().getApplicationContext(), "LanguagePrefKey");
        int rawLangId = prefKey.equals("CN") ? R.raw.lang_cn : R.raw.lang_en;
        String jsonLang = StreamReader.readStreamToString(getResources().openRawResource(rawLangId));
        languageData = new Gson().fromJson(jsonLang, LanguageRetunObj.class);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The shared progress dialog is closed here so it does not stay on screen after the
        // fragment's view is gone.
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
                progressDialog.cancel();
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
    }


    /**
     * Opens medication selection with the same three arguments this fragment received, plus the
     * drug-cost reply as JSON. The fragment is added and this one hidden, not replaced, so the
     * back stack entry brings this screen back as it was.
     */
    private void openSelectMedical(String drugCost) {
        TeleSelectMedicalFragment teleSelectMedicalFragment = new TeleSelectMedicalFragment();
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putString("appointmentInfo", appointmentInfo);
        bundle.putString("userData", userData);
        bundle.putString("pageType", pageType);
        bundle.putString("drugCost", drugCost);

        teleSelectMedicalFragment.setArguments(bundle);
        fragmentTransaction.add(R.id.frame, teleSelectMedicalFragment);
        fragmentTransaction.hide(ConsultationDetailFragment.this);
        fragmentTransaction.addToBackStack(ConsultationDetailFragment.class.getName());
        fragmentTransaction.commit();
    }

    /**
     * Downloads an image URL into the app's external Downloads folder, under the "AON" subfolder,
     * with a progress dialog shown meanwhile. On success it offers to open the file through a
     * content URI. typeDownload selects the success message and prefixes the file name.
     */
    private void downloadFile(Context context, String url, String typeDownload) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        // One-element arrays let the local task class write results that onPostExecute reads,
        // since captured locals must be effectively final.
        final Uri[] uri = new Uri[1];
        final boolean[] status = {false};
        String msg = "";
        // An unknown type leaves msg empty, so the success dialog would show no message.
        switch (typeDownload) {
            case "RECEIPT":
                msg = "Download Receipt Successful";
                break;
            case "CERTIFICATE":
                msg = "Download Medical Certificate Successful";
                break;
            case "MEMO":
                msg = "Download Memo Successful";
                break;
        }
        final String finalMsg = msg;
        class DownloadFileTask extends AsyncTask<Void, Void, Void> {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                progressDialog.setTitle("Processing");
                progressDialog.setMessage("Please Wait...");
                progressDialog.setCancelable(false);
                progressDialog.show();

            }

            @Override
            protected Void doInBackground(Void... voids) {
                try {

                    String path = getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
                    // The name is the type plus the current time in milliseconds, for example
                    // "MEMO-<millis>.png". Repeated downloads therefore get new files instead of
                    // overwriting old ones.
                    String fileName = String.format(typeDownload + "-%d.png", System.currentTimeMillis());
                    File mediaStorageDir = new File(path + "/" + "AON");
                    // mkdirs creates the AON folder on first use and does nothing if it already
                    // exists.
                    mediaStorageDir.mkdirs();

                    File mediaFile = new File(mediaStorageDir, fileName);
                    FileOutputStream fileOutput = null;
                    boolean saved = false;

                    try {
                        fileOutput = new FileOutputStream(mediaFile);

                        // Picasso loads the image synchronously on this background thread. It is
                        // then re-encoded as PNG, for which the quality value has no effect.
                        Picasso.get().load(url).get().compress(Bitmap.CompressFormat.PNG, 100, fileOutput);
                        // The media scan broadcast asks the system to index the new file so
                        // gallery apps can find it.
                        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        mediaScanIntent.setData(Uri.fromFile(mediaFile));
                        context.sendBroadcast(mediaScanIntent);
                        saved = true;
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        if (fileOutput != null) {
                            try {
                                fileOutput.close();
                                // status becomes true only when the image was loaded and written
                                // and the stream closed.
                                uri[0] = FileProvider.getUriForFile(getActivity(), "com.cyvevia.aon.ui.provider", mediaFile);
                                status[0] = saved;
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                    }
                } catch (Exception e) {

                    Snackbar.make(rlt_title, "Error", Snackbar.LENGTH_LONG).show();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // A dialog appears only when status[0] was set. Otherwise the progress dialog just
                // closes with no message.
                if (status[0]) {
                    AlertDialog.Builder alertDialogbuilder = new AlertDialog.Builder(context);
                    alertDialogbuilder.setCancelable(false);
                    alertDialogbuilder.setMessage(finalMsg);
                    alertDialogbuilder.setPositiveButton("VIEW", (dialogInterface, i) -> {
                        Intent intent = new Intent();
                        intent.setAction(android.content.Intent.ACTION_VIEW);
                        intent.setDataAndType(uri[0], "image/*");
                        // The read-permission flag lets the chosen viewer app open the content
                        // URI, which is not readable by other apps otherwise.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        context.startActivity(Intent.createChooser(intent, "View using"));
                    });
                    alertDialogbuilder.setNegativeButton("CANCEL", null);
                    alertDialogbuilder.show();
                }


            }
        }
        DownloadFileTask downloadFileTask = new DownloadFileTask();
        downloadFileTask.execute();
    }

    /**
     * Adds the dashboard over the current content with only userData as an argument. The
     * transaction goes on the back stack with no name.
     */
    private void openDashboard() {
        Bundle bundle = new Bundle();
        bundle.putString("userData", userData);
        Fragment fragment = new TeleDashboardFragment();
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        fragment.setArguments(bundle);
        fragmentTransaction.add(R.id.frame, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    /**
     * Pops the topmost back stack entry and everything above it. A back stack with at least one
     * entry is required, since getBackStackEntryAt(-1) throws.
     */
    private void popBackStack() {
        FragmentManager fm = getFragmentManager();
        fm.popBackStack(fm.getBackStackEntryAt(fm.getBackStackEntryCount() - 1).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * Posts the drug list to the cost service. It then routes to medication selection, to the
     * dashboard or to an error dialog, depending on the reply.
     */
    private void fetchDrugCost(CalculateDrugCostObj drugCostObj) {
        if (progressDialog == null) {
            progressDialog = AppUiUtils.showProgressDialog(getActivity());
        }
        progressDialog.show();
        ApiService calculateDrugCost = ApiClientFactory.getFhnRetrofit().create(ApiService.class);
        calculateDrugCost.calculateDrugCost(drugCostObj, oauthToken).enqueue(new Callback<CalculateDrugCostReturnObj>() {
            @Override
            public void onResponse(Call<CalculateDrugCostReturnObj> call, Response<CalculateDrugCostReturnObj> response) {
                progressDialog.dismiss();

                if (response.isSuccessful()) {
                    // A successful HTTP reply whose status is not "ok" only closes the progress
                    // dialog, and no screen changes.
                    if (response.body().getStatus().equals("ok")) {

                        // The whole reply body is serialised again so it can travel as a string
                        // argument to the next fragment.
                        String drugCost = new Gson().toJson(response.body());
                        List<String> messagesCode = response.body().getActionMessages();
                        // With no action messages at all, medication selection opens directly.
                        if (messagesCode.size() > 0) {
                            boolean actionErrorCode = false;

                            for (int i = 0; i < messagesCode.size(); i++) {
                                // Any visit-limit message sets this. For example,
                                // ["patient.error.exceed.visitPerPeriod","x"] gives true.
                                if (messagesCode.get(i).equals("patient.error.exceed.visitPerPeriod")) actionErrorCode = true;
                            }
                            if (actionErrorCode) {
                                AppUiUtils.showAlertDialog(getActivity(), "", ErrorMessageMapper.getErrorMessage("patient.error.exceed.visitPerPeriod", languageData),
                                        languageData.getCustomTranslation().getOk(), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // After the visit-limit alert, a missing private grand
                                        // total sends the user to the dashboard. Otherwise
                                        // selection continues with the priced drugs.
                                        if (response.body().getDrugCostPrivate().getGrandTotal() == null) {
                                            openDashboard();
                                        } else {
                                            openSelectMedical(drugCost);
                                        }

                                    }
                                });
                            } else {
                                openSelectMedical(drugCost);
                            }
                        } else {
                            openSelectMedical(drugCost);
                        }


                    }

                } else {
                    try {
                        // For an error reply, the body is read as JSON and each string in
                        // "actionErrors" gets its own alert. Reading the body, a missing key or a
                        // non-JSON body throws and ends up in the Toast below.
                        JSONObject j = new JSONObject(response.errorBody().string());
                        JSONArray jsonArray = j.getJSONArray("actionErrors");
                        String[] actionErrors = new String[jsonArray.length()];
                        for (int i = 0; i < jsonArray.length(); i++) {
                            actionErrors[i] = jsonArray.getString(i);

                            // Of all the error codes, only the visit-limit one leads to the
                            // dashboard once confirmed. The other codes just close their alert.
                            if (actionErrors[i].equals("patient.error.exceed.visitPerPeriod")) {
                                AppUiUtils.showAlertDialog(getActivity(), "", ErrorMessageMapper.getErrorMessage(actionErrors[i], languageData),
                                        languageData.getCustomTranslation().getOk(), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        progressDialog.dismiss();
                                        openDashboard();
                                    }
                                });
                            } else {
                                AppUiUtils.showAlertDialog(getActivity(), "", ErrorMessageMapper.getErrorMessage(actionErrors[i], languageData),
                                        languageData.getCustomTranslation().getOk(), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        progressDialog.dismiss();
                                    }
                                });
                            }
                        }

                    } catch (Exception e) {
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<CalculateDrugCostReturnObj> call, Throwable t) {
                progressDialog.dismiss();
                // Transport failures, such as no connection or a timeout, show the localised
                // no-server message.
                AppUiUtils.showAlertDialog(getContext(), "", languageData.getAlerts().getNoserver(), languageData.getCustomTranslation().getOk(), null);
                t.getMessage();
                t.printStackTrace();
            }
        });
    }

    /**
     * Shows the rating prompt in a custom dialog with a transparent background. OK opens
     * TeleReviewFragment for this appointment, and the close icon only dismisses the dialog.
     */
    private void showRatingDialog(String title, String msg, String type) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.dialog_tele_notifications, null);
        Button btnOk = view.findViewById(R.id.btnOk);
        ImageView imgAppointment = view.findViewById(R.id.imgAppointment);
        ImageView imgClose = view.findViewById(R.id.imgClose);

        TextView txtTitle = view.findViewById(R.id.txtTitle);
        TextView txtSubTitle = view.findViewById(R.id.txtSubTitle);

        alertDialogBuilder.setView(view);
        /*Set img rating*/
        imgAppointment.setImageResource(R.drawable.ic_rate_experience);
        txtTitle.setText(title);
        txtSubTitle.setText(msg);
        final AlertDialog alertDialog = alertDialogBuilder.create();
        // The animation style is set after create and before show, because the dialog's window
        // exists only after create.
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        alertDialog.show();
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                Bundle bundle = new Bundle();
                // The review screen receives the appointment id and userData, but not the full
                // appointment JSON.
                bundle.putString("appointmentID", appointmentData.getAppointmentId());
                bundle.putString("userData", userData);
                TeleReviewFragment teleReviewFragment = new TeleReviewFragment();
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                teleReviewFragment.setArguments(bundle);
                fragmentTransaction.add(R.id.frame, teleReviewFragment);
                fragmentTransaction.hide(ConsultationDetailFragment.this);
                // This fragment is hidden, not removed, so popping this entry shows the detail
                // screen again.
                fragmentTransaction.addToBackStack(TeleDashboardFragment.class.getName());
                fragmentTransaction.commit();
            }
        });
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Reads a document's size from its HTTP headers in the background and writes it into the
     * matching download label. There is one task per document URL.
     */
    class FileSizeTask extends AsyncTask<String, String, Void> {

        String url = "";
        long fileSize = 0;

        @Override
        protected Void doInBackground(String... strings) {
            url = strings[0];
            try {
                URL mUrl = new URL(url);
                URLConnection connection = mUrl.openConnection();
                // getContentLength returns -1 when the server sends no length. If an exception is
                // thrown, fileSize keeps its initial 0.
                fileSize = connection.getContentLength();
                connection.connect();
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shares the fragment's progress dialog with fetchDrugCost, creating it only if no
            // earlier call has.
            if (progressDialog == null) {
                progressDialog = AppUiUtils.showProgressDialog(getActivity());
            }
            progressDialog.show();
        }

        @Override
        protected void onPostExecute(Void unused) {
            super.onPostExecute(unused);
            progressDialog.dismiss();
            String fileSizeFormat = "";
            try {
                // The URL is compared with each document in turn, and the first match wins. So if
                // the receipt and memo share one URL, only the receipt label is updated.
                if (url.equals(appointmentData.getReceipt())){
                    // formatFileSize turns the byte count into display text, placed on a second
                    // line under the label.
                    fileSizeFormat = AppUiUtils.formatFileSize(fileSize);
                    txt_desc_receipt.setText("Download Receipt " + "\n" + fileSizeFormat);
                }else if (url.equals(appointmentData.getMedicalCertificate())){
                    fileSizeFormat = AppUiUtils.formatFileSize(fileSize);
                    txt_desc_medical_cert.setText("Download Medical Certificate " + "\n" + fileSizeFormat);
                }else if (url.equals(appointmentData.getMemo())){
                    fileSizeFormat = AppUiUtils.formatFileSize(fileSize);
                    txt_desc_memo.setText("Download Memo " + "\n" + fileSizeFormat);
                }

            } catch (Exception e) {
                Timber.d("Cannot get file size!", new Object[0]);
            }

        }
    }

}

/*
 * Shows the full details of one claim visit. It takes a VisitListItem from the fragment arguments
 * and fills a few header fields from it at once, then fetches the complete Visit from the server
 * and fills the visit, patient, diagnosis, payment and attachment sections from the reply. Labels
 * come from a language JSON chosen by a saved preference, and the status text and the shared
 * toolbar's edit button follow the list item's status string. Each of up to ten attachment rows
 * opens a local copy if one exists; otherwise it downloads the file and offers to open it from a
 * snackbar. One progress dialog is shared by the detail request and every download.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import retrofit2.Call;
import retrofit2.Response;

import com.google.android.material.snackbar.Snackbar;
import com.cyvevia.aon.ui.Model.LanguageRetunObj;
import com.cyvevia.aon.ui.Model.MemberList;
import com.cyvevia.aon.ui.Model.Visit;
import com.cyvevia.aon.ui.Model.VisitDetailReturnObj;
import com.cyvevia.aon.ui.Model.VisitListItem;
import com.cyvevia.aon.ui.R;
import com.cyvevia.aon.ui.Utils.AppUiUtils;
import com.cyvevia.aon.ui.Utils.RealmManager;
import com.cyvevia.aon.ui.Utils.SharedPrefs;
import com.cyvevia.aon.ui.Utils.StreamReader;
import com.cyvevia.aon.ui.View.MainActivity;
import com.cyvevia.aon.ui.api.ApiClientFactory;
import com.cyvevia.aon.ui.api.ApiService;

import timber.log.Timber;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

/**
 * Holds two copies of the visit. visitItem is the summary passed in by the caller; it supplies the
 * visit id for every request and the status shown. visit is the full record, which replaces the
 * placeholder once the detail request succeeds.
 */
public class VisitDetailsFragment extends Fragment {

    /**
     * language is the raw preference value, langResId the raw resource chosen from it, and
     * languageJson that resource's text; all three are set by loadLanguage, and only languageObj
     * is read afterwards.
     */
    String language, languageJson;
    int langResId;
    /**
     * Parsed label tree that every caption, alert and status text is read from. It must be loaded
     * before initData, applyTypefaces or updateVisitStatus run.
     */
    private LanguageRetunObj languageObj;

    /**
     * Views below are bound by ButterKnife.bind in onCreateView. tv_ fields mostly hold captions
     * set from languageObj, and txt_ fields mostly hold values from the visit; the four section
     * headers are txt_ fields that take label text.
     */
    @BindView(R.id.txt_visit_record_ype)
    TextView txt_visit_record_ype;
    @BindView(R.id.txt_visit_status)
    TextView txt_visit_status;
    @BindView(R.id.txt_visit_info)
    TextView txt_visit_info;
    @BindView(R.id.tv_visitno)
    TextView tv_visitno;
    @BindView(R.id.txt_visitno)
    TextView txt_visitno;
    @BindView(R.id.tv_visit_date)
    TextView tv_visit_date;
    @BindView(R.id.txt_visit_date)
    TextView txt_visit_date;
    @BindView(R.id.tv_invoice_no)
    TextView tv_invoice_no;
    @BindView(R.id.txt_invoice_no)
    TextView txt_invoice_no;
    @BindView(R.id.tv_invoice_date)
    TextView tv_invoice_date;
    @BindView(R.id.txt_invoice_date)
    TextView txt_invoice_date;
    @BindView(R.id.tv_provider_type)
    TextView tv_provider_type;
    @BindView(R.id.txt_provider_type)
    TextView txt_provider_type;
    @BindView(R.id.tv_clinic_provider)
    TextView tv_clinic_provider;
    @BindView(R.id.txt_clinic_provider)
    TextView txt_clinic_provider;
    @BindView(R.id.tv_doctor_name)
    TextView tv_doctor_name;
    @BindView(R.id.txt_doctor_name)
    TextView txt_doctor_name;
    @BindView(R.id.tv_admission_date)
    TextView tv_admission_date;
    @BindView(R.id.txt_admission_date)
    TextView txt_admission_date;
    @BindView(R.id.tv_discharged_date)
    TextView tv_discharged_date;

    /**
     * Container made visible only after a reply whose status is "ok"; until then it keeps its
     * layout visibility.
     */
    @BindView(R.id.ll_content)
    LinearLayout ll_content;

    /**
     * Ten attachment rows; the response handler shows or hides each one by its position in the
     * attachment list.
     */
    @BindView(R.id.rl_other_attach_one)
    RelativeLayout rl_other_attach_one;
    @BindView(R.id.rl_other_attach_two)
    RelativeLayout rl_other_attach_two;
    @BindView(R.id.rl_other_attach_three)
    RelativeLayout rl_other_attach_three;
    @BindView(R.id.rl_other_attach_four)
    RelativeLayout rl_other_attach_four;
    @BindView(R.id.rl_other_attach_five)
    RelativeLayout rl_other_attach_five;
    @BindView(R.id.rl_other_attach_six)
    RelativeLayout rl_other_attach_six;
    @BindView(R.id.rl_other_attach_seven)
    RelativeLayout rl_other_attach_seven;
    @BindView(R.id.rl_other_attach_eight)
    RelativeLayout rl_other_attach_eight;
    @BindView(R.id.rl_other_attach_nine)
    RelativeLayout rl_other_attach_nine;
    @BindView(R.id.rl_other_attach_ten)
    RelativeLayout rl_other_attach_ten;

    /**
     * File-type captions for each slot, filled from AppUiUtils.getFileTypeLabel applied to the
     * attachment's file name.
     */
    @BindView(R.id.txt_img_file_type_1)
    TextView txt_img_file_type_1;

    @BindView(R.id.txt_img_file_type_2)
    TextView txt_img_file_type_2;

    @BindView(R.id.txt_img_file_type_3)
    TextView txt_img_file_type_3;

    @BindView(R.id.txt_img_file_type_4)
    TextView txt_img_file_type_4;

    @BindView(R.id.txt_img_file_type_5)
    TextView txt_img_file_type_5;

    @BindView(R.id.txt_img_file_type_6)
    TextView txt_img_file_type_6;

    @BindView(R.id.txt_img_file_type_7)
    TextView txt_img_file_type_7;

    @BindView(R.id.txt_img_file_type_8)
    TextView txt_img_file_type_8;

    @BindView(R.id.txt_img_file_type_9)
    TextView txt_img_file_type_9;

    @BindView(R.id.txt_img_file_type_10)
    TextView txt_img_file_type_10;

    /**
     * Icons for each attachment slot, toggled together with their row when the entry is present or
     * null.
     */
    @BindView(R.id.img_other_att_1)
    ImageView img_other_att_1;

    @BindView(R.id.img_other_att_2)
    ImageView img_other_att_2;

    @BindView(R.id.img_other_att_3)
    ImageView img_other_att_3;

    @BindView(R.id.img_other_att_4)
    ImageView img_other_att_4;

    @BindView(R.id.img_other_att_5)
    ImageView img_other_att_5;

    @BindView(R.id.img_other_att_6)
    ImageView img_other_att_6;

    @BindView(R.id.img_other_att_7)
    ImageView img_other_att_7;

    @BindView(R.id.img_other_att_8)
    ImageView img_other_att_8;

    @BindView(R.id.img_other_att_9)
    ImageView img_other_att_9;

    @BindView(R.id.img_other_att_10)
    ImageView img_other_att_10;

    /**
     * Rows shown only when the matching value exists: provider type when a description is sent,
     * admission and discharge dates when their strings are non-null, and one diagnosis row per
     * distinct diagnosis, up to five.
     */
    @BindView(R.id.rl_provider_type)
    RelativeLayout rl_provider_type;
    @BindView(R.id.rl_admission_date)
    RelativeLayout rl_admission_date;
    @BindView(R.id.rl_discharged_date)
    RelativeLayout rl_discharged_date;
    @BindView(R.id.rl_diagnosis_1)
    RelativeLayout rl_diagnosis_1;
    @BindView(R.id.rl_diagnosis_2)
    RelativeLayout rl_diagnosis_2;
    @BindView(R.id.rl_diagnosis_3)
    RelativeLayout rl_diagnosis_3;
    @BindView(R.id.rl_diagnosis_4)
    RelativeLayout rl_diagnosis_4;
    @BindView(R.id.rl_diagnosis_5)
    RelativeLayout rl_diagnosis_5;

    @BindView(R.id.txt_discharged_date)
    TextView txt_discharged_date;

    /**
     * Captions for the attachment rows. All ten get text in applyTypefaces, but only the first
     * five get a typeface there.
     */
    @BindView(R.id.tv_other_att_1)
    TextView tv_other_att_1;
    @BindView(R.id.tv_other_att_2)
    TextView tv_other_att_2;
    @BindView(R.id.tv_other_att_3)
    TextView tv_other_att_3;
    @BindView(R.id.tv_other_att_4)
    TextView tv_other_att_4;
    @BindView(R.id.tv_other_att_5)
    TextView tv_other_att_5;
    @BindView(R.id.tv_other_att_6)
    TextView tv_other_att_6;
    @BindView(R.id.tv_other_att_7)
    TextView tv_other_att_7;
    @BindView(R.id.tv_other_att_8)
    TextView tv_other_att_8;
    @BindView(R.id.tv_other_att_9)
    TextView tv_other_att_9;
    @BindView(R.id.tv_other_att_10)
    TextView tv_other_att_10;

    /**
     * Same view id as rl_other_attach_one, so both fields point at one view. setClickListeners
     * attaches the tap handler through the attachLayout fields, while the response handler toggles
     * visibility through the rl_ fields; slots two to ten are paired the same way.
     */
    @BindView(R.id.rl_other_attach_one)
    RelativeLayout attachLayout1;

    /**
     * Scroll container used as the anchor view for the download snackbar.
     */
    @BindView(R.id.c_detail_visit)
    NestedScrollView c_detail_visit;
    @BindView(R.id.rl_other_attach_two)
    RelativeLayout attachLayout2;

    @BindView(R.id.rl_other_attach_three)
    RelativeLayout attachLayout3;

    @BindView(R.id.rl_other_attach_four)
    RelativeLayout attachLayout4;

    @BindView(R.id.rl_other_attach_five)
    RelativeLayout attachLayout5;

    @BindView(R.id.rl_other_attach_six)
    RelativeLayout attachLayout6;

    @BindView(R.id.rl_other_attach_seven)
    RelativeLayout attachLayout7;

    @BindView(R.id.rl_other_attach_eight)
    RelativeLayout attachLayout8;

    @BindView(R.id.rl_other_attach_nine)
    RelativeLayout attachLayout9;

    @BindView(R.id.rl_other_attach_ten)
    RelativeLayout attachLayout10;

    @BindView(R.id.txt_patient_info)
    TextView txt_patient_info;
    @BindView(R.id.tv_patient_name)
    TextView tv_patient_name;
    @BindView(R.id.txt_patient_name)
    TextView txt_patient_name;
    @BindView(R.id.tv_patient_national_id)
    TextView tv_patient_national_id;
    @BindView(R.id.txt_patient_national_id)
    TextView txt_patient_national_id;
    @BindView(R.id.tv_patient_member_id)
    TextView tv_patient_member_id;
    @BindView(R.id.txt_patient_member_id)
    TextView txt_patient_member_id;
    @BindView(R.id.tv_patient_general_exclusion)
    TextView tv_patient_general_exclusion;
    @BindView(R.id.txt_patient_general_exclusion)
    TextView txt_patient_general_exclusion;
    @BindView(R.id.tv_scheme_name)
    TextView tv_scheme_name;
    @BindView(R.id.txt_scheme_name)
    TextView txt_scheme_name;
    @BindView(R.id.tv_copayment)
    TextView tv_copayment;
    @BindView(R.id.txt_copayment)
    TextView txt_copayment;
    @BindView(R.id.tv_coinsurance)
    TextView tv_coinsurance;
    @BindView(R.id.txt_coinsurance)
    TextView txt_coinsurance;
    @BindView(R.id.tv_capping)
    TextView tv_capping;
    @BindView(R.id.txt_capping)
    TextView txt_capping;

    @BindView(R.id.txt_diagnosis)
    TextView txt_diagnosis;
    @BindView(R.id.tv_illness_type)
    TextView tv_illness_type;
    @BindView(R.id.txt_illness_type)
    TextView txt_illness_type;
    @BindView(R.id.tv_diagnosis_1)
    TextView tv_diagnosis_1;
    @BindView(R.id.txt_diagnosis_1)
    TextView txt_diagnosis_1;
    @BindView(R.id.tv_diagnosis_2)
    TextView tv_diagnosis_2;
    @BindView(R.id.txt_diagnosis_2)
    TextView txt_diagnosis_2;
    @BindView(R.id.tv_diagnosis_3)
    TextView tv_diagnosis_3;
    @BindView(R.id.txt_diagnosis_3)
    TextView txt_diagnosis_3;
    @BindView(R.id.tv_diagnosis_4)
    TextView tv_diagnosis_4;
    @BindView(R.id.txt_diagnosis_4)
    TextView txt_diagnosis_4;
    @BindView(R.id.tv_diagnosis_5)
    TextView tv_diagnosis_5;
    @BindView(R.id.txt_diagnosis_5)
    TextView txt_diagnosis_5;

    @BindView(R.id.txt_payment_summary)
    TextView txt_payment_summary;

    @BindView(R.id.tv_grand_total)
    TextView tv_grand_total;
    @BindView(R.id.txt_grand_total)
    TextView txt_grand_total;
    @BindView(R.id.tv_unclaimable_amount)
    TextView tv_unclaimable_amount;
    @BindView(R.id.txt_unclaimable_amount)
    TextView txt_unclaimable_amount;
    @BindView(R.id.tv_claim_amount)
    TextView tv_claim_amount;
    @BindView(R.id.txt_claim_amount)
    TextView txt_claim_amount;
    @BindView(R.id.tv_payment_date)
    TextView tv_payment_date;
    @BindView(R.id.txt_payment_date)
    TextView txt_payment_date;

    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.txt_remark)
    TextView txt_remark;

    //Attachment
    String attachFileName1, attachFileName2, attachFileName3, attachFileName4, attachFileName5, attachFileName6, attachFileName7,
            attachFileName8, attachFileName9, attachFileName10;
    /**
     * Per-slot state written by the response handler and read by the tap handlers: slot N holds
     * the file name and attachment id of list entry N-1, and unfilled slots keep null and 0.
     * medCertId is copied from the loaded visit, and memberPosition is read from the saved
     * "position" preference.
     */
    int attachVisitId1, attachVisitId2, attachVisitId3, attachVisitId4, attachVisitId5, attachVisitId6, attachVisitId7, attachVisitId8,
            attachVisitId9, attachVisitId10;
    //MedCert
    int medCertId, memberPosition;
    //Progress
    private ProgressDialog progressDialog;

    //Edit record
    View editButton;

    /**
     * These views, and editButton, belong to MainActivity's layout and are found through its
     * static instance in initData. updateToolbar sets their visibility each time this fragment is
     * shown.
     */
    private Toolbar toolbar;
    private View backButton, closeButton, filterButton;
    /**
     * Result of the last background file write; set in doInBackground and checked in onPostExecute
     * of the same download.
     */
    private boolean downloaded;

    /**
     * Starts as an empty Visit so early reads of the record type in initData and onCreateView have
     * an object. Every successful HTTP reply replaces it with the body's visit, even when that
     * reply's status is not "ok".
     */
    private Visit visit = new Visit();
    /**
     * Set only after an "ok" detail reply. The edit button ignores taps until then, so the form
     * never receives the empty placeholder.
     */
    private boolean visitLoaded;
    /**
     * Summary passed under the "visit" argument key. Its visit id keys both requests, and its
     * status string drives the status label and edit button. It must be present, since initData
     * reads it without a null check.
     */
    private VisitListItem visitItem;
    /**
     * Members loaded from Realm in initData. The entry at memberPosition supplies the hash value
     * sent with each request and the member id shown.
     */
    private List<MemberList> members = new ArrayList<>();

    /**
     * Chooses the Chinese label file when the saved "LanguagePrefKey" value is exactly "CN" and
     * the English one for any other value. It reads that file as text and parses it with Gson into
     * languageObj, synchronously on the main thread, on every onCreateView.
     */
    private void loadLanguage() {
        language = SharedPrefs.getString(getActivity().getApplicationContext(), "LanguagePrefKey");
        if (language.equals("CN")) {
            langResId = R.raw.lang_cn;
        } else {
            langResId = R.raw.lang_en;
        }
        languageJson = StreamReader.readStreamToString(getResources().openRawResource(langResId));
        // A new Gson is built for each call, and the parsed object lives as long as this fragment
        // instance.
        com.google.gson.Gson gson = new com.google.gson.Gson();
        languageObj = gson.fromJson(languageJson, LanguageRetunObj.class);
    }

    /**
     * Wires the toolbar edit button and the ten attachment rows. The handlers read the slot fields
     * when tapped, not when wired, so they see the names and ids that the response fills in later.
     */
    private void setClickListeners() {
        editButton.setOnClickListener(view -> {
            // Taps before the detail reply has loaded are ignored.
            if (!visitLoaded) {
                return;
            }
            // The form is built for HomeFragment.selectedMember, a static value owned by another
            // screen, not for the member at memberPosition.
            Fragment selectedFragment = EClaimOneFragment.newInstance(HomeFragment.selectedMember);
            FragmentTransaction transaction =
                    getActivity().getSupportFragmentManager().beginTransaction();

            Bundle bundle = new Bundle();
            // Marks the loaded Visit as an edit before parceling it, so the form receives the
            // existing record under the "visit" key. The flag also stays set on this fragment's
            // copy.
            visit.setEdit(true);
            bundle.putParcelable("visit", visit);

            selectedFragment.setArguments(bundle);
            // The replace is committed without addToBackStack, so this transaction adds no
            // back-stack entry for this screen.
            transaction.replace(R.id.frame, selectedFragment);
            transaction.commit();
        });
        // Looks for a local copy first. Below Android Q it checks the public Downloads folder; on
        // Q and above it checks a subfolder of the app-specific external Downloads directory,
        // creating it if needed. An existing file opens at once; otherwise the file is downloaded
        // when a network is available, and the localized no-internet toast is shown when not.
        // Slots two to ten repeat this with their own fields.
        attachLayout1.setOnClickListener(view -> {
            String filename = attachFileName1;
            File file = new File(Environment.getExternalStoragePublicDirectory
                    (Environment.DIRECTORY_DOWNLOADS), filename);
            // On Q and above the public path is replaced by one under getExternalFilesDir, which
            // the app can use without storage permission. mkdirs does nothing harmful when the
            // folder already exists.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                File saveDirectory = getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                File aonDir = new File(saveDirectory.getAbsolutePath() + "/AON");
                aonDir.mkdirs();
                file = new File(aonDir, filename);
            }
            // Any file with the same name counts as the local copy, whatever its content or
            // origin.
            if (file.exists()) {
                openFile(file);
            } else if (AppUiUtils.isNetworkAvailable(getContext())) {
                downloadAttachment(attachVisitId1, attachFileName1);
            } else {
                Toast.makeText(getActivity(), languageObj.getAlerts().getNointernet(), Toast.LENGTH_SHORT).show();
            }

        });

        attachLayout2.setOnClickListener(view -> {
            String filename = attachFileName2;
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), filename);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                File saveDirectory = getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                File aonDir = new File(saveDirectory.getAbsolutePath() + "/AON");
                aonDir.mkdirs();
                file = new File(aonDir, filename);
            }
            if (file.exists()) {
                openFile(file);
            } else if (AppUiUtils.isNetworkAvailable(getContext())) {
                downloadAttachment(attachVisitId2, attachFileName2);
            } else {
                Toast.makeText(getActivity(), languageObj.getAlerts().getNointernet(), Toast.LENGTH_SHORT).show();
            }

        });

        attachLayout3.setOnClickListener(view -> {
            String filename = attachFileName3;
            File file = new File(Environment.getExternalStoragePublicDirectory
                    (Environment.DIRECTORY_DOWNLOADS), filename);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                File saveDirectory = getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                File aonDir = new File(saveDirectory.getAbsolutePath() + "/AON");
                aonDir.mkdirs();
                file = new File(aonDir, filename);
            }
            if (file.exists()) {
                openFile(file);
            } else if (AppUiUtils.isNetworkAvailable(getContext())) {
                downloadAttachment(attachVisitId3, attachFileName3);
            } else {
                Toast.makeText(getActivity(), languageObj.getAlerts().getNointernet(), Toast.LENGTH_SHORT).show();
            }
        });

        attachLayout4.setOnClickListener(view -> {
            String filename = attachFileName4;
            File file = new File(Environment.getExternalStoragePublicDirectory
                    (Environment.DIRECTORY_DOWNLOADS), filename);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                File saveDirectory = getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                File aonDir = new File(saveDirectory.getAbsolutePath() + "/AON");
                aonDir.mkdirs();
                file = new File(aonDir, filename);
            }
            if (file.exists()) {
                openFile(file);
            } else if (AppUiUtils.isNetworkAvailable(getContext())) {
                downloadAttachment(attachVisitId4, attachFileName4);
            } else {
                Toast.makeText(getActivity(), languageObj.getAlerts().getNointernet(), Toast.LENGTH_SHORT).show();
            }
        });

        attachLayout5.setOnClickListener(view -> {
            String filename = attachFileName5;
            File file = new File(Environment.getExternalStoragePublicDirectory
                    (Environment.DIRECTORY_DOWNLOADS), filename);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                File saveDirectory = getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                File aonDir = new File(saveDirectory.getAbsolutePath() + "/AON");
                aonDir.mkdirs();
                file = new File(aonDir, filename);
            }
            if (file.exists()) {
                openFile(file);
            } else if (AppUiUtils.isNetworkAvailable(getContext())) {
                downloadAttachment(attachVisitId5, attachFileName5);
            } else {
                Toast.makeText(getActivity(), languageObj.getAlerts().getNointernet(), Toast.LENGTH_SHORT).show();
            }
        });

        // Slot six checks only the public Downloads path on every Android version, with no
        // app-specific branch.
        attachLayout6.setOnClickListener(view -> {
            String filename = attachFileName6;
            File file = new File(Environment.getExternalStoragePublicDirectory
                    (Environment.DIRECTORY_DOWNLOADS), filename);
            if (file.exists()) {
                openFile(file);
            } else if (AppUiUtils.isNetworkAvailable(getContext())) {
                downloadAttachment(attachVisitId6, attachFileName6);
            } else {
                Toast.makeText(getActivity(), languageObj.getAlerts().getNointernet(), Toast.LENGTH_SHORT).show();
            }
        });

        attachLayout7.setOnClickListener(view -> {
            String filename = attachFileName7;
            File file = new File(Environment.getExternalStoragePublicDirectory
                    (Environment.DIRECTORY_DOWNLOADS), filename);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                File saveDirectory = getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                File aonDir = new File(saveDirectory.getAbsolutePath() + "/AON");
                aonDir.mkdirs();
                file = new File(aonDir, filename);
            }
            if (file.exists()) {
                openFile(file);
            } else if (AppUiUtils.isNetworkAvailable(getContext())) {
                downloadAttachment(attachVisitId7, attachFileName7);
            } else {
                Toast.makeText(getActivity(), languageObj.getAlerts().getNointernet(), Toast.LENGTH_SHORT).show();
            }
        });

        // Slot eight, like slot six, checks only the public Downloads path on every Android
        // version.
        attachLayout8.setOnClickListener(view -> {
            String filename = attachFileName8;
            File file = new File(Environment.getExternalStoragePublicDirectory
                    (Environment.DIRECTORY_DOWNLOADS), filename);
            if (file.exists()) {
                openFile(file);
            } else if (AppUiUtils.isNetworkAvailable(getContext())) {
                downloadAttachment(attachVisitId8, attachFileName8);
            } else {
                Toast.makeText(getActivity(), languageObj.getAlerts().getNointernet(), Toast.LENGTH_SHORT).show();
            }
        });

        attachLayout9.setOnClickListener(view -> {
            String filename = attachFileName9;
            File file = new File(Environment.getExternalStoragePublicDirectory
                    (Environment.DIRECTORY_DOWNLOADS), filename);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                File saveDirectory = getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                File aonDir = new File(saveDirectory.getAbsolutePath() + "/AON");
                aonDir.mkdirs();
                file = new File(aonDir, filename);
            }
            if (file.exists()) {
                openFile(file);
            } else if (AppUiUtils.isNetworkAvailable(getContext())) {
                downloadAttachment(attachVisitId9, attachFileName9);
            } else {
                Toast.makeText(getActivity(), languageObj.getAlerts().getNointernet(), Toast.LENGTH_SHORT).show();
            }
        });

        attachLayout10.setOnClickListener(view -> {
            String filename = attachFileName10;
            File file = new File(Environment.getExternalStoragePublicDirectory
                    (Environment.DIRECTORY_DOWNLOADS), filename);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                File saveDirectory = getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                File aonDir = new File(saveDirectory.getAbsolutePath() + "/AON");
                aonDir.mkdirs();
                file = new File(aonDir, filename);
            }
            if (file.exists()) {
                openFile(file);
            } else if (AppUiUtils.isNetworkAvailable(getContext())) {
                downloadAttachment(attachVisitId10, attachFileName10);
            } else {
                Toast.makeText(getActivity(), languageObj.getAlerts().getNointernet(), Toast.LENGTH_SHORT).show();
            }
        });


    }

    /**
     * Gathers state and fills the header from the summary before any network call: members from
     * Realm, the selected index from preferences, visitItem from the arguments, and the activity's
     * toolbar views. It then starts the detail request if a network is available; otherwise it
     * shows the no-internet toast and leaves the content unfilled.
     */
    private void initData() {
        RealmManager rm = RealmManager.getInstance();
        // addAll appends to the same list, so a second onCreateView on this instance adds
        // duplicates after the first copy. Indices used with memberPosition still point into the
        // first copy.
        members.addAll(rm.getMembers());
        // memberPosition must be below the member count, because the request builders and the
        // member-id field read that index.
        memberPosition = SharedPrefs.getInt(getActivity(), "position");
        Bundle bundle = getArguments();
        if (bundle != null) {
            visitItem = bundle.getParcelable("visit");
        }
        // MainActivity.instance must be set, since these views live in the activity's layout
        // rather than this fragment's.
        toolbar = (Toolbar) MainActivity.instance.findViewById(R.id.toolbar);
        backButton = MainActivity.instance.findViewById(R.id.img_back);
        closeButton = MainActivity.instance.findViewById(R.id.img_quite);
        filterButton = MainActivity.instance.findViewById(R.id.img_filter);
        editButton = MainActivity.instance.findViewById(R.id.img_edit);
        // Needs visitItem and languageObj, so it runs after the arguments are read and after
        // loadLanguage.
        updateToolbar();

        // Header values come from the list summary so they appear before the detail reply arrives;
        // the visit date is overwritten later from the full record.
        txt_visitno.setText(Integer.toString(visitItem.getVisitId()));
        txt_visit_date.setText(visitItem.getVisitDateStr());
        // visit is still the placeholder here, so this shows whatever a freshly built Visit
        // reports until the reply sets it again.
        txt_visit_record_ype.setText(visit.getRecordType());

        //Load from web
        if (AppUiUtils.isNetworkAvailable(getContext()))
            loadVisitDetails();
        else
            Toast.makeText(getActivity(), languageObj.getAlerts().getNointernet(),
                    Toast.LENGTH_SHORT).show();
    }

    /**
     * Sets the localized title and hides the close, filter and back buttons. It shows the edit
     * button only for the three editable statuses, and gives the toolbar a back-arrow navigation
     * icon that hands it back to MainActivity.setupDrawerToolbar. Called from initData and again
     * in onResume, because the activity's toolbar is shared with other screens.
     */
    void updateToolbar() {
        MainActivity mainActivity = (MainActivity) getActivity();
        // Returns quietly when the fragment is detached; the cast assumes the host activity is a
        // MainActivity.
        if (mainActivity != null) {
            mainActivity.setToolbarTitle(languageObj.getVisitDetails().getTitle());

            if (closeButton != null) closeButton.setVisibility(View.GONE);
            if (filterButton != null) filterButton.setVisibility(View.GONE);
            if (backButton != null) backButton.setVisibility(View.GONE);
            // Statuses outside both case lists leave the edit button's visibility unchanged.
            // visitItem and its status must be non-null, since a switch on a null String throws
            // NullPointerException.
            if (editButton != null)
                switch (visitItem.getStatus()) {
                    case "Pending":
                    case "Approved":
                    case "Rejected":
                    case "Voided":
                    case "Awaiting Doc":
                    case "Paid":
                    case "Giro Failure":
                        editButton.setVisibility(View.GONE);
                        break;
                    case "Submitted":
                    case "Returned":
                    case "Submitted (Pending Documents)":
                        editButton.setVisibility(View.VISIBLE);
                        break;
                }
            if (toolbar != null) {
                toolbar.setVisibility(View.VISIBLE);
                toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_back));
                // The navigation tap restores the activity's drawer toolbar with mode 1 instead of
                // popping a fragment.
                toolbar.setNavigationOnClickListener(view -> {
                    MainActivity.instance.setupDrawerToolbar(toolbar, 1);
                });
            }
        }
    }

    /**
     * The order of steps matters. Views must be bound before anything touches them, languageObj
     * must exist before initData and applyTypefaces read labels, and initData must find editButton
     * and read visitItem before updateVisitStatus and setClickListeners use them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_visit_details, container, false);
        ButterKnife.bind(this, view);
        // Registers this fragment as the activity's current one through a static field.
        MainActivity.currentFragment = this;
        loadLanguage();
        initData();
        applyTypefaces();
        // Sets the status label and edit button from the summary's status right away; this runs
        // again once the detail reply arrives.
        updateVisitStatus(visit.getRecordType());
        setClickListeners();
        return view;
    }

    @Override
    public void onDestroy() {
        // Elsewhere the dialog is only hidden so it can be reused; here it is dismissed, and only
        // if still showing, so it does not outlive the fragment.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applies the shared toolbar state each time this screen returns to the foreground.
        updateToolbar();
    }

    /**
     * Applies the bold typeface to section headers, medium to captions and light to values, then
     * fills every static caption from languageObj. Values are written by initData and by the
     * response handler, not here.
     */
    private void applyTypefaces() {
        txt_visit_record_ype.setTypeface(AppUiUtils.getEffraBoldTypeface(getContext()));
        txt_visit_status.setTypeface(AppUiUtils.getEffraLightTypeface(getContext()));
        txt_visit_info.setTypeface(AppUiUtils.getEffraBoldTypeface(getContext()));
        tv_visitno.setTypeface(AppUiUtils.getEffraMediumTypeface(getContext()));
        txt_visitno.setTypeface(AppUiUtils.getEffraLightTypeface(getContext()));
        tv_visit_date.setTypeface(AppUiUtils.getEffraMediumTypeface(getContext()));
        txt_visit_date.setTypeface(AppUiUtils.getEffraLightTypeface(getContext()));
        tv_invoice_no.setTypeface(AppUiUtils.getEffraMediumTypeface(getContext()));
        txt_invoice_no.setTypeface(AppUiUtils.getEffraLightTypeface(getContext()));
        tv_invoice_date.setTypeface(AppUiUtils.getEffraMediumTypeface(getContext()));
        txt_invoice_date.setTypeface(AppUiUtils.getEffraLightTypeface(getContext()));
        tv_provider_type.setTypeface(AppUiUtils.getEffraMediumTypeface(getContext()));
        txt_provider_type.setTypeface(AppUiUtils.getEffraLightTypeface(getContext()));
        tv_clinic_provider.setTypeface(AppUiUtils.getEffraMediumTypeface(getContext()));
        txt_clinic_provider.setTypeface(AppUiUtils.getEffraLightTypeface(getContext()));
        tv_doctor_name.setTypeface(AppUiUtils.getEffraMediumTypeface(getContext()));
        txt_doctor_name.setTypeface(AppUiUtils.getEffraLightTypeface(getContext()));
        tv_admission_date.setTypeface(AppUiUtils.getEffraMediumTypeface(getContext()));
        txt_admission_date.setTypeface(AppUiUtils.getEffraLightTypeface(getContext()));
        tv_discharged_date.setTypeface(AppUiUtils.getEffraMediumTypeface(getContext()));
        txt_discharged_date.setTypeface(AppUiUtils.getEffraLightTypeface(getContext()));

        // Only captions one to five get the medium typeface; captions six to ten keep the layout's
        // font.
        tv_other_att_1.setTypeface(AppUiUtils.getEffraMediumTypeface(getContext()));
        tv_other_att_2.setTypeface(AppUiUtils.getEffraMediumTypeface(getContext()));
        tv_other_att_3.setTypeface(AppUiUtils.getEffraMediumTypeface(getContext()));
        tv_other_att_4.setTypeface(AppUiUtils.getEffraMediumTypeface(getContext()));
        tv_other_att_5.setTypeface(AppUiUtils.getEffraMediumTypeface(getContext()));

        txt_patient_info.setTypeface(AppUiUtils.getEffraBoldTypeface(getContext()));
        tv_patient_name.setTypeface(AppUiUtils.getEffraMediumTypeface(getContext()));
        txt_patient_name.setTypeface(AppUiUtils.getEffraLightTypeface(getContext()));
        tv_patient_national_id.setTypeface(AppUiUtils.getEffraMediumTypeface(getContext()));
        txt_patient_national_id.setTypeface(AppUiUtils.getEffraLightTypeface(getContext()));
        tv_patient_member_id.setTypeface(AppUiUtils.getEffraMediumTypeface(getContext()));
        txt_patient_member_id.setTypeface(AppUiUtils.getEffraLightTypeface(getContext()));
        tv_patient_general_exclusion.setTypeface(AppUiUtils.getEffraMediumTypeface(getContext()));
        txt_patient_general_exclusion.setTypeface(AppUiUtils.getEffraLightTypeface(getContext()));
        tv_scheme_name.setTypeface(AppUiUtils.getEffraMediumTypeface(getContext()));
        txt_scheme_name.setTypeface(AppUiUtils.getEffraLightTypeface(getContext()));
        tv_copayment.setTypeface(AppUiUtils.getEffraMediumTypeface(getContext()));
        txt_copayment.setTypeface(AppUiUtils.getEffraLightTypeface(getContext()));
        tv_coinsurance.setTypeface(AppUiUtils.getEffraMediumTypeface(getContext()));
        txt_coinsurance.setTypeface(AppUiUtils.getEffraLightTypeface(getContext()));
        tv_capping.setTypeface(AppUiUtils.getEffraMediumTypeface(getContext()));
        txt_capping.setTypeface(AppUiUtils.getEffraLightTypeface(getContext()));

        txt_diagnosis.setTypeface(AppUiUtils.getEffraBoldTypeface(getContext()));
        tv_illness_type.setTypeface(AppUiUtils.getEffraMediumTypeface(getContext()));
        txt_illness_type.setTypeface(AppUiUtils.getEffraLightTypeface(getContext()));
        tv_diagnosis_1.setTypeface(AppUiUtils.getEffraMediumTypeface(getContext()));
        txt_diagnosis_1.setTypeface(AppUiUtils.getEffraLightTypeface(getContext()));
        tv_diagnosis_2.setTypeface(AppUiUtils.getEffraMediumTypeface(getContext()));
        txt_diagnosis_2.setTypeface(AppUiUtils.getEffraLightTypeface(getContext()));
        tv_diagnosis_3.setTypeface(AppUiUtils.getEffraMediumTypeface(getContext()));
        txt_diagnosis_3.setTypeface(AppUiUtils.getEffraLightTypeface(getContext()));
        tv_diagnosis_4.setTypeface(AppUiUtils.getEffraMediumTypeface(getContext()));
        txt_diagnosis_4.setTypeface(AppUiUtils.getEffraLightTypeface(getContext()));
        tv_diagnosis_5.setTypeface(AppUiUtils.getEffraMediumTypeface(getContext()));
        txt_diagnosis_5.setTypeface(AppUiUtils.getEffraLightTypeface(getContext()));

        txt_payment_summary.setTypeface(AppUiUtils.getEffraBoldTypeface(getContext()));
        tv_grand_total.setTypeface(AppUiUtils.getEffraMediumTypeface(getContext()));
        txt_grand_total.setTypeface(AppUiUtils.getEffraLightTypeface(getContext()));
        tv_unclaimable_amount.setTypeface(AppUiUtils.getEffraMediumTypeface(getContext()));
        txt_unclaimable_amount.setTypeface(AppUiUtils.getEffraLightTypeface(getContext()));
        tv_claim_amount.setTypeface(AppUiUtils.getEffraMediumTypeface(getContext()));
        txt_claim_amount.setTypeface(AppUiUtils.getEffraLightTypeface(getContext()));
        tv_payment_date.setTypeface(AppUiUtils.getEffraMediumTypeface(getContext()));
        txt_payment_date.setTypeface(AppUiUtils.getEffraLightTypeface(getContext()));
        tv_remark.setTypeface(AppUiUtils.getEffraMediumTypeface(getContext()));
        txt_remark.setTypeface(AppUiUtils.getEffraLightTypeface(getContext()));

        // Captions draw on three label groups of languageObj (visit details, visits page and
        // e-claim), chosen per caption.
        txt_visit_info.setText(languageObj.getVisitDetails().getVisitInfo());
        txt_patient_info.setText(languageObj.getVisitDetails().getPatientInfo());
        txt_diagnosis.setText(languageObj.getVisitDetails().getDiagnosis());
        txt_payment_summary.setText(languageObj.getVisitDetails().getPaymentSummary());

        tv_visitno.setText(languageObj.getVisitsPage().getVisitId());
        tv_visit_date.setText(languageObj.getEclaim().getVisitDate());
        tv_invoice_no.setText(languageObj.getEclaim().getInvoiceNo());
        tv_invoice_date.setText(languageObj.getEclaim().getInvoiceDate());
        tv_provider_type.setText(languageObj.getEclaim().getProviderType());
        tv_clinic_provider.setText(languageObj.getEclaim().getProviderName());
        tv_doctor_name.setText(languageObj.getVisitDetails().getDoctorName());
        tv_admission_date.setText(languageObj.getEclaim().getAdmissionDate());
        tv_discharged_date.setText(languageObj.getEclaim().getDischargedDate());

        tv_other_att_1.setText(languageObj.getVisitDetails().getAttachment1());
        tv_other_att_2.setText(languageObj.getVisitDetails().getAttachment2());
        tv_other_att_3.setText(languageObj.getVisitDetails().getAttachment3());
        tv_other_att_4.setText(languageObj.getVisitDetails().getAttachment4());
        tv_other_att_5.setText(languageObj.getVisitDetails().getAttachment5());
        tv_other_att_6.setText(languageObj.getVisitDetails().getAttachment6());
        tv_other_att_7.setText(languageObj.getVisitDetails().getAttachment7());
        tv_other_att_8.setText(languageObj.getVisitDetails().getAttachment8());
        tv_other_att_9.setText(languageObj.getVisitDetails().getAttachment9());
        tv_other_att_10.setText(languageObj.getVisitDetails().getAttachment10());

        tv_patient_name.setText(languageObj.getVisitDetails().getPatientName());
        tv_patient_national_id.setText(languageObj.getVisitDetails().getNationalID());
        tv_patient_member_id.setText(languageObj.getVisitDetails().getMemberID());
        tv_patient_general_exclusion.setText(languageObj.getVisitDetails().getGeneralExcl());
        tv_scheme_name.setText(languageObj.getVisitDetails().getSchemeName());
        tv_copayment.setText(languageObj.getVisitDetails().getCopayment());
        tv_coinsurance.setText(languageObj.getVisitDetails().getCoinsurance());
        tv_capping.setText(languageObj.getVisitDetails().getCapping());

        tv_illness_type.setText(languageObj.getVisitDetails().getIllnessType());
        tv_diagnosis_1.setText(languageObj.getEclaim().getDiagnosis1());
        tv_diagnosis_2.setText(languageObj.getEclaim().getDiagnosis2());
        tv_diagnosis_3.setText(languageObj.getEclaim().getDiagnosis3());
        tv_diagnosis_4.setText(languageObj.getEclaim().getDiagnosis4());
        tv_diagnosis_5.setText(languageObj.getEclaim().getDiagnosis5());

        tv_grand_total.setText(languageObj.getVisitDetails().getGrandTotal());
        tv_unclaimable_amount.setText(languageObj.getVisitDetails().getUnclaimableAmt());
        tv_claim_amount.setText(languageObj.getEclaim().getClaimAmt());
        tv_payment_date.setText(languageObj.getVisitDetails().getPaymentDate());
        tv_remark.setText(languageObj.getVisitDetails().getRemarks());

    }

    private void openFile(File pdfFile) {

        Uri uri = FileProvider.getUriForFile(getActivity(), "com.cyvevia.aon.ui.provider",
                pdfFile);

        Intent pdfIntent = new Intent("android.intent.action.VIEW");
        Timber.d(pdfFile.getName());
        String fileType = pdfFile.getName();
        // The name must have at least four characters, or substring throws.
        String file_extension = fileType.substring(fileType.length() - 4);
        Timber.d(file_extension);
        if (file_extension.contains("pdf") || file_extension.contains("PDF")) {
            pdfIntent.setDataAndType(uri, "application/pdf");
        } else {
            pdfIntent.setDataAndType(uri, "image/*");
        }
        // The read grant lets the receiving app open the content URI without its own storage
        // access.
        pdfIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(pdfIntent);
    }

    /**
     * Shows the shared progress dialog, builds the brace-delimited request string and sends it
     * asynchronously. The Retrofit callback fills every section from the returned Visit. An HTTP
     * error or network failure only hides the dialog and logs, leaving the content as it was.
     */
    public void loadVisitDetails() {
        // The dialog is created once and reused by later downloads, which hide it instead of
        // dismissing it.
        if (progressDialog == null) {
            progressDialog = AppUiUtils.showProgressDialog(getActivity());
            progressDialog.show();
        } else {
            progressDialog.show();
        }
        // idn is the saved "prov" preference value, sent unchanged.
        String idn = SharedPrefs.getString(getActivity(), "prov");
        String visitId = Integer.toString(visitItem.getVisitId());
        // Both branches read the member at memberPosition, because position 0 falls back to index
        // 0. An empty members list makes either branch throw.
        String hashValue = memberPosition != 0 ? members.get(memberPosition).getHashValue() : members.get(0).getHashValue();
        // Example: idn "P1", hash "abc" and visit 42 give
        // {{app=…}{idn=P1}{hashValue=abc}{visitId=42}}. The values are inserted as they are,
        // without escaping.
        final String requestDetails = "{{app=aoncare}{idn=" + idn + "}{hashValue=" + hashValue
                + "}{visitId=" + visitId + "}}";

        Timber.d("visitId %s", visitId);

        ApiService apiService = ApiClientFactory.getFhnRetrofit().create(ApiService.class);

        Call<VisitDetailReturnObj> call = apiService.retrieveVisit(requestDetails);
        call.enqueue(new retrofit2.Callback<VisitDetailReturnObj>() {
                         @Override
                         public void onResponse(Call<VisitDetailReturnObj> call, Response<VisitDetailReturnObj> response) {
                             // Only a successful HTTP status reaches the body. The dialog is
                             // hidden before the server status is checked, so it closes whatever
                             // that status is.
                             if (response.isSuccessful()) {
                                 progressDialog.hide();

                                 String status = response.body().getStatus();
                                 // visit is replaced before the status check, so a reply that is
                                 // not "ok" still swaps out the placeholder while visitLoaded
                                 // stays false.
                                 visit = response.body().getVisit();

                                 // Only "ok" fills the screen; any other status leaves the content
                                 // container at its layout visibility.
                                 if (status.equals("ok")) {
                                     medCertId = visit.getMedCertId();
                                     visitLoaded = true;
                                     ll_content.setVisibility(View.VISIBLE);
                                     txt_visit_date.setText(visit.getVisitDateStr());
                                     txt_visit_date.setText(visit.getVisitDateStr());
                                     // The provider-type row is only ever made visible here; a
                                     // null description leaves it as laid out.
                                     if (visit.getProviderTypeDescr() != null) {
                                         rl_provider_type.setVisibility(View.VISIBLE);
                                         txt_provider_type.setText(visit.getProviderTypeDescr());
                                     }
                                     txt_clinic_provider.setText(visit.getProviderName());
                                     txt_invoice_no.setText(visit.getInvoiceNo());
                                     txt_visit_record_ype.setText(visit.getRecordType());
                                     // Refreshes the status label now that the record is loaded;
                                     // the label still follows visitItem's status.
                                     updateVisitStatus(visit.getRecordType());
                                     txt_invoice_date.setText(visit.getInvoiceDateStr());
                                     // Locale.US fixes the decimal point. For example, a claim of
                                     // 12.5 shows as the currency code, a space and "12.50" on any
                                     // device.
                                     txt_claim_amount.setText(visit.getCurrencyCode() + " "
                                             + String.format(Locale.US, "%.2f", visit.getClaimAmt()));
                                     txt_copayment.setText(visit.getCurrencyCode() + " "
                                             + String.format(Locale.US, "%.2f", visit.getSchemeCopay()));
                                     txt_coinsurance.setText(visit.getCurrencyCode() + " "
                                             + String.format(Locale.US, "%.2f", visit.getSchemeCoins()));
                                     txt_capping.setText(visit.getCurrencyCode() + " "
                                             + String.format(Locale.US, "%.2f", visit.getSchemeCapping()));

                                     // A null value leaves the view's existing text in place
                                     // instead of clearing it.
                                     if (visit.getDoctorName() != null)
                                         txt_doctor_name.setText(visit.getDoctorName());

                                     if (visit.getPatientName() != null)
                                         txt_patient_name.setText(visit.getPatientName());

                                     if (visit.getPatientNatlIdn() != null)
                                         txt_patient_national_id.setText(visit.getPatientNatlIdn());

                                     // The member id comes from the locally stored member at
                                     // memberPosition, not from the reply.
                                     txt_patient_member_id.setText
                                             (String.valueOf(members.get(memberPosition).getMemberId()));

                                     if (visit.getPatientGeneralExcl() != null)
                                         txt_patient_general_exclusion.setText(visit.getPatientGeneralExcl());

                                     if (visit.getSchemeName() != null)
                                         txt_scheme_name.setText(visit.getSchemeName());

                                     // The admission and discharge rows are both set explicitly:
                                     // shown with the date string, or hidden when it is null.
                                     if (visit.getVisitStartDateStr() == null) {
                                         rl_admission_date.setVisibility(View.GONE);
                                     } else {
                                         rl_admission_date.setVisibility(View.VISIBLE);
                                         txt_admission_date.setText(visit.getVisitStartDateStr());
                                     }

                                     if (visit.getVisitEndDateStr() != null) {
                                         rl_discharged_date.setVisibility(View.VISIBLE);
                                         txt_discharged_date.setText(visit.getVisitEndDateStr());
                                     } else {
                                         rl_discharged_date.setVisibility(View.GONE);
                                     }

                                     // Slots are filled by position, with list entry i going to
                                     // slot i+1. A null entry hides its row and icon, and a list
                                     // too short for a slot hides that row. Entries after the
                                     // tenth are not shown, and a null or empty list leaves every
                                     // row as laid out.
                                     if (visit.getAttachmentList() != null
                                             && visit.getAttachmentList().size() != 0) {
                                         Timber.d(visit.getAttachmentList().toString());

                                         // Any IndexOutOfBoundsException stops the filling and is
                                         // logged; slots already filled stay filled.
                                         try {
                                             // Index 0 needs no size guard because the list was
                                             // just checked to be non-empty.
                                             if (visit.getAttachmentList().get(0) != null) {
                                                 // The stored name is what a later tap looks for
                                                 // locally and what the download's snackbar text and
                                                 // pre-Q open path use.
                                                 attachFileName1 = visit.getAttachmentList().get(0).getFileName();
                                                 attachVisitId1 = visit.getAttachmentList().get(0).getVisitAttachId();
                                                 img_other_att_1.setVisibility(View.VISIBLE);
                                                 rl_other_attach_one.setVisibility(View.VISIBLE);
                                                 txt_img_file_type_1.setText(AppUiUtils.getFileTypeLabel(attachFileName1));
                                             } else {
                                                 rl_other_attach_one.setVisibility(View.GONE);
                                                 img_other_att_1.setVisibility(View.GONE);
                                             }

                                             // From slot two on, a list too short for the slot
                                             // hides only the row; the icon keeps its layout
                                             // visibility inside the hidden row.
                                             if (visit.getAttachmentList().size() >= 2) {
                                                 if (visit.getAttachmentList().get(1) != null) {
                                                     attachFileName2 = visit.getAttachmentList().get(1).getFileName();
                                                     attachVisitId2 = visit.getAttachmentList().get(1).getVisitAttachId();
                                                     img_other_att_2.setVisibility(View.VISIBLE);
                                                     rl_other_attach_two.setVisibility(View.VISIBLE);
                                                     txt_img_file_type_2.setText(AppUiUtils.getFileTypeLabel(attachFileName2));
                                                 } else {
                                                     rl_other_attach_two.setVisibility(View.GONE);
                                                     img_other_att_2.setVisibility(View.GONE);
                                                 }
                                             } else {
                                                 rl_other_attach_two.setVisibility(View.GONE);
                                             }

                                             if (visit.getAttachmentList().size() >= 3) {
                                                 if (visit.getAttachmentList().get(2) != null) {
                                                     attachFileName3 = visit.getAttachmentList().get(2).getFileName();
                                                     attachVisitId3 = visit.getAttachmentList().get(2).getVisitAttachId();
                                                     img_other_att_3.setVisibility(View.VISIBLE);
                                                     rl_other_attach_three.setVisibility(View.VISIBLE);
                                                     txt_img_file_type_3.setText(AppUiUtils.getFileTypeLabel(attachFileName3));
                                                 } else {
                                                     rl_other_attach_three.setVisibility(View.GONE);
                                                     img_other_att_3.setVisibility(View.GONE);
                                                 }
                                             } else {
                                                 rl_other_attach_three.setVisibility(View.GONE);
                                             }

                                             if (visit.getAttachmentList().size() >= 4) {
                                                 if (visit.getAttachmentList().get(3) != null) {
                                                     attachFileName4 = visit.getAttachmentList().get(3).getFileName();
                                                     attachVisitId4 = visit.getAttachmentList().get(3).getVisitAttachId();
                                                     img_other_att_4.setVisibility(View.VISIBLE);
                                                     rl_other_attach_four.setVisibility(View.VISIBLE);
                                                     txt_img_file_type_4.setText(AppUiUtils.getFileTypeLabel(attachFileName4));
                                                 } else {
                                                     rl_other_attach_four.setVisibility(View.GONE);
                                                     img_other_att_4.setVisibility(View.GONE);
                                                 }
                                             } else {
                                                 rl_other_attach_four.setVisibility(View.GONE);
                                             }

                                             if (visit.getAttachmentList().size() >= 5) {
                                                 if (visit.getAttachmentList().get(4) != null) {
                                                     attachFileName5 = visit.getAttachmentList().get(4).getFileName();
                                                     attachVisitId5 = visit.getAttachmentList().get(4).getVisitAttachId();
                                                     img_other_att_5.setVisibility(View.VISIBLE);
                                                     rl_other_attach_five.setVisibility(View.VISIBLE);
                                                     txt_img_file_type_5.setText(AppUiUtils.getFileTypeLabel(attachFileName5));
                                                 } else {
                                                     rl_other_attach_five.setVisibility(View.GONE);
                                                     img_other_att_5.setVisibility(View.GONE);
                                                 }
                                             } else {
                                                 rl_other_attach_five.setVisibility(View.GONE);
                                             }

                                             if (visit.getAttachmentList().size() >= 6) {
                                                 if (visit.getAttachmentList().get(5) != null) {
                                                     attachFileName6 = visit.getAttachmentList().get(5).getFileName();
                                                     attachVisitId6 = visit.getAttachmentList().get(5).getVisitAttachId();
                                                     img_other_att_6.setVisibility(View.VISIBLE);
                                                     rl_other_attach_six.setVisibility(View.VISIBLE);
                                                     txt_img_file_type_6.setText(AppUiUtils.getFileTypeLabel(attachFileName6));
                                                 } else {
                                                     rl_other_attach_six.setVisibility(View.GONE);
                                                     img_other_att_6.setVisibility(View.GONE);
                                                 }
                                             } else {
                                                 rl_other_attach_six.setVisibility(View.GONE);
                                             }

                                             if (visit.getAttachmentList().size() >= 7) {
                                                 if (visit.getAttachmentList().get(6) != null) {
                                                     attachFileName7 = visit.getAttachmentList().get(6).getFileName();
                                                     attachVisitId7 = visit.getAttachmentList().get(6).getVisitAttachId();
                                                     img_other_att_7.setVisibility(View.VISIBLE);
                                                     rl_other_attach_seven.setVisibility(View.VISIBLE);
                                                     txt_img_file_type_7.setText(AppUiUtils.getFileTypeLabel(attachFileName7));
                                                 } else {
                                                     rl_other_attach_seven.setVisibility(View.GONE);
                                                     img_other_att_7.setVisibility(View.GONE);
                                                 }
                                             } else {
                                                 rl_other_attach_seven.setVisibility(View.GONE);
                                             }

                                             if (visit.getAttachmentList().size() >= 8) {
                                                 if (visit.getAttachmentList().get(7) != null) {
                                                     attachFileName8 = visit.getAttachmentList().get(7).getFileName();
                                                     attachVisitId8 = visit.getAttachmentList().get(7).getVisitAttachId();
                                                     img_other_att_8.setVisibility(View.VISIBLE);
                                                     rl_other_attach_eight.setVisibility(View.VISIBLE);
                                                     txt_img_file_type_8.setText(AppUiUtils.getFileTypeLabel(attachFileName8));
                                                 } else {
                                                     rl_other_attach_eight.setVisibility(View.GONE);
                                                     img_other_att_8.setVisibility(View.GONE);
                                                 }
                                             } else {
                                                 rl_other_attach_eight.setVisibility(View.GONE);
                                             }

                                             if (visit.getAttachmentList().size() >= 9) {
                                                 if (visit.getAttachmentList().get(8) != null) {
                                                     attachFileName9 = visit.getAttachmentList().get(8).getFileName();
                                                     attachVisitId9 = visit.getAttachmentList().get(8).getVisitAttachId();
                                                     img_other_att_9.setVisibility(View.VISIBLE);
                                                     rl_other_attach_nine.setVisibility(View.VISIBLE);
                                                     txt_img_file_type_9.setText(AppUiUtils.getFileTypeLabel(attachFileName9));
                                                 } else {
                                                     rl_other_attach_nine.setVisibility(View.GONE);
                                                     img_other_att_9.setVisibility(View.GONE);
                                                 }
                                             } else {
                                                 rl_other_attach_nine.setVisibility(View.GONE);
                                             }

                                             if (visit.getAttachmentList().size() >= 10) {
                                                 if (visit.getAttachmentList().get(9) != null) {
                                                     attachFileName10 = visit.getAttachmentList().get(9).getFileName();
                                                     attachVisitId10 = visit.getAttachmentList().get(9).getVisitAttachId();
                                                     img_other_att_10.setVisibility(View.VISIBLE);
                                                     rl_other_attach_ten.setVisibility(View.VISIBLE);
                                                     txt_img_file_type_10.setText(AppUiUtils.getFileTypeLabel(attachFileName10));
                                                 } else {
                                                     rl_other_attach_ten.setVisibility(View.GONE);
                                                     img_other_att_10.setVisibility(View.GONE);
                                                 }
                                             } else {
                                                 rl_other_attach_ten.setVisibility(View.GONE);
                                             }

                                         } catch (IndexOutOfBoundsException ec) {
                                             Timber.d(ec);
                                         }
                                     }

                                     //Remove duplicate Diagnosis
                                     List<String> listDiagnosis = new ArrayList<>();
                                     // A HashSet drops repeated diagnoses but keeps no order, so
                                     // the row a diagnosis lands in is not tied to its position in
                                     // the reply. For example, ["A","B","A"] becomes two entries,
                                     // shown in rows 1 and 2 in set order.
                                     HashSet<String> hs = new HashSet<>();
                                     // getDiagnosis() must return a collection, because addAll
                                     // with null throws.
                                     hs.addAll(visit.getDiagnosis());
                                     listDiagnosis.clear();
                                     listDiagnosis.addAll(hs);
                                     // Rows fill in order until get runs past the end, and the
                                     // caught exception ends the sequence. For example, three
                                     // distinct diagnoses fill rows 1 to 3, then get(3) throws.
                                     // Rows not reached keep their layout visibility, and any
                                     // diagnoses beyond five are not shown.
                                     try {
                                         if (listDiagnosis.get(0) != null){
                                             rl_diagnosis_1.setVisibility(View.VISIBLE);
                                             txt_diagnosis_1.setText(listDiagnosis.get(0));
                                         }
                                         if (listDiagnosis.get(1) != null) {
                                             rl_diagnosis_2.setVisibility(View.VISIBLE);
                                             txt_diagnosis_2.setText(listDiagnosis.get(1));
                                         }
                                         if (listDiagnosis.get(2) != null) {
                                             rl_diagnosis_3.setVisibility(View.VISIBLE);
                                             txt_diagnosis_3.setText(listDiagnosis.get(2));
                                         }
                                         if (listDiagnosis.get(3) != null) {
                                             rl_diagnosis_4.setVisibility(View.VISIBLE);
                                             txt_diagnosis_4.setText(listDiagnosis.get(3));
                                         }
                                         if (listDiagnosis.get(4) != null) {
                                             rl_diagnosis_5.setVisibility(View.VISIBLE);
                                             txt_diagnosis_5.setText(listDiagnosis.get(4));
                                         }
                                     } catch (IndexOutOfBoundsException ec) {
                                         Timber.d(ec);
                                     }


                                     // Unlike the amounts above, these two are formatted with
                                     // String.format without a locale, so the decimal separator
                                     // follows the device's default locale; a locale that uses
                                     // commas shows "12,50".
                                     txt_grand_total.setText(visit.getCurrencyCode() + " "
                                             + String.format("%.2f", visit.getGrandTotal()));
                                     txt_unclaimable_amount.setText(visit.getCurrencyCode() + " "
                                             + String.format("%.2f", visit.getUnclaimAmt()));
                                     if (visit.getPaymentDateStr() != null)
                                         txt_payment_date.setText(visit.getPaymentDateStr());

                                     // An empty remark is treated like a missing one and leaves
                                     // the view unchanged.
                                     if (visit.getRemarks() != null && !visit.getRemarks().equals("")) {
                                         txt_remark.setText(visit.getRemarks());
                                     }

                                 }
                             } else {
                                 progressDialog.hide();
                             }
                         }

                         // A network or conversion failure only hides the dialog and prints the
                         // stack trace; nothing is shown to the user.
                         @Override
                         public void onFailure(Call<VisitDetailReturnObj> call, Throwable t) {
                             progressDialog.hide();
                             t.getMessage();
                             t.printStackTrace();
                         }
                     }
        );
    }

    /**
     * Requests one attachment's bytes using the same identity fields plus the attachment id. The
     * body is written to a file on a background thread by ApiClientFactory.downloadToFile, under
     * the name taken from the Content-Disposition header, and then a snackbar offers an OPEN
     * action. fileName, the name known from the visit, is used only in the snackbar text and in
     * the pre-Q open path.
     */
    private void downloadAttachment(int visitAttachId, String fileName) {
        String idn = SharedPrefs.getString(getActivity(), "prov");
        String visitId = Integer.toString(visitItem.getVisitId());
        // Same member lookup as the detail request; the visit id comes from visitItem, not from
        // the loaded visit.
        String hashValue = memberPosition != 0 ? members.get(memberPosition).getHashValue() : members.get(0).getHashValue();

        // Example: attachment 7 of visit 42 ends in {visitAttachId=7}{visitId=42}}, with the
        // attachment id placed before the visit id.
        final String requestDetails = "{{app=aoncare}{idn=" + idn + "}{hashValue=" + hashValue
                + "}{visitAttachId=" + visitAttachId + "}{visitId=" + visitId + "}}";
        // Reuses the dialog from the detail request when it exists; otherwise this call creates
        // it.
        if (progressDialog == null) {
            progressDialog = AppUiUtils.showProgressDialog(getActivity());
            progressDialog.show();
        } else {
            progressDialog.show();
        }
        ApiService apiService = ApiClientFactory.getFhnRetrofit().create(ApiService.class);
        Call<okhttp3.ResponseBody> call = apiService.downloadAttachment(requestDetails);
        call.enqueue(new retrofit2.Callback<okhttp3.ResponseBody>() {
            @Override
            public void onResponse(Call<okhttp3.ResponseBody> call, Response<okhttp3.ResponseBody> response) {
                // The callback can arrive after the fragment has detached; returning early avoids
                // using a null activity.
                if (getActivity() == null) return;
                // The application context is captured for the background write so that the write
                // does not hold on to the activity.
                Context context = getActivity().getApplicationContext();
                if (response.isSuccessful()) {
                    // The header must be present. Its value is trimmed at fixed offsets and passed
                    // through File.getName, which keeps only the part after the last path
                    // separator.
                    String fileInfo = response.headers().get("Content-Disposition");
                    // cut the fixed header prefix and the closing quote to get the file name
                    String name = new File(fileInfo.substring(21, fileInfo.length() - 1)).getName();


                    // The body is read in doInBackground because file I/O must stay off the main
                    // thread, where Retrofit delivers callbacks on Android.
                    new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... voids) {
                            // The result of downloadToFile is stored in downloaded; the snackbar
                            // below reports success only when it is true.
                            downloaded = ApiClientFactory.downloadToFile(context, response.body(), name);
                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void aVoid) {
                            // Checks again for a detached fragment before touching the dialog or
                            // views.
                            if (getActivity() == null) return;
                            super.onPostExecute(aVoid);
                            // hide keeps the dialog for the next request. It runs before the
                            // result check, so a failed write also clears it.
                            progressDialog.hide();
                            // A failed write shows nothing, as a failed download does.
                            if (!downloaded) {
                                return;
                            }
                            // The message joins fileName with fixed English text rather than a
                            // languageObj label.
                            Snackbar snackbar = Snackbar
                                    .make(c_detail_visit, fileName + " Download Successful",
                                            Snackbar.LENGTH_LONG);
                            // OPEN rebuilds the path instead of reusing the one written. Below Q
                            // it uses the public Downloads folder with fileName; on Q and above it
                            // uses the app-specific subfolder with the header-derived name.
                            snackbar.setAction("OPEN", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    String filename = name;
                                    File file = new File(Environment.getExternalStoragePublicDirectory
                                            (Environment.DIRECTORY_DOWNLOADS), fileName);
                                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                                        File saveDirectory = getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                                        File aonDir = new File(saveDirectory.getAbsolutePath() + "/AON");
                                        aonDir.mkdirs();
                                        file = new File(aonDir, filename);
                                    }
                                    // As in openFile, the URI comes from the same FileProvider
                                    // authority and carries a read grant to the viewer.
                                    Uri uri = FileProvider.getUriForFile(getActivity(), "com.cyvevia.aon.ui.provider",
                                            file);

                                    Intent pdfIntent = new Intent("android.intent.action.VIEW");

                                    String fileType = name;
                                    String file_extension = fileType.substring(fileType.length() - 4);

                                    if (file_extension.contains("pdf")) {
                                        pdfIntent.setDataAndType(uri, "application/pdf");
                                    } else {
                                        pdfIntent.setDataAndType(uri, "image/*");
                                    }
                                    pdfIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    startActivity(pdfIntent);
                                }
                            });
                            snackbar.show();
                        }
                    }.execute();
                } else {
                    // A non-success HTTP status hides the dialog and logs; nothing is written.
                    progressDialog.hide();
                    Timber.e("Server contact failed");
                }
            }

            @Override
            public void onFailure(Call<okhttp3.ResponseBody> call, Throwable t) {
                // Transport failures hide the dialog and print the trace without telling the user.
                progressDialog.hide();
                t.getMessage();
                t.printStackTrace();
            }
        });
    }

    /**
     * Maps visitItem's status string to the status label's text and color and to the edit button's
     * visibility. Approved and paid share one fixed color, and rejected and giro failure share
     * another; other statuses keep the view's current color. "Rejected" is the only localized
     * label not upper-cased, "Voided" and "Awaiting Doc" use fixed English text, and an unknown
     * status changes nothing.
     */
    private void updateVisitStatus(String recordType) {

        Timber.d("status : " + visitItem.getStatus() + "\n" + "recordType : " + visit.getRecordType());

        // The three editable statuses show the edit button and the rest hide it, the same split
        // that updateToolbar applies. editButton must already have been found by initData.
        switch (visitItem.getStatus()) {
            case "Pending":
                txt_visit_status.setText(languageObj.getVisitsPage().getStatusPending().toUpperCase());
                editButton.setVisibility(View.GONE);
                break;
            case "Submitted":
                txt_visit_status.setText(languageObj.getVisitsPage().getStatusSubmitted().toUpperCase());
                editButton.setVisibility(View.VISIBLE);
                break;
            case "Returned":
                txt_visit_status.setText(languageObj.getVisitsPage().getStatusReturned().toUpperCase());
                editButton.setVisibility(View.VISIBLE);
                break;
            case "Approved":
                txt_visit_status.setText(languageObj.getVisitsPage().getStatusApproved().toUpperCase());
                editButton.setVisibility(View.GONE);
                txt_visit_status.setTextColor(Color.parseColor("#2dce20"));
                break;
            case "Rejected":
                txt_visit_status.setText(languageObj.getVisitsPage().getStatusRejected());
                editButton.setVisibility(View.GONE);
                txt_visit_status.setTextColor(Color.parseColor("#b93a3a"));
                break;
            case "Voided":
                txt_visit_status.setText("VOIDED");
                editButton.setVisibility(View.GONE);
                break;
            case "Awaiting Doc":
                txt_visit_status.setText("AWAITING DOC");
                editButton.setVisibility(View.GONE);
                break;
            case "Paid":
                txt_visit_status.setText(languageObj.getVisitsPage().getStatusPaid().toUpperCase());
                editButton.setVisibility(View.GONE);
                txt_visit_status.setTextColor(Color.parseColor("#2dce20"));
                break;
            case "Giro Failure":
                txt_visit_status.setText(languageObj.getVisitsPage().getStatusGiroFailure().toUpperCase());
                editButton.setVisibility(View.GONE);
                txt_visit_status.setTextColor(Color.parseColor("#b93a3a"));
                break;
            case "Submitted (Pending Documents)":
                txt_visit_status.setText(languageObj.getVisitsPage().getStatusPendingDoc().toUpperCase());
                editButton.setVisibility(View.VISIBLE);
                break;
        }

    }
}

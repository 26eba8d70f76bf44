/*
 * Drives the last step of a claim form: up to five diagnosis fields with server-side ICD lookup, a
 * list of attachments from camera, gallery or PDF picker, a remark, a read-only summary dialog and
 * a declaration dialog that leads to a multipart claim submission. Claim values are shared with
 * the other steps through the static EClaimOneFragment.claimData, which this class reads when it
 * builds its views and writes back in saveFormState before every button action. onCreateView binds
 * the views and then calls initialize, which loads translations before any text is set and builds
 * the ICD adapters before the listeners that read them. Submitting runs saveFormState, then the
 * attachment check, then the declaration dialog, then validateDiagnoses, then submitClaim, whose
 * callback replaces this screen with an acknowledgement slip or the visits list. The picked ICDs
 * in selectedIcds and the attachments list are the working state that the listeners, the
 * attachment adapter and the request builder all share.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import retrofit2.Call;
import retrofit2.Response;

import com.cyvevia.aon.ui.R;
import com.cyvevia.aon.ui.Data.EmptyMarker;
import com.cyvevia.aon.ui.Data.IcdDiagnosisAdapter;
import com.cyvevia.aon.ui.Data.VisitAttchAdapter;
import com.cyvevia.aon.ui.Model.AttachmentListItem;
import com.cyvevia.aon.ui.Model.DiagnosisListItem;
import com.cyvevia.aon.ui.Model.ICDReturnObj;
import com.cyvevia.aon.ui.Model.IcdListItem;
import com.cyvevia.aon.ui.Model.LanguageRetunObj;
import com.cyvevia.aon.ui.Model.MedicalLeaveListItem;
import com.cyvevia.aon.ui.Model.MemberList;
import com.cyvevia.aon.ui.Model.SchemeListItem;
import com.cyvevia.aon.ui.Model.Visit;
import com.cyvevia.aon.ui.Model.VisitAttach;
import com.cyvevia.aon.ui.Model.VisitDetailReturnObj;
import com.cyvevia.aon.ui.Utils.AppUiUtils;
import com.cyvevia.aon.ui.Utils.BitmapUtils;
import com.cyvevia.aon.ui.Utils.ClaimType;
import com.cyvevia.aon.ui.Utils.ErrorMessageMapper;
import com.cyvevia.aon.ui.Utils.FileUtils;
import com.cyvevia.aon.ui.Utils.PathChecker;
import com.cyvevia.aon.ui.Utils.RealmManager;
import com.cyvevia.aon.ui.Utils.SharedPrefs;
import com.cyvevia.aon.ui.Utils.StreamReader;
import com.cyvevia.aon.ui.Utils.YesNo;
import com.cyvevia.aon.ui.View.MainActivity;
import com.cyvevia.aon.ui.api.ApiClientFactory;
import com.cyvevia.aon.ui.api.ApiService;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

import okhttp3.RequestBody;

/**
 * Create instances through newInstance, because selectedMember is set only there; if it stays
 * null, the submit button and the declaration's agree button do nothing.
 */
public class EClaimFiveFragment extends Fragment implements EmptyMarker {

    /**
     * ButterKnife fills these view fields in onCreateView, so they are null until that bind has
     * run.
     */
    @BindView(R.id.txt_e3_title) TextView txt_e3_title;
    @BindView(R.id.txt_e3_visit_date) TextView txt_e3_visit_date;
    @BindView(R.id.txt_e3_claim_type) TextView txt_e3_claim_type;
    /**
     * Each of the five diagnosis inputs has its own adapter, icdAdapter1 to icdAdapter5. After a
     * pick, its tag holds the chosen ICD id, which the delete listeners read back with an int
     * cast.
     */
    @BindView(R.id.txt_e3_dg_1) AutoCompleteTextView txt_e3_dg_1;
    @BindView(R.id.txt_e3_dg_2)  AutoCompleteTextView txt_e3_dg_2;
    @BindView(R.id.txt_e3_dg_3)  AutoCompleteTextView txt_e3_dg_3;
    @BindView(R.id.txt_e3_dg_4)  AutoCompleteTextView txt_e3_dg_4;
    @BindView(R.id.txt_e3_dg_5)  AutoCompleteTextView txt_e3_dg_5;
    @BindView(R.id.txt_e4_remark) TextView txt_e4_remark;
    @BindView(R.id.btn_submit) TextView btnSubmit;
    @BindView(R.id.btn_previous) TextView btnPrevious;
    @BindView(R.id.fm_submit) FrameLayout fm_Submit;
    @BindView(R.id.fm_e3_cancel) FrameLayout fm_e3_cancel;
    @BindView(R.id.txt_view_more) TextView txt_view_more;
    @BindView(R.id.fm_attach_add) RelativeLayout fm_attach_add;
    @BindView(R.id.txt_title_date)  TextView txtTitleDate;
    @BindView(R.id.txt_title_claim_type) TextView txtTitleClaimType;
    @BindView(R.id.txt_title_diagnoses_limit) TextView txtTitleDiagnosesLimit;
    @BindView(R.id.txt_title_attachment_limit) TextView txtTitleAttachmentLimit;
    @BindView(R.id.txt_title_remark)  TextView txtRemark;
    @BindView(R.id.rv_attachments) RecyclerView rv_attachments;
    @BindView(R.id.divider) View divider;

    /**
     * Diagnosis rows are revealed one at a time: a valid pick in row n makes row n+1 visible. A
     * visible delete button means the row holds a locked ICD, and the text watchers search only
     * while that button is GONE.
     */
    @BindView(R.id.diagnosis1Layout) RelativeLayout diagnosis1Layout;
    @BindView(R.id.diagnosis2Layout) RelativeLayout diagnosis2Layout;
    @BindView(R.id.diagnosis3Layout) RelativeLayout diagnosis3Layout;
    @BindView(R.id.diagnosis4Layout) RelativeLayout diagnosis4Layout;
    @BindView(R.id.diagnosis5Layout) RelativeLayout diagnosis5Layout;
    @BindView(R.id.deleteDiagnosis1Layout) RelativeLayout deleteDiagnosis1Layout;
    @BindView(R.id.deleteDiagnosis2Layout) RelativeLayout deleteDiagnosis2Layout;
    @BindView(R.id.deleteDiagnosis3Layout) RelativeLayout deleteDiagnosis3Layout;
    @BindView(R.id.deleteDiagnosis4Layout) RelativeLayout deleteDiagnosis4Layout;
    @BindView(R.id.deleteDiagnosis5Layout) RelativeLayout deleteDiagnosis5Layout;
    @BindView(R.id.ln_diagnosis) RelativeLayout ln_diagnosis;
    /**
     * These TextViews act as floating labels above the inputs. Their hint switches between the
     * translated field label and the upper-cased validation message.
     */
    @BindView(R.id.text_input_layout_dg_1) TextView text_input_layout_dg_1;
    @BindView(R.id.text_input_layout_dg_2) TextView text_input_layout_dg_2;
    @BindView(R.id.text_input_layout_dg_3) TextView text_input_layout_dg_3;
    @BindView(R.id.text_input_layout_dg_4) TextView text_input_layout_dg_4;
    @BindView(R.id.text_input_layout_dg_5) TextView text_input_layout_dg_5;

    /**
     * Member whose hash identifies the claim in submitClaim; searchIcd takes its hash from the
     * members list instead.
     */
    private MemberList selectedMember;
    public Fragment callerFragment;


    /**
     * Filled from RealmManager in initialize. searchIcd reads it by memberIndex, so it must not be
     * empty when a search starts.
     */
    ArrayList<MemberList> members =  new ArrayList<>();
    private ProgressDialog progressDialog;

    private LanguageRetunObj   translations;

    /**
     * Pushed into the shared claim data by saveFormState; loadExistingAttachments replaces both
     * with the lists it has just stored there.
     */
    List<Long> fileSizes = new ArrayList<>();
    List<String> attachmentNames = new ArrayList<>();
    /**
     * Diagnosis descriptions in field order. saveFormState rebuilds it, validateDiagnoses clears
     * and refills it, and the declaration dialog matches it against selectedIcds to build the ICD
     * id list.
     */
    List<String> diagnosisNames = new ArrayList<>();
    private int memberIndex;
    public Dialog dialog;
    /**
     * The attachment adapter is built on this same list object, so every add or remove must be
     * followed by refreshAttachmentList to notify it. Entries with a non-zero visitAttachId came
     * from the server; entries added here carry a local file path.
     */
    private List<VisitAttach> attachments = new ArrayList<>();

    /**
     * Server-side attachments the user deleted; submitClaim sends their visitAttachId values so
     * the server can drop them.
     */
    private List<VisitAttach> removedAttachments = new ArrayList<>();

    /**
     * Diagnoses of the claim being edited, taken from claim data; markDiagnosisRemoved looks up
     * entries here by ICD id to find their visitDiagnosisId.
     */
    List<DiagnosisListItem> diagnosisItems = new  ArrayList<DiagnosisListItem>();
    private VisitAttchAdapter attachAdapter;
    private IcdDiagnosisAdapter icdAdapter1;
    private IcdDiagnosisAdapter icdAdapter2;
    private IcdDiagnosisAdapter icdAdapter3;
    private IcdDiagnosisAdapter icdAdapter4;
    private IcdDiagnosisAdapter icdAdapter5;
    /**
     * Results of the most recent ICD search; each response replaces the list before it is copied
     * into one field's adapter.
     */
    List<IcdListItem> icdItems = new ArrayList<>();
    /**
     * ICDs picked in this session, one entry per ICD id. The item-click listeners add to it after
     * the duplicate check, the delete listeners remove from it, and submitClaim sends its ids.
     */
    List<IcdListItem> selectedIcds =new ArrayList<IcdListItem>();
    /**
     * Existing diagnoses deleted in edit mode; submitClaim sends their visitDiagnosisId values.
     */
    List<DiagnosisListItem> removedDiagnoses = new ArrayList<>();
    /**
     * Counts attachments added on this screen, lowered on each delete but never below zero. When
     * it is zero or less, submitClaim sends an empty idvisits part.
     */
    private int attachCount = 0;
    private SchemeListItem schemeItem;
    private Context context;
    private List<Integer> icdIds = new ArrayList<>();
    String languageJson;
    private List<String> icdDescriptions = new ArrayList<>();
    /**
     * Description each field held when loaded from an existing claim. In edit mode,
     * validateDiagnoses checks a field again only when its text differs from this value.
     */
    private String initialDiagnosis1 = "";
    private String initialDiagnosis2 = "";
    private String initialDiagnosis3 = "";
    private String initialDiagnosis4 = "";
    private String initialDiagnosis5 = "";
    String languageKey;
    int languageResId;

    /**
     * Upper bounds, in pixels, for the loaded bitmap in compressImage; larger images are scaled to
     * fit inside 800 by 800.
     */
    int maxWidth = 800;
    int maxHeight = 800;
    /**
     * Request code for the runtime camera permission only; the capture activity itself is started
     * with request code 0.
     */
    public static int CAMERA_REQUEST_CODE = 110;
    String[] cameraPermissions = {Manifest.permission.CAMERA};

    /**
     * Gives each of the five diagnosis fields three listeners: an item click that accepts or
     * rejects the pick, a text watcher that starts a search after three characters, and a
     * focus-loss check that clears text not found in that field's adapter. The five blocks differ
     * only in the field, adapter, label, delete button and the row they reveal next.
     */
    private void setupDiagnosisListeners() {
        txt_e3_dg_1.setOnItemClickListener((parent, clickedView, position, id) -> {

                // The adapter holds IcdListItem objects, so the clicked entry can be cast
                // directly.
                IcdListItem selectedItem = (IcdListItem) parent.getItemAtPosition(position);
                boolean duplicate = false;

                // A pick counts as a duplicate when its ICD id already appears in the claim's
                // saved diagnoses or in selectedIcds. For example, picking id 42 while field 2
                // already holds id 42 is rejected.
                if(EClaimOneFragment.claimData.getDiagnosisList() != null) {
                    for (int i = 0; i < EClaimOneFragment.claimData.getDiagnosisList().size(); i++) {
                        if (selectedItem.getIcdId() == EClaimOneFragment.claimData.getDiagnosisList().get(i).getIcdId()) {
                            duplicate = true;
                            break;
                        }
                    }
                }

                if(selectedIcds != null) {
                    for (int i = 0; i < selectedIcds.size(); i++) {
                        if (selectedItem.getIcdId() == selectedIcds.get(i).getIcdId()) {
                            duplicate = true;
                            break;
                        }
                    }
                }

                // The delete button is made visible before setText, so the text watcher that
                // setText triggers sees it and starts no new search. The field is then disabled so
                // the locked description cannot be edited, and setSelection(0,0) puts the cursor
                // at the start.
                if(!duplicate) {
                    deleteDiagnosis1Layout.setVisibility(View.VISIBLE);
                    diagnosis2Layout.setVisibility(View.VISIBLE);
                    txt_e3_dg_1.setText(selectedItem.getDescr());
                    txt_e3_dg_1.setTag(selectedItem.getIcdId());
                    txt_e3_dg_1.setSelection(0,0);
                    txt_e3_dg_1.setEnabled(false);
                    // Added only after both checks pass, so each ICD id is held by at most one
                    // field.
                    selectedIcds.add(selectedItem);

                }else{
                    // A rejected pick leaves the field empty and editable again, resets its label
                    // and shows a fixed English alert.
                    txt_e3_dg_1.setText("");
                    txt_e3_dg_1.setEnabled(true);
                    text_input_layout_dg_1.setHint(translations.getEclaim().getDiagnosis1());
                    AppUiUtils.showAlertDialog(getActivity(),"","Duplicate diagnosis",getString(R.string.ok),(dialog, which) -> {

                        dialog.dismiss();
                    });

            }

        });

        txt_e3_dg_1.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {

                if(txt_e3_dg_1.isPerformingCompletion()) {
                    // An item has been selected from the list. Ignore.
                    return;
                }

                // A search runs only while the field holds no locked ICD and the text has at least
                // three characters. For example, typing "as" sends nothing, while "ast" calls
                // searchIcd with "ast". Every further keystroke sends another request, and with no
                // network a toast is shown instead.
                if(deleteDiagnosis1Layout.getVisibility() == View.GONE) {
                    if (!s.toString().isEmpty() && s.toString().length() >= 3) {
                        if (AppUiUtils.isNetworkAvailable(context)) {
                            searchIcd(s.toString(), R.id.txt_e3_dg_1);
                        } else {
                            Toast.makeText(getActivity(), translations.getAlerts().getNointernet(), Toast.LENGTH_SHORT).show();
                        }

                    }
                }

                // This runs on every text change, including after a pick, and shows the floating
                // label only when the field has text. Here the final argument is false;
                // validateDiagnoses passes true when it reports a missing diagnosis.
                AppUiUtils.animateHintVisibility(context,!txt_e3_dg_1.getText().toString().isEmpty(),text_input_layout_dg_1,txt_e3_dg_1,translations.getEclaim().getDiagnosis1(),translations.getAlerts().getValidDiagnosis().toUpperCase(),false);

            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

            }
        });

        // When focus leaves, the text must exactly equal, case-sensitively, the description of an
        // item in this field's adapter; otherwise it is cleared. For example, typed "asthma"
        // against an item "Asthma" is cleared, while validateDiagnoses compares without regard to
        // case.
        txt_e3_dg_1.setOnFocusChangeListener((view, isFocused) -> {
            if (!isFocused) {
                String selectedDescr = txt_e3_dg_1.getText().toString();
                boolean valid = false;

                for(int k=0;k<icdAdapter1.getCount();k++){
                    if(selectedDescr.compareTo(icdAdapter1.getItem(k).getDescr()) == 0){
                        valid= true;
                        break;
                    }
                }

                if(!valid){
                    txt_e3_dg_1.setText("");
                    txt_e3_dg_1.setEnabled(true);
                    text_input_layout_dg_1.setHint(translations.getEclaim().getDiagnosis1());
                }
            }
        });

        // Same flow as field 1; an accepted pick here reveals row 3.
        txt_e3_dg_2.setOnItemClickListener((parent, clickedView, position, id) -> {
            IcdListItem selectedItem = (IcdListItem) parent.getItemAtPosition(position);
            boolean duplicate = false;

            if(EClaimOneFragment.claimData.getDiagnosisList() != null) {
                for (int i = 0; i < EClaimOneFragment.claimData.getDiagnosisList().size(); i++) {
                    if (selectedItem.getIcdId() == EClaimOneFragment.claimData.getDiagnosisList().get(i).getIcdId()) {
                        duplicate = true;
                        break;
                    }
                }
            }

            if(selectedIcds != null) {
                for (int i = 0; i < selectedIcds.size(); i++) {
                    if (selectedItem.getIcdId() == selectedIcds.get(i).getIcdId()) {
                        duplicate = true;
                        break;
                    }
                }
            }

            if(!duplicate) {
                deleteDiagnosis2Layout.setVisibility(View.VISIBLE);
                diagnosis3Layout.setVisibility(View.VISIBLE);

                txt_e3_dg_2.setText(selectedItem.getDescr());
                txt_e3_dg_2.setTag(selectedItem.getIcdId());
                txt_e3_dg_2.setSelection(0,0);
                txt_e3_dg_2.setEnabled(false);
                selectedIcds.add(selectedItem);
            }else{
                txt_e3_dg_2.setText("");
                txt_e3_dg_2.setEnabled(true);
                text_input_layout_dg_2.setHint(translations.getEclaim().getDiagnosis2());
                AppUiUtils.showAlertDialog(getActivity(),"","Duplicate diagnosis",getString(R.string.ok),(dialog, which) -> {
                    dialog.dismiss();
                });

            }

        });

        // Same search rule as field 1, keyed by this field's delete button and view id.
        txt_e3_dg_2.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                if(txt_e3_dg_2.isPerformingCompletion()) {
                    // An item has been selected from the list. Ignore.
                    return;
                }
                if(deleteDiagnosis2Layout.getVisibility() == View.GONE) {
                    if (!s.toString().isEmpty() && s.toString().length() >= 3) {

                        if (AppUiUtils.isNetworkAvailable(context)) {
                            searchIcd(s.toString(), R.id.txt_e3_dg_2);
                        } else {
                            Toast.makeText(getActivity(), translations.getAlerts().getNointernet(), Toast.LENGTH_SHORT).show();
                        }

                    }
                }

                AppUiUtils.animateHintVisibility(context,!txt_e3_dg_2.getText().toString().isEmpty(),text_input_layout_dg_2,txt_e3_dg_2,translations.getEclaim().getDiagnosis2(),translations.getAlerts().getValidDiagnosis().toUpperCase(),false);


            }
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

            }
        });

        // Same exact-match check as field 1, against icdAdapter2.
        txt_e3_dg_2.setOnFocusChangeListener((view, isFocused) -> {
            if (!isFocused) {
                String selectedDescr = txt_e3_dg_2.getText().toString();
                boolean valid = false;
                for(int k=0;k<icdAdapter2.getCount();k++){
                    if(selectedDescr.compareTo(icdAdapter2.getItem(k).getDescr()) == 0){
                        valid= true;
                        break;
                    }
                }

                if(!valid){
                    txt_e3_dg_2.setText("");
                    txt_e3_dg_2.setEnabled(true);
                    text_input_layout_dg_2.setHint(translations.getEclaim().getDiagnosis2());
                }
            }
        });

        // Same flow as field 1; an accepted pick here reveals row 4.
        txt_e3_dg_3.setOnItemClickListener((parent, clickedView, position, id) -> {
            IcdListItem selectedItem = (IcdListItem) parent.getItemAtPosition(position);

            boolean duplicate = false;

            if(EClaimOneFragment.claimData.getDiagnosisList() != null) {
                for (int i = 0; i < EClaimOneFragment.claimData.getDiagnosisList().size(); i++) {
                    if (selectedItem.getIcdId() == EClaimOneFragment.claimData.getDiagnosisList().get(i).getIcdId()) {
                        duplicate = true;
                        break;
                    }
                }
            }

            if(selectedIcds != null) {
                for (int i = 0; i < selectedIcds.size(); i++) {
                    if (selectedItem.getIcdId() == selectedIcds.get(i).getIcdId()) {
                        duplicate = true;
                        break;
                    }
                }
            }

            if(!duplicate) {
                deleteDiagnosis3Layout.setVisibility(View.VISIBLE);
                diagnosis4Layout.setVisibility(View.VISIBLE);

                txt_e3_dg_3.setText(selectedItem.getDescr());
                txt_e3_dg_3.setTag(selectedItem.getIcdId());
                txt_e3_dg_3.setSelection(0,0);
                txt_e3_dg_3.setEnabled(false);
                selectedIcds.add(selectedItem);
            }else{
                txt_e3_dg_3.setText("");
                txt_e3_dg_3.setEnabled(true);
                text_input_layout_dg_3.setHint(translations.getEclaim().getDiagnosis3());
                AppUiUtils.showAlertDialog(getActivity(),"","Duplicate diagnosis",getString(R.string.ok),(dialog, which) -> {

                    dialog.dismiss();
                });
            }

        });

        // Same search rule as field 1, routed to this field's adapter through its view id.
        txt_e3_dg_3.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                if(txt_e3_dg_3.isPerformingCompletion()) {
                    // An item has been selected from the list. Ignore.
                    return;
                }
                if(deleteDiagnosis3Layout.getVisibility() == View.GONE) {
                    if (!s.toString().isEmpty() && s.toString().length() >= 3) {

                        if (AppUiUtils.isNetworkAvailable(context)) {
                            searchIcd(s.toString(), R.id.txt_e3_dg_3);
                        } else {
                            Toast.makeText(getActivity(), translations.getAlerts().getNointernet(), Toast.LENGTH_SHORT).show();
                        }

                    }
                }
                AppUiUtils.animateHintVisibility(context,!txt_e3_dg_3.getText().toString().isEmpty(),text_input_layout_dg_3,txt_e3_dg_3,translations.getEclaim().getDiagnosis3(),translations.getAlerts().getValidDiagnosis().toUpperCase(),false);
            }
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

            }
        });

        // Same exact-match check as field 1, against icdAdapter3.
        txt_e3_dg_3.setOnFocusChangeListener((view, isFocused) -> {
            if (!isFocused) {
                String selectedDescr = txt_e3_dg_3.getText().toString();
                boolean valid = false;
                for(int k=0;k<icdAdapter3.getCount();k++){
                    if(selectedDescr.compareTo(icdAdapter3.getItem(k).getDescr()) == 0){
                        valid= true;
                        break;
                    }
                }

                if(!valid){
                    txt_e3_dg_3.setText("");
                    txt_e3_dg_3.setEnabled(true);
                    text_input_layout_dg_3.setHint(translations.getEclaim().getDiagnosis3());
                }
            }
        });

        // Same flow as field 1; an accepted pick here reveals row 5.
        txt_e3_dg_4.setOnItemClickListener((parent, clickedView, position, id) -> {
            IcdListItem selectedItem = (IcdListItem) parent.getItemAtPosition(position);
            boolean duplicate = false;

            if(EClaimOneFragment.claimData.getDiagnosisList() != null) {
                for (int i = 0; i < EClaimOneFragment.claimData.getDiagnosisList().size(); i++) {
                    if (selectedItem.getIcdId() == EClaimOneFragment.claimData.getDiagnosisList().get(i).getIcdId()) {
                        duplicate = true;
                        break;
                    }
                }
            }

            if(selectedIcds != null) {
                for (int i = 0; i < selectedIcds.size(); i++) {
                    if (selectedItem.getIcdId() == selectedIcds.get(i).getIcdId()) {
                        duplicate = true;
                        break;
                    }
                }
            }

            if(!duplicate) {
                deleteDiagnosis4Layout.setVisibility(View.VISIBLE);
                diagnosis5Layout.setVisibility(View.VISIBLE);

                txt_e3_dg_4.setText(selectedItem.getDescr());
                txt_e3_dg_4.setTag(selectedItem.getIcdId());
                txt_e3_dg_4.setSelection(0,0);
                txt_e3_dg_4.setEnabled(false);
                selectedIcds.add(selectedItem);
            }else{
                txt_e3_dg_4.setText("");
                txt_e3_dg_4.setEnabled(true);
                text_input_layout_dg_4.setHint(translations.getEclaim().getDiagnosis4());
                AppUiUtils.showAlertDialog(getActivity(),"","Duplicate diagnosis",getString(R.string.ok),(dialog, which) -> {
                    dialog.dismiss();
                });
            }

        });

        // Same search rule as field 1, for the fourth field.
        txt_e3_dg_4.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                if(txt_e3_dg_4.isPerformingCompletion()) {
                    // An item has been selected from the list. Ignore.
                    return;
                }
                if(deleteDiagnosis4Layout.getVisibility() == View.GONE) {
                    if (!s.toString().isEmpty() && s.toString().length() >= 3) {

                        if (AppUiUtils.isNetworkAvailable(context)) {
                            searchIcd(s.toString(), R.id.txt_e3_dg_4);
                        } else {
                            Toast.makeText(getActivity(), translations.getAlerts().getNointernet(), Toast.LENGTH_SHORT).show();
                        }

                    }
                }

                AppUiUtils.animateHintVisibility(context,!txt_e3_dg_4.getText().toString().isEmpty(),text_input_layout_dg_4,txt_e3_dg_4,translations.getEclaim().getDiagnosis4(),translations.getAlerts().getValidDiagnosis().toUpperCase(),false);
            }
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

            }
        });

        // Same exact-match check as field 1, against icdAdapter4.
        txt_e3_dg_4.setOnFocusChangeListener((view, isFocused) -> {
            if (!isFocused) {
                String selectedDescr = txt_e3_dg_4.getText().toString();
                boolean valid = false;
                for(int k=0;k<icdAdapter4.getCount();k++){
                    if(selectedDescr.compareTo(icdAdapter4.getItem(k).getDescr()) == 0){
                        valid= true;
                        break;
                    }
                }

                if(!valid){
                    txt_e3_dg_4.setText("");
                    txt_e3_dg_4.setEnabled(true);
                    text_input_layout_dg_4.setHint(translations.getEclaim().getDiagnosis4());
                }
            }
        });


        // Same flow as field 1, but row 5 is the last row, so an accepted pick reveals nothing
        // further.
        txt_e3_dg_5.setOnItemClickListener((parent, clickedView, position, id) -> {
            IcdListItem selectedItem = (IcdListItem) parent.getItemAtPosition(position);

            boolean duplicate = false;

            if(EClaimOneFragment.claimData.getDiagnosisList() != null) {
                for (int i = 0; i < EClaimOneFragment.claimData.getDiagnosisList().size(); i++) {
                    if (selectedItem.getIcdId() == EClaimOneFragment.claimData.getDiagnosisList().get(i).getIcdId()) {
                        duplicate = true;
                        break;
                    }
                }
            }

            if(selectedIcds != null) {
                for (int i = 0; i < selectedIcds.size(); i++) {
                    if (selectedItem.getIcdId() == selectedIcds.get(i).getIcdId()) {
                        duplicate = true;
                        break;
                    }
                }
            }

            if(!duplicate) {
                deleteDiagnosis5Layout.setVisibility(View.VISIBLE);

                txt_e3_dg_5.setText(selectedItem.getDescr());
                txt_e3_dg_5.setTag(selectedItem.getIcdId());
                txt_e3_dg_5.setSelection(0,0);
                txt_e3_dg_5.setEnabled(false);
                selectedIcds.add(selectedItem);
            }else{
                txt_e3_dg_5.setText("");
                txt_e3_dg_5.setEnabled(true);
                text_input_layout_dg_5.setHint(translations.getEclaim().getDiagnosis5());
                AppUiUtils.showAlertDialog(getActivity(),"","Duplicate diagnosis",getString(R.string.ok),(dialog, which) -> {

                    dialog.dismiss();
                });
            }
        });

        // Same search rule as field 1, for the fifth field.
        txt_e3_dg_5.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                if(txt_e3_dg_5.isPerformingCompletion()) {
                    // An item has been selected from the list. Ignore.
                    return;
                }
                if(deleteDiagnosis5Layout.getVisibility() == View.GONE) {
                    if (!s.toString().isEmpty() && s.toString().length() >= 3) {

                        if (AppUiUtils.isNetworkAvailable(context)) {
                            searchIcd(s.toString(), R.id.txt_e3_dg_5);
                        } else {
                            Toast.makeText(getActivity(), translations.getAlerts().getNointernet(), Toast.LENGTH_SHORT).show();
                        }

                    }
                }

                AppUiUtils.animateHintVisibility(context,!txt_e3_dg_5.getText().toString().isEmpty(),text_input_layout_dg_5,txt_e3_dg_5,translations.getEclaim().getDiagnosis5(),translations.getAlerts().getValidDiagnosis().toUpperCase(),false);
            }
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

            }
        });

        // Same exact-match check as field 1, against icdAdapter5.
        txt_e3_dg_5.setOnFocusChangeListener((view, isFocused) -> {
            if (!isFocused) {
                String selectedDescr = txt_e3_dg_5.getText().toString();
                boolean valid = false;
                for(int k=0;k<icdAdapter5.getCount();k++){
                    if(selectedDescr.compareTo(icdAdapter5.getItem(k).getDescr()) == 0){
                        valid= true;
                        break;
                    }
                }

                if(!valid){
                    txt_e3_dg_5.setText("");
                    txt_e3_dg_5.setEnabled(true);
                    text_input_layout_dg_5.setHint(translations.getEclaim().getDiagnosis5());
                }
            }
        });
    }

    /**
     * Each delete button reads the ICD id from its field's tag, records the removal when editing
     * an existing claim, drops that id from selectedIcds, then empties, unlocks and re-enables the
     * field. The tag is set whenever a delete button is made visible, either by a pick or by
     * populateDiagnosisFields, so the int cast has a value to unbox.
     */
    private void setupDeleteListeners()   {

        deleteDiagnosis1Layout.setOnClickListener(v -> {
            // The tag was stored as the ICD id, so casting it back gives the key used in both
            // selectedIcds and diagnosisItems.
            int icdId = (int) txt_e3_dg_1.getTag();
            if(EClaimOneFragment.claimData.isEdit()){
                markDiagnosisRemoved(icdId);
            }
            // Matches are gathered first and removed afterwards, so the list is not changed while
            // the loop walks it.
            List<IcdListItem> rList = new ArrayList<>();
            for(int i=0;i<selectedIcds.size();i++){
                if(icdId == selectedIcds.get(i).getIcdId()){
                    rList.add(selectedIcds.get(i));
                }
            }
            selectedIcds.removeAll(rList);
            txt_e3_dg_1.setText("");
            deleteDiagnosis1Layout.setVisibility(View.GONE);
            txt_e3_dg_1.setEnabled(true);
            // Later rows are hidden only if they are empty, so a filled row stays on screen. For
            // example, with rows 1 to 3 filled and row 4 shown empty, deleting row 1 keeps rows 2
            // and 3 and hides row 4.
            if(txt_e3_dg_2.getText().toString().isEmpty()){
                diagnosis2Layout.setVisibility(View.GONE);
            }
            if(txt_e3_dg_3.getText().toString().isEmpty()){
                diagnosis3Layout.setVisibility(View.GONE);
            }
            if(txt_e3_dg_4.getText().toString().isEmpty()){
                diagnosis4Layout.setVisibility(View.GONE);
            }
            if(txt_e3_dg_5.getText().toString().isEmpty()){
                diagnosis5Layout.setVisibility(View.GONE);
            }
            if(diagnosisNames != null && diagnosisNames.size() > 0){
                diagnosisNames.remove(txt_e3_dg_1.getText().toString());
            }
        });
        // Same as the first delete button, but only rows after row 2 are considered for hiding.
        deleteDiagnosis2Layout.setOnClickListener(v -> {
            int icdId = (int) txt_e3_dg_2.getTag();
            if(EClaimOneFragment.claimData.isEdit()){
                markDiagnosisRemoved(icdId);
            }

            List<IcdListItem> rList = new ArrayList<>();
            for(int i=0;i<selectedIcds.size();i++){
                if(icdId == selectedIcds.get(i).getIcdId()){
                    rList.add(selectedIcds.get(i));
                }
            }
            selectedIcds.removeAll(rList);
            txt_e3_dg_2.setText("");
            deleteDiagnosis2Layout.setVisibility(View.GONE);
            txt_e3_dg_2.setEnabled(true);
            if(txt_e3_dg_3.getText().toString().isEmpty()){
                diagnosis3Layout.setVisibility(View.GONE);
            }
            if(txt_e3_dg_4.getText().toString().isEmpty()){
                diagnosis4Layout.setVisibility(View.GONE);
            }
            if(txt_e3_dg_5.getText().toString().isEmpty()){
                diagnosis5Layout.setVisibility(View.GONE);
            }
            if(diagnosisNames != null && diagnosisNames.size() > 0){
                diagnosisNames.remove(txt_e3_dg_2.getText().toString());
            }
        });

        // Same as the first delete button; rows 4 and 5 are hidden when empty.
        deleteDiagnosis3Layout.setOnClickListener(v -> {
            int icdId = (int) txt_e3_dg_3.getTag();
            if(EClaimOneFragment.claimData.isEdit()){
                markDiagnosisRemoved(icdId);
            }
            List<IcdListItem> rList = new ArrayList<>();
            for(int i=0;i<selectedIcds.size();i++){
                if(icdId == selectedIcds.get(i).getIcdId()){
                    rList.add(selectedIcds.get(i));
                }
            }
            selectedIcds.removeAll(rList);
            txt_e3_dg_3.setText("");
            deleteDiagnosis3Layout.setVisibility(View.GONE);
            txt_e3_dg_3.setEnabled(true);
            if(txt_e3_dg_4.getText().toString().isEmpty()){
                diagnosis4Layout.setVisibility(View.GONE);
            }
            if(txt_e3_dg_5.getText().toString().isEmpty()){
                diagnosis5Layout.setVisibility(View.GONE);
            }
            if(diagnosisNames != null && diagnosisNames.size() > 0){
                diagnosisNames.remove(txt_e3_dg_3.getText().toString());
            }
        });

        // Same as the first delete button; only row 5 can be hidden.
        deleteDiagnosis4Layout.setOnClickListener(v -> {
            int icdId = (int) txt_e3_dg_4.getTag();
            if(EClaimOneFragment.claimData.isEdit()){
                markDiagnosisRemoved(icdId);
            }
            List<IcdListItem> rList = new ArrayList<>();
            for(int i=0;i<selectedIcds.size();i++){
                if(icdId == selectedIcds.get(i).getIcdId()){
                    rList.add(selectedIcds.get(i));
                }
            }
            selectedIcds.removeAll(rList);
            txt_e3_dg_4.setText("");
            deleteDiagnosis4Layout.setVisibility(View.GONE);
            txt_e3_dg_4.setEnabled(true);
            if(txt_e3_dg_5.getText().toString().isEmpty()){
                diagnosis5Layout.setVisibility(View.GONE);
            }
            if(diagnosisNames != null && diagnosisNames.size() > 0){
                diagnosisNames.remove(txt_e3_dg_4.getText().toString());
            }
        });

        // Last row: after clearing, there is no later row to hide.
        deleteDiagnosis5Layout.setOnClickListener(v -> {
            int icdId = (int) txt_e3_dg_5.getTag();
            if(EClaimOneFragment.claimData.isEdit()){
                markDiagnosisRemoved(icdId);
            }
            List<IcdListItem> rList = new ArrayList<>();
            for(int i=0;i<selectedIcds.size();i++){
                if(icdId == selectedIcds.get(i).getIcdId()){
                    rList.add(selectedIcds.get(i));
                }
            }
            selectedIcds.removeAll(rList);
            txt_e3_dg_5.setText("");
            deleteDiagnosis5Layout.setVisibility(View.GONE);
            txt_e3_dg_5.setEnabled(true);
            if(diagnosisNames != null && diagnosisNames.size() > 0){
                diagnosisNames.remove(txt_e3_dg_5.getText().toString());
            }
        });
    }

    /**
     * Builds one adapter per diagnosis field, so each dropdown keeps the results of its own
     * search, then attaches them and wires the listeners. It must run before
     * setupDiagnosisListeners, which it calls at the end, because the focus listeners read these
     * adapters.
     */
    private void setupDiagnosisAdapters() {

        // Copies the descriptions of the current icdItems, which is still empty on the first call
        // from initialize.
        icdDescriptions.clear();
        for (IcdListItem item : icdItems) {
            icdDescriptions.add(item.getDescr());
        }

        icdAdapter1 = new IcdDiagnosisAdapter(getContext(), R.layout.item_diagnosis);
        icdAdapter2 = new IcdDiagnosisAdapter(getContext(), R.layout.item_diagnosis);
        icdAdapter3 = new IcdDiagnosisAdapter(getContext(), R.layout.item_diagnosis);
        icdAdapter4 = new IcdDiagnosisAdapter(getContext(), R.layout.item_diagnosis);
        icdAdapter5 = new IcdDiagnosisAdapter(getContext(), R.layout.item_diagnosis);

        txt_e3_dg_1.setDropDownVerticalOffset(0);
        txt_e3_dg_2.setDropDownVerticalOffset(0);
        txt_e3_dg_3.setDropDownVerticalOffset(0);
        txt_e3_dg_4.setDropDownVerticalOffset(0);
        txt_e3_dg_5.setDropDownVerticalOffset(0);

        // A threshold of 1 lets the widget filter its dropdown from the first character; network
        // searches still start only at three characters through the text watchers.
        txt_e3_dg_1.setThreshold(1);
        txt_e3_dg_1.setAdapter(icdAdapter1);
        txt_e3_dg_2.setThreshold(1);
        txt_e3_dg_2.setAdapter(icdAdapter2);
        txt_e3_dg_3.setThreshold(1);
        txt_e3_dg_3.setAdapter(icdAdapter3);
        txt_e3_dg_4.setThreshold(1);
        txt_e3_dg_4.setAdapter(icdAdapter4);
        txt_e3_dg_5.setThreshold(1);
        txt_e3_dg_5.setAdapter(icdAdapter5);

        setupDiagnosisListeners();
    }



    /**
     * Wires the four screen buttons. Each of the first three calls saveFormState first, so the
     * shared claim data holds the current remark and diagnosis text before any dialog or
     * navigation.
     */
    private void onClick() {


        fm_Submit.setOnClickListener(v -> {

            saveFormState();
            String message;

            if (selectedMember != null) {
                // At least one attachment is required; this is checked before the declaration
                // dialog opens.
                if (hasNoAttachments()) {

                    message = translations.getAlerts().getProvideAttachment();

                    AppUiUtils.showAlertDialog(getActivity(), "", message,translations.getCustomTranslation().getOk(),null);
                } else  {
                    showDeclarationDialog();
                }
            }
        });

        txt_view_more.setOnClickListener(v -> {
            saveFormState();
            showViewMoreDialog();

        });

        fm_e3_cancel.setOnClickListener(v -> {

            saveFormState();
            // The transaction named ft removes this fragment with a slide-out-right exit
            // animation.
            FragmentTransaction animation = getFragmentManager().beginTransaction();
            animation.setCustomAnimations(0, R.anim.slide_out_right);
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            ft.setCustomAnimations(0, R.anim.slide_out_right);
            ft.remove(this);
            ft.commit();
            animation.commit();

        });

        // Opens the camera, gallery or PDF chooser; the result comes back through
        // onActivityResult.
        fm_attach_add.setOnClickListener(v -> showAttachmentChooser());
    }

       /**
        * Refreshes the five floating labels, then copies the diagnoses of an existing claim into
        * fields 1 to 5 in order, locking each one and storing its ICD id in the tag and its text
        * as the initial value. Entries after the fifth are ignored. For example, two saved
        * diagnoses fill and lock rows 1 and 2 and leave row 3 visible and empty for another pick.
        */
       private void populateDiagnosisFields() {

        AppUiUtils.animateHintVisibility(context,!txt_e3_dg_1.getText().toString().isEmpty(),text_input_layout_dg_1,txt_e3_dg_1,translations.getEclaim().getDiagnosis1(),translations.getAlerts().getValidDiagnosis().toUpperCase(),false);
        AppUiUtils.animateHintVisibility(context,!txt_e3_dg_2.getText().toString().isEmpty(),text_input_layout_dg_2,txt_e3_dg_2,translations.getEclaim().getDiagnosis2(),translations.getAlerts().getValidDiagnosis().toUpperCase(),false);
        AppUiUtils.animateHintVisibility(context,!txt_e3_dg_3.getText().toString().isEmpty(),text_input_layout_dg_3,txt_e3_dg_3,translations.getEclaim().getDiagnosis3(),translations.getAlerts().getValidDiagnosis().toUpperCase(),false);
        AppUiUtils.animateHintVisibility(context,!txt_e3_dg_4.getText().toString().isEmpty(),text_input_layout_dg_4,txt_e3_dg_4,translations.getEclaim().getDiagnosis4(),translations.getAlerts().getValidDiagnosis().toUpperCase(),false);
        AppUiUtils.animateHintVisibility(context,!txt_e3_dg_5.getText().toString().isEmpty(),text_input_layout_dg_5,txt_e3_dg_5,translations.getEclaim().getDiagnosis5(),translations.getAlerts().getValidDiagnosis().toUpperCase(),false);

        // Taken from claim data only when it has entries, so a new claim keeps the list this field
        // started with.
        if(EClaimOneFragment.claimData.getDiagnosis() != null && EClaimOneFragment.claimData.getDiagnosis().size() > 0){
            diagnosisNames = EClaimOneFragment.claimData.getDiagnosis() ;
        }


        if(EClaimOneFragment.claimData.getDiagnosisList() != null && EClaimOneFragment.claimData.getDiagnosisList().size() > 0){
            diagnosisItems = EClaimOneFragment.claimData.getDiagnosisList();
        }

        if(diagnosisItems != null && diagnosisItems.size() > 0){

            for(int i=0;i<diagnosisItems.size();i++){

                if(i == 0 && diagnosisItems.get(i)!= null){
                    diagnosis1Layout.setVisibility(View.VISIBLE);
                    deleteDiagnosis1Layout.setVisibility(View.VISIBLE);
                    diagnosis2Layout.setVisibility(View.VISIBLE);
                    // Loaded rows show getDescrCode, while rows picked from a search show
                    // getDescr.
                    txt_e3_dg_1.setText(diagnosisItems.get(i).getDescrCode());
                    txt_e3_dg_1.setTag(diagnosisItems.get(i).getIcdId());
                    txt_e3_dg_1.setEnabled(false);
                    initialDiagnosis1 = diagnosisItems.get(i).getDescrCode();
                }else if(i == 1 && diagnosisItems.get(i)!= null){
                    diagnosis2Layout.setVisibility(View.VISIBLE);
                    deleteDiagnosis2Layout.setVisibility(View.VISIBLE);
                    diagnosis3Layout.setVisibility(View.VISIBLE);
                    txt_e3_dg_2.setText(diagnosisItems.get(i).getDescrCode());
                    txt_e3_dg_2.setTag(diagnosisItems.get(i).getIcdId());
                    txt_e3_dg_2.setEnabled(false);
                    initialDiagnosis2 = diagnosisItems.get(i).getDescrCode();
                }else if(i == 2 && diagnosisItems.get(i)!= null){
                    diagnosis3Layout.setVisibility(View.VISIBLE);
                    deleteDiagnosis3Layout.setVisibility(View.VISIBLE);
                    diagnosis4Layout.setVisibility(View.VISIBLE);
                    txt_e3_dg_3.setText(diagnosisItems.get(i).getDescrCode());
                    txt_e3_dg_3.setTag(diagnosisItems.get(i).getIcdId());
                    txt_e3_dg_3.setEnabled(false);
                    initialDiagnosis3 = diagnosisItems.get(i).getDescrCode();
                }else if(i == 3 && diagnosisItems.get(i)!= null){
                    diagnosis4Layout.setVisibility(View.VISIBLE);
                    deleteDiagnosis4Layout.setVisibility(View.VISIBLE);
                    diagnosis5Layout.setVisibility(View.VISIBLE);
                    txt_e3_dg_4.setText(diagnosisItems.get(i).getDescrCode());
                    txt_e3_dg_4.setTag(diagnosisItems.get(i).getIcdId());
                    txt_e3_dg_4.setEnabled(false);
                    initialDiagnosis4 = diagnosisItems.get(i).getDescrCode();
                }else if(i == 4 && diagnosisItems.get(i)!= null){
                    diagnosis5Layout.setVisibility(View.VISIBLE);
                    deleteDiagnosis5Layout.setVisibility(View.VISIBLE);
                    diagnosis5Layout.setVisibility(View.VISIBLE);
                    txt_e3_dg_5.setText(diagnosisItems.get(i).getDescrCode());
                    txt_e3_dg_5.setTag(diagnosisItems.get(i).getIcdId());
                    txt_e3_dg_5.setEnabled(false);
                    initialDiagnosis5 = diagnosisItems.get(i).getDescrCode();
                }

            }

        }
    }

    /**
     * Creates the progress dialog on first use and shows it again later if it is hidden, so
     * repeated calls never stack dialogs.
     */
    private void showProgress() {
        if (progressDialog == null) {
            progressDialog = AppUiUtils.showProgressDialog(context);
            progressDialog.show();
        } else if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * Builds a full-screen, transparent declaration dialog whose body and disclaimer are HTML
     * shown in WebViews. Its agree button saves the form, needs a selected member and a network
     * connection, runs validateDiagnoses, stores the validated names and the matching ICD ids in
     * claim data, then calls submitClaim.
     */
    private void showDeclarationDialog() {

        // The dialog field is shared with showViewMoreDialog, so an open dialog of either kind is
        // closed before a new one replaces it.
        if (dialog != null && dialog.isShowing()) dialog.dismiss();

        dialog = new Dialog(context);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_eclaim_step5_declaration);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = ViewGroup.LayoutParams.FILL_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.FILL_PARENT;
        dialog.getWindow().setAttributes(layoutParams);

        dialog.setCancelable(true);

        WindowManager.LayoutParams wlmp = dialog.getWindow().getAttributes();
        wlmp.gravity = Gravity.TOP | Gravity.LEFT;
        wlmp.x = 150;   //x position
        wlmp.y = 150;   //y position

        TextView tvTitle = (TextView) dialog.findViewById(R.id.tv_title);
        WebView tvContent = (WebView) dialog.findViewById(R.id.tv_content);
        TextView tvDisclaimer = (TextView) dialog.findViewById(R.id.tv_disclaimer);
        WebView tvDisclaimerContent = (WebView) dialog.findViewById(R.id.tv_disclaimer_content);

        tvContent.setBackgroundColor(Color.TRANSPARENT);
        tvDisclaimerContent.setBackgroundColor(Color.TRANSPARENT);

        TextView txtSubmit = (TextView) dialog.findViewById(R.id.txt_submit);
        FrameLayout fmSubmit = (FrameLayout) dialog.findViewById(R.id.fm_submit);


        tvTitle.setTypeface(AppUiUtils.getEffraBoldTypeface(getContext()));
        tvDisclaimer.setTypeface(AppUiUtils.getEffraBoldTypeface(getContext()));
        txtSubmit.setTypeface(AppUiUtils.getEffraLightTypeface(getContext()));

        tvTitle.setText(translations.getEclaim().getConfirmDeclarationAuthorisation().getDeclarationAndAuthorisation());
        loadHtmlContent(tvContent, translations.getEclaim().getConfirmDeclarationAuthorisation().getContentDeclarationAndAuthorisation());

        tvDisclaimer.setText(translations.getEclaim().getConfirmDeclarationAuthorisation().getDisclaimer());
        loadHtmlContent(tvDisclaimerContent, translations.getEclaim().getConfirmDeclarationAuthorisation().getContentDisclaimer());

        txtSubmit.setText(translations.getCustomTranslation().getAgree_and_submit());

        fmSubmit.setOnClickListener(v-> {

            saveFormState();
            if (selectedMember != null) {

                // The dialog closes before the network and validation checks, so a failed check
                // leaves the user on the main form.
                dialog.dismiss();

                if (AppUiUtils.isNetworkAvailable(getContext())) {
                    if(validateDiagnoses()) {

                        // diagnosisNames now holds only the names validateDiagnoses accepted.
                        EClaimOneFragment.claimData.setDiagnosis(diagnosisNames);
                        List<Integer> newIcds = new ArrayList<>();

                        // Keeps each picked ICD whose description equals, case-sensitively, one of
                        // the validated names, in selectedIcds order. For example, picks [10
                        // "Asthma", 20 "Flu"] with names ["Flu"] give [20]. submitClaim builds its
                        // diagnosis parts from selectedIcds directly.
                        if(diagnosisNames.size() > 0) {
                            for (int i = 0; i < selectedIcds.size(); i++) {
                                for (int j = 0; j < diagnosisNames.size(); j++) {

                                    if (diagnosisNames.get(j).equals(selectedIcds.get(i).getDescr())) {
                                        newIcds.add(selectedIcds.get(i).getIcdId());
                                        break;
                                    }
                                }
                            }
                        }
                        EClaimOneFragment.claimData.setIcdList(newIcds);
                        submitClaim(context);
                    }
                } else {
                    Toast.makeText(context, translations.getAlerts().getNointernet(), Toast.LENGTH_SHORT).show();
                }
            }

        });
        dialog.show();
    }

    /**
     * Sets fonts and translated labels for the static views; translations must already be loaded
     * by loadTranslations.
     */
    private void applyTranslations() {

        txt_e3_title.setTypeface(AppUiUtils.getEffraLightTypeface(getContext()));
        txtTitleDate.setTypeface(AppUiUtils.getEffraBoldTypeface(getContext()));
        txtTitleClaimType.setTypeface(AppUiUtils.getEffraBoldTypeface(getContext()));
        txt_e3_visit_date.setTypeface(AppUiUtils.getEffraLightTypeface(getContext()));
        txt_e3_claim_type.setTypeface(AppUiUtils.getEffraLightTypeface(getContext()));
        txtTitleDiagnosesLimit.setTypeface(AppUiUtils.getEffraBoldTypeface(getContext()));
        text_input_layout_dg_1.setTypeface(AppUiUtils.getEffraBoldTypeface(getContext()));
        text_input_layout_dg_2.setTypeface(AppUiUtils.getEffraBoldTypeface(getContext()));
        text_input_layout_dg_3.setTypeface(AppUiUtils.getEffraBoldTypeface(getContext()));
        text_input_layout_dg_4.setTypeface(AppUiUtils.getEffraBoldTypeface(getContext()));
        text_input_layout_dg_5.setTypeface(AppUiUtils.getEffraBoldTypeface(getContext()));


        txtTitleAttachmentLimit.setTypeface(AppUiUtils.getEffraBoldTypeface(getContext()));
        txtRemark.setTypeface(AppUiUtils.getEffraBoldTypeface(getContext()));
        txt_e4_remark.setTypeface(AppUiUtils.getEffraLightTypeface(getContext()));

        btnSubmit.setTypeface(AppUiUtils.getEffraLightTypeface(getContext()));

        txt_e4_remark.setHint(translations.getEclaim().getOption());
        txt_e4_remark.setHintTextColor(ContextCompat.getColor(context,R.color.colorHintText));

        txtTitleDate.setText(translations.getEclaim().getVisitDate().toUpperCase());
        txtTitleClaimType.setText(translations.getEclaim().getClaimType().toUpperCase());
        txt_view_more.setText(translations.getEclaim().getViewMore().toUpperCase());
        txtTitleAttachmentLimit.setText(translations.getEclaim().getAdd5Attach().toUpperCase());

        txtRemark.setText(translations.getEclaim().getRemarks().toUpperCase());
        btnSubmit.setText(translations.getCustomTranslation().getSubmit());
        btnPrevious.setText(translations.getPrevious());

        txtTitleDiagnosesLimit.setText(translations.getEclaim().getAdd5Diagnoses().toUpperCase());


        text_input_layout_dg_1.setHint(translations.getEclaim().getDiagnosis1());
        text_input_layout_dg_2.setHint(translations.getEclaim().getDiagnosis2());
        text_input_layout_dg_3.setHint(translations.getEclaim().getDiagnosis3());
        text_input_layout_dg_4.setHint(translations.getEclaim().getDiagnosis4());
        text_input_layout_dg_5.setHint(translations.getEclaim().getDiagnosis5());

        txt_e3_dg_1.setHint(translations.getEclaim().getDiagnosis1());
        text_input_layout_dg_1.setHint(translations.getEclaim().getDiagnosis1());
        txt_e3_dg_2.setHint(translations.getEclaim().getDiagnosis2());
        text_input_layout_dg_2.setHint(translations.getEclaim().getDiagnosis2());
        txt_e3_dg_3.setHint(translations.getEclaim().getDiagnosis3());
        text_input_layout_dg_3.setHint(translations.getEclaim().getDiagnosis3());
        txt_e3_dg_4.setHint(translations.getEclaim().getDiagnosis4());
        text_input_layout_dg_4.setHint(translations.getEclaim().getDiagnosis4());
        txt_e3_dg_5.setHint(translations.getEclaim().getDiagnosis5());
        text_input_layout_dg_5.setHint(translations.getEclaim().getDiagnosis5());

     }

    /**
     * Handles the three pickers started from showAttachmentChooser or the permission flow: code 2
     * is the PDF chooser, code 1 the gallery and code 0 the camera. Each path checks for an empty
     * file, the file type and the size limit, then adds a VisitAttach and refreshes the list.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Uri tmpUri;

        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            tmpUri = data.getData();

            timber.log.Timber.e("tmpUri==%s", tmpUri);
            File tmpFile = FileUtils.getFileFromUri(context, tmpUri);
            String filePath = FileUtils.getPathFromUri(context, tmpUri);
            String ficksFile = Objects.requireNonNull(FileUtils.getFileFromUri(context, tmpUri)).getName();
            // The type is the text after the last dot. For example, "report.PDF" gives "PDF"; a
            // name with no dot gives the whole name, which fails the type check.
            String fileType = ficksFile.substring(ficksFile.lastIndexOf(".") + 1);
            String fileSize = AppUiUtils.formatFileSize(tmpFile.length());
            // A zero-length file is skipped without any message.
            if(tmpFile.length() > 0) {
                // The first check ignores case, but the second accepts only all-lowercase or
                // all-uppercase endings. For example, "scan.Pdf" passes the first, fails the
                // second and gets the invalid-type toast.
                if (fileType.equalsIgnoreCase("jpg") || fileType.equalsIgnoreCase("png") || fileType.equalsIgnoreCase("pdf") || fileType.equalsIgnoreCase("jpeg")) {

                    if (ficksFile.endsWith(".jpg") || ficksFile.endsWith(".png") || ficksFile.endsWith(".pdf") || ficksFile.endsWith(".jpeg") || ficksFile.endsWith(".JPG") || ficksFile.endsWith(".PDF") || ficksFile.endsWith(".PNG") || ficksFile.endsWith(".JPEG")) {
                        // For images this writes a decoded copy to tempImageFile; the attachment
                        // itself still records filePath from the picked Uri.
                        cacheImageFile(tmpUri, fileType);

                        // Only this branch rejects a name already in the list, comparing names
                        // without regard to case.
                        boolean dup = isDuplicateAttachment(ficksFile);
                        if (!dup) {

                            if (AppUiUtils.isFileSizeWithinLimit(tmpFile.length())) {
                                // Counted here so submitClaim knows new files were added on this
                                // screen.
                                attachCount++;
                                VisitAttach visitAttach = new VisitAttach();
                                visitAttach.setFileName(ficksFile);
                                visitAttach.setFileType(fileType);
                                visitAttach.setFileSize(fileSize);
                                visitAttach.setFilePath(filePath);

                                attachments.add(visitAttach);

                                refreshAttachmentList();
                            } else {
                                Toast.makeText(context, translations.getAlerts().getFileSizeLimit(), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // This toast text is fixed English rather than a translation.
                            Toast.makeText(context, ficksFile + " is already Choose!!", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(context, translations.getAlerts().getInvalidFileType(), Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(context, translations.getAlerts().getInvalidFileType(), Toast.LENGTH_SHORT).show();
                }
            }
        }else if (requestCode == 1 && resultCode == Activity.RESULT_OK && null != data) {

            // Gallery result: a null or empty file is skipped without a message. Accepted images
            // go through compressImage, and the attachment then describes the file at the returned
            // path.
            tmpUri = data.getData();

            File tmpFile = FileUtils.getFileFromUri(context, tmpUri);
            if(tmpFile != null && tmpFile.length() > 0) {
                String filePath = FileUtils.getPathFromUri(context, tmpUri);
                String ficksFile = FileUtils.getFileFromUri(context, tmpUri).getName();
                String fileType = ficksFile.substring(ficksFile.lastIndexOf(".") + 1).toUpperCase();
                String fileSize = AppUiUtils.formatFileSize(tmpFile.length());

                // Gallery files must end in .jpg, .png, .pdf or .jpeg in any letter case; other
                // extensions are reported as invalid.
                if (ficksFile.toLowerCase(Locale.ROOT).endsWith(".jpg") || ficksFile.toLowerCase(Locale.ROOT).endsWith(".png") || ficksFile.toLowerCase(Locale.ROOT).endsWith(".pdf") || ficksFile.toLowerCase(Locale.ROOT).endsWith(".jpeg")) {

                    // Returns the original path when the image is already small enough or the
                    // conversion fails.
                    filePath = compressImage(filePath, tmpUri);

                    tmpFile = new File(filePath);

                    tmpUri = Uri.fromFile(tmpFile);

                    if (AppUiUtils.isFileSizeWithinLimit(tmpFile.length())) {
                        attachCount++;
                        VisitAttach visitAttach = new VisitAttach();
                        // The name is the last segment of the file Uri. For example, a compressed
                        // copy of "IMG_1.jpg" is named "IMG_1.jpg_compress.png" by compressImage.
                        visitAttach.setFileName(tmpUri.toString().substring(tmpUri.toString().lastIndexOf("/") + 1));
                        visitAttach.setFileType(AppUiUtils.getFileTypeLabel(tmpFile.getAbsolutePath()));
                        // Type and size are taken again from the file that will actually be
                        // uploaded, which may be the compressed copy.
                        visitAttach.setFileSize(AppUiUtils.formatFileSize(tmpFile.length()));
                        visitAttach.setFilePath(FileUtils.getPathFromUri(context, tmpUri));

                        attachments.add(visitAttach);
                        refreshAttachmentList();

                    } else {
                        Toast.makeText(context, translations.getAlerts().getFileSizeLimit(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getActivity(), translations.getAlerts().getInvalidFileType(), Toast.LENGTH_SHORT).show();
                }
            }
        } else if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            // Camera result: the photo was written to cameraFilePath through EXTRA_OUTPUT, so the
            // returned Intent is not read.
            if (cameraFilePath != null) {
                File f = new File(cameraFilePath);
                Uri uri = Uri.fromFile(f);
                File tmpFile = FileUtils.getFileFromUri(context, uri);
                String filePath = FileUtils.getPathFromUri(context, uri);
                String ficksFile = FileUtils.getFileFromUri(context, uri).getName();
                String fileType = ficksFile.substring(ficksFile.lastIndexOf(".") + 1).toUpperCase();
                String fileSize = AppUiUtils.formatFileSize(tmpFile.length());
                if(f.length() > 0) {
                    // Compared case-sensitively against lowercase endings; files from
                    // createImageFile always end in ".jpg" and pass.
                    if (!(f.getAbsolutePath().endsWith(".jpg") || f.getAbsolutePath().endsWith(".png") || f.getAbsolutePath().endsWith(".pdf") || f.getAbsolutePath().endsWith(".jpeg"))) {
                        Toast.makeText(getActivity(), translations.getAlerts().getInvalidFileType(), Toast.LENGTH_SHORT).show();
                    } else {

                        // The content Uri from FileProvider is used to decode the bitmap, and
                        // cameraFilePath supplies the name and the fallback path.
                        filePath = compressImage(cameraFilePath, cameraImageUri);

                        File compressedFile = new File(filePath);

                        tmpUri = Uri.fromFile(compressedFile);

                        if (AppUiUtils.isFileSizeWithinLimit(compressedFile.length())) {
                            attachCount++;
                            VisitAttach visitAttach = new VisitAttach();
                            visitAttach.setFileName(tmpUri.toString().substring(tmpUri.toString().lastIndexOf("/") + 1));
                            visitAttach.setFileType(AppUiUtils.getFileTypeLabel(compressedFile.getAbsolutePath()));
                            visitAttach.setFileSize(AppUiUtils.formatFileSize(compressedFile.length()));
                            visitAttach.setFilePath(FileUtils.getPathFromUri(context, tmpUri));

                            attachments.add(visitAttach);
                            refreshAttachmentList();

                        } else {
                            Toast.makeText(context, translations.getAlerts().getFileSizeLimit(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        }
    }

    /**
     * Views must be bound before initialize runs, because initialize writes to them straight away.
     * The fragment registers itself as MainActivity.currentFragment.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        context = getContext();
        View view = inflater.inflate(R.layout.fragment_eclaim_five, container, false);
        ButterKnife.bind(this, view);
        MainActivity.currentFragment =  this;
        initialize();

        return view;
    }

    /**
     * Dismisses a progress dialog that may still be on screen from a pending request when the
     * fragment is destroyed.
     */
    @Override
    public void onDestroy() {

        hideProgress();
        super.onDestroy();  // Always call the superclass
    }

    /**
     * Only the camera permission request is handled here. Once it is granted, the capture flow
     * starts exactly as it does in showAttachmentChooser; once it is denied, a notice is shown.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {

        if(requestCode == CAMERA_REQUEST_CODE){

            if(grantResults[0] == PackageManager.PERMISSION_GRANTED)
            {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                List<ResolveInfo> resInfoList = getActivity().getPackageManager().queryIntentActivities(intent,PackageManager.MATCH_DEFAULT_ONLY);

                // createImageFile also sets cameraFilePath, which the code 0 result branch later
                // reads. The FileProvider authority is the application package name followed by
                // ".provider".
                cameraImageUri = FileProvider.getUriForFile(getActivity(), getActivity().getApplicationContext().getPackageName() + ".provider", createImageFile(getActivity()));

                for (ResolveInfo resolveInfo : resInfoList) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    // Every activity that can handle the capture Intent is granted read and write
                    // access to the output Uri.
                    getActivity().grantUriPermission(packageName, cameraImageUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }

                if(intent.resolveActivity(getActivity().getPackageManager()) != null) {
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
                    startActivityForResult(intent, 0);
                }
            }else
            {
                AppUiUtils.showCustomNotice(getContext(), "Warning", "Camera permission is required.", "Ok");
            }

        }else{
            super.onRequestPermissionsResult(requestCode,permissions,grantResults);
        }
    }

    /**
     * Shows or hides the diagnosis title, the first diagnosis row and the divider together.
     */
    private void setDiagnosisSectionVisibility(int visibility) {
        txtTitleDiagnosesLimit.setVisibility(visibility);
        diagnosis1Layout.setVisibility(visibility);
        divider.setVisibility(visibility);
    }

    /**
     * Compares names without regard to case; for example, "Scan.JPG" matches an existing
     * "scan.jpg".
     */
    private boolean isDuplicateAttachment(String filename) {
        for (VisitAttach file : attachments) {
            if (filename.equalsIgnoreCase(file.getFileName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Picks the Chinese raw resource when the stored language key is "CN" and the English one
     * otherwise, then parses it with Gson into the translation object that every label uses. The
     * key read from SharedPrefs must be non-null, because equals is called on it.
     */
    private void loadTranslations() {

        Context appContext = context.getApplicationContext();

            languageKey = SharedPrefs.getString(appContext, "LanguagePrefKey");

            if (languageKey.equals("CN")) {
                languageResId = R.raw.lang_cn;
            } else {
                languageResId = R.raw.lang_en;
            }
            languageJson = StreamReader.readStreamToString(getResources().openRawResource(languageResId));
            translations = new com.google.gson.Gson().fromJson(languageJson, LanguageRetunObj.class);
    }

    /**
     * The add button disappears at exactly 10 attachments. For example, adding the 10th hides it,
     * and deleting one brings it back.
     */
    private void refreshAttachmentList() {
        attachAdapter.notifyDataSetChanged();
        if(attachments.size() == 10) {
            fm_attach_add.setVisibility(View.GONE);
        } else {
            fm_attach_add.setVisibility(View.VISIBLE);
        }
    }

   /**
    * Order matters: translations load before labels are set, adapters are built before the
    * listeners, and loadExistingAttachments creates the attachment adapter that
    * refreshAttachmentList needs. The scheme from the arguments is required later by
    * validateDiagnoses, submitClaim and showViewMoreDialog.
    */
   public void initialize() {
        loadTranslations();
        applyTranslations();

        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        );

        // Index of the chosen member; searchIcd uses it to pick a hash value from members.
        memberIndex = SharedPrefs.getInt(getActivity(),"position");

        RealmManager realm = RealmManager.getInstance();

       members.addAll(realm.getMembers());

        setupDiagnosisAdapters();
        loadExistingAttachments();
        onClick();
        setupDeleteListeners();


        Bundle bundle = this.getArguments();
        if(bundle!=null) {
            schemeItem = bundle.getParcelable("scheme");
            txt_e3_title.setText(schemeItem.getMemberName());
            txt_e3_visit_date.setText(schemeItem.getVisitDate());
            txt_e3_claim_type.setText(schemeItem.getClaimType());

            // A scheme marked "N" hides the diagnosis section header and first row; any other
            // value shows them.
            if(schemeItem.getDiagnosable().equals("N")){
                setDiagnosisSectionVisibility(View.GONE);

            }else{
                setDiagnosisSectionVisibility(View.VISIBLE);

            }
            populateDiagnosisFields();
        }

    }


    /**
     * Copies the remark and attachment lists into the shared claim data and rebuilds
     * diagnosisNames from the non-empty fields in order 1 to 5. For example, fields 1 and 3 filled
     * give a two-item list with those texts.
     */
    public  void saveFormState(){

        EClaimOneFragment.claimData.setAttachlist(attachmentNames);
        EClaimOneFragment.claimData.setRemarks(txt_e4_remark.getText().toString());
        EClaimOneFragment.claimData.setFileSizes(fileSizes);

        diagnosisNames = new ArrayList<>();
        if(!txt_e3_dg_1.getText().toString().isEmpty()){
            diagnosisNames.add(txt_e3_dg_1.getText().toString());
        }
        if(!txt_e3_dg_2.getText().toString().isEmpty()){
            diagnosisNames.add(txt_e3_dg_2.getText().toString());
        }
        if(!txt_e3_dg_3.getText().toString().isEmpty()){
            diagnosisNames.add(txt_e3_dg_3.getText().toString());
        }
        if(!txt_e3_dg_4.getText().toString().isEmpty()){
            diagnosisNames.add(txt_e3_dg_4.getText().toString());
        }
        if(!txt_e3_dg_5.getText().toString().isEmpty()){
            diagnosisNames.add(txt_e3_dg_5.getText().toString());
        }
        EClaimOneFragment.claimData.setDiagnosis(diagnosisNames);
    }


    /**
     * The only place selectedMember and callerFragment are set, so it must be used instead of the
     * plain constructor.
     */
    public static EClaimFiveFragment newInstance(MemberList item, Fragment fragment) {
        EClaimFiveFragment f = new EClaimFiveFragment();
        f.selectedMember = item;
        f.callerFragment = fragment;
        return f;
    }

    /**
     * Returns false, with an alert or toast, when the form cannot be submitted; it refills
     * diagnosisNames with the names it accepts. With all five fields empty, it fails only for a
     * scheme marked "Y". For a new claim, each filled field must match an adapter item without
     * regard to case. In edit mode, a field is checked and added only when it had an initial value
     * that has since changed, so other fields are neither checked nor added.
     */
    public boolean validateDiagnoses(){

        diagnosisNames.clear();

        if(txt_e3_dg_1.getText().toString().isEmpty() && txt_e3_dg_2.getText().toString().isEmpty() &&

        txt_e3_dg_3.getText().toString().isEmpty() && txt_e3_dg_4.getText().toString().isEmpty() &&

        txt_e3_dg_5.getText().toString().isEmpty()){

            // A diagnosable scheme needs at least one diagnosis: the first field is focused, its
            // label shows the error in capitals and an alert is shown.
            if(schemeItem.getDiagnosable().equals("Y")) {

                AppUiUtils.animateHintVisibility(context,!txt_e3_dg_1.getText().toString().isEmpty(),text_input_layout_dg_1,txt_e3_dg_1,translations.getEclaim().getDiagnosis1(),translations.getAlerts().getValidDiagnosis(),true);

                // Asks for the soft keyboard only if the field actually took focus.
                focusAndShowInput(txt_e3_dg_1);

                text_input_layout_dg_1.setHint(translations.getAlerts().getValidDiagnosis().toUpperCase());
                // Both the field and its label switch to the light font from the assets folder.
                txt_e3_dg_1.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "fonts/Effra-Light.ttf"));
                text_input_layout_dg_1.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "fonts/Effra-Light.ttf"));
                AppUiUtils.showAlertDialog(getActivity(),"",translations.getAlerts().getProvideDiagnosis(),translations.getCustomTranslation().getOk(),null);
                return false;
            }

        } else{

            if (!txt_e3_dg_1.getText().toString().isEmpty()) {
                if(!EClaimOneFragment.claimData.isEdit()){
                    if(!isValidDiagnosis(txt_e3_dg_1.getText().toString(),icdAdapter1)) {
                        Toast.makeText(getActivity(), "Your diagnosis is invalid", Toast.LENGTH_SHORT).show();
                        return false;
                    }else{
                        diagnosisNames.add(txt_e3_dg_1.getText().toString());
                    }
                }else{
                    if(!initialDiagnosis1.isEmpty() && !initialDiagnosis1.equals(txt_e3_dg_1.getText().toString())){
                        if(!isValidDiagnosis(txt_e3_dg_1.getText().toString(),icdAdapter1)) {
                            Toast.makeText(getActivity(), "Your diagnosis is invalid", Toast.LENGTH_SHORT).show();
                            return false;
                        }else{
                            diagnosisNames.add(txt_e3_dg_1.getText().toString());

                        }
                    }
                }



            }
            // Any non-empty form resets the first field and its label to the light font, undoing
            // the error styling.
            text_input_layout_dg_1.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "fonts/Effra-Light.ttf"));
            txt_e3_dg_1.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "fonts/Effra-Light.ttf"));

        }

        // Fields 2 to 5 follow the same rules as field 1, each against its own adapter and initial
        // value.
        if (!txt_e3_dg_2.getText().toString().isEmpty()) {
            if(!EClaimOneFragment.claimData.isEdit()) {
                if(!isValidDiagnosis(txt_e3_dg_2.getText().toString(),icdAdapter2)) {
                    Toast.makeText(getActivity(), "Your diagnosis is invalid", Toast.LENGTH_SHORT).show();
                    return false;
                }else{
                    diagnosisNames.add(txt_e3_dg_2.getText().toString());

                }
            }else{
                if(!initialDiagnosis2.isEmpty() && !initialDiagnosis2.equals(txt_e3_dg_2.getText().toString())){
                    if(!isValidDiagnosis(txt_e3_dg_2.getText().toString(),icdAdapter2)) {
                        Toast.makeText(getActivity(), "Your diagnosis is invalid", Toast.LENGTH_SHORT).show();
                        return false;
                    }else{
                        diagnosisNames.add(txt_e3_dg_2.getText().toString());

                    }
                }
            }
        }

        if (!txt_e3_dg_3.getText().toString().isEmpty()) {
            if(!EClaimOneFragment.claimData.isEdit()) {
                if(!isValidDiagnosis(txt_e3_dg_3.getText().toString(),icdAdapter3)) {
                    Toast.makeText(getActivity(),"Your diagnosis is invalid", Toast.LENGTH_SHORT).show();
                    return false;
                }else{
                    diagnosisNames.add(txt_e3_dg_3.getText().toString());

                }
            }else{
                if(!initialDiagnosis3.isEmpty() && !initialDiagnosis3.equals(txt_e3_dg_3.getText().toString())){
                    if(!isValidDiagnosis(txt_e3_dg_3.getText().toString(),icdAdapter3)) {
                        Toast.makeText(getActivity(), "Your diagnosis is invalid", Toast.LENGTH_SHORT).show();
                        return false;
                    }else{
                        diagnosisNames.add(txt_e3_dg_3.getText().toString());

                    }
                }
            }
        }

        if(!txt_e3_dg_4.getText().toString().isEmpty()) {
            if(!EClaimOneFragment.claimData.isEdit()) {
                if(!isValidDiagnosis(txt_e3_dg_4.getText().toString(),icdAdapter4)) {
                    Toast.makeText(getActivity(),"Your diagnosis is invalid", Toast.LENGTH_SHORT).show();
                    return false;
                }else{
                    diagnosisNames.add(txt_e3_dg_4.getText().toString());

                }
            }else{
                if(!initialDiagnosis4.isEmpty() && !initialDiagnosis4.equals(txt_e3_dg_4.getText().toString())){
                    if(!isValidDiagnosis(txt_e3_dg_4.getText().toString(),icdAdapter4)) {
                        Toast.makeText(getActivity(), "Your diagnosis is invalid", Toast.LENGTH_SHORT).show();
                        return false;
                    }else{
                        diagnosisNames.add(txt_e3_dg_4.getText().toString());

                    }
                }
            }
        }

        if(!txt_e3_dg_5.getText().toString().isEmpty()) {
            if(!EClaimOneFragment.claimData.isEdit()) {
                if(!isValidDiagnosis(txt_e3_dg_5.getText().toString(),icdAdapter5)) {
                    Toast.makeText(getActivity(), "Your diagnosis is invalid", Toast.LENGTH_SHORT).show();
                    return false;
                }else{
                    diagnosisNames.add(txt_e3_dg_5.getText().toString());

                }
            }else{
                if(!initialDiagnosis5.isEmpty() && !initialDiagnosis5.equals(txt_e3_dg_5.getText().toString())){
                    if(!isValidDiagnosis(txt_e3_dg_5.getText().toString(),icdAdapter5)) {
                        Toast.makeText(getActivity(),"Your diagnosis is invalid", Toast.LENGTH_SHORT).show();
                        return false;
                    }else{
                        diagnosisNames.add(txt_e3_dg_5.getText().toString());

                    }
                }
            }
        }

        return true;
    }

    /**
     * Rebuilds the attachment list from the claim's saved attachments, sets up the RecyclerView,
     * and writes parallel name, id and size lists into claim data, padded with nulls to at least
     * five entries. Temp files are cleared first so leftovers from an earlier run do not remain.
     */
    public void loadExistingAttachments() {

        FileUtils.clearTempFiles(context);

        if(EClaimOneFragment.claimData.getIcdList() != null){
            EClaimOneFragment.claimData.getIcdList();
        }

        List<String> fileNames = new ArrayList<>();
        List<Long> fileSizes = new ArrayList<>();
        List<Integer> ids = new ArrayList<>();

        icdIds.clear();

        if(EClaimOneFragment.claimData.getAttachmentList() != null) {

            for (AttachmentListItem item : EClaimOneFragment.claimData.getAttachmentList()) {

                String fileType = "";

                try {
                    // The type is the upper-cased second dot-separated part, with "JPG" as the
                    // fallback. For example, "scan.pdf" gives "PDF"; "noext" throws and gives
                    // "JPG"; "a.b.png" gives "B", which is shorter than three characters and
                    // becomes "JPG".
                    fileType = item.getFileName().split("\\.")[1].toUpperCase();
                } catch(Exception ex) {
                    ex.printStackTrace();
                    fileType = "JPG";
                }
                if (fileType.length() < 3){
                    fileType = "JPG";
                }

                timber.log.Timber.e("getVisitAttachId===%s", item.getVisitAttachId());
                VisitAttach attach = new VisitAttach();
                attach.setFileName(item.getFileName());
                attach.setFileType(fileType);
                attach.setVisitAttachId(item.getVisitAttachId());
                // Saved attachments keep their visitAttachId and have no file path, so submitClaim
                // does not upload them again.
                attachments.add(attach);
                fileNames.add(item.getFileName());
                ids.add(item.getVisitAttachId());
                // The size of a saved attachment is not known, so null stands in its place.
                fileSizes.add(null);
            }
        }

        // The adapter is built on the attachments list itself, so removals made in the delete
        // callback affect the list submitClaim reads.
        setupAttachmentList(attachments, rv_attachments);

        if(attachments.size() == 10) {
            fm_attach_add.setVisibility(View.GONE);
        } else {
            fm_attach_add.setVisibility(View.VISIBLE);
        }

        // Pads all three lists to five entries. For example, two saved attachments get three nulls
        // each; more than five are left as they are.
        if(fileNames.size() < 5){
            for(int i=fileNames.size();i<5;i++){
                fileNames.add(null);
                ids.add(null);
                fileSizes.add(null);
            }
        }

        EClaimOneFragment.claimData.setAttachlist(fileNames);
        EClaimOneFragment.claimData.setFileSizes(fileSizes);
        EClaimOneFragment.claimData.setFileIDVisit(ids);

        if(EClaimOneFragment.claimData.getAttachlist() != null) {
            attachmentNames = EClaimOneFragment.claimData.getAttachlist();
        }
        if(EClaimOneFragment.claimData.getFileSizes() != null) {
            this.fileSizes = EClaimOneFragment.claimData.getFileSizes();
        }

        attachmentNames = null;

        // Restores the remark saved in claim data.
        txt_e4_remark.setText(EClaimOneFragment.claimData.getRemarks());

    }

    /**
     * Forces the soft keyboard visible only when the view actually took focus.
     */
    private void focusAndShowInput(View view){
        if(view.requestFocus()) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Attaches the adapter and a vertical layout to the RecyclerView. Nested scrolling is turned
     * off so the list scrolls with its parent.
     */
    private void setupAttachmentList(List<VisitAttach> values, RecyclerView recyclerView) {

        recyclerView.setVisibility(View.VISIBLE);

        attachAdapter = new VisitAttchAdapter(getContext(), values, new VisitAttchAdapter.AttachmentActionListener() {
            @Override
            public void onDeleteClick(View v, int position) {
                // A deleted server attachment, with a non-zero id, is remembered for removal on
                // submit; a local one is simply dropped.
                VisitAttach item = values.get(position);

                if(item.getVisitAttachId()!= 0) {
                    removedAttachments.add(item);
                }
                values.remove(position);

                // The counter is floored at zero, because deleting a saved attachment also lowers
                // it.
                if(attachCount > 0){
                    attachCount--;
                }
                refreshAttachmentList();
            }
          });

        // use a linear layout manager
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);

        recyclerView.setItemAnimator(new DefaultItemAnimator());

        recyclerView.setAdapter(attachAdapter);
    }

    /**
     * Wraps the translated HTML fragment in a page that declares the light font from the assets
     * folder and a fully transparent background, replacing the "{body}" placeholder with the
     * content as it is.
     */
    private void loadHtmlContent(WebView view, String content) {
        view.loadDataWithBaseURL("",
                ("<html><head><style type=\"text/css\">@font-face {font-family: myface;src: url('file:///android_asset/fonts/Effra-Light.ttf');}body {font-family: myface;font-size: 15px;background: rgb(255, 255, 255, 0);}" +
                        "html {background: rgb(255, 255, 255, 0);}</style></head>" +
                        "{body}" +
                        "</html>").replace("{body}", content),
                "text/html",
                "utf-8",
                null);
    }
    /**
     * Dismisses without clearing the field, so showProgress can show the same dialog again.
     */
    private void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * True for a null or empty list; the submit button then shows the attachment-required alert.
     */
    private boolean hasNoAttachments() {
        return attachments == null || attachments.size() <= 0;
    }

    /**
     * Records only the first saved diagnosis with this ICD id. An ICD picked in this session is
     * not in diagnosisItems, so deleting it records nothing.
     */
    private void markDiagnosisRemoved(int icdId) {
        for (int i = 0; i < diagnosisItems.size(); i++) {
            if (icdId == diagnosisItems.get(i).getIcdId()) {
                removedDiagnoses.add(diagnosisItems.get(i));
                break;
            }
        }
    }

    /**
     * Offers three sources whose list index is also the request code: 0 camera, 1 gallery, 2 PDF.
     * The dialog title and labels are fixed English text.
     */
    private void showAttachmentChooser() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setTitle("Choose Direction");

        builder.setItems(new String[]{"Camera", "Gallery","PDF"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                switch (which) {
                    case 0:
                        // Without the camera permission the request goes to
                        // onRequestPermissionsResult, which starts the same capture flow once it
                        // is granted.
                        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                            requestPermissions(cameraPermissions, CAMERA_REQUEST_CODE);
                        } else {
                            Intent takePicture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            List<ResolveInfo> resInfoList = getActivity().getPackageManager().queryIntentActivities(takePicture, PackageManager.MATCH_DEFAULT_ONLY);

                            cameraImageUri = FileProvider.getUriForFile(getActivity(), getActivity().getApplicationContext().getPackageName() + ".provider", createImageFile(getActivity()));

                            for (ResolveInfo resolveInfo : resInfoList) {
                                String packageName = resolveInfo.activityInfo.packageName;
                                getActivity().grantUriPermission(packageName, cameraImageUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            }

                            if (takePicture.resolveActivity(getActivity().getPackageManager()) != null) {
                                takePicture.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
                                startActivityForResult(takePicture, 0);
                            }
                        }
                        break;
                    case 1:
                        // Gallery pick is limited to images; the result comes back with request
                        // code 1.
                        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK,
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        photoPickerIntent.setType("image/*");
                        startActivityForResult(photoPickerIntent, 1);
                        break;
                    case 2:
                        // PDF files come from a system chooser over GET_CONTENT, returning with
                        // request code 2.
                        Intent intent = new Intent();
                        intent.setType("application/pdf");
                        intent.setAction(Intent.ACTION_GET_CONTENT);
                        startActivityForResult(Intent.createChooser(intent, "Select file"), 2);
                    break;
                }
            }
        });

        builder.show();

    }

    /**
     * Shows a read-only, full-screen summary of the claim, built from schemeItem and the shared
     * claim data. It is not cancellable, so only the view-less button closes it. Several rows are
     * filled and then hidden, and the equals calls on claim strings need those values to be
     * non-null.
     */
    private void showViewMoreDialog() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();

        dialog = new Dialog(context);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_eclaim_viewmore);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = ViewGroup.LayoutParams.FILL_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.FILL_PARENT;
        dialog.getWindow().setAttributes(layoutParams);

        dialog.setCancelable(false);

        WindowManager.LayoutParams wlmp = dialog.getWindow().getAttributes();
        wlmp.gravity = Gravity.TOP | Gravity.LEFT;
        wlmp.x = 150;   //x position
        wlmp.y = 150;   //y position

        TextView tvVisitDateTitle =  dialog.findViewById(R.id.tv_visit_date_title);
        TextView tvClaimTypeTitle = dialog.findViewById(R.id.tv_claim_type_title);
        TextView tvClinicProviderTitle = dialog.findViewById(R.id.tv_clinic_provider_title);
        TextView tvInvoiceNoTitle = dialog.findViewById(R.id.tv_invoice_no_title);
        TextView tvInvoiceDateTitle = dialog.findViewById(R.id.tv_invoice_date_title);
        TextView tvClaimAmountTitle = dialog.findViewById(R.id.tv_claim_amount_title);

        TextView tvAdmissionDate = dialog.findViewById(R.id.tv_admission_date);
        TextView tvDischargedDate = dialog.findViewById(R.id.tv_discharged_date);
        TextView tvHospSickness = dialog.findViewById(R.id.tv_hosp_sickness);
        TextView tvDiagnosis1 = dialog.findViewById(R.id.tv_diagnosis_1);
        TextView tvDiagnosis2 = dialog.findViewById(R.id.tv_diagnosis_2);
        TextView tvDiagnosis3 = dialog.findViewById(R.id.tv_diagnosis_3);
        TextView tvDiagnosis4 = dialog.findViewById(R.id.tv_diagnosis_4);
        TextView tvDiagnosis5 = dialog.findViewById(R.id.tv_diagnosis_5);
        TextView tvTreated = dialog.findViewById(R.id.tv_treated);
        TextView tvWorkInjuryClaim = dialog.findViewById(R.id.tv_work_injury_claim);
        TextView tvOtherClaim = dialog.findViewById(R.id.tv_other_claim);

        TextView tvMcType = dialog.findViewById(R.id.tv_mc_type);
        TextView tvCertificateNo = dialog.findViewById(R.id.tv_certificate_no);
        TextView tvLeaveStartDate = dialog.findViewById(R.id.tv_leave_start_date);
        TextView tvLeaveEndDate = dialog.findViewById(R.id.tv_leave_end_date);
        TextView tvLeaveDur = dialog.findViewById(R.id.tv_leave_dur);
        final TextView txtViewLess = dialog.findViewById(R.id.txt_view_less);
        TextView tvMcAttachment = dialog.findViewById(R.id.tv_mcattach);

        tvMcAttachment.setText(translations.getEclaim().getMcAttachment());
        tvVisitDateTitle.setText(translations.getEclaim().getVisitDate());
        tvClaimAmountTitle.setText(translations.getEclaim().getClaimAmt());
        tvClinicProviderTitle.setText(translations.getEclaim().getProviderName());
        tvInvoiceNoTitle.setText(translations.getEclaim().getInvoiceNo());
        tvClaimTypeTitle.setText(translations.getEclaim().getClaimType());
        tvInvoiceDateTitle.setText(translations.getEclaim().getInvoiceDate());
        tvAdmissionDate.setText(translations.getEclaim().getAdmissionDate());
        tvDischargedDate.setText(translations.getEclaim().getDischargedDate());
        tvHospSickness.setText(translations.getEclaim().getHospSickness());
        tvDiagnosis1.setText(translations.getEclaim().getDiagnosis1());
        tvDiagnosis2.setText(translations.getEclaim().getDiagnosis2());
        tvDiagnosis3.setText(translations.getEclaim().getDiagnosis3());
        tvDiagnosis4.setText(translations.getEclaim().getDiagnosis4());
        tvDiagnosis5.setText(translations.getEclaim().getDiagnosis5());
        tvTreated.setText(translations.getEclaim().getTreated());
        tvWorkInjuryClaim.setText(translations.getEclaim().getWorkInjuryClaim());
        tvOtherClaim.setText(translations.getEclaim().getOtherClaim());

        tvMcType.setText(translations.getEclaim().getMcType());
        tvCertificateNo.setText(translations.getEclaim().getCertificateNo());
        tvLeaveStartDate.setText(translations.getEclaim().getLeaveStartDate());
        tvLeaveEndDate.setText(translations.getEclaim().getLeaveEndDate());
        tvLeaveDur.setText(translations.getEclaim().getLeaveDuration());
        txtViewLess.setText(translations.getCustomTranslation().getViewless());
        final TextView txtVisitDate = (TextView) dialog.findViewById(R.id.txt_visit_date);
        TextView txtClaimType = (TextView) dialog.findViewById(R.id.txt_claim_type);
        TextView txtE2Title = (TextView) dialog.findViewById(R.id.txt_e2_title);
        TextView txtClinicProvider = (TextView) dialog.findViewById(R.id.txt_clinic_provider);
        TextView txtInvoiceNo = (TextView)dialog.findViewById(R.id.txt_invoice_no);
        TextView txtInvoiceDate = (TextView)dialog.findViewById(R.id.txt_invoice_date);
        TextView txtClaimAmount = (TextView)dialog.findViewById(R.id.txt_claim_amount);
        TextView txtAdmissionDate = (TextView)dialog.findViewById(R.id.txt_admission_date);
        TextView txtDischargedDate = (TextView)dialog.findViewById(R.id.txt_discharged_date);
        LinearLayout lnDgView = (LinearLayout)dialog.findViewById(R.id.ln_dg_view);
        TextView txtHospSickness = (TextView)dialog.findViewById(R.id.txt_hosp_sickness);
        TextView txtDiagnosis1 = (TextView)dialog.findViewById(R.id.txt_diagnosis_1);
        RelativeLayout rlHospSickness = (RelativeLayout)dialog.findViewById(R.id.rl_hosp_sickness);
        RelativeLayout rlDiagnosis1 = (RelativeLayout)dialog.findViewById(R.id.rl_diagnosis_1);
        RelativeLayout rlDiagnosis2 = (RelativeLayout)dialog.findViewById(R.id.rl_diagnosis_2);
        RelativeLayout rlDiagnosis3 = (RelativeLayout)dialog.findViewById(R.id.rl_diagnosis_3);
        RelativeLayout rlDiagnosis4 = (RelativeLayout)dialog.findViewById(R.id.rl_diagnosis_4);
        RelativeLayout rlDiagnosis5 = (RelativeLayout)dialog.findViewById(R.id.rl_diagnosis_5);
        RelativeLayout rlTreated = (RelativeLayout)dialog.findViewById(R.id.rl_treated);
        RelativeLayout rlWorkInjuryClaim = (RelativeLayout)dialog.findViewById(R.id.rl_work_injury_claim);
        RelativeLayout rlOtherClaim = (RelativeLayout)dialog.findViewById(R.id.rl_other_claim);
        TextView txtDiagnosis2 = (TextView)dialog.findViewById(R.id.txt_diagnosis_2);
        TextView txtDiagnosis3 = (TextView)dialog.findViewById(R.id.txt_diagnosis_3);
        TextView txtDiagnosis4 = (TextView)dialog.findViewById(R.id.txt_diagnosis_4);
        TextView txtDiagnosis5 = (TextView)dialog.findViewById(R.id.txt_diagnosis_5);
        TextView txtTreated = (TextView)dialog.findViewById(R.id.txt_treated);
        TextView txtWorkInjuryClaim = (TextView)dialog.findViewById(R.id.txt_work_injury_claim);
        TextView txtOtherClaim = (TextView)dialog.findViewById(R.id.txt_other_claim);
        LinearLayout lnTypeView = (LinearLayout)dialog.findViewById(R.id.ln_type_view);
        TextView txtMcType = (TextView)dialog.findViewById(R.id.txt_mc_type);
        TextView txtCertificateNo = (TextView)dialog.findViewById(R.id.txt_certificate_no);
        TextView txtLeaveStartDate = (TextView)dialog.findViewById(R.id.txt_leave_start_date);
        TextView txtLeaveEndDate = (TextView)dialog.findViewById(R.id.txt_leave_end_date);
        TextView txtLeaveDur = (TextView)dialog.findViewById(R.id.txt_leave_dur);
        RelativeLayout rlDischargedDate = (RelativeLayout)dialog.findViewById(R.id.rl_discharged_date);
        RelativeLayout rlAdmissionDate = (RelativeLayout)dialog.findViewById(R.id.rl_admission_date);

        final TextView txtImgFileType = dialog.findViewById(R.id.txt_img_file_type);
        LinearLayout lnAttach = (LinearLayout)dialog.findViewById(R.id.ln_attach);
        TextView txtMcAttName = (TextView)dialog.findViewById(R.id.txt_mc_att_name);
        TextView txtMcAttFile = (TextView)dialog.findViewById(R.id.txt_mc_att_file);

        txtE2Title.setTypeface(AppUiUtils.getEffraLightTypeface(getContext()));

        tvVisitDateTitle.setTypeface(AppUiUtils.getEffraBoldTypeface(getContext()));
        txtVisitDate.setTypeface(AppUiUtils.getEffraLightTypeface(getContext()));

        tvClaimTypeTitle.setTypeface(AppUiUtils.getEffraBoldTypeface(getContext()));
        txtClaimType.setTypeface(AppUiUtils.getEffraLightTypeface(getContext()));

        tvClinicProviderTitle.setTypeface(AppUiUtils.getEffraBoldTypeface(getContext()));
        txtClinicProvider.setTypeface(AppUiUtils.getEffraLightTypeface(getContext()));

        tvInvoiceNoTitle.setTypeface(AppUiUtils.getEffraBoldTypeface(getContext()));
        txtInvoiceNo.setTypeface(AppUiUtils.getEffraLightTypeface(getContext()));

        tvInvoiceDateTitle.setTypeface(AppUiUtils.getEffraBoldTypeface(getContext()));
        txtInvoiceDate.setTypeface(AppUiUtils.getEffraLightTypeface(getContext()));

        tvClaimAmountTitle.setTypeface(AppUiUtils.getEffraBoldTypeface(getContext()));
        txtClaimAmount.setTypeface(AppUiUtils.getEffraLightTypeface(getContext()));

        tvAdmissionDate.setTypeface(AppUiUtils.getEffraBoldTypeface(getContext()));
        txtAdmissionDate.setTypeface(AppUiUtils.getEffraLightTypeface(getContext()));

        tvDischargedDate.setTypeface(AppUiUtils.getEffraBoldTypeface(getContext()));
        txtDischargedDate.setTypeface(AppUiUtils.getEffraLightTypeface(getContext()));

        tvHospSickness.setTypeface(AppUiUtils.getEffraBoldTypeface(getContext()));
        txtHospSickness.setTypeface(AppUiUtils.getEffraLightTypeface(getContext()));

        tvDiagnosis1.setTypeface(AppUiUtils.getEffraBoldTypeface(getContext()));
        txtDiagnosis1.setTypeface(AppUiUtils.getEffraLightTypeface(getContext()));

        tvDiagnosis2.setTypeface(AppUiUtils.getEffraBoldTypeface(getContext()));
        txtDiagnosis2.setTypeface(AppUiUtils.getEffraLightTypeface(getContext()));

        tvDiagnosis3.setTypeface(AppUiUtils.getEffraBoldTypeface(getContext()));
        txtDiagnosis3.setTypeface(AppUiUtils.getEffraLightTypeface(getContext()));

        tvDiagnosis4.setTypeface(AppUiUtils.getEffraBoldTypeface(getContext()));
        txtDiagnosis4.setTypeface(AppUiUtils.getEffraLightTypeface(getContext()));

        tvDiagnosis5.setTypeface(AppUiUtils.getEffraBoldTypeface(getContext()));
        txtDiagnosis5.setTypeface(AppUiUtils.getEffraLightTypeface(getContext()));

        tvTreated.setTypeface(AppUiUtils.getEffraBoldTypeface(getContext()));
        txtTreated.setTypeface(AppUiUtils.getEffraLightTypeface(getContext()));

        tvWorkInjuryClaim.setTypeface(AppUiUtils.getEffraBoldTypeface(getContext()));
        txtWorkInjuryClaim.setTypeface(AppUiUtils.getEffraLightTypeface(getContext()));

        tvOtherClaim.setTypeface(AppUiUtils.getEffraBoldTypeface(getContext()));
        txtOtherClaim.setTypeface(AppUiUtils.getEffraLightTypeface(getContext()));

        txtViewLess.setTypeface(AppUiUtils.getEffraBoldTypeface(getContext()));

        // Only the exact claim type "Inpatient" shows the admission and discharge rows; each is
        // filled only when its date string is non-empty.
        if(schemeItem.getClaimType().equals("Inpatient")){
            rlDischargedDate.setVisibility(View.VISIBLE);
            rlAdmissionDate.setVisibility(View.VISIBLE);
            if(!EClaimOneFragment.claimData.getVisitStartDateStr().isEmpty())
                txtAdmissionDate.setText(EClaimOneFragment.claimData.getVisitStartDateStr());
            if(!EClaimOneFragment.claimData.getVisitEndDateStr().isEmpty())
                txtDischargedDate.setText(EClaimOneFragment.claimData.getVisitEndDateStr());

        }else{
            rlDischargedDate.setVisibility(View.GONE);
            rlAdmissionDate.setVisibility(View.GONE);
        }

        txtE2Title.setText(schemeItem.getMemberName());

        txtVisitDate.setText(schemeItem.getVisitDate());

        txtClaimType.setText(schemeItem.getClaimType());

        txtClinicProvider.setText(EClaimOneFragment.claimData.getProviderName());
        txtInvoiceNo.setText(EClaimOneFragment.claimData.getInvoiceNo());
        txtInvoiceDate.setText(EClaimOneFragment.claimData.getInvoiceDateStr());
        // Shows the currency code, a space and the grand total with two decimals in US format; for
        // example, 12.5 becomes "12.50".
        txtClaimAmount.setText(EClaimOneFragment.claimData.getCurrencyCode() + " " + String.format(Locale.US,"%.2f",EClaimOneFragment.claimData.getGrandTotal()));

        if(EClaimOneFragment.claimData.getMcFile() != null && !EClaimOneFragment.claimData.getMcFile().equals("")){
            lnAttach.setVisibility(View.VISIBLE);
            txtImgFileType.setText(EClaimOneFragment.claimData.getMcFile());
            txtMcAttName.setText(EClaimOneFragment.claimData.getMcFile());
        }else{
            lnAttach.setVisibility(View.GONE);
        }
        lnDgView.setVisibility(View.GONE);
        // Maps the stored accident or sickness value to translated text; the row is then hidden.
        if(EClaimOneFragment.claimData.getHospSickness().equals(ClaimType.Accident.getValue())){
            txtHospSickness.setText(translations.getEclaim().getAccident());
        }else if(EClaimOneFragment.claimData.getHospSickness().equals(ClaimType.Sickness.getValue())){
            txtHospSickness.setText(translations.getEclaim().getSickness());
        }else{
            txtHospSickness.setText("");
        }
        rlHospSickness.setVisibility(View.GONE);

        if(EClaimOneFragment.claimData.getTreated().equals(YesNo.Yes.getValue())){
            txtTreated.setText(translations.getEclaim().getYes());
        }else if(EClaimOneFragment.claimData.getTreated().equals(YesNo.No.getValue())){
            txtTreated.setText(translations.getEclaim().getNo());
        }else{
            txtTreated.setText("");
        }
        rlTreated.setVisibility(View.GONE);

        if(EClaimOneFragment.claimData.getWorkInjuryClaim().equals(YesNo.Yes.getValue())){
            txtWorkInjuryClaim.setText(translations.getEclaim().getYes());
        }else if(EClaimOneFragment.claimData.getWorkInjuryClaim().equals(YesNo.No.getValue())){
            txtWorkInjuryClaim.setText(translations.getEclaim().getNo());
        }else{
            txtWorkInjuryClaim.setText("");
        }
        rlWorkInjuryClaim.setVisibility(View.GONE);

        if(EClaimOneFragment.claimData.getOtherClaim().equals(YesNo.Yes.getValue())){
            txtOtherClaim.setText(translations.getEclaim().getYes());
        }else if(EClaimOneFragment.claimData.getOtherClaim().equals(YesNo.No.getValue())){
            txtOtherClaim.setText(translations.getEclaim().getNo());
        }else{
            txtOtherClaim.setText("");
        }
        rlOtherClaim.setVisibility(View.GONE);
        lnTypeView.setVisibility(View.GONE);

        // Finds the medical-leave type by id and shows its English label. The loop does not stop
        // at a match, so the last matching entry wins.
        List<MedicalLeaveListItem> mcTypes = translations.getEclaim().getMedLeaveType().getMedicalLeaveList();

        for(int i=0;i<mcTypes.size();i++){
            if(mcTypes.get(i).getId().equals(EClaimOneFragment.claimData.getMctype())){
                txtMcType.setText(mcTypes.get(i).getLeaveEN());
            }
        }
        txtCertificateNo.setText(EClaimOneFragment.claimData.getCertNo());
        txtLeaveStartDate.setText(EClaimOneFragment.claimData.getStartDateStr());
        txtLeaveEndDate.setText(EClaimOneFragment.claimData.getEndDateStr());

        // Singular for exactly one day and plural above one; for example, 1 gives "1 Day" and 3
        // gives "3 Days". Zero or negative values leave the layout's text unchanged.
        if(EClaimOneFragment.claimData.getMday() == 1){
            txtLeaveDur.setText(EClaimOneFragment.claimData.getMday() + " Day");
        }else if(EClaimOneFragment.claimData.getMday() > 1){
            txtLeaveDur.setText(EClaimOneFragment.claimData.getMday() + " Days");
        }

        txtViewLess.setOnClickListener(view -> dialog.dismiss());

        dialog.show();
    }

    /**
     * Absolute path of the last file made by createImageFile; the camera result branch reads it.
     */
    private String cameraFilePath;
    /**
     * Content Uri passed to the camera as EXTRA_OUTPUT and later used by compressImage to decode
     * the photo.
     */
    Uri cameraImageUri;
    /**
     * Creates an empty ".jpg" file with a timestamped prefix under the app's external Pictures
     * folder in "medclaims". createTempFile adds a unique part to the name. The mkdir result is
     * ignored, so an existing folder is fine. On IOException it returns null and leaves
     * cameraFilePath as it was.
     */
    private File createImageFile(Context context) {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File imageDirectory = new File(getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "medclaims");
        imageDirectory.mkdir();

        File image = null;
        try {
            image = File.createTempFile(imageFileName,  /* prefix */
                    ".jpg",         /* suffix */
                    imageDirectory      /* directory */);

            // Remember the path for the camera result
            cameraFilePath = image.getAbsolutePath();

        } catch (IOException e) {
            e.printStackTrace();
        }
        return image;
    }

    /**
     * Sends the whole claim as one multipart request: text parts for the claim fields, maps for
     * diagnosis and removed-attachment entries, and file parts for new uploads. The response
     * either moves to the acknowledgement slip or visits list, or shows the server's errors. The
     * progress dialog shows until the callback hides it.
     */
    private void submitClaim(Context context) {


        showProgress();

        // The identification value joins a fixed app tag, the stored "prov" value and the member's
        // hash, each in braces inside one outer pair.
        String val = "{{app=medclaims}" + "{idn=" + SharedPrefs.getString(context, "prov") + "}" + "{hashValue=" + selectedMember.getHashValue() + "}}";

        ApiService apiService = ApiClientFactory.getFhnRetrofit().create(ApiService.class);

        Map<String, RequestBody> diagnosisList = new HashMap<>();

        RequestBody idnPart = ApiClientFactory.createTextBody(val);
        RequestBody memberIdPart = ApiClientFactory.createTextBody(String.valueOf(EClaimOneFragment.claimData.getMemberId()));
        RequestBody providerTypePart = ApiClientFactory.createTextBody(EClaimOneFragment.claimData.getProviderType());
        RequestBody providerNamePart = ApiClientFactory.createTextBody(EClaimOneFragment.claimData.getProviderName());
        RequestBody invoiceNumberPart = ApiClientFactory.createTextBody(EClaimOneFragment.claimData.getInvoiceNo());
        RequestBody invoiceDatePart = ApiClientFactory.createTextBody(EClaimOneFragment.claimData.getInvoiceDateStr());
        RequestBody visitDatePart = ApiClientFactory.createTextBody(EClaimOneFragment.claimData.getVisitDateStr());
        RequestBody schemeParts = ApiClientFactory.createTextBody(String.valueOf(schemeItem.getSchemeId()));
        RequestBody grandTotalPart = ApiClientFactory.createTextBody(String.valueOf(EClaimOneFragment.claimData.getGrandTotal()));
        RequestBody currencyCodePart = ApiClientFactory.createTextBody(EClaimOneFragment.claimData.getCurrencyCode());

        List partsList = new ArrayList<>();

        Map<String, RequestBody> removedVisitAttachments = new HashMap<>();

        // Optional parts stay null unless the scheme is marked "Y" for medical certificates and
        // the value exists; Retrofit leaves null parts out of the request.
        RequestBody mctypePart = null,certNoPart = null,startDatePart = null, endDatePart = null;
        RequestBody visitStartDatePart = null, visitEndDatePart = null;
        RequestBody mdayPart = null, medCertIdPart = null;

        if(schemeItem.getMedCertable().equals("Y")) {

            if (EClaimOneFragment.claimData.getMctype() != null)
                mctypePart = ApiClientFactory.createTextBody(EClaimOneFragment.claimData.getMctype());
            if (EClaimOneFragment.claimData.getCertNo() != null)
                certNoPart = ApiClientFactory.createTextBody(EClaimOneFragment.claimData.getCertNo());
            if (EClaimOneFragment.claimData.getStartDateStr() != null)
                startDatePart = ApiClientFactory.createTextBody(EClaimOneFragment.claimData.getStartDateStr());
            if (EClaimOneFragment.claimData.getEndDateStr() != null)
                endDatePart = ApiClientFactory.createTextBody(EClaimOneFragment.claimData.getEndDateStr());
            if (EClaimOneFragment.claimData.getVisitStartDateStr() != null)
                visitStartDatePart = ApiClientFactory.createTextBody(EClaimOneFragment.claimData.getVisitStartDateStr());
            if (EClaimOneFragment.claimData.getVisitEndDateStr() != null)
                visitEndDatePart = ApiClientFactory.createTextBody(EClaimOneFragment.claimData.getVisitEndDateStr());

            if(EClaimOneFragment.claimData.getMcAttach() != null && EClaimOneFragment.claimData.getMcAttach().getFileName() != null && !TextUtils.isEmpty(EClaimOneFragment.claimData.getMcAttach().getFileName())) {

                // The medical certificate file is uploaded from a Uri parsed out of its stored
                // file name.
                partsList.add(ApiClientFactory.createFilePartFromUri("claim.medCert.upload", Uri.parse(EClaimOneFragment.claimData.getMcAttach().getFileName()), context));
            }

            mdayPart = ApiClientFactory.createTextBody(String.valueOf(EClaimOneFragment.claimData.getMday()));

            // A certificate id of zero means none is on record, so no part is sent.
            if(EClaimOneFragment.claimData.getMedCertId() != 0)
                medCertIdPart = ApiClientFactory.createTextBody(String.valueOf(EClaimOneFragment.claimData.getMedCertId()));
        }

        // Version and case number are fixed values: "1.00" and an empty string.
        RequestBody versionPart = ApiClientFactory.createTextBody("1.00");
        RequestBody caseNumberPart = ApiClientFactory.createTextBody("");
        RequestBody remarkPart = ApiClientFactory.createTextBody(txt_e4_remark.getText().toString());
        RequestBody hospSicknessPart = ApiClientFactory.createTextBody(EClaimOneFragment.claimData.getHospSickness());
        RequestBody treatedPart = ApiClientFactory.createTextBody(EClaimOneFragment.claimData.getTreated());
        RequestBody workInjuryClaimPart = ApiClientFactory.createTextBody(EClaimOneFragment.claimData.getWorkInjuryClaim());
        RequestBody otherClaimPart = ApiClientFactory.createTextBody(EClaimOneFragment.claimData.getOtherClaim());

        RequestBody visitIdPart  = null;

        // The visit id is sent only when editing an existing claim.
        if(EClaimOneFragment.claimData.isEdit()) {
            visitIdPart = ApiClientFactory.createTextBody("" + EClaimOneFragment.claimData.getVisitId());
        }

        if(schemeItem.getDiagnosable().equals("Y")) {
            if (selectedIcds != null || selectedIcds.size() > 0) {

                for (int i = 0; i < selectedIcds.size(); i++) {

                    RequestBody part  = ApiClientFactory.createTextBody("" + selectedIcds.get(i).getIcdId());

                    // Keys follow the picked order from index 0. For example, two picks give
                    // diagnosisList[0].icdId and diagnosisList[1].icdId.
                    diagnosisList.put("claim.diagnosisList[" + i + "].icdId", part);
                }
            }
        }

        if(EClaimOneFragment.claimData.isEdit()){
            if(removedDiagnoses.size() > 0) {

                for (int i = 0; i < removedDiagnoses.size(); i++) {

                    RequestBody part  = ApiClientFactory.createTextBody("" + removedDiagnoses.get(i).getVisitDiagnosisId());

                    // Removed diagnoses also count from index 0 in the same map, with a different
                    // field suffix, so diagnosisList[0].icdId and
                    // diagnosisList[0].visitDiagnosisId can both be present.
                    diagnosisList.put("claim.diagnosisList[" + i + "].visitDiagnosisId", part);
                }
            }
        }

        if(attachments.size() > 0) {

            for (int i = 0; i < attachments.size(); i++) {

                String filePath = attachments.get(i).getFilePath();

                // Only attachments whose path PathChecker.containsPathSeparator accepts are
                // uploaded; saved attachments have no path.
                if(PathChecker.containsPathSeparator(filePath)) {
                    // The index comes from partsList.size(), so it counts any medical certificate
                    // part added earlier. For example, with a certificate part present, the first
                    // attachment is sent as attachmentList[1].upload.
                    partsList.add(ApiClientFactory.createFilePartFromPath("claim.attachmentList[" + partsList.size() + "].upload", filePath, context));
                }
            }
        }

        if(removedAttachments.size() > 0) {
            for (int i = 0; i < removedAttachments.size(); i++) {
                if(removedAttachments.get(i).getVisitAttachId() != 0) {
                    RequestBody part  = ApiClientFactory.createTextBody("" + removedAttachments.get(i).getVisitAttachId());
                    // Keys use the position in removedAttachments, so they count from 0 separately
                    // from the upload parts.
                    removedVisitAttachments.put("claim.attachmentList[" + i + "].visitAttachId", part);
                }
            }
        }

        RequestBody idvisits  = null;

        // An empty idvisits part is sent only when no new attachment was added on this screen.
        if(attachCount <= 0) {
            idvisits = ApiClientFactory.createTextBody("");
        }

        Call<VisitDetailReturnObj> request = apiService.submitClaim(idnPart, memberIdPart, providerTypePart, providerNamePart, invoiceNumberPart, invoiceDatePart, visitDatePart, schemeParts, grandTotalPart, currencyCodePart, mctypePart, medCertIdPart, certNoPart, startDatePart, endDatePart, mdayPart, visitStartDatePart, visitEndDatePart, versionPart, caseNumberPart, remarkPart, visitIdPart, hospSicknessPart, treatedPart, workInjuryClaimPart, otherClaimPart, idvisits, diagnosisList, removedVisitAttachments, partsList);

        // A 2xx response is checked by its status text: "ok" clears temp files and navigates;
        // "error" shows each reported error. A non-2xx response is read as JSON with an
        // "actionErrors" array.
        request.enqueue(new retrofit2.Callback<VisitDetailReturnObj>() {
            @Override
            public void onResponse(Call<VisitDetailReturnObj> call, Response<VisitDetailReturnObj> response) {

                hideProgress();

                boolean isSuccessful = response.isSuccessful();

                if(isSuccessful) {

                   String status = response.body().getStatus();

                    List<String> errors = response.body().getActionErrors();

                    if(status.equals("ok")) {

                        FileUtils.clearTempFiles(context);

                        Visit visit = response.body().getVisit();

                        // A flag value of 1 opens the acknowledgement slip with the returned
                        // visit; otherwise a success alert leads to the visits list once it is
                        // dismissed.
                        if(visit.getAckClaimInd() == 1) {

                            Fragment acknowledgeFragment = new ClaimAcknowledgementSlipFragment();

                            Bundle extras = new Bundle();
                            extras.putParcelable("visit",visit);

                            acknowledgeFragment.setArguments(extras);

                            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                            transaction.replace(R.id.frame, acknowledgeFragment);
                            transaction.commit();
                        } else{
                            AppUiUtils.showAlertDialog(context,"",translations.getCustomTranslation().getSuccessSubmit(),translations.getCustomTranslation().getOk(), (dialog, which) -> {
                                VisitsFragment visitlistingFragment = new VisitsFragment();

                                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                                transaction.replace(R.id.frame, visitlistingFragment);
                                transaction.commit();

                            });
                        }
                    } else if(status.equals("error")) {
                        // Each error opens its own alert, with the text mapped through
                        // ErrorMessageMapper; with no errors listed, a fixed English message is
                        // shown.
                        if(errors.size() > 0){
                            for (int i = 0; i < errors.size(); i++) {
                                String msg = errors.get(i);
                                AppUiUtils.showAlertDialog(context,"",ErrorMessageMapper.getErrorMessage(msg, translations),translations.getCustomTranslation().getOk(),null);
                            }
                        }else
                            AppUiUtils.showAlertDialog(context,"","Cannot Submit Claim! Please Try Again!!",translations.getCustomTranslation().getOk(),null);
                    }
                }else{
                    try {
                        // If the error body is not JSON or has no "actionErrors" array, the
                        // exception message is shown in a toast.
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        JSONArray array = jObjError.getJSONArray("actionErrors");
                        String[] jsonValueString = new String[array.length()];
                        for (int j = 0; j < array.length(); j++) {
                            jsonValueString[j] = array.getString(j);
                            AppUiUtils.showAlertDialog(context,"",ErrorMessageMapper.getErrorMessage(jsonValueString[j], translations),translations.getCustomTranslation().getOk(),null);
                        }
                    } catch (Exception e) {
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            // Transport failures hide the progress dialog and show the no-internet message.
            @Override
            public void onFailure(Call<VisitDetailReturnObj> call, Throwable t) {
                t.printStackTrace();
                hideProgress();
                Toast.makeText(context, translations.getAlerts().getNoInternet(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Returns the path to upload: the original when the image already fits in 800 by 800 or
     * decoding fails, or else a PNG copy scaled to fit, written to the app's "myTmpDir" folder.
     * The cache path is set before the write, so a failed write still returns that path. Any
     * Throwable during decoding or scaling is swallowed.
     */
    private String compressImage(String filePath, Uri tmpUri) {

        String cacheFilePath = null;

        try {
            Bitmap scaledBitmap;

            Bitmap bmp = BitmapUtils.loadBitmap(tmpUri, maxWidth, maxHeight, BitmapUtils.ScaleMode.CROP, getContext());

            // For example, a loaded bitmap of 800 by 600 returns the original path, while 1200 by
            // 900 is scaled.
            if(bmp.getWidth() <= 800 && bmp.getHeight() <= 800){
                bmp.recycle();
                return filePath;
            }

            scaledBitmap = BitmapUtils.scaleBitmap(bmp, maxWidth, maxHeight, BitmapUtils.ScaleMode.FIT);

            File mFolder = new File(getContext().getFilesDir() + "/myTmpDir");
            if (!mFolder.exists())
                mFolder.mkdir();

            // The copy is named after the original file plus "_compress.png", so picking the same
            // file again overwrites the earlier copy.
            String cacheFileName = filePath.substring(filePath.lastIndexOf("/") + 1) + "_compress.png";
            File cacheFile = new File(mFolder.getAbsolutePath(), cacheFileName);

            cacheFilePath = cacheFile.getAbsolutePath();

            FileOutputStream cacheOut;
            try {
                cacheOut = new FileOutputStream(cacheFile);
                // PNG is lossless, so the quality value 70 has no effect on the output.
                scaledBitmap.compress(Bitmap.CompressFormat.PNG, 70, cacheOut);
                cacheOut.flush();
                cacheOut.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            scaledBitmap.recycle();
        } catch (Throwable e) {

        }
        if (cacheFilePath == null) {
            return filePath;
        }
        return cacheFilePath;
    }

    /**
     * Stores a working copy in tempImageFile. Images are decoded and written as JPEG at quality
     * 100 into a file from AppUiUtils.createImageFile, and any other type is resolved straight to
     * its file. Reassigning tmpUri changes only the local parameter, so the caller's Uri is
     * unchanged.
     */
    private void cacheImageFile (Uri tmpUri, String fileType) {

        if(fileType.equalsIgnoreCase("png") || fileType.equalsIgnoreCase("jpg") || fileType.equalsIgnoreCase("jpeg")){

            Bitmap myBitmap = null;
            try {
                myBitmap = MediaStore.Images.Media.getBitmap( context.getContentResolver(), tmpUri);

            } catch (IOException e) {
                // If decoding fails, myBitmap stays null; the compress call below then throws, and
                // the catch there absorbs it.
                e.printStackTrace();
            }

            tempImageFile = AppUiUtils.createImageFile(context);

            File imagePath = tempImageFile;

            if(imagePath != null) {

                FileOutputStream fos;
                try {
                    fos = new FileOutputStream(imagePath);
                    myBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.flush();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                tmpUri = Uri.fromFile(tempImageFile);
            }
        }else{
            tempImageFile = FileUtils.getFileFromUri(context,tmpUri);

            Uri uri = Uri.fromFile(tempImageFile);
        }
    }
    /**
     * Working copy written by cacheImageFile; it is not added to the attachment list.
     */
    File tempImageFile;

    /**
     * Shows the progress dialog, sends the search text with the member's hash, and on success
     * loads the results into the adapter of the field whose view id is passed as source and opens
     * its dropdown. Overlapping requests are not cancelled, so whichever response arrives last
     * decides a field's list.
     */
    public void searchIcd(String searchparam, int source) {

        if (progressDialog == null) {
            progressDialog = AppUiUtils.showProgressDialog(getActivity());
            progressDialog.show();
        } else {
            progressDialog.show();
        }

        String hashValue = null;

        // Both branches pick an entry by index, with index 0 used directly; members must hold at
        // least memberIndex + 1 entries.
        if(memberIndex != 0)
            hashValue = members.get(memberIndex).getHashValue();
        else
            hashValue = members.get(0).getHashValue();

        // Same braced format as the submit identification, with the search text added as a param
        // entry.
        String idnpartVal = "{{app=medclaims}" + "{idn=" + SharedPrefs.getString(getActivity(), "prov") + "}"
                + "{hashValue=" + hashValue + "}{param:" + searchparam + "}}";

        ApiService service = ApiClientFactory.getFhnRetrofit().create(ApiService.class);
        Call<ICDReturnObj> request = service.referenceIcd(idnpartVal);
        request.enqueue(new retrofit2.Callback<ICDReturnObj>() {
            @Override
            public void onResponse(Call<ICDReturnObj> call, Response<ICDReturnObj> response) {

                // hide rather than dismiss, so the next search or showProgress shows the same
                // dialog again.
                progressDialog.hide();

                if (response.isSuccessful()) {

                    // icdItems is replaced by each response, before being copied into a single
                    // field's adapter.
                    icdItems = response.body().getIcdList();
                    switch (source) {
                        case R.id.txt_e3_dg_1:
                            icdAdapter1.setItems(icdItems);
                            txt_e3_dg_1.showDropDown();
                            break;
                        case R.id.txt_e3_dg_2:
                            icdAdapter2.setItems(icdItems);
                            txt_e3_dg_2.showDropDown();
                            break;
                        case R.id.txt_e3_dg_3:
                            icdAdapter3.setItems(icdItems);
                            txt_e3_dg_3.showDropDown();
                            break;
                        case R.id.txt_e3_dg_4:
                            icdAdapter4.setItems(icdItems);
                            txt_e3_dg_4.showDropDown();
                            break;
                        case R.id.txt_e3_dg_5:
                            icdAdapter5.setItems(icdItems);
                            txt_e3_dg_5.showDropDown();
                            break;
                    }
                }
            }

            @Override
            public void onFailure(Call<ICDReturnObj> call, Throwable t) {
                // A failed search only hides the progress dialog and logs the error; the dropdown
                // is left unchanged.
                progressDialog.hide();
                t.getMessage();
                t.printStackTrace();

            }
        });
    }

    /**
     * True when the text equals, ignoring case, the description of any item in the given adapter.
     * A null adapter or one with no items gives false.
     */
    private  boolean isValidDiagnosis(String diagnosis,IcdDiagnosisAdapter icdAdapter){

        boolean isValid = false;
        if(icdAdapter != null){

            for(int i=0;i<icdAdapter.getCount();i++){

                if(diagnosis.equalsIgnoreCase(icdAdapter.getItem(i).getDescr())){
                    return true;
                }
            }
        }
        return isValid;
    }

}

/*
 * Runs the first step of an e-claim, where the user picks a family member, a visit date and a
 * scheme, and then opens the second step. onCreateView loads the UI strings, reads stored member
 * groups from Realm and fetches the member list for the group at the saved position. A successful
 * member fetch picks a default member and fetches that member's schemes for the visit date. Scheme
 * results are grouped by claim type into a horizontal tab list and a vertical detail list, and
 * tapping a detail sets selectedScheme. The fields members, selectedMemberIndex, selectedScheme,
 * visitDate and the static claimData are shared by the callbacks, adapters and click handlers, so
 * each refetch first clears selectedScheme and the user must pick a scheme again.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.google.gson.Gson;
import com.cyvevia.aon.ui.Model.E1DetailObj;
import com.cyvevia.aon.ui.Model.LanguageRetunObj;
import com.cyvevia.aon.ui.Model.MemberList;
import com.cyvevia.aon.ui.Model.MemberReturnObj;
import com.cyvevia.aon.ui.Model.SchemeListItem;
import com.cyvevia.aon.ui.Model.SchemeListReturnObj;
import com.cyvevia.aon.ui.Model.Visit;
import com.cyvevia.aon.ui.R;
import com.cyvevia.aon.ui.Utils.AppUiUtils;
import com.cyvevia.aon.ui.Utils.EditTextFloatingCustom;
import com.cyvevia.aon.ui.Utils.ErrorMessageMapper;
import com.cyvevia.aon.ui.Utils.RealmManager;
import com.cyvevia.aon.ui.Utils.SharedPrefs;
import com.cyvevia.aon.ui.Utils.StreamReader;
import com.cyvevia.aon.ui.View.LoginActivity;
import com.cyvevia.aon.ui.View.MainActivity;
import com.cyvevia.aon.ui.api.ApiClientFactory;
import com.cyvevia.aon.ui.api.ApiService;

import timber.log.Timber;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Sets MainActivity.currentFragment to itself when its view is created and reshapes MainActivity's
 * shared toolbar, hiding every toolbar icon except the navigation icon.
 */
public class EClaimOneFragment extends Fragment {

    @BindView(R.id.rl_eclaim_one)
    ConstraintLayout rl_eclaim_one;

    @BindView(R.id.ivNext)
    com.cyvevia.aon.ui.Utils.ProportionalImageView ivNext;
    @BindView(R.id.fm_reset)
    FrameLayout fm_e1_cancel;
    @BindView(R.id.fm_next)
    FrameLayout fm_e1_next;
    @BindView(R.id.txt_cancel)
    TextView txtCancel;
    @BindView(R.id.txt_next)
    TextView txtNext;
    @BindView(R.id.txt_balance)
    TextView txt_balance;

    TextView txtTitle;

    @BindView(R.id.text_input_layout_visit_date)
    TextView text_input_layout_visit_date;

    @BindView(R.id.txt_e1_m_name)
    EditTextFloatingCustom txt_e1_m_name;

    @BindView(R.id.txt_e1_visit_date)
    EditText txt_e1_visit_date;

    @BindView(R.id.rl_e1_m_name)
    RelativeLayout rl_e1_m_name;

    @BindView(R.id.layout_e1_visit_date)
    RelativeLayout layout_e1_visit_date;
    @BindView(R.id.rl_rv_lsit)
    RelativeLayout rl_rv_lsit;

    @BindView(R.id.rv_e1_title)
    RecyclerView rv_e1_title;
    @BindView(R.id.rv_e1_list)
    RecyclerView rv_e1_list;

    /**
     * Rebuilt on every scheme fetch that returns schemes; DetailAdapter.selectDetail uses it to
     * clear checks across all tabs.
     */
    private TitleAdapter titleAdapter;
    /**
     * Set only through newInstance and handed on unchanged to EClaimTwoFragment.newInstance.
     */
    private MemberList member;
    /**
     * Replaced by each successful member fetch; selectedMemberIndex and the picker rows index into
     * it.
     */
    ArrayList<MemberList> members = new ArrayList<>();
    /**
     * Member groups from RealmManager; the group at selectedPosition supplies the hashValue for
     * both the member fetch and the scheme fetch.
     */
    List<MemberList> memberGroups = new ArrayList<>();
    List<SchemeListItem> schemes = new ArrayList<>();
    /**
     * Stays -1 until a TitleAdapter exists; the constructor sets it to 0 and a tab tap sets it to
     * that tab's position.
     */
    int selectedTitle = -1;
    /**
     * Starts as today's date in "dd MMM yyyy" English form. A stored claim date or a date from the
     * picker replaces it, and it is sent with each scheme fetch and copied onto the chosen scheme
     * in openClaimTwo.
     */
    String visitDate;
    String selectedLabel;
    /**
     * Value stored under "LanguagePrefKey"; "CN" selects the Chinese language file and the CH
     * claim type names, and any other value selects English.
     */
    String language;
    /**
     * Claim type whose schemes the detail list shows; set from the first tab when the adapter is
     * built and from the tapped tab afterwards.
     */
    String schemeType;
    /**
     * Both progress dialogs are created on first use and shown again for each later fetch of the
     * same kind.
     */
    ProgressDialog memberProgress;
    ProgressDialog schemeProgress;
    /**
     * Parsed from the raw language JSON in loadLanguage; every label, hint and alert text comes
     * from it, so loadLanguage must run before any of them is read.
     */
    private LanguageRetunObj languageObj;
    /**
     * The same list instance is held by DetailAdapter; tab taps clear and refill it in place, so
     * only a notify is needed, not a new adapter.
     */
    private List<E1DetailObj> detailItems = null;
    View editIcon;
    View filterIcon;
    View quitIcon;
    View backIcon;
    View resetText;
    Toolbar toolbar;
    /**
     * Null until a detail row is selected. It is set back to null before every scheme fetch, so
     * Next needs a scheme from the current result.
     */
    SchemeListItem selectedScheme;
    /**
     * The member picker sets this, and fetchMembers sets it to the default member it chooses.
     */
    int selectedMemberIndex;
    String languageJson;
    int langRawRes;
    /**
     * Static, so one instance is shared by every instance of this fragment. It comes from the
     * "visit" argument or is a new Visit, and it collects the member id, the visit date text and,
     * for edits, the scheme name.
     */
    public static Visit claimData;
    /**
     * Index into memberGroups read from SharedPrefs key "position".
     */
    int selectedPosition = 0;
    /**
     * Cancel writes "false" under this key.
     */
    String prefKeyDialog = "dialog";
    /**
     * Null until a member is picked in the dialog; selectDetail prefers it over the default
     * member's name.
     */
    String selectedMemberName;
    public Dialog instructionsDialog;
    /**
     * Kept so that a tap on a member row can cancel the dialog that holds it.
     */
    AlertDialog memberDialog;

    /**
     * Changes the soft input mode only when the view actually takes focus. The ALWAYS_VISIBLE mode
     * is set on the activity window, so it stays after this fragment is gone.
     */
    private void focusAndShowKeyboard(View et) {
        if (!et.requestFocus()) {
            return;
        }
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * Needs languageObj, so it is called after loadLanguage. It sets the screen title, fonts and
     * texts, and clears the visit date label so that the hint animation decides later whether it
     * shows.
     */
    private void bindLabels() {
        ((MainActivity) getActivity()).setTitleText(languageObj.getSidemenu().getSubmitEclaim());
        txt_e1_m_name.setInputTypeFace(AppUiUtils.getEffraLightTypeface(getContext()));
        txt_e1_m_name.setHintTypeFace(AppUiUtils.getEffraBoldTypeface(getContext()));
        txt_e1_visit_date.setTypeface(AppUiUtils.getEffraLightTypeface(getContext()));
        text_input_layout_visit_date.setTypeface(AppUiUtils.getEffraBoldTypeface(getContext()));
        txtCancel.setTypeface(AppUiUtils.getEffraLightTypeface(getContext()));
        txtNext.setTypeface(AppUiUtils.getEffraLightTypeface(getContext()));
        txt_balance.setTypeface(AppUiUtils.getEffraLightTypeface(getContext()));
        txt_e1_m_name.setHint(languageObj.getEclaim().getMemberName());
        txt_e1_visit_date.setHint(languageObj.getEclaim().getVisitDate());
        txt_e1_m_name.setTxt_label(languageObj.getEclaim().getMemberName());
        text_input_layout_visit_date.setText("");
        txtCancel.setText(languageObj.getCancel());
        txtNext.setText(languageObj.getNext());
        txt_balance.setText(languageObj.getCustomTranslation().getAboutBalance());
        txt_e1_m_name.setClick(true);
    }

    /**
     * Called last in onCreateView, after ButterKnife has bound every view and claimData and
     * visitDate are set.
     */
    private void onClick() {
        // Replaces the whole frame with HomeFragment without a back stack entry, so Back does not
        // return to this step.
        fm_e1_cancel.setOnClickListener(view -> {
            HomeFragment fragment = new HomeFragment();
            SharedPrefs.saveString(getActivity().getApplicationContext(), prefKeyDialog, "false");
            final FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.frame, fragment);
            ft.commit();
        });
        fm_e1_next.setOnClickListener(view -> {
            // All three checks must pass: a bound member name view, a selected scheme and a
            // non-empty visit date field.
            if (txt_e1_m_name != null && selectedScheme != null && !txt_e1_visit_date.getText().toString().isEmpty()) {
                // The claim type of the selected scheme is saved so that later steps can read it.
                // Inpatient claims go through the instructions dialog before step two opens.
                SharedPrefs.saveString(getContext(), "scheme_type", selectedScheme.getClaimType());
                if (SharedPrefs.getString(getContext(), "scheme_type").equals("Inpatient")) {
                    showInstructionsDialog();
                } else {
                    openClaimTwo();
                }
            } else if (txt_e1_visit_date.getText().toString().isEmpty()) {

                // Passes true as the last flag, unlike the text watcher, which passes false. The
                // field then gets focus and the keyboard, and the label switches to the medium
                // font.
                AppUiUtils.animateHintVisibility(getContext(), !txt_e1_visit_date.getText().toString().isEmpty(), text_input_layout_visit_date, txt_e1_visit_date,
                        languageObj.getEclaim().getVisitDate().toUpperCase(), languageObj.getAlerts().getVisitDate().toUpperCase(), true);
                focusAndShowKeyboard(txt_e1_visit_date);
                text_input_layout_visit_date.setTypeface(AppUiUtils.getEffraMediumTypeface(getActivity()));
                txt_e1_visit_date.setTypeface(AppUiUtils.getEffraLightTypeface(getActivity()));
            } else if (selectedScheme == null) {
                Toast.makeText(getActivity(), languageObj.getAlerts().getClaimType(), Toast.LENGTH_SHORT).show();
            }
        });
        // The picker opens on today's date. The max date is now, so future dates cannot be chosen.
        layout_e1_visit_date.setOnClickListener(view -> {
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);

            DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                    (datePicker, pickedYear, pickedMonth, dayOfMonth) -> {
                        // The same formatted value goes into the field and into visitDate. Setting
                        // the field also fires the text watcher, which updates the label.
                        txt_e1_visit_date.setText(AppUiUtils.formatDate(pickedYear, pickedMonth, dayOfMonth));
                        visitDate = AppUiUtils.formatDate(pickedYear, pickedMonth, dayOfMonth);
                        if (AppUiUtils.isNetworkAvailable(getContext())) {
                            // A new date changes which schemes apply, so the old scheme is dropped
                            // and the schemes are fetched again for the current member. The bounds
                            // check skips the fetch while members has no entry at
                            // selectedMemberIndex.
                            selectedScheme = null;
                            if (members != null && selectedMemberIndex < members.size())
                                fetchSchemes(memberGroups.get(selectedPosition).getHashValue(), members.get(selectedMemberIndex).getMemberId(), visitDate);
                        } else {
                            Toast.makeText(getActivity(), languageObj.getAlerts().getNointernet(), Toast.LENGTH_SHORT).show();
                        }
                    },
                    year, month, day);
            datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
            datePickerDialog.show();
        });

        // The row and the custom field's click view both open the same member picker.
        rl_e1_m_name.setOnClickListener(view -> {
            showMemberPicker();

        });
        txt_e1_m_name.getViewClick().setOnClickListener(view -> {
            showMemberPicker();
        });

        // Only afterTextChanged does work; it keeps the label state in line with whether the field
        // is empty.
        txt_e1_visit_date.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                AppUiUtils.animateHintVisibility(getContext(), !txt_e1_visit_date.getText().toString().isEmpty(), text_input_layout_visit_date, txt_e1_visit_date,
                        languageObj.getEclaim().getVisitDate().toUpperCase(), languageObj.getAlerts().getVisitDate().toUpperCase(), false);
            }
        });
    }

    /**
     * The order matters: views are bound first, then the language is loaded because the toast and
     * bindLabels need it, and then the groups are loaded because the member fetch needs a
     * hashValue.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_eclaim_one, container, false);
        ButterKnife.bind(this, view);
        MainActivity.currentFragment = this;
        loadLanguage();
        RealmManager realmManager = RealmManager.getInstance();
        memberGroups.addAll(realmManager.getMembers());
        selectedPosition = SharedPrefs.getInt(getActivity(), "position");
        // With no network or no stored groups, no member fetch runs and the no-internet toast
        // shows in both cases.
        if (AppUiUtils.isNetworkAvailable(getContext()) && !memberGroups.isEmpty()) {

            // Both branches fetch for the group at selectedPosition, because 0 is the first
            // group's index.
            if (selectedPosition != 0) {
                fetchMembers(memberGroups.get(selectedPosition).getHashValue());
            } else {
                fetchMembers(memberGroups.get(0).getHashValue());
            }
        } else {
            Toast.makeText(getActivity(), languageObj.getAlerts().getNointernet(), Toast.LENGTH_SHORT).show();
        }



        // These views belong to MainActivity's layout, not to this fragment's view, so they are
        // looked up through MainActivity.instance.
        backIcon =MainActivity.instance.findViewById(R.id.img_back);
        toolbar =MainActivity.instance.findViewById(R.id.toolbar);
        quitIcon =MainActivity.instance.findViewById(R.id.img_quite);
        filterIcon =MainActivity.instance.findViewById(R.id.img_filter);
        editIcon =MainActivity.instance.findViewById(R.id.img_edit);
        resetText =MainActivity.instance.findViewById(R.id.txt_reset);
        ImageView logo = MainActivity.instance.findViewById(R.id.img_logo);
        logo.setVisibility(View.GONE);
        View txt_logo_title = MainActivity.instance.findViewById(R.id.txt_logo_title);
        txt_logo_title.setVisibility(View.VISIBLE);
        bindLabels();
        quitIcon.setVisibility(View.GONE);
        filterIcon.setVisibility(View.GONE);
        toolbar.setVisibility(View.VISIBLE);
        backIcon.setVisibility(View.GONE);
        editIcon.setVisibility(View.GONE);
        resetText.setVisibility(View.GONE);
        toolbar.setNavigationIcon(R.drawable.ic_nav_icon);
        MainActivity.instance.setupDrawerToolbar(toolbar, 0);
        // Claim type tabs scroll horizontally and scheme rows vertically. Nested scrolling is off
        // for the detail list.
        rv_e1_title.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rv_e1_list.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_e1_list.setNestedScrollingEnabled(false);
        visitDate = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(new Date());
        Bundle bundle = getArguments();
        // A "visit" argument means an existing claim. Its stored date string, when present,
        // replaces today's default in both the field and visitDate.
        if (bundle != null) {
            claimData = bundle.getParcelable("visit");
            if (claimData.getVisitDateStr() != null) {
                txt_e1_visit_date.setText(claimData.getVisitDateStr());
                visitDate = claimData.getVisitDateStr();
            }
        } else {
            claimData = new Visit();
        }
        onClick();
        return view;
    }


    /**
     * Expects a non-null value under "LanguagePrefKey". The chosen raw JSON file is read to a
     * string and mapped onto LanguageRetunObj with Gson.
     */
    private void loadLanguage() {
        language = SharedPrefs.getString(getActivity().getApplicationContext(), "LanguagePrefKey");
        if (language.equals("CN"))
            langRawRes = R.raw.lang_cn;
        else
            langRawRes = R.raw.lang_en;
        InputStream inputStream = getResources().openRawResource(langRawRes);
        languageJson = StreamReader.readStreamToString(inputStream);
        Gson gson = new Gson();
        languageObj = gson.fromJson(languageJson, LanguageRetunObj.class);
    }

    /**
     * Runs only when selectedScheme is non-null, which both callers check first. The scheme gets
     * the visitDate value and claimData gets the text of the date field.
     */
    private void openClaimTwo() {
        selectedScheme.setVisitDate(visitDate);
        claimData.setVisitDateStr(txt_e1_visit_date.getText().toString());
        // For an edited claim the scheme name is updated, so that a later scheme fetch can find
        // and re-check this scheme.
        if (claimData != null && claimData.isEdit()) {
            claimData.setSchemeName(selectedScheme.getSchemeName());
        }

        // The step two fragment is added on top, not swapped in, and the transaction goes on the
        // back stack, so Back shows this step again with its selections intact.
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.slide_in_left, 0);
        // The member from newInstance and this fragment go to newInstance, and the scheme goes in
        // the arguments under "scheme".
        Fragment fragment = EClaimTwoFragment.newInstance(member, this);
        Bundle bundle = new Bundle();
        bundle.putParcelable("scheme", selectedScheme);
        fragment.setArguments(bundle);
        ft.add(R.id.frame, fragment);
        ft.addToBackStack(EClaimOneFragment.class.getName());
        ft.commit();

    }


    private void showInstructionsDialog() {
        // Any dialog still showing is dismissed first, so only one instructions dialog is ever
        // open.
        if (instructionsDialog != null && instructionsDialog.isShowing())
            instructionsDialog.dismiss();
        instructionsDialog = new Dialog(getActivity());
        // Transparent background and no title; the window is then stretched to MATCH_PARENT in
        // both directions.
        instructionsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        instructionsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        instructionsDialog.setContentView(R.layout.dialog_eclaim_step1_instructions);
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        wmlp.copyFrom(instructionsDialog.getWindow().getAttributes());
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        instructionsDialog.getWindow().setAttributes(wmlp);
        instructionsDialog.setCancelable(true);
        WindowManager.LayoutParams wlmp = instructionsDialog.getWindow().getAttributes();
        wlmp.gravity = Gravity.TOP | Gravity.LEFT;
        wlmp.x = 150;
        wlmp.y = 150;
        WebView tv_content = (WebView) instructionsDialog.findViewById(R.id.tv_content);
        tv_content.setBackgroundColor(android.graphics.Color.TRANSPARENT);
        TextView txt_submit = (TextView) instructionsDialog.findViewById(R.id.txt_submit);
        FrameLayout fm_sumbit = (FrameLayout) instructionsDialog.findViewById(R.id.fm_submit);
        txt_submit.setTypeface(AppUiUtils.getEffraLightTypeface(getContext()));
        txt_submit.setText(languageObj.getEclaim().getConfirmInstructions().getSubmit());
        // The instruction text is HTML from the language file, shown in a WebView through
        // loadHtmlContent.
        loadHtmlContent(tv_content, languageObj.getEclaim().getConfirmInstructions().getContent());
        fm_sumbit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirming closes the dialog and opens step two only if a scheme is still
                // selected.
                instructionsDialog.dismiss();
                if (txt_e1_m_name != null && selectedScheme != null) {
                    openClaimTwo();
                }
            }
        });
        instructionsDialog.show();
    }


    /**
     * Sets member directly on the new instance instead of putting it in an arguments Bundle.
     */
    public static EClaimOneFragment newInstance(MemberList member) {
        EClaimOneFragment fragment = new EClaimOneFragment();
        fragment.member = member;
        return fragment;
    }


    /**
     * The adapter gets a null click listener, so selection is handled by the click listener on
     * each row in MemberNameAdapter, and each row cancels memberDialog.
     */
    private void showMemberPicker() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setAdapter(new MemberNameAdapter(), null);
        memberDialog = builder.show();
    }

    /**
     * A single progress dialog is created once and reused for every member fetch. The hide calls
     * run on every response and on failure.
     */
    private void fetchMembers(String hashValue) {
        if (memberProgress == null) {
            memberProgress = AppUiUtils.showProgressDialog(getActivity());
            memberProgress.show();
        } else {
            memberProgress.show();
        }

        // The request is a single string of {key=value} pairs inside outer braces. With prov "P1"
        // and hash "H", it ends in "{idn=P1}{hashValue=H}}".
        String prov = SharedPrefs.getString(getActivity(), "prov");
        String value = "{{app=YOUR_APP_ID}{idn=" + prov + "}{hashValue=" + hashValue +
                "}}";

        Call<MemberReturnObj> call = ApiClientFactory.getFhnRetrofit().create(ApiService.class).retrieveMemberFamilyList(value);
        call.enqueue(new Callback<MemberReturnObj>() {
            @Override
            public void onResponse(Call<MemberReturnObj> call, Response<MemberReturnObj> response) {
                // Hidden before the success check, so an unsuccessful HTTP status also clears the
                // dialog.
                memberProgress.hide();
                if (response.isSuccessful()) {
                    members = response.body().getMemberList();
                    String actionStatus1 = response.body().getStatus();
                    List<String> actionErrors = response.body().getActionErrors();
                    // With status "ok", the claim's patient (an edited claim) or else the first
                    // returned member becomes the default. Its name fills the field, its id goes
                    // onto the visit, and its schemes are fetched for the current visitDate.
                    if (actionStatus1.equals("ok")) {
                        if (members != null && members.size() > 0) {
                            for (int i = 0; i < members.size(); i++) {
                                // Without an edit, only index 0 passes, so members A, B, C make A
                                // the default. In an edit, a member passes only when its natl
                                // equals the claim's patient ID. If none matches, nothing is set
                                // and no schemes are fetched. If several match, each starts a
                                // fetch and the last one's index is kept.
                                if (claimData.isEdit() ? !members.get(i).getNatl().equals(claimData.getPatientNatlIdn()) : i > 0) continue;
                                selectedMemberIndex = i;
                                txt_e1_m_name.setText(members.get(i).getMemberName());
                                claimData.setMemberId(members.get(i).getMemberId());
                                if (AppUiUtils.isNetworkAvailable(getContext())) {
                                    selectedScheme = null;
                                    fetchSchemes(memberGroups.get(selectedPosition).getHashValue(), members.get(i).getMemberId(), visitDate);
                                } else {
                                    Toast.makeText(getActivity(), languageObj.getAlerts().getNointernet(), Toast.LENGTH_SHORT).show();
                                }
                            }

                        }
                    } else if (actionStatus1.equals("error")) {
                        for (int i = 0; i < actionErrors.size(); i++) {
                            String actionError = actionErrors.get(i);

                            AppUiUtils.showAlertDialog(getActivity(), "", ErrorMessageMapper.getErrorMessage(actionError, languageObj), languageObj.getCustomTranslation().getOk(), (dialog, which) -> {
                                SharedPrefs.saveString(getContext().getApplicationContext(), "is_user_logged_in",
                                        "false");
                                Intent intent = new Intent(getActivity().getApplicationContext(), LoginActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            });

                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<MemberReturnObj> call, Throwable t) {
                // A transport failure only hides the dialog and prints the stack trace, so the
                // screen keeps its previous state.
                memberProgress.hide();
                t.getMessage();
                t.printStackTrace();
            }
        });


    }


    /**
     * Sends the group hash, the member id and the date string as shown in the field. Member id 12
     * adds "{memberId=12}" to the request string.
     */
    private void fetchSchemes(String hashValue, int memberId, String visitDate) {
        if (schemeProgress == null) {
            schemeProgress = AppUiUtils.showProgressDialog(getActivity());
            schemeProgress.show();
        } else {
            schemeProgress.show();
        }

        String prov = SharedPrefs.getString(getActivity(), "prov");
        String value = "{{app=YOUR_APP_ID}{idn=" + prov + "}{hashValue=" + hashValue
                +
                "}{memberId=" + memberId + "}" +
                "{visitDate=" + visitDate +
                "}}";
        Call<SchemeListReturnObj> call = ApiClientFactory.getFhnRetrofit().create(ApiService.class).populateSchemes(value);
        call.enqueue(new Callback<SchemeListReturnObj>() {
            @Override
            public void onResponse(Call<SchemeListReturnObj> call, Response<SchemeListReturnObj> response) {
                // Hidden first, as in fetchMembers, so every response clears it.
                schemeProgress.hide();
                if (response.isSuccessful()) {
                    schemes = response.body().getSchemeList();
                    List<String> actionErrors = response.body().getActionErrors();
                    String actionStatus1 = response.body().getStatus();
                    if (actionStatus1.equals("ok")) {
                        // One E1DetailObj is built per scheme. A scheme is created checked when
                        // its name equals the scheme name already stored on claimData, which
                        // restores an edited claim's choice.
                        List<E1DetailObj> detailList = new ArrayList<>();
                        boolean isOutpatient = false, isInpatient = false, isDental = false, isTCM = false, isFlex = false;
                        if (schemes != null && !schemes.isEmpty()) {
                            int selectedDetailPos = -1;
                            for (int i = 0; i < schemes.size(); i++) {
                                SchemeListItem scheme = schemes.get(i);
                                String schemeID = "";
                                if (claimData != null &&
                                        claimData.getSchemeName() != null &&
                                        claimData.getSchemeName().equals(scheme.getSchemeName())) {
                                    schemeID = scheme.getSchemeName();
                                    selectedDetailPos = i;
                                }
                                detailList.add(new E1DetailObj(scheme.getClaimType(), scheme.getSchemeName(), schemeID.equals(scheme.getSchemeName()), "", scheme));
                                // Only these five claim types raise a flag. A scheme with any
                                // other type still gets a detail object but no tab, so it never
                                // appears in the list.
                                switch (scheme.getClaimType()) {
                                    case "Outpatient":
                                        isOutpatient = true;
                                        break;
                                    case "Inpatient":
                                        isInpatient = true;
                                        break;
                                    case "Dental":
                                        isDental = true;
                                        break;
                                    case "TCM":
                                        isTCM = true;
                                        break;
                                    case "Flex":
                                        isFlex = true;
                                        break;
                                }
                            }

                            // Tabs always come in this fixed order, whatever order the response
                            // uses. The order matches indexes 0 to 4 of getClaimTypeList used when
                            // the tabs are bound.
                            List<String> titleList = new ArrayList<>();
                            if (isOutpatient) titleList.add("Outpatient");
                            if (isInpatient) titleList.add("Inpatient");
                            if (isDental) titleList.add("Dental");
                            if (isTCM) titleList.add("TCM");
                            if (isFlex) titleList.add("Flex");

                            // The new TitleAdapter also creates and installs a new DetailAdapter,
                            // so both lists are replaced on every fetch that returns schemes.
                            titleAdapter = new TitleAdapter(titleList, detailList);
                            rv_e1_title.setAdapter(titleAdapter);
                            titleAdapter.notifyDataSetChanged();
                            rl_rv_lsit.setVisibility(View.VISIBLE);

                            // A non-empty result turns the Next button red and enables it; an
                            // empty result greys it out, disables it and hides the scheme lists.
                            ivNext.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_button_red));
                            fm_e1_next.setEnabled(true);
                            txt_balance.setVisibility(View.INVISIBLE);
                            // Restores the edited claim's scheme through selectDetail, which also
                            // sets selectedScheme. It works only while online, and the row stays
                            // in its own tab, which may not be the first tab shown.
                            if (selectedDetailPos >= 0) {
                                titleAdapter.detailAdapter.selectDetail(detailList.get(selectedDetailPos));

                            }
                        } else {
                            rl_rv_lsit.setVisibility(View.GONE);
                            ivNext.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.input_btn_gp_call_drak));
                            fm_e1_next.setEnabled(false);
                            txt_balance.setVisibility(View.INVISIBLE);
                            Toast.makeText(getActivity(), languageObj.getAlerts().getNoScheme(), Toast.LENGTH_SHORT).show();
                        }
                    } else if (actionStatus1.equals("error")) {
                        // Same handling as the member fetch: any confirmed error alert logs the
                        // user out.
                        for (int i = 0; i < actionErrors.size(); i++) {
                            String actionError = actionErrors.get(i);

                            AppUiUtils.showAlertDialog(getActivity(), "", ErrorMessageMapper.getErrorMessage(actionError, languageObj), languageObj.getCustomTranslation().getOk(), (dialog, which) -> {
                                SharedPrefs.saveString(getContext().getApplicationContext(), "is_user_logged_in",
                                        "false");
                                Intent intent = new Intent(getActivity().getApplicationContext(), LoginActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            });

                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<SchemeListReturnObj> call, Throwable t) {
                schemeProgress.hide();
                t.getMessage();
                t.printStackTrace();
            }
        });


    }


    /**
     * Owns the claim type tabs and the full detail list for one scheme fetch. The constructor
     * fills the shared detailItems with the first tab's schemes, so it is built only when the
     * response has schemes.
     */
    private class TitleAdapter extends RecyclerView.Adapter<TitleViewHolder> {

        private List<String> titles;
        private List<E1DetailObj> allDetails;
        private DetailAdapter detailAdapter;

        public TitleAdapter(List<String> titles, List<E1DetailObj> allDetails) {
            this.titles = titles;
            this.allDetails = allDetails;
            detailItems = new ArrayList<>();
            detailAdapter = new DetailAdapter(detailItems);
            rv_e1_list.setAdapter(detailAdapter);
            selectedTitle = 0;
            // schemeType is set only inside the loop, so it takes the first tab's type as soon as
            // any detail matches that tab.
            for (E1DetailObj obj : this.allDetails) {
                if (obj.getTitle().equals(this.titles.get(0))) {
                    schemeType = obj.getTitle();
                    detailItems.add(obj);
                }
            }
            detailAdapter.notifyDataSetChanged();
        }

        /**
         * Clears the check and the balance on every detail in every tab, not just the visible one,
         * so at most one scheme is checked across all claim types.
         */
        public void uncheckAll() {
            for (E1DetailObj detail : allDetails) {
                detail.setChecked(false);
                detail.setBalance("");
            }
        }

        @Override
        public int getItemCount() {
            return titles.size();
        }

        @Override
        public void onBindViewHolder(TitleViewHolder holder, int position) {
            // The tab label is the CH or EN name at the index fixed for each claim type, matching
            // the tab order built in fetchSchemes.
            holder.titleText.setTypeface(AppUiUtils.getEffraRegularTypeface(getContext()));
            String titleName = titles.get(position);
            switch (titleName) {
                case "Outpatient":
                    if (language.equals("CN"))
                        holder.titleText.setText(languageObj.getEclaim().getClaimTypeList().get(0).getTypeCH());
                    else
                        holder.titleText.setText(languageObj.getEclaim().getClaimTypeList().get(0).getTypeEN());
                    break;
                case "Inpatient":
                    if (language.equals("CN"))
                        holder.titleText.setText(languageObj.getEclaim().getClaimTypeList().get(1).getTypeCH());
                    else
                        holder.titleText.setText(languageObj.getEclaim().getClaimTypeList().get(1).getTypeEN());
                    break;
                case "Dental":
                    if (language.equals("CN"))
                        holder.titleText.setText(languageObj.getEclaim().getClaimTypeList().get(2).getTypeCH());
                    else
                        holder.titleText.setText(languageObj.getEclaim().getClaimTypeList().get(2).getTypeEN());
                    break;
                case "TCM":
                    if (language.equals("CN"))
                        holder.titleText.setText(languageObj.getEclaim().getClaimTypeList().get(3).getTypeCH());
                    else
                        holder.titleText.setText(languageObj.getEclaim().getClaimTypeList().get(3).getTypeEN());
                    break;
                case "Flex":
                    if (language.equals("CN"))
                        holder.titleText.setText(languageObj.getEclaim().getClaimTypeList().get(4).getTypeCH());
                    else
                        holder.titleText.setText(languageObj.getEclaim().getClaimTypeList().get(4).getTypeEN());
                    break;
            }

            // The selected tab shows its icon and white regular text; the others hide the icon and
            // use light black, light text.
            if (selectedTitle == position) {
                holder.icon.setVisibility(View.VISIBLE);
                holder.titleText.setTypeface(AppUiUtils.getEffraRegularTypeface(getActivity()));
                holder.titleText.setTextColor(getResources().getColor(R.color.white));
            } else {
                holder.icon.setVisibility(View.INVISIBLE);
                holder.titleText.setTypeface(AppUiUtils.getEffraLightTypeface(getActivity()));
                holder.titleText.setTextColor(getResources().getColor(R.color.light_black));
            }

            // A tap marks the tab as selected, rebinds every tab, and refills detailItems with the
            // details whose type matches the tapped label.
            holder.titleText.setOnClickListener(v -> {
                selectedTitle = position;
                notifyDataSetChanged();
                detailItems.clear();
                for (E1DetailObj obj : allDetails) {
                    Timber.d("title : %s", holder.titleText.getText());

                    // map the shown (possibly translated) title back to its claim type
                    if (holder.titleText.getText().equals("门诊") || holder.titleText.getText().equals("Outpatient"))
                        schemeType = "Outpatient";
                    else if ((holder.titleText.getText().equals("住院") || holder.titleText.getText().equals("Inpatient")))
                        schemeType = "Inpatient";
                    else if ((holder.titleText.getText().equals("牙医") || holder.titleText.getText().equals("Dental")))
                        schemeType = "Dental";
                    else if ((holder.titleText.getText().equals("中医") || holder.titleText.getText().equals("TCM")))
                        schemeType = "TCM";
                    else if ((holder.titleText.getText().equals("Flex") || holder.titleText.getText().equals("Flex")))
                        schemeType = "Flex";

                    if (obj.getTitle().equals(schemeType)) {
                        detailItems.add(obj);
                    }

                }
                detailAdapter.notifyDataSetChanged();
            });
        }

        @Override
        public TitleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.e1_title_list, parent, false);
            return new TitleViewHolder(view);
        }


    }

    /**
     * Holds the text and marker icon of one claim type tab.
     */
    private static class TitleViewHolder extends RecyclerView.ViewHolder {

        TextView titleText;
        ImageView icon;

        public TitleViewHolder(View view) {
            super(view);
            titleText = (TextView) view.findViewById(R.id.txt_e1_title);
            icon = view.findViewById(R.id.img_e1_detail);
            RelativeLayout rl_e1_arrow = view.findViewById(R.id.rl_e1_arrow);
        }

    }


    /**
     * The balance row inside each detail is shown only for a checked scheme with a positive
     * balance.
     */
    private static class DetailViewHolder extends RecyclerView.ViewHolder {

        ImageView icon;
        TextView titleText;
        TextView amountText;
        LinearLayout listLayout;
        LinearLayout balanceLayout;

        DetailViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.img_e1_detail);
            listLayout = view.findViewById(R.id.ln_e1_list);
            titleText = (TextView) view.findViewById(R.id.txt_e1_detail);
            amountText = (TextView) view.findViewById(R.id.txtbamount);
            balanceLayout = view.findViewById(R.id.ln_balance_e1);
        }
    }


    /**
     * Shows the schemes of the selected claim type. Its items are the same list object as
     * detailItems, which TitleAdapter refills in place.
     */
    private class DetailAdapter extends RecyclerView.Adapter<DetailViewHolder> {
        private List<E1DetailObj> items;

        public DetailAdapter(List<E1DetailObj> items) {
            this.items = items;
        }

        @Override
        public void onBindViewHolder(DetailViewHolder holder, int position) {
            E1DetailObj item = items.get(position);
            holder.titleText.setTypeface(AppUiUtils.getEffraLightTypeface(getContext()));
            holder.titleText.setText(item.getLabel());
            selectedLabel = item.getLabel();

            // A checked row shows the mark icon and its balance. The balance is formatted to two
            // decimals in US style, so "12.5" shows as "$12.50", and the whole balance row is
            // hidden when the value is 0 or less.
            if (item.isChecked()) {
                holder.icon.setImageResource(R.drawable.ic_mark);
                holder.balanceLayout.setVisibility(View.VISIBLE);
                holder.amountText.setText("$" + String.format(Locale.US, "%.2f", AppUiUtils.parseDoubleSafe(item.getBalance())));
                if (AppUiUtils.parseDoubleSafe(item.getBalance()) <= 0) {
                    holder.balanceLayout.setVisibility(View.GONE);
                }
            } else {
                holder.icon.setImageResource(R.drawable.ic_unmark);
                holder.balanceLayout.setVisibility(View.GONE);
            }

            // Each row tap goes through selectDetail, which handles the network check and the
            // single-check rule.
            holder.listLayout.setOnClickListener(v -> selectDetail(item));
        }

        @Override
        public int getItemCount() {
            return items != null ? items.size() : 0;
        }

        @Override
        public DetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.e1_detail_list, parent, false);
            return new DetailViewHolder(view);
        }

        /**
         * Offline taps are refused so that the selection cannot change without a later fetch being
         * possible. The member name stored on the scheme is the picked member's name, or the
         * default member chosen by fetchMembers if no member has been picked.
         */
        public void selectDetail(E1DetailObj item) {
            if (AppUiUtils.isNetworkAvailable(getContext())) {
                // Every detail in every tab is unchecked first, then the tapped one is checked,
                // and this adapter is refreshed to show it.
                titleAdapter.uncheckAll();
                item.setChecked(true);
                selectedScheme = item.getSchemeListItem();
                if (selectedMemberName != null) selectedScheme.setMemberName(selectedMemberName);
                else selectedScheme.setMemberName(members.get(selectedMemberIndex).getMemberName());
                notifyDataSetChanged();
            } else {
                Toast.makeText(getActivity(), languageObj.getAlerts().getNointernet(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Backs the member picker dialog with the current members list and reads it on each call, so
     * it shows the latest fetch.
     */
    private class MemberNameAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return members.size();
        }

        @Override
        public Object getItem(int position) {
            return members.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            if (view == null) {
                LayoutInflater layoutInflater = getActivity().getLayoutInflater();
                view = layoutInflater.inflate(R.layout.row_member_name, null);
            }
            TextView txt_filter = (TextView) view.findViewById(R.id.txt_filter);
            View divider = view.findViewById(R.id.divider);
            // The divider shows only when there is more than one member.
            if (members.size() > 1) {
                divider.setVisibility(View.VISIBLE);
            } else {
                divider.setVisibility(View.GONE);
            }
            // Each row shows the name followed by the type in brackets, so name X with type Child
            // shows as "X[Child]".
            txt_filter.setText(members.get(position).getMemberName() + "[" + members.get(position).getTypeDescr() + "]");
            txt_filter.setOnClickListener(v -> {
                // The fetch is started before selectedMemberIndex and claimData change, but its
                // callback reads neither, so the order makes no difference to the result.
                txt_e1_m_name.setText(members.get(position).getMemberName());
                selectedMemberName = members.get(position).getMemberName();
                if (AppUiUtils.isNetworkAvailable(getContext())) {
                    selectedScheme = null;
                    fetchSchemes(memberGroups.get(selectedPosition).getHashValue(), members.get(position).getMemberId(), visitDate);
                } else {
                    Toast.makeText(getActivity(), languageObj.getAlerts().getNointernet(), Toast.LENGTH_SHORT).show();
                }
                selectedMemberIndex = position;
                claimData.setMemberId(members.get(position).getMemberId());
                // Cancels the dialog kept by showMemberPicker; the builder has no item listener of
                // its own.
                memberDialog.cancel();
            });
            return view;
        }

    }

    private void loadHtmlContent(WebView browser, String content) {
        // The template has a head but no body tag; the content goes between </head> and </html>
        // and brings its own body markup, if any.
        String htmlData = "<html><head>" +
                "<style type=\"text/css\">" +
                "@font-face {" +
                "font-family: myface;" +
                "src: url('file:///android_asset/fonts/Effra-Light.ttf');" +
                "}" +
                "@font-face {" +
                "font-family: medium;" +
                "src: url('file:///android_asset/fonts/Effra-Medium.ttf');" +
                "}" +
                "body {" +
                "font-family: myface;" +
                "font-size: 16px;background: rgb(255, 255, 255, 0);height: 100%;width: 100%;margin: 0;padding: 0;}" +
                "html {background: rgb(255, 255, 255, 0);height: 100%;width: 100%;margin: 0;padding: 0;}" +
                "h3 {font-family: medium;font-size: 18px;color: #5eb9e4;text-align: left;margin-left: 20px;margin-right: 20px;}" +
                "p.a {font-family: myface;font-size: 16px;color: #4d4f53;text-align: left;margin-left: 20px;margin-right: 20px;}" +
                "p {font-family: medium;font-size: 16px;color: #4d4f53;margin-left: 20px;margin-right: 20px;}" +
                "li {margin-bottom: 20px;margin-left: 20px;margin-right: 20px;}</style></head>" +
                "{body}" +
                "</html>";
        // String.replace swaps every "{body}" token; the template has exactly one.
        htmlData = htmlData.replace("{body}", content);
        browser.loadDataWithBaseURL("", htmlData, "text/html", "utf-8", null);
    }
}

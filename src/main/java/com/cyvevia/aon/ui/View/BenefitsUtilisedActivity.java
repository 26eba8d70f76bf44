/*
 * Shows the benefits a member has used. On creation it reads the saved member position and the
 * members held in local storage, sets the translated texts, then asks the server for that member's
 * benefit list. A successful response sets the member name and policy period, fills the list
 * through the adapter, and replaces the member choices offered in a dropdown. Choosing a member in
 * that dropdown sends the same request again for that member. Translations are loaded first
 * because the texts, the adapter and the callbacks all read them. A resume after long inactivity
 * shows a session-expired dialog, and a session error event sends the user back to login.
 */
package com.cyvevia.aon.ui.View;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.google.gson.Gson;
import com.cyvevia.aon.ui.Data.BenefitAdapter;
import com.cyvevia.aon.ui.Model.APIError;
import com.cyvevia.aon.ui.Model.BenefitListItem;
import com.cyvevia.aon.ui.Model.BenefitReturnObj;
import com.cyvevia.aon.ui.Model.LanguageRetunObj;
import com.cyvevia.aon.ui.Model.MemberList;
import com.cyvevia.aon.ui.Model.MemberListItem;
import com.cyvevia.aon.ui.R;
import com.cyvevia.aon.ui.Utils.AppUiUtils;
import com.cyvevia.aon.ui.Utils.EditTextFloatingCustom;
import com.cyvevia.aon.ui.Utils.ErrorMessageMapper;
import com.cyvevia.aon.ui.Utils.RealmManager;
import com.cyvevia.aon.ui.Utils.SharedPrefs;
import com.cyvevia.aon.ui.Utils.StreamReader;
import com.cyvevia.aon.ui.api.ApiClientFactory;
import com.cyvevia.aon.ui.api.ApiService;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BenefitsUtilisedActivity extends AppCompatActivity {

    RecyclerView rv_benefit;

    TextView txtSubmit;

    EditTextFloatingCustom txtCompanyEmployee;

    EditTextFloatingCustom txtPolicyPeriod;

    LinearLayout layoutCompanyEmployeeDropDown;

    FrameLayout fmViewBenefitsAtAGlance;

    TextView txt_logo_title;

    Toolbar toolbar;

    ImageView img_back;

    TextView txt_balance_notice;

    private BenefitAdapter adapter;
    AlertDialog dropdownDialog;
    /**
     * Members read from local storage; the saved position indexes into this list.
     */
    ArrayList<MemberList> members = new ArrayList<>();
    /**
     * Members from the latest successful response. The dropdown adapter reads this field live, so
     * each reload changes what the next dropdown shows.
     */
    ArrayList<MemberListItem> memberItems = new ArrayList<>();
    /**
     * Benefits that pass the filter and are handed to the adapter. A successful response clears
     * this list before refilling it.
     */
    List<BenefitListItem> benefitItems = new ArrayList<>();
    /**
     * Policy periods from the last response. A dropdown choice sends the first one, or an empty
     * string when there are none.
     */
    List<String> policyPeriods = new ArrayList<>();

    private LanguageRetunObj translations;

    /**
     * Read from shared preferences. It must be a valid index into members, or the members.get
     * calls in onCreate throw.
     */
    int position;
    ProgressDialog progressDialog;

    /**
     * Set when the activity is constructed, so the first onResume, which follows creation closely,
     * sees a small gap and shows no expiry dialog.
     */
    private long lastPauseTime = System.currentTimeMillis();
    private long resumeTime;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_benefits_utilised);
        // The binding must run before the view fields below are used, because the generated
        // binding class assigns them.
        ButterKnife.bind(this);


        // Runs first because setupTexts, the adapter and every dialog read translations.
        loadLanguage();

        position = SharedPrefs.getInt(this, "position");
        final RealmManager realmManager = RealmManager.getInstance();

        members.addAll(realmManager.getMembers());

        // A value of 0 hides the entry point to the benefits-at-a-glance screen for this member.
        if (members.get(position).getAccessBenefitGlance() == 0) {
            fmViewBenefitsAtAGlance.setVisibility(View.GONE);
        }


        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        setupTexts();

        setClickListeners();

        adapter = new BenefitAdapter(translations);
        rv_benefit.setNestedScrollingEnabled(false);
        rv_benefit.setLayoutManager(new LinearLayoutManager(this));
        rv_benefit.setHasFixedSize(true);
        rv_benefit.setAdapter(adapter);

        // First load: no policy period, the stored member's id, and firstSelection true, so the
        // name of the first returned member is shown.
        fetchBenefits("", members.get(position).getMemberId(), true);


    }

    /**
     * Runs on the main thread so the dialog can be built there. It is delivered only between
     * onStart and onStop, while the activity is registered. Accepting the dialog marks the user
     * logged out and opens login, and finishAffinity closes this task's activities.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorEvent(APIError event) {

        AlertDialog.Builder builder = new AlertDialog.Builder(BenefitsUtilisedActivity.this);
        builder.setTitle("");
        builder.setMessage(translations.getError().getMemberErrorSessionUnactive());
        builder.setCancelable(false);
        builder.setPositiveButton(translations.getCustomTranslation().getOk(), (dialog, which) -> {
            SharedPrefs.saveString(getApplicationContext(), "is_user_logged_in", "false");
            Intent i = new Intent(getBaseContext(), LoginActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
            finishAffinity();
        });
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // This timestamp is compared in onResume to measure how long the screen was away.
        lastPauseTime = System.currentTimeMillis();
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeTime = System.currentTimeMillis();
        // 600000 ms is 10 minutes. For example, paused at t=0 and resumed at t=600000 shows the
        // dialog; resumed at t=599999 it does not.
        if ((resumeTime - lastPauseTime) >= 600000) {//10minutes
            AppUiUtils.showSessionExpiredDialog(BenefitsUtilisedActivity.this, translations.getCustomTranslation().getInactiveMoreThan10Minutes(), translations.getCustomTranslation().getOk());
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop limits APIError delivery to the time the
        // screen is visible.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    private void setClickListeners() {
        img_back.setOnClickListener(v -> finish());
        fmViewBenefitsAtAGlance.setOnClickListener(v -> startActivity(new Intent(this, BenefitsAtAGlanceActivity.class)));

        // The text field and the layout around it open the same dropdown. dropdownDialog keeps the
        // shown dialog so that a row click can cancel it. Rows come from memberItems, so the
        // dropdown is empty until a response has filled that list.
        txtCompanyEmployee.getViewClick().setOnClickListener(v -> {

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setAdapter(new MemberFilterAdapter(), null);
            dropdownDialog = builder.show();
        });

        layoutCompanyEmployeeDropDown.setOnClickListener(v -> {

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setAdapter(new MemberFilterAdapter(), null);
            dropdownDialog = builder.show();
        });
    }

    /**
     * Values use the light typeface and hints use the bold one. The company-employee field is made
     * clickable and the policy-period field is not, so only the member can be changed here.
     */
    private void setupTexts() {

        txtSubmit.setTypeface(AppUiUtils.getEffraLightTypeface(this));
        txtPolicyPeriod.setInputTypeFace(AppUiUtils.getEffraLightTypeface(this));
        txtPolicyPeriod.setHintTypeFace(AppUiUtils.getEffraBoldTypeface(this));
        txtCompanyEmployee.setInputTypeFace(AppUiUtils.getEffraLightTypeface(this));
        txtCompanyEmployee.setHintTypeFace(AppUiUtils.getEffraBoldTypeface(this));

        txt_balance_notice.setTypeface(AppUiUtils.getEffraLightTypeface(this));
        txt_balance_notice.setText(translations.getBenefitPage().getBalance_notice());

        txt_logo_title.setText(translations.getBenefitPage().getBenefitsUtilised());
        txtSubmit.setText(translations.getBenefitPage().getViewBenefitsAtAGlanceBtn());
        txtCompanyEmployee.setHint(translations.getBenefitPage().getCompanyEmployee());
        txtCompanyEmployee.setTxt_label(translations.getBenefitPage().getCompanyEmployee());
        txtCompanyEmployee.setClick(true);
        txtPolicyPeriod.setHint(translations.getBenefitPage().getPolicyPeriod());
        txtPolicyPeriod.setTxt_label(translations.getBenefitPage().getPolicyPeriod());
        txtPolicyPeriod.setClick(false);


    }

    private boolean benefitsLoaded;
    private int selectedMemberId;

    /**
     * Picks the Chinese language file when the saved key is CN and the English file otherwise,
     * then parses the raw JSON into translations.
     */
    private void loadLanguage(){
        String languagePref = SharedPrefs.getString(this, "LanguagePrefKey");
        int languageResId;
        if (languagePref.equals("CN")) {
            languageResId = R.raw.lang_cn;
        } else {
            languageResId = R.raw.lang_en;
        }
        String languageJson = StreamReader.readStreamToString(getResources().openRawResource(languageResId));
        translations = new Gson().fromJson(languageJson, LanguageRetunObj.class);
    }

    /**
     * Shows the progress dialog, builds a brace-delimited query string and sends it; the callback
     * refills benefits, members and policy periods. firstSelection decides how the member name is
     * set: from the first returned member, or from the member matching selectedMemberId.
     */
    private void fetchBenefits(String policyPeriod, int id, boolean firstSelection) {


        // The dialog is created once and reused. The callbacks hide it rather than dismiss it, so
        // later calls can show it again.
        if (progressDialog == null) {
            progressDialog = AppUiUtils.showProgressDialog(this);
            progressDialog.show();
        } else {
            progressDialog.show();
        }

        String idn = SharedPrefs.getString(this, "prov");

        // The hash comes from the member at position, or index 0 when position is 0. With an empty
        // period and id 0 the string becomes {{app=…}{idn=P}{hashValue=H}{policyPeriod=}}, where P
        // and H are the stored values. A non-zero id such as 5 ends it with
        // {policyPeriod=}{memberId=5}} instead.
        String jsonString = "{{app=aoncare}{idn=" + idn + "}{hashValue=" + (position != 0 ? members.get(position).getHashValue() : members.get(0).getHashValue()) + "}" +
                "{policyPeriod=" + policyPeriod + "}";

        if (id != 0) {
            jsonString += "{memberId=" + id + "}}";
        } else {
            jsonString += "}";
        }

        ApiService apiService = ApiClientFactory.getFhnRetrofit().create(ApiService.class);
        Call<BenefitReturnObj> resultBenefitObj = apiService.listBenefits(jsonString);


        resultBenefitObj.enqueue(new Callback<BenefitReturnObj>() {
            @Override
            public void onResponse(Call<BenefitReturnObj> call, Response<BenefitReturnObj> response) {

                // On a non-successful HTTP response the progress dialog is hidden and
                // benefitsLoaded is not set.
                if (response.isSuccessful()) {
                    progressDialog.hide();
                    benefitsLoaded = true;

                    benefitItems.clear();
                    policyPeriods.clear();

                    String status = response.body().getStatus();
                    List<String> actionErrors = response.body().getActionErrors();

                    // Only the "ok" status refreshes the screen and only the "error" status shows
                    // messages; any other status does neither.
                    if (status.equals("ok")) {
                        // A null member list leaves memberItems empty.
                        List<MemberListItem> memberList = response.body().getMemberList();
                        memberItems = memberList != null ? new ArrayList<>(memberList) : new ArrayList<>();

                        if (memberItems != null && memberItems.size() > 0) {

                            // If the member list is empty, the name field keeps its current text.
                            // If no returned member matches selectedMemberId, the name set by the
                            // dropdown click stays.
                            if (firstSelection) {
                                txtCompanyEmployee.setText(memberItems.get(0).getMemberName());
                            } else {
                                for (int i = 0; i < memberItems.size(); i++) {
                                    if (memberItems.get(i).getMemberId() == selectedMemberId) {
                                        txtCompanyEmployee.setText(memberItems.get(i).getMemberName());
                                    }
                                }
                            }
                        }

                        // Keeps benefits with a positive allocated budget whose scheme is not
                        // Inpatient, ignoring case. For example, a benefit with budget 0 is
                        // dropped, and one named INPATIENT with budget 500 is dropped too.
                        for (int i = 0; i < response.body().getBenefitList().size(); i++) {
                            if (response.body().getBenefitList().get(i).getBudgetAllocated() > 0 && !response.body().getBenefitList().get(i).getSchemeName().equalsIgnoreCase("Inpatient")) {
                                benefitItems.add(response.body().getBenefitList().get(i));
                            }
                        }
                        txtPolicyPeriod.setText(response.body().getSelectedPolicyPeriod());
                        // Replaces the list rather than copying into it, so a later dropdown
                        // choice sends the first period from this response.
                        policyPeriods = response.body().getPolicyPeriodList();
                        adapter.setData(benefitItems);

                    } else if (status.equals("error")) {

                        // Shows one alert per error key, each mapped to a translated message.
                        // Pressing OK on any of them marks the user logged out and opens login.
                        for (int i = 0; i < actionErrors.size(); i++) {
                            String key = actionErrors.get(i);
                            AppUiUtils.showAlertDialog(BenefitsUtilisedActivity.this, "", ErrorMessageMapper.getErrorMessage(key,translations), translations.getCustomTranslation().getOk(), (dialog, which) -> {
                                SharedPrefs.saveString(getApplicationContext(), "is_user_logged_in", "false");
                                Intent intent = new Intent(BenefitsUtilisedActivity.this, LoginActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            });
                        }
                    }
                } else {
                    progressDialog.hide();
                }
            }

            @Override
            public void onFailure(Call<BenefitReturnObj> call, Throwable t) {

                // Failures hide the progress dialog and say so; the current list is left unchanged.
                benefitsLoaded = true;
                progressDialog.hide();
                // A network-level failure shows the no-server message with a button that only
                // closes the alert.
                AppUiUtils.showAlertDialog(BenefitsUtilisedActivity.this, "", translations.getAlerts().getNoserver(), translations.getCustomTranslation().getOk(), null);
                String error = t.getMessage();
                t.printStackTrace();
            }
        });

    }


    /**
     * Dropdown rows read memberItems when they are displayed. A row click sets the shown name,
     * stores selectedMemberId before the request so the response can match it, and fetches again
     * with the first known policy period.
     */
    class MemberFilterAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return memberItems.size();
        }

        @Override
        public Object getItem(int position) {
            return memberItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            if (convertView == null) {
                // A row view is inflated only when none is recycled. The click listener is set
                // again on every bind, so it always uses this row's position.
                convertView = getLayoutInflater().inflate(R.layout.custom_dialog_filter, null);
            }

            TextView txt_member_type = (TextView) convertView.findViewById(R.id.txt_filter);
            txt_member_type.setText(memberItems.get(position).getMemberName());
            txt_member_type.setOnClickListener(v -> {

                txtCompanyEmployee.setText(memberItems.get(position).getMemberName());
                // Without a network the name still changes but no request is made; the dialog
                // closes either way.
                if (AppUiUtils.isNetworkAvailable(BenefitsUtilisedActivity.this)) {
                    String policyPeriod = policyPeriods.isEmpty() ? "" : policyPeriods.get(0);
                    selectedMemberId = memberItems.get(position).getMemberId();
                    fetchBenefits(policyPeriod, memberItems.get(position).getMemberId(), false);
                } else {
                    Toast.makeText(BenefitsUtilisedActivity.this, translations.getAlerts().getNointernet(), Toast.LENGTH_SHORT).show();
                }
                dropdownDialog.cancel();
            });
            return convertView;
        }
    }




}

/*
 * Shows the selected member's benefits grouped by category. It loads translated labels from a raw
 * JSON resource and picks the member at the stored position from the Realm member list. It then
 * sends one Retrofit request, and the response fills the policy period text and a RecyclerView of
 * category groups. Categories keep the order in which they first appear, and each group is sorted
 * by its order value. While started, the screen listens on EventBus for API errors, which end the
 * session and return to login. On resume it warns when ten minutes or more have passed since the
 * last pause.
 */
package com.cyvevia.aon.ui.View;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.cyvevia.aon.ui.Data.GlanceListAdapter;
import com.cyvevia.aon.ui.Model.APIError;
import com.cyvevia.aon.ui.Model.BenefitGlanceGroup;
import com.cyvevia.aon.ui.Model.BenefitsAtAGlanceListReturnObj;
import com.cyvevia.aon.ui.Model.BenefitsGlance;
import com.cyvevia.aon.ui.Model.LanguageRetunObj;
import com.cyvevia.aon.ui.Model.MemberList;
import com.cyvevia.aon.ui.R;
import com.cyvevia.aon.ui.Utils.AppUiUtils;
import com.cyvevia.aon.ui.Utils.RealmManager;
import com.cyvevia.aon.ui.Utils.SharedPrefs;
import com.cyvevia.aon.ui.Utils.StreamReader;
import com.cyvevia.aon.ui.api.ApiClientFactory;
import com.cyvevia.aon.ui.api.ApiService;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class BenefitsAtAGlanceActivity extends AppCompatActivity {

    /**
     * ButterKnife.bind in onCreate fills these view fields through
     * BenefitsAtAGlanceActivity_ViewBinding, and that binding's unbind sets them back to null.
     */
    TextView txtInputCompanyEmployee;
    TextView txtCompanyEmployee;
    TextView txtInputPolicyPeriod;
    TextView txtPolicyPeriod;
    FrameLayout fmViewBenefitsUtilised;
    TextView txtSubmit;
    TextView txt_logo_title;
    Toolbar toolbar;
    ImageView img_back;
    RecyclerView rv_glance;
    String languageCode;
    private GlanceListAdapter adapter;
    private LanguageRetunObj translations;
    private long resumeTime;
    /**
     * This list copies the Realm members, and memberPosition indexes into it, so the stored
     * position must be below its size or every get below throws.
     */
    ArrayList<MemberList> members = new ArrayList<>();
    List<String> policyPeriods = new ArrayList<>();
    List<BenefitsGlance> benefitsGlances = new ArrayList<>();
    /**
     * These groups are built from the response in onResponse and handed to GlanceListAdapter.
     */
    List<BenefitGlanceGroup> glanceGroups = new ArrayList<>();

    int memberPosition;
    /**
     * The field starts at construction time, so the first onResume right after onCreate measures a
     * near-zero gap and shows no inactivity dialog.
     */
    private long pauseTime = System.currentTimeMillis();
    int languageResId;
    String languageJson;
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_benefits_at_a_glance);
        // Binding must happen before any step below, because applyTranslations, bindListeners and
        // the member text all read the bound view fields.
        ButterKnife.bind(this);
        // translations must be loaded before applyTranslations and before any error or inactivity
        // dialog reads from it.
        loadLanguage();
        memberPosition = SharedPrefs.getInt(this, "position");
        RealmManager realmManager = RealmManager.getInstance();
        members.addAll(realmManager.getMembers());

        // An access value of 0 for this member hides the frame that opens
        // BenefitsUtilisedActivity.
        if(members.get(memberPosition).getAccessBenefitUtilise() == 0){
            fmViewBenefitsUtilised.setVisibility(View.GONE);
        }

        setSupportActionBar(toolbar);
        // The toolbar's own title is hidden because txt_logo_title shows the translated title
        // instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        applyTranslations();
        setupViews();
        bindListeners();
        fetchBenefits();
        // The text reads as the name and type description joined by " - ". fetchBenefits only
        // enqueues the request, so this text appears before any response arrives.
        txtCompanyEmployee.setText(members.get(memberPosition).getMemberName() + " - " + members.get(memberPosition).getTypeDescr());
    }

    /**
     * Any stored code other than "CN" falls back to the English resource. Gson then parses the
     * whole JSON into the LanguageRetunObj that feeds every label and dialog text on this screen.
     */
    private void loadLanguage() {
        languageCode = SharedPrefs.getString(this, "LanguagePrefKey");
        if(languageCode.equals("CN")){
            languageResId = R.raw.lang_cn;
        }
        else{
            languageResId = R.raw.lang_en;
        }
        languageJson = StreamReader.readStreamToString(getResources().openRawResource(languageResId));
        Gson parser = new Gson();
        translations = parser.fromJson(languageJson, LanguageRetunObj.class);
    }

    private void bindListeners() {
        img_back.setOnClickListener(v-> finish());
        fmViewBenefitsUtilised.setOnClickListener(v->{
            Intent intent = new Intent(this, BenefitsUtilisedActivity.class);
            startActivity(intent);
        });
    }

    private void applyTranslations() {
        txt_logo_title.setTypeface(AppUiUtils.getEffraRegularTypeface(this));
        txtInputCompanyEmployee.setTypeface(AppUiUtils.getEffraBoldTypeface(this));
        txtCompanyEmployee.setTypeface(AppUiUtils.getEffraLightTypeface(this));
        txtInputPolicyPeriod.setTypeface(AppUiUtils.getEffraBoldTypeface(this));
        txtPolicyPeriod.setTypeface(AppUiUtils.getEffraLightTypeface(this));
        txtSubmit.setTypeface(AppUiUtils.getEffraLightTypeface(this));

        // All texts come from the benefit page section, and each input field and its value field
        // get the same hint.
        txt_logo_title.setText(translations.getBenefitPage().getBenefitsAtAGlance());
        txtInputCompanyEmployee.setHint(translations.getBenefitPage().getCompanyEmployee());
        txtCompanyEmployee.setHint(translations.getBenefitPage().getCompanyEmployee());
        txtInputPolicyPeriod.setHint(translations.getBenefitPage().getPolicyPeriod());
        txtPolicyPeriod.setHint(translations.getBenefitPage().getPolicyPeriod());
        txtSubmit.setText(translations.getBenefitPage().getViewBenefitsUtilisedBtn());
    }


    /**
     * Events arrive on the main thread only while the activity is registered, between onStart and
     * onStop. Every APIError gets the same session-inactive message whatever it holds, and the
     * non-cancelable dialog can only be closed with its OK button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorEvent(APIError error) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("");
        builder.setMessage(translations.getError().getMemberErrorSessionUnactive());
        builder.setCancelable(false);
        builder.setPositiveButton(translations.getCustomTranslation().getOk(), (dialog, which) -> {
            // OK stores the logged-out flag, opens LoginActivity and calls finishAffinity, which
            // finishes this activity and those below it in the same task.
            SharedPrefs.saveString(getApplicationContext(), "is_user_logged_in", "false");
            Intent intent = new Intent(getBaseContext(), LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finishAffinity();
        });

        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        pauseTime = System.currentTimeMillis();
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeTime = System.currentTimeMillis();
        // 10 minutes of inactivity
        if ((resumeTime - pauseTime) >= 600000L) {
            AppUiUtils.showSessionExpiredDialog(this, translations.getCustomTranslation().getInactiveMoreThan10Minutes(), translations.getCustomTranslation().getOk());
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop limits error dialogs to the time the screen
        // is visible.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    private void fetchBenefits() {
        // The progress dialog is created once and reused on later calls, and every callback path
        // below hides it.
        if(progressDialog==null){
            progressDialog = AppUiUtils.showProgressDialog(this);
        }
        progressDialog.show();
        String prov = SharedPrefs.getString(this, "prov");
        String hashValue;
        int memberId;

        // Position 0 reads the first member and any other position reads the member at that index,
        // so both paths use the selected member.
        if (memberPosition != 0) {
            hashValue = members.get(memberPosition).getHashValue();
            memberId = members.get(memberPosition).getMemberId();
        } else {
            hashValue = members.get(0).getHashValue();
            memberId = members.get(0).getMemberId();
        }

        // For example, prov "X", hashValue "h" and memberId 5 give
        // "{{app=memberapp}{idn=X}{hashValue=h}{memberId=5}}".
        String hashParam = "{{app=memberapp}{idn="+ prov +"}{hashValue=" + hashValue + "}{memberId=" + memberId + "}}";

        // Retrofit on Android runs the enqueued request off the main thread and delivers both
        // callbacks on the main thread, so they may touch views directly.
        ApiService apiService = ApiClientFactory.getFhnRetrofit().create(ApiService.class);

        apiService.listBenefitsAtAGlance(hashParam).enqueue(new Callback<BenefitsAtAGlanceListReturnObj>() {
            @Override
            public void onResponse(Call<BenefitsAtAGlanceListReturnObj> call, Response<BenefitsAtAGlanceListReturnObj> response) {
                // Any response closes the progress dialog; only a successful one fills the list.
                if (response.isSuccessful()) {
                    progressDialog.hide();
                    benefitsGlances.clear();
                    policyPeriods.clear();

                    // These lines replace the lists with the response's own lists, which may be
                    // null, so both are checked before use.
                    benefitsGlances = response.body().getBenefitGlanceList();
                    policyPeriods = response.body().getPolicyPeriodList();

                    if (policyPeriods != null && policyPeriods.size() > 0) {
                        // Only the first policy period is shown. An empty or missing list leaves
                        // the hint visible.
                        txtPolicyPeriod.setText(policyPeriods.get(0));
                    }

                    if (benefitsGlances != null) {

                        // LinkedHashMap keeps categories in first-appearance order. For example,
                        // items (A, ord 2), (B, ord 1), (A, ord 1) give A:[A2, A1] and then
                        // B:[B1]; after the sort below, A becomes [A1, A2].
                        Map<String, List<BenefitsGlance>> glanceMap = new LinkedHashMap<>();

                        for (BenefitsGlance benefitsGlance : benefitsGlances) {
                            String categoryTitle = benefitsGlance.getCat();
                            if (glanceMap.containsKey(categoryTitle)) {
                                glanceMap.get(categoryTitle).add(benefitsGlance);
                            } else {
                                List<BenefitsGlance> benefitsGlanceList = new ArrayList<>();
                                benefitsGlanceList.add(benefitsGlance);
                                glanceMap.put(categoryTitle, benefitsGlanceList);
                            }
                        }

                        Timber.d("Glance Map: %s", glanceMap.toString());

                        for (Map.Entry<String, List<BenefitsGlance>> entry : glanceMap.entrySet()) {
                            BenefitGlanceGroup glanceGroup = new BenefitGlanceGroup();
                            glanceGroup.setCategory_title(entry.getKey());
                            glanceGroup.setBenefitsGlanceList(entry.getValue());

                            // The sort runs in place on the list stored in the group, which is the
                            // same list held by the map entry.
                            Collections.sort(glanceGroup.getBenefitsGlanceList(), new GlanceOrderComparator());

                            glanceGroups.add(glanceGroup);
                        }

                        Timber.d("Glance Group: %s", glanceGroups.toString());

                    }

                    // The adapter is built even when benefitsGlances is null, in which case it
                    // shows whatever groups the list already holds.
                    adapter = new GlanceListAdapter(glanceGroups);
                    rv_glance.setNestedScrollingEnabled(false);
                    rv_glance.setLayoutManager(new LinearLayoutManager(BenefitsAtAGlanceActivity.this));
                    rv_glance.setHasFixedSize(true);
                    rv_glance.setAdapter(adapter);
                } else {
                    progressDialog.hide();
                }
            }

            @Override
            public void onFailure(Call<BenefitsAtAGlanceListReturnObj> call, Throwable t) {
                // A network or parsing failure only hides the dialog and prints the stack trace,
                // leaving the list and texts unchanged.
                progressDialog.hide();
                t.getMessage();
                t.printStackTrace();
            }
        });
    }

    private void setupViews() {
    }

    /**
     * This comparator orders glances by ascending getOrd. For ord 3 against ord 1 it returns 2,
     * which places the ord-1 item first.
     */
    public class GlanceOrderComparator implements Comparator<BenefitsGlance> {

        @Override
        public int compare(BenefitsGlance o1, BenefitsGlance o2) {
            return o1.getOrd() - o2.getOrd();
        }
    }
}

/*
 * Shows the member's visits in a list filled by one asynchronous Retrofit request per load. The
 * fragment is created either plainly or by VisitFilterFragment with a "vfilter" argument, and the
 * request takes its criteria from that filter or uses empty strings. The filter icon and a row
 * click both add a fragment over this one, hide it and push a back stack entry, so the loaded list
 * survives and onHiddenChanged restores the shared toolbar on return. A response with status "ok"
 * fills the list or shows a no-data message; action errors are shown as alerts, and for an "error"
 * status confirming an alert logs the user out.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.cyvevia.aon.ui.Data.VisitsAdapter;
import com.cyvevia.aon.ui.Model.LanguageRetunObj;
import com.cyvevia.aon.ui.Model.MemberList;
import com.cyvevia.aon.ui.Model.VisitListItem;
import com.cyvevia.aon.ui.Model.VisitReturnObj;
import com.cyvevia.aon.ui.R;
import com.cyvevia.aon.ui.Utils.AppUiUtils;
import com.cyvevia.aon.ui.Utils.ErrorMessageMapper;
import com.cyvevia.aon.ui.Utils.RealmManager;
import com.cyvevia.aon.ui.Utils.RecyclerItemClickListener;
import com.cyvevia.aon.ui.Utils.SharedPrefs;
import com.cyvevia.aon.ui.Utils.StreamReader;
import com.cyvevia.aon.ui.View.LoginActivity;
import com.cyvevia.aon.ui.View.MainActivity;
import com.cyvevia.aon.ui.api.ApiClientFactory;
import com.cyvevia.aon.ui.api.ApiService;

import timber.log.Timber;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class VisitsFragment extends Fragment{

    RecyclerView rv_visits;
    TextView txt_no_record;
    VisitsAdapter adapter;
    /**
     * Replaced with the response list before setupRecycler runs, so the adapter and the row click
     * handler both index the latest results.
     */
    ArrayList<VisitListItem> visits = new ArrayList<>();
    /**
     * Filled from RealmManager in onCreateView before loadVisits, which reads the member hash from
     * this list by index.
     */
    List<MemberList> members = new ArrayList<>();
    private LanguageRetunObj langModel;
    ProgressDialog progressDialog;

    View imgBack;
    Toolbar toolbar;
    View imgQuit;
    ImageView imgLogo;
    View imgFilter;
    View txtReset;
    View imgEdit;
    View txtLogoTitle;
    VisitListItem filter = new VisitListItem();
    /**
     * "" without a filter, otherwise the filter's visit id as text; loadVisits turns "0" into "",
     * so an id of 0 sends no visit id.
     */
    private String visitIdStr;
    String language;
    int langRes;
    String langJson;

    private void loadLanguage() {
        language = SharedPrefs.getString(this.getActivity().getApplicationContext(), "LanguagePrefKey");
        if(language.equals("CN")) langRes = R.raw.lang_cn;
        else langRes = R.raw.lang_en;
        langJson = StreamReader.readStreamToString(getResources().openRawResource(langRes));
        Gson parser = new Gson();
        langModel = parser.fromJson(langJson, LanguageRetunObj.class);
    }

    /**
     * Called only after an "ok" response with at least one visit, and builds a new adapter around
     * the current visits list.
     */
    private void setupRecycler() {

        adapter = new VisitsAdapter(this.getActivity(), visits);


        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        rv_visits.setLayoutManager(llm);
        rv_visits.setNestedScrollingEnabled(false);
        rv_visits.setHasFixedSize(true);
        rv_visits.setAdapter(adapter);

        rv_visits.addOnItemTouchListener(
                new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {

                    @Override public void onItemClick(View view, int position) {

                        Fragment visitsDetailFragment = new VisitDetailsFragment();
                        VisitListItem actualPojo = visits.get(position);
                        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("visit", actualPojo );
                        visitsDetailFragment.setArguments(bundle);
                        // add plus hide, rather than replace, keeps this fragment and its loaded
                        // list alive under the details screen; popping the back stack shows it
                        // again without another request.
                        transaction.add(R.id.frame, visitsDetailFragment);
                        transaction.hide(VisitsFragment.this);
                        transaction.addToBackStack(VisitsFragment.class.getName());
                        transaction.commit();
                    }
                })
        );



    }
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(
                R.layout.fragment_visits, container, false);
        ButterKnife.bind(this, rootView);
        MainActivity.currentFragment = this;

        loadLanguage();

        RealmManager realmManager = RealmManager.getInstance();
        members.addAll(realmManager.getMembers());

        imgBack = MainActivity.instance.findViewById(R.id.img_back);
        toolbar = (Toolbar) MainActivity.instance.findViewById(R.id.toolbar);
        imgQuit = MainActivity.instance.findViewById(R.id.img_quite);
        imgFilter = MainActivity.instance.findViewById(R.id.img_filter);
        txtReset = MainActivity.instance.findViewById(R.id.txt_reset);
        imgEdit = MainActivity.instance.findViewById(R.id.img_edit);
        imgLogo = (ImageView) MainActivity.instance.findViewById(R.id.img_logo);
        txtLogoTitle = MainActivity.instance.findViewById(R.id.txt_logo_title);


        updateToolbar();

        // Same add, hide and back stack pattern as the row click; a search from the filter screen
        // then replaces the container with a new VisitsFragment that has arguments.
        imgFilter.setOnClickListener(v -> {
            Fragment visitsFilterFragment = new VisitFilterFragment();
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.frame, visitsFilterFragment);
            transaction.hide(this);
            transaction.addToBackStack(VisitsFragment.class.getName());
            transaction.commit();

        });

        // Arguments exist only when VisitFilterFragment's search created this fragment.
        Bundle bundle = getArguments();

        if (bundle != null) {
            filter = bundle.getParcelable("vfilter");
            visitIdStr = String.valueOf(filter.getVisitId());
            // When offline no request is made and the progress dialog never appears; only a toast
            // is shown.
            if (AppUiUtils.isNetworkAvailable(getContext())) {
                loadVisits(filter.getProviderName(), filter.getVisitDateStr(), filter.getStatus());
            } else Toast.makeText(getActivity(), langModel.getAlerts().getNointernet(),Toast.LENGTH_SHORT).show();
        }
        else {
            visitIdStr = "";
            if (AppUiUtils.isNetworkAvailable(getContext())) {
                loadVisits("", "", "");
            } else Toast.makeText(getActivity(), langModel.getAlerts().getNointernet(),Toast.LENGTH_SHORT).show();
        }


        return rootView;
    }
    @Override
    public void onDestroy() {
        // Dismissing before destruction keeps the dialog from staying on screen after the fragment
        // is gone.
        if (progressDialog != null){
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When a fragment added on top is popped, this one is shown again, and the toolbar is
        // reapplied because that fragment changed it.
        if (!hidden && getActivity() != null) {
            updateToolbar();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // hide rather than dismiss keeps the dialog instance, which loadVisits shows again on the
        // next request.
        if (progressDialog != null){
            if (progressDialog.isShowing()) {
                progressDialog.hide();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        updateToolbar();
    }
    /**
     * Puts the shared toolbar into list mode: localized title, logo title and filter icon shown,
     * and logo, reset, back, quit and edit hidden. Each view is null-checked because findViewById
     * returns null for an id absent from the activity layout.
     */
    private void updateToolbar() {
        ((MainActivity) getActivity()).setTitleText(langModel.getVisitsPage().getTitle());
        if (imgLogo != null){
            imgLogo.setVisibility(View.GONE);
        }
        if (txtLogoTitle != null){
            txtLogoTitle.setVisibility(View.VISIBLE);
        }

        if (imgFilter != null) {
            imgFilter.setVisibility(View.VISIBLE);
        }
        if (txtReset != null) {
            txtReset.setVisibility(View.GONE);
        }
        if (imgBack != null) {
            imgBack.setVisibility(View.GONE);
        }
        if (imgQuit != null) {
            imgQuit.setVisibility(View.GONE);
        }
        if (imgEdit != null) {
            imgEdit.setVisibility(View.GONE);
        }
        if (toolbar != null) {
            toolbar.setVisibility(View.VISIBLE);
            toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_nav_icon));
            MainActivity.instance.setupDrawerToolbar(toolbar, 0);
        }


    }



    /**
     * Builds one brace-delimited parameter string from the stored idn, the selected member's hash,
     * the visit id and the three criteria, shows the progress dialog and enqueues the call;
     * Retrofit on Android runs the callback on the main thread, so it can touch views directly.
     */
    public void loadVisits(String provider, String visitDate, String status) {

        String idn = SharedPrefs.getString(getActivity(), "prov");
        // The stored "position" picks the member whose hash identifies the request; position 0
        // reads the first member.
        int position = SharedPrefs.getInt(this.getActivity(), "position");
        String hashStr = "";
        if (position != 0)
            hashStr = members.get(position).getHashValue();
        else
            hashStr = members.get(0).getHashValue();

        // Java concatenation would write null as the text "null", so missing criteria become empty
        // strings first.
        if (provider == null) provider = "";
        if (visitDate == null) visitDate = "";
        if (status == null) status = "";
        if (visitIdStr.equalsIgnoreCase("0")) visitIdStr = "";

        // With no criteria the pieces read {visitId=}, {monthYearStr=} and {status=}, plus the
        // provider piece with an empty value.
        String params = "{{app=YOUR_APP_ID}{idn=" + idn + "}{hashValue=" +hashStr+ "}{visitId=" + visitIdStr + "}{monthYearStr=" + visitDate + "}{providerName:" + provider + "}{status=" + status + "}}";

        // The dialog is created once and reused; every later call only shows it again.
        if (progressDialog == null) {
            progressDialog = AppUiUtils.showProgressDialog(getActivity());
            progressDialog.show();
        }
        else {
            progressDialog.show();
        }
        Call<VisitReturnObj> call = ApiClientFactory.getFhnRetrofit().create(ApiService.class).listVisits(params);
        call.enqueue(new Callback<VisitReturnObj>() {
            @Override
            public void onResponse(Call<VisitReturnObj> call, Response<VisitReturnObj> response) {

                if (response.isSuccessful()) {
                    progressDialog.hide();
                    String responseStatus = response.body().getStatus();
                    List<String> actionErrors = response.body().getActionErrors();


                    if (responseStatus.equals("ok")) {
                        // An empty list switches to the no-data text and hides the recycler;
                        // otherwise the adapter is built over the new list.
                        visits = response.body().getVisitList();

                        if (visits.size() <= 0){
                            txt_no_record.setText(langModel.getCustomTranslation().getNoVisitsData());
                            txt_no_record.setVisibility(View.VISIBLE);
                            rv_visits.setVisibility(View.GONE);
                        }
                        else {
                            setupRecycler();
                        }
                    } else if (responseStatus.equals("error")) {
                        // Each action error string gets its own alert with a mapped message, so n
                        // errors stack n dialogs.
                        for (int i = 0; i < actionErrors.size(); i++) {
                            String error = actionErrors.get(i);
                            if (error.equals("member.error.list")) {
                            } else if (error.equals("member.error.session.unactive")) {
                                langModel.getError().getMemberErrorSessionUnactive();
                            } else if (error.equals("mobile.error.param")) {
                            }

                            // Confirming the alert logs the user out and returns to the login screen
                            AppUiUtils.showAlertDialog(getActivity(), "", ErrorMessageMapper.getErrorMessage(error, langModel), langModel.getCustomTranslation().getOk(), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The login flag is cleared before LoginActivity starts, and
                                    // CLEAR_TOP with NEW_TASK clears the activities above it in
                                    // its task.
                                    SharedPrefs.saveString(getContext().getApplicationContext(), "is_user_logged_in", "false");
                                    Intent intent = new Intent(getActivity().getApplicationContext(), LoginActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }
                            });
                        }
                    }
                } else {
                    // A non-2xx body is parsed as JSON with an "actionErrors" array, one alert per
                    // entry and no logout. Any exception while reading or parsing, such as a
                    // missing key, falls back to one generic "Error" alert.
                    Timber.d("Not Success", new Object[0]);

                    progressDialog.hide();
                    try {
                        JSONObject jResult = null;

                        String errorBody = response.errorBody().string();
                        jResult = new JSONObject(errorBody);

                        JSONArray jsonArray = jResult.getJSONArray("actionErrors");
                        String[] errList = new String[jsonArray.length()];
                        for (int i=0; i < jsonArray.length(); i++)
                        {
                            errList[i] = jsonArray.getString(i);
                            AppUiUtils.showAlertDialog(getActivity(), "", ErrorMessageMapper.getErrorMessage(errList[i], langModel), langModel.getCustomTranslation().getOk(), null);

                        }
                    } catch (Exception jsonEx) {
                        jsonEx.printStackTrace();
                        progressDialog.hide();
                        AppUiUtils.showAlertDialog(getActivity(), "", "Error", langModel.getCustomTranslation().getOk(), null);
                    }
                }
            }

            @Override
            public void onFailure(Call<VisitReturnObj> call, Throwable t) {
                // On a transport or conversion failure the no-data text is shown, but the
                // recycler's visibility is left unchanged.
                progressDialog.hide();

                txt_no_record.setText(langModel.getCustomTranslation().getNoVisitsData());
                txt_no_record.setVisibility(View.VISIBLE);

                String message = t.getMessage();
                t.printStackTrace();
            }
        });
    }
}

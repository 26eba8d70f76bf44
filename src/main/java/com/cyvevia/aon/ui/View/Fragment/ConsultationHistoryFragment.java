/*
 * Shows the signed-in account's consultation appointments as two lists, upcoming and previous, and
 * opens a detail screen for the one the user picks. onCreateView loads the language strings, reads
 * the account token and parses the "appointmentList" argument into records. It then splits them by
 * status and hands each group to showHistoryList, which builds a ConsultationAdapter for its
 * RecyclerView. Row taps call fetchAppointmentDetail, which loads the appointment over Retrofit
 * and, on success, stacks ConsultationDetailFragment over this one. loadLanguage must run before
 * any list or alert is built, because both read the language object.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.cyvevia.aon.ui.Data.ConsultationAdapter;
import com.cyvevia.aon.ui.Dialogs.TeleConfirmDialog;
import com.cyvevia.aon.ui.Model.AppointmentInfoReturnObj;
import com.cyvevia.aon.ui.Model.ConsultationHistoryData;
import com.cyvevia.aon.ui.Model.ConsultationHistoryItem;
import com.cyvevia.aon.ui.Model.LanguageRetunObj;
import com.cyvevia.aon.ui.Model.MemberList;
import com.cyvevia.aon.ui.R;
import com.cyvevia.aon.ui.Utils.AppUiUtils;
import com.cyvevia.aon.ui.Utils.RealmManager;
import com.cyvevia.aon.ui.Utils.SharedPrefs;
import com.cyvevia.aon.ui.Utils.StreamReader;
import com.cyvevia.aon.ui.api.ApiClientFactory;
import com.cyvevia.aon.ui.api.ApiService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ConsultationHistoryFragment extends Fragment {

    /**
     * Used as the tag under which the cancel confirmation dialog is shown.
     */
    public static final String TAG = ConsultationHistoryFragment.class.getSimpleName();

    @BindView(R.id.txt_title)
    TextView txt_title;

    @BindView(R.id.txt_desc)
    TextView txt_desc;

    @BindView(R.id.txt_no_record)
    TextView txt_no_record;

    @BindView(R.id.txt_previous)
    TextView txt_previous;

    @BindView(R.id.rv_history)
    RecyclerView rv_history;

    @BindView(R.id.rv_previous_history)
    RecyclerView rv_previous_history;

    @BindView(R.id.ln_previous)
    LinearLayout ln_previous;

    @BindView(R.id.imgBackCLTH)
    ImageView imgBackCLTH;

    private TeleConfirmDialog confirmDialog;
    /**
     * Set in onCreateView from SharedPrefs; sent with every detail request and handed to the
     * cancel dialog.
     */
    private String accountToken = "";
    /**
     * Created on first use in fetchAppointmentDetail and reused for later requests; the lifecycle
     * methods only hide or dismiss it.
     */
    private ProgressDialog progressDialog;
    private String languagePref;
    int languageRes;
    private LanguageRetunObj language;
    private String appointmentListJson = "";
    private String userDataJson = "";

    private List<MemberList> members = new ArrayList<>();
    /**
     * Replaced wholesale by the parsed records, not appended to.
     */
    private List<ConsultationHistoryItem> historyItems = new ArrayList<>();
    /**
     * Receives the items whose status is 0; previousItems gets every other status.
     */
    private List<ConsultationHistoryItem> upcomingItems = new ArrayList<>();
    private List<Date> dates = new ArrayList<>();
    private List<ConsultationHistoryItem> previousItems = new ArrayList<>();
    private String languageJson;

    public ConsultationHistoryFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_consulation_history, container, false);
        ButterKnife.bind(this, view);

        // Must come before the list setup, since the no-record text and each adapter read the
        // language object this fills.
        loadLanguage();

        //get member list
        RealmManager realmManager = RealmManager.getInstance();
        members.addAll(realmManager.getMembers());

        //get token
        accountToken = SharedPrefs.getString(getActivity(), "accountToken");
        Bundle arguments = getArguments();
        // Without arguments nothing is parsed, so both lists keep whatever visibility the layout
        // gives them and no no-record text is set.
        if (arguments != null) {
            appointmentListJson = arguments.getString("appointmentList");
            userDataJson = arguments.getString("userData");

            Gson gson = new Gson();
            ConsultationHistoryData historyData = gson.fromJson(appointmentListJson, ConsultationHistoryData.class);
            historyItems = historyData.getRecords();

            // An empty record list skips the split and shows the translated no-visits message in
            // place of the upcoming list.
            if (historyItems.size() > 0) {
                // These lists are fields that outlive the view, so they are cleared before the
                // split; otherwise recreating the view would add the same items twice.
                if (upcomingItems != null) {
                    upcomingItems.clear();
                }
                if (previousItems != null) {
                    previousItems.clear();
                }
                if (dates != null) {
                    dates.clear();
                }

                // Example: records with statuses 0, 2, 0 and 1 give two upcoming and two previous
                // items, each group kept in the original order.
                for (ConsultationHistoryItem item : historyItems) {
                    if (item.getStatus() == 0) {
                        upcomingItems.add(item);
                    } else {
                        previousItems.add(item);
                    }
                }

                // Mode "1" marks the upcoming list; when it is empty only rv_history is hidden,
                // and no no-record text is shown.
                if (upcomingItems.size() > 0) {
                    showHistoryList(upcomingItems, "1", rv_history);
                } else {
                    rv_history.setVisibility(View.GONE);
                }

                // The previous section is made visible only inside showHistoryList, so with no
                // previous items it keeps its layout default.
                if (previousItems.size() > 0) {
                    showHistoryList(previousItems, "2", rv_previous_history);
                }
            } else {
                txt_no_record.setText(language.getCustomTranslation().getNoVisitsData());
                txt_no_record.setVisibility(View.VISIBLE);
                rv_history.setVisibility(View.GONE);
            }
        }

        setupBackButton();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Dismisses a still-showing progress dialog, so it does not stay on screen after this
        // fragment's view is gone.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog.cancel();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (progressDialog != null && progressDialog.isShowing()) {
            // Hides rather than dismisses, so the same dialog object can be shown again by the
            // next request.
            progressDialog.hide();
        }
    }

    private void setupBackButton() {
        // Pops the topmost back-stack entry together with anything above it. This relies on the
        // stack holding at least one entry, since the index used is count minus one.
        imgBackCLTH.setOnClickListener(v -> {
            FragmentManager fm = getFragmentManager();
            FragmentManager.BackStackEntry backEntry = fm.getBackStackEntryAt(fm.getBackStackEntryCount() - 1);
            fm.popBackStack(backEntry.getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        });
    }

    private void loadLanguage() {
        languagePref = SharedPrefs.getString(getActivity().getApplicationContext(), "LanguagePrefKey");
        // Only the exact value "CN" selects the Chinese strings; any other stored value falls back
        // to English.
        if (languagePref.equals("CN")) {
            languageRes = R.raw.lang_cn;
        } else {
            languageRes = R.raw.lang_en;
        }
        languageJson = StreamReader.readStreamToString(getResources().openRawResource(languageRes));
        Gson gson = new Gson();
        language = gson.fromJson(languageJson, LanguageRetunObj.class);
    }
    //mode "1"->upcoming, "2"->previous
    private void showHistoryList(List<ConsultationHistoryItem> filterData, String mode, RecyclerView recyclerView) {

        // Only mode "2" forces the list and ln_previous visible here; mode "1" keeps rv_history's
        // current visibility.
        if (filterData.size() > 0) {
            if (mode.equals("2")) {
                recyclerView.setVisibility(View.VISIBLE);
                ln_previous.setVisibility(View.VISIBLE);
            }

            // The adapter's positions index into filterData, the same list it is given, so the
            // callbacks below can look items up directly.
            ConsultationAdapter adapter = new ConsultationAdapter(getContext(), filterData, mode, language, new ConsultationAdapter.ConsultationActionListener() {
                @Override
                public void onCancelClick(View view, int tagetId, String from) {
                    // Passes the tapped item's appointment id, the account token and the adapter's
                    // from value to the confirmation dialog.
                    confirmDialog = TeleConfirmDialog.newInstance(filterData.get(tagetId).getAppointmentId(),accountToken,from);
                    confirmDialog.show(getFragmentManager().beginTransaction(), TAG);
                }

                @Override
                public void onViewClick(View view, int position) {
                    // The view action and a tap on the row both open the same detail request.
                    fetchAppointmentDetail(filterData.get(position).getAppointmentId());
                }

                @Override
                public void onItemClick(View view, int position) {
                    fetchAppointmentDetail(filterData.get(position).getAppointmentId());
                }
            });
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            // With its own nested scrolling turned off, the list's scrolling is left to the
            // enclosing scroll container.
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setHasFixedSize(true);
            recyclerView.setAdapter(adapter);

        } else {
            // For an empty list, mode "1" shows the no-visits message, mode "0" only hides the
            // list, and any other mode hides the list together with the previous section's header.
            if (mode.equals("1")) {
                recyclerView.setVisibility(View.GONE);
                txt_no_record.setText(language.getCustomTranslation().getNoVisitsData());
                txt_no_record.setVisibility(View.VISIBLE);
            } else if(mode.equals("0")){
                recyclerView.setVisibility(View.GONE);

            }else {
                ln_previous.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
            }
        }

    }

    private void fetchAppointmentDetail(String id) {

        // Created once and reused, so repeated taps do not create a new dialog each time.
        if (progressDialog == null) {
            progressDialog = AppUiUtils.showProgressDialog(getActivity());
        }
        progressDialog.show();
        ApiService dataClient = ApiClientFactory.getOpenWebRetrofit().create(ApiService.class);
        Call<AppointmentInfoReturnObj> call = dataClient.getAppointmentInfo(id,"YOUR_CLIENT_ID","YOUR_API_TOKEN",accountToken);
        call.enqueue(new Callback<AppointmentInfoReturnObj>() {
            @Override
            public void onResponse(Call<AppointmentInfoReturnObj> call, Response<AppointmentInfoReturnObj> response) {
                // The reply can arrive after the fragment has left its activity; returning early
                // avoids working on a null activity.
                if (getActivity() == null) return;
                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    // An HTTP success still counts as a failure unless the body's code is
                    // "SUC_200"; in that case the server's message is shown.
                    boolean success = response.body().getCode().equals("SUC_200");
                    if (success) {
                        Gson gson = new Gson();

                        // Re-encodes the returned data as JSON so it can travel to the detail
                        // fragment as a plain Bundle string.
                        String appointmentDetail = gson.toJson(response.body().getData());

                        Fragment fr = new ConsultationDetailFragment();
                        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();

                        Bundle bundle = new Bundle();
                        bundle.putString("appointmentInfo", appointmentDetail);
                        bundle.putString("userData",userDataJson);
                        bundle.putString("pageType", "History");
                        fr.setArguments(bundle);
                        // Using add with hide, not replace, keeps this fragment and its lists
                        // alive; popping the back stack shows it again unchanged.
                        ft.add(R.id.frame, fr);
                        ft.hide(ConsultationHistoryFragment.this);
                        ft.addToBackStack(ConsultationHistoryFragment.class.getName());
                        ft.commit();

                    } else {
                        String errMsg = response.body().getMessage();
                        AppUiUtils.showAlertDialog(getContext(), "", errMsg, language.getCustomTranslation().getOk(), null);
                    }
                } else {
                    // A non-2xx HTTP status shows the generic no-server alert rather than a
                    // message from the body.
                    AppUiUtils.showAlertDialog(getContext(), "", language.getAlerts().getNoserver(), language.getCustomTranslation().getOk(), null);
                }
            }

            @Override
            public void onFailure(Call<AppointmentInfoReturnObj> call, Throwable t) {
                if (getActivity() == null) return;
                progressDialog.dismiss();
                // Network or parsing failures show the same no-server alert as a non-2xx response.
                AppUiUtils.showAlertDialog(getContext(), "", language.getAlerts().getNoserver(), language.getCustomTranslation().getOk(), null);
                String err = t.getMessage();
                t.printStackTrace();
            }
        });
    }
}

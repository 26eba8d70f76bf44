/*
 * Shows a searchable, expandable list of tele-consultation doctors for the member whose index is
 * stored in shared preferences. Each time the fragment resumes, it fetches the doctor page through
 * Retrofit. It keeps only doctors flagged available that have at least one available schedule. It
 * then rebuilds a TeleDoctorAdapter with one group per doctor. Typing in the search box narrows
 * that available list by doctor name and rebuilds the adapter again, and the adapter gets this
 * fragment as its BooleanCallback so a refresh result triggers another fetch.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import retrofit2.Call;
import retrofit2.Response;

import com.cyvevia.aon.ui.Data.TeleDoctorAdapter;
import com.cyvevia.aon.ui.Model.LanguageRetunObj;
import com.cyvevia.aon.ui.Model.MemberList;
import com.cyvevia.aon.ui.Model.TeleAPIData;
import com.cyvevia.aon.ui.Model.TeleDoctorScheduling;
import com.cyvevia.aon.ui.Model.TeleDoctorsRecord;
import com.cyvevia.aon.ui.Model.TeleDoctorsResponse;
import com.cyvevia.aon.ui.R;
import com.cyvevia.aon.ui.Utils.AnimatedExpandableListView;
import com.cyvevia.aon.ui.Utils.AppUiUtils;
import com.cyvevia.aon.ui.Utils.BooleanCallback;
import com.cyvevia.aon.ui.Utils.RealmManager;
import com.cyvevia.aon.ui.Utils.SharedPrefs;
import com.cyvevia.aon.ui.Utils.StreamReader;
import com.cyvevia.aon.ui.api.ApiClientFactory;
import com.cyvevia.aon.ui.api.ApiService;

import timber.log.Timber;

import com.google.gson.Gson;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TeleDoctorsFragment extends Fragment implements BooleanCallback {

    /**
     * Filled in by the view binding during onCreateView and set back to null by unbind, so none of
     * these views can be used before binding or after the view is destroyed.
     */
    AnimatedExpandableListView elv_doctors;
    TextView txtDoctor;
    TextView txtSub_Doctor;
    TextView tvNoRecords;
    ImageView imgBackDT;
    AutoCompleteTextView search;
    /**
     * Raw doctor list from the last successful response; the loop in loadDoctors replaces this
     * reference instead of filling the list.
     */
    private List<TeleDoctorsRecord> allRecords = new ArrayList<>();
    /**
     * Copies of available doctors holding only their available schedules; both the search and the
     * unfiltered display read from this list.
     */
    private List<TeleDoctorsRecord> availableRecords = new ArrayList<>();
    private List<TeleDoctorsRecord> filteredRecords = new ArrayList<>();
    private ProgressDialog progressDialog;
    /**
     * Every field starts as an empty string, so pageType.equals and the adapter arguments still
     * work when no arguments were passed.
     */
    private String accountToken = "", memberUUID = "", userData = "", clinicalInfoId = "", pageType = "", oauthToken = "", expiryDate = "", symptomsObj = "";
    private LanguageRetunObj language;
    /**
     * Index into members; it must be within range or the get calls below throw.
     */
    private int selectedPosition;
    private List<MemberList> members = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tele_doctors, container, false);
        // Binding has to come before anything touches a view field, including loadLanguage, which
        // sets the no-records text.
        ButterKnife.bind(this, view);

        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        RealmManager manager = RealmManager.getInstance();
        members.addAll(manager.getMembers());

        selectedPosition = SharedPrefs.getInt(getActivity(), "position");
        expiryDate = members.get(selectedPosition).getExpiryDate();
        memberUUID = members.get(selectedPosition).getMemberUUID();
        accountToken = SharedPrefs.getString(getActivity(), "accountToken");
        oauthToken = SharedPrefs.getString(getActivity(),"oauthToken");

        Bundle safeArgs = getArguments();
        if (safeArgs != null) {
            userData = safeArgs.getString("userData");
            clinicalInfoId = safeArgs.getString("clinicalInfoId");
            symptomsObj = safeArgs.getString("symptomsObj");
            // The null check keeps pageType at its empty default, so the back button falls through
            // to popBackStack.
            if (safeArgs.getString("pageType") != null)
                pageType = safeArgs.getString("pageType");
        }
        // The language must be loaded before any alert or adapter is built, because both read it.
        loadLanguage();
        elv_doctors.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            // The state lives in this listener instance; -1 means no group has been expanded yet.
            // For example, expanding group 2 and then group 5 collapses 2 and leaves lastExpanded
            // at 5.
            int lastExpanded = -1; // to keep track of last expanded group

            // Called when a group is expanded
            @Override
            public void onGroupExpand(int groupPosition) {
                // Collapse the previously expanded group if it is a different one
                if (groupPosition != lastExpanded) {
                    elv_doctors.collapseGroupWithAnimation(lastExpanded);
                }
                // Update the lastExpanded group position
                lastExpanded = groupPosition;
            }
        });

        // Returning true consumes the click, so only the animated toggle runs and the list's
        // default expand or collapse does not also fire.
        elv_doctors.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View view, int groupPosition, long id) {
                // Toggle group expansion/collapse state
                if (elv_doctors.isGroupExpanded(groupPosition)) {
                    elv_doctors.collapseGroupWithAnimation(groupPosition);
                } else {
                    elv_doctors.expandGroupWithAnimation(groupPosition);
                }
                // Return true to consume the click event
                return true;
            }
        });

        // A "confirm" page type opens the symptoms screen on top; any other value, including the
        // empty default, leaves by popping the back stack.
        imgBackDT.setOnClickListener(v -> {
            if (pageType.equals("confirm")) {
                openSymptomsFragment();
            } else {
                popBackStack();
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the dialog together with the view so it does not outlive the fragment's window.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.d("onResume Doctors");
        // Reloads on every resume, so coming back from another screen always refetches the list.
        loadDoctors();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The watcher is attached only after binding, because it reads search and tvNoRecords.
        search.addTextChangedListener(searchWatcher);
    }

    private final TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // A non-empty query keeps doctors whose lowercased name contains the lowercased query;
            // for example, "tan" matches "Dr Tan". An empty query restores the whole available
            // list and hides the label.
            if (search.getText().toString().length() > 0) {
                if (filteredRecords != null) {
                    filteredRecords.clear();
                }

                // The search runs over availableRecords, not allRecords, so doctors dropped for
                // lacking availability never show up in search results.
                for (TeleDoctorsRecord record : availableRecords) {
                    if (record.getDoctorName().toLowerCase().contains(search.getText().toString().toLowerCase())) {
                        filteredRecords.add(record);
                    }
                }

                if (filteredRecords != null && filteredRecords.size() > 0) {
                    tvNoRecords.setVisibility(View.GONE);
                } else {
                    tvNoRecords.setVisibility(View.VISIBLE);
                }

                // The adapter is rebuilt on every text change.
                showDoctorList(filteredRecords);

            } else {
                if (filteredRecords != null) {
                    filteredRecords.clear();
                }
                showDoctorList(availableRecords);
                tvNoRecords.setVisibility(View.GONE);
            }
        }
    };

    private void loadDoctors() {

        allRecords.clear();
        // The dialog is created once and then shown again on each reload.
        if (progressDialog == null) {
            progressDialog = AppUiUtils.showProgressDialog(getActivity());
        }
        progressDialog.show();
        ApiClientFactory.getOpenWebRetrofit().create(ApiService.class).getDoctorPage(new TeleAPIData(500, 1), "CLIENT_ID_PLACEHOLDER",
                "rPKKQ2G/HZb7kOouwPGEV0UN2UBg3MKDGR69hpaIfP29VREWzU5ljTieBaMK78DXVQxiy2+I+ZYs4oAJqPmQaVpTuIA4ImKqFSt8pH2XoAix3ZAr8drAIdghZsAGo3SeG938P2ZqFqpFc806imE4MyXPEcVx+IQNgeHZ9FO6bhU=",
                accountToken).enqueue(new retrofit2.Callback<TeleDoctorsResponse>() {
            @Override
            public void onResponse(Call<TeleDoctorsResponse> call, Response<TeleDoctorsResponse> response) {
                // The dialog is dismissed before branching so it closes whatever the outcome;
                // Retrofit on Android runs this callback on the main thread, which lets it touch
                // views directly.
                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    // Success needs both an HTTP success status and the body code "SUC_200"; any
                    // other code shows the server's own message.
                    if (response.body().getCode().equals("SUC_200")) {
                        allRecords = response.body().getData().getRecords();

                        if (availableRecords != null) {
                            availableRecords.clear();
                        }

                        // Keep only available doctors that have at least one available schedule
                        for (TeleDoctorsRecord record : allRecords) {
                            if (record.getIsAvailable()) {
                                // Builds a new record instead of editing the response object. A
                                // doctor with schedules [available, unavailable, available] gets a
                                // copy with two schedules, and a doctor whose schedules are all
                                // unavailable is left out.
                                List<TeleDoctorScheduling> schedules = new ArrayList<>();
                                if (record.getScheduling().size() > 0) {
                                    for (TeleDoctorScheduling scheduling : record.getScheduling()) {
                                        if (scheduling.getIsAvailable()) {
                                            schedules.add(scheduling);
                                        }
                                    }
                                }

                                if (schedules.size() > 0) {
                                    availableRecords.add(new TeleDoctorsRecord(record.getDoctorId(), record.getDoctorMcrNo(), record.getDoctorName(),
                                            record.getDoctorPicture(), record.getIsAvailable(), schedules, record.getFhn3ClinicCode()));
                                }
                            }
                        }

                        // The label depends on the raw list, so it stays hidden when the response
                        // has doctors but none of them pass the availability filter.
                        if (allRecords.isEmpty())
                            tvNoRecords.setVisibility(View.VISIBLE);
                        showDoctorList(availableRecords);
                    } else {
                        String message = response.body().getMessage();
                        AppUiUtils.showAlertDialog(getContext(), "", message, language.getCustomTranslation().getOk(), null);
                        if (allRecords.isEmpty())
                            tvNoRecords.setVisibility(View.VISIBLE);
                    }
                } else {
                    // An HTTP error status shows the localized no-server alert instead of a server
                    // message.
                    AppUiUtils.showAlertDialog(getContext(), "", language.getAlerts().getNoserver(), language.getCustomTranslation().getOk(), null);
                    if (allRecords.isEmpty())
                        tvNoRecords.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<TeleDoctorsResponse> call, Throwable throwable) {
                progressDialog.dismiss();
                // A network or parsing failure shows the same no-server alert, and the list shown
                // before the call stays on screen.
                AppUiUtils.showAlertDialog(getContext(), "", language.getAlerts().getNoserver(), language.getCustomTranslation().getOk(), null);
                throwable.getMessage();
                throwable.printStackTrace();
            }
        });
    }

    private void loadLanguage() {
        String languageSelected = SharedPrefs.getString(getActivity().getApplicationContext(), "LanguagePrefKey");
        // "CN" selects the Chinese resource; any other stored value selects English.
        int raw = languageSelected.equals("CN") ? R.raw.lang_cn : R.raw.lang_en;
        InputStream in_s = getResources().openRawResource(raw);

        String langObj = StreamReader.readStreamToString(in_s);
        Gson parser = new Gson();
        language = parser.fromJson(langObj, LanguageRetunObj.class);

        // This text is fixed in English and is not read from the loaded language.
        tvNoRecords.setText("No doctor found.");
    }

    private void openSymptomsFragment() {
        Bundle bundle;
        bundle = new Bundle();
        bundle.putString("userData", userData);
        bundle.putString("symptomsObj", symptomsObj);
        bundle.putString("pageType", "doctor");
        // Adds the symptoms fragment on top of this one instead of replacing it, passing pageType
        // "doctor" and recording a back-stack entry so back returns here.
        Fragment fragment = new TeleSymtomsFragment();
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        fragment.setArguments(bundle);
        ft.add(R.id.frame, fragment);
        ft.addToBackStack(null);
        ft.commit();
    }

    private void popBackStack() {
        FragmentManager fm = getFragmentManager();
        // Pops the topmost entry by its id; flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so
        // that entry is removed too. An empty back stack makes the index -1 and the lookup throws.
        fm.popBackStack(fm.getBackStackEntryAt(fm.getBackStackEntryCount() - 1).getId(), 1);
    }

    /**
     * Builds the two structures the adapter needs: a header list with one copy of each doctor, and
     * a map from that same header instance to a single child that is another copy carrying the
     * schedule.
     */
    private void showDoctorList(List<TeleDoctorsRecord> doctorsRecords) {
        List<TeleDoctorsRecord> listDataHeader = new ArrayList<>();
        HashMap<TeleDoctorsRecord, List<TeleDoctorsRecord>> listDataChild = new HashMap<>();
        for (int i = 0; i < doctorsRecords.size(); i++) {
            listDataHeader.add(new TeleDoctorsRecord(doctorsRecords.get(i).getDoctorId(), doctorsRecords.get(i).getDoctorMcrNo(),
                    doctorsRecords.get(i).getDoctorName(),
                    doctorsRecords.get(i).getDoctorPicture(), doctorsRecords.get(i).getIsAvailable(), doctorsRecords.get(i).getScheduling(),
                    doctorsRecords.get(i).getFhn3ClinicCode()));

            List<TeleDoctorsRecord> doctorSlots = new ArrayList<>();
            doctorSlots.add(new TeleDoctorsRecord(doctorsRecords.get(i).getDoctorId(), doctorsRecords.get(i).getDoctorMcrNo(),
                    doctorsRecords.get(i).getDoctorName(),
                    doctorsRecords.get(i).getDoctorPicture(), doctorsRecords.get(i).getIsAvailable(), doctorsRecords.get(i).getScheduling(),
                    doctorsRecords.get(i).getFhn3ClinicCode()));

            listDataChild.put(listDataHeader.get(i), doctorSlots);
        }


        // The adapter receives the tokens, member and visit identifiers, and this fragment as the
        // callback that can request a reload.
        TeleDoctorAdapter adapter = new TeleDoctorAdapter(getContext(), getActivity(), listDataHeader,
                listDataChild, language, oauthToken, memberUUID, userData, clinicalInfoId, accountToken, expiryDate, symptomsObj, this);
        elv_doctors.setAdapter(adapter);

    }

    @Override
    public void onResult(boolean isRefresh) {
        // Only a true result refetches; false leaves the current list as it is.
        if (isRefresh) {
            loadDoctors();
        }
    }
}

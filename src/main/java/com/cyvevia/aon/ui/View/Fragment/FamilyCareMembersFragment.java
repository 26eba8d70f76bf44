/*
 * Shows the family care members linked to the selected account and lets the user open registration
 * or go back home. When the view is created, it binds the views, reads the selected member's hash
 * value and the province from local storage, loads translations, wires the buttons and opens the
 * info dialog. On every resume it fetches the member list from the server asynchronously. On an
 * "ok" reply it fills a RecyclerView and shows the register button. The translations and the hash
 * value must be ready before any of these later steps read them.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import retrofit2.Call;
import retrofit2.Response;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cyvevia.aon.ui.Data.FamilyCareMembersAdapter;
import com.cyvevia.aon.ui.Model.FamilyCareMember;
import com.cyvevia.aon.ui.Model.FamilyCareMembersResponse;
import com.cyvevia.aon.ui.Model.LanguageRetunObj;
import com.cyvevia.aon.ui.Model.MemberList;
import com.cyvevia.aon.ui.R;
import com.cyvevia.aon.ui.Utils.AppUiUtils;
import com.cyvevia.aon.ui.Utils.RealmManager;
import com.cyvevia.aon.ui.Utils.SharedPrefs;
import com.cyvevia.aon.ui.Utils.StreamReader;
import com.cyvevia.aon.ui.View.MainActivity;
import com.cyvevia.aon.ui.api.ApiClientFactory;
import com.cyvevia.aon.ui.api.ApiService;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class FamilyCareMembersFragment extends Fragment implements FamilyCareMembersAdapter.MemberCallback {
    // Views are bound in FamilyCareMembersFragment_ViewBinding
    RecyclerView rvSilvercareMember;

    TextView tvNoRecords;

    TextView txt_family_care_info;

    ImageView img_info;

    ImageView img_close;

    FloatingActionButton txtRegisterDependant;


    /**
     * Cleared at the start of each fetch and refilled from the reply, then handed to a newly built
     * adapter.
     */
    ArrayList<FamilyCareMember> familyMembers = new ArrayList<>();
    /**
     * Parsed by loadLanguage on each view creation; every label, dialog title and alert below
     * reads from it, so it must be set before the click handlers fire or the dialog opens.
     */
    LanguageRetunObj translations;
    ProgressDialog progressDialog;
    int langResId;

    FamilyCareMembersAdapter membersAdapter;
    String languageKey;
    String languageJson;
    String province;
    String hashValue;


    /**
     * Preference key that receives "false" when the close button is tapped.
     */
    String dialogPrefKey = "dialog";

    /**
     * Locally stored members; only the one at the saved "position" index is used, to obtain the
     * hash value sent with the fetch.
     */
    List<MemberList> memberList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_familycare_members, container, false);
        // Binding must come first, because loadLanguage and the listeners below use the views it
        // fills.
        ButterKnife.bind(this, view);

        MainActivity.currentFragment = this;

        RealmManager realmManager = RealmManager.getInstance();
        memberList.addAll(realmManager.getMembers());
        // The saved index must lie within the stored member list; with an empty list or an
        // out-of-range index, get throws before the rest of the screen is set up.
        hashValue = memberList.get(SharedPrefs.getInt(getActivity(), "position")).getHashValue();

        province = SharedPrefs.getString(getActivity(), "prov");
        // Must run before the listeners and the dialog below, which read translations.
        loadLanguage();


        // Opens registration in the same container and adds it to the back stack, so Back returns
        // here and onResume reloads the list.
        txtRegisterDependant.setOnClickListener(v -> {

            FamilyCareFragment fragment = new FamilyCareFragment();

            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.frame, fragment);
            ft.addToBackStack(null);
            ft.commit();
        });

        // Goes to the home screen without a back stack entry, first recording "false" under the
        // dialog key.
        img_close.setOnClickListener(v -> {

            HomeFragment fragment = new HomeFragment();
            SharedPrefs.saveString(getActivity().getApplicationContext(), dialogPrefKey, "false");
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.frame, fragment);
            ft.commit();
        });

        // Reopens the same information dialog that is shown automatically when the view is
        // created.
        img_info.setOnClickListener(v -> {
            AppUiUtils.showWebViewDialog(getActivity(),
                    translations.getFamilyCareTranslation().getFamilyCare(),
                         "<html><head><style type=\"text/css\">ul li::before {" +
                                 "  content: \"\\2022\";" +
                                 "  color: red;" +
                                 "  font-weight: bold;" +
                                 "  display: inline-block;" +
                                 "   width: 1em;" +
                                 "  margin-left: -3em;" +
                                 "}</style></head>" +
                                 "<div style=\"font-size: 13px;\",>"+
                                 "<b style=\"color: rgb(89, 186, 223); font-size: 11px;\">WHAT IS FAMILY CARE?</b><br><br>The Family Care program extends <u>affordable</u> and <u>accessible</u> healthcare to the <u>family members of eligible Acme Health members.</u><br><br>Family Care members enjoy the following <u>benefits</u> at <a href=\"https://careportal.example/portal/media/portal/FamilyCare_Info.pdf\"><u>preferred rates</u></a>:<br>" +
                                 "<ul style=\"list-style: none;\">"+
                                 "<li>GP consultation and drugs at Northwind-owned Clinics</li>"+
                                 "<li>Telemedicine access via Acme Health mobile app</li>"+
                                 "<li>Specialist consultation and treatment at selected Specialist clinics</li>"+
                                 "<li>Family Care Health screening packages</li>"+
                                 "<li>Dental consultation and treatment</li>"+
                                 "<li>Ambulance (non-emergency)</li>"+
                                 " </ul>"+
                                 "<br><b style=\"color: rgb(89, 186, 223); font-size: 11px;\">HOW DO I ENROLL MY FAMILY MEMBERS</b><br>Please key in the details of the family member you wish to register, agree to the terms and conditions and tap 'Register'.<br><br>" +
                                 "<b style=\"color: rgb(89, 186, 223); font-size: 11px;\">WHERE DO I GET DETAILS ON THE FAMILY CARE RATES AND SERVICES?</b><br>Please call our hotline <u>+65 6000 0000</u> (available Mon-Fri, 9am - 6pm) or email us at <u>support@northwind-medical.example</u>" +
                                 "<br><br><br><u style=\"font-size: 9px;\">Legal Disclaimer</u>" +
                                 "<div style=\"font-size: 9px;\">Acme Holdings Inc is not a licensed medical service provider. The telemedicine services are provided by licensed medical professionals hired by Northwind Medical Partners Inc.</div></div></html>");
        });


        // Shown every time the view is created, not only when the info icon is tapped.
        AppUiUtils.showWebViewDialog(getActivity(),
                translations.getFamilyCareTranslation().getFamilyCare(),
                "<html><head><style type=\"text/css\">ul li::before {" +
                        "  content: \"\\2022\";" +
                        "  color: red;" +
                        "  font-weight: bold;" +
                        "  display: inline-block;" +
                        "   width: 1em;" +
                        "  margin-left: -3em;" +
                        "}</style></head>" +
                        "<div style=\"font-size: 13px;\",>"+
                        "<b style=\"color: rgb(89, 186, 223); font-size: 11px;\">WHAT IS FAMILY CARE?</b><br><br>The Family Care program extends <u>affordable</u> and <u>accessible</u> healthcare to the <u>family members of eligible Acme Health members.</u><br><br>Family Care members enjoy the following <u>benefits</u> at <a href=\"https://careportal.example/portal/media/portal/FamilyCare_Info.pdf\"><u>preferred rates</u></a>:<br>" +
                        "<ul style=\"list-style: none;\">"+
                        "<li>GP consultation and drugs at Northwind-owned Clinics</li>"+
                        "<li>Telemedicine access via Acme Health mobile app</li>"+
                        "<li>Specialist consultation and treatment at selected Specialist clinics</li>"+
                        "<li>Family Care Health screening packages</li>"+
                        "<li>Dental consultation and treatment</li>"+
                        "<li>Ambulance (non-emergency)</li>"+
                        " </ul>"+
                        "<br><b style=\"color: rgb(89, 186, 223); font-size: 11px;\">HOW DO I ENROLL MY FAMILY MEMBERS</b><br>Please key in the details of the family member you wish to register, agree to the terms and conditions and tap 'Register'.<br><br>" +
                        "<b style=\"color: rgb(89, 186, 223); font-size: 11px;\">WHERE DO I GET DETAILS ON THE FAMILY CARE RATES AND SERVICES?</b><br>Please call our hotline <u>+65 6000 0000</u> (available Mon-Fri, 9am - 6pm) or email us at <u>support@northwind-medical.example</u>" +
                        "<br><br><br><u style=\"font-size: 9px;\">Legal Disclaimer</u>" +
                        "<div style=\"font-size: 9px;\">Acme Holdings Inc is not a licensed medical service provider. The telemedicine services are provided by licensed medical professionals hired by Northwind Medical Partners Inc.</div></div></html>");

        return view;
    }

    /**
     * Fetches members for the current province and hash value asynchronously and rebuilds the list
     * on success; onResume starts it, so each return to this screen refreshes the data.
     */
    private void loadFamilyMembers() {
        // Cleared before the request so that a repeated resume does not append the same members
        // twice.
        familyMembers.clear();

        progressDialog = AppUiUtils.showProgressDialog(getActivity());
        progressDialog.show();

        // Packs three key=value pairs, each in braces, inside one outer pair of braces; with
        // province P and hash H the string ends in {idn=P}{hashValue=H}}.
        String requestParams = String.format("{{app=%s}{idn=%s}{hashValue=%s}}", "YOUR_APP_ID",province,hashValue);


        ApiService apiInterface = ApiClientFactory.getFhnRetrofit().create(ApiService.class);
        Call<FamilyCareMembersResponse> call = apiInterface.retrieveMemberSilverList(requestParams);

        // enqueue returns at once; Retrofit on Android delivers both callbacks on the main thread,
        // so they can update views directly.
        call.enqueue(new retrofit2.Callback<FamilyCareMembersResponse>() {
            @Override
            public void onResponse(Call<FamilyCareMembersResponse> call, Response<FamilyCareMembersResponse> response) {

                if (response.isSuccessful()) {

                    // Only an "ok" status updates the screen; any other status or an unsuccessful
                    // HTTP code leaves the list empty and the register button as it was.
                    if (response.body().getStatus().equals("ok")) {
                      List<FamilyCareMember> m = response.body().getMembers();

                      familyMembers.addAll(m);
                        // A fresh adapter is built for every successful load rather than the old
                        // one being reused.
                        setupRecyclerView();

                        txt_family_care_info.setText(translations.getFamilyCareTranslation().getRegisterFamilyCareMember());

                        txtRegisterDependant.setVisibility(View.VISIBLE);

                        }
                }
                // Reached for every response outcome, so the progress dialog is closed whether or
                // not members arrived.
                progressDialog.hide();
            }

            @Override
            public void onFailure(Call<FamilyCareMembersResponse> call, Throwable t) {
                // On a network or conversion failure, closes the progress dialog and shows the
                // translated no-server alert with an OK button that has no listener.
                progressDialog.hide();

                AppUiUtils.showAlertDialog(getContext(), "", translations.getAlerts().getNoserver(),
                        translations.getCustomTranslation().getOk(), null);

                t.getMessage();
                t.printStackTrace();
            }
        });
    }

    /**
     * Picks the Chinese language file only for the exact key "CN"; any other value uses English.
     * equals is called on the saved value, so it must not be null.
     */
    private void loadLanguage() {
        languageKey = SharedPrefs.getString(getActivity().getApplicationContext(), "LanguagePrefKey");

        if (languageKey.equals("CN")) {
            langResId = R.raw.lang_cn;
        } else {
            langResId = R.raw.lang_en;
        }

        languageJson = StreamReader.readStreamToString(getResources().openRawResource(langResId));

        // Gson maps the raw JSON onto LanguageRetunObj, whose getters supply the labels and alerts
        // for this screen.
        translations = new Gson().fromJson(languageJson, LanguageRetunObj.class);
        // The empty-state text is set here, whether or not members are found later.
        tvNoRecords.setText(translations.getFamilyCareTranslation().getNoMembers());
    }

    /**
     * Attaches a new adapter over familyMembers with a vertical linear layout. Nested scrolling is
     * off so that the list scrolls with its parent, and fixed size tells RecyclerView that item
     * changes do not resize the view itself.
     */
    private void setupRecyclerView() {

        membersAdapter = new FamilyCareMembersAdapter(familyMembers);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rvSilvercareMember.setLayoutManager(linearLayoutManager);
        rvSilvercareMember.setNestedScrollingEnabled(false);
        rvSilvercareMember.setHasFixedSize(true);
        rvSilvercareMember.setAdapter(membersAdapter);
    }


    @Override
    public void onResume() {
        super.onResume();

        timber.log.Timber.d("onResume members", new Object[0]);
        // Runs on every resume, including the first one after onCreateView and each return from
        // the registration screen.
        loadFamilyMembers();
    }

}

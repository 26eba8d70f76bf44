/*
 * Shows a full-screen dialog with a transparent background that lists clinic providers and lets
 * the user pick one code. The hosting fragment passes the providers through newInstance and must
 * be set as the target. Both the OK and close buttons write a code to the provider_code preference
 * and then call the target's onActivityResult with RESULT_OK. The OK button stays disabled until
 * the adapter reports a selection through onProviderSelected. Translations are loaded in onCreate,
 * before onViewCreated reads them for the title and button text.
 */
package com.cyvevia.aon.ui.View;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyvevia.aon.ui.Data.ProviderClinicAdapter;
import com.cyvevia.aon.ui.Model.LanguageRetunObj;
import com.cyvevia.aon.ui.Model.ProviderList;
import com.cyvevia.aon.ui.R;
import com.cyvevia.aon.ui.Utils.AppUiUtils;
import com.cyvevia.aon.ui.Utils.SharedPrefs;
import com.cyvevia.aon.ui.Utils.StreamReader;

import java.util.ArrayList;
import java.util.List;

public class ChooseClinicProviderCodeDialog extends DialogFragment implements ProviderClinicAdapter.ProviderSelectionListener {

    TextView txtTitle;

    Button btnOK;

    RecyclerView rvClinicProviderType;

    ImageView ivClose;

    private List<ProviderList> providers = new ArrayList<>();

    private Unbinder unbinder;
    private ProviderClinicAdapter clinicAdapter;
    private String selectedCode;
    private LanguageRetunObj translations;

    /**
     * The list is kept as given and is passed to the adapter once the view exists.
     */
    public static ChooseClinicProviderCodeDialog newInstance(List<ProviderList> providers) {
        ChooseClinicProviderCodeDialog chooseClinicProviderCodeDialog = new ChooseClinicProviderCodeDialog();
        chooseClinicProviderCodeDialog.providers = providers;
        return chooseClinicProviderCodeDialog;
    }

    String languagePref;

    int languageResId;

    String languageJson;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        // No frame and a translucent theme; together with the window settings in onStart, the
        // dialog fills the screen over a transparent background.
        setStyle(DialogFragment.STYLE_NO_FRAME,
                android.R.style.Theme_Translucent);

        loadLanguage(getActivity().getApplicationContext());
        // The later call is the one that applies, so the back key and outside touches do not
        // dismiss the dialog.
        setCancelable(false);
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The title feature must be requested before content is added, so it is requested right
        // after the dialog is created.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_choose_clinic_provider_code, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Clears the bound views before the view is torn down. The unbinder comes from
        // onCreateView, which runs first.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();

        if (dialog != null) {
            // Applied in onStart, when the dialog's window exists. getDialog returns null when the
            // fragment is not shown as a dialog.
            dialog.getWindow()
                    .setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow()
                    .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        txtTitle.setTypeface(AppUiUtils.getEffraRegularTypeface(getContext()));
        btnOK.setTypeface(AppUiUtils.getEffraLightTypeface(getContext()));
        // Only onProviderSelected enables the button, so selectedCode is set before OK can be
        // pressed.
        btnOK.setEnabled(false);

        txtTitle.setText(translations.getCustomTranslation().getSelectTitleClinic());
        btnOK.setText(translations.getCustomTranslation().getOk());

        clinicAdapter = new ProviderClinicAdapter();
        clinicAdapter.setProviders(providers, this);
        rvClinicProviderType.setNestedScrollingEnabled(false);
        rvClinicProviderType.setHasFixedSize(true);
        rvClinicProviderType.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvClinicProviderType.setAdapter(clinicAdapter);
    }

    /**
     * Saves the chosen code, reports success to the target fragment with the activity's intent as
     * data, and closes. getTargetFragment must not be null here.
     */
    public void onClick() {
        AppUiUtils.storePreference((Context) getActivity(), "provider_code", selectedCode);
        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, getActivity().getIntent());
        dismiss();
    }

    public void onClickClose() {
        // Closing stores a fixed code and also reports RESULT_OK, so close and OK differ only in
        // the code that is saved.
        AppUiUtils.storePreference((Context) getActivity(), "provider_code", "fhg");
        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, getActivity().getIntent());
        dismiss();
    }

    @Override
    public void onProviderSelected(String providerCode) {
        btnOK.setEnabled(true);
        btnOK.setBackgroundColor(getResources().getColor(R.color.btn_choose_provider_active));
        selectedCode = providerCode;
    }

    /**
     * Same language choice as elsewhere: CN selects the Chinese file, and any other value selects
     * English.
     */
    private void loadLanguage(Context context){
        languagePref = SharedPrefs.getString(context, "LanguagePrefKey");
        if (languagePref.equals("CN")) {
            languageResId = R.raw.lang_cn;
        } else {
            languageResId = R.raw.lang_en;
        }
        languageJson = StreamReader.readStreamToString(getResources().openRawResource(languageResId));
        translations = new com.google.gson.Gson().fromJson(languageJson, LanguageRetunObj.class);
    }

}

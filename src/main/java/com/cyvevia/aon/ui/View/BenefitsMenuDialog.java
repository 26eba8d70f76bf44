/*
 * Dialog fragment that offers a member two links, one to the benefits-at-a-glance screen and one
 * to the benefits-utilised screen. Each link is hidden when the member's matching access value is
 * 0. The member comes in through newInstance and is stored as Gson JSON in the arguments, then
 * read back in onCreate when the field is empty. Translations load in onCreate so that
 * onViewCreated can label both links.
 */
package com.cyvevia.aon.ui.View;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyvevia.aon.ui.Model.LanguageRetunObj;
import com.cyvevia.aon.ui.Model.MemberList;
import com.cyvevia.aon.ui.R;
import com.cyvevia.aon.ui.Utils.SharedPrefs;
import com.cyvevia.aon.ui.Utils.StreamReader;

import com.google.gson.Gson;

public class BenefitsMenuDialog extends BaseDialogFragment {
    private MemberList member;
    FrameLayout fl_parent;
    RelativeLayout rl_content;
    TextView txt_benefits_glance;
    TextView txt_benefits_utilised;
    private LanguageRetunObj translations;
    private Unbinder unbinder;
    String languageCode;
    int languageResId;
    String languageJson;

    /**
     * The member is kept in a field and also in arguments, so a dialog recreated by the system
     * can restore it in onCreate.
     */
    public static BenefitsMenuDialog newInstance(MemberList member) {
        BenefitsMenuDialog dialog = new BenefitsMenuDialog();
        dialog.member = member;
        Bundle args = new Bundle();
        args.putString("member", new Gson().toJson(member));
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After the system recreates the fragment, the field is null and only the arguments
        // survive, so the member is parsed back from their JSON.
        if(member == null && getArguments() != null){
            member = new Gson().fromJson(getArguments().getString("member"), MemberList.class);
        }
        // The application context is used only for the language preference. The raw resource is
        // read through getResources, which needs the fragment to be attached.
        loadLanguage(getActivity().getApplicationContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.custom_dialog_benefits, container, false);
        // The Unbinder is kept so that onDestroyView can release the views bound here.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unbinding before super clears the bound view fields. A second unbind of the same binding
        // throws IllegalStateException.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each access value of 0 hides its link, so a member with both values at 0 sees neither
        // link.
        if(member.getAccessBenefitGlance() == 0){
            txt_benefits_glance.setVisibility(View.GONE);
        }
        if(member.getAccessBenefitUtilise() == 0){
            txt_benefits_utilised.setVisibility(View.GONE);
        }
        // No extras are passed to the started screen. BenefitsAtAGlanceActivity picks its member
        // from the stored position rather than from this dialog's member.
        txt_benefits_glance.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), BenefitsAtAGlanceActivity.class));
            dismiss();
        });
        txt_benefits_utilised.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), BenefitsUtilisedActivity.class));
            dismiss();
        });

        txt_benefits_glance.setText(translations.getCustomTranslation().getBenefitAtAGlance());
        txt_benefits_utilised.setText(translations.getCustomTranslation().getBenefitUtilised());
    }

    /**
     * Any stored code other than "CN" selects the English resource, and Gson parses it into the
     * translations read in onViewCreated.
     */
    private void loadLanguage(Context context) {
        languageCode = SharedPrefs.getString(context, "LanguagePrefKey");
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
}

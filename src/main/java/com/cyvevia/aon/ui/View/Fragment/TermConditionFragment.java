/*
 * Shows either the terms page or the privacy page as HTML in one TextView. onCreateView binds the
 * view, then loadLanguage parses the language JSON picked by the stored language preference into a
 * LanguageRetunObj with Gson. The stored value under contentKey then decides which page's content
 * is rendered.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.cyvevia.aon.ui.Model.LanguageRetunObj;
import com.cyvevia.aon.ui.R;
import com.cyvevia.aon.ui.Utils.StreamReader;
import com.cyvevia.aon.ui.Utils.SharedPrefs;

import java.io.InputStream;

public class TermConditionFragment extends Fragment {

    TextView txt_terms;
    /**
     * contentKey is the SharedPrefs key whose stored value chooses the page; contentType holds
     * that value.
     */
    String contentType, contentKey = "term";
    private LanguageRetunObj languageContent;

    private void loadLanguage() {
        String lang = SharedPrefs.getString(getActivity().getApplicationContext(), "LanguagePrefKey");

        // Only "CN" selects the Chinese resource; every other stored value falls back to the
        // English file.
        int languageJsonResId = lang.equals("CN") ? R.raw.lang_cn : R.raw.lang_en;
        InputStream is = getResources().openRawResource(languageJsonResId);

        String text = StreamReader.readStreamToString(is);
        Gson gson = new Gson();
        languageContent = gson.fromJson(text, LanguageRetunObj.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_terms, container, false);
        ButterKnife.bind(this, view);
        // loadLanguage must run before the branches below, since each one reads languageContent.
        loadLanguage();
        contentType = SharedPrefs.getString(getActivity().getApplicationContext(), contentKey);
        // "t" shows terms and "p" shows privacy; any other value shows the terms page, the same as
        // "t".
        if (contentType.equals("t")) {
            txt_terms.setText(Html.fromHtml(languageContent.getTermsPage().getContent()));
            // LinkMovementMethod makes links inside the parsed HTML respond to taps.
            txt_terms.setMovementMethod(LinkMovementMethod.getInstance());
        } else if (contentType.equals("p")) {
            txt_terms.setText(Html.fromHtml(languageContent.getPrivacyPage().getContent()));
            txt_terms.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            txt_terms.setText(Html.fromHtml(languageContent.getTermsPage().getContent()));
            txt_terms.setMovementMethod(LinkMovementMethod.getInstance());
        }
        return view;

    }
}

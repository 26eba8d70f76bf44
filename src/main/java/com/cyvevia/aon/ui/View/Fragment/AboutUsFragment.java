/*
 * Shows the about page: the translated about text from the bundled language file, followed by a
 * link that opens in a viewer when tapped. onCreateView binds the text view, loads the language
 * object and builds the text. It then wraps the link part in a red clickable span. When the host
 * is MainActivity, it also sets the screen title from the same language object.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.cyvevia.aon.ui.Model.LanguageRetunObj;
import com.cyvevia.aon.ui.R;
import com.cyvevia.aon.ui.Utils.AppUiUtils;
import com.cyvevia.aon.ui.Utils.SharedPrefs;
import com.cyvevia.aon.ui.Utils.StreamReader;
import com.cyvevia.aon.ui.View.MainActivity;

import com.google.gson.Gson;

public class AboutUsFragment extends Fragment {
    TextView txtAboutUs;
    int languageRes;
    String languageJson;
    String languageCode;
    private LanguageRetunObj language;

    public AboutUsFragment() {

    }
    /**
     * Picks the Chinese raw resource only when the stored preference is exactly "CN"; any other
     * value uses English. It needs the fragment attached, because it reads through getActivity()
     * and getResources().
     */
    private void loadLanguage(){
        languageCode= SharedPrefs.getString(getActivity().getApplicationContext(), "LanguagePrefKey");
        if (languageCode.equals("CN")) {
            languageRes = R.raw.lang_cn;
        } else {
            languageRes = R.raw.lang_en;
        }
        languageJson = StreamReader.readStreamToString(getResources().openRawResource(languageRes));
        language = new Gson().fromJson(languageJson, LanguageRetunObj.class); //Parse JSON into language object

    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_about_us, container, false);
        // Must run before txtAboutUs is used, since the binding class is what assigns that field.
        ButterKnife.bind(this, v);
        // The next lines read language, so it has to be loaded first.
        loadLanguage();
        txtAboutUs.setTypeface(AppUiUtils.getEffraLightTypeface(getContext()));
        // The trailing space separates the text from the link, and content.length() counts it, so
        // the span starts on the link's first character.
        String content= language.getAboutPage().getContent()+ " ";
        // SPANNABLE makes getText() return a Spannable, which the cast below relies on.
        txtAboutUs.setText(content+"https://web.example/apac.", TextView.BufferType.SPANNABLE);

        // Without a link movement method, taps on a ClickableSpan are not delivered.
        txtAboutUs.setMovementMethod(LinkMovementMethod.getInstance());

        Spannable mySpannable = (Spannable) txtAboutUs.getText();
        int myStartIndex = content.length();
        // the span covers the link without the trailing period
        int myEndIndex = myStartIndex+24;
        ClickableSpan myClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://web.example/apac"));
                startActivity(i);
            }
            // Replaces the default link styling without calling super, so the link is drawn red
            // and not underlined.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(getContext(), R.color.colorRed));
            }
        };

        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either end of the link out of the span.
        mySpannable.setSpan(myClickableSpan, myStartIndex, myEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Only MainActivity exposes setTitleText; any other host keeps its own title.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity)getActivity()).setTitleText(language.getSidemenu().getAboutus());
        }
        return v;
    }
}

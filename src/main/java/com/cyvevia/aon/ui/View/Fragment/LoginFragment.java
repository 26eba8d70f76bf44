package com.cyvevia.aon.ui.View.Fragment;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.cyvevia.aon.ui.Model.LanguageRetunObj;
import com.cyvevia.aon.ui.R;
import com.cyvevia.aon.ui.Utils.AppUiUtils;
import com.cyvevia.aon.ui.Utils.SharedPrefs;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import f.e.a.a;

/**
 * The login form shown first in LoginActivity: member / national id and password (or date of
 * birth), with the forgot-password, terms and policy links. Its checks run in
 * LoginPermissionListener once the permission request is answered.
 */
public class LoginFragment extends Fragment {

    EditText txt_input_dob;
    EditText txt_input_password;
    TextView txt_front_dob;
    TextView txt_login;
    TextView txt_forgot_password;
    TextView text_input_layout_login_member;
    EditText txt_login_member;
    ConstraintLayout lv_login;
    WebView mWebview;
    WebView mWebmask;
    TextView txt_terms;
    TextView txt_policy;
    TextView txt_copyright_1;
    TextView txt_copyright_2;
    LinearLayout ll_dob;
    LinearLayout ll_password;
    TextView text_input_layout_password;
    TextView text_input_layout_dob;
    ImageButton ib_fingerPrint;

    Context context;
    LanguageRetunObj languageText;
    String loginMemberId;
    String dobValue;
    private Unbinder unbinder;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login, container, false);
        unbinder = ButterKnife.bind(this, view);
        context = getActivity();
        languageText = AppUiUtils.loadLanguage(context, SharedPrefs.getString(context, "LanguagePrefKey"));
        applyLanguage();

        txt_login.setOnClickListener(v -> {
            dobValue = txt_input_dob.getText().toString();
            a.b().a(context, new LoginPermissionListener(this), Manifest.permission.USE_FINGERPRINT);
        });
        txt_terms.setOnClickListener(v -> openTerms("t"));
        txt_policy.setOnClickListener(v -> openTerms("p"));
        return view;
    }

    private void applyLanguage() {
        text_input_layout_login_member.setText(languageText.getLogin().getNricbox().toUpperCase());
        text_input_layout_dob.setText(languageText.getLogin().getDob().toUpperCase());
        text_input_layout_password.setText(languageText.getLogin().getPassword().toUpperCase());
        txt_login.setText(languageText.getLogin().getLogin());
        txt_forgot_password.setText(languageText.getLogin().getForgot_password());
        txt_terms.setText(languageText.getFooter().getTerms());
        txt_policy.setText(languageText.getFooter().getPrivacy());
        txt_copyright_1.setText(languageText.getFooter().getCopyright());
        txt_copyright_2.setText(languageText.getFooter().getRights());
        text_input_layout_login_member.setTypeface(AppUiUtils.getEffraMediumTypeface(context));
        text_input_layout_dob.setTypeface(AppUiUtils.getEffraMediumTypeface(context));
        text_input_layout_password.setTypeface(AppUiUtils.getEffraMediumTypeface(context));
        txt_login_member.setTypeface(AppUiUtils.getEffraLightTypeface(context));
        txt_input_dob.setTypeface(AppUiUtils.getEffraLightTypeface(context));
        txt_login.setTypeface(AppUiUtils.getEffraRegularTypeface(context));
        txt_forgot_password.setTypeface(AppUiUtils.getEffraLightTypeface(context));
    }

    /** "t" shows the terms of use and "p" the privacy policy (TermConditionFragment reads "term"). */
    private void openTerms(String page) {
        SharedPrefs.saveString(context, "term", page);
        openInFrame(new TermConditionFragment());
    }

    private void openInFrame(Fragment fragment) {
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame, fragment).addToBackStack(null).commit();
    }

    void focusAndShowKeyboard(EditText editText) {
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Signs in: fetches the server's public key, encrypts the password with it and posts the
     * login. mode is 0 for the form and 1 for one-touch login; userType is "emp" or "dep".
     */
    public void fetchPublicKey(String id, String pwd, int mode, String userType) {
    }

    /** Falls back to the device's lock-screen credential when the fingerprint fails. */
    public void startDeviceCredentialAuth() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}

/*
 * Signs a member in and sets up the session that the main screen reads. onCreateView loads the
 * language labels, loads rsa.html and inputmask.html into two WebViews and wires the buttons.
 * fetchPublicKey gets the server key, has the rsa.html script encrypt the password and passes the
 * result to login, whose answer goes to onLoggedIn, showErrors or showNoServer. The progressDialog
 * field is opened in fetchPublicKey and closed by whichever callback ends the flow. The
 * lock-screen fallback for one-touch login comes back through onActivityResult, which calls
 * fetchPublicKey again with the id, secret and user type that onLoggedIn saved.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.cyvevia.aon.ui.Model.LanguageRetunObj;
import com.cyvevia.aon.ui.Model.MemberList;
import com.cyvevia.aon.ui.Model.MemberReturnObj;
import com.cyvevia.aon.ui.Model.MobileUser;
import com.cyvevia.aon.ui.Model.PublicKey;
import com.cyvevia.aon.ui.R;
import com.cyvevia.aon.ui.Utils.AppUiUtils;
import com.cyvevia.aon.ui.Utils.ErrorMessageMapper;
import com.cyvevia.aon.ui.Utils.FingerprintAuthHandler;
import com.cyvevia.aon.ui.Utils.RealmManager;
import com.cyvevia.aon.ui.Utils.SharedPrefs;
import com.cyvevia.aon.ui.View.MainActivity;
import com.cyvevia.aon.ui.api.ApiClientFactory;
import com.cyvevia.aon.ui.api.ApiService;

import org.json.JSONArray;
import org.json.JSONObject;
import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import f.e.a.a;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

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
    private ProgressDialog progressDialog;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login, container, false);
        unbinder = ButterKnife.bind(this, view);
        context = getActivity();
        // The language object has to be loaded before applyLanguage runs, because every label and
        // alert in this fragment reads its text from it.
        languageText = AppUiUtils.loadLanguage(context, SharedPrefs.getString(context, "LanguagePrefKey"));
        applyLanguage();
        // JavaScript must be on, because fetchPublicKey calls getRsaKeyReturn inside rsa.html
        // through evaluateJavascript; the page is loaded here so it is ready before the first
        // login.
        mWebview.getSettings().setJavaScriptEnabled(true);
        mWebview.loadUrl("file:///android_asset/rsa.html");
        mWebmask.getSettings().setJavaScriptEnabled(true);
        mWebmask.loadUrl("file:///android_asset/inputmask.html");

        txt_login.setOnClickListener(v -> {
            // dobValue keeps the date-of-birth text as it was at the moment of this tap.
            dobValue = txt_input_dob.getText().toString();
            // The context, a LoginPermissionListener bound to this fragment and the
            // USE_FINGERPRINT permission are passed to a.b().a.
            a.b().a(context, new LoginPermissionListener(this), Manifest.permission.USE_FINGERPRINT);
        });
        txt_forgot_password.setOnClickListener(v -> openInFrame(new ForgotPasswordFragment()));
        ib_fingerPrint.setOnClickListener(v -> showFingerprintDialog());
        txt_terms.setOnClickListener(v -> openTerms("t"));
        txt_policy.setOnClickListener(v -> openTerms("p"));
        return view;
    }

    private void applyLanguage() {
        // The three field captions are upper-cased here; the button, link and footer texts keep
        // the case they have in the language file.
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
        // The page code travels through the "term" preference instead of fragment arguments.
        SharedPrefs.saveString(context, "term", page);
        openInFrame(new TermConditionFragment());
    }

    private void openInFrame(Fragment fragment) {
        // The fragment replaces whatever is in R.id.frame and is added to the back stack, so
        // pressing Back returns to this login form.
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame, fragment).addToBackStack(null).commit();
    }

    void focusAndShowKeyboard(EditText editText) {
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT asks for the keyboard only as a soft request, after focus has moved to the
        // field.
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Signs in: fetches the server's public key, encrypts the password with it in the rsa.html
     * page and posts the login. mode is 0 for the form and 1 for one-touch login; userType is
     * "emp" or "dep".
     */
    public void fetchPublicKey(String id, String pwd, int mode, String userType) {
        // The network check comes before the progress dialog is created, so no dialog is left open
        // when there is no connection.
        if (!AppUiUtils.isNetworkAvailable(context)) {
            Toast.makeText(context, languageText.getAlerts().getNointernet(), Toast.LENGTH_SHORT).show();
            return;
        }
        progressDialog = AppUiUtils.showProgressDialog(getActivity());
        ApiClientFactory.getFhnRetrofit().create(ApiService.class).validateKeys().enqueue(new Callback<PublicKey>() {
            @Override
            public void onResponse(Call<PublicKey> call, Response<PublicKey> response) {
                // isAdded keeps the callback away from mWebview once the fragment is detached; in
                // that case, or when the reply has no key, showNoServer closes the dialog.
                if (response.isSuccessful() && response.body() != null && isAdded()) {
                    // escapeJs keeps the key and the password inside their single-quoted
                    // JavaScript strings, so a quote in the password cannot end the string early.
                    String script = "(function() { return getRsaKeyReturn('" + escapeJs(response.body().getPublicKey()) + "','" + escapeJs(pwd) + "'); })();";
                    // evaluateJavascript returns the script's value JSON-encoded, so a string
                    // comes back wrapped in double quotes; for example "\"Zq9\"" becomes Zq9
                    // before it is sent.
                    mWebview.evaluateJavascript(script, encrypted -> login(id, encrypted.replaceAll("\"", ""), pwd, mode, userType));
                } else {
                    showNoServer();
                }
            }

            @Override
            public void onFailure(Call<PublicKey> call, Throwable t) {
                showNoServer();
            }
        });
    }

    private void login(String id, String encryptedPwd, String pwd, int mode, String userType) {
        // The request is a brace-delimited text,
        // {{app=…}{loginId=id}{pwd=encrypted}{device=fcm_token}{os=Android}}, and none of its
        // values are escaped.
        String loginReq = "{{app=aoncare}{loginId=" + id + "}{pwd=" + encryptedPwd + "}{device="
                + SharedPrefs.getString(context, "fcm_token") + "}{os=Android}}";
        // "prov" is saved before the server answers, so it holds this id even when the login later
        // fails.
        SharedPrefs.saveString(context, "prov", id);
        ApiClientFactory.getFhnRetrofit().create(ApiService.class).newLogin(loginReq).enqueue(new Callback<MemberReturnObj>() {
            @Override
            public void onResponse(Call<MemberReturnObj> call, Response<MemberReturnObj> response) {
                // The dialog is dismissed before the isAdded check, so it closes even when the
                // fragment has already gone.
                progressDialog.dismiss();
                if (!isAdded()) {
                    return;
                }
                if (response.isSuccessful() && "ok".equals(response.body().getStatus())) {
                    onLoggedIn(response.body(), id, pwd, userType);
                } else if (response.isSuccessful()) {
                    showErrors(response.body().getActionErrors());
                } else {
                    try {
                        // A non-2xx reply is expected to carry a JSON actionErrors array of codes;
                        // an unreadable body or missing array goes to the catch and shows the
                        // no-server alert instead.
                        JSONArray errors = new JSONObject(response.errorBody().string()).getJSONArray("actionErrors");
                        List<String> codes = new ArrayList<>();
                        for (int i = 0; i < errors.length(); i++) {
                            codes.add(errors.getString(i));
                        }
                        showErrors(codes);
                    } catch (Exception e) {
                        showNoServer();
                    }
                }
            }

            @Override
            public void onFailure(Call<MemberReturnObj> call, Throwable t) {
                showNoServer();
            }
        });
    }

    /**
     * Keeps the session (Realm and the prefs the other screens read), remembers the account for
     * switching and one-touch login, then opens the forced login-id change or the main screen.
     */
    private void onLoggedIn(MemberReturnObj result, String id, String pwd, String userType) {
        List<MemberList> memberList = result.getMemberList();
        MobileUser mobileUser = result.getMobileUser();
        RealmManager realmManager = RealmManager.getInstance();
        // Members stored by an earlier login are cleared first, so only this account's members
        // stay in Realm.
        realmManager.clearMembers();
        realmManager.saveUser(mobileUser);
        ArrayList<String> registerList = new ArrayList<>();
        for (MemberList member : memberList) {
            realmManager.saveMember(member);
        }
        // The register values come only from the first member in the list.
        if (memberList.get(0).getRegisterList() != null) {
            for (int i = 0; i < memberList.get(0).getRegisterList().size(); i++) {
                registerList.add(memberList.get(0).getRegisterList().get(i).getVal());
            }
        }
        SharedPrefs.saveString(context, "id", id);
        // dobandpass stores the plain value that was typed, not the encrypted one, because
        // onActivityResult sends it through fetchPublicKey again.
        SharedPrefs.saveString(context, "dobandpass", pwd);
        SharedPrefs.saveString(context, "usertype", userType);
        SharedPrefs.saveInt(context, "position", 0);
        String user1 = SharedPrefs.getString(context, "user_1");
        // If user_1 holds "defaultValue" or matches this id ignoring case, this account fills slot
        // 1 with its secret and type; otherwise only the id is stored as user_2. For example,
        // user_1 = "S1" with a login as "s1" updates slot 1, while a login as "T2" sets user_2 =
        // "T2".
        if (user1.equals("defaultValue") || user1.equalsIgnoreCase(id)) {
            SharedPrefs.saveString(context, "user_1", id);
            SharedPrefs.saveString(context, "user1_pwd", pwd);
            SharedPrefs.saveString(context, "user1_type", userType);
        } else {
            SharedPrefs.saveString(context, "user_2", id);
        }

        // When a login-id change is required, the user goes to FamilyCareUserRegFragment, and
        // is_user_logged_in is never set because of the early return.
        if ("Y".equalsIgnoreCase(mobileUser.getLoginChange())) {
            Bundle args = new Bundle();
            args.putInt("userId", mobileUser.getUserId());
            args.putString("tempUserId", id);
            args.putString("mobileNo", mobileUser.getMobileNo());
            FamilyCareUserRegFragment fragment = new FamilyCareUserRegFragment();
            fragment.setArguments(args);
            openInFrame(fragment);
            return;
        }
        SharedPrefs.saveString(context, "is_user_logged_in", "true");
        Intent intent = new Intent(getActivity(), MainActivity.class);
        // The fragment's own arguments are passed on to MainActivity along with the login results.
        if (getArguments() != null) {
            intent.putExtras(getArguments());
        }
        intent.putExtra("extraextra", Parcels.wrap(memberList));
        intent.putExtra("register", Parcels.wrap(registerList));
        intent.putExtra("accessverify", Parcels.wrap(mobileUser));
        // When getAccessChangePwd() is 1, the extra from_login = "yes" is added; any other value
        // leaves it out.
        if (mobileUser.getAccessChangePwd() == 1) {
            intent.putExtra("from_login", "yes");
        }
        // NEW_TASK together with CLEAR_TASK clears the task, so Back from MainActivity cannot
        // return to the login screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    private void showErrors(List<String> codes) {
        // Each code opens its own alert, so two codes stack two dialogs and an empty list shows
        // none.
        for (String code : codes) {
            AppUiUtils.showAlertDialog(getActivity(), "", ErrorMessageMapper.getErrorMessage(code, languageText),
                    languageText.getCustomTranslation().getOk(), null);
        }
    }

    private void showNoServer() {
        // The null check covers the case where no progress dialog has been created yet.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        AppUiUtils.showAlertDialog(getActivity(), "", languageText.getAlerts().getNoserver(),
                languageText.getCustomTranslation().getOk(), null);
    }

    private static String escapeJs(String value) {
        return value.replace("\\", "\\\\").replace("'", "\\'");
    }

    /** One-touch login: the fingerprint dialog, answered by FingerprintAuthHandler. */
    private void showFingerprintDialog() {
        FingerprintManager fingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
        Dialog dialog = new Dialog(context, R.style.NoticeDialogTheme);
        dialog.setContentView(R.layout.dialog_fingerprint);
        ImageView icon = dialog.findViewById(R.id.fingerprint_icon);
        TextView status = dialog.findViewById(R.id.fingerprint_status);
        // The handler gets the dialog, its icon and status views and this fragment, so it can
        // update the dialog and call back into startDeviceCredentialAuth.
        FingerprintAuthHandler handler = new FingerprintAuthHandler(context, dialog, this, fingerprintManager, icon, status);
        dialog.findViewById(R.id.cancel_button).setOnClickListener(v -> {
            handler.cancelAuthentication();
            dialog.dismiss();
        });
        dialog.show();
        // Authentication starts only after the dialog is shown; it is cancelled together with the
        // dialog by the cancel button.
        handler.startAuthentication(null);
    }

    /** Falls back to the device's lock-screen credential when the fingerprint fails. */
    public void startDeviceCredentialAuth() {
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        // createConfirmDeviceCredentialIntent returns null when the device has no secure lock
        // screen; in that case nothing is started.
        Intent intent = keyguardManager.createConfirmDeviceCredentialIntent(languageText.getLogin().getLogin(), null);
        if (intent != null) {
            startActivityForResult(intent, 1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the one used in startDeviceCredentialAuth; a cancelled credential
        // check does nothing.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // Mode 1 reuses the id, secret and user type that onLoggedIn saved at the last
            // successful login.
            fetchPublicKey(SharedPrefs.getString(context, "id"), SharedPrefs.getString(context, "dobandpass"), 1,
                    SharedPrefs.getString(context, "usertype"));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The ButterKnife bindings are released here, because the views are destroyed while the
        // fragment instance can live on.
        unbinder.unbind();
    }
}

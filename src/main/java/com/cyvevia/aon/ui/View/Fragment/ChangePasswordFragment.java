/*
 * Provides a password-change screen where the user types the old password, a new one and a repeat
 * of the new one; after local checks, a public key is fetched from the server and each password is
 * RSA-encrypted by JavaScript in a hidden WebView that has loaded a local asset page. The three
 * ciphertexts arrive asynchronously into shared fields, and submitChange runs only once all three
 * are non-null, posting them with the stored id and the selected member's hash value. On API 19
 * and up the results come through evaluateJavascript callbacks; below that, the page calls back
 * through a JavaScript interface into onRsaKeyReceived with tagged values. On success the screen
 * opens the home fragment, or, when it was opened from login, runs proceedAfterAuth to offer
 * one-touch login. The translations parsed in onCreateView must be loaded before any other method
 * here that uses text runs.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.Manifest;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.google.gson.Gson;
import com.cyvevia.aon.ui.Model.LanguageRetunObj;
import com.cyvevia.aon.ui.Model.MemberList;
import com.cyvevia.aon.ui.Model.PublicKey;
import com.cyvevia.aon.ui.Model.ResetPasswordReturnObj;
import com.cyvevia.aon.ui.R;
import com.cyvevia.aon.ui.Utils.ProportionalImageView;
import com.cyvevia.aon.ui.Utils.StreamReader;
import com.cyvevia.aon.ui.Utils.SharedPrefs;
import com.cyvevia.aon.ui.Utils.RealmManager;
import com.cyvevia.aon.ui.Utils.AppUiUtils;
import com.cyvevia.aon.ui.Utils.ErrorMessageMapper;
import com.cyvevia.aon.ui.View.MainActivity;
import com.cyvevia.aon.ui.api.ApiClientFactory;
import com.cyvevia.aon.ui.api.ApiService;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Fragment whose views are bound by ButterKnife in onCreateView; every member except the
 * constructor and escapeJs expects that binding and the translations field to be in place.
 */
public class ChangePasswordFragment extends Fragment {

    /**
     * The three text_input_layout_* views act as labels above their matching EditText;
     * addInputWatchers toggles them as text appears or is cleared.
     */
    @BindView(R.id.text_input_layout_new_pwd)
    TextView text_input_layout_new_pwd;
    @BindView(R.id.text_input_layout_old_pwd)
    TextView text_input_layout_old_pwd;
    @BindView(R.id.text_input_layout_verify_new_pwd)
    TextView text_input_layout_verify_new_pwd;
    @BindView(R.id.txt_submit)
    TextView txt_submit;
    @BindView(R.id.txt_old_pwd)
    EditText txt_old_pwd;
    @BindView(R.id.txt_new_pwd)
    EditText txt_new_pwd;
    @BindView(R.id.txt_verify_new_pwd)
    EditText txt_verify_new_pwd;
    @BindView(R.id.fm_submit)
    FrameLayout fm_Submit;
    /**
     * Holds the last request string built by submitChange.
     */
    String requestBody;
    /**
     * Filled from RealmManager in onCreateView; submitChange reads the entry at memberPosition, so
     * the stored "position" preference must index into this list.
     */
    List<MemberList> members;
    int memberPosition;
    /**
     * Hosts rsa.html, whose getRsaKeyReturn and getRsaKeyWithInterfaceAndKey functions perform the
     * encryption used by encryptAndSubmit.
     */
    @BindView(R.id.mWebview)
    WebView mWebview;
    /**
     * Loads inputmask.html; no other method here reads from this view.
     */
    @BindView(R.id.mWebmask)
    WebView mWebmask;

    /**
     * Each of these three is set to null at the start of encryptAndSubmit and filled by one
     * encryption result; all three being non-null is what triggers submitChange.
     */
    String encryptedOldPwd;
    String encryptedNewPwd;
    String encryptedConfirmPwd;

    /**
     * Ensures one submitChange per evaluateJavascript round: the first callback that finds all
     * three ciphertexts raises it from 0 to 1, and later callbacks return.
     */
    int rsaCallbackCount;

    /**
     * Tags passed to the page on the interface path and echoed back as "Tag-cipher", so
     * onRsaKeyReceived can tell which password a result belongs to.
     */
    private String oldPwdKey, newPwdKey, newConfirmPwdKey;
    String languageCode, languageJson;
    /**
     * Raw resource id of the translation JSON, chosen from the language preference.
     */
    int rawLanguageRes;
    private LanguageRetunObj translations;
    /**
     * Read by proceedAfterAuth; a value of 1 sends it to the touch dialog branch unless from is 1.
     */
    int touchMode;
    /**
     * Set from the "from_login" argument; decides whether a successful change goes to
     * proceedAfterAuth or straight home.
     */
    boolean fromLogin;
    /**
     * SharedPrefs keys; touchKey holds "ok" or "cancel" from the touch dialog and is read back in
     * proceedAfterAuth.
     */
    String touchKey, firstLoginKey, isTouchKey, dialogKey;
    String touchState;
    public Dialog touchDialog;
    private FingerprintManager fingerprintManager;
    private KeyguardManager keyguardManager;
    /**
     * Holds the id on the interface path, where the encryption result callback does not receive
     * it, until all three ciphertexts have arrived.
     */
    private String pendingId;

    /**
     * Sets the preference keys and tags before any view exists, since later callbacks compare
     * against these exact strings.
     */
    public ChangePasswordFragment() {
        members = new ArrayList<>();
        rsaCallbackCount = 0;
        fromLogin = false;
        touchKey = "touch";
        firstLoginKey = "first";
        isTouchKey = "isTouch";
        dialogKey = "dialog";
        oldPwdKey = "OldPwd";
        newPwdKey = "NewPwd";
        newConfirmPwdKey = "NewConfirmPwd";
    }

    /**
     * Shows a fullscreen translucent dialog offering one-touch login. Its first page has a logo,
     * title, description, an OK and a "next time" button; "next time" swaps to a promo message
     * with its own OK. Each OK dismisses, opens home and saves touchKey as "ok" or "cancel", which
     * proceedAfterAuth later reads.
     */
    private void showTouchDialog() {
        touchDialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        touchDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        touchDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        touchDialog.show();
        // The content view is set after show(), and every findViewById below relies on this
        // layout.
        touchDialog.setContentView(R.layout.dialog_touch_chid);
        final FrameLayout touchNextButton = (FrameLayout) touchDialog.findViewById(R.id.fm_touch_next);
        final FrameLayout promoOkButton = touchDialog.findViewById(R.id.fm_promo_ok);
        final FrameLayout touchOkButton = (FrameLayout) touchDialog.findViewById(R.id.fm_touch_ok);
        final ProportionalImageView logoImage = (ProportionalImageView) touchDialog.findViewById(R.id.img_touch_logo);
        final TextView promoText = (TextView) touchDialog.findViewById(R.id.txt_promo);
        final TextView nextOkText = touchDialog.findViewById(R.id.txt_next_ok);
        final LinearLayout touchLayout = touchDialog.findViewById(R.id.ln_touch);

        TextView titleText = (TextView) touchDialog.findViewById(R.id.title_one_touch_login);
        TextView aboutText = touchDialog.findViewById(R.id.about_one_touch_login);
        TextView okText = touchDialog.findViewById(R.id.txt_touch_ok);
        TextView touchNextText = touchDialog.findViewById(R.id.txt_next_time);

        // Button and heading texts come from the parsed translations, so the dialog follows the
        // chosen language.
        touchNextText.setText(translations.getCustomTranslation().getNexttime());
        okText.setText(translations.getCustomTranslation().getOk());
        titleText.setText(translations.getCustomTranslation().getOneTouchLogin());
        aboutText.setText(translations.getCustomTranslation().getAboutOneTouchLogin());

        promoText.setText(translations.getCustomTranslation().getNotChooseOneTouchLogin
                ());


        // keyguardManager is kept in a field because launchDeviceCredential uses it later.
        keyguardManager = (KeyguardManager) getActivity().getSystemService(Context.KEYGUARD_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            fingerprintManager = (FingerprintManager) getActivity().getSystemService(Context.FINGERPRINT_SERVICE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Without the fingerprint permission the method returns here, before the click
            // listeners below are attached.
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            // With no fingerprint hardware a toast is shown and home is opened, but execution
            // continues and still attaches the listeners.
            if (fingerprintManager == null || !fingerprintManager.isHardwareDetected()) {
                Toast.makeText(getActivity().getApplicationContext(), "Your device doesn't support fingerprint authentication", Toast.LENGTH_SHORT).show();
                openHomeFragment();
            }
        }

        // Switches the dialog to its second page: hides logo, title, description and the button
        // row, then shows the promo text and its OK button.
        touchNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Timber.d("fm_touch_next");
                logoImage.setVisibility(View.GONE);
                titleText.setVisibility(View.GONE);
                aboutText.setVisibility(View.GONE);

                nextOkText.setText(translations.getCustomTranslation().getOk());

                promoText.setVisibility(View.VISIBLE);
                promoOkButton.setVisibility(View.VISIBLE);

                touchLayout.setVisibility(View.GONE);
            }
        });
        // Declining from the promo page records "cancel" under touchKey.
        promoOkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                touchDialog.dismiss();
                openHomeFragment();
                SharedPrefs.saveString(getActivity(), touchKey, "cancel");
            }
        });
        // Accepting records "ok" under touchKey; with touchMode not 1, proceedAfterAuth then goes
        // straight home on later calls.
        touchOkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Timber.d("fm_touch_ok");
                touchDialog.dismiss();
                openHomeFragment();
                SharedPrefs.saveString(getActivity(), touchKey, "ok");
            }
        });
        touchDialog.show();
    }

    /**
     * Wires the save button: it checks connectivity, runs validateInputs, reads the stored "id"
     * and the plain field texts, and hands them to fetchPublicKey.
     */
    private void bindSubmitClick() {
        fm_Submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppUiUtils.isNetworkAvailable(getContext())) {
                    if (validateInputs()) {

                        String prov = SharedPrefs.getString(getActivity(), "id");

                        final String oldPwd = txt_old_pwd.getText().toString();
                        String newPwd = txt_new_pwd.getText().toString();
                        String verPwd = txt_verify_new_pwd.getText().toString();
                        // mode is passed through fetchPublicKey to encryptAndSubmit, which does
                        // not read it.
                        int mode = 0;
                        fetchPublicKey(prov, oldPwd, newPwd, verPwd, mode);

                    }
                } else {
                    Toast.makeText(getActivity(), translations.getAlerts().getNointernet(), Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    /**
     * Configures both WebViews one second after the call via postDelayed, so the encryption page
     * is not loaded until that delay has passed.
     */
    private void setupWebViews() {

        mWebview.postDelayed(new Runnable() {
            @Override
            public void run() {
                mWebview.getSettings().setJavaScriptEnabled(true);
                mWebview.getSettings().setDomStorageEnabled(true);
                mWebview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                mWebview.setWebChromeClient(new WebChromeClient());
                mWebview.setWebViewClient(new WebViewClient());

                // The JavaScript interface is added only below API 19, matching the guard in
                // onRsaKeyReceived; newer devices get results from evaluateJavascript instead.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    mWebview.addJavascriptInterface(new RsaJsInterface(), "Android"); // JavascriptInterface
                }
                mWebview.loadUrl("file:///android_asset/rsa.html");
            }
        }, 1000);

        // Loads the input-mask page in the second WebView on the same one-second delay.
        mWebmask.postDelayed(new Runnable() {
            @Override
            public void run() {
                mWebmask.loadUrl("file:///android_asset/inputmask.html");
                mWebmask.getSettings().setJavaScriptEnabled(true);
                mWebmask.setWebChromeClient(new WebChromeClient());
                mWebmask.setWebViewClient(new WebViewClient());
                mWebview.getSettings().setDomStorageEnabled(true);
                mWebmask.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            }
        }, 1000);
    }

    /**
     * Replaces the content of R.id.frame with a new HomeFragment and records "false" under
     * dialogKey; it uses getActivity, so the fragment must still be attached.
     */
    private void openHomeFragment() {
        final Fragment homeFragment = new HomeFragment();
        SharedPrefs.saveString(getActivity().getApplicationContext(), dialogKey, "false");
        final FragmentManager manager = getActivity().getSupportFragmentManager();
        final FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.frame, homeFragment);
        transaction.commit();
    }

    /**
     * Checks run in order and only the first failure is reported; for example an empty old
     * password plus mismatched new passwords shows only the old-password message. Only emptiness
     * and equality are checked.
     */
    private boolean validateInputs() {
        boolean isGood = false;
        if (txt_old_pwd.getText().toString().equals("")) {
            showError(translations.getChangepassword().getProvideoldpassword());
        } else if (txt_new_pwd.getText().toString().equals("")) {
            showError(translations.getChangepassword().getProvidenewpassword());
        } else if (!txt_new_pwd.getText().toString().equals(txt_verify_new_pwd.getText().toString())) {
            showError(translations.getChangepassword().getNewverifymatch());
        } else {
            isGood = true;
        }
        return isGood;
    }

    /**
     * After every edit, each watcher tells animateHintVisibility whether its field has text,
     * passing the uppercased translated label for both text arguments; the before and during
     * callbacks do nothing.
     */
    private void addInputWatchers() {
        txt_old_pwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                AppUiUtils.animateHintVisibility(getContext(), !txt_old_pwd.getText().toString().isEmpty(),
                        text_input_layout_old_pwd, txt_old_pwd, translations.getLogin().getOldpassword().toUpperCase(), translations.getLogin()
                                .getOldpassword().toUpperCase(), false);
            }
        });

        txt_new_pwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                AppUiUtils.animateHintVisibility(getContext(), !txt_new_pwd.getText().toString().isEmpty(),
                        text_input_layout_new_pwd, txt_new_pwd, translations.getLogin().getNewpassword().toUpperCase(), translations.getLogin()
                                .getNewpassword().toUpperCase(), false);
            }
        });

        txt_verify_new_pwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                AppUiUtils.animateHintVisibility(getContext(), !txt_verify_new_pwd.getText().toString().isEmpty(),
                        text_input_layout_verify_new_pwd, txt_verify_new_pwd, translations.getLogin().getVerifypassword().toUpperCase(), translations
                                .getLogin().getVerifypassword().toUpperCase(), false);
            }
        });
    }

    /**
     * Casts the host to MainActivity, so this fragment can only be shown inside that activity.
     */
    private void setActionBarTitle() {
        ((MainActivity) getActivity()).setTitleText(translations.getSidemenu().getChangepassword());
    }

    /**
     * Applies typefaces, masks the three inputs, and sets translated hints and button text; it
     * reads translations, so it must run after onCreateView has loaded them.
     */
    private void initViews() {

        text_input_layout_old_pwd.setTypeface(AppUiUtils.getEffraBoldTypeface(getContext()));
        txt_old_pwd.setTypeface(AppUiUtils.getEffraLightTypeface(getContext()));

        text_input_layout_new_pwd.setTypeface(AppUiUtils.getEffraBoldTypeface(getContext()));
        txt_new_pwd.setTypeface(AppUiUtils.getEffraLightTypeface(getContext()));


        text_input_layout_verify_new_pwd.setTypeface(AppUiUtils.getEffraBoldTypeface(getContext()));
        txt_verify_new_pwd.setTypeface(AppUiUtils.getEffraLightTypeface(getContext()));
        txt_submit.setTypeface(AppUiUtils.getEffraLightTypeface(getContext()));

        setActionBarTitle();
        // PasswordTransformationMethod shows dots instead of the typed characters.
        txt_old_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        txt_new_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        txt_verify_new_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());

        txt_old_pwd.setHint(translations.getLogin().getOldpassword());
        txt_new_pwd.setHint(translations.getLogin().getNewpassword());
        txt_verify_new_pwd.setHint(translations.getLogin().getVerifypassword());
        text_input_layout_old_pwd.setHint(translations.getLogin().getOldpassword());
        text_input_layout_new_pwd.setHint(translations.getLogin().getNewpassword());
        text_input_layout_verify_new_pwd.setHint(translations.getLogin().getVerifypassword());
        txt_submit.setText(translations.getChangepassword().getSave());
    }

    /**
     * Order matters: views are bound first, translations loaded before setActionBarTitle and
     * initViews read them, and the WebViews configured before the submit handler can start
     * encryption.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_change_password, container, false);
        ButterKnife.bind(this, view);

        // Registers this instance as the activity's current fragment in a static field.
        MainActivity.currentFragment = this;

        languageCode = SharedPrefs.getString(getActivity().getApplicationContext(), "LanguagePrefKey");
        // Any language code other than "CN" falls back to the English resource.
        if (languageCode.equals("CN")) {
            rawLanguageRes = R.raw.lang_cn;
        } else {
            rawLanguageRes = R.raw.lang_en;
        }
        // The raw JSON is read into a string and parsed by Gson into the translation object used
        // by every text lookup.
        languageJson = StreamReader.readStreamToString(getResources().openRawResource(rawLanguageRes));
        Gson parser = new Gson();
        translations = parser.fromJson(languageJson, LanguageRetunObj.class);

        final RealmManager realmManager = RealmManager.getInstance();
        // Copies the stored members so submitChange can read the hash value of the selected one.
        members.addAll(realmManager.getMembers());

        memberPosition = SharedPrefs.getInt(getActivity(), "position");

        // These toolbar views belong to MainActivity; the code below hides the side buttons and
        // shows the toolbar with the navigation icon.
        View left = MainActivity.instance.findViewById(R.id.img_back);
        final Toolbar toolbar = (Toolbar) MainActivity.instance.findViewById(R.id.toolbar);
        View right = MainActivity.instance.findViewById(R.id.img_quite);
        View right_text = MainActivity.instance.findViewById(R.id.img_filter);
        View right_reset_text = MainActivity.instance.findViewById(R.id.img_edit);
        View left_reset_text = MainActivity.instance.findViewById(R.id.txt_reset);

        setActionBarTitle();

        right.setVisibility(View.GONE);
        right_text.setVisibility(View.GONE);
        toolbar.setVisibility(View.VISIBLE);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_nav_icon));
        MainActivity.instance.setupDrawerToolbar(toolbar, 0);

        left.setVisibility(View.GONE);
        right_reset_text.setVisibility(View.GONE);
        left_reset_text.setVisibility(View.GONE);

        // "from_login" equal to "yes" in any letter case sets fromLogin and stores "yes" under
        // "change_pwd_from_login"; any other value, or no arguments, stores "no".
        Bundle args = getArguments();
        if (args != null) {
            String fromLoginStr;
            fromLoginStr = args.getString("from_login");
            if (fromLoginStr.equalsIgnoreCase("yes")) {
                fromLogin = true;
                SharedPrefs.saveString(getActivity(), "change_pwd_from_login", "yes");
            } else SharedPrefs.saveString(getActivity(), "change_pwd_from_login", "no");
        } else {
            fromLogin = false;
            SharedPrefs.saveString(getActivity(), "change_pwd_from_login", "no");
        }

        setupWebViews();

        bindSubmitClick();
        initViews();
        addInputWatchers();


        return view;
    }

    /**
     * Destroys the encryption WebView when the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mWebview != null) {
            mWebview.destroy();
        }
    }

    private void showError(String error) {
        Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
    }

    /**
     * Requests the server public key; on an exact 200 response the key and the plain passwords go
     * to encryptAndSubmit, while any other response or a network failure shows the no-server
     * alert. The progress dialog is dismissed in every callback path.
     */
    public void fetchPublicKey(final String prov, final String oldPwd, final String newPwd, final String verPwd, final int mode) {

        if (AppUiUtils.isNetworkAvailable(getContext())) {
            final ProgressDialog progress = AppUiUtils.showProgressDialog(getActivity());
            ApiClientFactory.getFhnRetrofit().create(ApiService.class).validateKeys().enqueue(new Callback<PublicKey>() {
                @Override
                public void onResponse(Call<PublicKey> call, Response<PublicKey> response) {
                    progress.dismiss();
                    // isSuccessful accepts any 2xx status, so the extra check narrows this to 200;
                    // a 201, for example, shows the no-server alert.
                    if (response.isSuccessful() && response.code() == 200) {
                        String pubKey = response.body().getPublicKey();
                        encryptAndSubmit(prov, oldPwd, newPwd, verPwd, mode, pubKey);
                    } else {
                        AppUiUtils.showAlertDialog(getActivity(), "", translations.getAlerts().getNoserver(), translations.getCustomTranslation()
                                .getOk(), null);
                    }
                }

                @Override
                public void onFailure(Call<PublicKey> call, Throwable t) {
                    progress.dismiss();
                    AppUiUtils.showAlertDialog(getActivity(), "", translations.getAlerts().getNoserver(), translations.getCustomTranslation().getOk(),
                            null);
                    t.getMessage();
                    t.printStackTrace();
                }
            });
        } else
            Toast.makeText(getActivity(), translations.getAlerts().getNointernet(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Asks the system to confirm the device lock credential with request code 1; the result goes
     * to the activity, not this fragment. keyguardManager must already have been set by
     * showTouchDialog or proceedAfterAuth.
     */
    public void launchDeviceCredential() {

        Intent authIntent = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            authIntent = keyguardManager.createConfirmDeviceCredentialIntent(null, null);
        }

        // createConfirmDeviceCredentialIntent returns null when no secure lock is set, and below
        // API 21 the intent stays null, so nothing is launched in either case.
        if (authIntent != null) getActivity().startActivityForResult(authIntent, 1);
    }

    /**
     * Sends the encrypted passwords. The body is a brace-delimited string, not JSON: with prov
     * "A1", ciphertexts "x", "y", "z" and hash "h" it ends in
     * "{idn=A1}{pwd=x}{newPwd=y}{confirmNewPwd=z}{hashValue=h}}".
     */
    public void submitChange(final String prov, final String passOld, final String passNew, final String passVer) {

        if (AppUiUtils.isNetworkAvailable(getContext())) {
            final ProgressDialog progress = AppUiUtils.showProgressDialog(getActivity());
            requestBody = "{{app=exampleapp}" + "{idn=" + prov + "}" + "{pwd=" + passOld + "}" + "{newPwd=" + passNew + "}" + "{confirmNewPwd=" +
                    passVer + "}" + "{hashValue=" + members.get(memberPosition).getHashValue() + "}" +
                    "}";
            // Stores the id under "prov" before the request is sent, whatever its outcome.
            SharedPrefs.saveString(getActivity().getApplicationContext(), "prov", prov);
            ApiClientFactory.getFhnRetrofit().create(ApiService.class).updatePassword(requestBody).enqueue(new Callback<ResetPasswordReturnObj>() {
                @Override
                public void onResponse(Call<ResetPasswordReturnObj> call, Response<ResetPasswordReturnObj> response) {
                    // A 2xx body is sorted by its status: "ok" is success, "error" carries
                    // actionErrors, and any other status shows a generic toast.
                    if (response.isSuccessful()) {
                        progress.dismiss();
                        List<String> actionErrors = response.body().getActionErrors();
                        final String statusString = response.body().getStatus();
                        if (statusString.equals("ok")) {

                            // The value saved under "dobandpass" is the text still in the
                            // new-password field, not the ciphertext that was sent.
                            SharedPrefs.saveString(getActivity(), "dobandpass", txt_new_pwd.getText().toString());
                            SharedPrefs.saveString(getActivity(), "change_pwd_from_login", "no");

                            // After login the touch-login flow runs with from 0; otherwise the
                            // user goes straight home.
                            if (fromLogin) {
                                proceedAfterAuth(0);
                            } else
                                openHomeFragment();
                        } else if (statusString.equals("error")) {
                            // Each server error code is mapped to a translated message and shown
                            // in its own alert, so two codes produce two alerts.
                            for (int i = 0; i < actionErrors.size(); i++) {
                                AppUiUtils.showAlertDialog(getActivity(), "", ErrorMessageMapper.getErrorMessage(actionErrors.get(i), translations),
                                        translations.getCustomTranslation().getOk(), null);
                            }
                        } else {
                            Toast.makeText(getActivity(), "Something Wrong!! Please Check Your Form", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        progress.dismiss();

                        // For non-2xx responses the error body is parsed as JSON with an
                        // "actionErrors" array; if reading or parsing fails, the exception message
                        // is shown in a toast instead.
                        try {
                            JSONObject jObjError = new JSONObject(response.errorBody().string());
                            JSONArray array = jObjError.getJSONArray("actionErrors");
                            String[] messages = new String[array.length()];
                            for (int i = 0; i < array.length(); i++) {
                                messages[i] = array.getString(i);
                                AppUiUtils.showAlertDialog(getActivity(), "", ErrorMessageMapper.getErrorMessage(messages[i], translations),
                                        translations.getCustomTranslation().getOk(), null);
                            }
                        } catch (Exception e) {
                            Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                }

                // Network failure dismisses the progress dialog and shows a generic toast.
                @Override
                public void onFailure(Call<ResetPasswordReturnObj> call, Throwable t) {
                    progress.dismiss();
                    t.getMessage();
                    t.printStackTrace();
                    Toast.makeText(getActivity(), "Something Wrong!! Please Check Your Form", Toast.LENGTH_SHORT).show();
                }
            });
        } else
            Toast.makeText(getActivity(), translations.getAlerts().getNointernet(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Decides where to go after a successful change. && binds tighter than ||, so home opens when
     * touchKey is "ok" and touchMode is not 1, or whenever from is 1. Otherwise touchMode 1 shows
     * the dialog; on API 23+ with permission, hardware shows the dialog and no hardware goes home
     * and records "no"/"cancel"; without permission nothing happens; below API 23 it records "yes"
     * and goes home. Example: touchKey "cancel", touchMode 0, from 0 on a device with hardware
     * shows the dialog.
     */
    public void proceedAfterAuth(final int from) {

        touchState = SharedPrefs.getString(getActivity().getApplicationContext(), touchKey);


        if (touchState.equals("ok") && touchMode != 1 || from == 1) {
            openHomeFragment();
        } else if (touchMode == 1) {
            SharedPrefs.saveString(getActivity(), isTouchKey, "yes");
            showTouchDialog();
            SharedPrefs.saveString(getActivity(), firstLoginKey, "YES");
        } else {
            keyguardManager = (KeyguardManager) getActivity().getSystemService(Context.KEYGUARD_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                fingerprintManager = (FingerprintManager) getActivity().getSystemService(Context.FINGERPRINT_SERVICE);

                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.USE_FINGERPRINT) !=
                        PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                if (fingerprintManager != null && fingerprintManager.isHardwareDetected()) {
                    showTouchDialog();
                    SharedPrefs.saveString(getActivity(), firstLoginKey, "YES");
                } else {
                    openHomeFragment();
                    SharedPrefs.saveString(getActivity(), isTouchKey, "no");
                    SharedPrefs.saveString(getActivity(), touchKey, "cancel");
                }
            } else {
                SharedPrefs.saveString(getActivity(), isTouchKey, "yes");
                openHomeFragment();
            }

        }
    }

    /**
     * Exposed to the page as "Android" below API 19; the page reports each encrypted value through
     * receiveRSAKey.
     */
    class RsaJsInterface { // JavascriptInterface
        public RsaJsInterface() {
            Timber.tag("JsInterface").d("Interface construct...");
        }

        /**
         * The annotation is what lets page JavaScript call this method on API 17 and above.
         */
        @JavascriptInterface
        public void receiveRSAKey(String key) {

            Timber.d("Received rsa value");

            onRsaKeyReceived(key);
        }
    }

    /**
     * Handles results from the interface path. Quotes are stripped and the value is split on "-":
     * "\"NewPwd-abc\"" becomes ["NewPwd", "abc"], so encryptedNewPwd becomes "abc". When all three
     * fields are set, submitChange runs with pendingId, which is then cleared.
     */
    public void onRsaKeyReceived(String key) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) { // THIS IS JavascriptInterface ONLY

            key = key.replaceAll("\"", "");

            // Only the text between the first and second hyphen is kept as the ciphertext.
            String[] parts = key.split("-");
            // String.split drops trailing empty strings, so a value made only of hyphens yields an
            // empty array and is ignored here.
            if (parts.length <= 0) {
                return;
            }


            if (parts[0].equals(oldPwdKey)) {
                encryptedOldPwd = parts[1];
            } else if (parts[0].equals(newPwdKey)) {
                encryptedNewPwd = parts[1];
            } else if (parts[0].equals(newConfirmPwdKey)) {
                encryptedConfirmPwd = parts[1];
            }

            if (null != encryptedOldPwd && null != encryptedNewPwd && null != encryptedConfirmPwd) {
                submitChange(pendingId, encryptedOldPwd, encryptedNewPwd, encryptedConfirmPwd);
                pendingId = "";
            }
        }
    }

    // Escapes a value for use inside a single-quoted JavaScript string literal.
    private static String escapeJs(String value) {
        // null passes through unchanged, and string concatenation in the callers then writes it as
        // the text null.
        if (value == null) {
            return null;
        }
        // Backslashes are doubled first so the backslashes added by later replacements are not
        // doubled again; for example it's becomes it\'s and a\b becomes a\\b.
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }

    // Encrypts the three passwords with the server's RSA key inside the WebView and submits once all three are ready.
    public void encryptAndSubmit(final String prov, String passOld, String
            passNew, String passVer, final int mode, final String publicKey) {

        // Cleared on every run so ciphertexts from an earlier attempt cannot satisfy the all-three
        // check.
        encryptedOldPwd = null;
        encryptedNewPwd = null;
        encryptedConfirmPwd = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Reset so the guard in the callbacks permits exactly one submit for this round.
            rsaCallbackCount = 0;

            // evaluateJavascript returns the script result JSON-encoded, so a string result
            // arrives wrapped in quotes that each callback strips.
            String script = "(function() { return getRsaKeyReturn('" + escapeJs(publicKey) + "','" + escapeJs(passOld) + "'); })();";

            mWebview.evaluateJavascript(script, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {
                    encryptedOldPwd = s.replaceAll("\"", "");

                    // The three callbacks may complete in any order; only the one that finds all
                    // three fields set continues.
                    if (null == encryptedOldPwd || null == encryptedNewPwd || null == encryptedConfirmPwd) {
                        return;
                    }

                    if (rsaCallbackCount != 0) return;
                    rsaCallbackCount++;
                    submitChange(prov, encryptedOldPwd, encryptedNewPwd, encryptedConfirmPwd);
                }
            });
            // The same pattern encrypts the new password into encryptedNewPwd.
            script = "(function() { return getRsaKeyReturn('" + escapeJs(publicKey) + "','" + escapeJs(passNew) + "'); })();";
            mWebview.evaluateJavascript(script, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {
                    encryptedNewPwd = s.replaceAll("\"", "");

                    if (null == encryptedOldPwd || null == encryptedNewPwd || null == encryptedConfirmPwd) {
                        return;
                    }

                    if (rsaCallbackCount != 0) return;
                    rsaCallbackCount++;

                    submitChange(prov, encryptedOldPwd, encryptedNewPwd, encryptedConfirmPwd);
                }
            });
            // The same pattern encrypts the repeated password into encryptedConfirmPwd.
            script = "(function() { return getRsaKeyReturn('" + escapeJs(publicKey) + "','" + escapeJs(passVer) + "'); })();";
            mWebview.evaluateJavascript(script, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {
                    encryptedConfirmPwd = s.replaceAll("\"", "");

                    if (null == encryptedOldPwd || null == encryptedNewPwd || null == encryptedConfirmPwd) {
                        return;
                    }

                    if (rsaCallbackCount != 0) return;
                    rsaCallbackCount++;

                    submitChange(prov, encryptedOldPwd, encryptedNewPwd, encryptedConfirmPwd);
                }
            });

        } else {

            // Below API 19 results come back through RsaJsInterface, which has no access to prov,
            // so it is kept in pendingId for onRsaKeyReceived.
            pendingId = prov;

            // Each call passes a tag as the third argument, and the page echoes it in front of the
            // result so onRsaKeyReceived can route each value.
            mWebview.loadUrl("javascript:getRsaKeyWithInterfaceAndKey('" + escapeJs(publicKey) + "','" + escapeJs(passOld) + "','" + oldPwdKey + "')");
            mWebview.loadUrl("javascript:getRsaKeyWithInterfaceAndKey('" + escapeJs(publicKey) + "','" + escapeJs(passNew) + "','" + newPwdKey + "')");
            mWebview.loadUrl("javascript:getRsaKeyWithInterfaceAndKey('" + escapeJs(publicKey) + "','" + escapeJs(passVer) + "','" + newConfirmPwdKey + "')");

        }
    }
}

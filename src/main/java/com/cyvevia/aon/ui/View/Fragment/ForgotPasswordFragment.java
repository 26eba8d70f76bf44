/*
 * Runs the forgot-password screen inside LoginActivity, where the user types an ID and submits a
 * reset request to the server. onCreateView binds the views and clears the session's verification
 * flags and stored data. It then sets up LoginActivity's shared toolbar, wires the input and
 * submit listeners, and calls applyLanguage last. applyLanguage loads the JSON string bundle into
 * the language field. That field stays null until then, yet the text watcher, the submit handler,
 * resetPassword and its Retrofit callbacks all read it. resetPassword sends the ID and turns the
 * server's status and error codes into localized alert dialogs or toasts.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.google.gson.Gson;
import com.cyvevia.aon.ui.Model.LanguageRetunObj;
import com.cyvevia.aon.ui.Model.ResetPasswordReturnObj;
import com.cyvevia.aon.ui.R;
import com.cyvevia.aon.ui.Utils.AppUiUtils;
import com.cyvevia.aon.ui.Utils.ErrorMessageMapper;
import com.cyvevia.aon.ui.Utils.RealmManager;
import com.cyvevia.aon.ui.Utils.SharedPrefs;
import com.cyvevia.aon.ui.Utils.StreamReader;
import com.cyvevia.aon.ui.View.LoginActivity;
import com.cyvevia.aon.ui.View.MainActivity;
import com.cyvevia.aon.ui.api.ApiClientFactory;
import com.cyvevia.aon.ui.api.ApiService;

import lib.activity.AppSingleton;

import timber.log.Timber;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ForgotPasswordFragment extends Fragment {

    @BindView(R.id.btnSubmit)
    TextView btnSubmit;
    @BindView(R.id.etUserId)
    EditText etUserId;
    /**
     * Declared as a TextView, not an input layout; it gets the hint text, and
     * animateHintVisibility switches it between the label and the required-field message.
     */
    @BindView(R.id.text_input_layout_userId)
    TextView text_input_layout_userId;
    @BindView(R.id.txt_forgot_password)
    TextView txt_forgot_password;
    @BindView(R.id.txt_terms)
    TextView txt_terms;
    @BindView(R.id.txt_policy)
    TextView txt_policy;
    @BindView(R.id.txt_copyright_1)
    TextView txt_copyright_1;
    @BindView(R.id.txt_copyright_2)
    TextView txt_copyright_2;

    /**
     * Looked up in the host LoginActivity's layout, not in this fragment's view, so changes to it
     * affect the whole activity's toolbar.
     */
    Toolbar toolbar;
    /**
     * Holds the text of the last non-empty submit, copied just before resetPassword is called.
     */
    String userId;
    /**
     * Null until applyLanguage has parsed the raw JSON bundle; every localized alert, toast and
     * hint in this class dereferences it.
     */
    private LanguageRetunObj language;
    int langResId;
    /**
     * Rebuilt on every resetPassword call; it keeps the last body sent.
     */
    String requestBody;

    /**
     * Only changes the soft-input mode if the view actually takes focus; the mode is set on the
     * activity's window, not on the view.
     */
    private void showKeyboard(View view) {
        if (view.requestFocus()) {
            getActivity().getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Exactly "CN" selects the Chinese bundle and any other value falls back to English. The
     * typefaces are set first, then every visible string is replaced from the parsed bundle.
     */
    private void applyLanguage(String _type)
    {
        text_input_layout_userId.setTypeface(AppUiUtils.getEffraMediumTypeface(getContext()));
        etUserId.setTypeface(AppUiUtils.getEffraLightTypeface(getContext()));
        btnSubmit.setTypeface(AppUiUtils.getEffraLightTypeface(getContext()));
        txt_forgot_password.setTypeface(AppUiUtils.getEffraLightTypeface(getContext()));
        txt_terms.setTypeface(AppUiUtils.getEffraLightTypeface(getContext()));
        txt_policy.setTypeface(AppUiUtils.getEffraLightTypeface(getContext()));
        txt_copyright_1.setTypeface(AppUiUtils.getEffraLightTypeface(getContext()));
        txt_copyright_2.setTypeface(AppUiUtils.getEffraLightTypeface(getContext()));
        if(_type.equals("CN"))
        {
            langResId=R.raw.lang_cn;
        }
        else
        {
            langResId=R.raw.lang_en;
        }

        // Reads the whole raw resource into a string, and Gson maps it onto LanguageRetunObj,
        // whose nested getters supply the strings used below.
        String mLangJson = StreamReader.readStreamToString(getResources().openRawResource(langResId));
        language = new Gson().fromJson(mLangJson, LanguageRetunObj.class);
        text_input_layout_userId.setHint(language.getLogin().getNricbox());
        etUserId.setHint(language.getLogin().getNricbox());
        btnSubmit.setText(language.getCustomTranslation().getSubmit());
        txt_forgot_password.setText(language.getLogin().getForgot_password_label());
        txt_terms.setText(language.getFooter().getTerms());
        txt_policy.setText(language.getFooter().getPrivacy());
        txt_copyright_1.setText(language.getFooter().getCopyright());
        txt_copyright_2.setText(language.getFooter().getRights());
        // Syncs the label with any text already in the field. The final false differs from the
        // empty-submit path, which passes true.
        boolean visible = !etUserId.getText().toString().isEmpty();
        AppUiUtils.animateHintVisibility(getContext(), visible, text_input_layout_userId, etUserId, language.getLogin().getNricbox().toUpperCase(), language.getCustomTranslation().getRequiredNirc().toUpperCase(), false);

    }

    /**
     * Checks connectivity first; without a network it only shows the localized no-internet toast.
     * Otherwise it shows a progress dialog and enqueues the call asynchronously. Retrofit on
     * Android delivers both callbacks on the main thread, so they may touch views and dialogs
     * directly.
     */
    public void resetPassword(String userId) {

        if (AppUiUtils.isNetworkAvailable(getContext())) {

            ProgressDialog progressDialog = AppUiUtils.showProgressDialog(getActivity());
            // The ID is pasted into a brace-delimited string that is not JSON; for example
            // "S1234567A" gives "{{app=aoncare}{loginId=S1234567A}}".
            requestBody = "{{app=aoncare}{loginId="+ userId +"}}";
            Timber.d(requestBody);
            Call<ResetPasswordReturnObj> cl = ApiClientFactory.getFhnRetrofit().create(ApiService.class).resetPassword(requestBody);
            cl.enqueue(new Callback<ResetPasswordReturnObj>() {
                @Override
                public void onResponse(Call<ResetPasswordReturnObj> call, Response<ResetPasswordReturnObj> response) {
                    // The reply can arrive after the fragment has left its activity; getActivity()
                    // is then null and no dialog can be shown, so the callback stops.
                    if (getActivity() == null) return;
                    // An HTTP 2xx reply is decoded into ResetPasswordReturnObj and branched on its
                    // status string: "ok", "error" or anything else.
                    if (response.isSuccessful()) {
                        progressDialog.hide();

                        List<String> mActionError = response.body().getActionErrors();
                        String mStatus = response.body().getStatus();
                        if (mStatus.equals("ok")) {
                            AppUiUtils.showAlertDialog(getActivity(), "", language.getAlerts().getResetPasswordSuccess(),language.getCustomTranslation().getOk(), null);
                        } else if (mStatus.equals("error")) {
                            // One alert per error code, so two codes stack two dialogs; an empty
                            // list shows nothing after the progress dialog is hidden.
                            for(int i=0;i<mActionError.size();i++){
                                String err = mActionError.get(i);
                                // ErrorMessageMapper turns a server error code into text from the
                                // current language bundle.
                                String errorBinary = ErrorMessageMapper.getErrorMessage(err,language);
                                AppUiUtils.showAlertDialog(getActivity(), "", errorBinary, language.getCustomTranslation().getOk(), null);
                            }
                        } else {
                            Toast.makeText(getActivity(), "Something Wrong!! Please Check Your Form", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // A non-2xx reply carries its errors in the raw error body, which is
                        // parsed by hand as JSON with an "actionErrors" array.
                        progressDialog.hide();
                        try {
                            // OkHttp's ResponseBody.string() consumes the stream, so the error
                            // body can be read only once.
                            JSONObject errorObject = new JSONObject(response.errorBody().string());
                            JSONArray errorArray = errorObject.getJSONArray("actionErrors");
                            String[] mActionError = new String[errorArray.length()];
                            for (int i = 0; i < errorArray.length(); i++) {
                                mActionError[i] = errorArray.getString(i);
                                String errorBinary = ErrorMessageMapper.getErrorMessage(mActionError[i],language);
                                AppUiUtils.showAlertDialog(getActivity(), "", errorBinary, language.getCustomTranslation().getOk(), null);
                            }
                        }
                        catch (Exception e)
                        {
                            // Malformed JSON, a missing "actionErrors" key or an I/O error all end
                            // here, and the exception's own message is shown as the toast.
                            Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResetPasswordReturnObj> call, Throwable throwable) {
                    // Called for network failures and for replies that could not be converted; the
                    // same guard as in onResponse applies.
                    if (getActivity() == null) return;
                    progressDialog.hide();
                    throwable.getMessage();
                    throwable.printStackTrace();
                    Toast.makeText(getActivity(), "Something Wrong!! Please Check Your Form", Toast.LENGTH_SHORT).show();
                }
            });
        } else
            Toast.makeText(getActivity(), language.getAlerts().getNointernet(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Entering this screen resets the verification flags and wipes SharedPrefs, all but the chosen
     * language, and Realm. This happens before applyLanguage at the end reads "LanguagePrefKey" back.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        //inflating the layout
        View view = inflater.inflate(R.layout.fragment_forgot_password, container, false);
        // Must run before any bound field is used; it fills all eight @BindView fields.
        ButterKnife.bind(this, view);
        // Resets static flags owned by HomeFragment and MainActivity, so reaching this screen
        // forces their verification steps to run again.
        HomeFragment.mfaVerified = false;
        MainActivity.otpVerified = false;
        AppSingleton.getInstance().setActivity(getActivity());
        // AllCaps upper-cases each edit and LengthFilter caps the length; typing "abc" shows
        // "ABC", and pasting 40 characters keeps only the first 30.
        etUserId.setFilters(new InputFilter[]{new InputFilter.AllCaps(),new InputFilter.LengthFilter(30)});
        // The language must be read before clearAll below; with the two calls swapped, the saved
        // value would already be gone.
        String languagePref = SharedPrefs.getString(getActivity().getApplicationContext(), "LanguagePrefKey");
        SharedPrefs.clearAll(getActivity().getApplicationContext());
        SharedPrefs.saveString(getActivity().getApplicationContext(), "LanguagePrefKey", languagePref);
        RealmManager.getInstance().clearAll();
        // Each lookup goes through the static LoginActivity.current, so this fragment assumes it
        // is hosted there and that those ids exist in its layout; findViewById returns null for a
        // missing id.
        View backiv = LoginActivity.current.findViewById(R.id.img_back);
        toolbar = (Toolbar) LoginActivity.current.findViewById(R.id.toolbar);
        View quitiv = LoginActivity.current.findViewById(R.id.img_quite);
        View filteriv = LoginActivity.current.findViewById(R.id.img_filter);
        View logoiv = LoginActivity.current.findViewById(R.id.img_logo);
        View title = LoginActivity.current.findViewById(R.id.txt_logo_title);
        title.setVisibility(View.GONE);
        backiv.setVisibility(View.GONE);
        quitiv.setVisibility(View.GONE);
        filteriv.setVisibility(View.GONE);
        logoiv.setVisibility(View.VISIBLE);
        toolbar.setVisibility(View.VISIBLE);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_back));
        // Back navigation is handed to LoginActivity.setupToolbar with mode 1 instead of popping
        // the fragment here.
        toolbar.setNavigationOnClickListener(v -> {
            LoginActivity.current.setupToolbar(toolbar, 1);
        });

        etUserId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                boolean visible = !etUserId.getText().toString().isEmpty();
                AppUiUtils.animateHintVisibility(getContext(), visible, text_input_layout_userId, etUserId, language.getLogin().getNricbox().toUpperCase(), language.getCustomTranslation().getRequiredNirc().toUpperCase(), false);
            }
        });

        btnSubmit.setOnClickListener(v -> {
            // Only an empty field is rejected here; a value of spaces has non-zero length and is
            // sent.
            if (etUserId.getText().toString().length() == 0) {
                // Always false on this branch because the text is empty; the true last argument is
                // what differs from the other calls.
                boolean visible = !etUserId.getText().toString().isEmpty();
                AppUiUtils.animateHintVisibility(getContext(), visible, text_input_layout_userId, etUserId, language.getLogin().getNricbox().toUpperCase(), language.getCustomTranslation().getRequiredNirc().toUpperCase(), true);
                showKeyboard(etUserId);
                text_input_layout_userId.setTypeface(AppUiUtils.getEffraBoldTypeface(getActivity()));
                etUserId.setTypeface(AppUiUtils.getEffraLightTypeface(getActivity()));
            } else  {
                userId = etUserId.getText().toString();
                resetPassword(userId);
            }
        });
        // Runs after the listeners are attached and re-reads the language key saved back above, so
        // language is set before any user event can reach the listeners.
        applyLanguage(SharedPrefs.getString(getActivity().getApplicationContext(), "LanguagePrefKey"));

        return view;
    }

}

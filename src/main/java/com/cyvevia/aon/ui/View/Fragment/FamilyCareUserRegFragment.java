/*
 * Lets a member replace a temporary login with a chosen user ID and new password, then signs them
 * in with the new credentials. onCreateView loads stored members, translations and the fragment
 * arguments, fills in the mobile number and wires the buttons. The register click runs five
 * validators, then submitRegistration sends changeLogin with RSA-encrypted passwords. On an "ok"
 * status, the notice dialog's OK button saves the credentials and calls login. login posts
 * newLogin, rewrites the Realm member store and opens MainActivity. The translations field
 * supplies the messages for the validators and callbacks, so loadTranslations has to run before
 * any of them.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import retrofit2.Call;
import retrofit2.Response;

import com.google.android.material.textfield.TextInputLayout;
import com.cyvevia.aon.ui.Model.LanguageRetunObj;
import com.cyvevia.aon.ui.Model.MemberList;
import com.cyvevia.aon.ui.Model.MemberReturnObj;
import com.cyvevia.aon.ui.Model.MobileUser;
import com.cyvevia.aon.ui.Model.StatusResponse;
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

import timber.log.Timber;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONArray;
import org.json.JSONObject;

public class FamilyCareUserRegFragment extends Fragment
{
    /**
     * Input widgets read by the validators and by submitRegistration; loadTranslations sets the
     * hints on the TextInputLayout wrappers.
     */
    ImageView imgBackUR;
    EditText editUserID;
    EditText editPassword;
    EditText editCurrentPassword;
    EditText editConfirmPassword;
    EditText editMobile;
    TextInputLayout editUserIdLayout;
    TextInputLayout editPasswordLayout;
    TextInputLayout editCurrentPasswordLayout;
    TextInputLayout editConfirmPasswordLayout;
    TextInputLayout editMobileLayout;
    TextView tvUserRegistration;
    TextView tvNricWarning;
    Button fmRegister;
    EditText editCountryCode;

    /**
     * Shown by submitRegistration and closed by its callback branches; login uses its own local
     * dialog of the same name, which shadows this field.
     */
    ProgressDialog progressDialog;
    /**
     * Appended from Realm in onCreateView, then replaced by the member list from a successful
     * login response.
     */
    List<MemberList> memberList = new ArrayList<>();
    /**
     * Read from the "userId" argument and sent as the idn value of the change request; it is 0
     * when the argument is absent.
     */
    int userId;
    /**
     * tempUserId is compared in validateUserId and mobileNo is split by fillMobileFields; both
     * default to "" when the argument is missing.
     */
    String tempUserId = "", mobileNo = "";
    /**
     * Collects the val strings of the first member's register entries during login; it is never
     * cleared, so a second login appends to the same list.
     */
    List<String> registerList = new ArrayList<>();
    String languageJson;
    int languageResId;
    LanguageRetunObj translations;
    String currentLanguage;

    /**
     * Declares the JCA checked exceptions so the register click handler can catch and log any
     * failure while building or sending the request.
     */
    private void submitRegistration() throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Shown before the call starts; the response and failure branches below dismiss or cancel
        // it.
        progressDialog = AppUiUtils.showProgressDialog(getActivity());
        // An empty country-code field falls back to "+65"; for example, an empty code and mobile
        // "91234567" give "+65 91234567".
        String countryCode = editCountryCode.getText().toString().isEmpty() ? "+65" : editCountryCode.getText().toString();
        String mobileInput = countryCode + " " + editMobile.getText().toString();
        // Both passwords are encrypted separately with rsaEncrypt, while the new user ID and the
        // mobile number travel as plain text inside the brace-delimited request string.
        String loginData = String.format("{{app=%s}{idn=%s}{newLoginId=%s}{newPwd=%s}{curPwd=%s}{mobileNo=%s}}", "YOUR_APP_ID", userId, editUserID.getText().toString(), AppUiUtils.rsaEncrypt(editPassword.getText().toString()), AppUiUtils.rsaEncrypt(editCurrentPassword.getText().toString()), mobileInput);
        // enqueue runs the call asynchronously, and Retrofit on Android delivers the callbacks on
        // the main thread, so the dialogs below can touch views directly.
        Call<StatusResponse> callChange = ApiClientFactory.getFhnRetrofit().create(ApiService.class).changeLogin(loginData);
        callChange.enqueue(new retrofit2.Callback<StatusResponse>() {
            @Override public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                try {
                    if (response.isSuccessful()) {
                        String status = response.body().getStatus();
                        List<String> actionErrors = response.body().getActionErrors();

                        // The status check is an exact, case-sensitive match; any other status
                        // value is treated as a failure and shows its action errors.
                        if (status.equals("ok")) {
                            progressDialog.dismiss();
                            // A full-screen, non-cancelable notice, so the user can only leave it
                            // through the OK button.
                            final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                            dialog.setCancelable(false);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.getWindow().setBackgroundDrawableResource(R.color.buttonTransparent);
                            dialog.setContentView(R.layout.dialog_custom_notice);
                            TextView txtContent = (TextView) dialog.findViewById(R.id.txtContent);
                            TextView txtOK = (TextView) dialog.findViewById(R.id.txtOK);
                            TextView txtTitle = (TextView) dialog.findViewById(R.id.txtTitle);
                            txtTitle.setVisibility(View.VISIBLE);
                            // The title is a fixed English string, while the body and button text
                            // come from translations.
                            txtTitle.setText("Success");
                            txtContent.setText(translations.getPdpa().getSuccessUserRegistration());
                            txtOK.setText(translations.getCustomTranslation().getOk());
                            // OK stores the entered password under "dobandpass" and the user ID
                            // under "id", then logs in with a freshly encrypted password and a
                            // from value of 0.
                            txtOK.setOnClickListener(v -> {
                                dialog.dismiss();

                                try {
                                    SharedPrefs.saveString(getActivity(), "dobandpass", editPassword.getText().toString());
                                    SharedPrefs.saveString(getActivity(), "id", editUserID.getText().toString());
                                    login(editUserID.getText().toString(), AppUiUtils.rsaEncrypt(editPassword.getText().toString()), 0);
                                } catch (Exception e) {
                                    Timber.e("error %s", e.getMessage());
                                }
                            });
                            dialog.show();
                        } else {
                            progressDialog.cancel();
                            // One alert is shown per returned error, so two errors produce two
                            // stacked dialogs.
                            for (int i = 0; i < actionErrors.size(); i++) {
                                String actionError = actionErrors.get(i);
                                AppUiUtils.showAlertDialog(getContext(), "", ErrorMessageMapper.getErrorMessage(actionError, translations), translations.getCustomTranslation().getOk(), null);
                            }
                        }
                    } else {
                        progressDialog.cancel();
                        try {
                            // A non-2xx body is parsed as JSON with an "actionErrors" array; if
                            // parsing fails or the key is missing, a toast shows the exception
                            // message instead.
                            JSONObject jObjError = new JSONObject(response.errorBody().string());
                            JSONArray jErrors = jObjError.getJSONArray("actionErrors");
                            String[] errors = new String[jErrors.length()];
                            for (int i = 0; i < jErrors.length(); i++) {
                                errors[i] = jErrors.getString(i);
                                AppUiUtils.showAlertDialog(getContext(), "", ErrorMessageMapper.getErrorMessage(errors[i], translations), translations.getCustomTranslation().getOk(), null);
                            }
                        } catch (Exception e) {
                            Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                } catch (Exception e)
                {
                    Timber.e("Exception %s", e.getMessage());
                }

            }

            @Override
            public void onFailure(Call<StatusResponse> call, Throwable t) {
                // Reached on transport failures such as no connection or a timeout, and shows the
                // localized no-server alert.
                progressDialog.cancel();
                AppUiUtils.showAlertDialog(getContext(), "", translations.getAlerts().getNoserver(), translations.getCustomTranslation().getOk(), null);
                t.getMessage();

                t.printStackTrace();
            }
        });
    }

    /**
     * The order matters: views are bound before loadTranslations writes text into them, and
     * translations are loaded before any validator can run.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_familycare_user_reg, container, false);
        ButterKnife.bind(this, view);

        // ADJUST_PAN pans the window to keep the focused field visible instead of resizing the
        // layout.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        RealmManager realmManager = RealmManager.getInstance();

        memberList.addAll(realmManager.getMembers());
        // Selects the stored member at the index saved under "position"; get throws if that index
        // is outside the list loaded from Realm.
        MemberList mList = memberList.get(SharedPrefs.getInt(getActivity(), "position"));
        String id = mList.getHashValue();

        String prov = SharedPrefs.getString(getActivity(), "prov");


        loadTranslations();

        // getArguments must be non-null here; the string lookups fall back to "" when a key is
        // missing.
        Bundle args = getArguments();
        userId = args.getInt("userId");
        tempUserId = args.getString("tempUserId","");
        mobileNo = args.getString("mobileNo","");

        // Fill mobile fields if provided
        fillMobileFields();

        // Back marks the user as logged out, starts LoginActivity and finishes the host activity.
        imgBackUR.setOnClickListener(v -> {
            SharedPrefs.saveString(getActivity(), "is_user_logged_in", "false");
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            getActivity().startActivity(intent);
            getActivity().finish();
        });

        fmRegister.setOnClickListener(v -> {
            // The && chain short-circuits, so only the first failing check sets its error; the
            // fields after it keep whatever error they showed before.
            if (validateUserId() && validateCurrentPassword() && validatePassword(editPassword.getText().toString()) && validatePasswordMatch() && validateMobile()) {
                try {
                    submitRegistration();
                } catch (Exception e) {
                    Timber.d("json %s", e.getMessage());
                }
            }
        });

        return view;
    }

    /**
     * Checks connectivity first, then sends the login request. The password must already be
     * RSA-encrypted, as it is inserted into the request unchanged.
     */
    void login(String username, String password, final int from) {
        if (AppUiUtils.isNetworkAvailable(getContext())) {

            final String FCM_Token = SharedPrefs.getString(getContext().getApplicationContext(), "fcm_token");
            final ProgressDialog progressDialog = AppUiUtils.showProgressDialog(getActivity());
            final String loginReq = "{{app=YOUR_APP_ID}{loginId="+username+"}{pwd="+password+"}{device="+FCM_Token+"}{os=Android}}";
            // Saves the username under "prov" before the response arrives, so it is stored even if
            // the login fails.
            SharedPrefs.saveString(getActivity().getApplicationContext(), "prov", username);
            Call<MemberReturnObj> loginCall = ApiClientFactory.getFhnRetrofit().create(ApiService.class).newLogin(loginReq);
            loginCall.enqueue(new retrofit2.Callback<MemberReturnObj>() {
                @Override
                public void onResponse(Call<MemberReturnObj> call, Response<MemberReturnObj> response) {
                    // hide() removes the dialog from the screen without dismissing it.
                    progressDialog.hide();
                    if (response.isSuccessful()) {
                        memberList = response.body().getMemberList();
                        MobileUser mobileUser = response.body().getMobileUser();
                        List<String> actionErrors = response.body().getActionErrors();
                        String status = response.body().getStatus();

                        // On "ok", the stored members are cleared before the user and each
                        // returned member are saved, so Realm holds only this response's members.
                        if (status.equals("ok")) {
                            RealmManager realmManager = RealmManager.getInstance();
                            realmManager.clearMembers();
                            realmManager.saveUser(mobileUser);

                            for (MemberList ml : memberList) {
                                realmManager.saveMember(ml);
                            }

                            // memberList.get(0) requires the response to contain at least one
                            // member.
                            if (memberList.get(0).getRegisterList() != null) {
                                for (int i = 0; i < memberList.get(0).getRegisterList().size(); i++) {
                                    String value = memberList.get(0).getRegisterList().get(i).getVal();
                                    registerList.add(value);
                                }
                            }

                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            intent.putExtra("extraextra", org.parceler.Parcels.wrap(memberList));
                            intent.putExtra("register", org.parceler.Parcels.wrap(registerList));
                            intent.putExtra("accessverify", org.parceler.Parcels.wrap(mobileUser));
                            // NEW_TASK with CLEAR_TASK removes the existing activities, so Back
                            // from MainActivity does not return to this screen.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);


                        } else if (status.equals("error")) {
                            for (int i = 0; i < actionErrors.size(); i++) {
                                String actionError = actionErrors.get(i);
                                AppUiUtils.showAlertDialog(getActivity(), "", ErrorMessageMapper.getErrorMessage(actionError, translations), translations.getCustomTranslation().getOk(), null);
                            }
                        }else{
                            Toast.makeText(getActivity(), "Something Wrong!! Please Check Your Form", Toast.LENGTH_SHORT).show();
                        }
                    } else {

                        progressDialog.hide();
                        try {
                            JSONObject jObjError = new JSONObject(response.errorBody().string());
                            JSONArray jErrors = jObjError.getJSONArray("actionErrors");

                            String[] errors = new String[jErrors.length()];
                            for (int i = 0; i < jErrors.length(); i++) {
                                errors[i] = jErrors.getString(i);
                                // One blocking dialog is built per error; each OK adds a
                                // LoginFragment to R.id.frame on the back stack, so two errors
                                // push two fragments.
                                final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                                dialog.setCancelable(false);
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialog.getWindow().setBackgroundDrawableResource(R.color.buttonTransparent);
                                dialog.setContentView(R.layout.dialog_custom_notice);
                                TextView txtContent = (TextView) dialog.findViewById(R.id.txtContent);
                                TextView txtOK = (TextView) dialog.findViewById(R.id.txtOK);
                                txtContent.setText(ErrorMessageMapper.getErrorMessage(errors[i], translations));
                                txtOK.setText(translations.getCustomTranslation().getOk());
                                txtOK.setOnClickListener(v -> {
                                    dialog.dismiss();
                                    LoginFragment fragment = new LoginFragment();
                                    FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                                    ft.add(R.id.frame, fragment);
                                    ft.addToBackStack(LoginFragment.class.getName());
                                    ft.commit();
                                });
                                dialog.show();
                            }
                        }
                        catch(Exception e)
                        {
                            Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }


                }

                @Override
                public void onFailure(Call<MemberReturnObj> call, Throwable t) {
                    progressDialog.hide();
                    AppUiUtils.showAlertDialog(getActivity(), "", translations.getAlerts().getNoserver(), translations.getCustomTranslation().getOk(), null);

                    t.getMessage();
                    t.printStackTrace();
                }
            });
        } else {
            // Without a network, no request is made and only the localized no-internet toast is
            // shown.
            Toast.makeText(getActivity(), translations.getAlerts().getNointernet(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Chooses lang_cn when the "LanguagePrefKey" preference equals "CN" and lang_en otherwise,
     * then parses the JSON and applies the screen's labels and hints.
     */
    private void loadTranslations() {
        currentLanguage = SharedPrefs.getString(getActivity().getApplicationContext(),"LanguagePrefKey");


                if (currentLanguage.equals("CN")) {
                    languageResId = R.raw.lang_cn;
                } else {
                    languageResId = R.raw.lang_en;
                }

                // Read languageJson from the selected raw resource
                languageJson = StreamReader.readStreamToString(getResources().openRawResource(languageResId));
                // Gson maps the raw JSON onto LanguageRetunObj; every later message lookup goes
                // through this object.
                translations = new com.google.gson.Gson().fromJson(languageJson, LanguageRetunObj.class);

                fmRegister.setText(translations.getFamilyCareTranslation().getRegister());
                tvUserRegistration.setText(translations.getPdpa().getUserRegistration());
                tvNricWarning.setText(translations.getPdpa().getNricWarning());

                editUserIdLayout.setHint(translations.getPdpa().getUserId());
                editCurrentPasswordLayout.setHint(translations.getPdpa().getCurrentPassword());
                editPasswordLayout.setHint(translations.getPdpa().getNewPassword());
                editConfirmPasswordLayout.setHint(translations.getPdpa().getConfirmPassword());
                editMobileLayout.setHint(translations.getFamilyCareTranslation().getMobileNumber());

    }

    /**
     * Requires a lowercase letter, an uppercase letter, a digit and at least eight characters, and
     * shows the same message for each failure. For example, "abcdefg1" fails the uppercase check,
     * while "Abcdefg1" passes.
     */
    private boolean validatePassword(String password) {
        // matches() must cover the whole input, so each pattern is wrapped in .* to act as a
        // contains test.
        Pattern lowerCase = Pattern.compile("(.*[a-z].*)");
        Pattern upperCase = Pattern.compile("(.*[A-Z].*)");
        Pattern numbers = Pattern.compile("(.*\\d.*)");

        if (!lowerCase.matcher(password).matches()) {
            //error password should contains together of lower uper and digit
            editPassword.setError(translations.getPdpa().getErrorPasswoprd());
            return false;
        } else if (!upperCase.matcher(password).matches()) {
            editPassword.setError(translations.getPdpa().getErrorPasswoprd());
            return false;
        } else if (!numbers.matcher(password).matches()) {
            editPassword.setError(translations.getPdpa().getErrorPasswoprd());
            return false;
        } else if (password.length() < 8) {
            editPassword.setError(translations.getPdpa().getErrorPasswoprd());
            return false;
        } else {
            // Clearing the error on success removes a message left over from an earlier failed
            // attempt.
            editPassword.setError(null);

            return true;
        }
    }

    /**
     * Splits a stored number at its spaces: "+65 91234567" fills the code "+65" and the mobile
     * "91234567". Any parts after the second are ignored, and a number without a space goes
     * entirely into the mobile field.
     */
    private void fillMobileFields() {
        if(mobileNo != null)
        {
            if(mobileNo.contains(" "))
            {
                String[] separated = mobileNo.split(" ");
                editCountryCode.setText(separated[0]);
                editMobile.setText(separated[1]);
            }else{
                editMobile.setText(mobileNo);
            }
        }
    }

    /**
     * Uses an exact, case-sensitive comparison; two empty fields would match, but validatePassword
     * runs first and already requires eight characters.
     */
    private boolean validatePasswordMatch() {
        if (!editConfirmPassword.getText().toString().equals(editPassword.getText().toString())) {
            editConfirmPassword.setError(translations.getPdpa().getPasswordDoNotMatch());
            return false;
        } else {
            editConfirmPassword.setError(null);

            return true;
        }
    }

    /**
     * Only checks that the current password field is not empty; its correctness is judged by the
     * server.
     */
    private boolean validateCurrentPassword(){
        if(editCurrentPassword.getText().toString().isEmpty()){
            editCurrentPassword.setError(translations.getFamilyCareTranslation().getRequiredField());
            return false;
        }else{
            editCurrentPassword.setError(null);
            return true;
        }
    }

    private boolean validateMobile() {
        // Counts the raw characters without checking for digits, so "1234 567" passes at eight
        // characters.
        if (editMobile.getText().toString().length() < 8) {
            editMobile.setError(translations.getPdpa().getErrorInvalidMobile());
            return false;
        } else {
            editMobile.setError(null);

            return true;
        }
    }

    /**
     * Rejects three cases with the same message. The first is text matching one of S, T, F or G,
     * then seven digits, then a letter, ignoring case, so "s1234567a" is rejected. The second is
     * text shorter than six characters. The third is text equal to tempUserId, ignoring case.
     */
    private boolean validateUserId() {
        if(Pattern.compile("[STFG]\\d{7}[A-Z]", Pattern.CASE_INSENSITIVE).matcher(editUserID.getText().toString()).matches())
        {
            editUserID.setError(translations.getPdpa().getErrorUserId());
            return false;
        }
        else if (editUserID.getText().toString().length() < 6) {
            editUserID.setError(translations.getPdpa().getErrorUserId());
            return false;
        } else if (tempUserId.equalsIgnoreCase(editUserID.getText().toString())) {
            editUserID.setError(translations.getPdpa().getErrorUserId());
            return false;
        } else {
            editUserID.setError(null);

            return true;
        }

    }


}

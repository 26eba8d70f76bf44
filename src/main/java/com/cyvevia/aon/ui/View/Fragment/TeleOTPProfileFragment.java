/*
 * Drives a one-time-code screen: the user types a code, the server checks it, and on a match the
 * user record is saved and fetched again before the profile screen opens. onCreateView reads
 * arguments and stored preferences, wires the buttons and starts a 90-second expiry timer;
 * onViewCreated masks the phone number and sets the starting button state. Submitting calls
 * verifyOtp, whose success chains into fetchFullerUser and then fetchUserInfo, each a Retrofit
 * call whose callback starts the next. Resending calls requestOtp, which restarts the timer
 * through startCountdown on success. All the calls share one lazily created progress dialog and
 * the languageStrings loaded by applyTranslations.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.cyvevia.aon.ui.Model.CreateOTPReturnObj;
import com.cyvevia.aon.ui.Model.FulerUserReturnObj;
import com.cyvevia.aon.ui.Model.FullerUser;
import com.cyvevia.aon.ui.Model.LFUserInfoReturnObj;
import com.cyvevia.aon.ui.Model.LanguageRetunObj;
import com.cyvevia.aon.ui.Model.MemberList;
import com.cyvevia.aon.ui.Model.TeleMedOTP;
import com.cyvevia.aon.ui.Model.TeleVerifyOTPReturnObj;
import com.cyvevia.aon.ui.R;
import com.cyvevia.aon.ui.Utils.AppUiUtils;
import com.cyvevia.aon.ui.Utils.CodeInputEditText;
import com.cyvevia.aon.ui.Utils.RealmManager;
import com.cyvevia.aon.ui.Utils.SharedPrefs;
import com.cyvevia.aon.ui.Utils.StreamReader;
import com.cyvevia.aon.ui.api.ApiClientFactory;
import com.cyvevia.aon.ui.api.ApiService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TeleOTPProfileFragment extends Fragment {
    // Views are assigned by TeleOTPProfileFragment_ViewBinding
    CodeInputEditText editInputCode;
    LinearLayout lnOTPField;
    LinearLayout lnOTPIncorrect;
    TextView txtOTPTitle;
    TextView txtOTPSub;
    TextView txtIncorrectTitle;
    TextView txtIncorrectSub;
    TextView txtCancel;
    TextView txtCountdown;
    TextView txtResend;
    TextView txtOTPNum;
    Button fmSubmitOTP;
    Button fmTryAgain;
    Button fmResendOTP;
    String languageJson;
    int languageResId;
    /**
     * Parsed translation table that every alert and label reads from, so applyTranslations must
     * run before any click handler or network callback uses it.
     */
    LanguageRetunObj languageStrings;
    String languageCode;
    /**
     * Filled from RealmManager in onCreateView and indexed by the stored "position" preference,
     * which must lie inside the list's bounds or get throws.
     */
    List<MemberList> members = new ArrayList<>();
    /**
     * Read from preferences in onCreateView and sent with both profile calls, fetchFullerUser and
     * fetchUserInfo.
     */
    String accountToken = "";
    /**
     * Only one timer should run: onCreateView and startCountdown each cancel the previous timer
     * before creating a new one, so ticks from an old timer never overwrite the countdown text or
     * button states.
     */
    CountDownTimer countDownTimer = null;
    /**
     * These four keep their empty defaults when the fragment gets no arguments; tokenId identifies
     * the code request for both verification and resend.
     */
    private String tokenId = "";
    private String countryCode = "";
    private String mobileNo = "";
    private String emailAddr = "";
    private String fullerUserJson = "";
    /**
     * Parsed by Gson from the "fullerUser" argument and sent as the body of the save call in
     * fetchFullerUser; stays null when there are no arguments.
     */
    private FullerUser fullerUser = null;

    /**
     * Created on first use by whichever network call runs first and reused by all of them; each
     * callback dismisses it, and onDestroyView dismisses it if still showing.
     */
    ProgressDialog progressDialog;

    public TeleOTPProfileFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_tele_otp, container, false);
        // Binding must come before applyTranslations and the listeners below, because both
        // dereference the bound view fields.
        ButterKnife.bind(this, rootView);

        applyTranslations();

        // Pan mode moves the window so the focused code field stays visible above the keyboard
        // instead of resizing the layout.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        RealmManager realmManager = RealmManager.getInstance();
        members.addAll(realmManager.getMembers());
        String hashValue = members.get(SharedPrefs.getInt(getActivity(), "position")).getHashValue();
        String prov = SharedPrefs.getString(getActivity(), "prov");
        accountToken = SharedPrefs.getString(getActivity(), "accountToken");

        // Argument keys are "tokenID", "countryCode", "mobileNo", "emailAddr" and "fullerUser";
        // onViewCreated relies on mobileNo being set here.
        Bundle extras = getArguments();
        if (extras != null) {
            tokenId = extras.getString("tokenID");
            countryCode = extras.getString("countryCode");
            mobileNo = extras.getString("mobileNo");
            emailAddr = extras.getString("emailAddr");

            fullerUserJson = extras.getString("fullerUser");
            fullerUser = new Gson().fromJson(fullerUserJson, FullerUser.class);
        }

        fmSubmitOTP.setOnClickListener(view -> {
            // Two checks in turn: isCodeValid flags an empty field with the required-field error,
            // then the code must be exactly 6 characters, so "12345" only gets the toast and sends
            // no request.
            if (isCodeValid()) {
                if (editInputCode.getText().length() == 6) {
                    if (AppUiUtils.isNetworkAvailable(getContext())) {
                        verifyOtp(tokenId, editInputCode.getText().toString());

                    } else {
                        Toast.makeText(getActivity(), languageStrings.getAlerts().getNointernet(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getContext(), "Please enter valid code", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Restores the entry panel after a failed verification, reversing exactly what verifyOtp
        // shows on failure; the typed code is left in the field.
        fmTryAgain.setOnClickListener(view -> {
            lnOTPField.setVisibility(View.VISIBLE);
            lnOTPIncorrect.setVisibility(View.GONE);
            fmSubmitOTP.setVisibility(View.VISIBLE);
            fmTryAgain.setVisibility(View.GONE);

        });

        // Both resend controls request a new code with the same arguments; the timer restarts only
        // if the server answers 201.
        fmResendOTP.setOnClickListener(view -> {
            requestOtp(tokenId, countryCode, mobileNo, emailAddr);
        });

        txtCancel.setOnClickListener(v -> {
            goBack();
        });

        txtResend.setOnClickListener(view -> {
            requestOtp(tokenId, countryCode, mobileNo, emailAddr);
        });

        // The fragment instance and this field can outlive its view, so a timer left from an
        // earlier onCreateView is cancelled first.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // 90 seconds in total with a tick every second; startCountdown builds the same timer, so
        // changes to one should be mirrored in the other.
        countDownTimer = new CountDownTimer(90 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Minutes plus leftover seconds, with no zero padding: 65000 ms gives 1 minute and
                // 65 - 60 = 5 seconds, shown as "1:5".
                String hms = String.format("%d:%d",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                txtCountdown.setText("OTP Expires in " + hms);

                // The resend link appears on the tick whose seconds part is 30, for example 30500
                // ms left gives 0 minutes and 30 seconds.
                if (TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)) == 30) {
                    showResendLink();
                }
            }

            @Override
            public void onFinish() {
                txtCountdown.setText("OTP Expired");
                txtCountdown.setVisibility(View.VISIBLE);
                hideResendLink();
                txtResend.setVisibility(View.GONE);
                fmSubmitOTP.setVisibility(View.GONE);
                fmResendOTP.setVisibility(View.VISIBLE);
            }
        }.start();


        return rootView;
    }

    /**
     * Cancels the timer so it stops updating views, then pops the topmost back-stack entry by its
     * id, inclusive, removing just that entry; the back stack must hold at least one entry or
     * getBackStackEntryAt throws.
     */
    private void goBack() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        FragmentManager fm = getFragmentManager();
        int entryId = fm.getBackStackEntryAt(fm.getBackStackEntryCount() - 1).getId();
        fm.popBackStack(entryId, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Underlines the whole resend text, which applyTranslations has already set from the
        // translation table.
        SpannableString content = new SpannableString(txtResend.getText().toString());
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        txtResend.setText(content);

        // mobileNo needs at least three characters; every digit before the last three becomes a
        // star, so country code "65" with "91234567" shows "+65*****567".
        String lastDigits = mobileNo.substring(mobileNo.length() - 3, mobileNo.length());
        String firstDigit = mobileNo.substring(0, mobileNo.length() - 3).replaceAll("[0-9]", "*");
        txtOTPNum.setText("+" + countryCode + firstDigit + lastDigits);

        // Starts with submit disabled and the resend link hidden; the text watcher and the timer's
        // ticks change these later.
        disableSubmitButton();
        hideResendLink();

        editInputCode.addTextChangedListener(textWatcher);
    }

    /**
     * Only afterTextChanged acts: an empty field disables submit and any other length enables it,
     * leaving the 6-character check to the click handler.
     */
    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (editInputCode.getText().toString().length() == 0) {
                disableSubmitButton();
            } else {
                enableSubmitButton();
            }
        }
    };

    /**
     * Checks only for an empty field, and as a side effect sets or clears the translated
     * required-field error on the input.
     */
    private boolean isCodeValid() {
        if (editInputCode.getText().toString().isEmpty()) {
            editInputCode.setError(languageStrings.getError().getErrorRequired());
            return false;
        } else {
            editInputCode.setError(null);
            return true;
        }
    }

    /**
     * The enabled flag is always paired with a matching background, gray when off and red when on.
     */
    private void disableSubmitButton() {
        fmSubmitOTP.setBackgroundResource(R.drawable.input_btn_graybg);
        fmSubmitOTP.setEnabled(false);
    }

    private void enableSubmitButton() {
        fmSubmitOTP.setEnabled(true);
        fmSubmitOTP.setBackgroundResource(R.drawable.input_btn_redbg);
    }

    /**
     * The link is shown, enabled and coloured red here, while hideResendLink hides, greys and
     * disables it.
     */
    private void showResendLink() {
        txtResend.setVisibility(View.VISIBLE);
        txtResend.setEnabled(true);
        txtResend.setTextColor(Color.parseColor("#e12021"));
    }

    private void hideResendLink() {
        txtResend.setVisibility(View.GONE);
        txtResend.setTextColor(Color.parseColor("#858585"));
        txtResend.setEnabled(false);
    }

    /**
     * Restarts the 90-second expiry after a successful resend: replaces the running timer, clears
     * any typed code and returns the screen to the entry state with submit disabled and the resend
     * link hidden.
     */
    private void startCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(90 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String hms = String.format("%d:%d",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                txtCountdown.setText("OTP Expires in " + hms);

                if (TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)) == 30) {
                    showResendLink();
                }
            }

            @Override
            public void onFinish() {
                txtCountdown.setText("OTP Expired");
                txtCountdown.setVisibility(View.VISIBLE);
                hideResendLink();
                txtResend.setVisibility(View.GONE);
                fmSubmitOTP.setVisibility(View.GONE);
                fmResendOTP.setVisibility(View.VISIBLE);
            }
        }.start();

        // Clearing the text fires the text watcher, which disables submit; the explicit call below
        // covers a field that was already empty.
        if (!editInputCode.getText().toString().isEmpty()) {
            editInputCode.setText("");
        }

        disableSubmitButton();
        hideResendLink();
        fmSubmitOTP.setVisibility(View.VISIBLE);
        fmResendOTP.setVisibility(View.GONE);
    }

    /**
     * Checks code against tokenId; only an HTTP 200 whose body message is exactly "Active OTP"
     * counts as a match and moves on to fetchFullerUser. Any other message, any other status and
     * any transport failure show the incorrect-code panel with the try-again button.
     */
    private void verifyOtp(String tokenId, String code) {
        if (progressDialog == null) {
            progressDialog = AppUiUtils.showProgressDialog(getActivity());
        }
        progressDialog.show();

        final ApiService apiService = ApiClientFactory.getMfaRetrofit().create(ApiService.class);
        retrofit2.Call<TeleVerifyOTPReturnObj> callAsync = apiService.verifyTeleOtp(tokenId, code);

        callAsync.enqueue(new Callback<TeleVerifyOTPReturnObj>() {
            @Override
            public void onResponse(Call<TeleVerifyOTPReturnObj> call, Response<TeleVerifyOTPReturnObj> response) {
                if (response.isSuccessful() && response.code() == 200) {
                    progressDialog.dismiss();
                    if (response.body().getMessage().equals("Active OTP")) {
                        fetchFullerUser();
                    } else {
                        lnOTPField.setVisibility(View.GONE);
                        lnOTPIncorrect.setVisibility(View.VISIBLE);
                        fmSubmitOTP.setVisibility(View.GONE);
                        fmTryAgain.setVisibility(View.VISIBLE);
                    }
                } else {
                    progressDialog.dismiss();
                    lnOTPField.setVisibility(View.GONE);
                    lnOTPIncorrect.setVisibility(View.VISIBLE);
                    fmSubmitOTP.setVisibility(View.GONE);
                    fmTryAgain.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<TeleVerifyOTPReturnObj> call, Throwable t) {
                progressDialog.dismiss();
                lnOTPField.setVisibility(View.GONE);
                lnOTPIncorrect.setVisibility(View.VISIBLE);
                fmSubmitOTP.setVisibility(View.GONE);
                fmTryAgain.setVisibility(View.VISIBLE);

                t.getMessage();
                t.printStackTrace();
            }
        });
    }

    /**
     * Asks the server to send a new code to the given phone and email for tokenId. Only status 201
     * counts as success and restarts the timer.
     */
    private void requestOtp(String tokenId, String countryCode, String mobileNo, String emailAddr) {
        if (progressDialog == null) {
            progressDialog = AppUiUtils.showProgressDialog(getActivity());
        }
        progressDialog.show();

        final ApiService apiService = ApiClientFactory.getMfaRetrofit().create(ApiService.class);
        retrofit2.Call<CreateOTPReturnObj> callAsync = apiService.createOtp(new TeleMedOTP(emailAddr, mobileNo, countryCode, tokenId));


        callAsync.enqueue(new Callback<CreateOTPReturnObj>() {
            @Override
            public void onResponse(Call<CreateOTPReturnObj> call, Response<CreateOTPReturnObj> response) {
                progressDialog.dismiss();
                if (response.isSuccessful() && response.code() == 201) {
                    startCountdown();
                } else {
                    // 401 and 501 get fixed English messages, and every other status keeps the
                    // translated no-server text, so a 500 shows the no-server alert.
                    String errMessage = languageStrings.getAlerts().getNoserver();
                    if (response.code() == 401) {
                        errMessage = "There is a problem in parameters";
                    } else if (response.code() == 501) {
                        errMessage = "Internal Server Error. Please Contact your Administrator";
                    }
                    AppUiUtils.showAlertDialog(getContext(), "", errMessage, languageStrings.getCustomTranslation().getOk(), null);
                }
            }

            @Override
            public void onFailure(Call<CreateOTPReturnObj> call, Throwable t) {
                progressDialog.dismiss();
                AppUiUtils.showAlertDialog(getContext(), "", languageStrings.getAlerts().getNoserver(), languageStrings.getCustomTranslation().getOk(), null);
                t.getMessage();
                t.printStackTrace();
            }
        });
    }

    /**
     * Second step after a correct code: saves fullerUser with fixed literal header values and the
     * account token. Success needs a successful HTTP status and a body code of "SUC_200", which
     * chains to fetchUserInfo; any other body code shows the server's own message.
     */
    void fetchFullerUser() {
        if (progressDialog == null) {
            progressDialog = AppUiUtils.showProgressDialog(getActivity());
        }
        progressDialog.show();

        final ApiService apiService = ApiClientFactory.getOpenWebRetrofit().create(ApiService.class);
        retrofit2.Call<FulerUserReturnObj> callAsync = apiService.saveUserInfo(fullerUser,
                "CLIENT_AON",
                "rPKKQ2G/HZb7kOouwPGEV0UN2UBg3MKDGR69hpaIfP29VREWzU5ljTieBaMK78DXVQxiy2+I+ZYs4oAJqPmQaVpTuIA4ImKqFSt8pH2XoAix3ZAr8drAIdghZsAGo3SeG938P2ZqFqpFc806imE4MyXPEcVx+IQNgeHZ9FO6bhU=",
                accountToken
        );


        callAsync.enqueue(new Callback<FulerUserReturnObj>() {
            @Override
            public void onResponse(Call<FulerUserReturnObj> call, Response<FulerUserReturnObj> response) {
                progressDialog.dismiss();

                if (response.isSuccessful()) {
                    if (response.body().getCode().equals("SUC_200")) {
                        fetchUserInfo();
                    } else {
                        String message = response.body().getMessage();
                        AppUiUtils.showAlertDialog(getContext(), "", message, languageStrings.getCustomTranslation().getOk(), null);
                    }
                } else {
                    AppUiUtils.showAlertDialog(getContext(), "", languageStrings.getAlerts().getNoserver(), languageStrings.getCustomTranslation().getOk(), null);
                }
            }

            @Override
            public void onFailure(Call<FulerUserReturnObj> call, Throwable t) {
                progressDialog.dismiss();
                AppUiUtils.showAlertDialog(getContext(), "", languageStrings.getAlerts().getNoserver(), languageStrings.getCustomTranslation().getOk(), null);

                t.getMessage();
                t.printStackTrace();
            }

        });
    }

    /**
     * Last step: reloads the user record with the same literal values and token, then passes it as
     * JSON to TeleProfileFragment with pageType "otp", replacing whatever is in R.id.frame without
     * adding a back-stack entry.
     */
    private void fetchUserInfo() {
        if (progressDialog == null) {
            progressDialog = AppUiUtils.showProgressDialog(getActivity());
        }
        progressDialog.show();

        final ApiService apiService = ApiClientFactory.getOpenWebRetrofit().create(ApiService.class);
        retrofit2.Call<LFUserInfoReturnObj> callAsync = apiService.getLfUserInfo(
                "rPKKQ2G/HZb7kOouwPGEV0UN2UBg3MKDGR69hpaIfP29VREWzU5ljTieBaMK78DXVQxiy2+I+ZYs4oAJqPmQaVpTuIA4ImKqFSt8pH2XoAix3ZAr8drAIdghZsAGo3SeG938P2ZqFqpFc806imE4MyXPEcVx+IQNgeHZ9FO6bhU=",
                "CLIENT_AON",
                accountToken
        );

        callAsync.enqueue(new Callback<LFUserInfoReturnObj>() {
            @Override
            public void onResponse(Call<LFUserInfoReturnObj> call, Response<LFUserInfoReturnObj> response) {
                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    if (response.body().getCode().equals("SUC_200")) {

                        String userDataJson = new Gson().toJson(response.body().getData());

                        Bundle bundle = new Bundle();
                        bundle.putString("userData", userDataJson);
                        bundle.putString("pageType", "otp");
                        Fragment nextFragment = new TeleProfileFragment();
                        nextFragment.setArguments(bundle);
                        // The callback may run after the fragment is detached, in which case
                        // getActivity() returns null and no transaction is made.
                        if (getActivity() == null) {
                            return;
                        }
                        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.replace(R.id.frame, nextFragment);
                        fragmentTransaction.commit();

                    } else {
                        String message = response.body().getMessage();
                        AppUiUtils.showAlertDialog(getContext(), "", message, languageStrings.getCustomTranslation().getOk(), null);
                    }

                } else {
                    AppUiUtils.showAlertDialog(getContext(), "", languageStrings.getAlerts().getNoserver(), languageStrings.getCustomTranslation().getOk(), null);
                }
            }

            @Override
            public void onFailure(Call<LFUserInfoReturnObj> call, Throwable t) {

                progressDialog.dismiss();
                AppUiUtils.showAlertDialog(getContext(), "", languageStrings.getAlerts().getNoserver(), languageStrings.getCustomTranslation().getOk(), null);

                t.getMessage();
                t.printStackTrace();

            }

        });
    }

    /**
     * Picks the Chinese table only when the stored language code is exactly "CN" and the English
     * one for any other value, parses it into languageStrings, then sets every translatable label
     * on the bound views.
     */
    private void applyTranslations() {
        languageCode = SharedPrefs.getString(getActivity().getApplicationContext(), "LanguagePrefKey");

        if (languageCode.equals("CN")) {
            languageResId = R.raw.lang_cn;
        } else {
            languageResId = R.raw.lang_en;
        }
        languageJson = StreamReader.readStreamToString(getResources().openRawResource(languageResId));

        languageStrings = new Gson().fromJson(languageJson, LanguageRetunObj.class);
        editInputCode.setHint(languageStrings.getTelemed().getEnterOTP());
        txtOTPTitle.setText(languageStrings.getTelemed().getTeleRegistration());
        txtOTPSub.setText(languageStrings.getTelemed().getTeleOTPMessage());
        txtIncorrectTitle.setText(languageStrings.getTelemed().getIncorrectOTP());
        txtIncorrectSub.setText(languageStrings.getTelemed().getTeleOTPInvalid());
        // The text set here is underlined later in onViewCreated.
        txtResend.setText(languageStrings.getTelemed().getResendOTP());
        txtCancel.setText(languageStrings.getTelemed().getCancelButton());

        fmSubmitOTP.setText(languageStrings.getTelemed().getSubmit());
        fmTryAgain.setText(languageStrings.getTelemed().getTryAgain());
        fmResendOTP.setText(languageStrings.getTelemed().getResendOTP());
    }
}

/*
 * Retrofit callback for the SMS OTP check. On status ok it stores an updated MobileUser with the
 * typed email and full mobile number, replaces the frame container with a fresh HomeFragment on
 * the back stack, and closes the OTP dialog. Status error and non-2xx responses mark the OTP input
 * and show a toast, while a transport failure only marks the input and logs the trace.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.app.ProgressDialog;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.cyvevia.aon.ui.Model.MobileUser;
import com.cyvevia.aon.ui.Model.OTPReturnObj;
import com.cyvevia.aon.ui.R;
import com.cyvevia.aon.ui.Utils.CodeInputEditText;

class SmsOtpVerifyCallback implements Callback<OTPReturnObj> {
    final HomeFragment fragment;
    final ProgressDialog dialog;
    final EditText emailInput;
    final EditText mobileInput;
    final CodeInputEditText otpInput;

    SmsOtpVerifyCallback(HomeFragment fragment, ProgressDialog dialog, EditText emailInput, EditText mobileInput, CodeInputEditText otpInput) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.emailInput = emailInput;
        this.mobileInput = mobileInput;
        this.otpInput = otpInput;
    }

    @Override
    public void onResponse(Call<OTPReturnObj> call, Response<OTPReturnObj> response) {
        if (response.isSuccessful()) {
            // The progress dialog is closed before the status is read, so it is already gone in
            // the ok, error and other-status paths alike.
            dialog.dismiss();
            String status = response.body().getStatus();
            response.body().getActionErrors();
            if (status.equals("ok")) {
                // The stored user for the fragment's userId supplies the fields carried over into
                // the new object.
                MobileUser mobileUser = fragment.memberRepository.getUser(fragment.userId);

                // Only user ID and change-password access are copied from the stored user; the
                // rest of the new object is set from the inputs or left unset.
                MobileUser newMobileUser = new MobileUser();
                newMobileUser.setUserId(mobileUser.getUserId());
                newMobileUser.setAccessChangePwd(mobileUser.getAccessChangePwd());
                // Zero is written for contact verification access once the SMS code is accepted.
                newMobileUser.setAccessVerifyContact(0);
                newMobileUser.setEmailAddr(emailInput.getText().toString());
                // Any plus signs are stripped from the country code and one is put in front, so a
                // code given as +65 or 65 with input 81234567 both give +6581234567.
                newMobileUser.setMobileNo(
                        "+" + fragment.countryCode.replaceAll("\\+", "")
                                + mobileInput.getText()
                );

                fragment.memberRepository.saveUser(newMobileUser);

                // The current fragment is replaced by a new HomeFragment in R.id.frame, and the
                // transaction goes on the back stack so Back returns to this screen.
                FragmentTransaction transactions = fragment.getActivity().getSupportFragmentManager().beginTransaction();
                transactions.replace(R.id.frame, new HomeFragment());
                transactions.addToBackStack(null);
                transactions.commit();
                // The OTP dialog is dismissed after the transaction is committed.
                fragment.otpDialog.dismiss();


            } else if (status.equals("error")) {
                otpInput.setError("");
                Toast.makeText(fragment.getContext(), "Please Enter Valid SMS OTP Code", Toast.LENGTH_SHORT).show();
            }

        } else {
            dialog.dismiss();
            otpInput.setError("");
            Toast.makeText(fragment.getContext(), "Please Enter Valid SMS OTP Code", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<OTPReturnObj> call, Throwable t) {
        dialog.dismiss();
        t.getMessage();
        otpInput.setError("");
        t.printStackTrace();
    }
}

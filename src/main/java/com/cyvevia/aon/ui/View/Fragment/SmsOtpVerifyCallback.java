package com.cyvevia.aon.ui.View.Fragment;

import android.app.ProgressDialog;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import c0.b_2;
import c0.d;
import c0.r_2;

import com.cyvevia.aon.ui.Model.MobileUser;
import com.cyvevia.aon.ui.Model.OTPReturnObj;
import com.cyvevia.aon.ui.R;
import com.cyvevia.aon.ui.Utils.CodeInputEditText;

class SmsOtpVerifyCallback implements d<OTPReturnObj> {
    final HomeFragment fragment;
    final ProgressDialog dialog;
    final EditText emailInput;
    final EditText mobileInput;
    final CodeInputEditText otpInput;

    SmsOtpVerifyCallback(HomeFragment f, ProgressDialog d, EditText e1, EditText e2, CodeInputEditText e3) {
        fragment = f;
        dialog = d;
        emailInput = e1;
        mobileInput = e2;
        otpInput = e3;
    }

    @Override
    public void a(b_2<OTPReturnObj> call, r_2<OTPReturnObj> response) {
        if (response.e()) {
            dialog.dismiss();
            String status = response.a().getStatus();
            response.a().getActionErrors();
            if (status.equals("ok")) {
                MobileUser mobileUser = fragment.memberRepository.getUser(fragment.userId);

                MobileUser newMobileUser = new MobileUser();
                newMobileUser.setUserId(mobileUser.getUserId());
                newMobileUser.setAccessChangePwd(mobileUser.getAccessChangePwd());
                newMobileUser.setAccessVerifyContact(0);
                newMobileUser.setEmailAddr(emailInput.getText().toString());
                newMobileUser.setMobileNo(
                        "+" + fragment.countryCode.replaceAll("\\+", "")
                                + mobileInput.getText()
                );

                fragment.memberRepository.saveUser(newMobileUser);

                FragmentTransaction transactions = fragment.getActivity().getSupportFragmentManager().beginTransaction();
                transactions.b(R.id.frame, new HomeFragment());
                transactions.addToBackStack(null);
                transactions.a();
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
    public void a(b_2<OTPReturnObj> call, Throwable t) {
        dialog.dismiss();
        t.getMessage();
        otpInput.setError("");
        t.printStackTrace();
    }
}

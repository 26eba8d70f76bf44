/*
 * Retrofit callback for an OTP check that updates the fragment's multi-step verification screen
 * from the server's status. A successful response with status ok moves the screen to its first
 * step, recolours the status texts and image to the active state, and shows only the success
 * container. Status error, a non-2xx response or a transport failure marks the OTP input with an
 * error, and the first two also show a toast. The progress dialog is dismissed on every outcome
 * before any other change.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.cyvevia.aon.ui.Model.OTPReturnObj;
import com.cyvevia.aon.ui.R;
import com.cyvevia.aon.ui.Utils.CodeInputEditText;

class HomeOtpVerifyCallback implements Callback<OTPReturnObj> {
    final HomeFragment fragment;
    /**
     * Dismissed in each path of onResponse and onFailure, so the dialog never outlives the
     * request.
     */
    final ProgressDialog dialog;
    final FrameLayout firstStepLayout;
    final FrameLayout secondStepLayout;
    final LinearLayout thirdStepLayout;
    final TextView digitOneText;
    final TextView digitTwoText;
    final TextView digitThreeText;
    final TextView statusTextOne;
    final ImageView statusImage;
    final TextView statusTextTwo;
    final TextView mobileText;
    final FrameLayout successLayout;
    final FrameLayout resendLayout;
    final FrameLayout errorLayout;
    final FrameLayout loadingLayout;
    final CodeInputEditText otpInput;

    HomeOtpVerifyCallback(HomeFragment fragment, ProgressDialog progressDialog, FrameLayout firstStepLayout, FrameLayout secondStepLayout, LinearLayout thirdStepLayout, TextView digitOneText, TextView digitTwoText, TextView digitThreeText,
                          TextView statusOne, ImageView statusImg, TextView statusTwo,
                          TextView mobile, FrameLayout sucContainer, FrameLayout resendContainer, FrameLayout errContainer, FrameLayout loadContainer,
                          CodeInputEditText otpEditText) {

        this.fragment = fragment;
        dialog = progressDialog;
        this.firstStepLayout = firstStepLayout;
        this.secondStepLayout = secondStepLayout;
        this.thirdStepLayout = thirdStepLayout;
        this.digitOneText = digitOneText;
        this.digitTwoText = digitTwoText;
        this.digitThreeText = digitThreeText;
        statusTextOne = statusOne;
        statusImage = statusImg;
        statusTextTwo = statusTwo;
        mobileText = mobile;
        successLayout = sucContainer;
        resendLayout = resendContainer;
        errorLayout = errContainer;
        loadingLayout = loadContainer;
        otpInput = otpEditText;
    }

    @Override
    public void onResponse(Call<OTPReturnObj> call, Response<OTPReturnObj> response) {
        // Only a 2xx response reaches the status check; any other code is handled like a wrong
        // code in the else branch.
        if (response.isSuccessful()) {
            dialog.dismiss();
            String status = response.body().getStatus();

            // Any status other than ok or error leaves the screen unchanged apart from the
            // dismissed dialog.
            if (status.equals("ok")) {
                // The first step layout is shown and the other two are hidden, so exactly one step
                // is visible afterwards.
                firstStepLayout.setVisibility(View.VISIBLE);
                secondStepLayout.setVisibility(View.GONE);
                thirdStepLayout.setVisibility(View.GONE);
                digitOneText.setVisibility(View.GONE);
                digitTwoText.setVisibility(View.GONE);
                digitThreeText.setVisibility(View.GONE);
                // Both status texts and the circle image switch together to the active colour and
                // drawable, keeping the indicator consistent.
                statusTextOne.setTextColor(fragment.getResources().getColor(R.color.colorLineActive));
                statusImage.setImageResource(R.drawable.img_otp_circle_active);
                statusTextTwo.setTextColor(fragment.getResources().getColor(R.color.colorLineActive));
                mobileText.setText(fragment.translations.getRetrieveMobile());

                // The success container is the only one of the four state containers left visible.
                successLayout.setVisibility(View.VISIBLE);
                resendLayout.setVisibility(View.GONE);
                errorLayout.setVisibility(View.GONE);
                loadingLayout.setVisibility(View.GONE);

            } else if (status.equals("error")) {
                // An empty error string marks the field without showing any message text; the
                // toast carries the message.
                otpInput.setError("");
                Toast.makeText(fragment.getContext(), "Please Enter Email Valid OTP Code", Toast.LENGTH_SHORT).show();
            }

        } else {
            dialog.dismiss();
            // Same treatment as status error, so the user sees a non-2xx response as an invalid
            // code.
            otpInput.setError("");
            Toast.makeText(fragment.getContext(), "Please Enter Email Valid OTP Code", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<OTPReturnObj> call, Throwable t) {
        dialog.dismiss();
        // A transport failure marks the input but shows no toast; the stack trace goes only to the
        // log.
        otpInput.setError("");
        t.getMessage();
        t.printStackTrace();
    }
}

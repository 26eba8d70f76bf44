/*
 * Counts down toward allowing an SMS code resend, writing minutes and seconds to a timer text view
 * and switching to the SMS resend label once the countdown ends.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

class SmsResendTimerCopy extends CountDownTimer {
    final HomeFragment fragment;
    final TextView timerText;
    final TextView resendText;

    SmsResendTimerCopy(HomeFragment fragment, long millisInFuture, long countDownInterval, TextView timerText, TextView resendText) {
        super(millisInFuture, countDownInterval);

        this.fragment = fragment;
        this.timerText = timerText;
        this.resendText = resendText;
    }

    @Override
    public void onFinish() {
        // At the end the resend label is shown with its translated text, and the timer view is
        // hidden so it takes no space.
        resendText.setVisibility(View.VISIBLE);
        resendText.setText(fragment.translations.getResendOTPSMS());
        timerText.setVisibility(View.GONE);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Whole minutes come from the milliseconds and the seconds field is the remainder, padded
        // to two digits; 600000 ms gives 10 minutes and 600 - 600 = 0, shown as 10:00. Locale.US
        // keeps ASCII digits.
        timerText.setText("" + String.format(Locale.US, "%d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
    }
}

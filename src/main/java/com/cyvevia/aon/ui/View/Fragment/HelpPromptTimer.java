/*
 * Countdown that acts when it runs out and the chat query box is still empty. It then shows a help
 * message, schedules the quick-selection list to appear two seconds later, and cancels the
 * fragment's retryTimer. It keeps the fragment, text view and list in final fields, which
 * ShowHelpPromptRunnable reaches through its timer reference.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

class HelpPromptTimer extends CountDownTimer {
    final ChatBotFragment fragment;
    final TextView helpText;
    final RecyclerView recyclerView;

    HelpPromptTimer(ChatBotFragment fragment, long millisInFuture, long countDownInterval, TextView helpText, RecyclerView recyclerView) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
        this.helpText = helpText;
        this.recyclerView = recyclerView;
    }

    /**
     * Nothing happens per tick; only the end of the countdown matters.
     */
    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        // Any text in the query box, even a single space, skips the prompt.
        if (fragment.queryEditText.getText().toString().equals("")) {
            helpText.setVisibility(View.VISIBLE);
            helpText.setText("Not the answer your looking for? Let us help you again by selecting our quick button below:");
            // Handler() uses the looper of the thread running onFinish, so the runnable runs on
            // that thread after 2000 ms.
            new Handler().postDelayed(new ShowHelpPromptRunnable(this), 2000);
            fragment.retryTimer.cancel();
        }
    }
}

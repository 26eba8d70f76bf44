/*
 * Scrolls the chat fragment's scroll view to its end, reaching the fragment through the prompt
 * runnable and its timer; it is posted to the scroll view so it runs after the list update queued
 * before it.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.view.View;

class ScrollToBottomRunnable implements Runnable {
    final ShowHelpPromptRunnable showPromptRunnable;

    ScrollToBottomRunnable(ShowHelpPromptRunnable showPromptRunnable) {
        this.showPromptRunnable = showPromptRunnable;
    }

    @Override
    public void run() {
        showPromptRunnable.timer.fragment.scrollview.fullScroll(View.FOCUS_DOWN);
    }
}

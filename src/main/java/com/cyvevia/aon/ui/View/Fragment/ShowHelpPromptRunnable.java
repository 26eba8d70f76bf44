/*
 * Makes the quick-selection list visible, fills it from the fragment's selectionList, then queues
 * a scroll to the bottom so the newly shown list comes into view.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.view.View;

class ShowHelpPromptRunnable implements Runnable {
    final HelpPromptTimer timer;

    ShowHelpPromptRunnable(HelpPromptTimer timer) {
        this.timer = timer;
    }

    @Override
    public void run() {
        timer.recyclerView.setVisibility(View.VISIBLE);
        timer.fragment.showSelectionList(timer.recyclerView, timer.fragment.selectionList);
        timer.fragment.scrollview.post(new ScrollToBottomRunnable(this));
    }
}

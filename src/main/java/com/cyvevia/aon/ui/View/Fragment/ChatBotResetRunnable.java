/*
 * Runnable that sends the fragment's pending action through addMessageWithFeedback with the code
 * 10002 and an empty string, then clears the pending action.
 */
package com.cyvevia.aon.ui.View.Fragment;

class ChatBotResetRunnable implements Runnable {
    final ChatBotFragment fragment;

    ChatBotResetRunnable(ChatBotFragment f) {
        fragment = f;
    }

    @Override
    public void run() {
        fragment.addMessageWithFeedback(fragment.pendingAction, 10002, "");
        fragment.pendingAction = "";
    }
}

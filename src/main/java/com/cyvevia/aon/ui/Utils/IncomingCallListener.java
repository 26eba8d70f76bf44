package com.cyvevia.aon.ui.Utils;

import android.content.Context;

import app.im.callback.InvitationListener;
import app.im.model.InvitationInfo;

/**
 * The app's side of the call signalling (ImManager.setInvitationListener, set once the tele login
 * is done): a doctor's invitation opens the incoming-call screen through CallManager; an
 * invitation that ends without this side's accepting it (the caller cancelled, or it failed) is no
 * longer pending, so Connect then reports the failure; every event stops the ringing through
 * CallManager's callback.
 */
public class IncomingCallListener implements InvitationListener {

    private final Context context;

    public IncomingCallListener(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void onInvitationReceived(InvitationInfo info) {
        CallManager.getInstance().openIncomingCall(context, info);
    }

    @Override
    public void onInvitationFailed(InvitationInfo info, int status) {
        ended(info);
    }

    @Override
    public void onInvitationAccepted(InvitationInfo info) {
        callEvent();
    }

    @Override
    public void onInvitationRefused(InvitationInfo info) {
        ended(info);
    }

    private void ended(InvitationInfo info) {
        InvitationInfo pending = CallManager.getInstance().getInvitation();
        if (pending != null && pending.getRemoteInvitation() == info.getRemoteInvitation()) {
            CallManager.getInstance().setActiveInvitation(null);
        }
        callEvent();
    }

    private static void callEvent() {
        if (CallManager.getInstance().getCallback() != null) {
            CallManager.getInstance().getCallback().onEvent();
        }
    }
}

/*
 * Keeps call state for the whole process in one shared instance: whether a call is active, the
 * invitation being handled, and an action callback. openIncomingCall stores an incoming invitation
 * and launches MainActivity with its peer id as "channelID". It does so only when no call is
 * active and no invitation is already held. Because the held invitation is only replaced through
 * setActiveInvitation, passing null there is what lets a later invitation through.
 */
package com.cyvevia.aon.ui.Utils;

import android.content.Context;
import android.content.Intent;

import com.cyvevia.aon.ui.View.MainActivity;

import app.im.model.InvitationInfo;
import timber.log.Timber;

public class CallManager {
    private ActionCallback callback;
    private InvitationInfo activeInvitation;
    private boolean callActive = false;

    public static CallManager getInstance(){
        return CallManagerHolder.INSTANCE;
    }
    public void setCallActive(boolean active){
        callActive = active;
    }

    public InvitationInfo getInvitation() {
        return activeInvitation;
    }

    public boolean isCallActive(){
        return callActive;
    }

    public void setActiveInvitation(InvitationInfo activeInvitation) {
        this.activeInvitation = activeInvitation;
    }

    public void openIncomingCall(Context context,InvitationInfo info){
        if (isCallActive()) {
            return;
        }
        // A held invitation blocks new ones, so a second incoming invitation is dropped silently
        // rather than queued.
        if(activeInvitation != null)
            return;

        this.activeInvitation = info;

        Timber.d("ChannelID: %s", activeInvitation.getPeerId());

        Intent intent = new Intent(context, MainActivity.class);

        intent.putExtra("receivedCall", "received");
        intent.putExtra("channelID",activeInvitation.getPeerId());

        // The context passed in may not be an Activity, and starting an activity from a
        // non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public ActionCallback getCallback() {
        return callback;
    }

    public void setCallback(ActionCallback callback){
        this.callback = callback;
    }

    // Lazy Holder Idiom
    public CallManager(){

    }
    /**
     * The holder class is loaded on the first getInstance call, so INSTANCE is created lazily and
     * only once under class-initialisation locking; the public constructor can still create
     * separate instances.
     */
    private static class CallManagerHolder{
        public final static CallManager INSTANCE = new CallManager();
    }
}

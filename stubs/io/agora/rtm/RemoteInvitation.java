// Stand-in for the Agora RTM SDK's io.agora.rtm.RemoteInvitation: a call invitation this client
// received, carrying the caller's id, channel id and content. State values are the SDK's
// RemoteInvitationState codes.
package io.agora.rtm;

public class RemoteInvitation {
    static final int STATE_IDLE = 0;
    static final int STATE_INVITATION_RECEIVED = 1;
    static final int STATE_ACCEPT_SENT_TO_LOCAL = 2;
    static final int STATE_REFUSED = 3;
    static final int STATE_ACCEPTED = 4;
    static final int STATE_CANCELED = 5;
    static final int STATE_FAILURE = 6;

    final LocalInvitation local;
    final RtmCallManager receiver;
    private final String callerId;
    int state = STATE_INVITATION_RECEIVED;

    RemoteInvitation(LocalInvitation local, RtmCallManager receiver, String callerId) {
        this.local = local;
        this.receiver = receiver;
        this.callerId = callerId;
    }

    public String getCallerId() {
        return callerId;
    }

    public String getChannelId() {
        return local.getChannelId();
    }

    public String getContent() {
        return local.getContent();
    }

    /** The answer sent back to the caller with the accept or refusal; this client sets none. */
    public String getResponse() {
        // Always empty, since there is no setResponse here, unlike the SDK class.
        return "";
    }

    public int getState() {
        synchronized (RtmClient.LOCK) {
            return state;
        }
    }
}

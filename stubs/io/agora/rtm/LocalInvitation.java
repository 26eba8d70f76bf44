// Stand-in for the Agora RTM SDK's io.agora.rtm.LocalInvitation: a call invitation this client
// sends, made by RtmCallManager.createLocalInvitation(calleeId). State values are the SDK's
// LocalInvitationState codes.
package io.agora.rtm;

/**
 * Unlike the RTM SDK's LocalInvitation, there is no getCalleeId or getResponse here; the callee is
 * kept only in a package-private field.
 */
public class LocalInvitation {
    static final int STATE_IDLE = 0;
    static final int STATE_SENT_TO_REMOTE = 1;
    static final int STATE_RECEIVED_BY_REMOTE = 2;
    static final int STATE_ACCEPTED_BY_REMOTE = 3;
    static final int STATE_REFUSED_BY_REMOTE = 4;
    static final int STATE_CANCELED = 5;
    static final int STATE_FAILURE = 6;

    final RtmCallManager sender;
    final String calleeId;
    private String channelId;
    private String content;
    int state = STATE_IDLE;
    RemoteInvitation remote;

    LocalInvitation(RtmCallManager sender, String calleeId) {
        this.sender = sender;
        this.calleeId = calleeId;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getState() {
        synchronized (RtmClient.LOCK) {
            return state;
        }
    }
}

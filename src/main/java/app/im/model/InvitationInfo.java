/*
 * Holds the remote invitation and peer id passed through invitation callbacks;
 * ImManager.acceptInvitation reads the remote invitation, so it must be set before accepting.
 */
package app.im.model;

import io.agora.rtm.RemoteInvitation;

public class InvitationInfo {
    /**
     * The SDK invitation object that acceptRemoteInvitation takes when the invitation is accepted.
     */
    public RemoteInvitation remoteInvitation;

    public RemoteInvitation getRemoteInvitation() {
        return remoteInvitation;
    }

    public void setRemoteInvitation(RemoteInvitation remoteInvitation) {
        this.remoteInvitation = remoteInvitation;
    }

    public void setContent(String content) {
    }

    public String getPeerId() {
        return peerId;
    }

    public void setPeerId(String peerId) {
        this.peerId = peerId;
    }

    public String peerId;
    public void setStatus(int status) {
    }

    public void setMessage(String message) {
    }


    public void setReason(String s) {
    }
}

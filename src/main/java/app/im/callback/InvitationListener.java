/*
 * Receives invitation events; ImManager.setInvitationListener wraps it before registering it with
 * the call manager.
 */
package app.im.callback;

import app.im.model.InvitationInfo;

public interface InvitationListener {
    void onInvitationReceived(InvitationInfo info);
    void onInvitationFailed(InvitationInfo info, int status);
    void onInvitationAccepted(InvitationInfo info);
    void onInvitationRefused(InvitationInfo info);
}

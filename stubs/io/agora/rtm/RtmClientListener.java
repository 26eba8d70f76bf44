// Stand-in for the Agora RTM SDK's io.agora.rtm.RtmClientListener, in the early 1.x shape the app
// implements (these four callbacks only). The stand-in reports connection state changes on login,
// logout and when another client logs in under the same user id; it never expires tokens or
// delivers peer messages or online-status changes.
package io.agora.rtm;

import java.util.Map;

public interface RtmClientListener {
    void onConnectionStateChanged(int state, int reason);

    void onMessageReceived(RtmMessage message, String peerId);

    void onTokenExpired();

    void onPeersOnlineStatusChanged(Map<String, Integer> peersStatus);
}

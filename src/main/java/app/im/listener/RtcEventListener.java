/*
 * Receives the four engine events that RtcManager forwards, without the elapsed time.
 */
package app.im.listener;

public interface RtcEventListener {
    void onJoinChannelSuccess(String channel, int uid);
    void onUserOffline(int uid, int reason);
    void onNetworkQuality(int uid, int txQuality, int rxQuality);
    void onFirstRemoteVideoDecoded(int uid, int width, int height);
}

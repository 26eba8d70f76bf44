// Stand-in for the Agora RTC SDK's io.agora.rtc.IRtcEngineEventHandler: the engine's event
// callbacks, empty by default. The RtcEngine stand-in calls onJoinChannelSuccess, onUserJoined,
// onFirstRemoteVideoDecoded and onUserOffline; onNetworkQuality is never reported.
package io.agora.rtc;

/**
 * The SDK's class has many more callbacks.
 */
public abstract class IRtcEngineEventHandler {

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onUserJoined(int uid, int elapsed) {
    }

    /** reason: 0 the user quit, 1 dropped offline, 2 became an audience. */
    public void onUserOffline(int uid, int reason) {
    }

    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
    }

    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
    }
}

/*
 * Wraps one RtcEngine for video calls, created through getInstance from ApiConstants.baseUrl,
 * which ImManager.init sets. The constructor forwards four engine events to an optional
 * RtcEventListener after calling the default handler. joinChannel reads the userId saved by
 * ImManager login, fetches an RTC token from ApiClient with the channel name sent as orderNo,
 * joins with that user account and records the channel in ChannelRegistry; leaveChannel and
 * destroy clear the registry. destroy releases the engine and resets the singleton so the next
 * getInstance builds a new engine. The other methods configure video, attach render views, mute
 * audio and switch camera, each skipped while rtcEngine is null.
 */
package app.im;

import android.content.Context;
import android.util.Log;
import android.view.SurfaceView;

import app.im.callback.JoinCallback;
import app.im.listener.RtcEventListener;
import app.im.listener.RtcStateListener;

import io.agora.rtc.Constants;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.BeautyOptions;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.util.HashMap;
import java.util.Map;

import unnamed.ApiClient;
import unnamed.ApiConstants;
import unnamed.ChannelRegistry;
import unnamed.SharedPrefs;
import unnamed.TokenCallback;
import unnamed.TokenInfo;

public class RtcManager implements RtcStateListener {
    public RtcEngine rtcEngine;

    public static RtcManager instance;

    /**
     * The constructor is public, so building one directly bypasses the shared instance;
     * eventListener may be null because every callback checks it.
     */
    public RtcManager(Context context, final RtcEventListener eventListener) {
        rtcEngine = RtcEngine.create(context, ApiConstants.baseUrl, new IRtcEngineEventHandler() {

            @Override//远端首帧视频解码完成
            public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
                // The elapsed time is dropped when forwarding, here and in onJoinChannelSuccess.
                super.onFirstRemoteVideoDecoded(uid, width, height, elapsed);
                if(eventListener!=null){
                    eventListener.onFirstRemoteVideoDecoded(uid,width,height);
                }
            }

            @Override
            public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
                super.onJoinChannelSuccess(channel, uid, elapsed);
                if(eventListener!=null){
                    eventListener.onJoinChannelSuccess(channel,uid);
                }
            }

            @Override
            public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
                super.onNetworkQuality(uid, txQuality, rxQuality);
                if(eventListener!=null){
                    eventListener.onNetworkQuality(uid,txQuality,rxQuality);
                }
            }

            @Override
            public void onUserOffline(int uid, int reason) {
                super.onUserOffline(uid, reason);
                Log.d("TAG", "用户离开了>>>"+uid+">>>reason>>>"+reason);
                if(eventListener!=null){
                    eventListener.onUserOffline(uid,reason);
                }
            }
        });
    }

    private RtcEngine getRtcEngine() {
        return rtcEngine;
    }

    /**
     * Context and listener are used only when no instance exists; later calls return the existing
     * manager with its original listener.
     */
    public static synchronized RtcManager getInstance(Context mContext, RtcEventListener listener) {
        if (instance == null) {
            instance = new RtcManager(mContext, listener);
        }
        return instance;
    }

    public SurfaceView createRendererView(Context mContext) {
        return RtcEngine.CreateRendererView(mContext);
    }

    public void joinChannel(String channelName, final JoinCallback callback) {
        if (rtcEngine != null) {
            // Reads the id saved by ImManager after login; before login or after logout this is
            // the empty string.
            final String userId = (String) SharedPrefs.getValue("userId", "");
            Map<String, String> params = new HashMap<>();
            params.put("userId", userId);
            // The channel name doubles as the order number the server uses to issue the token.
            params.put("orderNo", channelName);

            ApiClient.getInstance().joinVideo(params, new TokenCallback() {
                @Override
                public void onTokens(TokenInfo tokenInfo) {
                    // The caller's onSuccess runs right after the join is requested, before the
                    // engine reports onJoinChannelSuccess.
                    getRtcEngine().joinChannelWithUserAccount(tokenInfo.getRtcToken(), channelName, userId);
                    // The registry keeps the joined channel until leaveChannel or destroy clears
                    // it.
                    ChannelRegistry.getInstance()
                            .addChannel(channelName);
                    if (callback != null) {
                        callback.onSuccess();
                    }
                }

                @Override
                public void onErrorCode(int errorCode) {
                    if (callback != null) {
                        callback.onFailure(errorCode);
                    }
                }
            });
        }
    }

    public void leaveChannel() {
        // The registry is cleared even when no engine exists.
        ChannelRegistry.getInstance().clearChannels();
        if (rtcEngine != null) {
            rtcEngine.leaveChannel();
        }
    }

    public void destroy() {
        ChannelRegistry.getInstance().clearChannels();
        // Releases the engine through the static call; clearing instance lets the next getInstance
        // create a fresh engine and take a new listener.
        RtcEngine.destroy();
        instance=null;
    }


    public void setupVideo() {
        if (rtcEngine != null) {
            rtcEngine.enableVideo();
            // Video is encoded at 640x480 and 15 frames per second, with orientation fixed to
            // portrait.
            rtcEngine.setVideoEncoderConfiguration(new VideoEncoderConfiguration(VideoEncoderConfiguration.VD_640x480,
                    VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                    0, VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT));
            BeautyOptions options = new BeautyOptions(1, 0.7f, 0.5f, 0.1f);
            rtcEngine.setBeautyEffectOptions(true, options);//美颜模式
        }
    }

    public void setupLocalVideo(SurfaceView surfaceView) {
        if (rtcEngine != null && surfaceView != null) {
            // Uid 0 marks the local view; hidden render mode fills the view and crops what does
            // not fit.
            rtcEngine.setupLocalVideo(new VideoCanvas(surfaceView, Constants.RENDER_MODE_HIDDEN, 0));
        }
    }

    public void setupRemoteVideo(SurfaceView surfaceView, int uid) {
        if (rtcEngine != null && surfaceView != null) {
            // Tagging the view with the remote uid lets callers find it again, for example when
            // onUserOffline reports that uid.
            surfaceView.setTag(uid);
            rtcEngine.setupRemoteVideo(new VideoCanvas(surfaceView, Constants.RENDER_MODE_HIDDEN, uid));
        }
    }

    public void muteLocalAudio(boolean flag) {
        if (rtcEngine != null) {
            // True stops sending the local audio stream, and false resumes it.
            rtcEngine.muteLocalAudioStream(flag);
        }
    }


    public void switchCamera() {
        if (rtcEngine != null) {
            rtcEngine.switchCamera();
        }
    }
}

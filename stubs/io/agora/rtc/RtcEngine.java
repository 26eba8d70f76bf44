// Stand-in for the Agora RTC SDK's io.agora.rtc.RtcEngine (the SDK is native and does not load on
// the JVM). As in the SDK there is one engine per process: create makes it (or hands back the
// existing one with the new handler) and the static destroy ends it. Joining by user account puts
// this device in a channel of standin.agora.RtcChannels and reports onJoinChannelSuccess with a
// uid the engine assigns; remote users already there, and those who enter later, are reported by
// onUserJoined and, when video is enabled, onFirstRemoteVideoDecoded (640x480); a remote user
// leaving is reported by onUserOffline. Leaving reports nothing (the SDK's onLeaveChannel is not
// here). Callbacks arrive on the main looper. Video setup, beauty options, mute and camera switch
// are accepted and do nothing; renderer views are plain SurfaceViews. Methods answer 0, or the
// SDK's negative error code: -2 invalid argument, -7 engine destroyed, -17 already in a channel.
package io.agora.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;

import io.agora.rtc.video.BeautyOptions;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import standin.agora.RtcChannels;

public class RtcEngine {
    private static final int ERR_INVALID_ARGUMENT = -2;
    private static final int ERR_NOT_INITIALIZED = -7;
    private static final int ERR_JOIN_CHANNEL_REJECTED = -17;
    private static final int VIDEO_WIDTH = 640;
    private static final int VIDEO_HEIGHT = 480;

    private static RtcEngine instance;
    private static final AtomicInteger nextUid = new AtomicInteger(1000);

    private IRtcEngineEventHandler handler;
    private boolean destroyed;
    private boolean videoEnabled;
    private String channel;

    private final RtcChannels.Member member = new RtcChannels.Member() {
        @Override
        public void remoteUserJoined(int uid) {
            reportRemoteUser(uid);
        }

        @Override
        public void remoteUserLeft(final int uid, final int reason) {
            post(new Event() {
                @Override
                public void to(IRtcEngineEventHandler h) {
                    h.onUserOffline(uid, reason);
                }
            });
        }
    };

    private RtcEngine() {
    }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        if (context == null || appId == null || appId.trim().isEmpty()) {
            throw new IllegalArgumentException("RtcEngine.create: a context and an App ID are required");
        }
        if (instance == null) {
            instance = new RtcEngine();
        }
        synchronized (instance) {
            instance.handler = handler;
        }
        return instance;
    }

    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    public static synchronized void destroy() {
        if (instance != null) {
            instance.leaveChannel();
            synchronized (instance) {
                instance.destroyed = true;
                instance.handler = null;
            }
            instance = null;
        }
    }

    /**
     * The token is never checked here; the real service rejects a missing or wrong one when the
     * project requires tokens.
     */
    public int joinChannelWithUserAccount(String token, final String channelName, String userAccount) {
        // Only lengths are checked here; the SDK also limits which characters a channel name may
        // hold.
        if (channelName == null || channelName.isEmpty() || channelName.length() > 64
                || userAccount == null || userAccount.isEmpty() || userAccount.length() > 255) {
            return ERR_INVALID_ARGUMENT;
        }
        final int uid;
        synchronized (this) {
            if (destroyed) {
                return ERR_NOT_INITIALIZED;
            }
            if (channel != null) {
                return ERR_JOIN_CHANNEL_REJECTED;
            }
            channel = channelName;
            uid = nextUid.getAndIncrement();
        }
        Set<Integer> present = RtcChannels.join(channelName, member);
        post(new Event() {
            @Override
            public void to(IRtcEngineEventHandler h) {
                // elapsed is always 0 here; the SDK reports the milliseconds since the join was
                // called.
                h.onJoinChannelSuccess(channelName, uid, 0);
            }
        });
        for (int remote : present) {
            reportRemoteUser(remote);
        }
        return 0;
    }

    public int leaveChannel() {
        String left;
        synchronized (this) {
            if (destroyed) {
                return ERR_NOT_INITIALIZED;
            }
            left = channel;
            channel = null;
        }
        if (left != null) {
            RtcChannels.leave(left, member);
        }
        return 0;
    }

    public synchronized int enableVideo() {
        if (destroyed) {
            return ERR_NOT_INITIALIZED;
        }
        videoEnabled = true;
        return 0;
    }

    public synchronized int setVideoEncoderConfiguration(VideoEncoderConfiguration config) {
        return destroyed ? ERR_NOT_INITIALIZED : 0;
    }

    public synchronized int setBeautyEffectOptions(boolean enabled, BeautyOptions options) {
        return destroyed ? ERR_NOT_INITIALIZED : 0;
    }

    public synchronized int setupLocalVideo(VideoCanvas local) {
        return destroyed ? ERR_NOT_INITIALIZED : 0;
    }

    public synchronized int setupRemoteVideo(VideoCanvas remote) {
        return destroyed ? ERR_NOT_INITIALIZED : 0;
    }

    public synchronized int muteLocalAudioStream(boolean muted) {
        return destroyed ? ERR_NOT_INITIALIZED : 0;
    }

    public synchronized int switchCamera() {
        return destroyed ? ERR_NOT_INITIALIZED : 0;
    }

    private void reportRemoteUser(final int uid) {
        final boolean video;
        synchronized (this) {
            video = videoEnabled;
        }
        post(new Event() {
            @Override
            public void to(IRtcEngineEventHandler h) {
                h.onUserJoined(uid, 0);
                if (video) {
                    h.onFirstRemoteVideoDecoded(uid, VIDEO_WIDTH, VIDEO_HEIGHT, 0);
                }
            }
        });
    }

    private interface Event {
        void to(IRtcEngineEventHandler handler);
    }

    /** Hands the event to the engine's handler on the main looper, unless the engine is destroyed. */
    private void post(final Event event) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                IRtcEngineEventHandler current;
                synchronized (RtcEngine.this) {
                    current = destroyed ? null : handler;
                }
                if (current != null) {
                    event.to(current);
                }
            }
        });
    }
}

// Stand-in for the Agora RTM SDK's io.agora.rtm.RtmClient (the RTM SDK is not served by Maven
// Central). It plays the signalling service inside the process: clients logged in under a user id
// can send each other call invitations through their RtmCallManager, so a test can act as the
// calling side with a second client. Login accepts any token; it fails only for an invalid user
// id (code 3) or when this client is already logged in (code 8). A second login under the same
// user id takes the id over, and the older client is told it was aborted (state 5, reason 8), as
// the real service does. Results and events are delivered on the main looper. No peer messages,
// token expiry or timeouts.
package io.agora.rtm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * There is no release() here, unlike the SDK; a client stays online until it logs out or another
 * client logs in under its id.
 */
public class RtmClient {
    /** Guards the signalling state of every client, call manager and invitation. */
    static final Object LOCK = new Object();
    private static final Map<String, RtmClient> ONLINE = new HashMap<>();

    // ConnectionState and ConnectionChangeReason codes of the SDK.
    private static final int STATE_DISCONNECTED = 1;
    private static final int STATE_CONNECTING = 2;
    private static final int STATE_CONNECTED = 3;
    private static final int STATE_ABORTED = 5;
    private static final int REASON_LOGIN = 1;
    private static final int REASON_LOGIN_SUCCESS = 2;
    private static final int REASON_LOGOUT = 6;
    private static final int REASON_REMOTE_LOGIN = 8;
    // LoginError and LogoutError codes of the SDK.
    private static final int LOGIN_ERR_INVALID_ARGUMENT = 3;
    private static final int LOGIN_ERR_ALREADY_LOGIN = 8;
    private static final int LOGOUT_ERR_USER_NOT_LOGGED_IN = 102;

    private final RtmClientListener listener;
    private final RtmCallManager callManager = new RtmCallManager(this);
    private String userId;

    private RtmClient(RtmClientListener listener) {
        this.listener = listener;
    }

    public static RtmClient createInstance(Context context, String appId, RtmClientListener listener)
            throws Exception {
        if (context == null || appId == null || appId.trim().isEmpty()) {
            throw new Exception("RtmClient.createInstance: a context and an App ID are required");
        }
        return new RtmClient(listener);
    }

    /**
     * The filter is ignored; the SDK uses it to choose which log levels it writes.
     */
    public int setLogFilter(int filter) {
        return 0;
    }

    public void login(String token, String userId, ResultCallback<Void> callback) {
        // Only blankness and length are checked here; the SDK also limits which characters a user
        // id may hold.
        if (userId == null || userId.trim().isEmpty() || userId.length() > 64) {
            fail(callback, LOGIN_ERR_INVALID_ARGUMENT, "invalid user id");
            return;
        }
        RtmClient replaced;
        synchronized (LOCK) {
            if (this.userId != null) {
                fail(callback, LOGIN_ERR_ALREADY_LOGIN, "already logged in");
                return;
            }
            replaced = ONLINE.put(userId, this);
            if (replaced != null) {
                replaced.userId = null;
            }
            this.userId = userId;
        }
        if (replaced != null) {
            replaced.connectionStateChanged(STATE_ABORTED, REASON_REMOTE_LOGIN);
        }
        connectionStateChanged(STATE_CONNECTING, REASON_LOGIN);
        connectionStateChanged(STATE_CONNECTED, REASON_LOGIN_SUCCESS);
        succeed(callback);
    }

    public void logout(ResultCallback<Void> callback) {
        synchronized (LOCK) {
            if (userId == null) {
                fail(callback, LOGOUT_ERR_USER_NOT_LOGGED_IN, "not logged in");
                return;
            }
            ONLINE.remove(userId);
            userId = null;
        }
        connectionStateChanged(STATE_DISCONNECTED, REASON_LOGOUT);
        succeed(callback);
    }

    public RtmCallManager getRtmCallManager() {
        return callManager;
    }

    /** The user id this client is logged in under, or null. Call with LOCK held. */
    String loggedInUserId() {
        return userId;
    }

    /** The client logged in under the user id, or null. Call with LOCK held. */
    static RtmClient online(String userId) {
        return ONLINE.get(userId);
    }

    private void connectionStateChanged(final int state, final int reason) {
        if (listener != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onConnectionStateChanged(state, reason);
                }
            });
        }
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    static void succeed(final ResultCallback<Void> callback) {
        if (callback != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess(null);
                }
            });
        }
    }

    static void fail(final ResultCallback<Void> callback, final int code, final String description) {
        if (callback != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    callback.onFailure(new ErrorInfo(code, description));
                }
            });
        }
    }
}

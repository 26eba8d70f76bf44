/*
 * Singleton that sets up the real-time messaging client and logs users into it with tokens fetched
 * from the app server. init must run first: it checks four arguments, stores the application
 * context, configures SharedPrefs and the shared ApiClient, and creates the RtmClient, whose
 * connection-state and token-expired events fan out to the adapters added through addListener.
 * Login takes two steps: loginWithUserId asks ApiClient for tokens, then login signs into
 * RtmClient with the RTM token and saves userId and token in SharedPrefs for RtcManager to read.
 * Logout, login and the invitation methods skip their work while rtmClient is null.
 */
package app.im;

import android.content.Context;

import app.config.AppConfig;
import app.im.callback.ActionCallback;
import app.im.callback.ImEventAdapter;
import app.im.callback.InvitationListener;
import app.im.callback.LoginCallback;
import app.im.callback.LogoutCallback;
import app.im.error.ErrorCodeMapper;
import app.im.listener.ImListener;
import app.im.model.InvitationInfo;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ApiClient;
import unnamed.ApiConstants;
import unnamed.Logger;
import unnamed.SharedPrefs;
import unnamed.TokenCallback;
import unnamed.TokenInfo;

public class ImManager implements ImListener {
    public RtmClient rtmClient;
    public Context context;
    /**
     * Adapters that receive connection-state and token-expired events; addListener keeps out null
     * and any adapter already present by equals.
     */
    public List<ImEventAdapter> listeners = new ArrayList<>();

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * building a manager.
     */
    public static ImManager getInstance() {
        if (instance == null) {
            synchronized (ImManager.class) {
                if (instance == null) {
                    instance = new ImManager();
                }
            }
        }
        return instance;
    }

    /**
     * 以下为必须传入以下参数
     * @param context context
     * @param clientType client type
     * @param authorization authorization
     * @param domain domain
     */
    public void init(Context context, String clientType, String authorization, String domain) {
        // All four checks run before any field or shared setting changes, so a rejected call
        // leaves earlier configuration as it was.
        if (context == null) {
            throw new NullPointerException("parameter context Can not be empty");
        }

        if (clientType == null) {
            throw new NullPointerException("parameter clientType Can not be empty");
        }

        if (authorization == null) {
            throw new NullPointerException("parameter authorization Can not be empty");
        }

        if (domain == null) {
            throw new NullPointerException("parameter domain Can not be empty");
        }

        // Keeping the application context means the singleton holds no reference to a
        // shorter-lived context passed in.
        this.context = context.getApplicationContext();
        SharedPrefs.setContext(this.context);

        // ApiConstants.baseUrl is read from the AppConfig.AppId string resource here and used both
        // in createInstance below and in RtcManager's RtcEngine.create, so init must run before
        // RtcManager is built.
        ApiConstants.baseUrl = this.context.getString(AppConfig.AppId);
        // These values configure the shared ApiClient that serves the login and joinVideo token
        // requests.
        ApiClient.getInstance().setBaseUrl(domain);
        ApiClient.getInstance().setClientType(clientType);
        ApiClient.getInstance().setAuthorization(authorization);

        // A creation failure is printed and swallowed, leaving rtmClient at its previous value
        // (null on a first call), so the guarded methods below quietly do nothing.
        try {
            rtmClient = RtmClient.createInstance(
                    context.getApplicationContext(),
                    ApiConstants.baseUrl,
                    new RtmClientListener() {
                        @Override
                        public void onConnectionStateChanged(int status, int reason) {
                            // Each registered adapter is called in the order it was added.
                            for (ImEventAdapter listener :
                                    getListeners()) {
                                listener.onConnectionStateChanged(status, reason);
                            }
                        }

                        @Override
                        public void onTokenExpired() {
                            for (ImEventAdapter listener :
                                    getListeners()) {
                                listener.onTokenExpired();
                            }
                        }

                        // Incoming peer messages and peer online-status changes are ignored.
                        @Override
                        public void onMessageReceived(RtmMessage rtmMessage, String s) {

                        }

                        @Override
                        public void onPeersOnlineStatusChanged(Map<String, Integer> map) {

                        }
                    }
            );
            rtmClient.setLogFilter(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param callback 结果回调
     */
    public void logout(final LogoutCallback callback) {
        // Without a client nothing happens and the callback is never called.
        if (rtmClient != null) {
            // Preferences are cleared before the logout result arrives, so the stored userId and
            // token are gone even if logout fails; a later RtcManager.joinChannel then sends an
            // empty userId.
            SharedPrefs.clear();
            rtmClient.logout(
                    new ResultCallback<Void>() {
                        @Override
                        public void onSuccess(Void responseInfo) {
                            if (callback != null) {
                                callback.onSuccess();
                            }
                        }

                        @Override
                        public void onFailure(ErrorInfo errorInfo) {
                            if (callback != null) {
                                // The raw SDK code is passed on here, while login maps its codes
                                // through ErrorCodeMapper.
                                callback.onFailure(errorInfo.getErrorCode());
                            }
                        }
                    }
            );
        }
    }

    /**
     * 以下为必须传入以下参数
     * @param userId uid
     * @param callback 结果回调
     */
    public void loginWithUserId(final String userId, final LoginCallback callback) {
        // Only userId is sent; the RTM login then uses the userId from the returned TokenInfo, not
        // this argument.
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        ApiClient.getInstance().login(params, new TokenCallback() {
            @Override
            public void onTokens(TokenInfo tokenInfo) {
                // A null TokenInfo ends the flow without calling the callback.
                if (tokenInfo != null) {
                    loginWithCallback(tokenInfo.getUserId(), tokenInfo, callback);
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

    /**
     * 以下为必须传入以下参数
     * @param userId uid
     * @param tokenInfo token info
     * @param callback 结果回调
     */
    private void login(final String userId, final TokenInfo tokenInfo, final LoginCallback callback) {

        if (rtmClient != null) {
            // If init has not created the client, neither callback method runs.
            rtmClient.login(tokenInfo.getRtmToken(), userId, new ResultCallback<Void>() {
                @Override
                public void onSuccess(Void responseInfo) {
                    Logger.logDebug(userId + ": login success");
                    // Both values are saved only after a successful login; RtcManager.joinChannel
                    // reads "userId" from here.
                    SharedPrefs.putValue("userId", userId);
                    SharedPrefs.putValue("token", tokenInfo.getRtmToken());
                    if (callback != null) {
                        // The caller gets the server's account token, not the RTM token used for
                        // the login.
                        callback.onSuccess(tokenInfo.getAccountToken());
                    }
                }

                @Override
                public void onFailure(ErrorInfo errorInfo) {
                    if (callback != null) {
                        // For example SDK code 5 reaches the caller as 3, and code 2 as 2.
                        callback.onFailure(ErrorCodeMapper.toErrorCode(errorInfo));
                    }
                }
            });
        }
    }

    /**
     * 以下为必须传入以下参数
     * @param listener InvitationListener
     */
    public void setInvitationListener(final InvitationListener listener) {
        if (rtmClient != null
                && rtmClient.getRtmCallManager() != null) {
            // The caller's listener is wrapped together with the call manager before being
            // registered, so it receives InvitationInfo objects rather than raw SDK events.
            rtmClient.getRtmCallManager().setEventListener(new unnamed.InvitationListener(
                            rtmClient.getRtmCallManager(),
                            listener
                    )
            );
        }
    }

    /**
     * 以下为必须传入以下参数
     * @param invitationInfo InvitationInfo
     * @param callback ActionCallback
     */
    public void acceptInvitation(InvitationInfo invitationInfo, final ActionCallback callback) {
        if (rtmClient != null
                && rtmClient.getRtmCallManager() != null) {
            // invitationInfo must not be null and should carry the RemoteInvitation set by
            // setRemoteInvitation.
            rtmClient.getRtmCallManager().acceptRemoteInvitation(
                    invitationInfo.getRemoteInvitation(),
                    new ResultCallback<Void>() {
                        @Override
                        public void onSuccess(Void responseInfo) {
                            if (callback != null) {
                                callback.onSuccess();
                            }
                        }

                        @Override
                        public void onFailure(ErrorInfo errorInfo) {
                            if (callback != null) {
                                callback.onFailure(errorInfo.getErrorCode());
                            }
                        }
                    }
            );
        }
    }

    /**
     * 以下为必须传入以下参数
     * @param adapter ImEventAdapter
     */
    public void addListener(ImEventAdapter adapter) {
        if (adapter != null
                && !listeners.contains(adapter)) {
            listeners.add(adapter);
        }
    }

    /**
     * 以下为必须传入以下参数
     * @param userId uid
     * @param tokenInfo TokenInfo
     * @param callback LoginCallback
     */
    private void loginWithCallback(final String userId, final TokenInfo tokenInfo, final LoginCallback callback) {
        // Only delegates to login with the same arguments.
        login(userId, tokenInfo, callback);
    }

    private List<ImEventAdapter> getListeners() {
        return listeners;
    }

    /**
     * Assigned only in getInstance and never reset here.
     */
    public static ImManager instance;
}

/*
 * Reports RtcManager.joinChannel; success fires once the join is requested, and failure carries
 * the token-request error code.
 */
package app.im.callback;

public interface JoinCallback {

    void onSuccess();

    void onFailure(int errorCode);
}

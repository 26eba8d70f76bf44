/*
 * Logout result; a failure carries the raw SDK error code.
 */
package app.im.callback;

public interface LogoutCallback {

    void onSuccess();

    void onFailure(int errorCode);
}

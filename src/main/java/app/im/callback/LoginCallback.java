/*
 * Login result: success carries the server's account token, and failure carries either a mapped
 * SDK code or the token-request code.
 */
package app.im.callback;

public interface LoginCallback {

    void onSuccess(String accountToken);

    void onFailure(int errorCode);
}

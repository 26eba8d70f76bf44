/*
 * Result callback for acceptInvitation; a failure carries the raw SDK error code.
 */
package app.im.callback;

public interface ActionCallback {
    void onSuccess();
    void onFailure(int failure);
}

/*
 * Empty default methods, so subclasses override only the ImManager events they need.
 */
package app.im.callback;

public abstract class ImEventAdapter {
    /**
     * normal listener
     */
    public void onTokenExpired() {}
    public void onConnectionStateChanged(int state, int reason) {}
}

/*
 * Callback for telephony sign-in state changes and status code updates.
 */
package com.cyvevia.aon.ui.Utils;

public interface CallStateListener {

    public void onTeleStateChanged(boolean signedIn, int callType, int errCode);

    public void onTeleStatusChanged(int teleStatus);

}

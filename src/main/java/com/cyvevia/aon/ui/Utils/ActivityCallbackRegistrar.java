/*
 * Logs the user out through ImManager and calls PreferenceCleaner.clearAll once the logout reports
 * back, whether it succeeded or failed.
 */
package com.cyvevia.aon.ui.Utils;

import android.app.Activity;

import app.im.ImManager;
import app.im.callback.LogoutCallback;

public class ActivityCallbackRegistrar
{
    public static void registerCallbacks(final Activity activityContext)
    {
        ImManager.getInstance().logout(new LogoutCallback() {
            @Override
            public void onSuccess() {
                PreferenceCleaner.clearAll();
            }

            @Override
            public void onFailure(int errorCode)
            {
                // The failure path runs the same cleanup, so clearing does not depend on the
                // logout result.
                PreferenceCleaner.clearAll();
            }
        });
    }
}

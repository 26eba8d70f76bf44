/*
 * Holds one Context in a static field; getAppContext returns null until setAppContext has been
 * called.
 */
package com.cyvevia.aon.ui.Utils;

import android.content.Context;

public class AppContextHolder {
    private static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    public static void setAppContext(Context context) {
        appContext = context;
    }
}

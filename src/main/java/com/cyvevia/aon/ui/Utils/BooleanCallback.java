/*
 * Callback that receives a single boolean outcome.
 */
package com.cyvevia.aon.ui.Utils;

public interface BooleanCallback {
    void onResult(boolean result);
}

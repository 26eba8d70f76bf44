/*
 * Single-method callback interface that signals an event happened, passing no arguments.
 */
package com.cyvevia.aon.ui.Utils;

public interface ActionCallback {
    void onEvent();
}

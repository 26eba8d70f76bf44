/*
 * Connects ClaimsUpdateNotificationsFragment to its inflated layout. The constructor stores the
 * rv_notifications RecyclerView in the fragment, and unbind clears it again. Construction fails if
 * that id is missing or holds another view type, and a second unbind throws IllegalStateException.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvevia.aon.ui.R;

public class ClaimsUpdateNotificationsFragment_ViewBinding implements Unbinder {
    private ClaimsUpdateNotificationsFragment target;

    public ClaimsUpdateNotificationsFragment_ViewBinding(ClaimsUpdateNotificationsFragment target, View source) {
        this.target = target;

        target.rv_notifications = Utils.findRequiredViewAsType(source, R.id.rv_notifications, "field 'rv_notifications'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ClaimsUpdateNotificationsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the reference means the fragment no longer holds the list view once its layout
        // has been discarded.
        target.rv_notifications = null;
    }
}

/*
 * Binds the single RecyclerView of NewsNotificationFragment's layout to its rv_notifications field
 * and nulls that field on unbind. The lookup throws if the id is absent or the view is not a
 * RecyclerView. Calling unbind a second time also throws.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvevia.aon.ui.R;

public class NewsNotificationFragment_ViewBinding implements Unbinder {
  private NewsNotificationFragment target;

  public NewsNotificationFragment_ViewBinding(NewsNotificationFragment target, View source) {
    this.target = target;

    target.rv_notifications = Utils.findRequiredViewAsType(source, R.id.rv_notifications, "field 'rv_notifications'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewsNotificationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_notifications = null;
  }
}

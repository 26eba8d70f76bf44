/*
 * Binds the container and the three text views of a notification row to
 * NotificationAdapter.ViewHolder by id, and nulls them in unbind. A second unbind call throws
 * because the target is already gone.
 */
package com.cyvevia.aon.ui.Data;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvevia.aon.ui.R;

public class NotificationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NotificationAdapter.ViewHolder target;

  public NotificationAdapter$ViewHolder_ViewBinding(NotificationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The view with this id must be a ConstraintLayout, since the lookup checks its class.
    // NotificationAdapter attaches the row's click handler to it.
    target.cl_noti = Utils.findRequiredViewAsType(source, R.id.cl_noti, "field 'cl_noti'", ConstraintLayout.class);
    target.tv_noti_title = Utils.findRequiredViewAsType(source, R.id.tv_noti_title, "field 'tv_noti_title'", TextView.class);
    target.tv_noti_datetime = Utils.findRequiredViewAsType(source, R.id.tv_noti_datetime, "field 'tv_noti_datetime'", TextView.class);
    target.tv_noti_message = Utils.findRequiredViewAsType(source, R.id.tv_noti_message, "field 'tv_noti_message'", TextView.class);
  }

  @Override
  public void unbind() {
    NotificationAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cl_noti = null;
    target.tv_noti_title = null;
    target.tv_noti_datetime = null;
    target.tv_noti_message = null;
  }
}

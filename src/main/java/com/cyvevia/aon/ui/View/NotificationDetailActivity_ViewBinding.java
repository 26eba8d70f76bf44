/*
 * Fills the six view fields of a NotificationDetailActivity from a root view, and later clears
 * them. This gives the activity its toolbar, back image, title and notification title, date and
 * message views without its own lookups. The constructor does every lookup at once. unbind may run
 * only once, since a second call finds the target already null and throws.
 */
package com.cyvevia.aon.ui.View;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvevia.aon.ui.R;

public class NotificationDetailActivity_ViewBinding implements Unbinder {
  private NotificationDetailActivity target;

  public NotificationDetailActivity_ViewBinding(NotificationDetailActivity target, View source) {
    this.target = target;

    // Each lookup is required. A missing id, or a view of another class, fails right here, and the
    // quoted field text names the field in the error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.tv_noti_title = Utils.findRequiredViewAsType(source, R.id.tv_noti_title, "field 'tv_noti_title'", TextView.class);
    target.tv_noti_datetime = Utils.findRequiredViewAsType(source, R.id.tv_noti_datetime, "field 'tv_noti_datetime'", TextView.class);
    target.tv_noti_msg = Utils.findRequiredViewAsType(source, R.id.tv_noti_msg, "field 'tv_noti_msg'", TextView.class);
  }

  @Override
  public void unbind() {
    NotificationDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.img_back = null;
    target.txt_title = null;
    target.tv_noti_title = null;
    target.tv_noti_datetime = null;
    target.tv_noti_msg = null;
  }
}

/*
 * Binds the seven views of a user chat row to a UserMessageHolder's fields by id, and clears them
 * in unbind. The set includes the send progress bar and the failure icon. The holder's bindMessage
 * touches all seven with no null checks, so every lookup must succeed before a row is bound.
 */
package com.cyvevia.aon.ui.Data;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvevia.aon.ui.R;

public class LiveChatMessageAdapter$UserMessageHolder_ViewBinding implements Unbinder {
  private LiveChatMessageAdapter.UserMessageHolder target;

  public LiveChatMessageAdapter$UserMessageHolder_ViewBinding(
      LiveChatMessageAdapter.UserMessageHolder target, View source) {
    this.target = target;

    target.chatMsg = Utils.findRequiredViewAsType(source, R.id.chatMsg, "field 'chatMsg'", TextView.class);
    target.chatTimeStamp = Utils.findRequiredViewAsType(source, R.id.chatTimeStamp, "field 'chatTimeStamp'", TextView.class);
    target.img_avatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'img_avatar'", ImageView.class);
    target.chatFile = Utils.findRequiredViewAsType(source, R.id.chatFile, "field 'chatFile'", TextView.class);
    target.chatImage = Utils.findRequiredViewAsType(source, R.id.chatImage, "field 'chatImage'", ImageView.class);
    // progress_msg and img_failed exist only on the user row, since the agent binding has no such
    // fields, so the user row layout must declare both ids.
    target.progress_msg = Utils.findRequiredViewAsType(source, R.id.progress_msg, "field 'progress_msg'", ProgressBar.class);
    target.img_failed = Utils.findRequiredViewAsType(source, R.id.img_failed, "field 'img_failed'", ImageView.class);
  }

  @Override
  public void unbind() {
    LiveChatMessageAdapter.UserMessageHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before nulling the fields makes any later unbind call hit the check
    // above and throw.
    this.target = null;

    target.chatMsg = null;
    target.chatTimeStamp = null;
    target.img_avatar = null;
    target.chatFile = null;
    target.chatImage = null;
    target.progress_msg = null;
    target.img_failed = null;
  }
}

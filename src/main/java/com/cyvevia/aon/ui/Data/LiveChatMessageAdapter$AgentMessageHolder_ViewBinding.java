/*
 * Binds the five views of an agent chat row to an AgentMessageHolder's fields by id, and clears
 * them again in unbind. unbind may run only once: it drops its target first, so a second call
 * throws.
 */
package com.cyvevia.aon.ui.Data;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvevia.aon.ui.R;

public class LiveChatMessageAdapter$AgentMessageHolder_ViewBinding implements Unbinder {
  private LiveChatMessageAdapter.AgentMessageHolder target;

  public LiveChatMessageAdapter$AgentMessageHolder_ViewBinding(
      LiveChatMessageAdapter.AgentMessageHolder target, View source) {
    this.target = target;

    // Each lookup is required, so a row layout that lacks one of these ids, or has a view of
    // another class there, fails here rather than later in bindMessage.
    target.chatMsg = Utils.findRequiredViewAsType(source, R.id.chatMsg, "field 'chatMsg'", TextView.class);
    target.chatTimeStamp = Utils.findRequiredViewAsType(source, R.id.chatTimeStamp, "field 'chatTimeStamp'", TextView.class);
    target.img_avatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'img_avatar'", ImageView.class);
    target.chatFile = Utils.findRequiredViewAsType(source, R.id.chatFile, "field 'chatFile'", TextView.class);
    target.chatImage = Utils.findRequiredViewAsType(source, R.id.chatImage, "field 'chatImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    LiveChatMessageAdapter.AgentMessageHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chatMsg = null;
    target.chatTimeStamp = null;
    target.img_avatar = null;
    target.chatFile = null;
    target.chatImage = null;
  }
}

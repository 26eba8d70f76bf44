/*
 * Binds LiveChatFragment's five view fields to their views by id and nulls them on unbind.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvevia.aon.ui.R;

public class LiveChatFragment_ViewBinding implements Unbinder {
  private LiveChatFragment target;

  /**
   * The views are a RecyclerView, an EditText and a ConstraintLayout, plus sendBtn bound as an
   * ImageView and img_attach as an ImageButton. Each must have exactly that type in the layout, or
   * the lookup throws with the field's name.
   */
  public LiveChatFragment_ViewBinding(LiveChatFragment target, View source) {
    this.target = target;

    target.rv_livechat = Utils.findRequiredViewAsType(source, R.id.rv_livechat, "field 'rv_livechat'", RecyclerView.class);
    target.queryEditText = Utils.findRequiredViewAsType(source, R.id.queryEditText, "field 'queryEditText'", EditText.class);
    target.sendBtn = Utils.findRequiredViewAsType(source, R.id.sendBtn, "field 'sendBtn'", ImageView.class);
    target.img_attach = Utils.findRequiredViewAsType(source, R.id.img_attach, "field 'img_attach'", ImageButton.class);
    target.layout_main = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layout_main'", ConstraintLayout.class);
  }

  /**
   * Works only once: after the first call the target is null and a second call throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    LiveChatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_livechat = null;
    target.queryEditText = null;
    target.sendBtn = null;
    target.img_attach = null;
    target.layout_main = null;
  }
}

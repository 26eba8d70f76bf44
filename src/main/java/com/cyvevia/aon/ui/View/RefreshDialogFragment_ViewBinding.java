/*
 * Fills RefreshDialogFragment's message text and its cancel and refresh buttons from the
 * fragment's inflated view. unbind nulls them and drops the target, and may run only once.
 */
package com.cyvevia.aon.ui.View;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvevia.aon.ui.R;

public class RefreshDialogFragment_ViewBinding implements Unbinder {
  private RefreshDialogFragment target;

  public RefreshDialogFragment_ViewBinding(RefreshDialogFragment target, View source) {
    this.target = target;

    // Field names differ from the ids here, for example messageTv comes from message_tv. The
    // quoted text uses the field name in any lookup error.
    target.messageTv = Utils.findRequiredViewAsType(source, R.id.message_tv, "field 'messageTv'", AppCompatTextView.class);
    target.cancelBtn = Utils.findRequiredViewAsType(source, R.id.cancel_btn, "field 'cancelBtn'", AppCompatButton.class);
    target.refreshBtn = Utils.findRequiredViewAsType(source, R.id.refresh_btn, "field 'refreshBtn'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    RefreshDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageTv = null;
    target.cancelBtn = null;
    target.refreshBtn = null;
  }
}

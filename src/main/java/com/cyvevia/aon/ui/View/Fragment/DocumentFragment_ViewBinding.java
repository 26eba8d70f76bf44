/*
 * Attaches DocumentFragment's list, root layout and error text fields to views in an inflated
 * layout, and clears them again. The constructor looks up and casts each view by id, so a missing
 * or wrongly typed view fails as soon as binding happens. unbind nulls the fields and may run only
 * once.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvevia.aon.ui.R;

public class DocumentFragment_ViewBinding implements Unbinder {
  private DocumentFragment target;

  public DocumentFragment_ViewBinding(DocumentFragment target, View source) {
    this.target = target;

    target.rv_document = Utils.findRequiredViewAsType(source, R.id.rv_document, "field 'rv_document'", RecyclerView.class);
    target.rl_document = Utils.findRequiredViewAsType(source, R.id.rl_document, "field 'rl_document'", RelativeLayout.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
  }

  @Override
  public void unbind() {
    DocumentFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_document = null;
    target.rl_document = null;
    target.tvError = null;
  }
}

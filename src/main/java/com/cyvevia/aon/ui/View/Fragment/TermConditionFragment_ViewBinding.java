/*
 * Binds TermConditionFragment's txt_terms field to its layout view by id, failing on a missing or
 * mistyped view, and nulls it again in unbind.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvevia.aon.ui.R;

public class TermConditionFragment_ViewBinding implements Unbinder {
  private TermConditionFragment target;

  public TermConditionFragment_ViewBinding(TermConditionFragment target, View source) {
    this.target = target;

    target.txt_terms = Utils.findRequiredViewAsType(source, R.id.txt_terms, "field 'txt_terms'", TextView.class);
  }

  @Override
  public void unbind() {
    TermConditionFragment target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_terms = null;
  }
}

/*
 * Connects the dialog's four view fields to the views with matching ids in its inflated layout,
 * and sets them back to null when unbound.
 */
package com.cyvevia.aon.ui.View;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvevia.aon.ui.R;

public class BenefitsMenuDialog_ViewBinding implements Unbinder {
  private BenefitsMenuDialog target;

  public BenefitsMenuDialog_ViewBinding(BenefitsMenuDialog target, View source) {
    // Each lookup throws if custom_dialog_benefits lacks the id or has a view of another type. The
    // error surfaces during ButterKnife.bind in the dialog's onCreateView.
    this.target = target;

    target.fl_parent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'fl_parent'", FrameLayout.class);
    target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
    target.txt_benefits_glance = Utils.findRequiredViewAsType(source, R.id.txt_benefits_glance, "field 'txt_benefits_glance'", TextView.class);
    target.txt_benefits_utilised = Utils.findRequiredViewAsType(source, R.id.txt_benefits_utilised, "field 'txt_benefits_utilised'", TextView.class);
  }

  @Override
  public void unbind() {
    BenefitsMenuDialog target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes any later unbind call throw IllegalStateException instead of
    // nulling the fields again.
    this.target = null;

    target.fl_parent = null;
    target.rl_content = null;
    target.txt_benefits_glance = null;
    target.txt_benefits_utilised = null;
  }
}

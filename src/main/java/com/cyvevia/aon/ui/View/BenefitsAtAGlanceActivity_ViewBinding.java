/*
 * Connects each view field of BenefitsAtAGlanceActivity to the view with the matching id in the
 * given source view. It also sets those fields back to null when unbound, so one instance binds
 * and unbinds a single target once.
 */
package com.cyvevia.aon.ui.View;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvevia.aon.ui.R;

public class BenefitsAtAGlanceActivity_ViewBinding implements Unbinder {
  private BenefitsAtAGlanceActivity target;

  /**
   * Each lookup throws an exception naming the field if source lacks the id or the view has
   * another type. A layout change that drops one of these ids therefore fails during
   * ButterKnife.bind in onCreate.
   */
  public BenefitsAtAGlanceActivity_ViewBinding(BenefitsAtAGlanceActivity target,
      View source) {
    this.target = target;

    target.txtInputCompanyEmployee = Utils.findRequiredViewAsType(source, R.id.text_input_layout_company_employee, "field 'txtInputCompanyEmployee'", TextView.class);
    target.txtCompanyEmployee = Utils.findRequiredViewAsType(source, R.id.txt_company_employee, "field 'txtCompanyEmployee'", TextView.class);
    // The hint and text calls in applyTranslations go through this field, so the view behind this
    // id must be a TextView or a subclass of it.
    target.txtInputPolicyPeriod = Utils.findRequiredViewAsType(source, R.id.text_input_layout_policy_period, "field 'txtInputPolicyPeriod'", TextView.class);
    target.txtPolicyPeriod = Utils.findRequiredViewAsType(source, R.id.txt_policy_period, "field 'txtPolicyPeriod'", TextView.class);
    target.fmViewBenefitsUtilised = Utils.findRequiredViewAsType(source, R.id.fm_view_benefits_utilised, "field 'fmViewBenefitsUtilised'", FrameLayout.class);
    target.txtSubmit = Utils.findRequiredViewAsType(source, R.id.txt_submit, "field 'txtSubmit'", TextView.class);
    target.txt_logo_title = Utils.findRequiredViewAsType(source, R.id.txt_logo_title, "field 'txt_logo_title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
    target.rv_glance = Utils.findRequiredViewAsType(source, R.id.rv_glance, "field 'rv_glance'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BenefitsAtAGlanceActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before the fields means any later unbind call reaches the
    // IllegalStateException above instead of running again.
    this.target = null;

    // Nulling these fields drops the activity's references to its views. Any code that runs after
    // unbind and reads them would get null.
    target.txtInputCompanyEmployee = null;
    target.txtCompanyEmployee = null;
    target.txtInputPolicyPeriod = null;
    target.txtPolicyPeriod = null;
    target.fmViewBenefitsUtilised = null;
    target.txtSubmit = null;
    target.txt_logo_title = null;
    target.toolbar = null;
    target.img_back = null;
    target.rv_glance = null;
  }
}

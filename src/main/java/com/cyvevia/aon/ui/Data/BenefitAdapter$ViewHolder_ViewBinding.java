/*
 * Wires the views of one benefit list row into the fields of a BenefitAdapter.ViewHolder, and
 * later clears them. The constructor looks up each view by id inside the row view and assigns it.
 * unbind nulls the same fields so the holder no longer references the views. ButterKnife.bind in
 * the holder finds this class from the holder's binary class name plus "_ViewBinding", so the two
 * names must stay in step.
 */
package com.cyvevia.aon.ui.Data;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvevia.aon.ui.R;

public class BenefitAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, which is how a second unbind is detected.
   */
  private BenefitAdapter.ViewHolder target;

  public BenefitAdapter$ViewHolder_ViewBinding(BenefitAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view is not of the given class.
    // The quoted string names the field in that error message.
    target.ll_benefit = Utils.findRequiredViewAsType(source, R.id.ll_benefit, "field 'll_benefit'", LinearLayout.class);
    target.txt_scheme_name = Utils.findRequiredViewAsType(source, R.id.txt_scheme_name, "field 'txt_scheme_name'", TextView.class);
    target.mCircle = Utils.findRequiredViewAsType(source, R.id.circle_progress_bar, "field 'mCircle'", CircularProgressIndicator.class);
    target.mAllocate = Utils.findRequiredViewAsType(source, R.id.txt_allocate, "field 'mAllocate'", TextView.class);
    target.mAllocateLabel = Utils.findRequiredViewAsType(source, R.id.txt_allocate_label, "field 'mAllocateLabel'", TextView.class);
    target.mUtilis = Utils.findRequiredViewAsType(source, R.id.txt_utilis, "field 'mUtilis'", TextView.class);
    target.mUtilisLabel = Utils.findRequiredViewAsType(source, R.id.txt_utilis_label, "field 'mUtilisLabel'", TextView.class);
    target.mBalance = Utils.findRequiredViewAsType(source, R.id.txt_balance, "field 'mBalance'", TextView.class);
    target.mBalanceLabel = Utils.findRequiredViewAsType(source, R.id.txt_balance_label, "field 'mBalanceLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    BenefitAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_benefit = null;
    target.txt_scheme_name = null;
    target.mCircle = null;
    target.mAllocate = null;
    target.mAllocateLabel = null;
    target.mUtilis = null;
    target.mUtilisLabel = null;
    target.mBalance = null;
    target.mBalanceLabel = null;
  }
}

/*
 * Connects TeleSelectMedicalFragment's ten view fields to its inflated layout and clears them
 * again. The constructor resolves each ID in the source view as its declared type and stores it in
 * the fragment. unbind nulls the same fields and drops the target.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvevia.aon.ui.R;

public class TeleSelectMedicalFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null afterwards marks the binding as cleared.
   */
  private TeleSelectMedicalFragment target;

  @UiThread
  public TeleSelectMedicalFragment_ViewBinding(TeleSelectMedicalFragment target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing from the layout or has a different view type, naming
    // the quoted field in the message.
    target.rvDrugs = Utils.findRequiredViewAsType(source, R.id.rvDrugs, "field 'rvDrugs'", RecyclerView.class);
    target.imgBackPM = Utils.findRequiredViewAsType(source, R.id.imgBackPM, "field 'imgBackPM'", ImageView.class);
    target.fm_next = Utils.findRequiredViewAsType(source, R.id.fm_next, "field 'fm_next'", Button.class);
    target.txt_pres_amount_value = Utils.findRequiredViewAsType(source, R.id.txt_pres_amount_value, "field 'txt_pres_amount_value'", TextView.class);
    target.txt_prp = Utils.findRequiredViewAsType(source, R.id.txt_prp, "field 'txt_prp'", TextView.class);
    target.txt_delivery = Utils.findRequiredViewAsType(source, R.id.txt_delivery, "field 'txt_delivery'", TextView.class);
    target.txt_gst = Utils.findRequiredViewAsType(source, R.id.txt_gst, "field 'txt_gst'", TextView.class);
    target.txt_grand_total = Utils.findRequiredViewAsType(source, R.id.txt_grand_total, "field 'txt_grand_total'", TextView.class);
    target.txt_corporate_benefit = Utils.findRequiredViewAsType(source, R.id.txt_corporate_benefit, "field 'txt_corporate_benefit'", TextView.class);
    target.txt_total_amount = Utils.findRequiredViewAsType(source, R.id.txt_total_amount, "field 'txt_total_amount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeleSelectMedicalFragment target = this.target;
    // Guards against a second unbind, which would otherwise have no target to clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment release the old views once they are destroyed; they
    // must be bound again before use.
    target.rvDrugs = null;
    target.imgBackPM = null;
    target.fm_next = null;
    target.txt_pres_amount_value = null;
    target.txt_prp = null;
    target.txt_delivery = null;
    target.txt_gst = null;
    target.txt_grand_total = null;
    target.txt_corporate_benefit = null;
    target.txt_total_amount = null;
  }
}

/*
 * Binds each required view of the layout, by ID, to the matching package-private field of
 * TeleCSuccessfullFragment. unbind clears them again.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvevia.aon.ui.R;

public class TeleCSuccessfullFragment_ViewBinding implements Unbinder {
  private TeleCSuccessfullFragment target;

  public TeleCSuccessfullFragment_ViewBinding(TeleCSuccessfullFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at binding time if a view with this ID is missing or is not of
    // the given type.
    target.tvTelSuccess = Utils.findRequiredViewAsType(source, R.id.tvTelSuccess, "field 'tvTelSuccess'", TextView.class);
    target.tvTelSuccess1 = Utils.findRequiredViewAsType(source, R.id.tvTelSuccess1, "field 'tvTelSuccess1'", TextView.class);
    target.tvTelVisitID = Utils.findRequiredViewAsType(source, R.id.tvTelVisitID, "field 'tvTelVisitID'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.btnBackAP = Utils.findRequiredViewAsType(source, R.id.btnBackAP, "field 'btnBackAP'", Button.class);
    target.btnCalender = Utils.findRequiredViewAsType(source, R.id.btnCalender, "field 'btnCalender'", Button.class);
  }

  @Override
  public void unbind() {
    TeleCSuccessfullFragment target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are set to null so the fragment keeps no view references after the view is gone.
    target.tvTelSuccess = null;
    target.tvTelSuccess1 = null;
    target.tvTelVisitID = null;
    target.tv_date = null;
    target.tv_time = null;
    target.btnBackAP = null;
    target.btnCalender = null;
  }
}

/*
 * Connects a TeleMSuccessfullFragment to the seven views of its layout, filling its fields in the
 * constructor and clearing them in unbind. ButterKnife.bind(this, view) in that fragment finds
 * this class by its name, so the fields must stay non-private and the ids must exist in the
 * inflated layout.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvevia.aon.ui.R;

public class TeleMSuccessfullFragment_ViewBinding implements Unbinder {
  private TeleMSuccessfullFragment target;

  public TeleMSuccessfullFragment_ViewBinding(TeleMSuccessfullFragment target,
      View source) {
    this.target = target;

    // A missing id or a wrong view type throws IllegalStateException naming the quoted field, so
    // binding fails at once rather than leaving a null field for onViewCreated to hit.
    target.tvTelSuccess = Utils.findRequiredViewAsType(source, R.id.tvTelSuccess, "field 'tvTelSuccess'", TextView.class);
    target.tvTelSuccess1 = Utils.findRequiredViewAsType(source, R.id.tvTelSuccess1, "field 'tvTelSuccess1'", TextView.class);
    target.tv_delivery_title = Utils.findRequiredViewAsType(source, R.id.tv_delivery_title, "field 'tv_delivery_title'", TextView.class);
    target.tv_delivery_code = Utils.findRequiredViewAsType(source, R.id.tv_delivery_code, "field 'tv_delivery_code'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_dateTime = Utils.findRequiredViewAsType(source, R.id.tv_dateTime, "field 'tv_dateTime'", TextView.class);
    target.btnBackMC = Utils.findRequiredViewAsType(source, R.id.btnBackMC, "field 'btnBackMC'", Button.class);
  }

  @Override
  public void unbind() {
    TeleMSuccessfullFragment target = this.target;
    // unbind works only once; a repeat call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTelSuccess = null;
    target.tvTelSuccess1 = null;
    target.tv_delivery_title = null;
    target.tv_delivery_code = null;
    target.tv_address = null;
    target.tv_dateTime = null;
    target.btnBackMC = null;
  }
}

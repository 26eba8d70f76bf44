/*
 * Implements ButterKnife's Unbinder for TeleMedicalDeliveryFragment: the constructor looks up each
 * annotated view in the inflated layout by id, checks its type and assigns it to the fragment's
 * field, and unbind nulls those fields again. ButterKnife.bind in onCreateView is the call that
 * runs this constructor.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvevia.aon.ui.R;

public class TeleMedicalDeliveryFragment_ViewBinding implements Unbinder {
  private TeleMedicalDeliveryFragment fragment;

  /**
   * Every lookup is "required": if an id is missing from the layout or the view has the wrong
   * type, Utils throws, and the message names the field.
   */
  public TeleMedicalDeliveryFragment_ViewBinding(TeleMedicalDeliveryFragment target,
      View source) {
    this.fragment = target;
    target.tvTelDelivery = Utils.findRequiredViewAsType(source, R.id.tvTelDelivery, "field 'tvTelDelivery'", TextView.class);
    target.tvTelWarning = Utils.findRequiredViewAsType(source, R.id.tvTelWarning, "field 'tvTelWarning'", TextView.class);
    target.txt_delivery_address = Utils.findRequiredViewAsType(source, R.id.txt_delivery_address, "field 'txt_delivery_address'", TextView.class);
    target.txt_address = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txt_address'", TextView.class);
    target.txt_choose_date = Utils.findRequiredViewAsType(source, R.id.txt_choose_date, "field 'txt_choose_date'", TextView.class);
    target.txt_choose_time = Utils.findRequiredViewAsType(source, R.id.txt_choose_time, "field 'txt_choose_time'", TextView.class);
    target.txt_time_slots = Utils.findRequiredViewAsType(source, R.id.txt_time_slots, "field 'txt_time_slots'", TextView.class);
    target.txt_remark = Utils.findRequiredViewAsType(source, R.id.txt_remark, "field 'txt_remark'", TextView.class);
    target.txt_e4_remark = Utils.findRequiredViewAsType(source, R.id.txt_e4_remark, "field 'txt_e4_remark'", EditText.class);
    target.rlt_address = Utils.findRequiredViewAsType(source, R.id.rlt_address, "field 'rlt_address'", RelativeLayout.class);
    target.rl_time_slots = Utils.findRequiredViewAsType(source, R.id.rl_time_slots, "field 'rl_time_slots'", RelativeLayout.class);
    target.imgBackDLV = Utils.findRequiredViewAsType(source, R.id.imgBackDLV, "field 'imgBackDLV'", ImageView.class);
    target.fm_next = Utils.findRequiredViewAsType(source, R.id.fm_next, "field 'fm_next'", Button.class);
  }

  @Override
  public void unbind() {
    TeleMedicalDeliveryFragment target = this.fragment;
    // A second unbind call throws, because the first call clears the fragment reference.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;
    // Nulls every view field so the fragment holds no views after unbinding. Any later listener
    // that touches them, such as the TextWatcher, would then hit null.
    target.tvTelDelivery = null;
    target.tvTelWarning = null;
    target.txt_delivery_address = null;
    target.txt_address = null;
    target.txt_choose_date = null;
    target.txt_choose_time = null;
    target.txt_time_slots = null;
    target.txt_remark = null;
    target.txt_e4_remark = null;
    target.rlt_address = null;
    target.rl_time_slots = null;
    target.imgBackDLV = null;
    target.fm_next = null;
  }
}

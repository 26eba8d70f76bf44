/*
 * Wires the payment-options fragment to its layout using Butterknife's helpers. The constructor
 * looks up each required view by id in the given source view, checks that it has the expected
 * widget type, and stores it in the fragment's matching field. unbind later clears those fields
 * and the stored target. The constructor must run before the fragment reads any of these fields,
 * and unbind may run only once per binding.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvevia.aon.ui.R;

public class TelePaymentOptionsFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; it is set to null by unbind, which marks the binding as
   * cleared.
   */
  private TelePaymentOptionsFragment target;

  /**
   * Each lookup here goes through Utils.findRequiredViewAsType, which fails at once if an id is
   * absent from source or the view has another type; the quoted text names the field in that
   * error.
   */
  public TelePaymentOptionsFragment_ViewBinding(TelePaymentOptionsFragment target,
      View source) {
    this.target = target;

    target.tvPayment = Utils.findRequiredViewAsType(source, R.id.tvPayment, "field 'tvPayment'", TextView.class);
    target.tvPaymentSub = Utils.findRequiredViewAsType(source, R.id.tvPaymentSub, "field 'tvPaymentSub'", TextView.class);
    target.tv_total_bill = Utils.findRequiredViewAsType(source, R.id.tv_total_bill, "field 'tv_total_bill'", TextView.class);
    target.tv_grand_total = Utils.findRequiredViewAsType(source, R.id.tv_grand_total, "field 'tv_grand_total'", TextView.class);
    target.txt_grand_total = Utils.findRequiredViewAsType(source, R.id.txt_grand_total, "field 'txt_grand_total'", TextView.class);
    target.tv_corporate_benefit = Utils.findRequiredViewAsType(source, R.id.tv_corporate_benefit, "field 'tv_corporate_benefit'", TextView.class);
    target.txt_corporate_benefit = Utils.findRequiredViewAsType(source, R.id.txt_corporate_benefit, "field 'txt_corporate_benefit'", TextView.class);
    target.tv_self_pay = Utils.findRequiredViewAsType(source, R.id.tv_self_pay, "field 'tv_self_pay'", TextView.class);
    target.txt_self_pay = Utils.findRequiredViewAsType(source, R.id.txt_self_pay, "field 'txt_self_pay'", TextView.class);
    target.tv_total_amount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tv_total_amount'", TextView.class);
    target.txt_total_amount = Utils.findRequiredViewAsType(source, R.id.txt_total_amount, "field 'txt_total_amount'", TextView.class);
    target.cb_term_cond = Utils.findRequiredViewAsType(source, R.id.cb_term_cond, "field 'cb_term_cond'", CheckBox.class);
    target.txt_term_cond = Utils.findRequiredViewAsType(source, R.id.txt_term_cond, "field 'txt_term_cond'", TextView.class);
    target.ln_payment = Utils.findRequiredViewAsType(source, R.id.ln_payment, "field 'ln_payment'", LinearLayout.class);
    target.tv_option1 = Utils.findRequiredViewAsType(source, R.id.tv_option1, "field 'tv_option1'", TextView.class);
    target.tv_option2 = Utils.findRequiredViewAsType(source, R.id.tv_option2, "field 'tv_option2'", TextView.class);
    target.btn_pay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'btn_pay'", Button.class);
  }

  /**
   * Drops every view reference this binding assigned, so the fragment holds no views once its view
   * hierarchy is gone.
   */
  @Override
  public void unbind() {
    TelePaymentOptionsFragment target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that any later call on this binding takes the
    // throw above.
    this.target = null;

    target.tvPayment = null;
    target.tvPaymentSub = null;
    target.tv_total_bill = null;
    target.tv_grand_total = null;
    target.txt_grand_total = null;
    target.tv_corporate_benefit = null;
    target.txt_corporate_benefit = null;
    target.tv_self_pay = null;
    target.txt_self_pay = null;
    target.tv_total_amount = null;
    target.txt_total_amount = null;
    target.cb_term_cond = null;
    target.txt_term_cond = null;
    target.ln_payment = null;
    target.tv_option1 = null;
    target.tv_option2 = null;
    target.btn_pay = null;
  }
}

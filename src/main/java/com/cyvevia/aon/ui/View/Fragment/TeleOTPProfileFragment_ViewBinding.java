/*
 * Connects the fragment's view fields to the views of its inflated layout: the constructor looks
 * up each id in the given root view and casts it to the field's type, and unbind clears the same
 * fields. The constructor must run before the fragment touches any of these fields, and unbind
 * works once per binding.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvevia.aon.ui.R;
import com.cyvevia.aon.ui.Utils.CodeInputEditText;

public class TeleOTPProfileFragment_ViewBinding implements Unbinder {
  private TeleOTPProfileFragment target;

  /**
   * Each lookup is required: findRequiredViewAsType fails with the quoted field name if the id is
   * missing from the layout or the view has another type.
   */
  public TeleOTPProfileFragment_ViewBinding(TeleOTPProfileFragment target, View source) {
    this.target = target;

    target.editInputCode = Utils.findRequiredViewAsType(source, R.id.edit_input_code, "field 'editInputCode'", CodeInputEditText.class);
    target.lnOTPField = Utils.findRequiredViewAsType(source, R.id.ln_otp_field, "field 'lnOTPField'", LinearLayout.class);
    target.lnOTPIncorrect = Utils.findRequiredViewAsType(source, R.id.ln_otp_incorrect, "field 'lnOTPIncorrect'", LinearLayout.class);
    target.txtOTPTitle = Utils.findRequiredViewAsType(source, R.id.txt_otp_title, "field 'txtOTPTitle'", TextView.class);
    target.txtOTPSub = Utils.findRequiredViewAsType(source, R.id.txt_otp_sub, "field 'txtOTPSub'", TextView.class);
    target.txtIncorrectTitle = Utils.findRequiredViewAsType(source, R.id.txt_incorrect_title, "field 'txtIncorrectTitle'", TextView.class);
    target.txtIncorrectSub = Utils.findRequiredViewAsType(source, R.id.txt_incorrect_sub, "field 'txtIncorrectSub'", TextView.class);
    target.txtCancel = Utils.findRequiredViewAsType(source, R.id.txt_cancel, "field 'txtCancel'", TextView.class);
    target.txtCountdown = Utils.findRequiredViewAsType(source, R.id.txt_countdown, "field 'txtCountdown'", TextView.class);
    target.txtResend = Utils.findRequiredViewAsType(source, R.id.txt_resend, "field 'txtResend'", TextView.class);
    target.txtOTPNum = Utils.findRequiredViewAsType(source, R.id.txt_otp_num, "field 'txtOTPNum'", TextView.class);
    target.fmSubmitOTP = Utils.findRequiredViewAsType(source, R.id.fm_submit_otp, "field 'fmSubmitOTP'", Button.class);
    target.fmTryAgain = Utils.findRequiredViewAsType(source, R.id.fm_try_again_otp, "field 'fmTryAgain'", Button.class);
    target.fmResendOTP = Utils.findRequiredViewAsType(source, R.id.fm_resend_otp, "field 'fmResendOTP'", Button.class);
  }

  /**
   * Clears target first so a second call throws instead of clearing the fields again; afterwards
   * all fourteen view fields on the fragment are null.
   */
  @Override
  public void unbind() {
    TeleOTPProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editInputCode = null;
    target.lnOTPField = null;
    target.lnOTPIncorrect = null;
    target.txtOTPTitle = null;
    target.txtOTPSub = null;
    target.txtIncorrectTitle = null;
    target.txtIncorrectSub = null;
    target.txtCancel = null;
    target.txtCountdown = null;
    target.txtResend = null;
    target.txtOTPNum = null;
    target.fmSubmitOTP = null;
    target.fmTryAgain = null;
    target.fmResendOTP = null;
  }
}

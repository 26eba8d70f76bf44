/*
 * Binds the eight view fields of ForgotPasswordFragment to their views by resource id and clears
 * them again on unbind.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvevia.aon.ui.R;

public class ForgotPasswordFragment_ViewBinding implements Unbinder {
  private ForgotPasswordFragment target;

  /**
   * Each lookup fails with an exception naming the field if the id is absent from source or the
   * view is not of the stated type. Binding therefore succeeds only when all eight views are
   * present.
   */
  public ForgotPasswordFragment_ViewBinding(ForgotPasswordFragment target, View source) {
    this.target = target;

    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", TextView.class);
    target.etUserId = Utils.findRequiredViewAsType(source, R.id.etUserId, "field 'etUserId'", EditText.class);
    target.text_input_layout_userId = Utils.findRequiredViewAsType(source, R.id.text_input_layout_userId, "field 'text_input_layout_userId'", TextView.class);
    target.txt_forgot_password = Utils.findRequiredViewAsType(source, R.id.txt_forgot_password, "field 'txt_forgot_password'", TextView.class);
    target.txt_terms = Utils.findRequiredViewAsType(source, R.id.txt_terms, "field 'txt_terms'", TextView.class);
    target.txt_policy = Utils.findRequiredViewAsType(source, R.id.txt_policy, "field 'txt_policy'", TextView.class);
    target.txt_copyright_1 = Utils.findRequiredViewAsType(source, R.id.txt_copyright_1, "field 'txt_copyright_1'", TextView.class);
    target.txt_copyright_2 = Utils.findRequiredViewAsType(source, R.id.txt_copyright_2, "field 'txt_copyright_2'", TextView.class);
  }

  /**
   * Can be called once; the target reference is cleared first, so a second call throws instead of
   * nulling fields on a fragment it no longer tracks.
   */
  @Override
  public void unbind() {
    ForgotPasswordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSubmit = null;
    target.etUserId = null;
    target.text_input_layout_userId = null;
    target.txt_forgot_password = null;
    target.txt_terms = null;
    target.txt_policy = null;
    target.txt_copyright_1 = null;
    target.txt_copyright_2 = null;
  }
}

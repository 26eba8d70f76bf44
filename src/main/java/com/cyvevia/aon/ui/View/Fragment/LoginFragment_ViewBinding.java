/*
 * Binds LoginFragment's nineteen view fields to their views by resource id and sets them back to
 * null on unbind. Most field names match their ids, but the two WebView fields are bound to ids of
 * a different name.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvevia.aon.ui.R;

public class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  /**
   * Lookups run in order against the inflated root. A missing id or a view of another class
   * throws, naming the field, and the remaining fields are not assigned.
   */
  public LoginFragment_ViewBinding(LoginFragment target, View source) {
    this.target = target;

    // The date and password inputs are bound as EditText, while their text_input_layout_
    // counterparts below are plain TextViews, so the layout must keep them as TextView subclasses.
    target.txt_input_dob = Utils.findRequiredViewAsType(source, R.id.txt_input_dob, "field 'txt_input_dob'", EditText.class);
    target.txt_input_password = Utils.findRequiredViewAsType(source, R.id.txt_input_password, "field 'txt_input_password'", EditText.class);
    target.txt_front_dob = Utils.findRequiredViewAsType(source, R.id.txt_front_dob, "field 'txt_front_dob'", TextView.class);
    target.txt_login = Utils.findRequiredViewAsType(source, R.id.txt_login, "field 'txt_login'", TextView.class);
    target.txt_forgot_password = Utils.findRequiredViewAsType(source, R.id.txt_forgot_password, "field 'txt_forgot_password'", TextView.class);
    target.text_input_layout_login_member = Utils.findRequiredViewAsType(source, R.id.text_input_layout_login_member, "field 'text_input_layout_login_member'", TextView.class);
    target.txt_login_member = Utils.findRequiredViewAsType(source, R.id.txt_login_member, "field 'txt_login_member'", EditText.class);
    target.lv_login = Utils.findRequiredViewAsType(source, R.id.lv_login, "field 'lv_login'", ConstraintLayout.class);
    // mWebview is bound to R.id.webview and mWebmask to R.id.web_input; renaming either id means
    // editing these lines, not just the field names.
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebview'", WebView.class);
    target.mWebmask = Utils.findRequiredViewAsType(source, R.id.web_input, "field 'mWebmask'", WebView.class);
    target.txt_terms = Utils.findRequiredViewAsType(source, R.id.txt_terms, "field 'txt_terms'", TextView.class);
    target.txt_policy = Utils.findRequiredViewAsType(source, R.id.txt_policy, "field 'txt_policy'", TextView.class);
    target.txt_copyright_1 = Utils.findRequiredViewAsType(source, R.id.txt_copyright_1, "field 'txt_copyright_1'", TextView.class);
    target.txt_copyright_2 = Utils.findRequiredViewAsType(source, R.id.txt_copyright_2, "field 'txt_copyright_2'", TextView.class);
    // The ll_dob and ll_password containers are LinearLayouts kept separate from the EditTexts
    // they hold, so the fragment can reach the containers and the inputs on their own.
    target.ll_dob = Utils.findRequiredViewAsType(source, R.id.ll_dob, "field 'll_dob'", LinearLayout.class);
    target.ll_password = Utils.findRequiredViewAsType(source, R.id.ll_password, "field 'll_password'", LinearLayout.class);
    target.text_input_layout_password = Utils.findRequiredViewAsType(source, R.id.text_input_layout_password, "field 'text_input_layout_password'", TextView.class);
    target.text_input_layout_dob = Utils.findRequiredViewAsType(source, R.id.text_input_layout_dob, "field 'text_input_layout_dob'", TextView.class);
    // The fingerprint control must be an ImageButton in the layout; another button class fails
    // binding.
    target.ib_fingerPrint = Utils.findRequiredViewAsType(source, R.id.ib_fingerPrint, "field 'ib_fingerPrint'", ImageButton.class);
  }

  /**
   * Can be called once; nulling target before the fields makes a repeated call throw
   * IllegalStateException instead of silently succeeding.
   */
  @Override
  public void unbind() {
    LoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to all nineteen views, including both WebViews; fragment
    // code that runs after unbind finds these fields null.
    target.txt_input_dob = null;
    target.txt_input_password = null;
    target.txt_front_dob = null;
    target.txt_login = null;
    target.txt_forgot_password = null;
    target.text_input_layout_login_member = null;
    target.txt_login_member = null;
    target.lv_login = null;
    target.mWebview = null;
    target.mWebmask = null;
    target.txt_terms = null;
    target.txt_policy = null;
    target.txt_copyright_1 = null;
    target.txt_copyright_2 = null;
    target.ll_dob = null;
    target.ll_password = null;
    target.text_input_layout_password = null;
    target.text_input_layout_dob = null;
    target.ib_fingerPrint = null;
  }
}

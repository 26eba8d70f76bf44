/*
 * ButterKnife binder for the change-password screen. The constructor copies ten views from the
 * inflated layout into ChangePasswordFragment fields: three label and input pairs for the old, new
 * and repeated password, the submit text and its frame, and two WebViews. unbind clears its target
 * and then nulls those fields.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvevia.aon.ui.R;

public class ChangePasswordFragment_ViewBinding implements Unbinder {
    private ChangePasswordFragment target;

    public ChangePasswordFragment_ViewBinding(ChangePasswordFragment target, View source) {
        this.target = target;

        // The text_input_layout_* fields are bound as TextView, so each of those IDs must name a
        // TextView or a subclass; otherwise the lookup throws.
        target.text_input_layout_old_pwd = Utils.findRequiredViewAsType(source, R.id.text_input_layout_old_pwd, "field 'text_input_layout_old_pwd'", TextView.class);
        target.txt_old_pwd = Utils.findRequiredViewAsType(source, R.id.txt_old_pwd, "field 'txt_old_pwd'", EditText.class);
        target.text_input_layout_new_pwd = Utils.findRequiredViewAsType(source, R.id.text_input_layout_new_pwd, "field 'text_input_layout_new_pwd'", TextView.class);
        target.txt_new_pwd = Utils.findRequiredViewAsType(source, R.id.txt_new_pwd, "field 'txt_new_pwd'", EditText.class);
        target.text_input_layout_verify_new_pwd = Utils.findRequiredViewAsType(source, R.id.text_input_layout_verify_new_pwd, "field 'text_input_layout_verify_new_pwd'", TextView.class);
        target.txt_verify_new_pwd = Utils.findRequiredViewAsType(source, R.id.txt_verify_new_pwd, "field 'txt_verify_new_pwd'", EditText.class);
        target.txt_submit = Utils.findRequiredViewAsType(source, R.id.txt_submit, "field 'txt_submit'", TextView.class);
        target.fm_Submit = Utils.findRequiredViewAsType(source, R.id.fm_Submit, "field 'fm_Submit'", FrameLayout.class);
        // The two WebViews come from different IDs: webview goes to mWebview and web_input goes to
        // mWebmask.
        target.mWebview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebview'", WebView.class);
        target.mWebmask = Utils.findRequiredViewAsType(source, R.id.web_input, "field 'mWebmask'", WebView.class);
    }

    @Override
    public void unbind() {
        ChangePasswordFragment target = this.target;
        // target is cleared before the fields, so a second unbind throws instead of repeating the
        // work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.text_input_layout_old_pwd = null;
        target.txt_old_pwd = null;
        target.text_input_layout_new_pwd = null;
        target.txt_new_pwd = null;
        target.text_input_layout_verify_new_pwd = null;
        target.txt_verify_new_pwd = null;
        target.txt_submit = null;
        target.fm_Submit = null;
        target.mWebview = null;
        target.mWebmask = null;
    }
}

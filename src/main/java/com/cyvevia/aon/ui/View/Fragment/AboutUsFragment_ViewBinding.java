/*
 * ButterKnife binder that finds the txt_about_us view in the inflated layout and stores it in the
 * fragment's txtAboutUs field; unbind clears that field again.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvevia.aon.ui.R;

public class AboutUsFragment_ViewBinding implements Unbinder {
    private AboutUsFragment target;

    public AboutUsFragment_ViewBinding(AboutUsFragment target, View source) {
        this.target = target;

        target.txtAboutUs = Utils.findRequiredViewAsType(source, R.id.txt_about_us, "field 'txtAboutUs'", TextView.class);
    }

    @Override
    public void unbind() {
        AboutUsFragment target = this.target;
        // A second unbind throws, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtAboutUs = null;
    }
}

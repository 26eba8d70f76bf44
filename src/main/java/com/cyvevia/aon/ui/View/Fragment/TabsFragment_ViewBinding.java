/*
 * Generated-style ButterKnife binder: the constructor fills TabsFragment's tabs and
 * customViewPager from the inflated view, and unbind nulls them again.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvevia.aon.ui.R;
import com.cyvevia.aon.ui.Utils.CustomTab;
import com.cyvevia.aon.ui.Utils.CustomViewPager;

public class TabsFragment_ViewBinding implements Unbinder {
    private TabsFragment target;

    public TabsFragment_ViewBinding(TabsFragment target, View source) {
        this.target = target;

        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", CustomTab.class);
        target.customViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'customViewPager'", CustomViewPager.class);
    }

    @Override
    public void unbind() {
        TabsFragment target = this.target;
        // A second unbind call throws, because the target was cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabs = null;
        target.customViewPager = null;
    }
}

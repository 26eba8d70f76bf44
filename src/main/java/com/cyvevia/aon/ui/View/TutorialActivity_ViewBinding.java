/*
 * ButterKnife binder for TutorialActivity that copies the main pager and the dot container from
 * the given view into the activity's fields, and nulls both on unbind.
 */
package com.cyvevia.aon.ui.View;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvevia.aon.ui.R;

public class TutorialActivity_ViewBinding implements Unbinder {
    private TutorialActivity target;

    public TutorialActivity_ViewBinding(TutorialActivity target, View source) {
        this.target = target;

        // Throws if viewPagerTutorial or pager_indicator is missing from the layout or has another
        // type, so activity_tutorial must provide both.
        target.viewPagerTutorial = Utils.findRequiredViewAsType(source, R.id.viewPagerTutorial, "field 'viewPagerTutorial'", ViewPager.class);
        target.pager_indicator = Utils.findRequiredViewAsType(source, R.id.pager_indicator, "field 'pager_indicator'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TutorialActivity target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPagerTutorial = null;
        target.pager_indicator = null;
    }
}

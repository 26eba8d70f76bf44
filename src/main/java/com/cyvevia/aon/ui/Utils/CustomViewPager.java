/*
 * ViewPager whose swiping can be switched off. While paging is disabled, both touch hooks return
 * false without calling the parent, so drags are neither intercepted nor used to move pages.
 */
package com.cyvevia.aon.ui.Utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {

    private boolean pagingEnabled;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Paging starts enabled until setPagingEnabled(false) is called.
        this.pagingEnabled = true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return this.pagingEnabled && super.onInterceptTouchEvent(event);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        return this.pagingEnabled && super.onTouchEvent(event);
    }

    public void setPagingEnabled(boolean enabled) {

        this.pagingEnabled = enabled;
    }
}

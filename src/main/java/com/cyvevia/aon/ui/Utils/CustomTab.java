/*
 * Tab layout that, after each layout pass, walks the tab strip's tab views and sets a font loaded
 * from the app's assets on every AppCompatTextView child it finds.
 */
package com.cyvevia.aon.ui.Utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.tabs.TabLayout;

/**
 * {@link TabLayout} that applies a custom asset font to the
 * {@link androidx.appcompat.widget.AppCompatTextView} children of its tabs.
 */
public class CustomTab extends TabLayout {
    public CustomTab(Context context) {
        super(context);
    }

    public CustomTab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Assumes the first child is the ViewGroup holding the tab views, and that each tab view
        // is itself a ViewGroup; any other structure would fail these casts.
        ViewGroup slidingTabStrip = (ViewGroup) getChildAt(0);

        int tabCount = slidingTabStrip.getChildCount();
        for (int i = 0; i < tabCount; i++)
        {
            ViewGroup tabView = (ViewGroup) slidingTabStrip.getChildAt(i);
            int tabChildCount = tabView.getChildCount();
            for (int a = 0; a < tabChildCount; a++)
            {
                View tabViewChild = tabView.getChildAt(a);
                if (tabViewChild instanceof AppCompatTextView)
                {
                    // The font is loaded again from assets for every matching child on every
                    // layout pass, so changing the path here affects all tabs at once.
                    Typeface externalFont = Typeface.createFromAsset(getContext().getAssets(), "fonts/Effra-Light.ttf");
                    ((TextView) tabViewChild).setTypeface(externalFont);
                }
            }
        }
    }
}

/*
 * GridView that, when expanded, measures its full content height instead of the height its parent
 * offers, then writes that height into its layout params so all rows are laid out at once.
 */
package com.cyvevia.aon.ui.Utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class ExpandableHeightGridView extends GridView {

    boolean expanded = false;

    public ExpandableHeightGridView(Context context) {
        super(context);
    }

    public ExpandableHeightGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableHeightGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (isExpanded()) {
            // A very large AT_MOST bound lets the grid report the height of all its rows. Storing
            // that height in the layout params keeps the parent's next layout at that size; this
            // needs layout params to exist, which they do once the view has a parent.
            int expandSpec = MeasureSpec.makeMeasureSpec(
                    16777215,
                    MeasureSpec.AT_MOST);

            super.onMeasure(widthMeasureSpec, expandSpec);
            getLayoutParams().height = getMeasuredHeight();
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Takes effect on the next measure pass; no relayout is requested here.
     */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}

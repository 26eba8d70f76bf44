package com.cyvevia.aon.ui.Utils;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

/**
 * An ExpandableListView whose groups can open and close with an animation: the children of a
 * group fade in as it expands, and fade out before it collapses. Its adapter must extend
 * {@link AnimatedExpandableListAdapter}, which supplies the children through getRealChildView and
 * getRealChildrenCount.
 */
public class AnimatedExpandableListView extends ExpandableListView {

    private static final int ANIMATION_DURATION = 300;

    private AnimatedExpandableListAdapter adapter;

    public AnimatedExpandableListView(Context context) {
        super(context);
    }

    public AnimatedExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimatedExpandableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Only an {@link AnimatedExpandableListAdapter} can animate; any other adapter throws.
     */
    @Override
    public void setAdapter(ExpandableListAdapter adapter) {
        super.setAdapter(adapter);
        if (adapter instanceof AnimatedExpandableListAdapter) {
            this.adapter = (AnimatedExpandableListAdapter) adapter;
        } else {
            throw new ClassCastException(adapter + " must extend AnimatedExpandableListView.AnimatedExpandableListAdapter");
        }
    }

    /**
     * Expands the group; its children fade in as they are first laid out.
     */
    public boolean expandGroupWithAnimation(int groupPos) {
        if (adapter != null && !isGroupExpanded(groupPos)) {
            adapter.startExpandAnimation(groupPos);
        }
        return expandGroup(groupPos);
    }

    /**
     * Fades out the group's visible children and collapses the group when that ends. A group with
     * no child on screen collapses at once.
     */
    public boolean collapseGroupWithAnimation(final int groupPos) {
        if (!isGroupExpanded(groupPos)) {
            return false;
        }
        boolean animating = false;
        int first = getFirstVisiblePosition();
        for (int i = 0; i < getChildCount(); i++) {
            long packed = getExpandableListPosition(first + i);
            if (getPackedPositionType(packed) == PACKED_POSITION_TYPE_CHILD
                    && getPackedPositionGroup(packed) == groupPos) {
                Animation fadeOut = new AlphaAnimation(1f, 0f);
                fadeOut.setDuration(ANIMATION_DURATION);
                getChildAt(i).startAnimation(fadeOut);
                animating = true;
            }
        }
        if (!animating) {
            return collapseGroup(groupPos);
        }
        postDelayed(new Runnable() {
            @Override
            public void run() {
                collapseGroup(groupPos);
            }
        }, ANIMATION_DURATION);
        return true;
    }

    /**
     * Adapter for {@link AnimatedExpandableListView}. Subclasses give their children through
     * getRealChildView and getRealChildrenCount instead of getChildView and getChildrenCount.
     */
    public static abstract class AnimatedExpandableListAdapter extends BaseExpandableListAdapter {

        private final SparseBooleanArray expanding = new SparseBooleanArray();

        public abstract View getRealChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent);

        public abstract int getRealChildrenCount(int groupPosition);

        void startExpandAnimation(int groupPosition) {
            expanding.put(groupPosition, true);
        }

        @Override
        public final int getChildrenCount(int groupPosition) {
            return getRealChildrenCount(groupPosition);
        }

        @Override
        public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            View view = getRealChildView(groupPosition, childPosition, isLastChild, convertView, parent);
            if (expanding.get(groupPosition)) {
                Animation fadeIn = new AlphaAnimation(0f, 1f);
                fadeIn.setDuration(ANIMATION_DURATION);
                view.startAnimation(fadeIn);
                if (isLastChild) {
                    expanding.delete(groupPosition);
                }
            }
            return view;
        }
    }
}

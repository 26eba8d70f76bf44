/*
 * Turns a list of MainItem into HexagonView tiles inside a LinearLayout. Each tile shows the
 * item's image and title and gets a fixed size taken from the given width. When a listener is
 * supplied, clicks report the item's index and the item itself.
 */
package com.cyvevia.aon.ui.Data;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.cyvevia.aon.ui.Model.MainItem;
import com.cyvevia.aon.ui.Utils.HexagonView;
import com.cyvevia.aon.ui.Utils.AppUiUtils;

import java.util.ArrayList;

public class MainItemsLayoutHelper {
    private ArrayList<MainItem> items;
    private LinearLayout container;
    private Context context;
    private OnItemClickListener listener = null;
    private int itemWidth = 0;
    private int itemHeight = 0;
    /**
     * Height is the width less 10dp, times this factor.
     */
    private double heightScale = 1.16;



    public MainItemsLayoutHelper(Context context, ArrayList<MainItem> items, LinearLayout container, int itemWidth, OnItemClickListener listener) {
        this.items = items;
        this.container = container;
        this.context = context;
        this.listener = listener;
        this.itemWidth = itemWidth;
        computeItemHeight();
    }

    /**
     * Example: a width of 300px and 10dp equal to 30px give (300 - 30) * 1.16 = 313.2, which is
     * truncated to 313.
     */
    private void computeItemHeight() {
        double height = itemWidth - AppUiUtils.dpToPx(context, 10);
        this.itemHeight = (int)(height * heightScale);
    }

    /**
     * Does nothing for a null or empty list. Each call appends a new set of views to container, so
     * calling it twice shows every item twice.
     */
    public void addItemViews(){

        if(items != null && items.size() > 0){
            for(int i=0; i<items.size(); i++){
                MainItem item = items.get(i);
                HexagonView view = new HexagonView(context, null);
                view.setImageBg(item.getImage());
                view.setTitle(item.getTitle());
                // A zero width turns into WRAP_CONTENT, and the height computed from zero does
                // too.
                if (itemWidth == 0) {
                    itemWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
                    itemHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                RelativeLayout.LayoutParams p =
                        new RelativeLayout.LayoutParams(itemWidth, itemHeight);
                view.setLayoutParams(p);
                if(listener != null){
                    final int position = i;
                    // position is copied into a final local for the lambda. The item is looked up
                    // in items when the click happens, not when the view is built.
                    view.setOnClickListener(v -> listener.onItemClick(position, items.get(position)));
                }
                container.addView(view);
            }

        }
    }

    public interface OnItemClickListener{
        void onItemClick(int position, Object item);
    }

}

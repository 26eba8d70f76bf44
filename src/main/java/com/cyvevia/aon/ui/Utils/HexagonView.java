/*
 * Compound view that inflates a layout holding an image and a title into itself and exposes
 * setters for the image resource and the title text.
 */
package com.cyvevia.aon.ui.Utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvevia.aon.ui.R;

public class HexagonView extends RelativeLayout {

    private View rootView;
    private ImageView imageView;
    private TextView titleView;

    public HexagonView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Only this two-argument constructor is declared, so the view cannot be built from a
        // Context alone.
        initViews(attrs, context);
    }

    private void initViews(AttributeSet attrs, final Context context) {
        rootView = RelativeLayout.inflate(getContext(), R.layout.view_hexagon, this);
        imageView = rootView.findViewById(R.id.iv_item);
        titleView = rootView.findViewById(R.id.tvTitle);
    }

    /**
     * Takes a drawable resource id and sets it as the image content, not as the background.
     */
    public void setImageBg(int bg) {
        imageView.setImageResource(bg);
        invalidate();
    }

    public void setTitle(String title) {
        titleView.setText(title);
        invalidate();
    }
}

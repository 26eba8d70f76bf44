/*
 * ButterKnife binder for AllClinicsFragment. The constructor looks up thirteen views by ID in the
 * fragment's layout and writes each one into the matching package-visible field, and unbind sets
 * them all back to null. Both methods must stay in step with the field list: a field added to only
 * one of them is either never set or kept after unbinding.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvevia.aon.ui.R;

public class AllClinicsFragment_ViewBinding implements Unbinder {
    private AllClinicsFragment target;

    public AllClinicsFragment_ViewBinding(AllClinicsFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the ID is absent or the view is not of the given
        // class; the quoted field name is used in that error message.
        target.layoutGlobe = Utils.findRequiredViewAsType(source, R.id.layout_globe, "field 'layoutGlobe'", FrameLayout.class);
        target.fl_near_by = Utils.findRequiredViewAsType(source, R.id.fl_near_by, "field 'fl_near_by'", FrameLayout.class);
        // Field and ID names differ here: layoutBackground takes the view with ID
        // layout_near_by_background.
        target.layoutBackground = Utils.findRequiredViewAsType(source, R.id.layout_near_by_background, "field 'layoutBackground'", FrameLayout.class);
        target.layoutPullUp = Utils.findRequiredViewAsType(source, R.id.layout_pull_up, "field 'layoutPullUp'", LinearLayout.class);
        target.rl_slide_up = Utils.findRequiredViewAsType(source, R.id.rl_slide_up, "field 'rl_slide_up'", RelativeLayout.class);
        target.rl_slide_down = Utils.findRequiredViewAsType(source, R.id.rl_slide_down, "field 'rl_slide_down'", RelativeLayout.class);
        // rv_nearby is bound from rv_nearby_result, not from an ID of the same name.
        target.rv_nearby = Utils.findRequiredViewAsType(source, R.id.rv_nearby_result, "field 'rv_nearby'", RecyclerView.class);
        target.rl_transparent = Utils.findRequiredViewAsType(source, R.id.rl_transparent, "field 'rl_transparent'", RelativeLayout.class);
        target.txt_empty = Utils.findRequiredViewAsType(source, R.id.txt_empty, "field 'txt_empty'", TextView.class);
        target.btn_more = Utils.findRequiredViewAsType(source, R.id.btn_more, "field 'btn_more'", Button.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
        target.loadMoreProgress = Utils.findRequiredViewAsType(source, R.id.load_more_progress, "field 'loadMoreProgress'", ProgressBar.class);
        // The search button is typed as ImageButton, so the layout's fb_search view must be one or
        // a subclass.
        target.fb_search = Utils.findRequiredViewAsType(source, R.id.fb_search, "field 'fb_search'", ImageButton.class);
    }

    @Override
    public void unbind() {
        AllClinicsFragment target = this.target;
        // Clearing target first makes a repeated unbind fail loudly instead of nulling the fields
        // a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every view field lets the fragment drop its references to the destroyed view
        // tree.
        target.layoutGlobe = null;
        target.fl_near_by = null;
        target.layoutBackground = null;
        target.layoutPullUp = null;
        target.rl_slide_up = null;
        target.rl_slide_down = null;
        target.rv_nearby = null;
        target.rl_transparent = null;
        target.txt_empty = null;
        target.btn_more = null;
        target.scrollView = null;
        target.loadMoreProgress = null;
        target.fb_search = null;
    }
}

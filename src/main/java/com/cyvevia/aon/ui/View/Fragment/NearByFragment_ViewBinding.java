/*
 * Binds the views of a NearByFragment layout to that fragment's fields and clears them again. The
 * constructor looks up ten views in the given root by resource id. Each view is required and cast
 * to its declared class, then written straight into the fragment's field. unbind nulls those same
 * fields and drops the fragment reference, so it can run only once per binding.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvevia.aon.ui.R;

public class NearByFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind runs; a null value here marks the bindings as already cleared.
   */
  private NearByFragment target;

  public NearByFragment_ViewBinding(NearByFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view found is not of the given
    // class. The quoted string names the field in that error message.
    target.layoutGlobe = Utils.findRequiredViewAsType(source, R.id.layout_globe, "field 'layoutGlobe'", FrameLayout.class);
    target.fl_near_by = Utils.findRequiredViewAsType(source, R.id.fl_near_by, "field 'fl_near_by'", FrameLayout.class);
    target.layoutBackground = Utils.findRequiredViewAsType(source, R.id.layout_near_by_background, "field 'layoutBackground'", FrameLayout.class);
    target.layoutPullUp = Utils.findRequiredViewAsType(source, R.id.layout_pull_up, "field 'layoutPullUp'", LinearLayout.class);
    target.rl_slide_up = Utils.findRequiredViewAsType(source, R.id.rl_slide_up, "field 'rl_slide_up'", RelativeLayout.class);
    target.rl_slide_down = Utils.findRequiredViewAsType(source, R.id.rl_slide_down, "field 'rl_slide_down'", RelativeLayout.class);
    target.rv_nearby = Utils.findRequiredViewAsType(source, R.id.rv_nearby_result, "field 'rv_nearby'", RecyclerView.class);
    target.rl_transparent = Utils.findRequiredViewAsType(source, R.id.rl_transparent, "field 'rl_transparent'", RelativeLayout.class);
    target.txt_empty = Utils.findRequiredViewAsType(source, R.id.txt_empty, "field 'txt_empty'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    NearByFragment target = this.target;
    // A second call to unbind fails here, because the first call already set this reference to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutGlobe = null;
    target.fl_near_by = null;
    target.layoutBackground = null;
    target.layoutPullUp = null;
    target.rl_slide_up = null;
    target.rl_slide_down = null;
    target.rv_nearby = null;
    target.rl_transparent = null;
    target.txt_empty = null;
    target.scrollView = null;
  }
}

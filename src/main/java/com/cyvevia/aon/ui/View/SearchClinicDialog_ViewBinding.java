/*
 * Fills SearchClinicDialog's search box, empty-text label, back icon and result list from a root
 * view. unbind nulls the four fields and drops the dialog reference, and a second unbind throws.
 */
package com.cyvevia.aon.ui.View;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvevia.aon.ui.R;

public class SearchClinicDialog_ViewBinding implements Unbinder {
  private SearchClinicDialog target;

  public SearchClinicDialog_ViewBinding(SearchClinicDialog target, View source) {
    this.target = target;

    // For a dialog, source is its window's view tree. These ids must therefore be in the layout
    // set by setContentView before the bind call, or the lookup throws.
    target.txt_search = Utils.findRequiredViewAsType(source, R.id.txt_search, "field 'txt_search'", EditText.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
    target.rv_search_result = Utils.findRequiredViewAsType(source, R.id.rv_search_result, "field 'rv_search_result'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchClinicDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_search = null;
    target.tv_empty = null;
    target.img_back = null;
    target.rv_search_result = null;
  }
}

/*
 * Binds the expandable list and the coming-soon label of RetailFragment's layout to its fields,
 * and nulls both on unbind. Binding fails if either id is missing or names a view of the wrong
 * class. unbind may run only once.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvevia.aon.ui.R;
import com.cyvevia.aon.ui.Utils.AnimatedExpandableListView;

public class RetailFragment_ViewBinding implements Unbinder {
  private RetailFragment target;

  public RetailFragment_ViewBinding(RetailFragment target, View source) {
    this.target = target;

    target.elv_retail = Utils.findRequiredViewAsType(source, R.id.elv_retail, "field 'elv_retail'", AnimatedExpandableListView.class);
    target.tv_coming_soon = Utils.findRequiredViewAsType(source, R.id.tv_coming_soon, "field 'tv_coming_soon'", TextView.class);
  }

  @Override
  public void unbind() {
    RetailFragment target = this.target;
    // A null target means unbind has already run, so this second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.elv_retail = null;
    target.tv_coming_soon = null;
  }
}

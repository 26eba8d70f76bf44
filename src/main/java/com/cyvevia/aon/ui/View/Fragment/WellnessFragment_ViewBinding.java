/*
 * ButterKnife binding that fills the fragment's expandable list and coming-soon text fields from
 * the inflated view, then sets them back to null on unbind.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvevia.aon.ui.R;
import com.cyvevia.aon.ui.Utils.AnimatedExpandableListView;

public class WellnessFragment_ViewBinding implements Unbinder {
	private WellnessFragment target;

	public WellnessFragment_ViewBinding(WellnessFragment target, View source) {
		this.target = target;

		// findRequiredViewAsType throws, naming the field, when the id is missing or the view has
		// a different type.
		target.elv_retail = Utils.findRequiredViewAsType(source, R.id.elv_retail, "field 'elv_retail'", AnimatedExpandableListView.class);
		target.tv_coming_soon = Utils.findRequiredViewAsType(source, R.id.tv_coming_soon, "field 'tv_coming_soon'", TextView.class);
	}

	@Override
	public void unbind() {
		WellnessFragment target = this.target;
		// The target is cleared before the fields are nulled, so unbind works once and a second
		// call throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.elv_retail = null;
		target.tv_coming_soon = null;
	}
}

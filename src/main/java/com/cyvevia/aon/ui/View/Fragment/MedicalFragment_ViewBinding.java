/*
 * Links MedicalFragment's list and text views to their layout ids: the constructor finds each one
 * in the inflated view and assigns it to the fragment's field, failing if a view is absent or of
 * another type. unbind clears the fields once and throws on any later call.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvevia.aon.ui.R;
import com.cyvevia.aon.ui.Utils.AnimatedExpandableListView;

public class MedicalFragment_ViewBinding implements Unbinder {
    private MedicalFragment target;

    public MedicalFragment_ViewBinding(MedicalFragment target, View source) {
        this.target = target;

        target.elv_retail = Utils.findRequiredViewAsType(source, R.id.elv_retail, "field 'elv_retail'", AnimatedExpandableListView.class);
        target.tv_coming_soon = Utils.findRequiredViewAsType(source, R.id.tv_coming_soon, "field 'tv_coming_soon'", TextView.class);
    }

    @Override
    public void unbind() {
        MedicalFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.elv_retail = null;
        target.tv_coming_soon = null;
    }
}

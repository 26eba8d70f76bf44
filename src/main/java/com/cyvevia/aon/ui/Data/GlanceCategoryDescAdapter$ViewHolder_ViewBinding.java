/*
 * Binds the label and description views of a glance description row to a
 * GlanceCategoryDescAdapter.ViewHolder and clears them on unbind.
 */
package com.cyvevia.aon.ui.Data;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvevia.aon.ui.R;

public class GlanceCategoryDescAdapter$ViewHolder_ViewBinding implements Unbinder {
    private GlanceCategoryDescAdapter.ViewHolder target;

    public GlanceCategoryDescAdapter$ViewHolder_ViewBinding(GlanceCategoryDescAdapter.ViewHolder glanceCategoryDescAdapter$ViewHolder, View view) {
        this.target = glanceCategoryDescAdapter$ViewHolder;
        // text_input_layout_category_desc must resolve to a TextView, or the lookup throws
        // IllegalStateException naming the field.
        glanceCategoryDescAdapter$ViewHolder.text_input_layout_category_desc = Utils.findRequiredViewAsType(view, R.id.text_input_layout_category_desc, "field 'text_input_layout_category_desc'", TextView.class);
        // The description view must be an EditText; a plain TextView under this id fails the type
        // check.
        glanceCategoryDescAdapter$ViewHolder.txt_panel_gp_category_desc = Utils.findRequiredViewAsType(view, R.id.txt_panel_gp_category_desc, "field 'txt_panel_gp_category_desc'", EditText.class);
    }

    @Override
    public void unbind() {
        GlanceCategoryDescAdapter.ViewHolder glanceCategoryDescAdapter$ViewHolder = this.target;
        if (glanceCategoryDescAdapter$ViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Once target is null, a repeat unbind throws instead of clearing the fields twice.
        this.target = null;
        glanceCategoryDescAdapter$ViewHolder.text_input_layout_category_desc = null;
        glanceCategoryDescAdapter$ViewHolder.txt_panel_gp_category_desc = null;
    }
}

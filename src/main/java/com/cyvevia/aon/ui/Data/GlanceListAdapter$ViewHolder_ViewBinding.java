/*
 * Looks up the category title and the nested description list of a benefit group row for a
 * GlanceListAdapter.ViewHolder, and sets both back to null on unbind.
 */
package com.cyvevia.aon.ui.Data;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvevia.aon.ui.R;

public class GlanceListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private GlanceListAdapter.ViewHolder target;

    public GlanceListAdapter$ViewHolder_ViewBinding(GlanceListAdapter.ViewHolder glanceListAdapter$ViewHolder, View view) {
        this.target = glanceListAdapter$ViewHolder;
        glanceListAdapter$ViewHolder.txt_category_title = Utils.findRequiredViewAsType(view, R.id.txt_category_title, "field 'txt_category_title'", TextView.class);
        // rv_category_desc must be a RecyclerView, because GlanceListAdapter installs a layout
        // manager and an adapter on it at each bind.
        glanceListAdapter$ViewHolder.rv_category_desc = Utils.findRequiredViewAsType(view, R.id.rv_category_desc, "field 'rv_category_desc'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        GlanceListAdapter.ViewHolder glanceListAdapter$ViewHolder = this.target;
        if (glanceListAdapter$ViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Setting target to null first makes any later unbind throw.
        this.target = null;
        glanceListAdapter$ViewHolder.txt_category_title = null;
        glanceListAdapter$ViewHolder.rv_category_desc = null;
    }
}

/*
 * Wires the three drug row text views of a DrugsTeleAdapter.ViewHolder from its row layout and
 * releases them again on unbind.
 */
package com.cyvevia.aon.ui.Data;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvevia.aon.ui.R;

public class DrugsTeleAdapter$ViewHolder_ViewBinding implements Unbinder {
    private DrugsTeleAdapter.ViewHolder target;

    public DrugsTeleAdapter$ViewHolder_ViewBinding(DrugsTeleAdapter.ViewHolder drugsTeleAdapter$ViewHolder, View view) {
        this.target = drugsTeleAdapter$ViewHolder;
        // Ids and field names match one to one; a missing id or a view that is not a TextView
        // throws IllegalStateException carrying the quoted field description.
        drugsTeleAdapter$ViewHolder.txt_drug_title = Utils.findRequiredViewAsType(view, R.id.txt_drug_title, "field 'txt_drug_title'", TextView.class);
        drugsTeleAdapter$ViewHolder.txt_drug_price = Utils.findRequiredViewAsType(view, R.id.txt_drug_price, "field 'txt_drug_price'", TextView.class);
        drugsTeleAdapter$ViewHolder.txt_drug_sub_title = Utils.findRequiredViewAsType(view, R.id.txt_drug_sub_title, "field 'txt_drug_sub_title'", TextView.class);
    }

    @Override
    public void unbind() {
        DrugsTeleAdapter.ViewHolder drugsTeleAdapter$ViewHolder = this.target;
        if (drugsTeleAdapter$ViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so any later unbind call fails the already-cleared
        // check.
        this.target = null;
        drugsTeleAdapter$ViewHolder.txt_drug_title = null;
        drugsTeleAdapter$ViewHolder.txt_drug_price = null;
        drugsTeleAdapter$ViewHolder.txt_drug_sub_title = null;
    }
}

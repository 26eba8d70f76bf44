/*
 * Resolves the seven views of the member row and stores them on a
 * FamilyCareMembersAdapter.ViewHolder, then sets them all back to null on unbind. Four fields take
 * ids with visit names: txt_status from txt_visit_status, txt_money from txt_visit_money,
 * txt_title from txt_visit_title and txt_no from txt_visit_no.
 */
package com.cyvevia.aon.ui.Data;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvevia.aon.ui.R;

public class FamilyCareMembersAdapter$ViewHolder_ViewBinding implements Unbinder {
    private FamilyCareMembersAdapter.ViewHolder target;

    public FamilyCareMembersAdapter$ViewHolder_ViewBinding(FamilyCareMembersAdapter.ViewHolder familyCareMembersAdapter$ViewHolder, View view) {
        this.target = familyCareMembersAdapter$ViewHolder;
        // Every lookup is required: a missing id or a wrong view type throws IllegalStateException
        // whose message quotes the field, which is how a mismatch between layout and holder shows
        // up.
        familyCareMembersAdapter$ViewHolder.txt_panel = Utils.findRequiredViewAsType(view, R.id.txt_panel, "field 'txt_panel'", TextView.class);
        // img_status must still be found here, even though the holder hides it straight after
        // binding.
        familyCareMembersAdapter$ViewHolder.img_status = Utils.findRequiredViewAsType(view, R.id.img_status, "field 'img_status'", ImageView.class);
        familyCareMembersAdapter$ViewHolder.txt_status = Utils.findRequiredViewAsType(view, R.id.txt_visit_status, "field 'txt_status'", TextView.class);
        familyCareMembersAdapter$ViewHolder.txt_money = Utils.findRequiredViewAsType(view, R.id.txt_visit_money, "field 'txt_money'", TextView.class);
        familyCareMembersAdapter$ViewHolder.txt_title = Utils.findRequiredViewAsType(view, R.id.txt_visit_title, "field 'txt_title'", TextView.class);
        familyCareMembersAdapter$ViewHolder.txt_no = Utils.findRequiredViewAsType(view, R.id.txt_visit_no, "field 'txt_no'", TextView.class);
        familyCareMembersAdapter$ViewHolder.txt_visit_date = Utils.findRequiredViewAsType(view, R.id.txt_visit_date, "field 'txt_visit_date'", TextView.class);
    }

    @Override
    public void unbind() {
        FamilyCareMembersAdapter.ViewHolder familyCareMembersAdapter$ViewHolder = this.target;
        if (familyCareMembersAdapter$ViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is set to null before the fields, so a second unbind throws rather than clearing
        // the views again.
        this.target = null;
        familyCareMembersAdapter$ViewHolder.txt_panel = null;
        familyCareMembersAdapter$ViewHolder.img_status = null;
        familyCareMembersAdapter$ViewHolder.txt_status = null;
        familyCareMembersAdapter$ViewHolder.txt_money = null;
        familyCareMembersAdapter$ViewHolder.txt_title = null;
        familyCareMembersAdapter$ViewHolder.txt_no = null;
        familyCareMembersAdapter$ViewHolder.txt_visit_date = null;
    }
}

/*
 * Connects the fragment's view fields to the views in its inflated layout and later clears them.
 * ButterKnife.bind creates this binding, whose constructor looks up each view by id; unbind sets
 * the fields back to null.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cyvevia.aon.ui.R;

public class FamilyCareMembersFragment_ViewBinding implements Unbinder {
    private FamilyCareMembersFragment target;

    public FamilyCareMembersFragment_ViewBinding(FamilyCareMembersFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has a different type; note that
        // tvNoRecords comes from the txt_no_record id.
        target.rvSilvercareMember = Utils.findRequiredViewAsType(source, R.id.rvSilvercareMember, "field 'rvSilvercareMember'", RecyclerView.class);
        target.tvNoRecords = Utils.findRequiredViewAsType(source, R.id.txt_no_record, "field 'tvNoRecords'", TextView.class);
        target.txt_family_care_info = Utils.findRequiredViewAsType(source, R.id.txt_family_care_info, "field 'txt_family_care_info'", TextView.class);
        target.img_info = Utils.findRequiredViewAsType(source, R.id.img_info, "field 'img_info'", ImageView.class);
        target.img_close = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'img_close'", ImageView.class);
        target.txtRegisterDependant = Utils.findRequiredViewAsType(source, R.id.txtRegisterDependant, "field 'txtRegisterDependant'", FloatingActionButton.class);
    }

    @Override
    public void unbind() {
        FamilyCareMembersFragment target = this.target;
        // Because the first call sets target to null, a second unbind is rejected with an
        // exception instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvSilvercareMember = null;
        target.tvNoRecords = null;
        target.txt_family_care_info = null;
        target.img_info = null;
        target.img_close = null;
        target.txtRegisterDependant = null;
    }
}

/*
 * Connects the activity's view fields to the views in its layout by id, and clears them again on
 * unbind. The constructor must run after the layout is set, because it looks up each view in
 * source. A view that is missing, or of the wrong type, makes the lookup throw with the field
 * named in the message.
 */
package com.cyvevia.aon.ui.View;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvevia.aon.ui.R;
import com.cyvevia.aon.ui.Utils.EditTextFloatingCustom;

public class BenefitsUtilisedActivity_ViewBinding implements Unbinder {
    private BenefitsUtilisedActivity target;

    /**
     * Each lookup assigns the activity's field directly, so these fields are non-null from here
     * until unbind.
     */
    public BenefitsUtilisedActivity_ViewBinding(BenefitsUtilisedActivity target, View source) {
        this.target = target;

        target.rv_benefit = Utils.findRequiredViewAsType(source, R.id.rv_benefit, "field 'rv_benefit'", RecyclerView.class);
        target.txtSubmit = Utils.findRequiredViewAsType(source, R.id.txt_submit, "field 'txtSubmit'", TextView.class);
        target.txtCompanyEmployee = Utils.findRequiredViewAsType(source, R.id.txt_select_company_employee, "field 'txtCompanyEmployee'", EditTextFloatingCustom.class);
        target.txtPolicyPeriod = Utils.findRequiredViewAsType(source, R.id.txt_select_policy_period, "field 'txtPolicyPeriod'", EditTextFloatingCustom.class);
        target.layoutCompanyEmployeeDropDown = Utils.findRequiredViewAsType(source, R.id.layoutCompanyEmployeeDropDown, "field 'layoutCompanyEmployeeDropDown'", LinearLayout.class);
        target.fmViewBenefitsAtAGlance = Utils.findRequiredViewAsType(source, R.id.fm_view_benefits_at_a_glance, "field 'fmViewBenefitsAtAGlance'", FrameLayout.class);
        target.txt_logo_title = Utils.findRequiredViewAsType(source, R.id.txt_logo_title, "field 'txt_logo_title'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
        target.txt_balance_notice = Utils.findRequiredViewAsType(source, R.id.txt_balance_notice, "field 'txt_balance_notice'", TextView.class);
    }

    @Override
    public void unbind() {
        BenefitsUtilisedActivity target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the activity's references are cleared; the views themselves stay as they are.
        target.rv_benefit = null;
        target.txtSubmit = null;
        target.txtCompanyEmployee = null;
        target.txtPolicyPeriod = null;
        target.layoutCompanyEmployeeDropDown = null;
        target.fmViewBenefitsAtAGlance = null;
        target.txt_logo_title = null;
        target.toolbar = null;
        target.img_back = null;
        target.txt_balance_notice = null;
    }
}

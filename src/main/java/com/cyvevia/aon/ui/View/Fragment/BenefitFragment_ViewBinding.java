/*
 * ButterKnife binder that fills BenefitFragment's list, period label, period container and
 * policy-period text from the given view, and nulls them again on unbind.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvevia.aon.ui.R;

public class BenefitFragment_ViewBinding implements Unbinder {
    private BenefitFragment target;

    public BenefitFragment_ViewBinding(BenefitFragment target, View source) {
        this.target = target;

        target.rv_benefit = Utils.findRequiredViewAsType(source, R.id.rv_benefit, "field 'rv_benefit'", RecyclerView.class);
        // mSelectperiod comes from txt_select_period and mrlSelectperiod from rl_select_period;
        // both lookups throw if the view is missing or has another type.
        target.mSelectperiod=Utils.findRequiredViewAsType(source, R.id.txt_select_period, "field 'mSelectperiod'", TextView.class);
        target.mrlSelectperiod=Utils.findRequiredViewAsType(source, R.id.rl_select_period, "field 'mrlSelectperiod'", RelativeLayout.class);
        // txtPolicyPeriod is read from the generic ID text, so renaming that ID in the layout
        // breaks this lookup.
        target.txtPolicyPeriod=Utils.findRequiredViewAsType(source, R.id.text, "field 'txtPolicyPeriod'", TextView.class);
    }

    @Override
    public void unbind() {
        BenefitFragment target = this.target;
        // Throws on a second call, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_benefit = null;
        target.mSelectperiod=null;
        target.mrlSelectperiod=null;
        target.txtPolicyPeriod=null;
    }
}

/*
 * Connects an EClaimTwoFragment to the views of its inflated layout and later disconnects it,
 * using ButterKnife's Unbinder contract. The constructor fetches each view by resource id from the
 * supplied root, checks its class, and writes it into a field of the fragment. The bound views
 * include navigation buttons, date and receipt rows, text inputs and an image view. unbind()
 * clears the stored target and then nulls each of those fields, so it may run only once and only
 * after construction.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvevia.aon.ui.R;

/**
 * Binds the fragment's view fields in the constructor, and releases them through unbind(), which
 * the owner calls via the Unbinder interface.
 */
public class EClaimTwoFragment_ViewBinding implements Unbinder {
    private EClaimTwoFragment target;

    /**
     * Every lookup runs immediately against source. If one view is missing or has the wrong class,
     * an IllegalStateException stops the constructor, and the fields assigned before it remain
     * set.
     */
    public EClaimTwoFragment_ViewBinding(EClaimTwoFragment target, View source) {
        this.target = target;

        // Utils.findRequiredViewAsType finds the id within source, casts it to the given class,
        // and throws if the view is absent or mistyped. The quoted field text appears only in that
        // error.
        target.fm_e2_cancel = Utils.findRequiredViewAsType(source, R.id.fm_e2_cancel, "field 'fm_e2_cancel'", FrameLayout.class);
        target.fm_e2_next = Utils.findRequiredViewAsType(source, R.id.fm_e2_next, "field 'fm_e2_next'", FrameLayout.class);
        // The d_date and ad_date fields each get an rl_ row and a layout_ row as separate
        // RelativeLayouts, so the fragment can address both levels of the same date entry.
        target.rl_e2_d_date = Utils.findRequiredViewAsType(source, R.id.rl_e2_d_date, "field 'rl_e2_d_date'", RelativeLayout.class);
        target.rl_e2_ad_date = Utils.findRequiredViewAsType(source, R.id.rl_e2_ad_date, "field 'rl_e2_ad_date'", RelativeLayout.class);
        target.txt_r_date = Utils.findRequiredViewAsType(source, R.id.txt_r_date, "field 'txt_r_date'", TextView.class);
        target.receiptDateLayout = Utils.findRequiredViewAsType(source, R.id.receiptDateLayout, "field 'receiptDateLayout'", RelativeLayout.class);
        target.layout_e2_d_date = Utils.findRequiredViewAsType(source, R.id.layout_e2_d_date, "field 'layout_e2_d_date'", RelativeLayout.class);
        target.layout_e2_ad_date = Utils.findRequiredViewAsType(source, R.id.layout_e2_ad_date, "field 'layout_e2_ad_date'", RelativeLayout.class);
        target.txt_e2_title = Utils.findRequiredViewAsType(source, R.id.txt_e2_title, "field 'txt_e2_title'", TextView.class);
        target.txt_e2_visit_date = Utils.findRequiredViewAsType(source, R.id.txt_e2_visit_date, "field 'txt_e2_visit_date'", TextView.class);
        target.txt_e2_claim_type = Utils.findRequiredViewAsType(source, R.id.txt_e2_claim_type, "field 'txt_e2_claim_type'", TextView.class);
        // txt_e2_c_name is an AutoCompleteTextView. By contrast, the receipt number, amount and
        // both date inputs bound below are plain EditText fields.
        target.txt_e2_c_name = Utils.findRequiredViewAsType(source, R.id.txt_e2_c_name, "field 'txt_e2_c_name'", AutoCompleteTextView.class);
        target.txt_view_more = Utils.findRequiredViewAsType(source, R.id.txt_view_more, "field 'txt_view_more'", TextView.class);
        // The field txt_input_c_name is fetched from R.id.txt_input_layout_c_name. The field and
        // the id names differ, and only the id drives the lookup.
        target.txt_input_c_name = Utils.findRequiredViewAsType(source, R.id.txt_input_layout_c_name, "field 'txt_input_c_name'", TextView.class);
        target.text_input_layout_r_no = Utils.findRequiredViewAsType(source, R.id.text_input_layout_r_no, "field 'text_input_layout_r_no'", TextView.class);
        target.text_input_layout_r_date = Utils.findRequiredViewAsType(source, R.id.text_input_layout_r_date, "field 'text_input_layout_r_date'", TextView.class);
        target.text_input_layout_c_amount = Utils.findRequiredViewAsType(source, R.id.text_input_layout_c_amount, "field 'text_input_layout_c_amount'", TextView.class);
        target.text_input_layout_d_date = Utils.findRequiredViewAsType(source, R.id.text_input_layout_d_date, "field 'text_input_layout_d_date'", TextView.class);
        target.text_input_layout_ad_date = Utils.findRequiredViewAsType(source, R.id.text_input_layout_ad_date, "field 'text_input_layout_ad_date'", TextView.class);
        target.txt_e2_r_no = Utils.findRequiredViewAsType(source, R.id.txt_e2_r_no, "field 'txt_e2_r_no'", EditText.class);
        target.txt_e2_c_amount = Utils.findRequiredViewAsType(source, R.id.txt_e2_c_amount, "field 'txt_e2_c_amount'", EditText.class);
        target.txt_e2_ad_date = Utils.findRequiredViewAsType(source, R.id.txt_e2_ad_date, "field 'txt_e2_ad_date'", EditText.class);
        target.txt_e2_d_date = Utils.findRequiredViewAsType(source, R.id.txt_e2_d_date, "field 'txt_e2_d_date'", EditText.class);
        target.txt_money_type = Utils.findRequiredViewAsType(source, R.id.txt_money_type, "field 'txt_money_type'", TextView.class);
        target.deleteProviderLayout = Utils.findRequiredViewAsType(source, R.id.deleteProviderLayout, "field 'deleteProviderLayout'", RelativeLayout.class);
        // As in the sibling binding, txtTitleDate and txtTitleClaimType come from the ids
        // txt_e2_visitdate and txt_e2_claimtype. These differ from txt_e2_visit_date and
        // txt_e2_claim_type bound earlier.
        target.txtTitleDate = Utils.findRequiredViewAsType(source, R.id.txt_e2_visitdate, "field 'txtTitleDate'", TextView.class);
        target.txtTitleClaimType = Utils.findRequiredViewAsType(source, R.id.txt_e2_claimtype, "field 'txtTitleClaimType'", TextView.class);
        target.txtPrevious = Utils.findRequiredViewAsType(source, R.id.txt_previous, "field 'txtPrevious'", TextView.class);
        target.txtNext = Utils.findRequiredViewAsType(source, R.id.txt_next, "field 'txtNext'", TextView.class);
        target.rl_e2_c_type = Utils.findRequiredViewAsType(source, R.id.rl_e2_c_type, "field 'rl_e2_c_type'", RelativeLayout.class);
        target.text_input_layout_e2_c_type = Utils.findRequiredViewAsType(source, R.id.text_input_layout_e2_c_type, "field 'text_input_layout_e2_c_type'", TextView.class);
        target.txt_e2_c_type = Utils.findRequiredViewAsType(source, R.id.txt_e2_c_type, "field 'txt_e2_c_type'", EditText.class);
        // This is the final lookup. Its ImageView must exist in the layout, or construction fails
        // after every other field has already been assigned.
        target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    }

    /**
     * Drops every view reference the constructor stored on the fragment.
     */
    @Override
    public void unbind() {
        EClaimTwoFragment target = this.target;
        // A repeat call sees target already null and throws IllegalStateException, so each binding
        // supports exactly one unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields are nulled, so from this point the binding
        // already counts as released.
        this.target = null;

        // This list must stay in step with the constructor. Any field bound there but not nulled
        // here keeps its view reference after unbind.
        target.fm_e2_cancel = null;
        target.fm_e2_next = null;
        target.rl_e2_d_date = null;
        target.rl_e2_ad_date = null;
        target.txt_r_date = null;
        target.receiptDateLayout = null;
        target.layout_e2_d_date = null;
        target.layout_e2_ad_date = null;
        target.txt_e2_title = null;
        target.txt_e2_visit_date = null;
        target.txt_e2_claim_type = null;
        target.txt_e2_c_name = null;
        target.txt_view_more = null;
        target.txt_input_c_name = null;
        target.text_input_layout_r_no = null;
        target.text_input_layout_r_date = null;
        target.text_input_layout_c_amount = null;
        target.text_input_layout_d_date = null;
        target.text_input_layout_ad_date = null;
        target.txt_e2_r_no = null;
        target.txt_e2_c_amount = null;
        target.txt_e2_ad_date = null;
        target.txt_e2_d_date = null;
        target.txt_money_type = null;
        target.deleteProviderLayout = null;
        target.txtTitleDate = null;
        target.txtTitleClaimType = null;
        target.txtPrevious = null;
        target.txtNext = null;
        target.rl_e2_c_type = null;
        target.text_input_layout_e2_c_type = null;
        target.txt_e2_c_type = null;
        target.imageView2 = null;
    }
}

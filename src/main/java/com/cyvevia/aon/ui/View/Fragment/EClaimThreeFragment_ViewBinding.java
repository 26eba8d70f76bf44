/*
 * Connects an EClaimThreeFragment to the views of its inflated layout and later disconnects it,
 * using ButterKnife's Unbinder contract. The constructor looks up each view by resource id inside
 * the given root view, checks its class, and stores it in a field of the fragment. These include
 * buttons, title labels, four yes/no radio groups with their buttons, and five diagnosis rows,
 * each with an autocomplete field and a delete layout. unbind() reverses this by clearing the
 * stored target and then nulling every field the constructor filled. The constructor must
 * therefore run first, and unbind() may run only once.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvevia.aon.ui.R;

/**
 * Holds the fragment whose fields it fills, and implements ButterKnife's Unbinder so the owner can
 * release those view references through one call.
 */
public class EClaimThreeFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind(). It doubles as the "still bound" flag, since
     * null here means the bindings are already gone.
     */
    private EClaimThreeFragment target;

    /**
     * Runs every lookup eagerly and in sequence against source, so all the named views must
     * already exist in the inflated hierarchy when this is constructed. If any lookup fails, the
     * constructor throws part way, and the fields assigned before that point stay set on the
     * fragment.
     */
    public EClaimThreeFragment_ViewBinding(EClaimThreeFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType searches source for the id, casts the result to the given class,
        // and throws IllegalStateException if the view is absent or of another type. The quoted
        // "field '...'" text only names the field in that error message.
        target.fm_e2_cancel = Utils.findRequiredViewAsType(source, R.id.fm_e2_cancel, "field 'fm_e2_cancel'", FrameLayout.class);
        target.fm_e2_next = Utils.findRequiredViewAsType(source, R.id.fm_e2_next, "field 'fm_e2_next'", FrameLayout.class);
        target.txt_e2_title = Utils.findRequiredViewAsType(source, R.id.txt_e2_title, "field 'txt_e2_title'", TextView.class);
        target.txt_e2_claim_type = Utils.findRequiredViewAsType(source, R.id.txt_e2_claim_type, "field 'txt_e2_claim_type'", TextView.class);
        target.txt_e2_visit_date = Utils.findRequiredViewAsType(source, R.id.txt_e2_visit_date, "field 'txt_e2_visit_date'", TextView.class);
        target.txt_view_more = Utils.findRequiredViewAsType(source, R.id.txt_view_more, "field 'txt_view_more'", TextView.class);
        // The field name and the id differ here, txtTitleDate against txt_e2_visitdate. The id,
        // not the field name, decides which view is fetched, and it is a different id from
        // txt_e2_visit_date bound above.
        target.txtTitleDate = Utils.findRequiredViewAsType(source, R.id.txt_e2_visitdate, "field 'txtTitleDate'", TextView.class);
        target.txtTitleClaimType = Utils.findRequiredViewAsType(source, R.id.txt_e2_claimtype, "field 'txtTitleClaimType'", TextView.class);
        target.text_input_hosp_sickness = Utils.findRequiredViewAsType(source, R.id.text_input_hosp_sickness, "field 'text_input_hosp_sickness'", TextView.class);
        target.text_input_treated = Utils.findRequiredViewAsType(source, R.id.text_input_treated, "field 'text_input_treated'", TextView.class);
        target.text_input_work_injury_claim = Utils.findRequiredViewAsType(source, R.id.text_input_work_injury_claim, "field 'text_input_work_injury_claim'", TextView.class);
        target.text_input_other_claim = Utils.findRequiredViewAsType(source, R.id.text_input_other_claim, "field 'text_input_other_claim'", TextView.class);
        // Each of the four radio groups is bound together with its two radio buttons below. The
        // fragment can then read a group's checked state or set a specific button directly.
        target.rg_hosp_sickness = Utils.findRequiredViewAsType(source, R.id.rg_hosp_sickness, "field 'rg_hosp_sickness'", RadioGroup.class);
        target.rg_treated = Utils.findRequiredViewAsType(source, R.id.rg_treated, "field 'rg_treated'", RadioGroup.class);
        target.rg_work_injury_claim = Utils.findRequiredViewAsType(source, R.id.rg_work_injury_claim, "field 'rg_work_injury_claim'", RadioGroup.class);
        target.rg_other_claim = Utils.findRequiredViewAsType(source, R.id.rg_other_claim, "field 'rg_other_claim'", RadioGroup.class);
        target.rb_hosp_sickness = Utils.findRequiredViewAsType(source, R.id.rb_hosp_sickness, "field 'rb_hosp_sickness'", RadioButton.class);
        target.rb_hosp_accident = Utils.findRequiredViewAsType(source, R.id.rb_hosp_accident, "field 'rb_hosp_accident'", RadioButton.class);
        target.rb_treated_yes = Utils.findRequiredViewAsType(source, R.id.rb_treated_yes, "field 'rb_treated_yes'", RadioButton.class);
        target.rb_treated_no = Utils.findRequiredViewAsType(source, R.id.rb_treated_no, "field 'rb_treated_no'", RadioButton.class);
        target.rb_work_injury_claim_yes = Utils.findRequiredViewAsType(source, R.id.rb_work_injury_claim_yes, "field 'rb_work_injury_claim_yes'", RadioButton.class);
        target.rb_work_injury_claim_no = Utils.findRequiredViewAsType(source, R.id.rb_work_injury_claim_no, "field 'rb_work_injury_claim_no'", RadioButton.class);
        target.rb_other_claim_yes = Utils.findRequiredViewAsType(source, R.id.rb_other_claim_yes, "field 'rb_other_claim_yes'", RadioButton.class);
        target.rb_other_claim_no = Utils.findRequiredViewAsType(source, R.id.rb_other_claim_no, "field 'rb_other_claim_no'", RadioButton.class);
        target.txtPrevious = Utils.findRequiredViewAsType(source, R.id.txt_previous, "field 'txtPrevious'", TextView.class);
        target.txtNext = Utils.findRequiredViewAsType(source, R.id.txt_next, "field 'txtNext'", TextView.class);
        target.ln_dg = Utils.findRequiredViewAsType(source, R.id.ln_dg, "field 'ln_dg'", LinearLayout.class);
        // The id txt_e2_add_title is stored under the field txtTitleDiagnosesLimit. Renaming
        // either side in isolation breaks the lookup or the fragment's references.
        target.txtTitleDiagnosesLimit = Utils.findRequiredViewAsType(source, R.id.txt_e2_add_title, "field 'txtTitleDiagnosesLimit'", TextView.class);
        // These five views are requested as TextView. Whatever the layout declares for
        // text_input_layout_dg_1 through _5 must be a TextView or a subclass of it, or the cast
        // check throws.
        target.text_input_layout_dg_1 = Utils.findRequiredViewAsType(source, R.id.text_input_layout_dg_1, "field 'text_input_layout_dg_1'", TextView.class);
        target.text_input_layout_dg_2 = Utils.findRequiredViewAsType(source, R.id.text_input_layout_dg_2, "field 'text_input_layout_dg_2'", TextView.class);
        target.text_input_layout_dg_3 = Utils.findRequiredViewAsType(source, R.id.text_input_layout_dg_3, "field 'text_input_layout_dg_3'", TextView.class);
        target.text_input_layout_dg_4 = Utils.findRequiredViewAsType(source, R.id.text_input_layout_dg_4, "field 'text_input_layout_dg_4'", TextView.class);
        target.text_input_layout_dg_5 = Utils.findRequiredViewAsType(source, R.id.text_input_layout_dg_5, "field 'text_input_layout_dg_5'", TextView.class);
        // The five diagnosis inputs are AutoCompleteTextView. Slot n here matches
        // text_input_layout_dg_n above and diagnosisNLayout/deleteDiagnosisNLayout below.
        target.txt_e3_dg_1 = Utils.findRequiredViewAsType(source, R.id.txt_e3_dg_1, "field 'txt_e3_dg_1'", AutoCompleteTextView.class);
        target.txt_e3_dg_2 = Utils.findRequiredViewAsType(source, R.id.txt_e3_dg_2, "field 'txt_e3_dg_2'", AutoCompleteTextView.class);
        target.txt_e3_dg_3 = Utils.findRequiredViewAsType(source, R.id.txt_e3_dg_3, "field 'txt_e3_dg_3'", AutoCompleteTextView.class);
        target.txt_e3_dg_4 = Utils.findRequiredViewAsType(source, R.id.txt_e3_dg_4, "field 'txt_e3_dg_4'", AutoCompleteTextView.class);
        target.txt_e3_dg_5 = Utils.findRequiredViewAsType(source, R.id.txt_e3_dg_5, "field 'txt_e3_dg_5'", AutoCompleteTextView.class);
        // The lookups run in the order written, 1, 2, 4, 3, 5. The order only affects which
        // missing view is reported first, because each lookup is independent of the others.
        target.deleteDiagnosis1Layout = Utils.findRequiredViewAsType(source, R.id.deleteDiagnosis1Layout, "field 'deleteDiagnosis1Layout'", RelativeLayout.class);
        target.deleteDiagnosis2Layout = Utils.findRequiredViewAsType(source, R.id.deleteDiagnosis2Layout, "field 'deleteDiagnosis2Layout'", RelativeLayout.class);
        target.deleteDiagnosis4Layout = Utils.findRequiredViewAsType(source, R.id.deleteDiagnosis4Layout, "field 'deleteDiagnosis4Layout'", RelativeLayout.class);
        target.deleteDiagnosis3Layout = Utils.findRequiredViewAsType(source, R.id.deleteDiagnosis3Layout, "field 'deleteDiagnosis3Layout'", RelativeLayout.class);
        target.deleteDiagnosis5Layout = Utils.findRequiredViewAsType(source, R.id.deleteDiagnosis5Layout, "field 'deleteDiagnosis5Layout'", RelativeLayout.class);
        // These are the RelativeLayout containers of the five diagnosis rows, bound alongside
        // their delete layouts so the fragment can handle each row as a whole.
        target.diagnosis1Layout = Utils.findRequiredViewAsType(source, R.id.diagnosis1Layout, "field 'diagnosis1Layout'", RelativeLayout.class);
        target.diagnosis2Layout = Utils.findRequiredViewAsType(source, R.id.diagnosis2Layout, "field 'diagnosis2Layout'", RelativeLayout.class);
        target.diagnosis3Layout = Utils.findRequiredViewAsType(source, R.id.diagnosis3Layout, "field 'diagnosis3Layout'", RelativeLayout.class);
        target.diagnosis4Layout = Utils.findRequiredViewAsType(source, R.id.diagnosis4Layout, "field 'diagnosis4Layout'", RelativeLayout.class);
        target.diagnosis5Layout = Utils.findRequiredViewAsType(source, R.id.diagnosis5Layout, "field 'diagnosis5Layout'", RelativeLayout.class);
        // findRequiredView performs no cast, so divider is stored as a plain View. Only its
        // absence can make this line throw.
        target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    }

    /**
     * Releases every view reference taken by the constructor so the fragment no longer points at
     * views from this layout.
     */
    @Override
    public void unbind() {
        // The field is copied to a local first, so it can be checked and cleared before the fields
        // are nulled through the local.
        EClaimThreeFragment target = this.target;
        // A second call finds target already null and throws, so callers must unbind exactly once
        // per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding is marked cleared before the fields are touched, so the "already cleared"
        // check is already in force while they are being nulled.
        this.target = null;

        // Each field set in the constructor is nulled here. A field added to the constructor
        // without a matching line in this list keeps its view reference after unbind.
        target.fm_e2_cancel = null;
        target.fm_e2_next = null;
        target.txt_e2_title = null;
        target.txt_e2_claim_type = null;
        target.txt_e2_visit_date = null;
        target.txt_view_more = null;
        target.txtTitleDate = null;
        target.txtTitleClaimType = null;
        target.text_input_hosp_sickness = null;
        target.text_input_treated = null;
        target.text_input_work_injury_claim = null;
        target.text_input_other_claim = null;
        target.rg_hosp_sickness = null;
        target.rg_treated = null;
        target.rg_work_injury_claim = null;
        target.rg_other_claim = null;
        target.rb_hosp_sickness = null;
        target.rb_hosp_accident = null;
        target.rb_treated_yes = null;
        target.rb_treated_no = null;
        target.rb_work_injury_claim_yes = null;
        target.rb_work_injury_claim_no = null;
        target.rb_other_claim_yes = null;
        target.rb_other_claim_no = null;
        target.txtPrevious = null;
        target.txtNext = null;
        target.ln_dg = null;
        target.txtTitleDiagnosesLimit = null;
        target.text_input_layout_dg_1 = null;
        target.text_input_layout_dg_2 = null;
        target.text_input_layout_dg_3 = null;
        target.text_input_layout_dg_4 = null;
        target.text_input_layout_dg_5 = null;
        target.txt_e3_dg_1 = null;
        target.txt_e3_dg_2 = null;
        target.txt_e3_dg_3 = null;
        target.txt_e3_dg_4 = null;
        target.txt_e3_dg_5 = null;
        target.deleteDiagnosis1Layout = null;
        target.deleteDiagnosis2Layout = null;
        target.deleteDiagnosis4Layout = null;
        target.deleteDiagnosis3Layout = null;
        target.deleteDiagnosis5Layout = null;
        target.diagnosis1Layout = null;
        target.diagnosis2Layout = null;
        target.diagnosis3Layout = null;
        target.diagnosis4Layout = null;
        target.diagnosis5Layout = null;
        target.divider = null;
    }
}

/*
 * Binds every view field of EClaimFiveFragment to an inflated layout and later releases them. The
 * constructor resolves each id through ButterKnife's Utils, which throws when a required view is
 * absent or of another class; the quoted field string names the failing field. The views fall into
 * groups: summary texts and buttons, section titles, five numbered diagnosis slots, and attachment
 * controls. unbind nulls the same fields so the fragment no longer holds the old view tree, and a
 * second call throws.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvevia.aon.ui.R;

public class EClaimFiveFragment_ViewBinding implements Unbinder {
  private EClaimFiveFragment target;

  /**
   * source is the root view searched for each id. The fields are assigned directly on target, so
   * they must be visible from this package.
   */
  public EClaimFiveFragment_ViewBinding(EClaimFiveFragment target, View source) {
    this.target = target;

    // Summary texts for title, visit date, claim type and remark, plus FrameLayouts for submit and
    // cancel.
    target.txt_view_more = Utils.findRequiredViewAsType(source, R.id.txt_view_more, "field 'txt_view_more'", TextView.class);
    target.txt_e3_title = Utils.findRequiredViewAsType(source, R.id.txt_e3_title, "field 'txt_e3_title'", TextView.class);
    target.txt_e3_visit_date = Utils.findRequiredViewAsType(source, R.id.txt_e3_visit_date, "field 'txt_e3_visit_date'", TextView.class);
    target.txt_e3_claim_type = Utils.findRequiredViewAsType(source, R.id.txt_e3_claim_type, "field 'txt_e3_claim_type'", TextView.class);
    target.txt_e4_remark = Utils.findRequiredViewAsType(source, R.id.txt_e4_remark, "field 'txt_e4_remark'", TextView.class);
    target.fm_Submit = Utils.findRequiredViewAsType(source, R.id.fm_Submit, "field 'fm_Submit'", FrameLayout.class);
    target.fm_e3_cancel = Utils.findRequiredViewAsType(source, R.id.fm_e3_cancel, "field 'fm_e3_cancel'", FrameLayout.class);
    // From here some field names differ from their ids, e.g. txtTitleDate uses txt_e2_visitdate,
    // btnSubmit uses txt_submit and btnPrevious uses txt_cancel. Renaming a layout id must
    // therefore be matched in the id argument, not in the field name.
    target.txtTitleDate = Utils.findRequiredViewAsType(source, R.id.txt_e2_visitdate, "field 'txtTitleDate'", TextView.class);
    target.txtTitleClaimType = Utils.findRequiredViewAsType(source, R.id.txt_e2_claimtype, "field 'txtTitleClaimType'", TextView.class);
        target.txtTitleAttachmentLimit = Utils.findRequiredViewAsType(source, R.id.txt_e2_add_title, "field 'txtTitleAttachmentLimit'", TextView.class);
        target.txtRemark = Utils.findRequiredViewAsType(source, R.id.txt_remark, "field 'txtRemark'", TextView.class);
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.txt_submit, "field 'btnSubmit'", TextView.class);
        target.btnPrevious = Utils.findRequiredViewAsType(source, R.id.txt_cancel, "field 'btnPrevious'", TextView.class);
        // Diagnosis section container, and its limit title bound from txt_e2_add_dg_title.
        target.ln_diagnosis = Utils.findRequiredViewAsType(source, R.id.ln_diagnosis, "field 'ln_diagnosis'", RelativeLayout.class);
        target.txtTitleDiagnosesLimit = Utils.findRequiredViewAsType(source, R.id.txt_e2_add_dg_title, "field 'txtTitleDiagnosesLimit'", TextView.class);
        // Ids text_input_layout_dg_1 to 5 are cast to TextView, so the views at those ids must be
        // TextView or a subclass, or binding throws.
        target.text_input_layout_dg_1 = Utils.findRequiredViewAsType(source, R.id.text_input_layout_dg_1, "field 'text_input_layout_dg_1'", TextView.class);
        target.text_input_layout_dg_2  = Utils.findRequiredViewAsType(source, R.id.text_input_layout_dg_2, "field 'text_input_layout_dg_2'", TextView.class);
        target.text_input_layout_dg_3  = Utils.findRequiredViewAsType(source, R.id.text_input_layout_dg_3, "field 'text_input_layout_dg_3'", TextView.class);
        target.text_input_layout_dg_4  = Utils.findRequiredViewAsType(source, R.id.text_input_layout_dg_4, "field 'text_input_layout_dg_4'", TextView.class);
        target.text_input_layout_dg_5  = Utils.findRequiredViewAsType(source, R.id.text_input_layout_dg_5, "field 'text_input_layout_dg_5'", TextView.class);

        // One autocomplete input per diagnosis slot, numbered 1 to 5 like the other slot views.
        target.txt_e3_dg_1  = Utils.findRequiredViewAsType(source, R.id.txt_e3_dg_1, "field 'txt_e3_dg_1'", AutoCompleteTextView.class);
        target.txt_e3_dg_2  = Utils.findRequiredViewAsType(source, R.id.txt_e3_dg_2, "field 'txt_e3_dg_2'", AutoCompleteTextView.class);
        target.txt_e3_dg_3  = Utils.findRequiredViewAsType(source, R.id.txt_e3_dg_3, "field 'txt_e3_dg_3'", AutoCompleteTextView.class);
        target.txt_e3_dg_4  = Utils.findRequiredViewAsType(source, R.id.txt_e3_dg_4, "field 'txt_e3_dg_4'", AutoCompleteTextView.class);
        target.txt_e3_dg_5  = Utils.findRequiredViewAsType(source, R.id.txt_e3_dg_5, "field 'txt_e3_dg_5'", AutoCompleteTextView.class);

        // Delete controls for slots 1 to 5, each bound as a RelativeLayout.
        target.deleteDiagnosis1Layout  = Utils.findRequiredViewAsType(source, R.id.deleteDiagnosis1Layout, "field 'deleteDiagnosis1Layout'", RelativeLayout.class);
        target.deleteDiagnosis2Layout  = Utils.findRequiredViewAsType(source, R.id.deleteDiagnosis2Layout, "field 'deleteDiagnosis2Layout'", RelativeLayout.class);
        target.deleteDiagnosis3Layout  = Utils.findRequiredViewAsType(source, R.id.deleteDiagnosis3Layout, "field 'deleteDiagnosis3Layout'", RelativeLayout.class);
        target.deleteDiagnosis4Layout  = Utils.findRequiredViewAsType(source, R.id.deleteDiagnosis4Layout, "field 'deleteDiagnosis4Layout'", RelativeLayout.class);
        target.deleteDiagnosis5Layout  = Utils.findRequiredViewAsType(source, R.id.deleteDiagnosis5Layout, "field 'deleteDiagnosis5Layout'", RelativeLayout.class);

        // Row containers for slots 1 to 5.
        target.diagnosis1Layout  = Utils.findRequiredViewAsType(source, R.id.diagnosis1Layout, "field 'diagnosis1Layout'", RelativeLayout.class);
        target.diagnosis2Layout  = Utils.findRequiredViewAsType(source, R.id.diagnosis2Layout, "field 'diagnosis2Layout'", RelativeLayout.class);
        target.diagnosis3Layout  = Utils.findRequiredViewAsType(source, R.id.diagnosis3Layout, "field 'diagnosis3Layout'", RelativeLayout.class);
        target.diagnosis4Layout  = Utils.findRequiredViewAsType(source, R.id.diagnosis4Layout, "field 'diagnosis4Layout'", RelativeLayout.class);
        target.diagnosis5Layout  = Utils.findRequiredViewAsType(source, R.id.diagnosis5Layout, "field 'diagnosis5Layout'", RelativeLayout.class);

        // findRequiredView applies no cast, so divider is held as a plain View and any view class
        // may sit at that id.
        target.divider = Utils.findRequiredView(source, R.id.divider,"field 'divider'");

        // Attachment list and the add-attachment layout.
        target.rv_attachments = Utils.findRequiredViewAsType(source, R.id.rv_attachments, "field 'rv_attachments'", RecyclerView.class);
        target.fm_attach_add = Utils.findRequiredViewAsType(source, R.id.fm_attach_add, "field 'fm_attach_add'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    EClaimFiveFragment target = this.target;
    // target is read into a local variable first, so the field can be cleared before the views are
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the check above.
    this.target = null;

    // Every field assigned in the constructor is nulled here; a field added to one list must also
    // be added to the other.
    target.txt_view_more = null;
    target.txt_e3_title = null;
    target.txt_e3_visit_date = null;
    target.txt_e3_claim_type = null;
    target.txt_e4_remark = null;
    target.fm_Submit = null;
    target.fm_e3_cancel = null;

      target.txtTitleDate = null;
      target.txtTitleClaimType = null;
      target.txtTitleAttachmentLimit = null;
      target.txtRemark = null;
      target.btnSubmit = null;
      target.btnPrevious = null;

      target.ln_diagnosis = null;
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
      // The order of assignments within a group has no effect; only completeness matters.
      target.deleteDiagnosis4Layout = null;
      target.deleteDiagnosis3Layout = null;
      target.deleteDiagnosis5Layout = null;

      target.diagnosis1Layout = null;
      target.diagnosis2Layout = null;
      target.diagnosis3Layout = null;
      target.diagnosis4Layout = null;
      target.diagnosis5Layout = null;

      target.divider = null;

      target.rv_attachments = null;
      target.fm_attach_add = null;
  }
}

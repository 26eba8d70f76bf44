/*
 * Wires each view field of ConsultationDetailFragment to the matching view inside the inflated
 * layout and later clears those fields again. The constructor looks up every id under source,
 * checks the view's class and assigns it straight into the fragment's package-visible fields.
 * unbind reverses this by nulling every field. Construction has to happen after the layout is
 * inflated, and unbind can run only once per instance.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvevia.aon.ui.R;

public class ConsultationDetailFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields were filled; it is set to null by unbind, which also marks
   * this binding as already cleared.
   */
  private ConsultationDetailFragment target;

  /**
   * Every lookup below searches only under source, so source has to be the fragment's inflated
   * root view. If any single lookup fails, construction stops at that line and later fields stay
   * unassigned.
   */
  public ConsultationDetailFragment_ViewBinding(ConsultationDetailFragment target,
      View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws an IllegalStateException when the id is missing
    // under source or the view has a different class. The quoted field text is used only in that
    // error message.
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.txt_desc = Utils.findRequiredViewAsType(source, R.id.txt_desc, "field 'txt_desc'", TextView.class);
    target.txt_digital_title = Utils.findRequiredViewAsType(source, R.id.txt_digital_title, "field 'txt_digital_title'", TextView.class);
    target.txt_upcoming = Utils.findRequiredViewAsType(source, R.id.txt_upcoming, "field 'txt_upcoming'", TextView.class);
    target.txt_pending = Utils.findRequiredViewAsType(source, R.id.txt_pending, "field 'txt_pending'", TextView.class);
    target.txt_completed = Utils.findRequiredViewAsType(source, R.id.txt_completed, "field 'txt_completed'", TextView.class);
    target.txt_cancelled = Utils.findRequiredViewAsType(source, R.id.txt_cancelled, "field 'txt_cancelled'", TextView.class);
    target.txt_pending_res = Utils.findRequiredViewAsType(source, R.id.txt_pending_res, "field 'txt_pending_res'", TextView.class);
    target.txt_date = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txt_date'", TextView.class);
    target.txt_time = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txt_time'", TextView.class);
    target.txt_person = Utils.findRequiredViewAsType(source, R.id.txt_person, "field 'txt_person'", TextView.class);
    target.txt_doctor = Utils.findRequiredViewAsType(source, R.id.txt_doctor, "field 'txt_doctor'", TextView.class);
    target.txt_time_created_title = Utils.findRequiredViewAsType(source, R.id.txt_time_created_title, "field 'txt_time_created_title'", TextView.class);
    target.txt_time_created = Utils.findRequiredViewAsType(source, R.id.txt_time_created, "field 'txt_time_created'", TextView.class);
    target.txt_consult_no_title = Utils.findRequiredViewAsType(source, R.id.txt_consult_no_title, "field 'txt_consult_no_title'", TextView.class);
    target.txt_consult_no = Utils.findRequiredViewAsType(source, R.id.txt_consult_no, "field 'txt_consult_no'", TextView.class);
    target.tv_visit_id = Utils.findRequiredViewAsType(source, R.id.tv_visit_id, "field 'tv_visit_id'", TextView.class);
    target.txt_visit_id = Utils.findRequiredViewAsType(source, R.id.txt_visit_id, "field 'txt_visit_id'", TextView.class);
    target.tv_delivery_code = Utils.findRequiredViewAsType(source, R.id.tv_delivery_code, "field 'tv_delivery_code'", TextView.class);
    target.txt_delivery_code = Utils.findRequiredViewAsType(source, R.id.txt_delivery_code, "field 'txt_delivery_code'", TextView.class);
    target.txt_consult_fees = Utils.findRequiredViewAsType(source, R.id.txt_consult_fees, "field 'txt_consult_fees'", TextView.class);
    target.txt_grand_total = Utils.findRequiredViewAsType(source, R.id.txt_grand_total, "field 'txt_grand_total'", TextView.class);
    target.txt_corporate_benefit = Utils.findRequiredViewAsType(source, R.id.txt_corporate_benefit, "field 'txt_corporate_benefit'", TextView.class);
    target.txt_self_pay = Utils.findRequiredViewAsType(source, R.id.txt_self_pay, "field 'txt_self_pay'", TextView.class);
    target.txt_receipt = Utils.findRequiredViewAsType(source, R.id.txt_receipt, "field 'txt_receipt'", TextView.class);
    target.txt_desc_receipt = Utils.findRequiredViewAsType(source, R.id.txt_desc_receipt, "field 'txt_desc_receipt'", TextView.class);
    target.txt_medical_cert = Utils.findRequiredViewAsType(source, R.id.txt_medical_cert, "field 'txt_medical_cert'", TextView.class);
    target.txt_desc_medical_cert = Utils.findRequiredViewAsType(source, R.id.txt_desc_medical_cert, "field 'txt_desc_medical_cert'", TextView.class);
    target.txt_memo = Utils.findRequiredViewAsType(source, R.id.txt_memo, "field 'txt_memo'", TextView.class);
    target.txt_desc_memo = Utils.findRequiredViewAsType(source, R.id.txt_desc_memo, "field 'txt_desc_memo'", TextView.class);
    // The image views are bound here as plain ImageView fields; no click listeners are attached in
    // this class.
    target.imgBackCLTD = Utils.findRequiredViewAsType(source, R.id.imgBackCLTD, "field 'imgBackCLTD'", ImageView.class);
    target.img_dropdown = Utils.findRequiredViewAsType(source, R.id.img_dropdown, "field 'img_dropdown'", ImageView.class);
    target.img_dropdown1 = Utils.findRequiredViewAsType(source, R.id.img_dropdown1, "field 'img_dropdown1'", ImageView.class);
    target.img_dropdown2 = Utils.findRequiredViewAsType(source, R.id.img_dropdown2, "field 'img_dropdown2'", ImageView.class);
    // Buttons are only looked up here; any click handling has to be set up by the fragment itself.
    target.btnReschedule = Utils.findRequiredViewAsType(source, R.id.btnReschedule, "field 'btnReschedule'", Button.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", Button.class);
    // Each lookup checks the class against the layout, so a layout that changes the container type
    // for an id breaks binding at runtime, not at compile time.
    target.ln_csl_fee = Utils.findRequiredViewAsType(source, R.id.ln_csl_fee, "field 'ln_csl_fee'", LinearLayout.class);
    target.rlt_consult_details = Utils.findRequiredViewAsType(source, R.id.rlt_consult_details, "field 'rlt_consult_details'", RelativeLayout.class);
    target.rlt_receipt = Utils.findRequiredViewAsType(source, R.id.rlt_receipt, "field 'rlt_receipt'", RelativeLayout.class);
    target.rlt_medical_cert = Utils.findRequiredViewAsType(source, R.id.rlt_medical_cert, "field 'rlt_medical_cert'", RelativeLayout.class);
    target.rlt_memo = Utils.findRequiredViewAsType(source, R.id.rlt_memo, "field 'rlt_memo'", RelativeLayout.class);
    target.rlt_title = Utils.findRequiredViewAsType(source, R.id.rlt_title, "field 'rlt_title'", RelativeLayout.class);
    // Despite their rlt prefix, rlt_consult_fee and rlt_prescriptions are looked up as
    // LinearLayout, so the layout must declare LinearLayouts for these two ids.
    target.rlt_consult_fee = Utils.findRequiredViewAsType(source, R.id.rlt_consult_fee, "field 'rlt_consult_fee'", LinearLayout.class);
    target.rlt_prescriptions = Utils.findRequiredViewAsType(source, R.id.rlt_prescriptions, "field 'rlt_prescriptions'", LinearLayout.class);
    target.rlt_prescription = Utils.findRequiredViewAsType(source, R.id.rlt_prescription, "field 'rlt_prescription'", RelativeLayout.class);
    target.ln_prescript_list = Utils.findRequiredViewAsType(source, R.id.ln_prescript_list, "field 'ln_prescript_list'", LinearLayout.class);
    target.ln_drugs_fee = Utils.findRequiredViewAsType(source, R.id.ln_drugs_fee, "field 'ln_drugs_fee'", LinearLayout.class);
    // The two RecyclerViews are bound without an adapter or layout manager; the fragment has to
    // supply both before any rows appear.
    target.rvDrugs = Utils.findRequiredViewAsType(source, R.id.rvDrugs, "field 'rvDrugs'", RecyclerView.class);
    target.txt_prescription = Utils.findRequiredViewAsType(source, R.id.txt_prescription, "field 'txt_prescription'", TextView.class);
    target.txt_drug_total = Utils.findRequiredViewAsType(source, R.id.txt_drug_total, "field 'txt_drug_total'", TextView.class);
    target.txt_drug_benefit = Utils.findRequiredViewAsType(source, R.id.txt_drug_benefit, "field 'txt_drug_benefit'", TextView.class);
    target.txt_drug_self_pay = Utils.findRequiredViewAsType(source, R.id.txt_drug_self_pay, "field 'txt_drug_self_pay'", TextView.class);
    target.ln_medical_record = Utils.findRequiredViewAsType(source, R.id.ln_medical_record, "field 'ln_medical_record'", LinearLayout.class);
    target.rlt_medical_record = Utils.findRequiredViewAsType(source, R.id.rlt_medical_record, "field 'rlt_medical_record'", RelativeLayout.class);
    target.ln_diagnosis = Utils.findRequiredViewAsType(source, R.id.ln_diagnosis, "field 'ln_diagnosis'", LinearLayout.class);
    target.rv_diagnosis = Utils.findRequiredViewAsType(source, R.id.rv_diagnosis, "field 'rv_diagnosis'", RecyclerView.class);
    target.buyMedicine = Utils.findRequiredViewAsType(source, R.id.buyMedicine, "field 'buyMedicine'", Button.class);
    // rcvMedicine is looked up as a Button, not a RecyclerView, whatever its prefix suggests.
    target.rcvMedicine = Utils.findRequiredViewAsType(source, R.id.rcvMedicine, "field 'rcvMedicine'", Button.class);
    target.btnReview = Utils.findRequiredViewAsType(source, R.id.btnReview, "field 'btnReview'", Button.class);
    // The scroll container is bound last; the fields are independent, so the lookup order only
    // decides which field is reported first when several are missing.
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
  }

  /**
   * Should be called when the fragment's view is torn down, so the fragment stops holding
   * references to views that no longer belong to a live layout.
   */
  @Override
  public void unbind() {
    ConsultationDetailFragment target = this.target;
    // A second call on the same instance fails here, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the guard above already holds for any later call
    // even while the nulling below is still running.
    this.target = null;

    // Every field assigned in the constructor is reset here; a field added to one list must also
    // be added to the other, or it keeps pointing at the old view.
    target.txt_title = null;
    target.txt_desc = null;
    target.txt_digital_title = null;
    target.txt_upcoming = null;
    target.txt_pending = null;
    target.txt_completed = null;
    target.txt_cancelled = null;
    target.txt_pending_res = null;
    target.txt_date = null;
    target.txt_time = null;
    target.txt_person = null;
    target.txt_doctor = null;
    target.txt_time_created_title = null;
    target.txt_time_created = null;
    target.txt_consult_no_title = null;
    target.txt_consult_no = null;
    target.tv_visit_id = null;
    target.txt_visit_id = null;
    target.tv_delivery_code = null;
    target.txt_delivery_code = null;
    target.txt_consult_fees = null;
    target.txt_grand_total = null;
    target.txt_corporate_benefit = null;
    target.txt_self_pay = null;
    target.txt_receipt = null;
    target.txt_desc_receipt = null;
    target.txt_medical_cert = null;
    target.txt_desc_medical_cert = null;
    target.txt_memo = null;
    target.txt_desc_memo = null;
    target.imgBackCLTD = null;
    target.img_dropdown = null;
    target.img_dropdown1 = null;
    target.img_dropdown2 = null;
    target.btnReschedule = null;
    target.btnCancel = null;
    target.ln_csl_fee = null;
    target.rlt_consult_details = null;
    target.rlt_receipt = null;
    target.rlt_medical_cert = null;
    target.rlt_memo = null;
    target.rlt_title = null;
    target.rlt_consult_fee = null;
    target.rlt_prescriptions = null;
    target.rlt_prescription = null;
    target.ln_prescript_list = null;
    target.ln_drugs_fee = null;
    target.rvDrugs = null;
    target.txt_prescription = null;
    target.txt_drug_total = null;
    target.txt_drug_benefit = null;
    target.txt_drug_self_pay = null;
    target.ln_medical_record = null;
    target.rlt_medical_record = null;
    target.ln_diagnosis = null;
    target.rv_diagnosis = null;
    target.buyMedicine = null;
    target.rcvMedicine = null;
    target.btnReview = null;
    target.scrollview = null;
  }
}

/*
 * Binds the views of a visit-details layout to fields of a VisitDetailsFragment and later releases
 * them. The constructor takes the fragment and a root view. It looks up each view by resource id
 * with ButterKnife's Utils.findRequiredViewAsType and stores it in the matching fragment field, so
 * the fragment can read those fields directly once construction returns. The binder's only state
 * is its reference to the fragment. unbind clears that reference first and then sets every bound
 * field back to null. The required order is to construct once, use the fields, and call unbind
 * exactly once, because a second unbind throws.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvevia.aon.ui.R;

/**
 * Implements ButterKnife's Unbinder so the owner can keep this object and call unbind when the
 * views are no longer needed. Every lookup runs eagerly in the constructor, not on first access,
 * and the class has no other public methods.
 */
public class VisitDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields were filled. It is non-null from construction until the first
   * unbind, and unbind treats a null value here as proof that it has already run.
   */
  private VisitDetailsFragment fragment;

  /**
   * Assigns the fields one line at a time in source order. The target must already declare each
   * field with a type that can hold the class passed to the lookup, and source must be a view tree
   * that contains every id used below. The quoted second argument of each lookup only names the
   * field in an exception message, so it should match the field that line assigns.
   */
  public VisitDetailsFragment_ViewBinding(VisitDetailsFragment target, View source) {
    this.fragment = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent from source or the
    // view found is not of the requested class. For example, a layout without R.id.c_detail_visit
    // stops construction here with a message naming field 'c_detail_visit'. Because lookups run in
    // sequence, a failure on a later line leaves fields from earlier lines set on the target, and
    // no binder is returned that could clear them.
    target.c_detail_visit = Utils.findRequiredViewAsType(source, R.id.c_detail_visit, "field 'c_detail_visit'", NestedScrollView.class);
    // ll_content is requested as a LinearLayout. If the view with this id is changed to another
    // container class, this lookup throws instead of returning a view of the wrong type.
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    // The id, the R constant and the fragment field must all spell txt_visit_record_ype exactly as
    // written here. Renaming one without the others either fails to compile or makes this lookup
    // throw.
    target.txt_visit_record_ype = Utils.findRequiredViewAsType(source, R.id.txt_visit_record_ype, "field 'txt_visit_record_ype'", TextView.class);
    target.txt_visit_status = Utils.findRequiredViewAsType(source, R.id.txt_visit_status, "field 'txt_visit_status'", TextView.class);
    target.txt_visit_info = Utils.findRequiredViewAsType(source, R.id.txt_visit_info, "field 'txt_visit_info'", TextView.class);
    // From here most views come as pairs that share a suffix, one named tv_ and one named txt_,
    // and both are TextView. Both ids of each pair must exist, because a missing one throws like
    // any other required lookup.
    target.tv_visitno = Utils.findRequiredViewAsType(source, R.id.tv_visitno, "field 'tv_visitno'", TextView.class);
    target.txt_visitno = Utils.findRequiredViewAsType(source, R.id.txt_visitno, "field 'txt_visitno'", TextView.class);
    target.tv_visit_date = Utils.findRequiredViewAsType(source, R.id.tv_visit_date, "field 'tv_visit_date'", TextView.class);
    target.txt_visit_date = Utils.findRequiredViewAsType(source, R.id.txt_visit_date, "field 'txt_visit_date'", TextView.class);
    target.tv_invoice_no = Utils.findRequiredViewAsType(source, R.id.tv_invoice_no, "field 'tv_invoice_no'", TextView.class);
    target.txt_invoice_no = Utils.findRequiredViewAsType(source, R.id.txt_invoice_no, "field 'txt_invoice_no'", TextView.class);
    target.tv_invoice_date = Utils.findRequiredViewAsType(source, R.id.tv_invoice_date, "field 'tv_invoice_date'", TextView.class);
    target.txt_invoice_date = Utils.findRequiredViewAsType(source, R.id.txt_invoice_date, "field 'txt_invoice_date'", TextView.class);
    target.tv_clinic_provider = Utils.findRequiredViewAsType(source, R.id.tv_clinic_provider, "field 'tv_clinic_provider'", TextView.class);
    target.txt_clinic_provider = Utils.findRequiredViewAsType(source, R.id.txt_clinic_provider, "field 'txt_clinic_provider'", TextView.class);
    target.tv_doctor_name = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tv_doctor_name'", TextView.class);
    target.txt_doctor_name = Utils.findRequiredViewAsType(source, R.id.txt_doctor_name, "field 'txt_doctor_name'", TextView.class);
    // rl_admission_date and rl_discharged_date are bound as RelativeLayout separately from the
    // TextViews that follow them. This gives the fragment a handle on each row container as well
    // as on its texts.
    target.rl_admission_date = Utils.findRequiredViewAsType(source, R.id.rl_admission_date, "field 'rl_admission_date'", RelativeLayout.class);
    target.tv_admission_date = Utils.findRequiredViewAsType(source, R.id.tv_admission_date, "field 'tv_admission_date'", TextView.class);
    target.txt_admission_date = Utils.findRequiredViewAsType(source, R.id.txt_admission_date, "field 'txt_admission_date'", TextView.class);
    target.rl_discharged_date = Utils.findRequiredViewAsType(source, R.id.rl_discharged_date, "field 'rl_discharged_date'", RelativeLayout.class);
    target.tv_discharged_date = Utils.findRequiredViewAsType(source, R.id.tv_discharged_date, "field 'tv_discharged_date'", TextView.class);
    target.txt_discharged_date = Utils.findRequiredViewAsType(source, R.id.txt_discharged_date, "field 'txt_discharged_date'", TextView.class);
    // From here through txt_img_file_type_10, one five-view group repeats ten times in this order:
    // a RelativeLayout rl_other_attach_<word>, a TextView tv_other_att_<n>, a RelativeLayout
    // attachLayout<n>, an ImageView img_other_att_<n> and a TextView txt_img_file_type_<n>. Only
    // the first id in each group spells its number as a word (one to ten); the other four use
    // digits. All fifty ids are required, so the layout must contain every group even if fewer are
    // ever filled.
    target.rl_other_attach_one = Utils.findRequiredViewAsType(source, R.id.rl_other_attach_one, "field 'rl_other_attach_one'", RelativeLayout.class);
    target.tv_other_att_1 = Utils.findRequiredViewAsType(source, R.id.tv_other_att_1, "field 'tv_other_att_1'", TextView.class);
    target.attachLayout1 = Utils.findRequiredViewAsType(source, R.id.attachLayout1, "field 'attachLayout1'", RelativeLayout.class);
    // The lookup checks the found view against ImageView as an instance check, so a subclass of
    // ImageView in the layout still binds. Any other view class throws.
    target.img_other_att_1 = Utils.findRequiredViewAsType(source, R.id.img_other_att_1, "field 'img_other_att_1'", ImageView.class);
    target.txt_img_file_type_1 = Utils.findRequiredViewAsType(source, R.id.txt_img_file_type_1, "field 'txt_img_file_type_1'", TextView.class);
    target.rl_other_attach_two = Utils.findRequiredViewAsType(source, R.id.rl_other_attach_two, "field 'rl_other_attach_two'", RelativeLayout.class);
    target.tv_other_att_2 = Utils.findRequiredViewAsType(source, R.id.tv_other_att_2, "field 'tv_other_att_2'", TextView.class);
    target.attachLayout2 = Utils.findRequiredViewAsType(source, R.id.attachLayout2, "field 'attachLayout2'", RelativeLayout.class);
    target.img_other_att_2 = Utils.findRequiredViewAsType(source, R.id.img_other_att_2, "field 'img_other_att_2'", ImageView.class);
    target.txt_img_file_type_2 = Utils.findRequiredViewAsType(source, R.id.txt_img_file_type_2, "field 'txt_img_file_type_2'", TextView.class);
    // The third group follows the same five-field order as the first two. Keeping that order
    // identical to the block in unbind makes it easy to check that each group is released field
    // for field.
    target.rl_other_attach_three = Utils.findRequiredViewAsType(source, R.id.rl_other_attach_three, "field 'rl_other_attach_three'", RelativeLayout.class);
    target.tv_other_att_3 = Utils.findRequiredViewAsType(source, R.id.tv_other_att_3, "field 'tv_other_att_3'", TextView.class);
    target.attachLayout3 = Utils.findRequiredViewAsType(source, R.id.attachLayout3, "field 'attachLayout3'", RelativeLayout.class);
    target.img_other_att_3 = Utils.findRequiredViewAsType(source, R.id.img_other_att_3, "field 'img_other_att_3'", ImageView.class);
    target.txt_img_file_type_3 = Utils.findRequiredViewAsType(source, R.id.txt_img_file_type_3, "field 'txt_img_file_type_3'", TextView.class);
    target.rl_other_attach_four = Utils.findRequiredViewAsType(source, R.id.rl_other_attach_four, "field 'rl_other_attach_four'", RelativeLayout.class);
    target.tv_other_att_4 = Utils.findRequiredViewAsType(source, R.id.tv_other_att_4, "field 'tv_other_att_4'", TextView.class);
    target.attachLayout4 = Utils.findRequiredViewAsType(source, R.id.attachLayout4, "field 'attachLayout4'", RelativeLayout.class);
    target.img_other_att_4 = Utils.findRequiredViewAsType(source, R.id.img_other_att_4, "field 'img_other_att_4'", ImageView.class);
    target.txt_img_file_type_4 = Utils.findRequiredViewAsType(source, R.id.txt_img_file_type_4, "field 'txt_img_file_type_4'", TextView.class);
    target.rl_other_attach_five = Utils.findRequiredViewAsType(source, R.id.rl_other_attach_five, "field 'rl_other_attach_five'", RelativeLayout.class);
    target.tv_other_att_5 = Utils.findRequiredViewAsType(source, R.id.tv_other_att_5, "field 'tv_other_att_5'", TextView.class);
    target.attachLayout5 = Utils.findRequiredViewAsType(source, R.id.attachLayout5, "field 'attachLayout5'", RelativeLayout.class);
    target.img_other_att_5 = Utils.findRequiredViewAsType(source, R.id.img_other_att_5, "field 'img_other_att_5'", ImageView.class);
    target.txt_img_file_type_5 = Utils.findRequiredViewAsType(source, R.id.txt_img_file_type_5, "field 'txt_img_file_type_5'", TextView.class);
    target.rl_other_attach_six = Utils.findRequiredViewAsType(source, R.id.rl_other_attach_six, "field 'rl_other_attach_six'", RelativeLayout.class);
    target.tv_other_att_6 = Utils.findRequiredViewAsType(source, R.id.tv_other_att_6, "field 'tv_other_att_6'", TextView.class);
    target.attachLayout6 = Utils.findRequiredViewAsType(source, R.id.attachLayout6, "field 'attachLayout6'", RelativeLayout.class);
    target.img_other_att_6 = Utils.findRequiredViewAsType(source, R.id.img_other_att_6, "field 'img_other_att_6'", ImageView.class);
    target.txt_img_file_type_6 = Utils.findRequiredViewAsType(source, R.id.txt_img_file_type_6, "field 'txt_img_file_type_6'", TextView.class);
    // Groups seven to ten differ from the earlier ones only in their number word and digit. Adding
    // an eleventh group would need the five fields in the fragment, the ids in the layout, five
    // lines here and five matching null assignments in unbind.
    target.rl_other_attach_seven = Utils.findRequiredViewAsType(source, R.id.rl_other_attach_seven, "field 'rl_other_attach_seven'", RelativeLayout.class);
    target.tv_other_att_7 = Utils.findRequiredViewAsType(source, R.id.tv_other_att_7, "field 'tv_other_att_7'", TextView.class);
    target.attachLayout7 = Utils.findRequiredViewAsType(source, R.id.attachLayout7, "field 'attachLayout7'", RelativeLayout.class);
    target.img_other_att_7 = Utils.findRequiredViewAsType(source, R.id.img_other_att_7, "field 'img_other_att_7'", ImageView.class);
    target.txt_img_file_type_7 = Utils.findRequiredViewAsType(source, R.id.txt_img_file_type_7, "field 'txt_img_file_type_7'", TextView.class);
    target.rl_other_attach_eight = Utils.findRequiredViewAsType(source, R.id.rl_other_attach_eight, "field 'rl_other_attach_eight'", RelativeLayout.class);
    target.tv_other_att_8 = Utils.findRequiredViewAsType(source, R.id.tv_other_att_8, "field 'tv_other_att_8'", TextView.class);
    target.attachLayout8 = Utils.findRequiredViewAsType(source, R.id.attachLayout8, "field 'attachLayout8'", RelativeLayout.class);
    target.img_other_att_8 = Utils.findRequiredViewAsType(source, R.id.img_other_att_8, "field 'img_other_att_8'", ImageView.class);
    target.txt_img_file_type_8 = Utils.findRequiredViewAsType(source, R.id.txt_img_file_type_8, "field 'txt_img_file_type_8'", TextView.class);
    target.rl_other_attach_nine = Utils.findRequiredViewAsType(source, R.id.rl_other_attach_nine, "field 'rl_other_attach_nine'", RelativeLayout.class);
    target.tv_other_att_9 = Utils.findRequiredViewAsType(source, R.id.tv_other_att_9, "field 'tv_other_att_9'", TextView.class);
    target.attachLayout9 = Utils.findRequiredViewAsType(source, R.id.attachLayout9, "field 'attachLayout9'", RelativeLayout.class);
    target.img_other_att_9 = Utils.findRequiredViewAsType(source, R.id.img_other_att_9, "field 'img_other_att_9'", ImageView.class);
    target.txt_img_file_type_9 = Utils.findRequiredViewAsType(source, R.id.txt_img_file_type_9, "field 'txt_img_file_type_9'", TextView.class);
    target.rl_other_attach_ten = Utils.findRequiredViewAsType(source, R.id.rl_other_attach_ten, "field 'rl_other_attach_ten'", RelativeLayout.class);
    target.tv_other_att_10 = Utils.findRequiredViewAsType(source, R.id.tv_other_att_10, "field 'tv_other_att_10'", TextView.class);
    target.attachLayout10 = Utils.findRequiredViewAsType(source, R.id.attachLayout10, "field 'attachLayout10'", RelativeLayout.class);
    target.img_other_att_10 = Utils.findRequiredViewAsType(source, R.id.img_other_att_10, "field 'img_other_att_10'", ImageView.class);
    target.txt_img_file_type_10 = Utils.findRequiredViewAsType(source, R.id.txt_img_file_type_10, "field 'txt_img_file_type_10'", TextView.class);
    // The patient block begins with a single TextView, txt_patient_info, followed by tv_/txt_
    // pairs. Like every lookup here, it has no fallback if the id is missing.
    target.txt_patient_info = Utils.findRequiredViewAsType(source, R.id.txt_patient_info, "field 'txt_patient_info'", TextView.class);
    target.tv_patient_name = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'tv_patient_name'", TextView.class);
    target.txt_patient_name = Utils.findRequiredViewAsType(source, R.id.txt_patient_name, "field 'txt_patient_name'", TextView.class);
    target.tv_patient_national_id = Utils.findRequiredViewAsType(source, R.id.tv_patient_national_id, "field 'tv_patient_national_id'", TextView.class);
    target.txt_patient_national_id = Utils.findRequiredViewAsType(source, R.id.txt_patient_national_id, "field 'txt_patient_national_id'", TextView.class);
    target.tv_patient_member_id = Utils.findRequiredViewAsType(source, R.id.tv_patient_member_id, "field 'tv_patient_member_id'", TextView.class);
    target.txt_patient_member_id = Utils.findRequiredViewAsType(source, R.id.txt_patient_member_id, "field 'txt_patient_member_id'", TextView.class);
    target.tv_patient_general_exclusion = Utils.findRequiredViewAsType(source, R.id.tv_patient_general_exclusion, "field 'tv_patient_general_exclusion'", TextView.class);
    target.txt_patient_general_exclusion = Utils.findRequiredViewAsType(source, R.id.txt_patient_general_exclusion, "field 'txt_patient_general_exclusion'", TextView.class);
    // The scheme, copayment, coinsurance and capping pairs are all plain TextView lookups. Any
    // change to their view class in the layout must be matched by the class argument here and by
    // the field type in the fragment.
    target.tv_scheme_name = Utils.findRequiredViewAsType(source, R.id.tv_scheme_name, "field 'tv_scheme_name'", TextView.class);
    target.txt_scheme_name = Utils.findRequiredViewAsType(source, R.id.txt_scheme_name, "field 'txt_scheme_name'", TextView.class);
    target.tv_copayment = Utils.findRequiredViewAsType(source, R.id.tv_copayment, "field 'tv_copayment'", TextView.class);
    target.txt_copayment = Utils.findRequiredViewAsType(source, R.id.txt_copayment, "field 'txt_copayment'", TextView.class);
    target.tv_coinsurance = Utils.findRequiredViewAsType(source, R.id.tv_coinsurance, "field 'tv_coinsurance'", TextView.class);
    target.txt_coinsurance = Utils.findRequiredViewAsType(source, R.id.txt_coinsurance, "field 'txt_coinsurance'", TextView.class);
    target.tv_capping = Utils.findRequiredViewAsType(source, R.id.tv_capping, "field 'tv_capping'", TextView.class);
    target.txt_capping = Utils.findRequiredViewAsType(source, R.id.txt_capping, "field 'txt_capping'", TextView.class);
    // A lone txt_diagnosis TextView and the illness-type pair come before the numbered diagnosis
    // rows. Each is bound independently, so their order here affects only which missing id is
    // reported first.
    target.txt_diagnosis = Utils.findRequiredViewAsType(source, R.id.txt_diagnosis, "field 'txt_diagnosis'", TextView.class);
    target.tv_illness_type = Utils.findRequiredViewAsType(source, R.id.tv_illness_type, "field 'tv_illness_type'", TextView.class);
    target.txt_illness_type = Utils.findRequiredViewAsType(source, R.id.txt_illness_type, "field 'txt_illness_type'", TextView.class);
    // Five diagnosis rows follow, each a RelativeLayout plus two TextViews, with the row count
    // fixed at five just as the attachment groups are fixed at ten. Supporting a sixth row needs
    // new ids, fields, lookups and null assignments in unbind.
    target.rl_diagnosis_1 = Utils.findRequiredViewAsType(source, R.id.rl_diagnosis_1, "field 'rl_diagnosis_1'", RelativeLayout.class);
    target.tv_diagnosis_1 = Utils.findRequiredViewAsType(source, R.id.tv_diagnosis_1, "field 'tv_diagnosis_1'", TextView.class);
    target.txt_diagnosis_1 = Utils.findRequiredViewAsType(source, R.id.txt_diagnosis_1, "field 'txt_diagnosis_1'", TextView.class);
    target.rl_diagnosis_2 = Utils.findRequiredViewAsType(source, R.id.rl_diagnosis_2, "field 'rl_diagnosis_2'", RelativeLayout.class);
    target.tv_diagnosis_2 = Utils.findRequiredViewAsType(source, R.id.tv_diagnosis_2, "field 'tv_diagnosis_2'", TextView.class);
    target.txt_diagnosis_2 = Utils.findRequiredViewAsType(source, R.id.txt_diagnosis_2, "field 'txt_diagnosis_2'", TextView.class);
    target.rl_diagnosis_3 = Utils.findRequiredViewAsType(source, R.id.rl_diagnosis_3, "field 'rl_diagnosis_3'", RelativeLayout.class);
    target.tv_diagnosis_3 = Utils.findRequiredViewAsType(source, R.id.tv_diagnosis_3, "field 'tv_diagnosis_3'", TextView.class);
    target.txt_diagnosis_3 = Utils.findRequiredViewAsType(source, R.id.txt_diagnosis_3, "field 'txt_diagnosis_3'", TextView.class);
    target.rl_diagnosis_4 = Utils.findRequiredViewAsType(source, R.id.rl_diagnosis_4, "field 'rl_diagnosis_4'", RelativeLayout.class);
    target.tv_diagnosis_4 = Utils.findRequiredViewAsType(source, R.id.tv_diagnosis_4, "field 'tv_diagnosis_4'", TextView.class);
    target.txt_diagnosis_4 = Utils.findRequiredViewAsType(source, R.id.txt_diagnosis_4, "field 'txt_diagnosis_4'", TextView.class);
    target.rl_diagnosis_5 = Utils.findRequiredViewAsType(source, R.id.rl_diagnosis_5, "field 'rl_diagnosis_5'", RelativeLayout.class);
    target.tv_diagnosis_5 = Utils.findRequiredViewAsType(source, R.id.tv_diagnosis_5, "field 'tv_diagnosis_5'", TextView.class);
    target.txt_diagnosis_5 = Utils.findRequiredViewAsType(source, R.id.txt_diagnosis_5, "field 'txt_diagnosis_5'", TextView.class);
    // The payment block begins with the single TextView txt_payment_summary, followed by the grand
    // total, unclaimable amount, claim amount, payment date and remark pairs.
    target.txt_payment_summary = Utils.findRequiredViewAsType(source, R.id.txt_payment_summary, "field 'txt_payment_summary'", TextView.class);
    target.tv_grand_total = Utils.findRequiredViewAsType(source, R.id.tv_grand_total, "field 'tv_grand_total'", TextView.class);
    target.txt_grand_total = Utils.findRequiredViewAsType(source, R.id.txt_grand_total, "field 'txt_grand_total'", TextView.class);
    target.tv_unclaimable_amount = Utils.findRequiredViewAsType(source, R.id.tv_unclaimable_amount, "field 'tv_unclaimable_amount'", TextView.class);
    target.txt_unclaimable_amount = Utils.findRequiredViewAsType(source, R.id.txt_unclaimable_amount, "field 'txt_unclaimable_amount'", TextView.class);
    target.tv_claim_amount = Utils.findRequiredViewAsType(source, R.id.tv_claim_amount, "field 'tv_claim_amount'", TextView.class);
    target.txt_claim_amount = Utils.findRequiredViewAsType(source, R.id.txt_claim_amount, "field 'txt_claim_amount'", TextView.class);
    target.tv_payment_date = Utils.findRequiredViewAsType(source, R.id.tv_payment_date, "field 'tv_payment_date'", TextView.class);
    target.txt_payment_date = Utils.findRequiredViewAsType(source, R.id.txt_payment_date, "field 'txt_payment_date'", TextView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    target.txt_remark = Utils.findRequiredViewAsType(source, R.id.txt_remark, "field 'txt_remark'", TextView.class);
    // The provider-type row is the last group bound. A layout that lacks any of its three ids is
    // rejected only after every earlier lookup has already succeeded and assigned its field.
    target.rl_provider_type = Utils.findRequiredViewAsType(source, R.id.rl_provider_type, "field 'rl_provider_type'", RelativeLayout.class);
    target.tv_provider_type = Utils.findRequiredViewAsType(source, R.id.tv_provider_type, "field 'tv_provider_type'", TextView.class);
    // This is the final lookup. When it returns, the constructor has assigned 122 fields on the
    // target, each one non-null because a missing or mistyped view would have thrown instead.
    target.txt_provider_type = Utils.findRequiredViewAsType(source, R.id.txt_provider_type, "field 'txt_provider_type'", TextView.class);
  }

  /**
   * Releases the bindings made in the constructor. The owner should call it when the bound view
   * tree is discarded and at most once per binder.
   */
  @Override
  public void unbind() {
    // Copying the member into a local lets the method clear the member below while still holding
    // the fragment whose fields it must reset.
    VisitDetailsFragment target = this.fragment;
    // This guard makes a repeat call fail fast. For example, after unbind(); the member is null,
    // so a second unbind(); throws IllegalStateException("Bindings already cleared.") and leaves
    // the fragment's fields as the first call left them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the member before resetting the fields arms the guard above for any later call. It
    // also means that holding on to this binder after unbind no longer keeps the fragment
    // reachable.
    this.fragment = null;

    // Each assignment from here on drops a reference that the constructor filled, so the fragment
    // stops holding the old views and they can be garbage-collected if nothing else refers to
    // them. After this, fragment code that reads these fields sees null, and using one without a
    // check throws NullPointerException.
    target.c_detail_visit = null;
    target.ll_content = null;
    target.txt_visit_record_ype = null;
    target.txt_visit_status = null;
    target.txt_visit_info = null;
    target.tv_visitno = null;
    target.txt_visitno = null;
    target.tv_visit_date = null;
    target.txt_visit_date = null;
    target.tv_invoice_no = null;
    target.txt_invoice_no = null;
    target.tv_invoice_date = null;
    target.txt_invoice_date = null;
    target.tv_clinic_provider = null;
    target.txt_clinic_provider = null;
    target.tv_doctor_name = null;
    target.txt_doctor_name = null;
    target.rl_admission_date = null;
    target.tv_admission_date = null;
    target.txt_admission_date = null;
    target.rl_discharged_date = null;
    target.tv_discharged_date = null;
    target.txt_discharged_date = null;
    // The attachment groups are cleared in the same five-field order in which they were bound. Any
    // field added to the constructor's groups needs its own null assignment here, or the fragment
    // keeps a reference to that view after unbind.
    target.rl_other_attach_one = null;
    target.tv_other_att_1 = null;
    target.attachLayout1 = null;
    target.img_other_att_1 = null;
    target.txt_img_file_type_1 = null;
    target.rl_other_attach_two = null;
    target.tv_other_att_2 = null;
    target.attachLayout2 = null;
    target.img_other_att_2 = null;
    target.txt_img_file_type_2 = null;
    target.rl_other_attach_three = null;
    target.tv_other_att_3 = null;
    target.attachLayout3 = null;
    target.img_other_att_3 = null;
    target.txt_img_file_type_3 = null;
    target.rl_other_attach_four = null;
    target.tv_other_att_4 = null;
    target.attachLayout4 = null;
    target.img_other_att_4 = null;
    target.txt_img_file_type_4 = null;
    target.rl_other_attach_five = null;
    target.tv_other_att_5 = null;
    target.attachLayout5 = null;
    target.img_other_att_5 = null;
    target.txt_img_file_type_5 = null;
    target.rl_other_attach_six = null;
    target.tv_other_att_6 = null;
    target.attachLayout6 = null;
    target.img_other_att_6 = null;
    target.txt_img_file_type_6 = null;
    target.rl_other_attach_seven = null;
    target.tv_other_att_7 = null;
    target.attachLayout7 = null;
    target.img_other_att_7 = null;
    target.txt_img_file_type_7 = null;
    target.rl_other_attach_eight = null;
    target.tv_other_att_8 = null;
    target.attachLayout8 = null;
    target.img_other_att_8 = null;
    target.txt_img_file_type_8 = null;
    target.rl_other_attach_nine = null;
    target.tv_other_att_9 = null;
    target.attachLayout9 = null;
    target.img_other_att_9 = null;
    target.txt_img_file_type_9 = null;
    target.rl_other_attach_ten = null;
    target.tv_other_att_10 = null;
    target.attachLayout10 = null;
    target.img_other_att_10 = null;
    target.txt_img_file_type_10 = null;
    // The patient, scheme and cost fields are reset in the same sequence as their lookups. This
    // makes a one-to-one comparison of the two lists straightforward when editing either one.
    target.txt_patient_info = null;
    target.tv_patient_name = null;
    target.txt_patient_name = null;
    target.tv_patient_national_id = null;
    target.txt_patient_national_id = null;
    target.tv_patient_member_id = null;
    target.txt_patient_member_id = null;
    target.tv_patient_general_exclusion = null;
    target.txt_patient_general_exclusion = null;
    target.tv_scheme_name = null;
    target.txt_scheme_name = null;
    target.tv_copayment = null;
    target.txt_copayment = null;
    target.tv_coinsurance = null;
    target.txt_coinsurance = null;
    target.tv_capping = null;
    target.txt_capping = null;
    target.txt_diagnosis = null;
    target.tv_illness_type = null;
    target.txt_illness_type = null;
    // The five diagnosis rows are released container first, then their two TextViews, matching the
    // order of their lookups in the constructor.
    target.rl_diagnosis_1 = null;
    target.tv_diagnosis_1 = null;
    target.txt_diagnosis_1 = null;
    target.rl_diagnosis_2 = null;
    target.tv_diagnosis_2 = null;
    target.txt_diagnosis_2 = null;
    target.rl_diagnosis_3 = null;
    target.tv_diagnosis_3 = null;
    target.txt_diagnosis_3 = null;
    target.rl_diagnosis_4 = null;
    target.tv_diagnosis_4 = null;
    target.txt_diagnosis_4 = null;
    target.rl_diagnosis_5 = null;
    target.tv_diagnosis_5 = null;
    target.txt_diagnosis_5 = null;
    // The payment fields are reset in the same order in which they were bound.
    target.txt_payment_summary = null;
    target.tv_grand_total = null;
    target.txt_grand_total = null;
    target.tv_unclaimable_amount = null;
    target.txt_unclaimable_amount = null;
    target.tv_claim_amount = null;
    target.txt_claim_amount = null;
    target.tv_payment_date = null;
    target.txt_payment_date = null;
    target.tv_remark = null;
    target.txt_remark = null;
    target.rl_provider_type = null;
    target.tv_provider_type = null;
    // This is the last field the constructor assigned. Once it is null, none of the 122 bound
    // fields still refers to a view from this binding.
    target.txt_provider_type = null;
  }
}

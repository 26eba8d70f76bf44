/*
 * Wires each view of the confirmation layout into the fragment's fields when the binding is built,
 * and sets every one of them back to null in unbind. The constructor looks each id up under the
 * given root view with Utils.findRequiredViewAsType, which fails when a view is absent or is of
 * another type, so the layout and these lines must change together. unbind may run once only: the
 * first call drops the target, and a second call finds it null and throws.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvevia.aon.ui.R;

/**
 * Binds the booking confirmation's view fields (the ids of fragment_tele_confirmation; Next is
 * fm_next, as on the other tele screens) and clears them again on unbind.
 */
public class TeleConfirmationFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are set; it is null once unbind has run, which is how a repeated
   * unbind is detected.
   */
  private TeleConfirmationFragment target;

  /**
   * Every field is assigned before the constructor returns, so the fragment can use them right
   * after binding; each quoted string only names the field in the failure message.
   */
  public TeleConfirmationFragment_ViewBinding(TeleConfirmationFragment target, View source) {
    this.target = target;

    target.tvTelConfirmation = Utils.findRequiredViewAsType(source, R.id.tvTelConfirmation, "field 'tvTelConfirmation'", TextView.class);
    target.tvTelWarning = Utils.findRequiredViewAsType(source, R.id.tvTelWarning, "field 'tvTelWarning'", TextView.class);
    target.tv_patient = Utils.findRequiredViewAsType(source, R.id.tv_patient, "field 'tv_patient'", TextView.class);
    target.txt_patient = Utils.findRequiredViewAsType(source, R.id.txt_patient, "field 'txt_patient'", TextView.class);
    target.tv_date_time = Utils.findRequiredViewAsType(source, R.id.tv_date_time, "field 'tv_date_time'", TextView.class);
    target.txt_date_time = Utils.findRequiredViewAsType(source, R.id.txt_date_time, "field 'txt_date_time'", TextView.class);
    target.tv_consult_info = Utils.findRequiredViewAsType(source, R.id.tv_consult_info, "field 'tv_consult_info'", TextView.class);
    target.tv_corporate_benefit = Utils.findRequiredViewAsType(source, R.id.tv_corporate_benefit, "field 'tv_corporate_benefit'", TextView.class);
    target.txt_corporate_benefit = Utils.findRequiredViewAsType(source, R.id.txt_corporate_benefit, "field 'txt_corporate_benefit'", TextView.class);
    target.tv_doctor_name = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tv_doctor_name'", TextView.class);
    target.txt_doctor_name = Utils.findRequiredViewAsType(source, R.id.txt_doctor_name, "field 'txt_doctor_name'", TextView.class);
    target.tv_service = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tv_service'", TextView.class);
    target.txt_service = Utils.findRequiredViewAsType(source, R.id.txt_service, "field 'txt_service'", TextView.class);
    target.tv_csl = Utils.findRequiredViewAsType(source, R.id.tv_csl, "field 'tv_csl'", TextView.class);
    target.txt_csl = Utils.findRequiredViewAsType(source, R.id.txt_csl, "field 'txt_csl'", TextView.class);
    target.tv_csl_fee = Utils.findRequiredViewAsType(source, R.id.tv_csl_fee, "field 'tv_csl_fee'", TextView.class);
    target.tv_gst = Utils.findRequiredViewAsType(source, R.id.tv_gst, "field 'tv_gst'", TextView.class);
    target.txt_gst = Utils.findRequiredViewAsType(source, R.id.txt_gst, "field 'txt_gst'", TextView.class);
    target.tv_total_amount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tv_total_amount'", TextView.class);
    target.txt_total_amount = Utils.findRequiredViewAsType(source, R.id.txt_total_amount, "field 'txt_total_amount'", TextView.class);
    target.tv_grand_total = Utils.findRequiredViewAsType(source, R.id.tv_grand_total, "field 'tv_grand_total'", TextView.class);
    target.txt_grand_total = Utils.findRequiredViewAsType(source, R.id.txt_grand_total, "field 'txt_grand_total'", TextView.class);
    // The field is btnNext but the id is fm_next, so renaming either side means keeping this line
    // in step.
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.fm_next, "field 'btnNext'", Button.class);
    target.imgBackCF = Utils.findRequiredViewAsType(source, R.id.imgBackCF, "field 'imgBackCF'", ImageView.class);
    target.tv_notes = Utils.findRequiredViewAsType(source, R.id.tv_notes, "field 'tv_notes'", TextView.class);
    target.tv_notes1 = Utils.findRequiredViewAsType(source, R.id.tv_notes1, "field 'tv_notes1'", TextView.class);
    target.tv_notes2 = Utils.findRequiredViewAsType(source, R.id.tv_notes2, "field 'tv_notes2'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local first so the binding's own reference can be cleared before the fragment's
    // fields are.
    TeleConfirmationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the destroyed views be released while the fragment object lives on;
    // each of the 27 fields bound in the constructor is cleared here.
    target.tvTelConfirmation = null;
    target.tvTelWarning = null;
    target.tv_patient = null;
    target.txt_patient = null;
    target.tv_date_time = null;
    target.txt_date_time = null;
    target.tv_consult_info = null;
    target.tv_corporate_benefit = null;
    target.txt_corporate_benefit = null;
    target.tv_doctor_name = null;
    target.txt_doctor_name = null;
    target.tv_service = null;
    target.txt_service = null;
    target.tv_csl = null;
    target.txt_csl = null;
    target.tv_csl_fee = null;
    target.tv_gst = null;
    target.txt_gst = null;
    target.tv_total_amount = null;
    target.txt_total_amount = null;
    target.tv_grand_total = null;
    target.txt_grand_total = null;
    target.btnNext = null;
    target.imgBackCF = null;
    target.tv_notes = null;
    target.tv_notes1 = null;
    target.tv_notes2 = null;
  }
}

/*
 * Binds the views of a profile layout to the fields of TeleProfileFragment and clears them again
 * on unbind. It covers the same registration, personal, contact and emergency-contact fields as
 * the personal-details binding, plus the address and location rows and a group of upload and
 * verify views. The constructor resolves each id in the given root view and writes the result into
 * the fragment. unbind clears the stored fragment, then nulls the same fields, and throws if it is
 * called a second time.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvevia.aon.ui.R;

/**
 * The fragment holds this as an Unbinder; each instance binds the one root view passed to its
 * constructor.
 */
public class TeleProfileFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a repeated call.
   */
  private TeleProfileFragment target;

  public TeleProfileFragment_ViewBinding(TeleProfileFragment target, View source) {
    this.target = target;

    // Every lookup is required, so the layout must contain each id with a compatible view class,
    // or construction fails with an error naming the quoted field.
    target.tvTelRegistration = Utils.findRequiredViewAsType(source, R.id.tvTelRegistration, "field 'tvTelRegistration'", TextView.class);
    target.tvTelWarning = Utils.findRequiredViewAsType(source, R.id.tvTelWarning, "field 'tvTelWarning'", TextView.class);
    target.tv_personal_info = Utils.findRequiredViewAsType(source, R.id.tv_personal_info, "field 'tv_personal_info'", TextView.class);
    target.tv_full_name = Utils.findRequiredViewAsType(source, R.id.tv_full_name, "field 'tv_full_name'", TextView.class);
    target.txt_full_name = Utils.findRequiredViewAsType(source, R.id.txt_full_name, "field 'txt_full_name'", TextView.class);
    target.tv_nric = Utils.findRequiredViewAsType(source, R.id.tv_nric, "field 'tv_nric'", TextView.class);
    target.txt_nric = Utils.findRequiredViewAsType(source, R.id.txt_nric, "field 'txt_nric'", TextView.class);
    target.tv_date_of_birth = Utils.findRequiredViewAsType(source, R.id.tv_date_of_birth, "field 'tv_date_of_birth'", TextView.class);
    target.txt_date_of_birth = Utils.findRequiredViewAsType(source, R.id.txt_date_of_birth, "field 'txt_date_of_birth'", TextView.class);
    target.tv_gender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tv_gender'", TextView.class);
    target.txt_gender = Utils.findRequiredViewAsType(source, R.id.txt_gender, "field 'txt_gender'", TextView.class);
    target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
    target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", TextView.class);
    target.tv_delivery_address = Utils.findRequiredViewAsType(source, R.id.tv_delivery_address, "field 'tv_delivery_address'", TextView.class);
    target.tv_current_location = Utils.findRequiredViewAsType(source, R.id.tv_current_location, "field 'tv_current_location'", TextView.class);
    target.editCountryCode = Utils.findRequiredViewAsType(source, R.id.editCountryCode, "field 'editCountryCode'", EditText.class);
    target.editMobile = Utils.findRequiredViewAsType(source, R.id.editMobile, "field 'editMobile'", EditText.class);
    target.editEmail = Utils.findRequiredViewAsType(source, R.id.editEmail, "field 'editEmail'", EditText.class);
    target.txt_address = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txt_address'", TextView.class);
    target.txt_location = Utils.findRequiredViewAsType(source, R.id.txt_location, "field 'txt_location'", TextView.class);
    target.imgBackPI = Utils.findRequiredViewAsType(source, R.id.imgBackPI, "field 'imgBackPI'", ImageView.class);
    // The button is looked up by the id fm_next, not by a name that matches the field.
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.fm_next, "field 'btnNext'", Button.class);
    target.tv_emergency_name = Utils.findRequiredViewAsType(source, R.id.tv_emergency_name, "field 'tv_emergency_name'", TextView.class);
    target.emergency_name = Utils.findRequiredViewAsType(source, R.id.emergency_name, "field 'emergency_name'", EditText.class);
    target.tv_emergency_rel = Utils.findRequiredViewAsType(source, R.id.tv_emergency_rel, "field 'tv_emergency_rel'", TextView.class);
    target.emergency_rel = Utils.findRequiredViewAsType(source, R.id.emergency_rel, "field 'emergency_rel'", EditText.class);
    target.tv_emergency_number = Utils.findRequiredViewAsType(source, R.id.tv_emergency_number, "field 'tv_emergency_number'", TextView.class);
    target.ec_countryCode = Utils.findRequiredViewAsType(source, R.id.ec_countryCode, "field 'ec_countryCode'", EditText.class);
    target.emergency_mobile = Utils.findRequiredViewAsType(source, R.id.emergency_mobile, "field 'emergency_mobile'", EditText.class);
    // Field order here differs from the personal-details binding, but each field is still set
    // once; the order only decides which missing view is reported first.
    target.rlt_address = Utils.findRequiredViewAsType(source, R.id.rlt_address, "field 'rlt_address'", RelativeLayout.class);
    target.rlt_location = Utils.findRequiredViewAsType(source, R.id.rlt_location, "field 'rlt_location'", RelativeLayout.class);
    // These five fields exist only in this binding: three RelativeLayout containers, an ImageView
    // and a TextView for the uploaded image.
    target.rv_bottom = Utils.findRequiredViewAsType(source, R.id.rv_bottom, "field 'rv_bottom'", RelativeLayout.class);
    target.rv_uploaded = Utils.findRequiredViewAsType(source, R.id.rv_uploaded, "field 'rv_uploaded'", RelativeLayout.class);
    // mPostImage takes its view from the id post_image; the field and id names do not match.
    target.mPostImage = Utils.findRequiredViewAsType(source, R.id.post_image, "field 'mPostImage'", ImageView.class);
    target.tv_uploaded_image = Utils.findRequiredViewAsType(source, R.id.tv_uploaded_image, "field 'tv_uploaded_image'", TextView.class);
    target.rv_verify = Utils.findRequiredViewAsType(source, R.id.rv_verify, "field 'rv_verify'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps the fragment reachable after the member is cleared, so the fields below
    // can still be nulled.
    TeleProfileFragment target = this.target;
    // Without this check a second call would fail with a NullPointerException on the first field
    // write; the explicit exception states the cause instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Mirrors the constructor field for field, including the five upload and verify views, so the
    // fragment keeps no view from the old layout.
    target.tvTelRegistration = null;
    target.tvTelWarning = null;
    target.tv_personal_info = null;
    target.tv_full_name = null;
    target.txt_full_name = null;
    target.tv_nric = null;
    target.txt_nric = null;
    target.tv_date_of_birth = null;
    target.txt_date_of_birth = null;
    target.tv_gender = null;
    target.txt_gender = null;
    target.tv_mobile = null;
    target.tv_email = null;
    target.tv_delivery_address = null;
    target.tv_current_location = null;
    target.editCountryCode = null;
    target.editMobile = null;
    target.editEmail = null;
    target.txt_address = null;
    target.txt_location = null;
    target.imgBackPI = null;
    target.btnNext = null;
    target.tv_emergency_name = null;
    target.emergency_name = null;
    target.tv_emergency_rel = null;
    target.emergency_rel = null;
    target.tv_emergency_number = null;
    target.ec_countryCode = null;
    target.emergency_mobile = null;
    target.rlt_address = null;
    target.rlt_location = null;
    target.rv_bottom = null;
    target.rv_uploaded = null;
    target.mPostImage = null;
    target.tv_uploaded_image = null;
    target.rv_verify = null;
  }
}

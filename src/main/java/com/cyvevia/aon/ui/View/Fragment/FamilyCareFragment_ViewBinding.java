/*
 * Connects FamilyCareFragment's view fields to the views in an inflated layout, and later clears
 * them. The constructor looks up each id in source with Utils.findRequiredViewAsType, which fails
 * when the view is absent or of another type, and assigns the result to the fragment's field.
 * unbind nulls every field and the stored target, so calling it a second time throws.
 * ButterKnife.bind in the fragment creates this object.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cyvevia.aon.ui.R;

import mk.webfactory.dz.maskededittext.MaskedEditText;

/**
 * Holds the fragment only between construction and unbind.
 */
public class FamilyCareFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; unbind uses a null value to detect a repeated call.
   */
  private FamilyCareFragment target;

  @UiThread
  public FamilyCareFragment_ViewBinding(FamilyCareFragment target, View source) {
    this.target = target;

    // The quoted field name is used only in the error message when the view cannot be found or
    // cast.
    target.editNRICLayout = Utils.findRequiredViewAsType(source, R.id.editNRICLayout, "field 'editNRICLayout'", TextInputLayout.class);
    target.editNameLayout = Utils.findRequiredViewAsType(source, R.id.editNameLayout, "field 'editNameLayout'", TextInputLayout.class);
    target.editChronicLayout = Utils.findRequiredViewAsType(source, R.id.editChronicLayout, "field 'editChronicLayout'", TextInputLayout.class);
    target.editDrugAllergiesLayout = Utils.findRequiredViewAsType(source, R.id.editDrugAllergiesLayout, "field 'editDrugAllergiesLayout'", TextInputLayout.class);
    target.editEmailLayout = Utils.findRequiredViewAsType(source, R.id.editEmailLayout, "field 'editEmailLayout'", TextInputLayout.class);
    target.editDOBLayout = Utils.findRequiredViewAsType(source, R.id.editDOBLayout, "field 'editDOBLayout'", TextInputLayout.class);
    target.mobileLayout = Utils.findRequiredViewAsType(source, R.id.mobileLayout, "field 'mobileLayout'", TextInputLayout.class);
    target.editNRIC = Utils.findRequiredViewAsType(source, R.id.editNRIC, "field 'editNRIC'", EditText.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.editName, "field 'editName'", TextInputEditText.class);
    target.editDOB = Utils.findRequiredViewAsType(source, R.id.editDOB, "field 'editDOB'", MaskedEditText.class);
    target.editChronic = Utils.findRequiredViewAsType(source, R.id.editChronic, "field 'editChronic'", EditText.class);
    target.editDrugAllergies = Utils.findRequiredViewAsType(source, R.id.editDrugAllergies, "field 'editDrugAllergies'", EditText.class);
    target.editMobile = Utils.findRequiredViewAsType(source, R.id.editMobile, "field 'editMobile'", EditText.class);
    target.editEmail = Utils.findRequiredViewAsType(source, R.id.editEmail, "field 'editEmail'", EditText.class);
    target.editCountryCode = Utils.findRequiredViewAsType(source, R.id.editCountryCode, "field 'editCountryCode'", EditText.class);
    // Layout ids and field names differ here: rl_female, rl_male and fm_register fill radioFemale,
    // radioMale and fmRegister.
    target.radioFemale = Utils.findRequiredViewAsType(source, R.id.rl_female, "field 'radioFemale'", RelativeLayout.class);
    target.radioMale = Utils.findRequiredViewAsType(source, R.id.rl_male, "field 'radioMale'", RelativeLayout.class);
    target.img_male = Utils.findRequiredViewAsType(source, R.id.img_male, "field 'img_male'", ImageView.class);
    target.img_female = Utils.findRequiredViewAsType(source, R.id.img_female, "field 'img_female'", ImageView.class);
    target.txt_female = Utils.findRequiredViewAsType(source, R.id.txt_female, "field 'txt_female'", TextView.class);
    target.txt_male = Utils.findRequiredViewAsType(source, R.id.txt_male, "field 'txt_male'", TextView.class);
    target.tvErrorRequired = Utils.findRequiredViewAsType(source, R.id.tvErrorRequired, "field 'tvErrorRequired'", TextView.class);
    target.checkTOS = Utils.findRequiredViewAsType(source, R.id.checkTOS, "field 'checkTOS'", CheckBox.class);
    target.fmRegister = Utils.findRequiredViewAsType(source, R.id.fm_register, "field 'fmRegister'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyCareFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above catches any later call.
    this.target = null;

    // Nulling each field drops the fragment's references to views of a layout that is no longer in
    // use.
    target.editNRICLayout = null;
    target.editNameLayout = null;
    target.editChronicLayout = null;
    target.editDrugAllergiesLayout = null;
    target.editEmailLayout = null;
    target.editDOBLayout = null;
    target.mobileLayout = null;
    target.editNRIC = null;
    target.editName = null;
    target.editDOB = null;
    target.editChronic = null;
    target.editDrugAllergies = null;
    target.editMobile = null;
    target.editEmail = null;
    target.editCountryCode = null;
    target.radioFemale = null;
    target.radioMale = null;
    target.img_male = null;
    target.img_female = null;
    target.txt_female = null;
    target.txt_male = null;
    target.tvErrorRequired = null;
    target.checkTOS = null;
    target.fmRegister = null;
  }
}

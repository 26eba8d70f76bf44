/*
 * Connects each view field of a TeleDoctorsFragment to its view in the inflated layout, then
 * clears those fields again on unbind. The constructor fills the fields, and unbind releases both
 * the fields and its own reference to the fragment.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvevia.aon.ui.R;
import com.cyvevia.aon.ui.Utils.AnimatedExpandableListView;

public class TeleDoctorsFragment_ViewBinding implements Unbinder {
  private TeleDoctorsFragment target;

  public TeleDoctorsFragment_ViewBinding(TeleDoctorsFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from the layout or
    // the view is of another type.
    target.elv_doctors = Utils.findRequiredViewAsType(source, R.id.elv_doctors, "field 'elv_doctors'", AnimatedExpandableListView.class);
    target.txtDoctor = Utils.findRequiredViewAsType(source, R.id.txtDoctor, "field 'txtDoctor'", TextView.class);
    target.txtSub_Doctor = Utils.findRequiredViewAsType(source, R.id.txtSub_Doctor, "field 'txtSub_Doctor'", TextView.class);
    target.tvNoRecords = Utils.findRequiredViewAsType(source, R.id.txt_no_record, "field 'tvNoRecords'", TextView.class);
    target.imgBackDT = Utils.findRequiredViewAsType(source, R.id.imgBackDT, "field 'imgBackDT'", ImageView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", AutoCompleteTextView.class);
  }

  @Override
  public void unbind() {
    TeleDoctorsFragment target = this.target;
    // A second unbind throws instead of silently clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, which is what makes a repeated call detectable.
    this.target = null;

    target.elv_doctors = null;
    target.txtDoctor = null;
    target.txtSub_Doctor = null;
    target.tvNoRecords = null;
    target.imgBackDT = null;
    target.search = null;
  }
}

/*
 * Connects DoctorTeleDialog to its inflated layout. The constructor looks up every required view
 * by id, assigns it to the dialog's package-private fields, and wires a debounced tap on
 * imgDTClose to closeDoctor. unbind nulls those fields, detaches the click listener, and can be
 * called only once.
 */
package com.cyvevia.aon.ui.Dialogs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvevia.aon.ui.R;

public class DoctorTeleDialog_ViewBinding implements Unbinder {
  /**
   * unbind clears this reference, and a null target marks the binding as already released.
   */
  private DoctorTeleDialog target;

  /**
   * Kept so that unbind can still remove the close listener after the dialog's own imgDTClose
   * field has been nulled.
   */
  private View imgDTCloseView;

  public DoctorTeleDialog_ViewBinding(final DoctorTeleDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the layout or the view has a different type,
    // quoting the description in the message. The layout must therefore contain every one of these
    // ids.
    target.txt_doctor_name = Utils.findRequiredViewAsType(source, R.id.txt_doctor_name, "field 'txt_doctor_name'", TextView.class);
    target.tv_specialty = Utils.findRequiredViewAsType(source, R.id.tv_specialty, "field 'tv_specialty'", TextView.class);
    target.txt_specialty = Utils.findRequiredViewAsType(source, R.id.txt_specialty, "field 'txt_specialty'", TextView.class);
    target.tv_languages = Utils.findRequiredViewAsType(source, R.id.tv_languages, "field 'tv_languages'", TextView.class);
    target.txt_languages = Utils.findRequiredViewAsType(source, R.id.txt_languages, "field 'txt_languages'", TextView.class);
    target.tv_expertise = Utils.findRequiredViewAsType(source, R.id.tv_expertise, "field 'tv_expertise'", TextView.class);
    target.txt_expertise = Utils.findRequiredViewAsType(source, R.id.txt_expertise, "field 'txt_expertise'", TextView.class);
    target.tv_education = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tv_education'", TextView.class);
    target.txt_education = Utils.findRequiredViewAsType(source, R.id.txt_education, "field 'txt_education'", TextView.class);
    target.tv_practice = Utils.findRequiredViewAsType(source, R.id.tv_practice, "field 'tv_practice'", TextView.class);
    target.txt_practice = Utils.findRequiredViewAsType(source, R.id.txt_practice, "field 'txt_practice'", TextView.class);
    target.tv_certifications = Utils.findRequiredViewAsType(source, R.id.tv_certifications, "field 'tv_certifications'", TextView.class);
    target.txt_certifications = Utils.findRequiredViewAsType(source, R.id.txt_certifications, "field 'txt_certifications'", TextView.class);
    target.tv_clinics = Utils.findRequiredViewAsType(source, R.id.tv_clinics, "field 'tv_clinics'", TextView.class);
    target.txt_clinics = Utils.findRequiredViewAsType(source, R.id.txt_clinics, "field 'txt_clinics'", TextView.class);
    target.tv_consulted_times = Utils.findRequiredViewAsType(source, R.id.tv_consulted_times, "field 'tv_consulted_times'", TextView.class);
    target.txt_consulted_times = Utils.findRequiredViewAsType(source, R.id.txt_consulted_times, "field 'txt_consulted_times'", TextView.class);
    target.tv_mcr_no = Utils.findRequiredViewAsType(source, R.id.tv_mcr_no, "field 'tv_mcr_no'", TextView.class);
    target.txt_mcr_no = Utils.findRequiredViewAsType(source, R.id.txt_mcr_no, "field 'txt_mcr_no'", TextView.class);
    target.tv_uuid = Utils.findRequiredViewAsType(source, R.id.tv_uuid, "field 'tv_uuid'", TextView.class);
    target.txt_uuid = Utils.findRequiredViewAsType(source, R.id.txt_uuid, "field 'txt_uuid'", TextView.class);
    target.img_doctor = Utils.findRequiredViewAsType(source, R.id.img_doctor, "field 'img_doctor'", ImageView.class);
    // imgDTClose is both stored on the dialog and given the click handler, so one lookup is
    // followed by castView instead of a typed lookup.
    view = Utils.findRequiredView(source, R.id.imgDTClose, "field 'imgDTClose' and method 'closeDoctor'");
    target.imgDTClose = Utils.castView(view, R.id.imgDTClose, "field 'imgDTClose'", ImageView.class);
    imgDTCloseView = view;
    // Debouncing ignores repeated taps in quick succession, so closeDoctor and its dismiss run
    // once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDoctor();
      }
    });
  }

  @Override
  public void unbind() {
    DoctorTeleDialog target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the dialog's references to the view tree, so the fragment does not
    // keep views from a destroyed layout reachable.
    target.txt_doctor_name = null;
    target.tv_specialty = null;
    target.txt_specialty = null;
    target.tv_languages = null;
    target.txt_languages = null;
    target.tv_expertise = null;
    target.txt_expertise = null;
    target.tv_education = null;
    target.txt_education = null;
    target.tv_practice = null;
    target.txt_practice = null;
    target.tv_certifications = null;
    target.txt_certifications = null;
    target.tv_clinics = null;
    target.txt_clinics = null;
    target.tv_consulted_times = null;
    target.txt_consulted_times = null;
    target.tv_mcr_no = null;
    target.txt_mcr_no = null;
    target.tv_uuid = null;
    target.txt_uuid = null;
    target.img_doctor = null;
    target.imgDTClose = null;

    // The listener is removed through the saved view because target.imgDTClose is already null at
    // this point.
    imgDTCloseView.setOnClickListener(null);
    imgDTCloseView = null;
  }
}

/*
 * Binds the address dialog's views into the fragment's fields and forwards save-button clicks to
 * its onClick. unbind clears every field it set and removes that click listener.
 */
package com.cyvevia.aon.ui.Dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvevia.aon.ui.R;

public class AddressDialogFragment_ViewBinding implements Unbinder {
  public AddressDialogFragment_ViewBinding(final AddressDialogFragment target, View source) {
    this.target = target;

    // Each findRequired call throws if the id is absent from the layout or has another view type,
    // so the layout must contain every bound view.
    target.txt_address1 = Utils.findRequiredViewAsType(source, R.id.txt_address1, "field 'txt_address1'", EditText.class);
    target.txt_address2 = Utils.findRequiredViewAsType(source, R.id.txt_address2, "field 'txt_address2'", EditText.class);
    target.txt_address3 = Utils.findRequiredViewAsType(source, R.id.txt_address3, "field 'txt_address3'", EditText.class);
    target.txt_postal_code = Utils.findRequiredViewAsType(source, R.id.txt_postal_code, "field 'txt_postal_code'", EditText.class);
    View view;
    // The save button's view is kept in btnSaveView, so unbind can detach the click listener it set.
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onClick'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", Button.class);
    btnSaveView = view;
    // A debounced listener drops a second click that arrives before the first is handled, so one
    // tap sends one save request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.imgClose, "field 'imgClose'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtSubTitle = Utils.findRequiredViewAsType(source, R.id.txtSubTitle, "field 'txtSubTitle'", TextView.class);
    target.ln_same = Utils.findRequiredViewAsType(source, R.id.ln_same, "field 'ln_same'", LinearLayout.class);
    target.cb_same = Utils.findRequiredViewAsType(source, R.id.cb_same, "field 'cb_same'", CheckBox.class);
  }

  /**
   * A second unbind throws, because the first one sets target to null.
   */
  @Override
  public void unbind() {
    AddressDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.txt_address1 = null;
    target.txt_address2 = null;
    target.txt_address3 = null;
    target.txt_postal_code = null;
    target.btnSave = null;
    target.imgClose = null;
    target.txtTitle = null;
    target.txtSubTitle = null;
    target.ln_same = null;
    target.cb_same = null;

    // Removing the listener breaks the reference to the fragment held by the button.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }

  private AddressDialogFragment target;

  /**
   * Kept only so unbind can reach the save button after the fragment's field has been nulled.
   */
  private View btnSaveView;
}

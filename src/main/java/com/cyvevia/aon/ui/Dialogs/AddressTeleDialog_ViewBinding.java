/*
 * Connects AddressTeleDialog to its inflated layout. The constructor looks up each required view
 * by id and stores it in the dialog's package-private fields. It wires taps on btnSave and
 * imgClose to onClick and closeAddress, and checkbox changes to onChecked. unbind reverses this by
 * nulling the dialog's fields and removing the three listeners, and it may run only once per
 * binding.
 */
package com.cyvevia.aon.ui.Dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvevia.aon.ui.R;

public class AddressTeleDialog_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can clear the dialog's fields. It becomes null on the first unbind, which
   * is how a second call is detected.
   */
  private AddressTeleDialog target;

  /**
   * The views that carry listeners are kept here because imgClose has no field on the dialog, and
   * unbind must still detach it.
   */
  private View btnSaveView;

  private View cbSameView;

  private View imgCloseView;

  public AddressTeleDialog_ViewBinding(final AddressTeleDialog target, View source) {
    this.target = target;

    View view;
    target.txt_address1 = Utils.findRequiredViewAsType(source, R.id.txt_address1, "field 'txt_address1'", EditText.class);
    target.txt_address2 = Utils.findRequiredViewAsType(source, R.id.txt_address2, "field 'txt_address2'", EditText.class);
    target.txt_address3 = Utils.findRequiredViewAsType(source, R.id.txt_address3, "field 'txt_address3'", EditText.class);
    target.txt_postal_code = Utils.findRequiredViewAsType(source, R.id.txt_postal_code, "field 'txt_postal_code'", EditText.class);
    // findRequiredView throws when the id is missing from the layout, and the quoted description
    // is used in that error message.
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onClick'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", Button.class);
    btnSaveView = view;
    // The debouncing listener ignores taps that arrive in quick succession, so a double tap on
    // Save does not deliver the result twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtSubTitle = Utils.findRequiredViewAsType(source, R.id.txtSubTitle, "field 'txtSubTitle'", TextView.class);
    target.ln_same = Utils.findRequiredViewAsType(source, R.id.ln_same, "field 'ln_same'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cb_same, "field 'cb_same' and method 'onChecked'");
    target.cb_same = Utils.castView(view, R.id.cb_same, "field 'cb_same'", CheckBox.class);
    cbSameView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onChecked(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgClose, "method 'closeAddress'");
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeAddress();
      }
    });
  }

  @Override
  public void unbind() {
    AddressTeleDialog target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_address1 = null;
    target.txt_address2 = null;
    target.txt_address3 = null;
    target.txt_postal_code = null;
    target.btnSave = null;
    target.txtTitle = null;
    target.txtSubTitle = null;
    target.ln_same = null;
    target.cb_same = null;

    // Listeners are removed through the saved views because the dialog's own fields are already
    // null at this point.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    ((CompoundButton) cbSameView).setOnCheckedChangeListener(null);
    cbSameView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}

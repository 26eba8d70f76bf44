/*
 * Binds the seven views of the incoming-call layout to TeleReceiveCallFragment's fields, nulls
 * them on unbind, and throws if unbind runs twice.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvevia.aon.ui.R;

public class TeleReceiveCallFragment_ViewBinding implements Unbinder {
  private TeleReceiveCallFragment target;

  public TeleReceiveCallFragment_ViewBinding(TeleReceiveCallFragment target, View source) {
    this.target = target;

    // btnConnect comes from the id btn_connect; all seven lookups are required, so a missing id
    // fails construction with the quoted field name.
    target.btnConnect = Utils.findRequiredViewAsType(source, R.id.btn_connect, "field 'btnConnect'", Button.class);
    target.llDoctor = Utils.findRequiredViewAsType(source, R.id.llDoctor, "field 'llDoctor'", LinearLayout.class);
    target.llLogoTime = Utils.findRequiredViewAsType(source, R.id.llLogoTime, "field 'llLogoTime'", LinearLayout.class);
    target.llConnect = Utils.findRequiredViewAsType(source, R.id.llConnect, "field 'llConnect'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
    target.tv_doctor_name = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tv_doctor_name'", TextView.class);
    target.tv_doctor_sub = Utils.findRequiredViewAsType(source, R.id.tv_doctor_sub, "field 'tv_doctor_sub'", TextView.class);
  }

  @Override
  public void unbind() {
    TeleReceiveCallFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the stored fragment before nulling its fields, so a second call reaches the null
    // check and throws.
    this.target = null;

    // Nulls the same seven fields the constructor set, releasing the fragment's hold on the old
    // view tree.
    target.btnConnect = null;
    target.llDoctor = null;
    target.llLogoTime = null;
    target.llConnect = null;
    target.llBottom = null;
    target.tv_doctor_name = null;
    target.tv_doctor_sub = null;
  }
}

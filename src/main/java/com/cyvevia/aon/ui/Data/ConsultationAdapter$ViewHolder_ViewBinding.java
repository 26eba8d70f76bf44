/*
 * Binds the thirteen views of one consultation row into a ConsultationAdapter.ViewHolder, and
 * releases them on unbind. This constructor must finish before the holder attaches its click
 * listeners. Those listeners go on fm_cancel, fm_view and ln_details, which stay null until they
 * are assigned here. The holder calls ButterKnife.bind first for that reason.
 */
package com.cyvevia.aon.ui.Data;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvevia.aon.ui.R;

public class ConsultationAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a second unbind finds it null and throws.
   */
  private ConsultationAdapter.ViewHolder target;

  public ConsultationAdapter$ViewHolder_ViewBinding(ConsultationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The status badges, value texts and clickable containers are all required views. If the row
    // layout lacks any of these ids, or a view has another class, binding fails when the holder is
    // created rather than later during a bind.
    target.txt_upcoming = Utils.findRequiredViewAsType(source, R.id.txt_upcoming, "field 'txt_upcoming'", TextView.class);
    target.txt_pending = Utils.findRequiredViewAsType(source, R.id.txt_pending, "field 'txt_pending'", TextView.class);
    target.txt_completed = Utils.findRequiredViewAsType(source, R.id.txt_completed, "field 'txt_completed'", TextView.class);
    target.txt_cancelled = Utils.findRequiredViewAsType(source, R.id.txt_cancelled, "field 'txt_cancelled'", TextView.class);
    target.txt_pending_res = Utils.findRequiredViewAsType(source, R.id.txt_pending_res, "field 'txt_pending_res'", TextView.class);
    target.txt_date = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txt_date'", TextView.class);
    target.txt_time = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txt_time'", TextView.class);
    target.txt_person = Utils.findRequiredViewAsType(source, R.id.txt_person, "field 'txt_person'", TextView.class);
    target.txt_doctor = Utils.findRequiredViewAsType(source, R.id.txt_doctor, "field 'txt_doctor'", TextView.class);
    target.ln_details = Utils.findRequiredViewAsType(source, R.id.ln_details, "field 'ln_details'", LinearLayout.class);
    target.rlt_third_line = Utils.findRequiredViewAsType(source, R.id.rlt_third_line, "field 'rlt_third_line'", RelativeLayout.class);
    target.fm_view = Utils.findRequiredViewAsType(source, R.id.fm_view, "field 'fm_view'", FrameLayout.class);
    target.fm_cancel = Utils.findRequiredViewAsType(source, R.id.fm_cancel, "field 'fm_cancel'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ConsultationAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields return to null in the same order they were bound. The holder must not use these views
    // after this call.
    target.txt_upcoming = null;
    target.txt_pending = null;
    target.txt_completed = null;
    target.txt_cancelled = null;
    target.txt_pending_res = null;
    target.txt_date = null;
    target.txt_time = null;
    target.txt_person = null;
    target.txt_doctor = null;
    target.ln_details = null;
    target.rlt_third_line = null;
    target.fm_view = null;
    target.fm_cancel = null;
  }
}

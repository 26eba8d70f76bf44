/*
 * Connects ConsultationHistoryFragment's eight view fields to views in its inflated layout and
 * clears them again. The constructor looks up each id under source and checks its class; unbind
 * nulls the same fields and can run only once.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvevia.aon.ui.R;

public class ConsultationHistoryFragment_ViewBinding implements Unbinder {
  private ConsultationHistoryFragment target;

  public ConsultationHistoryFragment_ViewBinding(ConsultationHistoryFragment target,
      View source) {
    // source must be the fragment's inflated root; a missing id or a view of the wrong class
    // throws during construction.
    this.target = target;

    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.txt_desc = Utils.findRequiredViewAsType(source, R.id.txt_desc, "field 'txt_desc'", TextView.class);
    target.txt_no_record = Utils.findRequiredViewAsType(source, R.id.txt_no_record, "field 'txt_no_record'", TextView.class);
    target.txt_previous = Utils.findRequiredViewAsType(source, R.id.txt_previous, "field 'txt_previous'", TextView.class);
    target.rv_history = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rv_history'", RecyclerView.class);
    target.rv_previous_history = Utils.findRequiredViewAsType(source, R.id.rv_previous_history, "field 'rv_previous_history'", RecyclerView.class);
    target.ln_previous = Utils.findRequiredViewAsType(source, R.id.ln_previous, "field 'ln_previous'", LinearLayout.class);
    target.imgBackCLTH = Utils.findRequiredViewAsType(source, R.id.imgBackCLTH, "field 'imgBackCLTH'", ImageView.class);
  }

  @Override
  public void unbind() {
    ConsultationHistoryFragment target = this.target;
    // A second unbind on the same instance fails here, since target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_title = null;
    target.txt_desc = null;
    target.txt_no_record = null;
    target.txt_previous = null;
    target.rv_history = null;
    target.rv_previous_history = null;
    target.ln_previous = null;
    target.imgBackCLTH = null;
  }
}

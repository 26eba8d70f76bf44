/*
 * Assigns the row container and the diagnosis text view of one diagnosis row to a
 * DiagnosisListAdapter.ViewHolder, and nulls both on unbind. unbind can run only once; a second
 * call throws.
 */
package com.cyvevia.aon.ui.Data;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvevia.aon.ui.R;

public class DiagnosisListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DiagnosisListAdapter.ViewHolder target;

  public DiagnosisListAdapter$ViewHolder_ViewBinding(DiagnosisListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Both views are required: a missing id or a wrong class fails when the holder is created.
    target.rl_diagnosis = Utils.findRequiredViewAsType(source, R.id.rl_diagnosis, "field 'rl_diagnosis'", RelativeLayout.class);
    target.tv_diagnosis = Utils.findRequiredViewAsType(source, R.id.tv_diagnosis, "field 'tv_diagnosis'", TextView.class);
  }

  @Override
  public void unbind() {
    DiagnosisListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_diagnosis = null;
    target.tv_diagnosis = null;
  }
}

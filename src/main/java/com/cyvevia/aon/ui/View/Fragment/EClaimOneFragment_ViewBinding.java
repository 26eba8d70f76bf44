/*
 * Binds EClaimOneFragment's layout views to its fields through ButterKnife and releases them on
 * unbind. The constructor fetches each view by id from the root view and checks its class; unbind
 * rejects a repeated call and then nulls the same fields, so both lists must name the same fields.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvevia.aon.ui.R;
import com.cyvevia.aon.ui.Utils.EditTextFloatingCustom;
import com.cyvevia.aon.ui.Utils.ProportionalImageView;

public class EClaimOneFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; a null here afterwards signals that the bindings are
   * cleared.
   */
  private EClaimOneFragment target;

  public EClaimOneFragment_ViewBinding(EClaimOneFragment target, View source) {
    this.target = target;

    // rl_eclaim_one is requested as ConstraintLayout, so the view at this id must be one despite
    // the rl_ prefix. A mismatch, like a missing id, throws IllegalStateException here.
    target.rl_eclaim_one = Utils.findRequiredViewAsType(source, R.id.rl_eclaim_one, "field 'rl_eclaim_one'", ConstraintLayout.class);
    // Both RecyclerViews are only looked up; this class sets no adapter or layout manager on them.
    target.rv_e1_title = Utils.findRequiredViewAsType(source, R.id.rv_e1_title, "field 'rv_e1_title'", RecyclerView.class);
    target.rv_e1_list = Utils.findRequiredViewAsType(source, R.id.rv_e1_list, "field 'rv_e1_list'", RecyclerView.class);
    target.fm_e1_cancel = Utils.findRequiredViewAsType(source, R.id.fm_e1_cancel, "field 'fm_e1_cancel'", FrameLayout.class);
    target.fm_e1_next = Utils.findRequiredViewAsType(source, R.id.fm_e1_next, "field 'fm_e1_next'", FrameLayout.class);
    target.txt_e1_visit_date = Utils.findRequiredViewAsType(source, R.id.txt_e1_visit_date, "field 'txt_e1_visit_date'", EditText.class);
    target.text_input_layout_visit_date = Utils.findRequiredViewAsType(source, R.id.text_input_layout_visit_date, "field 'text_input_layout_visit_date'", TextView.class);
    target.layout_e1_visit_date = Utils.findRequiredViewAsType(source, R.id.layout_e1_visit_date, "field 'layout_e1_visit_date'", RelativeLayout.class);
    target.rl_e1_m_name = Utils.findRequiredViewAsType(source, R.id.rl_e1_m_name, "field 'rl_e1_m_name'", RelativeLayout.class);
    // txt_e1_m_name must be the project's EditTextFloatingCustom widget in the layout.
    target.txt_e1_m_name = Utils.findRequiredViewAsType(source, R.id.txt_e1_m_name, "field 'txt_e1_m_name'", EditTextFloatingCustom.class);
    target.rl_rv_lsit = Utils.findRequiredViewAsType(source, R.id.rl_rv_lsit, "field 'rl_rv_lsit'", RelativeLayout.class);
    target.txt_balance = Utils.findRequiredViewAsType(source, R.id.txt_balance, "field 'txt_balance'", TextView.class);

    //TOPBAR
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtCancel = Utils.findRequiredViewAsType(source, R.id.txt_cancel, "field 'txtCancel'", TextView.class);
    // txtNext reads the id txt_touch_next, so searching the ids for the field's name will not find
    // it.
    target.txtNext = Utils.findRequiredViewAsType(source, R.id.txt_touch_next, "field 'txtNext'", TextView.class);
    target.ivNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'ivNext'", ProportionalImageView.class);
  }

  @Override
  public void unbind() {
    EClaimOneFragment target = this.target;
    // Calling unbind twice throws instead of nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each line undoes one constructor assignment. Afterwards the fragment's view fields are all
    // null and must not be dereferenced.
    target.rl_eclaim_one = null;
    target.rv_e1_title = null;
    target.rv_e1_list = null;
    target.fm_e1_cancel = null;
    target.fm_e1_next = null;
    target.txt_e1_visit_date = null;
    target.text_input_layout_visit_date = null;
    target.layout_e1_visit_date = null;
    target.rl_e1_m_name = null;
    target.txt_e1_m_name = null;
    target.rl_rv_lsit = null;
    target.txt_balance = null;

    target.txtTitle = null;
    target.txtCancel = null;
    target.txtNext = null;
    target.ivNext = null;
  }
}

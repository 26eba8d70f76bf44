/*
 * Generated by ButterKnife for VisitFilterFragment: the constructor, run when the fragment calls
 * ButterKnife.bind, finds each required view in the inflated layout by id and assigns it to the
 * matching package-private field. unbind clears those fields and the stored fragment, and a second
 * call throws because the reference is already null.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvevia.aon.ui.R;
import com.cyvevia.aon.ui.Utils.EditTextFloatingCustom;

public class VisitFilterFragment_ViewBinding implements Unbinder {
  private VisitFilterFragment fragment;

  public VisitFilterFragment_ViewBinding(VisitFilterFragment fragment, View source) {
    this.fragment = fragment;

    // findRequiredViewAsType fails at bind time if the id is missing or has another view type,
    // naming the field in its message.
    fragment.txt_record_status = Utils.findRequiredViewAsType(source, R.id.txt_record_status, "field 'txt_record_status'", EditTextFloatingCustom.class);
    fragment.fm_cancel = Utils.findRequiredViewAsType(source, R.id.fm_cancel, "field 'fm_cancel'", FrameLayout.class);
    fragment.fm_visit_search = Utils.findRequiredViewAsType(source, R.id.fm_visit_search, "field 'fm_visit_search'", FrameLayout.class);
    fragment.txt_filter_visit_no = Utils.findRequiredViewAsType(source, R.id.txt_filter_visit_no, "field 'txt_filter_visit_no'", EditTextFloatingCustom.class);
    fragment.txt_provider_name = Utils.findRequiredViewAsType(source, R.id.txt_provider_name, "field 'txt_provider_name'", EditTextFloatingCustom.class);
    fragment.txt_visit_month = Utils.findRequiredViewAsType(source, R.id.txt_visit_month, "field 'txt_visit_month'", EditTextFloatingCustom.class);
    fragment.txtCancel = Utils.findRequiredViewAsType(source, R.id.txt_cancel, "field 'txtCancel'", TextView.class);
    fragment.txtTouchSearch = Utils.findRequiredViewAsType(source, R.id.txt_touch_search, "field 'txtTouchSearch'", TextView.class);
  }

  @Override
  public void unbind() {
    VisitFilterFragment fragment = this.fragment;
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.txt_record_status = null;
    fragment.fm_cancel = null;
    fragment.fm_visit_search = null;
    fragment.txt_filter_visit_no = null;
    fragment.txt_provider_name = null;
    fragment.txt_visit_month = null;
    fragment.txtCancel = null;
    fragment.txtTouchSearch = null;
  }
}

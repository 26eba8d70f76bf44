/*
 * Generated by ButterKnife for VisitsFragment: when the fragment binds, the constructor assigns
 * its two required views, the list and the no-data text. unbind sets both fields to null, and a
 * second call throws because the stored fragment is already cleared.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvevia.aon.ui.R;

public class VisitsFragment_ViewBinding implements Unbinder {
  private VisitsFragment fragment;

  public VisitsFragment_ViewBinding(VisitsFragment fragment, View source) {
    this.fragment = fragment;

    fragment.rv_visits = Utils.findRequiredViewAsType(source, R.id.rv_visits, "field 'rv_visits'", RecyclerView.class);
    fragment.txt_no_record = Utils.findRequiredViewAsType(source, R.id.txt_no_record, "field 'txt_no_record'", TextView.class);
  }

  @Override
  public void unbind() {
    VisitsFragment fragment = this.fragment;
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.rv_visits = null;
    fragment.txt_no_record = null;
  }
}

/*
 * Binds the claim acknowledgement slip screen's views into ClaimAcknowledgementSlipFragment's
 * fields, and clears them on unbind. The fragment uses these fields to style and translate its
 * labels, to handle the download and send clicks, to read the email text and to anchor its
 * snackbar on layoutParent.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvevia.aon.ui.R;

public class ClaimAcknowledgementSlipFragment_ViewBinding implements Unbinder {
  private ClaimAcknowledgementSlipFragment fragment;

  /**
   * Each lookup is required: a missing id or a view of another type throws at bind time and names
   * the field. Note that text_input_layout_email is bound as a TextView, so the layout must hold a
   * TextView under that id.
   */
  public ClaimAcknowledgementSlipFragment_ViewBinding(ClaimAcknowledgementSlipFragment fragment,
      View source) {
    this.fragment = fragment;

    fragment.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    fragment.tvDownloadSlip = Utils.findRequiredViewAsType(source, R.id.tvDownloadSlip, "field 'tvDownloadSlip'", TextView.class);
    fragment.fm_Download = Utils.findRequiredViewAsType(source, R.id.fm_Download, "field 'fm_Download'", FrameLayout.class);
    fragment.txt_download = Utils.findRequiredViewAsType(source, R.id.txt_download, "field 'txt_download'", TextView.class);
    fragment.tvEmailSlip = Utils.findRequiredViewAsType(source, R.id.tvEmailSlip, "field 'tvEmailSlip'", TextView.class);
    fragment.rl_email = Utils.findRequiredViewAsType(source, R.id.rl_email, "field 'rl_email'", RelativeLayout.class);
    fragment.text_input_layout_email = Utils.findRequiredViewAsType(source, R.id.text_input_layout_email, "field 'text_input_layout_email'", TextView.class);
    fragment.txt_email = Utils.findRequiredViewAsType(source, R.id.txt_email, "field 'txt_email'", EditText.class);
    fragment.fm_Send = Utils.findRequiredViewAsType(source, R.id.fm_Send, "field 'fm_Send'", FrameLayout.class);
    fragment.txt_send = Utils.findRequiredViewAsType(source, R.id.txt_send, "field 'txt_send'", TextView.class);
    fragment.layoutParent = Utils.findRequiredViewAsType(source, R.id.layoutParent, "field 'layoutParent'", ConstraintLayout.class);
  }

  /**
   * Nulls the held reference first, so a second unbind throws instead of clearing fields twice;
   * afterwards the fragment must not touch any of these views.
   */
  @Override
  public void unbind() {
    ClaimAcknowledgementSlipFragment fragment = this.fragment;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.fragment = null;

    fragment.tvTitle = null;
    fragment.tvDownloadSlip = null;
    fragment.fm_Download = null;
    fragment.txt_download = null;
    fragment.tvEmailSlip = null;
    fragment.rl_email = null;
    fragment.text_input_layout_email = null;
    fragment.txt_email = null;
    fragment.fm_Send = null;
    fragment.txt_send = null;
    fragment.layoutParent = null;
  }
}

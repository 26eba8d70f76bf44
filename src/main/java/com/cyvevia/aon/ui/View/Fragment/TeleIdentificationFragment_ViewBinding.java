/*
 * Assigns each view of the identification layout to the fragment's fields when the binding is
 * built, and nulls them all again in unbind, which throws if it is called a second time.
 * Utils.findRequiredViewAsType fails when an id is absent from the root view or holds a different
 * view type, so these lookups and the layout must agree.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvevia.aon.ui.R;

/**
 * Binds the identification step's view fields (the ids of fragment_tele_verify_id) and clears
 * them again on unbind, as the other screens' bindings do.
 */
public class TeleIdentificationFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null also serves as the already-cleared check.
   */
  private TeleIdentificationFragment target;

  public TeleIdentificationFragment_ViewBinding(TeleIdentificationFragment target, View source) {
    this.target = target;

    target.fm_next = Utils.findRequiredViewAsType(source, R.id.fm_next, "field 'fm_next'", Button.class);
    target.tv_nric = Utils.findRequiredViewAsType(source, R.id.tv_nric, "field 'tv_nric'", TextView.class);
    target.imgBackNIRC = Utils.findRequiredViewAsType(source, R.id.imgBackNIRC, "field 'imgBackNIRC'", ImageView.class);
    target.tvTelVerifyWarning = Utils.findRequiredViewAsType(source, R.id.tvTelVerifyWarning, "field 'tvTelVerifyWarning'", TextView.class);
    target.tvTelVerify = Utils.findRequiredViewAsType(source, R.id.tvTelVerify, "field 'tvTelVerify'", TextView.class);
    target.tvUpload = Utils.findRequiredViewAsType(source, R.id.tvUpload, "field 'tvUpload'", TextView.class);
    target.tv_replace = Utils.findRequiredViewAsType(source, R.id.tv_replace, "field 'tv_replace'", TextView.class);
    target.img_replace = Utils.findRequiredViewAsType(source, R.id.img_replace, "field 'img_replace'", ImageView.class);
    target.ln_img_uploaded = Utils.findRequiredViewAsType(source, R.id.ln_img_uploaded, "field 'ln_img_uploaded'", LinearLayout.class);
    target.ln_upload = Utils.findRequiredViewAsType(source, R.id.ln_upload, "field 'ln_upload'", LinearLayout.class);
    target.rv_verify = Utils.findRequiredViewAsType(source, R.id.rv_verify, "field 'rv_verify'", RelativeLayout.class);
    target.rv_uploaded = Utils.findRequiredViewAsType(source, R.id.rv_uploaded, "field 'rv_uploaded'", RelativeLayout.class);
    target.rv_bottom = Utils.findRequiredViewAsType(source, R.id.rv_bottom, "field 'rv_bottom'", RelativeLayout.class);
    // The field mPostImage is bound to the post_image id, so its name and its id differ.
    target.mPostImage = Utils.findRequiredViewAsType(source, R.id.post_image, "field 'mPostImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    TeleIdentificationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the 14 fields bound in the constructor is cleared, so the fragment holds no views
    // once its own view is gone.
    target.fm_next = null;
    target.tv_nric = null;
    target.imgBackNIRC = null;
    target.tvTelVerifyWarning = null;
    target.tvTelVerify = null;
    target.tvUpload = null;
    target.tv_replace = null;
    target.img_replace = null;
    target.ln_img_uploaded = null;
    target.ln_upload = null;
    target.rv_verify = null;
    target.rv_uploaded = null;
    target.rv_bottom = null;
    target.mPostImage = null;
  }
}

/*
 * Connects TeleReviewFragment's view fields to its inflated layout and clears them again. The
 * constructor looks up each of the seven IDs in the source view and assigns the result to the
 * matching field. unbind nulls those same fields and drops the target, so the fragment holds no
 * views after it runs.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvevia.aon.ui.R;

public class TeleReviewFragment_ViewBinding implements Unbinder {
  private TeleReviewFragment target;

  @UiThread
  public TeleReviewFragment_ViewBinding(TeleReviewFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing or the view is not the given type; the
    // quoted field name goes into that error message.
    target.tvReviewTitle = Utils.findRequiredViewAsType(source, R.id.tvReviewTitle, "field 'tvReviewTitle'", TextView.class);
    target.txtSubTitle = Utils.findRequiredViewAsType(source, R.id.txtSubTitle, "field 'txtSubTitle'", TextView.class);
    target.tv_comments = Utils.findRequiredViewAsType(source, R.id.tv_comments, "field 'tv_comments'", TextView.class);
    target.txt_comments = Utils.findRequiredViewAsType(source, R.id.txt_comments, "field 'txt_comments'", EditText.class);
    target.imgBackRV = Utils.findRequiredViewAsType(source, R.id.imgBackRV, "field 'imgBackRV'", ImageView.class);
    target.fm_next = Utils.findRequiredViewAsType(source, R.id.fm_next, "field 'fm_next'", Button.class);
    target.rating = Utils.findRequiredViewAsType(source, R.id.rating, "field 'rating'", RatingBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeleReviewFragment target = this.target;
    // unbind works only once; a second call throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so even a partial run leaves no link
    // back to the fragment.
    this.target = null;

    target.tvReviewTitle = null;
    target.txtSubTitle = null;
    target.tv_comments = null;
    target.txt_comments = null;
    target.imgBackRV = null;
    target.fm_next = null;
    target.rating = null;
  }
}

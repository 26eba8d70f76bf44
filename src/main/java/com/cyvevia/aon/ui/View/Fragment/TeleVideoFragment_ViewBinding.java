/*
 * Links TeleVideoFragment's view fields to the inflated layout and clears them again. The
 * constructor looks up each view by id and fails if it is missing or has the wrong type; unbind
 * nulls the same five fields.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvevia.aon.ui.R;

public class TeleVideoFragment_ViewBinding implements Unbinder {
  private TeleVideoFragment target;

  public TeleVideoFragment_ViewBinding(TeleVideoFragment target, View source) {
    this.target = target;

    target.ivAudio = Utils.findRequiredViewAsType(source, R.id.ivAudio, "field 'ivAudio'", ImageView.class);
    target.ivSwitchCamera = Utils.findRequiredViewAsType(source, R.id.ivSwitchCamera, "field 'ivSwitchCamera'", ImageView.class);
    // The field tvTime is bound to the id tVtime, whose spelling differs from the field name.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tVtime, "field 'tvTime'", Chronometer.class);
    target.mRemoteContainer = Utils.findRequiredViewAsType(source, R.id.remote_video_view_container, "field 'mRemoteContainer'", FrameLayout.class);
    target.mLocalContainer = Utils.findRequiredViewAsType(source, R.id.local_video_view_container, "field 'mLocalContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    TeleVideoFragment target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAudio = null;
    target.ivSwitchCamera = null;
    target.tvTime = null;
    target.mRemoteContainer = null;
    target.mLocalContainer = null;
  }
}

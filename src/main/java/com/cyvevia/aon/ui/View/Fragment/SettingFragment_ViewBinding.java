/*
 * Binds the eight settings views of SettingFragment's layout to its fields and nulls them on
 * unbind. Seven are cast to a concrete widget class and fail if the view has another type.
 * view_separator_lang is taken as a plain View, so any view type is accepted for it.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvevia.aon.ui.R;

public class SettingFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private SettingFragment target;

  public SettingFragment_ViewBinding(SettingFragment target, View source) {
    this.target = target;

    target.tbn_touch = Utils.findRequiredViewAsType(source, R.id.tbn_touch, "field 'tbn_touch'", ToggleButton.class);
    target.tbn_language = Utils.findRequiredViewAsType(source, R.id.tbn_language, "field 'tbn_language'", ToggleButton.class);
    target.txtLanguage = Utils.findRequiredViewAsType(source, R.id.txt_language, "field 'txtLanguage'", TextView.class);
    target.layoutToogleTouch = Utils.findRequiredViewAsType(source, R.id.layout_toogle_touch, "field 'layoutToogleTouch'", RelativeLayout.class);
    target.imgSeparatorTouch = Utils.findRequiredViewAsType(source, R.id.img_separator_touch, "field 'imgSeparatorTouch'", ImageView.class);
    target.txtOneTouchLogin = Utils.findRequiredViewAsType(source, R.id.txt_one_touch_login, "field 'txtOneTouchLogin'", TextView.class);
    target.rl_lg = Utils.findRequiredViewAsType(source, R.id.rl_lg, "field 'rl_lg'", RelativeLayout.class);
    // findRequiredView still throws when the id is absent, but it applies no type check.
    target.view_separator_lang = Utils.findRequiredView(source, R.id.view_separator_lang, "field 'view_separator_lang'");
  }

  @Override
  public void unbind() {
    SettingFragment target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbn_touch = null;
    target.tbn_language = null;
    target.txtLanguage = null;
    target.layoutToogleTouch = null;
    target.imgSeparatorTouch = null;
    target.txtOneTouchLogin = null;
    target.rl_lg = null;
    target.view_separator_lang = null;
  }
}

/*
 * Binds the chat screen's views from the inflated layout into ChatBotFragment's fields, and clears
 * them again on unbind. The constructor looks up each view by its id and casts it to the field's
 * type. unbind drops the fragment reference and sets each bound field to null.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvevia.aon.ui.R;

public class ChatBotFragment_ViewBinding implements Unbinder {
  private ChatBotFragment fragment;

  /**
   * Each lookup is required. If a view id is missing from source, or the view has a different
   * type, findRequiredViewAsType throws and names the field from the quoted description.
   */
  public ChatBotFragment_ViewBinding(ChatBotFragment fragment, View source) {
    this.fragment = fragment;

    fragment.scrollview = Utils.findRequiredViewAsType(source, R.id.chatScrollView, "field 'scrollview'", NestedScrollView.class);
    fragment.chatLayout = Utils.findRequiredViewAsType(source, R.id.chatLayout, "field 'chatLayout'", LinearLayout.class);
    fragment.queryEditText = Utils.findRequiredViewAsType(source, R.id.queryEditText, "field 'queryEditText'", EditText.class);
    fragment.sendBtn = Utils.findRequiredViewAsType(source, R.id.sendBtn, "field 'sendBtn'", ImageView.class);
    fragment.sendBtnAuto = Utils.findRequiredViewAsType(source, R.id.sendBtnAuto, "field 'sendBtnAuto'", ImageView.class);
    fragment.fl_autosuggest = Utils.findRequiredViewAsType(source, R.id.fl_autosuggest, "field 'fl_autosuggest'", RecyclerView.class);
    fragment.layout_main = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layout_main'", RelativeLayout.class);
  }

  /**
   * Clears the held reference before nulling the fields. A second call finds it null and throws,
   * so each binding can be released only once.
   */
  @Override
  public void unbind() {
    ChatBotFragment fragment = this.fragment;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.fragment = null;

    fragment.scrollview = null;
    fragment.chatLayout = null;
    fragment.queryEditText = null;
    fragment.sendBtn = null;
    fragment.sendBtnAuto = null;
    fragment.fl_autosuggest = null;
    fragment.layout_main = null;
  }
}

/*
 * Looks up the views of HomeFragment's layout by id, assigns them to the fragment's fields, and
 * sets every field back to null on unbind. The constructor and unbind cover the same 36 fields, so
 * a field added to one must be added to the other.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvevia.aon.ui.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Runs the lookups in order against source, the inflated root. The first missing id or
   * mismatched view type raises an exception naming that field, leaving the later fields
   * unassigned.
   */
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // The fields fall into groups by their id prefixes. There is a main container, two card blocks
    // (ln_fu_card and ln_fc_card) that each carry their own patient name and ID views, animation
    // and card-image views, an empty-state block, and a grid of rows.
    target.rl_home_main = Utils.findRequiredViewAsType(source, R.id.rl_home_main, "field 'rl_home_main'", RelativeLayout.class);
    target.ln_fu_card = Utils.findRequiredViewAsType(source, R.id.ln_fu_card, "field 'ln_fu_card'", LinearLayout.class);
    // The tv_ and txt_ fields come in pairs for the same item, as company_name, patient_name and
    // patient_id; each is bound to its own id.
    target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
    target.txt_company_name = Utils.findRequiredViewAsType(source, R.id.txt_company_name, "field 'txt_company_name'", TextView.class);
    target.tv_patient_name = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'tv_patient_name'", TextView.class);
    target.txt_patient_name = Utils.findRequiredViewAsType(source, R.id.txt_patient_name, "field 'txt_patient_name'", TextView.class);
    target.tv_patient_id = Utils.findRequiredViewAsType(source, R.id.tv_patient_id, "field 'tv_patient_id'", TextView.class);
    target.txt_patient_id = Utils.findRequiredViewAsType(source, R.id.txt_patient_id, "field 'txt_patient_id'", TextView.class);
    target.txt_general_excl = Utils.findRequiredViewAsType(source, R.id.txt_general_excl, "field 'txt_general_excl'", TextView.class);
    target.tv_copay_label = Utils.findRequiredViewAsType(source, R.id.tv_copay_label, "field 'tv_copay_label'", TextView.class);
    target.txt_copay = Utils.findRequiredViewAsType(source, R.id.txt_copay, "field 'txt_copay'", TextView.class);
    target.tv_dental_cover = Utils.findRequiredViewAsType(source, R.id.tv_dental_cover, "field 'tv_dental_cover'", TextView.class);
    // This block mirrors the patient name and ID pairs above, using separate fc ids; the two sets
    // of fields are distinct and never shared.
    target.ln_fc_card = Utils.findRequiredViewAsType(source, R.id.ln_fc_card, "field 'ln_fc_card'", LinearLayout.class);
    target.tv_fc_patient_name = Utils.findRequiredViewAsType(source, R.id.tv_fc_patient_name, "field 'tv_fc_patient_name'", TextView.class);
    target.txt_fc_patient_name = Utils.findRequiredViewAsType(source, R.id.txt_fc_patient_name, "field 'txt_fc_patient_name'", TextView.class);
    target.tv_fc_patient_id = Utils.findRequiredViewAsType(source, R.id.tv_fc_patient_id, "field 'tv_fc_patient_id'", TextView.class);
    target.txt_fc_patient_id = Utils.findRequiredViewAsType(source, R.id.txt_fc_patient_id, "field 'txt_fc_patient_id'", TextView.class);
    // The animation container and card images are bound as RelativeLayout and ImageView; changing
    // a view's class in the layout requires changing the type here to match.
    target.rl_anim = Utils.findRequiredViewAsType(source, R.id.rl_anim, "field 'rl_anim'", RelativeLayout.class);
    target.img_anim_card = Utils.findRequiredViewAsType(source, R.id.img_anim_card, "field 'img_anim_card'", ImageView.class);
    target.img_one_card = Utils.findRequiredViewAsType(source, R.id.img_one_card, "field 'img_one_card'", ImageView.class);
    target.rl_card = Utils.findRequiredViewAsType(source, R.id.rl_card, "field 'rl_card'", RelativeLayout.class);
    target.img_card_one = Utils.findRequiredViewAsType(source, R.id.img_card_one, "field 'img_card_one'", ImageView.class);
    target.img_card_two = Utils.findRequiredViewAsType(source, R.id.img_card_two, "field 'img_card_two'", ImageView.class);
    target.rl_img_card = Utils.findRequiredViewAsType(source, R.id.rl_img_card, "field 'rl_img_card'", RelativeLayout.class);
    target.rl_img_card_detail = Utils.findRequiredViewAsType(source, R.id.rl_img_card_detail, "field 'rl_img_card_detail'", RelativeLayout.class);
    // These fields are the empty-state text, its container, and a Button. The Button type must
    // match the layout, or binding fails.
    target.txt_empty = Utils.findRequiredViewAsType(source, R.id.txt_empty, "field 'txt_empty'", TextView.class);
    target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
    target.btn_tap = Utils.findRequiredViewAsType(source, R.id.btn_tap, "field 'btn_tap'", Button.class);
    // The field name layoutCardList does not follow the id-prefix pattern, but its id is
    // R.id.layoutCardList, the same as the field.
    target.layoutCardList = Utils.findRequiredViewAsType(source, R.id.layoutCardList, "field 'layoutCardList'", RelativeLayout.class);
    target.rl_grid_lower = Utils.findRequiredViewAsType(source, R.id.rl_grid_lower, "field 'rl_grid_lower'", RelativeLayout.class);
    // The grid rows are four numbered LinearLayouts plus an extra row and a FrameLayout, each
    // bound by its own id.
    target.ll_row_grid_1 = Utils.findRequiredViewAsType(source, R.id.ll_row_grid_1, "field 'll_row_grid_1'", LinearLayout.class);
    target.ll_row_grid_2 = Utils.findRequiredViewAsType(source, R.id.ll_row_grid_2, "field 'll_row_grid_2'", LinearLayout.class);
    target.ll_row_grid_3 = Utils.findRequiredViewAsType(source, R.id.ll_row_grid_3, "field 'll_row_grid_3'", LinearLayout.class);
    target.ll_row_grid_4 = Utils.findRequiredViewAsType(source, R.id.ll_row_grid_4, "field 'll_row_grid_4'", LinearLayout.class);
    target.ll_row_grid_over = Utils.findRequiredViewAsType(source, R.id.ll_row_grid_over, "field 'll_row_grid_over'", LinearLayout.class);
    target.fl_over_flow = Utils.findRequiredViewAsType(source, R.id.fl_over_flow, "field 'fl_over_flow'", FrameLayout.class);
  }

  /**
   * Can be called once; the target is nulled before its fields, so a repeated call hits the check
   * and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases every view reference held by the fragment; any fragment code that runs after this
    // sees null fields.
    target.rl_home_main = null;
    target.ln_fu_card = null;
    target.tv_company_name = null;
    target.txt_company_name = null;
    target.tv_patient_name = null;
    target.txt_patient_name = null;
    target.tv_patient_id = null;
    target.txt_patient_id = null;
    target.txt_general_excl = null;
    target.tv_copay_label = null;
    target.txt_copay = null;
    target.tv_dental_cover = null;
    target.ln_fc_card = null;
    target.tv_fc_patient_name = null;
    target.txt_fc_patient_name = null;
    target.tv_fc_patient_id = null;
    target.txt_fc_patient_id = null;
    target.rl_anim = null;
    target.img_anim_card = null;
    target.img_one_card = null;
    target.rl_card = null;
    target.img_card_one = null;
    target.img_card_two = null;
    target.rl_img_card = null;
    target.rl_img_card_detail = null;
    target.txt_empty = null;
    target.rl_empty = null;
    target.btn_tap = null;
    target.layoutCardList = null;
    target.rl_grid_lower = null;
    target.ll_row_grid_1 = null;
    target.ll_row_grid_2 = null;
    target.ll_row_grid_3 = null;
    target.ll_row_grid_4 = null;
    target.ll_row_grid_over = null;
    target.fl_over_flow = null;
  }
}

/*
 * Fills the view fields of a CardsListAdapter.ViewHolder from one inflated card row, and clears
 * them on unbind. Every field is looked up by id in the row. unbind reverses that work field by
 * field and drops its reference to the holder. ButterKnife.bind in the holder finds this class
 * from the holder's binary name plus "_ViewBinding".
 */
package com.cyvevia.aon.ui.Data;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvevia.aon.ui.R;

public class CardsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind throws IllegalStateException if it is already
   * null, so it can run only once.
   */
  private CardsListAdapter.ViewHolder target;

  public CardsListAdapter$ViewHolder_ViewBinding(CardsListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Field names and ids don't always match here: img_card reads img_card_list. A missing or
    // wrongly typed view makes the lookup throw, and the error names the field from the quoted
    // description.
    target.img_card = Utils.findRequiredViewAsType(source, R.id.img_card_list, "field 'img_card'", ImageView.class);
    target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
    target.tv_company_code = Utils.findRequiredViewAsType(source, R.id.tv_company_code, "field 'tv_company_code'", TextView.class);
    target.tv_member_name = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tv_member_name'", TextView.class);
    target.tv_member_id = Utils.findRequiredViewAsType(source, R.id.tv_member_id, "field 'tv_member_id'", TextView.class);
    target.txt_company_name = Utils.findRequiredViewAsType(source, R.id.txt_company_name, "field 'txt_company_name'", TextView.class);
    target.txt_company_code = Utils.findRequiredViewAsType(source, R.id.txt_company_code, "field 'txt_company_code'", TextView.class);
    target.txt_member_name = Utils.findRequiredViewAsType(source, R.id.txt_member_name, "field 'txt_member_name'", TextView.class);
    target.txt_member_id = Utils.findRequiredViewAsType(source, R.id.txt_member_id, "field 'txt_member_id'", TextView.class);
    target.txt_general_excl = Utils.findRequiredViewAsType(source, R.id.txt_general_excl, "field 'txt_general_excl'", TextView.class);
  }

  @Override
  public void unbind() {
    CardsListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_card = null;
    target.tv_company_name = null;
    target.tv_company_code = null;
    target.tv_member_name = null;
    target.tv_member_id = null;
    target.txt_company_name = null;
    target.txt_company_code = null;
    target.txt_member_name = null;
    target.txt_member_id = null;
    target.txt_general_excl = null;
  }
}

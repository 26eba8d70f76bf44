/*
 * Binds six TextViews of a nearby-provider row to a NearByChatBotAdapter$ViewHolder by id and
 * nulls them in unbind, which may run only once. The ids match NearByAdapter's row binding for
 * these fields, but there are no lookups for rl_nearby_detail or txt_special_title.
 */
package com.cyvevia.aon.ui.Data;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvevia.aon.ui.R;

public class NearByChatBotAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NearByChatBotAdapter$ViewHolder target;

  public NearByChatBotAdapter$ViewHolder_ViewBinding(NearByChatBotAdapter$ViewHolder target,
      View source) {
    this.target = target;

    // Field and id names differ here as well: txt_km, txt_title and txt_address map to the
    // txt_nearby_ ids, so a rename on either side needs both checked.
    target.txt_km = Utils.findRequiredViewAsType(source, R.id.txt_nearby_km, "field 'txt_km'", TextView.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_nearby_title, "field 'txt_title'", TextView.class);
    target.txt_address = Utils.findRequiredViewAsType(source, R.id.txt_nearby_address, "field 'txt_address'", TextView.class);
    target.txt_region = Utils.findRequiredViewAsType(source, R.id.txt_region, "field 'txt_region'", TextView.class);
    target.txt_special_detail = Utils.findRequiredViewAsType(source, R.id.txt_special_detail, "field 'txt_special_detail'", TextView.class);
    target.txt_country_id = Utils.findRequiredViewAsType(source, R.id.txt_country_id, "field 'txt_country_id'", TextView.class);
  }

  @Override
  public void unbind() {
    NearByChatBotAdapter$ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_km = null;
    target.txt_title = null;
    target.txt_address = null;
    target.txt_region = null;
    target.txt_special_detail = null;
    target.txt_country_id = null;
  }
}

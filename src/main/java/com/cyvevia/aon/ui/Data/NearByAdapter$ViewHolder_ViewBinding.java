/*
 * Binds the eight views of a nearby-provider row to NearByAdapter.ViewHolder's fields by id and
 * nulls them in unbind. unbind clears its target first, so calling it a second time throws.
 */
package com.cyvevia.aon.ui.Data;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvevia.aon.ui.R;

public class NearByAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NearByAdapter.ViewHolder target;

  public NearByAdapter$ViewHolder_ViewBinding(NearByAdapter.ViewHolder target, View source) {
    this.target = target;

    // Several field names differ from their view ids: txt_km is found as txt_nearby_km, txt_title
    // and txt_address use the txt_nearby_ prefix, and rl_detail is rl_nearby_detail. Renaming
    // either side means checking the other.
    target.txt_km = Utils.findRequiredViewAsType(source, R.id.txt_nearby_km, "field 'txt_km'", TextView.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_nearby_title, "field 'txt_title'", TextView.class);
    target.txt_address = Utils.findRequiredViewAsType(source, R.id.txt_nearby_address, "field 'txt_address'", TextView.class);
    target.txt_region = Utils.findRequiredViewAsType(source, R.id.txt_region, "field 'txt_region'", TextView.class);
    // The lookup checks the view's class, so the view with this id must be a RelativeLayout or one
    // of its subclasses.
    target.rl_detail = Utils.findRequiredViewAsType(source, R.id.rl_nearby_detail, "field 'rl_detail'", RelativeLayout.class);
    target.txt_special_title = Utils.findRequiredViewAsType(source, R.id.txt_special_title, "field 'txt_special_title'", TextView.class);
    target.txt_special_detail = Utils.findRequiredViewAsType(source, R.id.txt_special_detail, "field 'txt_special_detail'", TextView.class);
    target.txt_country_id = Utils.findRequiredViewAsType(source, R.id.txt_country_id, "field 'txt_country_id'", TextView.class);
  }

  @Override
  public void unbind() {
    NearByAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes any later unbind call fail the null check above.
    this.target = null;

    target.txt_km = null;
    target.txt_title = null;
    target.txt_address = null;
    target.txt_region = null;
    target.rl_detail = null;
    target.txt_special_title = null;
    target.txt_special_detail = null;
    target.txt_country_id = null;
  }
}

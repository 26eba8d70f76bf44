/*
 * Connects ClinicDetailFragment to its inflated layout. The constructor looks up the two touch
 * frames and twelve text views by id and writes each into a fragment field. unbind later sets
 * every one of those fields back to null. Each lookup goes through findRequiredViewAsType, so the
 * constructor fails on the first id that is missing or whose view is of another type. The layout
 * must therefore contain all fourteen ids before binding.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvevia.aon.ui.R;

public class ClinicDetailFragment_ViewBinding implements Unbinder {
    private ClinicDetailFragment target;

    public ClinicDetailFragment_ViewBinding(ClinicDetailFragment target, View source) {
        this.target = target;

        // Several fields do not share their id's name. fm_dir and fm_call come from fm_touch_dir
        // and fm_touch_call, nearbyTitle and nearbyAddress come from txt_nearby_title and
        // txt_nearby_address, and txt_hour and txt_des come from txt_gp_hour and txt_gp_des.
        // Renaming an id in the layout means editing the matching line here.
        target.fm_dir = Utils.findRequiredViewAsType(source, R.id.fm_touch_dir, "field 'fm_dir'", FrameLayout.class);
        target.fm_call = Utils.findRequiredViewAsType(source, R.id.fm_touch_call, "field 'fm_call'", FrameLayout.class);
        target.nearbyTitle = Utils.findRequiredViewAsType(source, R.id.txt_nearby_title, "field 'nearbyTitle'", TextView.class);
        target.nearbyAddress = Utils.findRequiredViewAsType(source, R.id.txt_nearby_address, "field 'nearbyAddress'", TextView.class);
        target.txt_country_id = Utils.findRequiredViewAsType(source, R.id.txt_country_id, "field 'txt_country_id'", TextView.class);
        target.txt_region = Utils.findRequiredViewAsType(source, R.id.txt_region, "field 'txt_region'", TextView.class);
        target.txt_kilo = Utils.findRequiredViewAsType(source, R.id.txt_kilo, "field 'txt_kilo'", TextView.class);
        target.txt_walk = Utils.findRequiredViewAsType(source, R.id.txt_walk, "field 'txt_walk'", TextView.class);
        target.txt_car = Utils.findRequiredViewAsType(source, R.id.txt_car, "field 'txt_car'", TextView.class);
        target.txt_hour = Utils.findRequiredViewAsType(source, R.id.txt_gp_hour, "field 'txt_hour'", TextView.class);
        target.txt_des = Utils.findRequiredViewAsType(source, R.id.txt_gp_des, "field 'txt_des'", TextView.class);
        target.txt_direction = Utils.findRequiredViewAsType(source, R.id.txt_direction, "field 'txt_direction'", TextView.class);
        target.txt_call = Utils.findRequiredViewAsType(source, R.id.txt_call, "field 'txt_call'", TextView.class);
        target.txt_gp_hour_title = Utils.findRequiredViewAsType(source, R.id.txt_gp_hour_title, "field 'txt_gp_hour_title'", TextView.class);
    }

    @Override
    public void unbind() {
        ClinicDetailFragment target = this.target;
        // Copying target to a local and clearing this.target before nulling the fields makes any
        // later unbind call throw, instead of silently running twice on the same fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fm_dir = null;
        target.fm_call = null;
        target.nearbyTitle = null;
        target.nearbyAddress = null;
        target.txt_country_id = null;
        target.txt_region = null;
        target.txt_kilo = null;
        target.txt_walk = null;
        target.txt_car = null;
        target.txt_hour = null;
        target.txt_des = null;
        target.txt_direction = null;
        target.txt_call = null;
        target.txt_gp_hour_title = null;
    }
}

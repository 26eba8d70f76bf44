/*
 * Holds the six TextView fields of a nearby-provider row, which the matching view binding fills by
 * id and clears on unbind.
 */
package com.cyvevia.aon.ui.Data;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

class NearByChatBotAdapter$ViewHolder extends RecyclerView.ViewHolder {

    TextView txt_km;

    TextView txt_title;

    TextView txt_address;

    TextView txt_region;

    TextView txt_special_detail;

    TextView txt_country_id;

    protected NearByChatBotAdapter$ViewHolder() {
        super(null);
    }
}

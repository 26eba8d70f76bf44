/*
 * Lists nearby providers in a RecyclerView, one row per ProviderList entry supplied through
 * setData. Each row shows distance, name, address, country id and region. A type and specialty
 * line is added only when the provider type is exactly "Specialist". The adapter keeps the list it
 * is given, not a copy, so later changes to that list appear only after another notify call.
 */
package com.cyvevia.aon.ui.Data;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.gms.maps.model.LatLng;
import com.cyvevia.aon.ui.Model.ProviderList;
import com.cyvevia.aon.ui.R;

import java.util.ArrayList;
import java.util.List;

public class NearByAdapter extends RecyclerView.Adapter<NearByAdapter.ViewHolder> {


    /**
     * Starts empty, so getItemCount returns 0 until setData is called.
     */
    List<ProviderList> providers = new ArrayList<>();
    /**
     * The two string fields below are built from these coordinates and rely on this initializer
     * running first, which holds because fields initialize in declaration order.
     */
    LatLng location = new LatLng(1.298427,103.782592);
    String latitude = String.valueOf(location.latitude);
    String longitude = String.valueOf(location.longitude);

    public NearByAdapter(Context context) {
        String address = (latitude + "," + longitude);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    public void setData(List<ProviderList> providers) {
        // Replaces the list reference and redraws every row. A null list makes the next
        // getItemCount call throw.
        this.providers = providers;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nearby_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ProviderList providerList = providers.get(position);
        // The distance is shown as given with "KM" appended and no space, so a distance of 2.5
        // displays as "2.5KM".
        holder.txt_km.setText(providerList.getProviderDst() + "KM");

        holder.txt_title.setText(providerList.getProviderName());
        holder.txt_address.setText(providerList.getProviderAddr());
        holder.txt_country_id.setText(providerList.getCntryId());
        holder.txt_region.setText(providerList.getProviderRegion());


        // The match is case-sensitive and needs a non-null provider type. The else branch hides
        // both views because a recycled row may have shown a specialist before.
        if (providerList.getProviderType().equals("Specialist")) {
            holder.txt_special_title.setVisibility(View.VISIBLE);
            holder.txt_special_detail.setVisibility(View.VISIBLE);
            holder.txt_special_title.setText(providerList.getProviderType());
            holder.txt_special_detail.setText(providerList.getSpecialty());
        } else {
            holder.txt_special_title.setVisibility(View.GONE);
            holder.txt_special_detail.setVisibility(View.GONE);
        }


    }

    @Override
    public int getItemCount() {
        return providers.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_km;

        TextView txt_title;

        TextView txt_address;

        TextView txt_region;

        RelativeLayout rl_detail;

        TextView txt_special_title;

        TextView txt_special_detail;

        TextView txt_country_id;



        public ViewHolder(View itemView) {

            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Shows a selectable list of clinics, each with name, distance and address, and reports the chosen
 * one. setProviders copies the given list and stores the listener. Binding colours each row from
 * its item's selected flag. A tap clears every flag, marks the tapped item, asks for the earlier
 * and the new rows to be redrawn, and sends a derived code to the listener. The selection lives in
 * the items themselves, so a redraw keeps it.
 */
package com.cyvevia.aon.ui.Data;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.cyvevia.aon.ui.Model.ProviderList;
import com.cyvevia.aon.ui.R;

import java.util.ArrayList;
import java.util.List;

public class ProviderClinicAdapter extends RecyclerView.Adapter<ProviderClinicAdapter.VHProviderClinic> {

    private List<ProviderList> providers = new ArrayList<>();

    /**
     * -1 means no row has been tapped yet; setProviders leaves this value unchanged.
     */
    private int selectedPosition = -1;
    private String selectedCode;

    public interface ProviderSelectionListener{
        void onProviderSelected(String code);
    }

    private ProviderSelectionListener listener;

    /**
     * Items are copied into the adapter's own list, so later changes to the caller's list don't
     * show, and no change notification is sent here. This must be called before any row is tapped,
     * because the click handler calls the listener directly.
     */
    public void setProviders(List<ProviderList> providers, ProviderSelectionListener  providerSelectionListener){
        this.providers.clear();
        this.providers.addAll(providers);

        this.listener = providerSelectionListener;
    }

    @Override
    public int getItemCount() {
        return providers.size();
    }

    @Override
    public ProviderClinicAdapter.VHProviderClinic onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_provider_clinic, parent, false);
        return new ProviderClinicAdapter.VHProviderClinic(view);
    }

    @Override
    public void onBindViewHolder(ProviderClinicAdapter.VHProviderClinic holder, int position) {
        holder.txtClinicName.setText(providers.get(position).getProviderName());
        // The distance is joined with no space, so 2.5 becomes "2.5KM".
        holder.txtDistance.setText(providers.get(position).getProviderDst() + "KM");
        holder.txtAddress.setText(providers.get(position).getProviderAddr());

        if(providers.get(position).getSelected()){
            holder.layoutParent.setBackgroundColor(holder.itemView.getResources().getColor(R.color.selected_clinic));
        }else{
            holder.layoutParent.setBackgroundColor(holder.itemView.getResources().getColor(R.color.white));
        }

        // The lambda captures the position from this bind, so a tap reports the row's index as it
        // was at bind time.
        holder.layoutParent.setOnClickListener(view -> {
            for(int x =0; x < providers.size(); x++){
                providers.get(x).setSelected(false);
            }

            // Redraws the previously selected row so that its background returns to white now that
            // its flag is false.
            if(selectedPosition != -1){
                notifyItemChanged(selectedPosition);
            }

            selectedPosition = position;

            providers.get(position).setSelected(true);
            notifyItemChanged(position);

            // A code containing neither marker is sent as it stands.
            if(providers.get(position).getProviderCode().contains("IHP")){
                // "IHP" is checked before "FHG", so a code containing both yields "ihp". For
                // example, "X-FHG-2" yields "fhn".
                selectedCode = "ihp";
            }else if(providers.get(position).getProviderCode().contains("FHG")){
                selectedCode = "fhn";
            }else{
                selectedCode = providers.get(position).getProviderCode();
            }

            listener.onProviderSelected(selectedCode);
        });
    }

    public class VHProviderClinic extends RecyclerView.ViewHolder {

        public TextView txtClinicName;

        public TextView txtDistance;

        public TextView txtAddress;

        public ConstraintLayout layoutParent;

        /**
         * ButterKnife.bind fills the four public view fields from the row layout, and they must be
         * set before onBindViewHolder touches them.
         */
        public VHProviderClinic(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}

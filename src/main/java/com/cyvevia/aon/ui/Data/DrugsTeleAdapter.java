/*
 * Lists the prescriptions of an appointment in a RecyclerView, one item_tele_drug row per
 * prescription. Each row shows the medicine name as its title and a single italic line built from
 * usage, dosage, frequency and duration, while the price view is hidden.
 */
package com.cyvevia.aon.ui.Data;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.cyvevia.aon.ui.Model.AppointmentInfoReturnObj;
import com.cyvevia.aon.ui.Model.LanguageRetunObj;
import com.cyvevia.aon.ui.R;

import java.util.List;

public class DrugsTeleAdapter extends RecyclerView.Adapter<DrugsTeleAdapter.ViewHolder> {
    /**
     * Held by reference from the caller; its size drives getItemCount directly, so it must not be
     * null.
     */
    List<AppointmentInfoReturnObj.Data.Prescription> prescriptions;

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_drug_price;
        TextView txt_drug_sub_title;
        TextView txt_drug_title;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public DrugsTeleAdapter(Context context, List<AppointmentInfoReturnObj.Data.Prescription> list, LanguageRetunObj languageRetunObj) {
        this.prescriptions = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        AppointmentInfoReturnObj.Data.Prescription prescription = this.prescriptions.get(position);

        viewHolder.txt_drug_title.setText(prescription.getMedicine());
        // Hidden on every bind, so no row in this list ever shows a price.
        viewHolder.txt_drug_price.setVisibility(View.GONE);
        // For example, usage Oral, dosage 500mg, frequency twice daily, duration 5 and unit days
        // give "Oral 500mg twice daily, duration 5 days"; any null part shows as the word null,
        // because string concatenation converts it.
        viewHolder.txt_drug_sub_title.setText(prescription.getUsage() + " " + prescription.getDosage() + " " + prescription.getFrequency() + ", duration " + prescription.getDuration() + " " + prescription.getDurationUnit());
        // A null family with ITALIC keeps the default typeface in its italic style.
        viewHolder.txt_drug_sub_title.setTypeface(null, Typeface.ITALIC);
    }

    @Override
    public int getItemCount() {
        return this.prescriptions.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_tele_drug, viewGroup, false));
    }
}

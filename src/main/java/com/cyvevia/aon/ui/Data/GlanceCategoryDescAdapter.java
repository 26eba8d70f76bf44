/*
 * Shows the descriptions of one benefits group as layout_glance_category_desc rows, each with a
 * bold label and the BenefitsGlance description in a light-weight EditText. GlanceListAdapter
 * builds one of these for each group row and nests it inside that row's inner list.
 */
package com.cyvevia.aon.ui.Data;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.cyvevia.aon.ui.Model.BenefitsGlance;
import com.cyvevia.aon.ui.R;
import com.cyvevia.aon.ui.Utils.AppUiUtils;

import java.util.List;

public class GlanceCategoryDescAdapter extends RecyclerView.Adapter<GlanceCategoryDescAdapter.ViewHolder> {
    /**
     * May be null; getItemCount then reports zero rows, so onBindViewHolder never reads it.
     */
    private List<BenefitsGlance> benefitsGlances;

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView text_input_layout_category_desc;
        EditText txt_panel_gp_category_desc;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public GlanceCategoryDescAdapter(List<BenefitsGlance> list) {
        this.benefitsGlances = list;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // Fonts are set on every bind using the holder's context, since the adapter keeps no
        // Context of its own.
        viewHolder.text_input_layout_category_desc.setTypeface(AppUiUtils.getEffraBoldTypeface(viewHolder.itemView.getContext()));
        viewHolder.txt_panel_gp_category_desc.setTypeface(AppUiUtils.getEffraLightTypeface(viewHolder.itemView.getContext()));
        // Only the description text comes from the item; the label keeps whatever text the layout
        // gives it.
        viewHolder.txt_panel_gp_category_desc.setText(this.benefitsGlances.get(position).getDescr());
    }

    @Override
    public int getItemCount() {
        List<BenefitsGlance> list = this.benefitsGlances;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_glance_category_desc, viewGroup, false));
    }
}

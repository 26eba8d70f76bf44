/*
 * Shows benefit groups as a list in which each row has a category title above its own nested
 * RecyclerView of descriptions. For every bound row it builds a new GlanceCategoryDescAdapter from
 * that group's benefits list and installs it, together with a vertical LinearLayoutManager, on the
 * row's inner list.
 */
package com.cyvevia.aon.ui.Data;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.cyvevia.aon.ui.Model.BenefitGlanceGroup;
import com.cyvevia.aon.ui.R;
import com.cyvevia.aon.ui.Utils.AppUiUtils;

import java.util.List;

public class GlanceListAdapter extends RecyclerView.Adapter<GlanceListAdapter.ViewHolder> {
    private List<BenefitGlanceGroup> groups;

    static class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerView rv_category_desc;
        TextView txt_category_title;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public GlanceListAdapter(List<BenefitGlanceGroup> list) {
        this.groups = list;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        viewHolder.txt_category_title.setTypeface(AppUiUtils.getEffraRegularTypeface(viewHolder.itemView.getContext()));
        viewHolder.txt_category_title.setText(this.groups.get(position).getCategory_title());
        // A fresh inner adapter on every bind means a recycled row never keeps the previous
        // group's descriptions; a group whose list is null shows zero rows.
        GlanceCategoryDescAdapter glanceCategoryDescAdapter = new GlanceCategoryDescAdapter(this.groups.get(position).getBenefitsGlanceList());
        // With nested scrolling off, the inner list leaves scrolling to the outer list instead of
        // scrolling on its own.
        viewHolder.rv_category_desc.setNestedScrollingEnabled(false);
        // The layout manager is replaced on every bind, and setAdapter comes after it so the inner
        // list lays out its rows with that manager.
        viewHolder.rv_category_desc.setLayoutManager(new LinearLayoutManager(viewHolder.itemView.getContext()));
        viewHolder.rv_category_desc.setHasFixedSize(true);
        viewHolder.rv_category_desc.setAdapter(glanceCategoryDescAdapter);
    }

    @Override
    public int getItemCount() {
        List<BenefitGlanceGroup> list = this.groups;
        // A null groups list counts as empty: null gives 0 rows and a three-group list gives 3.
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_glance_cat_group, viewGroup, false));
    }
}

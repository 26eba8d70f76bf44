/*
 * Shows one row per benefit scheme: its name, a circular progress ring, and the allocated, used
 * and balance amounts in S$. setData replaces the adapter's private copy of the list and asks the
 * RecyclerView to redraw. onCreateViewHolder inflates a row, and onBindViewHolder fills it from
 * the item at that position. Label texts come from the language object passed to the constructor,
 * so it and its benefit page must be non-null whenever rows are bound.
 */
package com.cyvevia.aon.ui.Data;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import butterknife.ButterKnife;

import com.cyvevia.aon.ui.Model.BenefitListItem;
import com.cyvevia.aon.ui.Model.LanguageRetunObj;
import com.cyvevia.aon.ui.R;
import com.cyvevia.aon.ui.Utils.AppUiUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class BenefitAdapter extends RecyclerView.Adapter<BenefitAdapter.ViewHolder> {

    /**
     * Private copy of the items. It starts empty, so the list shows no rows until setData is
     * called.
     */
    private List<BenefitListItem> benefitItems = new ArrayList<>();
    private LanguageRetunObj language;

    public BenefitAdapter(LanguageRetunObj language) {
        this.language = language;
    }

    @Override
    public void onBindViewHolder(ViewHolder vh, int pos) {

        // Typefaces and labels are applied on every bind rather than once per holder, so a
        // recycled holder always ends up with the same styling.
        vh.mBalance.setTypeface(AppUiUtils.getEffraLightTypeface(vh.itemView.getContext()));
        vh.mBalanceLabel.setTypeface(AppUiUtils.getEffraBoldTypeface(vh.itemView.getContext()));

        vh.mUtilis.setTypeface(AppUiUtils.getEffraLightTypeface(vh.itemView.getContext()));
        vh.mUtilisLabel.setTypeface(AppUiUtils.getEffraBoldTypeface(vh.itemView.getContext()));

        vh.mAllocate.setTypeface(AppUiUtils.getEffraLightTypeface(vh.itemView.getContext()));
        vh.mAllocateLabel.setTypeface(AppUiUtils.getEffraBoldTypeface(vh.itemView.getContext()));
        vh.txt_scheme_name.setTypeface(AppUiUtils.getEffraLightTypeface(vh.itemView.getContext()));

        vh.mAllocateLabel.setText(language.getBenefitPage().getAllocated());
        vh.mUtilisLabel.setText(language.getBenefitPage().getUsed());
        vh.mBalanceLabel.setText(language.getBenefitPage().getBalance());


        BenefitListItem item = benefitItems.get(pos);

        // With this pattern 1234.5 becomes "1,234.50", but zero would format as ".00". That is why
        // each amount below writes "0.00" itself when the value is exactly zero.
        DecimalFormat format = new DecimalFormat("#,###.00");

        vh.ll_benefit.setVisibility(View.VISIBLE);
        // toUpperCase uses the default locale, and a null scheme name throws here.
        vh.txt_scheme_name.setText(item.getSchemeName().toUpperCase());

        // setProgress takes (current, max). A zero balance fills the ring by passing the allocated
        // amount as both values. Otherwise the ring shows balance out of allocated, e.g. 200 of
        // 500 fills two fifths. Both branches first reset the indicator to zero.
        if (item.getBudgetBalance() == 0) {
            vh.mCircle.setProgress(0, 0);
            vh.mCircle.setProgress(item.getBudgetAllocated(), item.getBudgetAllocated());
        } else {
            vh.mCircle.setProgress(0, 0);
            vh.mCircle.setProgress(item.getBudgetBalance(), item.getBudgetAllocated());
        }

        if (item.getBudgetAllocated() != 0) {
            vh.mAllocate.setText("S$" + format.format(item.getBudgetAllocated()));
        } else {
            vh.mAllocate.setText("S$" + "0.00");
        }

        if (item.getBudgetUtilised() != 0) {
            vh.mUtilis.setHint("S$" + format.format(item.getBudgetUtilised()));
        } else {
            vh.mUtilis.setHint("S$" + "0.00");
        }

        if (item.getBudgetBalance() != 0) {
            vh.mBalance.setText("S$" + format.format(item.getBudgetBalance()));
        } else {
            vh.mBalance.setText("S$" + "0.00");
        }

    }

    @Override
    public int getItemCount() {
        return benefitItems.size();
    }

    /**
     * Copies the given list, so later changes to the caller's list don't reach the adapter until
     * setData runs again. notifyDataSetChanged then rebinds every visible row. A null list throws
     * from addAll.
     */
    public void setData(final List<BenefitListItem> benefitItems) {
        this.benefitItems.clear();
        this.benefitItems.addAll(benefitItems);
        notifyDataSetChanged();
    }

    @Override
    public BenefitAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_benefit, parent, false);

        return new ViewHolder(view);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout ll_benefit;

        TextView txt_scheme_name;

        CircularProgressIndicator mCircle;

        TextView mAllocate;

        TextView mAllocateLabel;

        TextView mUtilis;

        TextView mUtilisLabel;

        TextView mBalance;

        TextView mBalanceLabel;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

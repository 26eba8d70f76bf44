/*
 * Shows a list of diagnosis strings, one per row, each as white text on the colorline background.
 * The list is the caller's own and is held by reference. Changes to it reach the screen only after
 * the owner calls one of the notify methods.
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

import com.cyvevia.aon.ui.R;

import java.util.List;

public class DiagnosisListAdapter extends RecyclerView.Adapter<DiagnosisListAdapter.ViewHolder> {

    private Context context;
    private List<String> diagnoses;

    public DiagnosisListAdapter(Context context, List<String> diagnoses) {
        this.context = context;
        this.diagnoses = diagnoses;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public DiagnosisListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_tele_diagnosis, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder vh, int pos) {
        String diagnosis = diagnoses.get(pos);

        // Colours are reapplied on every bind from the constructor's context, so any recycled row
        // ends up with the same styling.
        vh.tv_diagnosis.setTextColor(context.getResources().getColor(R.color.white));
        vh.rl_diagnosis.setBackgroundColor(context.getResources().getColor(R.color.colorline));

        vh.tv_diagnosis.setText(diagnosis);
    }

    @Override
    public int getItemCount() {
        // A null list given to the constructor throws here on the first layout.
        return diagnoses.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout rl_diagnosis;

        TextView tv_diagnosis;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

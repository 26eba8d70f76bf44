/*
 * Lists place-search predictions, one address per row, with a separator under every row except the
 * last. The adapter uses the list passed to its constructor directly, so changes to that list show
 * only after a notify call.
 */
package com.cyvevia.aon.ui.Data;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.cyvevia.aon.ui.Model.PlacesResponse;
import com.cyvevia.aon.ui.R;

import java.util.ArrayList;

public class SearchClinicAdapter extends RecyclerView.Adapter<SearchClinicAdapter.ViewHolder> {
    ArrayList<PlacesResponse.PredictionsResponse> predictions;

    public SearchClinicAdapter(Context activity, ArrayList<PlacesResponse.PredictionsResponse> predictions) {
        this.predictions = predictions;
    }

    static class ViewHolder extends RecyclerView.ViewHolder  {
        TextView tv_address;
        View line;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);


        }
    }
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
                PlacesResponse.PredictionsResponse prediction = predictions.get(position);
        // A null description skips setText, which leaves whatever text the row already held.
        if(prediction.getDescription() != null){
            viewHolder.tv_address.setText(prediction.getDescription());
        }


        // Hides the separator on the final row. With 3 predictions, position 2 has none while
        // positions 0 and 1 show it. The else branch sets VISIBLE because a reused row may have
        // had the separator hidden.
        if(predictions.size()-1 == position){
            viewHolder.line.setVisibility(View.GONE);
        }else {
            viewHolder.line.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return predictions.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_search_clinic, parent, false);
        return new ViewHolder(view);
    }
}

/*
 * Shows a filtered list of keyword chips in a RecyclerView and reports taps. The full keyword list
 * stays fixed, while a separate shown list holds what is drawn. The constructor starts shown with
 * every keyword. The Filter from getFilter computes matches from the full list in
 * performFiltering, which runs off the UI thread. publishResults, on the UI thread, then replaces
 * shown and redraws. Each bound chip passes its own keyword to the listener when tapped.
 */
package com.cyvevia.aon.ui.Data;

import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvevia.aon.ui.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Keyword chips under the chat bot's input. The filter keeps the keywords that contain the typed
 * text, ignoring case; an empty text keeps them all. A tap hands the keyword to the listener.
 */
public class AutoSuggestionSelectionTextAdapter extends RecyclerView.Adapter<AutoSuggestionSelectionTextAdapter.ViewHolder> implements Filterable {

    public interface KeywordClickListener {
        void onKeywordClick(String keyword);
    }

    /**
     * Held by reference, not copied, so changes the caller makes show up only at the next
     * filtering.
     */
    private final List<String> keywords;
    /**
     * Changed only by the constructor and publishResults, which keeps every change on the UI
     * thread.
     */
    private final List<String> shown = new ArrayList<>();
    /**
     * May be null, in which case taps do nothing.
     */
    private final KeywordClickListener listener;

    public AutoSuggestionSelectionTextAdapter(List<String> keywords, KeywordClickListener listener) {
        this.keywords = keywords;
        this.listener = listener;
        shown.addAll(keywords);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView keyword;

        ViewHolder(TextView view) {
            super(view);
            keyword = view;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        // 8 dp in pixels; at density 2.0 that is 16 px of side padding, 8 px top and bottom, and 8
        // px margins.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, parent.getResources().getDisplayMetrics());
        view.setPadding(padding, padding / 2, padding, padding / 2);
        view.setTextColor(parent.getResources().getColor(R.color.colorBlue));
        view.setBackgroundResource(R.color.colorline);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(padding / 2, padding / 2, padding / 2, padding / 2);
        view.setLayoutParams(params);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final String keyword = shown.get(position);
        holder.keyword.setText(keyword);
        // The listener is reset on every bind, so a recycled holder reports its current keyword,
        // not an earlier one.
        holder.keyword.setOnClickListener(v -> {
            if (listener != null) {
                listener.onKeywordClick(keyword);
            }
        });
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Null or blank input keeps every keyword. Typing " Fever " becomes "fever", which
                // matches "High Fever" but not "Cough".
                String text = constraint == null ? "" : constraint.toString().trim().toLowerCase(Locale.ROOT);
                List<String> matches = new ArrayList<>();
                // Scans the full list rather than shown, so deleting typed characters widens the
                // results again.
                for (String keyword : keywords) {
                    if (text.isEmpty() || keyword.toLowerCase(Locale.ROOT).contains(text)) {
                        matches.add(keyword);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = matches;
                results.count = matches.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                shown.clear();
                shown.addAll((List<String>) results.values);
                // A full refresh, because the new subset can differ from the old one at any
                // position.
                notifyDataSetChanged();
            }
        };
    }
}

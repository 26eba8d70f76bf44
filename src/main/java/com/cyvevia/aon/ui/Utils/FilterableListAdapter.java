/*
 * Array adapter over strings whose filter shows only the entries that contain the typed text,
 * ignoring case. The filter always scans originalItems, the list given at construction.
 * publishResults then replaces items with the matching list, so getCount and getItem follow the
 * latest filter while the source list is left unchanged.
 */
package com.cyvevia.aon.ui.Utils;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import java.util.ArrayList;
import java.util.List;

public class FilterableListAdapter extends ArrayAdapter implements Filterable{

    List<String> items;
    List<String> originalItems;

    public FilterableListAdapter(Context context, int resourceID, List<String> items){
        super(context, resourceID, items);

        this.items = items;
        // Both fields start as the same list; only items is reassigned by filtering, so
        // originalItems keeps the full set for every later search.
        originalItems = items;
    }

    public int getCount(){
        // A null items list reports zero rows instead of throwing.
        try{
            return items.size();
        }catch (NullPointerException e){
            return 0;
        }
    }
    public String getItem(int position){
        return items.get(position);
    }

    public long getItemId(int position){
        return position;
    }

    public Filter getFilter() {
        return new ListFilter();
    }

    private class ListFilter extends Filter{
        protected FilterResults performFiltering(CharSequence constraint) {
            // Matching is a lower-case substring test: "an" matches "Anna" and "Diane", and an
            // empty constraint matches every entry.
            String searchString = constraint.toString().toLowerCase();
            FilterResults filterResults = new FilterResults();
            List<String> list = originalItems;
            int count = list.size();
            final ArrayList<String> nlist = new ArrayList<>(count);

            String filterableString ;

            for (int i = 0; i < count; i++) {
                filterableString = list.get(i);
                if (filterableString.toLowerCase().contains(searchString)) {
                    nlist.add(filterableString);
                }
            }

            filterResults.values = nlist;
            filterResults.count = nlist.size();

            return filterResults;
        }

        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The cast holds because performFiltering always stores an ArrayList in values.
            items = (ArrayList<String>) results.values;
            notifyDataSetChanged();
        }
    }
}

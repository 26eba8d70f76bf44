/*
 * Supplies rows for a list of diagnosis items, with each row showing one item's description. The
 * adapter keeps its own list, which setItems replaces. getCount and getItem read that list rather
 * than ArrayAdapter's own storage, so only items passed to setItems appear. getView fills each row
 * from getItem.
 */
package com.cyvevia.aon.ui.Data;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.cyvevia.aon.ui.Model.IcdListItem;
import com.cyvevia.aon.ui.R;

import java.util.ArrayList;
import java.util.List;

public class IcdDiagnosisAdapter extends ArrayAdapter<IcdListItem> {

    private Context context;
    private ArrayList<IcdListItem> icdItems = new ArrayList<>();

    public IcdDiagnosisAdapter(Context context, int resource) {
        super(context, resource);
        this.context = context;
    }

    /**
     * The old items are cleared before the copy, so passing null makes addAll throw after the list
     * is already empty. notifyDataSetChanged makes the list redraw from the new contents.
     */
    public void setItems(List<IcdListItem> items) {
        if (icdItems == null) {
            icdItems = new ArrayList<>();
        }

        icdItems.clear();
        icdItems.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return icdItems.size();
    }

    @Override
    public View getView(int position, View convertView,
                        ViewGroup parent) {

        LayoutInflater mInflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = convertView;
        // A recycled convertView is reused, so a row is inflated only when none is passed in.
        if (view == null) {
            view = mInflater.inflate(R.layout.item_diagnosis, parent, false);
        }

        TextView diagnosis = (TextView) view.findViewById(R.id.tvDiagnosis);
        diagnosis.setText(getItem(position).getDescr());

        return view;
    }

    @Override
    public IcdListItem getItem(int position) {
        return icdItems.get(position);
    }
}

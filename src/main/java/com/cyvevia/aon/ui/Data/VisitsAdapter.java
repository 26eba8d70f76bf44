/*
 * Shows a list of visits, each row with provider name, visit number, date, record type, a status
 * label and an amount. onBindViewHolder fills in the texts and typefaces. It then turns the status
 * string into a numeric code and uses that code to choose the label, its colour, and whether the
 * status icon and amount are shown. The list given to the constructor is used directly, and every
 * holder is marked non-recyclable after binding.
 */
package com.cyvevia.aon.ui.Data;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.cyvevia.aon.ui.Model.VisitListItem;
import com.cyvevia.aon.ui.R;
import com.cyvevia.aon.ui.Utils.AppUiUtils;

import java.util.List;
import java.util.Locale;

public class VisitsAdapter extends RecyclerView.Adapter<VisitsAdapter.ViewHolder> {

    List<VisitListItem> visits;

    public VisitsAdapter(Context context, List<VisitListItem> visits) {
        this.visits = visits;
    }


    static class ViewHolder extends RecyclerView.ViewHolder  {
        TextView txt_panel;
        ImageView img_status;
        TextView txt_status;
        TextView txt_money;
        TextView txt_title;
        TextView txt_no;
        TextView txt_date;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);


        }
    }
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {

        VisitListItem item = visits.get(position);
        viewHolder.txt_title.setText(item.getProviderName());
        // Prefixes the id, so id 1042 shows as "Visit No. 1042".
        viewHolder.txt_no.setText("Visit No. " + item.getVisitId());
        viewHolder.txt_date.setText(item.getVisitDateStr());
        viewHolder.txt_panel.setText(item.getRecordType());

        // Locale.US keeps a dot as the decimal separator whatever the device locale. A total of
        // 12.5 shows as "$12.50", and 3.456 rounds to "$3.46".
        viewHolder.txt_money.setText("$" + String.format(Locale.US,"%.2f", item.getGrandTotal()));

        // Title, panel and amount get the bold typeface and the other three texts get the light
        // one. The helper is called once per view on each bind.
        viewHolder.txt_title.setTypeface(AppUiUtils.getEffraBoldTypeface(viewHolder.itemView.getContext()));
        viewHolder.txt_panel.setTypeface(AppUiUtils.getEffraBoldTypeface(viewHolder.itemView.getContext()));
        viewHolder.txt_money.setTypeface(AppUiUtils.getEffraBoldTypeface(viewHolder.itemView.getContext()));

        viewHolder.txt_status.setTypeface(AppUiUtils.getEffraLightTypeface(viewHolder.itemView.getContext()));
        viewHolder.txt_no.setTypeface(AppUiUtils.getEffraLightTypeface(viewHolder.itemView.getContext()));
        viewHolder.txt_date.setTypeface(AppUiUtils.getEffraLightTypeface(viewHolder.itemView.getContext()));

        // Holds a code from 0 to 9 for the known status strings and -1 for anything else; it only
        // links the two switches below.
        int status;

        String statusValue = visits.get(position).getStatus();
        // Matches are exact and case-sensitive. A null status is treated as unknown text.
        switch (statusValue == null ? "" : statusValue) {
            case "Pending":
                status = 0;
                break;
            case "Approved":
                status = 1;
                break;
            case "Giro Failure":
                status = 2;
                break;
            case "Returned":
                status = 3;
                break;
            case "Submitted":
                status = 4;
                break;
            case "Rejected":
                status = 5;
                break;
            case "Voided":
                status = 6;
                break;
            case "Awaiting Doc":
                status = 7;
                break;
            case "Paid":
                status = 8;
                break;
            case "Submitted (Pending Documents)":
                status = 9;
                break;
            default:
                status = -1;
                break;
        }

        // The amount is shown only for approved, giro failure and paid, and the icon only for
        // returned, submitted and pending documents. There is no case for -1, so an unknown status
        // leaves the status text, colours and visibility untouched.
        switch (status) {
            // Only cases 1, 2, 5 and 8 set a status colour: green for approved and paid, red for
            // giro failure and rejected. The other cases keep whatever text colour is already on
            // the view.
            case 0:
                viewHolder.txt_status.setText("PENDING");
                viewHolder.img_status.setVisibility(View.GONE);
                viewHolder.txt_money.setVisibility(View.GONE);
                break;
            case 1:
                viewHolder.txt_status.setText("APPROVED");
                viewHolder.txt_status.setTextColor(Color.parseColor("#2dce20"));
                viewHolder.txt_money.setTextColor(Color.parseColor("#2dce20"));
                viewHolder.img_status.setVisibility(View.GONE);
                viewHolder.txt_money.setVisibility(View.VISIBLE);
                break;
            case 2:
                viewHolder.txt_status.setText("GIRO FAILURE");
                viewHolder.txt_status.setTextColor(Color.parseColor("#b93a3a"));
                // A giro failure still shows the amount, in green, while its status label is red.
                viewHolder.txt_money.setTextColor(Color.parseColor("#2dce20"));
                viewHolder.img_status.setVisibility(View.GONE);
                viewHolder.txt_money.setVisibility(View.VISIBLE);
                break;
            case 3:
                viewHolder.txt_status.setText("RETURNED");
                viewHolder.txt_money.setVisibility(View.GONE);
                viewHolder.img_status.setVisibility(View.VISIBLE);
                break;
            case 4:
                viewHolder.txt_status.setText("SUBMITTED");
                viewHolder.img_status.setVisibility(View.VISIBLE);
                viewHolder.txt_money.setVisibility(View.GONE);
                break;
            case 5:
                viewHolder.txt_status.setText("REJECTED");
                viewHolder.txt_status.setTextColor(Color.parseColor("#b93a3a"));
                viewHolder.img_status.setVisibility(View.GONE);
                viewHolder.txt_money.setVisibility(View.GONE);
                break;
            case 6:
                viewHolder.txt_status.setText("VOIDED");
                viewHolder.img_status.setVisibility(View.GONE);
                viewHolder.txt_money.setVisibility(View.GONE);
                break;
            case 7:
                viewHolder.txt_status.setText("AWAITING DOC");
                viewHolder.img_status.setVisibility(View.GONE);
                viewHolder.txt_money.setVisibility(View.GONE);
                break;
            case 8:
                viewHolder.txt_status.setText("PAID");
                viewHolder.img_status.setVisibility(View.GONE);
                viewHolder.txt_status.setTextColor(Color.parseColor("#2dce20"));
                viewHolder.txt_money.setVisibility(View.VISIBLE);
                break;
            // The source text "Submitted (Pending Documents)" is shown under the shorter label
            // "PENDING DOC", which is distinct from "AWAITING DOC" for code 7.
            case 9:
                viewHolder.txt_status.setText("PENDING DOC");
                viewHolder.img_status.setVisibility(View.VISIBLE);
                viewHolder.txt_money.setVisibility(View.GONE);
                break;
        }

        // Marking the holder non-recyclable keeps RecyclerView from handing it to another row, so
        // a holder coloured for one visit is not reused for a different visit.
        viewHolder.setIsRecyclable(false);
    }

    @Override
    public int getItemCount() {
        return visits.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_visit_list, parent, false);
        return new ViewHolder(view);
    }
}

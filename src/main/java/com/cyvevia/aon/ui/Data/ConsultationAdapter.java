/*
 * Lists consultation history entries, each showing a date, a time range, the patient, the doctor
 * and a status badge, with extra cancel controls in mode "1". Rows come from the caller's list,
 * held by reference. Clicks are forwarded through ConsultationActionListener along with the row's
 * adapter position. Binding only ever sets texts and makes views visible, so each holder is marked
 * non-recyclable at the end of onBindViewHolder; otherwise a new item could inherit a previous
 * item's badges or texts.
 */
package com.cyvevia.aon.ui.Data;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.cyvevia.aon.ui.Model.ConsultationHistoryItem;
import com.cyvevia.aon.ui.Model.LanguageRetunObj;
import com.cyvevia.aon.ui.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class ConsultationAdapter extends RecyclerView.Adapter<ConsultationAdapter.ViewHolder> {

    private List<ConsultationHistoryItem> items;
    /**
     * Compared with "1" only for status 0 entries, to decide whether the third line shows. A null
     * mode throws at that comparison.
     */
    private String mode = "";
    /**
     * Called from the holder's click handlers, so it must be non-null before any row is clicked.
     */
    private ConsultationActionListener listener;

    public ConsultationAdapter(Context context, List<ConsultationHistoryItem> data,
                               String mode, LanguageRetunObj language,
                               ConsultationActionListener listener) {

        this.items = data;
        this.mode = mode;
        this.listener = listener;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_consultation, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ConsultationHistoryItem consultation = items.get(position);

        // Appointment begin and end are strings of epoch milliseconds. They are parsed with
        // Long.parseLong, which throws NumberFormatException on a non-numeric value, and shown in
        // the device's default time zone. The date reads as a short month name, a two-digit day, "
        // , " and the year.
        SimpleDateFormat formatter = new SimpleDateFormat("MMM dd , yyyy");
        Calendar calendar = Calendar.getInstance();

        if (consultation.getGmtAppointmentBegin() != null) {
            calendar.setTimeInMillis(Long.parseLong(consultation.getGmtAppointmentBegin()));

            holder.txt_date.setText(formatter.format(calendar.getTime()));
        }


        // One Calendar is reused for both begin and end. Each value is formatted right after
        // setTimeInMillis, so the second set does not change the first result. For example, a
        // begin at 14:05 becomes "2:05 PM".
        SimpleDateFormat format = new SimpleDateFormat("h:mm a");
        String startTime = "";
        String endTime = "";

        if (consultation.getGmtAppointmentBegin() != null) {
            calendar.setTimeInMillis(Long.parseLong(consultation.getGmtAppointmentBegin()));
            startTime = format.format(calendar.getTime());
        }

        if (consultation.getGmtAppointmentEnd() != null) {
            calendar.setTimeInMillis(Long.parseLong(consultation.getGmtAppointmentEnd()));
            endTime = format.format(calendar.getTime());
        }

        // The range is written only when both ends exist; otherwise txt_time keeps whatever text
        // the layout gave it.
        if (!startTime.equals("") && !endTime.equals("")) {
            holder.txt_time.setText(startTime + " - " + endTime);
        }

        if (consultation.getPatientName() != null) {
            holder.txt_person.setText(consultation.getPatientName());
        }

        if (consultation.getDoctorName() != null) {
            holder.txt_doctor.setText(consultation.getDoctorName());
        }

        // Status codes map to badges: 0 upcoming; 1 and 2 share txt_pending with different texts;
        // 3 completed; 4 cancelled; 5 txt_pending_res. Any other value shows no badge at all.
        switch (consultation.getStatus()) {
            case 0: {
                holder.txt_upcoming.setVisibility(View.VISIBLE);

                if (mode.equals("1")) {
                    holder.rlt_third_line.setVisibility(View.VISIBLE);
                    // The cancel control appears only for status 0 entries in mode "1" that report
                    // themselves cancelable.
                    if (consultation.getCancelable()) {
                        holder.fm_cancel.setVisibility(View.VISIBLE);
                    }
                }

                break;
            }

            case 1: {
                holder.txt_pending.setVisibility(View.VISIBLE);
                holder.txt_pending.setText("Pending Medication");
                break;
            }

            case 2: {
                holder.txt_pending.setVisibility(View.VISIBLE);
                holder.txt_pending.setText("Pending Delivery");
                break;
            }

            case 3: {
                holder.txt_completed.setVisibility(View.VISIBLE);
                break;
            }

            case 4: {
                holder.txt_cancelled.setVisibility(View.VISIBLE);
                break;
            }

            case 5: {
                holder.txt_pending_res.setVisibility(View.VISIBLE);
                break;
            }

        }

        // For example, without this a holder reused for a status 3 item could still show the
        // status 0 badge, because no branch hides a view.
        holder.setIsRecyclable(false);
    }

    public interface ConsultationActionListener {
        void onItemClick(View v, int pos);

        void onCancelClick(View v, int pos, String dateTime);

        void onViewClick(View v, int pos);
    }

    /**
     * Declared as an inner class, not static, so its click handlers can reach the adapter's
     * listener field.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txt_upcoming;

        TextView txt_pending;

        TextView txt_completed;

        TextView txt_cancelled;

        TextView txt_pending_res;

        TextView txt_date;

        TextView txt_time;

        TextView txt_person;

        TextView txt_doctor;

        LinearLayout ln_details;

        RelativeLayout rlt_third_line;

        FrameLayout fm_view;

        FrameLayout fm_cancel;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Listeners are attached after ButterKnife.bind because the frames are null before it.
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the row is no longer
            // in the adapter's data, and the handlers pass on whatever it returns.
            fm_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The date-time string is rebuilt from the texts on screen: the date text, a
                    // space, then the range, such as "9:00 AM - 9:30 AM".
                    listener.onCancelClick(v, getAdapterPosition(),
                            txt_date.getText().toString() + " " + txt_time.getText().toString());
                }
            });

            fm_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onViewClick(v, getAdapterPosition());
                }
            });

            ln_details.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(v, getAdapterPosition());
                }
            });
        }
    }
}

/*
 * Shows notifications in a RecyclerView, gives unread ones a bold title, and opens a detail screen
 * on tap. setNotifications copies the given items into the adapter's own list and records a source
 * string. That string is passed on unchanged to each detail screen opened from a row.
 */
package com.cyvevia.aon.ui.Data;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.cyvevia.aon.ui.Model.Notification;
import com.cyvevia.aon.ui.R;
import com.cyvevia.aon.ui.Utils.AppUiUtils;
import com.cyvevia.aon.ui.View.NotificationDetailActivity;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {

    /**
     * The adapter owns this list and refills it in place, so the caller's list is never kept.
     */
    private List<Notification> notifications = new ArrayList<>();
    private String source = "";

    public void setNotifications(List<Notification> notifications, String source) {
        this.source = source;
        // Clearing first makes each call a full replacement, not an append.
        this.notifications.clear();
        this.notifications.addAll(notifications);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return notifications.size();

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_notification, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Date and message always get the light face. The title's face is set below in both
        // branches, so a recycled row cannot keep the weight of an earlier item.
        holder.tv_noti_datetime.setTypeface(AppUiUtils.getEffraLightTypeface(holder.itemView.getContext()));
        holder.tv_noti_message.setTypeface(AppUiUtils.getEffraLightTypeface(holder.itemView.getContext()));

        holder.tv_noti_title.setText(notifications.get(position).getTitle());
        holder.tv_noti_datetime.setText(notifications.get(position).getDateString());
        holder.tv_noti_message.setText(notifications.get(position).getMessage());

        // A non-empty read_at counts as read and gets a regular title; a null or empty read_at
        // gets a bold one.
        if (notifications.get(position).getRead_at() != null && !notifications.get(position).getRead_at().isEmpty()) {
            Timber.d("Read");
            holder.tv_noti_title.setTypeface(AppUiUtils.getEffraRegularTypeface(holder.itemView.getContext()));
        } else {
            Timber.d("UnRead");
            holder.tv_noti_title.setTypeface(AppUiUtils.getEffraBoldTypeface(holder.itemView.getContext()));
        }

        // The handler captures the position from this bind and reads the list when tapped, so it
        // opens whatever notification is at that index at tap time.
        holder.cl_noti.setOnClickListener(v -> {
            NotificationDetailActivity.start(holder.itemView.getContext(), notifications.get(position), source);
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ConstraintLayout cl_noti;

        TextView tv_noti_title;

        TextView tv_noti_datetime;

        TextView tv_noti_message;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

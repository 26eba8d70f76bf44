/*
 * Shows a visit's attachments, one row each with file type, name and size. Taps on a row's delete
 * view go to the listener given at construction. The list passed in is used directly; the adapter
 * never changes it, so the owner removes items and notifies the adapter.
 */
package com.cyvevia.aon.ui.Data;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.cyvevia.aon.ui.Model.VisitAttach;
import com.cyvevia.aon.ui.R;

import java.util.List;

public class VisitAttchAdapter extends RecyclerView.Adapter<VisitAttchAdapter.ViewHolder> {

    private AttachmentActionListener listener;

    private List<VisitAttach> attachments;

    public VisitAttchAdapter(Context context, List<VisitAttach> attachments, AttachmentActionListener listener) {
        this.attachments = attachments;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return attachments.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        VisitAttach attachment = attachments.get(position);

        if(attachment.getFileName() != null){
            holder.txt_e3_file_name.setText(attachment.getFileName());
        }

        // A missing size shows "-" so the field is never left blank.
        if(attachment.getFileSize() != null){
            holder.txt_e3_file_size.setText(attachment.getFileSize());
        }else{
            holder.txt_e3_file_size.setText("-");
        }

        if(attachment.getFileType() != null){
            holder.txt_img_file_type.setText(attachment.getFileType());
        }

        // Marks the holder as not recyclable, so RecyclerView won't return it to its pool for
        // reuse by another row.
        holder.setIsRecyclable(false);
    }

    public interface AttachmentActionListener{
        void onDeleteClick(View v, int position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_attachment, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txt_img_file_type;
        TextView txt_e3_file_name;
        TextView txt_e3_file_size;
        TextView txt_e3_del;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // getAdapterPosition is read at tap time rather than bind time, so it stays correct
            // after earlier rows are removed. It can be RecyclerView.NO_POSITION while such a
            // change is still pending. The listener must be non-null, since it is called directly.
            txt_e3_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onDeleteClick(v, getAdapterPosition());
                }
            });

        }
    }
}

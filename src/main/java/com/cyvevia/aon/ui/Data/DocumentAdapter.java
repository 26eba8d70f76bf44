/*
 * Adapts a list of DocumentListItem objects to a RecyclerView, one row per item. Each row is
 * inflated from the document_list layout, its views are bound through ButterKnife in the holder's
 * constructor, and its label shows the item's name. The adapter keeps the caller's list by
 * reference, so later changes to that list reach the screen only after the caller notifies the
 * adapter.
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

import com.cyvevia.aon.ui.Model.DocumentListItem;
import com.cyvevia.aon.ui.R;

import java.util.List;

public class DocumentAdapter extends RecyclerView.Adapter<DocumentAdapter.ViewHolder> {
    List<DocumentListItem> documents;

    static class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rl_document;
        TextView txt_document;

        public ViewHolder(View view) {
            super(view);
            // Binding has to run in the constructor so rl_document and txt_document are set before
            // onBindViewHolder uses them.
            ButterKnife.bind(this, view);
        }
    }

    public DocumentAdapter(Context context, List<DocumentListItem> list) {
        this.documents = list;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // RecyclerView passes a position below getItemCount, so this index always falls inside the
        // current list.
        final DocumentListItem documentListItem = this.documents.get(position);
        viewHolder.txt_document.setText(documentListItem.getName());
        viewHolder.rl_document.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must not be null, since size() is called on it directly.
        return this.documents.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.document_list, viewGroup, false));
    }
}

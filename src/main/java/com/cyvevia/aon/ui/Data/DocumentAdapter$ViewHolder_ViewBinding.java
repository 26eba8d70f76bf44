/*
 * Finds the document row's container and label views by id and assigns them to a
 * DocumentAdapter.ViewHolder; unbind sets both back to null.
 */
package com.cyvevia.aon.ui.Data;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvevia.aon.ui.R;

public class DocumentAdapter$ViewHolder_ViewBinding implements Unbinder {
    private DocumentAdapter.ViewHolder target;

    public DocumentAdapter$ViewHolder_ViewBinding(DocumentAdapter.ViewHolder documentAdapter$ViewHolder, View view) {
        this.target = documentAdapter$ViewHolder;
        // Each lookup throws IllegalStateException naming the field if the id is absent from the
        // inflated row or belongs to a view of another type.
        documentAdapter$ViewHolder.rl_document = Utils.findRequiredViewAsType(view, R.id.rl_document, "field 'rl_document'", RelativeLayout.class);
        documentAdapter$ViewHolder.txt_document = Utils.findRequiredViewAsType(view, R.id.txt_document, "field 'txt_document'", TextView.class);
    }

    @Override
    public void unbind() {
        DocumentAdapter.ViewHolder documentAdapter$ViewHolder = this.target;
        // Calling unbind twice throws, because the first call already set target to null.
        if (documentAdapter$ViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        documentAdapter$ViewHolder.rl_document = null;
        documentAdapter$ViewHolder.txt_document = null;
    }
}

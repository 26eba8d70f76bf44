/*
 * Looks up the tvDiagnosis view inside a row's layout and stores it on a
 * DiagnosisRecyclerAdapter$ViewHolder, then clears that reference again on unbind.
 */
package com.cyvevia.aon.ui.Data;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvevia.aon.ui.R;

public class DiagnosisRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
    private DiagnosisRecyclerAdapter$ViewHolder target;

    public DiagnosisRecyclerAdapter$ViewHolder_ViewBinding(DiagnosisRecyclerAdapter$ViewHolder diagnosisRecyclerAdapter$ViewHolder, View view) {
        this.target = diagnosisRecyclerAdapter$ViewHolder;
        // Throws IllegalStateException, with the quoted field description in its message, if the
        // layout has no view with this id or that view is not a TextView.
        diagnosisRecyclerAdapter$ViewHolder.tvDiagnosis = Utils.findRequiredViewAsType(view, R.id.tvDiagnosis, "field 'tvDiagnosis'", TextView.class);
    }

    @Override
    public void unbind() {
        DiagnosisRecyclerAdapter$ViewHolder diagnosisRecyclerAdapter$ViewHolder = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (diagnosisRecyclerAdapter$ViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        diagnosisRecyclerAdapter$ViewHolder.tvDiagnosis = null;
    }
}

/*
 * Holds the tvDiagnosis text view for one diagnosis row; its binding class fills it in and clears
 * it again.
 */
package com.cyvevia.aon.ui.Data;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

class DiagnosisRecyclerAdapter$ViewHolder extends RecyclerView.ViewHolder {
    TextView tvDiagnosis;

    protected DiagnosisRecyclerAdapter$ViewHolder() {
        super(null);
    }
}

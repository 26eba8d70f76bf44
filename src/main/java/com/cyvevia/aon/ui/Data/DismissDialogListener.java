/*
 * Closes the adapter's progress dialog when the OK button of a generic consultation-cost error
 * alert is pressed.
 */
package com.cyvevia.aon.ui.Data;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {

    final ConsultationCostCallback callback;

    DismissDialogListener(ConsultationCostCallback callback) {

        this.callback = callback;

    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        callback.adapter.progressDialog.dismiss();
    }
}

/*
 * Decides, when the user acknowledges the visit-limit alert, whether a successful
 * consultation-cost reply may still be booked. It keeps the raw response and the JSON already
 * built from its body. When the private consultation cost has no grand total, a
 * TeleDashboardFragment with the adapter's userData is added and put on the back stack. Otherwise
 * bookAppointment runs with the stored JSON and the schedule and clinical-info ids held by the
 * callback.
 */
package com.cyvevia.aon.ui.Data;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import retrofit2.Response;

import com.cyvevia.aon.ui.Model.ConsultationCostReturnObj;
import com.cyvevia.aon.ui.R;
import com.cyvevia.aon.ui.View.Fragment.TeleDashboardFragment;

class VisitLimitDialogListener implements DialogInterface.OnClickListener {

    final ConsultationCostCallback callback;
    final Response response;
    final String bodyJson;

    VisitLimitDialogListener(ConsultationCostCallback callback, Response response, String json) {
        this.callback = callback;
        this.response = response;
        this.bodyJson = json;

    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The response is held untyped, so its body is cast back to ConsultationCostReturnObj
        // before the grand total is read.
        if (((ConsultationCostReturnObj) response.body()).getConsultationCostPrivate().getGrandTotal() == null) {
            Bundle args = new Bundle();
            args.putString("userData", callback.adapter.userData);
            Fragment fragment = new TeleDashboardFragment();
            FragmentTransaction transaction = ((FragmentActivity) callback.adapter.context).getSupportFragmentManager().beginTransaction();
            fragment.setArguments(args);
            transaction.add(R.id.frame, fragment);
            transaction.addToBackStack(null);
            transaction.commit();
        } else {
            callback.adapter.bookAppointment(bodyJson, callback.scheduleId, callback.clinicalInfoId);
        }

    }
}

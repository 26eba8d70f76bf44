/*
 * Returns the user to the tele dashboard when the OK button of a visit-limit error alert is
 * pressed. The adapter's progress dialog is dismissed first. A TeleDashboardFragment carrying the
 * adapter's userData is then added over R.id.frame and put on the back stack, so Back leads to the
 * booking screen again.
 */
package com.cyvevia.aon.ui.Data;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.cyvevia.aon.ui.R;
import com.cyvevia.aon.ui.View.Fragment.TeleDashboardFragment;

class DashboardNavigationListener implements DialogInterface.OnClickListener {

    final ConsultationCostCallback callback;

    DashboardNavigationListener(ConsultationCostCallback callback) {

        this.callback = callback;

    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        callback.adapter.progressDialog.dismiss();
        Bundle args = new Bundle();
        args.putString("userData", callback.adapter.userData);
        Fragment fragment = new TeleDashboardFragment();
        // The adapter's context is cast here, so it has to be a FragmentActivity.
        FragmentTransaction transaction = ((FragmentActivity) callback.adapter.context).getSupportFragmentManager().beginTransaction();
        fragment.setArguments(args);
        transaction.add(R.id.frame, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }
}

/*
 * Handles the reply to the consultation-cost request sent by
 * TeleDoctorAdapter.checkConsultationCost and decides whether booking goes on. A successful reply
 * with status "ok" is turned into JSON and passed to adapter.bookAppointment. When its action
 * messages include the visit-limit code, an alert is shown first and VisitLimitDialogListener
 * decides what happens. An error reply is parsed as JSON, and each listed action error leads to an
 * alert, a return to the dashboard, or a token refresh that repeats the cost check. The adapter's
 * progressDialog, activity, context and language are read directly from its package-private
 * fields.
 */
package com.cyvevia.aon.ui.Data;

import android.widget.Toast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.google.gson.Gson;
import com.cyvevia.aon.ui.Model.ConsultationCostReturnObj;
import com.cyvevia.aon.ui.Utils.AppUiUtils;
import com.cyvevia.aon.ui.Utils.ErrorMessageMapper;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class ConsultationCostCallback implements Callback<ConsultationCostReturnObj> {

    /**
     * These hold the schedule id, clinical-info id, formatted date, colon-free time and clinic
     * code given to the cost check. Booking, and a retry after a token refresh, reuse them
     * unchanged.
     */
    final TeleDoctorAdapter adapter;
    final String scheduleId;
    final String clinicalInfoId;
    final String date;
    final String time;
    final String clinicCode;

    ConsultationCostCallback(TeleDoctorAdapter adapter, String scheduleId, String clinicalInfoId, String date, String time, String clinicCode) {
        this.adapter = adapter;
        this.scheduleId = scheduleId;
        this.clinicalInfoId = clinicalInfoId;
        this.date = date;
        this.time = time;
        this.clinicCode = clinicCode;
    }

    @Override
    public void onResponse(Call<ConsultationCostReturnObj> call, Response<ConsultationCostReturnObj> response) {
        // The progress dialog shown by checkConsultationCost is dismissed first, whatever the
        // outcome.
        adapter.progressDialog.dismiss();
        if (response.isSuccessful()) {
            String status = response.body().getStatus();
            // A successful HTTP reply whose status is anything other than "ok" ends here with no
            // alert and no booking.
            if (status.equals("ok")) {
                Gson jsonParser = new Gson();
                // The whole reply body becomes JSON text, which bookAppointment later hands to the
                // confirmation screen as "consultationCost".
                String json = jsonParser.toJson(response.body());
                List<String> errors = response.body().getActionMessages();
                // Any action message may set hasVisitlimit; later messages do not clear it.
                if (errors.size() > 0) {
                    boolean hasVisitlimit = false;
                    for (int i = 0; i < errors.size(); i++) {
                        hasVisitlimit = hasVisitlimit || errors.get(i).equals("patient.error.exceed.visitPerPeriod");
                    }
                    // The visit-limit alert does not stop booking by itself; on OK,
                    // VisitLimitDialogListener either books or returns to the dashboard.
                    if (hasVisitlimit) {
                        AppUiUtils.showAlertDialog(adapter.activity, "", ErrorMessageMapper.getErrorMessage("patient.error.exceed.visitPerPeriod", adapter.language),
                                adapter.language.getCustomTranslation().getOk(), new VisitLimitDialogListener(this, response, json));
                    } else {
                        adapter.bookAppointment(json, scheduleId, clinicalInfoId);
                    }
                } else {
                    adapter.bookAppointment(json, scheduleId, clinicalInfoId);
                }
            }
        } else {
            try {
                // An error body that is not JSON, or that has no "actionErrors" array, throws here
                // and ends in the toast below.
                JSONObject jObjError = new JSONObject(response.errorBody().string());
                JSONArray err = jObjError.getJSONArray("actionErrors");
                String[] actionErrors = new String[err.length()];
                String expDate = "";
                // "expiryDate" is read only when the error body contains it.
                if (jObjError.has("expiryDate")) {
                    expDate = jObjError.getString("expiryDate");
                }
                // Each error is handled in turn, so a body listing two errors can open two alerts,
                // or an alert plus a token refresh.
                for (int i = 0; i < err.length(); i++) {
                    actionErrors[i] = err.getString(i);
                    if (actionErrors[i].equals("patient.error.exceed.visitPerPeriod")) {
                        AppUiUtils.showAlertDialog(adapter.activity, "", ErrorMessageMapper.getErrorMessage(actionErrors[i], adapter.language),
                                adapter.language.getCustomTranslation().getOk(), new DashboardNavigationListener(this));
                    } else if (actionErrors[i].equals("mobile.error.token")) {
                        // An expired-token error fetches a new token and repeats the cost check
                        // with the same inputs instead of showing an alert.
                        adapter.refreshTokenAndBook(scheduleId, date, time, clinicalInfoId, clinicCode);
                    } else {
                        // The expiry date is appended directly after the mapped message and is
                        // empty when the body has none.
                        AppUiUtils.showAlertDialog(adapter.activity, "", ErrorMessageMapper.getErrorMessage(actionErrors[i], adapter.language) + expDate, adapter.language.getCustomTranslation().getOk(), new DismissDialogListener(this));
                    }
                }
            } catch (Exception e) {
                Toast.makeText(adapter.context, e.getMessage(), Toast.LENGTH_LONG).show();
            }

        }
    }

    @Override
    public void onFailure(Call<ConsultationCostReturnObj> call, Throwable throwable) {
        // A transport failure only shows the no-server alert; the cost check is not retried.
        adapter.progressDialog.dismiss();
        AppUiUtils.showAlertDialog(adapter.context, "", adapter.language.getAlerts().getNoserver(), adapter.language.getCustomTranslation().getOk(), null);
        throwable.getMessage();
        throwable.printStackTrace();
    }

}

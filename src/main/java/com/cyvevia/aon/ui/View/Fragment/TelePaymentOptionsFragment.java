/*
 * Supplies the consultation details to PaymentOptionsFragment's payment flow: it parses the cost,
 * schedule and profile arguments, bills the chosen tier and, once payment is done, records it in
 * two calls. submit first posts the visit to the member API with the oauth token; only an ok
 * answer leads to submitPayment, and only its success leads to showBooked. Missing amounts count
 * as zero throughout, and the schedule's date and times are reformatted for the member API,
 * falling back to the raw strings when they don't parse.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cyvevia.aon.ui.Model.AppointmentPaymentObj;
import com.cyvevia.aon.ui.Model.ConsultationCostItem;
import com.cyvevia.aon.ui.Model.ConsultationCostReturnObj;
import com.cyvevia.aon.ui.Model.LFUserInfoReturnObj;
import com.cyvevia.aon.ui.Model.MemberList;
import com.cyvevia.aon.ui.Model.SubmitConsultObj;
import com.cyvevia.aon.ui.Model.SubmitConsultReturnObj;
import com.cyvevia.aon.ui.Model.TeleDoctorScheduling;
import com.cyvevia.aon.ui.Model.TeleLoginReturnObj;
import com.cyvevia.aon.ui.R;
import com.cyvevia.aon.ui.Utils.ErrorMessageMapper;
import com.cyvevia.aon.ui.Utils.RealmManager;
import com.cyvevia.aon.ui.Utils.SharedPrefs;
import com.cyvevia.aon.ui.api.ApiClientFactory;
import com.cyvevia.aon.ui.api.ApiService;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Paying for a booked tele-consultation (after TeleConfirmationFragment, which hands on
 * doctorName, doctorId, clinicCode, scheduleData, userData, clinicalInfoId, symptomsObj,
 * consultationCost and appointmentId). The bill is the consultation cost's tier of the chosen
 * option. Once paid (see PaymentOptionsFragment) the visit is recorded with the member API
 * (m_submitTransactionNew, which gives the visit id) and the payment with the tele backend
 * (submit/appointment/payment); then TeleCSuccessfullFragment shows the booking.
 */
public class TelePaymentOptionsFragment extends PaymentOptionsFragment {

    /**
     * Kept so the string arguments can be read at submit time.
     */
    private Bundle args;
    private ConsultationCostReturnObj cost;
    private TeleDoctorScheduling schedule;
    private LFUserInfoReturnObj.Data user;

    @Override
    void readArguments(Bundle args) {
        this.args = args;
        Gson gson = new Gson();
        cost = gson.fromJson(args.getString("consultationCost"), ConsultationCostReturnObj.class);
        schedule = gson.fromJson(args.getString("scheduleData"), TeleDoctorScheduling.class);
        user = gson.fromJson(args.getString("userData"), LFUserInfoReturnObj.Data.class);
    }

    /** A tier counts when it has a consult price, as on the confirmation. */
    private ConsultationCostItem tier(String option) {
        // The corporate item is picked only for CORPORATE; any other option uses the private item.
        ConsultationCostItem item = CORPORATE.equals(option) ? cost.getConsultationCostCorporate() : cost.getConsultationCostPrivate();
        return item == null || item.getConsultPrice() == null ? null : item;
    }

    /**
     * Unboxes a nullable amount, treating null as 0 so bills and requests never carry a null
     * figure.
     */
    private static double amount(Double value) {
        return value == null ? 0 : value;
    }

    @Override
    double[] bill(String option) {
        ConsultationCostItem item = tier(option);
        // Grand total, claim and unclaim in that order; for example, a tier with a grand total of
        // 30 and no claim or unclaim bills 30, 0, 0.
        return item == null ? null : new double[]{amount(item.getGrandTotal()), amount(item.getClaim()), amount(item.getUnclaim())};
    }

    @Override
    String orderId() {
        // The -C suffix marks consultation orders apart from the -M medicine orders made on the
        // same appointment.
        return args.getString("appointmentId") + "-C" + System.currentTimeMillis();
    }

    @Override
    String orderDescription() {
        return "Tele-consultation with " + args.getString("doctorName");
    }

    /** The visit with the member API first: its id goes with the payment to the tele backend. */
    @Override
    void submit(String paymentId, String cardInfo) {
        ConsultationCostItem item = tier(paymentOption);
        // The member is the one at the stored position, as when signing in.
        MemberList member = RealmManager.getInstance().getMembers().get(SharedPrefs.getInt(getActivity(), "position"));
        String[] visit = visitDateAndTimes();
        SubmitConsultObj consult = new SubmitConsultObj(member.getMemberUUID(), user.getCertificate(), user.getFullName(), visit[0], visit[1],
                visit[2], args.getString("doctorId"), args.getString("doctorName"), amount(item.getTax()), amount(item.getGrandTotal()),
                amount(item.getClaim()), amount(item.getUnclaim()), args.getString("appointmentId"), paymentId, selfPay(), paymentOption,
                args.getString("clinicCode"));
        ApiClientFactory.getFhnRetrofit().create(ApiService.class)
                .submitConsultTransaction(consult, SharedPrefs.getString(getActivity(), "oauthToken"))
                .enqueue(new Callback<SubmitConsultReturnObj>() {
                    @Override
                    public void onResponse(Call<SubmitConsultReturnObj> call, Response<SubmitConsultReturnObj> response) {
                        // Returns without effect once the fragment is detached, so no alert is
                        // shown on a departed screen.
                        if (!isAdded()) {
                            return;
                        }
                        SubmitConsultReturnObj answer = response.body();
                        if (answer != null && "ok".equals(answer.getStatus())) {
                            // The member API's visit id goes on as a string together with the
                            // member's company name.
                            submitPayment(String.valueOf(answer.getVisitId()), paymentId, cardInfo, item, member.getCompanyName());
                        } else if (answer != null && answer.getActionErrors() != null && !answer.getActionErrors().isEmpty()) {
                            alert(ErrorMessageMapper.getErrorMessage(answer.getActionErrors().get(0), language));
                        } else {
                            alert(language.getAlerts().getNoserver());
                        }
                    }

                    @Override
                    public void onFailure(Call<SubmitConsultReturnObj> call, Throwable t) {
                        if (isAdded()) {
                            alert(language.getAlerts().getNoserver());
                        }
                    }
                });
    }

    private void submitPayment(String visitId, String paymentId, String cardInfo, ConsultationCostItem item, String company) {
        // Repeats the tier's figures, with missing ones as 0, plus the consult price; the argument
        // order must match the AppointmentPaymentObj constructor.
        AppointmentPaymentObj payment = new AppointmentPaymentObj(args.getString("appointmentId"), visitId, paymentId,
                String.valueOf(amount(item.getTax())), String.valueOf(amount(item.getClaim())), String.valueOf(amount(item.getUnclaim())),
                String.valueOf(amount(item.getGrandTotal())), String.valueOf(selfPay()), paymentOption, cardInfo, company,
                String.valueOf(amount(item.getConsultPrice())));
        ApiClientFactory.getOpenWebRetrofit().create(ApiService.class)
                .submitAppointmentPayment(payment, "YOUR_CLIENT_ID", TeleDashboardFragment.AUTHORIZATION, accountToken)
                .enqueue(teleStep(TeleLoginReturnObj::getCode, TeleLoginReturnObj::getMessage, body -> showBooked(visitId)));
    }

    /** The booking's steps leave the back stack; the success screen takes the frame. */
    private void showBooked(String visitId) {
        JsonObject symptoms = new Gson().fromJson(args.getString("symptomsObj"), JsonObject.class);
        Bundle booked = new Bundle();
        booked.putString("scheduleData", args.getString("scheduleData"));
        booked.putString("userData", args.getString("userData"));
        booked.putString("visitID", visitId);
        // True only when the symptoms JSON has that exact question text as a key with a non-empty
        // answer.
        booked.putBoolean("isDrugAllergy", symptoms != null && symptoms.has("Do you have any drug allergies?")
                && !symptoms.get("Do you have any drug allergies?").getAsString().isEmpty());
        Fragment success = new TeleCSuccessfullFragment();
        success.setArguments(booked);
        FragmentManager manager = getActivity().getSupportFragmentManager();
        // Popping with a null name and POP_BACK_STACK_INCLUSIVE clears the whole back stack, so
        // back from the success screen cannot return to the booking steps.
        manager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        manager.beginTransaction().replace(R.id.frame, success).commit();
    }

    /** The slot as the member API takes visits: "dd MMM yyyy" and "HHmm" times. */
    private String[] visitDateAndTimes() {
        // H:mm accepts begin times with or without a leading zero, and HHmm rewrites them: 9:30
        // becomes 0930 and 14:05 becomes 1405.
        SimpleDateFormat time = new SimpleDateFormat("H:mm", Locale.ENGLISH);
        SimpleDateFormat hhmm = new SimpleDateFormat("HHmm", Locale.ENGLISH);
        try {
            return new String[]{new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(schedule.getDate())),
                    hhmm.format(time.parse(schedule.getBeginTime())), hhmm.format(time.parse(schedule.getEndTime()))};
        } catch (ParseException e) {
            // If any one of the three values fails to parse, all three are sent as stored, not
            // only the one that failed.
            return new String[]{schedule.getDate(), schedule.getBeginTime(), schedule.getEndTime()};
        }
    }
}

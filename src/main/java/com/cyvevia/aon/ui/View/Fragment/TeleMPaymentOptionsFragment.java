/*
 * Supplies the medicine-delivery details to the shared payment flow of PaymentOptionsFragment: it
 * parses the arguments, reports the bill for a chosen tier, builds the order id and description,
 * and sends the result once payment is done. readArguments must run before the other overrides,
 * because they read the appointment, drug cost and Bundle it stores. submit builds one
 * prescription request from the tier's drug-only and overall amounts, the delivery address and
 * times, and on a successful tele step replaces the frame with the success screen.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.cyvevia.aon.ui.Model.AppointmentInfoReturnObj;
import com.cyvevia.aon.ui.Model.CalculateDrugCostItem;
import com.cyvevia.aon.ui.Model.CalculateDrugCostReturnObj;
import com.cyvevia.aon.ui.Model.SubmitPrescriptionObj;
import com.cyvevia.aon.ui.Model.SubmitPrescriptionReturnObj;
import com.cyvevia.aon.ui.R;
import com.cyvevia.aon.ui.api.ApiClientFactory;
import com.cyvevia.aon.ui.api.ApiService;
import com.google.gson.Gson;


/**
 * Paying for the prescribed medicine and its delivery (after TeleMedicalDeliveryFragment, which
 * hands on appointmentInfo, deliveryAddress, drugCost, paymentOption, dateSelected,
 * deliveryBeginTime/EndTime, addressFull and notes). The bill is the drug cost's tier of the
 * payment option, delivery included (the overall amounts); once paid (see PaymentOptionsFragment)
 * submit/prescription records the delivery and the payment, and TeleMSuccessfullFragment shows
 * the delivery (its code is the delivery id of the drug cost).
 */
public class TeleMPaymentOptionsFragment extends PaymentOptionsFragment {

    /**
     * Set by readArguments and read by every later override.
     */
    private AppointmentInfoReturnObj.Data appointment;
    private CalculateDrugCostReturnObj drugCost;
    private Bundle args;

    @Override
    void readArguments(Bundle args) {
        this.args = args;
        Gson gson = new Gson();
        appointment = gson.fromJson(args.getString("appointmentInfo"), AppointmentInfoReturnObj.Data.class);
        drugCost = gson.fromJson(args.getString("drugCost"), CalculateDrugCostReturnObj.class);
        // Sets the parent's paymentOption from the argument; submit later prices this tier.
        paymentOption = args.getString("paymentOption");
    }

    /**
     * Picks the corporate item only for the CORPORATE option and the private one otherwise; a tier
     * with no overall grand total counts as absent and gives null.
     */
    private CalculateDrugCostItem tier(String option) {
        CalculateDrugCostItem item = CORPORATE.equals(option) ? drugCost.getDrugCostCorporate() : drugCost.getDrugCostPrivate();
        return item == null || item.getOverallGrandTotal() == null ? null : item;
    }

    @Override
    double[] bill(String option) {
        CalculateDrugCostItem item = tier(option);
        // The bill is grand total, claim and unclaim in that order, all overall figures, so
        // delivery is included; null means this option has no price.
        return item == null ? null : new double[]{item.getOverallGrandTotal(), item.getOverallClaim(), item.getOverallUnclaim()};
    }

    @Override
    String orderId() {
        // The -M suffix and the current milliseconds keep each attempt's id distinct for the same
        // appointment; for example, appointment 42 gives 42-M followed by the time.
        return appointment.getAppointmentId() + "-M" + System.currentTimeMillis();
    }

    @Override
    String orderDescription() {
        return "Medicine delivery for consultation " + appointment.getAppointmentId();
    }

    @Override
    void submit(String paymentId, String cardInfo) {
        CalculateDrugCostItem item = tier(paymentOption);
        SubmitPrescriptionObj.DeliveryAddress address = new Gson().fromJson(args.getString("deliveryAddress"), SubmitPrescriptionObj.DeliveryAddress.class);
        // The payment mixes the tier's drug-only figures (drug total, tax, claim, unclaim, grand
        // total) with the overall ones and the delivery fee; the argument order must match the
        // PaymentInfo constructor.
        SubmitPrescriptionObj.PaymentInfo payment = new SubmitPrescriptionObj.PaymentInfo(appointment.getConsultationPaymentInfo().getVisitId(),
                paymentId, String.valueOf(item.getDrugTotal()), String.valueOf(item.getTax()), String.valueOf(item.getClaim()),
                String.valueOf(item.getUnclaim()), String.valueOf(item.getGrandTotal()), String.valueOf(selfPay()), paymentOption, cardInfo,
                appointment.getConsultationPaymentInfo().getCompanyOfPatient(), String.valueOf(drugCost.getDeliveryInfo().getDeliveryFee()),
                String.valueOf(item.getOverallTax()), String.valueOf(item.getOverallClaim()), String.valueOf(item.getOverallUnclaim()),
                String.valueOf(item.getOverallGrandTotal()));
        SubmitPrescriptionObj prescription = new SubmitPrescriptionObj(appointment.getAppointmentId(), address,
                args.getString("deliveryBeginTime"), args.getString("deliveryEndTime"), args.getString("notes"), payment);
        ApiClientFactory.getOpenWebRetrofit().create(ApiService.class)
                .submitPrescription(prescription, "YOUR_CLIENT_ID", TeleDashboardFragment.AUTHORIZATION, accountToken)
                .enqueue(teleStep(SubmitPrescriptionReturnObj::getCode, SubmitPrescriptionReturnObj::getMessage, body -> {
                    Bundle done = new Bundle();
                    // The success screen's code is the drug cost's delivery id, and the four
                    // delivery display values are copied through unchanged.
                    done.putString("deliveryCode", String.valueOf(drugCost.getDeliveryInfo().getDeliveryId()));
                    for (String key : new String[]{"dateSelected", "deliveryBeginTime", "deliveryEndTime", "addressFull"}) {
                        done.putString(key, args.getString(key));
                    }
                    Fragment success = new TeleMSuccessfullFragment();
                    success.setArguments(done);
                    // Replaced without a back-stack entry, so back does not return to payment.
                    getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.frame, success).commit();
                }));
    }
}

package com.cyvevia.aon.ui.View.Fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.cyvevia.aon.ui.Model.LanguageRetunObj;
import com.cyvevia.aon.ui.Model.PaymentDetailsReturnObj;
import com.cyvevia.aon.ui.Model.PaymentSessionObj;
import com.cyvevia.aon.ui.Model.PaymentSessionReturnObj;
import com.cyvevia.aon.ui.R;
import com.cyvevia.aon.ui.Utils.AppUiUtils;
import com.cyvevia.aon.ui.Utils.SharedPrefs;
import com.cyvevia.aon.ui.api.ApiClientFactory;
import com.cyvevia.aon.ui.api.ApiService;

import java.util.Locale;
import java.util.function.Consumer;
import java.util.function.Function;

import butterknife.ButterKnife;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * What the two payment screens share (fragment_tele_payment_options; their _ViewBindings fill the
 * fields): the bill of the chosen payment option (corporate or private, the cost tiers), the
 * terms box that enables Pay, and Pay itself. An amount left to the member is paid by card on the
 * payment gateway's hosted checkout (Mastercard Payment Gateway Services, API 56): a checkout
 * session for the order, its payment page in the browser, the pending order kept in SharedPrefs'
 * current_pay; when the member is back (onResume) the order is retrieved, current_pay cleared, and
 * only a captured payment goes on to submit(); otherwise the failure is shown. Nothing to pay goes
 * on to submit() at once.
 */
public abstract class PaymentOptionsFragment extends Fragment {

    /** The merchant's gateway account and API credentials, which the source does not hold. */
    static final String MERCHANT_ID = "YOUR_MERCHANT_ID";
    static final String GATEWAY_AUTHORIZATION = "YOUR_GATEWAY_AUTHORIZATION";
    static final String CORPORATE = "corporate";
    static final String PRIVATE = "private";

    TextView tvPayment;
    TextView tvPaymentSub;
    TextView tv_total_bill;
    TextView tv_grand_total;
    TextView txt_grand_total;
    TextView tv_corporate_benefit;
    TextView txt_corporate_benefit;
    TextView tv_self_pay;
    TextView txt_self_pay;
    TextView tv_total_amount;
    TextView txt_total_amount;
    CheckBox cb_term_cond;
    TextView txt_term_cond;
    LinearLayout ln_payment;
    TextView tv_option1;
    TextView tv_option2;
    Button btn_pay;

    LanguageRetunObj language;
    String accountToken;
    /** The chosen option, "corporate" or "private", as the payment's paymentOption. */
    String paymentOption;
    /** The pending order's outcome is being asked for. */
    private boolean checkingPay;

    /** Reads the screen's arguments. */
    abstract void readArguments(Bundle args);

    /** The bill of an option: {total bill, corporate benefit, self pay}, or null when it has none. */
    abstract double[] bill(String option);

    /** The gateway order's id and description for this payment. */
    abstract String orderId();

    abstract String orderDescription();

    /** Records the payment (paymentId and card are empty when nothing was paid by card). */
    abstract void submit(String paymentId, String cardInfo);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tele_payment_options, container, false);
        ButterKnife.bind(this, view);
        language = AppUiUtils.loadLanguage(getActivity(), SharedPrefs.getString(getActivity(), "LanguagePrefKey"));
        accountToken = SharedPrefs.getString(getActivity(), "accountToken");
        readArguments(getArguments());
        // Falls back when the arguments name no option, or one without a bill: corporate if it has
        // a bill, else private. choose() below indexes the chosen option's bill.
        if (paymentOption == null || bill(paymentOption) == null) {
            paymentOption = bill(CORPORATE) != null ? CORPORATE : PRIVATE;
        }
        tvPayment.setText("Payment");
        tvPaymentSub.setText("Review your bill and choose how to pay");
        tv_total_bill.setText("Total Bill");
        tv_grand_total.setText("Grand Total (incl. GST)");
        tv_corporate_benefit.setText("Corporate Benefit");
        tv_self_pay.setText("Self Pay");
        tv_total_amount.setText("Total Amount Payable");
        txt_term_cond.setText("I agree to the Terms & Conditions of the tele-consultation service");
        tv_option1.setText("Corporate plan");
        tv_option2.setText("Private (self-paid)");
        btn_pay.setText("Pay");
        // The option switch shows only when both options have a bill. With one, that one is
        // preselected above and cannot be changed.
        ln_payment.setVisibility(bill(CORPORATE) != null && bill(PRIVATE) != null ? View.VISIBLE : View.GONE);
        tv_option1.setOnClickListener(v -> choose(CORPORATE));
        tv_option2.setOnClickListener(v -> choose(PRIVATE));
        // Pay follows the terms box and is enabled only while the box is checked.
        cb_term_cond.setOnCheckedChangeListener((box, checked) -> btn_pay.setEnabled(checked));
        // Starts disabled because the listener fires only on a change, not for the box's starting
        // state.
        btn_pay.setEnabled(false);
        btn_pay.setOnClickListener(v -> pay());
        choose(paymentOption);
        return view;
    }

    private void choose(String option) {
        paymentOption = option;
        double[] bill = bill(option);
        // bill is {total bill, corporate benefit, self pay}. Both self pay and total payable show
        // index 2, the member's share. For example, {120, 80, 40} shows $120.00, $80.00, $40.00
        // and $40.00.
        txt_grand_total.setText(money(bill[0]));
        txt_corporate_benefit.setText(money(bill[1]));
        txt_self_pay.setText(money(bill[2]));
        txt_total_amount.setText(money(bill[2]));
        tv_option1.setBackgroundResource(CORPORATE.equals(option) ? R.color.colorline : R.color.white);
        tv_option2.setBackgroundResource(PRIVATE.equals(option) ? R.color.colorline : R.color.white);
    }

    static String money(double amount) {
        // Locale.ENGLISH keeps the decimal point whatever the device locale, so 12.5 gives
        // "$12.50".
        return String.format(Locale.ENGLISH, "$%.2f", amount);
    }

    double selfPay() {
        // The member's share of the current option. pay() and the checkout amount both read it, so
        // a later choose() changes what is charged.
        return bill(paymentOption)[2];
    }

    private void pay() {
        if (!AppUiUtils.isNetworkAvailable(getContext())) {
            alert(language.getAlerts().getNointernet());
        } else if (selfPay() <= 0) {
            submit("", "");
        } else {
            openCheckout();
        }
    }

    /** A checkout session for the order, then its payment page; the order waits in current_pay. */
    private void openCheckout() {
        // Read once so the same id goes into the session and into current_pay, which onResume
        // later looks up.
        String orderId = orderId();
        // The amount goes as a two-decimal string in SGD, so 40.5 becomes "40.50".
        PaymentSessionObj session = new PaymentSessionObj("CREATE_CHECKOUT_SESSION",
                new PaymentSessionObj.Order(String.format(Locale.ENGLISH, "%.2f", selfPay()), "SGD", orderDescription(), orderId),
                new PaymentSessionObj.Interaction("PURCHASE",
                        new PaymentSessionObj.Interaction.DisplayControl("SHOW", "SHOW", "HIDE", "HIDE", "HIDE"), null, null));
        ApiClientFactory.getMastercardRetrofit().create(ApiService.class).createPaymentSession(MERCHANT_ID, session, GATEWAY_AUTHORIZATION)
                .enqueue(new Callback<PaymentSessionReturnObj>() {
                    @Override
                    public void onResponse(Call<PaymentSessionReturnObj> call, Response<PaymentSessionReturnObj> response) {
                        // The answer can arrive after the fragment has left its activity, when
                        // getActivity() and alert() would have no context.
                        if (!isAdded()) {
                            return;
                        }
                        if (!response.isSuccessful() || response.body() == null || response.body().getSession() == null) {
                            alert(language.getAlerts().getNoserver());
                            return;
                        }
                        // Saved before the browser opens. SharedPrefs outlives this fragment, so
                        // the order is still found when the member returns.
                        SharedPrefs.saveCurrentPay(getActivity(), orderId);
                        // The hosted payment page is under the gateway client's base URL, at
                        // checkout/pay/<session id>.
                        Uri page = Uri.parse(ApiClientFactory.getMastercardRetrofit().baseUrl() + "checkout/pay/"
                                + response.body().getSession().getId());
                        startActivity(new Intent(Intent.ACTION_VIEW, page));
                    }

                    @Override
                    public void onFailure(Call<PaymentSessionReturnObj> call, Throwable t) {
                        if (isAdded()) {
                            alert(language.getAlerts().getNoserver());
                        }
                    }
                });
    }

    /** Back from the payment page: the pending order's outcome. */
    @Override
    public void onResume() {
        super.onResume();
        // Empty means no order is pending. A hidden fragment does not ask. checkingPay stops a
        // second lookup when onResume runs again before the first answer.
        String orderId = SharedPrefs.getCurrentPay(getActivity());
        if (orderId.isEmpty() || isHidden() || checkingPay) {
            return;
        }
        checkingPay = true;
        ApiClientFactory.getMastercardRetrofit().create(ApiService.class).getPaymentDetails(MERCHANT_ID, orderId, GATEWAY_AUTHORIZATION)
                .enqueue(new Callback<PaymentDetailsReturnObj>() {
                    @Override
                    public void onResponse(Call<PaymentDetailsReturnObj> call, Response<PaymentDetailsReturnObj> response) {
                        // Cleared before the isAdded check so the flag never stays set on this
                        // instance.
                        checkingPay = false;
                        if (!isAdded()) {
                            return;
                        }
                        // Any answer settles the order (the gateway knows no unpaid order); a failed request keeps it pending.
                        SharedPrefs.removeCurrentPay(getActivity());
                        PaymentDetailsReturnObj order = response.body();
                        // Only result SUCCESS with status CAPTURED counts as paid. Anything else,
                        // including an HTTP error answer, shows the failure.
                        if (response.isSuccessful() && order != null && "SUCCESS".equals(order.getResult()) && "CAPTURED".equals(order.getStatus())) {
                            PaymentDetailsReturnObj.SourceOfFunds.Provided.Card card = order.getSourceOfFunds().getProvided().getCard();
                            // The gateway order id becomes the paymentId, and the card is recorded
                            // as "brand number" as the gateway reports it.
                            submit(orderId, card.getBrand() + " " + card.getNumber());
                        } else {
                            alert("Your payment was not completed. Please try again.");
                        }
                    }

                    @Override
                    public void onFailure(Call<PaymentDetailsReturnObj> call, Throwable t) {
                        // Cleared so the next onResume tries the lookup again with the order still
                        // in current_pay.
                        checkingPay = false;
                        if (isAdded()) {
                            alert(language.getAlerts().getNoserver());
                        }
                    }
                });
    }

    /** A tele backend step's answer: SUC_200 goes on to next, anything else shows why. */
    <T> Callback<T> teleStep(Function<T, String> code, Function<T, String> message, Consumer<T> next) {
        return new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                T body = response.body();
                if (!isAdded()) {
                    return;
                } else if (!response.isSuccessful() || body == null) {
                    alert(language.getAlerts().getNoserver());
                } else if (!"SUC_200".equals(code.apply(body))) {
                    alert(message.apply(body));
                } else {
                    next.accept(body);
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                if (isAdded()) {
                    alert(language.getAlerts().getNoserver());
                }
            }
        };
    }

    void alert(String message) {
        // Shown with an empty title and the language pack's OK label.
        AppUiUtils.showAlertDialog(getContext(), "", message, language.getCustomTranslation().getOk(), null);
    }
}

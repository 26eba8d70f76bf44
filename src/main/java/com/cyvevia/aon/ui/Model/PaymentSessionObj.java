/*
 * Builds the nested data for a payment-session request. The top-level object holds an operation
 * string, an Order and an Interaction, and the Interaction in turn holds a DisplayControl. Every
 * value is a String or one of these nested types. Each one is set through a constructor and can be
 * read or replaced through plain getters and setters that do no checking. With default Gson
 * settings, null members are left out of the output. Every field also carries @Expose, so a Gson
 * instance set to skip unexposed fields still writes all of them.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for creating a payment session; each annotated field is serialized under the JSON
 * key named in its @SerializedName annotation, so renaming a Java field does not change the wire format but
 * editing the key string does.
 */
public class PaymentSessionObj {
    @Expose
    @SerializedName("apiOperation")
    private String apiOperation;
    @Expose
    @SerializedName("order")
    private Order order;

    /**
     * Stores the three references as given, with no copying and no null checks. Later changes to
     * the passed Order or Interaction objects therefore show up in this request.
     */
    public PaymentSessionObj(String apiOperation, Order order, Interaction interaction) {
        this.apiOperation = apiOperation;
        this.order = order;
        this.interaction = interaction;
    }

    /**
     * Declared after the constructor but still an ordinary instance field, assigned by the
     * constructor along with the other two.
     */
    @Expose
    @SerializedName("interaction")
    private Interaction interaction;

    public String getApiOperation() {
        return apiOperation;
    }

    public Interaction getInteraction() {
        return interaction;
    }

    public Order getOrder() {
        return order;
    }

    public void setApiOperation(String apiOperation) {
        this.apiOperation = apiOperation;
    }

    public void setInteraction(Interaction interaction) {
        this.interaction = interaction;
    }

    public void setOrder(Order order) {
        this.order = order;
    }



    /**
     * Groups the interaction settings: an operation string, a DisplayControl and two URL strings.
     * The URLs are stored exactly as passed, with no format check.
     */
    public static class Interaction {
        /**
         * The arguments run operation, displayControl, returnUrl, cancelUrl. Swapping the two URL
         * strings still compiles, but each URL would then be sent under the other's key.
         */
        public Interaction(String operation, DisplayControl displayControl, String returnUrl, String cancelUrl) {
            this.operation = operation;
            this.displayControl = displayControl;
            this.returnUrl = returnUrl;
            this.cancelUrl = cancelUrl;
        }

        @Expose
        @SerializedName("operation")
        private String operation;
        @Expose
        @SerializedName("displayControl")
        private DisplayControl displayControl;

        public String getCancelUrl() {
            return cancelUrl;
        }

        public DisplayControl getDisplayControl() {
            return displayControl;
        }

        public String getOperation() {
            return operation;
        }

        public String getReturnUrl() {
            return returnUrl;
        }

        public void setCancelUrl(String cancelUrl) {
            this.cancelUrl = cancelUrl;
        }

        public void setDisplayControl(DisplayControl displayControl) {
            this.displayControl = displayControl;
        }

        public void setOperation(String operation) {
            this.operation = operation;
        }

        public void setReturnUrl(String returnUrl) {
            this.returnUrl = returnUrl;
        }

        /**
         * Declared below the accessors. Each of these two fields still maps only to the key named
         * in its own annotation.
         */
        @Expose
        @SerializedName("returnUrl")
        private String returnUrl;
        @Expose
        @SerializedName("cancelUrl")
        private String cancelUrl;

        /**
         * Five String settings, each written under the key of the same name. Nothing here limits
         * which strings they may hold.
         */
        public static class DisplayControl {
            /**
             * The parameters run orderSummary, paymentConfirmation, billingAddress, customerEmail,
             * shipping. All five are Strings, so a call with the arguments out of order compiles
             * and quietly moves values to the wrong keys.
             */
            public DisplayControl(String orderSummary, String paymentConfirmation, String billingAddress, String customerEmail, String shipping) {
                this.orderSummary = orderSummary;
                this.paymentConfirmation = paymentConfirmation;
                this.billingAddress = billingAddress;
                this.customerEmail = customerEmail;
                this.shipping = shipping;
            }

            @Expose
            @SerializedName("orderSummary")
            private String orderSummary;
            @Expose
            @SerializedName("paymentConfirmation")
            private String paymentConfirmation;
            @Expose
            @SerializedName("billingAddress")
            private String billingAddress;
            @Expose
            @SerializedName("customerEmail")
            private String customerEmail;
            @Expose
            @SerializedName("shipping")
            private String shipping;

            public String getBillingAddress() {
                return billingAddress;
            }

            public String getCustomerEmail() {
                return customerEmail;
            }

            public String getOrderSummary() {
                return orderSummary;
            }

            public String getPaymentConfirmation() {
                return paymentConfirmation;
            }

            public String getShipping() {
                return shipping;
            }

            public void setBillingAddress(String billingAddress) {
                this.billingAddress = billingAddress;
            }

            public void setCustomerEmail(String customerEmail) {
                this.customerEmail = customerEmail;
            }

            public void setOrderSummary(String orderSummary) {
                this.orderSummary = orderSummary;
            }

            public void setPaymentConfirmation(String paymentConfirmation) {
                this.paymentConfirmation = paymentConfirmation;
            }

            public void setShipping(String shipping) {
                this.shipping = shipping;
            }
        }
    }

    /**
     * amount is a String rather than a number, so it is serialized exactly as passed, with no
     * rounding or formatting. For example, "12.50" goes out as the JSON string "12.50", not as the
     * number 12.5.
     */
    public static class Order {
        @Expose
        @SerializedName("amount")
        private String amount;
        @Expose
        @SerializedName("currency")
        private String currency;
        @Expose
        @SerializedName("description")
        private String description;

        /**
         * The parameters run amount, currency, description, id, all Strings. Callers must pass
         * them in this order, because the compiler cannot catch a swap.
         */
        public Order(String amount, String currency, String description, String id) {
            this.amount = amount;
            this.currency = currency;
            this.description = description;
            this.id = id;
        }

        @Expose
        @SerializedName("id")
        private String id;

        public String getAmount() {
            return amount;
        }

        public String getCurrency() {
            return currency;
        }

        public String getDescription() {
            return description;
        }

        public String getId() {
            return id;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}

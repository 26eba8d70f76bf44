/*
 * Builds the JSON body for registering a payment: a top-level object with a payment part and an
 * options part. The payment part nests a merchant account, a requested amount, a list of payment
 * methods, a 3-D setting and three redirect URLs. Each type takes all of its fields in its
 * constructor, so callers build the tree bottom-up: the leaf objects first, then Payment and
 * Options, then this object. Gson then writes it with the hyphenated keys, and values are stored
 * exactly as given.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentRegisterObj {
    @Expose
    @SerializedName("options")
    private Options options;
    @Expose
    @SerializedName("payment")
    private Payment payment;

    /**
     * The constructor takes payment first and options second, the reverse of the field
     * declarations. Both references are stored as is, so later changes to either object show up
     * when the body is serialized.
     */
    public PaymentRegisterObj(Payment payment, Options options) {
        this.payment = payment;
        this.options = options;
    }

    public Options getOptions() {
        return options;
    }

    public Payment getPayment() {
        return payment;
    }

    public void setOptions(Options options) {
        this.options = options;
    }

    public void setPayment(Payment payment) {
        this.payment = payment;
    }

    public static class Options {
        /**
         * max-retries is sent as a string. A value of "3" is written as the JSON string "3", not
         * the number 3.
         */
        @Expose
        @SerializedName("max-retries")
        private String maxRetries;

        public Options(String maxRetries) {
            this.maxRetries = maxRetries;
        }

        public String getMaxRetries() {
            return maxRetries;
        }

        public void setMaxRetries(String maxRetries) {
            this.maxRetries = maxRetries;
        }
    }

    /**
     * Nine constructor arguments in a fixed order. Several share type String (request id,
     * transaction type and the three URLs), so passing them in the wrong order still compiles and
     * silently sends the wrong keys.
     */
    public static class Payment {
        @Expose
        @SerializedName("merchant-account-id")
        private MerchantAccountId merchantAccountId;
        /**
         * The request id is whatever the caller passes; nothing here generates it or checks that
         * it is unique.
         */
        @Expose
        @SerializedName("request-id")
        private String requestId;
        @Expose
        @SerializedName("transaction-type")
        private String transactionType;
        @Expose
        @SerializedName("requested-amount")
        private RequestedAmount requestedAmount;
        @Expose
        @SerializedName("payment-methods")
        private PaymentMethods paymentMethods;
        @Expose
        @SerializedName("three-d")
        private ThreeD threeD;
        /**
         * The three redirect URLs are plain strings with no format check. Gson omits null fields
         * by default, so an unset URL drops its key from the body.
         */
        @Expose
        @SerializedName("success-redirect-url")
        private String successRedirectUrl;
        @Expose
        @SerializedName("fail-redirect-url")
        private String failRedirectUrl;
        @Expose
        @SerializedName("cancel-redirect-url")
        private String cancelRedirectUrl;

        public Payment(MerchantAccountId merchantAccountId, String requestId, String transactionType, RequestedAmount requestedAmount, PaymentMethods paymentMethods, ThreeD threeD, String successRedirectUrl, String failRedirectUrl, String cancelRedirectUrl) {
            this.merchantAccountId = merchantAccountId;
            this.requestId = requestId;
            this.transactionType = transactionType;
            this.requestedAmount = requestedAmount;
            this.paymentMethods = paymentMethods;
            this.threeD = threeD;
            this.successRedirectUrl = successRedirectUrl;
            this.failRedirectUrl = failRedirectUrl;
            this.cancelRedirectUrl = cancelRedirectUrl;
        }

        public String getCancelRedirectUrl() {
            return cancelRedirectUrl;
        }

        public String getFailRedirectUrl() {
            return failRedirectUrl;
        }

        public MerchantAccountId getMerchantAccountId() {
            return merchantAccountId;
        }

        public PaymentMethods getPaymentMethods() {
            return paymentMethods;
        }

        public String getRequestId() {
            return requestId;
        }

        public RequestedAmount getRequestedAmount() {
            return requestedAmount;
        }

        public String getSuccessRedirectUrl() {
            return successRedirectUrl;
        }

        public ThreeD getThreeD() {
            return threeD;
        }

        public String getTransactionType() {
            return transactionType;
        }

        public void setCancelRedirectUrl(String cancelRedirectUrl) {
            this.cancelRedirectUrl = cancelRedirectUrl;
        }

        public void setFailRedirectUrl(String failRedirectUrl) {
            this.failRedirectUrl = failRedirectUrl;
        }

        public void setMerchantAccountId(MerchantAccountId merchantAccountId) {
            this.merchantAccountId = merchantAccountId;
        }

        public void setPaymentMethods(PaymentMethods paymentMethods) {
            this.paymentMethods = paymentMethods;
        }

        public void setRequestId(String requestId) {
            this.requestId = requestId;
        }

        public void setRequestedAmount(RequestedAmount requestedAmount) {
            this.requestedAmount = requestedAmount;
        }

        public void setSuccessRedirectUrl(String successRedirectUrl) {
            this.successRedirectUrl = successRedirectUrl;
        }

        public void setThreeD(ThreeD threeD) {
            this.threeD = threeD;
        }

        public void setTransactionType(String transactionType) {
            this.transactionType = transactionType;
        }

        /**
         * attempt-three-d is a string, so passing "true" writes the JSON string "true", not a
         * boolean.
         */
        public static class ThreeD {
            @Expose
            @SerializedName("attempt-three-d")
            private String attemptThreeD;

            public ThreeD(String attemptThreeD) {
                this.attemptThreeD = attemptThreeD;
            }

            public String getAttemptThreeD() {
                return attemptThreeD;
            }

            public void setAttemptThreeD(String attemptThreeD) {
                this.attemptThreeD = attemptThreeD;
            }
        }

        /**
         * Wraps the list so the JSON takes the form {"payment-method":[{"name":...}]}. The null
         * initializer is always replaced by the constructor argument. The list is kept by
         * reference, so items the caller adds afterwards are included when the body is serialized.
         */
        public static class PaymentMethods {
            @Expose
            @SerializedName("payment-method")
            private List<PaymentMethod> paymentMethod = null;

            public PaymentMethods(List<PaymentMethod> paymentMethod) {
                this.paymentMethod = paymentMethod;
            }

            public List<PaymentMethod> getPaymentMethod() {
                return paymentMethod;
            }

            public void setPaymentMethod(List<PaymentMethod> paymentMethod) {
                this.paymentMethod = paymentMethod;
            }

            /**
             * Each entry contributes one object with a name key to the payment-method array.
             */
            public static class PaymentMethod {
                @Expose
                @SerializedName("name")
                private String name;

                public PaymentMethod(String name) {
                    this.name = name;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }

        /**
         * The constructor takes value first and currency second, the reverse of the field order.
         * For example, new RequestedAmount(10.5, "USD") serializes as
         * {"currency":"USD","value":10.5}. A null value drops the value key under Gson's default
         * null handling.
         */
        public static class RequestedAmount {
            @Expose
            @SerializedName("currency")
            private String currency;
            @Expose
            @SerializedName("value")
            private Double value;

            public RequestedAmount(Double value, String currency) {
                this.value = value;
                this.currency = currency;
            }

            public String getCurrency() {
                return currency;
            }

            public Double getValue() {
                return value;
            }

            public void setCurrency(String currency) {
                this.currency = currency;
            }

            public void setValue(Double value) {
                this.value = value;
            }
        }

        /**
         * Wraps a single string, so the account is written as
         * {"merchant-account-id":{"value":"..."}} rather than as a bare string.
         */
        public static class MerchantAccountId {
            @Expose
            @SerializedName("value")
            private String value;

            public MerchantAccountId(String value) {
                this.value = value;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}

package com.cyvevia.aon.ui.Model;

import f.d.g.x.a;
import f.d.g.x.c_2;

import java.util.List;

/**
 * Request body for registering a payment. No class in this file has a no-argument constructor, so
 * every instance is built through the constructors shown.
 */
public class PaymentRegisterObj {
    @a
    @c_2("options")
    private Options options;
    @a
    @c_2("payment")
    private Payment payment;

    /**
     * The argument order is payment then options, the reverse of the field declarations; swapping
     * them would not compile because the types differ.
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

    /**
     * maxRetries is sent as a String, not a number, so its value reaches the key "max-retries"
     * exactly as text.
     */
    public static class Options {
        /**
         * Keys in this file use hyphens, such as "max-retries", and differ from the camelCase
         * field names. The quoted strings, not the field names, must match the expected format.
         */
        @a
        @c_2("max-retries")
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

    public static class Payment {
        @a
        @c_2("merchant-account-id")
        private MerchantAccountId merchantAccountId;
        @a
        @c_2("request-id")
        private String requestId;
        @a
        @c_2("transaction-type")
        private String transactionType;
        @a
        @c_2("requested-amount")
        private RequestedAmount requestedAmount;
        @a
        @c_2("payment-methods")
        private PaymentMethods paymentMethods;
        @a
        @c_2("three-d")
        private ThreeD threeD;
        @a
        @c_2("success-redirect-url")
        private String successRedirectUrl;
        @a
        @c_2("fail-redirect-url")
        private String failRedirectUrl;
        @a
        @c_2("cancel-redirect-url")
        private String cancelRedirectUrl;

        /**
         * Nine positional arguments. The three redirect URLs are all Strings and appear in the
         * order success, fail, cancel; passing them in another order compiles but sends the wrong
         * URL.
         */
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
         * attemptThreeD is a String, not a boolean; its text is passed through as given.
         */
        public static class ThreeD {
            @a
            @c_2("attempt-three-d")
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

        public static class PaymentMethods {
            @a
            @c_2("payment-method")
            private List<PaymentMethod> paymentMethod = null;

            public PaymentMethods(List<PaymentMethod> paymentMethod) {
                this.paymentMethod = paymentMethod;
            }

            /**
             * This returns the stored list itself, so changes a caller makes to it change this
             * request as well.
             */
            public List<PaymentMethod> getPaymentMethod() {
                return paymentMethod;
            }

            public void setPaymentMethod(List<PaymentMethod> paymentMethod) {
                this.paymentMethod = paymentMethod;
            }

            public static class PaymentMethod {
                @a
                @c_2("name")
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

        public static class RequestedAmount {
            @a
            @c_2("currency")
            private String currency;
            @a
            @c_2("value")
            private Double value;

            /**
             * The value comes before currency here, the reverse of the field order. Both types
             * differ, so a swap fails to compile.
             */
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

        public static class MerchantAccountId {
            @a
            @c_2("value")
            private String value;

            /**
             * The merchant account id is wrapped in an object, so it reaches the key
             * "merchant-account-id" nested under "value" rather than as a bare string.
             */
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

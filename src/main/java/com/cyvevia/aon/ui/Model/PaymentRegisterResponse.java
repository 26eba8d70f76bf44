/*
 * Maps the reply to a payment registration, which carries a redirect URL and a list of errors,
 * each error with a code and a description. A field whose key is absent from the JSON stays null,
 * so callers must check both the URL and the list before using them.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentRegisterResponse {
    /**
     * The list starts as null and remains null when the reply has no errors key. Callers must
     * check for null before iterating, because an empty list and a missing list are different
     * cases.
     */
    @Expose
    @SerializedName("errors")
    private List<Error> errors = null;
    @Expose
    @SerializedName("payment-redirect-url")
    private String paymentRedirectUrl;

    public PaymentRegisterResponse(String paymentRedirectUrl, List<Error> errors) {
        this.paymentRedirectUrl = paymentRedirectUrl;
        this.errors = errors;
    }

    public List<Error> getErrors() {
        return errors;
    }

    public String getPaymentRedirectUrl() {
        return paymentRedirectUrl;
    }

    public void setErrors(List<Error> errors) {
        this.errors = errors;
    }

    public void setPaymentRedirectUrl(String paymentRedirectUrl) {
        this.paymentRedirectUrl = paymentRedirectUrl;
    }

    /**
     * In this file, Error names this nested class and shadows java.lang.Error. Code elsewhere
     * should refer to it as PaymentRegisterResponse.Error.
     */
    public static class Error {
        @Expose
        @SerializedName("code")
        private String code;
        @Expose
        @SerializedName("description")
        private String description;

        public Error(String code, String description) {
            this.code = code;
            this.description = description;
        }

        public String getCode() {
            return code;
        }

        public String getDescription() {
            return description;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }
}

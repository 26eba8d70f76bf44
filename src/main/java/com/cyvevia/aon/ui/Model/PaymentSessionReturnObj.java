/*
 * Holds a payment-session response as Gson maps it from JSON: merchant, result and
 * successIndicator strings, a nested Session (id, updateStatus, version) and a nested Error
 * (cause, explanation, field, validationType). When Gson fills an instance, any key missing from
 * the JSON leaves its field null. Callers therefore have to null-check session and error before
 * reading from them. No code here ties the result string to whether session or error is present.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentSessionReturnObj {
    @Expose
    @SerializedName("merchant")
    private String merchant;
    @Expose
    @SerializedName("result")
    private String result;
    @Expose
    @SerializedName("session")
    private Session session;
    @Expose
    @SerializedName("successIndicator")
    private String successIndicator;
    /**
     * Typed as the nested Error class below. It is null when the JSON carries no "error" object.
     */
    @Expose
    @SerializedName("error")
    private Error error;

    /**
     * Stores all five arguments unchecked. A Session and an Error can both be set at once, because
     * nothing compares them.
     */
    public PaymentSessionReturnObj(String merchant, String result, Session session, String successIndicator, Error error) {
        this.merchant = merchant;
        this.result = result;
        this.session = session;
        this.successIndicator = successIndicator;
        this.error = error;
    }

    public Error getError() {
        return error;
    }

    public String getMerchant() {
        return merchant;
    }

    public String getResult() {
        return result;
    }

    public Session getSession() {
        return session;
    }

    public String getSuccessIndicator() {
        return successIndicator;
    }

    public void setError(Error error) {
        this.error = error;
    }

    public void setMerchant(String merchant) {
        this.merchant = merchant;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setSession(Session session) {
        this.session = session;
    }

    public void setSuccessIndicator(String successIndicator) {
        this.successIndicator = successIndicator;
    }


    /**
     * All three values are kept as text. For example, a version key holding "3" is read as the
     * string "3", and nothing here parses it as a number.
     */
    public static class Session {
        @Expose
        @SerializedName("id")
        private String id;
        @Expose
        @SerializedName("updateStatus")
        private String updateStatus;
        @Expose
        @SerializedName("version")
        private String version;

        public Session(String id, String updateStatus, String version) {
            this.id = id;
            this.updateStatus = updateStatus;
            this.version = version;
        }

        public String getId() {
            return id;
        }

        public String getUpdateStatus() {
            return updateStatus;
        }

        public String getVersion() {
            return version;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setUpdateStatus(String updateStatus) {
            this.updateStatus = updateStatus;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }

    /**
     * Inside this class, the bare name Error refers to this nested type, so it hides
     * java.lang.Error here. Code in other files must write PaymentSessionReturnObj.Error to reach
     * it.
     */
    public static class Error {
        public Error(String cause, String explanation, String field, String validationType) {
            this.cause = cause;
            this.explanation = explanation;
            this.field = field;
            this.validationType = validationType;
        }

        @Expose
        @SerializedName("cause")
        private String cause;
        @Expose
        @SerializedName("explanation")
        private String explanation;
        @Expose
        @SerializedName("field")
        private String field;
        @Expose
        @SerializedName("validationType")
        private String validationType;

        public String getCause() {
            return cause;
        }

        public String getExplanation() {
            return explanation;
        }

        public String getField() {
            return field;
        }

        public String getValidationType() {
            return validationType;
        }

        public void setCause(String cause) {
            this.cause = cause;
        }

        public void setExplanation(String explanation) {
            this.explanation = explanation;
        }

        public void setField(String field) {
            this.field = field;
        }

        public void setValidationType(String validationType) {
            this.validationType = validationType;
        }
    }
}

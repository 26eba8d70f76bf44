package com.cyvevia.aon.ui.Model;

import f.d.g.x.a;
import f.d.g.x.c_2;

/**
 * Response to a payment session request. Both session and error are fields, so a caller has to
 * check which of them is present rather than assume success.
 */
public class PaymentSessionReturnObj {
    @a
    @c_2("merchant")
    private String merchant;
    @a
    @c_2("result")
    private String result;
    @a
    @c_2("session")
    private Session session;
    @a
    @c_2("successIndicator")
    private String successIndicator;
    @a
    @c_2("error")
    private Error error;

    /**
     * Every part is stored as given; any of them, including error, may be null.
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
     * Nested "session" object; its version is kept as a String, unchanged from the response.
     */
    public static class Session {
        @a
        @c_2("id")
        private String id;
        @a
        @c_2("updateStatus")
        private String updateStatus;
        @a
        @c_2("version")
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
     * Nested "error" object. The field and validationType strings name the rejected input, so they
     * are only meaningful together with cause.
     */
    public static class Error {
        public Error(String cause, String explanation, String field, String validationType) {
            this.cause = cause;
            this.explanation = explanation;
            this.field = field;
            this.validationType = validationType;
        }

        @a
        @c_2("cause")
        private String cause;
        @a
        @c_2("explanation")
        private String explanation;
        @a
        @c_2("field")
        private String field;
        @a
        @c_2("validationType")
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

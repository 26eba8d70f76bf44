/*
 * Maps a JSON object describing one payment: amounts, timestamps, currency, status and result
 * strings, an optional error object, and a nested source-of-funds chain (source, provided, card,
 * expiry). Gson fills each field by its @SerializedName key. Any key missing from the JSON leaves
 * its field null. Nothing here computes or checks values, so a caller walking down to card details
 * must null-check each level.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentDetailsReturnObj {
    /**
     * Amounts are boxed Double, so an absent key gives null rather than 0.0. Unboxing that null
     * into a double or using it in arithmetic throws NullPointerException.
     */
    @Expose
    @SerializedName("amount")
    private Double amount;
    /**
     * creationTime and lastUpdatedTime are kept as strings with no parsing, so any time zone or
     * format in the JSON is preserved as text.
     */
    @Expose
    @SerializedName("creationTime")
    private String creationTime;
    @Expose
    @SerializedName("currency")
    private String currency;
    @Expose
    @SerializedName("description")
    private String description;
    /**
     * Inside this class, Error names the nested class declared below, not java.lang.Error, because
     * the member type shadows the java.lang name.
     */
    @Expose
    @SerializedName("error")
    private Error error;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("lastUpdatedTime")
    private String lastUpdatedTime;
    @Expose
    @SerializedName("merchant")
    private String merchant;
    @Expose
    @SerializedName("merchantAmount")
    private Double merchantAmount;
    @Expose
    @SerializedName("merchantCategoryCode")
    private String merchantCategoryCode;
    @Expose
    @SerializedName("merchantCurrency")
    private String merchantCurrency;
    @Expose
    @SerializedName("result")
    private String result;
    /**
     * sourceOfFunds heads a nested chain. Reading an expiry month, for example, is
     * getSourceOfFunds().getProvided().getCard().getExpiry().getMonth(), and any link in that
     * chain may be null.
     */
    @Expose
    @SerializedName("sourceOfFunds")
    private SourceOfFunds sourceOfFunds;
    @Expose
    @SerializedName("status")
    private String status;
    /**
     * The authorized, captured and refunded totals are three separate values, stored as received.
     * Nothing here relates them or derives one from another.
     */
    @Expose
    @SerializedName("totalAuthorizedAmount")
    private Double totalAuthorizedAmount;
    @Expose
    @SerializedName("totalCapturedAmount")
    private Double totalCapturedAmount;
    @Expose
    @SerializedName("totalRefundedAmount")
    private Double totalRefundedAmount;

    /**
     * Getters hand back the stored references, so a nested object obtained through one of them can
     * be changed in place by the caller.
     */
    public Double getAmount() {
        return amount;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDescription() {
        return description;
    }

    public Error getError() {
        return error;
    }

    public String getId() {
        return id;
    }

    public String getLastUpdatedTime() {
        return lastUpdatedTime;
    }

    public String getMerchant() {
        return merchant;
    }

    public Double getMerchantAmount() {
        return merchantAmount;
    }

    public String getMerchantCategoryCode() {
        return merchantCategoryCode;
    }

    public String getMerchantCurrency() {
        return merchantCurrency;
    }

    public String getResult() {
        return result;
    }

    public SourceOfFunds getSourceOfFunds() {
        return sourceOfFunds;
    }

    public String getStatus() {
        return status;
    }

    public Double getTotalAuthorizedAmount() {
        return totalAuthorizedAmount;
    }

    public Double getTotalCapturedAmount() {
        return totalCapturedAmount;
    }

    public Double getTotalRefundedAmount() {
        return totalRefundedAmount;
    }

    /**
     * Setters store their argument without checks, and null is accepted for every field.
     */
    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setError(Error error) {
        this.error = error;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastUpdatedTime(String lastUpdatedTime) {
        this.lastUpdatedTime = lastUpdatedTime;
    }

    public void setMerchant(String merchant) {
        this.merchant = merchant;
    }

    public void setMerchantAmount(Double merchantAmount) {
        this.merchantAmount = merchantAmount;
    }

    public void setMerchantCategoryCode(String merchantCategoryCode) {
        this.merchantCategoryCode = merchantCategoryCode;
    }

    public void setMerchantCurrency(String merchantCurrency) {
        this.merchantCurrency = merchantCurrency;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setSourceOfFunds(SourceOfFunds sourceOfFunds) {
        this.sourceOfFunds = sourceOfFunds;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotalAuthorizedAmount(Double totalAuthorizedAmount) {
        this.totalAuthorizedAmount = totalAuthorizedAmount;
    }

    public void setTotalCapturedAmount(Double totalCapturedAmount) {
        this.totalCapturedAmount = totalCapturedAmount;
    }

    public void setTotalRefundedAmount(Double totalRefundedAmount) {
        this.totalRefundedAmount = totalRefundedAmount;
    }

    /**
     * Carries the cause and explanation strings of an error reported for the payment. Both stay
     * null when the JSON has no error object, because then the error field itself is null.
     */
    public class Error {
        @Expose
        @SerializedName("cause")
        private String cause;
        @Expose
        @SerializedName("explanation")
        private String explanation;

        public String getCause() {
            return cause;
        }

        public String getExplanation() {
            return explanation;
        }

        public void setCause(String cause) {
            this.cause = cause;
        }

        public void setExplanation(String explanation) {
            this.explanation = explanation;
        }
    }

    /**
     * Pairs a funding type string with the provided details. The two are independent here, so a
     * type value does not guarantee that provided is filled.
     */
    public static class SourceOfFunds {
        @Expose
        @SerializedName("provided")
        private Provided provided;
        @Expose
        @SerializedName("type")
        private String type;

        public Provided getProvided() {
            return provided;
        }

        public String getType() {
            return type;
        }

        public void setProvided(Provided provided) {
            this.provided = provided;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Wraps only the card, which reproduces the extra provided level of the JSON; dropping
         * this class would break the key path Gson follows.
         */
        public static class Provided {
            @Expose
            @SerializedName("card")
            private Card card;

            public Card getCard() {
                return card;
            }

            public void setCard(Card card) {
                this.card = card;
            }

            /**
             * Holds the card details exactly as received. The number is a String, so leading zeros
             * and any non-digit characters in the JSON are kept.
             */
            public static class Card {
                @Expose
                @SerializedName("brand")
                private String brand;
                @Expose
                @SerializedName("expiry")
                private Expiry expiry;
                @Expose
                @SerializedName("fundingMethod")
                private String fundingMethod;
                @Expose
                @SerializedName("issuer")
                private String issuer;
                @Expose
                @SerializedName("nameOnCard")
                private String nameOnCard;
                @Expose
                @SerializedName("number")
                private String number;
                @Expose
                @SerializedName("scheme")
                private String scheme;
                /**
                 * storedOnFile is a String rather than a boolean, so callers compare text values
                 * and Gson accepts whatever string the JSON sends.
                 */
                @Expose
                @SerializedName("storedOnFile")
                private String storedOnFile;

                public String getBrand() {
                    return brand;
                }

                public Expiry getExpiry() {
                    return expiry;
                }

                public String getFundingMethod() {
                    return fundingMethod;
                }

                public String getIssuer() {
                    return issuer;
                }

                public String getNameOnCard() {
                    return nameOnCard;
                }

                public String getNumber() {
                    return number;
                }

                public String getScheme() {
                    return scheme;
                }

                public String getStoredOnFile() {
                    return storedOnFile;
                }

                public void setBrand(String brand) {
                    this.brand = brand;
                }

                public void setExpiry(Expiry expiry) {
                    this.expiry = expiry;
                }

                public void setFundingMethod(String fundingMethod) {
                    this.fundingMethod = fundingMethod;
                }

                public void setIssuer(String issuer) {
                    this.issuer = issuer;
                }

                public void setNameOnCard(String nameOnCard) {
                    this.nameOnCard = nameOnCard;
                }

                public void setNumber(String number) {
                    this.number = number;
                }

                public void setScheme(String scheme) {
                    this.scheme = scheme;
                }

                public void setStoredOnFile(String storedOnFile) {
                    this.storedOnFile = storedOnFile;
                }

                /**
                 * Month and year are strings with no range check. For example, a month of "05"
                 * stays "05", whereas an int field would turn it into 5.
                 */
                public static class Expiry {
                    @Expose
                    @SerializedName("month")
                    private String month;
                    @Expose
                    @SerializedName("year")
                    private String year;

                    public String getMonth() {
                        return month;
                    }

                    public String getYear() {
                        return year;
                    }

                    public void setMonth(String month) {
                        this.month = month;
                    }

                    public void setYear(String year) {
                        this.year = year;
                    }
                }
            }
        }
    }
}

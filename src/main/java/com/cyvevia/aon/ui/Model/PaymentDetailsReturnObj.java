package com.cyvevia.aon.ui.Model;

import f.d.g.x.a;
import f.d.g.x.c_2;

/**
 * Response body for a payment lookup. Every field may be null when its key is absent, including
 * the Double amounts.
 */
public class PaymentDetailsReturnObj {
    /**
     * Amounts are boxed Double, so a missing value stays null rather than 0.0. Unboxing it into a
     * double, for example in arithmetic, throws NullPointerException.
     */
    @a
    @c_2("amount")
    private Double amount;
    @a
    @c_2("creationTime")
    private String creationTime;
    @a
    @c_2("currency")
    private String currency;
    @a
    @c_2("description")
    private String description;
    /**
     * This field's type is the inner Error declared below, not java.lang.Error. Inside this file
     * the simple name Error refers to the inner class.
     */
    @a
    @c_2("error")
    private Error error;
    @a
    @c_2("id")
    private String id;
    @a
    @c_2("lastUpdatedTime")
    private String lastUpdatedTime;
    @a
    @c_2("merchant")
    private String merchant;
    /**
     * merchantAmount and merchantCurrency are separate from amount and currency. The two pairs can
     * differ, so do not mix one currency with the other amount.
     */
    @a
    @c_2("merchantAmount")
    private Double merchantAmount;
    @a
    @c_2("merchantCategoryCode")
    private String merchantCategoryCode;
    @a
    @c_2("merchantCurrency")
    private String merchantCurrency;
    @a
    @c_2("result")
    private String result;
    @a
    @c_2("sourceOfFunds")
    private SourceOfFunds sourceOfFunds;
    @a
    @c_2("status")
    private String status;
    /**
     * The three totals are independent nullable values; nothing here keeps them consistent with
     * amount or with each other.
     */
    @a
    @c_2("totalAuthorizedAmount")
    private Double totalAuthorizedAmount;
    @a
    @c_2("totalCapturedAmount")
    private Double totalCapturedAmount;
    @a
    @c_2("totalRefundedAmount")
    private Double totalRefundedAmount;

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
     * Error is a non-static inner class, so every instance needs an enclosing
     * PaymentDetailsReturnObj. It cannot be created on its own with new
     * PaymentDetailsReturnObj.Error() from outside an instance, unlike the static nested classes
     * below.
     */
    public class Error {
        @a
        @c_2("cause")
        private String cause;
        @a
        @c_2("explanation")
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
     * Nested chain SourceOfFunds -> Provided -> Card -> Expiry. Any level may be null, so check
     * each step before reading deeper, for example before getProvided().getCard().getExpiry().
     */
    public static class SourceOfFunds {
        @a
        @c_2("provided")
        private Provided provided;
        @a
        @c_2("type")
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

        public static class Provided {
            @a
            @c_2("card")
            private Card card;

            public Card getCard() {
                return card;
            }

            public void setCard(Card card) {
                this.card = card;
            }

            public static class Card {
                @a
                @c_2("brand")
                private String brand;
                @a
                @c_2("expiry")
                private Expiry expiry;
                @a
                @c_2("fundingMethod")
                private String fundingMethod;
                @a
                @c_2("issuer")
                private String issuer;
                @a
                @c_2("nameOnCard")
                private String nameOnCard;
                /**
                 * The card number is held as a String, so leading zeros or masking characters
                 * survive as received.
                 */
                @a
                @c_2("number")
                private String number;
                @a
                @c_2("scheme")
                private String scheme;
                /**
                 * storedOnFile is a String, not a boolean; compare its text rather than expecting
                 * true or false.
                 */
                @a
                @c_2("storedOnFile")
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
                 * Month and year are Strings. A value such as "07" keeps its leading zero, and
                 * numeric checks need explicit parsing.
                 */
                public static class Expiry {
                    @a
                    @c_2("month")
                    private String month;
                    @a
                    @c_2("year")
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

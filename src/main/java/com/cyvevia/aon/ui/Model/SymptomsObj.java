/*
 * Wraps a raw Gson JsonObject under the key faqs and leaves its inner structure untyped, so
 * callers read its members from the tree themselves. A nested Faqs holder for a single question
 * string is also declared.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SymptomsObj {
    @Expose
    @SerializedName("faqs")
    private JsonObject faqs;

    public SymptomsObj(JsonObject faqs) {
        this.faqs = faqs;
    }

    public JsonObject getFaqs() {
        return faqs;
    }

    public void setFaqs(JsonObject faqs) {
        this.faqs = faqs;
    }

    @Override
    public String toString() {
        return "SymptomsObj{" +
                "faqs = '" + faqs + '\'' +
                '}';
    }

    public static class Faqs
    {
        @Expose
        private String question;

        public Faqs(String question) {
            this.question = question;
        }

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }
    }

}

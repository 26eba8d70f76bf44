/*
 * Gson-mapped pair of strings naming a survey and its URL. It is filled through the default
 * constructor and setters, and toString shows both values.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

public class Survey
{
    @SerializedName("surveyURL")
    private String surveyURL;

    @SerializedName("surveyName")
    private String surveyName;

    public String getSurveyName() {
        return surveyName;
    }

    public String getSurveyURL() {
        return surveyURL;
    }

    public void setSurveyName(String surveyName) {
        this.surveyName = surveyName;
    }

    public void setSurveyURL(String surveyURL) {
        this.surveyURL = surveyURL;
    }

    /**
     * Uses plain concatenation, so unset fields print as the text null, e.g.
     * Survey{surveyName='null', surveyURL='null'}.
     */
    @Override
    public String toString() {
        return "Survey{" +
                "surveyName='" + surveyName + '\'' +
                ", surveyURL='" + surveyURL + '\'' +
                '}';
    }
}

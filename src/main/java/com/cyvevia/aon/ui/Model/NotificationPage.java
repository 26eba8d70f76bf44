/*
 * Carries three display strings from JSON, keyed page_title, title_news and title_claims_update,
 * bound by Gson and exposed through getters and setters.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

public class NotificationPage {
    @SerializedName("page_title")
    private String page_title;

    @SerializedName("title_news")
    private String title_news;

    @SerializedName("title_claims_update")
    private String title_claims_update;

    public String getPage_title() {
        return page_title;
    }

    public String getTitle_claims_update() {
        return title_claims_update;
    }

    public String getTitle_news() {
        return title_news;
    }

    public void setPage_title(String page_title) {
        this.page_title = page_title;
    }

    public void setTitle_claims_update(String title_claims_update) {
        this.title_claims_update = title_claims_update;
    }

    public void setTitle_news(String title_news) {
        this.title_news = title_news;
    }

    @Override
    public String toString() {
        // This toString separates fields with a comma and a space and quotes each value, so a null
        // field shows as 'null' in quotes.
        return "NotificationPage{" +
                "page_title='" + page_title + '\'' +
                ", title_news='" + title_news + '\'' +
                ", title_claims_update='" + title_claims_update + '\'' +
                '}';
    }
}

package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The bundled default chat file: under "info", the chat bot's menu groups, each with its title
 * and the choices listed under it.
 */
public class DefaultChatBot {

    /**
     * Null when the file has no "info" key.
     */
    @SerializedName("info")
    private List<Info> info;

    public List<Info> getInfo() {
        return info;
    }

    /**
     * One menu group. Choices may be missing or empty for a group that only sends its title.
     */
    public static class Info {

        @SerializedName("title")
        private String title;

        /**
         * May be null or empty for a group that only sends its title, so check both before listing
         * choices.
         */
        @SerializedName("choices")
        private List<DefaultChatSubSelection> choices;

        public String getTitle() {
            return title;
        }

        public List<DefaultChatSubSelection> getChoices() {
            return choices;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}

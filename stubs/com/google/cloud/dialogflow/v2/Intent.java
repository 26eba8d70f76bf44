package com.google.cloud.dialogflow.v2;

/** Stand-in for Dialogflow's Intent, as a reply names it: its display name. */
public class Intent {
    private String displayName;

    public String getDisplayName() {
        return displayName;
    }
}

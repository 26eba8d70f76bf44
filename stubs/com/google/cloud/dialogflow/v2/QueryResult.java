package com.google.cloud.dialogflow.v2;

/** Stand-in for Dialogflow's QueryResult: the text the agent answers and the intent it matched. */
public class QueryResult {
    private String fulfillmentText;
    private Intent intent;

    public String getFulfillmentText() {
        return fulfillmentText;
    }

    public Intent getIntent() {
        return intent;
    }
}

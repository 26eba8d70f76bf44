package com.google.cloud.dialogflow.v2;

/** Stand-in for Dialogflow's DetectIntentResponse: the reply's query result (read from its JSON form). */
public class DetectIntentResponse {
    private QueryResult queryResult;

    public QueryResult getQueryResult() {
        return queryResult;
    }
}

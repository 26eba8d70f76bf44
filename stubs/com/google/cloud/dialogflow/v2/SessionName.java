package com.google.cloud.dialogflow.v2;

/** Stand-in for Dialogflow's SessionName: a conversation's resource name within an agent. */
public class SessionName {
    private final String project;
    private final String session;

    private SessionName(String project, String session) {
        this.project = project;
        this.session = session;
    }

    public static SessionName of(String project, String session) {
        return new SessionName(project, session);
    }

    @Override
    public String toString() {
        return "projects/" + project + "/agent/sessions/" + session;
    }
}

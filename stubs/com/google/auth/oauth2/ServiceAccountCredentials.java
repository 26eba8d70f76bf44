package com.google.auth.oauth2;

/** Stand-in for google-auth's ServiceAccountCredentials: a service account of a project. */
public class ServiceAccountCredentials extends GoogleCredentials {
    private final String projectId;

    ServiceAccountCredentials(String projectId) {
        this.projectId = projectId;
    }

    public String getProjectId() {
        return projectId;
    }
}

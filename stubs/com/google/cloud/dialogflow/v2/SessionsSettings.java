/*
 * Unlike the real settings, the provider has no getter here, and build declares no IOException.
 */
package com.google.cloud.dialogflow.v2;

import com.google.api.gax.core.CredentialsProvider;

/** Stand-in for Dialogflow's SessionsSettings: the credentials provider the client uses. */
public class SessionsSettings {
    private final CredentialsProvider credentialsProvider;

    private SessionsSettings(CredentialsProvider credentialsProvider) {
        this.credentialsProvider = credentialsProvider;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private CredentialsProvider credentialsProvider;

        public Builder setCredentialsProvider(CredentialsProvider credentialsProvider) {
            this.credentialsProvider = credentialsProvider;
            return this;
        }

        public SessionsSettings build() {
            return new SessionsSettings(credentialsProvider);
        }
    }
}

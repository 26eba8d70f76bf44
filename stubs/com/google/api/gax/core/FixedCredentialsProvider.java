package com.google.api.gax.core;

import com.google.auth.Credentials;

/** Stand-in for gax's FixedCredentialsProvider: always the credentials it was made with. */
public class FixedCredentialsProvider implements CredentialsProvider {
    private final Credentials credentials;

    private FixedCredentialsProvider(Credentials credentials) {
        this.credentials = credentials;
    }

    public static FixedCredentialsProvider create(Credentials credentials) {
        return new FixedCredentialsProvider(credentials);
    }

    @Override
    public Credentials getCredentials() {
        return credentials;
    }
}

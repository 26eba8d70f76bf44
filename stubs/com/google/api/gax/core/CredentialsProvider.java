package com.google.api.gax.core;

import com.google.auth.Credentials;

/** Stand-in for gax's CredentialsProvider: where a client's settings take its credentials from. */
public interface CredentialsProvider {
    /**
     * The real method declares IOException; this one throws none.
     */
    Credentials getCredentials();
}

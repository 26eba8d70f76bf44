package com.google.auth;

/** Stand-in for google-auth's Credentials: what a client is given to sign its calls with. */
public abstract class Credentials {
}

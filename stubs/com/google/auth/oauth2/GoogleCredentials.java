package com.google.auth.oauth2;

import com.google.auth.Credentials;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for google-auth's GoogleCredentials (Google's sign-in can't be reached here):
 * fromStream reads a credential file and gives the service-account credentials it describes.
 */
public abstract class GoogleCredentials extends Credentials {

    public static GoogleCredentials fromStream(InputStream stream) throws IOException {
        JsonObject file;
        try (InputStreamReader reader = new InputStreamReader(stream, StandardCharsets.UTF_8)) {
            file = JsonParser.parseReader(reader).getAsJsonObject();
        }
        String type = file.has("type") ? file.get("type").getAsString() : "";
        // Only service_account; the real one also accepts authorized_user and others.
        if (!type.equals("service_account")) {
            throw new IOException("Unsupported credential file type: " + type);
        }
        return new ServiceAccountCredentials(file.get("project_id").getAsString());
    }
}

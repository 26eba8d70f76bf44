package com.google.cloud.dialogflow.v2;

import app.settings.Settings2;
import app.settings.Text;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for Dialogflow's SessionsClient (Google's service can't be reached here): detectIntent
 * sends the request's query text and language to the agent's detectIntent endpoint, as the REST
 * form of the call does, and reads the reply (query result, fulfillment text, intent). The request
 * is the project's own message (Settings2: session name, StreamInput with its Text). The setting
 * app.server.url, when set, points it at the stand-in server instead of Dialogflow's host.
 */
public class SessionsClient {
    private static final String HOST = "https://dialogflow.googleapis.com/";

    /**
     * Has no close(); the real client is AutoCloseable and holds resources to release.
     */
    private SessionsClient() {
    }

    /** The settings' credentials would sign the calls to Google's service; the stand-in needs none. */
    public static SessionsClient create(SessionsSettings settings) {
        return new SessionsClient();
    }

    public DetectIntentResponse detectIntent(Settings2 request) throws IOException {
        Text text = request.getBody().getText();
        JsonObject input = new JsonObject();
        input.addProperty("text", text.getText());
        input.addProperty("languageCode", text.getLanguageCode());
        JsonObject queryInput = new JsonObject();
        queryInput.add("text", input);
        JsonObject body = new JsonObject();
        body.add("queryInput", queryInput);

        String server = System.getProperty("app.server.url");
        String base = server == null ? HOST : server.replaceFirst("/*$", "/");
        HttpURLConnection connection = (HttpURLConnection) new URL(base + "v2/" + request.getName() + ":detectIntent").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(new Gson().toJson(body).getBytes(StandardCharsets.UTF_8));
        }
        // A non-200 reply throws IOException; the real client throws an ApiException.
        if (connection.getResponseCode() != 200) {
            throw new IOException("detectIntent answered " + connection.getResponseCode());
        }
        try (InputStreamReader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, DetectIntentResponse.class);
        }
    }
}

package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The chat bot's agent (Dialogflow's detectIntent, as the stand-in SessionsClient calls it):
 * POST v2/projects/{project}/agent/sessions/{session}:detectIntent with the query text. The
 * query is matched against the training phrases of agent.json's intents (the share of words the
 * query and a phrase have in common); the best intent (the first of equals) answers with its reply, and a query that
 * matches none well enough gets the fallback intent. It also serves the forms the bot links to
 * (GET /media/{name}, agent.json's "forms").
 */
final class ChatBot implements Area {
    private static final Pattern PATH = Pattern.compile("/v2/projects/([^/]+)/agent/sessions/([^/]+):detectIntent");
    private static final double ENOUGH = 0.5;

    private final JsonObject agent = StandInServer.load("agent.json");

    @Override
    public Reply answer(Request request) {
        if (request.method.equals("GET") && request.path.startsWith("/media/") && agent.getAsJsonArray("forms").contains(new JsonPrimitive(request.endpoint))) {
            // the forms the bot links to, each the small PDF beside this class
            try (InputStream in = ChatBot.class.getResourceAsStream("document.pdf")) {
                return Reply.file("application/pdf", in.readAllBytes(), request.endpoint);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        Matcher path = PATH.matcher(request.path);
        if (!request.method.equals("POST") || !path.matches()) {
            return null;
        }
        if (!path.group(1).equals(agent.get("project").getAsString())) {
            JsonObject error = new JsonObject();
            error.addProperty("code", 404);
            error.addProperty("message", "Project not found: " + path.group(1));
            JsonObject answer = new JsonObject();
            answer.add("error", error);
            return Reply.json(404, answer);
        }
        JsonObject text = request.json().getAsJsonObject().getAsJsonObject("queryInput").getAsJsonObject("text");
        String query = text.get("text").getAsString();

        JsonObject best = agent.getAsJsonObject("fallback");
        double bestScore = ENOUGH - 1e-9;
        for (JsonElement element : agent.getAsJsonArray("intents")) {
            JsonObject intent = element.getAsJsonObject();
            for (JsonElement phrase : intent.getAsJsonArray("phrases")) {
                double score = likeness(query, phrase.getAsString());
                if (score > bestScore) {
                    best = intent;
                    bestScore = score;
                }
            }
        }
        JsonObject intent = new JsonObject();
        intent.addProperty("displayName", best.get("displayName").getAsString());
        JsonObject result = new JsonObject();
        result.addProperty("queryText", query);
        result.addProperty("languageCode", text.get("languageCode").getAsString());
        result.addProperty("fulfillmentText", best.get("reply").getAsString());
        result.add("intent", intent);
        result.addProperty("intentDetectionConfidence", Math.min(1.0, bestScore));
        JsonObject reply = new JsonObject();
        reply.addProperty("responseId", path.group(2) + "-" + System.nanoTime());
        reply.add("queryResult", result);
        return Reply.json(reply);
    }

    /** Words in common, as a share of both (Dice): 1 for the same words, 0 for none. */
    private static double likeness(String query, String phrase) {
        Set<String> q = words(query);
        Set<String> p = words(phrase);
        if (q.isEmpty() || p.isEmpty()) {
            return 0;
        }
        Set<String> common = new HashSet<>(q);
        common.retainAll(p);
        return 2.0 * common.size() / (q.size() + p.size());
    }

    private static Set<String> words(String text) {
        List<String> all = Arrays.asList(text.toLowerCase(Locale.ROOT).split("[^a-z0-9]+"));
        Set<String> words = new HashSet<>(all);
        words.remove("");
        return words;
    }
}

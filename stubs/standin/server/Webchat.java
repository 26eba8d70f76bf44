package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The live chat service (a Chatwoot-style web chat, api/v1/accounts/{account}/...): contacts are
 * created in the inbox of webchat.json (an e-mail or phone number already taken is refused) and
 * listed by page, conversations are opened for a contact inbox's source_id, and each
 * conversation keeps its messages (text, and files with their bytes, served back from their
 * data_url) for its message list. Calls need an api_access_token (any, in this stand-in).
 * agentReply is the agent's side, for a test to play.
 */
public final class Webchat implements Area {
    private static final Pattern ACCOUNT = Pattern.compile("/api/v1/accounts/(\\d+)/(.*)");
    /**
     * The blob path here carries the plain numeric id taken from nextId and is answered with the
     * stored bytes, with no token check. Rails Active Storage puts a signed blob id in this place
     * instead.
     */
    private static final Pattern FILE = Pattern.compile("/rails/active_storage/blobs/(\\d+)/[^/]+");
    private static Webchat latest;

    private final StandInServer server;
    private final JsonObject data = StandInServer.load("webchat.json");
    private final List<JsonObject> contacts = new ArrayList<>();
    private final Map<Integer, JsonObject> conversations = new LinkedHashMap<>();
    private final Map<Integer, Request.Part> files = new LinkedHashMap<>();
    private int nextId = 1;
    private boolean unavailable;

    Webchat(StandInServer server) {
        this.server = server;
        latest = this;
    }

    /** The agent answers in the conversation opened last; returns the message kept. */
    public static JsonObject agentReply(String content) {
        synchronized (latest) {
            JsonObject conversation = latest.lastConversation();
            JsonObject sender = latest.data.getAsJsonObject("agent").deepCopy();
            sender.addProperty("thumbnail", "");
            return latest.message(conversation, content, 1, sender, null);
        }
    }

    /** The messages kept in the conversation opened last (copies). */
    public static JsonArray messages() {
        synchronized (latest) {
            return latest.lastConversation().getAsJsonArray("messages").deepCopy();
        }
    }

    /** While set, the service answers 503 (it is down), as when the app can't reach it. */
    public static void unavailable(boolean down) {
        synchronized (latest) {
            latest.unavailable = down;
        }
    }

    @Override
    public synchronized Reply answer(Request request) {
        Matcher file = FILE.matcher(request.path);
        if (request.method.equals("GET") && file.matches()) {
            Request.Part part = files.get(Integer.parseInt(file.group(1)));
            return part == null ? Reply.json(404, new JsonObject()) : Reply.file(part.contentType, part.bytes, part.fileName);
        }
        Matcher path = ACCOUNT.matcher(request.path);
        if (!path.matches()) {
            return null;
        }
        if (unavailable) {
            return Reply.json(503, error("Service unavailable"));
        }
        String token = request.header("api_access_token");
        if (token == null || token.isEmpty() || Integer.parseInt(path.group(1)) != data.getAsJsonObject("account").get("id").getAsInt()) {
            return Reply.json(401, error("You need to sign in or sign up before continuing."));
        }
        String[] route = path.group(2).split("/");
        if (route[0].equals("contacts") && route.length == 1) {
            return request.method.equals("POST") ? createContact(request.json().getAsJsonObject()) : contacts(request);
        }
        if (route[0].equals("conversations") && route.length == 1 && request.method.equals("POST")) {
            return createConversation(request.json().getAsJsonObject());
        }
        if (route[0].equals("conversations") && route.length == 3 && route[2].equals("messages")) {
            JsonObject conversation = conversations.get(Integer.parseInt(route[1]));
            if (conversation == null) {
                return Reply.json(404, error("Resource could not be found"));
            }
            return request.method.equals("POST") ? sendMessage(request, conversation) : messages(request, conversation);
        }
        return null;
    }

    private Reply createContact(JsonObject body) {
        JsonObject inbox = data.getAsJsonObject("inbox");
        if (!body.has("inbox_id") || !body.get("inbox_id").getAsString().equals(inbox.get("id").getAsString())) {
            return Reply.json(422, error("Inbox can't be blank"));
        }
        for (JsonObject contact : contacts) {
            for (String key : new String[] {"email", "phone_number"}) {
                if (taken(body, contact, key)) {
                    return Reply.json(422, error((key.equals("email") ? "Email" : "Phone number") + " has already been taken"));
                }
            }
        }
        JsonObject contactInbox = new JsonObject();
        contactInbox.addProperty("source_id", UUID.randomUUID().toString());
        contactInbox.add("inbox", inbox.deepCopy());
        JsonArray contactInboxes = new JsonArray();
        contactInboxes.add(contactInbox);
        JsonObject contact = new JsonObject();
        contact.addProperty("id", nextId++);
        for (String key : new String[] {"name", "email", "phone_number", "additional_attributes", "custom_attributes"}) {
            if (body.has(key)) {
                contact.add(key, body.get(key).deepCopy());
            }
        }
        contact.addProperty("availability_status", "offline");
        contact.addProperty("thumbnail", "");
        contact.addProperty("conversations_count", 0);
        contact.add("contact_inboxes", contactInboxes);
        contacts.add(contact);
        JsonObject payload = new JsonObject();
        payload.add("contact", contact.deepCopy());
        payload.add("contact_inbox", contactInbox.deepCopy());
        JsonObject answer = new JsonObject();
        answer.add("payload", payload);
        return Reply.json(answer);
    }

    private static boolean taken(JsonObject body, JsonObject contact, String key) {
        return body.has(key) && !body.get(key).isJsonNull() && !body.get(key).getAsString().isEmpty()
                && contact.has(key) && body.get(key).getAsString().equalsIgnoreCase(contact.get(key).getAsString());
    }

    private Reply contacts(Request request) {
        int perPage = data.get("contactsPerPage").getAsInt();
        int page = Math.max(1, Integer.parseInt(request.params.getOrDefault("page", "1")));
        JsonArray payload = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(contacts.size(), page * perPage); i++) {
            payload.add(contacts.get(i).deepCopy());
        }
        JsonObject meta = new JsonObject();
        meta.addProperty("count", contacts.size());
        meta.addProperty("current_page", page);
        JsonObject answer = new JsonObject();
        answer.add("meta", meta);
        answer.add("payload", payload);
        return Reply.json(answer);
    }

    private Reply createConversation(JsonObject body) {
        String sourceId = body.has("source_id") ? body.get("source_id").getAsString() : "";
        for (JsonObject contact : contacts) {
            for (JsonElement contactInbox : contact.getAsJsonArray("contact_inboxes")) {
                if (contactInbox.getAsJsonObject().get("source_id").getAsString().equals(sourceId)) {
                    JsonObject sender = new JsonObject();
                    sender.addProperty("id", contact.get("id").getAsInt());
                    sender.add("name", contact.get("name"));
                    sender.addProperty("type", "contact");
                    sender.addProperty("thumbnail", "");
                    JsonObject meta = new JsonObject();
                    meta.add("sender", sender);
                    meta.addProperty("channel", data.getAsJsonObject("inbox").get("channel_type").getAsString());
                    JsonObject conversation = new JsonObject();
                    conversation.addProperty("id", nextId++);
                    conversation.addProperty("account_id", data.getAsJsonObject("account").get("id").getAsInt());
                    conversation.addProperty("inbox_id", data.getAsJsonObject("inbox").get("id").getAsInt());
                    conversation.addProperty("status", "open");
                    conversation.addProperty("can_reply", true);
                    conversation.addProperty("timestamp", System.currentTimeMillis() / 1000);
                    conversation.add("additional_attributes", body.has("additional_attributes") ? body.get("additional_attributes") : new JsonObject());
                    conversation.add("meta", meta);
                    conversation.add("messages", new JsonArray());
                    conversations.put(conversation.get("id").getAsInt(), conversation);
                    contact.addProperty("conversations_count", contact.get("conversations_count").getAsInt() + 1);
                    return Reply.json(conversation.deepCopy());
                }
            }
        }
        return Reply.json(404, error("Contact inbox not found"));
    }

    private Reply messages(Request request, JsonObject conversation) {
        int before = Integer.parseInt(request.params.getOrDefault("before", String.valueOf(Integer.MAX_VALUE)));
        List<JsonObject> older = new ArrayList<>();
        for (JsonElement message : conversation.getAsJsonArray("messages")) {
            if (message.getAsJsonObject().get("id").getAsInt() < before) {
                older.add(message.getAsJsonObject());
            }
        }
        JsonArray payload = new JsonArray();
        for (JsonObject message : older.subList(Math.max(0, older.size() - data.get("messagesPerPage").getAsInt()), older.size())) {
            payload.add(message.deepCopy());
        }
        JsonObject meta = new JsonObject();
        meta.add("contact", conversation.getAsJsonObject("meta").get("sender").deepCopy());
        meta.add("labels", new JsonArray());
        JsonObject answer = new JsonObject();
        answer.add("meta", meta);
        answer.add("payload", payload);
        return Reply.json(answer);
    }

    private Reply sendMessage(Request request, JsonObject conversation) {
        String type = request.params.getOrDefault("message_type", "outgoing");
        Request.Part attachment = null;
        for (Request.Part part : request.parts.values()) {
            if (part.fileName != null) {
                attachment = part;
            }
        }
        String content = request.params.getOrDefault("content", "");
        if (content.isEmpty() && attachment == null) {
            return Reply.json(422, error("Content can't be blank"));
        }
        JsonObject sender = type.equals("incoming")
                ? conversation.getAsJsonObject("meta").getAsJsonObject("sender").deepCopy()
                : data.getAsJsonObject("agent").deepCopy();
        JsonObject message = message(conversation, content, type.equals("incoming") ? 0 : 1, sender, attachment);
        JsonObject answer = message.deepCopy();
        answer.addProperty("message_type", type);
        JsonObject ofConversation = new JsonObject();
        ofConversation.addProperty("id", conversation.get("id").getAsInt());
        ofConversation.addProperty("inbox_id", conversation.get("inbox_id").getAsInt());
        ofConversation.addProperty("status", conversation.get("status").getAsString());
        answer.add("conversation", ofConversation);
        answer.add("inbox", data.getAsJsonObject("inbox").deepCopy());
        answer.add("account", data.getAsJsonObject("account").deepCopy());
        return Reply.json(answer);
    }

    private JsonObject message(JsonObject conversation, String content, int type, JsonObject sender, Request.Part attachment) {
        JsonObject message = new JsonObject();
        int id = nextId++;
        message.addProperty("id", id);
        message.addProperty("content", content);
        message.addProperty("message_type", type);
        message.addProperty("content_type", "text");
        message.addProperty("private", false);
        message.addProperty("created_at", System.currentTimeMillis() / 1000);
        message.addProperty("conversation_id", conversation.get("id").getAsInt());
        message.add("sender", sender);
        JsonArray attachments = new JsonArray();
        if (attachment != null) {
            int fileId = nextId++;
            files.put(fileId, attachment);
            String type2 = String.valueOf(attachment.contentType);
            JsonObject file = new JsonObject();
            file.addProperty("id", fileId);
            file.addProperty("message_id", id);
            file.addProperty("account_id", conversation.get("account_id").getAsInt());
            file.addProperty("file_type", type2.startsWith("image/") ? "image" : "file");
            file.addProperty("extension", attachment.fileName.contains(".") ? attachment.fileName.substring(attachment.fileName.lastIndexOf('.') + 1) : "");
            file.addProperty("data_url", server.url() + "rails/active_storage/blobs/" + fileId + "/" + attachment.fileName);
            file.addProperty("thumb_url", "");
            attachments.add(file);
        }
        message.add("attachments", attachments);
        conversation.getAsJsonArray("messages").add(message);
        return message;
    }

    private JsonObject lastConversation() {
        JsonObject last = null;
        for (JsonObject conversation : conversations.values()) {
            last = conversation;
        }
        if (last == null) {
            throw new IllegalStateException("No conversation has been opened");
        }
        return last;
    }

    private static JsonObject error(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("message", message);
        return answer;
    }
}

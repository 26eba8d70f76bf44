package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/** What the stand-in server answers: a status, a content type, the bytes and any extra headers. */
public final class Reply {

    public final int status;
    public final String contentType;
    public final byte[] body;
    public final Map<String, String> headers = new LinkedHashMap<>();

    public Reply(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    public static Reply json(JsonElement answer) {
        return json(200, answer);
    }

    public static Reply json(int status, JsonElement answer) {
        return new Reply(status, "application/json", new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * A file, named in Content-Disposition as attachment;filename="..." (the screens cut the name
     * from it at a fixed offset, 21, and drop its last character).
     */
    public static Reply file(String contentType, byte[] data, String fileName) {
        Reply reply = new Reply(200, contentType, data);
        reply.headers.put("Content-Disposition", "attachment;filename=\"" + fileName + "\"");
        return reply;
    }

    public Reply header(String name, String value) {
        headers.put(name, value);
        return this;
    }
}

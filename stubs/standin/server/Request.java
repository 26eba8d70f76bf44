package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One request to the stand-in server, as its areas read it: the method, the decoded path and its
 * last segment, the queryStr pairs ({{k=v}{k:v}}), the plain parameters of the URL and of a form
 * body, the headers, the raw body and, for a multipart body, its parts.
 */
public final class Request {

    private static final Pattern PAIR = Pattern.compile("\\{([^{}=:]+)[=:]([^{}]*)\\}?");

    /** One part of a multipart body: its file name (null for a plain field), type and bytes. */
    public static final class Part {
        public final String fileName;
        public final String contentType;
        public final byte[] bytes;

        Part(String fileName, String contentType, byte[] bytes) {
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }

        public String text() {
            return new String(bytes, StandardCharsets.UTF_8);
        }
    }

    public final String method;
    public final String path;
    public final String endpoint;
    public final Headers headers;
    public final byte[] body;
    /** The queryStr pairs, from the form body, the URL's query or a multipart field. */
    public final Map<String, String> pairs = new HashMap<>();
    /** The URL's query parameters and the fields of a form or multipart body. */
    public final Map<String, String> params = new LinkedHashMap<>();
    public final Map<String, Part> parts = new LinkedHashMap<>();

    Request(String method, String path, String rawQuery, Headers headers, byte[] body) throws UnsupportedEncodingException {
        this.method = method;
        this.path = URLDecoder.decode(path, "UTF-8");
        this.endpoint = this.path.substring(this.path.lastIndexOf('/') + 1).trim();
        this.headers = headers;
        this.body = body;
        String type = String.valueOf(headers.getFirst("Content-Type"));
        fields(rawQuery);
        if (type.startsWith("application/x-www-form-urlencoded")) {
            fields(new String(body, StandardCharsets.UTF_8));
        } else if (type.startsWith("multipart/")) {
            multipart(type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        }
        String queryStr = params.get("queryStr");
        if (queryStr != null) {
            Matcher matcher = PAIR.matcher(queryStr);
            while (matcher.find()) {
                pairs.put(matcher.group(1).trim(), matcher.group(2));
            }
        }
    }

    /** The queryStr value of a key, or null. */
    public String pair(String key) {
        return pairs.get(key);
    }

    public String header(String name) {
        return headers.getFirst(name);
    }

    /** The body read as JSON (null when it is empty). */
    public JsonElement json() {
        return body.length == 0 ? null : JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
    }

    private void fields(String source) throws UnsupportedEncodingException {
        if (source == null || source.isEmpty()) {
            return;
        }
        for (String field : source.split("&")) {
            int equals = field.indexOf('=');
            if (equals > 0) {
                params.put(URLDecoder.decode(field.substring(0, equals), "UTF-8"), URLDecoder.decode(field.substring(equals + 1), "UTF-8"));
            }
        }
    }

    private void multipart(String boundary) {
        byte[] marker = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, marker, 0);
        while (start >= 0) {
            int headersStart = start + marker.length + 2;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            int next = indexOf(body, marker, headersStart);
            if (headersEnd < 0 || next < 0) {
                return;
            }
            String head = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            ByteArrayOutputStream content = new ByteArrayOutputStream();
            content.write(body, headersEnd + 4, Math.max(0, next - 2 - (headersEnd + 4)));
            String name = attribute(head, "name");
            if (name != null) {
                Matcher type = Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(head);
                Part part = new Part(attribute(head, "filename"), type.find() ? type.group(1) : null, content.toByteArray());
                parts.put(name, part);
                if (part.fileName == null) {
                    params.put(name, part.text());
                }
            }
            start = next;
        }
    }

    private static String attribute(String head, String name) {
        Matcher matcher = Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(head);
        return matcher.find() ? matcher.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] target, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - target.length; i++) {
            for (int j = 0; j < target.length; j++) {
                if (data[i + j] != target[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}

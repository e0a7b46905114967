// Stand-in of the freight backend for tests, not the real service: one parsed request (headers, query
// parameters, JSON body or multipart/form-data parts). Start: java -cp <stubs classes>:<gson-2.8.6.jar> backend.BackendServer [port]
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

final class Request {
    final Headers headers;
    final Map<String, String> query = new LinkedHashMap<>();
    /** Multipart text parts by name, JSON-quoted values ("\"abc\"") already unquoted. */
    final Map<String, String> fields = new LinkedHashMap<>();
    /** Multipart file parts by name. */
    final Map<String, byte[]> files = new LinkedHashMap<>();
    JsonElement json = JsonNull.INSTANCE;
    Backend.Session session;

    private Request(Headers headers) {
        this.headers = headers;
    }

    static Request read(HttpExchange ex) throws IOException {
        Request r = new Request(ex.getRequestHeaders());
        String rawQuery = ex.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                r.query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        byte[] body = ex.getRequestBody().readAllBytes();
        // ISO-8859-1 maps each byte to one char, so offsets in the text are offsets in the bytes.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String type = r.header("Content-Type");
        String boundary = null;
        if (type != null && type.toLowerCase().startsWith("multipart/")) {
            for (String p : type.split(";")) {
                if (p.trim().toLowerCase().startsWith("boundary=")) boundary = p.trim().substring(9).replace("\"", "");
            }
        } else if (text.startsWith("--")) {
            boundary = text.substring(2, text.indexOf("\r\n") < 0 ? text.length() : text.indexOf("\r\n"));
        }
        if (boundary != null) {
            r.parseMultipart(text, boundary);
        } else if (!text.isBlank()) {
            try {
                r.json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            } catch (JsonParseException e) {
                throw new ApiException(400, "The body is not valid JSON: " + e.getMessage());
            }
        }
        return r;
    }

    private void parseMultipart(String text, String boundary) {
        String delimiter = "--" + boundary;
        int pos = text.indexOf(delimiter);
        while (pos >= 0) {
            int start = pos + delimiter.length();
            if (text.startsWith("--", start)) break;
            int headersEnd = text.indexOf("\r\n\r\n", start);
            int next = text.indexOf("\r\n" + delimiter, start);
            if (headersEnd < 0 || next < 0 || headersEnd > next) throw new ApiException(400, "Malformed multipart body");
            String partHeaders = text.substring(start, headersEnd);
            String name = null;
            String filename = null;
            for (String line : partHeaders.split("\r\n")) {
                if (!line.toLowerCase().startsWith("content-disposition:")) continue;
                for (String p : line.substring(line.indexOf(':') + 1).split(";")) {
                    String t = p.trim();
                    if (t.startsWith("name=")) name = t.substring(5).replace("\"", "");
                    if (t.startsWith("filename=")) filename = t.substring(9).replace("\"", "");
                }
            }
            byte[] value = text.substring(headersEnd + 4, next).getBytes(StandardCharsets.ISO_8859_1);
            if (name != null) {
                if (filename != null) files.put(name, value);
                else fields.put(name, unquote(new String(value, StandardCharsets.UTF_8)));
            }
            pos = next + 2;
        }
    }

    /** Gson-converted text parts arrive JSON-encoded: "\"abc\"" becomes abc, null becomes null. */
    private static String unquote(String v) {
        String t = v.trim();
        if (t.equals("null")) return null;
        if (t.length() >= 2 && t.startsWith("\"") && t.endsWith("\"")) {
            try {
                return JsonParser.parseString(t).getAsString();
            } catch (RuntimeException e) {
                return t.substring(1, t.length() - 1);
            }
        }
        return v;
    }

    String header(String name) {
        return headers.getFirst(name);
    }

    String bearer() {
        String a = header("Authorization");
        return a != null && a.regionMatches(true, 0, "Bearer ", 0, 7) ? a.substring(7).trim() : null;
    }

    /** The JSON body as an object; an empty body is an empty object. */
    JsonObject object() {
        if (json.isJsonNull()) return new JsonObject();
        if (!json.isJsonObject()) throw new ApiException(400, "The body must be a JSON object");
        return json.getAsJsonObject();
    }

    /** A multipart text part; "Id" also finds "request.Id" and the other way round, ignoring case. */
    String part(String name) {
        String bare = name.startsWith("request.") ? name.substring(8) : name;
        for (Map.Entry<String, String> e : fields.entrySet()) {
            String k = e.getKey();
            if (k.equalsIgnoreCase(bare) || k.equalsIgnoreCase("request." + bare)) return e.getValue();
        }
        return null;
    }

    String requiredPart(String name) {
        String v = part(name);
        if (v == null || v.isBlank()) throw new ApiException(400, "Part " + name + " is required", Map.of(name, "required"));
        return v.trim();
    }

    long longPart(String name) {
        String v = requiredPart(name);
        try {
            return Long.parseLong(v);
        } catch (NumberFormatException e) {
            throw new ApiException(400, "Part " + name + " must be a number", Map.of(name, "not a number"));
        }
    }

    Integer intPartOrNull(String name) {
        String v = part(name);
        if (v == null || v.isBlank()) return null;
        try {
            return Integer.valueOf(v.trim());
        } catch (NumberFormatException e) {
            throw new ApiException(400, "Part " + name + " must be a number", Map.of(name, "not a number"));
        }
    }

    /** The first file part: the given name, or any file when the name is not there. */
    byte[] file(String name) {
        byte[] f = files.get(name);
        return f != null || files.isEmpty() ? f : files.values().iterator().next();
    }
}

/*
 * Server stand-in (see StubServer): the routes of file uploads and the files served back.
 *
 * GET v3/qn/token?bucket=&key= gives an upload token in the Qiniu form "ak:sign:policy", whose policy
 * (URL-safe Base64 JSON) has the scope "bucket:key" and a deadline. The Qiniu SDK then sends the file as
 * its form upload (multipart fields token, key, crc32, file) to the app's upload host, HttpsEngine.UPLOAD_URL
 * (by default the API root + "qn/upload"), which this server takes: a token it gave, for that key, and a
 * matching CRC32; it answers {key, hash} with an X-Reqid header, as the SDK reads. Stored files are served
 * at IMAGE_URL + key (the API root + "img/" + key), an uploaded video also as the HLS playlist
 * key + "-stream.m3u8" that the video player asks for. POST v3/app/log keeps the record that names an
 * uploaded log archive.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;

final class UploadRoutes {

    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");
    private static final Pattern NAME = Pattern.compile("name=\"([^\"]*)\"");
    private static final String STREAM = "-stream.m3u8";

    private UploadRoutes() {
    }

    static Object route(StubServer s, StubServer.Req q) {
        StubStore store = s.getStore();
        if (StubServer.is(q, "GET", "qn/token")) {
            s.auth(q);
            String scope = StubServer.need(q, "bucket") + ":" + StubServer.need(q, "key");
            Map<String, Object> policy = new LinkedHashMap<>();
            policy.put("scope", scope);
            policy.put("deadline", StubStore.nowSec() + 3600);
            Base64.Encoder b64 = Base64.getUrlEncoder();
            String token = "stub:" + b64.encodeToString(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8)) + ":"
                    + b64.encodeToString(StubServer.GSON.toJson(policy).getBytes(StandardCharsets.UTF_8));
            store.uploadTokens.put(token, scope);
            return token;
        }
        if (StubServer.is(q, "POST", "app/log")) {   // an uploaded log archive: its key, date and remark
            Map<String, Object> f = new LinkedHashMap<>(q.params);
            if (store.file(StubServer.need(q, "log")) == null) throw new StubServer.ApiError(400, "no file uploaded under this key");
            f.put("ts", StubStore.now());
            return s.upsert(s.auth(q), "app/log", f, null, 0);
        }
        return StubServer.NONE;
    }

    /** The upload host and the served files, beside the API's own context. */
    static void contexts(StubServer s, HttpServer http) {
        http.createContext("/qn/upload", ex -> upload(s.getStore(), ex));
        http.createContext("/img/", ex -> serve(s.getStore(), ex));
    }

    private static void upload(StubStore store, HttpExchange ex) throws IOException {
        Map<String, Object> parts = new LinkedHashMap<>();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Matcher b = BOUNDARY.matcher(type == null ? "" : type);
        if (!"POST".equalsIgnoreCase(ex.getRequestMethod()) || !b.find()) {
            answer(ex, 400, Map.of("error", "a multipart form upload is expected"));
            return;
        }
        parseMultipart(ex.getRequestBody().readAllBytes(), b.group(1), parts);
        Object token = parts.get("token"), key = parts.get("key"), file = parts.get("file");
        String scope;
        synchronized (store) {
            scope = token == null ? null : store.uploadTokens.get(token.toString());
        }
        if (scope == null) {
            answer(ex, 401, Map.of("error", "bad token"));
            return;
        }
        if (key == null) key = scope.substring(scope.indexOf(':') + 1);
        if (!scope.substring(scope.indexOf(':') + 1).equals(key.toString()) || !(file instanceof byte[])) {
            answer(ex, 400, Map.of("error", "key does not match the token's scope, or no file"));
            return;
        }
        byte[] bytes = (byte[]) file;
        CRC32 crc = new CRC32();
        crc.update(bytes);
        if (parts.get("crc32") != null && !parts.get("crc32").toString().equals(Long.toString(crc.getValue()))) {
            answer(ex, 406, Map.of("error", "crc32 not match"));
            return;
        }
        synchronized (store) {
            store.files.put(key.toString(), bytes);
        }
        StubServer.log("upload of " + bytes.length + " bytes to " + scope);
        answer(ex, 200, Map.of("key", key.toString(), "hash", hash(bytes)));
    }

    private static void serve(StubStore store, HttpExchange ex) throws IOException {
        String key = URLDecoder.decode(ex.getRequestURI().getRawPath().substring("/img/".length()), StandardCharsets.UTF_8);
        byte[] bytes = store.file(key);
        if (bytes == null && key.endsWith(STREAM) && store.file(key.substring(0, key.length() - STREAM.length())) != null) {
            // The real service transcodes an uploaded video into an HLS stream served as <key>-stream.m3u8.
            // Nothing is transcoded here: the playlist's one segment is the stored file itself, as uploaded.
            // Its length is the one that the post gave (videoDuration, in seconds).
            String video = key.substring(0, key.length() - STREAM.length());
            long seconds = 1;
            synchronized (store) {
                for (StubStore.Rec p : store.posts.values()) {
                    if (video.equals(p.f.get("videoUrl"))) seconds = Math.max(1, StubStore.asLong(p.f.get("videoDuration")));
                }
            }
            bytes = ("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:" + seconds + "\n#EXT-X-PLAYLIST-TYPE:VOD\n#EXTINF:"
                    + seconds + ",\n" + video.substring(video.lastIndexOf('/') + 1) + "\n#EXT-X-ENDLIST\n").getBytes(StandardCharsets.UTF_8);
        }
        if (bytes == null) {
            answer(ex, 404, Map.of("error", "no such file"));
            return;
        }
        String type = key.endsWith(STREAM) ? "application/vnd.apple.mpegurl" : URLConnection.guessContentTypeFromName(key);
        ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** Fields as text, the file part (one with a filename) as bytes. */
    private static void parseMultipart(byte[] body, String boundary, Map<String, Object> into) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delimiter, start);
            if (headersEnd < 0 || next < 0) break;
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            int contentEnd = next - 2;   // the CRLF before the delimiter
            byte[] content = java.util.Arrays.copyOfRange(body, headersEnd + 4, Math.max(headersEnd + 4, contentEnd));
            Matcher n = NAME.matcher(headers);
            if (n.find()) {
                into.put(n.group(1), headers.contains("filename=") ? content : new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static String hash(byte[] bytes) {
        try {
            return Base64.getUrlEncoder().encodeToString(MessageDigest.getInstance("SHA-1").digest(bytes));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void answer(HttpExchange ex, int status, Map<String, Object> body) throws IOException {
        byte[] out = StubServer.GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.getResponseHeaders().set("X-Reqid", UUID.randomUUID().toString());
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }
}

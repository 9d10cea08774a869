package com.solbevio.code.code.business;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.solbevio.code.ai.StreamAiChatResponseListener;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.engine.HttpsEngine;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * HTTP helpers outside the envelope calls of HttpsEngine: the query string of a share link, and
 * the AI doctor's streamed answer.
 *
 * The AI doctor answers POST {@link ApiImpl#AI_DOCTOR_STREAM_CHAT_PREFIX} + mode ("chat",
 * "record_photo") as server-sent events: every "data:" line holds one JSON chunk with the session
 * id ("sessionId"), the id of the answer's row ("id") and the next piece of text ("content");
 * "data: [DONE]" or the end of the stream closes the answer. An answer that is not a stream is the
 * usual envelope {code, msg}, and its code is handed to the listener as an error (158 = the free
 * questions are used up).
 */
public class OkHttpUtil {

    private static final String TAG = "OkHttpUtil";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final String DATA_PREFIX = "data:";
    private static final String DONE = "[DONE]";

    private static volatile OkHttpUtil instance;

    /** A streamed answer can take minutes, so reading has no time limit. */
    private final OkHttpClient streamClient = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(0, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();

    private OkHttpUtil() {
    }

    public static OkHttpUtil getInstance() {
        if (instance == null) {
            synchronized (OkHttpUtil.class) {
                if (instance == null) {
                    instance = new OkHttpUtil();
                }
            }
        }
        return instance;
    }

    /**
     * "key=value&key=value" with keys and values URL-encoded (UTF-8), in the map's order; entries
     * with a null key or value are left out.
     */
    public static String joinParams(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        if (params == null) {
            return "";
        }
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (e.getKey() == null || e.getValue() == null) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(encode(e.getKey())).append('=').append(encode(e.getValue()));
        }
        return sb.toString();
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return s;
        }
    }

    /**
     * Sends one question to the AI doctor and reads its answer on the calling thread (never the
     * main thread): onRespBaseInfo once the session and answer ids are known, onAnswer for every
     * piece of text, then onCompelete; onError instead when the request fails or the server
     * refuses it.
     *
     * @param doctor   the doctor's id
     * @param mode     "chat" for a typed question, "record_photo" for a photo of a meal
     * @param memberId the role that asks
     * @param sessionId the conversation to continue; empty starts a new one
     * @param text     the question
     * @param imgUrl   the photo's address, or null
     */
    public void streamAiDoctorRequestSync(Context context, int doctor, String mode, long memberId, String sessionId,
                                          String text, String imgUrl, StreamAiChatResponseListener listener) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("doctor", doctor);
        body.put("mode", mode);
        body.put("memberId", memberId);
        if (!TextUtils.isEmpty(sessionId)) {
            body.put("sessionId", sessionId);
        }
        body.put("content", text == null ? "" : text);
        if (!TextUtils.isEmpty(imgUrl)) {
            body.put("imageUrl", imgUrl);
        }
        String json = JsonMapper.toJson(body);
        Request request = HttpsEngine.getInstance()
                .requestBuilder(context, ApiImpl.AI_DOCTOR_STREAM_CHAT_PREFIX + (TextUtils.isEmpty(mode) ? "chat" : mode))
                .header("Accept", "text/event-stream")
                .post(RequestBody.create(JSON, json == null ? "{}" : json))
                .build();
        try (Response response = streamClient.newCall(request).execute()) {
            ResponseBody responseBody = response.body();
            if (responseBody == null) {
                listener.onError(response.code(), response.message());
                return;
            }
            MediaType type = responseBody.contentType();
            boolean stream = type != null && "event-stream".equals(type.subtype());
            if (!stream) {
                reportEnvelope(response.code(), response.message(), responseBody.string(), listener);
                return;
            }
            readStream(responseBody, listener);
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "ai doctor request failed: " + e);
            listener.onError(-1, e.getMessage() == null ? e.toString() : e.getMessage());
        }
    }

    private void readStream(ResponseBody body, StreamAiChatResponseListener listener) throws IOException {
        boolean baseInfoSent = false;
        BufferedReader reader = new BufferedReader(new InputStreamReader(body.byteStream(), StandardCharsets.UTF_8));
        String line;
        while ((line = reader.readLine()) != null) {
            if (!line.startsWith(DATA_PREFIX)) {
                continue;
            }
            String data = line.substring(DATA_PREFIX.length()).trim();
            if (data.isEmpty()) {
                continue;
            }
            if (DONE.equals(data)) {
                break;
            }
            JSONObject chunk;
            try {
                chunk = new JSONObject(data);
            } catch (JSONException e) {
                // A line that is not JSON is plain text of the answer.
                listener.onAnswer(data);
                continue;
            }
            if (chunk.has("code") && chunk.optInt("code", 200) != 200) {
                listener.onError(chunk.optInt("code"), chunk.optString("msg"));
                return;
            }
            if (!baseInfoSent && (chunk.has("sessionId") || chunk.has("id"))) {
                listener.onRespBaseInfo(chunk.optString("sessionId", null), chunk.optLong("id"));
                baseInfoSent = true;
            }
            String content = chunk.optString("content", "");
            if (!content.isEmpty()) {
                listener.onAnswer(content);
            }
        }
        listener.onCompelete();
    }

    /**
     * An answer that is not a stream: the server's envelope, or only the HTTP status. A successful
     * envelope carries the whole answer in data ({sessionId, id, content}).
     */
    private void reportEnvelope(int httpCode, String httpMessage, String text, StreamAiChatResponseListener listener) {
        int code = httpCode;
        String msg = httpMessage;
        if (!TextUtils.isEmpty(text) && text.trim().startsWith("{")) {
            try {
                JSONObject envelope = new JSONObject(text);
                code = envelope.optInt("code", httpCode);
                msg = envelope.optString("msg", httpMessage);
                JSONObject data = envelope.optJSONObject("data");
                if (code == 200 && data != null) {
                    listener.onRespBaseInfo(data.optString("sessionId", null), data.optLong("id"));
                    String content = data.optString("content", "");
                    if (!content.isEmpty()) {
                        listener.onAnswer(content);
                    }
                    listener.onCompelete();
                    return;
                }
            } catch (JSONException e) {
                Log.w(TAG, "unreadable answer: " + e.getMessage());
            }
        }
        listener.onError(code, msg);
    }
}

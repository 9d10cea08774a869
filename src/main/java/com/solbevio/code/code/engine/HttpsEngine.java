package com.solbevio.code.code.engine;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.solbevio.code.MyApplication;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.Config;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.model.HeadInfo;
import com.solbevio.code.model.ImageFile;
import com.solbevio.code.model.json.JsonCommonInfo;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The HTTP client behind ApiImpl (OkHttp). Every call is synchronous and runs on the caller's
 * thread; ApiImpl's tasks move it off the main thread. Answers are the server's envelope
 * {code, msg, data} read into JsonCommonInfo; null means the server could not be reached.
 * <p>
 * The addresses come from settings: the system properties api.base.url (WEB_IP, the API root),
 * api.test.base.url (the root used while the "change service" switch is on), api.ws.url
 * (WIFI_WS_URL), api.image.url (IMAGE_URL), api.image2b.url, api.push.url, api.share.url,
 * api.upload.url (UPLOAD_URL, where the Qiniu SDK sends uploads; default: the API root + "qn/upload"),
 * api.weimob.url (WEIMOB_API, the Weimob shop's open API that WeimobUtils signs in at) and
 * api.h5.test.url (H5_TEST_URL, the host of the H5 pages while the service is not https),
 * else the same keys in an api.properties resource on the class path, else this machine
 * (http://127.0.0.1:8787/ and ws://127.0.0.1:8788/ws/, the server stand-in's defaults). IMAGE_URL is
 * the API root + "img/", but with the default root it is the stand-in's https side,
 * https://127.0.0.1:8789/img/, as the app update's download (UpdataServer) needs https.
 * A token that the server sends in the cs-token / cs-token-expirytime response headers is stored
 * in Config's HeadInfo and sent with every later request.
 */
public class HttpsEngine {

    private static final String TAG = "HttpsEngine";

    private static final String DEFAULT_WEB_IP = "http://127.0.0.1:8787/";
    private static final String DEFAULT_WS_URL = "ws://127.0.0.1:8788/ws/";
    private static final String DEFAULT_IMAGE_URL = "https://127.0.0.1:8789/img/";

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public static String WEB_IP;
    public static String WIFI_WS_URL;
    public static String IMAGE_URL;
    public static String IMAGE_2B_URL;
    public static String PUSH_PATH;
    public static String PUNCH_SHARE_URL;
    public static String UPLOAD_URL;
    public static String WEIMOB_API;
    /** Root of the H5 pages (AI report, health archive) that the app opens while IS_HTTPS is false. */
    public static String H5_TEST_URL;
    /** True when the API root is an https address (the production service). */
    public static boolean IS_HTTPS;

    /** 0 while the regular service is used, 1 while the test service chosen in settings is. */
    private static int serviceFlag;

    private static volatile HttpsEngine instance;

    private static Properties fileSettings;

    static {
        applyAddresses(readIpStatus());
    }

    private final OkHttpClient client;
    private volatile Map<String, String> headers = Collections.emptyMap();
    private volatile String headToken;

    private HttpsEngine() {
        client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    public static HttpsEngine getInstance() {
        if (instance == null) {
            synchronized (HttpsEngine.class) {
                if (instance == null) {
                    instance = new HttpsEngine();
                }
            }
        }
        return instance;
    }

    /**
     * Re-reads the service choice that the "change service" screen stores and points every address
     * at that service.
     */
    public static void toChangeIp() {
        applyAddresses(readIpStatus());
    }

    public static int getServiceEnverimentFlag() {
        return serviceFlag;
    }

    private static boolean readIpStatus() {
        try {
            Context context = MyApplication.getContexts();
            return context != null && Account.getInstance(context).getIpStatus();
        } catch (RuntimeException e) {
            return false;
        }
    }

    private static synchronized void applyAddresses(boolean testService) {
        String base = slash(setting("api.base.url", DEFAULT_WEB_IP));
        if (testService) {
            base = slash(setting("api.test.base.url", base));
        }
        serviceFlag = testService ? 1 : 0;
        WEB_IP = base;
        IS_HTTPS = base.startsWith("https://");
        WIFI_WS_URL = slash(setting("api.ws.url", DEFAULT_WS_URL));
        IMAGE_URL = slash(setting("api.image.url", DEFAULT_WEB_IP.equals(base) ? DEFAULT_IMAGE_URL : base + "img/"));
        IMAGE_2B_URL = slash(setting("api.image2b.url", IMAGE_URL));
        PUSH_PATH = slash(setting("api.push.url", IMAGE_URL + "push/"));
        PUNCH_SHARE_URL = setting("api.share.url", base + "share/punch?id=");
        UPLOAD_URL = setting("api.upload.url", base + "qn/upload");
        WEIMOB_API = slash(setting("api.weimob.url", base + "weimob/"));
        H5_TEST_URL = slash(setting("api.h5.test.url", base));
    }

    /** The Qiniu SDK's configuration for every upload: its one upload host is UPLOAD_URL. */
    public static Configuration qiniuConfig() {
        return new Configuration.Builder()
                .zone(new FixedZone(new String[]{UPLOAD_URL.replaceFirst("^https?://", "")}))
                .useHttps(UPLOAD_URL.startsWith("https://"))
                .build();
    }

    private static String setting(String key, String fallback) {
        String value = System.getProperty(key);
        if (TextUtils.isEmpty(value)) {
            value = fileSettings().getProperty(key);
        }
        return TextUtils.isEmpty(value) ? fallback : value.trim();
    }

    private static synchronized Properties fileSettings() {
        if (fileSettings == null) {
            fileSettings = new Properties();
            ClassLoader loader = HttpsEngine.class.getClassLoader();
            if (loader != null) {
                try (InputStream in = loader.getResourceAsStream("api.properties")) {
                    if (in != null) {
                        fileSettings.load(in);
                    }
                } catch (IOException e) {
                    Log.w(TAG, "api.properties unreadable: " + e.getMessage());
                }
            }
        }
        return fileSettings;
    }

    private static String slash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }

    // ------------------------------------------------------------------ headers

    /** Builds the request headers from the stored HeadInfo (token, device, user agent). */
    public void iniHead(Context context) {
        headers = Collections.unmodifiableMap(commonHeaders(context));
    }

    /**
     * The regular headers plus the app version and the phone's system and model, which a feedback
     * report carries.
     */
    public void iniHeadforFeedBack(Context context) {
        Map<String, String> map = commonHeaders(context);
        String version = "";
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            Log.w(TAG, "no package info: " + e.getMessage());
        }
        map.put("cs-app-version", version);
        map.put("cs-os-version", "Android " + Build.VERSION.RELEASE);
        map.put("cs-device-model", String.valueOf(Build.MODEL));
        headers = Collections.unmodifiableMap(map);
    }

    /** Builds the headers only when none are set yet or the stored token changed since. */
    public void checkAndInitHeadInfo(Context context) {
        HeadInfo headInfo = Config.getInstance(context).getHeadInfo();
        String token = headInfo == null ? null : headInfo.getToken();
        if (headers.isEmpty() || !TextUtils.equals(token, headToken)) {
            iniHead(context);
        }
    }

    private Map<String, String> commonHeaders(Context context) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("cs-app-id", "YOUR_APP_ID");
        map.put("chips-req-source", "chips");
        map.put("appSource", "zh");
        Config config = Config.getInstance(context);
        HeadInfo headInfo = config.getHeadInfo();
        String token = null;
        String deviceId = null;
        String userAgent = null;
        if (headInfo != null) {
            token = headInfo.getToken();
            deviceId = headInfo.getDevice_id();
            userAgent = headInfo.getUser_agent();
            if (headInfo.getToken_expirytime() != null) {
                map.put("cs-token-expirytime", headInfo.getToken_expirytime());
            }
        }
        if (token != null) {
            map.put("cs-token", token);
        }
        map.put("cs-device-id", deviceId != null ? deviceId : config.getDeviceId());
        if (userAgent == null) {
            userAgent = System.getProperty("http.agent");
        }
        if (userAgent != null) {
            map.put("user-agent", userAgent);
        }
        headToken = token;
        return map;
    }

    // ------------------------------------------------------------------ requests

    /** A request without body: GET, or PUT / DELETE / POST with an empty body. */
    public JsonCommonInfo getHandle(String action, String method) {
        return envelope(execute(withoutBody(action, method)));
    }

    /** Like getHandle, but hands back the raw answer text (null when the server is unreachable). */
    public String getHandle1(String action, String method) {
        Answer answer = execute(withoutBody(action, method));
        return answer == null ? null : answer.body;
    }

    /** The parameter map as a JSON body, sent with the given method. */
    public JsonCommonInfo postHandle(String action, Map<String, Object> paraMap, String method) {
        String json = JsonMapper.toJson(paraMap == null ? Collections.emptyMap() : paraMap);
        return envelope(execute(withBody(action, method, RequestBody.create(JSON, json == null ? "{}" : json))));
    }

    /** An already serialised JSON body, sent with POST. */
    public JsonCommonInfo postHandle(String action, String jsonStr) {
        return envelope(execute(withBody(action, "POST", RequestBody.create(JSON, jsonStr == null ? "" : jsonStr))));
    }

    /** A multipart form: the map's entries as fields, then each image as a file part. */
    public JsonCommonInfo formHandle(String action, ImageFile[] imageFiles, Map<Object, Object> map) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        int parts = 0;
        if (map != null) {
            for (Map.Entry<Object, Object> e : map.entrySet()) {
                if (e.getKey() != null && e.getValue() != null) {
                    body.addFormDataPart(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
                    parts++;
                }
            }
        }
        if (imageFiles != null) {
            for (ImageFile file : imageFiles) {
                if (file == null || file.getFile() == null) {
                    continue;
                }
                byte[] data = file.getData();
                if (data == null) {
                    continue;
                }
                String type = TextUtils.isEmpty(file.getContentType()) ? "application/octet-stream" : file.getContentType();
                body.addFormDataPart(file.getFormName(), file.getFile().getName(),
                        RequestBody.create(MediaType.parse(type), data));
                parts++;
            }
        }
        if (parts == 0) {
            body.addFormDataPart("empty", "");
        }
        return envelope(execute(withBody(action, "POST", body.build())));
    }

    /**
     * A call to the image store's own API (a full URL signed by the caller): POST with the given
     * Authorization header. A 2xx answer counts as success (code 200, the answer as data).
     */
    public JsonCommonInfo formQn(String url, String authorization) {
        Request.Builder builder = new Request.Builder().url(url)
                .post(new FormBody.Builder().build())
                .header("Content-Type", "application/x-www-form-urlencoded");
        if (authorization != null) {
            builder.header("Authorization", authorization);
        }
        Answer answer = execute(builder.build());
        if (answer == null) {
            return null;
        }
        JsonCommonInfo info = new JsonCommonInfo();
        Object data = TextUtils.isEmpty(answer.body) ? null : JsonMapper.fromJson(answer.body, Object.class);
        if (answer.code >= 200 && answer.code < 300) {
            info.setCode(200);
            info.setMsg("success");
            info.setData(data);
        } else {
            info.setCode(answer.code);
            Object error = data instanceof Map ? ((Map<?, ?>) data).get("error") : null;
            info.setMsg(error != null ? error.toString() : answer.message);
        }
        return info;
    }

    private Request withoutBody(String action, String method) {
        Request.Builder builder = start(action);
        String m = method == null ? "GET" : method.toUpperCase();
        switch (m) {
            case "GET":
                builder.get();
                break;
            case "DELETE":
                builder.delete();
                break;
            default:
                builder.method(m, RequestBody.create(null, new byte[0]));
                break;
        }
        return builder.build();
    }

    private Request withBody(String action, String method, RequestBody body) {
        String m = method == null ? "POST" : method.toUpperCase();
        if (m.equals("GET")) {
            return withoutBody(action, m);
        }
        return start(action).method(m, body).build();
    }

    /**
     * A request for the action with the current headers (built first when needed), for callers
     * that send it themselves, such as a streamed answer.
     */
    public Request.Builder requestBuilder(Context context, String action) {
        checkAndInitHeadInfo(context);
        return start(action);
    }

    private Request.Builder start(String action) {
        Request.Builder builder = new Request.Builder().url(url(action));
        for (Map.Entry<String, String> e : headers.entrySet()) {
            builder.header(e.getKey(), e.getValue());
        }
        return builder;
    }

    /** Relative actions ("v3/...", "/v3/...") are resolved against WEB_IP; full URLs stay. */
    private static String url(String action) {
        if (action == null) {
            action = "";
        }
        if (action.startsWith("http://") || action.startsWith("https://")) {
            return action;
        }
        while (action.startsWith("/")) {
            action = action.substring(1);
        }
        return WEB_IP + action;
    }

    private static final class Answer {
        int code;
        String message;
        String body;
    }

    private Answer execute(Request request) {
        try (Response response = client.newCall(request).execute()) {
            keepToken(response);
            Answer answer = new Answer();
            answer.code = response.code();
            answer.message = response.message();
            answer.body = response.body() == null ? "" : response.body().string();
            return answer;
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, request.method() + " " + request.url() + " failed: " + e);
            return null;
        }
    }

    /** The answer's envelope; an answer that is not one becomes its HTTP status and message. */
    private static JsonCommonInfo envelope(Answer answer) {
        if (answer == null) {
            return null;
        }
        JsonCommonInfo info = null;
        if (!TextUtils.isEmpty(answer.body) && answer.body.trim().startsWith("{")) {
            info = JsonMapper.fromJson(answer.body, JsonCommonInfo.class);
        }
        if (info == null) {
            info = new JsonCommonInfo();
            boolean ok = answer.code >= 200 && answer.code < 300;
            info.setCode(ok ? 500 : answer.code);
            info.setMsg(ok ? "unreadable answer" : answer.message);
        }
        return info;
    }

    /** Stores a token that the server hands out in the response headers. */
    private void keepToken(Response response) {
        String token = response.header("cs-token");
        if (TextUtils.isEmpty(token)) {
            return;
        }
        Context context = MyApplication.getContexts();
        if (context == null) {
            return;
        }
        Config config = Config.getInstance(context);
        HeadInfo headInfo = config.getHeadInfo();
        if (headInfo == null) {
            headInfo = new HeadInfo();
        }
        headInfo.setToken(token);
        String expiry = response.header("cs-token-expirytime");
        if (expiry != null) {
            headInfo.setToken_expirytime(expiry);
        }
        config.setHeadInfo(headInfo);
        Map<String, String> map = new LinkedHashMap<>(headers);
        map.put("cs-token", token);
        if (expiry != null) {
            map.put("cs-token-expirytime", expiry);
        }
        headers = Collections.unmodifiableMap(map);
        headToken = token;
    }

    /** The answer to an ApiImpl call, delivered on the main thread. */
    public interface HttpsCallback<T> {
        void onSuccess(T t);

        void onFailure(String msg, int code);
    }
}

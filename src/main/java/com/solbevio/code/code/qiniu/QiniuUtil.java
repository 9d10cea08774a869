/*
 * Deletes a file from Qiniu cloud storage by sending a signed POST to the delete path of its
 * resource service. deleteQn turns bucket and file name into a URL-safe Base64 entry and builds
 * the URL from BASE_URL and STATE. It signs the path with getAuthorization1, which puts the raw
 * path, any query and a newline through HMAC-SHA1 keyed with secretKey, then puts accessKey in
 * front. The request runs asynchronously and its outcome is only logged, so callers get no result.
 * deleteQn does not use the hostname verifier or the socket factory.
 */
package com.solbevio.code.code.qiniu;

import android.util.Base64;

import com.solbevio.code.code.util.LogUtil;

import java.io.IOException;
import java.net.URI;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class QiniuUtil {

    public static final String accessKey = "YOUR_ACCESS_KEY";
    public static final String secretKey = "YOUR_SECRET_KEY";
    public static final String TAG="QiniuUtil";

    /**
     * Mutable statics that deleteQn reads on each call, so changing them changes the target of
     * every later delete.
     */
    public static String BASE_URL="http://rs.qiniu.com";
    public static String STATE="/delete/";

    //删除七牛云上的文件
    public static void deleteQn(String bucketName,String fileName){
        // The entry is the text bucketName + ":" + fileName in Base64, and the same encoded value
        // goes into both the URL and the signature.
        String encodedFileName = getEncodedEntryURI(bucketName,fileName);
        String url=BASE_URL+STATE+encodedFileName;
        // The POST body is empty; the entry to delete travels only in the URL path.
        FormBody formBody = new FormBody.Builder()
                .build();

        // Builds a new OkHttpClient on each call rather than sharing one.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // enqueue returns at once. Failure and response are handled later on OkHttp's callback
        // thread and only logged.
        builder.build().newCall(new Request.Builder()
                .url(url)
                .addHeader("Authorization",
                        "QBox " + getAuthorization1(encodedFileName))
                .addHeader("Content-Type", "application/x-www-form-urlencoded")
                .post(formBody).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.i(TAG, "qiniu+++onFailure+++" + e.toString()+"+++++"+call.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                LogUtil.i(TAG, "qiniu+++onResponse+++" + response.toString());
                // Closing the response releases its body and connection back to OkHttp.
                response.close();
            }
        });
    }


    /**
     * 使用系统默认的主机名验证
     */
    public static class TrustAllHostnameVerifier implements HostnameVerifier {
        /**
         * Logs the host, then gives the platform default verifier the final say, so it accepts
         * exactly the names that verifier accepts.
         */
        @Override
        public boolean verify(String hostName, SSLSession session) {
            LogUtil.i(TAG, "hostName:" + hostName);
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostName, session);
        }
    }


    /**
     * 使用系统默认证书验证创建SSLSocketFactory
     */
    public static SSLSocketFactory createSSLSocketFactory() {

        // Stays null if TLS setup throws, because the exception is swallowed, so callers must
        // handle a null factory.
        SSLSocketFactory sSLSocketFactory = null;
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key and trust managers make SSLContext use the platform defaults.
            sslContext.init(null, null, new SecureRandom());
            sSLSocketFactory = sslContext.getSocketFactory();
        } catch (Exception e) {
        }
        return sSLSocketFactory;
    }

    public static String getEncodedEntryURI(String bucketName,String encodeedFileName) {
        String value = bucketName + ":" + encodeedFileName;
        byte[] valueBytes = value.getBytes(Charset.forName("UTF-8"));
        // URL_SAFE uses - and _ in place of + and /, and NO_WRAP keeps the output on one line so
        // it can sit in a URL path.
        int urlsafeBase64Config = Base64.URL_SAFE | Base64.NO_WRAP;
        return Base64.encodeToString(valueBytes, urlsafeBase64Config);
    }

    public static String getAuthorization1(String encodeedFileName) {
        // The host here is used only to parse out the path. Only path and query enter the
        // signature, so this host does not have to match BASE_URL.
        String url = "https://rs.qbox.me" + String.format("/delete/%s", encodeedFileName);
        URI uri = URI.create((url));
        // The raw path keeps the Base64 entry exactly as it will be sent, such as /delete/
        // followed by the entry.
        String path = uri.getRawPath();
        String query = uri.getRawQuery();
        Mac mac = createMac(secretKey);
        mac.update(path.getBytes(Charset.forName("UTF-8")));
        // A query is signed after a '?' only when present; the delete URL built above has none, so
        // only the path and the newline are signed.
        if (query != null && query.length() != 0) {
            mac.update((byte) '?');
            mac.update(query.getBytes(Charset.forName("UTF-8")));
        }
        mac.update((byte) '\n');
        String digest = Base64.encodeToString(mac.doFinal(), Base64.URL_SAFE | Base64.NO_WRAP);
        // The digest is already URL-safe Base64 without + or /, so these replace calls leave it
        // unchanged. The header value becomes accessKey:digest.
        return accessKey + ":" + digest.replace("+", "-").replace("/", "_");
    }

    /**
     * Uses the secret's UTF-8 bytes as an HMAC-SHA1 key. A setup failure is rethrown as an
     * unchecked IllegalArgumentException, so getAuthorization1 declares no checked exception.
     */
    private static Mac createMac(String secretKey) {
        final Charset UTF_8 = Charset.forName("UTF-8");
        byte[] sk = secretKey.getBytes(UTF_8);
        final String HMAC_SHA1_ALGORITHM = "HmacSHA1";
        SecretKeySpec secretKeySpec = new SecretKeySpec(sk, HMAC_SHA1_ALGORITHM);
        Mac mac;
        try {
            mac = Mac.getInstance(HMAC_SHA1_ALGORITHM);
            mac.init(secretKeySpec);
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
            throw new IllegalArgumentException(e);
        }
        return mac;
    }

}

/*
 * Sends each request on to the next handler through a callback wrapper that can start a follow-up
 * request by calling doRequest again. One call from the caller can therefore chain through several
 * round trips before the caller's callback fires. The follow-up request comes from
 * requestBuilder.b or requestBuilder.a, depending on the response. On error, a retry re-sends the
 * same request.
 */
package com.cmic.gen.sdk;

import android.text.TextUtils;

public class RetryAndRedirectInterceptor implements a0 {
    private a0 next;

    private final w0 requestBuilder = new w0();

    private b0 wrappedCallback;

    @Override
    public void a(final x request, final b0 callback, final i_2 config) {
        doRequest(request,callback,config);
    }

    public void doRequest(final x request, final b0 callback, final i_2 config) {

        // When setNext was never called, nothing is forwarded and the caller's callback is never
        // invoked.
        if (next != null) {
            // The field is overwritten on every pass, so after a retry or redirect it holds the
            // wrapper of the latest request.
            wrappedCallback = new b0() {
                @Override
                public void a(y response) {
                    // If response.d() is true, requestBuilder.b builds the next request. Otherwise
                    // requestBuilder.a builds one only when requestBuilder.a() returns a non-empty
                    // string. Only when neither applies does the caller get the response.
                    if (response.d()) {
                        x nextRequest = requestBuilder.b(request, response, config);
                        doRequest(nextRequest, callback, config);
                    } else {
                        String authFailUrl = requestBuilder.a();
                        if (!TextUtils.isEmpty(authFailUrl)) {
                            x nextRequest = requestBuilder.a(request, response, config);
                            doRequest(nextRequest, callback, config);
                        } else {
                            callback.a(response);
                        }
                    }
                }

                @Override
                public void a(v tokenAuthError) {
                    // The same request object is sent again, unchanged, for as long as request.b()
                    // returns true.
                    if (request.b()) {
                        h0.b("RetryAndRedirectInterceptor", "retry: " + request.j());
                        doRequest(request, callback, config);
                    } else {
                        callback.a(tokenAuthError);
                    }
                }
            };

            // When request.l() is false, nothing reaches next and the caller gets the error from
            // v.a(200025).
            if (request.l()) {
                next.a(request, wrappedCallback, config);
            } else {
                callback.a(v.a(200025));
            }
        }
    }

    public void setNext(a0 next) {
        this.next = next;
    }
}

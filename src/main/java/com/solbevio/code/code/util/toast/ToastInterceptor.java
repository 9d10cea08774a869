/*
 * Default interceptor: it intercepts toasts whose text is null or empty.
 */
package com.solbevio.code.code.util.toast;

import android.widget.Toast;

/**
 * desc   : Toast 默认拦截器
 */
public class ToastInterceptor implements IToastInterceptor {

    @Override
    public boolean intercept(Toast toast, CharSequence text) {
        // Whitespace-only text such as " " is not empty, so it is not intercepted.
        return text == null || "".equals(text.toString());
    }
}

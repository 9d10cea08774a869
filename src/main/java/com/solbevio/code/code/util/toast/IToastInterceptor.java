/*
 * Hook that gets a toast and its text and answers whether to intercept.
 */
package com.solbevio.code.code.util.toast;

import android.widget.Toast;

/**
 * desc   : Toast 拦截器接口
 */
public interface IToastInterceptor {

    boolean intercept(Toast toast, CharSequence text);
}

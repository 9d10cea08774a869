package com.solbevio.code.listener;

import java.lang.reflect.Type;

/**
 * The answer of an account or role request: the data with the type it stands for (e.g.
 * JsonLoginInfo's type for a login answer, null for an answer without data), or the error
 * message with its code.
 */
public interface BroadcastListener {

    void onSuccess(Object data, Type type);

    void onFailure(String error, int code);
}

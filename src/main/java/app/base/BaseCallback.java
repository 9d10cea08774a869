/*
 * Abstract callback base that keeps the Android Context it was built with and a CBType tag.
 * getAppContext returns that context's application context, so it needs a non-null context.
 */
package app.base;

import android.content.Context;

import com.ss.bluetooth.callback.ICallback;
import com.ss.bluetooth.ssenum.CBType;

public abstract class BaseCallback<T> implements ICallback<T> {

    public Context context;
    public CBType cbType;

    public BaseCallback(Context context) {
        this.context = context;
    }

    public Context getAppContext() {
        return context.getApplicationContext();
    }

    public CBType getCbType() {
        return cbType;
    }

}

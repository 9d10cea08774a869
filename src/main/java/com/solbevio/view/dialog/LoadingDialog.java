package com.solbevio.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;

import com.solbevio.code.databinding.DialogLoadingBinding;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Spinner dialog shown over an activity while a request runs (dialog_loading layout). It cannot
 * be cancelled by the user; show is ignored once the activity is finishing.
 * getInstance keeps one dialog per activity, create always builds a new one.
 */
public class LoadingDialog extends Dialog {

    private static final Map<Activity, WeakReference<LoadingDialog>> INSTANCES = new WeakHashMap<>();
    private final Activity owner;

    private LoadingDialog(Activity activity) {
        super(activity);
        owner = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(DialogLoadingBinding.inflate(LayoutInflater.from(activity)).getRoot());
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public static LoadingDialog create(Activity activity) {
        return new LoadingDialog(activity);
    }

    public static synchronized LoadingDialog getInstance(Activity activity) {
        WeakReference<LoadingDialog> ref = INSTANCES.get(activity);
        LoadingDialog dialog = ref != null ? ref.get() : null;
        if (dialog == null) {
            dialog = new LoadingDialog(activity);
            INSTANCES.put(activity, new WeakReference<>(dialog));
        }
        return dialog;
    }

    @Override
    public void show() {
        if (!owner.isFinishing() && !isShowing()) {
            super.show();
        }
    }
}

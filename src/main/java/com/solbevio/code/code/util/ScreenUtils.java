package com.solbevio.code.code.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ScrollView;

import java.io.File;

/**
 * Screen size and status bar, window styles, the soft keyboard, and screenshots of views saved to
 * FileUtil.PATH_PHOTO_SHARE.
 */
public class ScreenUtils {

    /** Result of a screenshot saved to a file. */
    public interface OnPathListner {
        void onSuccess(String path);

        void onFaile();
    }

    // ---- sizes ----

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    /** Height of the status bar in pixels (24dp when the system does not say). */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (id > 0) {
            int h = context.getResources().getDimensionPixelSize(id);
            if (h > 0) {
                return h;
            }
        }
        return Math.round(24 * context.getResources().getDisplayMetrics().density);
    }

    // ---- window styles ----

    private static boolean isLight(int color) {
        double luminance = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        return Color.alpha(color) > 0 && luminance > 0.6;
    }

    /**
     * Lays the content out behind the status bar, which takes the given colour; dark status icons
     * on light colours.
     */
    public static void setScreenFullStyle(Activity activity, int color) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (isLight(color) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }

    /** Hides the status bar of the activity. */
    public static void hintStatusBar(Activity activity) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static void setNavigatoinBarColor(Activity activity, int color) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(color);
    }

    /**
     * Draws the activity behind a transparent status bar and gives the placeholder view stubId the
     * status bar's height, so the content starts below it.
     */
    public static void setupStatusBarStub(Activity activity, int stubId) {
        setupStatusBarStub(activity, activity.findViewById(stubId));
    }

    /**
     * For a page inside a screen (a fragment): gives its status bar placeholder view the status
     * bar's height, and lets an activity context draw behind a transparent status bar.
     */
    public static void setupStatusBarStub(Context context, View stub) {
        if (context instanceof Activity) {
            setScreenFullStyle((Activity) context, Color.TRANSPARENT);
        }
        if (stub == null) {
            return;
        }
        ViewGroup.LayoutParams lp = stub.getLayoutParams();
        int height = getStatusBarHeight(context);
        if (lp == null) {
            stub.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        } else {
            lp.height = height;
            stub.setLayoutParams(lp);
        }
    }

    // ---- soft keyboard ----

    private static InputMethodManager imm(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /** Hides the keyboard of the focused view of an activity. */
    public static void hideSoftKeyboard(Context context) {
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        View focus = activity.getCurrentFocus();
        View target = focus != null ? focus : activity.getWindow().getDecorView();
        InputMethodManager imm = imm(activity);
        if (imm != null) {
            imm.hideSoftInputFromWindow(target.getWindowToken(), 0);
        }
    }

    public static void hideSoftKeyboard(EditText editText) {
        if (editText == null) {
            return;
        }
        InputMethodManager imm = imm(editText.getContext());
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /** Focuses the field and shows the keyboard. */
    public static void showSoftInput(EditText editText) {
        if (editText == null) {
            return;
        }
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = imm(editText.getContext());
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** Shows the keyboard for a field once it is laid out (for fields created just now). */
    public static void showSoftInput1(EditText editText) {
        if (editText == null) {
            return;
        }
        editText.postDelayed(() -> showSoftInput(editText), 200);
    }

    /** Shows the keyboard with the cursor at the end of the text. */
    public static void showSoftInputToFinal(EditText editText) {
        if (editText == null) {
            return;
        }
        showSoftInput(editText);
        editText.setSelection(editText.getText() == null ? 0 : editText.getText().length());
    }

    // ---- screenshots ----

    /** The view drawn at its current size, or null when it has no size yet. */
    public static Bitmap getViewBitmap(View view) {
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable bg = view.getBackground();
        if (bg == null) {
            canvas.drawColor(Color.WHITE);
        }
        view.draw(canvas);
        return bitmap;
    }

    /** The whole content of a scrolling container (all children, not only the visible part). */
    public static Bitmap getScrollViewBitmap(ViewGroup scrollView) {
        if (scrollView == null) {
            return null;
        }
        int height = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            height += scrollView.getChildAt(i).getHeight();
        }
        height = Math.max(height, scrollView.getHeight());
        int width = scrollView.getWidth();
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Drawable bg = scrollView.getBackground();
        if (bg != null) {
            bg.setBounds(0, 0, width, height);
            bg.draw(canvas);
        }
        int top = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            View child = scrollView.getChildAt(i);
            canvas.save();
            canvas.translate(child.getLeft(), top);
            child.draw(canvas);
            canvas.restore();
            top += child.getHeight();
        }
        return bitmap;
    }

    /** The whole content of a scrolling container with rounded corners of the given radius. */
    public static Bitmap getScrollViewBitmapWithRoundCorner(ViewGroup scrollView, int radius) {
        Bitmap source = getScrollViewBitmap(scrollView);
        if (source == null) {
            return null;
        }
        Bitmap out = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
        source.recycle();
        return out;
    }

    /** Saves the bitmap as a JPEG named fileName in FileUtil.PATH_PHOTO_SHARE. */
    public static boolean storeShotToFile(Bitmap bitmap, String fileName) {
        return FileUtil.storeShotToFile(bitmap, fileName);
    }

    /** Saves the bitmap as a PNG named fileName in FileUtil.PATH_PHOTO_SHARE. */
    public static boolean storeShotToPngFile(Bitmap bitmap, String fileName) {
        return FileUtil.saveBitmap(bitmap, new File(FileUtil.PATH_PHOTO_SHARE, fileName), Bitmap.CompressFormat.PNG, 100);
    }

    /** Saves a screenshot of the view and reports the file path. */
    public static void getBitmapShoot(Activity activity, View view, OnPathListner listener) {
        FileUtil.getNewFile(activity, view, listener);
    }

    /** Saves the whole content of the scroll view as one long image and reports the file path. */
    public static void oneLongBitmapShoot(Activity activity, ScrollView scrollView, OnPathListner listener) {
        final Bitmap bitmap = getScrollViewBitmap(scrollView);
        final Handler main = new Handler(Looper.getMainLooper());
        if (bitmap == null) {
            if (listener != null) {
                main.post(listener::onFaile);
            }
            return;
        }
        new Thread(() -> {
            String name = "long_" + System.currentTimeMillis() + ".jpg";
            boolean ok = FileUtil.storeShotToFile(bitmap, name);
            if (listener != null) {
                main.post(() -> {
                    if (ok) {
                        listener.onSuccess(FileUtil.PATH_PHOTO_SHARE + name);
                    } else {
                        listener.onFaile();
                    }
                });
            }
        }).start();
    }
}

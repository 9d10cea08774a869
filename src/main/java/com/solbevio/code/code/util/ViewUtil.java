package com.solbevio.code.code.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;

/**
 * View helpers: dp/sp/px conversion, background colours, borders and gradients of shape
 * backgrounds, compound drawables, gradient text, list heights, and window placement.
 */
public class ViewUtil {

    private static final int VIP_RING_COLOR = 0xFFF5A623;

    // ---- units ----

    public static int dip2px(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int dip2px(int dp) {
        return dip2px((float) dp);
    }

    public static int dip2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int dip2px(Context context, int dp) {
        return dip2px(context, (float) dp);
    }

    public static int px2dip(Context context, int px) {
        return Math.round(px / context.getResources().getDisplayMetrics().density);
    }

    public static float sp2px(Context context, float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    public static int sp2px(Context context, int sp) {
        return Math.round(sp2px(context, (float) sp));
    }

    // ---- screen ----

    public static DisplayMetrics getScreeenSize(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /** Width of the screen in pixels. */
    public static int getMeasureWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** The height the view wants when laid out without limits. */
    public static int getMeasureheight(View view) {
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        return view.getMeasuredHeight();
    }

    public static int getStatusBarHeight(Context context) {
        return ScreenUtils.getStatusBarHeight(context);
    }

    /** The view's position on screen, [x, y]. */
    public static int[] getLocation(View view, Activity activity) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location;
    }

    public static ColorStateList getStateList(Context context, int colorStateListRes) {
        return ContextCompat.getColorStateList(context, colorStateListRes);
    }

    // ---- windows and keyboard ----

    /** Dims (alpha below 1) or restores the activity's window behind a popup. */
    public static void setBackgroundAlpha(Activity activity, float alpha) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = alpha;
        if (alpha < 1f) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        window.setAttributes(lp);
    }

    /** Places the dialog's window at x, y from the top left of the screen. */
    public static void setDilogLocation(Dialog dialog, int x, int y) {
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.START | Gravity.TOP);
        lp.x = x;
        lp.y = y;
        window.setAttributes(lp);
    }

    /** Hides the soft keyboard of the activity. */
    public static void hintKbTwo(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = activity.getCurrentFocus();
        if (imm != null && focus != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /** Gives the cursor of the field the colour of its text. */
    public static void updateEditCursorColor(EditText editText) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            GradientDrawable cursor = new GradientDrawable();
            cursor.setColor(editText.getCurrentTextColor());
            cursor.setSize(dip2px(editText.getContext(), 2f), (int) editText.getTextSize());
            editText.setTextCursorDrawable(cursor);
        } else {
            try {
                // A cursor resource of 0 makes TextView draw the cursor in the text colour.
                java.lang.reflect.Field f = TextView.class.getDeclaredField("mCursorDrawableRes");
                f.setAccessible(true);
                f.setInt(editText, 0);
            } catch (ReflectiveOperationException | RuntimeException e) {
                LogUtil.e("ViewUtil", "updateEditCursorColor: " + e);
            }
        }
    }

    // ---- background colours ----

    private static int resolveColor(Context context, int colorOrRes) {
        try {
            if ("color".equals(context.getResources().getResourceTypeName(colorOrRes))) {
                return ContextCompat.getColor(context, colorOrRes);
            }
        } catch (Resources.NotFoundException ignored) {
            // not a resource id: the value is a colour
        }
        return colorOrRes;
    }

    /** Gives the drawable a fill colour, keeping its shape (corners) where it has one. */
    public static void setDrawableColor(Drawable drawable, int color) {
        if (drawable == null) {
            return;
        }
        Drawable d = drawable.mutate();
        if (d instanceof GradientDrawable) {
            ((GradientDrawable) d).setColor(color);
        } else if (d instanceof ShapeDrawable) {
            ((ShapeDrawable) d).getPaint().setColor(color);
        } else if (d instanceof ColorDrawable) {
            ((ColorDrawable) d).setColor(color);
        } else {
            d.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }

    public static void setBkDBColor(Drawable drawable, int color) {
        setDrawableColor(drawable, color);
    }

    /** Colours the view's background, keeping its shape; a plain colour when it has none. */
    public static void setBkDBColor(View view, int color) {
        if (view == null) {
            return;
        }
        Drawable bg = view.getBackground();
        if (bg == null) {
            view.setBackgroundColor(color);
        } else {
            setDrawableColor(bg, color);
            view.setBackground(bg);
        }
    }

    /** Colours the view's background with a colour resource or a colour value. */
    public static void changeDrawableColor(View view, int colorOrRes) {
        if (view == null) {
            return;
        }
        setBkDBColor(view, resolveColor(view.getContext(), colorOrRes));
    }

    /** Colours the view's background with a "#RRGGBB"/"#AARRGGBB" colour; ignored when it does not parse. */
    public static void changeDrawableColor(View view, String color) {
        if (view == null || TextUtils.isEmpty(color)) {
            return;
        }
        try {
            setBkDBColor(view, Color.parseColor(color.trim()));
        } catch (IllegalArgumentException e) {
            LogUtil.e("ViewUtil", "bad colour " + color);
        }
    }

    /** Gives the view a rounded background (radius in pixels) in a colour resource or value. */
    public static void changeDrawableColor(View view, int colorOrRes, int radius) {
        if (view == null) {
            return;
        }
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(resolveColor(view.getContext(), colorOrRes));
        bg.setCornerRadius(radius);
        view.setBackground(bg);
    }

    public static void changeDrawableColor1(View view, int color) {
        setBkDBColor(view, color);
    }

    /** Gives the drawable's shape a border of the given colour and width (pixels). */
    public static void setDrawableBorder(Drawable drawable, int color, int width) {
        if (drawable == null) {
            return;
        }
        Drawable d = drawable.mutate();
        if (d instanceof GradientDrawable) {
            ((GradientDrawable) d).setStroke(width, color);
        }
    }

    public static void setBkDBorder(Drawable drawable, int color, int width) {
        setDrawableBorder(drawable, color, width);
    }

    public static void setBkDBorder(View view, int color, int width) {
        if (view == null) {
            return;
        }
        Drawable bg = view.getBackground();
        if (!(bg instanceof GradientDrawable)) {
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(Color.TRANSPARENT);
            bg = shape;
        }
        setDrawableBorder(bg, color, width);
        view.setBackground(bg);
    }

    /** Fills the drawable's shape with a top-to-bottom gradient of the colours. */
    public static void setDrawableGradientColors(Drawable drawable, int[] colors) {
        if (drawable == null || colors == null || colors.length == 0) {
            return;
        }
        Drawable d = drawable.mutate();
        if (d instanceof GradientDrawable) {
            GradientDrawable g = (GradientDrawable) d;
            g.setColors(colors.length == 1 ? new int[]{colors[0], colors[0]} : colors);
        } else {
            setDrawableColor(d, colors[0]);
        }
    }

    // ---- text ----

    /** Paints the text with a left-to-right gradient from startColor to endColor. */
    public static void setTextGradientColor(TextView textView, int startColor, int endColor) {
        if (textView == null) {
            return;
        }
        float width = textView.getPaint().measureText(textView.getText() == null ? "" : textView.getText().toString());
        Shader shader = new LinearGradient(0, 0, Math.max(1f, width), 0,
                new int[]{startColor, endColor}, null, Shader.TileMode.CLAMP);
        textView.getPaint().setShader(shader);
        textView.invalidate();
    }

    public static void clearTextGradientColor(TextView textView) {
        if (textView == null) {
            return;
        }
        textView.getPaint().setShader(null);
        textView.invalidate();
    }

    /** Puts a drawable resource beside the text: 1 above, 2 right, 3 below, anything else left. */
    public static void setViewDrawable(Context context, TextView textView, int drawableRes, int position) {
        if (textView == null) {
            return;
        }
        Drawable d = ContextCompat.getDrawable(context, drawableRes);
        if (d != null) {
            d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        }
        switch (position) {
            case 1:
                textView.setCompoundDrawables(null, d, null, null);
                break;
            case 2:
                textView.setCompoundDrawables(null, null, d, null);
                break;
            case 3:
                textView.setCompoundDrawables(null, null, null, d);
                break;
            default:
                textView.setCompoundDrawables(d, null, null, null);
                break;
        }
    }

    // ---- images ----

    /** A member's avatar gets a gold ring; others none. */
    public static void setupUserIcon(boolean isVip, ImageView icon) {
        if (icon == null) {
            return;
        }
        if (isVip) {
            int ring = dip2px(icon.getContext(), 1.5f);
            GradientDrawable bg = new GradientDrawable();
            bg.setShape(GradientDrawable.OVAL);
            bg.setColor(Color.TRANSPARENT);
            bg.setStroke(ring, VIP_RING_COLOR);
            icon.setBackground(bg);
            icon.setPadding(ring, ring, ring, ring);
        } else {
            icon.setBackground(null);
            icon.setPadding(0, 0, 0, 0);
        }
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int w = Math.max(1, drawable.getIntrinsicWidth());
        int h = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    /** The image file behind a file Uri (or path) with rounded corners of radius pixels. */
    public static Bitmap toRoundCornerImage(Uri uri, int radius) {
        if (uri == null) {
            return null;
        }
        String path = uri.getPath() != null ? uri.getPath() : uri.toString();
        Bitmap source = BitmapFactory.decodeFile(path);
        if (source == null) {
            return null;
        }
        Bitmap out = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
        return out;
    }

    // ---- lists and tabs ----

    private static void fitListHeight(ListView listView, int widthSpec) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        int total = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, null, listView);
            item.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            total += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        if (params == null) {
            return;
        }
        params.height = total + listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1)
                + listView.getPaddingTop() + listView.getPaddingBottom();
        listView.setLayoutParams(params);
    }

    /** Makes a list inside a scroll view as tall as all its rows, measured at the list's width. */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        int width = listView.getWidth() > 0 ? listView.getWidth() : listView.getResources().getDisplayMetrics().widthPixels;
        fitListHeight(listView, View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST));
    }

    /** As setListViewHeightBasedOnChildren, rows measured at their natural width. */
    public static void setListViewHeightBasedOnChildren1(ListView listView) {
        fitListHeight(listView, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    }

    /** Narrows each tab to its text and leaves marginDp on both sides, so the indicator matches the text. */
    public static void reflex(final TabLayout tabLayout, final int marginDp) {
        tabLayout.post(() -> {
            if (tabLayout.getChildCount() == 0 || !(tabLayout.getChildAt(0) instanceof LinearLayout)) {
                return;
            }
            LinearLayout strip = (LinearLayout) tabLayout.getChildAt(0);
            int margin = dip2px(tabLayout.getContext(), marginDp);
            for (int i = 0; i < strip.getChildCount(); i++) {
                View tabView = strip.getChildAt(i);
                tabView.setPadding(0, 0, 0, 0);
                TextView text = findTextView(tabView);
                // the text as drawn (a tab's words are in capitals), rounded up so that it keeps one line
                CharSequence shown = text == null || text.getTransformationMethod() == null ? null
                        : text.getTransformationMethod().getTransformation(text.getText(), text);
                int width = text != null ? (int) Math.ceil(text.getPaint().measureText((shown != null ? shown : text.getText()).toString())) : tabView.getWidth();
                if (width <= 0) {
                    width = tabView.getWidth();
                }
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                params.width = width;
                params.leftMargin = margin;
                params.rightMargin = margin;
                tabView.setLayoutParams(params);
                tabView.invalidate();
            }
        });
    }

    private static TextView findTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView t = findTextView(group.getChildAt(i));
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }
}

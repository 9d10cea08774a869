package com.solbevio.code.view.text;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView for values and figures: shown in the app's numeric face (assets fonts/D-DIN-Bold.ttf,
 * the default face when the asset is missing). setSelectedStyle / setUnselectedStyle /
 * setNormalStyle switch it between a selected tab (bold), an unselected one (dimmed) and plain.
 */
public class CustomTextView extends AppCompatTextView {

    private static final String FONT = "fonts/D-DIN-Bold.ttf";
    private static Typeface numericFace;
    private static boolean faceLoaded;

    public CustomTextView(Context context) {
        super(context);
        init(context);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private static synchronized Typeface face(AssetManager assets) {
        if (!faceLoaded) {
            faceLoaded = true;
            try {
                numericFace = Typeface.createFromAsset(assets, FONT);
            } catch (RuntimeException e) {
                numericFace = null;
            }
        }
        return numericFace;
    }

    private void init(Context context) {
        Typeface face = face(context.getAssets());
        if (face != null) {
            setTypeface(face);
        }
    }

    /** Keeps the face and applies a style: Typeface.NORMAL, BOLD, ITALIC or BOLD_ITALIC. */
    public void setTypeface(int style) {
        setTypeface(getTypeface(), style);
    }

    public void setSelectedStyle() {
        setTypeface(getTypeface(), Typeface.BOLD);
        setAlpha(1f);
    }

    public void setUnselectedStyle() {
        setTypeface(Typeface.create(getTypeface(), Typeface.NORMAL));
        setAlpha(0.5f);
    }

    public void setNormalStyle() {
        setTypeface(Typeface.create(getTypeface(), Typeface.NORMAL));
        setAlpha(1f);
    }
}

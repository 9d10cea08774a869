package com.solbevio.code.view.edit;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText in the app's numeric face (assets fonts/D-DIN-Bold.ttf, as CustomTextView; letters it
 * lacks fall back to the system face, and without the asset the default face stays).
 */
public class CustomEditText extends AppCompatEditText {

    private static Typeface numericFace;
    private static boolean faceLoaded;

    public CustomEditText(Context context) {
        super(context);
        init(context);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private static synchronized Typeface face(Context context) {
        if (!faceLoaded) {
            faceLoaded = true;
            try {
                numericFace = Typeface.createFromAsset(context.getAssets(), "fonts/D-DIN-Bold.ttf");
            } catch (RuntimeException e) {
                numericFace = null;
            }
        }
        return numericFace;
    }

    private void init(Context context) {
        Typeface face = face(context);
        if (face != null) {
            setTypeface(face);
        }
    }
}

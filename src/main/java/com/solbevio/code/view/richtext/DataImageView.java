package com.solbevio.code.view.richtext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** Picture block of the rich text editor; it remembers the file it shows. */
public class DataImageView extends AppCompatImageView {

    private String absolutePath;

    public DataImageView(Context context) {
        super(context);
    }

    public DataImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    String getAbsolutePath() {
        return absolutePath;
    }

    void setAbsolutePath(String absolutePath) {
        this.absolutePath = absolutePath;
    }
}

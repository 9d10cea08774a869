/*
 * Shows the image file whose path arrives in the launching intent in a zoomable photo view, and
 * returns RESULT_OK to the caller when the update control is tapped.
 */
package com.solbevio.community.matter.clock;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.solbevio.code.view.activity.SimpleActivity;
import com.solbevio.code.view.photoview.PhotoView;
import com.solbevio.community.R;

public class PreviewImagerActivity extends SimpleActivity implements View.OnClickListener {

    /**
     * Intent extra key for a local file path, which is decoded directly from disk and not from a
     * URL.
     */
    public static final String INSERT_TAG="ImagerPath";
    private PhotoView photoView;
    private String path;
    private TextView update;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_picture);
        update = findViewById(R.id.update);
        path=getIntent().getStringExtra(INSERT_TAG);
        photoView = findViewById(R.id.photoView);
        // BitmapFactory.decodeFile returns null for a null or unreadable path, and then the view
        // shows no image.
        photoView.setImageBitmap(BitmapFactory.decodeFile(path));
        update.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the update tap sets RESULT_OK, so leaving by back keeps the Activity's default
        // canceled result.
        setResult(RESULT_OK);
        finish();
    }
}

/*
 * Fills a caller-supplied empty-state view: its emptyTipText child gets the tip string resource
 * and the imageId drawable above the text, and the same view is returned.
 */
package com.solbevio.mutual.utils;

import android.view.View;
import android.widget.TextView;

import com.solbevio.mutual.R;

public class EmptyRecyclerViewUtils {
    public static View getEmptyView(View view, int tip, int imageId) {
        TextView emptyTipText = view.findViewById(R.id.emptyTipText);
        emptyTipText.setText(tip);
        // An imageId of 0 puts no drawable above the text, since 0 means none for each side.
        emptyTipText.setCompoundDrawablesWithIntrinsicBounds(0, imageId, 0, 0);
        return view;
    }
}

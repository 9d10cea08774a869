/*
 * Sets the emptyTipText view's text from stringId and puts drawId above it (0 shows no drawable),
 * returning the emptyView it was given.
 */
package com.solbevio.community.Utils;

import android.view.View;
import android.widget.TextView;

import com.solbevio.community.R;

public class EmptyRecyclerViewUtils {


    public static View getEmptyView(View emptyView,int stringId,int drawId){
        TextView tipText = emptyView.findViewById(R.id.emptyTipText);
        tipText.setText(stringId);
        tipText.setCompoundDrawablesWithIntrinsicBounds(0, drawId, 0, 0);
        return emptyView;
    }
}

/*
 * Slides a card view down out of sight while the caller reports scrolling and back up when it
 * reports a stop. It attaches no listener itself, so its owner must call onScrolling and
 * onScrollStop from its own scroll handling.
 */
package com.solbevio.community.communityV2;

import android.view.View;
import android.view.ViewGroup;

public class QACardAnimManager {


    private View punchCard;

    public QACardAnimManager(View punchCard) {
        this.punchCard = punchCard;
    }

    public void onScrolling() {
        hidePunchCardAnim();
    }


    public void onScrollStop() {
       showPunchCardAnim();
    }

    private void hidePunchCardAnim() {
        if (punchCard == null)  return;
        int punchCradHeight = punchCard.getMeasuredHeight();
        Object layoutparms = punchCard.getLayoutParams();
        // Adding the bottom margin moves the card past its gap as well: a 120 px card with a 16 px
        // bottom margin moves down 136 px.
        if(layoutparms instanceof ViewGroup.MarginLayoutParams){
            int margin = ((ViewGroup.MarginLayoutParams)layoutparms).bottomMargin;
            punchCradHeight += margin;
        }
        // Before the first layout the height is zero and there is no margin, so nothing is
        // animated.
        if (punchCradHeight <= 0) {
            return;
        }
        punchCard.animate()
                .translationY(punchCradHeight)
                .setDuration(200)
                .start();
    }

    private void showPunchCardAnim() {
        if (punchCard == null) return;
        punchCard.animate()
                .translationY(0)
                .setDuration(200)
                .start();
    }
}

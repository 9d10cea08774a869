/*
 * Slides a card view right by half its width while the given RecyclerView scrolls, and back to its
 * resting position once scrolling goes idle. The constructor registers the scroll listener at
 * once, so both views must be passed in ready, and each scroll state change starts a fresh 200 ms
 * property animation.
 */
package com.solbevio.community.communityV2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class PunchCardAnimManagerV2 {


    private View punchCard;
    private RecyclerView recyclerView;

    public PunchCardAnimManagerV2(View punchCard, RecyclerView recyclerView) {
        this.punchCard = punchCard;
        this.recyclerView = recyclerView;
        setupAnim();
    }

    public void setupAnim() {
        if (punchCard == null) return;
        if (recyclerView == null) return;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any state other than idle, such as dragging or settling, hides the card; only
                // idle brings it back.
                if(newState == RecyclerView.SCROLL_STATE_IDLE){
                    showPunchCardAnim();
                }else {
                    hidePunchCardAnim();
                }
            }
        });
    }

    private void hidePunchCardAnim() {
        if (punchCard == null) return;
        int punchCradWidth = punchCard.getMeasuredWidth();
        // Width is zero before the first layout pass, so no hide happens then; a 300 px wide card
        // moves 150 px.
        if (punchCradWidth <= 0) return;
        punchCard.animate()
                .translationX(punchCradWidth / (float) 2)
                .setDuration(200)
                .start();
    }

    private void showPunchCardAnim() {
        if (punchCard == null) return;
        punchCard.animate()
                .translationX(0)
                .setDuration(200)
                .start();
    }
}

package com.solbevio.btcontrol.homePage.common;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * A HomeCard that keeps its tip and visibility and shows them on the card's views once they are
 * bound, so a page can update the card before the home page has drawn it.
 */
public class HomeCardAdapter implements HomeCard {

    private final Context mContext;
    private String mTip;
    private boolean mVisible = true;
    private View mCardView;
    private TextView mTipView;

    public HomeCardAdapter(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    /** The views the card shows on: the whole card and its tip line. */
    public void bindViews(View cardView, TextView tipView) {
        mCardView = cardView;
        mTipView = tipView;
        apply();
    }

    @Override
    public void setTip(String tip) {
        mTip = tip;
        apply();
    }

    @Override
    public String getTip() {
        return mTip;
    }

    @Override
    public void setVisible(boolean visible) {
        mVisible = visible;
        apply();
    }

    @Override
    public boolean isVisible() {
        return mVisible;
    }

    private void apply() {
        if (mTipView != null) {
            mTipView.setText(mTip);
        }
        if (mCardView != null) {
            mCardView.setVisibility(mVisible ? View.VISIBLE : View.GONE);
        }
    }
}

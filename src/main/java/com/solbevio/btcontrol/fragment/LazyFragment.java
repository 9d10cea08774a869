package com.solbevio.btcontrol.fragment;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.solbevio.btcontrol.activity.MainActivity;

/**
 * A tab page of the old main screen. It knows its host and is told when it is actually shown
 * (resumed and the selected tab) or hidden again: onFragmentVisible / onFragmentHidden, which in
 * turn call o() / p() for pages that connect and release things while shown.
 */
public class LazyFragment extends Fragment {

    protected MainActivity activity;
    /** The page's inflated view, as onCreateView returns it (rootView or view, by page). */
    protected View rootView;
    protected View view;
    private boolean mShown;
    private int mShownCount;
    private long mLastHiddenTime;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof MainActivity) {
            activity = (MainActivity) context;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        updateShown();
    }

    @Override
    public void onPause() {
        super.onPause();
        updateShown();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateShown();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateShown();
    }

    private void updateShown() {
        boolean shown = isResumed() && getUserVisibleHint() && !isHidden();
        if (shown == mShown) {
            return;
        }
        mShown = shown;
        if (shown) {
            onFragmentVisible();
        } else {
            onFragmentHidden();
        }
    }

    /** The page became the one shown. */
    public void onFragmentVisible() {
        o();
    }

    /** The page stopped being shown. */
    public void onFragmentHidden() {
        p();
    }

    /** Called each time the page is shown; counts the visits. */
    public void o() {
        mShownCount++;
    }

    /** Called each time the page is hidden; notes when. */
    public void p() {
        mLastHiddenTime = SystemClock.elapsedRealtime();
    }

    public boolean isShownNow() {
        return mShown;
    }

    /** True during the first visit of the page. */
    public boolean isFirstVisit() {
        return mShownCount <= 1;
    }

    /** When the page was last hidden (elapsed realtime ms), 0 when never. */
    public long getLastHiddenTime() {
        return mLastHiddenTime;
    }
}

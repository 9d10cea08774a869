// Local stand-in for the Tencent GDT / YLH ad SDK (com.qq.e): only what the app calls. No ad ever fills.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

/** A rendered native ad. Since no ad ever fills, the SDK never hands one out. */
public class NativeExpressADView extends FrameLayout {
    private final BoundData boundData = new BoundData();
    private NativeExpressMediaListener mediaListener;

    NativeExpressADView(Context context) {
        super(context);
    }

    /** What the ad shows; pattern 2 is a video ad. */
    public static class BoundData {
        public int getAdPatternType() {
            return 1;
        }
    }

    public BoundData getBoundData() {
        return boundData;
    }

    public void setMediaListener(NativeExpressMediaListener listener) {
        mediaListener = listener;
    }

    public void render() {
        requestLayout();
    }

    public void destroy() {
        mediaListener = null;
        removeAllViews();
    }
}

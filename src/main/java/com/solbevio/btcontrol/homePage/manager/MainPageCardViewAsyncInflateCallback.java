/*
 * Callback that receives a card view once its asynchronous inflation completes.
 */
package com.solbevio.btcontrol.homePage.manager;

import android.view.View;

public interface MainPageCardViewAsyncInflateCallback {
    void onViewInflated(View view);
}

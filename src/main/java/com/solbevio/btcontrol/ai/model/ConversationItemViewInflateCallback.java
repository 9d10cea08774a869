/*
 * Callback that receives an item view once it has been created.
 */
package com.solbevio.btcontrol.ai.model;

import android.view.View;

public interface ConversationItemViewInflateCallback {

    //ItemView生成后回调
    void onViewCreated(View view);
}

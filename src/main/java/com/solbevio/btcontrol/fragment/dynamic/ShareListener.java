package com.solbevio.btcontrol.fragment.dynamic;

import com.solbevio.btcontrol.fragment.ShareItemListener;

/** The weighing page's share sheet: shares a picture of the page as the trend page does. */
class ShareListener extends ShareItemListener {

    ShareListener(DynamicFragment fragment) {
        super(fragment);
    }
}

/*
 * Shares a picture of a page to the platform picked in the share sheet. ScreenUtils captures the
 * fragment's view and reports the saved path, which goes to the ShareImp method for that platform;
 * a failed capture shows a toast instead. Nothing happens while the fragment has no activity or no
 * view.
 */
package com.solbevio.btcontrol.fragment;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.shareSDK.ShareImp;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.view.popup.SharePopup;

/**
 * The platform chosen in a page's share sheet (trend, weighing): a picture of the page is saved and
 * handed to WeChat, QQ or Weibo (ShareImp).
 */
public class ShareItemListener implements SharePopup.ShareListener {

    private final LazyFragment fragment;

    public ShareItemListener(LazyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onShare(final int platform) {
        final Activity activity = fragment.getActivity();
        View page = fragment.getView();
        // Without an activity or a view there is no page to capture.
        if (activity == null || page == null) {
            return;
        }
        ScreenUtils.getBitmapShoot(activity, page, new ScreenUtils.OnPathListner() {
            @Override
            public void onSuccess(String path) {
                ShareImp share = new ShareImp(activity);
                // A platform code other than these three leaves the saved picture unshared.
                if (platform == SharePopup.PLATFORM_WECHAT) {
                    share.wechart(path);
                } else if (platform == SharePopup.PLATFORM_QQ) {
                    share.QQ(path);
                } else if (platform == SharePopup.PLATFORM_SINA) {
                    share.sinaWeibo(path);
                }
            }

            @Override
            public void onFaile() {
                // The toast uses the activity taken before the capture; it is not looked up again
                // here.
                Toast.makeText(activity, R.string.share_failed, Toast.LENGTH_SHORT).show();
            }
        });
    }
}

/*
 * Bottom dialog that previews a report image stored at a file path and lists share targets beneath
 * it. The static show builds a dialog and records it as the single current instance, so close can
 * dismiss it from anywhere. A new show replaces the reference without dismissing the older dialog.
 * The constructor wires the views and hands every share parameter to ShareCommonManager to fill
 * the grid, then addView sizes the content to the full screen.
 */
package com.solbevio.mutual.utils;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.code.MyApplication;
import com.solbevio.code.view.dialog.BottomDialog;
import com.solbevio.mutual.R;
import com.solbevio.mutual.sharecommon_view.ShareCommonManager;

public class ReportShareDialog extends BottomDialog {

    /**
     * Current instance shared by all callers; set by show and cleared by close.
     */
    private static ReportShareDialog mShareDialog;

    private FragmentActivity mActivity;

    private ViewHolder mHolder;

    private String mTaskKey;

    /**
     * Only constructs and records the dialog; no show call on the dialog is made here.
     */
    public static ReportShareDialog show(
            FragmentActivity activity,
            boolean needShowLogo,
            String title,
            String share_pic,
            String content,
            String targetURL,
            ShareUtils.OKOKZoneCallback successCallback,
            boolean isCostomShare,
            boolean needFullCard,
            int shareCardHeight,
            String taskKey) {
        mShareDialog = new ReportShareDialog(activity, needShowLogo, title, share_pic, content, targetURL, successCallback, isCostomShare, needFullCard, shareCardHeight, taskKey);
        return mShareDialog;
    }

    /**
     * Does nothing when no dialog is recorded, and clearing the field makes a repeated call
     * harmless.
     */
    public static void close() {
        if (mShareDialog != null) {
            mShareDialog.dismiss();
            mShareDialog = null;
        }
    }

    private ReportShareDialog(FragmentActivity activity,
                              boolean needShowLogo,
                              String title,
                              String share_pic,
                              String content,
                              String targetURL,
                              ShareUtils.OKOKZoneCallback successCallback,
                              boolean isCostomShare,
                              boolean needFullCard,
                              int shareCardHeight,
                              String taskKey) {
        super(activity);
        mActivity = activity;
        mTaskKey = taskKey;

        View layout = LayoutInflater.from(mActivity).inflate(R.layout.report_share_dialog_layout, null);
        mHolder = new ViewHolder();
        mHolder.gridView = layout.findViewById(R.id.share_gridview);
        mHolder.mShareCloseIv = layout.findViewById(R.id.share_close_iv);
        mHolder.mPreviewImage = layout.findViewById(R.id.report_preveiw_img);
        // decodeFile yields null for an unreadable path, which leaves the preview empty rather
        // than failing.
        mHolder.mPreviewImage.setImageBitmap(BitmapFactory.decodeFile(share_pic));
        mHolder.mShareCloseIv.setOnClickListener(v -> {
            dismiss();
        });
        mHolder.gridView.setVisibility(View.VISIBLE);
        ShareCommonManager manager = new ShareCommonManager(mActivity, title, share_pic, content, targetURL, isCostomShare, needFullCard, shareCardHeight, needShowLogo, true, false);
        // Task key and callback are set before showShareCommonView so the grid it builds uses
        // them. The completion callback passed there does nothing.
        manager.setTaskKey(mTaskKey);
        manager.setOkokZoneCallback(successCallback);
        manager.showShareCommonView(mHolder.gridView, () -> {
        });
        // Goes through the overridden addView, which applies full-screen layout params.
        this.addView(layout);

    }

    @Override
    public void addView(View view) {
        DisplayMetrics dm = new DisplayMetrics();
        // context is inherited from BottomDialog. When it is null, the application context is used
        // to reach the window service.
        if (context == null) {
            context = MyApplication.getContexts();
        }
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(dm);
        // Width and height come from the default display's metrics, so the content fills the whole
        // screen.
        LinearLayout.LayoutParams layoutParma = new LinearLayout.LayoutParams(dm.widthPixels, dm.heightPixels);
        this.setContentView(view, layoutParma);
    }

    /**
     * Caches the three views looked up once in the constructor.
     */
    class ViewHolder {
        RecyclerView gridView;
        private ImageView mShareCloseIv;
        private ImageView mPreviewImage;
    }

}

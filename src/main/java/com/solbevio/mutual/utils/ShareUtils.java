/*
 * Collects share settings through constructors and setters; shareDialog then opens a ShareDialog
 * with them and keeps it in the shareDialog field. Most values set after that call apply only to
 * the next shareDialog call. The exceptions are setPath, which forwards a new path to the open
 * dialog, and onDimssCallback, which is read when events fire. On the main page none of the
 * dismiss or map-control wiring is added. Other show types get the dismiss callback plus either
 * the map control or its hidden state, chosen by mapControl.
 */
package com.solbevio.mutual.utils;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import com.solbevio.code.model.WeightEntity;

public class ShareUtils {
    private FragmentActivity context;
    private String filePath;
    private String url;
    private boolean isRecodeEvent;
    private String title;
    private String content;
    /**
     * These are the defaults used when no setter is called: toMainActivity true, notifyTag false,
     * shareStyple -1, and showType NOMALER below.
     */
    private boolean toMainActivity = true;
    private boolean notifyTag = false;
    private int shareStyple = -1;
    private OnDimssCallback onDimssCallback;

    ShareDialog shareDialog;
    private WeightEntity mWeightEntity;
    private WeightEntity mLastWeightEntity;
    /**
     * Set only by the two-argument constructor; every other constructor leaves it false, so the
     * dialog's map control is hidden.
     */
    private boolean mapControl;
    //okok分享显示标识
    OKOKZoneCallback okokZoneCallback;
    private ShowType showType = ShowType.NOMALER;
    private ShareDialog.OnMainPagePlanClick onMainPagePlanClick;

    public void setRecodeEvent(boolean recodeEvent) {
        isRecodeEvent = recodeEvent;
    }

    public WeightEntity getmWeightEntity() {
        return mWeightEntity;
    }

    public void setmWeightEntity(WeightEntity mWeightEntity) {
        this.mWeightEntity = mWeightEntity;
    }

    public WeightEntity getmLastWeightEntity() {
        return mLastWeightEntity;
    }

    public void setmLastWeightEntity(WeightEntity mLastWeightEntity) {
        this.mLastWeightEntity = mLastWeightEntity;
    }

    public void setFromMainPage(ShowType showType) {
        this.showType = showType;
    }

    public ShareUtils(FragmentActivity context, boolean mapControl) {
        this.context = context;
        this.mapControl = mapControl;
    }
    /**
     * Both values are passed unchanged to ShareDialog.show as its notify flag and style.
     */
    public void setNotifyTag(boolean notifyTag, int shareStyple) {
        this.notifyTag = notifyTag;
        this.shareStyple = shareStyple;
    }

    public ShareUtils(FragmentActivity context) {
        this.context = context;
    }

    public void setToMainActivity(boolean toMainActivity) {
        this.toMainActivity = toMainActivity;
    }

    public ShareUtils(FragmentActivity context, String filePath) {
        this.context = context;
        this.filePath = filePath;
    }

    public void setOnMainPagePlanClick(ShareDialog.OnMainPagePlanClick onMainPagePlanClick) {
        this.onMainPagePlanClick = onMainPagePlanClick;
    }

    public ShareUtils(FragmentActivity context, String filePath, String url, String title, String content) {
        this.context = context;
        this.filePath = filePath;
        this.url = url;
        this.title = title;
        this.content = content;
    }

    private boolean isShowSaveLocal = true;
    public void setShowSaveLocal(boolean showSaveLocal) {
        isShowSaveLocal = showSaveLocal;
    }

    public void shareDialog() {
        // No dialog is shown for a missing, finishing or destroyed activity, and shareDialog then
        // keeps any dialog from an earlier call.
        if(context == null || context.isDestroyed() || context.isFinishing())
            return;
        // The second argument is true only when an OKOK zone callback has been set, so
        // setOkokZoneCallback must run before this call to affect it.
        shareDialog = ShareDialog.show(context, okokZoneCallback != null, isShowSaveLocal, showType, url,
                filePath, title, content, okokZoneCallback, toMainActivity, notifyTag, shareStyple, isRecodeEvent);
        // These are copied from the current fields, which stay null unless their setters ran
        // before shareDialog.
        shareDialog.setmCurrentWeightEntity(mWeightEntity);
        shareDialog.setmLastWeightEntity(mLastWeightEntity);
        shareDialog.setOnMainPagePlanClick(onMainPagePlanClick);
        if (showType != ShowType.MAIN_PAGE) {
            shareDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // The callback field is read at dismiss time, so a callback set after
                    // shareDialog is still honoured.
                    if (onDimssCallback != null)
                    onDimssCallback.onDimssClick();
                }
            });

            //常驻地图按钮
            if (mapControl) {
                shareDialog.mapControl();
                //更新开关状态
                shareDialog.setOnMapControlCallback(new ShareDialog.OnMapControlCallback() {
                    @Override
                    public void onMapControlClick(boolean dialogCloseControl) {
                        // Forwards the dialog's close-control flag unchanged to the caller's
                        // onMapControl.
                        if (onDimssCallback != null)
                            onDimssCallback.onMapControl(dialogCloseControl);
                    }
                });
            } else {
                /**
                 * 默认状态
                 **/
                shareDialog.mapControlGone();
            }

        }

    }


    //设置新图片目录
    public void setPath(String newPath){
        this.filePath = newPath;
        // Before any dialog exists only the field changes, and the path is then used by the next
        // shareDialog call.
        if(shareDialog!=null){
            shareDialog.updatePath(newPath);
        }
    }

    public enum ShowType {
        MAIN_PAGE,  //主界面
        REPORT_PAGE,   //报告界面
        NOMALER,  //通用界面
        NORMAL_WITH_IMG   //图片分享
    }

    public OKOKZoneCallback getOkokZoneCallback() {
        return okokZoneCallback;
    }

    public void setOkokZoneCallback(OKOKZoneCallback okokZoneCallback) {
        this.okokZoneCallback = okokZoneCallback;
    }

    public interface OKOKZoneCallback {
        void onOkokClick();
    }

    public void setOnDimssCallback(OnDimssCallback onDimssCallback) {
        this.onDimssCallback = onDimssCallback;
    }
    public interface OnDimssCallback {
        public void onDimssClick();
        //自定义 监听
        public void onMapControl(boolean dialogCloseControl);
    }
}

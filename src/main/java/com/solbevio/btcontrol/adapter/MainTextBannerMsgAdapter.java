/*
 * Provides one home-page section that rotates through the text banners of a MaindynamicBean and
 * has a "more" link to PushListActivity. The holder constructor writes its views into the adapter
 * fields txTv and progressBar and shows the first tip. After that, setTextBanner and
 * onBindViewHolder restart a Handler loop in refreshData that advances currentBannerIndex and
 * updates the text every 3000 ms. Clicking the text uses currentBannerIndex to choose both the
 * event name and the banner passed to MainPageJumpWebViewEngin.toJump. destroyAnimation, or
 * finalize, removes the pending callback.
 */
package com.solbevio.btcontrol.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.homePage.MainPageJumpWebViewEngin;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.model.main.MaindynamicBean;
import com.solbevio.code.view.complexlistview.BaseHolder;
import com.solbevio.community.newCommunity.activity.PushListActivity;
import com.solbevio.community.newCommunity.adater.TrendViewPagerAdapter;

import java.util.List;

/**
 * 主界面加载动画提示adapter
 */
public class MainTextBannerMsgAdapter extends DelegateAdapter.Adapter<BaseHolder> {
    private Activity mContext;
    private LayoutHelper mLayoutHelper;

    /**
     * Defaults to false, so unlike the check-in section this one shows its single item until
     * hidden.
     */
    private boolean hide;
    private MainTextBannerHolder mainTextBannerHolder;
    /**
     * txTv and progressBar are assigned by MainTextBannerHolder's constructor rather than stored
     * in the holder, so they point at the views of the most recently created holder. Both restart
     * paths do nothing while txTv is still null.
     */
    private TextView txTv;
    private ProgressBar progressBar;
    private TrendViewPagerAdapter adapter;
    private MaindynamicBean maindynamicBean;
    private Handler handler;
    private Runnable runnable;
    /**
     * Index of the banner currently on screen. The click handler reads it to choose both the event
     * and the target, and the runnable wraps it back to 0 after the last banner.
     */
    private int currentBannerIndex = 0;
    private static final String TAG = "MainTextBannerMsgAdapter";
    private FragmentActivity fragmentActivity ;


    /**
     * The context must be a FragmentActivity or the cast throws. When maindynamicBean is non-null,
     * getTextBanner() must also be non-null, because toString is called on it. No holder exists
     * yet at this point, so setTextBanner only stores the bean and notifies.
     */
    public MainTextBannerMsgAdapter(Activity context, LayoutHelper layoutHelper, MaindynamicBean maindynamicBean) {
        this.fragmentActivity=(FragmentActivity) context;
        this.mContext = context;
        this.mLayoutHelper = layoutHelper;
        this.maindynamicBean = maindynamicBean;
        if (maindynamicBean != null) {
            LogUtil.i(TAG, "maindynamicBean:" + maindynamicBean.getTextBanner().toString());
            setTextBanner(maindynamicBean);
        }
    }

    /**
     * Works in this order: store, notify, then restart rotation only if a holder's text view
     * exists and the banner list is non-empty.
     */
    public void setTextBanner(MaindynamicBean maindynamicBean) {
        this.maindynamicBean = maindynamicBean;
        notifyDataSetChanged();
        LogUtil.i(TAG, "receive setTextBanner");
        if (maindynamicBean != null) {
            if (txTv != null) {
               if (maindynamicBean.getTextBanner().size()>0){
                   if (progressBar != null) {
                       progressBar.setVisibility(View.VISIBLE);
                   }
                   // The old runnable has to be removed before refreshData replaces handler and
                   // runnable. Otherwise the old loop would keep posting, and two loops would
                   // advance the same index.
                   if (handler != null) {
                       handler.removeCallbacks(runnable);
                       // The runnable increments before displaying, so after this reset its first
                       // run shows index 1. With three banners, the screen goes 1 at once, 2 after
                       // 3000 ms, then 0.
                       currentBannerIndex = 0;
                   }
                   refreshData();
               }
            }
        }

    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MainTextBannerHolder(LayoutInflater.from(mContext).inflate(R.layout.main_text_banner_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        if (holder instanceof MainTextBannerHolder) {
            mainTextBannerHolder = (MainTextBannerHolder) holder;
            // Uses the same restart as setTextBanner, so every rebind restarts the rotation from a
            // reset index.
            if (maindynamicBean != null) {
                if (txTv != null) {
                    if (maindynamicBean.getTextBanner().size()>0){
                        if (handler != null) {
                            handler.removeCallbacks(runnable);
                            currentBannerIndex = 0;
                        }
                        refreshData();
                    }

                }
            }


        }
    }

    @Override
    protected void finalize() throws Throwable {
        if (handler != null) handler.removeCallbacks(runnable);
        super.finalize();
    }

    class MainTextBannerHolder extends BaseHolder {
        TextView moreTv;

        public MainTextBannerHolder(View itemView) {
            super(itemView);
            moreTv = itemView.findViewById(R.id.main_text_banner_more);
            txTv = itemView.findViewById(R.id.main_text_banner_tv);
            progressBar = itemView.findViewById(R.id.progress_bar);
            if (maindynamicBean != null) {
                List<MaindynamicBean.TextBanner> textBanner = maindynamicBean.getTextBanner();
                // getTextBanner() must be non-null here; only the first tip is shown until
                // refreshData runs.
                if (textBanner.size() > 0) {
                    txTv.setText(textBanner.get(0).getTips());
                    LogUtil.i(TAG, "textBanner:" + textBanner.toString());
                }
            }

            moreTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MobClicKUtils.calEvent(mContext, "HOME_TXEAD_MORE_CLICK_EVENT");
                    Intent startPushListActivity=new Intent(mContext, PushListActivity.class);
                    mContext.startActivity(startPushListActivity);
                }
            });
            txTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                   if (maindynamicBean!=null){
                       // Index 0 and index 1 have their own events, and any index of 2 or more
                       // logs the third event.
                       if (currentBannerIndex==0){
                           MobClicKUtils.calEvent(mContext, "HOME_TXEAD_CLICK_EVENT");
                       }else if (currentBannerIndex==1){
                           MobClicKUtils.calEvent(mContext, "HOME_TXEAD_CLICK2_EVENT");
                       }else {
                           MobClicKUtils.calEvent(mContext, "HOME_TXEAD_CLICK3_EVENT");
                       }
                       //点击跳转,WebView

                       List<MaindynamicBean.TextBanner> textBanner = maindynamicBean.getTextBanner();
                       MaindynamicBean.TextBanner textBannerData=null;
                       // The bounds check covers the list being replaced by a shorter one between
                       // a rotation step and the click.
                       if (textBanner!=null&&textBanner.size()>currentBannerIndex){
                           textBannerData=textBanner.get(currentBannerIndex);
                       }


                       if (textBannerData!=null){
                           // The fifth argument is an empty string and the last is false, both at
                           // fixed positions for every banner.
                           MainPageJumpWebViewEngin.toJump(fragmentActivity,
                                   textBannerData.getItem_type(),
                                   textBannerData.getUrl(),
                                   textBannerData.getTips(),
                                   textBannerData.getItem_id(),
                                   "",
                                   textBannerData.getId(),
                                   false);
                       }
                   }

                }
            });
        }
    }

    public void setHideState(boolean hideState) {
        hide = hideState;
        notifyDataSetChanged();
    }




    @Override
    public int getItemCount() {
        return hide ? 0 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // A fixed view type of 5; the check-in adapter uses 4.
        return 5;
    }

    private void refreshData() {
        // A no-argument Handler binds to the calling thread's Looper, so refreshData must be
        // called on a thread that has one, such as the main thread during binding.
        handler = new Handler();

        runnable = new Runnable() {
            @Override
            public void run() {
                List<MaindynamicBean.TextBanner> textBanner = maindynamicBean.getTextBanner();
                if (textBanner == null || textBanner.isEmpty()) {
                    return;
                }
                // Steps forward until the last index, then wraps. With two banners the index
                // alternates 1, 0, 1, and so on.
                if (currentBannerIndex < textBanner.size() - 1) {
                    currentBannerIndex++;
                } else {
                    currentBannerIndex = 0;

                }
                txTv.setText(textBanner.get(currentBannerIndex).getTips());
                progressBar.setVisibility(View.VISIBLE);
                // Reschedules itself, so the loop runs until removeCallbacks is called on this
                // handler.
                handler.postDelayed(this, 3000);
            }

        };
        handler.post(runnable);
    }
    /**
     * handler is always non-null when runnable is, because refreshData sets both together.
     */
    public void destroyAnimation() {
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
    }
}

/*
 * Drives a one-row header for the growth-value screen: the single holder shows the point total,
 * current level, progress toward the next level and the sign-in streak, and routes taps to dialogs
 * and other screens. Data arrives through setHelpEntity, which stores both entities and rebinds;
 * binding does nothing until the growth entity is non-null. A conversion tap opens a dialog whose
 * confirm button posts an exchange request; on success the dialog switches to its success texts
 * and the hosting activity is asked to refresh. The box tap opens a dialog whose open action loads
 * a video ad through a lazily created AdManager, with this adapter as its failure listener.
 */
package com.solbevio.btcontrol.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.dialog.FunBoxDialog;
import com.solbevio.btcontrol.dialog.GrowupConvertDialog;
import com.solbevio.btcontrol.homePage.ad.AdManager;
import com.solbevio.btcontrol.homePage.ad.view.GifDecoderView;
import com.solbevio.btcontrol.mine.setting.GrowUpLevelExplainActivity;
import com.solbevio.btcontrol.mine.setting.MyGrowUpActivity;
import com.solbevio.code.code.business.AdsShowBusiness;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.NetworkHintUtil;
import com.solbevio.code.code.util.ToastUtil;
import com.solbevio.code.model.MyGrowupEntity;
import com.solbevio.code.model.SignHelpEntity;
import com.solbevio.code.view.CustomToast;
import com.solbevio.code.view.dialog.AppealDialog;
import com.solbevio.code.view.text.CustomTextView;
import com.solbevio.community.newCommunity.activity.WeimobActivity;

import java.io.IOException;
import java.io.InputStream;

/**
 * 成长值界面头部数据适配器
 */

public class GrawupTopRecyclerviewAdapter extends RecyclerView.Adapter<GrawupTopRecyclerviewAdapter.MyHolder> implements AdManager.OnGDTADActionListner {
    private static final String TAG = "GrawupTopRecyclerviewAdapter";
    private Activity context;
    /**
     * May be null; the streak text then shows zero days, and the sign grid adapter receives null
     * as well.
     */
    public SignHelpEntity helpEntity;
    private MyGrowupEntity myEntity;
    /**
     * Created on the first box tap and reused for every later tap.
     */
    private FunBoxDialog funBoxDialog;
    /**
     * Null until the first ad load, so getAdManager returns null before that.
     */
    private AdManager adManager;
    private static final String YOUHUI_PAGE_URL = "https://coupon-store.example/saas/retail/market/coupon/index";

    public AdManager getAdManager() {
        return adManager;
    }

    public GrawupTopRecyclerviewAdapter(Activity context) {
        this.context = context;
    }


    /**
     * Both values are stored as given, null included; a null growth entity leaves the header
     * unbound. notifyDataSetChanged rebinds the single row, so refrshView runs again with the new
     * data.
     */
    public void setHelpEntity(MyGrowupEntity myEntity, SignHelpEntity helpEntity) {
        this.myEntity = myEntity;
        this.helpEntity = helpEntity;
        notifyDataSetChanged();
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.my_growup_top, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        holder.refrshView();
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, shown even before any data arrives; the bind position is
        // therefore ignored.
        return 1;
    }

    /**
     * Ad load failures are only logged; the user gets no message.
     */
    @Override
    public void onAdLoadFaile(int i, String s) {
        LogUtil.i(TAG, "优良汇广告SDK code：" + i + "++" + "msg:" + s);
    }


    /**
     * The holder is the click listener for all its tappable views, and onClick tells them apart by
     * view identity.
     */
    public class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        CustomTextView growupValue;
        TextView currLevelText;
        TextView biText;
        ProgressBar progress;
        RelativeLayout threeLayout;
        RelativeLayout fiveLayout;
        RelativeLayout tenLayout;
        ImageView levelIcon;
        RecyclerView signRecyclerView;
        TextView dayText;
        LinearLayout funBoxLl;
        TextView toLookTv;

        /**
         * Holds the most recent conversion dialog; the request callback updates whichever dialog
         * is stored here when the response arrives.
         */
        private GrowupConvertDialog convertDialog;

        public MyHolder(View view) {
            super(view);
            growupValue = view.findViewById(R.id.growupValue);
            currLevelText = view.findViewById(R.id.currLevelText);
            biText = view.findViewById(R.id.biText);
            progress = view.findViewById(R.id.progress);
            levelIcon = view.findViewById(R.id.levelIcon);

            threeLayout = view.findViewById(R.id.threeLayout);
            fiveLayout = view.findViewById(R.id.fiveLayout);
            tenLayout = view.findViewById(R.id.tenLayout);
            signRecyclerView = view.findViewById(R.id.signRecyclerView);
            dayText = view.findViewById(R.id.dayText);
            funBoxLl = view.findViewById(R.id.fun_box_ll);
            toLookTv = view.findViewById(R.id.to_look_tv);

            // The GIF is read from the app assets and played by a decoder view placed inside the
            // box container, so the animation sits inside the tappable area.
            InputStream reader = null;
            try {
                reader = context.getAssets().open("fun_box.gif");
            } catch (IOException e) {
                e.printStackTrace();
            }
            GifDecoderView view1 = new GifDecoderView(context, reader);
            funBoxLl.addView(view1);
        }

        /**
         * Returns early while myEntity is null, leaving the views as inflated.
         */
        public void refrshView() {
            if (myEntity == null) {
                return;
            }
            growupValue.setText(myEntity.getTotal_point() + "");
            currLevelText.setText(context.getString(R.string.growup_curr_level_tip, myEntity.getCurrent_level()));

            // The bar covers only the current level span. Example: prev 100, next 300, level point
            // 250 gives max 200 and curr 150, so 150 / 200 = 0.75 and the bar shows 75.
            int max = myEntity.getNext_lvl_point() - myEntity.getPrev_lvl_point();
            int curr = myEntity.getLevel_point() - myEntity.getPrev_lvl_point();

            // The float cast matters: with integer division every value below a full level would
            // become 0.
            int progressValue = (int) ((curr / (float) max) * 100);
            progress.setProgress(progressValue);
            // The label uses absolute points, for example "250/300", not the relative values that
            // drive the bar.
            biText.setText(myEntity.getLevel_point() + "/" + myEntity.getNext_lvl_point());
            // Listeners are set again on each bind; they always point to this same holder.
            levelIcon.setOnClickListener(this);
            threeLayout.setOnClickListener(this);
            fiveLayout.setOnClickListener(this);
            tenLayout.setOnClickListener(this);
            dayText.setOnClickListener(this);
            funBoxLl.setOnClickListener(this);
            toLookTv.setOnClickListener(this);//福利页面

            dayText.setText(context.getString(R.string.sign_cont_tip, (helpEntity == null ? 0 : helpEntity.getKeep_days())));
            // A new seven-column grid and a new adapter are built on every bind, so the grid
            // always reflects the current helpEntity.
            signRecyclerView.setLayoutManager(new GridLayoutManager(context, 7));
            SignContRecyclerViewAdapter adapter = new SignContRecyclerViewAdapter(context, helpEntity);
            signRecyclerView.setAdapter(adapter);
        }

        /**
         * The type (1, 2 or 3 from the three tiles) goes to the dialog together with the current
         * point total, and the confirm button sends the same type to convertPost.
         */
        public void showGrowupConvertDialog(int type) {
            convertDialog = new GrowupConvertDialog(context, myEntity.getTotal_point(), type);
            convertDialog.showDialog();
            convertDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    convertPost(type);
                }
            });
        }


        @Override
        public void onClick(View view) {
            if (view == levelIcon) {
                // Passes the current level so the explanation screen can open at it.
                GrowUpLevelExplainActivity.startGrowUpLevelExplainActivity(context, myEntity.getCurrent_level());

            } else if (view == threeLayout) {
                showGrowupConvertDialog(1);
            } else if (view == fiveLayout) {
                showGrowupConvertDialog(2);
            } else if (view == tenLayout) {
                showGrowupConvertDialog(3);
            } else if (view == dayText) {
                showRuleDialog();
            } else if (view == funBoxLl) {
                openFunBox();
            } else if (view == toLookTv) {
                // The coupon web page opens only when the network check passes.
                if (NetworkHintUtil.judgeNetWork(context)) {
                    WeimobActivity.startWeimobActivity(context, YOUHUI_PAGE_URL, context.getString(R.string.my_youhui_page_title));
                }
            }
        }

        private void showRuleDialog() {
            // The cast requires the context to be a FragmentActivity, otherwise it throws
            // ClassCastException.
            AppealDialog dialog = new AppealDialog((FragmentActivity) context, context.getString(R.string.sign_rule_title),
                    context.getString(R.string.sign_rule_content_tip), R.string.sure, 0, null);
            dialog.showDialog();
        }

        /**
         * 积分兑换请求
         *
         * @param type
         */
        private void convertPost(int type) {
            // Sends the chosen type to the exchange endpoint; the result comes back asynchronously
            // through the callback.
            HttpsHelper.getInstance(context).jifenConvert(type, new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(Object data) {
                    // On success the dialog swaps to its success icon and texts and hides the
                    // value and third tip, then the host activity reloads the score. Any exception
                    // here, including a failed cast of the host, is caught and printed.
                    try {
                        if (convertDialog != null) {
                            convertDialog.tips_one_tv.setText(context.getString(R.string.growup_convert_success_tip1));
                            convertDialog.small_content_tv.setText(context.getString(R.string.growup_convert_success_tip));
                            convertDialog.ivOne.setVisibility(View.GONE);
                            convertDialog.ivTwo.setVisibility(View.VISIBLE);
                            convertDialog.xiaoValueText.setVisibility(View.GONE);
                            convertDialog.tips_three_tv.setVisibility(View.GONE);
                            convertDialog.convertBto.setText(context.getString(R.string.reward_arrives_tips3));
                        }
                        ((MyGrowUpActivity) context).refrshScore();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFailure(String msg, int code) {
                    // Shows the server message as a toast; the dialog keeps its pre-request
                    // content.
                    CustomToast.showToast(context, msg, Toast.LENGTH_SHORT);
                }

            });
        }
    }

    /**
     * Opening the box loads an ad and then closes the dialog.
     */
    private void openFunBox() {
        if (funBoxDialog == null) {
            funBoxDialog = new FunBoxDialog(context, new FunBoxDialog.OnOpenGoodBoxListner() {
                @Override
                public void onOpen() {
                    toLoadAds();
                    funBoxDialog.dismiss();
                }
            });
        }
        funBoxDialog.showDialog();
    }

    private void toLoadAds() {
        // The ad loads only when the video ad weight check returns SHOW; otherwise a toast reports
        // that the limit has been reached.
        if (new AdsShowBusiness().getAdsShowWeight(AdsShowBusiness.ADSTYPE.VIDEO).getShowtype(context) == AdsShowBusiness.SHOWTYPE.SHOW) {
            toLoadYLHAD();
            LogUtil.i(TAG, "加载优量汇");
        } else {
            ToastUtil.show(context, context.getString(R.string.video_num_max_tips));
        }
    }

    private void loadCSJAds() {
    }


    /**
     * The manager is created once and reused for every later load.
     */
    private void toLoadYLHAD() {
        if (adManager == null) {
            adManager = new AdManager();
        }
        adManager.loadNewVideoAds(context, this);
    }
}

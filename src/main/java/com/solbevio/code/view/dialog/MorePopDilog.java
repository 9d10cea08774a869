/*
 * Shows a drop-down menu whose rows come from one pair of the static name and icon arrays in
 * MoreRecyclerAdapter, chosen by an integer type. The constructors store the type, host activity
 * and result callback and inflate the layout. The arrays are picked only in onCreate, which Dialog
 * runs on the first show, and are then handed to the adapter. Tapping a row passes that row's
 * string resource id to OnResultCallBack.onBack and dismisses; tapping the root layout only
 * dismisses. Like the other dialogs, it keeps MyApplication.isDialogShowing in step.
 */
package com.solbevio.code.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.code.MyApplication;
import com.solbevio.code.R;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.util.ActivityUtil;
import com.solbevio.code.model.watertips.WaterDeviceBean;
import com.google.gson.Gson;

public class MorePopDilog extends Dialog implements MoreRecyclerAdapter.MoreItemCallBack, View.OnClickListener {
    private RecyclerView recyclerView;
    private LinearLayout rootLayout;
    private ImageView topIv;
    /**
     * Right margin, in pixels, for the arrow image; the default 0 leaves the layout's own margin
     * in place.
     */
    private float topIvX;
    private MoreRecyclerAdapter adapter;
    private int type;
    private Activity context;
    private OnResultCallBack onResultCallBack;
    /**
     * Row labels as string resource ids; iconRes is matched to them by index and may stay null.
     */
    private int nameRes[];
    private int iconRes[];

    /**
     * Builds the dialog, shows it, then applies ActivityUtil.setDilogFullScreen; that call comes
     * after show(), so onCreate has already filled the list.
     */
    public static void startMorePopDilog(Activity context, int type, OnResultCallBack onResultCallBack) {
        MorePopDilog d = new MorePopDilog(context, type, onResultCallBack);
        d.show();
        ActivityUtil.setDilogFullScreen(context, d, null);
    }

    public static void startMorePopDilog(Activity context, int type, float topIvX, OnResultCallBack onResultCallBack) {
        MorePopDilog d = new MorePopDilog(context, type, topIvX, onResultCallBack);
        d.show();
        ActivityUtil.setDilogFullScreen(context, d, null);
    }

    public MorePopDilog(Activity context, int type, float topIvX, OnResultCallBack onResultCallBack) {
        super(context, R.style.mydialog);
        // Must be set before setViews, because initView reads it while the layout is inflated.
        this.topIvX = topIvX;
        setViews(context, type, onResultCallBack);
    }

    public MorePopDilog(Activity context, int type, OnResultCallBack onResultCallBack) {
        super(context, R.style.mydialog);
        setViews(context, type, onResultCallBack);
    }

    private void setViews(Activity context, int type, OnResultCallBack onResultCallBack) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.activity_more_pop, null);
        initView(view);
        this.context = context;
        this.type = type;
        this.onResultCallBack = onResultCallBack;
        setContentView(view);

        this.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                MyApplication.isDialogShowing = true;
            }
        });

        this.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                MyApplication.isDialogShowing = false;
            }
        });

    }

    private void initView(View view) {
        recyclerView = view.findViewById(R.id.recyclerView);
        rootLayout = view.findViewById(R.id.rootLayout);
        topIv = view.findViewById(R.id.jiantou);
        rootLayout.setOnClickListener(this);
        // This cast needs the arrow's parent to be a RelativeLayout; the float is truncated to
        // whole pixels, so 48.7 becomes 48.
        if (topIvX > 0) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) topIv.getLayoutParams();
            lp.setMargins(0, 0, (int) topIvX, 0);
            topIv.setLayoutParams(lp);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initRes relies on the type and context stored by setViews in the constructor; the arrays
        // it picks are passed to the adapter as they are, not copied.
        initRes();

        adapter = new MoreRecyclerAdapter(context, nameRes, iconRes, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    private void initRes() {
        // Each type picks a name array and usually its matching icon array; types 3, 5 and 6 set
        // no icons, so iconRes stays null and the adapter hides the icon views.
        if (type == 0) {
            //主页
            nameRes = MoreRecyclerAdapter.homePopNameRes;
            iconRes = MoreRecyclerAdapter.hompPopIconRes;
        } else if (type == 1) {
            //我的设备
            nameRes = MoreRecyclerAdapter.muNameRes;
            iconRes = MoreRecyclerAdapter.muPopIconRes;
        } else if (type == 2) {
            //我的设备更多
            nameRes = MoreRecyclerAdapter.muMoreNameRes;
            iconRes = MoreRecyclerAdapter.muMorePopIconRes;
        } else if (type == 3) {
            //导出
            nameRes = MoreRecyclerAdapter.weightExportNameRes;
        } else if (type == 4) {
            nameRes = MoreRecyclerAdapter.homePopNameResChild;
            iconRes = MoreRecyclerAdapter.hompPopIconResChild;
        } else if (type == 5) {
            //数据导出
            nameRes = MoreRecyclerAdapter.weightExportNameRes2;
        } else if (type == 6) {
            //我的服务
            nameRes = MoreRecyclerAdapter.myServiceRes;
        } else if (type == 7) {
            //主页运动菜单
            nameRes = MoreRecyclerAdapter.mainSports;
            iconRes = MoreRecyclerAdapter.mainSportsIcons;
        } else if (type == 8) {
            //主页步数菜单
            nameRes = MoreRecyclerAdapter.mainSteps;
            // This writes into the shared static mainSteps array, so the second label changes for
            // every later user of that array, not only this dialog.
            if( Account.getInstance(context).getIsHealthKitCope()) {
                nameRes[1] = R.string.sport_step_tips6;
            }else
                nameRes[1] = R.string.sport_step_tips5;
            iconRes = MoreRecyclerAdapter.mainStepIcons;
        }else if(type==9){
            // The bound water cup is stored as JSON; a null parse result means no cup, and selects
            // the shorter menu without the unbind row.
            WaterDeviceBean deviceBean = new Gson().fromJson(Account.getInstance(MyApplication.getContexts()).getBindWaterCup(), WaterDeviceBean.class);
            //喝水管理更多
            if(deviceBean==null){
                nameRes = MoreRecyclerAdapter.mainWaterMangetNoBind;
                iconRes = MoreRecyclerAdapter.mainWaterMangetIconsNoBind;
            }else {
                nameRes = MoreRecyclerAdapter.mainWaterManget;
                iconRes = MoreRecyclerAdapter.mainWaterMangetIcons;
            }
        }else if(type==10){
            //历史数据
            nameRes = MoreRecyclerAdapter.historymoreName;
            iconRes = MoreRecyclerAdapter.historymoreIcon;
        }else if(type==11){
            //历史身体
            nameRes = MoreRecyclerAdapter.historymoreBodyName;
            iconRes = MoreRecyclerAdapter.historymoreBodyIcon;
        }else if(type==12){
            // Types 12 and 13 both read the stored jump device. With none, type 12 offers music
            // setting plus the entry shown with the add-device icon; with one, it offers music,
            // unbind and device info.
            WaterDeviceBean deviceBean = new Gson().fromJson(Account.getInstance(MyApplication.getContexts()).getJumpProDevice(), WaterDeviceBean.class);
            //跳绳
            if(deviceBean==null){
                nameRes = MoreRecyclerAdapter.jumpmoreName_1;
                iconRes = MoreRecyclerAdapter.jumpmoreIcon_1;
            }else {
                nameRes = MoreRecyclerAdapter.jumpmoreName;
                iconRes = MoreRecyclerAdapter.jumpmoreIcon;
            }

        }else if(type==13){
            // Mirrors type 12: without a device the jump_str59 entry leads the menu, and with one
            // only the healthy_motion_tips row remains.
            WaterDeviceBean deviceBean = new Gson().fromJson(Account.getInstance(MyApplication.getContexts()).getJumpProDevice(), WaterDeviceBean.class);
            //运动
            if(deviceBean==null){
                nameRes = MoreRecyclerAdapter.sportName;
                iconRes = MoreRecyclerAdapter.sportMainmoreIcon;
            }else {
                nameRes = MoreRecyclerAdapter.sportName_1;
                iconRes = MoreRecyclerAdapter.sportMainmoreIcon_1;
            }


        }else if(type==14){
            nameRes = MoreRecyclerAdapter.recipes_name;
            iconRes = MoreRecyclerAdapter.recipes_icon;
        }else if(type==15){
            nameRes = MoreRecyclerAdapter.plan_name;
            iconRes = MoreRecyclerAdapter.plan_icon;
        }
    }

    /**
     * The callback gets a string resource id, so callers compare it with R.string constants; the
     * dialog closes afterwards, even when no callback is set.
     */
    private void setOnResult(int nameRes) {
        if (onResultCallBack != null) {
            onResultCallBack.onBack(nameRes);
        }
        dismiss();
    }

    @Override
    public void itemClick(int nameRes) {
        setOnResult(nameRes);
    }

    /**
     * Only the root layout uses this listener, so a tap there closes the menu without reporting
     * any result.
     */
    @Override
    public void onClick(View v) {
        dismiss();
    }


    /**
     * Receives the string resource id of the tapped row, never its position.
     */
    public interface OnResultCallBack {
        void onBack(int nameRes);
    }
}

/*
 * Switches a title bar between transparent and a given color as an ObservableScrollView passes a
 * fixed scroll height. A static helper sets an activity's status bar color.
 */
package com.solbevio.btcontrol.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.scroll.ObservableScrollView;

public class TitleScollviewUtils implements ObservableScrollView.OnScollChangedListener {

    private int color_2;
    private Context context;
    private LinearLayout topLayout;
    private ObservableScrollView scrollView;
    private final static int HIGHT_VALUE = 150;

    /**
     * Registers itself as the scroll listener here, so scrollView must not be null. color_2 is a
     * color resource id, because it is later passed to getColor.
     */
    public TitleScollviewUtils(Context context, LinearLayout topLayout, ObservableScrollView scrollView, int color_2) {
        this.context = context;
        this.topLayout = topLayout;
        this.scrollView = scrollView;
        this.color_2 = color_2;
        scrollView.setOnScollChangedListener(this);
    }

    @Override
    public void onScrollChanged(ObservableScrollView view, int x, int y, int oldx, int oldy) {
        Log.e("TitleScollviewUtils","scrollY = " + y);
        //y 表示滑动的距离  HIGHT_VALUE 按 Resources.getSystem().getDisplayMetrics().density 由dp转像素
        if (y < (HIGHT_VALUE * Resources.getSystem().getDisplayMetrics().density)) {
            topLayout.setBackgroundColor(context.getResources().getColor(R.color.transparent));

        } else {
            topLayout.setBackgroundColor(context.getResources().getColor(color_2));
        }
    }


    /**
     * statusColor is a color resource id, not a color value. Window.setStatusBarColor needs API
     * level 21 or higher.
     */
    public static void setStatusBarColor(Activity activity, int statusColor) {
        Window window = activity.getWindow();
        //取消状态栏透明
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //添加Flag把状态栏设为可绘制模式
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //设置状态栏颜色
        window.setStatusBarColor(activity.getResources().getColor(statusColor));
    }

}

/*
 * Base screen with pull-to-refresh. Subclasses append their layout into contentLayout and drive
 * the refresh indicator with showSwipe and dissmisSwipe. onCreate does not disable refreshing
 * here, so the container starts in the state its layout gives it.
 */
package com.solbevio.code.view.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solbevio.code.R;
import com.solbevio.code.code.util.NetworkHintUtil;

/**
 * Activity 带下拉刷新
 * 内容子控件只需加入到 contentLayout 中即可
 */

public class CommonSwipeActivity extends SimpleActivity {

    SwipeRefreshLayout swipe;
    LinearLayout contentLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_swipe);
        initView();
    }

    private void initView() {
        swipe = findViewById(R.id.swipe);
        contentLayout = findViewById(R.id.contentLayout);
    }

    public void showSwipe() {
        swipe.setRefreshing(true);
    }

    public void dissmisSwipe() {
        //停止并禁用下拉刷新
        swipe.setRefreshing(false);
        // Disabling blocks the pull gesture, and nothing in this class enables it again.
        swipe.setEnabled(false);
    }

    protected void setContentSubView(int layoutId) {
        // Each call appends another child to contentLayout.
        View view = LayoutInflater.from(this).inflate(layoutId, contentLayout, false);
        contentLayout.addView(view);
    }

    /**
     * 判断网络是否可用
     *
     * @return true 可以使用，false 不可使用
     */
    public boolean judgeNetWork() {
        return NetworkHintUtil.judgeNetWork(this);
    }
}

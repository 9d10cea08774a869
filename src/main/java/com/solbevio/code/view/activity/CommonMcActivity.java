/*
 * Base screen with one title bar. It inflates a layout that holds a title row, a pull-to-refresh
 * container, a loading label and a content container, and subclasses add their own layout to that
 * container through setContentSubView. Clicks on the back icon and on the right-hand text pass
 * through one onClick to onFinish and to two hooks that subclasses can override. Views are bound
 * in onCreate, so every helper needs onCreate to have run first.
 */
package com.solbevio.code.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solbevio.code.R;
import com.solbevio.code.code.util.NetworkHintUtil;
import com.solbevio.code.code.util.ScreenUtils;

/**
 * Activity 单标题的基类
 * 自动封装标题栏.内容子控件只需加入到 contentLayout 中即可
 */

public class CommonMcActivity extends SimpleActivity implements View.OnClickListener {

    /**
     * These fields stay null until initView runs inside onCreate, so any setter called earlier
     * throws NullPointerException.
     */
    SwipeRefreshLayout swipe;
    LinearLayout titleLayout;
    ImageView backImg;
    TextView titleText;
    TextView rightText;
    LinearLayout contentLayout;
    TextView loadText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_mc);
        initView();
        // Must come after initView because it uses swipe. It leaves pull-to-refresh stopped and
        // disabled until a subclass calls setSwipeEnable(true).
        dissmisSwipe();

        ScreenUtils.setScreenFullStyle(this, -1);

    }

    private void initView() {
        swipe = findViewById(R.id.swipe);
        titleLayout = findViewById(R.id.titleLayout);
        backImg = findViewById(R.id.backImg);
        titleText = findViewById(R.id.titleText);
        rightText = findViewById(R.id.rightText);
        contentLayout = findViewById(R.id.contentLayout);
        loadText = findViewById(R.id.loadText);

        backImg.setOnClickListener(this);
        rightText.setOnClickListener(this);
    }

    public void setLoadingVisibility(int statu) {
        loadText.setVisibility(statu);
    }

    public void setTitleLayoutVisibility(int visibility) {
        titleLayout.setVisibility(visibility);
    }

    public void setSwipeEnable(boolean enable) {
        swipe.setEnabled(enable);
    }


    public void showSwipe() {
        swipe.setRefreshing(true);
    }

    public void dissmisSwipe() {
        //停止并禁用下拉刷新
        swipe.setRefreshing(false);
        swipe.setEnabled(false);
    }

    /**
     * 设置关闭按钮图标
     */
    public void setBackeIcon(int iconResoure) {
        backImg.setImageResource(iconResoure);
    }

    /**
     * 设置标题栏文字
     */
    public void setTitleText(String titleStr) {
        titleText.setText(titleStr);
    }

    @Override
    public void onClick(View v) {
        // Only backImg and rightText get this listener in initView, so onOtherClick sees only the
        // views that a subclass registers with this activity.
        if (v == backImg) {
            onFinish(v);
        } else if (v == rightText) {
            onRightTextClick();
        } else {
            onOtherClick(v);
        }
    }

    protected void setContentSubView(int layoutId, String title) {
        setContentSubView(layoutId, title, 0);
    }

    protected void setContentSubView(int layoutId, String title, int rightStrId) {
        // Passing attachToRoot false gives the view the layout params of contentLayout. addView
        // then appends it, so repeated calls stack children one below another.
        View view = LayoutInflater.from(this).inflate(layoutId, contentLayout, false);
        contentLayout.addView(view);

        // A null or empty title keeps whatever text the title view already shows.
        if (!TextUtils.isEmpty(title)) {
            titleText.setText(title);
        }
        // Zero means no right-hand text and leaves its visibility as it was; the two-argument
        // overload always passes zero.
        if (rightStrId != 0) {
            rightText.setVisibility(View.VISIBLE);
            rightText.setText(rightStrId);
        }
    }

    /**
     * 右上角文字点击， 子类重写
     */
    protected void onRightTextClick() {

    }

    /**
     * 其他Click事件  子类重写控制
     *
     * @param v
     */
    protected void onOtherClick(View v) {

    }

    public void setRightTextStr(String content) {
        rightText.setText(content);
    }


    public void setRightTextStyle(int textColor, int textSize) {
        // textSize is read as sp. textColor is a color resource id and is resolved here.
        rightText.setTextSize(textSize);
        rightText.setTextColor(getResources().getColor(textColor));
    }

    public void setRightTextCompound(int leftImgRes, int imgRes) {
        rightText.setVisibility(View.VISIBLE);
        rightText.setCompoundDrawablesWithIntrinsicBounds(leftImgRes, 0, 0, 0);
        rightText.setCompoundDrawablesWithIntrinsicBounds(leftImgRes, 0, 0, 0);
        // Only this last call's result remains: leftImgRes on the left and imgRes on the right,
        // where 0 means no drawable on that side.
        rightText.setCompoundDrawablesWithIntrinsicBounds(leftImgRes, 0, imgRes, 0);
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

package com.solbevio.code.view.activity;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solbevio.code.R;
import com.solbevio.code.code.util.NetworkHintUtil;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.databinding.ActivityCommonWhiteBinding;

/**
 * Activity with a white title bar (back icon, title, right text) above a content area.
 * Subclasses put their page into contentLayout through setContentSubView; clicks on the bar go to
 * onFinish / onRightTextClick, any other view given this listener goes to onOtherClick.
 */
public class CommonWhiteActivity extends SimpleActivity implements View.OnClickListener {

    protected SwipeRefreshLayout swipe;
    protected LinearLayout twoRatioLayout;
    protected RelativeLayout statusBarPlaceholder;
    protected LinearLayout titleLayout;
    protected ImageView backImg;
    protected TextView titleText;
    protected TextView rightText;
    protected LinearLayout saveDataLl;
    protected LinearLayout contentLayout;
    protected TextView loadText;

    /** Blood pressure level colour -> face icon and pointer icon of the report bar. */
    protected final SparseIntArray mColorBiaoQingMap = new SparseIntArray();
    protected final SparseIntArray mColorTriangleMap = new SparseIntArray();
    /** Blood sugar / uric acid / cholesterol / ketone level colour -> face icon and pointer icon. */
    protected final SparseIntArray mColorBsIndexMap = new SparseIntArray();
    protected final SparseIntArray mColorBsUpMap = new SparseIntArray();

    public CommonWhiteActivity() {
        super();
        // The level palettes number their states from good to bad; state n uses face n and
        // pointer n.
        int[] bpColors = {R.color.healthy_bp_details, R.color.report_bodily_state2, R.color.report_bodily_state3,
                R.color.report_bodily_state4, R.color.report_bodily_state5, R.color.editer_jiange_2};
        int[] bsColors = {0, R.color.report_bodily_state2, R.color.report_bodily_state3,
                R.color.report_bodily_state4, R.color.report_bodily_state5};
        int[] ketonColors = {R.color.keton_level1_color, R.color.keton_level2_color, R.color.keton_level3_color,
                R.color.keton_level4_color, R.color.keton_level5_color, R.color.keton_level6_color};
        int[] faces = {R.mipmap.biaoqing_1, R.mipmap.biaoqing_2, R.mipmap.biaoqing_3, R.mipmap.biaoqing_4,
                R.mipmap.biaoqing_5, R.mipmap.biaoqing_6};
        int[] pointers = {R.mipmap.triangle_1, R.mipmap.triangle_2, R.mipmap.triangle_3, R.mipmap.triangle_4,
                R.mipmap.triangle_5, R.mipmap.triangle_6};
        for (int i = 0; i < bpColors.length; i++) {
            mColorBiaoQingMap.put(bpColors[i], faces[i]);
            mColorTriangleMap.put(bpColors[i], pointers[i]);
        }
        for (int i = 1; i < bsColors.length; i++) {
            mColorBsIndexMap.put(bsColors[i], faces[i]);
            mColorBsUpMap.put(bsColors[i], pointers[i]);
        }
        for (int i = 0; i < ketonColors.length; i++) {
            mColorBsIndexMap.put(ketonColors[i], faces[i]);
            mColorBsUpMap.put(ketonColors[i], pointers[i]);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCommonWhiteBinding binding = ActivityCommonWhiteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        swipe = binding.swipe;
        twoRatioLayout = binding.twoRatioLayout;
        statusBarPlaceholder = binding.statusBarPlaceholder;
        titleLayout = binding.titleLayout;
        backImg = binding.backImg;
        titleText = binding.titleTextCommonTv;
        rightText = binding.rightText;
        saveDataLl = binding.saveDataLl;
        contentLayout = binding.contentLayout;
        loadText = binding.loadText;

        backImg.setOnClickListener(this);
        rightText.setOnClickListener(this);
        saveDataLl.setOnClickListener(this);

        // The page draws under the status bar; the placeholder above the title bar takes its
        // height so the bar stays below it.
        ScreenUtils.setScreenFullStyle(this, -1);
        ViewGroup.LayoutParams lp = statusBarPlaceholder.getLayoutParams();
        if (lp != null) {
            lp.height = ScreenUtils.getStatusBarHeight(this);
            statusBarPlaceholder.setLayoutParams(lp);
        }
        // Pull-to-refresh is only a progress indicator here: stopped and not pullable until a
        // subclass calls showSwipe.
        dissmisSwipe();
    }

    @Override
    public void onClick(View v) {
        if (v == backImg) {
            onFinish(v);
        } else if (v == rightText || v == saveDataLl) {
            onRightTextClick();
        } else {
            onOtherClick(v);
        }
    }

    /** Adds the page layout to the content area and shows title in the bar. */
    protected void setContentSubView(int layoutId, String title) {
        setContentSubView(layoutId, title, 0);
    }

    /** As setContentSubView(layoutId, title); a rightStrId other than 0 shows that right text. */
    protected void setContentSubView(int layoutId, String title, int rightStrId) {
        View view = LayoutInflater.from(this).inflate(layoutId, contentLayout, false);
        setContentSubView(view, title, rightStrId);
    }

    protected void setContentSubView(View view, String title) {
        setContentSubView(view, title, 0);
    }

    /** Adds an already inflated page (for example a binding root) to the content area. */
    protected void setContentSubView(View view, String title, int rightStrId) {
        if (view != null) {
            contentLayout.addView(view);
        }
        titleText.setText(title == null ? "" : title);
        if (rightStrId != 0) {
            rightText.setVisibility(View.VISIBLE);
            rightText.setText(rightStrId);
        }
    }

    /** As setContentSubView, with backgroundColor (a colour value) behind the whole page. */
    protected void setContentSubViewWithBackground(int layoutId, String title, int backgroundColor) {
        setContentSubViewWithBackground(layoutId, title, 0, backgroundColor);
    }

    protected void setContentSubViewWithBackground(int layoutId, String title, int rightStrId, int backgroundColor) {
        setContentSubView(layoutId, title, rightStrId);
        twoRatioLayout.setBackgroundColor(backgroundColor);
        contentLayout.setBackgroundColor(backgroundColor);
    }

    /** Replaces the title shown in the title bar. */
    public void setTitleText(String title) {
        titleText.setText(title == null ? "" : title);
    }

    public void setTitleLayoutVisibility(int visibility) {
        titleLayout.setVisibility(visibility);
    }

    /** visibility is a View constant (VISIBLE / GONE) for the loading text. */
    public void setLoadingVisibility(int visibility) {
        loadText.setVisibility(visibility);
    }

    public void showSwipe() {
        swipe.setRefreshing(true);
    }

    public void dissmisSwipe() {
        //停止并禁用下拉刷新
        swipe.setRefreshing(false);
        swipe.setEnabled(false);
    }

    public void setRightTextStr(String content) {
        rightText.setVisibility(View.VISIBLE);
        rightText.setText(content);
    }

    /** textColor is a colour resource id; textSize is in sp. */
    public void setRightTextStyle(int textColor, int textSize) {
        rightText.setTextSize(textSize);
        rightText.setTextColor(getResources().getColor(textColor));
    }

    /** leftImgRes and rightImgRes are drawable ids beside the right text; 0 leaves that side empty. */
    public void setRightTextCompound(int leftImgRes, int rightImgRes) {
        rightText.setVisibility(View.VISIBLE);
        rightText.setCompoundDrawablesWithIntrinsicBounds(leftImgRes, 0, rightImgRes, 0);
    }

    /**
     * 右上角文字点击， 子类重写
     */
    protected void onRightTextClick() {
    }

    /**
     * 其他Click事件  子类重写控制
     */
    protected void onOtherClick(View v) {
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

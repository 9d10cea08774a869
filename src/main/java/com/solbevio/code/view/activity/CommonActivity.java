package com.solbevio.code.view.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.databinding.ActivityCommonBinding;
import com.solbevio.code.view.text.CustomTextView;

/**
 * Activity with a coloured title bar: back icon, title, and on the right a text and/or an icon.
 * Subclasses put their page into the content area through setContentSubView. The back icon calls
 * onBack, the right text and icon call onRightClick, other views given this listener go to
 * onOtherClick.
 */
public class CommonActivity extends SimpleActivity implements View.OnClickListener {

    private LinearLayout titleLayout;
    private ImageView backImg;
    private TextView titleText;
    private CustomTextView rightText;
    private FrameLayout rightLayout;
    private ImageView rightIcon;
    private LinearLayout contentLayout;
    private GestureDetector slideDetector;

    public CommonActivity() {
        super();
    }

    /** @param watchNetwork see SimpleActivity(boolean). */
    public CommonActivity(boolean watchNetwork) {
        super(watchNetwork);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCommonBinding binding = ActivityCommonBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        titleLayout = binding.titleLayout;
        backImg = binding.commonBack;
        titleText = binding.commonMiddleText;
        rightText = binding.commonRightText;
        rightLayout = binding.rightLayout;
        rightIcon = binding.rightIcon;
        contentLayout = binding.contentLinearLayout;

        backImg.setOnClickListener(this);
        rightText.setOnClickListener(this);
        rightIcon.setOnClickListener(this);
        // The bar is drawn under the status bar, so it is padded down by the status bar height.
        titleLayout.setPadding(titleLayout.getPaddingLeft(), ScreenUtils.getStatusBarHeight(this),
                titleLayout.getPaddingRight(), titleLayout.getPaddingBottom());
    }

    @Override
    public void onClick(View v) {
        if (v == backImg) {
            onBack();
        } else if (v == rightText || v == rightIcon) {
            onRightClick();
        } else {
            onOtherClick(v);
        }
    }

    protected void setContentSubView(int layoutId, String title) {
        addContent(layoutId);
        setTitleStr(title);
    }

    protected void setContentSubView(int layoutId, int titleRes) {
        addContent(layoutId);
        setTitleRes(titleRes);
    }

    /** barColor is a colour value for the title bar (and the status bar behind it). */
    protected void setContentSubView(int layoutId, int barColor, String title) {
        addContent(layoutId);
        setBarColor(barColor);
        setTitleStr(title);
    }

    /** showRightIcon shows the right icon (set it with setRightImageRes). */
    protected void setContentSubView(int layoutId, int barColor, int titleRes, boolean showRightIcon) {
        setContentSubView(layoutId, barColor, titleRes, 0, showRightIcon);
    }

    /** rightTextRes other than 0 shows that text on the right. */
    protected void setContentSubView(int layoutId, int barColor, int titleRes, int rightTextRes) {
        setContentSubView(layoutId, barColor, titleRes, rightTextRes, false);
    }

    /** A title text (e.g. the member's name) with, when rightTextRes is not 0, that text on the right. */
    protected void setContentSubView(int layoutId, int barColor, String title, int rightTextRes) {
        setContentSubView(layoutId, barColor, title);
        if (rightTextRes != 0) {
            setRightText(rightTextRes);
        }
        rightIcon.setVisibility(View.GONE);
    }

    protected void setContentSubView(int layoutId, int barColor, int titleRes, int rightTextRes, boolean showRightIcon) {
        addContent(layoutId);
        setBarColor(barColor);
        setTitleRes(titleRes);
        if (rightTextRes != 0) {
            setRightText(rightTextRes);
        }
        rightIcon.setVisibility(showRightIcon ? View.VISIBLE : View.GONE);
    }

    protected void setTitleLayout(int layoutId, int barColor, int titleRes, int rightTextRes) {
        setContentSubView(layoutId, barColor, titleRes, rightTextRes, false);
    }

    protected void setupContentView(int layoutId, int barColor, String title) {
        setContentSubView(layoutId, barColor, title);
    }

    private void addContent(int layoutId) {
        View view = LayoutInflater.from(this).inflate(layoutId, contentLayout, false);
        contentLayout.addView(view);
    }

    private void setTitleStr(String title) {
        if (!TextUtils.isEmpty(title)) {
            titleText.setText(title);
        }
    }

    private void setTitleRes(int titleRes) {
        if (titleRes != 0) {
            titleText.setText(titleRes);
        }
    }

    private void setBarColor(int barColor) {
        titleLayout.setBackgroundColor(barColor);
        ScreenUtils.setScreenFullStyle(this, barColor);
    }

    /** Shows title in the title bar. */
    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        if (titleText != null) {
            titleText.setText(title);
        }
    }

    /** Colours of the bar for a dark or light background: back icon bitmap, title and right text colours. */
    public void setTextColor(Bitmap backIcon, int titleColor, int rightTextColor) {
        if (backIcon != null) {
            backImg.setImageBitmap(backIcon);
        }
        titleText.setTextColor(titleColor);
        rightText.setTextColor(rightTextColor);
    }

    public void setRightText(int textRes) {
        rightLayout.setVisibility(View.VISIBLE);
        rightText.setVisibility(View.VISIBLE);
        rightText.setText(textRes);
    }

    public void setRightImageRes(int res) {
        rightLayout.setVisibility(View.VISIBLE);
        rightIcon.setVisibility(View.VISIBLE);
        rightIcon.setImageResource(res);
        // The word that the caller passed for the right side, its text hidden (e.g. Delete behind a
        // delete mark): the mark draws it under its picture and a tap on it does what the mark does.
        if (rightText.getVisibility() != View.VISIBLE && !TextUtils.isEmpty(rightText.getText())) {
            rightIcon.setContentDescription(rightText.getText());
            rightIcon.setPadding(0, 0, 0, (int) (18 * getResources().getDisplayMetrics().density));
        }
    }

    public void setRightImageVis(int visibility) {
        rightIcon.setVisibility(visibility);
    }

    public TextView getRightTextView() {
        return rightText;
    }

    /** The right icon; screens that delete items use it as the delete toggle. */
    public ImageView getDeleteImg() {
        return rightIcon;
    }

    public LinearLayout getTitleLayout() {
        return titleLayout;
    }

    public void hideTitleLayout() {
        titleLayout.setVisibility(View.GONE);
    }

    /**
     * A quick horizontal swipe across the page: towards the left calls onSlideNext, towards the
     * right onSlidePrevious. The touches still reach the views as usual.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (slideDetector == null) {
            final float minDistance = 80 * getResources().getDisplayMetrics().density;
            slideDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                    if (e1 == null || e2 == null) {
                        return false;
                    }
                    float dx = e2.getX() - e1.getX();
                    float dy = e2.getY() - e1.getY();
                    if (Math.abs(dx) < minDistance || Math.abs(dx) < Math.abs(dy) * 2) {
                        return false;
                    }
                    if (dx < 0) {
                        onSlideNext();
                    } else {
                        onSlidePrevious();
                    }
                    return true;
                }
            });
        }
        slideDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /** Swipe towards the right; pages that step through records override it. */
    public void onSlidePrevious() {
    }

    /** Swipe towards the left; pages that step through records override it. */
    public void onSlideNext() {
    }

    /** Back icon action; subclasses override it to go back inside the page first. */
    public void onBack() {
        onFinish(backImg);
    }

    /** Right text / right icon click, 子类重写; by default it opens the classify page. */
    protected void onRightClick() {
        openClassifyPage();
    }

    /** The page of the right text (e.g. the blood data classes); pages that have one override it. */
    protected void openClassifyPage() {
    }

    /** Shows a load or request error to the user. */
    public void showError(String error) {
        if (!TextUtils.isEmpty(error)) {
            showToast(error);
        }
    }

    /** 其他Click事件  子类重写控制 */
    protected void onOtherClick(View v) {
    }
}

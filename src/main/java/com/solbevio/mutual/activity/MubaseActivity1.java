/*
 * Provides a base screen with a fixed header above a content container that subclasses fill. The
 * header has a back image, a title, and a right-hand slot that shows either a text or an icon.
 * onCreate inflates the shell layout and binds the header views, so subclasses may call
 * setContentSubView, setTitle or showRight* only after super.onCreate has run. All header clicks
 * go through one onClick dispatcher to overridable hooks. Both the back image and the system back
 * button end in the inherited onFinish.
 */
package com.solbevio.mutual.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbevio.code.view.activity.SimpleActivity;
import com.solbevio.mutual.R;

public class MubaseActivity1 extends SimpleActivity implements View.OnClickListener {
    ImageView backImg;
    TextView titleText, rightText;
    ImageView rightIcon;
    LinearLayout contentLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mutual_base1);
        initView();
    }

    /**
     * A zero id keeps the current text but still shows it and hides the icon, so only one
     * right-hand view is visible at a time.
     */
    protected void showRightText(int res) {
        if (res != 0)
            rightText.setText(res);
        rightText.setVisibility(View.VISIBLE);
        rightIcon.setVisibility(View.GONE);
    }

    /**
     * Mirrors showRightText: a zero id keeps the current image, shows the icon and hides the text.
     */
    protected void showRightIcon(int res) {
        if (res != 0)
            rightIcon.setImageResource(res);
        rightIcon.setVisibility(View.VISIBLE);
        rightText.setVisibility(View.GONE);
    }

    private void initView() {
        backImg = findViewById(R.id.backImg);
        titleText = findViewById(R.id.titleText);
        rightText = findViewById(R.id.rightText);
        rightIcon = findViewById(R.id.rightIcon);
        contentLayout = findViewById(R.id.contentLayout);

        // The title and the content container get no listener, so clicks on them never reach
        // onClick from here.
        backImg.setOnClickListener(this);
        rightText.setOnClickListener(this);
        rightIcon.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity against the bound header fields. Any other view a subclass
        // registers with this listener falls through to onOtherClick.
        if (v == backImg) {
            onFinish(v);
        } else if (v == rightText) {
            onRightTextClick();
        } else if (v == rightIcon) {
            onRightIconClick();
        } else {
            onOtherClick(v);
        }
    }

    @Override
    public void onBackPressed() {
        // No view triggered this path, so onFinish receives null here. Subclass code handling
        // onFinish must accept a null view.
        super.onBackPressed();
        onFinish(null);
    }

    /**
     * Passes 0 for the right text, which leaves the right-hand text untouched.
     */
    protected void setContentSubView(int res, int titleRes) {
        setContentSubView(res, titleRes, 0);
    }

    /**
     * Unlike the resource-based overload, this always makes the title visible, whatever string is
     * passed.
     */
    public void setTitle(String titleStr) {
        titleText.setVisibility(View.VISIBLE);
        titleText.setText(titleStr);
    }

    protected void setContentSubView(int res, int titleRes, int rightTextRes) {
        // Inflating with the container as parent but attachToRoot false gives the sub-layout the
        // container's layout params; addView then attaches it. A second call appends another
        // sub-view rather than replacing the first.
        final View rootView = LayoutInflater.from(this).inflate(res, contentLayout, false);
        contentLayout.addView(rootView);
        // Zero ids skip these blocks, and nothing here ever hides the title or right text again.
        if (titleRes != 0) {
            titleText.setVisibility(View.VISIBLE);
            titleText.setText(titleRes);
        }
        if (rightTextRes != 0) {
            rightText.setVisibility(View.VISIBLE);
            rightText.setText(rightTextRes);
        }
    }

    /**
     * Empty hooks that do nothing unless a subclass overrides them.
     */
    protected void onRightTextClick() {
    }

    protected void onRightIconClick() {
    }

    protected void onOtherClick(View v) {
    }
}

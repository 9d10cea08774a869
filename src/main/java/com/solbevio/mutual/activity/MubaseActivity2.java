/*
 * Base activity with a shared title bar above a content area. The bar has a back image, a title,
 * two right icons and a red tag. Subclasses call super.onCreate, then inflate their own screen
 * into contentLayout with setContentSubView, and override the click hooks they need. Every click
 * runs through onClick, which drops double clicks and dispatches by view. onCreate also creates
 * the MuLogic instance that subclasses use.
 */
package com.solbevio.mutual.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbevio.code.code.util.NoDoubleClickUtils;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.view.activity.SimpleActivity;
import com.solbevio.mutual.R;
import com.solbevio.mutual.utils.MuLogic;

public class MubaseActivity2 extends SimpleActivity implements View.OnClickListener {


    /**
     * Created at the end of onCreate, so it is usable only after super.onCreate returns.
     */
    MuLogic muLogic;


    LinearLayout titleLayout;

    ImageView backImg;

    TextView titleText;

    ImageView rightIcon1, rightIcon2;

    LinearLayout contentLayout;

    ImageView redTag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base layout must be set before initView looks up the title bar views.
        setContentView(R.layout.activity_mutual_base2);
        initView();
        muLogic = new MuLogic(this);
    }

    protected void setBackImageRes(int res) {
        backImg.setImageResource(res);
    }

    private void initView() {
        titleLayout = (LinearLayout) findViewById(R.id.titleLayout);
        backImg = (ImageView) findViewById(R.id.backImg);
        titleText = (TextView) findViewById(R.id.titleText);
        rightIcon1 = (ImageView) findViewById(R.id.rightIcon1);
        rightIcon2 = (ImageView) findViewById(R.id.rightIcon2);
        redTag = (ImageView) findViewById(R.id.redTag);
        contentLayout = (LinearLayout) findViewById(R.id.contentLayout);
        backImg.setOnClickListener(this);
        rightIcon1.setOnClickListener(this);
        rightIcon2.setOnClickListener(this);
        // Pushes the title bar below the status bar.
        titleLayout.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // onFinish runs after the default back handling, with a null view since no view was
        // clicked.
        onFinish(null);
    }

    public void setRedTag(boolean visiblity) {
        // GONE also frees the tag's space in the layout.
        redTag.setVisibility(visiblity == true ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View view) {
        //防止两次点击
        if (NoDoubleClickUtils.isDoubleClick()) {
            // A click judged too soon after the previous one is dropped entirely, even on the back
            // image.
            return;
        }
        if (view == backImg) {
            onFinish(view);
        } else if (view == rightIcon1) {
            onRightIcon1Click(view);
        } else if (view == rightIcon2) {
            onRightIcon2Click(view);
        } else {
            // Any other view that has this activity as its listener reaches onOtherClick, which
            // does nothing unless a subclass overrides it.
            onOtherClick(view);
        }
    }

    protected void onOtherClick(View v) {

    }

    protected void setContentSubView(int layoutId) {
        // A value of 0 means leave it as it is: no title is set and the right icons keep their
        // layout state.
        setContentSubView(layoutId, 0, 0, 0);
    }

    protected void setContentSubView(int layoutId, int rightRes1, int rightRes2) {
        setContentSubView(layoutId, 0, rightRes1, rightRes2);
    }

    protected void setContentSubView(int layoutId, int title, int rightRes1, int rightRes2) {
        // Inflating with attachToRoot false and then calling addView gives contentLayout's layout
        // params; each call adds one more child.
        View view = LayoutInflater.from(this).inflate(layoutId, contentLayout, false);
        contentLayout.addView(view);
        // A title is set and shown only for a non-zero string resource.
        if (title != 0) {
            titleText.setText(title);
            titleText.setVisibility(View.VISIBLE);
        }
        if (rightRes1 != 0) {
            rightIcon1.setImageResource(rightRes1);
            rightIcon1.setVisibility(View.VISIBLE);
        }
        if (rightRes2 != 0) {
            rightIcon2.setImageResource(rightRes2);
            rightIcon2.setVisibility(View.VISIBLE);
        }
    }

    protected void onRightIcon1Click(View view) {

    }

    protected void onRightIcon2Click(View view) {

    }
}

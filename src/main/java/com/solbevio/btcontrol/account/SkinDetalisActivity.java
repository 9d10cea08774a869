/*
 * Shows one theme full screen: its name, a background in the theme's color, a swipeable pager of
 * its preview images and a button to apply it. The theme arrives as a Parcelable extra that
 * startSkinDetalisActivity stores under CURR_THEME. Pressing the button applies the theme at once
 * when its package is on disk, and otherwise downloads it with this activity as callback.
 * onSuccess then calls onViewClicked again to apply it. refrshUserBto disables the button and
 * shows the in-use label while the account's theme equals this one.
 */
package com.solbevio.btcontrol.account;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.utils.ThemeUtils;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.model.ThemeEntity;
import com.solbevio.code.view.CustomRoundAngleImageView;
import com.solbevio.code.view.DetailPageTransformer;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.community.newCommunity.adater.SubjectPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SkinDetalisActivity extends CommonWhiteActivity implements ViewPager.OnPageChangeListener, HttpsEngine.HttpsCallback {


    @BindView(R.id.rootLayout)
    RelativeLayout rootLayout;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.barLayout)
    LinearLayout barLayout;
    @BindView(R.id.viewPage)
    ViewPager viewPage;
    @BindView(R.id.pointLayout)
    LinearLayout pointLayout;
    @BindView(R.id.userBto)
    TextView userBto;
    ThemeEntity themeEntity;
    private SubjectPagerAdapter mPagerAdapter;
    public static final String CURR_THEME = "CURR_THEME";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentSubView(R.layout.activity_skin_detalis, "");
        ButterKnife.bind(this);
        setTitleLayoutVisibility(View.GONE);
        // With the title layout hidden, padding the bar by the status bar height keeps its content
        // below the status bar.
        barLayout.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);

        // Requires the CURR_THEME extra with a preview. A backcolor that is null or in a format
        // parseColor rejects keeps the same opaque fallback as the preview dialog.
        themeEntity = getIntent().getParcelableExtra(CURR_THEME);

        int backColor = 0xFF4B8CDC;
        try {
            backColor = Color.parseColor(themeEntity.getThemePreview().getBackcolor());
        } catch (Exception e) {
            e.printStackTrace();
        }
        rootLayout.setBackgroundColor(backColor);

        titleTv.setText(themeEntity.getName());
        initViewPage();
        refrshUserBto();
    }


    private void initViewPage() {

        ArrayList<View> viewGroup = new ArrayList<>();
        // Needs a non-null preview list; an empty list gives a pager with no pages.
        List<String> list = themeEntity.getThemePreview().getPreview();
        View view;
        for (int i = 0; i < list.size(); i++) {
            view = LayoutInflater.from(this).inflate(R.layout.skin_viewpager_imgeview_item, null);
            // The cast assumes the root of skin_viewpager_imgeview_item is a
            // CustomRoundAngleImageView; any other root throws ClassCastException.
            ImageLoad.setFullUrlImager(this, (CustomRoundAngleImageView) view, list.get(i), R.drawable.sticker_defualt_d);
            viewGroup.add(view);
        }

        mPagerAdapter = new SubjectPagerAdapter(viewGroup);
        viewPage.setAdapter(mPagerAdapter);
        viewPage.setPageTransformer(true, new DetailPageTransformer());
        viewPage.addOnPageChangeListener(this);
    }

    public static void startSkinDetalisActivity(Context mContext, ThemeEntity themeEntity) {
        Intent intent = new Intent(mContext, SkinDetalisActivity.class);
        intent.putExtra(CURR_THEME, themeEntity);
        mContext.startActivity(intent);
    }


    @OnClick(R.id.userBto)
    public void onViewClicked() {
        // Only the md5-named package is checked here, unlike SkinActivity, which also requires the
        // navigation background image.
        if (ThemeUtils.isExist(themeEntity.getThemePreview().getMd5())) {
            Account.getInstance(this).setThemeEntity(themeEntity);
            refrshUserBto();
            showToast(R.string.sign_user_success);
            EventBus.getDefault().post(themeEntity);
        } else {
            showSwipe();
            // Download errors reach onFailure, which shows the message and restores the button
            // state.
            new ThemeUtils(this, this).loadTheme(themeEntity);
        }
    }

    public void refrshUserBto() {
        ThemeEntity entity = Account.getInstance(this).getThemeEntity();
        if (entity != null) {
            // With no account theme stored, the button keeps its layout's default enabled state
            // and text.
            userBto.setEnabled(!themeEntity.equals(entity));
            userBto.setText(themeEntity.equals(entity) ? R.string.sign_usering : R.string.sign_user);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Child i of pointLayout is the dot for page i: the selected page's dot gets white_round and
     * every other dot gets white_trans_round. A page without a matching child is not marked.
     */
    @Override
    public void onPageSelected(int position) {
        View view;
        for (int i = 0; i < pointLayout.getChildCount(); i++) {
            view = pointLayout.getChildAt(i);
            if (position == i) {
                view.setBackgroundResource(R.drawable.white_round);
            } else {
                view.setBackgroundResource(R.drawable.white_trans_round);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onSuccess(Object response) {
        dissmisSwipe();
        // Re-entering onViewClicked checks the package again; once it is present, the theme is
        // stored, the button refreshed and the theme posted.
        onViewClicked();
    }

    @Override
    public void onFailure(String error, int id) {
        dissmisSwipe();
        showToast(error);
        refrshUserBto();
    }
}

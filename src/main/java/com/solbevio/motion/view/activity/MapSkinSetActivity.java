/*
 * Lets the user pick a map style and a map skin, preview them and apply both. MapSkinViewModel
 * supplies the lists, the saved indexes and the VIP flag, and two horizontal pickers report taps
 * back into it. Its selection observers then redraw the preview. The confirm button applies the
 * choice and closes the screen, unless a non-VIP user has picked a VIP-only item, in which case
 * the VIP page opens instead.
 */
package com.solbevio.motion.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.view.activity.SimpleActivity;
import com.solbevio.motion.R;
import com.solbevio.motion.adapter.MapStylePickerAdapter;
import com.solbevio.motion.adapter.MapStylePickerItem;
import com.solbevio.motion.databinding.MapThemeSettingsActivityBinding;

/**
 * 描述: 皮肤设置
 */
public class MapSkinSetActivity extends SimpleActivity {

    /**
     * A null activity is ignored and nothing is started.
     */
    public static void toActivity(Activity appCompatActivity) {
        if (appCompatActivity == null) return;
        appCompatActivity.startActivity(new Intent(appCompatActivity, MapSkinSetActivity.class));
    }

    private MapThemeSettingsActivityBinding mBinding;
    private MapSkinViewModel mViewModel;

    private MapStylePickerAdapter mStylePickerAdapter;
    private MapStylePickerAdapter mSkinPickerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = MapThemeSettingsActivityBinding.inflate(getLayoutInflater(), null, false);
        setContentView(mBinding.getRoot());
        ScreenUtils.setupStatusBarStub(this, R.id.status_bar_stub);
        mViewModel = new ViewModelProvider(this).get(MapSkinViewModel.class);
        initViews();
        observeModels();
    }

    private void observeModels() {
        // Each new list resets the adapter with the saved index; the scroll is posted so it runs
        // after the adapter holds the new items, and a selected position below 0 means there is
        // nothing to scroll to.
        mViewModel.observeStyles(this, listCollect -> {
            mStylePickerAdapter.updateItems(listCollect, mViewModel.getCurMapStyleIndex());
            mBinding.mapStyles.post(() -> {
                int pos = mStylePickerAdapter.getSelectedPos();
                if (pos >= 0) {
                    mBinding.mapStyles.smoothScrollToPosition(pos);
                }
            });
        });

        mViewModel.observeSkins(this, listCollect -> {
            mSkinPickerAdapter.updateItems(listCollect, mViewModel.getCurMapSkinIndex());
            mBinding.mapThemes.post(() -> {
                int pos = mSkinPickerAdapter.getSelectedPos();
                if (pos >= 0) {
                    mBinding.mapThemes.smoothScrollToPosition(pos);
                }
            });
        });

        // Both observers redraw the same preview, since it combines the style image with the
        // tracking path sample.
        mViewModel.observeSelectedStyle(this, mapStylePickerItem -> updatePreview());
        mViewModel.observeSelectedSkin(this, mapStylePickerItem -> updatePreview());
    }

    private void updatePreview() {
        // Only the style decides the preview; with no style selected the tracking overlay is
        // hidden and the preview image is left as it was.
        MapStylePickerItem style = mViewModel.getSelectedStyle();
        if (style != null) {
            ImageLoad.setFullUrlImager(this, mBinding.previewImg, style.getImgUrl(), R.drawable.default_empty_img2);
            mBinding.trackingImg.setVisibility(View.VISIBLE);
            mBinding.trackingImg.setImageBitmap(mViewModel.getTrackingPathSampleBitmap());
        } else {
            mBinding.trackingImg.setVisibility(View.GONE);
        }
    }

    private void initViews() {
        mBinding.backImg.setOnClickListener(v -> {
            finish();
        });

        // Read once for both adapters; toApplyTheme reads it again, so the purchase check uses the
        // status at the moment of confirm.
        final boolean isVip = mViewModel.isVip();

        // With no item animator, selection updates redraw without RecyclerView's default change
        // animation.
        mBinding.mapStyles.setItemAnimator(null);
        mBinding.mapStyles.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mStylePickerAdapter = new MapStylePickerAdapter(
                this,
                mViewModel.getCurMapStyleIndex(),
                mViewModel.getStyles(),
                isVip,
                new MapStylePickerAdapter.Callback() {
                    @Override
                    public void onSelectedItem(MapStylePickerItem mapStylePickerItem) {
                        mViewModel.setSelectedStyle(mapStylePickerItem);
                    }
                }
        );
        mBinding.mapStyles.setAdapter(mStylePickerAdapter);

        mBinding.mapThemes.setItemAnimator(null);
        mBinding.mapThemes.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mSkinPickerAdapter = new MapStylePickerAdapter(
                this,
                mViewModel.getCurMapSkinIndex(),
                mViewModel.getSkins(),
                isVip,
                new MapStylePickerAdapter.Callback() {
                    @Override
                    public void onSelectedItem(MapStylePickerItem mapStylePickerItem) {
                        mViewModel.setSelectedSkin(mapStylePickerItem);
                    }
                }
        );
        mBinding.mapThemes.setAdapter(mSkinPickerAdapter);

        mBinding.sureIv.setOnClickListener(v -> {
            toApplyTheme();
        });
    }

    private void toApplyTheme() {

        MapStylePickerItem style = mViewModel.getSelectedStyle();
        MapStylePickerItem skin = mViewModel.getSelectedSkin();

        // With nothing picked there is nothing to apply, and the screen stays open.
        if (style == null && skin == null) {
            return;
        }

        boolean isVip = mViewModel.isVip();

        // Trace: a non-VIP user with a free style and a VIP skin is sent to the VIP page, and
        // neither choice is saved.
        if (!isVip) {
            boolean styleVip = style != null && style.isVip();
            boolean skinVip = skin != null && skin.isVip();
            if (styleVip || skinVip) {
                toBuyVip();
                return;
            }
        }

        if (style != null) {
            mViewModel.setMapStyle(style.getBean());
        }

        // A skin is applied only when it carries a bean, while a style is applied whenever one is
        // selected.
        if (skin != null && skin.getBean() != null) {
            mViewModel.setMapSkin(skin.getBean());
        }
        finish();
    }

    private void toBuyVip() {
        // Opens the VIP screen by class name and waits for no result, so confirm has to be tapped
        // again after a purchase.
        Intent intent = new Intent();
        String packageName = "com.solbevio.btcontrol";
        intent.setClassName(this, packageName + ".vip.VipActivity");
        startActivity(intent);
    }
}

/*
 * Lists downloadable skins in a two-column grid and applies the one the user picks. onCreate binds
 * views, registers with EventBus and requests the theme list, whose JSON fills the adapter.
 * userTheme applies a theme at once when its package folder and its navigation background image
 * are both on disk. Otherwise it records the theme, shows a spinner and downloads it with this
 * activity as callback, and onSuccess calls userTheme again. Each applied theme is posted on
 * EventBus, and resetThemeEntity redraws the grid whenever such a post arrives.
 */
package com.solbevio.btcontrol.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solbevio.btcontrol.adapter.SkinRecyclerViewAdapter;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.utils.ThemeUtils;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.FileUtil;
import com.solbevio.code.model.ThemeEntity;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SkinActivity extends CommonWhiteActivity implements HttpsEngine.HttpsCallback {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    SkinRecyclerViewAdapter adapter;
    /**
     * Theme whose download is in flight; onSuccess hands it back to userTheme.
     */
    ThemeEntity currTheme;
    /**
     * True while a download runs, so userTheme ignores further picks until onSuccess or onFailure
     * clears it.
     */
    boolean isLoad = false;
    private List<ThemeEntity> entities;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.activity_recyclerview, getString(R.string.sign));
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new SkinRecyclerViewAdapter(this);
        recyclerView.setAdapter(adapter);
        loadTheme();
    }


    private void loadTheme() {
        HttpsHelper.getInstance(this).themeList(new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object response) {
                // A null response leaves the grid as it was; a parsed list is also kept in
                // entities.
                if (response != null) {
                    entities = JsonMapper.fromJson(response, new TypeReference<List<ThemeEntity>>() {
                    });
                    adapter.setEntities(entities);
                }
            }

            @Override
            public void onFailure(String error, int id) {
            }
        });
    }


    /**
     * A null theme resets to no skin: null is stored, and an empty ThemeEntity is posted instead
     * of null so subscribers still receive an event.
     */
    public void userTheme(ThemeEntity newTheme) {
        if (newTheme != null) {
            // Both checks must pass, so a package folder without the @3x navigation background
            // still leads to a download.
            if (ThemeUtils.isExist(newTheme.getThemePreview().getMd5()) && isExist(newTheme)) {
                Account.getInstance(this).setThemeEntity(newTheme);
                showToast(R.string.sign_user_success);
                SkinActivity.this.finish();
                EventBus.getDefault().post(newTheme);
            } else {
                if (isLoad) {
                    return;
                }
                currTheme = newTheme;
                isLoad = true;
                this.showSwipe();
                new ThemeUtils(this, this).loadTheme(newTheme);
            }
        } else {
            Account.getInstance(this).setThemeEntity(newTheme);
            showToast(R.string.sign_user_success);
            SkinActivity.this.finish();
            EventBus.getDefault().post(new ThemeEntity());
        }
    }

    public static void startSkinActivity(Context context) {
        Intent intent = new Intent(context, SkinActivity.class);
        context.startActivity(intent);
    }

    public boolean isExist(ThemeEntity themeEntity) {
        if (themeEntity != null && themeEntity.getThemePreview() != null && themeEntity.getThemeChild() != null && themeEntity.getThemeChild().getImages() != null) {
            String path = FileUtil.SOLBEVIO_THEME_PATH + themeEntity.getThemePreview().getMd5() + "/" + themeEntity.getThemeChild().getImages().getImage_navi_background() + "@3x.png";
            return FileUtil.isExist(path);
        }
        return false;
    }

    @Override
    public void onSuccess(Object response) {
        // isLoad is cleared before re-entering userTheme, otherwise its guard would return without
        // applying currTheme.
        this.dissmisSwipe();
        isLoad = false;
        userTheme(currTheme);
    }

    @Override
    public void onFailure(String error, int id) {
        this.dissmisSwipe();
        this.showToast(error);
        isLoad = false;
    }


    /**
     * Runs on the main thread for every posted ThemeEntity, including the ones this activity
     * posts, since registration lasts until onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetThemeEntity(ThemeEntity themeEntity) {
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate; without it the bus would keep delivering to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

}

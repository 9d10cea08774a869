/*
 * Bottom sheet that previews a theme and lets the user apply it. initView inflates the binding,
 * shows the theme's name and first preview image, and colors the confirm button from the theme's
 * background color. It attaches toApplayTheme only when the theme is not already the account's
 * current one. Applying stores the theme in Account and posts it on EventBus. When the package
 * named by its md5 is missing, a LoadDialog stays up while ThemeUtils downloads it, and the theme
 * is stored and posted only if the download succeeds.
 */
package com.solbevio.btcontrol.account;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.ThemePreviewDialogBinding;
import com.solbevio.btcontrol.utils.ThemeUtils;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.model.ThemeEntity;
import com.solbevio.code.model.ThemePreview;
import com.solbevio.code.theme.button.ButtonStyle;
import com.solbevio.code.view.dialog.BottomDialog;
import com.solbevio.code.view.dialog.LoadDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 皮肤预览对话框
 */
public class ThemePreviewDialog extends BottomDialog {
    private static final String TAG = "ThemePreviewDialog";
    private ThemePreviewDialogBinding binding;
    private ThemeEntity mThemeEntity;

    public ThemePreviewDialog(Context context,
                              ThemeEntity themeEntity) {
        super(context);
        this.mThemeEntity = themeEntity;
        initView();
    }

    private void initView() {
        binding = ThemePreviewDialogBinding.inflate(LayoutInflater.from(context), null, false);
        binding.closeIcon.setOnClickListener(view -> dismiss());
        // A null theme gets an empty title and skips all image and button setup, so sureTv has no
        // click listener.
        binding.titleTv.setText(mThemeEntity != null ? mThemeEntity.getName() : "");

        ThemeEntity entity = Account.getInstance(context).getThemeEntity();
        if (mThemeEntity != null) {
            // equals decides whether this theme is the one in use; a null stored theme counts as
            // not in use.
            boolean isUsering = entity != null && mThemeEntity.equals(entity);
            binding.sureTv.setEnabled(!isUsering);
            binding.sureTv.setButtonText(context.getString(isUsering ? R.string.sign_usering : R.string.sign_user));

            ThemePreview themePreview = mThemeEntity.getThemePreview();
            //加载示例图片
            List<String> pictures = themePreview.getPreview();
            // Only the first preview image is shown; a null or empty list leaves the image view as
            // inflated.
            if (pictures != null && !pictures.isEmpty()) {
                ImageLoad.setFullUrlImagerWithNoCompress(context, binding.themePreveiwImg, pictures.get(0), R.drawable.sticker_defualt_d);
            }
            // Keeps this opaque fallback when backcolor is null or in a format Color.parseColor
            // rejects.
            int backColor = 0xFF4B8CDC;
            try {
                backColor = Color.parseColor(themePreview.getBackcolor());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A theme in use gets the weak style and a disabled button; any other theme gets the
            // strong style and an enabled button. Both are tinted with backColor.
            if (isUsering) {
                binding.sureTv.setStyle(ButtonStyle.Weak, null, backColor);
                binding.sureTv.setEnabled(false);
            } else {
                binding.sureTv.setStyle(ButtonStyle.Strong, null, backColor);
                binding.sureTv.setEnabled(true);
            }

            // No listener is set for the theme in use, so that button has no click action.
            if (!isUsering) {
                binding.sureTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        toApplayTheme();
                    }
                });
            }

        }
        addView(binding.getRoot(), ViewUtil.dip2px(16), ViewUtil.dip2px(32), 0.8f);

        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    private void toApplayTheme() {
        if (mThemeEntity != null) {
            // The package is already on disk, so the theme is applied without a download.
            if (ThemeUtils.isExist(mThemeEntity.getThemePreview().getMd5())) {
                Account.getInstance(context).setThemeEntity(mThemeEntity);
                dismiss();
                showSuccessToast();
                // 发送事件更换皮肤
                EventBus.getDefault().post(mThemeEntity);
                return;
            }
        }

        // Reached when the package is missing; the null checks below keep a failed create from
        // throwing.
        LoadDialog loadDialog = new LoadDialog.Builder(context).create();
        if (loadDialog != null) loadDialog.show();

        new ThemeUtils(context, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object o) {
                // isShowing keeps a load dialog that is already gone from being dismissed again.
                if (loadDialog != null && loadDialog.isShowing()) {
                    loadDialog.dismiss();
                }
                Account.getInstance(context).setThemeEntity(mThemeEntity);
                // 发送事件更换皮肤
                EventBus.getDefault().post(mThemeEntity);
                showSuccessToast();
                dismiss();
            }

            @Override
            public void onFailure(String msg, int code) {
                if (loadDialog != null && loadDialog.isShowing()) {
                    loadDialog.dismiss();
                }
                // On failure the dialog stays open and the theme is not stored, so the user can
                // press the button again.
                showFailToast(msg);
            }
        }).loadTheme(mThemeEntity);
    }

    private void showFailToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    private void showSuccessToast() {
        Toast.makeText(context, R.string.sign_user_success, Toast.LENGTH_SHORT).show();
    }
}

/*
 * A FrameLayout that wraps one inflated small-button layout and styles it through
 * ButtonStyleUtils. init builds the layout, then sets the default theme colour
 * (global_theme_main), the default text (R.string.sure) and the Strong style. setStyle, setEnabled
 * and setButtonText each update the stored values and re-apply them.
 */
package com.solbevio.code.theme.button;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbevio.code.R;
import com.solbevio.btcontrol.utils.ColorUtils;
import com.solbevio.code.databinding.GlobalThemeButtonSmallLayoutBinding;

public class ThemedButtonSmall extends FrameLayout {

    private ButtonStyle mButtonStyle = ButtonStyle.Strong; //按钮样式
    private String mButtonText; // 按钮文字
    private int mThemeColor; // 主题色
    private Bitmap mIcon; // 前置小图标
    private GlobalThemeButtonSmallLayoutBinding mBinding;

    public ThemedButtonSmall(@NonNull Context context) {
        super(context);
        init();
    }

    public ThemedButtonSmall(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ThemedButtonSmall(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ThemedButtonSmall(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init(){
        Context context = getContext();
        // Inflates without attaching, then removes any existing children, so the binding's root is
        // the only child.
        mBinding = GlobalThemeButtonSmallLayoutBinding.inflate(LayoutInflater.from(context), this, false);
        removeAllViews();
        addView(mBinding.getRoot());
        mThemeColor = getDefaultThemeColor(context);
        mButtonText = context.getString(R.string.sure);
        updateButtonStyle();
        updateButtonText();
    }

    @Override
    public void setEnabled(boolean enabled) {
        // The enabled flag is also pushed to the inner root, because applyButtonStyle reads
        // isEnabled from that view. The style is then re-applied to update the alpha.
        super.setEnabled(enabled);
        if(mBinding != null){
            mBinding.getRoot().setEnabled(enabled);
        }
        updateButtonStyle();
    }

    private void updateButtonStyle(){
        // Skips styling when the style is null or the layout is not built yet, leaving the current
        // look in place.
        if(mButtonStyle == null || mBinding == null){
            return;
        }else{
            ButtonStyleUtils.applyButtonStyle(getContext(), mBinding.getRoot(), mBinding.icon, mBinding.text, mButtonStyle, mIcon, mThemeColor);
        }
    }

    /**
     * 获取默认主题色
     */
    private @ColorInt int getDefaultThemeColor(Context context){
        if(context != null){
            return ColorUtils.getColor(context, R.color.global_theme_main);
        }else {
            // Literal fallback colour, used only when no Context is given.
            return 0xff4b8cdc;
        }
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener l) {
        // The listener goes to the inner root, not to this FrameLayout. If the layout is not built
        // yet, the listener is dropped.
        if(mBinding != null){
            mBinding.getRoot().setOnClickListener(l);
        }
    }

    /**
     * 手动设置按钮样式
     * @param style 按钮样式
     * @param icon 按钮前置小图标，会被着色为按钮文字颜色，传null时隐藏图标
     * @param themeColor 主题色
     */
    public void setStyle(ButtonStyle style, Bitmap icon, @ColorInt int themeColor){
        // Passing a null style makes updateButtonStyle return early, so the previous appearance
        // stays on screen.
        mButtonStyle = style;
        mIcon = icon;
        mThemeColor = themeColor;
        updateButtonStyle();
    }

    public void setButtonText(String buttonText){
        mButtonText = buttonText;
        updateButtonText();
    }

    /**
     * Null text is passed straight to setText. Before init runs, nothing is shown.
     */
    private void updateButtonText(){
        if(mBinding != null){
            mBinding.text.setText(mButtonText);
        }
    }
}

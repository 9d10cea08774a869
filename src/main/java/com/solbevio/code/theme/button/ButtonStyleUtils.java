/*
 * Styles a themed button: the background drawable, text colour, alpha and optional leading icon,
 * chosen by a ButtonStyle and a theme colour. Callers pass the views separately, and the enabled
 * state is read from buttonView itself. The visual settings are only applied when the method is
 * called, so it must be called again after the enabled state, style or colour changes.
 */
package com.solbevio.code.theme.button;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.solbevio.code.R;
import com.solbevio.code.code.util.BitmapUtils;
import com.solbevio.btcontrol.utils.ColorUtils;
import com.solbevio.code.code.util.ViewUtil;

class ButtonStyleUtils {

    public static void applyButtonStyle(Context context,
                                        View buttonView,
                                        ImageView buttonIcon,
                                        TextView buttonTv,
                                        ButtonStyle style,
                                        Bitmap icon,
                                        int themeColor) {
        // The icon is the only argument allowed to be null. If any other argument is null, the
        // method returns and leaves the views as they were.
        if(context == null || buttonTv == null || style == null || buttonView == null || buttonIcon == null){
            return;
        }
        // Enabled state is read once here. Disabled buttons get an alpha of 0.25 on the whole view
        // for Strong and Frame, and on the text only for the other styles.
        boolean enabledFlag = buttonView.isEnabled();
        int textColor;

        switch (style) {
            case Strong:{
                Drawable bkDrawable = AppCompatResources.getDrawable(context, R.drawable.global_theme_button_solid_bg);
                ViewUtil.setBkDBColor(bkDrawable, themeColor);
                buttonView.setBackground(bkDrawable);
                textColor = ColorUtils.getColor(context, R.color.global_theme_dialog_button_text);
                buttonTv.setTextColor(textColor);
                buttonView.setAlpha(enabledFlag ? 1.0f : 0.25f);
                buttonTv.setAlpha(1.0f);
            }break;
            case Light: {
                Drawable bkDrawable = AppCompatResources.getDrawable(context, R.drawable.global_theme_button_solid_bg);
                // The mask keeps the RGB bits and cuts alpha to the bits of 0x14. For example, an
                // opaque 0xff4b8cdc becomes 0x144b8cdc, which is an alpha of 20 out of 255.
                ViewUtil.setBkDBColor(bkDrawable, themeColor & 0x14ffffff);
                buttonView.setBackground(bkDrawable);
                textColor = themeColor;
                buttonTv.setTextColor(textColor);
                buttonView.setAlpha(1.0f);
                buttonTv.setAlpha(enabledFlag ? 1.0f : 0.25f);
            }break;
            case Frame:{
                Drawable bkDrawable = AppCompatResources.getDrawable(context, R.drawable.global_theme_button_frame_bg);
                // Draws a theme-coloured border of 1.5 dp, converted to pixels, rather than
                // filling the background.
                ViewUtil.setBkDBorder(bkDrawable, themeColor, ViewUtil.dip2px(1.5f));
                buttonView.setBackground(bkDrawable);
                textColor = themeColor;
                buttonTv.setTextColor(textColor);
                buttonView.setAlpha(enabledFlag ? 1.0f : 0.25f);
                buttonTv.setAlpha(1.0f);
            }break;
            case Alert:{
                Drawable bkDrawable = AppCompatResources.getDrawable(context, R.drawable.global_theme_button_solid_bg);
                ViewUtil.setBkDBColor(bkDrawable, ColorUtils.getColor(context, R.color.global_theme_button_weak));
                buttonView.setBackground(bkDrawable);
                textColor = ColorUtils.getColor(context, R.color.global_theme_warning);
                buttonTv.setTextColor(textColor);
                buttonView.setAlpha(1.0f);
                buttonTv.setAlpha(enabledFlag ? 1.0f : 0.25f);
            }break;
            case Weak: {
                Drawable bkDrawable = AppCompatResources.getDrawable(context, R.drawable.global_theme_button_solid_bg);
                ViewUtil.setBkDBColor(bkDrawable, ColorUtils.getColor(context, R.color.global_theme_button_weak));
                buttonView.setBackground(bkDrawable);
                textColor = ColorUtils.getColor(context, R.color.global_theme_text_2);
                buttonTv.setTextColor(textColor);
                buttonView.setAlpha(1.0f);
                buttonTv.setAlpha(enabledFlag ? 1.0f : 0.25f);
            }break;
            default:
                // Reached only by an enum constant outside the five cases above. A textColor of -1
                // is opaque white as an ARGB int, and it is only used to tint the icon.
                textColor = -1;
        }

        // A null icon hides the image view entirely with GONE, so it takes no layout space.
        if(icon == null){
            buttonIcon.setVisibility(View.GONE);
        }else {
            buttonIcon.setVisibility(View.VISIBLE);
            // The icon is recoloured to the style's text colour, so the icon and the label always
            // match.
            buttonIcon.setImageBitmap(BitmapUtils.replaceBitmapColor(icon, textColor));
            // The icon is dimmed when disabled in every style, separately from the text and
            // background alpha.
            buttonIcon.setAlpha(enabledFlag ? 1.0f : 0.25f);
        }

    }
}

/*
 * Turns a list of QaContentEntity items into child views appended, in list order, to a given
 * LinearLayout. initLayout builds a TextView for items of type 0 and an ImageView for every other
 * type. Each helper adds its view with wrap-content size and a 15 dp top margin.
 */
package com.solbevio.community.Utils;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.community.R;
import com.solbevio.community.model.QaContentEntity;

import java.util.List;

/**
 * 图文布局工具类
 */
public class TuWenLinlayoutUtils {


    //初始化动态布局
    public static void initLayout(Context mContext, LinearLayout linearLayout, List<QaContentEntity> list) {
        // A null list adds nothing. Existing children of the layout are never removed, so calling
        // this twice shows the content twice.
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                QaContentEntity girdItemEntity = list.get(i);
                if (girdItemEntity.getType() == 0) {
                    //文字
                    addContentText(mContext, linearLayout, girdItemEntity);
                } else {
                    //图片
                    addContentImage(mContext, linearLayout, girdItemEntity);
                }
            }
        }
    }

    /**
     * 添加动态图片
     */
    private static void addContentImage(final Context mContext, LinearLayout linearLayout, QaContentEntity entity) {
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, ViewUtil.dip2px(mContext, 15), 0, 0);
        linearLayout.addView(imageView, layoutParams);
        // The item's getContext() string is passed to ImageLoad.setQn2BImg as the image source,
        // with push_default_big as the fallback resource.
        ImageLoad.setQn2BImg(mContext, imageView, entity.getContext(), R.mipmap.push_default_big);
    }

    /**
     * 添加动态文本
     */
    private static void addContentText(Context mContext, LinearLayout linearLayout, QaContentEntity entity) {
        TextView textView = new TextView(mContext);
        textView.setTextColor(mContext.getResources().getColor(R.color.mu_black_50));
        // For text items the same getContext() string is shown verbatim as the text.
        textView.setText(entity.getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, ViewUtil.dip2px(mContext, 15), 0, 0);
        linearLayout.addView(textView, layoutParams);
    }
}

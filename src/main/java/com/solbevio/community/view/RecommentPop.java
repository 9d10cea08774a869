/*
 * A full-width drop-down popup holding the recommended-followers list, which also flips a
 * caller-supplied arrow ImageView to point up while shown and down again once dismissed. The
 * layout's LinearLayout is handed to RecommendFollowerViewUtils, which fills it.
 */
package com.solbevio.community.view;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.view.dialog.BasePopudialog;
import com.solbevio.community.R;
import com.solbevio.community.Utils.RecommendFollowerViewUtils;

public class RecommentPop extends BasePopudialog implements PopupWindow.OnDismissListener {
    RecommendFollowerViewUtils followerViewUtils;
    ImageView imageView;
    public RecommentPop(Activity context, ImageView imageView) {
        super(context);
        this.imageView = imageView;
        // A fully transparent background drawable, so only the popup's own layout is visible.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        this.setBackgroundDrawable(dw);
        this.setOnDismissListener(this);
        View view = LayoutInflater.from(context).inflate(R.layout.pop_recommed_layout, null);
        this.setContentView(view);
        // Width comes from the whole display's metrics rather than the anchor, so the popup spans
        // the screen.
        this.setWidth(Resources.getSystem().getDisplayMetrics().widthPixels);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout layout = view.findViewById(R.id.layout);
        followerViewUtils = new RecommendFollowerViewUtils(context,layout);
        this.setAnimationStyle(R.style.popwindow_anim_style);
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Only this one-argument overload swaps in the up arrow; the four-argument overload below
        // shows the popup without touching the icon.
        super.showAsDropDown(anchor);
        imageView.setImageResource(R.mipmap.homepage_up_icon);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }

    @Override
    public void onDismiss() {
        imageView.setImageResource(R.mipmap.homepage_down_icon);
    }

    public interface RoleCheckImp {
        void checkRoleResult(RoleInfo roleInfo);
    }

    private RoleCheckImp checkImp;
}

package com.solbevio.view.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;

import android.widget.PopupWindow;

import com.solbevio.code.listener.ItemSelectListener;
import com.solbevio.code.model.RoleInfo;

import java.util.ArrayList;

/**
 * Popup over the middle of the screen listing the family members; tapping one closes it and goes
 * to ItemSelectListener.onRoleSelected with the role and its index.
 */
public class RolePopupWindow extends PopupWindow {

    private final Context context;
    private ItemSelectListener listener;

    public RolePopupWindow(Context context, ArrayList<RoleInfo> roles, int width, int height) {
        super(context);
        this.context = context;
        View content = RoleRows.build(context, roles, new RoleRows.OnRolePicked() {
            @Override
            public void onPicked(View row, RoleInfo role, int index) {
                dismiss();
                if (listener != null) {
                    listener.onRoleSelected(role, index);
                }
            }
        });
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(10 * context.getResources().getDisplayMetrics().density);
        setContentView(content);
        setBackgroundDrawable(bg);
        setWidth(width);
        setHeight(height);
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public void setOnItemSelectListener(ItemSelectListener listener) {
        this.listener = listener;
    }

    /** Shows the list centred over the activity the popup was made for. */
    public void showPopup() {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing()) {
                return;
            }
            showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }
}

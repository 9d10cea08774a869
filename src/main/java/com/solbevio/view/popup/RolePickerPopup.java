package com.solbevio.view.popup;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbevio.code.model.RoleInfo;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Dialog asking which family member a new measurement belongs to: the measured weight on top
 * (kg, one decimal) and the candidate members below. Tapping a member closes it and goes to the
 * OnRoleSelectListener. The scale's raw weight text and property byte stay with the caller, whose
 * listener saves the measurement.
 */
public class RolePickerPopup extends Dialog {

    /** Told the member chosen for the measurement and its index in the list. */
    public interface OnRoleSelectListener {
        void onRoleSelected(RoleInfo role, int index);
    }

    private final int width;
    private final int height;
    private OnRoleSelectListener listener;

    public RolePickerPopup(Context context, ArrayList<RoleInfo> roles, float weight, String scaleWeight,
                           byte scaleProperty, int width, int height) {
        super(context);
        this.width = width;
        this.height = height;
        float density = context.getResources().getDisplayMetrics().density;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(10 * density);
        card.setBackground(bg);
        TextView title = new TextView(context);
        title.setText(String.format(Locale.US, "%.1f kg", weight));
        title.setTextColor(0xFF4B8CDC);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        title.setGravity(Gravity.CENTER);
        int pad = (int) (16 * density);
        title.setPadding(pad, pad, pad, pad);
        card.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        card.addView(RoleRows.build(context, roles, new RoleRows.OnRolePicked() {
            @Override
            public void onPicked(View row, RoleInfo role, int index) {
                dismiss();
                if (listener != null) {
                    listener.onRoleSelected(role, index);
                }
            }
        }));
        setContentView(card);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void setOnRoleSelectListener(OnRoleSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = width;
            lp.height = height;
            window.setAttributes(lp);
        }
    }
}

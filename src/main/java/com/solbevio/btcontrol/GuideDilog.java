package com.solbevio.btcontrol;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.rigsterlogin.dilog.CreatUserMsgDilog;
import com.solbevio.code.MyApplication;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.msgline.LiveDataBus;

/**
 * The home page guide: a dimmed full-screen overlay with the hint to tap the measuring button and
 * a button that closes it. Closing it marks the "home_guide" guide as seen. checkUserMsg first
 * makes sure the account has a main member, asking for one when it doesn't.
 */
public class GuideDilog extends Dialog implements DialogInterface.OnDismissListener {

    private static final String HOME_GUIDE = "home_guide";

    private final Activity activity;

    public GuideDilog(Activity activity) {
        super(activity, R.style.mydialog);
        this.activity = activity;
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(buildContent());
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0x99000000));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        setOnShowListener(dialog -> MyApplication.isDialogShowing = true);
        setOnDismissListener(this);
    }

    private LinearLayout buildContent() {
        float density = activity.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        int pad = (int) (32 * density);
        root.setPadding(pad, pad, pad, pad);

        TextView hint = new TextView(activity);
        hint.setText(activity.getString(R.string.click_to_do_guide, activity.getString(R.string.bind_scale_tips4)));
        hint.setTextColor(Color.WHITE);
        hint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        hint.setGravity(Gravity.CENTER);
        root.addView(hint);

        TextView ok = new TextView(activity);
        ok.setText(R.string.i_know_2);
        ok.setTextColor(Color.WHITE);
        ok.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        ok.setGravity(Gravity.CENTER);
        int h = (int) (10 * density), w = (int) (28 * density);
        ok.setPadding(w, h, w, h);
        GradientDrawable frame = new GradientDrawable();
        frame.setCornerRadius(22 * density);
        frame.setStroke((int) density, Color.WHITE);
        ok.setBackground(frame);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.topMargin = (int) (24 * density);
        ok.setOnClickListener(v -> dismiss());
        root.addView(ok, lp);
        return root;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        MyApplication.isDialogShowing = false;
        Account.getInstance(activity).setGuideState(HOME_GUIDE, true);
        // The home page listens here to continue with what waited for the guide.
        LiveDataBus.get().with("SYNC_DATA_FINISH").postValue(0);
    }

    /**
     * Asks for the main member's profile when the account has no main member yet. True when it
     * asked (the caller then waits), false when the main member exists.
     */
    public static boolean checkUserMsg(Activity activity) {
        if (activity == null || activity.isFinishing() || Account.getInstance(activity).hasMainRole()) {
            return false;
        }
        CreatUserMsgDilog dialog = new CreatUserMsgDilog(activity);
        dialog.setMainUpScal(false);
        dialog.show();
        return true;
    }
}

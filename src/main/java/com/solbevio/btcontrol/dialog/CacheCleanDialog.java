/*
 * Shows a full-screen transparent popup that plays a short "cleaning" animation over four dot
 * views and then reports completion. start() puts a CleanTask on the Timer; each task runs on the
 * Timer thread, posts the next dot index to the handler, and schedules another task until the max
 * countdown runs out. The handler runs on the thread that built the dialog and does all the view
 * changes. After the final 1001 message it shows the done state, then dismisses and sends the
 * RECREATFILDERACTION broadcast. Dismissal, by the user or through stop(), cancels the Timer.
 */
package com.solbevio.btcontrol.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.solbevio.btcontrol.CSApplication;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btlib.BleAplication;
import com.solbevio.code.MyApplication;
import com.solbevio.code.view.text.CustomTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 清除缓存对话框
 */
public class CacheCleanDialog extends PopupWindow {

    private Context mContext;

    private List<View> pointList;

    private ImageView ok;

    private CustomTextView tip;

    /**
     * One Timer serves the whole life of the popup. The dismiss listener cancels it, and a
     * cancelled Timer rejects new tasks, so start() only works before the first dismissal.
     */
    private Timer timer = new Timer();

    private int index = 0;

    /**
     * This is static, so every instance shares it; start() resets it to 5 before each run.
     */
    private static int max = 5;

    private LinearLayout pointLayout;

    /**
     * Handler(Callback) binds to the constructing thread's Looper. Dot indices 0..3 and the 1001
     * finish code never collide.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1001) {
                if (pointLayout != null) {
                    pointLayout.setVisibility(View.GONE);
                }
                if (ok != null) {
                    ok.setVisibility(View.VISIBLE);
                }
                if (tip != null) {
                    tip.setText(R.string.cleaned);
                }
                // The 300 ms delay keeps the "cleaned" state on screen briefly before the popup
                // closes and the broadcast goes out.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        CacheCleanDialog.this.dismiss();
                        Intent intent = new Intent();
                        intent.setAction("RECREATFILDERACTION");
                        BleAplication.getContexts().sendBroadcast(intent);
                    }
                }, 300);
            } else {
                for (int i = 0; i < pointList.size(); i++) {
                    if (i == msg.what) {
                        pointList.get(i).setBackgroundResource(R.drawable.clean_round_box_on);
                    } else {
                        pointList.get(i).setBackgroundResource(R.drawable.clean_round_box_off);
                    }
                }
            }
            return true;
        }
    });

    public CacheCleanDialog(Context context) {
        super(context);
        mContext = context;
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_clean_dialog, null);
        setContentView(view);
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setFocusable(true);
        // The flag is cleared through MyApplication here, while the constructor sets it through
        // CSApplication.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                MyApplication.isDialogShowing = false;
                timer.cancel();
            }
        });
        pointList = new ArrayList<>();
        ok = view.findViewById(R.id.clean_ok);
        tip = view.findViewById(R.id.clean_tip);
        pointLayout = view.findViewById(R.id.clean_point_layout);
        pointList.add(view.findViewById(R.id.clean_point1));
        pointList.add(view.findViewById(R.id.clean_point2));
        pointList.add(view.findViewById(R.id.clean_point3));
        pointList.add(view.findViewById(R.id.clean_point4));
        tip.setText(R.string.cleaning);
        CSApplication.isDialogShowing = true;
    }

    /**
     * A run highlights dot 0 and then takes six ticks 300 ms apart, highlighting dots 1,2,3,0,1,2
     * while max falls from 4 to -1. The sixth tick sends 1001 instead of scheduling another task.
     */
    public void start() {
        index = 0;
        max = 5;
        pointList.get(0).setBackgroundResource(R.drawable.clean_round_box_on);
        pointLayout.setVisibility(View.VISIBLE);
        ok.setVisibility(View.GONE);
        timer.schedule(new CleanTask(), 300);
    }

    class CleanTask extends TimerTask {
        @Override
        public void run() {
            // At the last dot (index 3), index is set to -1 so the increment below wraps it back
            // to 0.
            if (index >= pointList.size() - 1) {
                index = -1;
            }
            index++;
            handler.sendEmptyMessage(index);
            max--;
            // The check is max >= 0 rather than > 0, so a task is still scheduled when max reaches
            // 0. That gives six ticks for max = 5.
            if (max >= 0) {
                timer.schedule(new CleanTask(), 300);
            } else {
                handler.sendEmptyMessage(1001);
            }
        }
    }

    /**
     * The dismiss listener calls Timer.cancel again, which has no further effect.
     */
    public void stop(){
        if (null != timer){
            timer.cancel();
        }
        this.dismiss();
    }

}

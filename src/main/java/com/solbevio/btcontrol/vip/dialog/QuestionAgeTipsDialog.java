/*
 * Shows a dialog that fills the screen, with an arrow image pushed down by a caller-given offset.
 * A tap anywhere on its root layout closes it.
 */
package com.solbevio.btcontrol.vip.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.solbevio.code.R;
import com.solbevio.code.code.util.ActivityUtil;

public class QuestionAgeTipsDialog extends Dialog implements View.OnClickListener {
    private FrameLayout rootLayout;
    private ImageView topIndexIv;
    private RelativeLayout viewLl;
    private float topIvX;
    private float viewIvx;
    private Activity context;

    /**
     * The dialog is shown first and then made full-screen by ActivityUtil.
     */
    public static void startMorePopDilog(Activity context, float topIvX, float viewIvx) {
        QuestionAgeTipsDialog diloag = new QuestionAgeTipsDialog(context, topIvX, viewIvx);
        diloag.show();
        ActivityUtil.setDilogFullScreen(context, diloag, null);
    }

    public QuestionAgeTipsDialog(Activity context, float topIvX, float viewIvx) {
        // The style comes from com.solbevio.code.R, while the layout and view ids come from
        // com.solbevio.btcontrol.app.R.
        super(context, R.style.mydialog);
        this.topIvX = topIvX;
        this.viewIvx = viewIvx;
        setViews(context);
    }

    private void setViews(Activity context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(com.solbevio.btcontrol.app.R.layout.question_age_tips_dialog, null);
        initView(view);
        setContentView(view);
    }

    /**
     * The cast requires the arrow image's parent in the layout to be a RelativeLayout; otherwise
     * it throws ClassCastException.
     */
    private void initView(View rootView) {
        rootLayout = rootView.findViewById(com.solbevio.btcontrol.app.R.id.rootLayout);
        topIndexIv = rootView.findViewById(com.solbevio.btcontrol.app.R.id.jiantou);
        viewLl = rootView.findViewById(com.solbevio.btcontrol.app.R.id.view_ll);

        rootLayout.setOnClickListener(this);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) topIndexIv.getLayoutParams();
        // viewIvx is truncated to int pixels and applied as the arrow's top margin.
        params.setMargins(0, (int) viewIvx, 0, 0);
        topIndexIv.setLayoutParams(params);
    }

    @Override
    public void onClick(View v) {
        // Every click routed here closes the dialog.
        dismiss();
    }
}

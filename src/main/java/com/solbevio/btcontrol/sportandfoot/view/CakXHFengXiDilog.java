/*
 * A full-screen popup that inflates its own layout and keeps four integer values handed in by the
 * caller. The constructor stores the values, sizes the popup to match its parent in both
 * directions, then binds views in initView and runs initData. Tapping either the close frame or
 * the top view dismisses it.
 */
package com.solbevio.btcontrol.sportandfoot.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.dialog.BasePopudialog;

public class CakXHFengXiDilog extends BasePopudialog implements View.OnClickListener {

    private static final String TAG = "FastAddFoodDilog";

    private Activity mContext;

    private FrameLayout closeLl;
    private TextView bmrTv,sportTv,foodTv,hortTv,tipsTv;
    private View topView;
    private int shichi,allExHot,currMetabolism,exCalory;


    public CakXHFengXiDilog(Activity context, int shichi, int allExHot, int currMetabolism, int exCalory) {
        super(context);
        setOutsideTouchables(false);
        mContext = context;
        this.shichi = shichi;
        this.allExHot = allExHot;
        this.currMetabolism = currMetabolism;
        this.exCalory = exCalory;
        // Inflated with a null parent, so the sizing comes from the setWidth and setHeight calls
        // below rather than from a parent container.
        View view = LayoutInflater.from(context).inflate(R.layout.cak_xh_fx_layout, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setAnimationStyle(R.style.popwindow_anim_style);
        // initView must run before initData, because the view fields stay null until it binds
        // them.
        initView(view);
        initData();
    }

    private void initView(View view) {
        closeLl = view.findViewById(R.id.close_fl);
        bmrTv = view.findViewById(R.id.bmr_tv);
        sportTv = view.findViewById(R.id.sport_tv);
        foodTv = view.findViewById(R.id.food_tv);
        hortTv = view.findViewById(R.id.hout_tv);
        tipsTv = view.findViewById(R.id.tips_tv);
        topView = view.findViewById(R.id.top_view);

        // Both views share this listener, and onClick ignores which view was tapped, so either tap
        // closes the popup.
        closeLl.setOnClickListener(this);
        topView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    private void initData() {
    }
}

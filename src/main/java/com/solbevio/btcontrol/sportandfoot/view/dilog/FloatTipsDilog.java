/*
 * Full-screen tip dialog whose arrow image is moved right by topIvX and whose content block is
 * moved down by viewIvx. Each of the three constructors is reached through a matching static
 * startMorePopDilog. Each constructor stores its fields before calling setViews, because initView
 * reads them while building the layout. With isShowFoodMain set, the dialog shows a calorie
 * breakdown: basal, exercise, eaten, the amount over or under the allowance, and the budget text.
 * Otherwise it shows the connect text. A tap on the root layout dismisses it.
 */
package com.solbevio.btcontrol.sportandfoot.view.dilog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbevio.btcontrol.sportandfoot.help.CaloryHelper;
import com.solbevio.btcontrol.sportandfoot.manager.FoodSportManager;
import com.solbevio.code.R;
import com.solbevio.code.code.util.ActivityUtil;
import com.solbevio.code.code.util.DecimalFormatUtils;

//美食tips
public class FloatTipsDilog extends Dialog implements View.OnClickListener {

    private TextView tipsTv;
    private TextView bmrTv;
    private TextView haveEatTv;
    private TextView sportTv;
    private TextView hortTv;
    private TextView eatTv;
    private FrameLayout rootLayout;
    private ImageView topIndexIv;
    private float[] values;
    private float topIvX;
    private float viewIvx;
    private LinearLayout viewLl;
    private Activity context;
    private TextView hortBudgetTv;
    /**
     * bmr and sport are kept truncated to int, so 1234.8 is stored as 1234.
     */
    private int bmr;
    private int sport;
    /**
     * Stays false in the two shorter constructors, so those always take the plain-text branch.
     */
    private boolean isShowFoodMain;
    private float input;
    private LinearLayout eatLl;
    private TextView eatTipsTv;
    private String connect;
    private TextView tipsTwoTxtTv;
    private TextView suggestion_label;//建议item

    /**
     * All three factories follow the same order: build the dialog, show it, then pass it to
     * ActivityUtil.setDilogFullScreen.
     */
    public static void startMorePopDilog(Activity context, float topIvX, float viewIvx, float bmr, float sport, float input,boolean isShowFoodMain){
        FloatTipsDilog dilog = new FloatTipsDilog(context,topIvX,viewIvx,bmr,sport,input,isShowFoodMain);
        dilog.show();
        ActivityUtil.setDilogFullScreen(context,dilog,null);
    }

    /**
     * Leaves connect null, so contentTv keeps the text from the layout.
     */
    public static void startMorePopDilog(Activity context, float topIvX, float viewIvx ){
        FloatTipsDilog dilog = new FloatTipsDilog(context,topIvX,viewIvx);
        dilog.show();
        ActivityUtil.setDilogFullScreen(context,dilog,null);
    }

    public static void startMorePopDilog(Activity context, float topIvX, float viewIvx ,String connect){
        FloatTipsDilog dilog = new FloatTipsDilog(context,topIvX,viewIvx,connect);
        dilog.show();
        ActivityUtil.setDilogFullScreen(context,dilog,null);
    }

    public FloatTipsDilog(Activity context, float topIvX, float viewIvx, float bmr, float sport, float input, boolean isShowFoodMain) {
        super(context, R.style.mydialog);
        this.bmr = (int) bmr;
        this.sport = (int) sport;
        this.context = context;
        this.input = input;
        this.isShowFoodMain = isShowFoodMain;
        this.topIvX = topIvX;
        this.viewIvx = viewIvx;
        // Called last, because initView reads topIvX, viewIvx, isShowFoodMain, bmr, sport and
        // input.
        setViews(context);
    }

    public FloatTipsDilog(Activity context, float topIvX, float viewIvx) {
        super(context, R.style.mydialog);
        this.topIvX = topIvX;
        this.viewIvx = viewIvx;
        this.context = context;
        setViews(context);
    }

    public FloatTipsDilog(Activity context, float topIvX, float viewIvx, String connect) {
        super(context, R.style.mydialog);
        this.topIvX = topIvX;
        this.viewIvx = viewIvx;
        this.context = context;
        this.connect = connect;
        setViews(context);
    }

    private void setViews(Activity context) {
        View view = LayoutInflater.from(context).inflate(R.layout.float_tips_dilog_layout, null);
        initView(view);
        setContentView(view);
    }

    private TextView contentTv;

    private void initView(View view) {
        topIndexIv = view.findViewById(R.id.jiantou);
        rootLayout = view.findViewById(R.id.rootLayout);
        contentTv = view.findViewById(R.id.content_tv);
        viewLl = view.findViewById(R.id.view_ll);
        eatLl = view.findViewById(R.id.eat_ll);
        bmrTv = view.findViewById(R.id.bmr_tv);
        sportTv = view.findViewById(R.id.sport_tv);
        hortTv = view.findViewById(R.id.hort_tv);
        eatTv = view.findViewById(R.id.eated_tv);
        haveEatTv = view.findViewById(R.id.haved_tv);
        tipsTv = view.findViewById(R.id.tips_tv);
        hortBudgetTv = view.findViewById(R.id.hort_budget_tv);
        eatTipsTv = view.findViewById(R.id.eat_tips_);
        tipsTwoTxtTv = view.findViewById(R.id.tips_two_txt_tv);
        suggestion_label = view.findViewById(R.id.suggestion_label);
        rootLayout.setOnClickListener(this);

        // The cast needs the arrow's parent to be a LinearLayout, or a ClassCastException is
        // thrown. The left margin is topIvX truncated, so 120.7 becomes 120 px.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) topIndexIv.getLayoutParams();
        layoutParams.setMargins((int) topIvX, 0, 0, 0);
        topIndexIv.setLayoutParams(layoutParams);

        // viewLl's parent must be a FrameLayout for this cast to succeed.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) viewLl.getLayoutParams();
        params.setMargins(0, (int) viewIvx, 0, 0);
        viewLl.setLayoutParams(params);


        if (isShowFoodMain) {
            // The basal figure shown is CaloryHelper.calAllExHot with zero exercise, not the raw
            // bmr field.
            float foodAndBmrCal = CaloryHelper.calAllExHot(0, bmr);
            bmrTv.setText(DecimalFormatUtils.getZero(foodAndBmrCal));
            sportTv.setText(DecimalFormatUtils.getZero(sport));
            eatTv.setText(DecimalFormatUtils.getZero(input));
            float foodAndSportAndBmrCal = CaloryHelper.calAllExHot(sport, bmr);
            FoodSportManager.getHortChart(context,bmr,sport,input);
            // The difference between input and CaloryHelper.getAllHot is truncated to int. For
            // example, with an allowance of 1500, input 1800 gives 300 and picks tips5, while
            // input 1200 gives -300 and picks tips3. Zero also picks tips3.
            float haveEat = (int) (input - CaloryHelper.getAllHot(foodAndSportAndBmrCal, sport));
            if(haveEat>0){
                eatTipsTv.setText(context.getString(R.string.food_and_sport_main_tips5));
            }else{
                eatTipsTv.setText(context.getString(R.string.food_and_sport_main_tips3));
            }

            tipsTwoTxtTv.setVisibility(View.GONE);
            // Shown without its sign, so 300 and -300 both display as 300, and only the chosen tip
            // text tells them apart.
            haveEatTv.setText(DecimalFormatUtils.getZero(Math.abs(haveEat)));
            String hortStr = FoodSportManager.getHortStr(context);
            hortBudgetTv.setText(hortStr);
            eatLl.setVisibility(View.VISIBLE);
            contentTv.setVisibility(View.GONE);
            // The suggestion label is visible only when the budget type equals 1.
            suggestion_label.setVisibility(FoodSportManager.getHotBudgetType(context)==1 ? View.VISIBLE:View.GONE);
        }else {
            eatLl.setVisibility(View.GONE);
            contentTv.setVisibility(View.VISIBLE);
            // A null or empty connect leaves the layout's default text.
            if(!TextUtils.isEmpty(connect)){
                contentTv.setText(connect);
            }
        }


    }


    @Override
    public void onClick(View v) {
        // Only rootLayout has this listener, so a click that reaches it closes the dialog.
        dismiss();
    }
}

/*
 * Shows a full-screen popup where the user picks one of four sport types. Each type view reports
 * its constant through the OnChangeListner given at construction. Any click on a registered view,
 * the root layout included, dismisses the popup, and the root does nothing else.
 */
package com.solbevio.motion.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbevio.code.view.dialog.BasePopudialog;
import com.solbevio.motion.R;

/**
 * 运动类型改变Dilog
 */
public class SportTypeChangeDilog extends BasePopudialog implements View.OnClickListener {


    /**
     * The values do not follow declaration order: walking 0, running 1, cycling 2, rope skipping
     * 3.
     */
    public static final int WALK_TYPE =0;//走动类型
    public static final int CYC_TYPE =2;//骑行类型
    public static final int RUN_TYPE =1;//跑步类型
    public static final int JUMP_TYPE =3;//跳绳类型

    private TextView walkingTv;//走动
    private TextView cycingTv;//骑行
    private TextView runingTv;//跑步
    private TextView jumpTV;//跳绳

    private LinearLayout rootLl;


    /**
     * May be null; onClick checks it before each call.
     */
    private OnChangeListner onChangeListner;//运动类型切换回调
    public SportTypeChangeDilog(Activity act, OnChangeListner onChangeListner) {
        super(act);
        // Inflated with no parent; the popup's size comes from the MATCH_PARENT width and height
        // set below.
        View viewRoot = LayoutInflater.from(act).inflate(R.layout.sport_ranking_type_change_dilog,null);

        setContentView(viewRoot);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        setAnimationStyle(R.style.popwindow_anim_style);
        this.onChangeListner=onChangeListner;

        initViews(viewRoot);
    }

    private void initViews(View viewRoot) {
        walkingTv=viewRoot.findViewById(R.id.walking_tv);
        cycingTv=viewRoot.findViewById(R.id.cycing_tv);
        runingTv=viewRoot.findViewById(R.id.run_tv);
        jumpTV=viewRoot.findViewById(R.id.jump_tv);
        rootLl=viewRoot.findViewById(R.id.rootLayout);
        walkingTv.setOnClickListener(this);
        cycingTv.setOnClickListener(this);
        runingTv.setOnClickListener(this);
        jumpTV.setOnClickListener(this);
        rootLl.setOnClickListener(this);
    }

    /**
     * Views are compared by identity with the fields set in initViews. A click on rootLl matches
     * none of them and only dismisses.
     */
    @Override
    public void onClick(View v) {
        if(v==walkingTv){
            if(onChangeListner!=null){
                onChangeListner.onChange(SportTypeChangeDilog.WALK_TYPE);
            }
        }else if(v==cycingTv){
            if(onChangeListner!=null){
                onChangeListner.onChange(SportTypeChangeDilog.CYC_TYPE);
            }
        }else if(v==runingTv){
            if(onChangeListner!=null){
                onChangeListner.onChange(SportTypeChangeDilog.RUN_TYPE);
            }
        }else if(v==jumpTV){
            if(onChangeListner!=null){
                onChangeListner.onChange(SportTypeChangeDilog.JUMP_TYPE);
            }
        }
        dismiss();
    }


    public interface OnChangeListner{
        void onChange(int type);
    }
}

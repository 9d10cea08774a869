/*
 * Shows a full-screen popup where the user picks a sport (walking, running or riding) and a target
 * on a RuleWheel, then stores that target in Account. initViews inflates the layout, initView
 * wires the views and listeners, and initValue loads the saved target for the current motionType
 * into saveMotionTargeBean and positions the wheel. Wheel callbacks write into that bean, and the
 * three target rows switch the local type and reposition the wheel through mRefreshView and
 * mRefreshValue. The sure and no-target buttons persist the bean with setValue, send the local
 * TARGE_ISUSE broadcast and dismiss.
 */
package com.solbevio.motion.widget;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.model.motion.MotionTargeBean;
import com.solbevio.code.view.dialog.BasePopudialog;
import com.solbevio.motion.R;
import com.solbevio.motion.utils.Util;

public class MotionTargeDilog extends BasePopudialog implements RuleWheel.OnValueChangeListener, View.OnClickListener {
    private static final String TAG = "MotionTargeDilog";
    private RuleWheel rulerWheel;
    private LinearLayout disLl;
    private LinearLayout timeLl;
    private LinearLayout calLl;
    private TextView curValueTv;
    private TextView curTypeTv;
    private TextView sureiv;
    private ImageView disIv;
    private ImageView timeIv;
    private ImageView calIv;
    private TextView canleTv;
    private View top_view;
    private Activity mContext;
    private ImageView closeIv;

    private RadioGroup sportTypeRg;
    private RadioButton walkingRb;
    private RadioButton runRb;
    private RadioButton cycRb;
    /**
     * Target kind being edited: 1 edits targeDis, 2 edits targeTime, 3 edits targeCarl; it stays 0
     * only until initValue sets it.
     */
    private int type = 0;
    private int motionType = 1;//运动类型  走1，跑2，骑车3

    /**
     * One-shot guards, so each wheel callback logs the SPORT_MAIN_PAGE_SET_RULE event at most once
     * per dialog instance, giving up to two such events in total.
     */
    private boolean isValueChange;
    private boolean isIndexValueChange;

    /**
     * Opens on the motion type last saved in Account.
     */
    public MotionTargeDilog(Activity context) {
        super(context);
        initViews(context, Account.getInstance(context).getMotionType());
    }

    /**
     * Opens on the given motion type; initValue treats any value other than 1 or 2 as riding.
     */
    public MotionTargeDilog(Activity context, int motionType) {
        super(context);
        initViews(context, motionType);
    }

    /**
     * Bean being edited; initValue always assigns it, either from Account or as a new default, and
     * it reaches Account only through setValue.
     */
    private MotionTargeBean saveMotionTargeBean;


    private void initViews(Activity context, int motionType) {

        mContext = context;
        this.motionType = motionType;

        // Inflated with no parent; the popup then takes the full width and height of the screen.
        View content = LayoutInflater.from(context).inflate(R.layout.set_motion_targe_layout, null);
        setContentView(content);
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.MATCH_PARENT);

        setAnimationStyle(R.style.popwindow_anim_style);
        // initView must run first, because initValue writes into the views that initView looks up.
        initView(content);
        initValue();

    }

    /**
     * Loads the saved target for motionType, checks the matching radio button, highlights the icon
     * for the bean's kind and positions the wheel at that kind's stored index, passing that kind
     * as the last argument.
     */
    private void initValue() {
        //走1，跑2，骑车3


        if (motionType == 1) {
            saveMotionTargeBean = Account.getInstance(mContext).getWalkingTarge();
            curTypeTv.setText(String.format(mContext.getString(R.string.motion_targe_tip1), mContext.getString(R.string.motion_walking)));
            walkingRb.setChecked(true);
        } else if (motionType == 2) {
            saveMotionTargeBean = Account.getInstance(mContext).getRunningTarge();
            curTypeTv.setText(String.format(mContext.getString(R.string.motion_targe_tip1), mContext.getString(R.string.motion_run)));
            runRb.setChecked(true);
        } else {
            saveMotionTargeBean = Account.getInstance(mContext).getRidingTarge();
            curTypeTv.setText(String.format(mContext.getString(R.string.motion_targe_tip1), mContext.getString(R.string.motion_rding)));
            cycRb.setChecked(true);
        }
        // Bean type 1 selects targeDis and 2 selects targeTime; any other value, 0 included, falls
        // to the targeCarl branch.
        if (saveMotionTargeBean != null) {

            if (saveMotionTargeBean.getType() == 1) {
                disIv.setImageResource(R.mipmap.icon_seelct_targe);
                timeIv.setImageResource(R.mipmap.icon_select_no_targe);
                calIv.setImageResource(R.mipmap.icon_select_no_targe);
                type = 1;
                rulerWheel.initViewParam(saveMotionTargeBean.getDisIndexValue(), 49, RuleWheel.MOD_TYPE_HALF, 1);
                curValueTv.setText(Util.getFormatNum(saveMotionTargeBean.getTargeDis()));

                if (motionType == 1) {
                    curTypeTv.setText(String.format(mContext.getString(R.string.motion_targe_tip1), mContext.getString(R.string.motion_walking)));
                } else if (motionType == 2) {
                    curTypeTv.setText(String.format(mContext.getString(R.string.motion_targe_tip1), mContext.getString(R.string.motion_run)));
                } else {
                    curTypeTv.setText(String.format(mContext.getString(R.string.motion_targe_tip1), mContext.getString(R.string.motion_rding)));
                }

            } else if (saveMotionTargeBean.getType() == 2) {
                disIv.setImageResource(R.mipmap.icon_select_no_targe);
                timeIv.setImageResource(R.mipmap.icon_seelct_targe);
                calIv.setImageResource(R.mipmap.icon_select_no_targe);
                type = 2;
                rulerWheel.initViewParam(saveMotionTargeBean.getTimeIndexValue(), 30, RuleWheel.MOD_TYPE_HALF, 2);
                curValueTv.setText(Util.changeTime((int) saveMotionTargeBean.getTargeTime()));

                if (motionType == 1) {
                    curTypeTv.setText(String.format(mContext.getString(R.string.motion_targe_tip2), mContext.getString(R.string.motion_walking)));
                } else if (motionType == 2) {
                    curTypeTv.setText(String.format(mContext.getString(R.string.motion_targe_tip2), mContext.getString(R.string.motion_run)));
                } else {
                    curTypeTv.setText(String.format(mContext.getString(R.string.motion_targe_tip2), mContext.getString(R.string.motion_rding)));
                }

            } else {
                disIv.setImageResource(R.mipmap.icon_select_no_targe);
                timeIv.setImageResource(R.mipmap.icon_select_no_targe);
                calIv.setImageResource(R.mipmap.icon_seelct_targe);
                type = 3;
                // The second argument differs by kind (49, 30, 5) and is passed through unchanged
                // here and in mRefreshView.
                rulerWheel.initViewParam(saveMotionTargeBean.getCarlIndexValue(), 5, RuleWheel.MOD_TYPE_HALF, 3);
                curValueTv.setText("" + saveMotionTargeBean.getTargeCarl());

                if (motionType == 1) {
                    curTypeTv.setText(String.format(mContext.getString(R.string.motion_targe_tip3), mContext.getString(R.string.motion_walking)));
                } else if (motionType == 2) {
                    curTypeTv.setText(String.format(mContext.getString(R.string.motion_targe_tip3), mContext.getString(R.string.motion_run)));
                } else {
                    curTypeTv.setText(String.format(mContext.getString(R.string.motion_targe_tip3), mContext.getString(R.string.motion_rding)));
                }

            }

        } else {
            // No saved target yet: a fresh bean with a targeDis of 1 and wheel index 0; the tip1
            // text set above stays. Nothing is written to Account until a button calls setValue.
            saveMotionTargeBean = new MotionTargeBean();
            disIv.setImageResource(R.mipmap.icon_seelct_targe);
            timeIv.setImageResource(R.mipmap.icon_select_no_targe);
            calIv.setImageResource(R.mipmap.icon_select_no_targe);
            type = 1;
            saveMotionTargeBean.setType(1);
            saveMotionTargeBean.setTargeDis(1f);
            rulerWheel.initViewParam(0, 49, RuleWheel.MOD_TYPE_HALF, 1);
            curValueTv.setText("1.00");

        }

        // Registered only after the wheel is configured, so any callback it delivers finds type
        // and the bean already set.
        rulerWheel.setValueChangeListener(this);
    }

    private void initView(View contentView) {
        rulerWheel = contentView.findViewById(R.id.rule_view);
        disLl = contentView.findViewById(R.id.distance_ll);
        timeLl = contentView.findViewById(R.id.time_ll);
        calLl = contentView.findViewById(R.id.calre_ll);
        disIv = contentView.findViewById(R.id.distance_iv);
        timeIv = contentView.findViewById(R.id.time_iv);
        calIv = contentView.findViewById(R.id.calre_iv);
        curValueTv = contentView.findViewById(R.id.cur_value_tv);
        curTypeTv = contentView.findViewById(R.id.cur_type_tv);
        sureiv = contentView.findViewById(R.id.sure_iv);
        canleTv = contentView.findViewById(R.id.no_set_targe_tv);
        top_view = contentView.findViewById(R.id.top_view);
        closeIv = contentView.findViewById(R.id.close_iv);


        sportTypeRg = contentView.findViewById(R.id.sport_type_rg);
        walkingRb = contentView.findViewById(R.id.walking_rb);
        runRb = contentView.findViewById(R.id.run_rb);
        cycRb = contentView.findViewById(R.id.cyc_rb);

        disLl.setOnClickListener(this);
        timeLl.setOnClickListener(this);
        calLl.setOnClickListener(this);
        sureiv.setOnClickListener(this);
        canleTv.setOnClickListener(this);
        top_view.setOnClickListener(this);
        closeIv.setOnClickListener(this);

        // This listener only changes motionType; the bean loaded in initValue stays the one being
        // edited. Because it is registered before initValue calls setChecked, that call also runs
        // it and reassigns the same value.
        sportTypeRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other id, including -1 when the group is cleared, maps to riding (3).
                if (checkedId == R.id.walking_rb) {
                    motionType = 1;
                } else if (checkedId == R.id.run_rb) {
                    motionType = 2;
                } else {
                    motionType = 3;
                }
            }
        });

    }

    /**
     * Reacts to a wheel value: shows it in the format of the current kind and writes it, together
     * with the bean's type, into saveMotionTargeBean.
     */
    @Override
    public void onValueChange(float value) {
        if (!isValueChange) {
            isValueChange = true;
            MobClicKUtils.calEvent(mContext, "SPORT_MAIN_PAGE_SET_RULE");
        }

        if (type == 1) {
            curValueTv.setText(Util.getFormatNum(value));
            saveMotionTargeBean.setType(1);
            // The distance is parsed back from the same formatted string that is displayed, so the
            // stored targeDis matches the text the user sees.
            saveMotionTargeBean.setTargeDis(Float.valueOf(Util.getFormatNum(value)));
        } else if (type == 2) {
            // The display truncates the value to whole units for changeTime, while targeTime keeps
            // the raw float.
            curValueTv.setText(Util.changeTime((int) value));
            saveMotionTargeBean.setType(2);
            saveMotionTargeBean.setTargeTime(value);
        } else {
            // The Carl value is truncated to an int for both display and storage.
            curValueTv.setText("" + (int) value);
            saveMotionTargeBean.setType(3);
            saveMotionTargeBean.setTargeCarl((int) value);
        }
    }


    /**
     * Records the wheel index for the current kind so mRefreshView can restore that position
     * later.
     */
    @Override
    public void onIndexValueChange(int mValue) {
        LogUtil.i(TAG, "++回调+mValue+++" + mValue);

        if (!isIndexValueChange) {
            isIndexValueChange = true;
            MobClicKUtils.calEvent(mContext, "SPORT_MAIN_PAGE_SET_RULE");
        }

        if (type == 1) {
            saveMotionTargeBean.setDisIndexValue(mValue);
        } else if (type == 2) {
            // Index 0 is not accepted for the time and Carl kinds: the wheel is reset to index 1
            // and the stored index is left as it was. The distance kind stores index 0 like any
            // other value.
            if (mValue == 0) {
                rulerWheel.initViewParam(1, 30, RuleWheel.MOD_TYPE_HALF, 2);
            } else {
                saveMotionTargeBean.setTimeIndexValue(mValue);
            }
        } else {

            if (mValue == 0) {
                rulerWheel.initViewParam(1, 5, RuleWheel.MOD_TYPE_HALF, 3);
            } else {
                saveMotionTargeBean.setCarlIndexValue(mValue);
            }

        }
    }

    /**
     * The three target rows only change type and the wheel. The bean's own type is rewritten only
     * when the wheel reports a value through onValueChange.
     */
    @Override
    public void onClick(View view) {
        if (view == disLl) {
            disIv.setImageResource(R.mipmap.icon_seelct_targe);
            timeIv.setImageResource(R.mipmap.icon_select_no_targe);
            calIv.setImageResource(R.mipmap.icon_select_no_targe);
            type = 1;
            mRefreshView();
        } else if (view == timeLl) {
            disIv.setImageResource(R.mipmap.icon_select_no_targe);
            timeIv.setImageResource(R.mipmap.icon_seelct_targe);
            calIv.setImageResource(R.mipmap.icon_select_no_targe);
            type = 2;
            mRefreshView();
        } else if (view == calLl) {
            disIv.setImageResource(R.mipmap.icon_select_no_targe);
            timeIv.setImageResource(R.mipmap.icon_select_no_targe);
            calIv.setImageResource(R.mipmap.icon_seelct_targe);
            type = 3;
            mRefreshView();
        } else if (view == sureiv) {//设置目标生效
            MobClicKUtils.calEvent(mContext, "SPORT_MAIN_PAGE_SET_OK");
            saveMotionTargeBean.setIsUseTarge(1);

            // setValue must come before sendBroadcast so that receivers reading Account see the
            // new target.
            setValue();
            sendBroadcast();
            dismiss();

        } else if (view == canleTv) {//目标置为无效了
            saveMotionTargeBean.setIsUseTarge(0);

            setValue();
            sendBroadcast();
            dismiss();

        } else if (view == closeIv) {//关闭

            MobClicKUtils.calEvent(mContext, "SPORT_MAIN_PAGE_SET_CLOSE");
            dismiss();

        }
    }

    /**
     * Stores the bean under the motion type checked at this moment, which may differ from the type
     * whose target initValue loaded, and saves that type as the current one.
     */
    private void setValue() {
        if (motionType == 1) {
            Account.getInstance(mContext).setWalkingTarge(saveMotionTargeBean);
        } else if (motionType == 2) {
            Account.getInstance(mContext).setRunningTarge(saveMotionTargeBean);
        } else {
            Account.getInstance(mContext).setRidingTarge(saveMotionTargeBean);
        }

        Account.getInstance(mContext).setMotionType(motionType);

    }

    /**
     * A local broadcast with no extras stays inside the app process; receivers must read the new
     * target back from Account.
     */
    private void sendBroadcast() {
        Intent intent = new Intent();
        intent.setAction("TARGE_ISUSE");
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }


    /**
     * Repositions the wheel for the newly chosen kind from the bean's stored index, then refreshes
     * both texts.
     */
    private void mRefreshView() {
        if (saveMotionTargeBean != null) {

            if (type == 1) {
                rulerWheel.initViewParam(saveMotionTargeBean.getDisIndexValue(), 49, RuleWheel.MOD_TYPE_HALF, 1);
                mRefreshValue();

            } else if (type == 2) {
                // A stored time index of 0 opens the wheel at 3 instead. For example, a new bean
                // whose user taps the time row gets initViewParam(3, 30, MOD_TYPE_HALF, 2). The
                // bean's index is not changed here.
                int timeIndex = saveMotionTargeBean.getTimeIndexValue();
                if (saveMotionTargeBean.getTimeIndexValue() == 0) {
                    timeIndex = 3;
                }
                rulerWheel.initViewParam(timeIndex, 30, RuleWheel.MOD_TYPE_HALF, 2);
                mRefreshValue();

            } else {
                // Likewise, a stored Carl index of 0 opens the wheel at 2.
                int carlIndex = saveMotionTargeBean.getCarlIndexValue();
                if (carlIndex == 0) {
                    carlIndex = 2;
                }
                rulerWheel.initViewParam(carlIndex, 5, RuleWheel.MOD_TYPE_HALF, 3);
                mRefreshValue();

            }
        } else {
            if (type == 1) {
                rulerWheel.initViewParam(0, 49, RuleWheel.MOD_TYPE_HALF, 1);
                mRefreshValue();

            } else if (type == 2) {
                rulerWheel.initViewParam(3, 30, RuleWheel.MOD_TYPE_HALF, 2);
                mRefreshValue();

            } else {
                rulerWheel.initViewParam(2, 5, RuleWheel.MOD_TYPE_HALF, 3);
                mRefreshValue();

            }
        }
    }

    /**
     * Shows the stored value of the current kind and the matching tip string for the current
     * sport.
     */
    private void mRefreshValue() {
        // Unlike initValue, a motionType outside 1 to 3 matches no branch, so both texts are left
        // unchanged.
        if (motionType == 1) {

            if (type == 1) {
                if (saveMotionTargeBean != null) {
                    curValueTv.setText(Util.getFormatNum(saveMotionTargeBean.getTargeDis()));
                } else {
                    curValueTv.setText("1.00");
                }
                curTypeTv.setText(String.format(mContext.getString(R.string.motion_targe_tip1), mContext.getString(R.string.motion_walking)));
            } else if (type == 2) {
                if (saveMotionTargeBean != null) {
                    curValueTv.setText(Util.changeTime((int) saveMotionTargeBean.getTargeTime()));
                } else {
                    curValueTv.setText("00:30:00");
                }
                curTypeTv.setText(String.format(mContext.getString(R.string.motion_targe_tip2), mContext.getString(R.string.motion_walking)));
            } else if (type == 3) {
                if (saveMotionTargeBean != null) {
                    curValueTv.setText("" + saveMotionTargeBean.getTargeCarl());
                } else {
                    curValueTv.setText("100");
                }
                curTypeTv.setText(String.format(mContext.getString(R.string.motion_targe_tip3), mContext.getString(R.string.motion_walking)));
            }

        } else if (motionType == 2) {

            if (type == 1) {
                if (saveMotionTargeBean != null) {
                    curValueTv.setText(Util.getFormatNum(saveMotionTargeBean.getTargeDis()));
                } else {
                    curValueTv.setText("1.00");
                }
                curTypeTv.setText(String.format(mContext.getString(R.string.motion_targe_tip1), mContext.getString(R.string.motion_run)));
            } else if (type == 2) {
                if (saveMotionTargeBean != null) {
                    curValueTv.setText(Util.changeTime((int) saveMotionTargeBean.getTargeTime()));
                } else {
                    curValueTv.setText("00:30:00");
                }
                curTypeTv.setText(String.format(mContext.getString(R.string.motion_targe_tip2), mContext.getString(R.string.motion_run)));
            } else if (type == 3) {
                if (saveMotionTargeBean != null) {
                    curValueTv.setText("" + saveMotionTargeBean.getTargeCarl());
                } else {
                    curValueTv.setText("100");
                }
                curTypeTv.setText(String.format(mContext.getString(R.string.motion_targe_tip3), mContext.getString(R.string.motion_run)));
            }

        } else if (motionType == 3) {

            if (type == 1) {
                if (saveMotionTargeBean != null) {
                    curValueTv.setText(Util.getFormatNum(saveMotionTargeBean.getTargeDis()));
                } else {
                    curValueTv.setText("1.00");
                }
                curTypeTv.setText(String.format(mContext.getString(R.string.motion_targe_tip1), mContext.getString(R.string.motion_rding)));
            } else if (type == 2) {
                if (saveMotionTargeBean != null) {
                    curValueTv.setText(Util.changeTime((int) saveMotionTargeBean.getTargeTime()));
                } else {
                    curValueTv.setText("00:30:00");
                }
                curTypeTv.setText(String.format(mContext.getString(R.string.motion_targe_tip2), mContext.getString(R.string.motion_rding)));
            } else if (type == 3) {
                if (saveMotionTargeBean != null) {
                    curValueTv.setText("" + saveMotionTargeBean.getTargeCarl());
                } else {
                    curValueTv.setText("100");
                }
                curTypeTv.setText(String.format(mContext.getString(R.string.motion_targe_tip3), mContext.getString(R.string.motion_rding)));
            }

        }

    }
}

/*
 * Drives the jump-rope home screen. The user picks a mode (free, count, time or calories) and
 * adjusts its target, sees today's and all-time counts and the bound rope's connection and
 * battery, and opens the session, bind, music, trend and history screens by class name. onCreate
 * prepares the context, role, data engine, a background HandlerThread and two LiveDataBus
 * observers, so it must run before onResume calls loadData, which posts to that thread. loadData
 * reads counts off the main thread and posts initView back to it, while initDeviceView runs at
 * once. Bus events change isConnect and ropeDeviceBean, and onDeviceStateChanged turns them into a
 * 0/1/2 state for the device views and the connecting dialog.
 */
package com.solbevio.motion.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.solbevio.btlib.jumprope.JumpRoprStraight;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.msgline.EventMsgBean;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.permission.Utils;
import com.solbevio.code.code.util.BluetoothDeviceRequiredPermissionUtils;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.watertips.WaterDeviceBean;
import com.solbevio.code.view.CustomToast;
import com.solbevio.motion.R;
import com.solbevio.motion.adapter.MotionBannerPagerAdapter;
import com.solbevio.motion.databinding.FragmentRopeMainBinding;
import com.solbevio.motion.model.RopeMode;
import com.solbevio.motion.view.activity.SportTrendActivity;
import com.solbevio.motion.view.activity.SportTrendViewModel;
import com.solbevio.motion.view.dialog.RopeConnectingDialog;
import com.solbevio.motion.view.dialog.RopeDevoceModeSelectDialog;
import com.solbevio.motion.widget.RopeSetDialog;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.Objects;

public class RopeFragment extends Fragment {
    private View view;
    private FragmentRopeMainBinding mBinding;
    private Context mContext;
    /**
     * Time is the mode in force until initView replaces it with the stored mode; the three targets
     * below are the defaults that initView restores for the modes the stored value does not cover.
     */
    private RopeMode ropeMode = RopeMode.Time;
    /**
     * Target duration in seconds, shown as hh:mm:ss by transformSeconds; the plus and minus
     * buttons move it in steps of 15 with a floor of 15.
     */
    private int durationVal = 15;
    /**
     * Target jump count, stepped by 50 and kept between 50 and 10000 by the plus and minus
     * buttons.
     */
    private int countVal = 50;
    /**
     * Target calories, stepped by 5 and kept between 5 and 1000 by the plus and minus buttons.
     */
    private int caloriesVal = 5;
    private RoleInfo mRoleInfo;
    private Intent jumpService;
    /**
     * Bound to the main looper so that results read on the background thread are applied to the
     * views on the UI thread.
     */
    private Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Created in onCreate from mAsyncThread's looper; loadData posts its storage reads here.
     */
    private Handler mAsyncHandler;
    private HandlerThread mAsyncThread;

    /**
     * Marked volatile because the engine is read both on the background thread in loadData and on
     * the main thread in the view methods.
     */
    private volatile RopeDataEngine mRopeDataEngine;
    /**
     * Both counts are written on the background thread and read on the main thread only after the
     * post in loadData, so initDataView sees the freshly loaded values.
     */
    private long todayCount = 0;
    private long allCount = 0;

    /**
     * Upper bound for durationVal, set in onCreate to 24 * 60 * 60 = 86400 seconds, which
     * transformSeconds shows as 24:00:00.
     */
    private long durationMax;

    private static final String TAG = "RopeFragment";
    /**
     * Parsed from the account's stored device JSON; null means no rope is bound, which shows the
     * banner, makes the start button open the mode-select dialog and sets device state 0.
     */
    private WaterDeviceBean ropeDeviceBean;
    /**
     * Changed only by the DEVICE_CONNECTED and DEVICE_DISCONNECTED bus events; it chooses between
     * state 1 and 2 and gates a real session in toSport.
     */
    private boolean isConnect = false;
    /**
     * Makes initDeviceView ask for permissions at most once per fragment instance, even though it
     * runs again on every resume and on several bus events.
     */
    private boolean mInitPermissionCheckDone = false;
    private RopeConnectingDialog mRopeConnectingDialog;
    private Animation connectAnim;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding lives until onDestroyView nulls it, so most view methods check mBinding
        // first to skip callbacks that arrive after the view is gone.
        view = inflater.inflate(R.layout.fragment_rope_main, container, false);
        mBinding = FragmentRopeMainBinding.bind(view);
        return view;
    }

    private void loadData() {
        // The counts are read on the background thread; initView is then posted to the main
        // thread, so the screen is rebuilt only after both counts are known.
        mAsyncHandler.post(new Runnable() {
            @Override
            public void run() {
                todayCount = mRopeDataEngine.getTodayData(mRoleInfo);
                allCount = mRopeDataEngine.getAllCountData(mRoleInfo);
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        initView();
                    }
                });
            }
        });
        // Runs right away on the calling thread without waiting for the counts, so the device
        // state views update before the statistics.
        initDeviceView();
    }

    private void initView() {
        // The stored mode codes are 0 free, 1 count, 2 time and 3 calories, and val is the stored
        // target of that mode only. For example, stored mode 1 with val 300 gives Count with
        // countVal 300, while durationVal and caloriesVal reset to 15 and 5.
        int ropeMode = mRopeDataEngine.getRopeMode(mRoleInfo);
        int val = mRopeDataEngine.getRopeModeVal(mRoleInfo);
        switch (ropeMode) {
            case 0:
                this.ropeMode = RopeMode.Free;
                this.durationVal = 15;
                this.countVal = 50;
                this.caloriesVal = 5;
                break;
            case 1:
                this.ropeMode = RopeMode.Count;
                this.countVal = val;
                this.durationVal = 15;
                this.caloriesVal = 5;
                break;
            case 2:
                this.ropeMode = RopeMode.Time;
                this.durationVal = val;
                this.countVal = 50;
                this.caloriesVal = 5;
                break;
            case 3:
                this.ropeMode = RopeMode.Calories;
                this.caloriesVal = val;
                this.durationVal = 15;
                this.countVal = 50;
                break;
            // Any other stored code falls back to Time with every target at its default.
            default:
                this.ropeMode = RopeMode.Time;
                this.durationVal = 15;
                this.countVal = 50;
                this.caloriesVal = 5;
                break;
        }
        // initOperateView calls initType, which writes the chosen mode back to the engine, so a
        // fallback mode from the default branch is stored from here on.
        initOperateView();
        initDataView();

        initBannerPager();

        if (mBinding != null) {
            if (getContext() != null) {
                // The frame animation is reset and restarted each time initView runs; the cast
                // needs rope_ani to be an animation-list drawable.
                mBinding.operateLl.ropeAniIv.setBackgroundResource(R.drawable.rope_ani);
                ropeAnimation = (AnimationDrawable) mBinding.operateLl.ropeAniIv.getBackground();
                ropeAnimation.start();
            }
        }
    }

    /**
     * Shows the promotional banner only while no rope is bound; with a device bound the pager is
     * hidden.
     */
    private void initBannerPager() {
        if (getActivity() == null || getContext() == null || mBinding == null) {
            return;
        }
        if (ropeDeviceBean == null) {
            mBinding.bannerPager.setVisibility(View.VISIBLE);
            MotionBannerPagerAdapter mAdapter = new MotionBannerPagerAdapter(getActivity(), "jumpRope", mBinding.bannerPager);
            mBinding.bannerPager.setAdapter(mAdapter);
        } else {
            mBinding.bannerPager.setVisibility(View.GONE);
        }
    }

    private void initDataView() {
        if (getContext() != null && mBinding != null) {
            // Counts are turned into text by string concatenation; the title taps below open the
            // trajectory history (title2) and the trend screen (title1).
            mBinding.statisLl.value1.setText(todayCount + "");
            mBinding.statisLl.value2.setText(allCount + "");

            mBinding.statisLl.title2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toRopeHis();
                }
            });
            mBinding.statisLl.title1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toTodayHis();
                }
            });
        }
    }

    /**
     * Selects the tab for the current mode and then registers every operate-area listener; calling
     * it again replaces the earlier listeners rather than adding more.
     */
    private void initOperateView() {
        if (getContext() != null) {
            if (mBinding != null) {
                if (ropeMode == RopeMode.Free) {
                    initType(0);
                } else if (ropeMode == RopeMode.Count) {
                    initType(1);
                } else if (ropeMode == RopeMode.Time) {
                    initType(2);
                } else {
                    initType(3);
                }
                // A tab tap changes only the mode, and initType stores it; each mode's target
                // value is kept, so switching back shows the last value.
                mBinding.operateLl.freeLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ropeMode = RopeMode.Free;
                        initType(0);
                    }
                });
                mBinding.operateLl.countLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ropeMode = RopeMode.Count;
                        initType(1);
                    }
                });
                mBinding.operateLl.timeLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ropeMode = RopeMode.Time;
                        initType(2);
                    }
                });
                mBinding.operateLl.caloriesLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ropeMode = RopeMode.Calories;
                        initType(3);
                    }
                });
                mBinding.operateLl.addIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Raising a value always leaves it above its minimum, so minus is
                        // re-enabled first. In Free mode none of the branches match, but the
                        // buttons are hidden then anyway.
                        setAddOrLessStatusView(mBinding.operateLl.lessIv, true);
                        if (ropeMode == RopeMode.Count) {
                            countVal += 50;
                            // Clamp at the cap and disable plus: 9990 + 50 = 10040 becomes 10000
                            // with plus greyed out.
                            if (countVal >= 10000) {
                                countVal = 10000;
                                setAddOrLessStatusView(mBinding.operateLl.addIv, false);
                            } else {
                                setAddOrLessStatusView(mBinding.operateLl.addIv, true);
                            }
                            mBinding.operateLl.valueTv.setText(countVal + "");
                            mRopeDataEngine.setRopeModeVal(mRoleInfo, countVal);
                        }
                        if (ropeMode == RopeMode.Time) {
                            durationVal += 15;
                            // durationMax is 86400, so the cast back to int cannot lose value; for
                            // example 86395 + 15 becomes 86400 and disables plus.
                            if (durationVal >= durationMax) {
                                durationVal = (int) durationMax;
                                setAddOrLessStatusView(mBinding.operateLl.addIv, false);
                            } else {
                                setAddOrLessStatusView(mBinding.operateLl.addIv, true);
                            }
                            mBinding.operateLl.valueTv.setText(transformSeconds(durationVal));
                            mRopeDataEngine.setRopeModeVal(mRoleInfo, durationVal);
                        }
                        if (ropeMode == RopeMode.Calories) {
                            caloriesVal += 5;
                            if (caloriesVal >= 1000) {
                                caloriesVal = 1000;
                                setAddOrLessStatusView(mBinding.operateLl.addIv, false);
                            } else {
                                setAddOrLessStatusView(mBinding.operateLl.addIv, true);
                            }
                            mBinding.operateLl.valueTv.setText(caloriesVal + "");
                            mRopeDataEngine.setRopeModeVal(mRoleInfo, caloriesVal);
                        }
                    }
                });
                mBinding.operateLl.lessIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Lowering a value always leaves it below its maximum, so plus is
                        // re-enabled first.
                        setAddOrLessStatusView(mBinding.operateLl.addIv, true);
                        if (ropeMode == RopeMode.Count) {
                            countVal -= 50;
                            if (countVal <= 50) {
                                countVal = 50;
                                setAddOrLessStatusView(mBinding.operateLl.lessIv, false);
                            } else {
                                setAddOrLessStatusView(mBinding.operateLl.lessIv, true);
                            }
                            mBinding.operateLl.valueTv.setText(countVal + "");
                            mRopeDataEngine.setRopeModeVal(mRoleInfo, countVal);
                        }
                        if (ropeMode == RopeMode.Time) {
                            durationVal -= 15;
                            // Floor at the minimum and disable minus: 20 - 15 = 5 becomes 15 with
                            // minus greyed out.
                            if (durationVal <= 15) {
                                durationVal = 15;
                                setAddOrLessStatusView(mBinding.operateLl.lessIv, false);
                            } else {
                                setAddOrLessStatusView(mBinding.operateLl.lessIv, true);
                            }
                            mBinding.operateLl.valueTv.setText(transformSeconds(durationVal));
                            mRopeDataEngine.setRopeModeVal(mRoleInfo, durationVal);
                        }
                        if (ropeMode == RopeMode.Calories) {
                            caloriesVal -= 5;
                            if (caloriesVal <= 5) {
                                caloriesVal = 5;
                                setAddOrLessStatusView(mBinding.operateLl.lessIv, false);
                            } else {
                                setAddOrLessStatusView(mBinding.operateLl.lessIv, true);
                            }
                            mBinding.operateLl.valueTv.setText(caloriesVal + "");
                            mRopeDataEngine.setRopeModeVal(mRoleInfo, caloriesVal);
                        }
                    }
                });
                mBinding.startBt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With no bound rope, the dialog's mode 0 opens the bind flow and any
                        // other mode starts a simulated session. With a rope bound,
                        // checkPermissions(true) starts the session if the rope is connected and
                        // otherwise shows the connecting dialog.
                        if (ropeDeviceBean == null) {
                            Activity activity = getActivity();
                            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                                RopeDevoceModeSelectDialog dialog = new RopeDevoceModeSelectDialog(activity, new RopeDevoceModeSelectDialog.Callback() {
                                    @Override
                                    public void onModeSelected(int mode) {
                                        if (mode == 0) {
                                            toBind();
                                        } else {
                                            toSport(true);
                                        }
                                    }
                                });
                                dialog.show();
                            }
                        } else {
                            // handle start jump
                            checkPermissions(true);
                        }
                    }
                });
                mBinding.settingBt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toMusic();
                    }
                });
                mBinding.operateLl.valueTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // RopeSetDialog uses its own type codes (0 count, 1 time, 2 calories),
                        // which differ from both the stored mode codes and the session intent
                        // codes. Free mode opens no dialog.
                        long val = 0;
                        int type = 1;

                        if (ropeMode == RopeMode.Time) {
                            type = 1;
                            val = durationVal;
                        } else if (ropeMode == RopeMode.Count) {
                            type = 0;
                            val = countVal;
                        } else if (ropeMode == RopeMode.Calories) {
                            type = 2;
                            val = caloriesVal;
                        }
                        if (ropeMode != RopeMode.Free) {
                            RopeSetDialog dialog = new RopeSetDialog(mContext, new RopeSetDialog.OpCallback() {
                                @Override
                                public void onAddSuccess(long value) {
                                    LogUtil.i(TAG, "val111:" + value);
                                    // The chosen value is stored through the engine and narrowed
                                    // from long to int, then copied into the field of the current
                                    // mode and shown.
                                    mRopeDataEngine.setRopeModeVal(mRoleInfo, (int) value);
                                    if (ropeMode == RopeMode.Time) {
                                        durationVal = (int) value;
                                        mBinding.operateLl.valueTv.setText(transformSeconds(durationVal));
                                    } else if (ropeMode == RopeMode.Count) {
                                        countVal = (int) value;
                                        mBinding.operateLl.valueTv.setText(countVal + "");
                                    } else if (ropeMode == RopeMode.Calories) {
                                        caloriesVal = (int) value;
                                        mBinding.operateLl.valueTv.setText(caloriesVal + "");
                                    }
                                }
                            }, type, val);
                            dialog.show();
                        }

                    }
                });
            }
        }
    }

    /**
     * Stores the mode, resets all four tabs to their normal look, then highlights the chosen one.
     * Plus and minus are enabled by comparing the current value with its bounds, so countVal 10000
     * disables plus and keeps minus enabled.
     */
    private void initType(int mod) {
        if (mBinding != null && getContext() != null) {
            mRopeDataEngine.setRopeMode(mRoleInfo, mod);
            mBinding.operateLl.freeIv.setImageResource(R.mipmap.icon_free_nor);
            ViewUtil.changeDrawableColor1(mBinding.operateLl.freeBkLl, Color.parseColor("#fff8f8f9"));
            mBinding.operateLl.freeTv.setTextColor(getResources().getColor(R.color.remind_desc_color));
            mBinding.operateLl.countIv.setImageResource(R.mipmap.icon_count_nor);
            ViewUtil.changeDrawableColor1(mBinding.operateLl.countBkLl, Color.parseColor("#fff8f8f9"));
            mBinding.operateLl.countTv.setTextColor(getResources().getColor(R.color.remind_desc_color));
            mBinding.operateLl.timeIv.setImageResource(R.mipmap.icon_time_nor);
            ViewUtil.changeDrawableColor1(mBinding.operateLl.timeBkLl, Color.parseColor("#fff8f8f9"));
            mBinding.operateLl.timeTv.setTextColor(getResources().getColor(R.color.remind_desc_color));
            mBinding.operateLl.caloriesIv.setImageResource(R.mipmap.icon_calories_nor);
            ViewUtil.changeDrawableColor1(mBinding.operateLl.caloriesBkLl, Color.parseColor("#fff8f8f9"));
            mBinding.operateLl.caloriesTv.setTextColor(getResources().getColor(R.color.remind_desc_color));
            if (mod == 0) {
                ViewUtil.changeDrawableColor1(mBinding.operateLl.freeBkLl, Color.parseColor("#33ff6900"));
                mBinding.operateLl.freeIv.setImageResource(R.mipmap.icon_free_sel);
                mBinding.operateLl.freeTv.setTextColor(Color.parseColor("#ffff6900"));
                // Free mode has no target, so the adjust buttons are hidden and a description is
                // shown in their place.
                mBinding.operateLl.operateBtnLl.setVisibility(View.GONE);
                mBinding.operateLl.freeDescTv.setVisibility(View.VISIBLE);
            } else if (mod == 1) {
                ViewUtil.changeDrawableColor1(mBinding.operateLl.countBkLl, Color.parseColor("#33ff6900"));
                mBinding.operateLl.countIv.setImageResource(R.mipmap.icon_count_sel);
                mBinding.operateLl.countTv.setTextColor(Color.parseColor("#ffff6900"));
                mBinding.operateLl.valueTv.setText(countVal + "");
                setAddOrLessStatusView(mBinding.operateLl.addIv, countVal < 10000);
                setAddOrLessStatusView(mBinding.operateLl.lessIv, countVal > 50);
                mBinding.operateLl.operateBtnLl.setVisibility(View.VISIBLE);
                mBinding.operateLl.freeDescTv.setVisibility(View.GONE);
                mBinding.operateLl.unitTv.setVisibility(View.VISIBLE);
                mBinding.operateLl.unitTv.setText(mContext.getString(R.string.rope_unit));
            } else if (mod == 2) {
                ViewUtil.changeDrawableColor1(mBinding.operateLl.timeBkLl, Color.parseColor("#33ff6900"));
                mBinding.operateLl.timeIv.setImageResource(R.mipmap.icon_time_sel);
                mBinding.operateLl.timeTv.setTextColor(Color.parseColor("#ffff6900"));
                mBinding.operateLl.valueTv.setText(transformSeconds(durationVal));
                setAddOrLessStatusView(mBinding.operateLl.addIv, durationVal < durationMax);
                setAddOrLessStatusView(mBinding.operateLl.lessIv, durationVal > 15);
                mBinding.operateLl.operateBtnLl.setVisibility(View.VISIBLE);
                mBinding.operateLl.freeDescTv.setVisibility(View.GONE);
                // No unit label in Time mode because the value text is already formatted as
                // hh:mm:ss.
                mBinding.operateLl.unitTv.setVisibility(View.GONE);
            } else if (mod == 3) {
                ViewUtil.changeDrawableColor1(mBinding.operateLl.caloriesBkLl, Color.parseColor("#33ff6900"));
                mBinding.operateLl.caloriesIv.setImageResource(R.mipmap.icon_calories_sel);
                mBinding.operateLl.caloriesTv.setTextColor(Color.parseColor("#ffff6900"));
                mBinding.operateLl.operateBtnLl.setVisibility(View.VISIBLE);
                mBinding.operateLl.valueTv.setText(caloriesVal + "");
                setAddOrLessStatusView(mBinding.operateLl.addIv, caloriesVal < 1000);
                setAddOrLessStatusView(mBinding.operateLl.lessIv, caloriesVal > 5);
                mBinding.operateLl.freeDescTv.setVisibility(View.GONE);
                mBinding.operateLl.unitTv.setVisibility(View.VISIBLE);
                mBinding.operateLl.unitTv.setText(mContext.getString(R.string.andkey_sportKilocalorie));
            }
        }
    }

    /**
     * A disabled button is also dimmed to 0.2 alpha, so its state is visible.
     */
    private void setAddOrLessStatusView(View view, boolean enabled) {
        if (view != null && getContext() != null) {
            view.setEnabled(enabled);
            float alpha = enabled ? 1.0f : 0.2f;
            view.setAlpha(alpha);
        }
    }

    /**
     * With permissions granted, forStartSport true either starts a real session (rope connected)
     * or shows the connecting dialog, and forStartSport false starts the connection. Without
     * permissions, both paths open the permission screen.
     */
    private void checkPermissions(boolean forStartSport) {
        boolean granted = BluetoothDeviceRequiredPermissionUtils.isRequiredPermissionsGranted(getContext());
        if (granted) {
            if (forStartSport) {
                if (isConnect) {
                    toSport(false);
                } else {
                    // show connecting device
                    showDeviceConnectingDialog();
                }
            } else {
                startToConnectDevice();
            }
        } else {
            // to request permission
            toRequestPermissions();
        }
    }

    private void showDeviceConnectingDialog() {
        Activity activity = getActivity();
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            // At most one connecting dialog is shown; if one is already visible nothing happens.
            // Choosing the physical rope goes through toSport(false), which still requires a
            // connection, and the mock choice goes through toSport(true).
            if (mRopeConnectingDialog == null || !mRopeConnectingDialog.isShowing()) {
                mRopeConnectingDialog = new RopeConnectingDialog(activity, new RopeConnectingDialog.Callback() {
                    @Override
                    public void onPhysicalRope() {
                        toSport(false);
                    }

                    @Override
                    public void onMockRope() {
                        toSport(true);
                    }
                });
                mRopeConnectingDialog.show();
            }
        }
    }

    private void dismissDeviceConnectingDialog() {
        if (mRopeConnectingDialog != null) {
            if (mRopeConnectingDialog.isShowing()) {
                mRopeConnectingDialog.dismiss();
            }
        }
        // The reference is cleared even when the dialog was not showing, so the next request
        // builds a fresh dialog.
        mRopeConnectingDialog = null;
    }

    private void startToConnectDevice() {
        // Sends action 0 to the rope service and then shows the connecting state with its spinning
        // icon.
        initBleLib(0);
        updateDeviceStateView(1);
    }

    private void initBleLib(int val) {
        try {
            // The action is taken by ordinal from the enum constants of the control class, loaded
            // by reflection. requireNonNull throws if that class is not an enum, and a missing
            // class, bad index or failed cast is also caught below.
            final Object[] objects = (Object[]) (Objects.requireNonNull(Class.forName("com.solbevio.btcontrol.jumprope_manager.Control").getEnumConstants()));
            Object value = objects[val];
            // The same Intent is reused, so each call replaces the bundle extra before starting
            // the service again.
            if (jumpService == null) {
                jumpService = new Intent();
                jumpService.setClassName(mContext, "com.solbevio.btcontrol.jumprope_manager.JumpRopeService");
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("JUMP_ACTION_KEY", (Serializable) value);//上面拿到的类类型枚举对象 以key-value的方式存进去
            jumpService.putExtra("JUMP_BUNDLE_KEY", bundle);
            mContext.startService(jumpService);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initDeviceView() {
        if (mBinding != null && getContext() != null) {
            // The rotating connect animation is loaded once, given a linear interpolator so it
            // turns at constant speed, and reused afterwards.
            if (connectAnim == null) {
                //加载动画资源文件
                connectAnim = AnimationUtils.loadAnimation(mContext, R.anim.loding_anim1);
                LinearInterpolator lin = new LinearInterpolator();//设置动画匀速运动
                connectAnim.setInterpolator(lin);
            }
            Account account = Account.getInstance(mContext);
            String device = account.getJumpProDevice();

            // The bound device is re-read from the account every time, so a bind or unbind made
            // elsewhere shows up on the next call; a null result means no device.
            ropeDeviceBean = new Gson().fromJson(device, WaterDeviceBean.class);
            LogUtil.i(TAG, "isConnect : " + isConnect);
            int status = 0;
            if (ropeDeviceBean != null) {
                // State 2 if connected. Otherwise state 1, and a connection attempt starts when
                // permissions are already granted; if they are not, the permission screen is
                // opened only on the first pass.
                if (isConnect) {
                    status = 2;
                } else {
                    status = 1;
                    boolean granted = BluetoothDeviceRequiredPermissionUtils.isRequiredPermissionsGranted(getContext());
                    if (granted) {
                        startToConnectDevice();
                    } else {
                        if (!mInitPermissionCheckDone) {
                            mInitPermissionCheckDone = true;
                            checkPermissions(false);
                        }
                    }
                }
            }
            updateDeviceStateView(status);
            mBinding.operateLl.ropeNoneView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toBind();
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void updateDevicePower(JumpRoprStraight info) {
        if (mBinding != null && getContext() != null) {
            // Power is a percentage split into thirds. For example, 20 shows the small icon, 50
            // the half icon and 80 the full icon.
            String powerValue = DecimalFormatUtils.getZero((info.getPower())) + "%";
            mBinding.operateLl.powerJumpTv.setText(powerValue);
            int power = info.getPower();
            if (power >= 0 && power < 33.333332F) {
                ViewUtil.setViewDrawable(mContext, mBinding.operateLl.powerJumpTv, com.solbevio.code.R.mipmap.water_manger_page_power_small_icon, 2);
            } else if (power >= 33.333332F && power < 66.666664F) {
                ViewUtil.setViewDrawable(mContext, mBinding.operateLl.powerJumpTv, com.solbevio.code.R.mipmap.water_manger_page_power_half_icon, 2);
            } else {
                ViewUtil.setViewDrawable(mContext, mBinding.operateLl.powerJumpTv, com.solbevio.code.R.mipmap.water_manger_page_power_full_icon, 2);
            }
        }
    }

    private void startConnectAni() {
        if (mBinding != null) {
            if (connectAnim != null) {
                // Spins the connecting icon; connectAnim is prepared in initDeviceView.
                mBinding.operateLl.deviceConnectJumpIv.startAnimation(connectAnim);
            } else {
                mBinding.operateLl.deviceConnectJumpIv.setAnimation(connectAnim);
                mBinding.operateLl.deviceConnectJumpIv.startAnimation(connectAnim);
            }
        }
    }

    private void stopConnectAni() {
        if (mBinding != null) {
            mBinding.operateLl.deviceConnectJumpIv.clearAnimation();
        }
    }

    private void toBind() {
        // The bind screen is opened only when no rope is bound, by way of the permission detection
        // screen, which receives the bind intent to open.
        if (ropeDeviceBean == null) {
            Activity activity = getActivity();
            if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                try {
                    Intent intent = new Intent();
                    intent.setClassName(activity, "com.solbevio.btcontrol.watermanger.activity.RopeDeviceBindActivity");
                    Utils.INSTANCE.toPermissionDetectionActivityWithIntent(activity, intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }


    private void toRequestPermissions() {
        Activity activity = getActivity();
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            // Opens the permission detection screen with request code 333; onActivityResult only
            // passes the result to the superclass.
            Utils.INSTANCE.toPermissionDetectionActivityForResult(activity, 333);

        }
    }

    private void toMusic() {
        Activity activity = getActivity();
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            try {
                Intent intent = new Intent();
                intent.setClassName(activity, "com.solbevio.btcontrol.jumprope_manager.activity.RopeMusicSettingsActivity");
                activity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void toSport(boolean mock) {
        // A real session needs a connected rope and granted permissions: not connected shows a
        // toast and returns, and connected without permissions returns silently. A simulated
        // session skips both checks.
        if (!mock) {
            if (isConnect) {
                boolean granted = BluetoothDeviceRequiredPermissionUtils.isRequiredPermissionsGranted(getContext());
                if (!granted) {
                    return;
                }
            } else {
                CustomToast.showToast(mContext, "跳绳无法链接，无法记录数据", Toast.LENGTH_LONG);
                return;
            }
        }
        Activity activity = getActivity();
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            try {
                Intent intent = new Intent();
                intent.setClassName(activity, "com.solbevio.btcontrol.jumprope_manager.activity.JumpingPropActivity");
                //0 定时运动 1计数运动 2卡路里运动 -1自由运动
                int type = -1;
                int val = 0;
                if (ropeMode == RopeMode.Count) {
                    type = 1;
                    val = countVal;
                } else if (ropeMode == RopeMode.Time) {
                    type = 0;
                    val = durationVal;
                } else if (ropeMode == RopeMode.Calories) {
                    type = 2;
                    val = caloriesVal;
                }
                // The home screen's frame animation is stopped before leaving for the session
                // screen.
                if (ropeAnimation != null) {
                    ropeAnimation.stop();
                }
                intent.putExtra("TYPE_ACTION", type);
                intent.putExtra("TARGET_ACTION", val);
                intent.putExtra("MONITOR_ACTION", mock);
                activity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Frame animation of the rope image, started in initView and stopped in toSport and onDestroy.
     */
    AnimationDrawable ropeAnimation;

    /**
     * Opens the trend screen for the rope type; unlike the other navigation methods it passes
     * getActivity() without checking its state.
     */
    private void toTodayHis() {
        SportTrendActivity.startActivity(getActivity(), SportTrendViewModel.ROPE_TYPE);
    }

    private void toRopeHis() {
        Activity activity = getActivity();
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            try {
                Intent intent = new Intent();
                intent.setClassName(activity, "com.solbevio.btcontrol.sportandfoot.HistoryTrajectoryActivity");
                intent.putExtra("INDEX", 1);
                activity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The context and role are captured once here and used by every later storage call, so
        // these steps must precede observeModels and the first loadData from onResume.
        mContext = getContext();
        mRoleInfo = Account.getInstance(getContext()).getRoleInfo();

        mRopeDataEngine = RopeDataEngine.getInstance(mContext);
        durationMax = 24 * 60 * 60;
        // A dedicated looper thread for the storage reads, quit in onDestroy.
        mAsyncThread = new HandlerThread("RopeFragment-Async");
        mAsyncThread.start();
        mAsyncHandler = new Handler(mAsyncThread.getLooper());
        observeModels();
    }

    private void observeModels() {
        // The observers are tied to the fragment's lifecycle, not the view's, so an event can
        // arrive after onDestroyView; the mBinding check here and in onDeviceStateChanged covers
        // that.
        LiveDataBus.get().with("WATER_CUP_TYPE_ADD_UPDATE_ACTION").observe(this, new androidx.lifecycle.Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                if (mBinding == null) {
                    return;
                }
                if (o == null) {
                    return;
                }
                EventMsgBean res = (EventMsgBean) o;
                LogUtil.i(TAG, "eventType : " + res.getEventType());
                switch (res.getEventType()) {
                    case BLE_STATUS: {
                        EventMsgBean.BleStatus object = (EventMsgBean.BleStatus) res.getClazz();
                        boolean status = object.getStatus();
                        break;
                    }
                    // A live reading re-reads the bound device. If the reading carries power and a
                    // device is bound, only the battery display updates; otherwise the whole
                    // device area is rebuilt.
                    case JUMP_CUR_DATA: {
                        JumpRoprStraight info = (JumpRoprStraight) res.getClazz();
                        ropeDeviceBean = new Gson().fromJson(Account.getInstance(mContext).getJumpProDevice(), WaterDeviceBean.class);
                        if (info.isHavePower() && ropeDeviceBean != null) {
                            updateDevicePower(info);
                        } else {
                            LogUtil.i(TAG, "实时数据++initDeviceView");
                            initDeviceView();
                        }
                        break;
                    }
                    case BIND_DEVICE: {
                        LogUtil.i(TAG, "绑定设备++toUpdateDevice");
                        initDeviceView();
                        break;
                    }
                    case HAND_ADD_WATER: {
                        LogUtil.i(TAG, "HAND_ADD_WATER");
                        // This event reloads both counts and rebuilds the operate area through
                        // loadData.
                        loadData();
                        break;
                    }
                    //设备已连接
                    case DEVICE_CONNECTED:
                        onDeviceConnected();
                        break;
                    //设备已断开
                    case DEVICE_DISCONNECTED:
                        onDeviceDisconnected();
                        break;
                    default:
                        break;
                }
            }
        });
        // A second channel carries only connect and disconnect events, which go to the same
        // handlers as on the first channel.
        LiveDataBus.get().with("ROPE_DEVICE_STATE").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object res) {
                if (res instanceof EventMsgBean) {
                    EventMsgBean msg = (EventMsgBean) res;
                    LogUtil.i(TAG, "eventType : " + msg.getEventType());
                    switch (msg.getEventType()) {
                        //设备已连接
                        case DEVICE_CONNECTED:
                            onDeviceConnected();
                            break;
                        //设备已断开
                        case DEVICE_DISCONNECTED:
                            onDeviceDisconnected();
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }

    private void onDeviceConnected() {
        isConnect = true;
        onDeviceStateChanged();
    }

    /**
     * Uses the same state encoding as initDeviceView: 0 no device, 1 bound but not connected, 2
     * connected. An open connecting dialog is told the new state as well.
     */
    private void onDeviceStateChanged() {
        int stateVal = 0;
        if (ropeDeviceBean != null) {
            if (isConnect) {
                stateVal = 2;
            } else {
                stateVal = 1;
            }
        } else {
            stateVal = 0;
        }
        if (mBinding != null) {
            updateDeviceStateView(stateVal);
        }

        if (mRopeConnectingDialog != null) {
            if (mRopeConnectingDialog.isShowing()) {
                mRopeConnectingDialog.setConnectingState(isConnect);
            }
        }
    }

    private void onDeviceDisconnected() {
        isConnect = false;
        onDeviceStateChanged();
    }

    /**
     * Counts, mode and device state are reloaded each time the screen returns to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The animation and connecting dialog are cleared before the binding is dropped, because
        // later callbacks test mBinding to decide whether to touch views.
        stopConnectAni();
        dismissDeviceConnectingDialog();
        mBinding = null;
        view = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // quitSafely lets messages that are already due finish and then stops the looper, so a
        // pending count read can still run.
        mAsyncThread.quitSafely();
        // The rope service is stopped only if this fragment started it through initBleLib, and
        // only while an activity is still attached.
        if (jumpService != null) {
            Activity activity = getActivity();
            if (activity != null) {
                activity.stopService(jumpService);
            }
        }
        if (ropeAnimation != null) {
            ropeAnimation.stop();
        }
        stopConnectAni();
    }

    /**
     * States 0, 1 and 2 each show exactly one of the none, connecting and connected views, and any
     * other value hides all three; only state 1 spins the icon. mBinding must be non-null when
     * this is called.
     */
    public void updateDeviceStateView(int stateVal) {
        switch (stateVal) {
            case 0: {
                mBinding.operateLl.ropeConnecttingView.setVisibility(View.GONE);
                mBinding.operateLl.ropeNoneView.setVisibility(View.VISIBLE);
                mBinding.operateLl.ropeConnectedView.setVisibility(View.GONE);
                stopConnectAni();
                break;
            }
            case 1: {
                mBinding.operateLl.ropeConnecttingView.setVisibility(View.VISIBLE);
                mBinding.operateLl.ropeNoneView.setVisibility(View.GONE);
                mBinding.operateLl.ropeConnectedView.setVisibility(View.GONE);
                startConnectAni();
                break;
            }
            case 2: {
                mBinding.operateLl.ropeConnecttingView.setVisibility(View.GONE);
                mBinding.operateLl.ropeNoneView.setVisibility(View.GONE);
                mBinding.operateLl.ropeConnectedView.setVisibility(View.VISIBLE);
                stopConnectAni();
                break;
            }
            default: {
                mBinding.operateLl.ropeConnecttingView.setVisibility(View.GONE);
                mBinding.operateLl.ropeNoneView.setVisibility(View.GONE);
                mBinding.operateLl.ropeConnectedView.setVisibility(View.GONE);
                stopConnectAni();
                break;
            }
        }
    }

    /**
     * Splits seconds into hours, minutes and seconds with each part padded to two digits. For
     * example, 3725 gives 1, 2 and 5, so "01:02:05", and 86400 gives "24:00:00".
     */
    private String transformSeconds(long second) {
        int temp = (int) second;
        int hh = temp / 3600;
        int mm = (int) (second % 3600) / 60;
        int ss = temp % 60;
        return (hh < 10 ? "0" : "") + hh + ":" + (mm < 10 ? "0" : "") + mm + ":" + (ss < 10 ? "0" : "") + ss;
    }
}

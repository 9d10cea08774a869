/*
 * Builds a spoken announcement from either a weigh-in or a workout progress snapshot and plays it.
 * toStart checks the voice setting, then on a worker thread turns the data into an ordered list of
 * VoiceSource clips. PlayVoiceUtil merges those clips into one file and then plays it. For a
 * weigh-in, the reading is compared with the first record that WeightDataDB returns for the same
 * account and role since the start of that month. addWeightValueVoices turns a number into clips
 * in the user's display unit, and playRopeCount is a separate path for rope-skip counts.
 */
package com.solbevio.code.code.IntentServiceManager;

import android.content.Context;
import android.text.TextUtils;

import com.solbevio.btlib.util.LogUtil;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.MyApplication;
import com.solbevio.code.R;
import com.solbevio.code.code.IntentServiceManager.modle.SportActionBean;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.Config;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.db.room.plan.PlanBean;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.PlayVoiceUtil;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.voice.VoiceSource;
import com.solbevio.code.model.MotionSportVoiceFrequencySetBean;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class PlaySoundManager {
    private static final String TAG = "PlaySoundManager";


    /**
     * Selects how toStart casts its data: SCALE expects a WeightEntity and SPORT expects a
     * SportActionBean. A mismatched object throws ClassCastException inside the worker thread, not
     * in the caller.
     */
    public enum PLAY_TYPE {
        SCALE, SPORT;
    }


    /**
     * Returns without playing when voice is off for the logged-in account or data is null.
     * Database queries, file merging and playback all happen off the calling thread. The voice
     * switch is read for the logged-in account, while the difference setting below is read for the
     * weigh-in's own account id.
     */
    public void toStart(final Object data, final PLAY_TYPE type) {
        LogUtil.i(TAG, "playSound");
        final Context context = MyApplication.getContexts();
        Config config = Config.getInstance(context);
        Account account = Account.getInstance(context);
        boolean voiceState = config.getVoiceState(account.getAccountInfo().getId());
        if (!voiceState) { //不允许播放语音
            return;
        }
        if(data == null) {
            return;
        }

        ThreadUtil.executeThread(new Runnable() {
            @Override
            public void run() {
                String voiceFile = "";
                switch (type) {
                    case SCALE:
                        WeightEntity weightEntity = (WeightEntity) data;
                        //需要获取上次称量数据
                        long account_id = weightEntity.getAccount_id();
                        long role_id = weightEntity.getRole_id();
                        String endDate = weightEntity.getWeight_time();
                        // The query window runs from the month start computed by
                        // TimeUtil.getMonthStartDay up to the reading's own timestamp, both in the
                        // same pattern. A reading taken mid-month is therefore only compared with
                        // readings from earlier in that month.
                        String startDate = TimeUtil.formatTime(TimeUtil.getMonthStartDay(new Date(TimeUtil.getTimestamp(endDate, "yyyy-MM-dd HH:mm:ss"))), "yyyy-MM-dd HH:mm:ss");
                        WeightDataDB weightDataDB = WeightDataDB.getInstance(context);
                        List<WeightEntity> list = weightDataDB.getLastWeightBetween(account_id, role_id, startDate, endDate);
                        WeightEntity historyWeightEntity = null;
                        if (list != null && !list.isEmpty()) {
                            historyWeightEntity = list.get(0);
                        }
                        Account account = Account.getInstance(context);
                        RoleInfo roleInfo = account.findRole(account_id, role_id);
                        int voiceWeightContentState = config.getVoiceContent(account_id);
                        // Any stored value other than exactly 1 is folded to 0, so only 1 enables
                        // announcing the difference.
                        voiceWeightContentState = voiceWeightContentState == 1 ? 1 : 0;  //是否需要播放差值
                        float fOffset = 0f;
                        if (historyWeightEntity != null) {
                            // A positive offset means a gain. For example, 70.5 now against 71.0
                            // before gives -0.5, which is later spoken as Weight_lose followed by
                            // 0.5.
                            fOffset = weightEntity.getWeight() - historyWeightEntity.getWeight();
                        }
                        boolean completed = false;
                        // The main role is judged against the account's current plan, and other
                        // roles against their own RoleInfo goal. A goal counts as met when it is
                        // above zero and the weight reaches it in the planned direction. A goal
                        // equal to its initial weight never counts. For example, init 80 and goal
                        // 70 with a reading of 69.8 marks the goal completed.
                        if (account.isMainRole(roleInfo)) {
                            PlanBean planBean = account.getCurPlan();
                            if (planBean != null && planBean.getWeight_goal() > 0
                                    && (planBean.getWeight_goal() > planBean.getWeight_init()
                                    && weightEntity.getWeight() >= planBean.getWeight_goal()
                                    || planBean.getWeight_goal() < planBean.getWeight_init()
                                    && weightEntity.getWeight() <= planBean.getWeight_goal())) {
                                completed = true;
                            }
                        } else {
                            if (roleInfo != null && roleInfo.getWeight_goal() > 0
                                    && (roleInfo.getWeight_goal() > roleInfo.getWeight_init()
                                    && weightEntity.getWeight() >= roleInfo.getWeight_goal()
                                    || roleInfo.getWeight_goal() < roleInfo.getWeight_init()
                                    && weightEntity.getWeight() <= roleInfo.getWeight_goal())) {
                                completed = true;
                            }
                        }
                        List<VoiceSource> list1 = new LinkedList<>();
                        //开头一定会播放Your_Weight
                        list1.add(VoiceSource.Your_Weight);
                        addWeightValueVoices(context, list1, weightEntity.getWeight(), weightEntity);
                        // Reaching the goal replaces the gain/loss part, so a completed weigh-in
                        // never also announces the difference.
                        if (completed) {
                            list1.add(VoiceSource.Target_Compelete);
                        } else {
                            // The 0.001 threshold skips the difference when there is no earlier
                            // reading (offset stays 0) or the weight is unchanged. The magnitude
                            // is spoken in the same unit conversion as the main weight.
                            if (voiceWeightContentState == 1 && Math.abs(fOffset) >= 0.001f) {
                                if (fOffset <= 0) {
                                    list1.add(VoiceSource.Weight_lose);
                                } else {
                                    list1.add(VoiceSource.Weight_gain);
                                }
                                addWeightValueVoices(context, list1, Math.abs(fOffset), weightEntity);
                            }
                        }
                        voiceFile = PlayVoiceUtil.INSTANCE.genMergedVoiceFile(list1);
                        break;
                    case SPORT:
                        SportActionBean sportActionBean = (SportActionBean) data;
                        // The first two entries of this array are also combined below as
                        // first*60+second. For example, "3" and "20" give 200.
                        String[] time = sportActionBean.getAllTime();
                        List<VoiceSource> list2 = PlayVoiceUtil.INSTANCE.toAddSportSound(sportActionBean.getMotionType(), Float.parseFloat(DecimalFormatUtils.getTwo(sportActionBean.getAllDistance())), time[0], time[1], time[2]);
                        if (list2 != null) {
                            MotionSportVoiceFrequencySetBean bean = Account.getInstance(context).getVoiceFrequencySetting();
                            // Distance mode is the default, used when there is no saved setting or
                            // its mType is 0. Any other mType switches to time-based pacing.
                            boolean voiceFreqType = true;  //语音播报频率
                            if (bean != null) {
                                if (bean.getmType() != 0) {
                                    voiceFreqType = false;
                                }
                            }
                            // In distance mode this product becomes curValue. For example, a total
                            // of 1.25 gives 1250.
                            double kilometer = sportActionBean.getAllDistance() * 1000;
                            String[] strings = time;
                            long curValue = 0;
                            if (strings != null && strings.length >= 3) {
                                try {
                                    // curValue is assigned only after both parses succeed, so a
                                    // malformed entry leaves it at 0.
                                    long c = Integer.parseInt(strings[0]);
                                    curValue = c * 60 + Integer.parseInt(strings[1]);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            long step = 10l;
                            long min = 60l;
                            if (voiceFreqType) { //距离
                                curValue = (long) kilometer;
                                step = 500;
                                min = 3000;
                            }
                            LogUtil.i(TAG, "step : " + step + " min : " + min + " curValue : " + curValue);
                            // Below the minimum, the bucket curValue/step picks one clip for
                            // buckets 1 to 5 and none for bucket 0. Both modes give at most bucket
                            // 5 here: 3000/500 and 60/10 are both 6. For example, distance 1250
                            // gives bucket 2, which adds Great_1.
                            if (curValue < min) { //未达到最小值时，使用特定的文案
                                int extraVoiceStep = (int) (curValue / step);
                                LogUtil.i(TAG, "extraVoiceStep : " + extraVoiceStep);
                                switch (extraVoiceStep) {
                                    case 0:
                                        break;
                                    case 1:
                                        list2.add(VoiceSource.Come_on);
                                        break;
                                    case 2:
                                        list2.add(VoiceSource.Great_1);
                                        break;
                                    case 3:
                                        list2.add(VoiceSource.Very_good_1);
                                        break;
                                    case 4:
                                        list2.add(VoiceSource.Great_2);
                                        break;
                                    case 5:
                                        list2.add(VoiceSource.Good_job);
                                        break;
                                    default:
                                        break;
                                }
                            } else {
                                // Past the minimum, the buckets cycle through seven clips. For
                                // example, distance 4200 gives (4200-3000)/500 = 2, which adds
                                // Great_4. Time value 200 gives (200-60)/10 = 14, and 14 % 7 = 0
                                // adds Very_good_2.
                                int extraVoiceStep = (int) ((curValue - min) / step);
                                LogUtil.i(TAG, "extraVoiceStep : " + extraVoiceStep);
                                switch (extraVoiceStep % 7) {
                                    case 0:
                                        list2.add(VoiceSource.Very_good_2);
                                        break;
                                    case 1:
                                        list2.add(VoiceSource.Great_3);
                                        break;
                                    case 2:
                                        list2.add(VoiceSource.Great_4);
                                        break;
                                    case 3:
                                        list2.add(VoiceSource.Great_5);
                                        break;
                                    case 4:
                                        list2.add(VoiceSource.Great_6);
                                        break;
                                    case 5:
                                        list2.add(VoiceSource.Excellent);
                                        break;
                                    case 6:
                                        list2.add(VoiceSource.Great_7);
                                        break;
                                }
                            }
                        }
                        voiceFile = PlayVoiceUtil.INSTANCE.genMergedVoiceFile(list2);
                        break;
                }
                PlayVoiceUtil.INSTANCE.playStart(voiceFile);
            }
        });
    }

    /**
     * Speaks a weight or weight difference in the current display unit, using the reading's scale
     * property for the conversion. In stone mode the converted string is split on ':' into stone
     * and pounds. Anything other than exactly two parts is spoken as 0 st 0 lb.
     */
    private void addWeightValueVoices(Context context, List<VoiceSource> list1, float value, WeightEntity weightEntity) {
        boolean iS = StandardUtil.getWeightExchangeUnit(context).equals(context.getString(R.string.st));
        if (iS) {
            String stlb = StandardUtil.getWeightExchangeValue(context, value, "", weightEntity.getScaleproperty());
            String[] stlbStr = stlb.split(":");
            int st = 0;
            float lb = 0f;
            if (stlbStr.length == 2) {
                st = Integer.parseInt(stlbStr[0]);
                lb = Float.parseFloat(stlbStr[1]);
            }
            PlayVoiceUtil.INSTANCE.toAddWeightSt(st, lb, list1);
        } else {
            String weightStr = StandardUtil.getWeightExchangeValue(context, value, "", weightEntity.getScaleproperty());
            if (!TextUtils.isEmpty(weightStr)) {
                // Commas are turned into dots so a value formatted with a comma decimal separator
                // still parses. If parsing fails anyway, 0 is spoken.
                weightStr = weightStr.replace(',', '.');
            }
            float fw = 0f;
            try {
                fw = Float.parseFloat(weightStr);
            } catch (Exception e) {
                e.printStackTrace();
            }
            PlayVoiceUtil.INSTANCE.toAddWeight(fw, list1);
        }
    }

    /**
     * Unlike toStart, this path does not check the voice setting or filter any input. It generates
     * the count clip and plays it on a worker thread.
     */
    public void playRopeCount(final int ropeCount, final VoiceSource extraResId) {
        LogUtil.i(TAG, "playRopeCount : " + ropeCount);
        ThreadUtil.executeThread(new Runnable() {
            @Override
            public void run() {
                String voiceFile = PlayVoiceUtil.INSTANCE.toAddRopeCount(ropeCount, extraResId);
                PlayVoiceUtil.INSTANCE.playStart(voiceFile);
            }
        });
    }

}

/*
 * Holds the setup choices for one bound scale: its name, whether fat and heart measurement are
 * enabled, and the weight unit. setScaleInfo parses the scale from JSON and writes the current fat
 * and heart flags for its MAC. Each setter then needs a loaded scale with a non-empty MAC before
 * it persists anything. All storage and server work is posted to one background HandlerThread, so
 * writes run one at a time in the order they were posted. The unit starts from the stored config
 * and the thread is quit in onCleared.
 */
package com.solbevio.btcontrol.bluettooth;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;

import com.solbevio.btlib.model.ScaleInfo;
import com.solbevio.btlib.util.CsBtUtil_v11;
import com.solbevio.btlib.util.LogUtil;
import com.solbevio.btlib.util.PrefsBtUtil;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.Config;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.ApiImpl;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class KayofitScaleBoundSetupViewModel extends AndroidViewModel {
    private static final String TAG = "KayofitScaleBoundSetupViewModel";

    /**
     * Parsed scale. It stays null until a non-empty, parsable JSON arrives, and every capability
     * check returns false while it is null.
     */
    private ScaleInfo mScaleInfo;
    /**
     * Copied from the scale when it loads and returned to the screen. setScaleName does not update
     * it.
     */
    private String mScaleEditName;

    public enum WeightUnit{
        Jin,Kilo,Pound
    }

    /**
     * Both flags default to true, so loading a scale adds its MAC to both enable lists unless a
     * flag was changed first.
     */
    private boolean mFatMeasureEnable = true;
    private boolean mHeartMeasureEnable = true;
    private WeightUnit mUnit = WeightUnit.Kilo;
    /**
     * Handler on the worker thread. Every persistence lambda goes through it, so two
     * read-modify-write cycles on the same list never overlap.
     */
    private Handler mAsyncHandler;
    private HandlerThread mAsyncThread;

    public KayofitScaleBoundSetupViewModel(Application application) {
        super(application);
        mAsyncThread = new HandlerThread(TAG);
        // The thread must be started before getLooper is called, because getLooper returns null
        // for a thread that has not started.
        mAsyncThread.start();
        mAsyncHandler = new Handler(mAsyncThread.getLooper());

        // Reads Config on the calling thread, so getUnit is valid as soon as construction ends.
        initWeightUnit();
    }

    /**
     * Maps the stored code to the enum, and any unlisted code falls back to Kilo. For example, a
     * stored 1401 gives Pound and a stored 0 gives Kilo.
     */
    private void initWeightUnit(){
        int weightUnit = Config.getInstance(getApplication()).getIntWeightUnit();
        // 1400 = kg, 1401 = pound, 1402 = jin
        switch (weightUnit){
            case 1402:
                mUnit = WeightUnit.Jin;
                break;
            case 1400:
                mUnit = WeightUnit.Kilo;
                break;
            case 1401:
                mUnit = WeightUnit.Pound;
                break;
            default:
                mUnit = WeightUnit.Kilo;
                break;
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // quitSafely lets messages that are already due finish before the looper stops.
        mAsyncThread.quitSafely();
    }

    /**
     * set scale info
     */
    public void setScaleInfo(String scaleInfoJson){
        // Null or empty JSON returns early and leaves the previously loaded scale in place.
        if(TextUtils.isEmpty(scaleInfoJson)){
            return;
        }
        try{
            ScaleInfo scaleInfo = JsonMapper.fromJson(scaleInfoJson, ScaleInfo.class);
            // A throwing parse skips this assignment and leaves the old scale. A parse that
            // returns null clears it.
            mScaleInfo = scaleInfo;
            if(mScaleInfo != null){
                mScaleEditName = mScaleInfo.getName();

                // Re-applies the current flags so they are stored for this scale's MAC. With the
                // defaults, this adds the MAC to both lists.
                setFatMeasureEnable(mFatMeasureEnable);
                setHeartMeasureEnable(mHeartMeasureEnable);
            }
        }catch (Exception e){
            // Parse errors are only printed, so the screen simply shows no scale name and no
            // options.
            e.printStackTrace();
        }
    }
    public String getScaleName(){
        return mScaleEditName;
    }
    public boolean isFatMeasureEnable() {
        return mFatMeasureEnable;
    }

    /**
     * set fat measure enable
     * this option used for record this setup for this scale
     */
    public void setFatMeasureEnable(boolean fatMeasureEnable) {
        // The in-memory flag always updates so the switch can reflect it. Only the storage step is
        // skipped when there is no scale or MAC.
        mFatMeasureEnable = fatMeasureEnable;
        // Captured in a local so the posted lambda uses the scale current at call time, even if
        // setScaleInfo replaces it before the lambda runs.
        ScaleInfo scaleInfo = mScaleInfo;
        if(scaleInfo == null || TextUtils.isEmpty(scaleInfo.getMac()))
            return;

        Context context = getApplication();
        mAsyncHandler.post(()->{
            List<String> macs = Account.getInstance(context).getScaleFatMeasureEnableMacs();
            if(macs == null)
                macs = new LinkedList<>();

            if(fatMeasureEnable){
                // The contains check keeps this code from adding a MAC that is already listed.
                if(!macs.contains(scaleInfo.getMac()))
                    macs.add(scaleInfo.getMac());
            }else {
                // Removing a MAC that is not in the list changes nothing.
                macs.remove(scaleInfo.getMac());
            }
            Account.getInstance(context).setScaleFatMeasureEnableMacs(macs);
        });
    }

    public boolean isHeartMeasureEnable() {
        return mHeartMeasureEnable;
    }

    /**
     * Same flow as setFatMeasureEnable, but on the account's heart-enable MAC list.
     */
    public void setHeartMeasureEnable(boolean heartMeasureEnable) {
        mHeartMeasureEnable = heartMeasureEnable;
        ScaleInfo scaleInfo = mScaleInfo;
        if(scaleInfo == null || TextUtils.isEmpty(scaleInfo.getMac()))
            return;

        Context context = getApplication();
        mAsyncHandler.post(()->{
            List<String> macs = Account.getInstance(context).getScaleHeartMeasureEnableMacs();
            if(macs == null)
                macs = new LinkedList<>();

            if(heartMeasureEnable){
                if(!macs.contains(scaleInfo.getMac()))
                    macs.add(scaleInfo.getMac());
            }else {
                macs.remove(scaleInfo.getMac());
            }
            Account.getInstance(context).setScaleHeartMeasureEnableMacs(macs);
        });
    }

    public WeightUnit getUnit() {
        return mUnit;
    }



    /**
     * set weight unit
     */
    public void setUnit(WeightUnit unit) {
        // A null unit is kept in memory, so getUnit returns null, but it is never persisted.
        mUnit = unit;
        if(mUnit == null)
            return;

        Context context = getApplication();
        mAsyncHandler.post(()->{
            int aimUnit = 1400;
            // Kilo has no case and keeps the default 1400. For example, Jin writes 1402.
            switch (mUnit){
                case Jin:
                    aimUnit = 1402;
                    break;
                case Pound:
                    aimUnit = 1401;
                    break;
            }

            Config.getInstance(context).setIntWeightUnit(aimUnit);

            // Both unit codes are read back from Config after the write, so the server receives
            // the new weight code together with the current length code.
            int heightUnit = Config.getInstance(context).getIntLengthUnit();
            int weightUnit = Config.getInstance(context).getIntWeightUnit();
            ApiImpl api = new ApiImpl(context);
            // Runs on the worker thread, away from the UI thread.
            api.updateUnitSync(heightUnit, weightUnit);
        });
    }

    public void setScaleName(String name){
        // Posted even for an empty name, because the emptiness and scale checks run inside the
        // lambda.
        mAsyncHandler.post(()->{
            ScaleInfo scaleInfo = mScaleInfo;
            Context context = getApplication();
            if(!TextUtils.isEmpty(name)&&scaleInfo!=null) {
                // Looks up the stored record by the trimmed MAC, renames it, and saves it back
                // through setScaleToList.
                Map<String, ScaleInfo> scaleInfoMap = PrefsBtUtil.newInstance(context).getScaleToMap();
                String mac = scaleInfo.getMac();
                if (!TextUtils.isEmpty(mac)) {
                    ScaleInfo info = scaleInfoMap.get(mac.trim());
                    info.setName(name);
                    LogUtil.i(TAG, "scale rename : " + info);
                    PrefsBtUtil.newInstance(context).setScaleToList(info);
                }
            }
        });
    }

    /**
     * check is scale support fat measure option
     */
    public boolean isSupportFatOption(){
        if(mScaleInfo == null)
            return false;

        // True only when the scale's protocol type string equals XS_SUB_1.
        return TextUtils.equals(mScaleInfo.getProcotalType(), CsBtUtil_v11.Protocal_Type.XS_SUB_1.toString());
    }

    public boolean isSupportHeartOption(){
        if(mScaleInfo == null)
            return false;

        // Same XS_SUB_1 test as the fat option, so all three capability queries give the same
        // answer for a given scale.
        return TextUtils.equals(mScaleInfo.getProcotalType(), CsBtUtil_v11.Protocal_Type.XS_SUB_1.toString());
    }

    /**
     * check is scale protocal type capable of scale eight
     */
    public boolean isScaleEight(){
        if(mScaleInfo == null)
            return false;

        // Used by the screen to choose between the guided eight-electrode flow and the generic
        // scale entry.
        return TextUtils.equals(mScaleInfo.getProcotalType(), CsBtUtil_v11.Protocal_Type.XS_SUB_1.toString());
    }
}

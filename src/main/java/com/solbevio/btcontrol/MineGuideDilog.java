/*
 * Shows a non-cancelable, two-step overlay guide whose hints are placed against rows of a list
 * laid out by the LinearLayoutManager passed in. Every click on the settings guide, the health
 * tool item or the skip button adds one to guideStep and calls updateGuideView. Step 0 places the
 * health tool hint by row 1, step 1 places the settings hint by row 5, and any later step stores
 * MINE_GUIDE as done in Account and dismisses. Showing and dismissing set and clear the shared
 * MyApplication.isDialogShowing flag, and dismissal also posts 0 on the "SYNC_DATA_FINISH"
 * LiveDataBus channel.
 */
package com.solbevio.btcontrol;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.MineGuideGuideBinding;
import com.solbevio.code.MyApplication;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.ViewUtil;

public class MineGuideDilog extends Dialog implements View.OnClickListener, DialogInterface.OnDismissListener {
    private static final String TAG = "MineGuideDilog";

    public static final String MINE_GUIDE = "mine_guide";
    /**
     * Values 0 and 1 are the visible steps; any value of 2 or more ends the guide through
     * setGuideDone.
     */
    private int guideStep = 0;
    private MineGuideGuideBinding mBinding;
    private LinearLayoutManager mLayoutManager;
    private Activity context;
    public MineGuideDilog(Activity context, LinearLayoutManager mLayoutManager) {
        super(context, R.style.mydialog);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.mine_guide_guide, null);
        mBinding = MineGuideGuideBinding.bind(view);
        // Back presses and outside taps cannot close the guide, so it ends only by stepping past
        // the last hint.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        initView();
        this.mLayoutManager = mLayoutManager;
        // The first layout needs mLayoutManager, so it must be assigned before this call, or
        // getItemView returns null and the hint stays unplaced; context is assigned later, which
        // works only because step 0 never reaches setGuideDone.
        updateGuideView();
        this.context = context;
        setOnShowListener(new OnShowListener() {

            @Override
            public void onShow(DialogInterface dialog) {
                MyApplication.isDialogShowing = true;
            }
        });
        setOnDismissListener(this);
        setContentView(view);
    }

    private void setGuideDone(){
        // The done flag is stored before dismissing, so onDismiss observers run after the state is
        // saved.
        Account.getInstance(context).setGuideState(MINE_GUIDE,true);
        dismiss();
    }

    private void initView(){
        mBinding.settingsGuide.setOnClickListener(this);
        mBinding.healthToolItem.setOnClickListener(this);
        mBinding.skipBt.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // All three clickable views share this handler, so the skip button also moves forward by
        // exactly one step rather than ending the guide at once.
        guideStep ++;
        updateGuideView();
    }

    private void updateGuideView(){
        switch (guideStep){
            case 0:
                mBinding.healthToolGuide.setVisibility(View.VISIBLE);
                mBinding.settingsGuide.setVisibility(View.GONE);
                View item = getItemView(1);
                if(item != null){
                    int[] location = new int[2];
                    item.getLocationInWindow(location);
                    // Lifts the hint 24dp above the top of row 1 in window coordinates; for
                    // example, a row top at 600 px with dip2px(24) returning 72 gives a
                    // translation of 528.
                    mBinding.healthToolGuide.setTranslationY(location[1] - ViewUtil.dip2px(24));
                }
                break;
            case 1:
                mBinding.healthToolGuide.setVisibility(View.GONE);
                mBinding.settingsGuide.setVisibility(View.VISIBLE);
                View item2 = getItemView(5);
                // When row 5 is not attached (scrolled off or the list is shorter), the settings
                // hint is shown at its untranslated position.
                if(item2 == null)
                    return;
                int[] location2 = new int[2];
                item2.getLocationInWindow(location2);
                int itemHeight = item2.getHeight();
                // Keep the guide above the skip button once its height is known
                mBinding.settingsGuide.post(() -> {
                    int viewHeight = mBinding.settingsGuide.getHeight();
                    int[] buttonLocation = new int[2];
                    mBinding.skipBt.getLocationInWindow(buttonLocation);
                    // Puts the hint's bottom 24dp above the bottom of row 5; for example, with a
                    // row top of 1500, row height 200, 72 px for 24dp and hint height 400, y =
                    // 1500 + 200 - 72 - 400 = 1228.
                    float  y = location2[1]+itemHeight -ViewUtil.dip2px(24)- viewHeight;
                    // In the same example, the hint's bottom at 1628 would overlap a skip button
                    // at 1600, so y becomes 1600 - 400 - 12 = 1188 when 4dp is 12 px.
                    if(y + viewHeight > buttonLocation[1]){
                        y = buttonLocation[1] - viewHeight -ViewUtil.dip2px(4);
                    }
                    mBinding.settingsGuide.setTranslationY(y);
                });


                break;
            default:
                setGuideDone();
                break;
        }
    }
    /**
     * Returns null when no manager was given or when that adapter position has no attached view.
     */
    private View getItemView(int position) {
        if (mLayoutManager == null)
            return null;
        return mLayoutManager.findViewByPosition(position);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        MyApplication.isDialogShowing = false;
        LiveDataBus.get().with("SYNC_DATA_FINISH").postValue(0);
    }
}

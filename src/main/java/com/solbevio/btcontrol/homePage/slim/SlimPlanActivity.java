/*
 * Runs the multi-step slimming-plan setup and swaps its step fragments inside contentLayout. It
 * loads the main role and any saved plan from Account. With no saved plan it opens the goal step
 * and builds a draft SlimPlanEntity, which the steps read and edit through the public currPlan and
 * roleInfo fields. The title bar's left and right buttons defer to the current step: its leftBto
 * or rightBto returns the next step to show, or null to stay.
 */
package com.solbevio.btcontrol.homePage.slim;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.SlimPlanEntity;
import com.solbevio.code.view.activity.CommonWhiteActivity;

public class SlimPlanActivity  extends CommonWhiteActivity {

    @BindView(R.id.titleText)
    TextView titleText;
    @BindView(R.id.leftBto)
    TextView leftBto;
    @BindView(R.id.rightBto)
    TextView rightBto;
    @BindView(R.id.contentLayout)
    LinearLayout contentLayout;


    /**
     * The step now shown; setFragment hides it before showing the next one, and the buttons ask it
     * for their next step.
     */
    private SlimBaseFragemnt curFragment;

    public SlimPlanEntity currPlan;
    public RoleInfo roleInfo;
    public boolean haveSlim;
    public boolean creatNew;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slimming_plan);
        ButterKnife.bind(this);

        roleInfo = Account.getInstance(this).getMainRoleInfo();
        currPlan = Account.getInstance(this).getSlimPlan();
        // After recreation the fragment manager has already restored the step fragments, so the
        // visible one is reused instead of adding a new first step on top of it.
        SlimBaseFragemnt restored = savedInstanceState != null ? findShownStep() : null;
        if (currPlan == null){
            haveSlim = false;
            if (restored == null){
                setFragment(new SlimMyGoalFragment());
            }
            // The draft plan is seeded from the role's initial and goal weights and starts today
            // at midnight; it is rebuilt on every create when no plan is saved.
            currPlan = new SlimPlanEntity(roleInfo.getAccount_id(), roleInfo.getId(), roleInfo.getWeight_init(), roleInfo.getWeight_goal(), 0.2f,
                    TimeUtil.getCurDate() + " 00:00:00", 0.5f);
        }else {
            haveSlim = true;
            if (restored == null){
                setFragment(new SlimOldPlanFragment());
            }
        }
        // setFragment sets the title itself, so only the restored path needs the title and buttons
        // set here.
        if (restored != null){
            curFragment = restored;
            titleText.setText(curFragment.getTitle());
            setLeftRight();
        }

    }

    /**
     * Returns the first step fragment that is not hidden; setFragment hides each step it leaves,
     * so this is the one last shown.
     */
    private SlimBaseFragemnt findShownStep(){
        for (Fragment fragment : getSupportFragmentManager().getFragments()){
            if (fragment instanceof SlimBaseFragemnt && !fragment.isHidden()){
                return (SlimBaseFragemnt) fragment;
            }
        }
        return null;
    }

    private void setFragment(SlimBaseFragemnt baseFragemnt){
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        if (curFragment != null){
            transaction.hide(curFragment);
        }
        curFragment = baseFragemnt;

        if (curFragment.isAdded()){
            transaction.show(curFragment);
        }else{
            transaction.add(R.id.contentLayout, curFragment);
            transaction.show(curFragment);
        }

        // Commits even after state has been saved, so a button press at that moment does not
        // throw, though the change may not be kept.
        transaction.commitAllowingStateLoss();
        titleText.setText(curFragment.getTitle());
    }

    public void setLeftRight(){
        if (curFragment == null){
            return;
        }

        // A zero resource id means the step has no button on that side, so the button is hidden.
        if (curFragment.leftText() != 0){
            leftBto.setVisibility(View.VISIBLE);
            leftBto.setText(curFragment.leftText());
        }else{
            leftBto.setVisibility(View.GONE);
        }

        if (curFragment.rightText() != 0){
            rightBto.setVisibility(View.VISIBLE);
            rightBto.setText(curFragment.rightText());
        }else{
            rightBto.setVisibility(View.GONE);
        }
    }


    @Override
    @OnClick({R.id.leftBto, R.id.rightBto})
    public void onClick(View view) {
        if (view == leftBto){
            // A null step means the current step refused to advance, usually after a validation
            // toast, so the screen stays where it is.
            SlimBaseFragemnt fragemnt = curFragment.leftBto();
            if (fragemnt != null){
                setFragment(fragemnt);
            }
        }else if (view == rightBto){
            SlimBaseFragemnt fragemnt = curFragment.rightBto();
            if (fragemnt != null){
                setFragment(fragemnt);
            }
        }

    }

    public void goEatFragment(){
        setFragment(new SlimEatFragment());
    }

    /**
     * Relabels the right button only; the step it leads to is still decided by
     * curFragment.rightBto().
     */
    public void setRightText(int id){
        rightBto.setText(id);
    }
}

/*
 * Page where the user picks one of four levels. The choice is kept in selectIndex, drawn by
 * selecting the matching child of layout_2, and mapped by getLevelFloat to the plan's sport
 * coefficient. The right button first checks that the resulting budget is positive, then saves the
 * plan on the server, then updates the role's goal and initial weights. Only after both succeed
 * does it store the plan locally and move the host to the eat page. Each step starts from the
 * previous step's success callback, and a failure stops the chain with a toast.
 */
package com.solbevio.btcontrol.homePage.slim;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.sportandfoot.help.CaloryHelper;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.btcontrol.account.role.RoleLogic;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.view.CustomToast;

import java.util.HashMap;
import java.util.Map;

public class SlimLevelFragment extends SlimBaseFragemnt {

    Unbinder unbinder;
    @BindView(R.id.layout_2)
    LinearLayout layout_2;
    @BindView(R.id.level1)
    TextView level1;
    @BindView(R.id.level2)
    TextView level2;
    @BindView(R.id.level3)
    TextView level3;
    @BindView(R.id.level4)
    TextView level4;
    private final static String TAG = "SlimLevelFragment";
    public int selectIndex=0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mParentView = inflater.inflate(R.layout.slim_fragment_level, container, false);
        unbinder = ButterKnife.bind(this, mParentView);
        // Starts from the index the current plan maps its coefficient back to, so the page opens
        // on the plan's existing level.
        selectIndex = activity.currPlan.getIndexFormCoefficient();
        refreshView();
        return mParentView;
    }

    @Override
    protected int getTitle() {
        return R.string.slim_level_title;
    }

    @Override
    protected int leftText() {
        return R.string.up;
    }

    @Override
    protected int rightText() {
        return R.string.down;
    }

    @Override
    protected SlimBaseFragemnt leftBto() {
        return new SlimPredictTimeFragment();
    }

    @Override
    protected SlimBaseFragemnt rightBto() {
        activity.currPlan.setSport_coefficient(getLevelFloat());
        int burnValue = CaloryHelper.getBudgetHot(activity, activity.currPlan.getSlim_weight(), activity.currPlan.getSport_coefficient(), TimeUtil.getCurDate());
        // A budget of zero or less is rejected with a toast and the page stays; the new
        // coefficient has already been written to currPlan, but nothing is sent.
        if(burnValue <= 0){
            CustomToast.showToast(getActivity(),getActivity().getString(R.string.weight_plan_no_sign),Toast.LENGTH_SHORT);
            return null;
        }
        // Returns null in both branches; moving to the eat page happens later, in upRoleInfo's
        // success callback, not through this return value.
        putSlimPlan();
        return null;
    }
    public void putSlimPlan(){
        // Sends the whole currPlan; upRoleInfo runs only from onSuccess, so on this path the role
        // is updated only after the server accepts the plan.
        HttpsHelper.getInstance(activity).putSlimPlan(activity.currPlan, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object data) {
                upRoleInfo();
            }

            @Override
            public void onFailure(String msg, int errorCode) {
                showToast(msg);
            }
        });
    }
    public void upRoleInfo(){
        // The body carries only the two weights, taken from currPlan; no other role fields are put
        // in the map.
        Map<String,Object> body = new HashMap<>();
        body.put("weight_goal",activity.currPlan.getWeight_goal());
        body.put("weight_init",activity.currPlan.getWeight_init());
        RoleLogic roleLogic = new RoleLogic(activity);
        // Toasts are off here; role update failures are shown by onFailure instead.
        roleLogic.setShowToast(false);
        roleLogic.updateRole(body, activity.roleInfo, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object data) {
                // The plan is stored in Account before navigating. setShowGoalDialog(true) runs
                // whether or not the eat page was opened.
                Account.getInstance(activity).setSlimPlan(activity.currPlan);
                // The callback can arrive after the activity is gone, so navigation is skipped if
                // it was destroyed while the requests ran.
                if(!activity.isDestroyed()){
                    activity.goEatFragment();
                }
                Account.getInstance(activity).setShowGoalDialog(true);
            }

            @Override
            public void onFailure(String msg, int errorCode) {
                showToast(msg);
            }
        });
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.level1, R.id.level2, R.id.level3, R.id.level4})
    public void onClick(View view) {
        if(view == level1){
            selectIndex = 0;
            refreshView();
        }else if(view == level2){
            selectIndex = 1;
            refreshView();
        }else if(view == level3){
            selectIndex = 2;
            refreshView();
        }else if(view == level4){
            selectIndex = 3;
            refreshView();
        }
    }

    public void refreshView(){
        // Clears every child, then selects only the one at selectIndex; with selectIndex 2 the
        // third child ends up selected and the rest unselected. An index beyond the child count
        // leaves none selected.
        for (int i = 0; i < layout_2.getChildCount(); i++) {
            layout_2.getChildAt(i).setSelected(false);
            if(i == selectIndex){
                layout_2.getChildAt(i).setSelected(true);
            }
        }
    }
    /**
     * Index 0 gives 0.2, 1 gives 0.3 and 2 gives 0.4; any other value, 3 or out of range, gives
     * 0.5.
     */
    public float getLevelFloat(){

        if(selectIndex == 0){
            return 0.2f;
        }else if(selectIndex == 1){
            return 0.3f;
        }else if(selectIndex == 2){
            return 0.4f;
        }else{
            return 0.5f;
        }

    }
}

/*
 * Lets the user choose which function shortcuts are selected. Two four-column grids show the
 * selected and the unselected functions. Items move between the grids through the adapters' remove
 * and add callbacks, which append to this activity's lists and redraw the other grid. The trailing
 * "more" entry of the saved selection is detached while editing and reattached only when saving.
 * The Edit/Finish label flips editState and pushes it to both adapters. Taps in either grid go
 * through one shared handler that opens the matching screen by label text.
 */
package com.solbevio.btcontrol.homePage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbevio.btcontrol.account.role.FamilyActivity;
import com.solbevio.btcontrol.account.role.MyWeightGoalActivity;
import com.solbevio.btcontrol.adapter.FunctionAdapter;
import com.solbevio.btcontrol.adapter.FunctionBlockAdapter;
import com.solbevio.btcontrol.adapter.MineGridviewAdapter;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.baby.activity.BabyStartActivity;
import com.solbevio.btcontrol.bluettooth.MyDeviceActivity;
import com.solbevio.btcontrol.feedback.FAQActivity;
import com.solbevio.btcontrol.helper.DefaultItemCallback;
import com.solbevio.btcontrol.helper.DefaultItemTouchHelper;
import com.solbevio.btcontrol.helper.WeightSetActivityUtils;
import com.solbevio.btcontrol.homePage.healthtest.HealthTestListActivity;
import com.solbevio.btcontrol.homePage.temperature.TempMainActivity;
import com.solbevio.btcontrol.mine.setting.NcActivity;
import com.solbevio.btcontrol.utils.FunctionUtils;
import com.solbevio.btcontrol.watermanger.activity.WaterMangerMainActivity;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.code.util.NetworkHintUtil;
import com.solbevio.code.model.FunctionItem;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.UserEntity;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.community.newCommunity.activity.LoveFListActivity;
import com.solbevio.community.recipe.activity.CollectionActivity;
import com.solbevio.community.recipe.activity.NewSqHomePageActivity;
import com.solbevio.mutual.activity.MuStartActivity;

import java.util.List;

public class FunctionEditActivity extends CommonWhiteActivity{
    @BindView(R.id.dragText)
    TextView dragText;
    @BindView(R.id.editText)
    TextView editText;
    @BindView(R.id.myRecyclerview)
    RecyclerView myRecyclerview;
    @BindView(R.id.otherRecyclerview)
    RecyclerView otherRecyclerview;

    /**
     * selectItems holds the selected functions without the trailing "more" item, except briefly
     * during the save in onViewClicked; normalItems holds the unselected ones.
     */
    private List<FunctionItem> selectItems, normalItems;
    /**
     * Defaults to false, so the screen opens in view mode with the drag hint hidden.
     */
    boolean editState;

    FunctionBlockAdapter functionBlockAdapterA;
    private FunctionAdapter functionAdapter;
    private FunctionItem moreItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.activity_function_edit, getString(R.string.function_all_app));
        ButterKnife.bind(this);


        // The saved selection must hold at least one entry, because an empty list makes the next
        // line's remove(size()-1) ask for index -1 and throw IndexOutOfBoundsException.
        selectItems = FunctionUtils.getSelectFunctions(this);
        // the last selected entry is the "more" item; it is kept out of the editable list
        moreItem=selectItems.remove(selectItems.size()-1);
        normalItems = FunctionUtils.getNotSelectFunctions(this);

        // instanceRecyclerView must run first because it creates the adapters that
        // refrshEditStateView calls setEditState on; in the reverse order those fields are still
        // null.
        instanceRecyclerView();
        refrshEditStateView();
    }

    /**
     * INVISIBLE rather than GONE keeps the drag hint's layout space, so the grids do not shift
     * when the mode changes; both adapters get the same flag so their items switch display
     * together.
     */
    private void refrshEditStateView(){
        if (editState) {
            dragText.setVisibility(View.VISIBLE);
            editText.setText(R.string.finish);
        }else{
            dragText.setVisibility(View.INVISIBLE);
            editText.setText(R.string.edit);
        }
        functionBlockAdapterA.setEditState(editState);
        functionAdapter.setEditState(editState);
    }

    private void instanceRecyclerView(){

        functionBlockAdapterA = new FunctionBlockAdapter(this,selectItems);
        myRecyclerview.setLayoutManager(new GridLayoutManager(this, 4));
        myRecyclerview.setAdapter(functionBlockAdapterA);

        // Drag handling wraps only the selected-items adapter and is attached only to
        // myRecyclerview, so the unselected grid cannot be reordered.
        DefaultItemCallback defaultItemCallback = new DefaultItemCallback(functionBlockAdapterA);
        DefaultItemTouchHelper helper = new DefaultItemTouchHelper(defaultItemCallback);
        helper.attachToRecyclerView(myRecyclerview);

        // Receives the item the selected grid's adapter reports as removed, appends it to the end
        // of normalItems, and redraws the whole unselected grid.
        functionBlockAdapterA.setOnItemRemoveListener(new FunctionBlockAdapter.OnItemRemoveListener() {
            @Override
            public void remove(FunctionItem functionItem) {
                normalItems.add(functionItem);
                functionAdapter.notifyDataSetChanged();
            }
        });
        // Returning true consumes a touch before the grid's own onTouchEvent, so outside edit mode
        // that handling is suppressed; in edit mode it returns false and the event passes on.
        myRecyclerview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return !editState;
            }
        });

        functionAdapter = new FunctionAdapter(this,normalItems);
        otherRecyclerview.setLayoutManager(new GridLayoutManager(this, 4));
        otherRecyclerview.setAdapter(functionAdapter);
        // Mirrors the remove callback: an added item is appended to selectItems, which places it
        // before moreItem once moreItem is reattached at save time.
        functionAdapter.setOnItemAddListener(new FunctionAdapter.OnItemAddListener() {
            @Override
            public void add(FunctionItem functionItem) {
                selectItems.add(functionItem);
                functionBlockAdapterA.notifyDataSetChanged();
            }
        });

        // Both grids share one handler, so a function opens the same screen whichever grid it is
        // in.
        functionBlockAdapterA.setItemClick(itemClick);
        functionAdapter.setItemClick(itemClick);
    }

    /**
     * Dispatches by comparing the tapped label with localized strings. The first matching branch
     * wins, and a label that matches none does nothing.
     */
    MineGridviewAdapter.ItemClick itemClick=new MineGridviewAdapter.ItemClick(){

        @Override
        public void onClickItem(String text) {
            if (text.equals(getString(R.string.mimes_my_homepage))) {
                MobClicKUtils.calEvent(FunctionEditActivity.this, "MINE_MY_PUNCH_EVENT");

                NewSqHomePageActivity.startHomePageActivity(FunctionEditActivity.this, UserEntity.cover(Account.getInstance(FunctionEditActivity.this).getMainRoleInfo()).getAccount_id());

            } else if (text.equals(getString(R.string.mimes_my_target))) {
                MobClicKUtils.calEvent(FunctionEditActivity.this, "MINE_MY_TARGET_EVENT");
                RoleInfo info = Account.getInstance(FunctionEditActivity.this).getMainRoleInfo();
                // A goal of 0 starts the initial weight setup. Otherwise the goal screen opens
                // only when the main role has a stored weight record; with none, a toast is shown
                // instead.
                if (info.getWeight_goal() == 0) {
                    WeightSetActivityUtils.startInitWeightFromActivity(FunctionEditActivity.this, info, 0, "");
                } else {
                    if (WeightDataDB.getInstance(FunctionEditActivity.this).findLastRoleDataByRoleId(Account.getInstance(FunctionEditActivity.this).getMainRoleInfo()) == null) {
                        showToast(R.string.mime_not_weight_tip);
                    } else {
                        startActivity(new Intent(FunctionEditActivity.this, MyWeightGoalActivity.class));
                    }
                }
            } else if (text.equals(getString(R.string.mimes_my_member_of_family))) {
                MobClicKUtils.calEvent(FunctionEditActivity.this, "MINE_FAMILY_MEMBER_EVENT");
                startActivity(new Intent(FunctionEditActivity.this, FamilyActivity.class));
            }
            else if (text.equals(getString(R.string.lovef))){
                startActivity(new Intent(FunctionEditActivity.this, LoveFListActivity.class));
            }

            else if (text.equals(getString(R.string.my_shoucang))){
                Intent intent = new Intent(FunctionEditActivity.this, CollectionActivity.class);
                Intent intent2 = new Intent(intent);
                startActivity(intent2);
            }
            else if (text.equals(getString(R.string.mu_mutual))){
                MobClicKUtils.calEvent(FunctionEditActivity.this, "MINE_LOSEWEIGHT_EVENT");
                MuStartActivity.startMuStartActivity(FunctionEditActivity.this);
            }
            else if (text.equals(getString(R.string.settingFeedback))){
                Intent intent = new Intent(FunctionEditActivity.this, FAQActivity.class);
                startActivity(intent);
            }
            else if (text.equals(getString(R.string.mimes_my_order))) {
                // For the order entry this handler only runs the network check and starts no
                // screen itself.
                NetworkHintUtil.judgeNetWork(FunctionEditActivity.this);
            }
            else if (text.equals(getString(R.string.mimes_my_nc))) {
                NcActivity.startNcActivity(FunctionEditActivity.this, null);
            }
            else if (text.equals(getString(R.string.mimes_my_device))) {
                MyDeviceActivity.startMyDeviceActivity(FunctionEditActivity.this);
            }
            else if (text.equals(getString(R.string.ht_text2))) {
                HealthTestListActivity.startHealthTestListActivity(FunctionEditActivity.this);
            }
            else if (text.equals(getString(R.string.water_manger_page_title))) {
                MobClicKUtils.calEvent(FunctionEditActivity.this, "DRINKING_MAIN_PAGE_CLICK_COUNT");
                WaterMangerMainActivity.Companion.toWaterMangerMainActivity(FunctionEditActivity.this);
            }
            else if (text.equals(getString(R.string.temp_text1))) {
                TempMainActivity.startTempMainActivity(FunctionEditActivity.this);
            }else if(text.equals(getString(R.string.baby))){
                BabyStartActivity.startBabyStartActivity(FunctionEditActivity.this);
            }else if(text.equals(getString(R.string.history_weight_more))){
                // The "more" entry starts another instance of this activity on top of the current
                // one.
                startFunctionEditActivity(FunctionEditActivity.this);
            }
        }
    };


    /**
     * Does not count the "more" item, since that item is detached from the list outside the save
     * step.
     */
    public int getSelectSize() {
        return selectItems.size();
    }

    public static void startFunctionEditActivity(Context context){
        context.startActivity(new Intent(context, FunctionEditActivity.class));
    }

    /**
     * Saving happens only on the switch from edit back to view, so entering edit mode writes
     * nothing. For example, false→true only shows the drag hint, while true→false stores
     * selectItems followed by moreItem.
     */
    @OnClick(R.id.editText)
    public void onViewClicked() {
        editState=!editState;
        refrshEditStateView();
        if (!editState){
            // save with the "more" item appended, then keep it out of the editable list again
            selectItems.add(moreItem);
            // The stored list ends with moreItem, which is the layout onCreate expects when it
            // strips the last entry on the next launch.
            Account.getInstance(this).setFuctionItems(selectItems);
            selectItems.remove(moreItem);
        }
    }
}

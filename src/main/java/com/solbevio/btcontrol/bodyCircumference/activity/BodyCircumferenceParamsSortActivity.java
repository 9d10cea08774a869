/*
 * Lets the user reorder the body circumference parameters by dragging list rows up or down. The
 * adapter takes its order from the settings ViewModel and its disabled set from the data engine
 * for the account's main role. Each drag step swaps two items in the adapter's own list, notifies
 * the move and writes the whole list back to the ViewModel. Swiping is turned off.
 */
package com.solbevio.btcontrol.bodyCircumference.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.BodyCircumferenceParamsSortActivityBinding;
import com.solbevio.btcontrol.bodyCircumference.adapter.BodyCircumferenceParamsSortAdapter;
import com.solbevio.btcontrol.bodyCircumference.bean.BodyCircumferenceDataEngine;
import com.solbevio.btcontrol.bodyCircumference.bean.BodyCircumferenceParamType;
import com.solbevio.btcontrol.bodyCircumference.bean.BodyCircumferenceSettingViewModel;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.view.activity.SimpleActivity;

import java.util.Collections;
import java.util.List;

public class BodyCircumferenceParamsSortActivity extends SimpleActivity {
    private BodyCircumferenceParamsSortActivityBinding mBinding;
    private BodyCircumferenceSettingViewModel mViewModel;
    private BodyCircumferenceParamsSortAdapter mAdapter;

    public  static void toActivity(Activity activity) {
        if (activity == null) return;
        Intent intent = new Intent(activity, BodyCircumferenceParamsSortActivity.class);
        activity.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = BodyCircumferenceParamsSortActivityBinding.inflate(LayoutInflater.from(this), null, false);
        setContentView(mBinding.getRoot());
        ScreenUtils.setupStatusBarStub(this, R.id.status_bar_stub);

        // The ViewModel is kept in this activity's store and built by AndroidViewModelFactory,
        // which supplies the Application.
        mViewModel = new ViewModelProvider(getViewModelStore(),
                ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()))
                .get(BodyCircumferenceSettingViewModel.class);

        initViews();
        observeModels();

    }

    private void initViews() {
        mBinding.backImg.setOnClickListener(v -> finish());
        mBinding.paramsItemList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The disabled list always comes from the main role, not a role chosen on another screen.
        mAdapter = new BodyCircumferenceParamsSortAdapter(this, mViewModel.getBodyCircumferenceSortList(), BodyCircumferenceDataEngine.getInstance(this)
                .getBodyCircumferenceParamsDisableList(Account.getInstance(this).getMainRoleInfo()));
        mBinding.paramsItemList.setAdapter(mAdapter);
        new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                // Swipe flags are 0, so only vertical drags start and onSwiped is never reached.
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
               int fromPos = viewHolder.getAdapterPosition();
               int targetPos = target.getAdapterPosition();
               List<BodyCircumferenceParamType> items = mAdapter.getItems();
               // Swaps only when both positions fall inside the adapter's list.
               if (items != null && fromPos < items.size() && targetPos < items.size()) {
                   // ItemTouchHelper calls onMove once per row crossed, so dragging item 0 to 2
                   // arrives as swaps (0,1) then (1,2), which together move the item and keep the
                   // others in order.
                   Collections.swap(items, fromPos, targetPos);
                   mAdapter.notifyItemMoved(fromPos, targetPos);
                   // The new order is written on every step, not only when the drag ends.
                   mViewModel.setBodyCircumferenceSortList(items);
               }
               // Returning true tells ItemTouchHelper the move was taken.
               return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

            }
        }).attachToRecyclerView(mBinding.paramsItemList);


    }

    private void observeModels() {

    }
}

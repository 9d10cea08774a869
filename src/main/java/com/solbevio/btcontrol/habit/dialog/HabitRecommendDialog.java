/*
 * Shows recommended habits in a two-column grid and marks those the current role already has as
 * disabled. The lists are loaded inside the Runnable given to ThreadUtil.executeThread, and the
 * adapter is created afterwards through a post on the root view, so the grid stays empty until
 * loading ends. Tapping a recommendation stores it, calls l and dismisses. getHabitRecommendBean
 * then returns the chosen bean, or null if none was tapped.
 */
package com.solbevio.btcontrol.habit.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.GridLayoutManager;

import com.solbevio.btcontrol.app.databinding.DialogHabitRecommendViewBinding;
import com.solbevio.btcontrol.habit.adapter.HabitRecommendAdapter;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.habit.HabitManager;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.habit.HabitEntity;
import com.solbevio.code.model.habit.HabitRecommendBean;
import com.solbevio.code.view.dialog.BottomDialog;

import java.util.List;

public class HabitRecommendDialog extends BottomDialog {

    private DialogHabitRecommendViewBinding binding;
    private HabitRecommendAdapter adapter;
    private Context context;
    private HabitRecommendBean habitRecommendBean;

    public HabitRecommendDialog(Context context) {
        super(context);
        this.context = context;

        initView();
    }

    private void initView() {
        binding = DialogHabitRecommendViewBinding.inflate(LayoutInflater.from(context), null, false);

        binding.closeBt.setOnClickListener(view -> {
            dismiss();
        });

        initRecycler();

        addView(binding.getRoot(), 0f, 0f, 0.8f);
    }

    private void initRecycler(){
        ThreadUtil.executeThread(new Runnable() {
            @Override
            public void run() {
                RoleInfo roleInfo = Account.getInstance(context).getMainRoleInfo();
                // Without main role info, both ids stay 0 and habits are fetched for those ids.
                long accountId = 0;
                long roleId = 0;
                if (roleInfo != null){
                    accountId = roleInfo.getAccount_id();
                    roleId = roleInfo.getId();
                }

                // The synchronous fetch runs inside the Runnable passed to
                // ThreadUtil.executeThread; UI work is posted back to the root view below.
                List<HabitEntity> dbList = HabitManager.getInstance(context).getAllHabitsSync(accountId, roleId);

                List<HabitRecommendBean> beans = HabitManager.getRecommnedList(context);

                // Recommendations already added as habits are shown disabled
                if (dbList != null){
                    for (HabitEntity entity : dbList) {
                        for (HabitRecommendBean recommendBean : beans) {
                            // The stored habit title must equal the recommendation's titleActual
                            // exactly, so a case difference keeps the recommendation enabled.
                            // Every pair is compared, so the cost grows with habits times
                            // recommendations.
                            if (entity.getTitle().equals(recommendBean.getTitleActual())){
                                recommendBean.setDisabled(true);
                            }
                        }
                    }
                }

                // View.post runs the adapter and layout setup on the UI thread, where views may be
                // touched.
                binding.getRoot().post(new Runnable() {
                    @Override
                    public void run() {
                        adapter = new HabitRecommendAdapter(context, new HabitRecommendAdapter.Callback() {
                            @Override
                            public void onClick(HabitRecommendBean bean) {
                                // The bean is stored before l.onClick runs, so
                                // getHabitRecommendBean already returns it there.
                                habitRecommendBean = bean;
                                if (l != null){
                                    l.onClick(binding.recyclerView);
                                }
                                dismiss();
                            }
                        }, beans);
                        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
                        binding.recyclerView.setAdapter(adapter);
                    }
                });

            }
        });

    }

    public HabitRecommendBean getHabitRecommendBean() {
        return habitRecommendBean;
    }
}

/*
 * Shows a plan in progress as a list with a header and weekly rows. initData sets up the adapter
 * at once with an empty list, so the header appears straight away. It then shows a loading dialog
 * that cannot be cancelled and queries the week rows on a background thread, from the plan's start
 * time up to now. The result is posted back through a main-thread Handler. mLoadDialog is shared
 * between that callback and onDestroyView. The callback applies its data only if its own dialog is
 * still the current one, so a result that arrives after the view has been destroyed or rebuilt is
 * dropped.
 */
package com.solbevio.btcontrol.exercise_plan.plan_state;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.exercise_plan.viewmodle.PlanSetViewModle;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.room.plan.PlanBean;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.view.activity.LazyFragment;
import com.solbevio.code.view.dialog.LoadDialog;

import java.util.LinkedList;
import java.util.List;

public class PlanStatingFragment extends LazyFragment {
    @BindView(R.id.list)
    RecyclerView list;
    Unbinder unbinder;
    private PlanSetViewModle planSetViewModle;
    /**
     * Bound to the main looper, so anything posted from the worker thread touches the adapter and
     * dialog on the UI thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * The dialog for the load that is still pending, or null when there is none. The post-back
     * callback uses it to check whether its result is still wanted.
     */
    private LoadDialog mLoadDialog;

    public static PlanStatingFragment newInstance(PlanBean planBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("PLAN_DATA", planBean);
        PlanStatingFragment planStatingFragment = new PlanStatingFragment();
        planStatingFragment.setArguments(bundle);
        return planStatingFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mParentView = inflater.inflate(R.layout.plan_stating, container, false);
        unbinder = ButterKnife.bind(this,mParentView);
        initData();
        return mParentView;
    }

    private void initData() {
        Bundle bundle = getArguments();
        if(bundle != null){
            PlanBean planBean = bundle.getParcelable("PLAN_DATA");
            planSetViewModle = ViewModelProviders.of(this).get(PlanSetViewModle.class);
            RoleInfo roleInfo = Account.getInstance(getContext()).getRoleInfo();
            // The end of the query range is the current time, in the same format the plan's times
            // are reformatted from.
            String endTime = TimeUtil.getCurDate("yyyy-MM-dd HH:mm:ss");
            List<PlanStateWeekBean> planStateWeekBeanList = new LinkedList<>();
            PlanStatingAdapter planStatingAdapter = new PlanStatingAdapter(getActivity(), planBean);
            list.setLayoutManager(new LinearLayoutManager(getActivity()));

            // An empty list goes in first, so the list shows only the header until the background
            // query returns.
            planStatingAdapter.setData(planStateWeekBeanList);
            list.setAdapter(planStatingAdapter);

            LoadDialog.Builder builder = new LoadDialog.Builder(getActivity());
            // Back and outside taps cannot close the dialog, so it stays up until the posted
            // callback or onDestroyView dismisses it.
            builder.setCancelable(false);
            builder.setCancelOutside(false);
            builder.setMessage(getString(R.string.loading));
            LoadDialog loadDialog = builder.create();
            // Stored before the worker starts, so both the callback and onDestroyView can tell
            // which load is pending.
            mLoadDialog = loadDialog;
            if (loadDialog != null) {
                loadDialog.show();
            }
            // The context is captured on the main thread before the worker starts, and the worker
            // uses this captured value.
            final Context context = getContext();

            ThreadUtil.executeThread(new Runnable() {
                @Override
                public void run() {
                    // The query runs on the worker thread; only the finished list is passed back
                    // to the main thread.
                    List<PlanStateWeekBean> data = planSetViewModle.qureDurationData(context,roleInfo,planBean,planBean.getStart_time(), endTime);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // If onDestroyView has set mLoadDialog to null, or a newer view has
                            // stored a different dialog, the two values differ and the stale
                            // result is discarded.
                            if (loadDialog != mLoadDialog) return;
                            planStatingAdapter.setData(data);
                            if (loadDialog != null) {
                                loadDialog.dismiss();
                            }
                            // Cleared so that onDestroyView does not dismiss this dialog a second
                            // time.
                            mLoadDialog = null;
                        }
                    });
                }
            });

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissing and clearing the dialog here also makes a callback that arrives later fail
        // its identity check and skip the update.
        if (mLoadDialog != null) {
            mLoadDialog.dismiss();
            mLoadDialog = null;
        }
        unbinder.unbind();
    }
}

/*
 * Shows today's medicine reminders as a first-visit guide, an empty state or a list. On creation
 * it reads whether this screen was opened before, makes sure today's reminders are written to the
 * database, loads them for the current account and picks one of three layouts. The stored flag is
 * then saved as true, so the guide appears only until the fragment is next created. An EventBus
 * message carrying a reminder entity reloads the data and the layout.
 */
package com.solbevio.btcontrol.mc.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.mc.activity.McRemindAddActivity;
import com.solbevio.btcontrol.mc.adapter.McRemindRecyclerviwAdapter;
import com.solbevio.btcontrol.mc.utils.McUtils;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.McTodayMedicineDB;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.McTodayRemindEntity;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.code.view.activity.LazyFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class McRemindFragment extends LazyFragment {

    private static final String TAG = "McRemindFragment";

    @BindView(12410)
    LinearLayout firstLayout;
    @BindView(9974)
    TextView addBto2;
    @BindView(15874)
    RecyclerView recyclerView;
    @BindView(9973)
    TextView addBto1;
    @BindView(15294)
    LinearLayout nullLayout;
    @BindView(10576)
    ImageView backBto;
    @BindView(17432)
    LinearLayout titleLayout;
    @BindView(17434)
    TextView titleText;
    Unbinder unbinder;
    McRemindRecyclerviwAdapter adapter;
    /**
     * The stored flag as read at creation; it stays false for the life of this view even after the
     * flag is saved, so the empty state keeps showing the guide until the fragment is recreated.
     */
    private boolean isClick;

    List<McTodayRemindEntity> allData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mParentView = inflater.inflate(R.layout.fragment_mc_remind, container, false);
        unbinder = ButterKnife.bind(this, mParentView);
        EventBus.getDefault().register(this);
        isClick = Account.getInstance(getActivity()).getMcReadIsClick();
        // Pads the title by the status bar height so it sits below the bar.
        titleLayout.setPadding(0, ScreenUtils.getStatusBarHeight(getContext()), 0, 0);
        titleText.setText(TimeUtil.dateFormatChange(TimeUtil.getCurDate(), "yyyy-MM-dd", "yyyy年MM月dd日 EEEE"));
        // Set here, then possibly overridden by refrshDataView inside initDataLayout.
        firstLayout.setVisibility(isClick ? View.GONE : View.VISIBLE);
        initDataLayout();
        // Saved after the layout was chosen, so this first display still uses the old value.
        Account.getInstance(getActivity()).setMcReadIsClick(true);
        return mParentView;
    }

    private void initDataLayout() {
        // When today's reminders are not marked as synchronized, they are written to the database
        // first, so the query below sees them.
        if (!Account.getInstance(getActivity()).getMcTodayDataIsSynch()) {
            McUtils.writeTodayToDb(getActivity());
        }
        allData = McTodayMedicineDB.getInstance(getActivity()).findAllEntityByTime(Account.getInstance(getActivity()).getAccountInfo().getId());
        LogUtil.i(TAG, "allData:" + allData.toString() + "+size+" + allData.size());
        refrshDataView();
    }

    public void refrshDataView() {
        // With no data, a first visit shows the guide and later visits show the empty layout; with
        // data, only the list is shown.
        if (allData.size() == 0) {
            if (!isClick) {
                firstLayout.setVisibility(View.VISIBLE);
                nullLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
            } else {
                firstLayout.setVisibility(View.GONE);
                nullLayout.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        } else {
            firstLayout.setVisibility(View.GONE);
            nullLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // Each refresh that has data builds a new layout manager and adapter instead of
            // updating the old ones.
            initRecyclerview();
        }

    }

    private void initRecyclerview() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new McRemindRecyclerviwAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        adapter.setEntities(allData);
    }

    @OnClick({9974, 9973, R.id.backBto})
    public void onViewClicked(View view) {
        // Identifies the clicked view by comparing it with the bound fields, so it depends on the
        // binding having set them.
        if (view == backBto) {
            ((CommonWhiteActivity) getActivity()).onFinish(null);
        } else if (view == addBto2 || view == addBto1) {
            // Opens the add screen with false and an empty date, unlike the calendar screen, which
            // passes its selected day.
            McRemindAddActivity.startMcRemindAddActivity(getActivity(), false, "", null);
        }
    }

    public void uploadMedicine(McTodayRemindEntity entity) {
        // Records the entity's medicine with the current time in yyyy-MM-dd HH:mm:ss form.
        McUtils.uploadDrinkMedicine(getActivity(), TimeUtil.getCurDate("yyyy-MM-dd HH:mm:ss"), entity.getMedicine());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetRemindMedicine(McTodayRemindEntity object) {
        // Any such message reruns the sync check, the query and the layout choice; the entity's
        // contents are not read.
        initDataLayout();
    }
}

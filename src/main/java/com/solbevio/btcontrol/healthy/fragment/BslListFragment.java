/*
 * Shows one role's stored glucose-meter records for one measurement type, read from BGlucoseDB and
 * handed to BSListAdapter. The type and role come from the fragment arguments. roleChange,
 * typeChage and any BGlucoseEntity posted on the EventBus all reload the list through getData.
 * Deleting asks for confirmation first. A record that holds more than one type value only has the
 * current type cleared, then is saved and uploaded. Otherwise the record is removed whole. Either
 * way the entity is posted as an event and dropped from the shown list.
 */
package com.solbevio.btcontrol.healthy.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.healthy.adapter.BSListAdapter;
import com.solbevio.btcontrol.homePage.DataProcessor;
import com.solbevio.code.code.db.BGlucoseDB;
import com.solbevio.code.model.BGlucoseEntity;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.theme.button.ButtonStyle;
import com.solbevio.code.view.activity.LazyFragment;
import com.solbevio.code.view.complexlistview.LRecyclerView;
import com.solbevio.code.view.dialog.common.TwoOptionMsgDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BslListFragment extends LazyFragment implements BSListAdapter.BslCallback {
    private static final String CURR_TYPE = "CURR_TYPE";
    private static final String CURR_ROLE = "CURR_ROLE";

    private View rootView;
    LRecyclerView histoyDataList;
    private BSListAdapter bpListAdapter;
    private LinearLayoutManager linearLayoutManager;
    LinearLayout emptyLayout;
    TextView emptyTipText;

    private int currType;
    private RoleInfo currRole;

    /**
     * The rows currently given to the adapter; delete removes from this same list before passing
     * it back.
     */
    List<BGlucoseEntity> bGlucoseEntities;

    public RoleInfo getCurrRole() {
        return currRole;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_bg_list, container, false);
        // Registration is paired with the unregister in onDestroyView, so events reach the
        // fragment only while its view exists.
        EventBus.getDefault().register(this);
        // getArguments() is only filled when the fragment was built through newInstance; without
        // those arguments this line fails.
        currType = getArguments().getInt(CURR_TYPE);
        currRole = getArguments().getParcelable(CURR_ROLE);
        initView();
        // initView must run first, because getData passes the rows to the adapter that initView
        // creates.
        getData();
        return rootView;
    }

    /**
     * Replaces the held list with a fresh query for the current type and role, and passes the type
     * along so the adapter knows which value to show.
     */
    private void getData() {
        bGlucoseEntities = getTypeData();
        bpListAdapter.setData(bGlucoseEntities, currType);
    }

    public void roleChange(RoleInfo roleInfo) {
        this.currRole = roleInfo;
        getData();
    }

    public void typeChage(int type) {
        this.currType = type;
        getData();
    }

    public static BslListFragment newInstance(int type, RoleInfo roleInfo) {
        Bundle args = new Bundle();
        args.putInt(CURR_TYPE, type);
        args.putParcelable(CURR_ROLE, roleInfo);
        BslListFragment fragment = new BslListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initView() {
        histoyDataList = rootView.findViewById(R.id.histoy_data_list);
        emptyLayout = rootView.findViewById(R.id.emptyLayout);
        emptyTipText = rootView.findViewById(R.id.emptyTipText);
        // The empty tip is chosen once here from the starting type; typeChage reloads rows but
        // does not call getTypeNullTip again.
        emptyLayout.setVisibility(View.VISIBLE);
        emptyTipText.setText(getTypeNullTip());
        histoyDataList.setEmptyView(emptyLayout);
        bpListAdapter = new BSListAdapter(getActivity(), this, this);
        linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        histoyDataList.setLayoutManager(linearLayoutManager);
        histoyDataList.setAdapter(bpListAdapter);
    }

    /**
     * Each of the three named types has its own query. Any other type value falls through to the
     * ketone query.
     */
    public ArrayList<BGlucoseEntity> getTypeData() {
        if (currType == BGlucoseEntity.BSL_BSL) {
            return BGlucoseDB.getInstance(getActivity()).findRoleDatasByBsl(currRole);
        } else
            if (currType == BGlucoseEntity.BSL_UA) {
            return BGlucoseDB.getInstance(getActivity()).findRoleDatasByUa(currRole);
        } else
            if (currType == BGlucoseEntity.BSL_CHO) {
            return BGlucoseDB.getInstance(getActivity()).findRoleDatasByCho(currRole);
        }
        return BGlucoseDB.getInstance(getActivity()).findRoleDatasByKeton(currRole);
    }

    /**
     * Uses the same type order as getTypeData, so the empty tip matches the query; unknown types
     * get the ketone tip.
     */
    public int getTypeNullTip() {
        if (currType == BGlucoseEntity.BSL_BSL) {
            return R.string.bpInvalidTime2;
        } else if (currType == BGlucoseEntity.BSL_UA) {
            return R.string.bsl_ua_null_tip;
        } else if (currType == BGlucoseEntity.BSL_CHO) {
            return R.string.bsl_cho_null_tip;
        }
        return R.string.bsl_keton_null_tip;
    }

    /**
     * Runs on the main thread for any posted BGlucoseEntity, including the one delete posts, and
     * reloads the rows from the database.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetBsl(BGlucoseEntity event) {
        getData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void delete(final BGlucoseEntity glucoseEntity) {
        new TwoOptionMsgDialog.Builder(getActivity())
                .setTitle(R.string.reportDeleteTip)
                .setOkStyle(ButtonStyle.Alert)
                .setOkText(R.string.delete)
                .setCallback(new TwoOptionMsgDialog.Callback() {
                    @Override
                    public void onOk() {
                        // For example, a record holding a glucose value and a uric-acid value has
                        // a count of 2. Deleting while on the uric-acid type sets only that value
                        // to 0f and keeps the glucose reading.
                        if (glucoseEntity.getTypeValueCount() > 1) {
                            glucoseEntity.setTypeValue(currType, 0f);
                            glucoseEntity.setHandlerType(3);
                            glucoseEntity.setUpdate(1);
                            BGlucoseDB.getInstance(getActivity()).modify(glucoseEntity);
                            DataProcessor.AddedWeightData.upLoadData(getActivity(),glucoseEntity);
                        } else {
                            DataProcessor.init(getActivity()).remove(glucoseEntity);
                            glucoseEntity.setHandlerType(1);
                        }
                        // Other subscribers, and this fragment's own resetBsl, see the change
                        // through this event.
                        EventBus.getDefault().post(glucoseEntity);
                        bGlucoseEntities.remove(glucoseEntity);
                        // Sends the shortened list to the adapter without another database query.
                        bpListAdapter.setData(bGlucoseEntities, currType);
                    }

                    @Override
                    public void onCancel() {

                    }
                }).create().show();
    }
}

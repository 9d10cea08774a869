/*
 * Lists the current account's temporary blood-glucose readings from BloodTmpDB inside
 * MatchingActivity, one row at a time, with no select-all. Each row can be deleted after a
 * confirmation dialog, or matched through MatchBslDialog. When matched, the reading leaves the
 * list, and the resulting BGlucoseEntity is stored in BGlucoseDB and uploaded. Every removal is
 * followed by reporting the new list size to the activity. addRole forwards to the matching dialog
 * while it is on screen.
 */
package com.solbevio.btcontrol.bluettooth.report.nnew;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.adapter.MatchingBslRecyclerAdapter;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.bluettooth.MatchingActivity;
import com.solbevio.btcontrol.dialog.MatchBslDialog;
import com.solbevio.btcontrol.homePage.DataProcessor;
import com.solbevio.btlib.blood.model.BloodBean;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.BGlucoseDB;
import com.solbevio.code.code.db.BloodTmpDB;
import com.solbevio.code.model.BGlucoseEntity;
import com.solbevio.code.theme.button.ButtonStyle;
import com.solbevio.code.view.activity.LazyFragment;
import com.solbevio.code.view.dialog.common.TwoOptionMsgDialog;

import java.util.ArrayList;

public class BslMatchingFragment extends LazyFragment {
    private View rootView;
    MatchingActivity activity;
    TextView allCheckText;
    RecyclerView recyclerView;
    private MatchingBslRecyclerAdapter adapter;
    private ArrayList<BloodBean> entities;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_matching, container, false);

        // The host must be a MatchingActivity, or this cast throws.
        activity = (MatchingActivity) getActivity();
        allCheckText = rootView.findViewById(R.id.allCheckText);
        // Hidden because this list works one item at a time and has no select-all behaviour.
        allCheckText.setVisibility(View.GONE);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        instanceRecyclerview();
        setActivityCount();
        return rootView;
    }

    private void instanceRecyclerview() {
        entities = BloodTmpDB.getInstance(getActivity()).findALLBsl(Account.getInstance(getActivity()).getAccountInfo().getId());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MatchingBslRecyclerAdapter(getActivity(), this);
        adapter.setData(entities);
        recyclerView.setAdapter(adapter);
    }

    public void setActivityCount() {
        // Passes 2 where BpMatchingFragment passes 1.
        activity.setCountText(2, entities.size());
    }

    /**
     * The reading is removed only when the user confirms; cancelling leaves the list unchanged.
     */
    public void deleteBlood(final BloodBean bloodBean) {
        new TwoOptionMsgDialog.Builder(getActivity())
                .setTitle(R.string.reportDeleteTip)
                .setOkText(R.string.delete)
                .setOkStyle(ButtonStyle.Alert)
                .setCallback(new TwoOptionMsgDialog.Callback() {
                    @Override
                    public void onOk() {
                        adapter.removeSelect(bloodBean);
                        setActivityCount();
                    }

                    @Override
                    public void onCancel() {

                    }
                }).create().show();

    }

    /**
     * Keeps the most recently opened matching dialog so addRole can reach it later.
     */
    MatchBslDialog matchBslDialog;

    public void matchBloodBean(final BloodBean bloodBean) {
        matchBslDialog = new MatchBslDialog(activity, bloodBean, new MatchBslDialog.MatchBslCallback() {
            @Override
            public void matchBloodBeal(BGlucoseEntity bGlucoseEntity) {
                // The row leaves the list and the count updates before the matched entity is
                // stored and uploaded.
                adapter.removeSelect(bloodBean);
                setActivityCount();
                BGlucoseDB.getInstance(activity).create(bGlucoseEntity);
                DataProcessor.AddedWeightData.upLoadData(activity,bGlucoseEntity);
            }
        });
        matchBslDialog.show();

    }

    public void addRole() {
        // Forwards only while a dialog exists and is showing; otherwise the call does nothing.
        if(matchBslDialog!=null&&matchBslDialog.isShowing()){
            matchBslDialog.addRole();
        }
    }
}

/*
 * Lists the current account's temporary blood-pressure readings from BloodTmpDB for matching or
 * deletion inside MatchingActivity. The user selects rows in MatchingBpRecyclerAdapter, optionally
 * with the select-all text. fillData converts each selected reading for a chosen role, stores the
 * results in BPressDB, uploads them and removes them from the list. deleteData removes the
 * selection without saving it. After every change the fragment reports the list size back to the
 * activity and keeps the delete icon and select-all state in step with the selection.
 */
package com.solbevio.btcontrol.bluettooth.report.nnew;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.adapter.MatchingBpRecyclerAdapter;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.bluettooth.MatchingActivity;
import com.solbevio.btcontrol.healthy.bean.BpBsDataParser;
import com.solbevio.btcontrol.homePage.DataProcessor;
import com.solbevio.btlib.blood.model.BloodBean;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.BPressDB;
import com.solbevio.code.code.db.BloodTmpDB;
import com.solbevio.code.model.PutBase;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.view.activity.LazyFragment;

import java.util.ArrayList;

public class BpMatchingFragment extends LazyFragment implements View.OnClickListener {
    private View rootView;
    MatchingActivity activity;
    TextView allCheckText;
    RecyclerView recyclerView;
    private MatchingBpRecyclerAdapter adapter;
    private ArrayList<BloodBean> entities;
    private boolean allCheck;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_matching, container, false);

        // The host must be a MatchingActivity, or this cast throws; later calls such as
        // setCountText and setDeleteIconSelect depend on it.
        activity = (MatchingActivity) getActivity();
        allCheckText = rootView.findViewById(R.id.allCheckText);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        instanceRecyclerview();
        allCheckText.setOnClickListener(this);
        setActivityCount();
        return rootView;
    }

    private void instanceRecyclerview() {
        // Readings are loaded once, when the view is created, for the id of the current account.
        entities = BloodTmpDB.getInstance(getActivity()).findALLBpress(Account.getInstance(getActivity()).getAccountInfo().getId());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MatchingBpRecyclerAdapter(getActivity(), this);
        adapter.setData(entities);
        recyclerView.setAdapter(adapter);
    }

    public void checkDeleteIcon() {
        // The delete icon is enabled when anything is selected. Select-all shows as checked only
        // when the selection size equals the entity count, for example 5 of 5 selected gives true
        // and 3 of 5 gives false.
        ArrayList<BloodBean> select = adapter.getSelect();
        activity.setDeleteIconSelect(select.size() > 0);
        if (select.size() == entities.size()) {
            allCheck = true;
        } else {
            allCheck = false;
        }
        allCheckText.setSelected(allCheck);
    }


    public void setActivityCount() {
        // Reports the list size to the activity, passing 1 where BslMatchingFragment passes 2.
        activity.setCountText(1, entities.size());
    }

    public void fillData(RoleInfo user) {
        ArrayList<BloodBean> select = adapter.getSelect();
        // Nothing is converted, saved or uploaded when no row is selected; the user only sees a
        // tip.
        if (select.isEmpty()) {
            showToast(R.string.match_data_get_tip);
            return;
        }
        ArrayList<PutBase> bps = new ArrayList<>();
        for (BloodBean item : select) {
            // Each selected reading is converted with the same chosen role.
            PutBase put = BpBsDataParser.create(activity).onDeviceBpData(item, user);
            bps.add(put);
        }
        // The converted records are stored locally, then uploaded, and only then removed from the
        // list, after which the count is refreshed.
        BPressDB.getInstance(getActivity()).create(bps);
        DataProcessor.AddedWeightData.upLoadData(getActivity(), bps);
        adapter.removeSelect(select);
        setActivityCount();
    }

    @Override
    public void onClick(View v) {

        // Flipping the flag drives checkAll; checkDeleteIcon then recomputes it from the real
        // selection, so an empty list ends up reporting all-checked (0 equals 0).
        allCheck = !allCheck;
        adapter.checkAll(allCheck);
        checkDeleteIcon();

    }

    public void deleteData() {
        // Removes the selected rows without saving them anywhere, then refreshes the count.
        adapter.removeSelect(adapter.getSelect());
        setActivityCount();
    }
}

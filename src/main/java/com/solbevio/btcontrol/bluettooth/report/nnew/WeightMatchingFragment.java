/*
 * Lists the account's pending scale readings from a temporary table and lets the user pick rows to
 * assign to a role or to delete. MatchingActivity is the host: the fragment reports the row count
 * and the delete-icon state to it, and it calls fillData or deleteData. Assigning a selection
 * turns each reading into a weight record and fills in fat values. The records are then stored and
 * uploaded, and the rows are dropped from the list. The select-all click and checkDelete share the
 * allCheck flag, which checkDelete recomputes from the adapter's selection.
 */
package com.solbevio.btcontrol.bluettooth.report.nnew;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.adapter.MatchingWeightRecyclerAdapter;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.bluettooth.MatchingActivity;
import com.solbevio.btcontrol.helper.WeighDataParser;
import com.solbevio.btcontrol.homePage.DataProcessor;
import com.solbevio.btlib.lefu.LeFuHengQiCloudV3Manager;
import com.solbevio.btlib.model.ScaleInfo;
import com.solbevio.btlib.util.CsBtUtil_v11;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.DeviceManageTool;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.db.WeightTmpDB;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.PutBase;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightTmpEntity;
import com.solbevio.code.view.activity.LazyFragment;

import java.util.ArrayList;

public class WeightMatchingFragment extends LazyFragment implements View.OnClickListener {

    private MatchingWeightRecyclerAdapter adapter;
    /**
     * Loaded once in instanceRecyclerview and handed to the adapter. checkDelete and
     * setActivityCount compare against its size.
     */
    private ArrayList<WeightTmpEntity> entities;
    TextView allCheckText;
    RecyclerView recyclerView;
    MatchingActivity activity;
    private View rootView;
    private boolean allCheck;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_matching, container, false);
        // The cast requires the host to be MatchingActivity.
        activity = ((MatchingActivity) getActivity());
        allCheckText = rootView.findViewById(R.id.allCheckText);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        allCheckText.setOnClickListener(this);
        instanceRecyclerview();
        // Must follow instanceRecyclerview, which sets entities.
        setActivityCount();
        return rootView;
    }

    private void instanceRecyclerview() {
        entities = WeightTmpDB.getInstance(getActivity()).findALL(Account.getInstance(getActivity()).getAccountInfo().getId());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MatchingWeightRecyclerAdapter(getActivity(), this);
        adapter.setData(entities);
        recyclerView.setAdapter(adapter);
    }

    public void fillData(RoleInfo info) {
        ArrayList<WeightTmpEntity> select = adapter.getSelect();
        // With nothing selected, only a toast is shown and nothing is stored.
        if (select.isEmpty()) {
            showToast(R.string.match_data_get_tip);
        } else {
            ArrayList<PutBase> weightEntities = new ArrayList<>();
            // Fetched once outside the loop. With no common scale, the impedance decoding below is
            // skipped for every reading.
            ScaleInfo scaleInfo = (ScaleInfo) DeviceManageTool.getInstance(getActivity()).getCommonDevice(DeviceManageTool.TYPE_BLE_WEIGHT_SCALE);
            for (WeightTmpEntity entity : select) {
                if (scaleInfo != null && scaleInfo.getProcotalType().equalsIgnoreCase(CsBtUtil_v11.Protocal_Type.LEFUCloudV3.toString())) {
                    // For the LEFUCloudV3 protocol, the raw impedance is decoded before the weight
                    // entity is taken. The decoding uses the role's age from the birthday, the
                    // height, a sex flag (1 when the sex matches a fixed string, otherwise 0) and
                    // the reading's weight.
                    entity.setImpedance(LeFuHengQiCloudV3Manager.INSTANCE.impedanceDecode((int) entity.getImpedance(), TimeUtil.getAgeThroughBirthday(info.getBirthday()), info.getHeight(), info.getSex().equals("\u7537") ? 1 : 0, entity.getWeight()));
                }
                weightEntities.add(entity.getWeightEntity());
            }
            // Runs on the whole list before it is saved and uploaded, so both steps receive the
            // same filled-in entities.
            WeighDataParser.create(getActivity()).fillFatWithImpedance(weightEntities, info);
            WeightDataDB.getInstance(getActivity()).create(weightEntities);
            DataProcessor.AddedWeightData.upLoadData(getActivity(), weightEntities);
            // Rows leave the list only after the save and upload calls return.
            adapter.removeSelect(select);
        }
    }

    public void deleteData() {
        adapter.removeSelect(adapter.getSelect());
    }

    public void checkDelete() {
        ArrayList<WeightTmpEntity> select = adapter.getSelect();
        activity.setDeleteIconSelect(select.size() > 0);
        // All-checked means the selection covers every row. With no rows, 0 equals 0, so the
        // select-all text shows as selected.
        if (select.size() == entities.size()) {
            allCheck = true;
        } else {
            allCheck = false;
        }
        allCheckText.setSelected(allCheck);
    }

    public void setActivityCount() {
        activity.setCountText(0, entities.size());
    }

    @Override
    public void onClick(View v) {
        // Flips allCheck and applies it to every row. checkDelete then recomputes the flag from
        // the actual selection and updates the host's delete icon.
        adapter.checkAll(allCheck = !allCheck);
        checkDelete();
    }
}

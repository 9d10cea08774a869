/*
 * Lets the user view and edit one role's body-circumference record for a single date. The date
 * comes from the fragment arguments or from the time picker. loadDateEntity reads the stored
 * record for the current role and that date, keeps a clone of it as the unedited baseline, and
 * passes the live entity to the list adapter. sureClick compares the live entity with the clone
 * and then rejects the input, accepts it without writing, removes the stored record, or fills
 * blank fields from the old record and saves and uploads it. Each outcome that writes data
 * broadcasts a change.
 */
package com.solbevio.btcontrol.homePage;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solbevio.btcontrol.adapter.BodyroundRecyclerViewAdapter;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.bluettooth.report.nnew.BodyroundDetailDialog;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.BodyRoundDB;
import com.solbevio.code.code.listener.SelectBloodTimeListener;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.sport.BodyRoundEntity;
import com.solbevio.code.view.activity.LazyFragment;
import com.solbevio.code.view.blood.SelectBloodTimeDialog;

public class AddBodyroundFragment extends LazyFragment implements SelectBloodTimeListener {

    private final static String TAG = "AddBodyroundFragment";

    /**
     * Create the fragment through this factory, because onCreate reads the date back from the
     * "currDate" argument stored here.
     */
    public static AddBodyroundFragment newInstance(String date) {
        AddBodyroundFragment f = new AddBodyroundFragment();
        Bundle bundle = new Bundle();
        bundle.putString("currDate", date);
        f.setArguments(bundle);
        return f;
    }

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.timeText)
    TextView timeText;
    @BindView(R.id.measureText)
    TextView measureText;

    private BodyroundRecyclerViewAdapter adapter;
    BodyroundDetailDialog bodyroundDetailDialog;
    private String currData;
    private RoleInfo currRoleInfo;
    /**
     * The live record handed to the adapter. sureClick validates this entity, saves it and uploads
     * it.
     */
    private BodyRoundEntity currEntity;
    /**
     * A snapshot taken at each load. sureClick uses it as the baseline, and checkOldValue copies
     * its values into fields left at zero.
     */
    private BodyRoundEntity cloneEntity;
    Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currData = getArguments().getString("currDate");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mParentView = inflater.inflate(R.layout.fragment_add_bodyround, container, false);
        unbinder = ButterKnife.bind(this, mParentView);
        initRecyclerView();
        // Read the role before loadDateEntity, because the query there is keyed by its id.
        currRoleInfo = Account.getInstance(getActivity()).getRoleInfo();
        loadDateEntity();
        return mParentView;
    }

    /**
     * Needs the adapter from initRecyclerView and currRoleInfo to be set. The clone is made before
     * the adapter gets currEntity, so it keeps the values as they were loaded.
     */
    private void loadDateEntity() {
        judgeEnableFormTime();
        refrshTimeText();
        currEntity = BodyRoundDB.getInstance(getActivity()).findRoleDataByRoleIdAndTime(currRoleInfo.getId(), currData);
        cloneEntity = (BodyRoundEntity) currEntity.clone();
        adapter.setEntity(currEntity, currData);
    }

    public void refrshTimeText() {
        timeText.setText(getString(R.string.bsl_hand_time_tip, currData));
    }

    @OnClick(R.id.timeText)
    public void onViewClicked() {
        // The picker returns its choice through timeResult, which reloads the record for the new
        // day.
        new SelectBloodTimeDialog(getActivity(), TimeUtil.getOneYearDateString(), false , this).showAtLocation(timeText, Gravity.BOTTOM, 0, 0);
    }

    private void initRecyclerView() {
        adapter = new BodyroundRecyclerViewAdapter(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.measureText})
    public void onClick(View view) {
        if (view == measureText) {
            // The first click creates and shows the dialog. Later clicks dismiss the same instance
            // and show it again.
            if (bodyroundDetailDialog == null) {
                bodyroundDetailDialog = new BodyroundDetailDialog();
                bodyroundDetailDialog.show(getActivity().getSupportFragmentManager(), "");
            } else {
                bodyroundDetailDialog.dismiss();
                bodyroundDetailDialog.show(getActivity().getSupportFragmentManager(), "");
            }
        }
    }

    /**
     * Returns false after a toast when the input is rejected. Returns true when nothing changed,
     * when a stored record was cleared and removed, or after a save. Positions 0 to 5 are read
     * through getValueFormPosition, and isEnable becomes true if any of them is above zero.
     */
    public boolean sureClick() {
        // Positions 0 to 5 are the six measurements, and at least one must be above zero unless
        // a stored record is being cleared.
        boolean isEnable = currEntity.getValueFormPosition(0) > 0;
        isEnable = currEntity.getValueFormPosition(1) > 0 || isEnable;
        isEnable = currEntity.getValueFormPosition(2) > 0 || isEnable;
        isEnable = currEntity.getValueFormPosition(3) > 0 || isEnable;
        isEnable = currEntity.getValueFormPosition(4) > 0 || isEnable;
        isEnable = currEntity.getValueFormPosition(5) > 0 || isEnable;

        // All values zero is allowed only when the loaded record had data and the edit emptied it.
        // For example, a clone with waistline 80 and a current entity with everything 0 passes
        // this check and reaches the removal below.
        if (!isEnable && (cloneEntity.isEmpty() || !currEntity.isEmpty())) {
            showToast(getString(R.string.food_input_over_zero));
            return false;
        }
        // An unchanged record is accepted with no database write and no broadcast.
        if (cloneEntity.equals(currEntity))
            return true;
        // Clearing every field of a stored record deletes that record instead of saving an empty
        // one.
        if (currEntity.isEmpty()) {
            DataProcessor.init(getActivity()).remove(cloneEntity);
            LocalBroadcastUtil.notifyBodyroundChange(getActivity());
            return true;
        }
        if (currEntity.fiveJudge()) {
            showToast(R.string.bodyround_max_small_tip);
            return false;
        }
        // Fills blanks before saving. For example, with clone waistline 80 and current waistline 0
        // and chest 90, the saved entity has waistline 80 and chest 90.
        checkOldValue();
        showToast(R.string.weightDateAddTip);
        LocalBroadcastUtil.notifyBodyroundChange(getActivity());
        // The update flag and perfectEntity, given the current date, are applied before the entity
        // is stored in BodyRoundDB and uploaded.
        currEntity.setUpdate(1);
        currEntity.perfectEntity(getActivity(), currData);
        BodyRoundDB.getInstance(getActivity()).create(currEntity);
        DataProcessor.AddedWeightData.upLoadData(getActivity(), currEntity);

        return true;
    }

    /**
     * Each of the six fields still at zero takes the clone's value, so a field the user left empty
     * does not erase an earlier measurement.
     */
    private void checkOldValue() {
        if (currEntity.getWaistline() == 0) {
            currEntity.setWaistline(cloneEntity.getWaistline());
        }
        if (currEntity.getChest() == 0) {
            currEntity.setChest(cloneEntity.getChest());
        }
        if (currEntity.getHipline() == 0) {
            currEntity.setHipline(cloneEntity.getHipline());
        }
        if (currEntity.getArm() == 0) {
            currEntity.setArm(cloneEntity.getArm());
        }
        if (currEntity.getThigh() == 0) {
            currEntity.setThigh(cloneEntity.getThigh());
        }
        if (currEntity.getShank() == 0) {
            currEntity.setShank(cloneEntity.getShank());
        }
    }

    /**
     * Builds "<date>日 <hour>:<minute>" and converts it with an output pattern that has no time
     * part, so only the day is kept. It then reloads the record for that day, which also replaces
     * the clone.
     */
    @Override
    public void timeResult(String date, int hour, int minute) {
        // The today label is matched by exact string and replaced with the current date in the
        // same pattern the picker uses for other days.
        boolean isToday = date.equals("今天");
        if (isToday) {
            date = TimeUtil.getCurDate("yyyy年MM月dd");
        }
        String data = date + "日 " + hour + ":" + minute;
        data = TimeUtil.dateFormatChange(data, "yyyy年MM月dd日 HH:mm", "yyyy-MM-dd");
        currData = data;
        loadDateEntity();
    }

    /**
     * Empty hook, run at the start of every load.
     */
    public void judgeEnableFormTime() {
    }

}

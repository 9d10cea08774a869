/*
 * Shows the account's roles in a grid so that a reading built on an earlier screen can be assigned
 * to one of them, or so that a new role can be added. A host first hands over the pending PutBase
 * through setPutBase and then pushes this fragment. A tap on a role writes the role and account
 * ids into the reading and runs handling for its type. It then saves the reading through
 * HomeDataManager and either switches the current role or records the data, before refreshing and
 * closing the host activity. The grid tile with no role behind it opens RoleAddActivity instead.
 */
package com.solbevio.btcontrol.homePage.datatype;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import com.solbevio.btcontrol.adapter.RoleAdapter;
import com.solbevio.btcontrol.account.role.RoleAddActivity;
import com.solbevio.btcontrol.account.role.STWeightInitActivity;
import com.solbevio.btcontrol.account.role.WeightInitActivity;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.helper.WeighDataParser;
import com.solbevio.btcontrol.helper.RecordHelper;
import com.solbevio.btcontrol.homePage.manager.HomeDataManager;
import com.solbevio.code.code.dao.BpDao;
import com.solbevio.code.code.dao.GlucoseDao;
import com.solbevio.code.code.business.AccountManager;
import com.solbevio.code.code.business.DataExistenceChecker;
import com.solbevio.code.model.DataType;
import com.solbevio.code.model.PutBase;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.view.ToastUtils;
import com.solbevio.code.view.activity.LazyFragment;

import java.util.ArrayList;

public class RoleSelecteFragment extends LazyFragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    private RoleSelecteViews views;

    private RoleAdapter adapter;

    private DataTypeActivity activity;

    /**
     * Pending reading to assign. It must be set through setPutBase before any role is tapped,
     * because onItemClick dereferences it without a check.
     */
    private PutBase putBase;

    /**
     * Snapshot of the roles taken when the view is created. The adapter shows this list, and the
     * add limit in onItemClick counts it.
     */
    private ArrayList<RoleInfo> roleList;

    private class RoleSelecteViews {
        ImageView cancelView;
        ImageView backView;
        GridView gridView;
    }

    public void setPutBase(PutBase putBase) {
        this.putBase = putBase;
    }

    @Override
    public void onClick(View v) {
        // Cancel ends the whole host activity and drops the pending reading. Back pops only this
        // fragment, so the previous add screen shows again.
        if (v == views.cancelView) {
            activity.finish();
        } else if (v == views.backView) {
            activity.popFragment();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.activity_role_selecte, container, false);

        // The host must be a DataTypeActivity or this cast fails; finish and popFragment below
        // rely on it.
        activity = (DataTypeActivity) getActivity();
        roleList = AccountManager.getInstance(activity).getRoleList();

        views = new RoleSelecteViews();

        views.cancelView = root.findViewById(R.id.match_role_cancel);
        views.backView = root.findViewById(R.id.match_role_back);
        views.gridView = root.findViewById(R.id.match_role_gridview);

        views.backView.setOnClickListener(this);
        views.cancelView.setOnClickListener(this);
        views.gridView.setOnItemClickListener(this);

        adapter = new RoleAdapter(activity, roleList, true);

        views.gridView.setAdapter(adapter);

        return root;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // getRoleAt yields null for the add tile, and that null is how the two branches below are
        // told apart.
        RoleInfo role = adapter.getRoleAt(position);

        if (role == null) {//增加项

            // With 9 or more roles listed, adding is refused with a toast; with 8 or fewer,
            // RoleAddActivity opens.
            if (roleList.size() > 8) {//最多增加8个其它成员

                ToastUtils.showMessage(activity, getString(R.string.myselfNoAdd), Toast.LENGTH_SHORT);
            } else {//添加其它成员

                Intent intent = new Intent(activity,
                        RoleAddActivity.class);

                // The bundle carries the pending reading and the int 2 under the key
                // "RoleAddActivity", and is itself stored in the intent under that same key.
                Bundle bundle = new Bundle();
                bundle.putParcelable("PutBase", putBase);
                bundle.putInt("RoleAddActivity", 2);

                intent.putExtra("RoleAddActivity", bundle);
                startActivity(intent);
            }

        } else {//是一个有效的成员

            // The ids are written before the type branches, so every save path below stores the
            // reading against the chosen role.
            putBase.setRole_id(role.getId());
            putBase.setAccount_id(role.getAccount_id());

            if (this.putBase.getMtype().equals(DataType.WEIGHT.getType())) { //修改体重数据

                // The weight branch relies on a weight-type PutBase being a WeightEntity;
                // parseForRole then fills in its values for this role.
                WeightEntity weightEntity = (WeightEntity) this.putBase;
                WeighDataParser.getInstance(activity).parseForRole(weightEntity, role);

                // A role whose initial weight is exactly 0.0f gets an init screen started, and the
                // code then carries on to save the reading and finish below. Unit code 1403 picks
                // STWeightInitActivity; any other code picks WeightInitActivity. REORDER_TO_FRONT
                // brings an existing instance forward instead of stacking another one.
                if (Float.compare(role.getWeight_init(), 0.0f) == 0) {

                    int weightUnit = DataExistenceChecker.getInstance(activity).getWeightUnit();

                    Intent intent = new Intent();

                    if (weightUnit == 1403) {

                        intent.setClass(activity, STWeightInitActivity.class);

                    } else {

                        intent.setClass(activity, WeightInitActivity.class);
                    }

                    intent.putExtra("type", "RoleSelecteActivity");

                    intent.putExtra(RoleInfo.ROLE_KEY, role);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                }
            } else if (putBase.getMtype().equals(DataType.BP.getType())) { //修改血压数据

                // If a matching blood-pressure record already exists, a toast is shown and the
                // early return leaves the reading unsaved and this screen open.
                if (BpDao.getInstance(activity).exists(putBase)) {
                    ToastUtils.showToast(activity, R.string.bpressAddTip, Toast.LENGTH_SHORT);
                    return;
                }
            } else if (putBase.getMtype().equals(DataType.BSL.getType())) { //修改血糖数据

                // Same duplicate check for glucose readings, with its own message.
                if (GlucoseDao.getInstance(activity).exists(putBase)) {
                    ToastUtils.showToast(activity, R.string.bglucoseAddTip, Toast.LENGTH_SHORT);
                    return;
                }
            }

            HomeDataManager.getInstance(activity).addData(putBase);

            // Picking a role other than the current one makes it current, and switchRole reloads
            // home data in the current data mode. Picking the current role records the reading
            // directly: weights go through recordWeight and everything else through recordData.
            if (role.getId() != AccountManager.getInstance(activity).getCurrentRole().getId()) {

                AccountManager.getInstance(activity).setCurrentRole(role);

                HomeDataManager.getInstance(activity).switchRole(
                        role, DataExistenceChecker.getInstance(
                                activity).getDataMode());
            } else {

                if (putBase.getMtype().equals(DataType.WEIGHT.getType())) {

                    RecordHelper.recordWeight(putBase);
                } else {

                    RecordHelper.recordData(putBase);
                }
            }

            // Runs on both paths, after addData and before the host closes.
            HomeDataManager.getInstance(activity).refreshData(putBase);

            activity.finish();
        }
    }
}

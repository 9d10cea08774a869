/*
 * Shows a three-column grid of report target items for the weight data that the parent
 * NewHomeFragment holds. onCreateView inflates and binds the layout, reads the parent's
 * WeightEntity and the current account's RoleInfo, then builds the list and the adapter from them.
 * initDate asks WeighDataParser for its items and keeps only those whose names match six
 * StandardSet entries. onDestroyView releases the bindings.
 */
package com.solbevio.btcontrol.homePage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solbevio.btcontrol.adapter.ReportTargetRecyclerAdapter;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.R2;
import com.solbevio.btcontrol.bluettooth.report.nnew.ReportTargetItem;
import com.solbevio.btcontrol.helper.WeighDataParser;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.view.activity.LazyFragment;

import java.util.ArrayList;
import java.util.List;

public class ReportTargetFragment extends LazyFragment implements ReportTargetRecyclerAdapter.ReportTargetItemCallBack {


    private static final String TAG = "BodyroundListFragment";
    public static final String TYPE = "type";


    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R2.id.layout_2)
    LinearLayout layout_2;


    ReportTargetRecyclerAdapter adapter;

    /**
     * Set in onCreateView and used in onDestroyView; ButterKnife bindings throw if unbind runs
     * twice.
     */
    Unbinder unbinder;

    private List<ReportTargetItem> items;
    private View rootView;
    private WeightEntity weightEntity;
    private RoleInfo roleInfo;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_recyclerview, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        // Precondition: the parent fragment must be a NewHomeFragment, or this cast throws
        // ClassCastException.
        weightEntity = ((NewHomeFragment)getParentFragment()).getWeightEntity();

        roleInfo = Account.getInstance(getActivity()).getRoleInfo();
        
        // Must run after weightEntity and roleInfo are set, because initDate reads both.
        initRecyclerView();

        return rootView;
    }


    private void initRecyclerView() {
        initDate();
        adapter = new ReportTargetRecyclerAdapter(getActivity(), items, this);
        // With three columns, six items matching the filter fill two rows of three.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerView.setAdapter(adapter);
    }


    public void initDate(){
        items = new ArrayList<>();
        WeighDataParser weighDataParser = WeighDataParser.create(getActivity());
        ArrayList<ReportTargetItem> axungeTargetItems = weighDataParser.getAxungeTargetItem(roleInfo, weightEntity);
        for (int i=0; i < axungeTargetItems.size(); i++) {
            ReportTargetItem item = axungeTargetItems.get(i);
            // The check uses == on the returned names, so an item passes only when its name is the
            // same object that getName() returns for one of the six entries.
            if(item.getName() == WeighDataParser.StandardSet.AXUNGE.getName()
                    ||item.getName() == WeighDataParser.StandardSet.GUMUSCLE.getName()
                    ||item.getName() == WeighDataParser.StandardSet.VISCERA.getName()
            		||item.getName() == WeighDataParser.StandardSet.WATER.getName()
                    ||item.getName() == WeighDataParser.StandardSet.METABOLISM.getName()
                    ||item.getName() == WeighDataParser.StandardSet.BONE.getName()){//脂肪,肌肉,水分,骨量,内脏,代谢只显示六个
                items.add(item);
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void itemClick(ReportTargetItem item) {

    }
}

/*
 * Lists one role's blood pressure records, newest pages appended as the user scrolls, ten records
 * per page. The field offset tracks where the last requested page starts, and getData appends that
 * page to entitys, so every reload must clear entitys and reset offset first. Tapping an item asks
 * for confirmation, deletes the record, announces it on EventBus with handler type 1 and shifts
 * offset back by one. Events with handler type 2 reload from the start and type 3 replace a loaded
 * record in place.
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
import com.solbevio.btcontrol.healthy.ItemOnClickListener;
import com.solbevio.btcontrol.healthy.adapter.BPListAdapter;
import com.solbevio.btcontrol.homePage.DataProcessor;
import com.solbevio.code.code.db.BPressDB;
import com.solbevio.code.model.BPressEntity;
import com.solbevio.code.model.PutBase;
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

public class BpListFragment extends LazyFragment {
    private static final String TAG = "BpListFragment";
    public static final String CURR_ROLE = "CURR_ROLE";
    private View rootView;
    private BPListAdapter bpListAdapter;
    private LRecyclerView recyclerView;
    private List<BPressEntity> entitys;
    private LinearLayoutManager linearLayoutManager;
    private RoleInfo roleInfo;
    private LinearLayout emptyView;
    private TextView emptyTv;
    /**
     * Start index of the last page requested; onLoadMore raises it by 10, the same as count, so
     * consecutive pages line up.
     */
    private int offset = 0;
    private int count = 10;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_bg_list, container, false);
        EventBus.getDefault().register(this);
        roleInfo = getArguments().getParcelable(CURR_ROLE);
        entitys = new ArrayList<>();
        initView();
        getData();
        return rootView;
    }

    public void roleChange(RoleInfo roleInfo) {
        this.roleInfo = roleInfo;
        // getData appends, so the list is cleared and offset reset before loading the first page
        // for the new role.
        entitys.clear();
        offset = 0;
        getData();
    }

    private void getData() {
        // Appends the page starting at offset; for example, after two load-more calls offset is 20
        // and records 20 to 29 are added.
        entitys.addAll(BPressDB.getInstance(getActivity()).findDatasByCount(roleInfo, offset, count));
        bpListAdapter.setData(entitys);
        recyclerView.setLoadState(LRecyclerView.STATE_LOAD_COMPLETE);
    }


    private void initView() {
        recyclerView = rootView.findViewById(R.id.histoy_data_list);
        emptyView = rootView.findViewById(R.id.emptyLayout);
        // The empty layout starts visible and is handed to the list as its empty view, with the
        // tip text set below.
        emptyView.setVisibility(View.VISIBLE);
        emptyTv = rootView.findViewById(R.id.emptyTipText);
        emptyTv.setText(getString(R.string.bpInvalidTime3));
        recyclerView.setEmptyView(emptyView);
        bpListAdapter = new BPListAdapter(getActivity());
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(bpListAdapter);
        recyclerView.addOnLReclerLoad(onLReclerLoad);
        bpListAdapter.setItemOnClickListener(new ItemOnClickListener() {
            @Override
            public void onItemClick(int position) {
                new TwoOptionMsgDialog.Builder(getActivity())
                        .setTitle(R.string.reportDeleteTip)
                        .setOkText(R.string.delete).setOkStyle(ButtonStyle.Alert)
                        .setCallback(new TwoOptionMsgDialog.Callback() {
                            @Override
                            public void onOk() {
                                // position comes from the adapter and indexes entitys, which is
                                // also the adapter's data.
                                if (entitys.size() > 0) {
                                    // Removes the record from storage, then flags it with handler
                                    // type 1 and posts it so other screens can refresh; this
                                    // fragment's own handler ignores type 1.
                                    DataProcessor.init(getActivity()).remove((PutBase) entitys.get(position));
                                    entitys.get(position).setHandlerType(1);
                                    EventBus.getDefault().post(entitys.get(position));
                                    // Removes by equality, the first element equal to the one at
                                    // position.
                                    entitys.remove(entitys.get(position));
                                    // One record fewer now precedes the unloaded ones: with
                                    // records 0 to 19 shown and offset 10, a delete makes offset
                                    // 9, so the next load-more starts at 19, which is the record
                                    // that was 20 before the delete.
                                    offset--;
                                    bpListAdapter.setData(entitys);
                                    recyclerView.setLoadState(LRecyclerView.STATE_LOAD_COMPLETE);
                                }
                            }

                            @Override
                            public void onCancel() {
                            }
                        }).create().show();

            }

            @Override
            public void onItemBsCalendarClick(float value, int position, String curTime) {

            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handBpRressEntity(BPressEntity entity) {
        // Type 2 discards all loaded pages and loads the first page again.
        if (entity.getHandlerType() == 2) {
            entitys.clear();
            offset = 0;
            getData();
        } else if (entity.getHandlerType() == 3) {
            // Found with indexOf, so by BPressEntity's equals; a record not among the loaded pages
            // is ignored.
            int index = entitys.indexOf(entity);
            if (index >= 0) {
                entitys.set(index, entity);
                bpListAdapter.setData(entitys);
            }
        }
    }


    public static BpListFragment newInstance(RoleInfo roleInfo) {
        BpListFragment fragment = new BpListFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(CURR_ROLE, roleInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    LRecyclerView.OnLReclerLoad onLReclerLoad = new LRecyclerView.OnLReclerLoad() {
        @Override
        public void onLoadMore() {
            recyclerView.setLoadState(LRecyclerView.STATE_LOADING);
            // Moves to the next page; getData then appends it to what is already shown.
            offset += 10;
            getData();
        }
    };


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onCreateView.
        EventBus.getDefault().unregister(this);
    }
}

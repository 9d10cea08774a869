/*
 * Lists the current role's body-measurement records from BodyRoundDB in a RecyclerView, and shows
 * an empty-state layout when there are none. The adapter calls back through BodyRoundImp:
 * clickItem opens a record in HandAddActivity, deleteItem removes one record after a confirm
 * dialog, and delete reports the current multi-selection, which the bottom delete bar then removes
 * in bulk. Both delete paths remove the record from storage through DataProcessor, drop it from
 * the in-memory list, send a local broadcast, refresh the adapter and recheck the empty state. The
 * parent page turns selection mode on and off through toDelete.
 */
package com.solbevio.btcontrol.homePage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solbevio.btcontrol.adapter.BodyroundListRecyclerAdapter;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.R2;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.BodyRoundDB;
import com.solbevio.code.model.sport.BodyRoundEntity;
import com.solbevio.code.view.activity.LazyFragment;
import com.solbevio.code.view.dialog.SimpleDialog;

import java.util.List;

public class BodyroundListFragment extends LazyFragment implements BodyroundListRecyclerAdapter.BodyRoundImp, View.OnClickListener {
    private final static String TAG = "BodyroundListFragment";
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.emptyLayout)
    LinearLayout emptyLayout;
    @BindView(R2.id.emptyTipText)
    TextView emptyTipText;
    Unbinder unbinder;
    private View rootView;
    /**
     * Records shown by the adapter; deletes remove from this list directly and then call
     * notifyDataSetChanged, and judgeNullData reads its size.
     */
    private List<BodyRoundEntity> entitys;
    private BodyroundListRecyclerAdapter adapter;
    private FrameLayout deleteLl;
    private TextView deleteSum;
    private TextView deleteTv;
    /**
     * Latest selection reported by the adapter through delete(). It stays null until the first
     * report, and while it is null the delete bar's click does nothing.
     */
    private List<BodyRoundEntity> roundEntitys;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_bodyround_list, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        deleteLl = rootView.findViewById(R.id.delete_ll);
        deleteSum = rootView.findViewById(R.id.sum_tv);
        deleteTv = rootView.findViewById(R.id.delete_tv);
        deleteTv.setOnClickListener(this);
        // Runs after binding because loadData writes to recyclerView and judgeNullData toggles the
        // bound empty views.
        loadData();
        return rootView;
    }

    /**
     * Enters or leaves selection mode: tells the adapter, resets the counter text to 0 so no stale
     * count shows, and shows or hides the delete bar to match. Does nothing while no adapter
     * exists yet.
     */
    public void toDelete(boolean delete){
       if(adapter!=null){
           adapter.toDelete(delete);
            adapter.toDeleteInit(false);
            deleteSum.setText(getString(R.string.selected_sum_tips,"0"));
            if(delete){
                deleteLl.setVisibility(View.VISIBLE);
            }else {
                deleteLl.setVisibility(View.GONE);
            }
        }
    }



    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }

    /**
     * Builds a fresh adapter from a new query on each call, so records added or edited elsewhere
     * appear when the page resumes.
     */
    private void loadData() {
        BodyRoundDB roundDB = BodyRoundDB.getInstance(getActivity());
        entitys = roundDB.findRoleData(Account.getInstance(getActivity()).getRoleInfo());

        adapter = new BodyroundListRecyclerAdapter(getActivity(), this, entitys,recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        judgeNullData();
    }

    public void judgeNullData(){
        if (entitys.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);

            emptyTipText.setText(R.string.trend_bodyround_no_date);
            emptyTipText.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.data_empty, 0, 0);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void clickItem(BodyRoundEntity entity) {
        Intent intent = new Intent(getActivity(), HandAddActivity.class);
        intent.putExtra("showType", 1);
        intent.putExtra("date", entity.getDate());
        getActivity().startActivity(intent);
    }

    // A long press deletes that one record, after the same question as the delete bar.
    @Override
    public void deleteItem(final BodyRoundEntity entity) {
        SimpleDialog dialog = new SimpleDialog(getActivity(), R.string.reportDeleteTip, R.string.delete, R.string.cancle);
        dialog.showDialog();
        dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a click on the view with id exitText removes the record; any other id
                // leaves everything unchanged.
                if (v.getId() == R.id.exitText) {
                    DataProcessor.init(getActivity()).remove(entity);
                    entitys.remove(entity);
                    LocalBroadcastUtil.notifyBodyroundChange(getActivity());
                    adapter.notifyDataSetChanged();
                    judgeNullData();
                }
            }
        });
    }

    @Override
    public void delete(List<BodyRoundEntity> roundEntitys) {
        if(roundEntitys!=null) {
            this.roundEntitys = roundEntitys;
            deleteSum.setText(getString(R.string.selected_sum_tips, ""+roundEntitys.size()));
        }
    }

    @Override
    public void onClick(View v) {
        if(roundEntitys!=null) {
            SimpleDialog dialog = new SimpleDialog(getActivity(), R.string.reportDeleteTip, R.string.delete, R.string.cancle);
            dialog.showDialog();
            dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.getId() == R.id.exitText) {
                        if (roundEntitys != null) {
                            for (int i = 0; i < roundEntitys.size(); i++) {
                                BodyRoundEntity e = roundEntitys.get(i);
                                DataProcessor.init(getActivity()).remove(e);
                                // entitys.remove matches by equals, keeping the in-memory list in
                                // step with what was removed from storage.
                                entitys.remove(e);
                            }
                            LocalBroadcastUtil.notifyBodyroundChange(getActivity());
                            adapter.notifyDataSetChanged();
                            judgeNullData();
                            // After a bulk delete the host RecordActivity is told to go back to
                            // its initial state. The cast fails if this fragment is hosted by
                            // another activity.
                            RecordActivity activity = (RecordActivity) getActivity();
                            if (activity != null) {
                                activity.backInitState(true);
                            }
                        }
                    }
                }
            });
        }
    }
}

/*
 * Lists the punch records of one camp, five at a time, paging by the id of the last record loaded.
 * The vertical list cannot scroll by itself, so it relies on its container to scroll. While the
 * view exists, it listens on EventBus for CampPunch events: type 1 reloads from the start, types 2
 * and 4 replace a matching record, and type 3 removes one. The camp id comes from the arguments,
 * so it must be created through newInstance.
 */
package com.solbevio.community.service.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.view.activity.LazyFragment;
import com.solbevio.community.R;
import com.solbevio.community.model.CampPunch;
import com.solbevio.community.service.adater.ClassPunchRecyclerAdapter;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClassdDynFragment extends LazyFragment {

    public static final String CAMP_ID = "CAMP_ID";
    private LinearLayout emptyLayout;
    private TextView emptyTipText;
    /**
     * Builds a layout manager that refuses vertical scrolling. initView replaces it with an
     * equivalent one.
     */
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
        @Override
        public boolean canScrollVertically() {
            return false;
        }
    };
    private RecyclerView recyclerView;
    private ClassPunchRecyclerAdapter adapter;
    private List<CampPunch> campEntities;
    private long campid;
    /**
     * Sends 0 for the first page. After that it holds the id of the last record loaded.
     */
    long lastid;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading the camp id here works only when the arguments were set by newInstance.
        campid = getArguments().getLong(CAMP_ID);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mParentView = inflater.inflate(R.layout.camp_classd_dyn_fragment, container, false);
        // Registration is paired with the unregister in onDestroyView, so events are only handled
        // while the view and adapter exist.
        EventBus.getDefault().register(this);
        initView();
        // Runs after initView, because the callback writes into the list and adapter created
        // there.
        onLoadPunchData();
        return mParentView;
    }

    private void onLoadPunchData() {
        HttpsHelper.getInstance(getActivity()).campPunchList(campid, lastid, 5, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object object) {
                if (object != null) {
                    List<CampPunch> campEntityList = JsonMapper.fromJson(object, new TypeReference<List<CampPunch>>() {
                    });
                    // Appends the page to what is already loaded. The empty layout shows only when
                    // the whole list is still empty, for example when the first page returns [].
                    campEntities.addAll(campEntityList);
                    adapter.setDatas(campEntities);
                    emptyLayout.setVisibility(campEntities.size() == 0 ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onFailure(String error, int code) {

            }
        });
    }

    public static ClassdDynFragment newInstance(long campid) {
        ClassdDynFragment fragment = new ClassdDynFragment();
        Bundle args = new Bundle();
        args.putLong(CAMP_ID, campid);
        fragment.setArguments(args);
        return fragment;
    }

    private void initView() {
        campEntities = new ArrayList<>();
        emptyLayout = mParentView.findViewById(R.id.emptyLayout);
        emptyTipText = mParentView.findViewById(R.id.emptyTipText);
        recyclerView = mParentView.findViewById(R.id.recyclerView);
        adapter = new ClassPunchRecyclerAdapter(getActivity(), campid);
        linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        emptyTipText.setText(R.string.sticker_null_data_tip);
    }

    public void onLoadMore() {
        // With no records loaded there is no cursor, so nothing is requested.
        if (campEntities.size() > 0) {
            lastid = campEntities.get(campEntities.size() - 1).getId();
            onLoadPunchData();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetCampPunch(CampPunch campPunch) {
        if (campPunch.getHandlerType() == 1) {
            // Type 1 discards everything and reloads from the first page.
            campEntities.clear();
            lastid = 0;
            onLoadPunchData();
        } else if (campPunch.getHandlerType() == 2 || campPunch.getHandlerType() == 4) {
            // contains, indexOf and remove rely on CampPunch.equals. An event whose punch does not
            // match any listed one is ignored.
            if (campEntities.contains(campPunch)) {
                campEntities.set(campEntities.indexOf(campPunch), campPunch);
                adapter.setDatas(campEntities);
            }
        } else if (campPunch.getHandlerType() == 3) {
            if (campEntities.contains(campPunch)) {
                campEntities.remove(campPunch);
                adapter.setDatas(campEntities);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

}

/*
 * Shows one category of sport entries as a vertical list and lets the user pick one. The category
 * name comes from the arguments that newInstance sets. The list itself comes from the hosting
 * AddSportActivity, which also applies its stored selection through resetFragmentData and opens
 * the entry keyboard when an item is tapped. Two buses keep the list current: any posted String
 * EventBus event reruns resetData, and a LiveDataBus delete event unchecks the matching entry. The
 * fragment must sit inside AddSportActivity, because every call to the host casts getActivity() to
 * that class.
 */
package com.solbevio.btcontrol.sportandfoot;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.adapter.SportChildRecyclerAdapter;
import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.model.sport.SportEntity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SportChildFragment extends Fragment implements SportChildRecyclerAdapter.SportItemCallBack {
    public static final String TYPE = "type";
    public static final String TAG = "SportChildFragment";
    private String typeName;
    private View rootView;
    private RecyclerView recyclerView;
    private SportChildRecyclerAdapter adapter;
    /**
     * The same reference goes to the adapter and to resetFragmentData, so changes made to it reach
     * the screen after notifyDataSetChanged.
     */
    private List<SportEntity> currData;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_foodandsport, container, false);
        // Paired with the unregister in onDestroyView, so resetData only receives events while
        // this view exists.
        EventBus.getDefault().register(this);
        initVIew();
        // Bound to the fragment's lifecycle; only SportEntity payloads are handled, and entries
        // are matched by id.
        LiveDataBus.get().with("SPORT_LIST_HELPER_DELETE_EVENT_ACTION").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(final Object o) {
                if (o instanceof SportEntity) {
                    SportEntity mealEntity = (SportEntity) o;
                    for (int i = 0; i < currData.size(); i++) {
                        // The loop does not stop at the first match, so every entry with the
                        // deleted id is unchecked before one full redraw.
                        if (mealEntity.getId() == currData.get(i).getId()) {
                            currData.get(i).setCheck(false);
                            currData.set(i, currData.get(i));
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
        return rootView;
    }

    private void initVIew() {
        recyclerView = rootView.findViewById(R.id.recyclerView);
        // The category name is expected from the arguments written by newInstance; "Default" is
        // used when the key is absent.
        typeName = getArguments().getString(TYPE, "Default");
        currData = ((AddSportActivity) getActivity()).sportLocalDataUtils.getSportDataFormType(typeName);
        adapter = new SportChildRecyclerAdapter(getActivity(), currData, this);
        // Runs after the adapter exists, because resetData calls notifyDataSetChanged on it.
        resetData("");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    public static SportChildFragment newInstance(String params) {
        SportChildFragment SportChildFragment = new SportChildFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TYPE, params);
        SportChildFragment.setArguments(bundle);
        return SportChildFragment;
    }

    /**
     * EventBus picks handlers by parameter type, so any String posted to the default bus triggers
     * this on the main thread; the string itself is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetData(String test) {
        ((AddSportActivity) getActivity()).resetFragmentData(currData);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Adapter tap callback; the tapped entry is handed to the host to open its minutes keyboard.
     */
    @Override
    public void getSportItem(SportEntity sportEntity) {
        ((AddSportActivity) getActivity()).showSportKeyBoard(sportEntity);
    }
}

/*
 * Shows the foods of one type, named in its arguments, inside AddBiteActivity. The list is read
 * from the activity's FoodLocalDataUtils on a worker thread and swapped into the adapter on the
 * main thread. A LiveDataBus delete event unchecks the food with the same name. String events from
 * EventBus may ask the activity to reset the current list, and every such event redraws it. Item
 * taps go to the activity's handBiteEnty. EventBus registration follows the view, from
 * onCreateView to onDestroyView.
 */
package com.solbevio.btcontrol.sportandfoot;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solbevio.btcontrol.adapter.FoodChildRecyclerAdapter;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.FoodLocalDataUtils;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.model.sport.BiteEnty;
import com.solbevio.code.model.sport.SubmitFoodEntity;
import com.solbevio.code.view.complexlistview.LRecyclerView;

import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FootChildFragment extends Fragment implements FoodChildRecyclerAdapter.BiteItemCallBack {

    private static final String TAG = "FootChildFragment";
    public static final String TYPE = "type";
    private FoodChildRecyclerAdapter biteAdapter;
    private View rootView;
    private LRecyclerView recyclerView;
    /**
     * The list the adapter shows. It is replaced wholesale by refresh and mutated in place by the
     * delete observer.
     */
    private List<BiteEnty> currData;
    private String typeName;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        rootView = inflater.inflate(R.layout.fragment_foodandsport, container, false);
        initVIew();


        // 监听食物删除, 取消对应条目的选中状态

        LiveDataBus.get().with("SFOOD_LIST_HELPER_DELETE_EVENT_ACTION").observe(getViewLifecycleOwner(), new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                if (o instanceof SubmitFoodEntity) {
                    SubmitFoodEntity submitFoodEntity = (SubmitFoodEntity) o;
                    if (currData != null) {
                        for (int i = 0; i < currData.size(); i++) {
                            // Items are matched by name, and only the first match is unchecked.
                            if (submitFoodEntity.getName().equals(currData.get(i).getName())){
                                currData.get(i).setCheck(false);
                                currData.set(i, currData.get(i));
                                break;
                            }
                        }

                        // Redraws the whole list even when no name matched.
                        biteAdapter.notifyDataSetChanged();
                    }

                }
            }
        });

        LogUtil.i(TAG, "默认fragment");

        return rootView;
    }

    private void initVIew() {
        recyclerView = rootView.findViewById(R.id.recyclerView);

        Bundle bundle = getArguments();
        // The type falls back to "Default" when the argument is absent and is the key used to
        // query local food data.
        typeName = bundle.getString(TYPE, "Default");

        // An empty list lets the adapter be attached at once, before the asynchronous load
        // finishes.
        currData = new LinkedList<>();
        biteAdapter = new FoodChildRecyclerAdapter(getActivity(), currData,this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(biteAdapter);

        refresh();
    }

    private void refresh() {
        LogUtil.i(TAG, "refresh");
        final LRecyclerView recyclerView = this.recyclerView;
        FragmentActivity activity = getActivity();
        // Loading happens only when the host is AddBiteActivity with non-null local data utils.
        // Otherwise the list stays empty.
        if (activity instanceof AddBiteActivity) {
            final FoodLocalDataUtils foodLocalDataUtils = ((AddBiteActivity)activity).foodLocalDataUtils;
            if (foodLocalDataUtils != null) {
                if (recyclerView == null)   return;
                ThreadUtil.executeThread(() ->{
                    // Runs on a worker thread, so the query does not block the UI.
                    final List<BiteEnty> biteDataFormType = foodLocalDataUtils.getBiteDataFormType(typeName);
                    // Posting to the view returns to the main thread. A null result becomes an
                    // empty list before the adapter receives it.
                    recyclerView.post(() -> {
                        currData = biteDataFormType;
                        if (currData == null) currData = new LinkedList<>();
                        if (biteAdapter != null) {
                            biteAdapter.updateList(currData);
                        }
                    });
                });
            }
        }

    }

    /**
     * The type is stored in the arguments bundle, which the framework keeps across fragment
     * recreation.
     */
    public static FootChildFragment newInstance(String type) {
        FootChildFragment fragment = new FootChildFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TYPE, type);
        fragment.setArguments(bundle);
        return fragment;

    }

    /**
     * Receives every String posted to the default bus, delivered on the main thread. Only the one
     * literal event hands the current list to the activity's reset, but every event redraws the
     * adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetData(String event) {
        if(event.equals("重置")){
            ((AddBiteActivity) getActivity()).resetFragmentData(currData);
        }

        biteAdapter.notifyDataSetChanged();

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void getBiteItem(BiteEnty BiteEnty) {
        ((AddBiteActivity) getActivity()).handBiteEnty(null,BiteEnty,0);
    }
}

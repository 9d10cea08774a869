/*
 * Shows a brand list through BrandBiteRecyclerAdapter and tracks the selected brand names. Any
 * String posted on EventBus clears that selection. A brand tapped in the adapter is forwarded to
 * the hosting activity. The fragment must be created with newInstance so its arguments exist, and
 * it must be hosted by AddBiteActivity because it casts its activity to that type.
 */
package com.solbevio.btcontrol.sportandfoot;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.adapter.BrandBiteRecyclerAdapter;
import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.complexlistview.RecyclerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FoodBrandFragment extends Fragment implements BrandBiteRecyclerAdapter.BrandCallBack {
    public static final String TYPE = "type";
    private View rootView;
    private String typeName;
    private RecyclerView recyclerView;
    private BrandBiteRecyclerAdapter biteAdapter;
    /**
     * Selected brand names. This list object is passed to the adapter and, on a reset, to the
     * activity, and it is cleared in place rather than replaced.
     */
    List<String> selectBrand = new ArrayList<String>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registration here is paired with unregistration in onDestroyView, so reset events arrive
        // only while the view exists.
        EventBus.getDefault().register(this);
        rootView = inflater.inflate(R.layout.fragment_foodandsport, container, false);
        initVIew();
        return rootView;
    }

    private void initVIew() {
        recyclerView = rootView.findViewById(R.id.recyclerView);
        // getArguments is assumed non-null, which holds only when the fragment comes from
        // newInstance.
        typeName = getArguments().getString(TYPE, "Default");
        biteAdapter = new BrandBiteRecyclerAdapter(getActivity(), this);
        // Must come after the adapter is created, because resetData uses it. Passing the reset
        // literal also hands the empty selection to the activity.
        resetData("重置");
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(llm);
        recyclerView.addItemDecoration(new RecyclerItemDecoration(getActivity(), 1));
        recyclerView.setAdapter(biteAdapter);
    }

    public static FoodBrandFragment newInstance(String type) {
        FoodBrandFragment fragment = new FoodBrandFragment();
        Bundle args = new Bundle();
        args.putString(TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Receives every String posted on the default EventBus, on the main thread. Any String clears
     * the selection and refreshes the list, but only the reset literal also pushes the cleared
     * list to the activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetData(String strResetBrand) {
        selectBrand.clear();
        if (strResetBrand.equals("重置")) {
            ((AddBiteActivity) getActivity()).resetBrandFragmentData(selectBrand);
        }
        biteAdapter.setSelectBrand(selectBrand);
        biteAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Adapter callback for a tapped brand; the name goes to the activity's showBrandFragment.
     */
    @Override
    public void getBrandName(String name) {
        ((AddBiteActivity) getActivity()).showBrandFragment(name);
    }
}

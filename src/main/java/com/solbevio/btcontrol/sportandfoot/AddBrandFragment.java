/*
 * Shows the foods of one brand as a list inside AddBiteActivity and hands a tapped item back to
 * that activity. The host must call setBrandName after the view exists; it refills the shared list
 * from the host's foodLocalDataUtils. The fragment is registered on the default EventBus from
 * onCreateView to onDestroyView. On the reset message it lets the host swap list entries for the
 * host's own copies, and it redraws the list on any String event.
 */
package com.solbevio.btcontrol.sportandfoot;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.adapter.FoodChildRecyclerAdapter;
import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.model.sport.BiteEnty;
import com.solbevio.code.view.complexlistview.RecyclerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddBrandFragment extends Fragment implements FoodChildRecyclerAdapter.BiteItemCallBack {

    public static final String TYPE = "type";
    private static final String TAG = "AddBrandFragment";

    private View rootView;
    private RecyclerView recyclerView;
    private TextView brandNameText;

    private String typeName;

    private FoodChildRecyclerAdapter biteAdapter;

    /**
     * The adapter holds this same list instance, so it is only cleared and refilled in place, then
     * followed by notifyDataSetChanged.
     */
    private List<BiteEnty> currData;
    private LinearLayout titleBarLayout;
    private ImageView common_back;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registration here pairs with the unregister in onDestroyView, so a recreated view
        // registers again without a duplicate.
        EventBus.getDefault().register(this);
        rootView = inflater.inflate(R.layout.fragment_add_brand, container, false);
        initVIew();
        return rootView;
    }

    private void initVIew() {
        currData = new ArrayList<>();
        common_back = rootView.findViewById(R.id.common_back);
        titleBarLayout = rootView.findViewById(R.id.titleBarLayout);
        // Top padding equal to the status bar height keeps the title content out of the status bar
        // area.
        titleBarLayout.setPadding(0, ScreenUtils.getStatusBarHeight(getActivity()), 0, 0);
        brandNameText = rootView.findViewById(R.id.brandName);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        biteAdapter = new FoodChildRecyclerAdapter(getActivity(), currData,this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new RecyclerItemDecoration(getActivity(), 1));
        recyclerView.setAdapter(biteAdapter);

        common_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((AddBiteActivity) getActivity()).brandFragmentOutAnim();
            }
        });
    }

    /**
     * Needs the view to be created, since it writes to brandNameText, and needs the host to be
     * AddBiteActivity. The old items are dropped: a brand with 3 foods leaves exactly 3 rows.
     */
    public void setBrandName(String type) {
        typeName = type;
        brandNameText.setText(type);
        currData.clear();
        currData.addAll(((AddBiteActivity) getActivity()).foodLocalDataUtils.getBrandBite(typeName));
        biteAdapter.notifyDataSetChanged();
    }


    /**
     * Runs on the main thread for every String posted to the default bus. AddSportActivity posts
     * the reset string after a selection changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetData(String msg) {
        // The host replaces entries in currData in place. notifyDataSetChanged then shows the
        // replaced items.
        if (msg.equals("重置")) {
            ((AddBiteActivity) getActivity()).resetFragmentData(currData);
        }

        biteAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * color is a color resource id, which is resolved through getResources, not an ARGB value.
     */
    public void setTitleColor(int color) {
        titleBarLayout.setBackgroundColor(getResources().getColor(color));
    }

    /**
     * Closes the brand panel first and then passes the item to the host with a null first argument
     * and 0.
     */
    @Override
    public void getBiteItem(BiteEnty biteEnty) {
        ((AddBiteActivity) getActivity()).brandFragmentOutAnim();
        ((AddBiteActivity) getActivity()).handBiteEnty(null,biteEnty, 0);
    }


}

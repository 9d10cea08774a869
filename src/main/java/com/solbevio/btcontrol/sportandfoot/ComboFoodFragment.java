/*
 * Shows the current role's saved food combos in a list and lets the user log a chosen combo as a
 * meal. Each onResume reloads the combos on a worker thread and posts the result to the adapter on
 * the list's UI thread. Tapping a combo parses its stored JSON into food entries and opens a
 * bottom dialog for date and meal type. The dialog's callback writes those entries for the chosen
 * day and closes the host activity. The header row opens AddFoodComboActivity, and the empty-state
 * view depends on the network check made once in initView.
 */
package com.solbevio.btcontrol.sportandfoot;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solbevio.btcontrol.adapter.ComboRecyclerViewAdapter;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.sportandfoot.bean.TypeResultBean;
import com.solbevio.btcontrol.sportandfoot.help.NutritionLogic;
import com.solbevio.btcontrol.sportandfoot.view.AddComboFoodDialog;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.code.FoodComboDataEngine;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.FoodDB;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.ExerciseDietEntity;
import com.solbevio.code.model.FoodComboEntity;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.food.FoodComboDataJsonBean;
import com.solbevio.code.model.sport.RecipeSelectFootHelp;
import com.solbevio.code.model.sport.SubmitFoodEntity;
import com.solbevio.code.view.activity.LazyFragment;
import com.solbevio.code.view.complexlistview.LRecyclerView;
import com.solbevio.community.Utils.EmptyRecyclerViewUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ComboFoodFragment extends LazyFragment implements ComboRecyclerViewAdapter.ComboCallback {

    private static final String TAG = "ComboFoodFragment";


    @BindView(R.id.recyclerView)
    LRecyclerView recyclerView;

    @BindView(R.id.emptyTipText)
    TextView emptyTipText;

    @BindView(R.id.emptyLayout)
    LinearLayout emptyLayout;

    @BindView(R.id.add_combo_ll)
    LinearLayout addComboLl;

    private View view;
    ComboRecyclerViewAdapter adapter;
    private FrameLayout rootView;
    String canType;
    /**
     * Argument keys written by newInstance and read back in onCreateView.
     */
    public static final String CAN_TYPE = "CAN_TYPE";
    public static final String CUR_DATE = "CUR_DATE";
    Unbinder unbinder;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_fav_lreclerview, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Arguments must already be set, as newInstance does; a fragment created without them
        // throws here.
        canType = getArguments().getString(CAN_TYPE);
        curDate = getArguments().getString(CUR_DATE);
        initView();
        LogUtil.i(TAG, "固定套餐fragment");
        return view;
    }

    private String curDate;

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so the list reflects database changes made while another screen
        // was in front.
        refresh();
    }

    public static ComboFoodFragment newInstance(String canType, String date) {
        ComboFoodFragment favFragment = new ComboFoodFragment();
        Bundle bundle = new Bundle();
        bundle.putString(CAN_TYPE, canType);
        bundle.putString(CUR_DATE, date);
        favFragment.setArguments(bundle);
        return favFragment;
    }

    private void initView() {
        rootView = view.findViewById(R.id.root_view);
        // The adapter starts with a null list that refresh later fills through updateList; passing
        // this fragment as the callback routes item taps to clickItem.
        adapter = new ComboRecyclerViewAdapter(getActivity(), null, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        addComboLl.setVisibility(View.VISIBLE);
        addComboLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddFoodComboActivity.toActivity(getActivity(), -1L);
            }
        });
        judgeNetView();

    }

    private void refresh() {
        LogUtil.i(TAG, "refresh");
        // Copied into a local before the thread starts, so the later check and post use the view
        // bound at call time rather than the field that unbind clears.
        final LRecyclerView recyclerView = this.recyclerView;
        ThreadUtil.executeThread(() -> {

            // The database read runs off the UI thread, and updateList is posted back through the
            // view so the adapter is only touched on the UI thread.
            List<FoodComboEntity> userFoodEntities = getCanEntity();
            if (recyclerView != null) {
                recyclerView.post(() -> {
                    if (adapter != null) {
                        adapter.updateList(userFoodEntities);
                    }
                });
            }
        });

    }

    public List<FoodComboEntity> getCanEntity() {
        // Loads the combos belonging to the account's current role.
        return FoodComboDataEngine.getInstance(getContext()).getCombos(Account.getInstance(getContext()).getRoleInfo());
    }

    public void judgeNetView() {
        // When offline, only the network tip is shown; otherwise the tip layout is hidden and the
        // no-data view is handed to the list, which shows it when there are no items.
        if (!judgeNetWork()) {
            emptyLayout.setVisibility(View.VISIBLE);
            EmptyRecyclerViewUtils.getEmptyView(emptyLayout, R.string.comment_null_net_tip,
                    com.solbevio.community.R.mipmap.net_weak_icon);
        } else {
            emptyLayout.setVisibility(View.GONE);
            recyclerView.setJudgeEmptyIndex(0);
            View emptyView = EmptyRecyclerViewUtils.getEmptyView(emptyLayout, R.string.combo_food_null_data_tip, R.mipmap.custom_null_data_icon);
            recyclerView.setEmptyView(emptyView);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Unregisters this fragment from the default EventBus when its view goes away.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void clickItem(FoodComboEntity entity) {
        // Records an analytics event before opening the submit dialog.
        MobClicKUtils.calEvent(getActivity(), "DIET_ADD_PAGE_LIST_CLICK");
        submitComboFood(entity);
    }

    /**
     * Turns the combo's JSON into resolved food entries and shows the meal dialog; nothing is
     * written until the dialog's callback fires.
     */
    public void submitComboFood(FoodComboEntity entity) {
        String dataJson = entity.getDataJson();
        List<FoodComboDataJsonBean> jsonBeans = new ArrayList<>();
        final List<RecipeSelectFootHelp> footHelps = new ArrayList<>();
        // An empty JSON string gives the dialog no foods, and submitFood then returns without
        // writing.
        if (!dataJson.isEmpty()) {
            try {
                // If parsing throws, jsonBeans stays the empty list created above, so the loop
                // below does nothing.
                jsonBeans = new Gson().fromJson(dataJson, new TypeToken<List<FoodComboDataJsonBean>>() {
                }.getType());
            } catch (Exception e) {
                e.printStackTrace();
            }

            for (int i = 0; i < jsonBeans.size(); i++) {
                FoodComboDataJsonBean dataJsonBean = jsonBeans.get(i);
                // Entries the engine cannot resolve come back null and are dropped; for example,
                // three beans with one unresolved yield two entries.
                RecipeSelectFootHelp help = FoodComboDataEngine.getInstance(getContext()).getEntityFootHelp(dataJsonBean);
                if (help != null) {
                    footHelps.add(help);
                }
            }
        }

        AddComboFoodDialog addComboFoodDialog = new AddComboFoodDialog(getContext(), entity.getName(), footHelps,
                new AddComboFoodDialog.OnSelectCallBackListner() {
                    @Override
                    public void onCallBack(Date date, TypeResultBean typeResultBean) {
                        submitFood(footHelps, date, typeResultBean);

                    }
                });

        // Anchored to the bottom of root_view, which initView looked up.
        addComboFoodDialog.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
    }

    private void submitFood(List<RecipeSelectFootHelp> footHelps, Date date, TypeResultBean typeResultBean) {
        // With no entries there is nothing to write, and the activity stays open.
        if (footHelps == null || footHelps.isEmpty()) {
            return;
        }
        List<RecipeSelectFootHelp> footHelpList = new ArrayList<>();

        String type = typeResultBean.getCurType();

        // The chosen date is formatted as year-month-day with dashes and used both on every entry
        // and for the database lookup below.
        String curDate = TimeUtil.formatTime(date, "yyyy-MM-dd");
        for (RecipeSelectFootHelp footHelp :
                footHelps) {
            // Mutates the same entry objects the dialog callback captured, stamping each with the
            // chosen meal type and day.
            footHelp.setType(type);
            footHelp.setUseDate(curDate);
            footHelpList.add(footHelp);
        }

        List<SubmitFoodEntity> entitys = NutritionLogic.getSubmitFootEntitys(getContext(), curDate, footHelpList);

        ExerciseDietEntity entity = new ExerciseDietEntity();
        RoleInfo roleInfo = Account.getInstance(getContext()).getRoleInfo();
        FoodAndSportLogic sportLogic = new FoodAndSportLogic(getContext());

        // Loads that day's foods for the current role, using id 0L when there is no role info.
        entity.setFoods(FoodDB.getInstance(getContext()).findByDate(roleInfo != null ? roleInfo.getId() : 0L, curDate));
        NutritionLogic.creatPutBaseData(getContext(), entitys, sportLogic, entity);

        // Closes the host activity once the data has been handed to creatPutBaseData.
        getActivity().finish();

    }

}

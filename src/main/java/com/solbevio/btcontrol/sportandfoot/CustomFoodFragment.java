/*
 * Shows the user's custom foods in a paged list: pages of up to 10 are fetched from the server by
 * cursor, each accepted page is cached to the local database on a worker thread, and the view
 * switches between the list and an empty-state image and text. Pages are requested by initLoad or
 * a recreated view (first page, lastId 0) and by scroll-to-end (the page after the last item's
 * id). The shared list cufEntityes and the cursor lastId tie these paths together. Bus events
 * insert entries, reload, clear check marks or re-render, while row actions call back through
 * handerBiteItem and deleteCufEntity.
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
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solbevio.btcontrol.adapter.CufRecyclerViewAdapter;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.dialog.CufSelectTypeDialog;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.db.CufSubmitDB;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.btcontrol.utils.ColorUtils;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.model.CufSubmitEntity;
import com.solbevio.code.model.sport.FoodMicroelementEntity;
import com.solbevio.code.model.sport.SubmitFoodEntity;
import com.solbevio.code.theme.button.ButtonStyle;
import com.solbevio.code.view.complexlistview.LRecyclerView;
import com.solbevio.code.view.dialog.common.TwoOptionMsgDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 自定义食物
 */
public class CustomFoodFragment extends Fragment implements View.OnClickListener, LRecyclerView.OnLReclerLoad {

    private static final String TAG = "CustomFoodFragment";
    Unbinder unbinder;
    @BindView(R.id.recyclerView)
    LRecyclerView recyclerView;
    @BindView(R.id.nullImage)
    ImageView nullImage;
    private TextView nullTv;
    private LinearLayout addAutoFoodLl;
    /**
     * Shared backing list for the adapter; loads, bus events and deletes all change it in place
     * before refrshView pushes it to the adapter.
     */
    private List<CufSubmitEntity> cufEntityes;
    CufRecyclerViewAdapter adapter;

    /**
     * Guards initLoad so the host triggers the first page only once per fragment instance, however
     * often it calls it. A recreated view reloads the first page itself.
     */
    private boolean mInitLoad;
    /**
     * Paging cursor: 0 means the first page, otherwise the id of the last loaded entry as set by
     * onLoadMore.
     */
    private long lastId;


    public CustomFoodFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Paired with the unregister in onDestroyView, so each view lifetime subscribes resetData
        // once.
        EventBus.getDefault().register(this);
        View view = inflater.inflate(R.layout.fragment_custom_food, container, false);
        nullTv = view.findViewById(R.id.null_tv);
        addAutoFoodLl = view.findViewById(R.id.add_auto_food_data_ll);
        addAutoFoodLl.setOnClickListener(this);
        // Binding fills recyclerView and nullImage; it must run before initView, which uses
        // recyclerView.
        unbinder = ButterKnife.bind(this, view);
        // Observers are tied to the view lifecycle so they stop with the view. An Integer 2
        // reloads from the first page; an entity with handler type 1 is put at the top of the list
        // without a server round trip.
        LiveDataBus.get().with("DIE_EVENT_ACTION").observe(getViewLifecycleOwner(), new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                if (o instanceof Integer) {
                    if (2 == (int) o) {
                        lastId = 0;
                        loadCustomFood();
                    }
                } else if (o instanceof CufSubmitEntity) {
                    CufSubmitEntity cufSubmitEntity = (CufSubmitEntity) o;
                    if (cufSubmitEntity.getHandlerType() == 1) {
                        if (cufEntityes != null) {
                            cufEntityes.add(0, cufSubmitEntity);
                            refrshView();
                        }
                    }
                }
            }
        });
        initView();
        // A new view fetches by itself only after initLoad has run once; before that the host
        // decides when loading starts.
        if (mInitLoad) {
            lastId = 0;
            loadCustomFood();
        }

        // Unchecks only the first entry whose name equals the removed food's name, then redraws
        // all rows; with no match nothing changes but the redraw.
        LiveDataBus.get().with("SFOOD_LIST_HELPER_DELETE_EVENT_ACTION").observe(getViewLifecycleOwner(), new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                if (o instanceof SubmitFoodEntity) {
                    SubmitFoodEntity entity = (SubmitFoodEntity) o;
                    if (cufEntityes != null) {
                        for (int i = 0; i < cufEntityes.size(); i++) {
                            if (entity.getName().equals(cufEntityes.get(i).getName())) {
                                cufEntityes.get(i).setCheck(false);
                                cufEntityes.set(i, cufEntityes.get(i));
                                break;
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });

        LogUtil.i(TAG, "自定义fragment");
        return view;
    }

    public void initLoad() {
        if (!mInitLoad) {
            mInitLoad = true;
            loadCustomFood();
        }
    }

    /**
     * 加载自定义食物
     */
    private void loadCustomFood() {
        // Captured before the request because onLoadMore can change lastId while it is in flight.
        final boolean firstPage = lastId == 0;
        // Requests up to 10 entries, using lastId as the cursor.
        HttpsHelper.getInstance(getActivity()).cufFoodList(lastId, 10, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object responseInfo) {
                // The callback can arrive after the view is gone, when unbind has nulled
                // recyclerView.
                if (recyclerView != null) {
                    recyclerView.setLoadState(LRecyclerView.STATE_LOAD_COMPLETE);
                }
                if (responseInfo != null) {
                    LogUtil.i(TAG, "onSuccess:" + responseInfo.toString());
                    Gson gson = new Gson();
                    // The response is serialized and parsed again to turn the untyped object into
                    // a typed CufSubmitEntity list.
                    String json = gson.toJson(responseInfo);
                    LogUtil.i(TAG, "json:" + json);
                    List<CufSubmitEntity> cufSubmitEntities = gson.fromJson(json, new TypeToken<List<CufSubmitEntity>>() {
                    }.getType());
                    // A null or empty page leaves the list untouched, so reaching the end of the
                    // data just stops paging.
                    if (cufSubmitEntities != null && cufSubmitEntities.size() > 0) {
                        if (cufEntityes == null) {
                            cufEntityes = new ArrayList<>();
                        }
                        // A first-page load replaces the whole list, so a reload never duplicates
                        // entries.
                        if (firstPage) {
                            cufEntityes.clear();
                        }
                        if (cufEntityes.size() > 0) {
                            // Later pages are appended only when their first id differs from the
                            // current list's first id; for example, a current first id of 42 and a
                            // new page starting at 42 drops the page, while a page starting at 31
                            // is appended and saved.
                            if (cufEntityes.get(0).getId() != cufSubmitEntities.get(0).getId()) {
                                cufEntityes.addAll(cufSubmitEntities);
                                refrshView();
                                // Database writes run off the main thread, and only pages that
                                // were added to the list are stored.
                                ThreadUtil.executeThread(() -> CufSubmitDB.getInstance(getActivity()).create(cufSubmitEntities));
                            }
                        } else {
                            cufEntityes.addAll(cufSubmitEntities);
                            refrshView();
                            ThreadUtil.executeThread(() -> CufSubmitDB.getInstance(getActivity()).create(cufSubmitEntities));
                        }
                    }
                }
            }

            @Override
            public void onFailure(String responseInfo, int code) {
                if (recyclerView != null) {
                    recyclerView.setLoadState(LRecyclerView.STATE_LOAD_COMPLETE);
                }
            }
        });

    }

    public void refrshView() {
        // After onDestroyView unbinds, nullImage is null, so late network callbacks skip the UI
        // update.
        if ( nullImage == null )return;
        // A null or empty list shows the empty-state image and text and hides the list; otherwise
        // the reverse.
        nullImage.setVisibility(cufEntityes != null && cufEntityes.size() != 0 ? View.GONE : View.VISIBLE);
        nullTv.setVisibility(cufEntityes != null && cufEntityes.size() != 0 ? View.GONE : View.VISIBLE);
        recyclerView.setVisibility(cufEntityes != null && cufEntityes.size() != 0 ? View.VISIBLE : View.GONE);
        adapter.setEntities(cufEntityes);
    }

    private void instanceRecyclerview() {
        cufEntityes = new ArrayList<>();
        adapter = new CufRecyclerViewAdapter(getActivity(), this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnLReclerLoad(this);
    }

    private void initView() {
        instanceRecyclerview();
    }

    /**
     * Stores the colour in the fragment arguments under the key color so it survives fragment
     * recreation.
     */
    public static CustomFoodFragment newInstance(int color) {
        CustomFoodFragment fragment = new CustomFoodFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("color", color);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void showCufSelectDialog() {
        CufSelectTypeDialog typeDialog = new CufSelectTypeDialog(getActivity());
        typeDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mode 0 opens CufAddActivity and any other mode opens CufAddPackActivity, each
                // logging its own event; both get null as the entity.
                if (typeDialog.getMode() == 0) {
                    MobClicKUtils.calEvent(getActivity(), "DIET_ADD_PAGE_AUTO_ADD_AUTO_FOOD");
                    CufAddActivity.toCurAddActivity(getActivity(), null);
                } else {
                    MobClicKUtils.calEvent(getActivity(), "DIET_ADD_PAGE_AUTO_ADD_PACK_FOOD");
                    CufAddPackActivity.toCufAddPackActivity(getActivity(), null);
                }
            }
        });
        typeDialog.showDialog();
    }

    /**
     * Hands the chosen entry to the host with type 1; the host must be an AddBiteActivity or the
     * cast throws ClassCastException.
     */
    public void handerBiteItem(CufSubmitEntity entity, FoodMicroelementEntity foodMicroelementEntity) {
        ((AddBiteActivity) getActivity()).handBiteEnty(entity, foodMicroelementEntity, 1);
    }

    /**
     * Receives every String posted on the default EventBus, on the main thread; each one triggers
     * a redraw, and only the one fixed value also hands the list to the host for resetting.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetData(String e) {
        if (e.equals("重置")) {
            ((AddBiteActivity) getActivity()).resetCufData(cufEntityes);
        }
        refrshView();
    }

    /**
     * Deletion happens only after the user confirms in the dialog; cancel does nothing.
     */
    public void deleteCufEntity(final CufSubmitEntity cufSubmitEntity) {
        TwoOptionMsgDialog.Builder builder = new TwoOptionMsgDialog.Builder(getActivity());
        builder.setThemeColor(ColorUtils.getColor(getActivity(), R.color.global_theme_food))
                .setTitle(R.string.reportDeleteTip).setOkText(R.string.delete).setOkStyle(ButtonStyle.Alert).setCallback(new TwoOptionMsgDialog.Callback() {
            public void onOk() {
                deleteFood(cufSubmitEntity);
            }

            public void onCancel() {
            }
        }).create().show();
    }

    /**
     * 删除自定义
     */
    public void deleteFood(final CufSubmitEntity cufSubmitEntity) {
        // On success the entry is removed from the local list by equals and the view redrawn; on
        // failure the list stays as is and only a log line is written.
        HttpsHelper.getInstance(getActivity()).deleteCuf(cufSubmitEntity.getId(), new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object responseInfo) {
                LogUtil.i(TAG, "删除自定义食物onSuccess");
                if (cufEntityes != null) {
                    cufEntityes.remove(cufSubmitEntity);
                }
                refrshView();
            }

            @Override
            public void onFailure(String responseInfo, int code) {
                LogUtil.i(TAG, "删除自定义食物onFailure，msg:" + responseInfo + "code:" + code);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls recyclerView and nullImage, which the null checks in the load callbacks
        // and refrshView rely on.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only the add-custom-food row is given this listener, so every click opens the type chooser.
     */
    @Override
    public void onClick(View view) {
        MobClicKUtils.calEvent(getActivity(), "DIET_ADD_PAGE_AUTO_ADD");
        LogUtil.i("===Event","饮食_食物列表_添加自定义食物");
        showCufSelectDialog();
    }

    @Override
    public void onLoadMore() {
        // With no entries there is no cursor, so nothing loads.
        if (cufEntityes != null && cufEntityes.size() > 0) {
            // Example: if the last shown entry has id 41, the next request uses 41 as the cursor
            // and firstPage is false.
            lastId = cufEntityes.get(cufEntityes.size() - 1).getId();
            loadCustomFood();
            if (recyclerView != null) {
                // The loading state is set after the request starts; both callbacks reset it to
                // complete.
                recyclerView.setLoadState(LRecyclerView.STATE_LOADING);
            }
        }
    }
}

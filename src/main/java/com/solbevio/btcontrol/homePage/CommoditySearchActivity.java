/*
 * Runs a product search screen: the user types a keyword, presses the search button, and matching
 * goods are fetched page by page from the server into a two-column grid. Below the box, a list of
 * saved keywords and a grid of category names are shown instead while the box is empty. Typing
 * resets the result list and paging state, searchNetData appends each fetched page, and scrolling
 * to the bottom asks for the next page. Each keyword searched is saved at the front of a history
 * list of at most ten, stored as JSON through Account. Tapping a result records the click and
 * opens its page; tapping a category opens a goods list for it.
 */
package com.solbevio.btcontrol.homePage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.ActivityCommoditySearchBinding;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.ActivityUtil;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.model.good.GoodCategoryBean;
import com.solbevio.code.view.adapter.CommodityNamesSearchAdapter;
import com.solbevio.community.Utils.OkokShopLinkUtils;
import com.solbevio.community.Utils.imp.HotImp;
import com.solbevio.community.model.Goods;
import com.solbevio.community.newCommunity.adater.CommodityItemCallBack;
import com.solbevio.community.newCommunity.adater.PunchDelegateAdapter;
import com.solbevio.motion.widget.DataDeleteDilog;
import com.fasterxml.jackson.core.type.TypeReference;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class CommoditySearchActivity extends FragmentActivity implements View.OnClickListener, CommodityItemCallBack {
    private static final String TAG = "CommoditySearchActivity";
    /**
     * Intent extra key; its value is the category list serialized as JSON by
     * toCommoditySearchActivity and parsed back in setupGoodCategories.
     */
    private static final String ALL_GOOD_CATEGORY = "ALL_GOOD_CATEGORY";
    /**
     * In dp, converted with dip2px, and used for both the grid's side margins and its gaps between
     * cells.
     */
    private static int defaultMargin = 12;
    private LinearLayout titleBarLayout;
    private EditText searchEdit;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private PunchDelegateAdapter punchAdapter;
    private DelegateAdapter delegateAdapter;
    private VirtualLayoutManager layoutManager;
    private List<Object> recyclerData;
    /**
     * Current text of searchEdit, refreshed on every text change; an empty value blocks load-more
     * and brings back the history view.
     */
    private String keyworks;
    /**
     * Zero-based page index sent with each request: zeroed on new text or a button search, raised
     * by load-more, and lowered again when a later page fails.
     */
    private int pageCount = 0;
    private LinearLayout searchHistoryLl;
    private List<String> nerSeachCommditys; //搜索商品的记录
    private ImageView deleteHistory;
    private ActivityCommoditySearchBinding binding;
    /**
     * Set on every text change and cleared only when a search returns rows; while true, the touch
     * listener consumes all touches on the result list.
     */
    private boolean mIsRefreshing = false;
    /**
     * Set when the first page comes back empty, and reset on each text change; while set,
     * scrolling to the bottom asks for no further page.
     */
    private boolean isOverLodinng = false;
    public int handlerType = 3;
    /**
     * Categories passed in by the starting activity; null when the extra was absent, in which case
     * no category grid is built.
     */
    private List<GoodCategoryBean> mGoodCategories;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_commodity_search);
        ScreenUtils.setScreenFullStyle(this, Color.WHITE);
        titleBarLayout = findViewById(R.id.titleBarLayout);
        searchEdit = findViewById(R.id.searchEdit);
        recyclerView = findViewById(R.id.recyclerView);
        swipeRefreshLayout = findViewById(R.id.swip_ref_ll);
        searchHistoryLl = findViewById(R.id.search_history_ll);
        deleteHistory = findViewById(R.id.delete_history);
        swipeRefreshLayout.setRefreshing(false);//设置不显示刷新界面
        swipeRefreshLayout.setEnabled(false);//设置不能顶部不能刷新
        recyclerData = new ArrayList<>();
        layoutManager = new VirtualLayoutManager(this);
        binding.toBackIb.setOnClickListener(this);
        binding.searchBto.setOnClickListener(this);
        recyclerView.setLayoutManager(layoutManager);

        // The result list gets its own pool of recycled views rather than the default one.
        androidx.recyclerview.widget.RecyclerView.RecycledViewPool viewPool = new androidx.recyclerview.widget.RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);

        delegateAdapter = new DelegateAdapter(layoutManager, true);
        recyclerView.setAdapter(delegateAdapter);

        // PunchDelegateAdapter is the one delegate, so recyclerData is the whole list content.
        List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
        adapters.add(getPunchAdapter());
        delegateAdapter.setAdapters(adapters);

        recyclerView.setOnScrollListener(new androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            private boolean isSlidingToLast = false; //增加判断向下滑动才显示显示加载更多

            @Override
            public void onScrollStateChanged(androidx.recyclerview.widget.RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 当不滚动时

                if (newState == androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE) {

                    // 获取最后一个完全显示的ItemPosition

                    int lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                    // Load-more runs only when the list is idle, its last item is fully visible,
                    // and the latest scroll was downward; e.g. 20 items with position 19 fully
                    // shown after an upward drag loads nothing.
                    int totalItemCount = layoutManager.getItemCount();


                    if (lastVisibleItemPosition == totalItemCount - 1) {

                        if (isSlidingToLast) {   //上拉加载更多
                            LogUtil.i(TAG, "++加载更多功能的代码++++");
                            if (!TextUtils.isEmpty(keyworks) && !isOverLodinng) {//空字符串时需要显示历史搜索数据，非空查询更多数据
                                pageCount++;
                                searchNetData();
                            }
                        }
                    }

                }
            }

            @Override
            public void onScrolled(androidx.recyclerview.widget.RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any downward scroll also hides the soft keyboard so more results are visible.
                if (dy > 0) {
                    isSlidingToLast = true;

                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0); //隐藏软键盘

                } else {
                    isSlidingToLast = false;
                }


            }
        });

        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mIsRefreshing) {
                    return true;
                }
                return false;
            }
        });
        // The screen is drawn under the status bar, so the title bar is padded down by the bar's
        // height.
        titleBarLayout.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        setEditTextChange();
        ActivityUtil.showSorftJp(this, searchEdit);
        toUpdateSearchHistory();
        deleteHistory.setOnClickListener(this);
        setupGoodCategories();

    }

    /**
     * Parses the category JSON off the main thread, then stores and shows it on the UI thread;
     * nothing happens when the extra is missing or empty.
     */
    private void setupGoodCategories() {
        Intent intent = getIntent();
        if (intent != null) {
            ThreadUtil.executeThread(() -> {
                String goodCategories = intent.getStringExtra(ALL_GOOD_CATEGORY);
                if (!TextUtils.isEmpty(goodCategories)) {
                    List<GoodCategoryBean> goodCategoryList = JsonMapper.fromJson(goodCategories, new TypeReference<List<GoodCategoryBean>>() {
                    });
                    runOnUiThread(() -> {
                        this.mGoodCategories = goodCategoryList;
                        updateCategories();
                    });
                }
            });
        }
    }

    private void updateCategories() {
        if (mGoodCategories != null) {
            List<String> names = new ArrayList<>();
            for (GoodCategoryBean categoryBean : mGoodCategories) {
                names.add(categoryBean.getName());
            }
            setFlowLayout2(names);
        }
    }

    private void toUpdateSearchHistory() {
        // The history is re-read from storage each time, replacing the in-memory list. A null or
        // empty store clears the current tags.
        nerSeachCommditys = new Gson().fromJson(Account.getInstance(this).getNerSeachCommoditys(), new TypeToken<List<String>>() {
        }.getType());
        // Showing the history always hides the results list.
        recyclerView.setVisibility(View.GONE);
        searchHistoryLl.setVisibility(View.VISIBLE);
        if (nerSeachCommditys != null && nerSeachCommditys.size() > 0) {
            setFlowLayout();
        } else {
            binding.idFlowlayout.removeAllViews();
        }
    }

    /**
     * Lays out the category names four per row; a tap passes the chosen name and the full category
     * list to GoogListActivityV2.
     */
    private void setFlowLayout2(List<String> commodityCategories) {
        CommodityNamesSearchAdapter adapter = new CommodityNamesSearchAdapter(name -> GoogListActivityV2.toGoodListActivity(this, name, mGoodCategories));
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        binding.commodityCategoryRv.setLayoutManager(layoutManager);
        binding.commodityCategoryRv.setAdapter(adapter);
        adapter.setData(commodityCategories);
    }

    /**
     * Rebuilds the history tags from scratch, one inflated TextView per saved keyword in list
     * order, newest first.
     */
    private void setFlowLayout() {
        binding.idFlowlayout.removeAllViews();
        //加载布局文件（container就是FlowLayout）
        for (int i = 0; i < nerSeachCommditys.size(); i++) {
            TextView tv = (TextView) LayoutInflater.from(this)
                    .inflate(com.solbevio.code.R.layout.commodity_search_tv, binding.idFlowlayout, false);

            //为每个标签赋值,以及设置点击事件
            tv.setText(nerSeachCommditys.get(i));
            // A tap only copies the keyword into the search box; that text change clears current
            // results, and fetching waits for the search button.
            final int position = i;
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    searchEdit.setText(nerSeachCommditys.get(position));
                }
            });

            binding.idFlowlayout.addView(tv);
        }
    }

    /**
     * Builds the result delegate: two columns, a 1.4 aspect ratio per cell, and 12dp converted to
     * pixels for the side margins and both gaps; it also keeps the adapter in punchAdapter for
     * later updates.
     */
    public PunchDelegateAdapter getPunchAdapter() {
        GridLayoutHelper layoutHelper = new GridLayoutHelper(2);
        layoutHelper.setMargin(ViewUtil.dip2px(this, defaultMargin), 0, ViewUtil.dip2px(this, defaultMargin), 0);
        layoutHelper.setHGap(ViewUtil.dip2px(this, defaultMargin));
        layoutHelper.setVGap(ViewUtil.dip2px(this, defaultMargin));
        layoutHelper.setAutoExpand(false);
        layoutHelper.setAspectRatio(1.4f);
        punchAdapter = new PunchDelegateAdapter(this, layoutHelper, this);
        return punchAdapter;
    }

    private void setEditTextChange() {
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit, including text set by a history tag, discards loaded results and
                // restarts paging from page 0.
                mIsRefreshing = true;
                isOverLodinng = false;
                recyclerData.clear(); //清除原始数据
                punchAdapter.notifyDataSetChanged();
                keyworks = searchEdit.getText().toString();
                pageCount = 0;
                // Only an empty box switches the view back to the saved history.
                if (TextUtils.isEmpty(keyworks)) {
                    recyclerView.setVisibility(View.GONE);
                    searchHistoryLl.setVisibility(View.VISIBLE);
                    binding.noCommodityLl.setVisibility(View.GONE);
                    toUpdateSearchHistory();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * Saves the keyword to history first, then requests page pageCount for keyworks; the callback
     * decides between the no-result view and appending rows.
     */
    public void searchNetData() {
        setSearchKeyLocal();
        swipeRefreshLayout.setRefreshing(true);
        HttpsHelper.getInstance(this).getCommodityList(keyworks, pageCount, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object ent) {
                LogUtil.i(TAG, "+++onSuccess+++" + ent);
                // The response object is turned into JSON and read back with Gson to get a typed
                // Goods.
                String json = JsonMapper.toJson(ent);
                Goods goods = new Gson().fromJson(json, Goods.class);
                // An empty answer counts as "no goods" only for the first page; an empty later
                // page takes the other branch, adds nothing and keeps the current list.
                if ((goods == null || goods.getRows() == null || goods.getRows().size() <= 0) && pageCount <= 0) {//空数据时
                    isOverLodinng = true;
                    swipeRefreshLayout.setRefreshing(false);
                    recyclerView.setVisibility(View.GONE);
                    searchHistoryLl.setVisibility(View.GONE);
                    binding.noCommodityLl.setVisibility(View.VISIBLE);
                } else {//查询到数据时直接添加
                    swipeRefreshLayout.setRefreshing(false);
                    recyclerView.setVisibility(View.VISIBLE);
                    searchHistoryLl.setVisibility(View.GONE);
                    binding.noCommodityLl.setVisibility(View.GONE);
                    if (null != goods && goods.getRows() != null)
                        recyclerData.addAll(goods.getRows());
                    // The adapter gets the whole accumulated list, so page 1 shows page 0's rows
                    // followed by its own.
                    punchAdapter.setEntities(recyclerData);
                    mIsRefreshing = false;

                }

            }

            @Override
            public void onFailure(String error, int state) {
                swipeRefreshLayout.setRefreshing(false);//关闭刷新状态
                // Undoing the increment from load-more lets the next scroll ask for the same page
                // again; a failed first page shows the no-result view.
                if (pageCount > 0) {
                    pageCount--;
                } else {
                    recyclerView.setVisibility(View.GONE);
                    searchHistoryLl.setVisibility(View.GONE);
                    binding.noCommodityLl.setVisibility(View.VISIBLE);
                }
                Toast.makeText(CommoditySearchActivity.this, error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Puts the keyword at the front of the history, keeps at most ten entries, and saves the list
     * through Account; an empty keyword changes nothing.
     */
    private void setSearchKeyLocal() {
        //更新搜索历史
        if (!TextUtils.isEmpty(keyworks)) {
            if (null == nerSeachCommditys) {
                nerSeachCommditys = new ArrayList<>();
            }
            // A keyword already saved is left where it is, not moved to the front, and nothing is
            // written.
            if (nerSeachCommditys.contains(keyworks)) {
                return;
            }
            if (nerSeachCommditys.size() > 0) {
                // Shifts every entry one place back behind the new keyword; e.g. [a, b, c] with
                // keyword k gives [k, a, b] from the loop, then c is appended for [k, a, b, c].
                List<String> lastsearch = new ArrayList<>();
                for (int i = 0; i < nerSeachCommditys.size(); i++) {
                    if (i == 0) {
                        lastsearch.add(keyworks);
                        continue;
                    }
                    lastsearch.add(nerSeachCommditys.get(i - 1));
                }
                lastsearch.add(nerSeachCommditys.get(nerSeachCommditys.size() - 1));

                // After one insert the list can be at most one over the cap, so dropping the last,
                // oldest entry is enough; eleven entries become ten.
                if (lastsearch.size() > 10) {
                    lastsearch.remove(lastsearch.size() - 1);
                }
                nerSeachCommditys = lastsearch;
            } else {
                nerSeachCommditys.add(keyworks);
            }
            Account.getInstance(this).setNerSeachCommoditys(JsonMapper.toJson(nerSeachCommditys));
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches the back button, the search button and the delete-history icon; other views
        // are ignored.
        if (v == binding.toBackIb) {
            toBack();
        } else if (v == binding.searchBto) {
            // A button search always starts again from page 0 with an empty list, even for the
            // same keyword.
            recyclerData.clear();
            punchAdapter.notifyDataSetChanged();
            pageCount = 0;
            searchNetData();
        } else if (v.getId() == R.id.delete_history) {
            final DataDeleteDilog dataDeleteDilog = new DataDeleteDilog(this);
            dataDeleteDilog.contentTv.setText(getString(R.string.sure_delete_all_history_commodity));
            dataDeleteDilog.cancelLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dataDeleteDilog.dismiss();
                }
            });
            // On confirm, the in-memory list is emptied and the empty list is written back, so the
            // next history read also finds nothing.
            dataDeleteDilog.determineLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    searchHistoryLl.setVisibility(View.GONE);
                    if (nerSeachCommditys != null) {
                        nerSeachCommditys.clear();
                        Account.getInstance(CommoditySearchActivity.this).setNerSeachCommoditys(JsonMapper.toJson(nerSeachCommditys));
                    }
                    recyclerView.setVisibility(View.VISIBLE);
                    dataDeleteDilog.dismiss();
                }
            });
            dataDeleteDilog.show();
        }
    }

    /**
     * Closes the keyboard, reports the click with the row's id, then opens the row's product page
     * by its URL and name.
     */
    private void setResultData(Goods.Rows rows) {
        ActivityUtil.closeKeybord(searchEdit, this);
        HotImp.postGoodClick(this, rows.getId());
        LogUtil.i(TAG, "当前链接:" + rows.getUrl());
        OkokShopLinkUtils.toGoodPage(this, rows.getUrl(), rows.getName());
    }

    /**
     * Serializes the categories off the main thread and starts the search screen on the UI thread;
     * the extra is left out when the list is null or serializes to an empty string, and a null
     * activity does nothing.
     */
    public static void toCommoditySearchActivity(Activity activity, List<GoodCategoryBean> goodCategories) {
        if (activity != null) {
            ThreadUtil.executeThread(() -> {
                String categories = null;
                if (goodCategories != null) {
                    categories = JsonMapper.toJson(goodCategories);
                }

                String finalCategories = categories;
                activity.runOnUiThread(() -> {
                    Intent intent = new Intent(activity, CommoditySearchActivity.class);
                    if (!TextUtils.isEmpty(finalCategories)) {
                        intent.putExtra(ALL_GOOD_CATEGORY, finalCategories);
                    }
                    activity.startActivity(intent);
                });
            });
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs toBack after the default back handling, which finishes the activity.
        toBack();
    }

    private void toBack() {
        finish();
    }

    @Override
    public void getItem(Object obj) {
        // Rows are the only objects added to recyclerData, so the item handed back by the adapter
        // is cast to Goods.Rows.
        setResultData((Goods.Rows) obj);
    }
}

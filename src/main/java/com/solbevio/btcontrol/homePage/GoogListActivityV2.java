/*
 * Shows a shop screen with a horizontal category row, a vertical tab list and a goods list built
 * from a DelegateAdapter, with its state held in GoogListViewModel. Intent extras (a current
 * category name and an optional category list as JSON) are passed to the view model, and LiveData
 * observers redraw the category row, the tabs and the basket badge whenever the view model
 * changes. Loading goes through the view model: a reset reloads the first page, and scrolling to
 * the end or tapping the footer loads the following pages. Both paths finish in onDataLoaded,
 * which appends the items and updates the footer. A vertical fling at the top or bottom of a fully
 * loaded list moves to the previous or next tab, and EventBus events update single goods in place.
 */
package com.solbevio.btcontrol.homePage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.GoodListActivityV2Binding;
import com.solbevio.btcontrol.homePage.adapter.ShopBottomCopLabelAdapter;
import com.solbevio.btcontrol.homePage.adapter.ShopLisTabAdapter;
import com.solbevio.btcontrol.homePage.adapter.ShopListAdapter2;
import com.solbevio.btcontrol.homePage.adapter.ShopListCategoryAdapter;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.model.good.GoodCategoryBean;
import com.solbevio.code.model.good.GoodItemBean;
import com.solbevio.code.view.activity.SimpleActivity;
import com.solbevio.community.Utils.OkokShopLinkUtils;
import com.solbevio.community.Utils.RecyclerViewScrollToBottomListener;
import com.solbevio.community.newCommunity.adater.ShopMoreDelegateAdapter;

import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoogListActivityV2 extends SimpleActivity {

    /**
     * Extra key for the category name to open; getIntentParams reads it and passes it to the view
     * model.
     */
    public static final String CUR_NAME = "CUR_NAME";
    /**
     * Extra key for the category list serialized as JSON; it is written only when the serialized
     * text is not empty.
     */
    private static final String ALL_GOOD_CATEGORY = "ALL_GOOD_CATEGORY";
    private static final String TAG = "GoogListActivityV2";
    DelegateAdapter mDelegateAdapter;
    private GoodListActivityV2Binding mBinding;
    private GestureDetectorCompat mDetector;
    private ShopListAdapter2 mShopListAdapter2;
    private ShopListCategoryAdapter mShopListCategoryAdapter;
    private ShopLisTabAdapter mShopLisTabAdapter;
    private ShopMoreDelegateAdapter mMoreAdapter;
    private GoogListViewModel mViewModel;

    /**
     * Serializes the categories on a worker thread so that JSON encoding is done off the UI
     * thread, then builds and starts the intent on the UI thread. Nothing happens when activity is
     * null, and a null category list sends only the name.
     */
    public static void toGoodListActivity(Activity activity, String curName, List<GoodCategoryBean> categories) {
        if (activity != null) {
            ThreadUtil.executeThread(() -> {
                String json = null;
                if (categories != null) {
                    json = JsonMapper.toJson(categories);
                }
                String finalJson = json;
                activity.runOnUiThread(() -> {
                    Intent intent = new Intent(activity, GoogListActivityV2.class);
                    intent.putExtra(CUR_NAME, curName);
                    if (!TextUtils.isEmpty(finalJson)) {
                        intent.putExtra(ALL_GOOD_CATEGORY, finalJson);
                    }
                    activity.startActivity(intent);
                });
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = GoodListActivityV2Binding.inflate(getLayoutInflater(), null, false);
        setContentView(mBinding.getRoot());
        // The view model must exist before getIntentParams and initViews, because both read from
        // it and the adapters are built from its categories and tabs.
        mViewModel = new ViewModelProvider(this).get(GoogListViewModel.class);

        ScreenUtils.setupStatusBarStub(this, R.id.status_bar_stub);
        getIntentParams(getIntent());
        initViews();

        // Observers are attached after initViews, so the adapters they update already exist; each
        // update method also returns early while its adapter is null.
        observeModels();
        // Registered here and unregistered in onDestroy, so the two @Subscribe methods receive
        // events only while the activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives a single changed good on the main thread and passes it to the list adapter to
     * update its row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateGoodInfo(GoodItemBean goodItemBean) {
        if (mShopListAdapter2 != null) {
            mShopListAdapter2.updateItem(goodItemBean);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateGoodInfos(List<GoodItemBean> goodItemBeans) {
        if (mShopListAdapter2 != null) {
            mShopListAdapter2.updateItems(goodItemBeans);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        getIntentParams(intent);
        // The list reloads only when resetCategory reports that the category changed after the new
        // extras were applied.
        if (mViewModel.resetCategory()) {
            mBinding.swipe.setRefreshing(true);
            toRefreshData();
        }
    }

    private void getIntentParams(Intent intent) {
        if (intent != null) {
            String curCurgoryName = intent.getStringExtra(CUR_NAME);
            mViewModel.setCategoriesJson(intent.getStringExtra(ALL_GOOD_CATEGORY));
            mViewModel.setCategoryName(curCurgoryName);
        }
    }

    private void observeModels() {
        mViewModel.observeTabs(this, nodes -> {
            updateTabs();
        });
        mViewModel.observeTab(this, root -> {
            updateCurrentTab();
        });
        mViewModel.observeCategories(this, categoryBeans -> {
            updateCategories();
        });
        mViewModel.observeCategory(this, bean -> {
            updateCategory();
        });
        mViewModel.observeShopBuketAmount(this, integer -> {
            updateFavs();
        });

        // Basket count changes from elsewhere in the app arrive on this bus key; only Integer
        // payloads are forwarded to the view model, which triggers updateFavs through its
        // observer.
        LiveDataBus.get().with("SHOP_GOOD_AMOUNT_IN_BUKET_CHANGE").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                if (o instanceof Integer) {
                    mViewModel.updateAmountInBuket((Integer) o);
                }
            }
        });
    }

    private void updateCategory() {
        if (mShopListCategoryAdapter != null) {
            mShopListCategoryAdapter.setCurrentCategory(mViewModel.getCategory());
            scrollToCurCategory();
        }
    }

    private void scrollToCurCategory() {
        if (mShopListCategoryAdapter != null) {
            // Posted so that the scroll runs after the adapter has applied the new selection; a
            // negative position means no category is selected and nothing scrolls.
            mBinding.categoriesList.post(() -> {
                int pos = mShopListCategoryAdapter.getCurCategoryPos();
                if (pos >= 0) {
                    mBinding.categoriesList.smoothScrollToPosition(pos);
                }
            });
        }
    }

    private void updateCategories() {
        if (mShopListCategoryAdapter != null) {
            mShopListCategoryAdapter.updateItems(mViewModel.getCategories());
            // The selection is applied again after the items are replaced, so the highlight
            // follows the new list.
            mShopListCategoryAdapter.setCurrentCategory(mViewModel.getCategory());
            scrollToCurCategory();
        }
    }

    private void updateCurrentTab() {
        if (mShopLisTabAdapter != null) {
            mShopLisTabAdapter.setCurrentTab(mViewModel.getTab());
        }
    }

    private void updateTabs() {
        if (mShopLisTabAdapter != null) {
            mShopLisTabAdapter.updateItems(mViewModel.getTabs());
            mShopLisTabAdapter.setCurrentTab(mViewModel.getTab());
        }
    }

    private void initViews() {
        mDetector = new GestureDetectorCompat(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                return super.onScroll(e1, e2, distanceX, distanceY);
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // A positive velocityY is a downward fling, which goes to the previous tab only at
                // the top; a negative one goes to the next tab only at the bottom.
                if (velocityY > 0) {
                    if (isGoodListScrolledToTop()) {
                        toPreTab();
                    }
                } else if (velocityY < 0) {
                    if (isGoodListScrolledToBottom()) {
                        toNextTab();
                    }
                }
                // Returns true for every fling, whether or not the tab changed.
                return true;
            }
        });
        mBinding.goodList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The detector only watches the events; returning false leaves normal RecyclerView
                // scrolling and clicks unaffected.
                mDetector.onTouchEvent(event);
                return false;
            }
        });

        mBinding.backImg.setOnClickListener(view -> {
            finish();
        });

        initRecyclerView();
        // Pull-to-refresh is disabled, so the spinner is shown only by the code's own
        // setRefreshing calls.
        mBinding.swipe.setEnabled(false);

        mBinding.swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                toRefreshData();
            }
        });

        mBinding.searchBt.setOnClickListener(view -> {
            CommoditySearchActivity.toCommoditySearchActivity(GoogListActivityV2.this, mViewModel.getCategories());
        });

        mBinding.shopBuketFloatView.setOnClickListener(view -> {
            ShopBuketActivity.toActivity(GoogListActivityV2.this);
        });
        // The first load starts right after the views are set up, with the spinner shown until
        // onDataLoaded hides it.
        mBinding.swipe.setRefreshing(true);
        toRefreshData();

        updateViews();
    }

    private void updateViews() {
        updateFavs();
    }

    private void updateFavs() {
        int shopBuketAmount = mViewModel.getShopBuketAmount();
        mBinding.buketAccountTv.setText(String.valueOf(shopBuketAmount));
        mBinding.buketAccountTv.setVisibility(shopBuketAmount > 0 ? View.VISIBLE : View.GONE);
    }

    private void toNextTab() {
        // The view model returns false when there is no next tab, and the list is left unchanged
        // in that case.
        if (mViewModel.toNextTab()) {
            mBinding.swipe.setRefreshing(true);
            toRefreshData();
        }
    }

    private void toPreTab() {
        if (mViewModel.toPreTab()) {
            mBinding.swipe.setRefreshing(true);
            toRefreshData();
        }
    }

    private boolean isGoodListScrolledToBottom() {
        // Tab switching is allowed only after every page of the current tab is loaded, so a fling
        // at the bottom of a partial list never skips to the next tab.
        if (!mViewModel.isAllPageLoaded()) {
            return false;
        }
        RecyclerView.LayoutManager layoutManager = mBinding.goodList.getLayoutManager();
        int count = layoutManager.getItemCount();
        // An empty list counts as being both at the top and at the bottom, so a fling either way
        // can switch tabs.
        if (count <= 0) {
            return true;
        }
        if (layoutManager instanceof VirtualLayoutManager) {
            int last = ((VirtualLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition();
            // For example, 20 items with position 19 fully visible gives 19 <= 19, which is true;
            // if only position 18 is fully visible, the result is false.
            return (count - 1) <= last;
        } else {
            return false;
        }
    }

    private boolean isGoodListScrolledToTop() {
        if (!mViewModel.isAllPageLoaded()) {
            return false;
        }
        RecyclerView.LayoutManager layoutManager = mBinding.goodList.getLayoutManager();
        int count = layoutManager.getItemCount();
        if (count <= 0) {
            return true;
        }
        if (layoutManager instanceof VirtualLayoutManager) {
            int first = ((VirtualLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition();
            // True when position 0 is fully visible; the result is also true when the method
            // returns -1, which it does when no item is fully visible.
            return first <= 0;
        } else {
            return false;
        }
    }


    private void toRefreshData() {
        // The old items are cleared inside the callback, so they stay on screen until the new
        // first page arrives.
        mViewModel.resetAndLoadData(shopCommodityItems -> {
            mShopListAdapter2.clearData();
            onDataLoaded(shopCommodityItems);
        });
    }

    private void initRecyclerView() {
        {
            mBinding.categoriesList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            mShopListCategoryAdapter = new ShopListCategoryAdapter(mViewModel.getCategories(), new ShopListCategoryAdapter.Callback() {
                @Override
                public void onClicked(GoodCategoryBean item) {
                    // setCategory returns false when there is nothing to reload, such as when the
                    // chosen category is already the current one.
                    if (mViewModel.setCategory(item)) {
                        mBinding.swipe.setRefreshing(true);
                        toRefreshData();
                    }
                }
            });
            mBinding.categoriesList.setAdapter(mShopListCategoryAdapter);
            {
                mBinding.tabList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                mShopLisTabAdapter = new ShopLisTabAdapter(mViewModel.getTabs(), new ShopLisTabAdapter.Callback() {
                    @Override
                    public void onClicked(GoodCategoryBean item) {
                        if (mViewModel.setTab(item)) {
                            mBinding.swipe.setRefreshing(true);
                            toRefreshData();
                        }
                    }
                });
                mBinding.tabList.setAdapter(mShopLisTabAdapter);
            }
        }
        // A single VirtualLayoutManager lays out all three child adapters in the order they are
        // added: goods, then the more-footer, then the bottom label.
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        mDelegateAdapter = new DelegateAdapter(layoutManager, true);
        mBinding.goodList.setLayoutManager(layoutManager);
        mShopListAdapter2 = new ShopListAdapter2(null, mBinding.goodList, new ShopListAdapter2.Callback() {

            @Override
            public void onBuy(ShopCommodityItem item) {
                if (item == null || item.getItemBean() == null) {
                    return;
                }
                // The buy button toggles the good: one that is not yet a favourite is added to the
                // basket, and one that already is gets removed.
                if (!item.getItemBean().isFav()) {
                    mViewModel.addToShopBuket(item.getItemBean());
                } else {
                    mViewModel.delGoods(item.getItemBean());
                }
            }

            @Override
            public void onClicked(ShopCommodityItem item) {
                if (item == null || item.getItemBean() == null) {
                    return;
                }
                toGoodPage(item.getItemBean().getUrl(), item.getItemBean().getName());
            }
        });
        mMoreAdapter = new ShopMoreDelegateAdapter(this, new LinearLayoutHelper());
        mMoreAdapter.setListener(view -> {
            // A footer tap loads the next page through the same path that scrolling to the end
            // uses, and onDataLoaded hides the spinner again.
            mViewModel.loadData(shopCommodityItems -> {
                mBinding.swipe.setRefreshing(true);
                onDataLoaded(shopCommodityItems);
            });
        });
        List<DelegateAdapter.Adapter> adapters = new LinkedList<DelegateAdapter.Adapter>();
        adapters.add(mShopListAdapter2);
        adapters.add(mMoreAdapter);
        adapters.add(new ShopBottomCopLabelAdapter());
        mDelegateAdapter.setAdapters(adapters);
        mBinding.goodList.setAdapter(mDelegateAdapter);

        addRecyclerViewScroll();
    }

    private void toGoodPage(String url, String name) {
        OkokShopLinkUtils.toGoodPage(GoogListActivityV2.this, url, name);
    }

    public void addRecyclerViewScroll() {
        mBinding.goodList.addOnScrollListener(new RecyclerViewScrollToBottomListener(new RecyclerViewScrollToBottomListener.ScrollToEndListener() {
            @Override
            public void onScrollToEnd() {
                // Once the view model reports that every page is loaded, further scrolling to the
                // end requests nothing.
                if (!mViewModel.isAllPageLoaded()) {
                    mBinding.swipe.setRefreshing(true);
                    mViewModel.loadData(shopCommodityItems -> {
                        onDataLoaded(shopCommodityItems);
                    });
                }

            }

            @Override
            public void onScrollingToEnd() {
            }
        }));
    }


    /**
     * Appends each page rather than replacing the list; toRefreshData clears the list beforehand
     * when a new first page is needed.
     */
    private void onDataLoaded(List<ShopCommodityItem> datas) {
        mBinding.swipe.setRefreshing(false);
        mShopListAdapter2.addItems(datas);
        // On the last tab the footer shows the invalidOperation text; on other tabs it shows the
        // fling-up-to-next prompt, matching the fling gesture that leads to the next tab.
        mMoreAdapter.setLoadCompeleteText(getString(mViewModel.isLastTab() ? R.string.invalidOperation : R.string.fling_up_to_next));
        mMoreAdapter.refrshText(mViewModel.isAllPageLoaded());
    }

}

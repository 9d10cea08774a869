/*
 * Runs a food search screen: typing shows debounced server suggestions, and a submitted query
 * loads paged results into a list that loads more when scrolled to the bottom. A generation
 * counter makes stale network replies be ignored. Tapping a result saves the keyword to a capped
 * search history and a local food store. Depending on handlerType, the pick is then returned to
 * another screen, or opened in a meal dialog whose selections come back over a LiveDataBus channel
 * and are saved or posted on confirm or back.
 */
package com.solbevio.btcontrol.sportandfoot;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solbevio.btcontrol.adapter.FoodChildRecyclerAdapter;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.dialog.HotRecordDialog;
import com.solbevio.btcontrol.sportandfoot.adapter.FoodSuggestionListAdapter;
import com.solbevio.btcontrol.sportandfoot.help.NutritionLogic;
import com.solbevio.btcontrol.sportandfoot.view.AddFoodListHelper;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.feedbackDialog.FEEDBACK_TYPE;
import com.solbevio.code.code.feedbackDialog.FeedBackUtils;
import com.solbevio.code.code.feedbackDialog.FeedbackDialogManager;
import com.solbevio.code.code.food.FoodSearchManager;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.ActivityUtil;
import com.solbevio.btcontrol.utils.ColorUtils;
import com.solbevio.code.code.util.FoodLocalDataUtils;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.model.CufSubmitEntity;
import com.solbevio.code.model.ExerciseDietEntity;
import com.solbevio.code.model.food.FoodSuggestionItemBean;
import com.solbevio.code.model.sport.BiteEnty;
import com.solbevio.code.model.sport.FoodMicroelementEntity;
import com.solbevio.code.model.sport.RecipeSelectFootHelp;
import com.solbevio.code.model.sport.SelectFootHelp;
import com.solbevio.code.model.sport.SubmitFoodEntity;
import com.solbevio.code.view.complexlistview.RecyclerItemDecoration;
import com.solbevio.code.view.dialog.common.TwoOptionMsgDialog;
import com.solbevio.code.view.flowLayout.FlowLayout1;
import com.solbevio.code.view.recyclerview.WrapContentLinearLayoutManager;
import com.solbevio.motion.widget.DataDeleteDilog;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click listener and as the result adapter's pick callback, so every tap on a food
 * row arrives in getBiteItem.
 */
public class FoodSearchActivity extends FragmentActivity implements View.OnClickListener,FoodChildRecyclerAdapter.BiteItemCallBack{

    public static final String CURR_BITE = "CURR_BITE";
    private static final String TAG = "FoodSearchActivity";


    private LinearLayout titleBarLayout;
    private EditText searchEdit;
    private View cancelBto, toSearchBt;
    private RecyclerView mFoodSuggestionView;
    private FoodSuggestionListAdapter mFoodSuggestionListAdapter;
    private RecyclerView recyclerView;
    private LinearLayout noFoodLl,searchHistoryLl,addListLl;
    private SwipeRefreshLayout swipeRefreshLayout;
    private List<BiteEnty> recyclerData;
    private FoodChildRecyclerAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Page size for load-more requests; doSearch passes the same number, 20, as a literal.
     */
    private final int pageCount = 20;
    /**
     * Zero-based page requested next; it is reset by doSearch and advanced after every successful
     * reply, empty or not.
     */
    private long pageIndex = 0;
    private String keyworks;
    private int canType;
    private String currDate;
    private FoodAndSportLogic foodAndSportLogic;
    private Button fastAddBt;
    private View nomarlBg;
    private BiteEnty biteEnty;
    private ImageView deleteHistory;
    private FlowLayout1 idFlowlayout;
    private List<String> nerSeachFoods;
    private LayoutInflater mInflater;
    private List<RecipeSelectFootHelp> selectFoods;
    private ExerciseDietEntity currEntity;
    /**
     * Static because toFoodSearchActivity sets it before the activity exists, so it holds whatever
     * the most recent launch passed.
     */
    private static boolean isFoodMainPage;
    private List<SubmitFoodEntity> entities;
    private TextView tv;

    /**
     * While true, the result list's touch listener swallows touches; it is set by doSearch and
     * cleared only when a page with items arrives.
     */
    private boolean mIsRefreshing = false;
    /**
     * Bumped on each new search, and captured by each request, so replies to older searches can be
     * told apart and dropped.
     */
    private int mSearchGeneration = 0;
    private boolean isOverLodinng = false;// 是否到底了
    private boolean allPageLoaded = false; // 是否加载完全部数据
    public int handlerType = 3;//9 返回搜索结果，1用于对比好坏食物

    private LinearLayout noSearchFoodToFastAddLl;
    private TextView toFastAddFoodTv;
    private FeedbackDialogManager feedbackDialogManager;
    /**
     * Set when a search reply arrives and cleared on the next pick, so the feedback counter in
     * handBiteEnty advances at most once per reply.
     */
    private boolean isSearchReload = false;
    private AddFoodListHelper addFoodListDilog;
    private boolean hideQuickAdd;
    /**
     * Volatile because it is written on the UI thread and read by the background suggestion task;
     * null means no suggestion is wanted.
     */
    private volatile String mFoodSuggestionGetParams;
    /**
     * Time the last suggestion task started; toGetFoodSuggestion uses it to space requests at
     * least one second apart.
     */
    private volatile long mLastFoodSuggestionQueryTimeStamp;

    /**
     * Builds the suggestion overlay hidden. A direct-search row runs doSearch, and a picked
     * suggestion becomes the query text before doSearch runs.
     */
    private void setupFoodSuggestionView() {
        mFoodSuggestionView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mFoodSuggestionView.setVisibility(View.GONE);
        mFoodSuggestionListAdapter = new FoodSuggestionListAdapter(mFoodSuggestionGetParams, new FoodSuggestionListAdapter.Callback() {
            @Override
            public void onDirectSearch() {
                doSearch();
            }

            @Override
            public void onFoodSuggestionItemClicked(FoodSuggestionItemBean foodSuggestionItemBean) {
                // Suggestions without a name are ignored rather than starting an empty search.
                if (searchEdit != null && foodSuggestionItemBean != null && !TextUtils.isEmpty(foodSuggestionItemBean.getFoodName())) {
                    searchEdit.setText(foodSuggestionItemBean.getFoodName());
                    doSearch();
                }
            }
        });
        mFoodSuggestionView.setAdapter(mFoodSuggestionListAdapter);
    }

    /**
     * Starts a fresh search from the edit box text, discarding the old results and paging state
     * before the first page is requested.
     */
    private void doSearch() {
        mIsRefreshing = true;
        // Any reply still in flight for the previous keyword now carries an old generation and is
        // ignored by searchNetData's callbacks.
        mSearchGeneration++;
        isOverLodinng = false;
        recyclerData.clear();
        adapter.notifyDataSetChanged();
        pageIndex = 0;
        allPageLoaded = false;
        keyworks = searchEdit.getText().toString();
        Log.i(TAG, "++++搜索的食物变化++" + keyworks);
        // searchNetData reads pageIndex, so it must be reset to 0 above before this call.
        searchNetData(keyworks, 20);
        updateFoodSuggestionViewState(false);
        // Clearing the query makes any suggestion reply still on its way fail the equality check
        // on the UI thread and be dropped, so suggestions do not reappear over the results.
        mFoodSuggestionGetParams = null;
    }

    /**
     * Debounced suggestion fetch posted on handler. It runs the blocking API call on a worker
     * thread, then applies the parsed list on the UI thread.
     */
    private Runnable mFoodSuggestionQuery = () -> {
        if (isDestroyed() || isFinishing()) return;
        // Taken when the task starts, not when it finishes, so the one-second spacing counts from
        // request start.
        mLastFoodSuggestionQueryTimeStamp = System.currentTimeMillis();
        ThreadUtil.executeThread(() -> {
            // Snapshot of the query, so the reply can later be compared with whatever the field
            // holds by then.
            String params = mFoodSuggestionGetParams;
            if (!TextUtils.isEmpty(params)) {
                Object result = new ApiImpl(getApplicationContext()).getFoodSuggestionSync(params);
                // Failed or empty calls are dropped without touching the overlay.
                if (result instanceof ApiImpl.ApiCallFailInfo || result == null) return;
                try {
                    // The reply is mapped to a list of suggestion beans; a parse error lands in
                    // the catch below and nothing is shown.
                    List<FoodSuggestionItemBean> suggestionItemBeans = (List) JsonMapper.fromJson
                            (result, new TypeReference<List<FoodSuggestionItemBean>>(){});
                    runOnUiThread(() -> {
                       // Skips the update if the screen is closing or the user typed something
                       // else, or searched, since this request was made.
                       if (isDestroyed() || isFinishing() || !params.equals(mFoodSuggestionGetParams)) return;
                       if (mFoodSuggestionListAdapter != null) {
                           mFoodSuggestionListAdapter.update(params, suggestionItemBeans);
                           updateFoodSuggestionViewState(true);
                       }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    };

    /**
     * Shows or hides the suggestion overlay; hiding also cancels a pending debounced query, though
     * not one already running.
     */
    private void updateFoodSuggestionViewState(boolean isShow) {
        if (mFoodSuggestionView == null) return;
        if (!isShow) {
            handler.removeCallbacks(mFoodSuggestionQuery);
        }
        mFoodSuggestionView.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }


    /**
     * Reads launch extras, wires views and listeners, shows search history, and subscribes to the
     * LiveDataBus channels that end the screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_search);

        ScreenUtils.setScreenFullStyle(this, Color.WHITE);

        mInflater = LayoutInflater.from(this);
        // Meal type index, later used to index AddBiteActivity.canStr; when no extra is given it
        // is derived from the current time of day.
        canType = getIntent().getIntExtra("CAN_TYPE", -1);
        feedbackDialogManager = new FeedbackDialogManager();
        feedbackDialogManager.register(this);
        hideQuickAdd = getIntent().getBooleanExtra("hideQuickAdd", false);
        if (canType < 0) {
            canType = NutritionLogic.getFoodTypeTimeDuration();
        }
        // The intent default of 0 replaces the field's initial 3, so an intent without this extra
        // runs with handlerType 0.
        handlerType = getIntent().getIntExtra("HANDLE_TYPE", 0);
        LogUtil.i("OKOK", "handlerType:" + handlerType);
        currDate = getIntent().getStringExtra("currDate");
        // Diet record that NutritionLogic.creatPutBaseData saves into when handlerType is 3.
        currEntity = getIntent().getParcelableExtra("EX_DIET_ENTITY");
        foodAndSportLogic = new FoodAndSportLogic(this);

        titleBarLayout = findViewById(R.id.titleBarLayout);
        searchEdit = findViewById(R.id.searchEdit);
        searchEdit.setHint(getString(R.string.sportFoodSearchHint));
        cancelBto = findViewById(R.id.cancelBto);
        toSearchBt = findViewById(R.id.to_search_bt);
        mFoodSuggestionView = findViewById(R.id.food_suggestion_view);
        recyclerView = findViewById(R.id.recyclerView);
        noFoodLl = findViewById(R.id.no_food_ll);
        swipeRefreshLayout = findViewById(R.id.swip_ref_ll);
        searchHistoryLl = findViewById(R.id.search_history_ll);
        deleteHistory = findViewById(R.id.delete_history);
        fastAddBt = findViewById(R.id.fast_add_bt);
        idFlowlayout = findViewById(R.id.id_flowlayout);
        addListLl = findViewById(R.id.add_list_ll);
        nomarlBg = findViewById(R.id.nomarl_bg);
        noSearchFoodToFastAddLl = findViewById(R.id.no_search_to_fast_add_ll);
        toFastAddFoodTv = findViewById(R.id.to_fast_add_food_tv);

        addListLl.setOnClickListener(this);
        nomarlBg.setOnClickListener(this);
        fastAddBt.setOnClickListener(this);
        toFastAddFoodTv.setOnClickListener(this);
        noSearchFoodToFastAddLl.setOnClickListener(this);

        // The swipe layout is used only as a loading spinner; its pull-to-refresh gesture is
        // disabled.
        swipeRefreshLayout.setRefreshing(false);
        swipeRefreshLayout.setEnabled(false);
        recyclerData = new ArrayList<BiteEnty>();
        layoutManager = new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        adapter = new FoodChildRecyclerAdapter(this, recyclerData, false,this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new RecyclerItemDecoration(this, LinearLayoutManager.VERTICAL, R.drawable.divider_layout));
        recyclerView.setAdapter(adapter);

        // Implements load-more: when scrolling stops at the fully visible last row after a
        // downward drag, the next page is requested.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            boolean isSlidingToLast = false;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 当不滚动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 获取最后一个完全显示的ItemPosition
                    int lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();
                    // Example: 20 rows loaded, last fully visible position 19 equals 20 - 1, so
                    // load-more is considered.
                    int totalItemCount = layoutManager.getItemCount();
                    //判断是否滚动到底部
                    if (lastVisibleItem == (totalItemCount - 1) && isSlidingToLast) {
                        //加载更多功能的代码
                        LogUtil.i(TAG, "++加载更多++++ isOverLodinng : "+isOverLodinng+" allPageLoaded : "+allPageLoaded);
                        // Load-more is skipped with no keyword, after an empty page, after a short
                        // page, or while a request shows the spinner.
                        if (!TextUtils.isEmpty(keyworks) && !isOverLodinng && !allPageLoaded && !swipeRefreshLayout.isRefreshing()) {
                            searchNetData(keyworks, pageCount);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //dx水平滚动距离   dy垂直滚动距离
                //大于0表示，正在向下滚动

                if (dy > 0) {
                    // Any downward scroll also hides the soft keyboard so more results are
                    // visible.
                    isSlidingToLast = true;
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);

                } else {
                    isSlidingToLast = false;
                }
            }
        });

        // Returning true consumes the touch, which blocks scrolling and taps while the first page
        // of a new search is loading.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mIsRefreshing) {
                    return true;
                }
                return false;
            }
        });

        // The top inset equals the status bar height, since the window was made full-screen above.
        titleBarLayout.setPadding(0, ScreenUtils.getStatusBarHeight(this), ViewUtil.dip2px(this, 15), 6);
        cancelBto.setOnClickListener(this);

        toSearchBt.setOnClickListener(view -> doSearch());


        setEditTextChange();

        // The keyboard opens at once so the user can type straight away.
        ActivityUtil.showSorftJp(this, searchEdit);
        nerSeachFoods = Account.getInstance(this).getNerSeachFoods();
        if (nerSeachFoods == null) {
            nerSeachFoods = new ArrayList<>();
        }
        // Message 1 makes handler build the history chips from the list loaded above.
        handler.sendEmptyMessageDelayed(1, 0);

        recyclerView.setVisibility(View.GONE);
        noSearchFoodToFastAddLl.setVisibility(View.GONE);
        searchHistoryLl.setVisibility(View.VISIBLE);
        deleteHistory.setOnClickListener(this);
        updateDeleteIconState();
        selectFoods = new ArrayList<>();
        // Selections from the meal dialog come back here. A RecipeSelectFootHelp is a food choice,
        // and an Integer 0 means confirm the list and leave.
        LiveDataBus.get().with("DIE_EVENT_ACTION").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                try {
                    if (o instanceof RecipeSelectFootHelp) {
                        // From the food main page, picks accumulate in selectFoods. Otherwise the
                        // screen shows the feedback prompt and closes after a single pick.
                        if (isFoodMainPage) {
                            RecipeSelectFootHelp recipeSelectFootHelp = (RecipeSelectFootHelp) o;
                            // Matching relies on RecipeSelectFootHelp.equals, so a food picked
                            // again replaces its earlier entry instead of being added twice.
                            if (selectFoods.contains(recipeSelectFootHelp)) {
                                selectFoods.set(selectFoods.indexOf(recipeSelectFootHelp), recipeSelectFootHelp);
                            } else {
                                selectFoods.add(recipeSelectFootHelp);
                            }
                            // The date is taken from the latest pick, so submitFood builds
                            // entities for that day.
                            currDate = recipeSelectFootHelp.getUseDate();
                            LogUtil.i("OKOK", "recipeSelectFootHelp:" + recipeSelectFootHelp.toString());
                            LogUtil.i("OKOK", "currDate:" + currDate);
                            // A plain string is broadcast on EventBus; whatever subscribes to it
                            // is not part of this class.
                            org.greenrobot.eventbus.EventBus.getDefault().post("重置");
                            searchEdit.setText("");
                            // Rebuilds the submit entities from all selections; onBackPressed and
                            // toBack test them to decide whether to ask before leaving.
                            submitFood();
                            LogUtil.i(TAG, "postValue(0):");
                            // Posts 0 back onto this same channel, so the Integer branch below
                            // then saves or posts the selections and closes the screen.
                            LiveDataBus.get().with("DIE_EVENT_ACTION").postValue(0);
                        } else {
                            LogUtil.i(TAG, "(RecipeSelectFootHelp) o:");
                            // The feedback manager was registered with this activity in onCreate,
                            // before the screen closes here.
                            if (feedbackDialogManager != null) {
                                feedbackDialogManager.start(FEEDBACK_TYPE.FOOD_SEARCH);
                            }
                            finish();
                        }
                    } else if (o instanceof Integer) {
                        // Only 0 is handled; other integers are ignored.
                        int what = (int) o;
                        if (what == 0) {
                            MobClicKUtils.calEvent(FoodSearchActivity.this, "DIET_FOODLIST_SURE");
                            LogUtil.i("OKOK", "饮食_食物列表_确定");
                            LogUtil.i("OKOK", "handlerType:" + handlerType);
                            // With handlerType 3 the entities are saved to the diet record;
                            // otherwise the raw selections are posted on EventBus for the caller.
                            if (handlerType == 3 && entities != null) {
                                NutritionLogic.creatPutBaseData(FoodSearchActivity.this, entities, foodAndSportLogic, currEntity);
                            } else {
                                org.greenrobot.eventbus.EventBus.getDefault().post(selectFoods);
                            }
                            finish();

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Any event on this channel closes the search screen.
        LiveDataBus.get().with("AI_FOOD_ADD_ITEM_EVENT_ACTION").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                finish();
            }
        });

        // Set up last, after mFoodSuggestionView was found above; the adapter receives the current
        // query, still null at this point.
        setupFoodSuggestionView();
    }

    /**
     * Converts the current selections for currDate into submit entities and keeps them in the
     * shared entities field.
     */
    private void submitFood() {
        entities = NutritionLogic.getSubmitFootEntitys(this, currDate, selectFoods);
    }

    private void setEditTextChange() {
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit schedules, or cancels, a suggestion fetch.
                toGetFoodSuggestion(s.toString());
                // History comes back only when the box is empty and no results are listed.
                if (TextUtils.isEmpty(s.toString()) && adapter.getItemCount() <= 0) {
                    searchHistoryLl.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Schedules a suggestion fetch for the trimmed query, or hides suggestions when the text is
     * empty or only whitespace.
     */
    private void toGetFoodSuggestion(String query) {
        if (TextUtils.isEmpty(query)) {
            updateFoodSuggestionViewState(false);
            return;
        }
        String params = query.trim();
        if (TextUtils.isEmpty(params)) {
            updateFoodSuggestionViewState(false);
            return;
        }

        // Example: the last fetch started 300 ms ago, so the delay is 1000 - 300 = 700 ms; after
        // more than a second the delay is clamped to 0.
        long timeSpan = System.currentTimeMillis() - mLastFoodSuggestionQueryTimeStamp;
        long delayAmount = 1000 - timeSpan;
        if (delayAmount <= 0) {
            delayAmount = 0;
        }
        // Written before posting so the worker reads the newest query, even if a task scheduled
        // earlier fires.
        mFoodSuggestionGetParams = params;
        // Removing the pending task first means only the newest text gets a request during fast
        // typing.
        handler.removeCallbacks(mFoodSuggestionQuery);
        handler.postDelayed(mFoodSuggestionQuery, delayAmount);
    }


    /**
     * Requests page pageIndex of results for the keyword and appends them to the list. The
     * parameter shadows the keyworks field.
     */
    public void searchNetData(String keyworks, int pageCount) {
        // With no keyword, the history view is shown and no request is sent.
        if (TextUtils.isEmpty(keyworks)) {
            noFoodLl.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            searchHistoryLl.setVisibility(View.VISIBLE);
            noSearchFoodToFastAddLl.setVisibility(View.GONE);
            return;
        }
        swipeRefreshLayout.setRefreshing(true);
        // Captured so that both callbacks can ignore a reply belonging to an earlier search.
        final int generation = mSearchGeneration;
        foodAndSportLogic.searchFoot(keyworks, pageCount, pageIndex, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object obj) {
                // The list was already cleared for a newer search, so appending this reply would
                // mix the two keywords.
                if (generation != mSearchGeneration) return;

                List<BiteEnty> tempEnty = (List<BiteEnty>) obj;
                LogUtil.i(TAG, "+++tempEnty size+++" + (tempEnty == null ? 0 : tempEnty.size()));
                int size = tempEnty == null ? 0 : tempEnty.size();
                // Marks that fresh results exist, so the next pick in handBiteEnty counts once for
                // the feedback prompt.
                isSearchReload = true;
                if (size > 0) {
                    swipeRefreshLayout.setRefreshing(false);
                    recyclerView.setVisibility(View.VISIBLE);
                    // The quick-add row is hidden while the added-food list is open, and also when
                    // quick add is turned off or handlerType is 2.
                    if (addListLl.getVisibility() == View.VISIBLE) {
                        noSearchFoodToFastAddLl.setVisibility(View.GONE);
                    } else {
                        noSearchFoodToFastAddLl.setVisibility(hideQuickAdd || handlerType == 2?View.GONE:View.VISIBLE);
                    }
                    noFoodLl.setVisibility(View.GONE);
                    searchHistoryLl.setVisibility(View.GONE);
                    recyclerData.addAll(tempEnty);
                    adapter.notifyDataSetChanged();
                    mIsRefreshing = false;
                } else {
                    // An empty page stops further load-more attempts for this keyword.
                    isOverLodinng = true;
                    swipeRefreshLayout.setRefreshing(false);
                    // The no-food view appears only if the search found nothing at all; an empty
                    // later page leaves earlier results visible.
                    if (recyclerData.size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                        noSearchFoodToFastAddLl.setVisibility(View.GONE);
                        noFoodLl.setVisibility(View.VISIBLE);
                        if (handlerType == 2 || hideQuickAdd) {
                            fastAddBt.setVisibility(View.GONE);
                        }
                    }
                    // History visibility follows the current box text, which may differ from the
                    // searched keyword.
                    String keyworks = searchEdit.getText().toString();
                    searchHistoryLl.setVisibility(TextUtils.isEmpty(keyworks) ? View.VISIBLE : View.GONE);
                }
                // Advanced for empty pages too, together with the flags that stop further paging.
                pageIndex++;
                // Example: with pageCount 20, a reply of 13 items marks all pages loaded, and so
                // does an empty reply.
                if (size < pageCount) {
                    allPageLoaded = true;
                }
            }

            @Override
            public void onFailure(String errStr, int code) {
                // On failure pageIndex is unchanged, so a later load-more asks for the same page
                // again.
                if (generation != mSearchGeneration) return;
                swipeRefreshLayout.setRefreshing(false);
                if (recyclerData.size() == 0) {
                    recyclerView.setVisibility(View.GONE);
                    noSearchFoodToFastAddLl.setVisibility(View.GONE);
                    noFoodLl.setVisibility(View.VISIBLE);
                    if (handlerType == 2 || hideQuickAdd) {
                        fastAddBt.setVisibility(View.GONE);
                    }
                }
                String keyworks = searchEdit.getText().toString();
                searchHistoryLl.setVisibility(TextUtils.isEmpty(keyworks) ? View.VISIBLE : View.GONE);
                Toast.makeText(FoodSearchActivity.this, errStr, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Main-thread handler: message 1 rebuilds the history chips, and the debounced suggestion
     * runnable is also posted on it.
     */
    public Handler handler = new Handler() {
        // 消息1：刷新搜索历史
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {

                    // Cleared first so repeated messages do not duplicate chips; an emptied
                    // history leaves no chips.
                    idFlowlayout.removeAllViews();
                    for (int i = 0; i < nerSeachFoods.size(); i++) {

                        TextView tv = (TextView) LayoutInflater.from(FoodSearchActivity.this).inflate(com.solbevio.code.R.layout.commodity_search_tv, idFlowlayout, false);
                        final String name = nerSeachFoods.get(i);
                        tv.setText(name);
                        tv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                searchEdit.setText(name);
                                doSearch();
                            }
                        });
                        idFlowlayout.addView(tv);

                    }

                    // The delete icon is shown only while there is history to clear.
                    updateDeleteIconState();

                }
            }
            super.handleMessage(msg);
        }

    };

    /**
     * Hides the delete icon for a null or empty history and shows it otherwise.
     */
    private void updateDeleteIconState() {
        if (nerSeachFoods == null || nerSeachFoods.isEmpty()) {
            deleteHistory.setVisibility(View.GONE);
        } else {
            deleteHistory.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cancelBto) {
            MobClicKUtils.calEvent(this, "DIET_SEARCH_PAGE_CANCEL");
            toBack();
        } else if (v.getId() == R.id.delete_history) {
            // A confirmation dialog appears only when there is history; clearing it empties the
            // list, saves it to Account and redraws the chips.
            if (nerSeachFoods != null && !nerSeachFoods.isEmpty()) {
                DataDeleteDilog dataDeleteDilog = new DataDeleteDilog(this);
                dataDeleteDilog.cancelLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dataDeleteDilog.dismiss();
                    }
                });
                dataDeleteDilog.determineLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The list is cleared in place, so the saved history and the chips built
                        // from it become empty.
                        nerSeachFoods.clear();
                        Account.getInstance(FoodSearchActivity.this).setNerSeachFoods(nerSeachFoods);
                        handler.sendEmptyMessageDelayed(1, 0);
                        dataDeleteDilog.dismiss();
                    }
                });
                dataDeleteDilog.show();
            }
        } else if (v.getId() == R.id.fast_add_bt || v == toFastAddFoodTv || v == noSearchFoodToFastAddLl) {
            // The three quick-add views share one action: the quick record popup.
            MobClicKUtils.calEvent(this, "DIET_SEARCH_PAGE_FAST_RECORD");
            LogUtil.i("===Event", "饮食_快速记录");
            showHotRecordDialog();

        } else if (v == nomarlBg) {
            // Tapping the dimmed background collapses the added-food list, if that helper exists.
            if (addFoodListDilog != null) {
                addFoodListDilog.changeListViewState(false);
            }
        }
    }

    /**
     * Opens the quick record popup with the current date, keyword and meal type; its click
     * listener closes this screen.
     */
    private void showHotRecordDialog(){
        HotRecordDialog hotRecordDialog = new HotRecordDialog(this,currDate,keyworks,canType);
        // Anchored to the swipe layout and shown at the bottom of the window.
        hotRecordDialog.showAtLocation(swipeRefreshLayout, Gravity.BOTTOM, 0, 0);
        hotRecordDialog.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                FoodSearchActivity.this.finish();
            }
        });
    }


    //保存搜索的食物;
    @Override
    public void getBiteItem(BiteEnty biteEnty) {
        setResultData(biteEnty);
        noSearchFoodToFastAddLl.setVisibility(View.GONE);
    }

    /**
     * Records the keyword in the search history, saves the food locally as a searched item, then
     * hands it on through handBiteEnty.
     */
    private void setResultData(BiteEnty biteEnty) {
        ActivityUtil.closeKeybord(searchEdit, this);
        if (!TextUtils.isEmpty(keyworks)) {
            if (nerSeachFoods == null) {
                nerSeachFoods = new ArrayList<String>();
            }

            // A keyword already in the history is not moved or added again.
            if (!nerSeachFoods.contains(keyworks)) {
                // Builds the new list with the keyword first and every old entry shifted down one
                // place.
                if (nerSeachFoods.size() > 0) {
                    List<String> temps = new ArrayList<String>();
                    for (int i = 0; i < nerSeachFoods.size(); i++) {
                        if (i == 0) {
                            temps.add(keyworks);
                        } else {
                            temps.add(nerSeachFoods.get(i - 1));
                        }
                    }
                    // The loop stops one short, so the old last entry is appended here. Example:
                    // [a, b, c] with keyword k gives [k, a, b] and then [k, a, b, c].
                    temps.add(nerSeachFoods.get(nerSeachFoods.size() - 1));

                    // Only one entry is dropped, so a full history of 10 becomes 11 and then 10
                    // again, losing its oldest keyword.
                    if (temps.size() > 10) {
                        temps.remove(temps.size() - 1);
                    }
                    nerSeachFoods = temps;
                } else {
                    nerSeachFoods.add(keyworks);
                }
                Account.getInstance(FoodSearchActivity.this).setNerSeachFoods(nerSeachFoods);
            }
        }
        // Flags the food as coming from search before it is stored locally and handed on.
        biteEnty.setSearch(true);
        insertCommonBite(biteEnty);
        // The position is fixed at 0, and canType is passed as the meal type.
        handBiteEnty(null, biteEnty, 0, canType);
    }

    /**
     * Adds the food to the local food store through FoodLocalDataUtils.
     */
    public void insertCommonBite(BiteEnty biteEnty) {
        FoodLocalDataUtils foodLocalDataUtils = new FoodLocalDataUtils(this);
        foodLocalDataUtils.insertNewBite(biteEnty);
    }

    /**
     * Launch helper: sets the static main-page flag, then passes the other settings as intent
     * extras; for handlerType 9 the calling activity is closed too.
     */
    public static void toFoodSearchActivity(Activity activity, int candyType, String currDate, boolean currBtMainPage, int handlerType, ExerciseDietEntity entity, boolean hideQuickAdd) {
        isFoodMainPage = currBtMainPage;
        Intent intent = new Intent(activity, FoodSearchActivity.class);
        intent.putExtra("CAN_TYPE", candyType);
        intent.putExtra("HANDLE_TYPE", handlerType);
        intent.putExtra("currDate", currDate);
        intent.putExtra("EX_DIET_ENTITY", entity);
        intent.putExtra("hideQuickAdd", hideQuickAdd);
        activity.startActivity(intent);
        if (handlerType == 9) {
            activity.finish();
        }
    }

    @Override
    public void onBackPressed() {
        // With unsaved selections, back opens the save prompt in toBack instead of closing right
        // away.
        if (entities != null && entities.size() > 0) {
            toBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Routes a picked food by handlerType: 9 returns it to FoodSearchManager, 1 posts it for food
     * comparison, and other values open the meal dialog.
     */
    public void handBiteEnty(CufSubmitEntity cufSubmitEntity, BiteEnty biteEnty, int position, int type) {
        this.biteEnty = biteEnty;
        // Advances the feedback counter only for the first pick after a search reply.
        if (isSearchReload) {
            FeedBackUtils.autoSetFeedbackPageParamsTimes(FEEDBACK_TYPE.FOOD_SEARCH);
            isSearchReload = false;
        }
        // The screen is finished before the result is delivered; finish only schedules the close,
        // so the delivery call below still runs.
        if (handlerType == 9) {
            finish();
            FoodSearchManager.getInstance().onFoodSearchResult(biteEnty);
            return;
        }
        // The food is posted on FOOD_COMPAER_ACTION before this screen closes.
        if (handlerType == 1) {
            LiveDataBus.get().with("FOOD_COMPAER_ACTION").postValue(biteEnty);
            finish();
            return;
        }

        RecipeSelectFootHelp recipeSelectFootHelp;
        // The entity builders read this.biteEnty, so the assignment at the top of the method must
        // come first.
        if (this.biteEnty.isCuf()) {
            recipeSelectFootHelp = instanceCufFoodEntity();
        } else {
            recipeSelectFootHelp = instanceSubmitFoodEntity();
        }
        // When this food was already chosen, the earlier entry is reused so the meal dialog opens
        // with its saved amount and unit.
        if (selectFoods.contains(recipeSelectFootHelp)) {
            recipeSelectFootHelp = selectFoods.get(selectFoods.indexOf(recipeSelectFootHelp));
        }
        // Opens the meal dialog anchored to the swipe layout; its choices come back on the
        // DIE_EVENT_ACTION channel observed in onCreate.
        BiteMealDilog.startBiteMealDlog(this, handlerType, currDate, recipeSelectFootHelp, null, position, cufSubmitEntity, type, swipeRefreshLayout);
    }

    /**
     * Builds a selection from a locally saved record of biteEnty, keeping its amount and unit;
     * returns null when no record is found.
     */
    public RecipeSelectFootHelp instanceSubmitFoodEntity() {
        // Looks up the local record that holds the saved amount and unit for biteEnty.
        SelectFootHelp selectFootHelp = NutritionLogic.searchLoalSubmitBite(this, biteEnty);
        if (selectFootHelp != null) {
            RecipeSelectFootHelp recipeSelectFootHelp = new RecipeSelectFootHelp(biteEnty, selectFootHelp.getSelectNumber(), selectFootHelp.getBiteUnit());
            // Only handlerType 3 tags the selection with its meal name, taken from
            // AddBiteActivity.canStr at index canType.
            if (handlerType == 3) {
                recipeSelectFootHelp.setType(AddBiteActivity.canStr[canType]);
            }
            return recipeSelectFootHelp;
        }
        return null;
    }

    /**
     * With pending entities, asks whether to save before leaving: OK saves them or posts the
     * selections, and cancel closes without saving.
     */
    private void toBack() {
        if (entities != null && entities.size() > 0) {
            // The dialog uses the food theme color; both buttons end by finishing the screen.
            new TwoOptionMsgDialog.Builder(FoodSearchActivity.this)
                    .setThemeColor(ColorUtils.getColor(FoodSearchActivity.this, R.color.global_theme_food))
                    .setTitle(R.string.sport_tips_17)
                    .setOkText(R.string.sport_tips_18)
                    .setCancelText(R.string.share_hint_dialog_cancel)
                    .setCallback(new TwoOptionMsgDialog.Callback() {
                        @Override
                        public void onOk() {
                            // handlerType 3 writes into the diet record; other types post the
                            // selections on EventBus for the caller.
                            if (handlerType == 3) {
                                NutritionLogic.creatPutBaseData(FoodSearchActivity.this, entities, foodAndSportLogic, currEntity);
                            } else {
                                org.greenrobot.eventbus.EventBus.getDefault().post(selectFoods);
                            }
                            finish();
                        }

                        @Override
                        public void onCancel() {
                            // Cancel discards the pending selections and leaves.
                            finish();
                        }
                    }).create().show();
        } else {
            finish();
        }
    }

    /**
     * Builds a selection for a custom food. biteEnty must be a FoodMicroelementEntity with at
     * least one unit, since its quantity and first unit are used.
     */
    public RecipeSelectFootHelp instanceCufFoodEntity() {
        RecipeSelectFootHelp cuFEntity = new RecipeSelectFootHelp(biteEnty, ((FoodMicroelementEntity) biteEnty).getQuantity(), biteEnty.getUnitList().get(0));
        if (handlerType == 3) {
            cuFEntity.setType(AddBiteActivity.canStr[canType]);
        }
        return cuFEntity;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a debounced suggestion task not yet started; a running one checks isDestroyed
        // before it touches the views.
        handler.removeCallbacks(mFoodSuggestionQuery);
    }
}

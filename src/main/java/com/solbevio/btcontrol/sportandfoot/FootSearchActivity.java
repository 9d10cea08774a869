/*
 * Searches foods by keyword over the network as the user types, and loads further pages when the
 * list is scrolled to its end. Each text change clears the list, resets the paging cursor lastId
 * to 0 and bumps mSearchGeneration, so replies to an older keyword are ignored. A load-more
 * request passes the id of the last received item as the cursor for the next page. Picking an item
 * first stores it locally. For footType 4 it then opens AddMealActivity with the quantity and unit
 * of a saved entry; for any other type it posts the item on EventBus. Either way the screen
 * closes.
 */
package com.solbevio.btcontrol.sportandfoot;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.solbevio.btcontrol.adapter.FoodChildRecyclerAdapter;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.sportandfoot.update.AddMealActivity;
import com.solbevio.btcontrol.sportandfoot.update.config.Config;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.db.FoodDB;
import com.solbevio.code.code.db.FoodLocalDB;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.FoodLocalDataUtils;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.model.sport.BiteEnty;
import com.solbevio.code.model.sport.BiteUnit;
import com.solbevio.code.model.sport.SelectFootHelp;
import com.solbevio.code.model.sport.SubmitFoodEntity;
import com.solbevio.code.view.complexlistview.RecyclerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FootSearchActivity extends FragmentActivity implements View.OnClickListener, FoodChildRecyclerAdapter.BiteItemCallBack {
    private static final String TAG = "SportSearchActivity";
    private LinearLayout titleBarLayout;
    private EditText searchEdit;
    private TextView cancelBto;
    private RecyclerView recyclerView;
    private List<BiteEnty> recyclerData;
    private FoodChildRecyclerAdapter adapter;
    private FoodAndSportLogic foodAndSportLogic;
    /**
     * Number of items asked for in each request.
     */
    private int pageCount = 20;
    /**
     * Id of the last item received, sent as the cursor for the next page; 0 asks for the first
     * page.
     */
    private long lastId = 0;
    private String keyworks;
    /**
     * Set on every text change and cleared only when a non-empty page arrives; while it is true
     * the touch listener consumes all touches on the list.
     */
    private boolean mIsRefreshing = false;
    /**
     * Set when a page comes back empty, which stops load-more until the next text change.
     */
    private boolean isOverLodinng = false;
    /**
     * The lastId of the most recent load-more request; scrolling asks again only after lastId has
     * moved. For example, if lastId is 57, one request goes out and this becomes 57, so further
     * idle-at-bottom events are skipped until a reply changes lastId.
     */
    private long temporaryLastId = 0;
    /**
     * Counts the fresh searches, so an answer to an earlier keyword is dropped.
     */
    private int mSearchGeneration;
    /**
     * Chooses the title colour and, when an item is picked, whether AddMealActivity opens (value
     * 4).
     */
    private int footType;
    private String currDate;
    private String useDate;
    private static final String USE_DATE_NAME = "use_date";
    private static final String TYPE = "type";
    private static final String TYPES = "1";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sport_search);
        foodAndSportLogic = new FoodAndSportLogic(this);
        titleBarLayout = findViewById(R.id.titleBarLayout);
        // getTitleBarColor also reads the footType, currDate and useDate extras, so this call
        // fills those fields before anything else uses them.
        titleBarLayout.setBackgroundColor(getResources().getColor(getTitleBarColor()));
        searchEdit = findViewById(R.id.searchEdit);
        searchEdit.setHint(getString(R.string.sportFoodSearchHint));
        cancelBto = findViewById(R.id.cancelBto);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerData = new ArrayList<BiteEnty>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        adapter = new FoodChildRecyclerAdapter(this, this.recyclerData, this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new RecyclerItemDecoration(this, 1,R.drawable.divider_layout));
        recyclerView.setAdapter(adapter);
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // Records whether the last scroll moved the content downward.
            boolean isSlidingToLast = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // 当不滚动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 获取最后一个完全显示的item position
                    int lastVisibleItem = manager.findLastCompletelyVisibleItemPosition();
                    int totalItemCount = manager.getItemCount();
                    // Load more only when the last item is fully visible and the last movement was
                    // downward; with 20 items, this means position 19 is fully shown.
                    if (lastVisibleItem == (totalItemCount - 1) && isSlidingToLast) {
                        LogUtil.i(TAG, "++加载更多功能的代码++++");
                        // An empty keyword never loads more pages, although a text change still
                        // sends a first-page search for it.
                        if (!TextUtils.isEmpty(keyworks)) {
                            if (!isOverLodinng) {
                                if (temporaryLastId != lastId) {
                                    searchNetData(keyworks, pageCount, lastId);
                                    temporaryLastId = lastId;
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A downward scroll also hides the soft keyboard.
                if (dy > 0) {
                    isSlidingToLast = true;
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
                } else {
                    isSlidingToLast = false;
                }
            }
        });
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the event, so the list cannot be scrolled or tapped
                // while mIsRefreshing is set.
                return mIsRefreshing;
            }
        });
        // Top padding equals the status bar height; the right padding is 15 dp converted to
        // pixels.
        titleBarLayout.setPadding(0, ScreenUtils.getStatusBarHeight(this),
                ViewUtil.dip2px(this, 15), 6);
        cancelBto.setOnClickListener(this);
        setEditTextChange();
        showSoftInput();
    }

    /**
     * Maps footType 0 to 6 onto a colour resource, with 0 and 5, 1 and 6, and 2 and 3 sharing a
     * colour. Any other value returns 0, which is not a valid resource id, so getColor in onCreate
     * throws Resources.NotFoundException.
     */
    public int getTitleBarColor() {
        int i = 0;
        footType = getIntent().getIntExtra("footType", 0);
        currDate = getIntent().getStringExtra("currDate");
        useDate = getIntent().getStringExtra("useDate");
        Log.i("MESSAGE", "+footType++++" + footType);
        if (footType == 0) {
            i = R.color.sport_breakfast_color;
        } else if (footType == 1) {
            i = R.color.sport_lunch_color;
        } else if (footType == 2) {
            i = R.color.sport_supper_color;
        } else if (footType == 3) {
            i = R.color.sport_supper_color;
        } else if (footType == 4) {
            i = R.color.slim_color;
        } else if (footType == 5) {
            i = R.color.sport_breakfast_color;
        } else if (footType == 6) {
            i = R.color.sport_lunch_color;
        }
        return i;
    }


    private void setEditTextChange() {
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mIsRefreshing = true;
                // The generation is bumped before the new request, so any reply still pending for
                // the previous text is dropped.
                mSearchGeneration++;
                isOverLodinng = false;
                recyclerData.clear();
                adapter.notifyDataSetChanged();
                lastId = 0;
                keyworks = searchEdit.getText().toString();
                Log.i(TAG, "++++搜索的食物变化++"+keyworks);
                searchNetData(keyworks, pageCount, lastId);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void searchNetData(String keywords, int pageCount, long lastMaxId) {
        // Captured at request time and compared when the reply arrives.
        final int generation = mSearchGeneration;
        foodAndSportLogic.searchFoot(keywords, pageCount, lastMaxId, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object data) {
                // For example, "ap" is sent with generation 1 and then "app" with generation 2;
                // the late reply for "ap" sees 1 != 2 and is discarded, along with any of its
                // load-more pages.
                if (generation != mSearchGeneration) return;
                List<BiteEnty> tempEnty = (List<BiteEnty>) data;
                LogUtil.i(TAG, "+++tempEnty+++" + tempEnty.size());
                if (tempEnty.size() > 0) {
                    recyclerData.addAll(tempEnty);
                    adapter.notifyDataSetChanged();
                    mIsRefreshing = false;
                    // The last item's id becomes the cursor for the next page.
                    if (lastId != tempEnty.get(tempEnty.size() - 1).getId()) {
                        lastId = tempEnty.get(tempEnty.size() - 1).getId();
                    }
                } else {
                    // mIsRefreshing is not cleared here, so after an empty reply the list keeps
                    // consuming touches.
                    isOverLodinng = true;
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                // No flags are changed; since temporaryLastId already equals lastId, scrolling
                // does not send this page again.
                Toast.makeText(FootSearchActivity.this, msg, Toast.LENGTH_SHORT).show();

            }
        });
    }

    public void showSoftInput() {
        // Posted 500 ms later on a Handler bound to the main thread's looper, which is the thread
        // onCreate runs on.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //显示输入法
                InputMethodManager inputManager = (InputMethodManager) searchEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(searchEdit, 0);
            }
        }, 500);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancelBto:
                finish();
                break;
        }
    }

    @Override
    public void getBiteItem(BiteEnty biteEnty) {
        //此处需要存入数据库然后再发射字段
        insertCommonBite(biteEnty);
        if (footType==4){
            // Must be set before the searchLoalSubmitBite calls below, which read Config.biteEnty.
            Config.biteEnty=biteEnty;
            Intent intent = new Intent(this, AddMealActivity.class);
            intent.putExtra(TYPE, footType);
            intent.putExtra(USE_DATE_NAME, useDate);
            intent.putExtra(TYPES,"2");
            intent.putExtra("serch",1);
            intent.putExtra("RECIPE_TAG",getIntent().getBooleanExtra("RECIPE_TAG",false));
            // Each searchLoalSubmitBite call repeats the database lookups; the results match as
            // long as the stored data does not change in between.
            intent.putExtra("UPDATE_FOOD_QU",searchLoalSubmitBite().getSelectNumber());
            intent.putExtra("UPDATE_FOOD_CHECK_UN",searchLoalSubmitBite().getBiteUnit());
            // Quantity times the unit's getUnitKilo, rounded; for example, 1.5 × 120 gives 180.0.
            intent.putExtra("UPDATE_FOOD_CA",(float) Math.round(searchLoalSubmitBite().getSelectNumber() * (searchLoalSubmitBite().getBiteUnit()).getUnitKilo()));
            startActivity(intent);
        }else {
            EventBus.getDefault().post(biteEnty);
        }
        // Runs in both branches, so the search screen always closes after a pick.
        finish();
    }

    /**
     * Looks up the current role's saved entry for Config.biteEnty, which must be non-null. If an
     * entry exists, the result uses the locally stored food, the unit named by the entry and the
     * entry's quantity. Otherwise it falls back to the picked food, its first unit and that unit's
     * amount.
     */
    public SelectFootHelp searchLoalSubmitBite() {
        SelectFootHelp result = new SelectFootHelp();
        SubmitFoodEntity foodEntity = FoodDB.getInstance(this).searchFood(Account.getInstance(this).getRoleInfo().getId(), Config.biteEnty.getId());
        if (foodEntity != null) {
            BiteEnty biteEnty = FoodLocalDB.getInstance(this).findBiteEnty(foodEntity.getFood_id());
            String unitStr = foodEntity.getUnit();
            Log.i("-----------------", "unitStr = " + unitStr);
            // The stored food's unit list must be non-empty; its first unit is the default when
            // nothing matches.
            BiteUnit checkUnit = biteEnty.getUnitList().get(0);
            for (int i = 0; i < biteEnty.getUnitList().size(); i++) {
                BiteUnit tempUnit = biteEnty.getUnitList().get(i);
                // "g" matches unit_id -1 and "ml" matches -2. Any other string is parsed as a JSON
                // BiteUnit and matched by unit_id. With no match, the food's first unit stays.
                if (unitStr.equals("g")) {
                    if (tempUnit.getUnit_id() == -1) {
                        checkUnit = tempUnit;
                        break;
                    }
                } else if (unitStr.equals("ml")) {
                    if (tempUnit.getUnit_id() == -2) {
                        checkUnit = tempUnit;
                        break;
                    }
                } else {
                    BiteUnit zhuanBiteUnit = JsonMapper.fromJson(unitStr, BiteUnit.class);
                    if (tempUnit.getUnit_id() == zhuanBiteUnit.getUnit_id()) {
                        checkUnit = tempUnit;
                        break;
                    }
                }
            }
            // The result carries the food loaded from FoodLocalDB, not Config.biteEnty itself.
            result.setBiteEnty(biteEnty);
            result.setBiteUnit(checkUnit);
            result.setSelectNumber(foodEntity.getQuantity());
            return result;
        }
        result.setBiteEnty(Config.biteEnty);
        result.setBiteUnit(Config.biteEnty.getUnitList().get(0));
        result.setSelectNumber(Config.biteEnty.getUnitList().get(0).getAmount());
        return result;
    }

    public void insertCommonBite(BiteEnty biteEnty) {
        FoodLocalDataUtils foodLocalDataUtils = new FoodLocalDataUtils(this);
        // The first brand name from FoodLocalDataUtils replaces whatever brand the picked item
        // had, before the item is inserted; an empty brand list makes get(0) throw
        // IndexOutOfBoundsException.
        biteEnty.setBrand(foodLocalDataUtils.getBrandName().get(0));
        foodLocalDataUtils.insertNewBite(biteEnty);
    }
}

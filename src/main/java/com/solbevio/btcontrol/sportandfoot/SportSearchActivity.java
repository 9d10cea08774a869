/*
 * Runs the sport search screen. Each edit of the search box queries the local sport store through
 * refreshAdapter, which switches between three views: a results list, an empty-result panel with a
 * quick-add button, and a panel of recent search chips. Recent keywords are loaded through Account
 * in onCreate, turned into chips by the handler's message 1, and rewritten when a result row is
 * picked or the history is cleared. Picking a row through the adapter callback records the current
 * keyword and opens the sport meal dialog for the date passed in the "useDate" extra. The meal
 * dialog is closed again in onDestroy.
 */
package com.solbevio.btcontrol.sportandfoot;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solbevio.btcontrol.adapter.SportChildRecyclerAdapter;
import com.solbevio.btcontrol.dialog.QuickSportRecordDialog;
import com.solbevio.code.R;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.util.ActivityUtil;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.SportLocalDataUtils;
import com.solbevio.code.model.sport.SportEntity;
import com.solbevio.code.view.complexlistview.RecyclerItemDecoration;
import com.solbevio.code.view.flowLayout.FlowLayout1;
import com.solbevio.motion.widget.DataDeleteDilog;

import java.util.ArrayList;
import java.util.List;

/**
 * 运动搜索
 */
public class SportSearchActivity extends FragmentActivity implements View.OnClickListener, SportChildRecyclerAdapter.SportItemCallBack {

    private static final String TAG = "SportSearchActivity";
    private LinearLayout titleBarLayout;

    private EditText searchEdit;

    private TextView cancelBto;

    private LinearLayout noSportLl;
    private SwipeRefreshLayout swipeRefreshLayout;
    private Button fastAddBt;

    public SportLocalDataUtils sportLocalDataUtils;//数据库请求数据工具类

    /**
     * Latest text of the search box, set on every text change. It is stored in the history when a
     * row is picked and handed to the quick-add dialog.
     */
    private String keyworks;

    private LayoutInflater mInflater;

    private RecyclerView recyclerView;

    private List<SportEntity> allSport; //所有运动 无数量及消耗

    private SportChildRecyclerAdapter adapter;

    private List<SportEntity> recyclerData;//传给adapter的数据

    /**
     * Date string from the "useDate" extra, passed unchanged to the quick-add and meal dialogs. It
     * is null if the extra is absent.
     */
    private String currDate;

    private List<String> nerSeachSports;//最近搜索历史记录

    private LinearLayout searchHistoryLl;//搜索记录的页面

    private FlowLayout1 idFlowlayout;//所有搜索历史做多保留10条

    private TextView tv;//搜索历史TV

    private ImageView deleteHistory;//清空搜索历史记录按钮

    /**
     * Message 1 rebuilds the history chips from nerSeachSports in list order, newest first, and
     * then refreshes the delete icon; other messages only reach the base handler. Tapping a chip
     * puts its text into the search box, which fires the text watcher and so runs the search.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            if (msg.what == 1) {
                // Old chips are removed first so that repeated messages do not duplicate them.
                idFlowlayout.removeAllViews();

                for (int i = 0; i < nerSeachSports.size(); i++) {

                    TextView view = (TextView) LayoutInflater.from(SportSearchActivity.this).inflate(R.layout.commodity_search_tv, idFlowlayout, false);


                    String str = nerSeachSports.get(i);//拿到 key

                    view.setText(str);

                    view.setOnClickListener(v -> searchEdit.setText(str));

                    idFlowlayout.addView(view);
                }
                updateDeleteIconState();
            }

            super.handleMessage(msg);
        }
    };

    /**
     * Shows the clear-history icon only when at least one keyword is stored; a null list counts as
     * empty.
     */
    private void updateDeleteIconState(){
        if(nerSeachSports != null && !nerSeachSports.isEmpty()){
            deleteHistory.setVisibility(View.VISIBLE);
        }else {
            deleteHistory.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(com.solbevio.btcontrol.app.R.layout.activity_sport_search);

        ScreenUtils.setScreenFullStyle(this, -1);

        mInflater = LayoutInflater.from(this);

        currDate = getIntent().getStringExtra("useDate");

        sportLocalDataUtils = new SportLocalDataUtils(SportSearchActivity.this);

        noSportLl = findViewById(com.solbevio.btcontrol.app.R.id.no_sport_ll);
        swipeRefreshLayout = findViewById(com.solbevio.btcontrol.app.R.id.swip_ref_ll);
        fastAddBt = findViewById(com.solbevio.btcontrol.app.R.id.fast_add_bt);
        titleBarLayout = findViewById(com.solbevio.btcontrol.app.R.id.titleBarLayout);
        searchEdit = findViewById(com.solbevio.btcontrol.app.R.id.searchEdit);
        cancelBto = findViewById(com.solbevio.btcontrol.app.R.id.cancelBto);
        recyclerView = findViewById(com.solbevio.btcontrol.app.R.id.recyclerView);

        searchHistoryLl = findViewById(com.solbevio.btcontrol.app.R.id.search_history_ll);

        idFlowlayout = findViewById(com.solbevio.btcontrol.app.R.id.id_flowlayout);
        deleteHistory = findViewById(com.solbevio.btcontrol.app.R.id.delete_history);
        //设置数据
        recyclerData = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(SportSearchActivity.this);
        adapter = new SportChildRecyclerAdapter(this, recyclerData, this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new RecyclerItemDecoration(this, 1, com.solbevio.btcontrol.app.R.drawable.divider_layout));
        recyclerView.setAdapter(adapter);

        //状态栏
        titleBarLayout.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        cancelBto.setTextColor(getResources().getColor(com.solbevio.btcontrol.app.R.color.sport_color16));

        cancelBto.setOnClickListener(this);

        setEditTextChange();

        ActivityUtil.showSorftJp(this, searchEdit);

        // Loaded before message 1 is handled. A null result is replaced by an empty list so the
        // chip loop and the clear action can use it directly.
        nerSeachSports = Account.getInstance(this).getNerSeachSports();

        if(nerSeachSports == null){
            nerSeachSports = new ArrayList<>();
        }

        // Queues the chip rebuild on the handler instead of running it inline, so it runs after
        // onCreate returns.
        handler.sendEmptyMessageDelayed(1, 0);

        // The screen starts on the history panel; refreshAdapter switches to results once text is
        // typed.
        recyclerView.setVisibility(View.GONE);
        searchHistoryLl.setVisibility(View.VISIBLE);

        deleteHistory.setOnClickListener(this);
        updateDeleteIconState();

        recyclerView.setPadding(0,0,0,0);

        fastAddBt.setOnClickListener(v -> toFastAddFood());
    }

    /**
     * Opens the quick record dialog at the bottom of the screen with the current keyword and date.
     * Once the dialog reports a sport added, the whole search screen closes.
     */
    private void toFastAddFood() {
        new QuickSportRecordDialog(this, currDate, keyworks, new QuickSportRecordDialog.Callback() {
            @Override
            public void onAddSportDone() {
                finish();
            }
        }).showAtLocation(swipeRefreshLayout, Gravity.BOTTOM, 0, 0);
    }



    /**
     * Called when a result row is picked. It hides the keyboard, records the keyword in the
     * history if it is new, then opens the sport meal dialog for the picked entity and currDate.
     */
    private void setResultData(SportEntity data) {
        //最近搜索历史记录

        ActivityUtil.closeKeybord(searchEdit, this);

        if (!TextUtils.isEmpty(keyworks)) {
            if (nerSeachSports == null) {
                nerSeachSports = new ArrayList<>();
            }
            if (!nerSeachSports.contains(keyworks)) {//已在历史中则不处理，否则插到最前面
                // Shifts every entry one place back behind the new keyword. Example: [a, b, c]
                // gives [k, a, b] from the loop, then c is appended to make [k, a, b, c]. With ten
                // entries the eleventh, the oldest, is dropped.
                if (nerSeachSports.size() > 0) {
                    List<String> nowList = new ArrayList<>();
                    for (int i = 0; i < nerSeachSports.size(); i++) {
                        if (i == 0) {//第一个
                            nowList.add(keyworks);
                        } else {
                            nowList.add(nerSeachSports.get(i - 1));
                        }
                    }
                    nowList.add(nerSeachSports.get(nerSeachSports.size() - 1));//把集合中最后一个补齐
                    if (nowList.size() > 10) {//最多保留最新的10条数据
                        nowList.remove(nowList.size() - 1);
                    }
                    nerSeachSports = nowList;
                } else {
                    // First entry, so there is nothing to shift.
                    nerSeachSports.add(keyworks);
                }
                //最多保留10条搜索记录
                Account.getInstance(this).setNerSeachSports(nerSeachSports);
            }

        }
        SportMealDilog.startSportMealDlog(SportSearchActivity.this, titleBarLayout, data, currDate, 0, true, false);
    }

    private void setEditTextChange() {
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke triggers a fresh local query with the whole box text.
                keyworks = searchEdit.getText().toString();
                refreshAdapter(keyworks);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 刷新Adapoter的方法
     */
    public void refreshAdapter(String keyWorks) {
        LogUtil.i("OKOK", "KEYWORKS = " + keyWorks);

        // An empty keyword clears the results and shows the history panel without querying.
        if (TextUtils.isEmpty(keyWorks)) {
            recyclerData = new ArrayList<>();
            adapter.setData(recyclerData);
            recyclerView.setVisibility(View.GONE);
            noSportLl.setVisibility(View.GONE);
            searchHistoryLl.setVisibility(View.VISIBLE);
            return;
        }

        // Empties the list last handed to the adapter, then replaces it with the query result for
        // keyWorks.
        recyclerData.clear();
        recyclerData = sportLocalDataUtils.getAllSport(keyWorks);
        LogUtil.i("OKOK", "recyclerData" + recyclerData.toString());
        adapter.setData(recyclerData);
        // On no match, shows the no-sport panel with its quick-add button. If the box has
        // meanwhile become empty, the history panel comes back instead.
        if (recyclerData == null || recyclerData.isEmpty()) {
            String keyWork = searchEdit.getText().toString();

            recyclerView.setVisibility(View.GONE);

            searchHistoryLl.setVisibility(TextUtils.isEmpty(keyWork)?View.VISIBLE:View.GONE);
            noSportLl.setVisibility(TextUtils.isEmpty(keyWork)?View.GONE:View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);

            searchHistoryLl.setVisibility(View.GONE);
            noSportLl.setVisibility(View.GONE);
        }
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == com.solbevio.btcontrol.app.R.id.cancelBto) {
            finish();
        } else if (v.getId() == com.solbevio.btcontrol.app.R.id.delete_history){


            // Clearing the history needs confirmation in a dialog; cancel only dismisses it.
            DataDeleteDilog dataDeleteDilog = new DataDeleteDilog(SportSearchActivity.this);
            dataDeleteDilog.cancelLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dataDeleteDilog.dismiss();

                }
            });
            dataDeleteDilog.determineLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Clears the shared list in place and persists the empty list. It then reposts
                    // message 1 so the chips vanish and the delete icon hides.
                    nerSeachSports.clear();
                    Account.getInstance(SportSearchActivity.this).setNerSeachSports(nerSeachSports);
                    handler.sendEmptyMessageDelayed(1, 0);
                    dataDeleteDilog.dismiss();
                }
            });
            dataDeleteDilog.show();
        }
    }

    /**
     * Row-pick callback from SportChildRecyclerAdapter, which is given this activity in onCreate.
     */
    @Override
    public void getSportItem(SportEntity sportEntity) {

        setResultData(sportEntity);

    }

    /**
     * Closes the meal dialog opened from setResultData when the screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        SportMealDilog.closeDilog();
    }
}

/*
 * Lets the user pick sports from tabbed lists and collect them into one pending selection, then
 * saves that selection for a date. Each tab is a SportChildFragment for one type name. Tapping a
 * sport opens SportMealDilog on a clone. The finished entry comes back through the
 * DIE_EVENT_ACTION LiveData channel, which merges it into selectSport, refreshes the bottom list
 * and posts the reset string so fragments re-sync. Submitting turns each selected entry into a
 * SubmitSportEntity, stores it in SportDB, uploads the list, completes the sport task and closes
 * the screen. Back with a non-empty selection asks whether to save or discard.
 */
package com.solbevio.btcontrol.sportandfoot;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.solbevio.btcontrol.ai.activity.AiMainActivity;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.dialog.QuickSportRecordDialog;
import com.solbevio.btcontrol.sportandfoot.help.CaloryHelper;
import com.solbevio.btcontrol.sportandfoot.view.AddSportListHelper;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.SportDB;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.okcoin.OkCoinTaskManager;
import com.solbevio.code.code.util.ActivityUtil;
import com.solbevio.btcontrol.utils.ColorUtils;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.SportLocalDataUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.ExerciseDietEntity;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.sport.SportEntity;
import com.solbevio.code.model.sport.SubmitSportEntity;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.code.view.dialog.common.TwoOptionMsgDialog;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddSportActivity extends CommonWhiteActivity implements View.OnClickListener {

    private static final String TAG = "AddSportActivity";
    private List<Fragment> fragments;
    private ViewPager viewPager;
    private List<String> typeNames;
    private TabLayout tabLayout;
    private ImageView common_back;
    private LinearLayout titleBarLayout;
    private View searchLayout;
    private View fastAddBtn;
    /**
     * Holds the pending choices. Entries are matched with equals, so each sport appears once and
     * repeated adds accumulate its minutes and kilo.
     */
    private List<SportEntity> selectSport;
    private FrameLayout rootFl;
    private LinearLayout addListLl;
    private AddSportListHelper addSportListHelper;
    private int sportId;
    private String sportName;
    private long minId;
    private SportEntity sportEntity;
    private int calory;
    private int duration;
    private long _id;
    private String currDate;
    private String mTaskKey;
    private View nomarlBg;
    private FoodAndSportLogic foodAndSportLogic;

    /*
     * 是否是从明细详情开始记录的
     * */
    private boolean detalisStart;

    public SportLocalDataUtils sportLocalDataUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_add_sport);
            sportLocalDataUtils = new SportLocalDataUtils(this);
            foodAndSportLogic = new FoodAndSportLogic(this);
            titleBarLayout = findViewById(R.id.titleBarLayout);
            common_back = findViewById(R.id.back_iv);
            fastAddBtn = findViewById(R.id.ai_quick_record_bt);
            // Starts from the intent's "useDate". Each entry that comes back from the dialog
            // replaces it with that entry's date.
            currDate = getIntent().getStringExtra("useDate");
            detalisStart = getIntent().getBooleanExtra("detalisStart", false);
            // Passed on when submitting so OkCoinTaskManager can mark the matching record-sport
            // task done.
            mTaskKey = getIntent().getStringExtra(OkCoinTaskManager.KEY_TASK_TYPE);
            titleBarLayout.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
            common_back.setOnClickListener(this);
            searchLayout = findViewById(R.id.search_bt);
            searchLayout.setOnClickListener(this);
            fastAddBtn.setOnClickListener(this);

            typeNames = sportLocalDataUtils.getTypeName();
            viewPager = findViewById(R.id.viewpager);
            tabLayout = findViewById(R.id.tabs);
            rootFl = findViewById(R.id.root_fl);
            addListLl = findViewById(R.id.add_list_ll);
            nomarlBg = findViewById(R.id.nomarl_bg);
            // The listener only logs. Because a click listener is set, taps on the panel are
            // consumed by the panel itself.
            addListLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogUtil.i("OKOK", "onClick");
                }
            });
            // Tapping the background collapses the bottom list. The helper is null until something
            // has been selected.
            nomarlBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (addSportListHelper != null) {
                        addSportListHelper.changeListViewState(false);
                    }
                }
            });
            initPagerView();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        selectSport = new ArrayList<>();

        // The observer is bound to this activity's lifecycle. A SportEntity payload means one
        // sport was added. An Integer 0 means submit now, and other values are ignored.
        LiveDataBus.get().with("DIE_EVENT_ACTION").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object sportDetailsEntity) {

                if (sportDetailsEntity instanceof SportEntity) {
                    SportEntity sportEntity = (SportEntity) sportDetailsEntity;
                    currDate = sportEntity.getDate();

                    // Sports picked from search results are also saved as common sports.
                    if (sportEntity.isSearch()) {
                        insertCommonEntity(sportEntity);
                    }

                    // Duplicate example: the list holds 30 min and 200 kilo, and 15 min and 100
                    // kilo arrives, so the stored entry becomes 45 and 300 and the list size is
                    // unchanged.
                    if (selectSport.contains(sportEntity)) {
                        SportEntity selectSportEntity = selectSport.get(selectSport.indexOf(sportEntity));
                        selectSportEntity.setMin(selectSportEntity.getMin() + sportEntity.getMin());
                        selectSportEntity.setKilo(selectSportEntity.getKilo() + sportEntity.getKilo());
                    } else {
                        selectSport.add(sportEntity);
                    }
                    refreshBottomView();
                    // Subscribed fragments react to this string by swapping their rows for the
                    // entries in selectSport, so their rows show the totals.
                    EventBus.getDefault().post("重置");
                } else if (sportDetailsEntity instanceof Integer) {
                    int result = (int) sportDetailsEntity;
                    if (result == 0) {
                        submitSport();
                    }
                }
            }
        });
    }

    private void initPagerView() {
        setupFragment();
        FragmentViewPagerAdapter adapter = new FragmentViewPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // setupWithViewPager creates one tab per page. The tabs therefore exist, one per type
        // name, before custom views are set on them.
        tabLayout.setupWithViewPager(viewPager);
        setupTabIcons();
        viewPager.setCurrentItem(1);
        viewPager.setCurrentItem(0);
    }


    /**
     * Pages follow the order of typeNames, so tab index i and type name i refer to the same type.
     */
    public void setupFragment() {
        fragments = new ArrayList<>();
        for (int i = 0; i < typeNames.size(); i++) {
            String name = typeNames.get(i);
            fragments.add(SportChildFragment.newInstance(name));
        }
    }

    private void setupTabIcons() {
        for (int i = 0; i < typeNames.size(); i++) {
            // getTabAt(i) is non-null here because the adapter has exactly typeNames.size() pages.
            tabLayout.getTabAt(i).setCustomView(getTabView(i));
        }
    }


    public View getTabView(int position) {
        View v = LayoutInflater.from(this).inflate(R.layout.sport_type_gridview_item, null);
        TextView nameText = v.findViewById(R.id.nameText);
        nameText.setText(typeNames.get(position));
        return v;
    }

    public void showSportKeyBoard(final SportEntity sportEntity) {
        // The dialog edits a clone, so the entity shown in the list stays unchanged until the
        // result comes back through DIE_EVENT_ACTION.
        SportEntity sportE = sportEntity.cloneEntity();
        MobClicKUtils.calEvent(this, "SPORT_LIST_PAGE_SPORTCLICK");
        SportMealDilog.startSportMealDlog(this, rootFl, sportE, currDate, duration, false, false);
    }


    /**
     * Minutes, kilo and check state are reset before removal, so any fragment row still holding
     * this object shows it as unselected. remove matches by equals.
     */
    public void deleteSport(SportEntity sport) {
        sport.setCheck(false);
        sport.setMin(0);
        sport.setKilo(0);
        selectSport.remove(sport);
        refreshBottomView();
        EventBus.getDefault().post("重置");
    }

    public void insertCommonEntity(SportEntity sportEntity) {
        // Stores the sport under the first type name, which requires at least one type to exist.
        sportEntity.setType(sportLocalDataUtils.getTypeName().get(0));
        sportLocalDataUtils.insertCommonSport(sportEntity);
    }

    /**
     * The helper is created on the first selection and given the same list afterwards.
     */
    public void refreshBottomView() {
        if (addSportListHelper == null) {
            addSportListHelper = new AddSportListHelper(this, addListLl, selectSport, nomarlBg, viewPager);
        } else {
            addSportListHelper.setData(selectSport);
        }
    }

    /**
     * Replaces each row in data that equals a selected sport with the selected instance itself.
     * Data is changed in place, and rows without a match are left alone.
     */
    public void resetFragmentData(List<SportEntity> data) {
        for (int i = 0; i < data.size(); i++) {
            if (selectSport.contains(data.get(i))) {
                SportEntity sportEntity = selectSport.get(selectSport.indexOf(data.get(i)));
                data.set(i, sportEntity);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_iv){
            toBack();
        }else if (v.getId() == R.id.search_bt){
            MobClicKUtils.calEvent(v.getContext(), "SPORT_LIST_PAGE_SEARCH");
            Intent searchIntent = new Intent(this, SportSearchActivity.class);
            searchIntent.putExtra("useDate", currDate);
            startActivity(searchIntent);
        }else if (v.getId() == R.id.ai_quick_record_bt){
            LogUtil.i(TAG,"运动快记");
            AiMainActivity.toActivity(this);
        }
    }

    @Override
    public void onBackPressed() {
        // A non-empty selection goes through the save-or-discard prompt instead of closing at
        // once.
        if (selectSport != null && selectSport.size() > 0) {
            toBack();
        } else {
            super.onBackPressed();
        }
    }

    private void toFastAddSport() {
        QuickSportRecordDialog dialog = new QuickSportRecordDialog(this, currDate, "", new QuickSportRecordDialog.Callback() {
            @Override
            public void onAddSportDone() {
                finish();
            }
        });
        dialog.showAtLocation(rootFl, Gravity.BOTTOM,0,0);
    }

    private void toBack() {
        if (selectSport != null && selectSport.size() > 0) {
            // OK saves the selection. Cancel closes the screen and drops it.
            TwoOptionMsgDialog dialog = new TwoOptionMsgDialog.Builder(this)
                    .setThemeColor(ColorUtils.getColor(this, R.color.global_theme_sport))
                    .setTitle(R.string.sport_tips_17_1)
                    .setOkText(R.string.sport_tips_18)
                    .setCancelText(R.string.share_hint_dialog_cancel)
                    .setCallback(new TwoOptionMsgDialog.Callback() {
                        @Override
                        public void onOk() {
                            submitSport();
                        }

                        @Override
                        public void onCancel() {
                            finish();
                        }
                    }).create();

            dialog.show();

        } else {
            finish();
        }
    }


    private void submitSport() {
        RoleInfo roleInfo = Account.getInstance(this).getRoleInfo();
        List<SubmitSportEntity> result = new ArrayList<>();
        // Metabolism is computed once for currDate and copied into every record.
        int metabolism = CaloryHelper.calculMetabolism(this, roleInfo, currDate);
        for (SportEntity p : selectSport) {
            SubmitSportEntity submit = new SubmitSportEntity(roleInfo.getId(), p.getName(), p.getMin(), currDate, p.getId(), p.getKilo());
            submit.setUpload_time(TimeUtil.getCurDateAndTime());
            submit.setAccount_id(roleInfo.getAccount_id());
            submit.setMetabolism(metabolism);
            // Each record is stored locally before the sorted list is uploaded.
            SportDB.getInstance(this).create(submit);
            result.add(submit);
        }
        // Orders by the upload_time strings with String.compareTo.
        Collections.sort(result, new Comparator<SubmitSportEntity>() {
            @Override
            public int compare(SubmitSportEntity o1, SubmitSportEntity o2) {
                return o1.getUpload_time().compareTo(o2.getUpload_time());
            }
        });

        // The upload, task completion, the two change notifications and finishing run even when
        // the selection is empty, for example when the Integer 0 arrives before any sport was
        // added.
        foodAndSportLogic.upSportData(result);
        OkCoinTaskManager.getInstance(this).checkAndCompeleteRecordSportTask(mTaskKey);

        EventBus.getDefault().post(new ExerciseDietEntity());
        LiveDataBus.get().with("UPDATE_SPORT_LIST").postValue(null);
        // Also finishes any AddSportActivity instances that ActivityUtil is tracking, not just
        // this one.
        ActivityUtil.getInstance().finishActivity(AddSportActivity.class);
        finish();
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // SportMealDilog is opened through static calls, so it is closed explicitly when this
        // activity is destroyed.
        SportMealDilog.closeDilog();
    }


    /**
     * For message 0, showPopupWindow runs on a worker thread that gets its own Looper. Other
     * message codes do nothing.
     */
    private Handler showPopWindowHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    ThreadUtil.executeThread(new Runnable() {
                        @Override
                        public void run() {
                            Looper.prepare();
                            showPopupWindow();
                            Looper.loop();
                        }
                    });
                    break;
            }
        }
    };

    private void showPopupWindow() {

        // Skips the dialog when the activity is already closing.
        if (isFinishing()) {
            return;
        }

        // The dialog is started on the UI thread with a clone of the sportEntity field.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SportEntity sportEntityClon = sportEntity.cloneEntity();
                SportMealDilog.startSportMealDlog(AddSportActivity.this, rootFl, sportEntityClon, currDate, duration, false, false);
            }
        });


    }
}

/*
 * Shows one AccountRole, passed in the launching Intent, as a header with its icon and remark
 * above five trend fragments that radio buttons switch. chechIndex records the chosen tab and
 * decides what share and export do, and which fragment gets loaded data. Export asks for a date
 * range, fetches records of the matching DataType, writes them to a spreadsheet through
 * LoveFExcelUtils and shares the file. The edit menu renames or deletes the role on the server,
 * then posts the changed AccountRole on EventBus. Every network load checks and sets the one
 * loading flag, so only one runs at a time.
 */
package com.solbevio.community.newCommunity.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.EditFilter;
import com.solbevio.code.code.util.ExportDateDialogUtils;
import com.solbevio.code.code.util.FileUtil;
import com.solbevio.code.code.util.LoveFExcelUtils;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.BGlucoseEntity;
import com.solbevio.code.model.BPressEntity;
import com.solbevio.code.model.DataType;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.model.recipe.AccountRole;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.NoScrollViewPager;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.code.view.datewidget.DateScrollerDialog;
import com.solbevio.code.view.datewidget.listener.OnDateSetListener;
import com.solbevio.code.view.dialog.common.SingleLineTextEditDialog;
import com.solbevio.code.view.dialog.common.TwoOptionMsgDialog;
import com.solbevio.code.view.ratioLayout.TwoRatioLayout;
import com.solbevio.community.R;
import com.solbevio.community.newCommunity.adater.BottomDialogRecyclerAdapter;
import com.solbevio.community.newCommunity.adater.TrendViewPagerAdapter;
import com.solbevio.community.newCommunity.fragment.LovefBgTrendFragment;
import com.solbevio.community.newCommunity.fragment.LovefBpTrendFragment;
import com.solbevio.community.newCommunity.fragment.LovefUaChoTrendFragment;
import com.solbevio.community.newCommunity.fragment.LovefWeightTrendFragment;
import com.solbevio.community.view.BottomTypeSelectDialog;
import com.solbevio.mutual.utils.ShareUtils;
import com.fasterxml.jackson.core.type.TypeReference;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements OnCheckedChangeListener to switch pages when a radio button changes, and
 * ScreenUtils.OnPathListner to get back the image path that both share routes produce.
 */
public class LoveFDetalisActivity extends CommonWhiteActivity implements RadioGroup.OnCheckedChangeListener, ScreenUtils.OnPathListner {

    /**
     * Intent extra key, written by startLoveFDetalisActivity and read in onCreate.
     */
    public static final String ROLE = "ROLE";
    private AccountRole accountRole;
    private ImageView editImg, expoetImg, shareImg;
    private CircleImageView roleImg;
    private TextView roleName;
    private RadioGroup rg;
    private NoScrollViewPager viewPager;
    private LovefWeightTrendFragment weightFragment;
    private LovefBpTrendFragment bpFragment;
    private LovefBgTrendFragment bsFragment;
    private LovefUaChoTrendFragment uaFragment, choFragment;
    private TwoRatioLayout rootView;
    /**
     * Holds 0 for the weight tab and 1 for the bp tab, but for the other three tabs it holds the
     * string resource id of the tab, not a page number; loadExcelData, tidyBslView and
     * onOtherClick compare against both kinds of value.
     */
    private int chechIndex = 0;
    /**
     * Caches of fetched lists keyed by the date string they were requested with; nothing in this
     * class clears them, so a key is fetched at most once per activity instance.
     */
    private Map<String, List<BGlucoseEntity>> dayMap, weekMap;
    private TrendViewPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.activity_lovef_detalis, "");
        setTitleLayoutVisibility(View.GONE);
        // Launch through startLoveFDetalisActivity so the extra is set, because initWeidget calls
        // methods on accountRole right away.
        accountRole = getIntent().getParcelableExtra(ROLE);
        initWeidget();
    }

    public static void startLoveFDetalisActivity(Context context, AccountRole role) {
        Intent intent = new Intent(context, LoveFDetalisActivity.class);
        intent.putExtra(ROLE, role);
        context.startActivity(intent);
    }

    private void initWeidget() {
        dayMap = new HashMap<>();
        weekMap = new HashMap<>();
        rootView = findViewById(R.id.rootView);
        editImg = findViewById(R.id.editImg);
        expoetImg = findViewById(R.id.expoetImg);
        shareImg = findViewById(R.id.shareImg);
        roleImg = findViewById(R.id.roleImg);
        roleName = findViewById(R.id.roleName);
        rg = findViewById(R.id.rg);
        viewPager = findViewById(R.id.viewPager);
        weightFragment = LovefWeightTrendFragment.newInstance(accountRole);
        bpFragment = LovefBpTrendFragment.newInstance(accountRole);
        // Unlike the other pages this fragment gets no role and receives its data only through
        // tidyBslView.
        bsFragment = LovefBgTrendFragment.newInstance();
        // Same fragment class for two pages; the flag is true for uaFragment and false for
        // choFragment.
        uaFragment = LovefUaChoTrendFragment.newInstance(accountRole, true);
        choFragment = LovefUaChoTrendFragment.newInstance(accountRole, false);
        // Order sets the page indices that onCheckedChanged uses: 0 weight, 1 bp, 2 bs, 3 ua, 4
        // cho.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(weightFragment);
        fragments.add(bpFragment);
        fragments.add(bsFragment);
        fragments.add(uaFragment);
        fragments.add(choFragment);
        adapter = new TrendViewPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // With five pages, a limit of 5 keeps every fragment alive, so switching tabs does not
        // rebuild them or lose what they have loaded.
        viewPager.setOffscreenPageLimit(5);
        ImageLoad.setIcon(this, roleImg, accountRole.getIcon(), R.mipmap.default_head_image);
        roleName.setText(accountRole.getRemark());
        rg.setOnCheckedChangeListener(this);

        // The activity itself is the listener; onOtherClick tells these three views apart.
        editImg.setOnClickListener(this);
        expoetImg.setOnClickListener(this);
        shareImg.setOnClickListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.weightRb) {
            chechIndex = 0;
            // Passing false jumps to the page without the smooth scroll.
            viewPager.setCurrentItem(0, false);
        } else if (checkedId == R.id.bpRb) {
            chechIndex = 1;
            viewPager.setCurrentItem(1, false);
        } else if (checkedId == R.id.bgRb) {
            // Picking bgRb stores R.string.blood_glucose, so a later export fetches DataType.BSL
            // and loaded data goes to bsFragment.
            chechIndex = R.string.blood_glucose;
            viewPager.setCurrentItem(2, false);
        } else if (checkedId == R.id.uaRb) {
            chechIndex = R.string.bsl_ua;
            viewPager.setCurrentItem(3, false);
        } else if (checkedId == R.id.choRb) {
            chechIndex = R.string.bsl_cho;
            viewPager.setCurrentItem(4, false);
        }
    }

    @Override
    protected void onOtherClick(View view) {
        super.onOtherClick(view);
        if (view == editImg) {
            showEditTip();
        } else if (view == expoetImg) {
            ExportDateDialogUtils.showDialog(this, mOnDateSetListener);
        } else if (view == shareImg) {
            // On the bp tab the fragment makes the share image itself; the other tabs capture
            // rootView through FileUtil. Both get this activity and so end in onSuccess.
            if (chechIndex == 1) {
                bpFragment.getSharePath(this);
            } else {
                FileUtil.getNewFile(this, rootView, this);
            }
        }
    }

    public void showEditTip() {
        // Menu entries are string resource ids, and itemClick compares against the same ids.
        List<Integer> its = new ArrayList<>();
        its.add(R.string.changNickname);
        its.add(R.string.lovef_delete_tip);
        showBottomDialog(its, R.string.lovef_bottom_dialog_title, accountRole);
    }

    public void showBottomDialog(List<Integer> its, int Title, AccountRole accountRole) {
        new BottomTypeSelectDialog(this, its, Title, new BottomDialogRecyclerAdapter.MoreItemCallBack() {
            @Override
            public void itemClick(int reousrceId) {
                if (reousrceId == R.string.lovef_delete_tip) {
                    showDeleteTip(accountRole);
                } else if (reousrceId == R.string.changNickname) {
                    showEditNickDialog(accountRole);
                }
            }
        }).show();
    }

    private void showEditNickDialog(AccountRole accountRole) {
        new SingleLineTextEditDialog.Builder(LoveFDetalisActivity.this)
                .setTitle(R.string.changNickname)
                .setText(accountRole.getRemark())
                .setInputFilters(new InputFilter[]{new EditFilter(40)})
                .setCallback(new SingleLineTextEditDialog.Callback() {
                    @Override
                    public boolean onTextFilter(String editText) {
                        // An empty nickname shows a toast and returns false, so onOk is not the
                        // path it takes.
                        if (TextUtils.isEmpty(editText)) {
                            showToast(com.solbevio.code.R.string.commentContentTip);
                            return false;
                        }
                        return true;
                    }

                    @Override
                    public void onOk(String editText) {
                        updateNick(accountRole, editText);
                    }
                }).create().show();
    }

    private void updateNick(AccountRole accountRole, String text) {
        HttpsHelper.getInstance(this).LoveFChangeNick(accountRole.getId(), text, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object object) {
                // The local role changes only after the server accepts the new name; handler type
                // 5 tells LoveFListActivity to replace its entry.
                accountRole.setRemark(text);
                accountRole.setHandlerType(5);
                LoveFDetalisActivity.this.roleName.setText(accountRole.getRemark());
                EventBus.getDefault().post(accountRole);
            }

            @Override
            public void onFailure(String error, int errorCode) {
                showToast(error);
            }
        });
    }

    private void showDeleteTip(AccountRole accountRole) {
        new TwoOptionMsgDialog.Builder(this)
                .setTitle(R.string.lovef_delete_tip)
                .setCallback(new TwoOptionMsgDialog.Callback() {
                    @Override
                    public void onOk() {
                        deleteAccount(accountRole);
                    }

                    @Override
                    public void onCancel() {

                    }
                })
                .create()
                .show();
    }

    public void deleteAccount(AccountRole accountRole) {
        HttpsHelper.getInstance(this).loveFDel(accountRole.getId(), new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object object) {
                // Handler type 4 makes LoveFListActivity remove the role from its list, and then
                // this screen closes.
                accountRole.setHandlerType(4);
                EventBus.getDefault().post(accountRole);
                LoveFDetalisActivity.this.onFinish(null);
            }

            @Override
            public void onFailure(String error, int errorCode) {
                showToast(error);
            }
        });
    }

    private OnDateSetListener mOnDateSetListener = new OnDateSetListener() {
        @Override
        public void onDateSet(DateScrollerDialog timePickerView, long startTime,long endTime) {
            // Both ends are formatted as yyyy-MM-dd; loadExcelData adds one day to the end before
            // asking.
            String startDate = TimeUtil.parseTimes(startTime, "yyyy-MM-dd");
            String endDate = TimeUtil.parseTimes(endTime, "yyyy-MM-dd");
            loadExcelData(chechIndex, startDate, endDate);
        }
    };
    /**
     * Shared by export and by the day and week loads; each callback clears it, so while one
     * request runs the others are refused.
     */
    boolean loading = false;

    private void loadExcelData(int chechIndex, String startDate, String endDate) {
        // A second request while one is running only gets a toast.
        if (loading) {
            showToast("请稍后！！");
            return;
        }
        // The type defaults to weight; the three bsl tabs, found by their resource ids, ask for
        // BSL and tab 1 asks for BP.
        String type = DataType.WEIGHT.getType();
        if (chechIndex == R.string.blood_glucose || chechIndex == R.string.bsl_ua || chechIndex == R.string.bsl_cho) {
            type = DataType.BSL.getType();
        } else if (chechIndex == 1) {
            type = DataType.BP.getType();
        }
        loading = true;
        // The end sent is one day after the picked end date, so picking the same day for start and
        // end asks for a one-day span.
        HttpsHelper.getInstance(this).loveFMdata(accountRole.getId(), type, startDate, TimeUtil.addDay(endDate, 1), new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object object) {
                loading = false;
                String excelPath = "";
                // This chechIndex is the parameter captured when the export began, so switching
                // tabs before the answer arrives does not change which exporter runs.
                if (chechIndex == 0) {
                    List<WeightEntity> weightEntityList = JsonMapper.fromJson(object, new TypeReference<List<WeightEntity>>() {
                    });
                    excelPath = LoveFExcelUtils.getInstance().exportWeightData(LoveFDetalisActivity.this, accountRole.getRemark(), weightEntityList);
                } else if (chechIndex == 1) {
                    List<BPressEntity> bpEntityList = JsonMapper.fromJson(object, new TypeReference<List<BPressEntity>>() {
                    });
                    excelPath = LoveFExcelUtils.getInstance().exportBpData(LoveFDetalisActivity.this, accountRole.getRemark(), bpEntityList);

                } else {
                    List<BGlucoseEntity> bGlucoseEntityList = JsonMapper.fromJson(object, new TypeReference<List<BGlucoseEntity>>() {
                    });
                    // The tab's resource id is passed on, so the one BSL list can be written for
                    // whichever of the three tabs is open.
                    excelPath = LoveFExcelUtils.getInstance().exportBslData(LoveFDetalisActivity.this, accountRole.getRemark(), bGlucoseEntityList, chechIndex);
                }
                shareExcel(excelPath);
            }

            @Override
            public void onFailure(String error, int errorCode) {
                showToast(error);
                loading = false;
            }
        });
    }

    private void shareExcel(String excelPath) {
        // Shares the file written at excelPath.
        FileUtil.shareFile(LoveFDetalisActivity.this, new File(excelPath));
    }

    public void loadBslDayData(String dayTime) {
        // A cached day goes straight to tidyBslView; an uncached day is fetched only when no
        // request is running, and otherwise the call does nothing, which callers can detect
        // through isLoading.
        if (dayMap.get(dayTime) == null && !loading) {
            loading = true;
            // The span runs from dayTime to one day later.
            HttpsHelper.getInstance(this).loveFMdata(accountRole.getId(), DataType.BSL.getType(), dayTime, TimeUtil.addDay(dayTime, 1), new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(Object object) {
                    loading = false;
                    // A null answer stores nothing, so a later call for the same day fetches it
                    // again.
                    if (object != null) {
                        List<BGlucoseEntity> bGlucoseEntityList = JsonMapper.fromJson(object, new TypeReference<List<BGlucoseEntity>>() {
                        });
                        dayMap.put(dayTime, bGlucoseEntityList);
                        loading = false;
                        tidyBslView(bGlucoseEntityList);
                    }
                }

                @Override
                public void onFailure(String error, int errorCode) {
                    // Failure only clears the flag: no toast and no cache entry.
                    loading = false;
                }
            });
        } else if (dayMap.get(dayTime) != null) {
            tidyBslView(dayMap.get(dayTime));
        }
    }

    /**
     * Lets callers see whether a request is in flight before asking for data.
     */
    public boolean isLoading() {
        return loading;
    }

    public void loadBslWeekData(String weekStartTimes) {
        if (weekMap.get(weekStartTimes) == null && !loading) {
            loading = true;
            // The span runs from weekStartTimes to seven days later.
            HttpsHelper.getInstance(this).loveFMdata(accountRole.getId(), DataType.BSL.getType(), weekStartTimes, TimeUtil.addDay(weekStartTimes, 7), new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(Object object) {
                    loading = false;
                    if (object != null) {
                        List<BGlucoseEntity> bGlucoseEntityList = JsonMapper.fromJson(object, new TypeReference<List<BGlucoseEntity>>() {
                        });
                        weekMap.put(weekStartTimes, bGlucoseEntityList);
                        loading = false;
                        tidyBslView(bGlucoseEntityList);
                    }
                }

                @Override
                public void onFailure(String error, int errorCode) {
                    loading = false;
                }
            });
        } else if (weekMap.get(weekStartTimes) != null) {
            tidyBslView(weekMap.get(weekStartTimes));
        }
    }

    /**
     * Routes by the tab selected when the data arrives, not when it was requested; on the weight
     * and bp tabs the list goes nowhere.
     */
    public void tidyBslView(List<BGlucoseEntity> list) {
        if (chechIndex == R.string.blood_glucose) {
            bsFragment.tidyData(list);
        } else if (chechIndex == R.string.bsl_ua) {
            uaFragment.tidyData(list);
        } else if (chechIndex == R.string.bsl_cho) {
            choFragment.tidyData(list);
        }
    }


    /**
     * Called with the image path from either share route and opens the share dialog for it.
     */
    @Override
    public void onSuccess(String path) {
        new ShareUtils(this, path).shareDialog();
    }

    /**
     * A failed capture is ignored, so nothing is shown.
     */
    @Override
    public void onFaile() {

    }

}

/*
 * Lists the signed-in user's camp and door services in one recycler view, and manages a camp
 * reminder toggle and a flow for adding a shop by number and password. Camp and door lists come
 * from two independent requests whose results are appended to the shared allData list and pushed
 * to the adapter, so the order of the two groups depends on which response arrives first. EventBus
 * events and a LiveDataBus channel remove entries or trigger a full reload. Each time the screen
 * pauses, the reminder toggle is written back to the account and either schedules or cancels the
 * alarm.
 */
package com.solbevio.community.service.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solbevio.btlib.util.LogUtil;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.CampRemind;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.view.CustomToast;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.code.view.complexlistview.LRecyclerView;
import com.solbevio.code.view.dialog.MorePopDilog;
import com.solbevio.community.R;
import com.solbevio.community.Utils.AlarmUtil;
import com.solbevio.community.Utils.EmptyRecyclerViewUtils;
import com.solbevio.community.model.CampDetalis;
import com.solbevio.community.model.CampEntity;
import com.solbevio.community.model.DoorDetalis;
import com.solbevio.community.model.DoorQrCode;
import com.solbevio.community.model.ShopInfoBean;
import com.solbevio.community.service.adater.MyServiceRecyclerviewAdapter;
import com.solbevio.community.view.InputShopInfoDilog;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyServiceActivity extends CommonWhiteActivity implements MorePopDilog.OnResultCallBack {
    private static final String TAG = "MyServiceActivity";

    /**
     * Paging cursor passed to both list requests; it stays 0 here, so each load asks for the first
     * page of up to 100 entries.
     */
    private long lastId = 0;
    private MyServiceRecyclerviewAdapter adapter;
    private LRecyclerView recyclerView;
    LinearLayout emptyLayout;
    private List<CampEntity> campEntities;
    private List<DoorDetalis> doorDetalisList = new ArrayList<>();
    private ImageView remindImg;
    private CampRemind remind;
    private TextView remindText;
    private ImageView more;
    /**
     * Combined list handed to the adapter, with camp and door entries mixed as Object; it is
     * rebuilt from campEntities and doorDetalisList whenever one of them changes.
     */
    private List<Object> allData;
    public static final String TYPE_TAG = "TYPE_TAG";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the two subscriber methods below
        // receive events for the whole life of the activity.
        EventBus.getDefault().register(this);
        setContentSubView(R.layout.activity_my_service, "");
        setTitleLayoutVisibility(View.GONE);
        remind = Account.getInstance(this).getCampRemind();
        // Falls back to a fresh reminder object when none is stored, so initWeiget and onPause can
        // use remind without null checks.
        remind = remind == null ? new CampRemind() : remind;
        allData = new ArrayList<>();
        initWeiget();
        loadCampData();
        loadDoorData();
        LiveDataBus.get().with("my_service").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // A message on the my_service channel forces a full reload. Both shared lists are
                // emptied first so fresh results are not appended to old ones, and the empty view
                // is chosen again in case connectivity changed.
                allData.clear();
                campEntities.clear();
                judgeNetView();
                loadCampData();
                loadDoorData();
            }
        });
    }

    private void loadDoorData() {
        HttpsHelper.getInstance(this).doorList(lastId, 100, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object obj) {
                if (obj != null) {
                    // Replaces the door list rather than adding to it, which is why the type 2
                    // reload below does not need to clear doorDetalisList.
                    doorDetalisList = JsonMapper.fromJson(obj, new TypeReference<List<DoorDetalis>>() {
                    });
                    allData.addAll(doorDetalisList);
                    adapter.setDatas(allData);
                }
            }

            @Override
            public void onFailure(String msg, int code) {
            }
        });
    }

    private void loadCampData() {
        HttpsHelper.getInstance(this).campMyList(Account.getInstance(this).getAccountInfo().getId(), lastId, 100, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object obj) {
                if (obj != null) {
                    LogUtil.i(TAG, "+onSuccess+CampData++" + obj.toString());
                    TypeReference<List<CampEntity>> typeReference = new TypeReference<List<CampEntity>>() {
                    };
                    List<CampEntity> datas = JsonMapper.fromJson(obj, typeReference);
                    campEntities.addAll(datas);
                    allData.addAll(campEntities);
                    // The reminder toggle is made visible once at least one camp is present;
                    // nothing here hides it again.
                    if (campEntities.size() > 0) {
                        remindImg.setVisibility(View.VISIBLE);
                    }
                    adapter.setDatas(allData);
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                CustomToast.showToast(MyServiceActivity.this, msg, Toast.LENGTH_SHORT);
            }
        });
    }

    private TextView barTitleText;

    private void initWeiget() {
        campEntities = new ArrayList<>();
        barTitleText = findViewById(R.id.barTitleText);
        remindImg = findViewById(R.id.remindImg);
        remindText = findViewById(R.id.remindText);
        recyclerView = findViewById(R.id.recyclerView);
        emptyLayout = findViewById(R.id.emptyLayout);
        more = findViewById(R.id.more);
        adapter = new MyServiceRecyclerviewAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        remindImg.setOnClickListener(this);
        more.setOnClickListener(this);
        remindImg.setSelected(remind.isOpne());
        barTitleText.setText(R.string.service_record);
        judgeNetView();
    }

    /**
     * Picks the empty-list view for the recycler: a weak-network tip and icon when judgeNetWork
     * reports no connection, otherwise the no-records tip. The emptyLayout visibility follows the
     * same test.
     */
    public void judgeNetView() {
        if (!judgeNetWork()) {
            emptyLayout.setVisibility(View.VISIBLE);
            recyclerView.setEmptyView(EmptyRecyclerViewUtils.getEmptyView(emptyLayout, R.string.comment_null_net_tip, R.mipmap.net_weak_icon));
        } else {
            emptyLayout.setVisibility(View.GONE);
            recyclerView.setEmptyView(EmptyRecyclerViewUtils.getEmptyView(emptyLayout, R.string.service_null_data_tip, R.mipmap.empty_daka_icon));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Handler type 1 means a camp was removed elsewhere: it is dropped from campEntities, and
     * allData is rebuilt with camps first, then doors.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetCampDetalis(CampDetalis eventData) {
        if (eventData.getHandlerType() == 1) {
            campEntities.remove(eventData);
            allData.clear();
            allData.addAll(campEntities);
            allData.addAll(doorDetalisList);
            adapter.setDatas(allData);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void DoorDetalis(DoorDetalis eventData) {
        if (eventData.getHandlerType() == 1) {
            doorDetalisList.remove(eventData);
            allData.clear();
            allData.addAll(campEntities);
            allData.addAll(doorDetalisList);
            adapter.setDatas(allData);
        } else if (eventData.getHandlerType() == 2) {
            campEntities.clear();
            allData.clear();
            loadCampData();
            loadDoorData();
        }
    }

    /**
     * Shows the open or closed tip at full opacity, waits 3000 ms, fades it to transparent over
     * 1000 ms, and only then re-enables remindImg, so the toggle stays disabled for about four
     * seconds after each tap.
     */
    public void setRemindState(boolean open) {
        remindText.setText(open ? R.string.camp_remind_open_tip : R.string.camp_remind_close_tip);
        remindText.setAlpha(1);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(remindText, "alpha", 1f, 0f);
                alphaAnimator.setDuration(1000);
                alphaAnimator.start();
                // Adding the listener after start() still works because the end callback fires
                // only when the fade finishes later.
                alphaAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        remindImg.setEnabled(true);
                    }
                });
            }
        }, 3000);
    }

    public static final int MORE_POP_CODE = 101;

    @Override
    protected void onOtherClick(View v) {
        super.onOtherClick(v);
        if (v == remindImg) {
            // Flips the selected state that stands for reminder on or off, and disables the toggle
            // until setRemindState's fade ends, which blocks repeated taps while the tip is
            // showing.
            remindImg.setSelected(!remindImg.isSelected());
            remindImg.setEnabled(false);
            setRemindState(remindImg.isSelected());
        } else if (v == more) {
            // Opens the pop-up menu with type 6; its result comes back through onBack.
            MorePopDilog.startMorePopDilog(MyServiceActivity.this, 6, MyServiceActivity.this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saves on every pause rather than on each tap. The toggle state and the latest active
        // camp close date go into remind, which then decides between scheduling the camp alarm and
        // cancelling all alarms before it is stored on the account.
        remind.setOpne(remindImg.isSelected());
        remind.setEndTime(getEndTime());
        if (remind.needSendRemind()) {
            AlarmUtil.sendCampRemind(MyServiceActivity.this);
        } else {
            AlarmUtil.cancelAllAlarm(this);
        }
        Account.getInstance(this).setCampRemind(remind);
    }

    /**
     * Returns the latest close date among camps in state 1, or today's date if none is later. For
     * example, with two active camps closing one and ten days from now, the result is the ten-day
     * date. Today's date and each close_date are both parsed as yyyy-MM-dd, so TimeUtil.getCurDate
     * must return that format for the comparison to hold.
     */
    public String getEndTime() {
        String max = TimeUtil.getCurDate();
        for (CampEntity entity : campEntities) {
            if (entity.getState() == 1) {
                long time = TimeUtil.getTimestamp(entity.getClose_date(), "yyyy-MM-dd");
                if (time > TimeUtil.getTimestamp(max, "yyyy-MM-dd")) {
                    max = entity.getClose_date();
                }
            }
        }
        return max;
    }

    /**
     * First step of adding a shop: checks the number and password with the server, and moves on to
     * getShopInfo only on a true result. The spinner started here is closed on each failing path
     * or by getShopInfo. shopNumber must parse with Long.valueOf.
     */
    private void verificationInfo(final String shopNumber, String shopPwd) {
        showSwipe();
        HttpsHelper.getInstance(this).doorVeriPwd(Long.valueOf(shopNumber), shopPwd, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object obj) {
                LogUtil.i(TAG, "++++++data+++" + obj.toString());
                // The server result is expected to be a Boolean; false means the password did not
                // match.
                if ((Boolean) obj) {
                    getShopInfo(shopNumber);
                } else {
                    dissmisSwipe();
                    showToast(R.string.verification_code);
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                dissmisSwipe();
                LogUtil.i(TAG, "++++++onFailure+++" + msg);
                CustomToast.showToast(MyServiceActivity.this, msg, Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * Fetches the shop's name and services, then opens the authorization screen with a DoorQrCode
     * built from them and the typed shop number.
     */
    private void getShopInfo(final String shopNumber) {
        HttpsHelper.getInstance(this).getShopInfo(shopNumber, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object obj) {
                dissmisSwipe();
                LogUtil.i(TAG, "++++++data+++" + obj.toString());
                ShopInfoBean shopInfoBean = JsonMapper.fromJson(obj, ShopInfoBean.class);
                DoorQrCode qrCode = new DoorQrCode();
                qrCode.setShop_id(Long.valueOf(shopNumber));
                qrCode.setName(shopInfoBean.getName());
                qrCode.setService(shopInfoBean.getService());
                DoorAuthDetalisActivity.startDoorAuthDetalisActivity(MyServiceActivity.this, qrCode);
            }

            @Override
            public void onFailure(String msg, int code) {
                dissmisSwipe();
                CustomToast.showToast(MyServiceActivity.this, msg, Toast.LENGTH_SHORT);
                LogUtil.i(TAG, "++++++onFailure+++" + msg);
            }
        });
    }

    @Override
    public void onBack(int tag) {
        final InputShopInfoDilog inputShopInfoDilog = new InputShopInfoDilog(this);
        inputShopInfoDilog.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputShopInfoDilog.dismiss();
            }
        });
        inputShopInfoDilog.addShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String shopNumber = inputShopInfoDilog.shopNumber.getText().toString();
                String shopPwd = inputShopInfoDilog.shopPassword.getText().toString();
                if (TextUtils.isEmpty(shopNumber) || TextUtils.isEmpty(shopPwd)) {
                    CustomToast.showToast(MyServiceActivity.this, getString(R.string.add_shop_tips), Toast.LENGTH_SHORT);
                } else {
                    verificationInfo(shopNumber, shopPwd);
                    inputShopInfoDilog.dismiss();
                }
            }
        });
        setFinishOnTouchOutside(false);
        inputShopInfoDilog.show();
    }
}

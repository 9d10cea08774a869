/*
 * Lists the baby's vaccines grouped under month headers, scrolls to the first one not yet due,
 * shows the days left until it and whether reminders are on, and mirrors reminders into the device
 * calendar. refreshRole is the main path: loadVaccData builds the list and header text,
 * refrshRemindState sets the switch text, and setVaccFirst runs a one-time calendar sync for the
 * role. Tapping a row opens a dialog whose chosen option opens details, edits a remark, or stores
 * a sign or reminder flag through Account; changing a reminder flag resyncs the calendar. Calendar
 * work runs through ThreadUtil, while EventBus events re-run parts of this path on the main
 * thread.
 */
package com.solbevio.btcontrol.baby.fragment;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.R2;
import com.solbevio.btcontrol.baby.activity.BabyMainActivity;
import com.solbevio.btcontrol.baby.activity.BabyVaccDetalisActivity;
import com.solbevio.btcontrol.baby.activity.BabyVaccRemindActivity;
import com.solbevio.btcontrol.baby.adapter.VaccRecyclerviwAdapter;
import com.solbevio.btcontrol.baby.dialog.BabyVaccSignDialog;
import com.solbevio.btcontrol.homePage.waterhelp.utils.EventBean;
import com.solbevio.btcontrol.homePage.waterhelp.utils.RemidTimeUtil;
import com.solbevio.btlib.util.LogUtil;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.BabyLocalDB;
import com.solbevio.code.code.util.EditFilter;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.BabyVacc;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.view.activity.LazyFragment;
import com.solbevio.code.view.dialog.common.SingleLineTextEditDialog;
import com.solbevio.community.Utils.PermissionCheckUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the adapter callback so row taps arrive in clickItem.
 */
public class BabyVaccFragment extends LazyFragment implements VaccRecyclerviwAdapter.VaccCallback {
    private static final String TAG = "BabyVaccFragment";
    Unbinder unbinder;
    @BindView(R2.id.remindText)
    TextView remindText;
    @BindView(R2.id.remindStateText)
    TextView remindStateText;
    @BindView(R2.id.remindLayout)
    LinearLayout remindLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    private RoleInfo roleInfo;
    private VaccRecyclerviwAdapter adapter;
    /**
     * Filled by loadVaccData and read again by setAllVaccRemind, so a load must come before any
     * calendar sync.
     */
    List<BabyVacc> vaccs;
    /**
     * Mixes Integer month headers with BabyVacc rows; each header is placed just before the first
     * vaccine of its month.
     */
    private List<Object> objs;
    private LinearLayoutManager layoutManager;
    /**
     * -1 means no upcoming vaccine has been found. It is set only while negative, and
     * loadVaccData clears it before each load.
     */
    private int scrollIndex = -1;
    /**
     * Distinct vaccine dates already past; their count is the number of headers above the first
     * upcoming vaccine.
     */
    private List<String> topTimes;
    private String nextTime, calId;
    /**
     * The calendar read and write permissions asked for before the reminder screen opens.
     */
    public static final List<String> dangerousPermissions = new ArrayList<String>();

    static {
        dangerousPermissions.add(Manifest.permission.READ_CALENDAR);
        dangerousPermissions.add(Manifest.permission.WRITE_CALENDAR);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mParentView = inflater.inflate(R.layout.bb_fragment_vacc, container, false);
        unbinder = ButterKnife.bind(this, mParentView);
        EventBus.getDefault().register(this);
        roleInfo = ((BabyMainActivity) getActivity()).getRoleInfo();
        refreshRole(roleInfo);
        return mParentView;
    }

    private void loadVaccData() {
        int babyMonth = TimeUtil.getBabyMonth(roleInfo.getBirthday(), TimeUtil.getCurDate());
        // Today at day resolution, so a vaccine dated today counts as upcoming.
        long curTime = TimeUtil.getTimestamp(TimeUtil.getCurDate(), "yyyy-MM-dd");
        topTimes = new ArrayList<>();
        scrollIndex = -1;
        nextTime = null;
        vaccs = BabyLocalDB.getInstance(getActivity()).getVaccData();
        objs = new ArrayList<Object>();
        int nextMonth = -1;
        for (int i = 0; i < vaccs.size(); i++) {
            BabyVacc vacc = vaccs.get(i);
            int itemMonth = vacc.getMonth();
            if (itemMonth > babyMonth) {
                if (nextMonth == -1) {
                    nextMonth = itemMonth;
                }
            }
            // The month is boxed to an Integer, so contains only finds an earlier header, never a
            // BabyVacc; months 0, 0, 1 give [0, v, v, 1, v]. Rows land under their own header only
            // when vaccs arrive ordered by month.
            if (!objs.contains(itemMonth)) {
                objs.add(itemMonth);
                objs.add(vacc);
            } else {
                objs.add(vacc);
            }

            String vaccDateStr = TimeUtil.addMonth(roleInfo.getBirthday(), itemMonth);
            LogUtil.i(TAG, "+vaccDateStr" + vaccDateStr);
            long time = TimeUtil.getTimestamp(vaccDateStr, "yyyy-MM-dd");
            // The first vaccine dated today or later fixes scrollIndex as its index in vaccs and
            // nextTime as its date.
            if (time >= curTime) {
                if (scrollIndex < 0) {
                    scrollIndex = i;
                    nextTime = vaccDateStr;
                }
            } else {
                if (!topTimes.contains(vaccDateStr)) {
                    topTimes.add(vaccDateStr);
                }
            }
        }

        adapter = new VaccRecyclerviwAdapter(getActivity(), roleInfo.getBirthday(), objs, this, roleInfo);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        LogUtil.i(TAG, "+topTimes.size" + topTimes.size());
        if (scrollIndex >= 0) {
            // Turns the vaccs index into an objs position by adding one header per past date.
            // Months 0, 0, 2, 4 with only month 4 upcoming give i = 3 plus two past dates, so 5,
            // which in [0, v, v, 2, v, 4, v] is the month-4 header.
            scrollIndex = scrollIndex + topTimes.size();
            LogUtil.i(TAG, "+scrollIndex" + scrollIndex);
            // Scrolls only when the position lies inside objs.
            if (scrollIndex <= objs.size() - 1) {
                recyclerView.scrollToPosition(scrollIndex);
            }

        }

        // When no date is upcoming, nextTime is null and the text is cleared.
        if (nextTime != null) {
            remindText.setText(getString(R.string.baby_vaccine_next_day, TimeUtil.getGapDays(TimeUtil.getCurDate(), nextTime)));
        } else {
            remindText.setText("");
        }

    }

    /**
     * loadVaccData must run first, since setVaccFirst may sync the calendar from vaccs.
     */
    public void refreshRole(RoleInfo roleInfo) {
        this.roleInfo = roleInfo;
        loadVaccData();
        refrshRemindState();
        setVaccFirst();
    }

    public void refrshRemindState() {
        if (Account.getInstance(getActivity()).getVaccSwichState(roleInfo)) {
            remindStateText.setText(R.string.baby_vaccine_remind_open_state);
        } else {
            remindStateText.setText(R.string.baby_vaccine_remind_close_state);
        }
    }

    @OnClick(R2.id.remindLayout)
    public void onViewClicked() {
        // The reminder screen opens only once both calendar permissions are granted; a refusal
        // does nothing.
        PermissionCheckUtil.INSTANCE.checkPermission(getActivity(), dangerousPermissions, new PermissionCheckUtil.OnPermissionCallBack() {
            @Override
            public void onSuccess() {
                BabyVaccRemindActivity.startBabyVaccRemindActivity(getActivity(), roleInfo);
            }

            @Override
            public void onFail() {

            }
        });
    }

    @Override
    public void clickItem(final BabyVacc babyVacc, boolean isSigned, boolean isRemind, boolean isVaccine) {
        BabyVaccSignDialog signDialog = new BabyVaccSignDialog(getActivity(), babyVacc, isSigned, isRemind, isVaccine);
        signDialog.show();
        signDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The option is chosen by comparing the dialog's tag text with localized strings;
                // a tag that matches none of them does nothing.
                if (signDialog.getTagString().equals(getString(R.string.baby_vaccine_detalis))) {
                    BabyVaccDetalisActivity.startBabyVaccDetalisActivity(getActivity(), babyVacc);

                } else if (signDialog.getTagString().equals(getString(R.string.baby_vaccine_remark))) {
                    showRemarkDialog(babyVacc);

                } else if (signDialog.getTagString().equals(getString(R.string.baby_vaccine_flag))) {
                    // Sign state is stored per role and vaccine id, and the list is redrawn to
                    // show it.
                    Account.getInstance(getActivity()).setVaccSign(roleInfo, babyVacc.getId(), true);
                    adapter.notifyDataSetChanged();
                } else if (signDialog.getTagString().equals(getString(R.string.baby_vaccine_flag_not))) {
                    Account.getInstance(getActivity()).setVaccSign(roleInfo, babyVacc.getId(), false);
                    adapter.notifyDataSetChanged();
                } else if (signDialog.getTagString().equals(getString(R.string.baby_vaccine_cancel_remind))) {
                    // Once the reminder flag changes, the calendar is rebuilt so the change
                    // reaches it.
                    Account.getInstance(getActivity()).setVaccRemindState(roleInfo, babyVacc.getId(), false);
                    adapter.notifyDataSetChanged();
                    //更新日历
                    refrshAllVaccRemind();
                } else if (signDialog.getTagString().equals(getString(R.string.baby_vaccine_open_remind))) {
                    Account.getInstance(getActivity()).setVaccRemindState(roleInfo, babyVacc.getId(), true);
                    adapter.notifyDataSetChanged();
                    //更新日历
                    refrshAllVaccRemind();
                }
            }
        });
    }

    private void showRemarkDialog(final BabyVacc babyVacc) {
        SingleLineTextEditDialog.Builder builder = new SingleLineTextEditDialog.Builder(getActivity());
        builder.setTitle(R.string.remark_add_text);
        // Opens prefilled with the stored remark, and EditFilter(100) bounds the input.
        builder.setText(Account.getInstance(getActivity()).getVaccRemark(roleInfo, babyVacc.getId()));
        builder.setInputFilters(new InputFilter[]{new EditFilter(100)});
        builder.setCallback(new SingleLineTextEditDialog.Callback() {
            @Override
            public void onOk(String data) {
                Account.getInstance(getActivity()).setVaccRemark(roleInfo, babyVacc.getId(), data);
                adapter.notifyDataSetChanged();
            }

            @Override
            public boolean onTextFilter(String text) {
                // An empty remark is refused with a toast; only non-empty text passes the filter.
                if (TextUtils.isEmpty(text)) {
                    showToast(com.solbevio.code.R.string.commentContentTip);
                    return false;
                }
                return true;
            }
        });

        builder.create().show();
    }

    /**
     * Clears every event under the key, then re-adds them only while the switch is on, so a
     * switched-off role is left with none.
     */
    public void refrshAllVaccRemind() {
        ThreadUtil.executeThread(new Runnable() {
            @Override
            public void run() {
                //删除
                RemidTimeUtil.removeRemindEvent("account_baby_vacc");
            }
        });
        if (Account.getInstance(getActivity()).getVaccSwichState(roleInfo)) {
            //更新
            setAllVaccRemind();
        }
    }

    /**
     * Builds one calendar event per distinct reminder time, for vaccines whose reminder is on.
     */
    public void setAllVaccRemind() {
        Account account = Account.getInstance(getActivity());
        int babyMonth = TimeUtil.getBabyMonth(roleInfo.getBirthday(), TimeUtil.getCurDate());
        final List<EventBean> beans = new ArrayList<>();
        for (int i = 0; i < vaccs.size(); i++) {
            BabyVacc vacc = vaccs.get(i);
            // Strictly later months only, so vaccines in the baby's current month get no event.
            if (vacc.getMonth() > babyMonth) {
                if (account.getVaccRemindState(roleInfo, vacc.getId())) {
                    // Joins the vaccine date, a space, the stored time and ":00", so a stored time
                    // of 09:30 ends the string with 09:30:00.
                    String timeStr = TimeUtil.addMonth(roleInfo.getBirthday(), vacc.getMonth()) + " " + account.getVaccTime(roleInfo) + ":00";
                    EventBean bean = new EventBean(Parcel.obtain());
                    bean.setRemindTime(timeStr);
                    int vaccBeforeDay = account.getVaccBeforDay(roleInfo);
                    // The advance is in minutes: zero days gives "1", and three days gives 3 * 24
                    // * 60 = 4320.
                    if (vaccBeforeDay == 0) {
                        bean.setInAdvanceTime("1");
                    }else {
                        bean.setInAdvanceTime("" + (account.getVaccBeforDay(roleInfo) * 24 * 60));
                    }
                    // Merging relies on EventBean equality; when an equal bean is found, this
                    // vaccine's name is appended to its description instead of adding a second
                    // event.
                    if (!beans.contains(bean)) {
                        bean.setTitle(getString(R.string.baby_vaccine));
                        bean.setDescription(vacc.getName());
                        beans.add(bean);
                    } else {
                        EventBean b = beans.get(beans.indexOf(bean));
                        b.setDescription(b.getDescription() + " " + vacc.getName());
                    }
                }
            }
        }

        // The application context is taken on the main thread, since the background task may run
        // after getActivity() has started returning null.
        final Context context = getActivity().getApplicationContext();
        ThreadUtil.executeThread(new Runnable() {
            @Override
            public void run() {
                // Looks up the calendar id under the key, then adds all the built events to it.
                calId = RemidTimeUtil.queryCalId(context, "account_baby_vacc");
                RemidTimeUtil.addRemindEvent(context, "account_baby_vacc", beans, calId);
            }

        });

    }

    public void setVaccFirst() {
        // Runs the sync once per role, then clears the flag so later refreshes skip it.
        if (Account.getInstance(getActivity()).getVaccFirstState(roleInfo)) {
            refrshAllVaccRemind();
            Account.getInstance(getActivity()).setVaccFirstState(roleInfo, false);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Bindings are released and the EventBus registration dropped together with the view.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refrshVacc(BabyVacc vacc) {
        // The event's payload is not read; it only triggers a refresh of the switch text, the
        // calendar and the list.
        refrshRemindState();
        refrshAllVaccRemind();
        adapter.notifyDataSetChanged();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetRoleInfo(RoleInfo roleInfo) {
        // A new role rebuilds the list, scroll position, texts and the first-time sync through
        // refreshRole.
        scrollIndex = -1;
        refreshRole(roleInfo);
    }
}

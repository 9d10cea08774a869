/*
 * Lets the user mark or unmark record days on a vertical list of months, starting from a date
 * string passed in by toActivity. onCreate hands that date to the view model, builds the adapter,
 * and watches the calendar info. The adapter's callbacks route taps to addRecord or deleteRecord,
 * and month data requests go to the view model synchronously. When calendar info arrives, the
 * adapter's date range is set, the list scrolls to the initial date, and that date is added as a
 * record once. OK submits the edits and closes the screen whether the submit succeeds or fails.
 */
package com.solbevio.btcontrol.menstruation.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.MenstrationRecordEditActivityLayoutBinding;
import com.solbevio.btcontrol.menstruation.adapter.MenstruationRecordEditItem;
import com.solbevio.btcontrol.menstruation.adapter.MenstruationRecordEditListAdapter;
import com.solbevio.code.code.util.AsyncCallback;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.view.activity.SimpleActivity;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class MenstruationRecordEditActivity extends SimpleActivity {
    private static final String TAG = "MenstruationRecordEditActivity";
    private static final String KEY_DATE = "date";
    private MenstruationRecordEditViewModel mViewModel;
    private MenstrationRecordEditActivityLayoutBinding mBinding;
    private MenstruationRecordEditListAdapter mAdapter;

    /**
     * Does nothing when activity is null, and the date string is passed through unchanged.
     */
    public static void toActivity(Activity activity, String date) {
        if (activity != null) {
            Intent intent = new Intent(activity, MenstruationRecordEditActivity.class);
            intent.putExtra(KEY_DATE, date);
            activity.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = MenstrationRecordEditActivityLayoutBinding.inflate(LayoutInflater.from(this), null, false);
        setContentView(mBinding.getRoot());
        ScreenUtils.setupStatusBarStub(this, R.id.status_bar_stub);
        // The view model must exist before getIntentParams stores the date in it. initViews runs
        // before observeModels so mAdapter is ready when calendar info is delivered.
        mViewModel = new ViewModelProvider(this).get(MenstruationRecordEditViewModel.class);
        getIntentParams(getIntent());
        initViews();
        observeModels();
    }

    private void getIntentParams(Intent intent) {
        if (intent != null) {
            // getStringExtra gives null when the extra is absent, and that null is stored as it
            // is.
            mViewModel.setInitDate(intent.getStringExtra(KEY_DATE));
        }
    }

    private void observeModels() {
        mViewModel.observeMenstruationRecordCalendarInfo(this, new Observer<MenstruationRecordEditViewModel.MenstruationRecordCalendarInfo>() {
            @Override
            public void onChanged(MenstruationRecordEditViewModel.MenstruationRecordCalendarInfo info) {
                updateCalendarView();
            }
        });
    }

    /**
     * Posting to monthList delays the scroll until the list has processed the new range. The done
     * flag lives in the view model, which survives configuration changes, so the initial date is
     * added only once even if calendar info is delivered again.
     */
    private void updateCalendarView() {
        if (mAdapter != null && mBinding != null) {
            mAdapter.setMinMaxDate(mViewModel.getMinDate(), mViewModel.getMaxDate());
            mBinding.monthList.post(() -> {
                scrollToDate(mViewModel.getInitDate(), false);
                if (!mViewModel.isInitDateSelDone()) {
                    mViewModel.setInitDateSelDone(true);
                    toAddRecords(mViewModel.getInitDate());
                }
            });
        }
    }

    private void initViews() {
        mBinding.backImg.setOnClickListener((v) -> {
            finish();
        });
        mBinding.monthList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new MenstruationRecordEditListAdapter(this, new MenstruationRecordEditListAdapter.Callback() {
            @Override
            public Map<String, MenstruationRecordEditItem> getMonthViewDatas(Date month) {
                return mViewModel.getMonthViewDatasSync(month);
            }

            @Override
            public void onSet(Date date) {
                toAddRecords(date);
            }

            @Override
            public void onUnset(Date date) {
                toDeleteRecord(date);
            }
        });
        mBinding.monthList.setAdapter(mAdapter);
        mBinding.toToday.setOnClickListener((v) -> scrollToDate(new Date(), true));
        mBinding.cancel.setOnClickListener((v) -> finish());
        // Both outcomes close the screen, and failure shows the message as a toast first. The
        // isDestroyed and isFinishing checks skip finish when the activity is already closing or
        // gone.
        mBinding.ok.setOnClickListener((v) -> mViewModel.submit(new AsyncCallback() {
            @Override
            public void onSuccess(Object object) {
                if (!isDestroyed() && !isFinishing()) {
                    finish();
                }
            }

            @Override
            public void onFail(int errCode, String msg) {
                Toast.makeText(MenstruationRecordEditActivity.this, msg, Toast.LENGTH_SHORT).show();
                if (!isDestroyed() && !isFinishing()) {
                    finish();
                }
            }
        }));
    }

    /**
     * The callback reports which months changed, and only those months are refreshed in the
     * adapter.
     */
    private void toDeleteRecord(Date date) {
        mViewModel.deleteRecord(date, new MenstruationRecordEditViewModel.RecordEditCallback() {
            @Override
            public void onUpdatedMonths(List<Date> months) {
                if (mAdapter != null) {
                    mAdapter.updateMonths(months);
                }
            }
        });
    }

    private void toAddRecords(Date date) {
        mViewModel.addRecord(date, new MenstruationRecordEditViewModel.RecordEditCallback() {
            @Override
            public void onUpdatedMonths(List<Date> months) {
                if (mAdapter != null) {
                    mAdapter.updateMonths(months);
                }
            }
        });
    }

    /**
     * getDatePos gives a negative position for dates outside the adapter's range, and then nothing
     * scrolls. The non-smooth path uses offset 0 so the month lands at the top of the list, while
     * smoothScrollToPosition only brings it into view.
     */
    private void scrollToDate(Date date, boolean smooth) {
        if (date != null && mAdapter != null && mBinding != null) {
            int pos = mAdapter.getDatePos(date);
            LogUtil.i(TAG, "scrollToDate pos : " + pos);
            if (pos >= 0) {
                if (smooth) {
                    mBinding.monthList.smoothScrollToPosition(pos);
                } else {
                    RecyclerView.LayoutManager layoutManager = mBinding.monthList.getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) {
                        ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(pos, 0);
                    } else {
                        mBinding.monthList.scrollToPosition(pos);
                    }
                }
            }
        }
    }
}

/*
 * Shows a vertical list of year calendars between a minimum and a maximum date, and returns the
 * month the user picks. The caller passes three "yyyy-MM-dd" strings through toActivity; the view
 * model parses them before the views are built. The adapter then pulls each month's day-status map
 * back through the callback, on demand. Tapping a month sends that date back under KEY_DATE with
 * RESULT_OK. The list scrolls to the current date twice: once after setup, and again when the
 * adapter reports its async load done.
 */
package com.solbevio.btcontrol.menstruation.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.MenstrationCalendarYearViewActivityLayoutBinding;
import com.solbevio.btcontrol.menstruation.adapter.MenstruationCalendarYearListAdapter;
import com.solbevio.code.code.menstruation.model.MenstruationCalendarBean;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.view.activity.SimpleActivity;

import java.util.Date;
import java.util.Map;

public class MenstruationCalendarYearViewActivity extends SimpleActivity {
    private static final String TAG = "MenstruationCalendarYearViewActivity";
    private static final String KEY_MIN_DATE = "minDate";
    private static final String KEY_MAX_DATE = "maxDate";
    /**
     * This key is public because the caller reads the chosen month from the result Intent under
     * the same name used for the input date.
     */
    public static final String KEY_DATE = "date";

    private MenstrationCalendarYearViewActivityLayoutBinding mBinding;
    private MenstruationCalendarYearViewModel mViewModel;
    private MenstruationCalendarYearListAdapter mAdapter;

    /**
     * A null context does nothing. The requestCode comes back unchanged in the caller's
     * onActivityResult.
     */
    public static void toActivity(Activity context, String date, String lowDate, String highDate, int requestCode) {
        if (context != null) {
            Intent intent = new Intent(context, MenstruationCalendarYearViewActivity.class);
            intent.putExtra(KEY_DATE, date);
            intent.putExtra(KEY_MIN_DATE, lowDate);
            intent.putExtra(KEY_MAX_DATE, highDate);
            context.startActivityForResult(intent, requestCode);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = MenstrationCalendarYearViewActivityLayoutBinding.inflate(LayoutInflater.from(this), null, false);
        setContentView(mBinding.getRoot());
        ScreenUtils.setupStatusBarStub(this, R.id.status_bar_stub);

        // This must come before getIntentParams and initViews: the first stores the dates in the
        // model, and the second reads them back for the adapter bounds and the first scroll.
        mViewModel = new ViewModelProvider(this).get(MenstruationCalendarYearViewModel.class);

        getIntentParams(getIntent());
        initViews();
        observeModels();
    }

    /**
     * With a null intent the model keeps its defaults, so the current, minimum and maximum dates
     * all equal the time the model was created.
     */
    private void getIntentParams(Intent intent) {
        if (intent != null) {
            mViewModel.setDate(intent.getStringExtra(KEY_DATE), intent.getStringExtra(KEY_MIN_DATE), intent.getStringExtra(KEY_MAX_DATE));
        }
    }

    private void observeModels() {

    }

    private void initViews() {

        mBinding.backImg.setOnClickListener(view -> {
            finish();
        });

        // Closes without setResult, so the caller receives Activity's default RESULT_CANCELED and
        // no date.
        mBinding.monthEntry.setOnClickListener(view -> {
            finish();
        });

        mBinding.yearList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mAdapter = new MenstruationCalendarYearListAdapter(this, new MenstruationCalendarYearListAdapter.Callback() {
            @Override
            public Map<String, MenstruationCalendarBean> getMonthViewDatas(Date date) {
                return mViewModel.getMonthViewDatas(date);
            }

            @Override
            public void onMonthClicked(Date date) {
                LogUtil.i(TAG, "onMonthClicked : " + date);
                if (date != null) {
                    Intent intent = new Intent();
                    // Uses the same "yyyy-MM-dd" pattern that the view model parses, so the caller
                    // can pass the returned value straight back into toActivity.
                    intent.putExtra(KEY_DATE, TimeUtil.formatDateTime(date, "yyyy-MM-dd"));
                    MenstruationCalendarYearViewActivity.this.setResult(RESULT_OK, intent);
                    finish();
                }
            }

            @Override
            public void onInitAsyncLoadDone() {
                LogUtil.i(TAG, "onInitAsyncLoadDone");
                // Repeats the scroll from the end of initViews, so the list settles on the current
                // date once the adapter reports that its async load is done.
                scrollToDate(mViewModel.getCurDate());
            }
        });
        mBinding.yearList.setAdapter(mAdapter);
        // Gives the adapter the parsed bounds right after it is attached, and before the first
        // scroll asks it for a position.
        mAdapter.setMinMaxDate(mViewModel.getMinDate(), mViewModel.getMaxDate());

        scrollToDate(mViewModel.getCurDate());
    }

    /**
     * Looks up the adapter position for the date and ignores negative results.
     * scrollToPositionWithOffset with offset 0 puts that item's top edge at the top of the list,
     * instead of just making it visible somewhere. The method does nothing if the layout manager
     * is not a LinearLayoutManager.
     */
    private void scrollToDate(Date date) {
        if (mAdapter != null && mBinding != null) {
            int datePos = mAdapter.getDatePos(date);
            if (datePos >= 0) {
                RecyclerView.LayoutManager layoutManager = mBinding.yearList.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(datePos, 0);
                }
            }
        }
    }

}

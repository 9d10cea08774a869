/*
 * Shows a history screen of intermittent-fasting records for a chosen date: a summary block (week
 * and month hours, total count, longest fast), a month calendar and a list of record cards, all
 * read back from IntermittentFastingHisViewModel. The view model's observers trigger redraws, and
 * picking a calendar date pushes the date back into the view model. On-screen record cards are
 * pooled and reused between refreshes. Sharing builds a second, off-screen copy of the same layout
 * with fresh views, renders it to a PNG file on a worker thread, then opens a share dialog on the
 * UI thread.
 */
package com.solbevio.btcontrol.intermittentfasting.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.FastingHisInfoSummaryBinding;
import com.solbevio.btcontrol.app.databinding.FastingHisRecordContainerBinding;
import com.solbevio.btcontrol.app.databinding.FastingHisShareBinding;
import com.solbevio.btcontrol.app.databinding.FastingRecordCardBinding;
import com.solbevio.btcontrol.app.databinding.IntermittentFastingHistoryActivityBinding;
import com.solbevio.btcontrol.wifi.utils.QRCodeUtil;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.intermittentfasting.FastingRecordEntity;
import com.solbevio.code.code.intermittentfasting.IntermittentFastingManager;
import com.solbevio.code.code.util.BitmapUtils;
import com.solbevio.code.code.util.FileUtil;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.theme.button.ButtonStyle;
import com.solbevio.code.view.CommonMonthCalendarViewManager;
import com.solbevio.code.view.activity.SimpleActivity;
import com.solbevio.code.view.dialog.LoadDialog;
import com.solbevio.code.view.dialog.common.TwoOptionMsgDialog;
import com.solbevio.community.matter.clock.PunchActivity;
import com.solbevio.mutual.utils.ReportShareDialog;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.Stack;

/**
 * Fields are filled in onCreate and initViews; the drawables and theme color must exist before any
 * record card is inflated.
 */
public class IntermittentFastingHisActivity extends SimpleActivity {
    private IntermittentFastingHistoryActivityBinding mBinding;

    /**
     * False until the first records refresh has run; while false, observer redraws are delayed so
     * the first load is staggered.
     */
    private boolean mInitUpdated;
    private int mThemeColor;
    private CommonMonthCalendarViewManager mCommonMonthCalendarViewManager;
    private Drawable mStartFgDrawable;
    private Drawable mEndIconDrawable;
    private IntermittentFastingHisViewModel mViewModel;
    private LoadDialog mShareDialog;
    /**
     * Pool of detached record cards, filled by recycleRecordView and drained by genRecordView;
     * only on-screen cards enter it.
     */
    private Stack<View> mRecordViewRecycler = new Stack<>();
    /** 记录空记录视图 */
    private View mRecordEmptyView;

    /**
     * A null activity is ignored and nothing is started.
     */
    public static void toActivity(Activity activity) {
        if(activity != null){
            activity.startActivity(new Intent(activity,IntermittentFastingHisActivity.class));
        }
    }

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = IntermittentFastingHistoryActivityBinding.inflate(LayoutInflater.from(this),null,false);
        setContentView(mBinding.getRoot());

        ScreenUtils.setupStatusBarStub(this,R.id.status_bar_stub);

        // The view model must exist before initViews, which reads its current date and summary.
        mViewModel = new ViewModelProvider(this).get(IntermittentFastingHisViewModel.class);

        initViews();
        // Observers are added after initViews because the calendar observer uses the calendar
        // manager created there.
        observeModels();
    }

    @Override
    protected void onDestroy() {
        // The share dialog may still be showing if the worker thread has not finished, so it is
        // dismissed here.
        if (mShareDialog != null) {
            mShareDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Each observer ignores the value it receives and redraws from the view model getters. On the
     * first load the records redraw waits 200 ms and the calendar 400 ms; once the records have
     * been drawn, both run with no delay.
     */
    private void observeModels() {
        mViewModel.observeRecords(this, fastingRecordEntities -> {
            mBinding.getRoot().postDelayed(() -> {
                updateRecords(mBinding.records);
                mInitUpdated = true;
            },mInitUpdated ? 0 : 200);

        });
        mViewModel.observeSummaryInfo(this,info -> {
            updateSummaryInfo(mBinding.hisInfoSumary);
        });

        mViewModel.observeCalendarValueMap(this,valueMap -> {
            mBinding.getRoot().postDelayed(() -> {
                updateCalendarView(mCommonMonthCalendarViewManager);
            },mInitUpdated ? 0 : 400);

        });
    }

    /**
     * Pushes the view model's current value map into the given manager, so it serves both the
     * on-screen calendar and the share copy.
     */
    private void updateCalendarView(CommonMonthCalendarViewManager manager){
        manager.updateValues(mViewModel.getCalendarValueMap());

    }

    /**
     * Both icons are recolored to the current theme color once here and then shared by every
     * record card.
     */
    private void initViews() {
        mThemeColor = IntermittentFastingManager.getCurThemeColor();

        Bitmap bitmap = BitmapUtils.replaceBitmapColor(BitmapFactory.decodeResource(getResources(), R.mipmap.intermittent_fasting_start_time_icon),mThemeColor);
        mStartFgDrawable = new BitmapDrawable(bitmap);

        Bitmap endIconBt = BitmapUtils.replaceBitmapColor(BitmapFactory.decodeResource(getResources(), R.mipmap.intermittent_fasting_stop_time_icon),mThemeColor);
        mEndIconDrawable = new BitmapDrawable(endIconBt);


        mBinding.backImg.setOnClickListener(v -> finish());

        // Date changes in the calendar go only to the view model; the redraw comes back through
        // the observers.
        mCommonMonthCalendarViewManager = new CommonMonthCalendarViewManager(mBinding.calendarView, mThemeColor, mViewModel.getCurDate(), null, false, new CommonMonthCalendarViewManager.Callback() {
            @Override
            public void onDateChanged(Date date) {
                mViewModel.setDate(date);
            }
        });
        mBinding.shareBt.setOnClickListener(v -> {
            toShare();
        });

        // Fills the summary right away, before any observer fires, so the screen is not empty
        // while data loads.
        updateViews();
    }

    /**
     * 分享记录
     */
    private void toShare(){
        // The dialog is kept in a field so onDestroy can dismiss it if the activity closes
        // mid-share.
        LoadDialog dialog = LoadDialog.getShowDialog(this);
        dialog.show();
        mShareDialog = dialog;


        IntermittentFastingHisActivity activity = this;

        // Everything below runs off the UI thread; only the final block is posted back with
        // runOnUiThread.
        ThreadUtil.executeThread(() -> {
            View shareView = LayoutInflater.from(activity).inflate(R.layout.fasting_his_share,null,false);
            FastingHisShareBinding hisShareBinding = FastingHisShareBinding.bind(shareView);

            // Passing the share bindings makes updateRecords see a binding other than
            // mBinding.records, so it inflates fresh cards and leaves the on-screen pool alone.
            updateSummaryInfo(hisShareBinding.hisInfoSumary);
            updateRecords(hisShareBinding.records);

            Date date = mViewModel.getCurDate();
            // The share calendar gets the value map in its constructor and a null callback, so it
            // reacts to no date changes.
            updateCalendarView(new CommonMonthCalendarViewManager(hisShareBinding.calendarView, mThemeColor, date
                    , mViewModel.getCalendarValueMap(), true, null));

            hisShareBinding.calendarView.dateTv.setText(TimeUtil.formatDateTime(date,"yyyy/MM") + " " + getString(R.string.intermittent_fasting_remind_record));
            // Navigation arrows and the today button are hidden because the image is a still
            // picture of one month.
            hisShareBinding.calendarView.dateBackIcon.setVisibility(View.GONE);
            hisShareBinding.calendarView.dateFowardIcon.setVisibility(View.GONE);
            hisShareBinding.calendarView.todayTv.setVisibility(View.GONE);

            //记录不展示支持操作选项： 比如删除按钮
            if(hisShareBinding.records.recordList.getChildCount() > 0){
                for (int i = 0; i < hisShareBinding.records.recordList.getChildCount(); i++) {
                    View itemView = hisShareBinding.records.recordList.getChildAt(i);

                    if(itemView.getId() == R.id.fasting_record_view){
                        View btView = itemView.findViewById(R.id.delete_bt);
                        // INVISIBLE rather than GONE keeps the card layout the same size as on
                        // screen.
                        btView.setVisibility(View.INVISIBLE);
                    }
                }
            }

            RoleInfo roleInfo = mViewModel.getRoleInfo();
            hisShareBinding.userNameTv.setText(roleInfo != null ? roleInfo.getNickname() : "");
            hisShareBinding.timeStampTv.setText(TimeUtil.formatDateTime(date,"yyyy/MM"));

            try {
                // A missing role or empty icon path falls back to the default head image; a load
                // failure is only logged and leaves the view as inflated.
                if(roleInfo != null && !TextUtils.isEmpty(roleInfo.getIcon_image_path())){
                    Drawable icon = ImageLoad.getIconSync(activity, roleInfo.getIcon_image_path(), R.mipmap.default_head_image);
                    hisShareBinding.userIcon.setImageDrawable(icon);
                }else{
                    hisShareBinding.userIcon.setImageResource(R.mipmap.default_head_image);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // The QR image is written to a fixed file in the cache directory, overwritten on
                // each share, then decoded back into the view.
                String qrFile = new File(activity.getCacheDir(),"app_qrcode.png").getCanonicalPath();
                QRCodeUtil.createQRImage("http://www.app-download.example/app/app_down.html",1200,1200, BitmapFactory.decodeResource(getResources(),R.mipmap.okok_logo),qrFile);
                hisShareBinding.appQrcodeImg.setImageBitmap(BitmapFactory.decodeFile(qrFile));
            } catch (IOException e) {
                e.printStackTrace();
            }

            int w = ScreenUtils.getScreenWidth(activity);
            int h = ScreenUtils.getScreenHeight(activity);
            int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY);
            int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY);
            // The off-screen view has no parent, so it is measured at exactly the screen size and
            // laid out by hand before it can be drawn.
            shareView.measure(widthMeasureSpec, heightMeasureSpec);
            //调用layout方法布局后，可以得到view的尺寸大小
            int viewHeight = shareView.getMeasuredHeight();
            shareView.layout(0, 0, shareView.getMeasuredWidth(), viewHeight);


            // A null bitmap leaves filePath null, and the UI step then skips the share dialog.
            Bitmap bitmap = ScreenUtils.getScrollViewBitmap(hisShareBinding.scrollView);
            String filePath = null;
            if (bitmap != null) {
                final String fileName = TimeUtil.getCurrentTime("yyyyMMddHHmmss") + ".png";
                // The path handed to the share dialog is the share-photo directory plus the same
                // timestamped name given to the store call, e.g. a capture at 14:05:09 gives a
                // name ending in 140509.png.
                final String shotFileName = FileUtil.PATH_PHOTO_SHARE + fileName;
                //保存截图为png文件
                ScreenUtils.storeShotToPngFile(bitmap, fileName);
                filePath = shotFileName;
            }

            String finalFilePath = filePath;
            runOnUiThread(() -> {
                // The activity may have closed while the worker ran; in that case nothing is
                // touched.
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                dialog.dismiss();
                if (activity != null && !TextUtils.isEmpty(finalFilePath)) {
                    //显示
                    ReportShareDialog.show(activity, true, null, finalFilePath, null, null,() -> {
                        // The share dialog's extra action opens the punch screen with the saved
                        // image path.
                        PunchActivity.startPunchActivity(activity,null, finalFilePath,0);
                    },false,false,-1,null).show();
                }
            });
        });
    }

    private void updateViews(){
        updateSummaryInfo(mBinding.hisInfoSumary);
    }

    /**
     * Missing summary data shows 0 for every value, so the block is always fully labeled.
     */
    private void updateSummaryInfo(FastingHisInfoSummaryBinding infoSummaryV){
        IntermittentFastingHisViewModel.FastingHisSummaryInfo summaryInfo = mViewModel.getSummaryInfo();

        infoSummaryV.weekTotalHours.labelTv.setText(R.string.intermittent_fasting_this_week);
        infoSummaryV.monthTotalHours.labelTv.setText(R.string.intermittent_fasting_this_month);
        infoSummaryV.totalTimes.labelTv.setText(R.string.intermittent_fasting_total_times);
        infoSummaryV.maxHours.labelTv.setText(R.string.intermittent_fasting_max_time);

        infoSummaryV.weekTotalHours.valueTv.setText(genSummarySpanable(summaryInfo != null ? summaryInfo.weekFastingHours : 0, getString(R.string.hours)));
        infoSummaryV.monthTotalHours.valueTv.setText(genSummarySpanable(summaryInfo != null ? summaryInfo.monthFastingHours : 0, getString(R.string.hours)));
        infoSummaryV.totalTimes.valueTv.setText(genSummarySpanable(summaryInfo != null ? summaryInfo.totalFastingCount : 0, getString(R.string.onetime)) );
        infoSummaryV.maxHours.valueTv.setText(genSummarySpanable(summaryInfo != null ? summaryInfo.maxFastingHours : 0, getString(R.string.hours)));
    }


    /**
     * Joins value and unit and halves the unit's size, e.g. 12 with unit "h" gives "12h" with the
     * span over index 2 to 3. An empty unit gives plain digits with no span.
     */
    private SpannableStringBuilder genSummarySpanable(long value,String unitText){
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

        String text = String.valueOf(value) + unitText;
        spannableStringBuilder.append(text);
        if(!TextUtils.isEmpty(unitText)){
            int start = text.length() - unitText.length();
            if(start >= 0){
                spannableStringBuilder.setSpan(new RelativeSizeSpan(0.5f),start,text.length(),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }

        return spannableStringBuilder;
    }

    private void updateRecords(FastingHisRecordContainerBinding recordsV){
        // Identity check: only the on-screen container uses the pooled cards and cached empty
        // view; any other container gets freshly inflated views.
        boolean isShareV = recordsV != mBinding.records;

        List<FastingRecordEntity> records = mViewModel.getRecords();

        Date curDate = mViewModel.getCurDate();
        // Every card title uses this MM/dd prefix of the selected date; with no date the prefix is
        // empty.
        String prefix = curDate != null ? TimeUtil.formatDateTime(curDate,"MM/dd") : "";

        //先回收原始的视图
        if(!isShareV){
            // Old cards are moved into the pool before the list is rebuilt, so genRecordView can
            // reuse them.
            recycleRecordView();
        }else{
            recordsV.recordList.removeAllViews();
        }

        if(records == null || records.isEmpty()){
            //没数据的时候添加一个空View占位
            recordsV.recordList.addView(isShareV ? createRecordEmptyView(recordsV.recordList) : getRecordEmptyView(recordsV.recordList));
        }else{
            for (int i = 0; i < records.size(); i++) {
                // Each card is taken from the pool or inflated, then rebound, so every field set
                // in bindRecordData must be set on every pass.
                View child =  isShareV ? createRecordView(recordsV.recordList) : genRecordView(recordsV.recordList);

                // The first card sits flush at the top. Each following card gets a 10 dp top
                // margin, applied only when the card's params support margins. On-screen cards may
                // be reused, so their margin is always reset.
                if(i > 0 || !isShareV){
                    ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
                    if(layoutParams instanceof ViewGroup.MarginLayoutParams){
                        ((ViewGroup.MarginLayoutParams)layoutParams).setMargins(0,i > 0 ? ViewUtil.dip2px(this,10) : 0,0,0);
                        child.setLayoutParams(layoutParams);
                    }
                }

                FastingRecordCardBinding recordCardBinding = FastingRecordCardBinding.bind(child);

                FastingRecordEntity record = records.get(i);
                bindRecordData(recordCardBinding,record,prefix,curDate);

                // The listener is replaced on each bind, so a reused card always deletes the
                // record it now shows.
                recordCardBinding.deleteBt.setOnClickListener(v -> {
                    toDeleteRecord(record);
                });
                recordsV.recordList.addView(child);
            }
        }
    }

    /**
     * Only OK calls the view model's delete; cancel just closes the dialog.
     */
    private void toDeleteRecord(FastingRecordEntity recordEntity){
        TwoOptionMsgDialog dialog = new TwoOptionMsgDialog.Builder(this)
                .setThemeColor(mThemeColor)
                .setTitle(R.string.intermittent_fasting_record_delete_confirm_title)
                .setCancelText(R.string.cancel)
                .setCancelStyle(ButtonStyle.Weak)
                .setOkText(R.string.delete)
                .setOkStyle(ButtonStyle.Strong)
                .setGravityBottom(true)
                .setCallback(new TwoOptionMsgDialog.Callback() {
                    @Override
                    public void onOk() {
                        mViewModel.deleteRecord(recordEntity);
                    }

                    @Override
                    public void onCancel() {

                    }
                }).create();
        dialog.show();
    }


    private void bindRecordData(FastingRecordCardBinding recordBinding,FastingRecordEntity record,String datePrefix,Date curDate){
        // A null binding, record or prefix leaves the card as it was, which for a reused card
        // means its old content.
        if(recordBinding == null || record == null || datePrefix == null)
            return;

        Date startTime;
        Date endTime;
        // A missing start or end time is taken as the current moment, so an open record runs up to
        // now.
        if(!TextUtils.isEmpty(record.getStartTime())){
            startTime = new Date(TimeUtil.getTimestamp(record.getStartTime(),"yyyy-MM-dd HH:mm:ss"));
        }else {
            startTime = new Date();
        }

        if(!TextUtils.isEmpty(record.getEndTime())){
            endTime = new Date(TimeUtil.getTimestamp(record.getEndTime(),"yyyy-MM-dd HH:mm:ss"));
        }else {
            endTime = new Date();
        }

        // Records within one day get no suffix; otherwise the full range is appended, e.g. "
        // (03/01 20:00-03/02 12:00)".
        String spanText = TimeUtil.isSameDay(startTime,endTime) ? "" : " (" + TimeUtil.formatDateTime(startTime,"MM/dd HH:mm") + "-" + TimeUtil.formatDateTime(endTime,"MM/dd HH:mm") + ")";
        recordBinding.titleTv.setText(datePrefix + " " + getString(R.string.intermittent_fasting_period_times) + spanText);


        // Each time is labeled relative to the selected date, not to today's real date.
        recordBinding.startTimeTv.setText(getDayLabel(startTime,curDate) + " " + TimeUtil.formatDateTime(startTime,"HH:mm"));
        recordBinding.endTimeTv.setText(getDayLabel(endTime,curDate) + " " +TimeUtil.formatDateTime(endTime,"HH:mm"));

        // Negative durations, where end precedes start, are clamped to zero.
        recordBinding.timeTv.setText(genFastingRecordTimeSpanableText(Math.max(0,endTime.getTime() - startTime.getTime())));
    }

    /**
     * Whole hours come from the total, minutes from the remainder within the hour, seconds
     * dropped. For example 5,400,000 ms gives 1 hour and 30 minutes, so both parts are shown.
     * Exactly 7,200,000 ms shows only "2" plus the hour unit. Zero or under one minute shows "0"
     * plus the minute unit, because minutes are forced whenever hours are zero.
     */
    private SpannableStringBuilder genFastingRecordTimeSpanableText(long timeMillSeconds){
        SpannableStringBuilder builder = new SpannableStringBuilder();

        int hours = (int) ((timeMillSeconds / 1000) / 60 / 60);
        int minutes = (int) (timeMillSeconds%(1000 * 60 * 60) / 1000 / 60);
        String hStr = String.valueOf(hours);
        String mStr = String.valueOf(minutes);

        String hUnitStr = getString(R.string.hours);
        String mUnitStr = getString(R.string.minute);

        StringBuilder sBuilder = new StringBuilder();
        if(hours > 0){
            sBuilder.append(hStr);
            sBuilder.append(hUnitStr);
        }

        if(minutes > 0 || hours <= 0){
            sBuilder.append(mStr);
            sBuilder.append(mUnitStr);
        }

        String resultStr = sBuilder.toString();
        builder.append(resultStr);

        if(!TextUtils.isEmpty(resultStr)){
            if(!TextUtils.isEmpty(hUnitStr)){
                // indexOf finds the first occurrence, so if one unit string contains the other,
                // the span can land on the wrong part.
                int pos = resultStr.indexOf(hUnitStr);
                if(pos >= 0){
                    builder.setSpan(new RelativeSizeSpan(0.5f),pos,pos + hUnitStr.length(),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
            if(!TextUtils.isEmpty(mUnitStr)){
                int pos = resultStr.indexOf(mUnitStr);
                if(pos >= 0){
                    builder.setSpan(new RelativeSizeSpan(0.5f),pos,pos + mUnitStr.length(),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
        }

        return builder;
    }

    /**
     * Returns the today, tomorrow or yesterday label when the date falls on the selected date or
     * one day either side, else an empty string, so the shown time then starts with a space.
     */
    private String getDayLabel(Date date,Date curDate){
        if(date != null && curDate != null){
            if(TimeUtil.isSameDay(curDate,date)){
                return getString(R.string.today_2);
            }

            if(TimeUtil.isSameDay(TimeUtil.getBeforeOrAfterDate(curDate,1),date)){
                return getString(R.string.tomorrow);
            }
            if(TimeUtil.isSameDay(TimeUtil.getBeforeOrAfterDate(curDate,-1),date)){
                return getString(R.string.yesterday);
            }
        }

        return "";
    }
    /**
     * The empty view is remembered in its field and record cards go into the pool. All children
     * are then detached so they can be added to a parent again. Children with other ids are
     * dropped.
     */
    private void recycleRecordView(){
        if(mBinding.records.recordList.getChildCount() > 0){
            for (int i = 0; i < mBinding.records.recordList.getChildCount(); i++) {
                View itemView = mBinding.records.recordList.getChildAt(i);

                if(itemView.getId() == R.id.fasting_record_empty_view){
                    mRecordEmptyView = itemView;
                }else if(itemView.getId() == R.id.fasting_record_view){
                    mRecordViewRecycler.push(itemView);
                }
            }
        }
        mBinding.records.recordList.removeAllViews();
    }

    private View getRecordEmptyView(ViewGroup parent){
        // Inflates a new empty view until recycleRecordView has stored one; the stored view is
        // then reused.
        if(mRecordEmptyView == null){
            LayoutInflater inflater = LayoutInflater.from(this);
            return inflater.inflate(R.layout.fasting_empty_card,parent,false);
        }
        return mRecordEmptyView;
    }

    /**
     * Always inflates, so the share copy never takes the on-screen empty view.
     */
    private View createRecordEmptyView(ViewGroup parent){
        LayoutInflater inflater = LayoutInflater.from(this);
        return inflater.inflate(R.layout.fasting_empty_card,parent,false);
    }

    private View genRecordView(ViewGroup parent){
        View child;
        // Theme color and icons are set only on newly inflated cards; pooled cards keep the
        // styling from when they were first made.
        if(mRecordViewRecycler.isEmpty()){
            LayoutInflater inflater = LayoutInflater.from(this);
            child = inflater.inflate(R.layout.fasting_record_card,parent,false);

            FastingRecordCardBinding binding = FastingRecordCardBinding.bind(child);

            binding.timeTv.setTextColor(mThemeColor);
            binding.startIcon.setForeground(mStartFgDrawable);
            binding.endIcon.setImageDrawable(mEndIconDrawable);
        }else{
            child = mRecordViewRecycler.pop();
        }
        return child;
    }

    /**
     * Same styling as genRecordView but never pooled, so share rendering leaves the on-screen
     * cards untouched.
     */
    private View createRecordView(ViewGroup parent){
        LayoutInflater inflater = LayoutInflater.from(this);
        View child = inflater.inflate(R.layout.fasting_record_card,parent,false);


        FastingRecordCardBinding binding = FastingRecordCardBinding.bind(child);

        binding.timeTv.setTextColor(mThemeColor);
        binding.startIcon.setForeground(mStartFgDrawable);
        binding.endIcon.setImageDrawable(mEndIconDrawable);
        return child;
    }
}

/*
 * Loads the stored weekly health reports on a private background thread and publishes them as
 * display items through LiveData. loadData turns each report entity into an item with parsed start
 * and end dates, a read flag and an optional year label. It then posts the finished list to the
 * main thread. setReaded updates an entity on the same thread and then reloads, so reads and
 * writes run one at a time in posting order. The thread lives as long as the view model and is
 * stopped in onCleared.
 */
package com.solbevio.btcontrol.weekreport;

import android.app.Application;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.solbevio.btcontrol.weekreport.bean.WeekReportItemInfo;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.vip.VipManager;
import com.solbevio.code.code.weeklyreport.WeeklyReportManager;
import com.solbevio.code.model.HealthWeekReportEntity;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class WeekReportListViewModel extends AndroidViewModel {
    private static final String TAG = "WeekReportListViewModel";


    private WeeklyReportManager mWeeklyReportManager;

    /**
     * Holds null until the first background load posts its list; after a load it holds a list,
     * which is empty when the manager returns null.
     */
    private MutableLiveData<List<WeekReportItemInfo>> mReports = new MutableLiveData<>();
    private HandlerThread mAsyncThread;
    private Handler mAsyncHandler;


    public WeekReportListViewModel(Application application) {
        super(application);



        // A single worker thread serializes all manager access, so a reload queued by setReaded
        // always runs after the write that triggered it.
        mAsyncThread = new HandlerThread("WeekReportListViewModel-Async");
        mAsyncThread.start();
        mAsyncHandler = new Handler(mAsyncThread.getLooper());

        mWeeklyReportManager = WeeklyReportManager.getInstance(application);

        // Starts the first load from the constructor, so observers receive data without any extra
        // call.
        loadData();
    }

    private void loadData() {
        mAsyncHandler.post(()-> {
            List<HealthWeekReportEntity> list = mWeeklyReportManager.getWeeklyReportList();
            List<WeekReportItemInfo> infos = new LinkedList<>();
            if (list != null) {
                // Seeded with the current year, so items before the first change of year get no
                // label. For example, reports from this year and then last year label only the
                // first report of last year.
                int currentYear = TimeUtil.getYear(new Date());

                for (HealthWeekReportEntity item : list) {
                    boolean readed = true;
                    // Start dates must be in yyyy-MM-dd form; the year is taken from the parsed
                    // timestamp.
                    int year = TimeUtil.getYear(new Date(TimeUtil.getTimestamp(item.getStartDate(),"yyyy-MM-dd")));
                    boolean needShowYear = false;
                    if (year != currentYear) {
                        needShowYear = true;
                        currentYear = year;
                    }

                    // An entity readed value of 0 maps to true and any other value maps to false.
                    if (item.getReaded() != 0) {
                        readed = false;
                    }


                    WeekReportItemInfo info = new WeekReportItemInfo(new Date(TimeUtil.getTimestamp(item.getStartDate(),"yyyy-MM-dd")),
                            new Date(TimeUtil.getTimestamp(item.getEndDate(),"yyyy-MM-dd")),
                            readed, item, needShowYear ? String.valueOf(year) : null);
                    infos.add(info);

                }
            }
            // postValue is used because this runs off the main thread; only the latest posted list
            // is delivered if several arrive before the main thread runs.
            mReports.postValue(infos);
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // quitSafely lets tasks already queued finish, then stops the looper; later posts to
        // mAsyncHandler are dropped.
        mAsyncThread.quitSafely();
    }



    public void observeReports(LifecycleOwner owner, Observer<List<WeekReportItemInfo>> observer) {
        mReports.observe(owner, observer);
    }

    public List<WeekReportItemInfo> getReports() {
        // Returns null if called before the first load has posted.
        return mReports.getValue();
    }

    public void setReaded(HealthWeekReportEntity entity, boolean readed) {
        if (entity != null) {
            mAsyncHandler.post(()->{
                mWeeklyReportManager.setReaded(entity, readed);

                // loadData only enqueues a new task behind this one, so the reload reads the data
                // after the update.
                loadData();
            });
        }
    }

    public boolean isVip() {
        return VipManager.getInstance(getApplication()).isVipValid();
    }



}

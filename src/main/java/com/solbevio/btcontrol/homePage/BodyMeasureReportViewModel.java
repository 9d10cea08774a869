/*
 * Holds the report screen's state in LiveData: the selected tab and one BodyMeasureEntity loaded
 * by key id, plus a share image path kept as a plain field. setEntityKeyId stores the id and
 * queues a database read on a private HandlerThread, which publishes the first matching row or
 * null through mEntity. The thread starts in the constructor and is quit in onCleared.
 */
package com.solbevio.btcontrol.homePage;

import android.app.Application;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.solbevio.code.code.db.BodyMeasureDB;
import com.solbevio.code.model.BodyMeasureEntity;

import java.util.List;

public class BodyMeasureReportViewModel extends AndroidViewModel {
    private static final String TAG = "BodyMeasureReportViewModel";

    /**
     * Starts on Data, so getCurTab is non-null before any setTab call.
     */
    private MutableLiveData<ReportTab> mCurTab = new MutableLiveData<>(ReportTab.Data);

    private volatile MutableLiveData<BodyMeasureEntity> mEntity = new MutableLiveData<>();

    private String mShareImgPath;

    private BodyMeasureDB mBodyMeasureDBUtil;

    private long mKeyId;

    private HandlerThread mAsyncThread;
    private Handler mAsyncHandler;

    public BodyMeasureReportViewModel(Application application) {
        super(application);
        mAsyncThread = new HandlerThread("BodyMeasureReportViewModel-Async");
        mAsyncThread.start();
        mAsyncHandler = new Handler(mAsyncThread.getLooper());

        mBodyMeasureDBUtil = BodyMeasureDB.getInstance(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // quitSafely lets already-queued loads finish but drops delayed ones, and later posts are
        // not run.
        mAsyncThread.quitSafely();
    }

    public void observeTab(LifecycleOwner owner, Observer<ReportTab> observer) {
        mCurTab.observe(owner, observer);
    }

    public ReportTab getCurTab() {
        return mCurTab.getValue();
    }


    public void setTab(ReportTab tab) {
        if (tab == null || tab == mCurTab.getValue()) {
            return;
        }
        // postValue delivers later on the main thread, so getCurTab can still return the old tab
        // right after this call.
        mCurTab.postValue(tab);
    }

    public void setEntityKeyId(long keyId) {
        this.mKeyId = keyId;
        // The queued task reads mKeyId when it runs, not when it is posted, so two quick calls may
        // both load the newer id.
        loadReport();
    }

    private void loadReport() {
        mAsyncHandler.post(() -> {
            List<BodyMeasureEntity> list = mBodyMeasureDBUtil.getEntitiesByKeyId(mKeyId);

            // When no row matches, no entity is published.
            if (null == list || list.isEmpty()) {
                // Posts null, so observers are still notified and getEntity returns null when
                // nothing matches.
                mEntity.postValue(null);
                return;
            }

            // Only the first matching row is used.
            mEntity.postValue(list.get(0));
        });
    }

    public void observeEntity(LifecycleOwner owner, Observer<BodyMeasureEntity> observer) {
        mEntity.observe(owner, observer);
    }

    public BodyMeasureEntity getEntity() {
        return mEntity.getValue();
    }

    public enum ReportTab {
        Data,
        Body
    }

    public String getShareImgPath() {
        return mShareImgPath;
    }

    public void setShareImgPath(String shareImgPath) {
        this.mShareImgPath = shareImgPath;
    }

}

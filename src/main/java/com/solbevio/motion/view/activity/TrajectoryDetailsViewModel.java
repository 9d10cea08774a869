/*
 * Loads one finished tracking record for a details screen and lets the user change the mood stored
 * with it. setEntity queues work on a private background thread: it looks up the record's index,
 * derives the motion-type label and mood, and publishes the entity. It then finds the track-point
 * file, reusing a local text file or downloading and unzipping the archive, and publishes the
 * parsed points. Screens observe the two LiveData holders or read snapshots through the getters.
 * modifySportFeeling sends the chosen mood to the server, then writes it to the local database and
 * calls back on the main thread.
 */
package com.solbevio.motion.view.activity;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.TrackingDB;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.AsyncCallback;
import com.solbevio.code.code.util.FileUtil;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.ZipUtils;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.sport.SportFeeling;
import com.solbevio.code.model.sport.TrackingEntity;
import com.solbevio.motion.R;
import com.solbevio.motion.bean.TrajectoryBean;
import com.solbevio.motion.utils.DownloadUtil;
import com.solbevio.motion.utils.SDUtils;
import com.solbevio.motion.utils.Util;

import java.io.File;
import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

public class TrajectoryDetailsViewModel extends AndroidViewModel {
    private static final String TAG = "TrajectoryDetailsViewModel";
    private Handler mMainHandler;
    private HandlerThread mAsyncThread;
    /**
     * Every background task goes through this single HandlerThread, so tasks run one at a time in
     * the order they were posted; the volatile fields below are written there and read from the
     * main thread.
     */
    private Handler mAsyncHandler;

    private volatile Account mAccount;
    private RoleInfo mRoleInfo;

    // 本地轨迹,锻炼心情
    private volatile String mMotionType;
    private volatile int mHisIndex;
    private volatile SportFeeling mSelectedFeeling;// 当前选择的运动心情
    /**
     * The selected mood is what the user has picked but not yet saved; the current mood is the one
     * stored with the record, and it only catches up after a successful upload.
     */
    private volatile SportFeeling mCurSportFeeling;// 当前运动心情

    private MutableLiveData<TrackingEntity> mTrackingEntity;
    private MutableLiveData<List<TrajectoryBean>> mTrajectoryBeans;
    /**
     * Holds the value derived from the record's file path; it names both the local .txt point file
     * and the temporary .zip.
     */
    private volatile String fileName;
    private final String filePath = FileUtil.PATH_RUN;

    public TrajectoryDetailsViewModel(Application application) {
        super(application);
        mMainHandler = new Handler(Looper.getMainLooper());
        mTrackingEntity = new MutableLiveData<>();
        mTrajectoryBeans = new MutableLiveData<>();
        mAsyncThread = new HandlerThread("TrajectoryDetailsViewModel-Async");
        mAsyncThread.start();
        mAsyncHandler = new Handler(mAsyncThread.getLooper());
        mAccount = Account.getInstance(getApplication());

        // Runs after mAsyncHandler exists, because init posts work to it.
        init();
    }

    private void init() {
        loadBaseInfo();
    }

    private void loadBaseInfo() {
        mAsyncHandler.post(() -> {
            // This task is queued before any loadData task on the same thread, so mRoleInfo is
            // already set (or still null) when loadData reads it.
            this.mRoleInfo = mAccount.getRoleInfo();
        });
    }

    public void setEntity(TrackingEntity entity) {
        loadData(entity);
    }

    /**
     * A null entity is ignored, so nothing is posted and observers keep their previous values.
     */
    private void loadData(final TrackingEntity entity) {
        if (entity == null) {
            return;
        }

        mAsyncHandler.post(() -> {
            final Context context = getApplication();
            // Falls back to role id 0 when no role info was found.
            long roleId = null != mRoleInfo ? mRoleInfo.getId() : 0;
            mHisIndex = TrackingDB.getInstance(context).findRoleDataIndexByRoleIdAndType(roleId, entity.getAct_type(), entity.getStart_time());

            mCurSportFeeling = SportFeeling.feelingFromIndexToEnum(entity.getFeeling());
            mSelectedFeeling = mCurSportFeeling;

            int act_type = entity.getAct_type();
            // Example: act_type 2 gives top_lable_name3, 1 gives top_lable_name2, and any other
            // value, such as 0 or 5, gives top_lable_name1.
            mMotionType = (2 == act_type ?
                    context.getString(R.string.top_lable_name3) :
                    (1 == act_type ?
                            context.getString(R.string.top_lable_name2) :
                            context.getString(R.string.top_lable_name1)));

            // postValue hands the entity to the main thread later, so observers see it before the
            // slower file work below has finished.
            mTrackingEntity.postValue(entity);

            // 查找轨迹文件段
            SDUtils.isFolderExists(filePath);
            String filePointName;// 轨迹点文件名
            String fileZIpName;// 压缩文件
            String path = entity.getFile();
            List<TrajectoryBean> trajectoryDatas = null;

            if (!TextUtils.isEmpty(path)) {
                // Only the last path segment is kept: "a/b/c.zip" yields "c.zip", and a path
                // without "/" is used whole; Util.comeStringGetNum then turns it into fileName.
                String[] strings = path.split("/");
                String str = strings[strings.length - 1];
                fileName = Util.comeStringGetNum(str);
                LogUtil.i(TAG, "filePath:" + filePath);

                filePointName = filePath + fileName + ".txt";//  轨迹点文件名

                File file = new File(filePointName);
                // A point file already on disk from an earlier load is read directly, with no
                // network access.
                if (file.isFile()) {
                    LogUtil.i(TAG, "file.isFile():true");

                    trajectoryDatas = Util.redTxt(filePointName,context);
                } else {
                    LogUtil.i(TAG, "file.isFile():fale");

                    LogUtil.i(TAG, "isHase:" + SDUtils.isFolderExists(filePath));

                    fileZIpName = filePath + fileName + ".zip";// 原始压缩文件

                    // The remote archive is fetched from HttpsEngine.IMAGE_URL joined with the
                    // record's relative path and saved next to the point files.
                    boolean downloadResult = DownloadUtil.DownloadSmallFile(HttpsEngine.IMAGE_URL + path, fileZIpName);// 下载到文件
                    if (downloadResult) {// 下载原始压缩文件成功
                        try {
                            File FileZip = new File(fileZIpName);
                            if (!FileZip.isFile()) {
                                LogUtil.i(TAG, "非zip文件");
                            } else {
                                LogUtil.i(TAG, "压缩");

                                // The archive is unpacked into filePath, and the .txt is then read
                                // from the same name checked above. The zip is deleted only when
                                // both steps succeed.
                                ZipUtils.upZipFile(FileZip, filePath);// 解压原始文件
                                trajectoryDatas = Util.redTxt(filePointName,context);
                                LogUtil.i(TAG, "解压成功:" + trajectoryDatas.toString());

                                FileUtil.deletebyFileName(new File(fileZIpName));// 删除原始压缩文件
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                            LogUtil.i(TAG, "解压失败");

                        }
                    } else {
                        LogUtil.i(TAG, "下载轨迹包失败");

                    }
                }
            } else {
                LogUtil.i(TAG, "轨迹文件不存在");

            }

            // 过滤数据
            if (null != trajectoryDatas) {
                Util.dealWithDatas(trajectoryDatas,context);
            }

            // When there is no path, the download fails or unzipping throws, null is posted, so
            // observers must handle a null list.
            mTrajectoryBeans.postValue(trajectoryDatas);
        });
    }



    @Override
    protected void onCleared() {
        super.onCleared();

        // quitSafely lets messages that are already due finish and then stops the looper; anything
        // posted later, such as a late network callback, is dropped.
        mAsyncThread.quitSafely();
    }

    public void observeTrackingSportEntity(LifecycleOwner owner, Observer<TrackingEntity> observer) {
        mTrackingEntity.observe(owner, observer);
    }

    public TrackingEntity getEntity() {
        // postValue is applied asynchronously, so right after a load this may still return the
        // earlier value or null.
        return mTrackingEntity.getValue();
    }

    public void observeTrackBeans(LifecycleOwner owner, Observer<List<TrajectoryBean>> observer) {
        mTrajectoryBeans.observe(owner, observer);
    }

    public List<TrajectoryBean> getTrackBeans() {
        // Each element is cloned into a new list, so callers can change the result without
        // touching the published list; when nothing has been published yet, the list is empty.
        List<TrajectoryBean> trajectoryBeans = new LinkedList<>();
        List<TrajectoryBean> noteList = mTrajectoryBeans.getValue();

        if (null != noteList) {
            for (TrajectoryBean note : noteList) {
                trajectoryBeans.add(note.clone());
            }
        }

        return trajectoryBeans;
    }

    public boolean isTrackBeansValid() {
        List<TrajectoryBean> trajectoryBeans = mTrajectoryBeans.getValue();
        return null != trajectoryBeans && !trajectoryBeans.isEmpty();
    }

    public boolean isSportRecordValid() {
        TrackingEntity entity = getEntity();
        // A record counts as valid only when it exists and its distance is strictly positive.
        return null != entity && entity.getDistance() > 0;
    }

    public String getMotionTypeStr() {
        return mMotionType;
    }

    public int getHisIndex() {
        return mHisIndex;
    }

    public RoleInfo getRoleInfo() {
        return mRoleInfo;
    }

    public void setSelectedFeeling(SportFeeling feeling) {
        if (null != feeling) {
            // Null is ignored, so a pick, once made, can only be replaced by another mood.
            mSelectedFeeling = feeling;
        }
    }

    public SportFeeling getSelectedSportFeeling() {
        return mSelectedFeeling;
    }

    public SportFeeling getCurSportFeeling() {
        return mCurSportFeeling;
    }

    public void modifySportFeeling(final AsyncCallback callback) {
        final TrackingEntity entity = mTrackingEntity.getValue();
        // Fails at once with code 0 and an empty message when no mood is selected or no entity has
        // been published yet.
        if (null == mSelectedFeeling || null == entity) {// 出现了不可预知问题
            if (null != callback) {
                callback.onFail(0, "");
            }
        } else {
            ApiImpl api = new ApiImpl(getApplication());
            final int feeling = SportFeeling.feelingFromEnumToIndex(mSelectedFeeling);
            api.modifyTrackingMotionSportFeeling(entity.getId(), feeling,
                    new HttpsEngine.HttpsCallback() {
                        @Override
                        public void onSuccess(Object result) {
                            // On success the database write runs on the background thread, and
                            // only after it has finished is the callback posted to the main
                            // thread.
                            mAsyncHandler.post(() -> {
                                entity.setFeeling(feeling);
                                TrackingDB.getInstance(getApplication()).modify(entity);

                                // Marks the saved mood as current, so getCurSportFeeling reflects
                                // it from now on.
                                mCurSportFeeling = mSelectedFeeling;

                                mMainHandler.post(() -> {
                                    if (null != callback) {
                                        callback.onSuccess(true);
                                    }
                                });
                            });
                        }

                        @Override
                        public void onFailure(String message, int code) {
                            if (null != callback) {
                                callback.onFail(code, message);
                            }

                            // The server's message is shown to the user in addition to being
                            // passed to the callback.
                            Toast.makeText(getApplication(), message, Toast.LENGTH_SHORT).show();
                        }
                    });
        }
    }
}

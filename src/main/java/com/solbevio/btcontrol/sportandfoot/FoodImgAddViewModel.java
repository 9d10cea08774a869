/*
 * Holds the state for adding or replacing one food's photo: the locally picked image path as
 * LiveData, the food id, and the server record of the food's current image. setFoodId fetches that
 * record, and the result decides whether an image already exists. toUploadFoodImg first uploads
 * the picked file through QnUtils under a generated key. It then either updates the existing
 * record or creates a new one through ApiImpl. Results are posted to the main thread, where the
 * record is stored (on success), the caller's completion Runnable runs, and a toast shows.
 */
package com.solbevio.btcontrol.sportandfoot;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.sportandfoot.bean.FoodImgUploadBean;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.community.Utils.QnUtils;

public class FoodImgAddViewModel extends AndroidViewModel {

    private static final String TAG = "FoodImgAddViewModel";
    /**
     * Path of the image the user picked; null or empty means nothing is picked yet. It is written
     * with postValue, so getImgPath may still return the old value until the main thread
     * dispatches it.
     */
    private MutableLiveData<String> mImgPath = new MutableLiveData<>();
    private Handler mMainHandler = new Handler(Looper.getMainLooper());
    private long mFoodId;
    /**
     * Record of the food's image on the server; non-null means an image exists. It chooses update
     * versus create in toUploadFoodImg and drives isUploadSuccess and getImgUrl.
     */
    private FoodImgUploadBean mFoodImgUploadBean;

    public FoodImgAddViewModel(Application application) {
        super(application);
    }

    public void observeImgPath(LifecycleOwner lifecycleOwner, Observer<String> observer) {
        mImgPath.observe(lifecycleOwner, observer);
    }

    public String getImgPath() {
        return mImgPath.getValue();
    }

    public void setImgPath(String imgPath) {
        mImgPath.postValue(imgPath);
    }

    public void setFoodId(long foodId) {
        // Dropping the record when the id changes keeps a record loaded for another food from
        // being updated. The same id keeps it until the reload replaces it.
        if(foodId != mFoodId) {
            mFoodImgUploadBean = null;
        }
        mFoodId = foodId;
        // Reloads on every call, even when the id did not change.
        loadFoodImg();
    }

    private void loadFoodImg() {
        new ApiImpl(getApplication()).getFoodImg(mFoodId, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object response) {
                FoodImgUploadBean bean = null;
                if(response != null) {
                    try {
                        bean = JsonMapper.fromJson(response, FoodImgUploadBean.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Overwrites the record even with null, so an empty or unparsable response reads
                // as "no image yet".
                mFoodImgUploadBean = bean;
                // Re-posting the unchanged path makes observers run again, so the screen re-reads
                // isUploadSuccess and getImgUrl after the record arrives.
                mImgPath.postValue(mImgPath.getValue());
            }

            @Override
            public void onFailure(String msg, int code) {

            }
        });
    }

    public void toUploadFoodImg(Runnable compeleteCallback) {
        String imgPath = getImgPath();
        // Returns without running the completion callback, so callers must not rely on it when
        // nothing is picked.
        if(TextUtils.isEmpty(imgPath)) return;
        ApiImpl api = new ApiImpl(getApplication());
        // The timestamp keeps keys unique per upload; food id 42 at 1000 ms gives "user/42_1000".
        // The same key is then sent to the API.
        String imgKey = "user/" + mFoodId + "_" + System.currentTimeMillis();
        QnUtils.upQnFoodImger(getApplication(), imgPath, imgKey, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object response) {
                // Second step, run only after the file upload succeeds: it turns the API response
                // into the new record.
                HttpsEngine.HttpsCallback uploadCallback = new HttpsEngine.HttpsCallback() {
                    @Override
                    public void onSuccess(Object response) {
                        FoodImgUploadBean bean = null;
                        if(response != null) {
                            try {
                                bean = JsonMapper.fromJson(response, FoodImgUploadBean.class);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        final FoodImgUploadBean finalBean = bean;
                        // API callbacks may arrive off the main thread, and toasts and the
                        // caller's UI work need it.
                        mMainHandler.post(() -> {
                            if(finalBean != null) {
                                onUploadFoodImgSuccess(finalBean, compeleteCallback);
                            } else {
                                // A response that yields no record is reported as a failure with
                                // code 0.
                                onUploadFoodImgFail(getApplication().getString(R.string.upload_food_img_fail), 0, compeleteCallback);
                            }
                        });
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        mMainHandler.post(() -> onUploadFoodImgFail(msg, code, compeleteCallback));
                    }
                };
                // With an existing record its id is updated to point at the new key; otherwise a
                // new record is created for the food id.
                if(mFoodImgUploadBean != null) {
                    api.updateFoodImg(mFoodImgUploadBean.getId(), imgKey, uploadCallback);
                } else {
                    api.uploadFoodImg(mFoodId, imgKey, uploadCallback);
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                LogUtil.i(TAG, "toUploadFoodImg  fail msg : " + msg + " code : " +code);
                mMainHandler.post(() -> onUploadFoodImgFail(msg, code, compeleteCallback));
            }
        });
    }

    private void onUploadFoodImgSuccess(FoodImgUploadBean bean, Runnable compeleteCallback) {
        // Storing the new record makes isUploadSuccess true and getImgUrl point at the new image.
        mFoodImgUploadBean = bean;
        if(compeleteCallback != null) {
            compeleteCallback.run();
        }
        Toast.makeText(getApplication(), R.string.upload_food_img_success, Toast.LENGTH_SHORT).show();
    }

    /**
     * Leaves the previous record untouched; the server message is shown as the toast.
     */
    private void onUploadFoodImgFail(String msg, int code, Runnable compeleteCallback) {
        if(compeleteCallback != null) {
            compeleteCallback.run();
        }
        Toast.makeText(getApplication(), msg, Toast.LENGTH_SHORT).show();
    }

    public boolean isUploadSuccess() {
        return mFoodImgUploadBean != null;
    }

    /**
     * Returns an empty string without a record; otherwise it prefixes the fixed image host to the
     * stored relative path.
     */
    public String getImgUrl() {
        if(mFoodImgUploadBean == null) {
            return "";
        }
        return "https://img.example/" + mFoodImgUploadBean.getImageUrl();
    }
}

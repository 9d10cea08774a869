/*
 * Loads the map style and skin catalog on a private background looper and splits it into style
 * entries (type 1) and skin entries (type 2). It picks the initial selection of each from the
 * stored account settings and exposes the lists and selections as LiveData. It also renders a
 * preview bitmap of a sample track line, drawn with a skin's line colour and start and end icons.
 * Catalog loading and preview rendering run on the async handler, and results reach observers
 * through postValue. Saving a choice is a separate step, done through setMapSkin and setMapStyle.
 */
package com.solbevio.motion.view.activity;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.MapThemeUtils;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.code.vip.VipManager;
import com.solbevio.code.model.MapSkinBean;
import com.solbevio.motion.R;
import com.solbevio.motion.adapter.MapStylePickerItem;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * 地图皮肤管理；
 */
public class MapSkinViewModel extends AndroidViewModel {
    private static final String TAG = "MapSkinViewModel";
    /**
     * Catalog entries of type 1. This stays unset until the first successful load, so getStyles
     * returns null before then.
     */
    private MutableLiveData<List<MapStylePickerItem>> mStyleItems = new MutableLiveData<>();
    private MutableLiveData<List<MapStylePickerItem>> mSkinItems = new MutableLiveData<>();
    private MutableLiveData<MapStylePickerItem> mSelectedStyle = new MutableLiveData<>();
    private MutableLiveData<MapStylePickerItem> mSelectedSkin = new MutableLiveData<>();

    /**
     * A single background thread with one looper, so the load task and later skin-preview tasks
     * run one after another in the order they were posted.
     */
    private HandlerThread mAsyncThread = new HandlerThread("MapSkinViewModel-Async");
    private Handler mAsyncHandler;
    /**
     * The style id read from the account during loading; it is only used to match the stored style
     * against the catalog.
     */
    private volatile String mCurMapStyleId;
    /**
     * The last rendered preview. It is written on the async thread and read through
     * getTrackingPathSampleBitmap, hence volatile. It is replaced only when a render completes, so
     * a failed render keeps the previous bitmap.
     */
    private volatile Bitmap mTrackingPathSampleBitmap;

    public MapSkinViewModel(Application application) {
        super(application);
        // The thread must be started before getLooper is called, which otherwise returns null; the
        // handler is then bound to that looper.
        mAsyncThread.start();
        mAsyncHandler = new Handler(mAsyncThread.getLooper());
        loadData();
    }

    private void loadData() {
        // Runs entirely on the async thread. Nothing is posted if the API returns a failure object
        // or null, or if parsing throws, so all LiveData stays unset in those cases.
        mAsyncHandler.post(() -> {
            ApiImpl api = new ApiImpl(getApplication());
            Object object = api.getMapSkinConfigs();
            Account account = Account.getInstance(getApplication());
            mCurMapStyleId = account.getMapStyle();
            MapSkinBean mapSkinBean = account.getMapSkin();
            if (!(object instanceof ApiImpl.ApiCallFailInfo)) {
                if (object != null) {
                    try {
                        List<MapSkinBean> list = JsonMapper.fromJson(object, new TypeReference<List<MapSkinBean>>() {
                        });
                        if (list != null) {
                            List<MapStylePickerItem> styleItemList = new LinkedList<>();
                            List<MapStylePickerItem> skinItemList = new LinkedList<>();
                            for (MapSkinBean item : list) {
                                String imageUrl = getImgFullUrl(item.getPreviewUrl());
                                // Entries of any type other than 1 or 2 are dropped.
                                if (item.getType() == 1) {
                                    //风格；
                                    MapStylePickerItem mapStylePickerItem = new MapStylePickerItem(item.getId(), item.getName(), imageUrl, item.getVip() == 1, item);
                                    styleItemList.add(mapStylePickerItem);
                                } else if (item.getType() == 2) {
                                    //皮肤；
                                    MapStylePickerItem mapStylePickerItem = new MapStylePickerItem(item.getId(), item.getName(), imageUrl, item.getVip() == 1, item);
                                    skinItemList.add(mapStylePickerItem);
                                }
                            }
                            MapStylePickerItem defSelectedStyle = null;//风格的最终设置；
                            for (MapStylePickerItem styleItem : styleItemList) {
                                // The stored style id is matched against each bean's styleId, not
                                // its numeric id. With no match the first style is chosen, and
                                // with no styles null is posted.
                                if (styleItem.getBean() != null && TextUtils.equals(mCurMapStyleId, styleItem.getBean().getStyleId())) {//如果款式跟存的相等；
                                    defSelectedStyle = styleItem;
                                    break;
                                }
                            }
                            if (defSelectedStyle == null && !styleItemList.isEmpty()) {//默认选第一个；
                                defSelectedStyle = styleItemList.get(0);
                            }
                            mSelectedStyle.postValue(defSelectedStyle);

                            MapStylePickerItem defSelectedSkin = null;
                            if (mapSkinBean != null) {
                                for (MapStylePickerItem styleItem : skinItemList) {
                                    // Skins are matched by numeric id against the stored skin. For
                                    // example, a stored id of 7 selects the entry whose bean id is
                                    // 7; otherwise the first skin is chosen.
                                    if (styleItem.getBean() != null && styleItem.getBean().getId() == mapSkinBean.getId()) {
                                        defSelectedSkin = styleItem;
                                        break;
                                    }
                                }
                            }
                            if (defSelectedSkin == null && !skinItemList.isEmpty()) {
                                defSelectedSkin = skinItemList.get(0);
                            }
                            mSelectedSkin.postValue(defSelectedSkin);
                            // The preview is rendered from the stored skin, not from
                            // defSelectedSkin. With no stored skin, the bundled marker icons and
                            // the default colour are used even when the first skin was
                            // auto-selected. The bitmap field is set before the lists are posted.
                            genTrackingPathSampleBitmap(mapSkinBean);
                            mSkinItems.postValue(skinItemList);
                            mStyleItems.postValue(styleItemList);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // quitSafely lets tasks already due in the queue finish, then stops the looper; anything
        // posted afterwards is not run.
        mAsyncThread.quitSafely();
    }

    public void observeStyles(LifecycleOwner owner, Observer<List<MapStylePickerItem>> observer) {
        mStyleItems.observe(owner, observer);
    }

    public void observeSkins(LifecycleOwner owner, Observer<List<MapStylePickerItem>> observer) {
        mSkinItems.observe(owner, observer);
    }

    public void observeSelectedStyle(LifecycleOwner owner, Observer<MapStylePickerItem> observer) {
        mSelectedStyle.observe(owner, observer);
    }

    public void observeSelectedSkin(LifecycleOwner owner, Observer<MapStylePickerItem> observer) {
        mSelectedSkin.observe(owner, observer);
    }

    public void setSelectedStyle(MapStylePickerItem selectedStyle) {
        if (selectedStyle == null) {
            return;
        }

        // The preview is not touched here. A getSelectedStyle call right after this may still see
        // the old value, because postValue delivers later on the main thread.
        mSelectedStyle.postValue(selectedStyle);
    }

    public void setSelectedSkin(MapStylePickerItem selectedSkin) {
        if (selectedSkin == null || selectedSkin.getBean() == null) {
            return;
        }
        // Goes through the async handler so Glide can block there. The bitmap is replaced before
        // the selection is posted, so an observer of the selected skin can read the matching
        // preview.
        mAsyncHandler.post(() -> {
            genTrackingPathSampleBitmap(selectedSkin.getBean());
            mSelectedSkin.postValue(selectedSkin);
        });
    }

    /**
     * With a skin, its line colour and its start and end icons, downloaded synchronously, are
     * used; without one, the bundled markers and the default colour are used. Because it blocks
     * while icons download, it is only called from the async thread.
     */
    private void genTrackingPathSampleBitmap(MapSkinBean mapSkinBean) {
        Context context = getApplication();
        Bitmap startPointBitmap;
        Bitmap endPointBitmap;
        // The default colour, kept when parsing the skin's colour string throws.
        int color = 0xFFFF6900;
        if (mapSkinBean != null) {
            try {
                color = Color.parseColor(mapSkinBean.getLineColor());
            } catch (Exception e) {
                e.printStackTrace();
            }
            String startPointIcon = getImgFullUrl(mapSkinBean.getStartPointIcon());
            String endPointIcon = getImgFullUrl(mapSkinBean.getEndPointIcon());
            startPointBitmap = getImgBitmapSync(startPointIcon);
            endPointBitmap = getImgBitmapSync(endPointIcon);
        } else {
            startPointBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_marker_start);
            endPointBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_marker_end);
        }

        // If either icon fails to load, the method returns without changing the previous preview.
        if (startPointBitmap == null || endPointBitmap == null) {
            return;
        }

        int bitmapWidth = startPointBitmap.getWidth();
        int bitmapHeight = startPointBitmap.getHeight();

        // Only the start icon's size is checked here.
        if (bitmapWidth <= 0 || bitmapHeight <= 0) {
            return;
        }
        int width = ScreenUtils.getScreenWidth(getApplication());
        // For example, a 1080 px wide screen gives a 1080 × 662 canvas (1080 × 0.613 = 662.04,
        // truncated).
        int height = (int) (width * 0.613F);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(ViewUtil.dip2px(3.0F));
        paint.setColor(color);
        paint.setStrokeCap(Paint.Cap.ROUND);

        int curWidth = bitmap.getWidth();
        int curHeight = bitmap.getHeight();
        float roundLineWMargin = curWidth / 10F;
        float roundLineHMargin = curHeight / 10F;

        // Each end point is inset by the larger of a tenth of the canvas and 1.5 times the icon
        // size. For 40 × 50 icons on 1080 × 662, the start is (108, 75), the end is (972, 587) and
        // the centre is (540, 331).
        PointF firstPoint = new PointF(Math.max(roundLineWMargin, startPointBitmap.getWidth() * 1.5f), Math.max(roundLineHMargin, startPointBitmap.getHeight() * 1.5f));
        PointF lastPoint = new PointF(curWidth - Math.max(roundLineWMargin, endPointBitmap.getWidth() * 1.5f), bitmap.getHeight() - Math.max(roundLineHMargin, endPointBitmap.getHeight() * 1.5f));
        PointF centerPoint = new PointF((firstPoint.x + lastPoint.x) / 2, (firstPoint.y + lastPoint.y) / 2);
        PointF firstAnchorPoint = new PointF(centerPoint.x, firstPoint.y);
        PointF lastAnchorPoint = new PointF(centerPoint.x, lastPoint.y);
        // Two quadratic curves meet at the centre. The first bends around an anchor level with the
        // start, the second around one level with the end, which gives an S-shaped line.
        Path path = new Path();
        path.moveTo(firstPoint.x, firstPoint.y);
        path.quadTo(firstAnchorPoint.x, firstAnchorPoint.y, centerPoint.x, centerPoint.y);
        path.quadTo(lastAnchorPoint.x, lastAnchorPoint.y, lastPoint.x, lastPoint.y);
        canvas.drawPath(path, paint);
        paint.setStrokeWidth(0);
        // Icons are centred horizontally on the line ends, with their bottom edge resting on those
        // points.
        canvas.drawBitmap(startPointBitmap, firstPoint.x - startPointBitmap.getWidth() / 2F, firstPoint.y - startPointBitmap.getHeight(), paint);
        canvas.drawBitmap(endPointBitmap, lastPoint.x - endPointBitmap.getWidth() / 2F, lastPoint.y - endPointBitmap.getHeight(), paint);
        mTrackingPathSampleBitmap = bitmap;
    }

    /**
     * 获取图片位图；
     */
    private Bitmap getImgBitmapSync(String imgUrl) {
        // Integer.MIN_VALUE on both sides is Glide's original-size request, so the icon is not
        // scaled. get() blocks until the load ends and must not run on the main thread.
        FutureTarget<Bitmap> futureTarget = Glide.with(getApplication())
                .asBitmap()
                .load(imgUrl)
                .submit(Integer.MIN_VALUE, Integer.MIN_VALUE);
        try {
            return futureTarget.get();
        } catch (Exception e) {
            e.printStackTrace();
            // On any failure the request is cleared to release it, and null is returned.
            Glide.with(getApplication()).clear(futureTarget);
        }
        return null;
    }

    private String getImgFullUrl(String imgFileName) {
        // Catalog entries carry only file names; an empty or null name gives null instead of a
        // full address.
        if (!TextUtils.isEmpty(imgFileName)) {
            return "https://images.example/icon/" + imgFileName;
        }
        return null;
    }

    /**
     * Direct reads of the current LiveData values; they are null until loading has posted them.
     */
    public MapStylePickerItem getSelectedStyle() {
        return mSelectedStyle.getValue();
    }

    public MapStylePickerItem getSelectedSkin() {
        return mSelectedSkin.getValue();
    }

    public List<MapStylePickerItem> getStyles() {
        return mStyleItems.getValue();
    }

    /**
     * Entries carry their own VIP flag (bean vip == 1), which callers can compare against this
     * account-wide check.
     */
    public boolean isVip() {
        VipManager vipManager = VipManager.getInstance(getApplication());
        return vipManager.isVipValid();
    }

    public List<MapStylePickerItem> getSkins() {
        return mSkinItems.getValue();
    }

    /**
     * 设置新的地图皮肤；
     */
    public void setMapSkin(MapSkinBean bean) {
        // Saves the skin, then calls MapThemeUtils.updateMapSkin. Neither the selected-skin
        // LiveData nor the preview is changed here.
        if (bean == null) {
            return;
        }
        Account account = Account.getInstance(getApplication());
        account.setMapSkin(bean);
        MapThemeUtils.updateMapSkin();
    }

    /**
     * 保存 样式；
     */
    public void setMapStyle(MapSkinBean bean) {
        if (bean == null) {
            return;
        }
        Account account = Account.getInstance(getApplication());
        // Only the bean's styleId is saved, which is the value loadData later matches against.
        // Listeners on the MAP_STYLE_CHANGED bus key receive true.
        account.setMapStyle(bean.getStyleId());
        LiveDataBus.get().with("MAP_STYLE_CHANGED").postValue(true);
    }

    /**
     * 样式索引；
     */
    public int getCurMapStyleIndex() {
        // Finds the selected style's position by styleId. It returns -1 with no selection, a
        // selection without a bean, an empty or unloaded list, or no match. If several entries
        // share a styleId, the first index wins.
        MapStylePickerItem value = mSelectedStyle.getValue();
        if (value != null && value.getBean() != null) {
            List<MapStylePickerItem> styleItems = mStyleItems.getValue();
            if (styleItems == null || styleItems.isEmpty()) {
                return -1;
            }
            for (int i = 0; i < styleItems.size(); i++) {
                MapStylePickerItem item = styleItems.get(i);
                if (item != null && item.getBean() != null && TextUtils.equals(value.getBean().getStyleId(), item.getBean().getStyleId())) {
                    return i;
                }
            }
        }
        return -1;
    }

    public Bitmap getTrackingPathSampleBitmap() {
        return mTrackingPathSampleBitmap;
    }

    /**
     * 获取皮肤位置；
     */
    public int getCurMapSkinIndex() {
        // The same lookup for skins, but each bean's numeric id is compared with the selected
        // item's getId(). It returns -1 in the same cases.
        MapStylePickerItem value = mSelectedSkin.getValue();
        if (value == null) {
            return -1;
        }
        List<MapStylePickerItem> skinItems = mSkinItems.getValue();
        if (skinItems == null || skinItems.isEmpty()) {
            return -1;
        }
        for (int i = 0; i < skinItems.size(); i++) {
            MapStylePickerItem item = skinItems.get(i);
            if (item != null && item.getBean() != null && item.getBean().getId() == value.getId()) {
                return i;
            }
        }
        return -1;
    }
}

/*
 * Fetches broadcast lists, featured content and comment actions through mHelper, converting JSON
 * replies into model objects before handing them to the caller's callback. getBroadcastlist is the
 * common path: it tags each PushInfo with the account's sex and company id 1, stores it through
 * PushParser and then reports the list. getBroadcastLatest(int, ...) and getBroadcastBatch share
 * the batchTime cursor; the first re-seats it after loading the newest page and the second pages
 * onward from it. The per-category overview first resolves categories from the PushParser cache or
 * the server, then requests two items for each category.
 */
package com.solbevio.community.encyclopedia;

import android.content.Context;
import android.text.TextUtils;

import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.business.PushParser;
import com.solbevio.code.code.db.PushDataDB;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.logic.BaseLogic;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.model.CategoryInfo;
import com.solbevio.code.model.FeaturedListBean;
import com.solbevio.code.model.PushInfo;
import com.solbevio.community.R;
import com.solbevio.community.model.PunchEntity;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 推送模块业务逻辑层
 */
public class FindLogic extends BaseLogic {

    private static final String TAG = "FindLogic";
    private PushParser mPush;
    /**
     * Paging cursor for getBroadcastBatch; it starts at construction time and moves to the last
     * item's ts after each non-empty page.
     */
    private long batchTime = System.currentTimeMillis();
    /**
     * Page size used by getBroadcastBatch and getBroadcastLatest(int, ...).
     */
    private int cnt = 5;
    private PushDataDB mPushDataDBUtil;

    public FindLogic(Context mContext) {
        super(mContext);
        mPush = PushParser.getInstance(mContext);
        mPushDataDBUtil = PushDataDB.getInstance(mContext);
    }

    public void getAcomment(long productId, long id, int cnt, HttpsEngine.HttpsCallback httpsCallback) {
        mHelper.getAcomment(productId, id, cnt, new BaseHttpsCallback(httpsCallback));
    }

    public void addAcomment(long infoId, long productId, String comment, final HttpsEngine.HttpsCallback httpsCallback) {
        // loadding() runs before the request goes out; the overrides below only log and then
        // delegate to super, so BaseHttpsCallback's own handling still applies.
        loadding();
        mHelper.addAcomment(infoId, productId, comment, new BaseHttpsCallback(httpsCallback) {
            @Override
            public void onSuccess(Object o) {
                LogUtil.i(TAG, "+onSuccess++" + o);
                super.onSuccess(o);
            }

            @Override
            public void onFailure(String msg, int code) {
                LogUtil.i(TAG, "++onFailure+" + msg + "+code+" + code);
                super.onFailure(msg, code);
            }
        });
    }

    public void toggleLike(int id, HttpsEngine.HttpsCallback httpsCallback) {
        mHelper.alike(id, new BaseHttpsCallback(httpsCallback));
    }

    /**
     * Example: if the previous page ended at ts 800, this asks for 5 items from 800, and a reply
     * whose last item has ts 600 moves batchTime to 600 for the next call. A null reply or a
     * failure leaves batchTime unchanged and never reaches httpsCallback.
     */
    public void getBroadcastBatch(int id, final HttpsEngine.HttpsCallback httpsCallback) {
        getBroadcastlist(batchTime, id, cnt, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object o) {
                if (o == null)
                    return;
                ArrayList<PushInfo> p = (ArrayList<PushInfo>) o;
                // An empty page is still passed to httpsCallback, but batchTime stays where it
                // was.
                if (!p.isEmpty()) {
                    batchTime = p.get(p.size() - 1).getTs();
                }
                httpsCallback.onSuccess(p);
            }

            @Override
            public void onFailure(String msg, int code) {

            }
        });
    }

    public void getBroadcastLatest(int id, final HttpsEngine.HttpsCallback httpsCallback) {
        // Starts from the current time instead of batchTime, then re-seats batchTime at this
        // page's last ts so getBroadcastBatch continues below it; a null or empty reply returns
        // without calling httpsCallback.
        getBroadcastlist(System.currentTimeMillis(), id, cnt, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object o) {
                ArrayList<PushInfo> p = (ArrayList<PushInfo>) o;
                if (null == p || 0 == p.size()) {
                    return;
                }
                batchTime = p.get(p.size() - 1).getTs();
                httpsCallback.onSuccess(o);
            }

            @Override
            public void onFailure(String msg, int code) {

            }
        });
    }

    public void getBroadcastLatest(final HttpsEngine.HttpsCallback httpsCallback) {
        getBdcategories(new HttpsEngine.HttpsCallback() {

            @Override
            public void onSuccess(Object o) {
                ArrayList<CategoryInfo> categoryInfos = (ArrayList<CategoryInfo>) o;
                if (null == categoryInfos || categoryInfos.isEmpty()) {
                    // With no categories, the caller gets onFailure with the loadPushOver message
                    // and code 10002.
                    httpsCallback.onFailure(context.getString(R.string.loadPushOver), 10002);
                    return;
                }
                // One timestamp is shared by every category request, so all of them cut off at the
                // same moment.
                long timestamp = System.currentTimeMillis();
                ArrayList<Map<CategoryInfo, ArrayList<PushInfo>>> arrayList = new ArrayList<>();

                for (int i = 0; i < categoryInfos.size(); i++) {
                    CategoryInfo info = categoryInfos.get(i);
                    // Every category gets its own LatestBdcate, but all share arrayList and
                    // httpsCallback, so results pile into one list in whatever order the replies
                    // arrive.
                    getBroadcastlist(timestamp, info.getId(), 2, new LatestBdcate(info, arrayList, httpsCallback));
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                httpsCallback.onFailure(msg, code);
            }
        });
    }

    public void getBroadcastlist(long ts, int cidd, int cnt, final HttpsEngine.HttpsCallback httpsCallback) {
        // When offline nothing is requested and httpsCallback is never called.
        if (isNetworkConnected()) {
            // The main role's sex is both sent with the request and written onto every returned
            // item.
            final String sex = Account.getInstance(context).getMainRoleInfo().getSex();
            mHelper.getBroadcastlist(ts, cidd, sex, cnt, new HttpsEngine.HttpsCallback() {

                @Override
                public void onSuccess(Object data) {
                    LogUtil.i(TAG, "++data+" + data.toString());
                    ArrayList<PushInfo> mPushInfos = JsonMapper.fromJson(data, new TypeReference<ArrayList<PushInfo>>() {
                    });
                    LogUtil.i(TAG, "++mPushInfos+" + mPushInfos.toString());
                    // Every item is stored via storePushInfo before the caller sees the list.
                    for (int i = 0; i < mPushInfos.size(); i++) {
                        PushInfo info = mPushInfos.get(i);
                        info.setCompany_id(1);
                        info.setSex(sex);
                        mPush.storePushInfo(info);
                    }
                    httpsCallback.onSuccess(mPushInfos);
                }

                @Override
                public void onFailure(String msg, int code) {
                    httpsCallback.onFailure(msg, code);
                }
            });
        }
    }

    /**
     * @param type      all数据 pickedData 选集数据 broadcast 广播
     */
    public void getFeaturedlist(String type, int page, int pageSize, int ts, final HttpsEngine.HttpsCallback callback) {
        // Builds a mixed list in server order: "broadcast" entries become PushInfo, "pickedData"
        // entries become PunchEntity, and entries of any other type, or with null data or an
        // unparsable body, are skipped.
        if (isNetworkConnected()) {
            mHelper.getFeaturedlist(type, page, pageSize, ts, new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(Object o) {
                    List<Object> mPushInfos = new LinkedList<>();
                    // A null reply, a null bean or a null data list all yield an empty list
                    // through onSuccess, not onFailure.
                    if (o == null) {
                        callback.onSuccess(mPushInfos);
                        return;
                    }

                    LogUtil.i(TAG, "++data+ getFeaturedlist" + o);
                    //将data转换成对象FeaturedListBean
                    FeaturedListBean mFeaturedBean;
                    try {
                        mFeaturedBean = JsonMapper.fromJson(o, FeaturedListBean.class);

                        if (mFeaturedBean == null || mFeaturedBean.getData() == null) {
                            callback.onSuccess(mPushInfos);
                            return;
                        }

                        for (int i = 0; i < mFeaturedBean.getData().size(); i++) {
                            FeaturedListBean.FeatureedItem item = mFeaturedBean.getData().get(i);
                            if (TextUtils.equals(item.getType(), "broadcast")) {
                                if (item.getData() == null)
                                    continue;
                                PushInfo info = JsonMapper.fromJson(item.getData(), PushInfo.class);
                                if (info == null) {
                                    continue;
                                }
                                mPushInfos.add(info);
                            } else if (TextUtils.equals(item.getType(), "pickedData")) {
                                if (item.getData() == null)
                                    continue;
                                PunchEntity punchEntity = JsonMapper.fromJson(item.getData(), PunchEntity.class);
                                if (punchEntity == null) {
                                    continue;
                                }
                                mPushInfos.add(punchEntity);
                            }
                        }
                    } catch (Exception e) {
                        // If parsing throws partway through, onSuccess still receives the items
                        // collected before the exception.
                        e.printStackTrace();
                        callback.onSuccess(mPushInfos);
                        return;
                    }

                    callback.onSuccess(mPushInfos);
                }

                @Override
                public void onFailure(String msg, int code) {
                    callback.onFailure(msg, code);
                }
            });
        }
    }

    /**
     * 获取广播分类
     */
    private void getBdcategories(HttpsEngine.HttpsCallback httpsCallback) {
        // Cached categories are returned synchronously with no request; only a null or empty cache
        // leads to the server call.
        ArrayList<CategoryInfo> categoryInfo = getBdcategoriesDB();
        if (null != categoryInfo && !categoryInfo.isEmpty()) {
            httpsCallback.onSuccess(categoryInfo);
            return;
        }
        mHelper.getBdcategories(new HttpsEngine.HttpsCallback() {

            @Override
            public void onSuccess(Object data) {
                // Null data returns without calling httpsCallback at all.
                if (data == null)
                    return;
                ArrayList<CategoryInfo> info = JsonMapper.fromJson(data, new TypeReference<ArrayList<CategoryInfo>>() {
                });
                // Saving into PushParser lets getBdcategoriesDB answer the next call from cache.
                PushParser.getInstance(context).setCategoryInfo(info);
                httpsCallback.onSuccess(info);
            }

            @Override
            public void onFailure(String msg, int code) {
                httpsCallback.onFailure(msg, code);
            }
        });
    }

    private ArrayList<CategoryInfo> getBdcategoriesDB() {
        return mPush.getCategoryInfo();
    }

    /**
     * Collects one category's reply. A non-empty reply is wrapped in a single-entry map, appended
     * to the shared list, and the whole cumulative list goes to callback, so callback fires once
     * per non-empty category: three such categories produce calls with lists of sizes 1, 2 and 3.
     * Empty replies and failures are dropped.
     */
    class LatestBdcate implements HttpsEngine.HttpsCallback {

        ArrayList<Map<CategoryInfo, ArrayList<PushInfo>>> arrayList;
        HttpsEngine.HttpsCallback callback;
        CategoryInfo info;

        public LatestBdcate(CategoryInfo info, ArrayList<Map<CategoryInfo, ArrayList<PushInfo>>> arrayList, HttpsEngine.HttpsCallback httpsCallback) {
            this.arrayList = arrayList;
            this.info = info;
            this.callback = httpsCallback;
        }

        @Override
        public void onSuccess(Object o) {
            ArrayList<PushInfo> push = (ArrayList<PushInfo>) o;
            if (push.isEmpty()) {
                return;
            }
            Map<CategoryInfo, ArrayList<PushInfo>> map = new HashMap<>();
            map.put(info, push);
            this.arrayList.add(map);
            callback.onSuccess(this.arrayList);
        }

        @Override
        public void onFailure(String msg, int code) {
        }
    }

}

/*
 * Fetches the home feed sections (banners, activities, top recipes, newest Q&A, featured articles,
 * recommended punch posts) and shop data (goods, goods categories, push categories) over HTTPS.
 * Each reply is parsed from JSON into model lists and handed to a HotCallback, tagged with a TYPE_
 * constant so one listener can tell the sections apart. The instance methods share one
 * process-wide instance created by init and one listener set by setCallback. Activities and push
 * categories are cached in fields, and requestActive and initPushCategories fetch them only while
 * the cache is empty. The static goods methods report to a callback passed as an argument, and
 * requestPunch can report through EventBus instead.
 */
package com.solbevio.community.Utils.imp;

import android.content.Context;

import com.solbevio.btlib.util.LogUtil;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.code.business.DeviceManageTool;
import com.solbevio.code.code.business.HotCallback;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.business.PushParser;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.logic.BaseLogic;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.model.CategoryInfo;
import com.solbevio.code.model.recipe.RecipeEntity;
import com.solbevio.community.encyclopedia.FindLogic;
import com.solbevio.community.model.ActiveEntity;
import com.solbevio.community.model.BannerEntity;
import com.solbevio.community.model.GoodCategory;
import com.solbevio.community.model.Goods;
import com.solbevio.community.model.PunchEntity;
import com.solbevio.community.model.QaEntity;
import com.solbevio.community.newCommunity.fragment.conditionevent.ConditionEvent;
import com.fasterxml.jackson.core.type.TypeReference;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HotImp extends BaseLogic {
    /**
     * Page-type values for requestPunch: SIFT_CONDITION sends results to EventBus, and any other
     * value sends them to the shared callback. SIFT_CONDITION is also the argument of onEmpty when
     * the banner reply is null.
     */
    public static final int SIFT_CONDITION = 0;
    public static final int SQUARE = 1;
    /**
     * Section tags passed as the first argument of onData so the listener knows which list it
     * receives. The static goods methods also use TYPE_BANNER, for banner goods.
     */
    public static final int TYPE_ACTIVE = 7;
    public static final int TYPE_BANNER = 0;
    public static final int TYPE_GOODS = 5;
    public static final int TYPE_GOODS_CLASS = 6;
    public static final int TYPE_PUNSH = 2;
    public static final int TYPE_QUESTION = 3;
    public static final int TYPE_RECIPE = 1;
    public static final int TYPE_RECOMMEND_PUNCH = 4;
    private static final String TAG = "HotImp";
    /**
     * Single shared instance, created lazily by init and returned by every later call.
     */
    private static HotImp commentImp = null;
    /**
     * The Context from the first init call. Contexts passed to later init calls are ignored
     * because the instance already exists.
     */
    private Context context;
    /**
     * Shared listener for every instance request method. While it is null, results sent through
     * changeNotifi and all errors are dropped.
     */
    private HotCallback<Object> callback;
    private List<BannerEntity> bannerEntities = new ArrayList<>();
    /**
     * Activity cache. requestActive fetches only while it is empty, and getActiveEntities returns
     * this same list object, not a copy.
     */
    private ArrayList<ActiveEntity> activeEntities = new ArrayList<>();
    /**
     * Push category cache. initPushCategories fetches only while it is empty, and getPushCategorys
     * returns this same list object.
     */
    private List<CategoryInfo> categorys = new ArrayList<>();

    private HotImp(Context context) {
        super(context);
        this.context = context;
    }

    public ArrayList<ActiveEntity> getActiveEntities() {
        return activeEntities;
    }

    public void setCallback(HotCallback<Object> callback) {
        this.callback = callback;
    }

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from each creating an instance.
     */
    public static HotImp init(Context context) {
        if (commentImp == null) {
            synchronized (HotImp.class) {
                if (commentImp == null) {
                    commentImp = new HotImp(context);
                }
            }
        }
        return commentImp;
    }

    /**
     * 请求bannner数据
     */
    public void requestBanner() {
        // The list is cleared before the request rather than in onSuccess, so it is empty while
        // the request is in flight and stays empty if the request fails.
        bannerEntities.clear();
        mHelper.getBanners(new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object o) {
                if (o != null) {
                    List<BannerEntity> entities = JsonMapper.fromJson(o, new TypeReference<List<BannerEntity>>() {
                    });
                    bannerEntities.addAll(entities);
                    // The field list itself is passed, so the listener holds the same object that
                    // the next requestBanner call clears.
                    changeNotifi(TYPE_BANNER, bannerEntities);
                } else {
                    // A null reply counts as empty and is reported through onEmpty with
                    // SIFT_CONDITION, which is 0, instead of a TYPE_ tag.
                    if (callback != null) {
                        callback.onEmpty(SIFT_CONDITION);
                    }
                }
            }

            @Override
            public void onFailure(String exception, int errorCode) {
                if (callback != null) callback.onError(exception, errorCode);
            }
        });
    }

    public void requestActive() {
        // The request is skipped while cached activities exist, so once a fetch has succeeded,
        // later calls notify nothing. Use requestActiveV2 to always refetch.
        if (activeEntities.size() == 0)
            mHelper.getActivitys(new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(Object o) {
                    if (o != null) {
                        activeEntities.clear();
                        // This local shadows the field, so the next line needs HotImp.this to
                        // reach the cache. changeNotifi gets the freshly parsed list, not the
                        // cache.
                        ArrayList<ActiveEntity> activeEntities = JsonMapper.fromJson(o, new TypeReference<ArrayList<ActiveEntity>>() {
                        });
                        HotImp.this.activeEntities.addAll(activeEntities);
                        changeNotifi(TYPE_ACTIVE, activeEntities);
                    }
                }

                @Override
                public void onFailure(String exception, int errorCode) {
                    if (callback != null) callback.onError(exception, errorCode);
                }
            });
    }

    /**
     * Always fetches and reports the parsed list, and leaves the activity cache untouched.
     */
    public void requestActiveV2() {
        mHelper.getActivitys(new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object o) {
                if (o != null) {
                    ArrayList<ActiveEntity> activeEntities = JsonMapper.fromJson(o, new TypeReference<ArrayList<ActiveEntity>>() {
                    });
                    changeNotifi(TYPE_ACTIVE, activeEntities);
                }
            }

            @Override
            public void onFailure(String exception, int errorCode) {
                if (callback != null) callback.onError(exception, errorCode);
            }
        });
    }

    /**
     * Common exit for instance results: it forwards the tag and payload to the shared callback, or
     * drops them when none is set.
     */
    public void changeNotifi(int type, Object o) {
        if (callback != null) {
            callback.onData(type, o);
        }
    }


    /**
     * 初始化推送类别
     */
    public void initPushCategories(PushCategoryGetCallback callback) {
        // Fetches only while no categories are cached. When the cache is filled, the method
        // returns without calling the given callback, so the caller must read getPushCategorys
        // itself.
        if (categorys.size() == 0)
            mHelper.getBdcategories(new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(Object o) {
                    if (o != null) {
                        ArrayList<CategoryInfo> info = JsonMapper.fromJson(o, new TypeReference<ArrayList<CategoryInfo>>() {
                        });
                        // The parsed categories go to PushParser before they replace the cache
                        // contents.
                        PushParser.getInstance(context).setCategoryInfo(info);
                        categorys.clear();
                        categorys.addAll(info);
                        if (null != callback) {
                            callback.onPushCategories(categorys);
                        }
                    }
                }

                @Override
                public void onFailure(String exception, int errorCode) {
                    // HotImp.this.callback is the shared listener, while the bare callback is the
                    // parameter. On failure the parameter still receives the current cache, which
                    // may be empty.
                    if (HotImp.this.callback != null) HotImp.this.callback.onError(exception, errorCode);
                    if (null != callback) {
                        callback.onPushCategories(categorys);
                    }
                }
            });

    }

    public interface PushCategoryGetCallback {
        void onPushCategories(List<CategoryInfo> categoryInfos);
    }

    public List<CategoryInfo> getPushCategorys() {
        return categorys;
    }

    /**
     * 请求热门食谱
     */
    public void requestTopRecipe() {
        // Uses HttpsHelper.getInstance rather than the inherited helper. The parsed list is
        // reported under TYPE_RECIPE.
        HttpsHelper.getInstance(context).getTopRecipe(new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object o) {
                if (o != null) {
                    List<RecipeEntity> list = JsonMapper.fromJson(o, new TypeReference<List<RecipeEntity>>() {
                    });
                    changeNotifi(TYPE_RECIPE, list);
                }
            }

            @Override
            public void onFailure(String exception, int errorCode) {
                if (callback != null) callback.onError(exception, errorCode);
            }
        });
    }

    /**
     * 请求最新的问答
     */
    public void requesttopQa() {
        // The parsed Q&A list is reported under TYPE_QUESTION. A null reply produces no
        // notification at all.
        HttpsHelper.getInstance(context).getQaTop3(new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object o) {
                if (o != null) {
                    List<QaEntity> list = JsonMapper.fromJson(o, new TypeReference<List<QaEntity>>() {
                    });
                    changeNotifi(TYPE_QUESTION, list);
                }
            }

            @Override
            public void onFailure(String exception, int errorCode) {
                if (callback != null) callback.onError(exception, errorCode);
            }
        });
    }

    /**
     * 请求最新的文章
     */
    public void requestPush(Context context, final int page) {
        // Only a page argument of 0 logs the analytics event. The context parameter shadows the
        // field and is used for the event, the company id and FindLogic.
        if (page == 0) {
            MobClicKUtils.calEvent(context, "DISCOVER_ARTICLE_PAGE1");
        }
        int companyId = DeviceManageTool.getInstance(context).getCompanyId();
        // Asks for 10 featured items per page for the device's company id. A non-null reply is
        // passed on unparsed under TYPE_PUNSH, so the listener must parse it.
        new FindLogic(context).getFeaturedlist(null, page, 10, companyId, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object o) {
                LogUtil.i(TAG, "++onSuccess+" + o);
                if (o != null) {
                    changeNotifi(TYPE_PUNSH, o);
                }

            }

            @Override
            public void onFailure(String exception, int errorCode) {
                if (callback != null) callback.onError(exception, errorCode);
            }
        });
    }

    /**
     * pageType picks the channel for both success and failure: SIFT_CONDITION posts to EventBus,
     * and any other value uses the shared callback. The two opposite checks mean exactly one
     * branch runs.
     */
    public void requestPunch(int page, final int pageType) {
        HttpsHelper.getInstance(context).getPerfectPunch(page, 10, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object o) {
                if (o != null) {
                    List<PunchEntity> punchEntities = JsonMapper.fromJson(o, new TypeReference<List<PunchEntity>>() {
                    });
                    if (pageType != SIFT_CONDITION) {
                        changeNotifi(TYPE_RECOMMEND_PUNCH, punchEntities);
                    }
                    if (pageType == SIFT_CONDITION) {
                        // Success is posted as ConditionEvent code 7 with the parsed list. Failure
                        // is posted below as code 8 with the message string.
                        EventBus.getDefault().post(new ConditionEvent(7, punchEntities));
                    }
                }
            }

            @Override
            public void onFailure(String exception, int errorCode) {
                if (pageType != SIFT_CONDITION) {
                    if (callback != null) callback.onError(exception, errorCode);
                }
                if (pageType == SIFT_CONDITION) {
                    EventBus.getDefault().post(new ConditionEvent(8, exception));
                }
            }
        });

    }

    /**
     * 获取商品列表
     *
     * @param isBanner   是否获取广告位商品 true-是 false-普通商品
     * @param page       获取商品的页
     * @param categoryId 获取商品分类id
     * @param isAll      是否获取全部内容 true-是 false-获取默认的固定数量
     * @param callback   获取商品的回调
     * @param sortType   排序方式
     */
    public static void requestGoods(Context context, boolean isBanner, int page, long categoryId,
                                    boolean isAll, HotCallback<Object> callback, int sortType) {
        LogUtil.i(TAG, "categoryId" + categoryId + "+++page" + page);
        // Static, so results go to the callback argument and never to the shared listener. The
        // reply is turned back into JSON with JsonMapper and parsed again with Gson into Goods.
        HttpsHelper.getInstance(context).getGoodList(isBanner, page, categoryId, isAll, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object o) {
                // dataList starts empty, so a null reply, a null Goods or missing rows still
                // deliver an empty list through onData rather than null or no call.
                List<Goods.Rows> dataList = new ArrayList<>();
                if (o != null) {
                    String data = JsonMapper.toJson(o);
                    LogUtil.i(TAG, "onSuccess data:" + data);
                    Gson gson = new Gson();
                    Goods goods = gson.fromJson(data, Goods.class);
                    if (goods != null && goods.getRows() != null && goods.getRows().size() > 0) {
                        dataList.addAll(goods.getRows());
                    }
                }
                // isBanner picks the tag: TYPE_BANNER for banner goods, TYPE_GOODS for ordinary
                // goods. The payload is a List of Goods.Rows in both cases.
                if (!isBanner) {
                    if (callback != null) {
                        callback.onData(TYPE_GOODS, dataList);
                    }
                } else {
                    if (callback != null) {
                        callback.onData(TYPE_BANNER, dataList);
                    }
                }
            }

            @Override
            public void onFailure(String exception, int errorCode) {
                if (callback != null) {
                    callback.onError(exception, errorCode);
                }
            }
        }, sortType);
    }

    public static void requestGoodsSync(Context context, boolean isBanner, int page, long categoryId, boolean isAll,
                                        HotCallback<Object> callback, int sortType) {
        // Runs the blocking getGoodListSync inside ThreadUtil.executeThread, so the callback
        // methods are invoked from within that task.
        ThreadUtil.executeThread(() -> {
                    LogUtil.i(TAG, "categoryId" + categoryId + "+++page" + page);
                    // Unlike requestGoods, this passes a page size of 20 explicitly.
                    Object object = HttpsHelper.getInstance(context).getGoodListSync(isBanner, page, 20, categoryId, isAll, sortType);
                    // The sync call signals failure by returning an ApiCallFailInfo rather than
                    // calling back. Its message and code are unpacked into onError.
                    if (object instanceof ApiImpl.ApiCallFailInfo) {
                        if (callback != null) {
                            ApiImpl.ApiCallFailInfo fail = (ApiImpl.ApiCallFailInfo) object;
                            callback.onError(fail.getMsg(), fail.getCode());
                        }
                    } else {
                        List<Goods.Rows> dataList = new ArrayList<>();
                        // Same empty-list rule as requestGoods: any non-failure reply, even null,
                        // yields exactly one onData call.
                        if (object != null) {
                            String data = JsonMapper.toJson(object);
                            Gson gson = new Gson();
                            Goods goods = gson.fromJson(data, Goods.class);
                            if (goods != null && goods.getRows() != null && goods.getRows().size() > 0) {
                                dataList.addAll(goods.getRows());
                            }
                        }
                        if (!isBanner) {
                            if (callback != null) {
                                callback.onData(TYPE_GOODS, dataList);
                            }
                        } else {
                            if (callback != null) {
                                callback.onData(TYPE_BANNER, dataList);
                            }
                        }
                    }
                }
        );
    }

    /**
     * 获取商品分类
     *
     * @param callback 获取商品分类的回调
     */
    public static void requestGoodCategorys(Context context, HotCallback<Object> callback) {
        HttpsHelper.getInstance(context).getGoodClassList(new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object o) {
                // A null reply or an empty parsed list still delivers an empty list under
                // TYPE_GOODS_CLASS.
                List<GoodCategory> dataList = new ArrayList<>();
                if (o != null) {
                    String data = JsonMapper.toJson(o);
                    LogUtil.i(TAG, "requestGoodCategorys data:" + data);
                    Gson gson = new Gson();
                    // TypeToken keeps the generic element type, so Gson builds GoodCategory
                    // objects rather than plain maps.
                    List<GoodCategory> goodCategories = gson.fromJson(data, new TypeToken<List<GoodCategory>>() {
                    }.getType());
                    if (goodCategories != null && goodCategories.size() > 0) {
                        dataList.addAll(goodCategories);
                    }
                }
                if (callback != null) {
                    callback.onData(TYPE_GOODS_CLASS, dataList);
                }
            }

            @Override
            public void onFailure(String exception, int errorCode) {
                if (callback != null) {
                    callback.onError(exception, errorCode);
                }
            }
        });
    }

    /**
     * 推广商品点击
     *
     * @param goodId 商品id
     */
    public static void postGoodClick(final Context context, long goodId) {
        // Both outcomes are only logged, and nothing is reported back to the caller.
        HttpsHelper.getInstance(context).postGoodClick(goodId, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object o) {
                // Fully qualified because the imported LogUtil is a different class with the same
                // simple name.
                com.solbevio.code.code.util.LogUtil.i(TAG, "postGoodClick onSuccess");
            }

            @Override
            public void onFailure(String exception, int errorCode) {
                com.solbevio.code.code.util.LogUtil.i(TAG, "postGoodClick onFailure");
            }
        });
    }

}

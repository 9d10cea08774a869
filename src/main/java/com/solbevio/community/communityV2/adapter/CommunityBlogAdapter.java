/*
 * Base RecyclerView adapter, run as one section of a vlayout DelegateAdapter, for a mixed
 * community feed whose rows are CommunityBlogBean, CommunityPushBean, CommunityQABean and
 * CommunityRecipeBean objects held in mBlogs. Rows are found by the source id of the entity each
 * bean wraps. Main-thread EventBus events are matched against those ids by getIndexOfObject, and
 * then either patch the row's like, favourite and comment fields or drop the row. Protected
 * helpers for subclasses open detail pages and call ApiImpl to follow, like, favourite and
 * comment. For those server calls, the local bean is changed only inside the success callback.
 * mActivity must be assigned before initAnims and setupEventListener run, because both do nothing
 * while it is null.
 */
package com.solbevio.community.communityV2.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.solbevio.code.code.badge.BadgeCheckType;
import com.solbevio.code.code.badge.BadgeManager;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.okcoin.OkCoinTaskManager;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.model.PushInfo;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.recipe.AccountRole;
import com.solbevio.code.model.recipe.QaAnswerSuccess;
import com.solbevio.code.model.recipe.RecipeComment;
import com.solbevio.code.model.recipe.RecipeCommentSuccess;
import com.solbevio.code.model.recipe.RecipeDetalis;
import com.solbevio.code.model.recipe.RecipeEntity;
import com.solbevio.code.model.retail.GoodsEntity;
import com.solbevio.code.view.dialog.QuickCommentEditDialog;
import com.solbevio.community.R;
import com.solbevio.community.Utils.H5RedirectUtil;
import com.solbevio.community.Utils.WebViewUtils;
import com.solbevio.community.communityV2.CommunityBeanConvertUtils;
import com.solbevio.community.communityV2.activity.CommunityActivityDetailActivity;
import com.solbevio.community.communityV2.bean.BlogExtendedDataParser;
import com.solbevio.community.communityV2.bean.CommunityBaseEntityV2;
import com.solbevio.community.communityV2.bean.CommunityBlogBean;
import com.solbevio.community.communityV2.bean.CommunityCommentItemBean;
import com.solbevio.community.communityV2.bean.CommunityPushBean;
import com.solbevio.community.communityV2.bean.CommunityQABean;
import com.solbevio.community.communityV2.bean.CommunityRecipeBean;
import com.solbevio.community.communityV2.bean.CommunityTopicActivityBean;
import com.solbevio.community.communityV2.bean.CommunityTopicBean;
import com.solbevio.community.encyclopedia.FindWebCommentActivity;
import com.solbevio.community.model.PunchEntity;
import com.solbevio.community.model.QaContentEntity;
import com.solbevio.community.model.QaEntity;
import com.solbevio.community.newCommunity.activity.PunchDetailActivity;
import com.solbevio.community.newCommunity.activity.PushListActivity;
import com.solbevio.community.newCommunity.activity.TopicDetalisActivity;
import com.solbevio.community.recipe.activity.NewSqHomePageActivity;
import com.solbevio.community.recipe.activity.QaActivity;
import com.solbevio.community.recipe.activity.QaDeatlisActivity;
import com.solbevio.community.recipe.activity.RecipeActivity;
import com.solbevio.community.recipe.activity.RecipeDeatlisActivity;
import com.solbevio.community.video.activity.CommunityVideoPlayActivity;
import com.fasterxml.jackson.core.type.TypeReference;

import java.lang.reflect.Method;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class CommunityBlogAdapter extends DelegateAdapter.Adapter<CommunityBlogAdapter.BlogVH> {
    private static final String TAG = "CommunityBlogAdapter";
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_BLOG = 1;
    public static final int TYPE_QA = 2;
    public static final int TYPE_PUSH = 3;
    public static final int TYPE_RECIPE = 4;
    /**
     * Host activity. It is used as the Context for every navigation Intent, as the lifecycle that
     * ends the EventBus registration, and as the source of the application context for ApiImpl
     * calls.
     */
    protected FragmentActivity mActivity;
    /**
     * Current user's role. Its nickname labels the comment previews inserted after a successful
     * comment or answer. While it is null, a successful post adds no preview and leaves the count
     * unchanged.
     */
    protected RoleInfo mMainRole;
    /**
     * Row data in adapter order, so index i here is the position passed to notifyItem* calls.
     * Lookups recognise only the four Community*Bean types. Any other object in the list is
     * skipped by id matching and author updates.
     */
    protected List<Object> mBlogs = new LinkedList<>();
    /**
     * One Animation shared by every row's like button. It is loaded by initAnims and stays null
     * until then.
     */
    private Animation mZanAnim;
    /**
     * A value of 0 or below disables the filter; a positive value is the one account whose home
     * page toHomePage will not open.
     */
    private long mHomePageAccountIdFilter = 0;//"进入用户主页"功能过滤  不在填充的主页页进入用户主页
    public CommunityBlogAdapter() {

    }

    /**
     * Must run after mActivity is set. Otherwise mZanAnim stays null and animZan silently does
     * nothing.
     */
    protected void initAnims() {
        if (mActivity != null) {
            mZanAnim = AnimationUtils.loadAnimation(mActivity, R.anim.zan_anim);
        }
    }

    /**
     * Registers this adapter with EventBus and unregisters it when the activity reaches onDestroy,
     * so the subscription lasts as long as the activity. If mActivity is null, nothing is
     * registered and none of the handlers below ever fire.
     */
    protected void setupEventListener() {
        if (mActivity != null) {
            EventBus.getDefault().register(this);
            mActivity.getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onDestroy(@NonNull LifecycleOwner owner) {
                    // Unregistering is wrapped in a try block so that an exception from EventBus
                    // during teardown is only printed and cannot escape the lifecycle callback.
                    DefaultLifecycleObserver.super.onDestroy(owner);
                    try {
                        EventBus.getDefault().unregister(CommunityBlogAdapter.this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    //--------------- Start EventBus
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handPunchEntity(PunchEntity entity) {
        // PunchEntity events with handlerType 1, 3 or 4 refresh the matching blog row's counts,
        // and handlerType 2 removes it. Other codes are ignored. Delivery on the main thread keeps
        // the list change and the notify call on the UI thread.
        if (entity != null) {
            LogUtil.i(TAG, "handPunchEntity : " + entity);
            if (entity.handlerType == 1 || entity.handlerType == 3 || entity.handlerType == 4) {
                update(entity);
            } else if (entity.handlerType == 2) {
                remove(entity);
            }
        }
    }

    /**
     * PushInfo events with handlerType 1 or 2 refresh the matching push row. No code removes a
     * push row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handPushInfo(PushInfo info) {
        if (info != null) {
            LogUtil.i(TAG, "handPushInfo : " + info);
            if (info.handlerType == 2 || info.handlerType == 1) {
                update(info);
            }
        }
    }

    /**
     * Every non-null RecipeDetalis is passed to update, whatever its content. update then copies
     * like state, like count and comment count into the matching recipe row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handRecipeEntity(RecipeDetalis detalis) {
        if (detalis == null) {
            return;
        }
        LogUtil.i(TAG, "handRecipeEntity : " + detalis);
        update(detalis);
    }

    /**
     * A RecipeEntity with handlerType 1 removes the matching recipe row. update has no
     * RecipeEntity branch, so this type can only delete.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handRecipeDel(RecipeEntity entity) {
        if (entity != null) {
            LogUtil.i(TAG, "handRecipeDel : " + entity);
            if (entity.handlerType == 1) {
                remove(entity);
            }
        }
    }

    /**
     * QaEntity handler types 1, 2 and 6 refresh the matching question row, and type 5 removes it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handQaEntity(QaEntity entity) {
        if (entity != null) {
            LogUtil.i(TAG, "handQaEntity : " + entity);
            if (entity.getHandlerType() == 2 || entity.getHandlerType() == 1 || entity.getHandlerType() == 6) {
                update(entity);
            } else if (entity.getHandlerType() == 5) {
                remove(entity);
            }
        }
    }
    //--------------- End EventBus

    public void clearData() {
        // The list is recreated if null so that later additions have a list to fill. A full
        // refresh follows because every row is gone.
        if (mBlogs == null) {
            mBlogs = new LinkedList<>();
        }
        mBlogs.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends the given rows and notifies only the new range when rows already existed. For
     * example, with 10 rows and 5 added, notifyItemRangeInserted(10, 5) is called. When the
     * adapter was empty, a full notifyDataSetChanged is used instead. A null or empty list adds
     * nothing and sends no range notice. Both counts come from getItemCount, so the range is
     * correct only while that count equals mBlogs.size().
     */
    public void addBlogs(List<Object> datas) {
        if (mBlogs == null) {
            mBlogs = new LinkedList<>();
        }
        int beff = getItemCount();
        if (datas != null) {
            mBlogs.addAll(datas);
        }
        int aeff = getItemCount();
        int beforeCount = Math.max(0, beff);
        int afterCount = Math.max(0, aeff - beff);
        // A count of 0 before the call leads to a full refresh, even if nothing was added.
        if (beff <= 0) {
            notifyDataSetChanged();
        } else {
            if (afterCount > 0) {
                notifyItemRangeInserted(beforeCount, afterCount);
            }
        }
    }

    /**
     * Removes the first row whose wrapped id matches the event object, then notifies that single
     * position. An unknown or null object leaves the list untouched.
     */
    public void remove(Object o) {
        int index = getIndexOfObject(o);
        if (index < 0) {
            return;
        }
        mBlogs.remove(index);
        notifyItemRemoved(index);
    }

    /**
     * Linear scan that returns the index of the first row whose wrapped entity id equals the id
     * taken from o. The id is read from o only in the form that fits the row's bean type. For
     * example, a CommunityBlogBean wrapping PunchEntity 88 matches a PunchEntity or
     * CommunityBaseEntityV2 with id 88. A QaEntity yields 0 against that row and never matches.
     * Returns -1 for a null or empty list, a null o, or no match.
     */
    private int getIndexOfObject(Object o) {
        if (mBlogs == null || mBlogs.isEmpty() || o == null) {
            //找不到目标数据索引，返回-1
            return -1;
        }
        for (int i = 0; i < mBlogs.size(); i++) {
            Object blogItemObj = mBlogs.get(i);//adapter中具体博客数据Bean
            // Gives 0 when the bean wraps something other than CommunityBaseEntityV2, PunchEntity
            // or QaEntity, and such rows can never be matched.
            long blogItemId = getItemSourceId(blogItemObj);
            if (blogItemObj instanceof CommunityBlogBean) {
                long id;
                if (o instanceof CommunityBaseEntityV2) {
                    id = ((CommunityBaseEntityV2) o).getSourceId();
                } else if (o instanceof PunchEntity) {
                    id = ((PunchEntity) o).getId();
                } else {
                    id = 0L;
                }
                // Ids of 0 or below count as missing. Skipping them keeps two unset ids from being
                // treated as equal.
                if (id <= 0 || blogItemId <= 0) {
                    continue;
                }
                if (id == blogItemId) {
                    return i;
                }
            } else if (blogItemObj instanceof CommunityPushBean) {
                long id;
                if (o instanceof PushInfo) {
                    id = ((PushInfo) o).getId();
                } else {
                    id = 0L;
                }
                // Push rows accept only PushInfo events. Any other event type falls to id 0 and is
                // skipped.
                if (id <= 0 || blogItemId <= 0) {
                    continue;
                }
                if (id == blogItemId) {
                    return i;
                }
            } else if (blogItemObj instanceof CommunityQABean) {
                long id;
                if (o instanceof QaEntity) {
                    id = ((QaEntity) o).getId();
                } else {
                    id = 0L;
                }
                if (id <= 0 || blogItemId <= 0) {
                    continue;
                }
                if (id == blogItemId) {
                    return i;
                }
            } else if (blogItemObj instanceof CommunityRecipeBean) {
                // Recipe rows accept both RecipeDetalis (used for updates) and RecipeEntity (used
                // for deletes).
                long id;
                if (o instanceof RecipeDetalis) {
                    id = ((RecipeDetalis) o).getId();
                } else if (o instanceof RecipeEntity) {
                    id = ((RecipeEntity) o).getId();
                } else {
                    id = 0L;
                }
                if (id <= 0 || blogItemId <= 0) {
                    continue;
                }
                if (id == blogItemId) {
                    return i;
                }
            }
        }
        //找不到目标数据索引，返回-1
        return -1;
    }

    /**
     * Copies only the favourite flag, like count and comment count from the event into the row
     * that already exists, then redraws that row. All other fields of the bean stay as they were.
     * Nothing happens when no row matches, when the row's bean type differs from the one the event
     * expects, or when o is a type with no branch, such as RecipeEntity.
     */
    public void update(Object o) {
        int index = getIndexOfObject(o);
        if (index >= 0) {
            if (o instanceof QaEntity) {
                //问答
                CommunityQABean qaAdapterDataBean = CommunityBeanConvertUtils.genQaBeanFromQaEntity(mActivity, (QaEntity) o);
                Object oInAdapter = mBlogs.get(index);
                if (oInAdapter instanceof CommunityQABean) {
                    ((CommunityQABean) oInAdapter).setMyFav(qaAdapterDataBean.isMyFav());
                    ((CommunityQABean) oInAdapter).setZanCount(qaAdapterDataBean.getZanCount());
                    ((CommunityQABean) oInAdapter).setCommentCount(qaAdapterDataBean.getCommentCount());
                    notifyItemChanged(index);
                }
            } else if (o instanceof PunchEntity) {
                //打卡
                CommunityBlogBean blogBean = CommunityBeanConvertUtils.genBlogBeanFromEntity(mActivity, mMainRole, (PunchEntity) o);
                Object oInAdapter = mBlogs.get(index);
                if (oInAdapter instanceof CommunityBlogBean) {
                    ((CommunityBlogBean) oInAdapter).setMyFav(blogBean.isMyFav());
                    ((CommunityBlogBean) oInAdapter).setZanCount(blogBean.getZanCount());
                    ((CommunityBlogBean) oInAdapter).setCommentCount(blogBean.getCommentCount());
                    notifyItemChanged(index);
                }
            } else if (o instanceof PushInfo) {
                //机器人推文
                PushInfo pushInfo = (PushInfo) o;
                Object oInAdapter = mBlogs.get(index);
                if (oInAdapter instanceof CommunityPushBean) {
                    ((CommunityPushBean) oInAdapter).setMyFav(pushInfo.isAlike());
                    ((CommunityPushBean) oInAdapter).setZanCount(pushInfo.getNlikes());
                    ((CommunityPushBean) oInAdapter).setCommentCount(pushInfo.getNcomments());
                    notifyItemChanged(index);
                }
            } else if (o instanceof RecipeDetalis) {
                //美食菜谱
                RecipeDetalis detalis = (RecipeDetalis) o;
                Object oInAdapter = mBlogs.get(index);
                if (oInAdapter instanceof CommunityRecipeBean) {
                    ((CommunityRecipeBean) oInAdapter).setMyFav(detalis.is_liked());
                    ((CommunityRecipeBean) oInAdapter).setZanCount(detalis.getLikes());
                    // The recipe comment count is the size of the attached comment list, which is
                    // 0 when the list is null. The event carries no separate total.
                    List<RecipeComment> comments = detalis.getComments();
                    ((CommunityRecipeBean) oInAdapter).setCommentCount(comments != null ? comments.size() : 0);
                    notifyItemChanged(index);
                }
            }
        }
    }

    /**
     * 检查更新博客关联用户账号信息
     *
     * @param accountRole 账号信息
     */
    public void updateAccountInfo(AccountRole accountRole) {
        // Applies the follow state from accountRole to every row whose author account id equals
        // accountRole.getId(). For example, after account 5 is followed, every card by account 5
        // gets attentioned=true and is redrawn. Rows with an unknown author (id 0) are never
        // touched.
        if (accountRole == null || mBlogs == null || mBlogs.isEmpty()) {
            return;
        }
        for (int i = 0; i < mBlogs.size(); i++) {
            Object o = mBlogs.get(i);
            long userId = getItemAuthorAccountId(o);
            if (userId <= 0) {
                continue;
            }
            if (accountRole.getId() == userId) {
                updateItemAuthorAccountInfo(o, i, accountRole);
            }
        }
    }

    /**
     * Sets the attentioned flag from accountRole.isFollowed() on the four bean types and redraws
     * the row only when one of them matched.
     */
    private void updateItemAuthorAccountInfo(Object o, int index, AccountRole accountRole) {
        if (o == null || accountRole == null) {
            return;
        }
        boolean update = false;
        if (o instanceof CommunityBlogBean) {
            //普通博客被关注
            update = true;
            ((CommunityBlogBean) o).setAttentioned(accountRole.isFollowed());
        } else if (o instanceof CommunityPushBean) {
            //推送被关注
            update = true;
            ((CommunityPushBean) o).setAttentioned(accountRole.isFollowed());
        } else if (o instanceof CommunityQABean) {
            //问题被关注
            update = true;
            ((CommunityQABean) o).setAttentioned(accountRole.isFollowed());
        } else if (o instanceof CommunityRecipeBean) {
            //菜谱被关注
            update = true;
            ((CommunityRecipeBean) o).setAttentioned(accountRole.isFollowed());
        }
        if (update) {
            notifyItemChanged(index);
        }
    }

    /**
     * Reads the author's account id from the entity wrapped by the bean. It uses
     * UserInfoDTO.getAccountId for CommunityBaseEntityV2, the account of a PunchEntity, and the
     * author of a QaEntity. Any other type, or a missing user object, gives 0, which callers treat
     * as no author.
     */
    private long getItemAuthorAccountId(Object o) {
        long userId = 0L;
        Object item = null;
        if (o instanceof CommunityBlogBean) {
            //普通博客
            item = ((CommunityBlogBean) o).getItem();
        } else if (o instanceof CommunityPushBean) {
            //推送
            item = ((CommunityPushBean) o).getItem();
        } else if (o instanceof CommunityQABean) {
            //问题
            item = ((CommunityQABean) o).getItem();
        } else if (o instanceof CommunityRecipeBean) {
            //菜谱
            item = ((CommunityRecipeBean) o).getItem();
        }
        if (item instanceof CommunityBaseEntityV2) {
            CommunityBaseEntityV2.UserInfoDTO userInfo = ((CommunityBaseEntityV2) item).getUserInfo();
            userId = userInfo != null ? userInfo.getAccountId() : 0L;
        } else if (item instanceof PunchEntity) {
            AccountRole account = ((PunchEntity) item).getAccount();
            userId = account != null ? account.getId() : 0L;
        } else if (item instanceof QaEntity) {
            AccountRole author = ((QaEntity) item).getAuthor();
            userId = author != null ? author.getId() : 0L;
        }
        return userId;
    }

    /**
     * Reads the wrapped entity's own id: sourceId for CommunityBaseEntityV2, getId for PunchEntity
     * and QaEntity, and 0 otherwise. These are the ids getIndexOfObject compares against event
     * objects.
     */
    private long getItemSourceId(Object o) {
        long id = 0;
        Object oItemData = null;
        if (o instanceof CommunityBlogBean) {
            oItemData = ((CommunityBlogBean) o).getItem();
        } else if (o instanceof CommunityPushBean) {
            oItemData = ((CommunityPushBean) o).getItem();
        } else if (o instanceof CommunityQABean) {
            oItemData = ((CommunityQABean) o).getItem();
        } else if (o instanceof CommunityRecipeBean) {
            oItemData = ((CommunityRecipeBean) o).getItem();
        }
        if (oItemData instanceof CommunityBaseEntityV2) {
            id = ((CommunityBaseEntityV2) oItemData).getSourceId();
        } else if (oItemData instanceof PunchEntity) {
            id = ((PunchEntity) oItemData).getId();
        } else if (oItemData instanceof QaEntity) {
            id = ((QaEntity) oItemData).getId();
        }
        return id;
    }

    /**
     * Expects the wrapped entity, not the bean. Only a CommunityBaseEntityV2 whose user has a
     * badge config with a worn icon path shows a badge. Every other case sets the view to GONE, so
     * a reused row view does not keep a previous row's badge.
     */
    protected void bindBadgeIcon(Object o, ImageView imageView) {
        if (o == null || imageView == null) {
            return;
        }
        String badgeUrl = null;
        if (o instanceof CommunityBaseEntityV2
                && ((CommunityBaseEntityV2) o).getUserInfo() != null
                && ((CommunityBaseEntityV2) o).getUserInfo().getBadge() != null) {
            CommunityBaseEntityV2.BadgeInfo badge = ((CommunityBaseEntityV2) o).getUserInfo().getBadge();
            CommunityBaseEntityV2.BadgeInfo.BadgeInfoConfig badgeConfig = badge != null ? badge.getBadgeConfig() : null;
            badgeUrl = badgeConfig != null ? badgeConfig.getWornIcon() : null;
        }
        if (TextUtils.isEmpty(badgeUrl)) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            // The worn icon is a relative path, so HttpsEngine.IMAGE_URL is put in front of it to
            // form the full image URL.
            String BADGE_URL = HttpsEngine.IMAGE_URL + badgeUrl;
            ImageLoad.setFullUrlImager(imageView.getContext(), imageView, BADGE_URL, R.drawable.default_badge_placeholder);
        }
    }

    /**
     * Does nothing when the host is already a QaActivity, so tapping from inside the Q&A home does
     * not stack another copy of it.
     */
    protected void toQAPage(String typeParams) {
        //跳转问答首页
        if (mActivity != null && !(mActivity instanceof QaActivity)) {
            Intent intent = new Intent(mActivity, QaActivity.class);
            intent.putExtra("type", typeParams);
            mActivity.startActivity(intent);
        }
    }

    protected void toFoodRecipePage() {
        //跳转菜谱首页
        if (mActivity != null) {
            mActivity.startActivity(new Intent(mActivity, RecipeActivity.class));
        }
    }

    /**
     * Opens question details either with the wrapped QaEntity or with a new QaEntity that carries
     * only the source id. The row's view count is then raised by one locally and redrawn, without
     * any server call confirming it.
     */
    protected void toQADetailPage(CommunityQABean bean, int index) {
        //跳转问答详情页
        if (mActivity != null && bean != null) {
            QaEntity qaEntity = null;
            if (bean.getItem() instanceof QaEntity) {
                qaEntity = (QaEntity) bean.getItem();
            } else if (bean.getItem() instanceof CommunityBaseEntityV2) {
                qaEntity = new QaEntity();
                qaEntity.setId(((CommunityBaseEntityV2) bean.getItem()).getSourceId());
            }
            if (qaEntity != null) {
                QaDeatlisActivity.startQaDeatlisActivity(mActivity, qaEntity);
                //本地数据更新
                bean.setViewCount(bean.getViewCount() + 1);
                notifyItemChanged(index);
            }

        }
    }

    /**
     * Needs a CommunityBaseEntityV2 with article info. The detail screen gets a PushInfo assembled
     * from that article's uri, cover, favourite flag and ad flag. The source id is narrowed to int
     * by the cast. Like the question page, it raises the local view count by one after launching.
     */
    protected void toPushDetailPage(CommunityPushBean bean, int index) {
        //跳转推文详情
        if (mActivity != null && bean != null && bean.getItem() instanceof CommunityBaseEntityV2) {
            CommunityBaseEntityV2 item = (CommunityBaseEntityV2) bean.getItem();
            CommunityBaseEntityV2.ArticleInfo articleInfo = item.getArticleInfo();
            if (articleInfo != null) {
                PushInfo pushInfo = new PushInfo();
                pushInfo.setId((int) item.getSourceId());
                pushInfo.setUri(articleInfo.getUri());
                pushInfo.setCover(articleInfo.getCover());
                pushInfo.setFaved(articleInfo.isFav());
                pushInfo.setShow_ad(articleInfo.getShowAd());
                Intent intent = new Intent(mActivity, FindWebCommentActivity.class);
                intent.putExtra("push", pushInfo);
                // A reward task type is attached only when the reflective lookup returns a
                // non-empty string. Otherwise the extra is omitted.
                String taskType = getTaskKey(mActivity);
                if (!TextUtils.isEmpty(taskType)) {
                    intent.putExtra(OkCoinTaskManager.KEY_TASK_TYPE, taskType);
                }
                mActivity.startActivity(intent);
                //本地数据更新
                bean.setViewCount(bean.getViewCount() + 1);
                notifyItemChanged(index);
            }
        }
    }
    /**
     * Calls the static getTaskKey(Activity) of NewMainActivity through reflection, so this module
     * does not need a compile-time reference to that class. A missing class or method, an
     * invocation error, or a non-String result all give null.
     */
    private String getTaskKey(FragmentActivity activity) {
        try {
            Class<?> aClass = Class.forName("com.solbevio.btcontrol.homePage.NewMainActivity");
            Method getTaskKey = aClass.getDeclaredMethod("getTaskKey", Activity.class);
            Object result = getTaskKey.invoke(null, new Object[]{activity});
            if (result instanceof String) {
                return (String) result;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The type extra is added only when non-empty, so the list page receives no "type" key at all
     * for a null or empty argument.
     */
    protected void toPushListPage(String typeParams) {
        //跳转推文列表页（机器人推送）
        if (mActivity != null) {
            Intent intent = new Intent(mActivity, PushListActivity.class);
            if (!TextUtils.isEmpty(typeParams)) {
                intent.putExtra("type", typeParams);
            }
            mActivity.startActivity(intent);
        }
    }

    /**
     * Takes the wrapped entity rather than the bean. It passes a RecipeEntity that holds only the
     * source id under the "RECIPE_TAG" key.
     */
    protected void toRecipeDetailPage(Object o) {
        //跳转美食菜谱详情页
        if (mActivity != null && o != null && o instanceof CommunityBaseEntityV2) {
            Intent intent = new Intent(mActivity, RecipeDeatlisActivity.class);
            RecipeEntity recipeEntity = new RecipeEntity();
            recipeEntity.setId(((CommunityBaseEntityV2) o).getSourceId());
            intent.putExtra("RECIPE_TAG", recipeEntity);
            mActivity.startActivity(intent);
        }
    }

    /**
     * Sends a follow request for the item's author. It does nothing when the author id is 0 or
     * below. Only on success does it set attentioned=true on the bean, redraw the row and show a
     * toast. This path can only follow, never unfollow, and a failed request leaves the row
     * unchanged with no message.
     */
    protected void toAddFollow(Object itemBean, int pos) {
        //添加关注
        if (itemBean != null) {
            long userAccountId = getItemAuthorAccountId(itemBean);
            if (userAccountId > 0) {
                new ApiImpl(mActivity.getApplicationContext()).followClock(userAccountId, new HttpsEngine.HttpsCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        //本地数据更新
                        if (itemBean instanceof CommunityBlogBean) {
                            ((CommunityBlogBean) itemBean).setAttentioned(true);
                        } else if (itemBean instanceof CommunityPushBean) {
                            ((CommunityPushBean) itemBean).setAttentioned(true);
                        } else if (itemBean instanceof CommunityQABean) {
                            ((CommunityQABean) itemBean).setAttentioned(true);
                        } else if (itemBean instanceof CommunityRecipeBean) {
                            ((CommunityRecipeBean) itemBean).setAttentioned(true);
                        }
                        notifyItemChanged(pos);
                        Toast.makeText(mActivity, R.string.has_followed, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFailure(String msg, int code) {

                    }
                });
            }
        }
    }

    /**
     * Returns the account id of a CommunityBaseEntityV2's user info, or 0 for other types or a
     * missing user.
     */
    private long getUserAccountId(Object o) {
        long userAccountId = 0;
        if (o instanceof CommunityBaseEntityV2 && ((CommunityBaseEntityV2) o).getUserInfo() != null) {
            userAccountId = ((CommunityBaseEntityV2) o).getUserInfo().getAccountId();
        }
        return userAccountId;
    }

    /**
     * Toggles the like on a push item through the alike call, with the source id narrowed to int.
     * The server's reply is not read. On success the local state is flipped, and the count moves
     * by one but is clamped at zero. For example, liked with a count of 0 becomes not liked with a
     * count of max(0, -1) = 0. A badge check for likes follows.
     */
    protected void toToogleAlike(CommunityPushBean itemBean, int pos) {
        //切换推文点赞
        if (itemBean != null && itemBean.getItem() instanceof CommunityBaseEntityV2) {
            CommunityBaseEntityV2 item = (CommunityBaseEntityV2) itemBean.getItem();

            new ApiImpl(mActivity.getApplicationContext()).alike((int) item.getSourceId(), new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(Object o) {
                    //本地数据更新
                    boolean currentZan = itemBean.isMyFav();
                    itemBean.setMyFav(!currentZan);
                    itemBean.setZanCount(Math.max(0, itemBean.getZanCount() + (currentZan ? -1 : 1)));
                    notifyItemChanged(pos);
                    BadgeManager.getInstance(mActivity).checkAndShowBadge(mActivity, BadgeCheckType.Zan);
                }

                @Override
                public void onFailure(String msg, int code) {

                }
            });
        }
    }

    /**
     * Blog variant of the like toggle. The id comes from the sourceId of a CommunityBaseEntityV2
     * or the id of a PunchEntity. No request is sent when neither yields an id above 0. The same
     * flip-and-clamp is used on success.
     */
    protected void toToogleAlike(CommunityBlogBean itemBean, int pos) {
        //切换博客点赞
        long itemId = 0;
        if (itemBean != null && itemBean.getItem() instanceof CommunityBaseEntityV2) {
            itemId = ((CommunityBaseEntityV2) itemBean.getItem()).getSourceId();
        } else if (itemBean != null && itemBean.getItem() instanceof PunchEntity) {
            itemId = ((PunchEntity) itemBean.getItem()).getId();
        }
        if (itemId > 0) {
            new ApiImpl(mActivity.getApplicationContext()).likeToggle(itemId, new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(Object o) {
                    //本地数据更新
                    boolean currentZan = itemBean.isMyFav();
                    itemBean.setMyFav(!currentZan);
                    itemBean.setZanCount(Math.max(0, itemBean.getZanCount() + (currentZan ? -1 : 1)));
                    notifyItemChanged(pos);
                    BadgeManager.getInstance(mActivity).checkAndShowBadge(mActivity, BadgeCheckType.Zan);
                }

                @Override
                public void onFailure(String msg, int code) {

                }
            });
        }
    }

    /**
     * Recipe variant of the like toggle, through likeRecip. It handles only beans wrapping a
     * CommunityBaseEntityV2.
     */
    protected void toToogleRecipeAlike(CommunityRecipeBean itemBean, int pos) {
        //美食点赞
        if (itemBean != null && itemBean.getItem() instanceof CommunityBaseEntityV2) {
            CommunityBaseEntityV2 item = (CommunityBaseEntityV2) itemBean.getItem();

            new ApiImpl(mActivity.getApplicationContext()).likeRecip(item.getSourceId(), new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(Object o) {
                    //本地数据更新
                    boolean currentZan = itemBean.isMyFav();
                    itemBean.setMyFav(!currentZan);
                    itemBean.setZanCount(Math.max(0, itemBean.getZanCount() + (currentZan ? -1 : 1)));
                    notifyItemChanged(pos);
                    BadgeManager.getInstance(mActivity).checkAndShowBadge(mActivity, BadgeCheckType.Zan);
                }

                @Override
                public void onFailure(String msg, int code) {

                }
            });
        }
    }

    /**
     * Toggles the favourite on a question. On success only the myFav flag is flipped; the like and
     * comment counts stay as they are.
     */
    protected void favQa(CommunityQABean itemBean, int pos) {
        //问答收藏
        long itemId = 0;
        if (itemBean != null && itemBean.getItem() instanceof CommunityBaseEntityV2) {
            itemId = ((CommunityBaseEntityV2) itemBean.getItem()).getSourceId();
        } else if (itemBean != null && itemBean.getItem() instanceof QaEntity) {
            itemId = ((QaEntity) itemBean.getItem()).getId();
        }
        if (itemId > 0) {
            new ApiImpl(mActivity.getApplicationContext()).qaFav(itemId, new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(Object o) {
                    //本地数据更新
                    boolean currentZan = itemBean.isMyFav();
                    itemBean.setMyFav(!currentZan);
                    notifyItemChanged(pos);
                }

                @Override
                public void onFailure(String msg, int code) {

                }
            });
        }
    }

    /**
     * Opens blog details only when both the author account id and the blog id are above 0. Both
     * values go in one long array under "id", in the order account id then blog id, and the
     * receiving screen depends on that order.
     */
    protected void toBlogDetailPage(CommunityBlogBean bean) {
        //跳转到博客详情
        long userAccountId = 0;
        long blogId = 0;
        if (bean != null && bean.getItem() instanceof CommunityBaseEntityV2) {
            CommunityBaseEntityV2 entityV2 = (CommunityBaseEntityV2) bean.getItem();
            CommunityBaseEntityV2.UserInfoDTO userInfo = entityV2.getUserInfo();
            if (userInfo != null) {
                userAccountId = userInfo.getAccountId();
                blogId = entityV2.getSourceId();
            }
        } else if (bean != null && bean.getItem() instanceof PunchEntity) {
            AccountRole accountInfo = ((PunchEntity) bean.getItem()).getAccount();
            if (accountInfo != null) {
                userAccountId = accountInfo.getId();
                blogId = ((PunchEntity) bean.getItem()).getId();
            }
        }
        if (mActivity != null && userAccountId > 0 && blogId > 0) {
            Intent intent = new Intent(mActivity, PunchDetailActivity.class);
            intent.putExtra("id", new long[]{userAccountId, blogId});
            mActivity.startActivity(intent);
        }
    }

    /**
     * Does nothing for a missing, finishing or destroyed activity, since a dialog cannot be shown
     * over a window that is going away. The dialog is anchored at the bottom of the decor view.
     */
    protected void showCommentEdit(boolean showAddPhoto, QuickCommentEditDialog.Callback callback) {
        if (mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed()) {
            return;
        }
        Window window = mActivity.getWindow();
        View contentView = window != null ? window.getDecorView() : null;
        if (contentView != null) {
            new QuickCommentEditDialog(mActivity, callback, showAddPhoto).showBottomAt(contentView);
        }
    }

    /**
     * Posts a comment on a push article. The success callback changes no local state and only runs
     * the comments badge check, so the row's comment count is not updated here. Failures show the
     * server message in a toast.
     */
    protected void addPushComment(CommunityPushBean bean, int pos, String content) {
        if (bean != null && !TextUtils.isEmpty(content) && bean.getItem() instanceof CommunityBaseEntityV2) {
            CommunityBaseEntityV2 itemData = (CommunityBaseEntityV2) bean.getItem();
            new ApiImpl(mActivity.getApplicationContext()).addAcomment(itemData.getSourceId(), 0, content, new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(Object o) {
                    BadgeManager.getInstance(mActivity).checkAndShowBadge(mActivity, BadgeCheckType.Comments);
                }

                @Override
                public void onFailure(String msg, int code) {
                    Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Posts a blog comment, optionally carrying a goods entity as extended JSON. On success it
     * adds a preview at the top of the row's comment list and raises the count by one, but only
     * when the reply parses and mMainRole is set. The badge check runs in either case.
     */
    protected void addBlogComment(CommunityBlogBean itemBean, int pos, String content, GoodsEntity goodsEntity) {
        long itemId = 0;
        if (itemBean != null && !TextUtils.isEmpty(content) && itemBean.getItem() instanceof CommunityBaseEntityV2) {
            itemId = ((CommunityBaseEntityV2) itemBean.getItem()).getSourceId();
        } else if (itemBean != null && !TextUtils.isEmpty(content) && itemBean.getItem() instanceof PunchEntity) {
            itemId = ((PunchEntity) itemBean.getItem()).getId();
        }
        if (itemId > 0) {
            ApiImpl api = new ApiImpl(mActivity.getApplicationContext());
            String extendedDataJson = BlogExtendedDataParser.genExtendedDataBean(goodsEntity);
            api.commentPunch(itemId, content, extendedDataJson, new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(Object o) {
                    //本地数据更新
                    RecipeCommentSuccess commentSuccess = JsonMapper.fromJson(o, RecipeCommentSuccess.class);
                    if (commentSuccess != null && mMainRole != null) {
                        List<CommunityCommentItemBean> comments = itemBean.getComments();
                        if (comments == null) {
                            comments = new LinkedList<>();
                            itemBean.setComments(comments);
                        }
                        itemBean.setCommentCount(itemBean.getCommentCount() + 1);
                        // The preview text is the msg field of the parsed reply, and the current
                        // user's nickname is the author. The same JSON that was sent is parsed
                        // back so the preview shows the goods attachment without a reload.
                        CommunityCommentItemBean commentItemBean = new CommunityCommentItemBean(mMainRole.getNickname(), false, commentSuccess.getMsg());

                        commentItemBean.setExtendedData(BlogExtendedDataParser.parseBlogExtendedData(extendedDataJson));
                        comments.add(0, commentItemBean);
                        // Keeps at most three previews. For example, [a, b, c] becomes [new, a, b,
                        // c] and then [new, a, b]. The total count is tracked separately, so it
                        // still rises by one.
                        if (comments.size() > 3) {
                            comments.remove(comments.size() - 1);
                        }
                        notifyItemChanged(pos);
                    }
                    BadgeManager.getInstance(mActivity).checkAndShowBadge(mActivity, BadgeCheckType.Comments);
                }

                @Override
                public void onFailure(String msg, int code) {
                    Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Sends an answer as a JSON list holding one QaContentEntity with the typed text. On success
     * the reply's content JSON is parsed again, and the text of its first entry becomes the new
     * preview, trimmed to three like blog comments. An empty or unparsable content list leaves the
     * row unchanged.
     */
    protected void addQaAnser(CommunityQABean itemBean, int pos, String content) {
        long id = 0;
        if (itemBean != null && !TextUtils.isEmpty(content) && itemBean.getItem() instanceof CommunityBaseEntityV2) {
            id = ((CommunityBaseEntityV2) itemBean.getItem()).getSourceId();
        } else if (itemBean != null && !TextUtils.isEmpty(content) && itemBean.getItem() instanceof QaEntity) {
            id = ((QaEntity) itemBean.getItem()).getId();
        }
        if (id > 0) {
            List<QaContentEntity> contentList = new LinkedList<>();
            QaContentEntity entity = new QaContentEntity();
            entity.setContext(content);
            //0文字
            entity.setType(0);
            contentList.add(entity);
            new ApiImpl(mActivity.getApplicationContext()).postQaAnser(id, JsonMapper.toJson(contentList), new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(Object o) {
                    //本地数据更新
                    QaAnswerSuccess answerSuccess = JsonMapper.fromJson(o, QaAnswerSuccess.class);
                    if (answerSuccess != null && mMainRole != null) {
                        String contentJson = answerSuccess.getContent();
                        List<QaContentEntity> qaContentList = null;
                        if (!TextUtils.isEmpty(contentJson)) {
                            qaContentList = JsonMapper.fromJson(contentJson, new TypeReference<List<QaContentEntity>>() {
                            });
                        }
                        if (qaContentList != null && !qaContentList.isEmpty()) {
                            List<CommunityCommentItemBean> comments = itemBean.getComments();
                            if (comments == null) {
                                comments = new LinkedList<>();
                                itemBean.setComments(comments);
                            }
                            itemBean.setCommentCount(itemBean.getCommentCount() + 1);
                            comments.add(0, new CommunityCommentItemBean(mMainRole.getNickname(), false, qaContentList.get(0).getContext()));
                            if (comments.size() > 3) {
                                comments.remove(comments.size() - 1);
                            }
                            notifyItemChanged(pos);
                        }
                    }
                    BadgeManager.getInstance(mActivity).checkAndShowBadge(mActivity, BadgeCheckType.Comments);
                }

                @Override
                public void onFailure(String msg, int code) {
                    Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Posts a recipe comment and, when the reply is non-null and parses, adds the msg text as a
     * preview, trimmed to three. The comment count rises by one. The badge check runs even when
     * the reply is null.
     */
    protected void addRecipeComment(CommunityRecipeBean itemBean, int pos, String content) {
        if (itemBean != null && !TextUtils.isEmpty(content) && itemBean.getItem() instanceof CommunityBaseEntityV2) {
            CommunityBaseEntityV2 item = (CommunityBaseEntityV2) itemBean.getItem();
            //type 1文字
            new ApiImpl(mActivity.getApplicationContext()).submitRecipeComment(item.getSourceId(), 0, content, 1, new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(Object o) {
                    //本地数据更新
                    if (o != null) {
                        RecipeCommentSuccess commentSuccess = JsonMapper.fromJson(o, RecipeCommentSuccess.class);
                        if (commentSuccess != null && mMainRole != null) {
                            List<CommunityCommentItemBean> comments = itemBean.getComments();
                            if (comments == null) {
                                comments = new LinkedList<>();
                                itemBean.setComments(comments);
                            }
                            itemBean.setCommentCount(itemBean.getCommentCount() + 1);
                            comments.add(0, new CommunityCommentItemBean(mMainRole.getNickname(), false, commentSuccess.getMsg()));
                            if (comments.size() > 3) {
                                comments.remove(comments.size() - 1);
                            }
                            notifyItemChanged(pos);
                        }
                    }
                    BadgeManager.getInstance(mActivity).checkAndShowBadge(mActivity, BadgeCheckType.Comments);
                }

                @Override
                public void onFailure(String msg, int code) {
                    Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Takes the wrapped entity and resolves the author's account id the same way as
     * getItemAuthorAccountId. It opens that account's home page unless the id is 0 or the account
     * matches the home-page filter.
     */
    protected void toHomePage(Object object) {
        long id = 0;
        if (object instanceof CommunityBaseEntityV2) {
            CommunityBaseEntityV2.UserInfoDTO userInfoDTO = ((CommunityBaseEntityV2) object).getUserInfo();
            id = userInfoDTO != null ? userInfoDTO.getAccountId() : 0L;
        } else if (object instanceof PunchEntity) {
            AccountRole accountRole = ((PunchEntity) object).getAccount();
            id = accountRole != null ? accountRole.getId() : 0L;
        } else if (object instanceof QaEntity) {
            AccountRole author = ((QaEntity) object).getAuthor();
            id = author != null ? author.getId() : 0L;
        }
        if (mActivity != null && id > 0 && shouldToAccountHomePage(id)) {
            Intent intent = new Intent(mActivity, NewSqHomePageActivity.class);
            intent.putExtra("ACCOUNT_ID", id);
            mActivity.startActivity(intent);
        }
    }

    /**
     * Returns true when the filter is off (0 or below) or points to a different account. For
     * example, with the filter set to 42, a tap on account 42 is ignored, while account 7 opens
     * normally.
     */
    private boolean shouldToAccountHomePage(long userId) {
        return mHomePageAccountIdFilter <= 0 || mHomePageAccountIdFilter != userId;
    }

    /**
     * Set to the account whose home page already hosts this list, so that avatar taps there do not
     * reopen the same page; 0 turns the filter off.
     */
    public void setHomePageAccoungIdFilter(long homePageUserId) {
        this.mHomePageAccountIdFilter = homePageUserId;
    }

    protected void toTopicDetailPage(CommunityTopicBean bean) {
        // The topic screen is identified by name alone, so a topic with an empty name is not
        // opened.
        if (mActivity != null && bean != null && !TextUtils.isEmpty(bean.getName())) {
            //跳转话题详情
            Intent intent = new Intent(mActivity, TopicDetalisActivity.class);
            intent.putExtra("name", bean.getName());
            mActivity.startActivity(intent);
        }
    }

    protected void toTopicActivityDetailPage(CommunityTopicActivityBean bean) {
        if (mActivity != null && bean != null) {
            //跳转活动详情
            CommunityActivityDetailActivity.toActivity(mActivity, bean.getId());
        }
    }

    /**
     * Joins topic names with no separator. For example, topics "a" and "b" give "ab", and a null
     * list gives an empty string.
     */
    protected String convertToStrList(List<CommunityTopicBean> topics) {
        StringBuilder sb = new StringBuilder();
        if (topics != null) {
            for (CommunityTopicBean topic : topics) {
                sb.append(topic.getName());
            }
        }
        return sb.toString();
    }

    /**
     * The one shared animation is cancelled before a new listener is attached. Because every row
     * uses this same instance, only the most recently attached onFinish is kept. When initAnims
     * never loaded the animation, nothing plays and onFinish is never called.
     */
    protected void animZan(View zan, Runnable onFinish) {
        if (zan != null && mZanAnim != null) {
            mZanAnim.cancel();
            mZanAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (onFinish != null) {
                        onFinish.run();
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            zan.startAnimation(mZanAnim);
        }
    }

    /**
     * Empty links are ignored. The link first goes to H5RedirectUtil, and only when that returns
     * false is it opened in a web activity through WebViewUtils.
     */
    protected void toLinkedPage(String link) {
        if (TextUtils.isEmpty(link)) {
            return;
        }
        if (!H5RedirectUtil.toRedirect(mActivity, link)) {
            WebViewUtils.startWebActivity(mActivity, link, "");
        }
    }

    /**
     * Runs only for beans whose video flag equals 1 and that carry video info. The author account
     * id and blog id are resolved as in toBlogDetailPage, and each stays 0 when its source is
     * absent before the player is started.
     */
    protected void toVideoPage(CommunityBlogBean bean) {
        if (bean != null && bean.getVideo() == 1 && bean.getVideoInfo() != null) {
            long userAccountId = 0;
            long blogId = 0;
            if (bean.getItem() instanceof CommunityBaseEntityV2) {
                CommunityBaseEntityV2 entityV2 = (CommunityBaseEntityV2) bean.getItem();
                CommunityBaseEntityV2.UserInfoDTO userInfo = entityV2.getUserInfo();
                if (userInfo != null) {
                    userAccountId = userInfo.getAccountId();
                    blogId = entityV2.getSourceId();
                }
            } else if (bean.getItem() instanceof PunchEntity) {
                AccountRole accountInfo = ((PunchEntity) bean.getItem()).getAccount();
                if (accountInfo != null) {
                    userAccountId = accountInfo.getId();
                    blogId = ((PunchEntity) bean.getItem()).getId();
                }
            }
            CommunityVideoPlayActivity.toActivity(mActivity, userAccountId, blogId);
        }
    }

    /**
     * Non-static holder, so each instance keeps a reference to its adapter. bindData does nothing
     * here, so any row binding comes from an override.
     */
    public class BlogVH extends RecyclerView.ViewHolder {
        public BlogVH(@NonNull View itemView) {
            super(itemView);
        }

        public void bindData(Object item, int position) {

        }
    }
}

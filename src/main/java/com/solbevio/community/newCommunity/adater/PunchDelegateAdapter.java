/*
 * Shows a mixed feed of posts, topics and shop goods in one vlayout section. The entities list
 * holds PunchEntity and Goods.Rows objects, and entityMap indexes every PunchEntity by id. Because
 * of that index, updatePushInfos can take a different object carrying the same id, copy its like
 * state onto the stored instance and refresh that row. The row index it uses is the one
 * SquarePunchHolder recorded at bind time. setEntities replaces the whole content, addEntities and
 * addGoodsEntities append with range notifications, and clearList empties both the list and the
 * map. getItemViewType sends non-punch PunchEntity rows to TopicHolder; all other rows, goods
 * included, go to SquarePunchHolder, which renders either kind.
 */
package com.solbevio.community.newCommunity.adater;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.solbevio.btlib.util.LogUtil;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.view.AutoSizeImageView;
import com.solbevio.code.view.AutoSizeImageView2;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.complexlistview.BaseHolder;
import com.solbevio.community.R;
import com.solbevio.community.Utils.OkokShopLinkUtils;
import com.solbevio.community.Utils.PicSizeUtils;
import com.solbevio.community.Utils.PunchHttpsUtils;
import com.solbevio.community.Utils.WeiBoContentTextUtil;
import com.solbevio.community.Utils.imp.HotImp;
import com.solbevio.community.model.Goods;
import com.solbevio.community.model.PunchEntity;
import com.solbevio.community.newCommunity.SearchBaseItemCallBack;
import com.solbevio.community.newCommunity.activity.PunchDetailActivity;
import com.solbevio.community.newCommunity.activity.TopicDetalisActivity;
import com.solbevio.motion.utils.SharedPreferencesUnit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PunchDelegateAdapter extends DelegateAdapter.Adapter<BaseHolder> {

    public static final String TAG = "MoreDelegateAdapter";
    private FragmentActivity mContext;
    private LayoutHelper mLayoutHelper;
    private List<Object> entities;
    public static final int LINEAR_TOPIC_TYPE = 7;
    public static final int LINEAR_PUNCH_TYPE = 8;

    /**
     * Maps post id to the stored PunchEntity; a duplicate id keeps the last one added. Goods are
     * never put here.
     */
    private Map<Long,Object> entityMap = new HashMap<>();

    private SearchBaseItemCallBack callBack;
    /**
     * Copied into each SquarePunchHolder on bind and adds one extra analytics event when a post is
     * clicked.
     */
    private boolean mOptimizedPunch = false;

    /**
     * One-way switch; nothing in this adapter turns it back off.
     */
    public void setOptimizedPunchFlag(){
        mOptimizedPunch = true;
    }

    /**
     * Leaves callBack null, so item clicks use the built-in navigation instead of a callback.
     */
    public PunchDelegateAdapter(FragmentActivity context, LayoutHelper layoutHelper) {
        mContext = context;
        mLayoutHelper = layoutHelper;
        this.entities = new ArrayList<>();

    }

    public PunchDelegateAdapter(FragmentActivity context, LayoutHelper layoutHelper, SearchBaseItemCallBack callBack) {
        mContext = context;
        mLayoutHelper = layoutHelper;
        this.entities = new ArrayList<>();
        this.callBack = callBack;
    }

    /**
     * A null list leaves the current content untouched, but a full data-set change is still
     * notified.
     */
    public void setEntities(List<Object> entities) {
        if (entities != null) {
            this.entities.clear();
            entityMap.clear();
            this.entities.addAll(entities);
            addEntityToMap(entities);
        }
        notifyDataSetChanged();
    }

    /**
     * Only PunchEntity elements are indexed; other entries in the list are skipped.
     */
    private void addEntityToMap(List<Object> entities) {
        if (entities != null) {
            for (Object obj : entities) {
                if (obj instanceof PunchEntity) {
                    PunchEntity entity = (PunchEntity) obj;
                    long id = entity.getId();
                    entityMap.put(id,entity);
                }
            }
        }
    }

    /**
     * Notifies from the old size. For example, with 10 rows and 5 new posts, rows 10 to 14 are
     * reported as inserted.
     */
    public void addEntities(List<PunchEntity> entities) {
        if (entities != null) {
            int start=this.entities.size();
            this.entities.addAll(entities);
            addPunchEntityToMap(entities);
            notifyItemRangeInserted(start,entities.size());
        }
    }

    /**
     * Goods are appended without being indexed, so updatePushInfos can never match them.
     */
    public void addGoodsEntities(List<Goods.Rows> rows) {
        if (rows != null) {
            int start=this.entities.size();
            this.entities.addAll(rows);
            notifyItemRangeInserted(start,rows.size());
        }
    }

    private void addPunchEntityToMap(List<PunchEntity> entities) {
        if (entities != null) {
            for (PunchEntity entity : entities) {
                if (entity != null) {
                    long id = entity.getId();
                    entityMap.put(id,entity);
                }
            }
        }
    }

    /**
     * The argument is cast to PunchEntity, and only likes and liked are copied. The stored
     * instance's curIndex must come from a previous bind; if the list shifted after that bind, the
     * row refreshed is the one at the recorded index.
     */
    public void updatePushInfos(Object entity) {
        if(entity != null) {
            PunchEntity pushEntity = (PunchEntity) entity;
            Object findEntity = findPunchEntity(pushEntity);
            if(findEntity instanceof PunchEntity) {
                PunchEntity putchEntity = (PunchEntity) findEntity;
                putchEntity.setLikes(pushEntity.getLikes());
                putchEntity.setLiked(pushEntity.isLiked());
                entities.set(putchEntity.getCurIndex(),putchEntity);
                notifyItemChanged(putchEntity.getCurIndex());
            }
        }
    }

    /**
     * Matches by id only, so the argument may be a different object from the one stored; the
     * result is null when the id is unknown.
     */
    private Object findPunchEntity(PunchEntity entity) {
        if(entity == null) {
            return null;
        }
        long id  = entity.getId();
        return entityMap.get(id);
    }




    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == LINEAR_PUNCH_TYPE) {
            return new SquarePunchHolder(LayoutInflater.from(mContext).inflate(R.layout.square_punch_item, parent, false),callBack,mContext);
        } else if (viewType == LINEAR_TOPIC_TYPE) {
            return new TopicHolder(LayoutInflater.from(mContext).inflate(R.layout.square_punch_topic_layout, parent, false));
        } else {
            return null;
        }
    }


    /**
     * Anything that is not a PunchEntity, such as a Goods.Rows, also gets the punch layout,
     * because SquarePunchHolder renders goods too.
     */
    public int getItemViewType(int position) {
        if (entities.get(position) instanceof PunchEntity) {
            if (((PunchEntity) entities.get(position)).isPunch()) {
                return LINEAR_PUNCH_TYPE;
            } else {
                return LINEAR_TOPIC_TYPE;
            }
        } else {
            return LINEAR_PUNCH_TYPE;
        }
    }

    public void onBindViewHolder(BaseHolder holder, int position) {
        if (holder instanceof TopicHolder) {
            TopicHolder topicHolder = (TopicHolder) holder;
            topicHolder.refreshData(entities.get(position), position);
        } else if (holder instanceof SquarePunchHolder) {
            SquarePunchHolder pushHolder = (SquarePunchHolder) holder;
            // Set before refreshData because holders are reused and the click listener reads the
            // flag.
            pushHolder.mOptimizedPunch = mOptimizedPunch;
            pushHolder.refreshData(entities.get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }

    public void clearList() {
        entities.clear();
        entityMap.clear();
        notifyDataSetChanged();
    }

    public int indexOf(PunchEntity pushEntity) {
        return entities.indexOf(pushEntity);
    }

    public Object getEntity(int index) {
        return entities.get(index);
    }

    /**
     * Reads the id of the last element cast as a PunchEntity, and returns 0 when the list is
     * empty.
     */
    public long getLastId() {
        if (entities.size() > 0) {
            return ((PunchEntity) entities.get(entities.size() - 1)).getId();
        }
        return 0;
    }


    class TopicHolder extends BaseHolder<Object> {
        AutoSizeImageView2 topicImg;
        TextView titleText;

        public TopicHolder(View itemView) {
            super(itemView);
            topicImg = itemView.findViewById(R.id.topicImg);
            titleText = itemView.findViewById(R.id.titleText);
        }

        public void refreshData(Object entity, int position) {
            super.refreshData(entity, position);
            PunchEntity topic = (PunchEntity) entity;
            // The title is wrapped as "#title#".
            titleText.setText("#" + topic.getTitle() + "#");
            // Builds the image address from the image base URL, the "icon/" path, the picture name
            // and a fixed resize query.
            String imagerUrl = HttpsEngine.IMAGE_URL + "icon/" + topic.getPic() + "?imageView2/2/w/400";
            topicImg.loadAndSetImg(imagerUrl, R.drawable.sticker_defualt_d);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Logs the analytics event using this row's adapter position before opening
                    // the topic.
                    eventCount(PunchDelegateAdapter.this.mContext, position);
                    Intent intent = new Intent(itemView.getContext(), TopicDetalisActivity.class);
                    intent.putExtra("id", topic.getId());
                    itemView.getContext().startActivity(intent);
                }
            });
        }
    }


    /**
     * Only positions 0 to 3 map to events (the first row logs COMMUNITY_CHOOSE_BLOG1, and so on);
     * any other position logs nothing.
     */
    public static void eventCount(Context context, int position) {
        if (position == 0) {
            MobClicKUtils.calEvent(context, "COMMUNITY_CHOOSE_BLOG1");
        } else if (position == 1) {
            MobClicKUtils.calEvent(context, "COMMUNITY_CHOOSE_BLOG2");
        } else if (position == 2) {
            MobClicKUtils.calEvent(context, "COMMUNITY_CHOOSE_BLOG3");
        } else if (position == 3) {
            MobClicKUtils.calEvent(context, "COMMUNITY_CHOOSE_BLOG4");
        }
    }

    /**
     * One layout serves both posts and goods: the bottom author and like bar is shown for posts,
     * and the price row for goods.
     */
    static class SquarePunchHolder extends BaseHolder<Object> {
        /**
         * punchEntity and good are overwritten only by their own branch, so after a rebind to the
         * other kind the previous value remains.
         */
        PunchEntity punchEntity = null;
        Goods.Rows good = null;
        /**
         * Chooses which of two analytics events a post click logs.
         */
        public boolean mPushed = false;
        public boolean mOptimizedPunch = false;

        private FragmentActivity mContext;

        private SearchBaseItemCallBack callBack;

        AutoSizeImageView imagerView;
        ImageView vTag;
        TextView contentText;
        CircleImageView userImg;
        TextView userName;

        TextView likeText;

        LinearLayout pushButtomLl;

        LinearLayout priceLl;

        TextView price;
        TextView priceTips;


        public SquarePunchHolder(View itemView,SearchBaseItemCallBack callBack,FragmentActivity mContext) {
            super(itemView);
            this.callBack = callBack;
            this.mContext = mContext;
            imagerView = itemView.findViewById(R.id.imagerView);
            vTag = itemView.findViewById(R.id.vTag);
            contentText = itemView.findViewById(R.id.contentText);
            userImg = itemView.findViewById(R.id.userImg);
            userName = itemView.findViewById(R.id.userName);
            likeText = itemView.findViewById(R.id.likeText);

            pushButtomLl = itemView.findViewById(R.id.push_buttom_ll);

            priceLl = itemView.findViewById(R.id.price_ll);
            price = itemView.findViewById(R.id.price_tv);
            priceTips = itemView.findViewById(R.id.price_tips);

        }

        public void refreshData(Object entity, int position) {
            super.refreshData(entity, position);

            if (entity instanceof PunchEntity) {
                punchEntity = (PunchEntity) entity;
                pushButtomLl.setVisibility(View.VISIBLE);
                priceLl.setVisibility(View.GONE);
                // Stores the position on the entity so updatePushInfos can later notify this row.
                punchEntity.setCurIndex(position);
                String imagerUrl = HttpsEngine.IMAGE_URL + "icon/" + punchEntity.getPic() + "?imageView2/2/w/400";
                // The aspect ratio from pic_size is passed so the view can size itself before the
                // image arrives.
                imagerView.loadAndSetImg(imagerUrl, R.mipmap.push_default, PicSizeUtils.getAspectRatio(punchEntity.getPic_size()));
                // A title is preferred; otherwise the message is formatted by
                // WeiBoContentTextUtil; with neither, the text view is hidden.
                if (!TextUtils.isEmpty(punchEntity.getTitle())) {
                    contentText.setText(punchEntity.getTitle());
                    contentText.setVisibility(View.VISIBLE);
                } else if (!TextUtils.isEmpty(punchEntity.getMsg())) {
                    contentText.setText(WeiBoContentTextUtil.getWeiBoContent(itemView.getContext(), punchEntity.getMsg(), contentText));
                    contentText.setVisibility(View.VISIBLE);
                } else {
                    contentText.setVisibility(View.GONE);
                }
                ImageLoad.setIcon(itemView.getContext(), userImg, punchEntity.getAccount().getIcon(), R.mipmap.default_head_image);

                boolean isVip = punchEntity.getAccount().isVip();

                ViewUtil.setupUserIcon(isVip,userImg);

                userName.setText(punchEntity.getAccount().getNickname());

                // The gradient is cleared for non-VIP users because a reused view may still carry
                // the previous user's gradient.
                if (isVip) {
                    ViewUtil.setTextGradientColor(userName,0xFFF5545C,0xFFFF9F32);
                } else {
                    ViewUtil.clearTextGradientColor(userName);
                }

                likeText.setText("" + punchEntity.getLikes());
                // The filled icon marks a post the user has liked, the outline icon one they have
                // not.
                int likeIcon = punchEntity.isLiked() ? R.mipmap.list_praised_icon : R.mipmap.list_praise_icon;
                likeText.setCompoundDrawablesWithIntrinsicBounds(likeIcon, 0, 0, 0);

                likeText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PunchHttpsUtils.newInstance(itemView.getContext()).likePunch(mContext,punchEntity,position);
                    }
                });

            } else {
                // Every entity that is not a PunchEntity is cast to Goods.Rows.
                good = (Goods.Rows) entity;
                pushButtomLl.setVisibility(View.GONE);

                imagerView.loadAndSetImg(good.getPicture(), R.drawable.sticker_defualt_d, PicSizeUtils.getAspectRatio(null));

                contentText.setText(good.getName());

                // A positive price wins, with the original struck through when it is also positive
                // and different. For example, orig 99 and price 79 show "79" with a struck "99";
                // orig 0 and price 79 show only "79"; price 0 and orig 99 show "99". When both are
                // zero, the price row is hidden.
                if (good.getOrig() > 0 || good.getPrice() > 0) {
                    priceLl.setVisibility(View.VISIBLE);
                    if (good.getPrice() > 0) {
                        if (good.getOrig() > 0 && good.getOrig() != good.getPrice()) {
                            priceTips.setVisibility(View.VISIBLE);
                            priceTips.setText("" + good.getOrig());
                            // setFlags replaces every paint flag, leaving only strike-through and
                            // anti-aliasing.
                            priceTips.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG| Paint.ANTI_ALIAS_FLAG);
                        } else {
                            priceTips.setVisibility(View.INVISIBLE);
                        }
                        price.setText("" + good.getPrice());
                    } else {
                        priceTips.setVisibility(View.INVISIBLE);
                        price.setText("" + good.getOrig());
                    }
                } else {
                    priceLl.setVisibility(View.INVISIBLE);
                }

            }

            // With a callback set, the click only hands over the good field. Without one, the
            // click bumps a stored counter and then either opens the post or the good.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (callBack != null) {
                        callBack.getItem(good);
                    } else {
                        // The click counter is kept in SharedPreferences as a decimal string; when
                        // no value is stored, it starts at "1".
                        if (SharedPreferencesUnit.getInstance(mContext).get("mallClickTime") != null && SharedPreferencesUnit.getInstance(mContext).get("mallClickTime") != "") {
                            int count = Integer.parseInt(SharedPreferencesUnit.getInstance(mContext).get("mallClickTime"));
                            count = count + 1;
                            SharedPreferencesUnit.getInstance(mContext).put("mallClickTime", Integer.toString(count) + "");
                            LogUtil.i(TAG, "第" + count + "次点击优惠详情:");
                        } else {
                            LogUtil.i(TAG,  "第一次点击优惠详情:");
                            SharedPreferencesUnit.getInstance(mContext).put("mallClickTime", 1 + "");
                        }
                        if (entity instanceof PunchEntity) {
                            eventCount(mContext, position);
                            Intent intent = new Intent(view.getContext(), PunchDetailActivity.class);
                            // The detail screen receives a long array holding the account id
                            // followed by the post id.
                            intent.putExtra("id", new long[]{punchEntity.getAccount_id(), punchEntity.getId()});
                            view.getContext().startActivity(intent);
                            if (mPushed) {
                                MobClicKUtils.calEvent(itemView.getContext(), "DISCOVER_OPTIMIZED_ARTICLE_ANY");
                            } else {
                                MobClicKUtils.calEvent(itemView.getContext(), "DISCOVER_MOMENTS_ANY");
                            }

                            if (mOptimizedPunch) {
                                MobClicKUtils.calEvent(itemView.getContext(), "DISCOVER_MOMENTS_OPTIMIZED_ANY");
                            }

                        } else {
                            // The good click is reported before the good's link is opened.
                            HotImp.postGoodClick(view.getContext(), good.getId());
                            LogUtil.i(TAG, "当前链接:" + good.getUrl());
                            OkokShopLinkUtils.toGoodPage(mContext, good.getUrl(), good.getName());
                        }
                    }
                }
            });

        }

    }
}

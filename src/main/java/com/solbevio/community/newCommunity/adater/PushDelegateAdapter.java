/*
 * Supplies one section of a vlayout DelegateAdapter that mixes article cards and punch cards in a
 * single List<Object>. getItemViewType maps each PushInfo to TYPE_PUSH and anything else to
 * TYPE_PUNCH. onCreateViewHolder then inflates a PushInfoHolder2 or a
 * PunchDelegateAdapter.SquarePunchHolder for those types, and onBindViewHolder hands the same
 * object to the holder. Single items are replaced in place by their stored current index, which
 * PushInfoHolder2 records on every bind.
 */
package com.solbevio.community.newCommunity.adater;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.solbevio.btlib.util.LogUtil;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.model.CategoryInfo;
import com.solbevio.code.model.PushInfo;
import com.solbevio.code.view.AutoSizeImageView;
import com.solbevio.code.view.complexlistview.BaseHolder;
import com.solbevio.community.R;
import com.solbevio.community.Utils.PicSizeUtils;
import com.solbevio.community.Utils.imp.HotImp;
import com.solbevio.community.encyclopedia.FindLogic;
import com.solbevio.community.encyclopedia.FindWebCommentActivity;
import com.solbevio.community.model.PunchEntity;
import com.solbevio.community.newCommunity.adater.articlepraise.ArticlePraise;

import java.util.ArrayList;
import java.util.List;

public class PushDelegateAdapter extends DelegateAdapter.Adapter<BaseHolder> {
    public static final int TYPE_PUSH = 4; //文章类型
    public static final int TYPE_PUNCH = 5; //动态类型
    public static final String TAG = "PushDelegateAdapter";
    private LayoutHelper mLayoutHelper;
    /**
     * Holds PushInfo and other objects in display order; the class of each element decides its row
     * type.
     */
    private List<Object> pushInfos;
    private FragmentActivity mContext;

    public PushDelegateAdapter(FragmentActivity context, LayoutHelper helper) {
        this.mContext = context;
        this.mLayoutHelper = helper;
        pushInfos = new ArrayList<>();
    }

    public void setPushInfos(List<Object> datas) {
        // A null or empty list is ignored, so the previous items stay on screen.
        if (datas != null && !datas.isEmpty()) {
            pushInfos.clear();
            pushInfos.addAll(datas);

            notifyDataSetChanged();
        }
    }

    public void updatePushInfos(PushInfo entity) {
        if (entity != null) {
            // getCurIndex must be a valid position in pushInfos or List.set throws; only that row
            // is redrawn.
            pushInfos.set(entity.getCurIndex(), entity);
            notifyItemChanged(entity.getCurIndex());
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Returns the helper passed to the constructor, which lays out this section's rows.
        return mLayoutHelper;
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_PUSH) {
            return new PushInfoHolder2(LayoutInflater.from(mContext).inflate(R.layout.item_collect_view2, viewGroup, false));
        } else {
            // Every type other than an article gets a square punch card, with null as its second
            // argument.
            return new PunchDelegateAdapter.SquarePunchHolder(LayoutInflater.from(mContext).inflate(R.layout.square_punch_item, viewGroup, false), null,mContext);
        }
    }


    @Override
    public void onBindViewHolder(BaseHolder baseHolder, int position) {
        if (baseHolder instanceof PushInfoHolder2)
            baseHolder.refreshData(pushInfos.get(position), position);
        else if (baseHolder instanceof PunchDelegateAdapter.SquarePunchHolder) {
            ((PunchDelegateAdapter.SquarePunchHolder)baseHolder).mPushed = true;
            baseHolder.refreshData(pushInfos.get(position), position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (pushInfos.get(position) instanceof PushInfo)
            return TYPE_PUSH;
        return TYPE_PUNCH;
    }

    @Override
    public int getItemCount() {
        return pushInfos.size();
    }

    public void updatePunchEntity(PunchEntity entity) {
        if (entity != null) {
            // Same in-place replacement as updatePushInfos, keyed by the entity's own current
            // index.
            pushInfos.set(entity.getCurIndex(), entity);
            notifyItemChanged(entity.getCurIndex());
        }
    }

    /**
     * Fills an article card with a cover image sized by its aspect ratio, the title, the view
     * count and the like count. It also adds a like toggle and a tap that opens the article page.
     */
    static class PushInfoHolder2 extends BaseHolder<PushInfo> {
        public List<CategoryInfo> categorys;
        PushInfo data;
        AutoSizeImageView imagerView;
        TextView contentText, commentNumber, likeText;
        private FindLogic mFindLogic;
        public PushInfoHolder2(View itemView) {
            super(itemView);
            imagerView = itemView.findViewById(R.id.imagerView);
            contentText = itemView.findViewById(R.id.contentText);
            commentNumber = itemView.findViewById(R.id.read_num_tv);
            likeText = itemView.findViewById(R.id.likeText);
            mFindLogic = new FindLogic(itemView.getContext());
        }

        @Override
        public void refreshData(final PushInfo object, final int position) {
            super.refreshData(object, position);
            LogUtil.i(TAG, "++data++" + object);
            // Recording the bound position here lets updatePushInfos put a changed item back at
            // the same index.
            object.setCurIndex(position);
            data = object;
            categorys = HotImp.init(itemView.getContext()).getPushCategorys();
            // The cover URL is PUSH_PATH followed by getCover.
            String url  = HttpsEngine.PUSH_PATH +data.getCover();
            imagerView.loadAndSetImg(url, R.mipmap.push_default, PicSizeUtils.getAspectRatio(object.getPic_size()));
            contentText.setText(data.getTitle());
            commentNumber.setText(itemView.getContext().getString(R.string.hot_pv_count_tip, data.getPv()));
            likeText.setText("" + data.getNlikes());
            // The count is written first, and then refrshLikeText styles the view from isAlike.
            ArticlePraise.refrshLikeText(data.isAlike(), likeText);
            // Listeners are reassigned on every bind so a recycled card acts on its current data
            // and position.
            likeText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    ArticlePraise.praise2(itemView.getContext(), mFindLogic, data, likeText, position);
                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Position 0 logs COMMUNITY_ARTICLE_EVENT1 and any other position logs EVENT2;
                    // DISCOVER_OPTIMIZED_ARTICLE_ANY is logged on every tap.
                    if (position == 0){
                            MobClicKUtils.calEvent(itemView.getContext(),"COMMUNITY_ARTICLE_EVENT1");
                    }else {
                        MobClicKUtils.calEvent(itemView.getContext(),"COMMUNITY_ARTICLE_EVENT2");
                    }
                    MobClicKUtils.calEvent(itemView.getContext(),"DISCOVER_OPTIMIZED_ARTICLE_ANY");
                    commentNumber.setText(itemView.getContext().getString(R.string.hot_pv_count_tip, data.getPv()));
                    Intent intent = new Intent(itemView.getContext(), FindWebCommentActivity.class);
                    LogUtil.i(TAG, "传递data" + data.toString());
                    // The whole PushInfo travels as the "push" extra, so it must be a type that
                    // Intent.putExtra accepts.
                    intent.putExtra("push", data);
                    itemView.getContext().startActivity(intent);
                }
            });
        }
    }
}

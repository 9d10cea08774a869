/*
 * Shows Q&A entries as one row holding an auto-scrolling pager, plugged into a vlayout
 * DelegateAdapter. setQaEntitys fills the shared entities list and notifies. The next bind of the
 * row builds a PagerAdapter over clones of those entries, but only if the pager has no adapter
 * yet, and then starts auto scroll. Each page is a PageViewItemHolder filled from its entity.
 * onViewRecycled drops the pager's adapter, so a later bind rebuilds it from the current entities.
 * Selecting a page highlights the matching child of the row's tag layout.
 */
package com.solbevio.community.newCommunity.adater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.RecyclablePagerAdapter;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.view.autoscollviewpage.AutoScrollViewPager;
import com.solbevio.code.view.complexlistview.BaseHolder;
import com.solbevio.community.R;
import com.solbevio.community.model.QaEntity;
import com.solbevio.community.recipe.activity.QaDeatlisActivity;

import java.util.ArrayList;
import java.util.List;

public class QuestionDelegateAdapter extends DelegateAdapter.Adapter<BaseHolder> {

    /**
     * Type 0x06 is used for pager pages and 0x05 for the outer row. Both kinds of holder are
     * created by this adapter's onCreateViewHolder, so the two values must stay distinct.
     */
    public static final int LINEAR_PAGEVIEW_ITEM_TYPE = 0x06;
    public static final int LINEAR_PAGEVIEW_TYPE =  0x05;
    public static final String TAG = "QuestionDelegateAdapter";
    /**
     * Pager height as a fraction of screen width. For example, a 1080 px wide screen gives a pager
     * height of (int)(1080 * 0.4) = 432 px.
     */
    public static final float heightScale = 0.4F;

    public Context mContext;
    private LayoutHelper mLayoutHelper;
    /**
     * Backing list for the row. It is replaced in place by setQaEntitys and handed out live by
     * getEntities.
     */
    private List<QaEntity> entities;
    /**
     * Passed to every PagerAdapter built in onBindViewHolder, so page holders can be reused across
     * rebuilds.
     */
    private RecyclerView.RecycledViewPool viewPool;
    public QuestionDelegateAdapter(Context context, LayoutHelper layoutHelper, RecyclerView.RecycledViewPool viewPool) {
        this.mContext = context;
        this.mLayoutHelper = layoutHelper;
        this.viewPool = viewPool;
        entities = new ArrayList<>();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }



    /**
     * When the row holds the pager, dropping its adapter makes the next bind build a
     * fresh one. Binding only creates an adapter when none is set.
     */
    @Override
    public void onViewRecycled(BaseHolder holder) {
        if (holder instanceof BannerViewHolder) {
            ((BannerViewHolder) holder).viewpager.setAdapter(null);
        }
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only two types ever reach here: 0x05 from getItemViewType and 0x06 from
        // PagerAdapter.getItemViewType. Any other value returns null.
        if (viewType == LINEAR_PAGEVIEW_TYPE) {
            return new BannerViewHolder(LayoutInflater.from(mContext).inflate(R.layout.square_question_viewpager, parent, false));
        } else if (viewType == LINEAR_PAGEVIEW_ITEM_TYPE) {
            return new PageViewItemHolder(LayoutInflater.from(mContext).inflate(R.layout.square_questions_layout, parent, false));
        }
        return null;
    }

    /**
     * A null or empty list is ignored: the old entries stay and no notify happens, so this method
     * can never clear the row.
     */
    public void setQaEntitys(List<QaEntity> entitys) {
        if (entitys == null || entitys.isEmpty()) {
            return;
        }
        entities.clear();
        this.entities.addAll(entitys);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list rather than a copy. The pager already shown keeps its own cloned list,
     * so edits here only appear after the pager is rebuilt.
     */
    public List<QaEntity> getEntities() {
        return entities;
    }

    /**
     * Pages over its own list of entities. The outer adapter and pool go to the vlayout base,
     * which creates page holders through the outer onCreateViewHolder, using the type from
     * getItemViewType.
     */
    class PagerAdapter extends RecyclablePagerAdapter<BaseHolder> {
        private List<QaEntity> bannerEntities;

        public PagerAdapter(QuestionDelegateAdapter adapter, RecyclerView.RecycledViewPool viewPool, List<QaEntity> bannerEntities) {
            super(adapter, viewPool);
            this.bannerEntities = bannerEntities;
        }

        @Override
        public int getCount() {
            return bannerEntities.size();
        }

        @Override
        public void onBindViewHolder(BaseHolder holder, int position) {
            // Only question pages are filled. The page index is passed on so the click handler can
            // log the first three positions.
            if(holder instanceof PageViewItemHolder) {
                ((PageViewItemHolder) holder).refreshData(bannerEntities.get(position), position);
            }
        }

        @Override
        public int getItemViewType(int position) {
            // Every page has the same type, so onCreateViewHolder inflates the question layout for
            // each one.
            return LINEAR_PAGEVIEW_ITEM_TYPE;
        }
    }

    class BannerViewHolder extends BaseHolder {
        private AutoScrollViewPager viewpager;
        private LinearLayout tagLayout;
        public BannerViewHolder(View itemView) {
            super(itemView);
            viewpager = itemView.findViewById(R.id.viewpager);
            tagLayout = itemView.findViewById(R.id.tagLayout);
            // The width fills the parent and the height is screen width times heightScale, fixed
            // once per holder.
            viewpager.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int)(ScreenUtils.getScreenWidth(itemView.getContext()) * heightScale)));
            // Starting with no adapter lets the first onBindViewHolder see null and build one.
            viewpager.setAdapter(null);
            viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageSelected(int position) {
                    // Child i of tagLayout marks page i, and each child is cast to TextView. For
                    // example, selecting page 2 gives the third child the checked background and
                    // all the others the unchecked one.
                    for (int i = 0; i < tagLayout.getChildCount(); i++) {
                        TextView childIm = (TextView) tagLayout.getChildAt(i);
                        if (position == i) {
                            childIm.setBackgroundResource(R.drawable.new_home_check);
                        } else {
                            childIm.setBackgroundResource(R.drawable.new_home_no_check);
                        }
                    }
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }
    }

    class PageViewItemHolder extends BaseHolder<QaEntity> {

        TextView questionText;
        TextView anserText;
        ImageView answerImage;

        TextView numberText;

        public PageViewItemHolder(View itemView) {
            super(itemView);

            questionText  = itemView.findViewById(R.id.questionText);
            anserText  = itemView.findViewById(R.id.anserText);
            answerImage  = itemView.findViewById(R.id.answerImage);

            numberText  = itemView.findViewById(R.id.numberText);

        }

        @Override
        public void refreshData(final QaEntity qaEntity, final int position) {
            super.refreshData(qaEntity, position);
            // With a null entity the views keep whatever an earlier bind put there, and no click
            // listener is set.
            if (qaEntity == null) {
                return;
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Logs an event only for positions 0 to 2. Every position then opens the
                    // details screen for this page's entity.
                    if(position==0){
                        LogUtil.i("===Event","社区_精选_健康问答1");
                    }else if(position==1){
                        LogUtil.i("===Event","社区_精选_健康问答2");
                    }else if(position==2){
                        LogUtil.i("===Event","社区_精选_健康问答3");

                    }

                    QaDeatlisActivity.startQaDeatlisActivity(mContext, qaEntity);
                }
            });
            questionText.setText(qaEntity.getQuestion());
            // Fills the string resource with the answer, favourite and visitor counts, in that
            // order.
            numberText.setText(mContext.getString(R.string.qa_item_value_tip, qaEntity.getAnswers(), qaEntity.getFavs(), qaEntity.getVistors()));
            // The answer check decides the layout. With no answer, the text is blanked and the
            // image hidden. Otherwise the content text is shown and the first content image, if
            // there is one.
            if(qaEntity.getAnswer()==null){
                anserText.setText("");
                answerImage.setVisibility(View.GONE);
            }else{
                anserText.setText(qaEntity.getContentText());
                if(qaEntity.getContentImg().size()>0){
                    answerImage.setVisibility(View.VISIBLE);
                    ImageLoad.setQnImg(mContext, answerImage, qaEntity.getContentImg().get(0).getContext(), R.drawable.sticker_defualt_d);
                }else{
                    // Hiding the image when the list is empty stops a reused holder from showing
                    // an earlier entry's image.
                    answerImage.setVisibility(View.GONE);
                }
            }

        }
    }


    @Override
    public int getItemCount() {
        // The delegate always reports a single row; all entries live inside its pager.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return LINEAR_PAGEVIEW_TYPE;
    }

    @Override
    public void onBindViewHolder(final BaseHolder holder, final int position) {
        // With no entries the bind does nothing, and the pager keeps any adapter it already has.
        if(entities.isEmpty()){
            return;
        }
        if (holder instanceof BannerViewHolder) {
            final BannerViewHolder viewHolder = (BannerViewHolder) holder;
            // The adapter is built once per holder. While it stays set, later setQaEntitys calls
            // do not change the pages; only after onViewRecycled clears it does a bind rebuild
            // them.
            if (viewHolder.viewpager.getAdapter() == null) {
                List<QaEntity> list = new ArrayList<>();
                for (QaEntity entity : entities) {
                    // The pager gets its own list of clones, so clearing or refilling entities
                    // later does not alter the list the pager counts and binds from.
                    list.add((QaEntity) entity.clone());
                }
                PagerAdapter adapter = new PagerAdapter(this, viewPool, list);
                viewHolder.viewpager.setAdapter(adapter);
                viewHolder.viewpager.startAutoScroll();
            }
        }
    }

    /**
     * No offset-specific binding is needed; all work happens in onBindViewHolder.
     */
    @Override
    protected void onBindViewHolderWithOffset(BaseHolder holder, int position, int offsetTotal) {
    }
}

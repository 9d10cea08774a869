/*
 * Feeds one vlayout DelegateAdapter section with topic images, laid out by the LayoutHelper given
 * at construction. Each topic shows its small picture, with push_default as the fallback. A tap
 * opens HealthAdvisoryDetaliActivity with the topic, its large picture and its articles. Every row
 * reports ITEM_TYPE as its view type.
 */
package com.solbevio.btcontrol.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.homePage.waterhelp.HealthAdvisoryDetaliActivity;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.model.main.MaindynamicBean;
import com.solbevio.code.view.complexlistview.BaseHolder;

import java.util.ArrayList;
import java.util.List;

public class HealthAdGridDelegateAdapter extends DelegateAdapter.Adapter<BaseHolder> {

    public static final String TAG = "GridDelegateAdapter";
    /**
     * Reported for every row; onCreateViewHolder ignores the view type and always builds a
     * TopicViewHolder.
     */
    public static final int ITEM_TYPE = 15;

    private LayoutHelper mLayoutHelper;
    private Context mContext;

    private List<MaindynamicBean.TopicBean> topicBeanList;

    public HealthAdGridDelegateAdapter(Context context, LayoutHelper layoutHelper) {
        mLayoutHelper = layoutHelper;
        mContext = context;
        topicBeanList = new ArrayList<>();
    }

    /**
     * Null or empty input is ignored, so the previous topics stay on screen; otherwise the list is
     * replaced and fully refreshed.
     */
    public void setActiveEntities(List<MaindynamicBean.TopicBean> list) {
        if (list != null && list.size() > 0) {
            topicBeanList.clear();
            topicBeanList.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Returns the helper passed to the constructor, which decides how this section's items are
        // arranged.
        return mLayoutHelper;
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TopicViewHolder(LayoutInflater.from(mContext).inflate(R.layout.health_advisory_grid_item, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        // Only TopicViewHolder rows are bound, and that is every row this adapter creates.
        if (holder instanceof TopicViewHolder) {
            ((TopicViewHolder) holder).refreshData(topicBeanList.get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        return topicBeanList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return ITEM_TYPE;
    }

    public interface OnItemClickListener {
        void onItemClick();
    }

    public class TopicViewHolder extends BaseHolder<MaindynamicBean.TopicBean> {

        ImageView imger;

        public TopicViewHolder(View itemView) {
            super(itemView);
            imger = itemView.findViewById(R.id.imger);
        }

        @Override
        public void refreshData(final MaindynamicBean.TopicBean data, int position) {
            super.refreshData(data, position);
            ImageLoad.setIcon(mContext, imger, data.getSmallpic(), R.mipmap.push_default);
            // The listener is set again on each bind so a reused holder opens the topic it
            // currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HealthAdvisoryDetaliActivity.toHealthAdvisoryActivity(itemView.getContext(), data.getTopic(), data.getLargepic(), data.getArticles());
                }
            });
        }
    }

}

/*
 * Supplies the home page's health advisory section as one row in a vlayout list, showing
 * thumbnails for the first two topics and a "view more" area. setTopicBeanList swaps the shared
 * topic list and asks for a rebind. onBindViewHolder then loads the images and attaches click
 * handlers. Those handlers read the list when tapped, so they see whatever list is current then.
 * The first topic opens its detail screen, the second likewise, and "more" opens PushListActivity.
 */
package com.solbevio.btcontrol.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.homePage.waterhelp.HealthAdvisoryDetaliActivity;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.model.main.MaindynamicBean;
import com.solbevio.code.view.complexlistview.BaseHolder;
import com.solbevio.community.newCommunity.activity.PushListActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页健康资讯模块
 */

public class MainHealthAdvisoryMsgAdapter extends DelegateAdapter.Adapter<BaseHolder>{

    /**
     * Returned for every position; the section holds only one item, so this is its only view type.
     */
    public static final int LINEAR_MORE_TYPE = 5;

    private LayoutHelper mLayoutHelper;

    private Context mContext;

    /**
     * Starts empty so a bind before any data arrives shows no thumbnails instead of throwing;
     * later replaced as a whole by setTopicBeanList.
     */
    private  List<MaindynamicBean.TopicBean> topicBeanList;

    public MainHealthAdvisoryMsgAdapter(Context context,LayoutHelper layoutHelper){
        mContext = context;
        mLayoutHelper = layoutHelper;
        topicBeanList = new ArrayList<>();
    }

    /**
     * Null is ignored and the previous list kept; any non-null list, even an empty one, is stored
     * by reference and triggers a rebind of the single row.
     */
    public void setTopicBeanList(List<MaindynamicBean.TopicBean> beanList){
        if(beanList != null){
            topicBeanList = beanList;
            notifyDataSetChanged();
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Hands back the helper given to the constructor, so the caller decides how this section
        // is laid out.
        return mLayoutHelper;
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MainHealthAdvisoryMsgHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.main_health_advisory_msg_adapter_layout,parent,false));
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        // The return type is the shared BaseHolder, so the concrete holder is checked before its
        // image views are used.
        if(holder instanceof MainHealthAdvisoryMsgHolder){

            MainHealthAdvisoryMsgHolder vHolder = (MainHealthAdvisoryMsgHolder)holder;

            // Only the first two topics are shown: with one topic only imageOne is loaded, with
            // five topics entries 2 to 4 are ignored; push_default is passed alongside each
            // picture URL.
            if(topicBeanList.size() > 0){
                ImageLoad.setIcon(mContext, vHolder.imageOne, topicBeanList.get(0).getSmallpic(), R.mipmap.push_default);
                if(topicBeanList.size() > 1){
                    ImageLoad.setIcon(mContext,vHolder.imageTwo,topicBeanList.get(1).getSmallpic(), R.mipmap.push_default);
                }
            }

            vHolder.toLookMoreFl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MobClicKUtils.calEvent(mContext,"HOME_ARTICLE_MORE");
                    LogUtil.i("===Event","首页_资讯_查看更多");
                    Intent intent = new Intent(mContext, PushListActivity.class);
                    mContext.startActivity(intent);
                }
            });

            // The size check runs at tap time against the current list, so a tap with no topics
            // does nothing instead of indexing past the end.
            vHolder.imageOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(topicBeanList.size() > 0){
                        MobClicKUtils.calEvent(mContext,"HOME_ARTICLE_1");
                        LogUtil.i("===Event","首页_资讯_资讯1更多");
                        HealthAdvisoryDetaliActivity.toHealthAdvisoryActivity(view.getContext()
                                ,topicBeanList.get(0).getTopic(),topicBeanList.get(0).getLargepic(),topicBeanList.get(0).getArticles());
                    }

                }
            });

            vHolder.imageTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Needs at least two topics, since index 1 is read.
                    if(topicBeanList.size() > 1){
                        MobClicKUtils.calEvent(mContext,"HOME_ARTICLE_2");
                        LogUtil.i("===Event","首页_资讯_资讯2更多");
                        HealthAdvisoryDetaliActivity.toHealthAdvisoryActivity(view.getContext()
                                ,topicBeanList.get(1).getTopic(),topicBeanList.get(1).getLargepic(),topicBeanList.get(1).getArticles());
                    }

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Fixed at one: the whole module is a single row whatever the number of topics.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return LINEAR_MORE_TYPE;
    }

    class MainHealthAdvisoryMsgHolder extends BaseHolder{

        ImageView imageOne;

        ImageView imageTwo;

        FrameLayout toLookMoreFl;

        public MainHealthAdvisoryMsgHolder(View itemView) {
            super(itemView);
            // Views are looked up once per inflated row so each bind can reuse them.
            imageOne = itemView.findViewById(R.id.urlImg_one);
            imageTwo = itemView.findViewById(R.id.urlImg_two);
            toLookMoreFl = itemView.findViewById(R.id.to_look_more_fl);
        }
    }
}

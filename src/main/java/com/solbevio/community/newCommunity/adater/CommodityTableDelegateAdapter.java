/*
 * Shows up to four goods categories as one block of tiles inside a vlayout DelegateAdapter, and
 * that block is always a single item. The holder's constructor fills the adapter-wide viewBeans
 * map, which ties indices 0 to 3 to a tile's root, name and background views. onBindViewHolder
 * then walks the category list by the same index to fill those tiles. Each tile's click reports
 * that index and the category name stored as the root view's tag. Because viewBeans is only built
 * when a holder is created, binding depends on onCreateViewHolder having run first.
 */
package com.solbevio.community.newCommunity.adater;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.solbevio.code.MyApplication;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.util.CornerTransform;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.view.complexlistview.BaseHolder;
import com.solbevio.community.R;
import com.solbevio.community.model.GoodCategory;
import com.solbevio.community.model.ViewBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CommodityTableDelegateAdapter extends DelegateAdapter.Adapter<BaseHolder> {


    public static final int LINEAR_MORE_TYPE = 2;
    public static final String TAG = "MoreDelegateAdapter";
    /**
     * Receives tile clicks; it may stay null, in which case clicks do nothing.
     */
    public OnClickItemListner listener;
    private Activity mContext;
    private LayoutHelper mLayoutHelper;
    private List<Integer> imageIds;
    private List<String> nameIds;

    /**
     * Source for the tiles; only indices 0 to 3 are displayed, and extra entries are skipped
     * during binding.
     */
    private List<GoodCategory> goodCategories;

    /**
     * Keyed by tile index 0 to 3 and rebuilt by every TableHolder constructor, so it points at the
     * most recently created holder's views.
     */
    private HashMap<Integer, ViewBean> viewBeans;

    /**
     * Only ever turns the bottom view on; when false, this adapter leaves it as the layout
     * inflates it.
     */
    private boolean isShowBottom;

    /**
     * The categories are shown until setEntities replaces them. Only the first four category names
     * are copied into nameIds. Later categories are ignored.
     */
    public CommodityTableDelegateAdapter(Activity context, LayoutHelper layoutHelper, List<GoodCategory> goodCategories, boolean isShowBottom) {
        mContext = context;
        mLayoutHelper = layoutHelper;
        this.goodCategories = goodCategories;
        imageIds = new ArrayList<>();
        nameIds = new ArrayList<>();
        this.isShowBottom = isShowBottom;
        if (goodCategories != null) {
            for (int i = 0; i < goodCategories.size(); i++) {
                // Stops once four names are collected; for example, six categories yield names
                // from indices 0 to 3 only.
                if (nameIds.size() != 4) {
                    nameIds.add(goodCategories.get(i).getName());
                } else {
                    break;
                }
            }
        }

        imageIds.add(R.mipmap.squetable_nomarl_icon);
        imageIds.add(R.mipmap.squetable_nomarl_icon);
        imageIds.add(R.mipmap.squetable_nomarl_icon);
        imageIds.add(R.mipmap.squetable_nomarl_icon);

    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // The helper passed in decides how vlayout places this block.
        return mLayoutHelper;
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TableHolder(LayoutInflater.from(mContext).inflate(R.layout.commdity_table_layout, parent, false));
    }

    public void setEntities(List<GoodCategory> goodCategories) {
        // A null or empty list is ignored, so the previous categories stay on screen instead of
        // the tiles being cleared.
        if (goodCategories != null && !goodCategories.isEmpty()) {
            this.goodCategories = goodCategories;
            notifyDataSetChanged();
        }
    }

    public void setListener(OnClickItemListner listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        if (holder instanceof TableHolder) {
            TableHolder viewHoler = (TableHolder) holder;
            // Category i fills the tile stored under key i; with two categories only tiles 0 and 1
            // are touched, and the other two keep whatever visibility and content they already
            // had.
            if (goodCategories != null) {
                for (int i = 0; i < goodCategories.size(); i++) {
                    if (i <= 3) {
                        ViewBean viewBean = viewBeans.get(i);
                        if (viewBean.getBg() != null) {
                            CornerTransform cornerTransform = new CornerTransform(MyApplication.getContexts(),
                                    ViewUtil.dip2px(MyApplication.getContexts(), 8));
                            cornerTransform.setExceptCorner(false, false, false, false);
                            String url = goodCategories.get(i).getBackground();
                            // The background is reloaded with 8dp rounded corners only when the
                            // URL differs from the one cached on the ViewBean, so rebinding the
                            // same data skips repeat image requests.
                            if (!TextUtils.equals(url, viewBean.getImageUrl())) {
                                viewBean.setImageUrl(url);
                                ImageLoad.setFullUrlImager(mContext, viewBean.getBg(),
                                        url, cornerTransform);
                            }
                        }
                        // The name also goes into the root's tag, which the click listeners below
                        // read back as the String passed to onItem.
                        viewBean.getName().setText(goodCategories.get(i).getName());
                        viewBean.getViewRoot().setVisibility(View.VISIBLE);
                        viewBean.getViewRoot().setTag(goodCategories.get(i).getName());
                    }

                }
            }

            // The index passed to onItem matches this tile's viewBeans key: ganhuoLayout is key 2,
            // muLayout 1, topicLayout 0 and questionsLayout 3.
            viewHoler.ganhuoLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItem(2, (String) view.getTag());
                    }
                }
            });
            viewHoler.muLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItem(1, (String) view.getTag());
                    }
                }
            });


            viewHoler.topicLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItem(0, (String) view.getTag());
                    }
                }
            });
            viewHoler.questionsLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItem(3, (String) view.getTag());
                    }
                }
            });

            if (isShowBottom) {
                viewHoler.bottumView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // The whole four-tile block is one adapter item.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The single position always reports the same view type.
        return LINEAR_MORE_TYPE;
    }

    /**
     * index is the tile key 0 to 3, and tag is whatever the tapped root view carries, which
     * binding sets to that tile's category name.
     */
    public interface OnClickItemListner {
        public void onItem(int index, String tag);
    }

    /**
     * Pairs the four tiles in an order that differs from the view ids: key 0 uses nameThree with
     * bgOne, key 1 uses nameOne with bgTwo, key 2 uses nameTwo with bgThree, and key 3 uses
     * nameFoure with bgFoure.
     */
    class TableHolder extends BaseHolder {

        TextView nameOne, nameTwo, nameThree, nameFoure;
        ImageView bgOne, bgTwo, bgThree, bgFoure;
        FrameLayout topicLayout, questionsLayout;

        FrameLayout ganhuoLayout;
        FrameLayout muLayout;
        View bottumView;

        public TableHolder(View v) {
            super(v);
            ganhuoLayout = v.findViewById(R.id.ganhuoLayout);
            muLayout = v.findViewById(R.id.muLayout);
            topicLayout = v.findViewById(R.id.topicLayout);
            questionsLayout = v.findViewById(R.id.questionsLayout);
            nameOne = v.findViewById(R.id.nameone);
            nameTwo = v.findViewById(R.id.nametwo);
            nameThree = v.findViewById(R.id.namethree);
            nameFoure = v.findViewById(R.id.namefoure);
            bottumView = v.findViewById(R.id.bottum_view);

            bgOne = v.findViewById(R.id.bg_one_iv);
            bgTwo = v.findViewById(R.id.bg_two_iv);
            bgThree = v.findViewById(R.id.bg_three_iv);
            bgFoure = v.findViewById(R.id.bg_foure_iv);

            // Replaces the outer adapter's map rather than keeping one map per holder.
            viewBeans = new HashMap<>();
            ViewBean viewBeanOne = new ViewBean();
            viewBeanOne.setName(nameThree);
            viewBeanOne.setViewRoot(topicLayout);
            viewBeanOne.setBg(bgOne);

            ViewBean viewBeanTwo = new ViewBean();
            viewBeanTwo.setName(nameOne);
            viewBeanTwo.setViewRoot(muLayout);
            viewBeanTwo.setBg(bgTwo);

            ViewBean viewBeanThree = new ViewBean();
            viewBeanThree.setName(nameTwo);
            viewBeanThree.setViewRoot(ganhuoLayout);
            viewBeanThree.setBg(bgThree);

            ViewBean viewBeanFive = new ViewBean();
            viewBeanFive.setName(nameFoure);
            viewBeanFive.setViewRoot(questionsLayout);
            viewBeanFive.setBg(bgFoure);

            viewBeans.put(0, viewBeanOne);
            viewBeans.put(1, viewBeanTwo);
            viewBeans.put(2, viewBeanThree);
            viewBeans.put(3, viewBeanFive);

        }
    }
}

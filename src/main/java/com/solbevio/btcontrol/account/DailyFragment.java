/*
 * Shows a fixed table of point rules as a list of groups, each group holding a title and one or
 * more child rows. Every row pairs a label with a signed point change kept as text. The groups are
 * built in memory in initEntity and handed to DailyRecyclerviewAdapter under a vertical
 * LinearLayoutManager. The view's ButterKnife binding is released when the view is destroyed.
 */
package com.solbevio.btcontrol.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solbevio.btcontrol.adapter.DailyRecyclerviewAdapter;
import com.solbevio.btcontrol.app.R;
import com.solbevio.code.model.DailyEntity;
import com.solbevio.code.view.activity.LazyFragment;

import java.util.ArrayList;
import java.util.List;

public class DailyFragment extends LazyFragment {
    public static final String CURR_ROLE = "CURR_ROLE";
    private List<DailyEntity> entities;
    private DailyRecyclerviewAdapter adapter;
    /**
     * Kept from the bind call in onCreateView so that onDestroyView can release the bound views.
     */
    Unbinder unbinder;


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mParentView is the layout root held by the LazyFragment base class and is returned as
        // this fragment's view.
        mParentView = inflater.inflate(R.layout.fragment_daily_task, container, false);
        unbinder = ButterKnife.bind(this, mParentView);
        // Must run before the adapter is built, because the adapter is constructed with the
        // entities list that this call creates.
        initEntity();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new DailyRecyclerviewAdapter(getActivity(), entities);
        recyclerView.setAdapter(adapter);
        return mParentView;
    }

    /**
     * Builds a new list on each call, so recreating the view replaces the rows instead of
     * appending a second copy. Nothing is loaded from outside; changing a rule means editing the
     * strings here.
     */
    private void initEntity() {
        entities = new ArrayList<>();
        // Each child row is a label plus a point change held as a string such as "+5", not as a
        // number, so the adapter gets it as text.
        List<DailyEntity.DailyChild> childs = new ArrayList<>();
        childs.add(new DailyEntity.DailyChild("连续提醒21天", "+5"));
        List<DailyEntity.DailyChild> childs2 = new ArrayList<>();
        // The streak groups share the same three day tiers (2 to 7, 8 to 21, over 21) but award
        // different points; for example, the second group gives +2, +4 and +6, while the third
        // gives +2, +3 and +4.
        childs2.add(new DailyEntity.DailyChild("2至7天", "+2"));
        childs2.add(new DailyEntity.DailyChild("8至21天", "+4"));
        childs2.add(new DailyEntity.DailyChild("超过21天", "+6"));
        List<DailyEntity.DailyChild> childs3 = new ArrayList<>();
        childs3.add(new DailyEntity.DailyChild("2至7天", "+2"));
        childs3.add(new DailyEntity.DailyChild("8至21天", "+3"));
        childs3.add(new DailyEntity.DailyChild("超过21天", "+4"));
        List<DailyEntity.DailyChild> childs4 = new ArrayList<>();
        childs4.add(new DailyEntity.DailyChild("2至7天", "+2"));
        childs4.add(new DailyEntity.DailyChild("8至21天", "+3"));
        childs4.add(new DailyEntity.DailyChild("超过21天", "+4"));
        List<DailyEntity.DailyChild> childs5 = new ArrayList<>();
        childs5.add(new DailyEntity.DailyChild("2至7天", "+2"));
        childs5.add(new DailyEntity.DailyChild("8至21天", "+4"));
        childs5.add(new DailyEntity.DailyChild("超过21天", "+6"));
        List<DailyEntity.DailyChild> childs6 = new ArrayList<>();
        childs6.add(new DailyEntity.DailyChild("2至7天", "+2"));
        childs6.add(new DailyEntity.DailyChild("8至21天", "+4"));
        childs6.add(new DailyEntity.DailyChild("超过21天", "+6"));
        List<DailyEntity.DailyChild> childs7 = new ArrayList<>();
        childs7.add(new DailyEntity.DailyChild("2至7天", "+2"));
        childs7.add(new DailyEntity.DailyChild("8至21天", "+4"));
        childs7.add(new DailyEntity.DailyChild("超过21天", "+6"));
        List<DailyEntity.DailyChild> childs8 = new ArrayList<>();
        childs8.add(new DailyEntity.DailyChild("设置", "+1"));
        childs8.add(new DailyEntity.DailyChild("达成", "+5"));
        List<DailyEntity.DailyChild> childs9 = new ArrayList<>();
        childs9.add(new DailyEntity.DailyChild("社区", "+2"));
        childs9.add(new DailyEntity.DailyChild("朋友圈", "+3"));
        List<DailyEntity.DailyChild> childs10 = new ArrayList<>();
        // This group uses the lowest scale of the tiered groups, +1, +2 and +3 across the same
        // three day ranges.
        childs10.add(new DailyEntity.DailyChild("2至7天", "+1"));
        childs10.add(new DailyEntity.DailyChild("8至21天", "+2"));
        childs10.add(new DailyEntity.DailyChild("超过21天", "+3"));
        List<DailyEntity.DailyChild> childs11 = new ArrayList<>();
        childs11.add(new DailyEntity.DailyChild("2至7天", "+2"));
        childs11.add(new DailyEntity.DailyChild("8至21天", "+4"));
        childs11.add(new DailyEntity.DailyChild("超过21天", "+5"));
        List<DailyEntity.DailyChild> childs12 = new ArrayList<>();
        childs12.add(new DailyEntity.DailyChild("达人", "+7"));
        childs12.add(new DailyEntity.DailyChild("精选", "+5"));
        List<DailyEntity.DailyChild> childs13 = new ArrayList<>();
        childs13.add(new DailyEntity.DailyChild("评论/天", "+2"));
        childs13.add(new DailyEntity.DailyChild("点赞/天", "+1"));
        childs13.add(new DailyEntity.DailyChild("关注/天", "+2"));
        List<DailyEntity.DailyChild> childs14 = new ArrayList<>();
        childs14.add(new DailyEntity.DailyChild("成立", "+5"));
        // Ranked rows follow a single base row here, with first, second and third place worth +10,
        // +8 and +5.
        childs14.add(new DailyEntity.DailyChild("周榜第一名", "+10"));
        childs14.add(new DailyEntity.DailyChild("周榜第二名", "+8"));
        childs14.add(new DailyEntity.DailyChild("周榜第三名", "+5"));
        List<DailyEntity.DailyChild> childs15 = new ArrayList<>();
        childs15.add(new DailyEntity.DailyChild("提问", "+3"));
        childs15.add(new DailyEntity.DailyChild("回答问题", "+5"));
        List<DailyEntity.DailyChild> childs16 = new ArrayList<>();
        childs16.add(new DailyEntity.DailyChild("发食谱", "+5"));
        List<DailyEntity.DailyChild> childs17 = new ArrayList<>();
        childs17.add(new DailyEntity.DailyChild("参与", "+3"));
        List<DailyEntity.DailyChild> childs18 = new ArrayList<>();
        childs18.add(new DailyEntity.DailyChild("首次", "+5"));
        List<DailyEntity.DailyChild> childs19 = new ArrayList<>();
        childs19.add(new DailyEntity.DailyChild("举报核实", "+2"));
        List<DailyEntity.DailyChild> childs20 = new ArrayList<>();
        // The only negative value in the table; this row deducts 10 points.
        childs20.add(new DailyEntity.DailyChild("广告", "-10"));

        // The order of these adds is the display order: 20 groups, each paired with the child list
        // built above it.
        entities.add(new DailyEntity("称重", childs));
        entities.add(new DailyEntity("连续称重", childs2));
        entities.add(new DailyEntity("连续饮食记录", childs3));
        entities.add(new DailyEntity("连续运动记录", childs4));
        entities.add(new DailyEntity("连续记录血压", childs5));
        entities.add(new DailyEntity("连续记录血糖、胆固醇或尿酸", childs6));
        entities.add(new DailyEntity("连续记录喝水", childs7));
        entities.add(new DailyEntity("目标/每月", childs8));
        entities.add(new DailyEntity("分享/每月", childs9));
        entities.add(new DailyEntity("连续登录", childs10));
        entities.add(new DailyEntity("连续打卡", childs11));
        entities.add(new DailyEntity("上首页/次", childs12));
        entities.add(new DailyEntity("互动", childs13));
        entities.add(new DailyEntity("互助减肥", childs14));
        entities.add(new DailyEntity("健康问答", childs15));
        entities.add(new DailyEntity("健康饮食", childs16));
        entities.add(new DailyEntity("主题活动", childs17));
        entities.add(new DailyEntity("亲情关爱", childs18));
        entities.add(new DailyEntity("举报", childs19));
        entities.add(new DailyEntity("违规扣分", childs20));

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after the view is torn down clears the ButterKnife field references to views
        // that no longer exist.
        unbinder.unbind();
    }


}

/*
 * Supplies one home-page section holding up to three check-in cards plus a "see more" button. The
 * section has one item or none, depending on setHideState. setHardcoverBeanList replaces the card
 * data, and both setters trigger a rebind. On bind, the first one to three beans each fill a fixed
 * slot of the holder through buildRecipeChildView, which loads the images, sets the name and wires
 * a click that logs an event and opens PunchDetailActivity. The "see more" button calls
 * toCommunityFragment(2) on the owning NewMainActivity.
 */
package com.solbevio.btcontrol.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.homePage.NewMainActivity;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.model.main.MaindynamicBean;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.SquareImageView;
import com.solbevio.code.view.complexlistview.BaseHolder;
import com.solbevio.community.newCommunity.activity.PunchDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页 打卡的adapter
 */

public class MainPunchMsgAdapter extends DelegateAdapter.Adapter<BaseHolder>{
    private Context mContext;
    private LayoutHelper mLayoutHelper;

    /**
     * Starts empty and is replaced wholesale by setHardcoverBeanList. It can become null if a
     * caller passes null, which is why onBindViewHolder checks for null before reading it.
     */
    private List<MaindynamicBean.HardcoverBean> hardcoverBeanList;
    /**
     * Starts true, so getItemCount returns 0 and nothing is drawn until setHideState(false) is
     * called.
     */
    private boolean hide = true;


    /**
     * Returned by getItemViewType for every position, since the section only ever has a single
     * item.
     */
    public static final int LINEAR_MORE_TYPE = 4;

    private NewMainActivity activity;

    /**
     * The context is used for inflation, image loading and analytics. appBarActivity is kept only
     * for the "see more" click, which switches its tab.
     */
    public MainPunchMsgAdapter(Context context, LayoutHelper layoutHelper, NewMainActivity appBarActivity){
        this.mContext = context;
        this.mLayoutHelper = layoutHelper;
        hardcoverBeanList = new ArrayList<>();
        this.activity = appBarActivity;
    }

    /**
     * Stores the caller's list reference as is, so later changes the caller makes to that list
     * appear on the next bind.
     */
    public void setHardcoverBeanList(List<MaindynamicBean.HardcoverBean> hardcoverBeanList) {
        this.hardcoverBeanList = hardcoverBeanList;
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MainPunchMsgHolder(LayoutInflater.from(mContext).inflate(R.layout.main_punch_msg_adapter_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        if(holder instanceof MainPunchMsgHolder){
            MainPunchMsgHolder tempHolder = (MainPunchMsgHolder) holder;

            if(hardcoverBeanList != null){
                // Only sizes 1, 2 and 3 are handled, and each fills that many slots in order. An
                // empty list, or one with four or more entries, fills no slot at all, and slots
                // beyond the list size are neither hidden nor cleared here.
                if(hardcoverBeanList.size() == 1){
                    buildRecipeChildView(tempHolder.layoutOneLl,tempHolder.sivOne, tempHolder.civOne,tempHolder.tagOne, tempHolder.nameOne, hardcoverBeanList.get(0));
                }else if (hardcoverBeanList.size() == 2){
                    buildRecipeChildView(tempHolder.layoutOneLl,tempHolder.sivOne, tempHolder.civOne,tempHolder.tagOne, tempHolder.nameOne, hardcoverBeanList.get(0));
                    buildRecipeChildView(tempHolder.layoutTwoLl, tempHolder.sivTwo, tempHolder.civTwo,tempHolder.tagTwo, tempHolder.nameTwo, hardcoverBeanList.get(1));
                }else if (hardcoverBeanList.size() == 3){
                    buildRecipeChildView(tempHolder.layoutOneLl,tempHolder.sivOne, tempHolder.civOne,tempHolder.tagOne, tempHolder.nameOne, hardcoverBeanList.get(0));
                    buildRecipeChildView(tempHolder.layoutTwoLl, tempHolder.sivTwo, tempHolder.civTwo,tempHolder.tagTwo, tempHolder.nameTwo, hardcoverBeanList.get(1));
                    buildRecipeChildView(tempHolder.layoutThreeLl,tempHolder.sivThree, tempHolder.civThree,tempHolder.tagThree, tempHolder.nameThree, hardcoverBeanList.get(2));
                }
            }

            // The listener is set again on every bind, so each bind replaces the previous one.
            tempHolder.toLookMorePushFl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MobClicKUtils.calEvent(mContext, "HOME_COMMUNITY_MORE");
                    LogUtil.i("===Event" , "首页_打卡_查看更多");
                    activity.toCommunityFragment(2);//切换到打卡页
                }
            });
        }
    }

    /**
     * Caches the fixed three-slot layout. Each slot has a container, cover image, avatar, level
     * tag and name, and the suffixes One/Two/Three match the list indexes 0/1/2.
     */
    class MainPunchMsgHolder extends BaseHolder{

        FrameLayout toLookMorePushFl;
        LinearLayout layoutOneLl,layoutTwoLl,layoutThreeLl;
        SquareImageView sivOne,sivTwo,sivThree;
        CircleImageView civOne,civTwo,civThree;
        ImageView tagOne,tagTwo,tagThree;
        TextView nameOne,nameTwo,nameThree;
        public MainPunchMsgHolder(View itemView) {
            super(itemView);
            toLookMorePushFl = itemView.findViewById(R.id.to_look_more_push_fl);
            layoutOneLl = itemView.findViewById(R.id.layout_one);
            layoutTwoLl = itemView.findViewById(R.id.layout_two);
            layoutThreeLl = itemView.findViewById(R.id.layout_three);
            sivOne = itemView.findViewById(R.id.recipeImgOne);
            sivTwo = itemView.findViewById(R.id.recipeImgtwo);
            sivThree = itemView.findViewById(R.id.recipeImgthree);
            civOne = itemView.findViewById(R.id.userImgOne);
            civTwo = itemView.findViewById(R.id.userImgtwo);
            civThree = itemView.findViewById(R.id.userImgthree);
            tagOne = itemView.findViewById(R.id.vTag_One);
            tagTwo = itemView.findViewById(R.id.vTagtwo);
            tagThree = itemView.findViewById(R.id.vTagthree);
            nameOne = itemView.findViewById(R.id.userNameOne);
            nameTwo = itemView.findViewById(R.id.userNametwo);
            nameThree = itemView.findViewById(R.id.userNamethree);
        }
    }

    /**
     * 打卡
     */
    private void buildRecipeChildView(LinearLayout layout,SquareImageView squareImage, CircleImageView avatarImage, ImageView tagImage,TextView nameText, MaindynamicBean.HardcoverBean hardcoverBean){
        // Each image call passes a drawable or mipmap resource to ImageLoad alongside the URL, for
        // the cover and for the avatar respectively.
        ImageLoad.setIcon(mContext,squareImage, hardcoverBean.getPic(), R.drawable.sticker_defualt_d);
        ImageLoad.setIcon(mContext,avatarImage, hardcoverBean.getAccount().getIcon(), R.mipmap.default_head_image);
        // The tag is shown only when the account carries level info; otherwise it is GONE, so it
        // takes up no space.
        tagImage.setVisibility(hardcoverBean.getAccount().getLvInfo() != null ? View.VISIBLE : View.GONE);
        nameText.setText(hardcoverBean.getAccount().getNickname());
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The slot is identified by the container's id, so the analytics event name
                // matches the slot position 1 to 3 no matter which bean was bound to it.
                if(layout.getId() == R.id.layout_one){
                    MobClicKUtils.calEvent(mContext, "HOME_COMMUNITY_1");
                    LogUtil.i("===Event" , "首页_打卡_打卡1点击");
                }else if(layout.getId() == R.id.layout_two){
                    MobClicKUtils.calEvent(mContext, "HOME_COMMUNITY_2");
                    LogUtil.i("===Event" , "首页_打卡_打卡2点击");
                }else if(layout.getId() == R.id.layout_three){
                    MobClicKUtils.calEvent(mContext, "HOME_COMMUNITY_3");
                    LogUtil.i("===Event" , "首页_打卡_打卡3点击");
                }
                Intent detailIntent = new Intent(v.getContext(), PunchDetailActivity.class);
                // The "id" extra is a two-element long array in the order [account id, check-in
                // id], and PunchDetailActivity must read it in that order.
                detailIntent.putExtra("id", new long[]{hardcoverBean.getAccount_id(), hardcoverBean.getId()});
                v.getContext().startActivity(detailIntent);
            }
        });
    }

    public void setHideState(boolean hideState){
        hide = hideState;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The section has either no item or exactly one.
        return hide ? 0 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        return LINEAR_MORE_TYPE;
    }
}

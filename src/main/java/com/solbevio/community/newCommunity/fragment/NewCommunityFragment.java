package com.solbevio.community.newCommunity.fragment;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.model.UserEntity;
import com.solbevio.code.view.activity.LazyFragment;
import com.solbevio.community.R;
import com.solbevio.community.home.notify.MessageActivity;
import com.solbevio.community.model.MessageCountEntity;
import com.solbevio.community.newCommunity.adater.TrendViewPagerAdapter;
import com.solbevio.community.recipe.activity.NewSqHomePageActivity;
import com.solbevio.community.view.AnimaRadioButton;
import com.solbevio.code.view.NoScrollViewPager;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;
import java.util.List;

public class NewCommunityFragment extends LazyFragment implements View.OnClickListener {
    public View rootView;

    public LinearLayout topLayout;
    private AnimaRadioButton squareRb, dynRb, attenRb;
    private ImageView homepageImg;
    private NoScrollViewPager viewPager;
    private RelativeLayout notifyLayout;
    private TextView notify;
    private TrendViewPagerAdapter adapter;
    private SquareFragment squareFragment;
    private DynPunchFragment dynFragment;
    private AttenPunchFragment attenFragment;

    ArrayList<MessageCountEntity> messageCount;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_community_new, container, false);
        initView();
        return rootView;
    }


    private void initView() {
        topLayout = rootView.findViewById(R.id.top_commtui_Layout);

        squareRb = rootView.findViewById(R.id.squareRb);
        dynRb = rootView.findViewById(R.id.dynRb);
        attenRb = rootView.findViewById(R.id.attenRb);
        homepageImg = rootView.findViewById(R.id.homepageImg);
        notifyLayout = rootView.findViewById(R.id.notifyLayout);
        notify = rootView.findViewById(R.id.notifyTag);



        squareRb.setOnClickListener(this);
        dynRb.setOnClickListener(this);
        attenRb.setOnClickListener(this);
        homepageImg.setOnClickListener(this);
        notifyLayout.setOnClickListener(this);

        topLayout.setPadding(0, ScreenUtils.getStatusBarHeight(getContext()), 0, 0);
        viewPager = rootView.findViewById(R.id.viewpage);
        //填充各个界面
        List<Fragment> mTabList = new ArrayList<>();
        squareFragment = new SquareFragment();
        dynFragment = new DynPunchFragment();
        attenFragment = new AttenPunchFragment();
        mTabList.add(squareFragment);
        mTabList.add(dynFragment);
        mTabList.add(attenFragment);

        adapter = new TrendViewPagerAdapter(getChildFragmentManager(), mTabList);
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(3);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.squareRb) {//广场打卡
            MobClicKUtils.calEvent(getActivity(), "SQUARE_EVENT");
            viewPager.setCurrentItem(0, false);
        } else if (id == R.id.dynRb) {//动态打卡
            MobClicKUtils.calEvent(getActivity(), "COMMUNITY_DYNAMIC");
            viewPager.setCurrentItem(1, false);
        } else if (id == R.id.attenRb) {//关注打卡
            MobClicKUtils.calEvent(getActivity(), "COMMUNITY_ATTENTION");
            viewPager.setCurrentItem(2, false);
        } else if (id == R.id.homepageImg) {//个人主页
            Intent intent = new Intent(getContext(), NewSqHomePageActivity.class);
            intent.putExtra("ACCOUNT_ID",
                    UserEntity.cover(Account.getInstance(getContext()).getMainRoleInfo()).getAccount_id());
            startActivity(intent);
        } else if (id == R.id.notifyLayout) {//通知中心
            MobClicKUtils.calEvent(getActivity(), "NOTIFICATION_EVENT");
            Intent intent = new Intent(getActivity(), MessageActivity.class);
            intent.putParcelableArrayListExtra("NO_SEE_MESSAGE", messageCount);
            startActivity(intent);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        checkNew();
    }


    private void checkNew() {
        HttpsHelper.getInstance(getActivity()).getMessageCount(new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object data) {
                if (data != null) {
                    messageCount = JsonMapper.fromJson(data, new TypeReference<ArrayList<MessageCountEntity>>() {
                    });

                    setNotifyTag();
                }
            }

            @Override
            public void onFailure(String msg, int code) {

            }
        });
    }

    public void setNotifyTag() {
        int total = 0;
        for (MessageCountEntity entity :
                messageCount) {
            total += entity.getCount();
        }

        if(total>0)
            notify.setVisibility(View.VISIBLE);
        else
            notify.setVisibility(View.INVISIBLE);

        notify.setText(total + "");
    }
}

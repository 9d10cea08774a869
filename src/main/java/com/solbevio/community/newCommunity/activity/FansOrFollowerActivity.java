/*
 * Shows a paged list of users for the account passed in the intent: either its fans or the
 * accounts it follows. Pages of 10 are requested through HttpsHelper, and one shared callback
 * handles both request kinds. That callback merges each page into userEntities, sorts the list and
 * hands it to the adapter. onLoadMore advances the page and a failure steps it back. An
 * AccountRole event on EventBus, registered in onCreate and unregistered in onDestroy, resets
 * everything and reloads from page 1.
 */
package com.solbevio.community.newCommunity.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.model.UserEntity;
import com.solbevio.code.model.recipe.AccountRole;
import com.solbevio.code.view.activity.SimpleActivity;
import com.solbevio.code.view.complexlistview.LRecyclerView;
import com.solbevio.community.R;
import com.solbevio.community.Utils.EmptyRecyclerViewUtils;
import com.solbevio.community.Utils.IntenetUtil;
import com.solbevio.community.Utils.UserEntityComparable;
import com.solbevio.community.newCommunity.adater.FansOrFollowerAdapter;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FansOrFollowerActivity extends SimpleActivity implements LRecyclerView.OnLReclerLoad {
    /**
     * Intent extra keys. The fans flag chooses the fans list (true) or the followed list (false,
     * the default). The curruser extra carries the UserEntity whose list is shown.
     */
    public static final String IS_FANS_FLAG = "fans";
    public static final String IS_CURRUSER_FLAG = "curruser";

    private boolean isFans;
    private TextView titleName;
    private LRecyclerView recyclerView;
    private FansOrFollowerAdapter adapter;
    private UserEntity currUser;
    private List<UserEntity> userEntities;
    private boolean isMe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fans_or_follower);
        EventBus.getDefault().register(this);
        isFans = getIntent().getBooleanExtra(IS_FANS_FLAG, false);
        currUser = getIntent().getParcelableExtra(IS_CURRUSER_FLAG);
        userEntities = new ArrayList<>();
        // Requires the curruser extra. isMe is computed once here and is not recomputed when
        // resetAccountRole reloads.
        isMe = Account.getInstance(this).getMainRoleInfo().getAccount_id() == currUser.getAccount_id();

        initView();
    }

    private void initView() {
        titleName = findViewById(R.id.titleName);
        recyclerView = findViewById(R.id.recyclerView);

        // True only when viewing your own followed list (isMe and not isFans); every other
        // combination gives false.
        boolean isShowAddFollower = isMe ? (isFans ? false : true) : false;
        adapter = new FansOrFollowerAdapter(isShowAddFollower);


        recyclerView.setAdapter(adapter);
        setEmptyView(isShowAddFollower);//设置加载数据失败视图
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.addOnLReclerLoad(this);

        if (isMe)
            titleName.setText(getString(isFans ? R.string.my_fans_tip : R.string.community_my_dynamic));
        else
            titleName.setText(isFans ? getString(R.string.clock_fans_cnt_title, currUser.getNickname()) : getString(R.string.clock_follow_cnt_title, currUser.getNickname()));

        loadUserEntity();
    }

    public void loadUserEntity() {
        if(isFans){
            loadFansData();
        }else{
            loadFollowerData();
        }
    }


    /**
     * One-based page index shared by both load methods. It is incremented by onLoadMore,
     * decremented on failure when above 1, and reset to 1 by resetAccountRole.
     */
    int page = 1;

    @Override
    public void onLoadMore() {
        page++;
        loadUserEntity();
        recyclerView.setLoadState(LRecyclerView.STATE_LOAD_COMPLETE);
    }


    HttpsEngine.HttpsCallback httpsCallback = new HttpsEngine.HttpsCallback() {
        @Override
        public void onSuccess(Object data) {
            recyclerView.setLoadState(LRecyclerView.STATE_LOAD_COMPLETE);
            if (data != null) {
                List<UserEntity> entities = JsonMapper.fromJson(data, new TypeReference<List<UserEntity>>() {
                });
                // A page shorter than the requested 10 is taken as the last one, so the load-more
                // listener is removed. For example, 7 entries on page 3 ends paging until
                // resetAccountRole attaches it again.
                if (entities.size() < 10) {
                    recyclerView.addOnLReclerLoad(null);
                }
                mergeData(userEntities, entities);
                // The whole accumulated list is re-sorted after each merge, and the adapter
                // receives the same list instance every time.
                Collections.sort( userEntities, new UserEntityComparable());

                adapter.setData(userEntities);
            }
        }

        @Override
        public void onFailure(String resultInfo, int errorCode) {
            recyclerView.setLoadState(LRecyclerView.STATE_LOAD_COMPLETE);
            // Stepping back lets the next load retry the failed page; page 1 never drops below 1.
            if (page > 1) {
                page--;
            }
        }
    };

    public void loadFollowerData() {
        // The page size of 10 here must match the size-10 check in onSuccess.
        HttpsHelper.getInstance(this).takeMyFollower(currUser.getAccount_id(), page, 10, httpsCallback);
    }

    public void loadFansData() {
        HttpsHelper.getInstance(this).takeMineFans(currUser.getAccount_id(), page, 10, httpsCallback);
    }

    /**
     * Matching relies on UserEntity.equals through contains and indexOf. An equal entry is
     * replaced in place and anything new is appended. For example, old [A,B] with after [B',C]
     * becomes [A,B',C].
     */
    public void mergeData(List<UserEntity> old, List<UserEntity> after) {
        for (UserEntity entity : after) {
            if (old.contains(entity)) {
                old.set( old.indexOf(entity), entity);
            } else {
                old.add(entity);
            }
        }
    }

    /**
     * 设置加载数据失败的视图
     */
    public void setEmptyView(boolean isShowAdd) {
        recyclerView.setJudgeEmptyIndex(isShowAdd ? 2 : 1);//判断头部和底部有多少个视图，一个1，2个2
        // A network state of 0 shows the network-error view. The choice is made once, when the
        // view is built.
        if (IntenetUtil.getNetworkState(this) == 0) {
            recyclerView.setEmptyView(EmptyRecyclerViewUtils.getEmptyView(findViewById(R.id.emptyLayout), R.string.netword_error_tip, R.mipmap.net_weak_icon));
        } else {
            recyclerView.setEmptyView(EmptyRecyclerViewUtils.getEmptyView(findViewById(R.id.emptyLayout), isFans ? R.string.fans_null_data_tip2 : R.string.follower_null_data_tip, isFans ? R.mipmap.empty_fans_icon : R.mipmap.empty_daren_icon));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetAccountRole(AccountRole role) {
        // The list is cleared here, but the adapter keeps showing the old data until the reload's
        // onSuccess calls setData.
        page = 1;
        recyclerView.addOnLReclerLoad(this);
        userEntities.clear();
        loadUserEntity();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}

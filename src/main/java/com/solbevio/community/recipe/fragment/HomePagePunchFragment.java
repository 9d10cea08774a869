/*
 * Lists the punch entries of one account, given as ACCOUNT_ID in the arguments, in pages of 5
 * fetched by HttpsHelper.getUserPunch with this fragment as the callback. Each page is appended to
 * punchEntities, and the whole list is handed to PunchListAdapter after every page or EventBus
 * update. onLoadMore uses the id of the last held entry as the cursor for the next request.
 * EventBus is registered from onCreateView to onDestroyView, and two main-thread subscribers patch
 * the held list when an entry or an account role changes. A failure with id 405 replaces the list
 * with the blackRecodeTv text.
 */
package com.solbevio.community.recipe.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.model.recipe.AccountRole;
import com.solbevio.code.view.activity.LazyFragment;
import com.solbevio.code.view.complexlistview.LRecyclerView;
import com.solbevio.community.R;
import com.solbevio.community.Utils.EmptyRecyclerViewUtils;
import com.solbevio.community.Utils.PunchHelpUtils;
import com.solbevio.community.model.PunchEntity;
import com.solbevio.community.newCommunity.adater.PunchListAdapter;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomePagePunchFragment extends LazyFragment implements LRecyclerView.OnLReclerLoad, HttpsEngine.HttpsCallback {
    private final static String TAG = "HomePagePunchFragment";
    private Activity context;
    /**
     * Read from the arguments in onCreate, so the fragment must be created with arguments, as
     * getInstance does.
     */
    private long aid;
    private TextView blackRecodeTv;
    private PunchListAdapter adapter;
    private LRecyclerView recyclerView;
    /**
     * Paging cursor: 0 requests the first page, and later requests use the id of the last entry
     * held.
     */
    private  long lastId  = 0 ;
    /**
     * Holds every page fetched since the view was last built, and is handed to the adapter whole
     * after each change.
     */
    private List<PunchEntity> punchEntities;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.aid = getArguments().getLong("ACCOUNT_ID");
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mParentView = inflater.inflate( R.layout.fragment_homepage_punch  , container, false);
        // Paired with the unregister call in onDestroyView, so the subscribers run only while this
        // view exists.
        EventBus.getDefault().register(this) ;
        this.context = getActivity() ;
        // The list and cursor are reset on every view build, so a recreated view starts again from
        // the first page instead of appending to old entries.
        punchEntities = new ArrayList<>();
        lastId = 0 ;
        initView() ;
        return mParentView;
    }


    private void initView() {
        recyclerView = mParentView.findViewById( R.id.recyclerView) ;
        blackRecodeTv = mParentView.findViewById(R.id.clack_recode_tv);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        adapter = new PunchListAdapter( context, aid) ;
        recyclerView.setEmptyView(EmptyRecyclerViewUtils.getEmptyView(mParentView.findViewById(R.id.emptyLayout), R.string.sticker_null_data_tip, R.mipmap.empty_daka_icon));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnLReclerLoad(this) ;

        loadPunchData(true);
    }

    public static HomePagePunchFragment getInstance (long aid) {
        HomePagePunchFragment homePagePunchFragment = new HomePagePunchFragment() ;
        Bundle bundle = new Bundle() ;
        bundle.putLong("ACCOUNT_ID", aid);
        homePagePunchFragment.setArguments(bundle);
        return homePagePunchFragment ;
    }

    /**
     * Each call first restores the list and hides the 405 text, so a later load can show entries
     * again. The initial load passes true, which also shows the empty layout, and load-more passes
     * false.
     */
    public void loadPunchData(boolean isEmpty) {
        blackRecodeTv.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);

        if (isEmpty) {
            mParentView.findViewById(R.id.emptyLayout).setVisibility(View.VISIBLE);
        }

        // the own account is requested with id 0
        HttpsHelper.getInstance(context).getUserPunch(aid == Account.getInstance(context).getAccountInfo().getId() ? 0 : aid, lastId,5 , this);
    }


    @Override
    public void onLoadMore() {
        // Paging needs at least one held entry. For example, held ids 90, 84, 77 give lastId 77
        // for the next request of 5.
        setLoadState(LRecyclerView.STATE_LOADING);
        if (punchEntities.size() > 0) {
            lastId = punchEntities.get(punchEntities.size() - 1).getId();
            loadPunchData(false);
        }
    }

    public void setLoadState (int state) {
        // Guards against calls that arrive before initView has found the list.
        if (recyclerView != null) {
            recyclerView.setLoadState(state);
        }
    }


    @Override
    public void onSuccess(Object result) {
        LogUtil.i(TAG, "onSuccess,data:" + result);
        setLoadState(LRecyclerView.STATE_LOAD_COMPLETE);
        if (result != null) {
            List<PunchEntity> data = JsonMapper.fromJson(result, new TypeReference<List<PunchEntity>>() {}) ;
            // Pages are appended rather than replaced, so the adapter always receives every entry
            // fetched so far.
            punchEntities.addAll(data) ;
            adapter.setPunchData(punchEntities);
        }
    }

    @Override
    public void onFailure(String errorInfo, int id) {
        LogUtil.i(TAG, "onFailure,msg:" + errorInfo + ",code:" + id);
        setLoadState(LRecyclerView.STATE_LOAD_FAILED);
        // Only error id 405 swaps the list and the empty layout for the blackRecodeTv text. Other
        // failures change only the footer.
        if (id == 405) {
            blackRecodeTv.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            mParentView.findViewById(R.id.emptyLayout).setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetData(PunchEntity punchEntity) {
        // PunchHelpUtils edits the held list in place to reflect the posted entry, and the adapter
        // then receives the whole list again.
        PunchHelpUtils.handListPunch(punchEntities, punchEntity);
        adapter.setPunchData(punchEntities);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetAccountRole(AccountRole accountRole) {
        // This works the same way as resetData, but the held entries are updated from the posted
        // account role.
        PunchHelpUtils.handlerAttenction(punchEntities, accountRole);
        adapter.setPunchData(punchEntities);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}

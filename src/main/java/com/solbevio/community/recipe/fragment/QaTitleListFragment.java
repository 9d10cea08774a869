/*
 * Lists one account's questions, answers or favourite Q&A entries, paging by a timestamp cursor
 * rather than a page number. onCreate reads the account and list type from the arguments
 * newInstance wrote. onCreateView builds the list and calls loadData, which picks the favourites
 * request or the per-user request by type. The fragment is itself the callback of both requests,
 * so every reply is appended to entities and the whole list goes to the adapter. onLoadMore moves
 * the cursor to the last entry's timestamp, and EventBus messages carrying a QaEntity reload,
 * remove or replace entries.
 */
package com.solbevio.community.recipe.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.view.activity.LazyFragment;
import com.solbevio.code.view.complexlistview.LRecyclerView;
import com.solbevio.community.R;
import com.solbevio.community.Utils.EmptyRecyclerViewUtils;
import com.solbevio.community.model.QaEntity;
import com.solbevio.community.recipe.adapter.QaTitleReciclerviewAdapter;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QaTitleListFragment extends LazyFragment implements LRecyclerView.OnLReclerLoad, HttpsEngine.HttpsCallback {

    private static final String TAG = "QaTitleListFragment";
    private LinearLayout emptyLayout;
    private QaTitleReciclerviewAdapter adapter;
    /**
     * Timestamp cursor sent with each request; 0 asks for the first page.
     */
    private long lastts = 0;
    private LRecyclerView recyclerView;
    private List<QaEntity> entities;
    private TextView blackRecodeTv;
    private String type;
    /**
     * The account whose entries are listed; it is sent with both requests.
     */
    private long account_id;
    /**
     * TYPE_QUESTION and TYPE_ANSWER are passed to getUserQaList as the list type, while TYPE_FAV
     * makes loadData use the favourites request instead.
     */
    public static final String TYPE_QUESTION = "question";
    public static final String TYPE_ANSWER = "answer";
    public static final String TYPE_FAV = "TYPE_FAV";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        Bundle bundle = getArguments();
        type = bundle.getString("type");
        account_id = bundle.getLong("account_id");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mParentView = inflater.inflate(R.layout.fragment_qa_lreclerview, container, false);
        // onDestroyView unregisters while onCreate runs once per instance, so a view recreated
        // later registers here again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        loadData();
        return mParentView;
    }

    public void loadData() {
        // Any type other than TYPE_FAV goes to getUserQaList with the type string as given.
        if (type.equals(TYPE_FAV)) {
            loadFavData();
        } else {
            loadUserQaData();
        }
    }

    private void loadFavData() {
        HttpsHelper.getInstance(getActivity()).getQaMyFavList(account_id, lastts, 10, this);
    }

    private void loadUserQaData() {
        HttpsHelper.getInstance(getActivity()).getUserQaList(account_id, type, lastts, 10, this);
    }


    public static QaTitleListFragment newInstance(long account, String type) {
        QaTitleListFragment fragment = new QaTitleListFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("account_id", account);
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }


    private void initView() {
        recyclerView = mParentView.findViewById(R.id.recyclerView);
        emptyLayout = mParentView.findViewById(R.id.emptyLayout);
        blackRecodeTv = mParentView.findViewById(R.id.clack_recode_tv);
        // Centre the empty view horizontally, 20 dp below the top.
        emptyLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        emptyLayout.setPadding(0, ViewUtil.dip2px(getActivity(), 20), 0, 0);
        entities = new ArrayList<>();
        lastts = 0;
        recyclerView = mParentView.findViewById(R.id.recyclerView);
        adapter = new QaTitleReciclerviewAdapter(getActivity(), type);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnLReclerLoad(this);
        judgeNetView();
    }


    public void judgeNetView() {
        if (!judgeNetWork()) {
            emptyLayout.setVisibility(View.VISIBLE);
            EmptyRecyclerViewUtils.getEmptyView(emptyLayout, R.string.comment_null_net_tip, R.mipmap.net_weak_icon);
        } else {
            emptyLayout.setVisibility(View.GONE);
            recyclerView.setEmptyView(EmptyRecyclerViewUtils.getEmptyView(emptyLayout,
                    type.equals(TYPE_FAV) ? R.string.qa_collect_null_data_tip : R.string.qa_homepage_null_data_tip, R.mipmap.empty_daka_icon));
        }
    }

    @Override
    public void onLoadMore() {
        // With no entries there is no last timestamp, so nothing is requested. getTs returns a
        // string that is parsed as a long; a value that does not parse throws
        // NumberFormatException.
        if (entities.size() > 0) {
            // A request is sent only when the last entry's timestamp differs from the cursor, so
            // repeated load-more triggers on the same last entry send one request.
            if (lastts != Long.parseLong(entities.get(entities.size() - 1).getTs())) {
                lastts = Long.parseLong(entities.get(entities.size() - 1).getTs());
                loadData();
            }
        }
    }

    @Override
    public void onSuccess(Object msg) {
        // Every reply, even an empty one, puts the list in the no-more state.
        recyclerView.setLoadState(LRecyclerView.STATE_NO_MORE);
        if (null != msg) {
            LogUtil.i(TAG, "onSuccess,msg:" + msg);
            List<QaEntity> data = JsonMapper.fromJson(msg, new TypeReference<List<QaEntity>>() {
            });
            entities.addAll(data);
            adapter.setQaData(entities);
            // This counts all entries, not just this page: a first page of 7 passes null as the
            // load listener, while pages of 10 and then 3 make 13 and keep it. resetData registers
            // this again when it reloads.
            if (entities.size() < 10) {
                recyclerView.addOnLReclerLoad(null);
            }
        }
    }

    @Override
    public void onFailure(String msg, int code) {
        // The cursor was already moved by onLoadMore, so a repeat trigger on the same last entry
        // does not resend.
        recyclerView.setLoadState(LRecyclerView.STATE_LOAD_FAILED);
    }

    /**
     * 操作Qa回调
     *
     * @param qaEntity
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetData(QaEntity qaEntity) {
        // Handler types 4 and 2 reload from the first page, with the cursor reset and this
        // restored as load listener. Type 5 removes the matching entry. Other values replace an
        // equal entry in place and ignore entries not in the list.
        if (qaEntity.getHandlerType() == 4 || qaEntity.getHandlerType() == 2) {
            lastts = 0;
            entities.clear();
            recyclerView.addOnLReclerLoad(this);
            loadData();
        } else if (qaEntity.getHandlerType() == 5) {
            entities.remove(qaEntity);
            adapter.setQaData(entities);
        } else {
            if (entities.contains(qaEntity)) {
                entities.set(entities.indexOf(qaEntity), qaEntity);
                adapter.setQaData(entities);
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}

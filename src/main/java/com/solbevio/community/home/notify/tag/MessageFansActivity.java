/*
 * Lists new-follower notifications page by page. onCreate sets up the list, the empty view and a
 * FansPageAdpter, then fetches the first page with lastid at 0. Each successful page is appended
 * to messageEntities, and the adapter reads that same list directly. onLoadMore moves lastid to
 * the id of the last loaded entity and fetches again, but only when that id has not already been
 * used as the cursor.
 */
package com.solbevio.community.home.notify.tag;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.code.view.complexlistview.LRecyclerView;
import com.solbevio.community.R;
import com.solbevio.community.Utils.EmptyRecyclerViewUtils;
import com.solbevio.community.model.LineItemDecor;
import com.solbevio.community.model.MessageEntity;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;
import java.util.List;

public class MessageFansActivity extends CommonWhiteActivity implements LRecyclerView.OnLReclerLoad{
    LRecyclerView recyclerView;
    FansPageAdpter adpter;
    private List<MessageEntity> messageEntities;
    /**
     * The paging cursor is 0 for the first page. It is not restored on failure, so after a failed
     * request lastid already equals the last entity's id and onLoadMore's guard skips that page.
     */
    private long lastid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.page_list_view, getString(R.string.message_fans));
        messageEntities = new ArrayList<>();
        recyclerView = findViewById(R.id.page_list_view);
        recyclerView.addItemDecoration(new LineItemDecor(0, 1));
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        FansPageAdpter fansPageAdpter = new FansPageAdpter();
        adpter = fansPageAdpter;
        recyclerView.setAdapter(fansPageAdpter);
        recyclerView.setEmptyView(EmptyRecyclerViewUtils.getEmptyView(findViewById(R.id.emptyLayout), R.string.fans_null_data_tip,R.mipmap.empty_xfans_icon));
        recyclerView.addOnLReclerLoad(this);
        loadData();
    }

    private void loadData() {
        // Each request gets a new callback, asks for the "following" message type and uses a page
        // size of 10.
        HttpsHelper.getInstance(this).getMessageList("following", lastid, 10, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object result) {
                recyclerView.setLoadState(LRecyclerView.STATE_LOAD_COMPLETE);
                if (result != null) {
                    List<MessageEntity> list = JsonMapper.fromJson(result, new TypeReference<List<MessageEntity>>() {});
                    messageEntities.addAll(list);
                    // The adapter keeps this same list reference, so appended items are already in
                    // its data. This call mainly triggers the redraw.
                    adpter.setData(messageEntities);
                }
            }

            @Override
            public void onFailure(String error, int errorNo) {
                recyclerView.setLoadState(LRecyclerView.STATE_LOAD_COMPLETE);
            }
        });

    }

    @Override
    public void onLoadMore() {
        // Nothing is requested while the list is empty, or when the last entity's id is already
        // the cursor, for example after a page that added nothing.
        if (messageEntities.size() > 0 && lastid != messageEntities.get(messageEntities.size() - 1).getId()) {
            recyclerView.setLoadState(LRecyclerView.STATE_LOADING);
            lastid = messageEntities.get(messageEntities.size() - 1).getId();
            loadData();
        }
    }

    /**
     * Launches this screen with no extras.
     */
    public static void startMessageFansActivity(Context context){
        Intent intent=new Intent(context,MessageFansActivity.class);
        context.startActivity(intent);
    }
}

/*
 * Lists comment or like notifications page by page, with the mode taken from the "isComment"
 * intent extra. onCreate wires up the list, the empty view and a CommentPageAdpter, then requests
 * the first page with lastid at 0. onLoadMore requests the page after the id of the last loaded
 * message. The shared callback appends each page to messageEntities and hands the whole list to
 * the adapter, which copies it. On failure, the cursor goes back to its previous value so the same
 * page can be requested again.
 */
package com.solbevio.community.home.notify.tag;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.solbevio.code.MyApplication;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.code.view.complexlistview.LRecyclerView;
import com.solbevio.community.R;
import com.solbevio.community.Utils.EmptyRecyclerViewUtils;
import com.solbevio.community.model.LineItemDecor;
import com.solbevio.community.model.MessageEntity;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;
import java.util.List;

public class MessageCommentLikeActivity extends CommonWhiteActivity implements LRecyclerView.OnLReclerLoad {
    private static final String TAG = "MessageCommentLikeActivity";
    LRecyclerView recyclerView;
    CommentPageAdpter adpter;
    private List<MessageEntity> messageEntities;
    /**
     * lastid is the paging cursor: the id of the last message already requested from, and 0 for
     * the first page. previousLastid holds the value to restore if a request fails.
     */
    private long lastid;
    private long previousLastid;
    private boolean isComment = false;

    /**
     * Every request uses this one callback. Both paths mark loading complete first, so the load
     * state is cleared whether the request succeeds or fails.
     */
    public HttpsEngine.HttpsCallback callback = new HttpsEngine.HttpsCallback() {
        @Override
        public void onSuccess(Object result) {
            recyclerView.setLoadState(LRecyclerView.STATE_LOAD_COMPLETE);
            if (result != null) {
                LogUtil.i(TAG, "onSuccess:");
                // The new page is appended to the accumulated list, and the adapter then copies
                // the full list again.
                List<MessageEntity> list = JsonMapper.fromJson(result, new TypeReference<List<MessageEntity>>() {});
                messageEntities.addAll(list);
                adpter.setData(messageEntities);
            }
        }

        @Override
        public void onFailure(String error, int errorNo) {
            // Example: lastid moved from 20 to 40 and the request failed. lastid goes back to 20,
            // so the next onLoadMore sees that the last id, 40, differs from lastid and sends the
            // request again.
            lastid = previousLastid;
            recyclerView.setLoadState(LRecyclerView.STATE_LOAD_COMPLETE);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the extra is missing, the screen defaults to like mode.
        isComment = getIntent().getBooleanExtra("isComment", false);
        setContentSubView(R.layout.page_list_view, getString(isComment ? R.string.message_comment : R.string.message_like));
        messageEntities = new ArrayList<>();
        recyclerView = findViewById(R.id.page_list_view);
        recyclerView.addItemDecoration(new LineItemDecor(0, 1));
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adpter = new CommentPageAdpter(isComment);
        recyclerView.setEmptyView(EmptyRecyclerViewUtils.getEmptyView(findViewById(R.id.emptyLayout), isComment ? R.string.comment_null_data_tip : R.string.like_null_data_tip, isComment ? R.mipmap.empty_xcomment_icon : R.mipmap.empty_xzan_icon));
        recyclerView.setAdapter(adpter);
        recyclerView.addOnLReclerLoad(this);
        loadData();

    }

    private void loadData() {
        // Comment mode asks for two message types together. Each page holds up to 10 messages.
        String typeStr = isComment ? "comment,answer" : "liked";
        HttpsHelper.getInstance(MyApplication.getContexts()).getMessageList(typeStr, lastid, 10, callback);
    }

    /**
     * Launches this screen. The boolean chooses comment mode or like mode.
     */
    public static void startMessageCommentLikeActivity(Context context, boolean isComment) {
        Intent intent = new Intent(context, MessageCommentLikeActivity.class);
        intent.putExtra("isComment", isComment);
        context.startActivity(intent);
    }

    @Override
    public void onLoadMore() {
        // Nothing is requested while the list is empty. Nothing is requested either when the last
        // entity's id already equals lastid, which happens when the previous page added nothing
        // new.
        if (messageEntities.size() > 0 && lastid != messageEntities.get(messageEntities.size() - 1).getId()) {
            recyclerView.setLoadState(LRecyclerView.STATE_LOADING);
            previousLastid = lastid;
            lastid = messageEntities.get(messageEntities.size() - 1).getId();
            loadData();
        }
    }
}

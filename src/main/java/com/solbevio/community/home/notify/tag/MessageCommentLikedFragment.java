/*
 * One fragment class serves both the comment and the like notification lists, chosen by a boolean
 * that newInstance stores in its arguments. That flag selects the adapter mode, the empty-state
 * text and icon, the message types requested ("comment,answer" or "liked") and the tag passed to
 * the host MessageActivity. The first page loads when the fragment becomes visible, and later
 * pages load through the list's load-more callback. All requests share one callback field that
 * appends each page to messageEntities and resets the adapter data.
 */
package com.solbevio.community.home.notify.tag;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solbevio.code.MyApplication;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.view.complexlistview.LRecyclerView;
import com.solbevio.community.R;
import com.solbevio.community.Utils.EmptyRecyclerViewUtils;
import com.solbevio.community.home.notify.MessageActivity;
import com.solbevio.community.model.LineItemDecor;
import com.solbevio.community.model.MessageEntity;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;
import java.util.List;

public class MessageCommentLikedFragment extends Fragment implements LRecyclerView.OnLReclerLoad {
    /**
     * Cleared only by a non-null response, so every visibility change before that sends another
     * first-page request.
     */
    boolean isFrist = true;
    LRecyclerView recyclerView;
    CommentPageAdpter adpter;
    private List<MessageEntity> messageEntities;
    /**
     * Read from the arguments in onCreateView and in setUserVisibleHint. onCreateView builds the
     * adapter and empty view with the value it has just read.
     */
    private boolean isComment;
    /**
     * Cursor for paging: 0 for the first page, then the id of the last message loaded.
     */
    private long lastid;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.page_list_view, container, false);
        messageEntities = new ArrayList<>();
        recyclerView = (LRecyclerView) view.findViewById(R.id.page_list_view);
        recyclerView.addItemDecoration(new LineItemDecor(0, 1));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // getArguments must be non-null here, which holds when the fragment was made by
        // newInstance.
        isComment = getArguments().getBoolean("isComment");
        adpter = new CommentPageAdpter(isComment);
        recyclerView.setEmptyView(EmptyRecyclerViewUtils.getEmptyView(view.findViewById(R.id.emptyLayout), isComment ? R.string.comment_null_data_tip : R.string.like_null_data_tip, isComment ? R.mipmap.empty_xcomment_icon : R.mipmap.empty_xzan_icon));
        recyclerView.setAdapter(adpter);
        recyclerView.addOnLReclerLoad(this);

        return view;
    }

    private void loadData() {
        // Gets the helper with the application context rather than the activity, and asks for 10
        // messages after lastid.
        HttpsHelper.getInstance(MyApplication.getContexts()).getMessageList(isComment ? "comment,answer" : "liked",lastid,10,callback);
    }


    /**
     * Shared by every request from this fragment; a null response changes nothing and leaves
     * isFrist set.
     */
    public HttpsEngine.HttpsCallback callback=new HttpsEngine.HttpsCallback() {
        @Override
        public void onSuccess(Object data) {
            if (data != null) {
                isFrist = false;
                // Requires the fragment to still be attached to a MessageActivity when the
                // response arrives.
                MessageActivity activity = (MessageActivity) getActivity();
                activity.alpeAnim(isComment ? "comment" : "liked");
                List<MessageEntity> tempEntity = JsonMapper.fromJson(data, new TypeReference<List<MessageEntity>>() {
                });
                messageEntities.addAll(tempEntity);
                adpter.setData(messageEntities);
            }
        }

        // Failures leave the cursor and flags unchanged, so onLoadMore will not repeat the same
        // cursor until new items change the last id.
        @Override
        public void onFailure(String msg, int code) {

        }
    };


    /**
     * Factory that stores the flag under "isComment", the key that both onCreateView and
     * setUserVisibleHint read.
     */
    public static MessageCommentLikedFragment newInstance(boolean isComment) {
        MessageCommentLikedFragment newFragment = new MessageCommentLikedFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isComment", isComment);
        newFragment.setArguments(bundle);
        return newFragment;
    }





    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isFrist) {
            // Re-reading the flag here covers a visibility call that arrives before onCreateView
            // has set the field.
            isComment = getArguments().getBoolean("isComment");
            loadData();
        }
    }

    @Override
    public void onLoadMore() {
        // A new page is requested only when the last loaded id differs from the cursor. For
        // example, last id 120 with cursor 95 moves the cursor to 120 and loads.
        if (messageEntities.size() > 0) {
            if (lastid != messageEntities.get(messageEntities.size() - 1).getId()) {
                lastid = messageEntities.get(messageEntities.size() - 1).getId();
                loadData();
            }
        }
    }
}

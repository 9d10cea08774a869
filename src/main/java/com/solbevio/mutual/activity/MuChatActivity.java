/*
 * Shows the conversation with one matched account and lets the user send messages.
 * startMuChatActivity packs the match and its messages as Intent extras. tidyData sorts the
 * messages and interleaves date headers into one list for the adapter. Tapping the chat bar opens
 * an edit dialog, and each successful send is appended before the list is rebuilt.
 */
package com.solbevio.mutual.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.ButtonUtils;
import com.solbevio.code.code.util.PrefsUtil;
import com.solbevio.code.view.complexlistview.LRecyclerView;
import com.solbevio.code.view.dialog.CommentEditDialog;
import com.solbevio.mutual.R;
import com.solbevio.mutual.adapter.MuChatRecyclerViewAdapter;
import com.solbevio.mutual.model.MuAccount;
import com.solbevio.mutual.model.MuChat;
import com.solbevio.mutual.utils.EmptyRecyclerViewUtils;
import com.solbevio.mutual.utils.MuChatComparable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 聊天页面的内容使用RecyclerView实现
 */
public class MuChatActivity extends MubaseActivity1 {
    //跳转到该页面所需的Intent指定参数
    public static final String MATHCH = "match";
    /**
     * The match must be a Parcelable MuAccount, because onCreate reads its nickname directly; the
     * chats must be a Parcelable ArrayList of MuChat.
     */
    public static final String CHAT_TAG = "chats";
    //view
    private LRecyclerView recyclerView;
    private LinearLayout chatLayout;
    //数据
    private MuAccount matchRole;
    private ArrayList<MuChat> allChats;
    /**
     * Mixed adapter list in which each String date header is followed by that day's MuChat items.
     */
    private List<Object> data;
    private MuChatRecyclerViewAdapter adapter;
    private CommentEditDialog mEditDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.activity_mu_chat, 0);
        matchRole = getIntent().getParcelableExtra(MATHCH);
        setTitle("@" + matchRole.getNickname());
        allChats = getIntent().getParcelableArrayListExtra(CHAT_TAG);

        recyclerView = findViewById(R.id.recyclerView);
        chatLayout = findViewById(R.id.chatLayout);

        adapter = new MuChatRecyclerViewAdapter(this, matchRole);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setEmptyView(EmptyRecyclerViewUtils.getEmptyView(findViewById(R.id.emptyLayout),
                R.string.mu_chat_not_data_tip,
                R.mipmap.empty_message_icon));
        recyclerView.setAdapter(adapter);
        // Runs after setAdapter because tidyData hands the list to the adapter.
        tidyData();

        chatLayout.setOnClickListener(this);
    }

    public static void startMuChatActivity(Context context, MuAccount account, ArrayList<MuChat> mChats) {
        Intent intent = new Intent(context, MuChatActivity.class);
        intent.putExtra(MATHCH, account);
        intent.putParcelableArrayListExtra(CHAT_TAG, mChats);
        context.startActivity(intent);
    }

    /**
     * 整理数据
     */
    private void tidyData() {
        // A fresh list is built on every call, so rebuilding after a send does not duplicate
        // headers; a null chat list yields an empty list.
        data = new ArrayList<>();
        if (allChats != null) {
            //按照ts将列表中的数据进行排序
            Collections.sort(allChats, new MuChatComparable());
            //遍历数据，并决定是否插入日期数据
            for (int i = 0; i < allChats.size(); i++) {
                MuChat chat = allChats.get(i);
                // The first ten characters of ts act as the day key, so ts needs at least ten
                // characters. A header is inserted the first time a key appears in sorted order,
                // so three chats sharing that prefix give one header followed by all three.
                String date = chat.getTs().substring(0, 10);
                if (data.contains(date)) {
                    data.add(chat);
                } else {
                    data.add(date);
                    data.add(chat);
                }
            }
        }
        adapter.setData(data);
    }

    @Override
    protected void onOtherClick(View v) {
        super.onOtherClick(v);
        if (v == chatLayout) {
            mEditDialog = new CommentEditDialog(this);
            mEditDialog.setSubmitVieStr(getString(R.string.send));
            mEditDialog.addSubmitListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // addComment runs only when ButtonUtils.isFastDoubleClick returns false for
                    // this id.
                    if (!ButtonUtils.isFastDoubleClick(R.id.find_web_comment_sumb)) {
                        addComment();
                    }
                }
            });

            mEditDialog.showBottom(chatLayout);
            mEditDialog.requestFocus();
        }
    }

    private void addComment() {
        // 过滤换行
        String context = mEditDialog.getText().toString().replace("\n", "");
        // Newlines are stripped first; text that is blank after trimming is rejected with a toast
        // and nothing is sent.
        if (context.trim().isEmpty()) {
            showToast(R.string.send_comment_empty_tips);
            return;
        }
        sendChat(context);
        // The dialog closes as soon as the request starts, without waiting for the reply.
        if (mEditDialog != null)
            mEditDialog.dismiss();
    }

    /**
     * 发送消息
     */
    private void sendChat(String context) {
        HttpsHelper.getInstance(this).slimPutMsg(context, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object source) {
                // The reply is parsed as the saved MuChat and appended. Its id is stored under a
                // key ending in the signed-in account id, and tidyData re-sorts and regroups
                // everything.
                MuChat chat = JsonMapper.fromJson(source, MuChat.class);
                // The list is null when the chat was opened before the team page had loaded it.
                if (allChats == null)
                    allChats = new ArrayList<>();
                allChats.add(chat);
                //保存最新的一条消息id
                PrefsUtil.newInstance(MuChatActivity.this).setValue("cs_mu_chat" +
                        Account.getInstance(MuChatActivity.this).getAccountInfo().getId(), chat.getId());
                tidyData();
            }

            @Override
            public void onFailure(String error, int errorCode) {
                showToast(error);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissed here so the dialog does not stay attached once the activity is destroyed.
        if (mEditDialog != null) {
            mEditDialog.dismiss();
            mEditDialog = null;
        }
    }
}

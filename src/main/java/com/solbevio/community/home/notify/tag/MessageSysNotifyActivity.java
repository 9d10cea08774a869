/*
 * Shows a paged list of notification messages: the "slim" kind or the system "notify" kind, chosen
 * by a boolean Intent extra. onCreate wires the list view to a NoticeRecyclerViewAdapter, and
 * loadNotice fetches ten items after lastid and appends them to messageEntities, which is copied
 * into the adapter after each change. The adapter calls back through MuNotifImp. accepterNotify
 * opens a match dialog, starts the message's own screen, or offers a friend-request reply;
 * deleteNotify confirms and then removes rows; userHome opens a profile. currMessage holds the
 * message an open dialog acts on, so it is set before either dialog can call back.
 */
package com.solbevio.community.home.notify.tag;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.model.recipe.AccountRole;
import com.solbevio.code.view.CustomToast;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.code.view.complexlistview.LRecyclerView;
import com.solbevio.code.view.dialog.common.TwoOptionMsgDialog;
import com.solbevio.community.R;
import com.solbevio.community.Utils.EmptyRecyclerViewUtils;
import com.solbevio.community.model.MessageEntity;
import com.solbevio.community.recipe.activity.NewSqHomePageActivity;
import com.solbevio.community.view.MuMatchDialog;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;
import java.util.List;

public class MessageSysNotifyActivity extends CommonWhiteActivity implements LRecyclerView.OnLReclerLoad, NoticeRecyclerViewAdapter.MuNotifImp {


    /**
     * Intent extra key. True selects slim messages and false selects system notices;
     * startMessageSysNotifyActivity writes it, and onCreate reads it with a default of false.
     */
    public static final String TAG_TYPE = "TAG_TYPE";

    private Context context;

    private LRecyclerView recyclerView;

    /**
     * Picks the list name sent to getMessageList ("slim" or "notify") and the screen title, and is
     * passed on to the adapter.
     */
    private boolean isSlim;

    /**
     * Holds every page loaded so far, in order. The adapter keeps its own copy, so edits here show
     * only after setMessageEntities is called.
     */
    private List<MessageEntity> messageEntities;
    /**
     * Id of the last item of the previously loaded page. It is 0 for the first request and only
     * onLoadMore advances it.
     */
    private long lastid;

    private NoticeRecyclerViewAdapter adapter;

    /**
     * Message of the latest accepterNotify call; the match dialog click and the friend-request OK
     * button read it later.
     */
    private MessageEntity currMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        isSlim = getIntent().getBooleanExtra(TAG_TYPE, false);
        setContentSubViewWithBackground(R.layout.page_list_view, getString(isSlim? R.string.message_slim:R.string.message_system), ContextCompat.getColor(this, R.color.background_color));
        messageEntities = new ArrayList<>();
        recyclerView = findViewById(R.id.page_list_view);
        adapter = new NoticeRecyclerViewAdapter(this, isSlim,this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setEmptyView(EmptyRecyclerViewUtils.getEmptyView(findViewById(R.id.emptyLayout), R.string.mu_null_data_tip, R.mipmap.empty_xcomment_icon));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnLReclerLoad(this);
        // Spinner shown before the first request; both callbacks of loadNotice dismiss it.
        showSwipe();
        loadNotice();

    }

    private void loadNotice() {
        // Asks for up to 10 messages after lastid. For example, after a page ending with id 57,
        // onLoadMore sets lastid to 57 and this call fetches the next 10.
        HttpsHelper.getInstance(this).getMessageList(isSlim ? "slim" : "notify", lastid, 10, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object response) {
                dissmisSwipe();
                if (response != null) {
                    List<MessageEntity> list = JsonMapper.fromJson(response, new TypeReference<List<MessageEntity>>() {
                    });
                    // Appends instead of replacing, so pages accumulate. A null response leaves
                    // the list as it was.
                    messageEntities.addAll(list);
                    adapter.setMessageEntities(messageEntities);
                }
            }


            @Override
            public void onFailure(String msg, int code) {
                dissmisSwipe();
            }
        });
    }

    @Override
    public void onLoadMore() {
        // Nothing is requested while the list is empty, or when the last item's id already equals
        // lastid, meaning no new page arrived since the previous load.
        if (messageEntities.size() > 0 && lastid != messageEntities.get(messageEntities.size() - 1).getId()) {
            lastid = messageEntities.get(messageEntities.size() - 1).getId();
            loadNotice();
        }

    }

    @Override
    public void accepterNotify(MessageEntity muNotify) {
        currMessage = muNotify;
        // For slim messages, clicking the match dialog marks the message slim_my_agree so the
        // adapter draws it as accepted.
        if (isSlim) {
            MuMatchDialog dialog = new MuMatchDialog(this,muNotify);
            dialog.showDialog();
            dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Finds currMessage with indexOf, so that entry must still be in the list when
                    // the click arrives.
                    int postion = messageEntities.indexOf(currMessage);
                    messageEntities.get(postion).setTarget_type("slim_my_agree");
                    adapter.setMessageEntities(messageEntities);
                }
            });
        }else {
            // Delivery, redeem-code and distribution_ messages open their own screen through the
            // entity. Other types react only when the target is a friend request.
            if (muNotify.getTarget_type().equals("delivery") || muNotify.getTarget_type().equals("redeemcode") ||muNotify.getTarget_type().contains("distribution_")) {
                muNotify.startActivity(context);
            }else {
                if (muNotify.getTarget().getTypeStr().equals("FriendRequest")) {
                    showResponeDialog();
                }
            }

        }
    }



    private void showResponeDialog() {
        TwoOptionMsgDialog msgDialog = new TwoOptionMsgDialog.Builder(this)
                .setTitle(R.string.lovef_details_tip)
                .setOkText(R.string.lovef_accept)
                .setCallback(new TwoOptionMsgDialog.Callback() {
                    @Override
                    public void onOk() {
                        // Reads currMessage when OK is pressed, which is the message that opened
                        // this dialog.
                        responeLoveF(currMessage.getTarget().getAuthor());
                    }

                    @Override
                    public void onCancel() {

                    }
                })
                .create();
        msgDialog.show();
    }


    private void responeLoveF(AccountRole role) {
        // Copied into a final local so the response updates the message that was answered, even if
        // currMessage changes while the request runs.
        final MessageEntity message = currMessage;
        HttpsHelper.getInstance(this).loveFRespond(role.getId(), new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object response) {
                int postion = messageEntities.indexOf(message);
                // Setting the target's data type to FriendRequestAccepted makes the adapter show
                // the disabled "accepted" label instead of the reply button.
                messageEntities.get(postion).getTarget().getData().put("type", "FriendRequestAccepted");
                adapter.setMessageEntities(messageEntities);
                // Marks the notice off on the server but keeps the row (isRemove false).
                internetDeleteNotify(false,message);
            }

            @Override
            public void onFailure(String msg, int code) {
                showToast(msg);
            }
        });
    }


    @Override
    public void deleteNotify(MessageEntity muNotify) {
        TwoOptionMsgDialog msgDialog = new TwoOptionMsgDialog.Builder(this)
                .setTitle(R.string.mu_notice_delete_tip)
                .setCallback(new TwoOptionMsgDialog.Callback() {
                    @Override
                    public void onOk() {
                        // MutualAccepted notices are removed only from the local list. Other types
                        // go to the server first and are removed when that succeeds.
                        if ("MutualAccepted".equals(muNotify.getType())) {
                            removeAdapterNotice(muNotify);
                        } else {
                            internetDeleteNotify(true, muNotify);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                })
                .create();
        msgDialog.show();
    }


    @Override
    public void userHome(AccountRole accountRole) {
        // Slim rows do not open profiles.
        if (isSlim) {
            return;
        } else {
            NewSqHomePageActivity.startHomePageActivity(this, accountRole.getId());
        }
    }

    public static void startMessageSysNotifyActivity(Context context, boolean isSlim) {
        Intent intent = new Intent(context, MessageSysNotifyActivity.class);
        intent.putExtra(TAG_TYPE, isSlim);
        context.startActivity(intent);
    }


    private void internetDeleteNotify(final boolean isRemove, final MessageEntity muNotify) {
        // The server id is the target's "id" value turned into a string by concatenation, so 42
        // becomes "42".
        String id = "" + muNotify.getTarget().getIntId("id");
        HttpsHelper.getInstance(this).getNoticyOFF(id, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object response) {
                // With isRemove false the row stays visible. A failed request changes nothing and
                // shows a message only when a delete was asked for.
                if (isRemove) {
                    MessageSysNotifyActivity.this.removeAdapterNotice(muNotify);
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                if (isRemove) {
                    showToast(msg);
                }
            }
        });
    }

    /**
     * 移除本地的通知信息
     */
    public void removeAdapterNotice(MessageEntity muNotify) {
        // indexOf matches by equals, so the first equal entry is removed, and the adapter then
        // receives the shortened list.
        int postion = messageEntities.indexOf(muNotify);
        messageEntities.remove(postion);
        adapter.setMessageEntities(messageEntities);
    }


    @Override
    public void showToast(int msg) {
        CustomToast.showToast(this, msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void showToast(String msg) {
        CustomToast.showToast(this, msg, Toast.LENGTH_SHORT);
    }
}

/*
 * Shows a list of message categories with counts supplied by the launching screen, and opens the
 * matching screen when a row is tapped. onCreate hands the counts to MessageRecyclerviewAdapter
 * and registers this activity as its click listener, so every tap arrives in onClickItem.
 */
package com.solbevio.community.home.notify;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.code.MyApplication;
import com.solbevio.code.WholeClasss;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.community.R;
import com.solbevio.community.home.notify.tag.MessageCommentLikeActivity;
import com.solbevio.community.home.notify.tag.MessageFansActivity;
import com.solbevio.community.home.notify.tag.MessageSysNotifyActivity;
import com.solbevio.community.model.MessageCountEntity;
import com.solbevio.community.newCommunity.adater.MessageRecyclerviewAdapter;

import java.util.ArrayList;

public class MessageActivity extends CommonWhiteActivity implements MessageRecyclerviewAdapter.ItemClick {
    /**
     * Intent extra key for the parcelable list of MessageCountEntity; if the extra is absent,
     * getParcelableArrayListExtra returns null and that null is passed to the adapter.
     */
    public static final String NO_SEE_MESSAGE = "NO_SEE_MESSAGE";

    RecyclerView recyclerView;

    private MessageRecyclerviewAdapter adapter;
    private ArrayList<MessageCountEntity> messageCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.activity_message, getString(R.string.home_notifycation_title));

        // The content container and the title bar both get the theme window colour.
        findViewById(R.id.two_ratioLayout).setBackgroundColor(getColor(com.solbevio.code.R.color.global_theme_window_bg));
        findViewById(R.id.titleLayout).setBackgroundColor(getColor(com.solbevio.code.R.color.global_theme_window_bg));
        messageCount = getIntent().getParcelableArrayListExtra(NO_SEE_MESSAGE);

        //RecyclerView
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        adapter = new MessageRecyclerviewAdapter(this, messageCount);
        recyclerView.setAdapter(adapter);
        adapter.setItemClick(this);
    }


    @Override
    public void onClickItem(int type) {
        // type is a string resource id used as the row key. Comments and likes share one screen
        // told apart by the boolean, and the slim and system notices share another in the same
        // way.
        if (type == R.string.message_comment) {
            MessageCommentLikeActivity.startMessageCommentLikeActivity(this, true);
        } else if (type == R.string.message_like) {
            MessageCommentLikeActivity.startMessageCommentLikeActivity(this, false);
        } else if (type == R.string.message_fans) {
            MessageFansActivity.startMessageFansActivity(this);
        } else if (type == R.string.message_slim) {
            MessageSysNotifyActivity.startMessageSysNotifyActivity(this, true);
        } else if (type == R.string.message_feedback) {
            MobClicKUtils.calEvent(this, "DISCOVER_MESSAGE_HELP");
            // Sends a "help" message-list request with a null callback before opening the screen,
            // so its reply is not handled here.
            HttpsHelper.getInstance(MyApplication.getContexts()).getMessageList("help", 0L, 1, null);
            // The target class is looked up through WholeClasss by the name "MyQuestionActivity"
            // and started with action_type set to true.
            Intent intent = new Intent(this, WholeClasss.get("MyQuestionActivity"));
            intent.putExtra("action_type", true);
            startActivity(intent);
        } else if (type == R.string.message_system) {
            MessageSysNotifyActivity.startMessageSysNotifyActivity(this, false);
        }
    }
}

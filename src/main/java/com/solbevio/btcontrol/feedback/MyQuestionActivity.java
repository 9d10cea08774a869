/*
 * Lists the signed-in account's feedback questions and opens one in MyQuestionDetaliActivity when
 * tapped. On creation the list is first filled from FeedbackDB for the current account id, then
 * replaced by the server copy fetched through AccountLogic.getFeedback, and fetched again whenever
 * the FEEDBACK_REPLAY_UPDATE bus event fires. After setData, the entities field and the adapter's
 * copy hold the same FeedbackEntity objects, so clearing an unread flag through one shows in the
 * other after a redraw.
 */
package com.solbevio.btcontrol.feedback;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.helper.ViewHelper;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.FeedbackDB;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.logic.AccountLogic;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.model.FeedbackEntity;
import com.solbevio.code.view.activity.CommonWhiteActivity;

import java.util.ArrayList;

public class MyQuestionActivity extends CommonWhiteActivity {

    public static final String MY_QUESTION_CONTENT = "MY_QUESTION_CONTENT";

    public static final String MY_QUESTION_TS = "MY_QUESTION_TS";

    public static final String MY_QUESTION_DATA = "MY_QUESTION_DATA";
    public static final String MY_QUESTION_PICS = "MY_QUESTION_PICS";

    public static final String MY_QUESTION_ID = "MY_QUESTION_ID";
    ArrayList<FeedbackEntity> entities;
    private ListView questionListView;
    private MyQuestionAdapter questionAdapter;
    private LinearLayout viewLL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The boolean extra action_type, false when absent, chooses whether the header also gets
        // the feedbackQestion string.
        if (getIntent().getBooleanExtra("action_type", false)) {
            setContentSubView(R.layout.activity_my_question, getString(R.string.feedbackMine), R.string.feedbackQestion);
        } else {
            setContentSubView(R.layout.activity_my_question, getString(R.string.feedbackMine));
        }
        questionListView = findViewById(R.id.my_question_list);
        viewLL = findViewById(R.id.my_question_ll);
        questionAdapter = new MyQuestionAdapter(this);
        questionListView.setAdapter(questionAdapter);
        questionListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // An empty result leaves the adapter's earlier rows on screen while entities is
                // empty, so this guard stops a tap on such a row from reading past the list.
                if (entities == null || entities.size() <= 0) return;
                FeedbackEntity entity = entities.get(position);
                // Clearing the flag before launching hides this row's new tag when the user comes
                // back, and the cleared value is saved.
                clearReply(entity);
                Intent intent = new Intent(MyQuestionActivity.this, MyQuestionDetaliActivity.class);
                intent.putExtra(MY_QUESTION_CONTENT, entity.getContent());
                intent.putExtra(MY_QUESTION_TS, entity.getTs());
                intent.putExtra(MY_QUESTION_PICS, entity.getPics());
                intent.putExtra(MY_QUESTION_ID, entity.getId());
                intent.putParcelableArrayListExtra(MY_QUESTION_DATA, (ArrayList<? extends Parcelable>) entity.getReplies());
                startActivity(intent);
            }
        });
        // Cached rows show at once; checkFeedback replaces them when its request succeeds.
        entities = FeedbackDB.getInstance(this).findAll(Account.getInstance(this).getAccountInfo().getId());
        setAdapter(entities);
        checkFeedback();
        MobClicKUtils.calEvent(this, "HELP_PV");

        LiveDataBus.get().with("FEEDBACK_REPLAY_UPDATE")
                .observe(this, integer -> {
                    checkFeedback();
                });
    }

    private void checkFeedback() {
        new AccountLogic(this).getFeedback(null, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object data) {
                // The result must be a non-null ArrayList of FeedbackEntity; on failure the list
                // stays as last loaded.
                entities = (ArrayList<FeedbackEntity>) data;
                setAdapter(entities);
            }

            @Override
            public void onFailure(String errorMsg, int errorCode) {

            }
        });
    }

    @Override
    protected void onRightTextClick() {
        super.onRightTextClick();
        MobClicKUtils.calEvent(this, "HELP_FEEDBACK");
        startActivity(new Intent(this, FeedBackActivity.class));
    }

    public void clearReply(FeedbackEntity entity) {
        // Only the first entry with a matching id is cleared; the whole list is then written back
        // to the database so the flag stays cleared on the next load from cache.
        for (int i = 0; i < entities.size(); i++) {
            if (entity.getId() == entities.get(i).getId()) {
                entities.get(i).setReply(0);
                break;
            }
        }
        FeedbackDB.getInstance(this).create(entities);
        questionAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * An empty list adds an empty-state view, in place of one that an earlier list added, and leaves
     * the adapter's earlier rows in place.
     */
    private void setAdapter(ArrayList<FeedbackEntity> entities) {
        // Index 1 of viewLL is where the empty-state view goes, so removing it first keeps at most
        // one; entities must not be null.
        if (viewLL.getChildCount() > 1) {
            viewLL.removeViewAt(1);
        }
        if (entities.isEmpty()) {
            viewLL.addView(ViewHelper.getEmptyView(
                    MyQuestionActivity.this,
                    getString(R.string.feedbacjEmptyTip)
            ));
        } else {
            questionAdapter.setData(entities);
        }
    }

}

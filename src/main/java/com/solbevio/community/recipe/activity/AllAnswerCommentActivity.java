/*
 * Shows one Q&A answer with its replies and turns the adapter's user actions into navigation,
 * dialogs or a like request. onCreate registers with EventBus, reads the question and answer from
 * the Intent, builds the list, then fetches the replies and rebinds the adapter. Later updates
 * arrive as AnswerEntity events on the main thread. A matching answer with handler type 2 closes
 * the screen, and any other handler type replaces the held answer. The EventBus registration lasts
 * until onDestroy.
 */
package com.solbevio.community.recipe.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.model.recipe.AccountRole;
import com.solbevio.code.model.recipe.AnswerCommentEntity;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.community.R;
import com.solbevio.community.Utils.QaHttpsUtils;
import com.solbevio.community.model.AnswerEntity;
import com.solbevio.community.model.QaEntity;
import com.solbevio.community.recipe.adapter.AllQaAnswerCommentAdapter;
import com.solbevio.community.view.ReportOrDeleteDialog;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Des: 所有回复
 */
public class AllAnswerCommentActivity extends CommonWhiteActivity implements AllQaAnswerCommentAdapter.ItemCallBack {

    private RecyclerView recyclerView;
    private AllQaAnswerCommentAdapter adapter;
    /**
     * The answer being shown; its replie_list is overwritten by loadAnswerAllComment, and the
     * whole object is replaced by resetData.
     */
    private AnswerEntity answerEntity;
    private QaEntity qaEntity;
    EditText commentEdit;
    LinearLayout commentSendLayout;

    /**
     * These keys hold the same string values as QaCommentActivity's QA_ENTITY and QA_ANSWER.
     */
    public static final String QA_ENTITY = "QA_ENTITY";
    public static final String QA_ANSWER = "QA_ANSWER";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration must come before any AnswerEntity post is expected to reach resetData, and
        // is removed in onDestroy.
        EventBus.getDefault().register(this);
        setContentSubView(R.layout.activity_all_recipe_comment, getString(R.string.recipe_deatalis_all_comment));
        qaEntity = getIntent().getParcelableExtra(QA_ENTITY);
        // The answer extra is required, because loadAnswerAllComment calls getId on it straight
        // away.
        answerEntity = getIntent().getParcelableExtra(QA_ANSWER);
        // initView must run before the request starts, since the success callback calls
        // adapter.setAnswer.
        initView();

        loadAnswerAllComment();

    }

    /**
     * 加载所有回答评论
     */
    private void loadAnswerAllComment() {
        // All replies for this answer's id are requested in one call with the fixed arguments 0L
        // and 1000; this screen has no paging.
        HttpsHelper.getInstance(this).getQaAnserComment(answerEntity.getId(), 0L, 1000, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object data) {
                if (data != null) {
                    // The JSON result replaces the answer's whole reply list before the adapter is
                    // rebound; null data leaves the list as it was, and onFailure ignores errors.
                    List<AnswerCommentEntity> tempCommentEntities = JsonMapper.fromJson(data, new TypeReference<List<AnswerCommentEntity>>() {
                    });
                    answerEntity.setReplie_list(tempCommentEntities);
                    adapter.setAnswer(answerEntity);
                }


            }

            @Override
            public void onFailure(String msg, int code) {


            }
        });
    }


    private void initView() {

        recyclerView = findViewById(R.id.recyclerView);
        commentEdit = findViewById(R.id.commentEdit);
        commentSendLayout = findViewById(R.id.comment);

        // The box here does not take focus, so no keyboard opens; text is typed on
        // QaCommentActivity, and the send area uses this activity as its click listener.
        commentEdit.setFocusable(false);
        adapter = new AllQaAnswerCommentAdapter(this, answerEntity, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        commentSendLayout.setOnClickListener(this);
    }


    public static void startAllPunchCommentActivity(Context context, QaEntity qaEntity, AnswerEntity answerEntity) {
        Intent intent = new Intent(context, AllAnswerCommentActivity.class);
        intent.putExtra(QA_ENTITY, qaEntity);
        intent.putExtra(QA_ANSWER, answerEntity);
        context.startActivity(intent);
    }

    @Override
    public void goHomePage(AccountRole role) {
        // Opens the tapped role's home page, passing the role id under the ACCOUNT_ID key.
        Intent intent = new Intent(this, NewSqHomePageActivity.class);
        intent.putExtra("ACCOUNT_ID", role.getId());
        startActivity(intent);
    }

    @Override
    public void comment(AnswerCommentEntity commentChild) {

        // Passing the tapped reply makes QaCommentActivity address that reply's author and use its
        // id as the parent id.
        QaCommentActivity.startQaCommentActivity(this, qaEntity, answerEntity, commentChild);
    }

    @Override
    public void moreIcon() {
        // The answer's owner gets the delete variant and anyone else the report variant; the null
        // comment argument makes the dialog act on the answer itself.
        ReportOrDeleteDialog reportOrDeleteDialog = new ReportOrDeleteDialog(this,

                answerEntity.isMe(this) ? ReportOrDeleteDialog.TYPE_DELETE_QA_ANSER : ReportOrDeleteDialog.TYPE_REPORT_QA_ANSER, qaEntity, answerEntity, null);
        reportOrDeleteDialog.show();
    }

    @Override
    public void likeAnswer() {
        QaHttpsUtils.newInstance(this).likeAnser(this, answerEntity);
    }

    @Override
    public void deleteComment(AnswerCommentEntity commentChild) {
        // Same owner check as moreIcon, applied to a single reply, which is passed so the dialog
        // acts on it rather than on the answer.
        ReportOrDeleteDialog reportOrDeleteDialog = new ReportOrDeleteDialog(this,
                commentChild.isMe(this) ? ReportOrDeleteDialog.TYPE_DELETE_QA_COMMENT : ReportOrDeleteDialog.TYPE_REPORT_QA_COMMENT, qaEntity, answerEntity, commentChild);
        reportOrDeleteDialog.show();
    }

    /**
     * Runs on the main thread because it touches the adapter; a match is decided by
     * AnswerEntity.equals. For example, QaCommentActivity posts handler type 3 after a reply, so
     * that event takes the else branch and rebinds the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetData(AnswerEntity answerEntity) {

        if (this.answerEntity.equals(answerEntity)) {
            if (answerEntity.getHandlerType() == 2) {
                onFinish(null);
            } else {
                this.answerEntity = answerEntity;
                adapter.setAnswer(answerEntity);
            }

        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in onCreate, so this screen stops receiving events once
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onOtherClick(View v) {
        super.onOtherClick(v);

        // A null reply argument makes the new reply target the answer's author, with parent id 0L.
        QaCommentActivity.startQaCommentActivity(this, qaEntity, answerEntity, null);

    }
}

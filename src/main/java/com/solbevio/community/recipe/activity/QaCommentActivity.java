/*
 * Full-screen input for posting either a new answer to a question or a reply under an answer. The
 * mode follows the Intent extras: with no answer it posts an answer; with an answer it posts a
 * reply, and an optional reply extra sets the addressee and parent id. On send it builds the local
 * entity first and then sends the request. On success it copies the server id and timestamp in,
 * posts the updated entities on EventBus and closes. On failure it shows a toast and closes. The
 * screen opens and closes without animation.
 */
package com.solbevio.community.recipe.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.recipe.AccountRole;
import com.solbevio.code.model.recipe.AnswerCommentEntity;
import com.solbevio.code.model.recipe.QaAnswerSuccess;
import com.solbevio.code.view.activity.SimpleActivity;
import com.solbevio.community.R;
import com.solbevio.community.model.AnswerEntity;
import com.solbevio.community.model.QaContentEntity;
import com.solbevio.community.model.QaEntity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Des: QA 发布回复/回复评论/回复 跳转类
 */
public class QaCommentActivity extends SimpleActivity implements View.OnClickListener {


    /**
     * Disabled on the first non-blank send and never re-enabled in this class; both callbacks
     * close the screen.
     */
    private TextView sendBto;
    private EditText commentEdit;
    private TextView commentText;
    private LinearLayout topLayout;

    public static final String QA_ENTITY = "QA_ENTITY";
    public static final String QA_ANSWER = "QA_ANSWER";
    public static final String QA_ANSWER_COMMENT = "QA_ANSWER_COMMENT";

    private QaEntity qaEntity;
    private AnswerEntity answerEntity;
    /**
     * Optional reply target; when set, its author becomes the addressee and its id the parent id
     * for commentAnswer.
     */
    private AnswerCommentEntity commentEntity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recipe_comment);
        // Records the analytics event QUESTION_COMMENT each time the screen opens.
        MobClicKUtils.calEvent(this, "QUESTION_COMMENT");

        qaEntity = getIntent().getParcelableExtra(QA_ENTITY);
        answerEntity = getIntent().getParcelableExtra(QA_ANSWER);
        commentEntity = getIntent().getParcelableExtra(QA_ANSWER_COMMENT);

        commentEdit = findViewById(R.id.commentEdit);
        commentText = findViewById(R.id.commentText);

        commentEdit.setVisibility(View.VISIBLE);
        commentText.setVisibility(View.GONE);

        sendBto = findViewById(R.id.sendBto);
        sendBto.setOnClickListener(this);

        topLayout = findViewById(R.id.topLayout);
        topLayout.setOnClickListener(this);
        if (answerEntity != null || commentEntity != null) {
            // A targeted reply's author takes precedence over the answer's author, so replying to
            // a reply shows "@ " followed by that reply author's nickname.
            commentEdit.setHint("@ " + (commentEntity != null ? commentEntity.getAuthor().getNickname() : answerEntity.getAuthor().getNickname()));
        }
    }


    /**
     * 跳转方法
     */
    public static void startQaCommentActivity(Context context, QaEntity qaEntity, AnswerEntity answerEntity, AnswerCommentEntity commentEntity) {
        Intent intent = new Intent(context, QaCommentActivity.class);
        intent.putExtra(QA_ENTITY, qaEntity);
        intent.putExtra(QA_ANSWER, answerEntity);
        intent.putExtra(QA_ANSWER_COMMENT, commentEntity);
        // The context must be an Activity, because the next line casts it to turn off the
        // transition; a non-Activity context would throw ClassCastException after the start. Null
        // extras are stored and read back as null, and that null is what selects the mode.
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(0, 0);
    }

    @Override
    public void onBackPressed() {
        // Finishes with zero animations to match the animation-free open.
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The back key release also closes the screen without animation, and the event is still
        // passed to super.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(0, 0);
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onClick(View view) {

        // Any other clicked view, such as topLayout, just closes the screen.
        if (view == sendBto) {
            String content = commentEdit.getText().toString();

            // Blank input is rejected after trimming, but the untrimmed text is what gets sent.
            if (content.trim().isEmpty()) {
                showToast(R.string.matter_comment_empty);
            } else {
                // Disabled before the request so repeated taps cannot send twice.
                sendBto.setEnabled(false);
                // With no answer in the Intent, the text becomes a new answer to the question;
                // otherwise it becomes a reply.
                if (answerEntity == null) {
                    //回复问题
                    List<QaContentEntity> contentEntities = new ArrayList<>();
                    QaContentEntity qaContentEntity = new QaContentEntity();
                    qaContentEntity.setType(0); //文字
                    // The answer content is a JSON list with one text item, and that JSON string
                    // is what answerQa uploads.
                    qaContentEntity.setContext(content);
                    contentEntities.add(qaContentEntity);

                    // From here on the field is non-null, and answerQa reads its content and sets
                    // its id.
                    answerEntity = new AnswerEntity();
                    answerEntity.setContent(JsonMapper.toJson(contentEntities));
                    answerEntity.setAuthor(getMyRole());
                    answerEntity.setReplie_list(new ArrayList<AnswerCommentEntity>());

                    answerQa();


                } else {

                    AnswerCommentEntity answerEntityChild = new AnswerCommentEntity();
                    answerEntityChild.setAuthor(getMyRole());
                    answerEntityChild.setOther(commentEntity != null ? commentEntity.getAuthor() : answerEntity.getAuthor());
                    answerEntityChild.setContent(content);
                    // The local reply goes in at index 0 before the request, and commentAnswer's
                    // success writes the server id and timestamp into index 0. The answer passed
                    // in must therefore carry a non-null reply list.
                    answerEntity.getReplie_list().add(0, answerEntityChild);
                    commentAnswer(content);

                }
            }
        } else {
            onBackPressed();
        }
    }

    /**
     * Builds a new role from the main account's id, nickname and icon path each time it is called.
     */
    public AccountRole getMyRole() {
        RoleInfo roleInfo = Account.getInstance(this).getMainRoleInfo();
        AccountRole myRole = new AccountRole();
        myRole.setId(roleInfo.getAccount_id());
        myRole.setNickname(roleInfo.getNickname());
        myRole.setIcon(roleInfo.getIcon_image_path());
        return myRole;
    }

    /**
     * 回复
     */
    public void answerQa() {
        // Posts the JSON content under the question id.
        HttpsHelper.getInstance(this).postQaAnser(qaEntity.getId(), answerEntity.getContent(), new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object data) {

                QaAnswerSuccess commentSuccess = JsonMapper.fromJson(data, QaAnswerSuccess.class);
                answerEntity.setId(commentSuccess.getId());
                answerEntity.setTs(commentSuccess.getTs());
                // Handler type 5 marks the answer as new and 1 marks the question as updated, and
                // the answer count rises by one (for example 4 becomes 5). Both objects are posted
                // so listeners of either type can refresh.
                answerEntity.setHandlerType(5);
                qaEntity.setHandlerType(1);
                qaEntity.setAnswers(qaEntity.getAnswers() + 1);
                EventBus.getDefault().post(qaEntity);
                EventBus.getDefault().post(answerEntity);
                onBackPressed();

            }

            @Override
            public void onFailure(String msg, int code) {
                // Nothing is posted on failure, so listeners see no change.
                showToast(msg);
                onBackPressed();

            }
        });
    }

    /**
     * 回复评论
     */
    public void commentAnswer(String msg) {
        // The parent id is 0L when replying directly to the answer, otherwise the targeted reply's
        // id.
        HttpsHelper.getInstance(this).postQaAnserComment(answerEntity.getId(), commentEntity != null ? commentEntity.getId() : 0L, msg, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object data) {
                // Handler type 3 marks a new reply; AllAnswerCommentActivity.resetData treats any
                // type other than 2 as a refresh of the shown answer.
                answerEntity.setReplies(answerEntity.getReplies() + 1);
                answerEntity.setHandlerType(3);
                QaAnswerSuccess commentSuccess = JsonMapper.fromJson(data, QaAnswerSuccess.class);
                // Index 0 is the reply inserted in onClick, so it receives the server id and
                // timestamp.
                answerEntity.getReplie_list().get(0).setId(commentSuccess.getId());
                answerEntity.getReplie_list().get(0).setTs(commentSuccess.getTs());

                EventBus.getDefault().post(answerEntity);
                onBackPressed();

            }

            @Override
            public void onFailure(String msg, int code) {
                showToast(msg);
                onBackPressed();
            }
        });
    }

}

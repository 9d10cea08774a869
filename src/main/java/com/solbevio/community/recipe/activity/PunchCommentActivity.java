/*
 * A single editor screen handles five modes, chosen by the "type" extra: commenting on a punch or
 * replying to one of its comments, commenting on or replying within a recipe, answering a question
 * or replying to an answer, commenting on a camp punch, and editing the user's signature. Static
 * starters pack the Intent extras, and onCreate reads them into fields and sets an "@ name" hint.
 * onClick checks the text, disables the send button and calls the mode's instance method. That
 * method builds local model objects, sends the HTTP request, and on success fills in the server id
 * and timestamp. It then broadcasts the objects over EventBus and closes through onBackPressed,
 * which saves or clears a shared draft in Account.
 */
package com.solbevio.community.recipe.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.AccountEntity;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.recipe.AccountRole;
import com.solbevio.code.model.recipe.AnswerCommentEntity;
import com.solbevio.code.model.recipe.QaAnswerSuccess;
import com.solbevio.code.model.recipe.RecipeComment;
import com.solbevio.code.model.recipe.RecipeCommentChild;
import com.solbevio.code.model.recipe.RecipeCommentSuccess;
import com.solbevio.code.view.CustomToast;
import com.solbevio.code.view.activity.SimpleActivity;
import com.solbevio.community.R;
import com.solbevio.community.Utils.GuideBindPhone;
import com.solbevio.community.model.AnswerEntity;
import com.solbevio.community.model.CampComment;
import com.solbevio.community.model.CampCommentSuccess;
import com.solbevio.community.model.CampPunch;
import com.solbevio.community.model.CampRole;
import com.solbevio.community.model.PunchEntity;
import com.solbevio.community.model.QaContentEntity;
import com.solbevio.community.model.QaEntity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PunchCommentActivity extends SimpleActivity implements View.OnClickListener {
    private EditText commentEdit;
    private TextView commentText;
    /**
     * Punch being commented on; its id is the request target in commentPunch and commentComment,
     * and its reply counter is bumped on success.
     */
    private PunchEntity punchEntity;
    private long campId;
    private CampPunch campPunch;
    /**
     * Reply target when replying to a reply; when set, it wins over recipeComment for both the
     * hint and the request's target id.
     */
    private RecipeCommentChild commentChild;
    /**
     * In punch and recipe modes, a null value means a new top-level comment is created here;
     * otherwise the new reply is inserted at index 0 of its children.
     */
    private RecipeComment recipeComment;
    private long recipeId;
    private long commentId;
    /**
     * Recipe-mode reply target, shown in the hint and stored as the new reply's "other".
     */
    private AccountRole other;
    /**
     * Mode read from the "type" extra, one of the TYPE_ constants; it defaults to TYPE_PUNCH when
     * the extra is absent.
     */
    private int currType;
    private TextView sendBto;
    private QaEntity qaEntity;
    private AnswerEntity answerEntity;
    /**
     * Stays true while the typed text should be kept as a draft; only the success callbacks set it
     * to false, which makes onBackPressed store an empty draft instead.
     */
    private boolean tempCommentTag = true;
    private AnswerCommentEntity commentEntity;
    private CampComment campComment;

    private Account account;
    /**
     * Passed to the recipe request and used in upLoadComment to choose how the response is parsed:
     * 0 means a raw id, 1 means a RecipeCommentSuccess JSON. It is -1 when the extra is missing.
     */
    private int activityType;
    private LinearLayout topLayout;

    /**
     * Signature shown when the screen opened; toChangeUserMsg compares the sent text with it to
     * skip a request when nothing changed.
     */
    private String signature;

    /**
     * Values for the "type" extra, which select the branch in onCreate, onClick and onBackPressed.
     */
    public static final int TYPE_PUNCH = 1;
    public static final int TYPE_RECIPE = 2;
    public static final int TYPE_QA = 3;
    public static final int TYPE_CAMP = 4;
    public static final int TYPE_USER_MSG = 5;

    /**
     * Intent extra keys shared by the static starters and onCreate; the mode key itself is the
     * literal "type".
     */
    public static final String CAMP_PUNCH = "CAMP_PUNCH";
    public static final String CAMP_ID = "CAMP_ID";
    public static final String CAMP_COMMENT = "CAMP_COMMENT";
    public static final String RECIPE_COMMENT = "RECIPE_COMMENT";
    public static final String COMMENT_ID = "COMMENT_ID";
    public static final String RECIPE_ID = "RECIPE_ID";
    public static final String PUNCH = "PUNCH";
    public static final String COMMENT = "COMMENT";
    public static final String COMMENT_CHILD = "COMMENT_CHILD";
    public static final String OTHER = "OTHER";
    public static final String QA_ENTITY = "QA_ENTITY";
    public static final String QA_ANSWER = "QA_ANSWER";
    public static final String QA_ANSWER_COMMENT = "QA_ANSWER_COMMENT";


    public static final String ACTIVITY_TYPE = "ACTIVITY_TYPE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recipe_comment);
        // The "type" key is a plain string literal, and every starter writes the same one.
        currType = getIntent().getIntExtra("type", TYPE_PUNCH);
        activityType = getIntent().getIntExtra(ACTIVITY_TYPE, -1);
        commentEdit = findViewById(R.id.commentEdit);
        commentText = findViewById(R.id.commentText);

        // Only the editable field is used; the read-only text view is hidden in every mode.
        commentEdit.setVisibility(View.VISIBLE);
        commentText.setVisibility(View.GONE);
        sendBto = findViewById(R.id.sendBto);
        sendBto.setOnClickListener(this);
        topLayout = findViewById(R.id.topLayout);
        topLayout.setOnClickListener(this);
        account=Account.getInstance(this);
        // Signature mode returns early, so the draft restore at the end never overwrites the
        // signature with comment text.
        if (currType==TYPE_USER_MSG){
            //修改签名
            signature=account.getAccountInfo().getSignature();
            // An empty signature is replaced by the default string. If the user sends that default
            // unchanged, it equals signature and toChangeUserMsg just closes.
            if (TextUtils.isEmpty(signature)){
                signature=getString(R.string.default_signature);
            }
            commentEdit.setText(signature);
            commentEdit.setHint(getString(R.string.default_signature));
            sendBto.setText(getString(R.string.weight_editer_time_sure));

            return;
        }
        if (currType == TYPE_PUNCH) {
            punchEntity = getIntent().getParcelableExtra(PUNCH);
            recipeComment = getIntent().getParcelableExtra(COMMENT);
            commentChild = getIntent().getParcelableExtra(COMMENT_CHILD);
            // The hint names the reply's author when one was passed; otherwise it names the
            // top-level comment's author. With neither, the layout's own hint stays.
            if (recipeComment != null || commentChild != null) {
                commentEdit.setHint("@ " + (commentChild != null ? commentChild.getAuthor().getNickname() : recipeComment.getAuthor().getNickname()));
            }
        } else if (currType == TYPE_RECIPE) {
            MobClicKUtils.calEvent(this, "COOKBOOK_COMMENT_EVENT");
            other = getIntent().getParcelableExtra(OTHER);
            recipeComment = getIntent().getParcelableExtra(RECIPE_COMMENT);
            // A missing id falls back to 0; a commentId of 0 is also what upLoadComment sends for
            // a new top-level comment.
            recipeId = getIntent().getLongExtra(RECIPE_ID, 0);
            commentId = getIntent().getLongExtra(COMMENT_ID, 0);
            if (other != null) {
                commentEdit.setHint("@ " + other.getNickname());

            }
        } else if (currType == TYPE_QA) {
            MobClicKUtils.calEvent(this, "QUESTION_COMMENT");
            qaEntity = getIntent().getParcelableExtra(QA_ENTITY);
            answerEntity = getIntent().getParcelableExtra(QA_ANSWER);
            commentEntity = getIntent().getParcelableExtra(QA_ANSWER_COMMENT);
            if (answerEntity != null || commentEntity != null) {
                commentEdit.setHint("@ " + (commentEntity != null ? commentEntity.getAuthor().getNickname() : answerEntity.getAuthor().getNickname()));
            }
        } else if (currType == TYPE_CAMP) {
            campPunch = getIntent().getParcelableExtra(CAMP_PUNCH);
            campId = getIntent().getLongExtra(CAMP_ID, 0);
            campComment = getIntent().getParcelableExtra(CAMP_COMMENT);
            if (campComment != null) {
                commentEdit.setHint("@ " + campComment.getAuthor().getName());
            }
        }

        // There is one draft slot in Account for all comment modes, and it is restored here with
        // the cursor placed at the end of the text.
        String temp = Account.getInstance(this).getTempComment();
        if (!TextUtils.isEmpty(temp)) {
            commentEdit.setText(temp);
            commentEdit.setSelection(temp.length());
        }
    }

    /**
     * Punch mode; either comment argument may be null, and null for both means a new top-level
     * comment. The context is cast to Activity to turn off the transition animation, so it must be
     * an Activity.
     */
    public static void startPunchCommentActivity(Context context, PunchEntity punchEntity, RecipeComment comment, RecipeCommentChild commentChild) {
        Intent intent = new Intent(context, PunchCommentActivity.class);
        intent.putExtra(PUNCH, punchEntity);
        intent.putExtra(COMMENT, comment);
        intent.putExtra(COMMENT_CHILD, commentChild);
        intent.putExtra("type", TYPE_PUNCH);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(0, 0);
    }

    /**
     * Recipe mode: commentId is the parent comment for a reply, and activityType is passed through
     * to the request and to the response parsing.
     */
    public static void startPunchCommentActivity(Activity activity, long commentId, long recipeId, AccountRole otherEntity, RecipeComment recipeComment, int activityType) {
        Intent intent = new Intent(activity, PunchCommentActivity.class);
        intent.putExtra(COMMENT_ID, commentId);
        intent.putExtra(RECIPE_ID, recipeId);
        intent.putExtra(OTHER, otherEntity);
        intent.putExtra(RECIPE_COMMENT, recipeComment);
        intent.putExtra("type", TYPE_RECIPE);
        intent.putExtra(ACTIVITY_TYPE, activityType);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }

    /**
     * Q&A mode: a null answerEntity means posting a new answer, and commentEntity picks a specific
     * reply to answer.
     */
    public static void startPunchCommentActivity(Context context, QaEntity qaEntity, AnswerEntity answerEntity, AnswerCommentEntity commentEntity) {
        Intent intent = new Intent(context, PunchCommentActivity.class);
        intent.putExtra(QA_ENTITY, qaEntity);
        intent.putExtra(QA_ANSWER, answerEntity);
        intent.putExtra(QA_ANSWER_COMMENT, commentEntity);
        intent.putExtra("type", TYPE_QA);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(0, 0);
    }

    /**
     * Signature-edit mode; no other extras are needed.
     */
    public static void startPunchCommentActivity(Context context){
        Intent intent = new Intent(context, PunchCommentActivity.class);
        intent.putExtra("type", TYPE_USER_MSG);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(0, 0);
    }

    /**
     * Camp mode: campPunch receives the new comment at index 0, and a non-null comment marks it as
     * a reply to that comment's author.
     */
    public static void startPunchCommentActivity(Context context, CampPunch campPunch, long campId, CampComment comment) {
        Intent intent = new Intent(context, PunchCommentActivity.class);
        intent.putExtra(CAMP_PUNCH, campPunch);
        intent.putExtra(CAMP_ID, campId);
        intent.putExtra(CAMP_COMMENT, comment);
        intent.putExtra("type", TYPE_CAMP);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(0, 0);
    }

    @Override
    public void onBackPressed() {
        // Signature mode never touches the comment draft. Other modes save the current text, or
        // save "" after a successful send, so the next opening starts empty.
        if (currType!=TYPE_USER_MSG){
            if (tempCommentTag) {
                Account.getInstance(this).setTempComment(commentEdit.getText().toString());
            } else {
                Account.getInstance(this).setTempComment("");
            }
        }

        // Every path out of this screen, including the success and failure callbacks, ends here,
        // and closing happens with no animation.
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // A back key-up is sent through onBackPressed so the draft rule above applies before the
        // default handling runs.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        // Any other clicked view, such as the top area outside the editor, acts as back.
        if (v == sendBto) {
            final String text=commentEdit.getText().toString();
            if (currType==TYPE_USER_MSG){
                // Whitespace-only input is rejected in both branches, and the toast is different
                // for signature mode.
                if (text.trim().isEmpty()) {
                    showToast("请输入内容");
                } else {
                    // Disabling send blocks duplicate requests while one is running. Only the
                    // bind-phone branch in commentComment turns it back on, because every other
                    // outcome closes the screen.
                    sendBto.setEnabled(false);
                    toChangeUserMsg(text);
                }
                return;
            }
            if (text.trim().isEmpty()) {
                showToast(R.string.matter_comment_empty);
            } else {
                sendBto.setEnabled(false);
                if (currType == TYPE_PUNCH) {
                    instancePunchComment(text);
                } else if (currType == TYPE_RECIPE) {
                    instanceRecipeComment(text);
                } else if (currType == TYPE_QA) {
                    instanceQaComment(text);
                } else if (currType == TYPE_CAMP) {
                    instanceCampComment(text);
                }
            }
        } else {
            onBackPressed();
        }
    }

    private void toChangeUserMsg(final String text) {
        //修改签名
        if (text.equals(signature)){
            onBackPressed();
            return;
        }
        HttpsHelper.getInstance(this).signature(text, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object obj) {
                // The cached account info is updated with the new signature, and then observers of
                // the "CHENG_USER_MSG_ACTION" channel are notified with a null value that only
                // acts as a signal.
                Account account=Account.getInstance(PunchCommentActivity.this);
                AccountEntity temp=account.getAccountInfo();
                temp.setSignature(text);
                account.setAccountInfo(temp);
                LiveDataBus.get().with("CHENG_USER_MSG_ACTION").setValue(null);
                onBackPressed();
            }

            @Override
            public void onFailure(String msg, int code) {
                // On failure the screen still closes, and since this mode keeps no draft, the
                // typed signature is dropped.
                CustomToast.showToast(PunchCommentActivity.this, "修改签名失败", Toast.LENGTH_SHORT);
                onBackPressed();
            }
        });
    }

    /**
     * The local comment is written by the current user, never as coach. It records the replied-to
     * author as "other" when this.campComment is set, and it is placed at index 0 so the success
     * callback can find it there.
     */
    public void instanceCampComment(String comment) {
        CampComment campComment = new CampComment();
        campComment.setComment(comment);
        campComment.setAuthor(getMyCampRole());
        campComment.setCoach(false);
        if (this.campComment != null) {
            campComment.setOther(this.campComment.getAuthor());
        }
        campPunch.getComments().add(0, campComment);
        commentCampPunch(comment);
    }

    private void commentCampPunch(String comment) {
        // The new comment text goes to the camp punch with the camp id; the fourth argument is a
        // fixed 0.
        HttpsHelper.getInstance(this).campPunchComment(campPunch.getId(), comment, campId, 0, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object obj) {
                CampCommentSuccess commentSuccess = JsonMapper.fromJson(obj, CampCommentSuccess.class);
                // This relies on index 0 still being the comment inserted by instanceCampComment.
                campPunch.getComments().get(0).setId(commentSuccess.getId());
                campPunch.getComments().get(0).setTs(TimeUtil.getTimestamp(commentSuccess.getTs()));
                // The updated punch is then posted with handler type 2 for EventBus subscribers.
                campPunch.setHandlerType(2);
                EventBus.getDefault().post(campPunch);
                //清除评论缓存
                tempCommentTag = false;
                onBackPressed();
            }

            @Override
            public void onFailure(String msg, int code) {
                // On failure the local comment stays in the list, and because tempCommentTag is
                // still true the text is saved as a draft.
                showToast(msg);
                onBackPressed();
            }
        });
    }

    /**
     * There are two paths. Without recipeComment, a new top-level comment object is built and
     * commentPunch sends it. Otherwise a reply is added at index 0 of the comment's children and
     * sent through commentComment. The reply's "other" is the reply author when a reply was
     * targeted, and the comment author when it was not.
     */
    public void instancePunchComment(String comment) {
        if (recipeComment == null) {
            recipeComment = new RecipeComment();
            recipeComment.setComment(comment);
            recipeComment.setAuthor(getMyRole());
            recipeComment.setChildren(new ArrayList<RecipeCommentChild>());
            commentPunch(comment);
            return;
        }
        RecipeCommentChild commentChild = new RecipeCommentChild();
        commentChild.setAuthor(getMyRole());
        commentChild.setOther(this.commentChild != null ? this.commentChild.getAuthor() : recipeComment.getAuthor());
        commentChild.setComment(comment);
        recipeComment.getChildren().add(0, commentChild);
        commentComment(comment);
    }

    /**
     * A new object is built on each call from the account's main role; only id, nickname and icon
     * are copied.
     */
    public AccountRole getMyRole() {
        RoleInfo roleInfo = Account.getInstance(this).getMainRoleInfo();
        AccountRole accountRole = new AccountRole();
        accountRole.setId(roleInfo.getAccount_id());
        accountRole.setNickname(roleInfo.getNickname());
        accountRole.setIcon(roleInfo.getIcon_image_path());
        return accountRole;
    }

    /**
     * Same data as getMyRole, but mapped to the camp model's field names.
     */
    public CampRole getMyCampRole() {
        RoleInfo roleInfo = Account.getInstance(this).getMainRoleInfo();
        CampRole role = new CampRole();
        role.setId(roleInfo.getAccount_id());
        role.setName(roleInfo.getNickname());
        role.setIcon(roleInfo.getIcon_image_path());
        return role;
    }

    public void commentPunch(final String text) {
        // The third request argument is null here; the punch id comes from the Intent.
        HttpsHelper.getInstance(this).commentPunch(punchEntity.getId(), text, null, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object obj) {
                RecipeCommentSuccess commentSuccess = JsonMapper.fromJson(obj, RecipeCommentSuccess.class);
                // On success a reply entry is built from the server response, using the returned
                // msg as its text, not the local text, and is placed at the front of the punch's
                // reply_list. For example, a punch with 4 replies now reports 5.
                RecipeCommentChild commentChild = new RecipeCommentChild();
                commentChild.setAuthor(getMyRole());
                commentChild.setId(commentSuccess.getId());
                commentChild.setComment(commentSuccess.getMsg());
                commentChild.setTs(TimeUtil.parseTimes(commentSuccess.getTs()));
                punchEntity.setReplies(punchEntity.getReplies() + 1);
                punchEntity.getReply_list().add(0, commentChild);
                punchEntity.setHandlerType(3);
                // The same id and timestamp are written into the locally built top-level comment.
                // Both objects are posted, the punch with handler type 3 and the comment with
                // handler type 1.
                recipeComment.setId(commentSuccess.getId());
                recipeComment.setTs(TimeUtil.parseTimes(commentSuccess.getTs()));
                recipeComment.setHandlerType(1);
                EventBus.getDefault().post(punchEntity);
                EventBus.getDefault().post(recipeComment);
                //清除评论缓存
                tempCommentTag = false;
                onBackPressed();
            }

            @Override
            public void onFailure(String msg, int code) {
                showToast(msg);
                onBackPressed();
            }
        });
    }

    public void commentComment(String comment) {
        // The parent id is the targeted reply's id when there is one, and otherwise the top-level
        // comment's id.
        HttpsHelper.getInstance(this).commentAccepter(punchEntity.getId(), commentChild != null ? commentChild.getId() : recipeComment.getId(),
                comment, null, new HttpsEngine.HttpsCallback() {
                    @Override
                    public void onSuccess(Object obj) {
                        punchEntity.setReplies(punchEntity.getReplies() + 1);
                        punchEntity.setHandlerType(3);
                        RecipeCommentSuccess commentSuccess = JsonMapper.fromJson(obj, RecipeCommentSuccess.class);
                        // Index 0 of the children is the reply inserted by instancePunchComment,
                        // and here it gets its server id and parsed timestamp.
                        recipeComment.getChildren().get(0).setId(commentSuccess.getId());
                        recipeComment.getChildren().get(0).setTs(TimeUtil.parseTimes(commentSuccess.getTs()));
                        recipeComment.setHandlerType(3);
                        EventBus.getDefault().post(punchEntity);
                        EventBus.getDefault().post(recipeComment);
                        //清除评论缓存
                        tempCommentTag = false;
                        onBackPressed();
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        // For code 125 the local reply is removed from the children and send is
                        // enabled again. The screen stays open with the text in place and shows
                        // the bind-phone guide dialog with the server message. Every other failure
                        // code closes the screen.
                        if (code == 125) {
                            recipeComment.getChildren().remove(0);
                            sendBto.setEnabled(true);
                            new GuideBindPhone().showDilog(PunchCommentActivity.this, msg);
                        } else {
                            showToast(msg);
                            onBackPressed();
                        }
                    }
                });
    }

    /**
     * Without recipeComment, a top-level comment is sent with parent id 0. Otherwise a reply to
     * other is sent under the commentId from the Intent. The reply is added to children after the
     * call is made, but it must be at index 0 by the time onSuccess reads it.
     */
    public void instanceRecipeComment(String comment) {
        if (recipeComment == null) {
            recipeComment = new RecipeComment();
            recipeComment.setComment(comment);
            recipeComment.setAuthor(getMyRole());
            recipeComment.setChildren(new ArrayList<RecipeCommentChild>());
            upLoadComment(0, comment);
            return;
        }
        RecipeCommentChild commentChild = new RecipeCommentChild();
        commentChild.setAuthor(getMyRole());
        commentChild.setOther(other);
        commentChild.setComment(comment);

        upLoadComment(commentId, comment);
        recipeComment.getChildren().add(0, commentChild);
    }

    private void upLoadComment(long commentId, String comment) {
        HttpsHelper.getInstance(this).submitRecipeComment(recipeId, commentId, comment, activityType, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object obj) {
                // A null response leaves everything as it is: nothing is posted and the screen
                // stays open.
                if (obj != null) {
                    // For activityType 0 the response is the new id as text, and the timestamp is
                    // taken from the local clock. An id of 0 on recipeComment is read as a new
                    // top-level comment, so that comment gets the id and handler type 1. Otherwise
                    // the newest reply at children index 0 gets it and the comment gets handler
                    // type 3.
                    if (activityType == 0) {
                        if (recipeComment.getId() == 0) {
                            recipeComment.setHandlerType(1);
                            recipeComment.setId(Long.valueOf(obj.toString()));
                            recipeComment.setTs(TimeUtil.parseTimes(System.currentTimeMillis()));
                        } else {
                            recipeComment.setHandlerType(3);
                            recipeComment.getChildren().get(0).setId(Long.valueOf(obj.toString()));
                            recipeComment.getChildren().get(0).setTs(TimeUtil.parseTimes(System.currentTimeMillis()));
                        }
                        EventBus.getDefault().post(recipeComment);
                        // Only this branch also publishes the comment on the
                        // "ARTICLE_COMMENT_CHANGE" LiveDataBus channel, using postValue.
                        LiveDataBus.get().with("ARTICLE_COMMENT_CHANGE").postValue(recipeComment);
                    } else if (activityType == 1) {
                        // For activityType 1 the response is parsed as JSON, and its id and
                        // timestamp are used with the same top-level or reply rule as above.
                        RecipeCommentSuccess commentSuccess = JsonMapper.fromJson(obj, RecipeCommentSuccess.class);
                        if (recipeComment.getId() == 0) {
                            recipeComment.setHandlerType(1);
                            recipeComment.setId(commentSuccess.getId());
                            recipeComment.setTs(TimeUtil.parseTimes(commentSuccess.getTs()));
                        } else {
                            recipeComment.setHandlerType(3);
                            recipeComment.getChildren().get(0).setId(commentSuccess.getId());
                            recipeComment.getChildren().get(0).setTs(TimeUtil.parseTimes(commentSuccess.getTs()));
                        }
                        EventBus.getDefault().post(recipeComment);
                    } else {

                    }

                    // For any other activityType, such as the default -1, nothing is updated or
                    // posted, but the draft is still cleared and the screen still closes.
                    tempCommentTag = false;
                    onBackPressed();
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                showToast(msg);
                onBackPressed();
            }
        });
    }

    /**
     * Without answerEntity, the text becomes a new answer whose content is the JSON of a single
     * type-0 content block holding the text, and answerQa sends it. Otherwise a reply is added at
     * index 0 of the answer's reply list, aimed at the targeted reply's author or at the answer's
     * author, and commentAnswer sends it.
     */
    public void instanceQaComment(String comment) {
        if (answerEntity == null) {
            List<QaContentEntity> contents = new ArrayList<>();
            QaContentEntity entity = new QaContentEntity();
            entity.setType(0);
            entity.setContext(comment);
            contents.add(entity);
            answerEntity = new AnswerEntity();
            answerEntity.setContent(JsonMapper.toJson(contents));
            answerEntity.setAuthor(getMyRole());
            answerEntity.setReplie_list(new ArrayList<AnswerCommentEntity>());
            answerQa();
            return;
        }
        AnswerCommentEntity commentEntity = new AnswerCommentEntity();
        commentEntity.setAuthor(getMyRole());
        commentEntity.setOther(this.commentEntity != null ? this.commentEntity.getAuthor() : answerEntity.getAuthor());
        commentEntity.setContent(comment);
        answerEntity.getReplie_list().add(0, commentEntity);
        commentAnswer(comment);
    }

    public void answerQa() {
        // The question id and the JSON content are sent, and the success data is written back into
        // the new answer.
        HttpsHelper.getInstance(this).postQaAnser(qaEntity.getId(), answerEntity.getContent(), new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object obj) {
                QaAnswerSuccess qaAnswerSuccess = JsonMapper.fromJson(obj, QaAnswerSuccess.class);
                answerEntity.setId(qaAnswerSuccess.getId());
                // The timestamp is stored as returned, without the TimeUtil parsing used in the
                // other modes.
                answerEntity.setTs(qaAnswerSuccess.getTs());
                // The answer is posted with handler type 5 and the question with handler type 1.
                // The question's answer count goes up by one, for example from 2 to 3.
                answerEntity.setHandlerType(5);
                qaEntity.setHandlerType(1);
                qaEntity.setAnswers(qaEntity.getAnswers() + 1);
                EventBus.getDefault().post(qaEntity);
                EventBus.getDefault().post(answerEntity);
                //清除评论缓存
                tempCommentTag = false;
                onBackPressed();
            }

            @Override
            public void onFailure(String msg, int code) {
                showToast(msg);
                onBackPressed();
            }
        });
    }

    public void commentAnswer(String content) {
        // The second argument is the targeted reply's id, or 0 when replying to the answer itself.
        HttpsHelper.getInstance(this).postQaAnserComment(answerEntity.getId(), commentEntity != null ? commentEntity.getId() : 0,
                content, new HttpsEngine.HttpsCallback() {
                    @Override
                    public void onSuccess(Object obj) {
                        // On success the answer's reply count goes up and it is marked with
                        // handler type 3, and index 0 of its reply list, which is the reply
                        // inserted by instanceQaComment, gets the server id and timestamp.
                        answerEntity.setReplies(answerEntity.getReplies() + 1);
                        answerEntity.setHandlerType(3);
                        QaAnswerSuccess commentSuccess = JsonMapper.fromJson(obj, QaAnswerSuccess.class);
                        answerEntity.getReplie_list().get(0).setId(commentSuccess.getId());
                        answerEntity.getReplie_list().get(0).setTs(commentSuccess.getTs());
                        EventBus.getDefault().post(answerEntity);
                        //清除评论缓存
                        tempCommentTag = false;
                        onBackPressed();
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        // On failure the local reply stays in the list and the text is saved as a
                        // draft when the screen closes.
                        showToast(msg);
                        onBackPressed();
                    }
                });
    }
}

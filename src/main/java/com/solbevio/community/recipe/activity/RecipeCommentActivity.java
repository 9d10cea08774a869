/*
 * Input screen for posting a recipe comment or a reply to an existing comment. With no
 * RECIPE_COMMENT extra it creates a top-level comment with parent id 0L. Otherwise it puts a reply
 * at the head of the comment's children and uploads it under COMMENT_ID. On success it copies the
 * server id and timestamp into the comment or its first child, sets handler type 1 or 3, posts the
 * comment on EventBus and closes. A failure shows a toast and closes, while null data re-enables
 * sending. The screen opens and closes without animation.
 */
package com.solbevio.community.recipe.activity;

import android.app.Activity;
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
import com.solbevio.code.code.util.ButtonUtils;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.recipe.AccountRole;
import com.solbevio.code.model.recipe.RecipeComment;
import com.solbevio.code.model.recipe.RecipeCommentChild;
import com.solbevio.code.model.recipe.RecipeCommentSuccess;
import com.solbevio.code.view.activity.SimpleActivity;
import com.solbevio.community.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Des: 食谱评论
 */
public class RecipeCommentActivity extends SimpleActivity implements View.OnClickListener {


    private TextView sendBto;
    private EditText commentEdit;
    private TextView commentText;
    private LinearLayout topLayout;

    public static final String COMMENT_ID = "COMMENT_ID";
    public static final String RECIPE_ID = "RECIPE_ID";
    public static final String OTHER = "OTHER";
    public static final String RECIPE_COMMENT = "RECIPE_COMMENT";

    /**
     * Parent id used for replies; it is 0 when the extra is absent.
     */
    private long commentId;
    private long recipeId;
    /**
     * The addressee: it sets the hint and becomes the reply's other field; it may be null.
     */
    private AccountRole other;
    private RecipeComment recipeComment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recipe_comment);
        MobClicKUtils.calEvent(this, "COOKBOOK_COMMENT_EVENT");

        other = getIntent().getParcelableExtra(OTHER);
        recipeComment = getIntent().getParcelableExtra(RECIPE_COMMENT);

        recipeId = getIntent().getLongExtra(RECIPE_ID, 0L);
        commentId = getIntent().getLongExtra(COMMENT_ID, 0L);


        commentEdit = findViewById(R.id.commentEdit);
        commentText = findViewById(R.id.commentText);

        commentEdit.setVisibility(View.VISIBLE);
        commentText.setVisibility(View.GONE);

        sendBto = findViewById(R.id.sendBto);

        sendBto.setOnClickListener(this);

        topLayout = findViewById(R.id.topLayout);
        topLayout.setOnClickListener(this);

        // The hint is only set when an addressee was given.
        if (other != null) {
            commentEdit.setHint("@ " + other.getNickname());
        }
    }

    @Override
    public void onBackPressed() {
        // Closes without animation, matching startRecipeComment.
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The back key release also closes without animation before delegating to super.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(0, 0);
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onClick(View view) {

        // Any view other than the send button, such as topLayout, closes the screen.
        if (view == sendBto) {
            String content = commentEdit.getText().toString();

            // Whitespace-only text is rejected, but the untrimmed text is what gets sent.
            if (content.trim().isEmpty()) {
                showToast(R.string.matter_comment_empty);
            } else {
                // Uses a double-click guard and disables the button until the request returns,
                // so repeated taps send only one comment.
                if (!ButtonUtils.isFastDoubleClick(R.id.sendBto)) {
                    sendBto.setEnabled(false);
                    instanceRecipeComment(content);
                }
            }
        } else {
            onBackPressed();
        }
    }

    public void instanceRecipeComment(String msg) {

        // Builds the sender role from the main account's id, nickname and icon path.
        RoleInfo roleInfo = Account.getInstance(this).getMainRoleInfo();
        AccountRole myRole = new AccountRole();
        myRole.setId(roleInfo.getAccount_id());
        myRole.setNickname(roleInfo.getNickname());
        myRole.setIcon(roleInfo.getIcon_image_path());

        // A missing comment extra means a new top-level comment; otherwise the text is a reply to
        // that comment.
        if (recipeComment == null) {
            //发表评论
            recipeComment = new RecipeComment();
            recipeComment.setComment(msg);
            recipeComment.setAuthor(myRole);
            recipeComment.setChildren(new ArrayList<RecipeCommentChild>());

            // Parent id 0L marks a top-level comment.
            upLoadComment(0L, msg);


        } else {
            //回复评论
            RecipeCommentChild recipeCommentChild = new RecipeCommentChild();
            recipeCommentChild.setAuthor(myRole);
            recipeCommentChild.setOther(other);
            recipeCommentChild.setComment(msg);
            // The child is inserted at index 0 right after the request is issued, and the reply
            // branch of onSuccess writes into index 0, so it relies on this insertion being done
            // by then.
            upLoadComment(commentId, msg);
            recipeComment.getChildren().add(0, recipeCommentChild);

        }
    }

    private void upLoadComment(long commentId, String msg) {
        // Sends the text for recipeId under the given parent id; the fourth argument is fixed at
        // 1.
        HttpsHelper.getInstance(this).submitRecipeComment(recipeId, commentId, msg, 1, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object data) {
                if (data != null) {
                    RecipeCommentSuccess commentSuccess = JsonMapper.fromJson(data, RecipeCommentSuccess.class);
                    // The branch depends on the held comment's id: 0L is treated as the new
                    // top-level comment, and any other id as a reply under an existing comment.
                    if (recipeComment.getId() == 0L) {
                        //更新评论
                        recipeComment.setHandlerType(1);
                        recipeComment.setId(commentSuccess.getId());
                        // The server timestamp is passed through TimeUtil.parseTimes before it is
                        // stored.
                        recipeComment.setTs(TimeUtil.parseTimes(commentSuccess.getTs()));
                    } else {

                        recipeComment.setHandlerType(3);
                        recipeComment.getChildren().get(0).setId(commentSuccess.getId());
                        recipeComment.getChildren().get(0).setTs(TimeUtil.parseTimes(commentSuccess.getTs()));

                    }

                    // The whole comment is posted, and listeners can tell a new comment (type 1)
                    // from a reply (type 3).
                    EventBus.getDefault().post(recipeComment);
                    onBackPressed();
                } else {
                    // Null data keeps the screen open and re-enables the button so the user can
                    // try again.
                    sendBto.setEnabled(true);
                }

            }

            @Override
            public void onFailure(String msg, int code) {
                // On failure nothing is posted, and any child already inserted stays only in this
                // screen's copy, which is then closed.
                showToast(msg);
                onBackPressed();
            }
        });
    }

    /**
     * commentId and other only matter for replies; pass 0L and null with a null recipeComment to
     * post a top-level comment.
     */
    public static void startRecipeComment(Activity activity, long commentId, long recipeId, AccountRole other, RecipeComment recipeComment) {
        Intent intent = new Intent(activity, RecipeCommentActivity.class);
        intent.putExtra(COMMENT_ID, commentId);
        intent.putExtra(RECIPE_ID, recipeId);
        intent.putExtra(OTHER, other);
        intent.putExtra(RECIPE_COMMENT, recipeComment);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }


}

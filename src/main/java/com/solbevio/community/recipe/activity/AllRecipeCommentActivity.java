/*
 * Shows one comment with all its child replies and routes the user's reply, delete and report
 * actions. The cook id, the comment and an activity type arrive as Intent extras. The type is
 * forwarded to the adapter and to PunchCommentDilog, and it selects which ReportOrDeleteDialog
 * variant deleteComment builds. The adapter calls back through ItemCallBack, and in the type 0
 * path this activity is also handed to the dialog, which can reach onComment. RecipeComment events
 * from the EventBus refresh or close the screen; registration in onCreate is paired with
 * unregistration in onDestroy.
 */
package com.solbevio.community.recipe.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.model.recipe.AccountRole;
import com.solbevio.code.model.recipe.RecipeComment;
import com.solbevio.code.model.recipe.RecipeCommentChild;
import com.solbevio.code.model.recipe.RecipeEntity;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.community.R;
import com.solbevio.community.recipe.CommsManager;
import com.solbevio.community.recipe.adapter.AllRecipeCommentRecyclerAdapter;
import com.solbevio.community.view.ReportOrDeleteDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AllRecipeCommentActivity extends CommonWhiteActivity implements AllRecipeCommentRecyclerAdapter.ItemCallBack, OnCommentListener {

    /**
     * Extra keys read in onCreate; any caller starting this screen must use these names.
     */
    public final static String COOK_ID = "COOK_ID";
    public final static String RECIPE_COMMENT = "RECIPE_COMMENT";
    public final static String ACTIVITY_TYPE = "ACTIVITY_TYPE";

    private long cookId;
    private RecipeComment recipeComment;

    private RecyclerView recyclerView;
    private AllRecipeCommentRecyclerAdapter adapter;

    EditText commentEdit;
    LinearLayout commentSendLayout;

    /**
     * Stays -1 when the extra is absent, and in that case deleteComment shows no dialog.
     */
    private int activityType = -1;


    private final static String TAG = "AllRecipeCommentActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        setContentSubView(R.layout.activity_all_recipe_comment, getString(R.string.recipe_deatalis_all_comment));
        // Defaults to 0 when the caller omits the cook id, and that 0 is then passed to every
        // composer.
        cookId = getIntent().getLongExtra(COOK_ID, 0);
        recipeComment = getIntent().getParcelableExtra(RECIPE_COMMENT);
        activityType = getIntent().getIntExtra(ACTIVITY_TYPE, -1);

        initView();
    }

    private void initView() {
        recyclerView = findViewById(R.id.recyclerView);
        commentEdit = findViewById(R.id.commentEdit);
        commentSendLayout = findViewById(R.id.comment);


        // Focus is disabled so the box only serves as a trigger; typing happens in
        // PunchCommentDilog.
        commentEdit.setFocusable(false);
        // The adapter gets the same activity type and calls back into this activity through
        // ItemCallBack.
        adapter = new AllRecipeCommentRecyclerAdapter(this, recipeComment, this, activityType);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        commentSendLayout.setOnClickListener(this);
    }

    @Override
    public void goHomePage(AccountRole accountRole) {
        Intent intent = new Intent(this, NewSqHomePageActivity.class);
        intent.putExtra("ACCOUNT_ID", accountRole.getId());
        startActivity(intent);
    }

    @Override
    public void comment(RecipeCommentChild recipeCommentChild) {
        boolean isOpenReply = recipeComment.isSupportMultiReply();
        LogUtil.i(TAG,"supportMultiReply : "+isOpenReply);
        if (isOpenReply) {
            if (recipeCommentChild != null) {
                PunchCommentDilog.startPunchCommentDilog(this, recipeCommentChild.getId(), cookId, recipeCommentChild.getAuthor(), recipeComment, activityType, commentSendLayout);
                return;
            }
        }
        PunchCommentDilog.startPunchCommentDilog(this, recipeComment.getId(), cookId, recipeComment.getAuthor(), recipeComment, activityType, commentSendLayout);
    }

    @Override
    public void deleteComment(RecipeCommentChild recipeCommentChild) {
        if (activityType == 0) {
            ReportOrDeleteDialog reportOrDeleteDialog;
            if (recipeCommentChild == null) {
                reportOrDeleteDialog = new ReportOrDeleteDialog(this, CommsManager.isMe(this, recipeComment.getAuthor().getId()) ? ReportOrDeleteDialog.TYPE_DELETE_RECIPE_COMMENT : ReportOrDeleteDialog.TYPE_REPLY_COMMENT, new RecipeEntity(), recipeComment, null, this);

            } else {
                reportOrDeleteDialog = new ReportOrDeleteDialog(this, CommsManager.isMe(this, recipeCommentChild.getAuthor().getId()) ? ReportOrDeleteDialog.TYPE_DELETE_RECIPE_COMMENT : ReportOrDeleteDialog.TYPE_REPLY_COMMENT, new RecipeEntity(), recipeComment, recipeCommentChild, this);
            }
            // Only the type 0 branch tells the dialog its activity type; the others leave it
            // unset.
            reportOrDeleteDialog.setActivityType(0);
            reportOrDeleteDialog.show();
        } else if (activityType == 1) {
            ReportOrDeleteDialog reportOrDeleteDialog;
            if (recipeCommentChild == null) {
                reportOrDeleteDialog = new ReportOrDeleteDialog(this, recipeComment.isMe(this) ? ReportOrDeleteDialog.TYPE_DELETE_RECIPE_COMMENT : ReportOrDeleteDialog.TYPE_REPORT_RECIPE_COMMENT, new RecipeEntity(), recipeComment, null);
            } else {
                reportOrDeleteDialog = new ReportOrDeleteDialog(this, recipeCommentChild.isMe(this) ? ReportOrDeleteDialog.TYPE_DELETE_RECIPE_COMMENT : ReportOrDeleteDialog.TYPE_REPORT_RECIPE_COMMENT, new RecipeEntity(), recipeComment, recipeCommentChild);
            }
            reportOrDeleteDialog.show();
        } else if (activityType == 2) {
            ReportOrDeleteDialog reportOrDeleteDialog;
            if (recipeCommentChild == null) {
                reportOrDeleteDialog = new ReportOrDeleteDialog(this, recipeComment.isMe(this) ? ReportOrDeleteDialog.TYPE_DELETE_VOTE_COMMENT : ReportOrDeleteDialog.TYPE_REPORT_VOTE_COMMENT, new RecipeEntity(), recipeComment, null);

            } else {
                reportOrDeleteDialog = new ReportOrDeleteDialog(this, recipeCommentChild.isMe(this) ? ReportOrDeleteDialog.TYPE_DELETE_VOTE_COMMENT : ReportOrDeleteDialog.TYPE_REPORT_VOTE_COMMENT, new RecipeEntity(), recipeComment, recipeCommentChild);
            }
            reportOrDeleteDialog.show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetData(RecipeComment recipeComment) {
        if (recipeComment.equals(this.recipeComment)) {
            if (recipeComment.getHandlerType() == 2) {
                onFinish(null);
                return;
            }
            this.recipeComment = recipeComment;
            adapter.setComment(recipeComment);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so no events reach the destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onOtherClick(View v) {
        super.onOtherClick(v);
        // Opens the composer for the top-level comment, anchored to the clicked view rather than
        // to commentSendLayout.
        PunchCommentDilog.startPunchCommentDilog(this, recipeComment.getId(), cookId, recipeComment.getAuthor(), recipeComment, activityType, v);
    }


    @Override
    public void onComment(RecipeCommentChild recipeCommentChild) {
        long commentId = recipeComment.getId();
        AccountRole accountRole = recipeComment.getAuthor();
        if (recipeCommentChild != null) {
            commentId = recipeCommentChild.getId();
            accountRole = recipeCommentChild.getAuthor();
        }
        PunchCommentDilog.startPunchCommentDilog(this, commentId, cookId, accountRole, recipeComment, activityType, commentSendLayout);
    }
}

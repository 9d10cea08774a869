/*
 * Shows one comment on a punch with all its child replies, and lets the user open profiles, reply,
 * delete or report. The punch and comment come in as parcelable extras, are read in onCreate, and
 * the comment is handed to AllRecipeCommentRecyclerAdapter, which calls back into this activity
 * through ItemCallBack. Replies are written in PunchCommentDilog. RecipeComment events from the
 * EventBus then either refresh the adapter or close the screen. The bus registration in onCreate
 * is paired with the unregister in onDestroy.
 */
package com.solbevio.community.recipe.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.code.model.recipe.AccountRole;
import com.solbevio.code.model.recipe.RecipeComment;
import com.solbevio.code.model.recipe.RecipeCommentChild;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.community.R;
import com.solbevio.community.model.PunchEntity;
import com.solbevio.community.recipe.adapter.AllRecipeCommentRecyclerAdapter;
import com.solbevio.community.view.ReportOrDeleteDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AllPunchCommentActivity extends CommonWhiteActivity implements AllRecipeCommentRecyclerAdapter.ItemCallBack {

    public final static String PUNCH = "PUNCH";
    public final static String RECIPE_COMMENT = "RECIPE_COMMENT";

    private PunchEntity punchEntity;
    private RecipeComment recipeComment;

    private RecyclerView recyclerView;
    private AllRecipeCommentRecyclerAdapter adapter;

    EditText commentEdit;
    LinearLayout commentSendLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before any data is read so resetData can receive updates for as long as the
        // screen lives.
        EventBus.getDefault().register(this);
        setContentSubView(R.layout.activity_all_recipe_comment, getString(R.string.recipe_deatalis_all_comment));
        punchEntity = getIntent().getParcelableExtra(PUNCH);
        recipeComment = getIntent().getParcelableExtra(RECIPE_COMMENT);
        initView();
    }

    private void initView() {
        recyclerView = findViewById(R.id.recyclerView);
        commentEdit = findViewById(R.id.commentEdit);
        commentSendLayout = findViewById(R.id.comment);

        // The box cannot take focus, so no keyboard opens here; typing happens in the
        // PunchCommentDilog opened from the send bar.
        commentEdit.setFocusable(false);
        // The adapter draws recipeComment and reports taps back through this activity; the last
        // argument, -1, is the activity type, which this screen never varies.
        adapter = new AllRecipeCommentRecyclerAdapter(this, recipeComment, this,-1);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The activity itself is the click listener; onOtherClick opens the composer.
        commentSendLayout.setOnClickListener(this);
    }

    /**
     * Packs both entities under the shared extra keys and starts this screen from any Context.
     */
    public static void startAllPunchCommentActivity(Context context, PunchEntity punchEntity, RecipeComment recipeComment) {
        Intent intent = new Intent(context, AllPunchCommentActivity.class);
        intent.putExtra(PUNCH, punchEntity);
        intent.putExtra(RECIPE_COMMENT, recipeComment);
        context.startActivity(intent);
    }

    @Override
    public void goHomePage(AccountRole accountRole) {
        Intent intent = new Intent(this, NewSqHomePageActivity.class);
        intent.putExtra("ACCOUNT_ID", accountRole.getId());
        startActivity(intent);
    }

    @Override
    public void comment(RecipeCommentChild recipeCommentChild) {
        PunchCommentDilog.startPunchCommentDilog(this, punchEntity, recipeComment, recipeCommentChild, commentSendLayout);
    }

    @Override
    public void deleteComment(RecipeCommentChild recipeCommentChild) {
        if (recipeCommentChild == null) {
            new ReportOrDeleteDialog(this, recipeComment.isMe(this) ? ReportOrDeleteDialog.TYPE_DELETE_PUNCH_COMMENT : ReportOrDeleteDialog.TYPE_REPORT_PUNCH_COMMENT, punchEntity, recipeComment, null).show();
        } else {
            new ReportOrDeleteDialog(this, recipeCommentChild.isMe(this) ? ReportOrDeleteDialog.TYPE_DELETE_PUNCH_COMMENT : ReportOrDeleteDialog.TYPE_REPORT_PUNCH_COMMENT, punchEntity, recipeComment, recipeCommentChild).show();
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
        // Without this the bus would keep delivering events to the destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onOtherClick(View v) {
        super.onOtherClick(v);
        // The child argument is null, so the reply targets the top-level comment itself.
        PunchCommentDilog.startPunchCommentDilog(this, punchEntity, recipeComment, null, commentSendLayout);
    }
}

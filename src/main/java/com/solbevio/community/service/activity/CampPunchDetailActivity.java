/*
 * Shows one camp check-in with its author, relative time, text, picture and comments. The entity
 * and the camp id come from the Intent, and the camp id is passed on to every comment dialog.
 * refreshView fills every view and rebinds the click listeners. It runs again when an EventBus
 * CampPunch with the same id arrives with handler type 2 or 4, which replaces the shown entity,
 * while type 3 closes the screen. Taps on the comment texts open PunchCommentDilog, and taps on
 * delete or a comment's more button open ReportOrDeleteDialog.
 */
package com.solbevio.community.service.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.code.view.scroll.ObservableScrollView;
import com.solbevio.community.R;
import com.solbevio.community.Utils.DynamicLinearLayoutUtils;
import com.solbevio.community.Utils.StickerImagerUtils;
import com.solbevio.community.Utils.imp.OkokAdminUtils;
import com.solbevio.community.matter.SingeImagePreviewActivity;
import com.solbevio.community.model.CampComment;
import com.solbevio.community.model.CampPunch;
import com.solbevio.community.recipe.activity.NewSqHomePageActivity;
import com.solbevio.community.recipe.activity.PunchCommentDilog;
import com.solbevio.community.view.ReportOrDeleteDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CampPunchDetailActivity extends CommonWhiteActivity implements View.OnClickListener {
    /**
     * Extra key under which the CampPunch is passed.
     */
    public static final String INTENT_FLAG = "currPunch";
    public static final String CAMP_ID = "CAMP_ID";

    ImageView deleteBto;
    ObservableScrollView scrollView;
    CircleImageView userHead;
    TextView userName;
    TextView tsText;
    TextView contentText;
    TextView commentCount;
    LinearLayout imagerLayout;

    TextView commentText1;
    TextView commentText2;
    LinearLayout commentLayout;
    LinearLayout emptyCommentLayout;
    private CampPunch punchEntity;
    private long campId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        setContentSubView(R.layout.activity_camp_punch_detail, "");
        setTitleLayoutVisibility(View.GONE);
        punchEntity = getIntent().getParcelableExtra(INTENT_FLAG);
        // Defaults to 0 when the launcher gave no camp id. The value is only handed on to the
        // comment dialogs.
        campId = getIntent().getLongExtra(CAMP_ID, 0l);
        initView();
    }

    public static void startCampPunchDetailActivity(Context context, long campId, CampPunch punchEntity) {
        Intent intent = new Intent(context, CampPunchDetailActivity.class);
        intent.putExtra(INTENT_FLAG, punchEntity);
        intent.putExtra(CAMP_ID, campId);
        context.startActivity(intent);
    }

    private void initView() {
        deleteBto = findViewById(R.id.deleteBto);
        scrollView = findViewById(R.id.scrollView);
        userHead = findViewById(R.id.userHead);
        userName = findViewById(R.id.userName);
        tsText = findViewById(R.id.tsText);
        contentText = findViewById(R.id.contentText);
        imagerLayout = findViewById(R.id.imagerLayout);
        commentCount = findViewById(R.id.commentCount);
        commentLayout = findViewById(R.id.commentLayout);
        emptyCommentLayout = findViewById(R.id.emptyCommentLayout);
        commentText1 = findViewById(R.id.commentText1);
        commentText2 = findViewById(R.id.commentText2);

        refreshView();
    }

    public void refreshView() {
        // The author must be non-null because its icon, name, id and isMe are all read in this
        // method.
        ImageLoad.setIcon(this, userHead, punchEntity.getAuthor().getIcon(), R.mipmap.default_head_image);
        userName.setText(punchEntity.getAuthor().getName());
        OkokAdminUtils.setTypeFace(this,userName,punchEntity.getAuthor().getId());
        tsText.setText(TimeUtil.getTimeSlot(this, punchEntity.getTs()));
        // The content view is hidden when the text is empty and shown otherwise, so a redraw after
        // an edit can bring it back.
        contentText.setVisibility(TextUtils.isEmpty(punchEntity.getContentStr(this)) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(punchEntity.getContentStr(this)))
            contentText.setText(punchEntity.getContentStr(this));
        // A null or empty picture key hides the picture layout. Otherwise the stored size lays it
        // out before the image loads.
        if (punchEntity.getPicture() != null && punchEntity.getPicture().length() > 0) {
            StickerImagerUtils.set2BImagerLayout(imagerLayout, punchEntity.getPictureSize(), punchEntity.getPicture());
        } else {
            imagerLayout.setVisibility(View.GONE);
        }
        // INVISIBLE rather than GONE keeps the button's space, so the header layout is the same
        // for every viewer.
        deleteBto.setVisibility(punchEntity.getAuthor().isMe(this) ? View.VISIBLE : View.INVISIBLE);

        refreshCommentLikeText();
        // Listeners are set on each refresh. Setting the same listener again is harmless.
        imagerLayout.setOnClickListener(this);
        deleteBto.setOnClickListener(this);
        userHead.setOnClickListener(this);
        commentText1.setOnClickListener(this);
        commentText2.setOnClickListener(this);
        refrshCommentLayout();
    }

    public void refreshCommentLikeText() {
        // Both counters come from the comment list size, so getComments must not return null.
        commentCount.setText(getString(R.string.commont_count_tip, punchEntity.getComments().size()));
        commentText2.setText(getString(R.string.sq_comment_tip, punchEntity.getComments().size()));
    }


    private void refrshCommentLayout() {
        // The empty placeholder shows only when there are zero comments.
        emptyCommentLayout.setVisibility(punchEntity.getComments().size() > 0 ? View.GONE : View.VISIBLE);
        DynamicLinearLayoutUtils.campCommentLayout(this, commentLayout, punchEntity.getComments(), new DynamicLinearLayoutUtils.CampCommentCallback() {
            @Override
            public void reply(CampComment comment) {
                // A reply passes the tapped comment, while the comment texts below pass null for a
                // top-level comment.
                PunchCommentDilog.startPunchCommentDilog(CampPunchDetailActivity.this, punchEntity, campId, comment, commentText1);
            }

            @Override
            public void childComment(CampComment comment) {

            }

            @Override
            public void moreBto(CampComment campComment) {
                // A comment's more button opens the delete-comment dialog for this punch.
                new ReportOrDeleteDialog(CampPunchDetailActivity.this, ReportOrDeleteDialog.TYPE_CAMP_DELETE_COMMENT, punchEntity, campComment).show();
            }
        });
    }

    @Override
    protected void onOtherClick(View v) {
        super.onOtherClick(v);
        if (v == deleteBto) {
            new ReportOrDeleteDialog(this, ReportOrDeleteDialog.TYPE_CAMP_DELETE_PUNCH, punchEntity, null).show();
        } else if (v == userHead) {
            NewSqHomePageActivity.startHomePageActivity(this, punchEntity.getAuthor().getId());
        } else if (v == imagerLayout) {
            // The picture key is opened in the single-image preview with the TYPE_2B mode.
            SingeImagePreviewActivity.startPhotoActivity(this, punchEntity.getPicture(), SingeImagePreviewActivity.TYPE_2B);
        } else if (v == commentText1 || v == commentText2) {
            PunchCommentDilog.startPunchCommentDilog(this, punchEntity, campId, null, commentText1);
        }
    }

    /**
     * Events are matched by punch id. Type 3 closes the screen, types 4 and 2 replace the entity
     * and redraw, and any other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetAccountRole(CampPunch entity) {
        if (entity.getId() == punchEntity.getId()) {
            if (entity.getHandlerType() == 3) {
                onFinish(null);
            } else if (entity.getHandlerType() == 4 || entity.getHandlerType() == 2) {
                this.punchEntity = entity;
                refreshView();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}

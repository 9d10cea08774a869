/*
 * Shows one answer to a question: the author header, a like counter, the answer body built from
 * text and image parts, and the comments on it. onCreate reads the question and answer from Intent
 * extras and lays out the header in initView. It defers building the body until the content layout
 * has been measured, then requests the comments from the server. Comment rows are built by
 * DynamicLinearLayoutUtils, which calls back here for replying, delete/report and opening a
 * profile. AnswerEntity events on the EventBus either refresh the like row, rebuild the comments
 * or close the screen.
 */
package com.solbevio.community.recipe.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.model.recipe.AccountRole;
import com.solbevio.code.model.recipe.AnswerCommentEntity;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.code.view.scroll.ObservableScrollView;
import com.solbevio.community.R;
import com.solbevio.community.Utils.DynamicLinearLayoutUtils;
import com.solbevio.community.Utils.QaHttpsUtils;
import com.solbevio.community.matter.MultipleImagePrevuewActivity;
import com.solbevio.community.model.AnswerEntity;
import com.solbevio.community.model.QaContentEntity;
import com.solbevio.community.model.QaEntity;
import com.solbevio.community.view.ReportOrDeleteDialog;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AnswerDeatlisActivity extends CommonWhiteActivity {


    /**
     * Extra keys shared by the static starter and onCreate.
     */
    public final static String QA_ENTITY = "QA_ENTITY";
    public final static String QA_ANSWER = "QA_ANSWER";
    private QaEntity qaEntity;
    private AnswerEntity answerEntity;

    CircleImageView userHead;
    TextView userName;
    ImageView vTag;
    TextView vTitleText;
    TextView tsText;
    TextView likeText;
    ImageView moreIcom;
    LinearLayout contentLayout;
    LinearLayout commentLayout;
    LinearLayout emptyCommentLayout;
    ObservableScrollView scrollView;

    LinearLayout commentSendLayout;
    /**
     * Full URLs of every type 1 image part, in body order; the image preview uses them as its
     * gallery list.
     */
    public ArrayList<String> urls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before data loads so resetData receives updates; undone in onDestroy.
        EventBus.getDefault().register(this);
        qaEntity = getIntent().getParcelableExtra(QA_ENTITY);
        answerEntity = getIntent().getParcelableExtra(QA_ANSWER);
        // The title is built from the answer author's nickname, so the answer extra must be read
        // before setContentSubView runs.
        setContentSubView(R.layout.activity_answer_detail, getString(R.string.qa_answer_detalis_title, answerEntity.getAuthor().getNickname()));
        initView();
        loadAnswerAllComment();
    }

    private void loadAnswerAllComment() {
        // Fetches the comments for this answer by its id, passing 0 and 1000 as the next
        // arguments, and stores the parsed list as the answer's reply list.
        HttpsHelper.getInstance(this).getQaAnserComment(answerEntity.getId(), 0, 1000, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object responseInfo) {
                // A null response leaves the current comment view as it is.
                if (responseInfo != null) {
                    List<AnswerCommentEntity> answerCommentEntityList = JsonMapper.fromJson(responseInfo, new TypeReference<List<AnswerCommentEntity>>() {
                    });
                    answerEntity.setReplie_list(answerCommentEntityList);
                    instanceCommentLayout();
                }
            }

            @Override
            public void onFailure(String message, int type) {
                // On failure a toast is shown, and any comments the answer already carries are
                // still drawn; otherwise only the empty-state view is shown.
                showToast(message);
                if (answerEntity.getReplie_list() != null) {
                    instanceCommentLayout();
                } else {
                    emptyCommentLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void instanceCommentLayout() {
        // The empty-state view is shown only when the reply list has no entries.
        emptyCommentLayout.setVisibility(answerEntity.getReplie_list().size() > 0 ? View.GONE : View.VISIBLE);
        DynamicLinearLayoutUtils.qaAnserCommentLayout(this, commentLayout,  answerEntity, new DynamicLinearLayoutUtils.QaAnswerCommentCallback() {
            @Override
            public void reply(AnswerCommentEntity answerCommentEntity) {
                // Starts a reply aimed at this specific comment under the answer.
                PunchCommentDilog.startPunchCommentDilog(AnswerDeatlisActivity.this, qaEntity, answerEntity, answerCommentEntity, commentSendLayout);
            }

            @Override
            public void moreBto(AnswerCommentEntity answerCommentEntity) {
                // When isMe says the comment is the user's own, the delete dialog is shown;
                // otherwise the report dialog is shown.
                int TYPE = answerCommentEntity.isMe(AnswerDeatlisActivity.this) ? ReportOrDeleteDialog.TYPE_DELETE_QA_COMMENT : ReportOrDeleteDialog.TYPE_REPORT_QA_COMMENT;
                new ReportOrDeleteDialog(AnswerDeatlisActivity.this, TYPE, qaEntity, answerEntity, answerCommentEntity).show();
            }
            @Override
            public void goHomePage(AccountRole accountRole){
                NewSqHomePageActivity.startHomePageActivity(AnswerDeatlisActivity.this, accountRole.getId());
            }
        });
    }

    private void initView() {

        userHead = findViewById(R.id.userHead);
        userName = findViewById(R.id.userName);
        vTag = findViewById(R.id.vTag);
        vTitleText = findViewById(R.id.vTitleText);
        tsText = findViewById(R.id.tsText);
        likeText = findViewById(R.id.likeText);
        moreIcom = findViewById(R.id.moreIcom);
        contentLayout = findViewById(R.id.entityLayout);
        commentLayout = findViewById(R.id.commentLayout);
        emptyCommentLayout = findViewById(R.id.emptyCommentLayout);
        scrollView = findViewById(R.id.scrollView);
        commentSendLayout = findViewById(R.id.commentSendLayout);

        // The activity is the click listener for these four views; onOtherClick tells them apart
        // by identity.
        userHead.setOnClickListener(this);
        likeText.setOnClickListener(this);
        moreIcom.setOnClickListener(this);
        commentSendLayout.setOnClickListener(this);


        ImageLoad.setIcon(this, userHead, answerEntity.getAuthor().getIcon(), R.mipmap.default_head_image);
        // The level badge and its title show only when the author has level info, and both hide
        // together otherwise.
        if (answerEntity.getAuthor().getLvEntity() != null) {
            vTag.setVisibility(View.VISIBLE);
            vTitleText.setVisibility(View.VISIBLE);
            vTitleText.setText(answerEntity.getAuthor().getLvEntity().getTitle());
        } else {
            vTag.setVisibility(View.GONE);
            vTitleText.setVisibility(View.GONE);
        }

        userName.setText(answerEntity.getAuthor().getNickname());
        tsText.setText(answerEntity.getTs());
        refrshLikeText();
        // Posting waits until contentLayout has been laid out, so the getMeasuredWidth that
        // initImagerParams uses for image sizes is no longer 0.
        contentLayout.post(new Runnable() {
            @Override
            public void run() {
                instanceContentLayout();
            }
        });

    }

    private void refrshLikeText() {
        // The filled icon is used when the user has liked the answer and the other icon otherwise.
        // The count is turned into a string so setText shows the number instead of treating it as
        // a resource id.
        likeText.setCompoundDrawablesWithIntrinsicBounds(answerEntity.is_liked() ? R.mipmap.follow_fabulous_haved_icon : R.mipmap.follow_fabulous_icon, 0, 0, 0);
        likeText.setText(answerEntity.getLikes() + "");
    }

    private void instanceContentLayout() {
        List<QaContentEntity> contentEntitys = answerEntity.getContentEntitys();
        // The URL list is built first so each image's click handler can find its index. After
        // that, one view is added per part in order: type 0 as text and any other type as an
        // image.
        initUrls(contentEntitys);
        for (int i = 0; i < contentEntitys.size(); i++) {
            QaContentEntity qaContentEntity = contentEntitys.get(i);
            if (qaContentEntity.getType() == 0) {
                addContentText(qaContentEntity);
            } else {
                addContentImage(qaContentEntity);
            }
        }
    }

    private void initUrls(List<QaContentEntity> contentEntitys) {
        urls = new ArrayList<>();
        for (int i = 0; i < contentEntitys.size(); i++) {
            QaContentEntity qaContentEntity = contentEntitys.get(i);
            if (qaContentEntity.getType() == 1) {
                // This URL form must match the one built in addContentImage's click handler, or
                // indexOf will not find the image.
                String url = HttpsEngine.IMAGE_URL + qaContentEntity.getContext() + "?imageslim";
                urls.add(url);
            }
        }
    }

    private void addContentImage(final QaContentEntity qaContentEntity) {
        ImageView textView = new ImageView(this);
        // Loads the image from the part's stored key, with a placeholder drawable.
        ImageLoad.setQnImg(this, textView, qaContentEntity.getContext(), R.drawable.sticker_defualt_d);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Sizes the image to the full measured width of the body while keeping the part's aspect
        // ratio.
        initImagerParams(params, qaContentEntity.getSize());
        params.setMargins(0, ViewUtil.dip2px(this, 15), 0, 0);
        contentLayout.addView(textView, params);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = HttpsEngine.IMAGE_URL + qaContentEntity.getContext() + "?imageslim";
                // Opens the preview at this image's position in urls.
                MultipleImagePrevuewActivity.startImageObserveActivity(AnswerDeatlisActivity.this, urls, urls.indexOf(url), 2);
            }
        });
    }


    /**
     * The size string holds width and height separated by a comma. For "800,600" the ratio is
     * 800/600 ≈ 1.333, so a layout 900 px wide gives a 675 px tall image. Both width and height
     * follow the layout's measured width, so this must run after layout.
     */
    public void initImagerParams(LinearLayout.LayoutParams params, String size) {
        String[] imageSize = size.split(",");
        float s = Float.parseFloat(imageSize[0]) / Float.parseFloat(imageSize[1]);
        params.width = contentLayout.getMeasuredWidth();
        params.height = (int) (contentLayout.getMeasuredWidth() / s);
    }

    /**
     * Each text part becomes a plain TextView with the same 15 dp top margin as the images.
     */
    private void addContentText(QaContentEntity qaContentEntity) {
        TextView textView = new TextView(this);
        textView.setTextColor(getResources().getColor(R.color.mu_black_50));
        textView.setText(qaContentEntity.getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, ViewUtil.dip2px(this, 15), 0, 0);
        contentLayout.addView(textView, params);
    }

    /**
     * Starts this screen with the question and answer packed under the shared extra keys.
     */
    public static void startAllPunchCommentActivity(Context context, QaEntity qaEntity, AnswerEntity answerEntity) {
        Intent intent = new Intent(context, AnswerDeatlisActivity.class);
        intent.putExtra(QA_ENTITY, qaEntity);
        intent.putExtra(QA_ANSWER, answerEntity);
        context.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetData(AnswerEntity answerEntity) {
        if (this.answerEntity.equals(answerEntity)) {
            if (answerEntity.getHandlerType() == 2) {
                onFinish(null);
                return;
            }
            if (answerEntity.getHandlerType() == 1) {
                this.answerEntity = answerEntity;
                refrshLikeText();
            } else {
                this.answerEntity = answerEntity;
                instanceCommentLayout();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without unregistering, the bus would keep delivering events to the destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onOtherClick(View v) {
        super.onOtherClick(v);
        if (v == userHead) {
            NewSqHomePageActivity.startHomePageActivity(this, answerEntity.getAuthor().getId());
        } else if (v == likeText) {
            QaHttpsUtils.newInstance(this).likeAnser(this, answerEntity);
        } else if (v == moreIcom) {
            new ReportOrDeleteDialog(this, answerEntity.isMe(this) ? ReportOrDeleteDialog.TYPE_DELETE_QA_ANSER : ReportOrDeleteDialog.TYPE_REPORT_QA_ANSER, qaEntity, answerEntity, null).show();
        } else if (v == commentSendLayout) {
            PunchCommentDilog.startPunchCommentDilog(this, qaEntity, answerEntity, null, commentSendLayout);
        }
    }
}

/*
 * Shows one question with its content blocks, topics and a paged list of answers. onCreate takes
 * the QaEntity passed in the intent and fetches the full question with loadQaDetalis. Only after
 * that succeeds does refrshView draw the header, the topics and the content and set the click
 * listeners; it then calls loadAnswer for the first page of answers. Reaching the bottom of the
 * scroll view loads further pages, keyed by lastid. QaEntity and AnswerEntity events from EventBus
 * change qaEntity or the answers list in place, from registration in onCreate until onDestroy.
 */
package com.solbevio.community.recipe.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbevio.btlib.tlog.IConfig;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.model.recipe.AccountRole;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.code.view.scroll.ObservableScrollView;
import com.solbevio.community.R;
import com.solbevio.community.Utils.DynamicLinearLayoutUtils;
import com.solbevio.community.Utils.QaHttpsUtils;
import com.solbevio.community.matter.MultipleImagePrevuewActivity;
import com.solbevio.community.model.AnswerEntity;
import com.solbevio.community.model.QaContentEntity;
import com.solbevio.community.model.QaEntity;
import com.solbevio.community.model.ShowTopicBean;
import com.solbevio.community.model.Type;
import com.solbevio.community.newCommunity.CommTopManager;
import com.solbevio.community.newCommunity.TopicShowManager;
import com.solbevio.community.recipe.CommsManager;
import com.solbevio.community.view.ReportOrDeleteDialog;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QaDeatlisActivity extends CommonWhiteActivity implements ObservableScrollView.SmartScrollChangedListener, CommTopManager.OnActionListener {

    /**
     * Full preview URLs of the image blocks, in content order. They are built by initUrls before
     * any image view exists, so an image's click handler can find its position with indexOf.
     */
    public ArrayList<String> urls;
    TextView tsText;
    TextView titleText;
    LinearLayout contentLayout;
    TextView answerCount1;
    TextView answerCount2;
    TextView answerText;
    LinearLayout commentLayout;
    LinearLayout emptyCommentLayout;
    TextView collectText;
    private TextView emptyTipsTv;
    ObservableScrollView scrollView;
    /**
     * Starts as the intent extra and is replaced by the fetched detail and by matching EventBus
     * events. It must not be null: onCreate reads its id and calls toString on it.
     */
    private QaEntity qaEntity;
    /**
     * Every answer loaded so far. Pages are appended, and events replace, insert or remove
     * entries. refrshAnswerLayout always renders the whole list.
     */
    private List<AnswerEntity> answers;
    private LinearLayout topRotLl;
    private CommTopManager commTopManager;
    private LinearLayout topicRootLl;
    /**
     * Intent extra key shared by startQaDeatlisActivity and onCreate.
     */
    public static final String QA_TAG = "QA_TAG";
    ImageView deleteBto;
    /**
     * Paging cursor for answers: the id of the last answer already loaded. It stays 0 for the
     * first page and is moved forward only in onScrolledToBottom. A failed page request resets
     * it to 0, so that the next bottom scroll asks for that page again.
     */
    long lastid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration comes first so events posted while the screen loads are received. It is
        // undone in onDestroy.
        EventBus.getDefault().register(this);
        eventClick();
        setContentSubView(R.layout.activity_qa_detail, "");
        setTitleLayoutVisibility(View.GONE);
        commTopManager = new CommTopManager(this);

        qaEntity = getIntent().getParcelableExtra(QA_TAG);
        answers = new ArrayList<>();
        // The views must be bound before loadQaDetalis, because its callbacks write to them.
        initView();
        loadQaDetalis();
        LogUtil.i(IConfig.TAG, "qaEntity:" + qaEntity.toString());
        emptyTipsTv.setText("还没有人回答，去帮帮TA~");
    }

    /**
     * Every call records a page-view event. The unique-visit event is recorded and setQaUvkey
     * called only when the stored key differs from TimeUtil.getCurDate().
     */
    public void eventClick() {
        MobClicKUtils.calEvent(this, "QUESTION_PV_EVENT");
        if (!Account.getInstance(this).getQaUvKey().equals(TimeUtil.getCurDate())) {
            MobClicKUtils.calEvent(this, "QUESTION_UV_EVENT");
            Account.getInstance(this).setQaUvkey();
        }
    }

    private void initView() {
        deleteBto = findViewById(R.id.deleteBto);
        tsText = findViewById(R.id.tsText);
        titleText = findViewById(R.id.entityTitleText);
        contentLayout = findViewById(R.id.entityLayout);
        answerCount1 = findViewById(R.id.answerCount1);
        answerCount2 = findViewById(R.id.answerCount2);
        answerText = findViewById(R.id.answerText);
        commentLayout = findViewById(R.id.commentLayout);
        emptyCommentLayout = findViewById(R.id.emptyCommentLayout);
        collectText = findViewById(R.id.collectText);
        topRotLl = findViewById(R.id.comm_top_root_ll);
        emptyTipsTv = findViewById(R.id.emptyTipText);
        topicRootLl = findViewById(R.id.topic_root_ll);
        scrollView = findViewById(R.id.scrollView);
    }

    /**
     * Called only from the detail success callback, and loadQaDetalis runs only in onCreate, so
     * content views are added to contentLayout once and the buttons do nothing until the detail
     * has loaded.
     */
    public void refrshView() {
        deleteBto.setOnClickListener(this);
        scrollView.setScanScrollChangedListener(this);
        answerText.setOnClickListener(this);
        collectText.setOnClickListener(this);
        answerCount2.setOnClickListener(this);

        commTopManager.initTopView(this, "", qaEntity.getAuthor(), topRotLl, false, qaEntity.getAuthor().getUserIdentityInfo());
        // qaEntity.getTs() is parsed with the pattern "yyyy-MM-dd HH:mm:ss" into a timestamp,
        // which getTimeSlot turns into relative-time text.
        String timeSlot = TimeUtil.getTimeSlot(this, TimeUtil.getTimestamp(qaEntity.getTs(), "yyyy-MM-dd HH:mm:ss"));
        tsText.setText(timeSlot + "·" + qaEntity.getVistors() + "浏览");
        titleText.setText(qaEntity.getTitle());

        // The first chip always shows the question type. Topic names arrive joined by '|', and
        // each becomes one chip, so "a|b" gives three chips in all. The pipe is escaped because
        // split takes a regex, where an unescaped '|' is alternation.
        List<ShowTopicBean> topicBeans = new ArrayList<>();
        topicBeans.add(new ShowTopicBean(Type.QUESTION_TYPE, "问答·" + qaEntity.getType()));
        String topicsNmae = qaEntity.getTopicNames();
        // A null or empty topic string leaves only the type chip.
        if (!TextUtils.isEmpty(topicsNmae)) {
            for (String s : topicsNmae.split("\\|")) {
                topicBeans.add(new ShowTopicBean(Type.TOPIC_TYPE, s));
            }
        }
        new TopicShowManager().initView(this, topicRootLl, topicBeans, null);//话题

        refrshAnserText();
        refrshCollectText();
        instanceContentLayout();
    }

    /**
     * 物理生成动态创建问答的内容，顺序可控制
     */
    private void instanceContentLayout() {
        List<QaContentEntity> contentEntitys = qaEntity.getContentEntity();
        // urls must be filled before the loop, because the image click handlers look up their
        // index in it.
        initUrls(contentEntitys);
        for (int i = 0; i < contentEntitys.size(); i++) {
            QaContentEntity contentEntity = contentEntitys.get(i);
            // Type 0 is text; every other type is rendered as an image. getContext() holds the
            // text for text blocks and the image key for image blocks.
            if (contentEntity.getType() == 0) {
                addContentText(contentEntity);
            } else {
                addContentImage(contentEntity);
            }
        }
    }

    private void initUrls(List<QaContentEntity> contentEntitys) {
        urls = new ArrayList<>();
        for (int i = 0; i < contentEntitys.size(); i++) {
            QaContentEntity contentEntity = contentEntitys.get(i);
            if (contentEntity.getType() == 1) {
                String picPath = HttpsEngine.IMAGE_URL + contentEntity.getContext() + "?imageslim";
                urls.add(picPath);
            }
        }
    }

    private void addContentImage(QaContentEntity entity) {
        ImageView imageView = new ImageView(this);
        ImageLoad.setQnImg(this, imageView, entity.getContext(), R.drawable.sticker_defualt_d);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // This replaces the WRAP_CONTENT size with a full-width size that keeps the image's aspect
        // ratio.
        initImagerParams(layoutParams, entity.getSize());
        layoutParams.setMargins(0, ViewUtil.dip2px(this, 15), 0, 0);
        contentLayout.addView(imageView, layoutParams);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clicked block's URL is rebuilt to find its index. If the same image appears
                // twice, indexOf returns the first position.
                String picPath = HttpsEngine.IMAGE_URL + entity.getContext() + "?imageslim";
                MultipleImagePrevuewActivity
                        .startImageObserveActivity(QaDeatlisActivity.this,
                                urls, urls.indexOf(picPath), 2);

            }
        });
    }

    /**
     * sizeS is "width,height". The view takes the measured width of contentLayout, and its height
     * is that width divided by the ratio. For example, "800,600" in a 1080 px layout gives a ratio
     * of 1.333 and a height of 810. Before contentLayout is measured, its width is 0, so the image
     * is sized 0×0. A string without a comma throws ArrayIndexOutOfBoundsException, and a
     * non-numeric part throws NumberFormatException.
     */
    public void initImagerParams(LinearLayout.LayoutParams layoutParams, String sizeS) {
        String[] size = sizeS.split(",");
        float wh = Float.parseFloat(size[0]) / Float.parseFloat(size[1]);
        layoutParams.width = contentLayout.getMeasuredWidth();
        layoutParams.height = (int) (contentLayout.getMeasuredWidth() / wh);
    }

    private void addContentText(QaContentEntity entity) {
        TextView textView = new TextView(this);
        textView.setTextColor(getResources().getColor(R.color.mu_black_50));
        textView.setText(entity.getContext());
        textView.setTextSize(16);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Text blocks get the same 15 dp top margin as image blocks, so the spacing is even
        // whatever the order.
        layoutParams.setMargins(0, ViewUtil.dip2px(this, 15), 0, 0);
        contentLayout.addView(textView, layoutParams);
    }

    @Override
    protected void onOtherClick(View v) {
        super.onOtherClick(v);
        if (v == deleteBto) {
            // The current user gets the delete dialog for their own question; anyone else gets the
            // report dialog.
            new ReportOrDeleteDialog(this, CommsManager.isMe(this, qaEntity.getAuthor().getId()) ? ReportOrDeleteDialog.TYPE_DELETE_QA : ReportOrDeleteDialog.TYPE_REPORT_QA
                    , qaEntity, null, null).show();
        }else if (v == answerText || v == answerCount2) {
            CreateQaActivity.startCrateQaActivity(this,  qaEntity);
        } else if (v == collectText) {
            // The collect label is redrawn only by refrshCollectText, which runs from refrshView
            // and resetQaEntity, not right after this call.
            QaHttpsUtils.newInstance(this).favAnser(qaEntity);
        }
    }

    public void refrshAnserText() {
        // answerCount1 always shows the formatted count. answerCount2 shows the bare number, or
        // nothing when it is zero: 3 gives "3", 0 gives "".
        answerCount1.setText(getString(R.string.qa_detalis_answer_count_tip, qaEntity.getAnswers()));
        answerCount2.setText((qaEntity.getAnswers() > 0 ? "" + qaEntity.getAnswers() : ""));
    }

    public void refrshCollectText() {
        // The icon follows is_fav, and the count text is blank at zero, as with answerCount2.
        collectText.setCompoundDrawablesWithIntrinsicBounds(qaEntity.is_fav() ? R.mipmap.sc_sel : R.mipmap.sc_nor, 0, 0, 0);
        collectText.setText((qaEntity.getFavs() > 0 ? "" + qaEntity.getFavs() : ""));
    }

    private void loadQaDetalis() {
        showSwipe();
        setLoadingVisibility(View.VISIBLE);
        // Answers are requested only from this success path, so they are never fetched before the
        // question detail.
        HttpsHelper.getInstance(this).getQaDetalis(qaEntity.getId(), new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object result) {
                if (result != null) {
                    qaEntity = JsonMapper.fromJson(result, QaEntity.class);
                    AccountRole accountRole = qaEntity.getAuthor();
                    // Follow flags arrive on the question object and are copied into the author,
                    // so initTopView in refrshView sees the current follow state.
                    accountRole.setFollowing(qaEntity.is_following());
                    accountRole.setFollowed(qaEntity.is_followed());
                    qaEntity.setAuthor(accountRole);

                    refrshView();
                    loadAnswer();
                }

            }

            @Override
            public void onFailure(String error, int errorcode) {
                showToast(error);
                // A failed detail request closes the screen.
                onFinish(null);
                dissmisSwipe();
            }
        });
    }

    private void loadAnswer() {
        // Requests up to 5 answers after the lastid cursor.
        HttpsHelper.getInstance(this).getQaAnser(qaEntity.getId(), lastid, 5, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object result) {
                dissmisSwipe();
                setLoadingVisibility(View.GONE);
                if (result != null) {
                    List<AnswerEntity> list = JsonMapper.fromJson(result, new TypeReference<List<AnswerEntity>>() {
                    });
                    // The page is appended, and the whole list is then redrawn.
                    answers.addAll(list);
                    refrshAnswerLayout();
                }
            }

            @Override
            public void onFailure(String error, int errorcode) {
                lastid = 0;
                dissmisSwipe();
                setLoadingVisibility(View.GONE);
            }
        });
    }


    /**
     * The empty-state view shows only when no answers are held. The question author's id is passed
     * along with the full list, and the callbacks route reply, more and child-comment actions from
     * each answer row.
     */
    private void refrshAnswerLayout() {
        emptyCommentLayout.setVisibility(answers.size()>0?View.GONE:View.VISIBLE);
        DynamicLinearLayoutUtils.qaAnserLayout(this, commentLayout, answers, qaEntity.getAuthor().getId(), new DynamicLinearLayoutUtils.QaAnswerCallback() {
            @Override
            public void reply(AnswerEntity answerEntity) {
                PunchCommentDilog.startPunchCommentDilog(QaDeatlisActivity.this, qaEntity, answerEntity, null, answerText);
            }

            @Override
            public void moreBto(AnswerEntity answerEntity) {
                // The current user's answers get the delete dialog; other answers get the report
                // dialog.
                int dialogType = answerEntity.isMe(QaDeatlisActivity.this) ? ReportOrDeleteDialog.TYPE_DELETE_QA_ANSER : ReportOrDeleteDialog.TYPE_REPORT_QA_ANSER;
                new ReportOrDeleteDialog(QaDeatlisActivity.this, dialogType, qaEntity, answerEntity, null).show();
            }

            @Override
            public void childComment(AnswerEntity answerEntity) {
                AnswerDeatlisActivity.startAllPunchCommentActivity(QaDeatlisActivity.this, qaEntity, answerEntity);
            }
        });
    }


    public static void startQaDeatlisActivity(Context context, QaEntity entity) {
        Intent intent = new Intent(context, QaDeatlisActivity.class);
        intent.putExtra(QA_TAG, entity);
        context.startActivity(intent);
    }

    /**
     * An event is matched to the shown question with equals. Handler types 1, 2 and 6 replace
     * qaEntity and redraw the collect and answer counts; 5 closes the screen; any other type is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetQaEntity(QaEntity entity) {
        if (this.qaEntity.equals(entity)) {
            if (entity.getHandlerType() == 2 || entity.getHandlerType() == 6||entity.getHandlerType() == 1) {
                this.qaEntity = entity;
                refrshCollectText();
                refrshAnserText();
            }else if(entity.getHandlerType() == 5){//删除问题
                onFinish(null);
            }
        }
    }

    /**
     * Answers are matched with equals. Types 1, 3 and 4 replace a matching answer in place and
     * ignore unknown ones; 5 inserts at the top and scrolls to the answer list; 2 removes it. The
     * list is redrawn for every type. Inserting at index 0 leaves the last element, and so the
     * paging cursor, unchanged: ids [9,8,7] plus a new 10 give [10,9,8,7], and the last is still
     * 7.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetAnswerEntity(AnswerEntity answerEntity) {
        if(answerEntity.getHandlerType() == 1||answerEntity.getHandlerType() == 3||answerEntity.getHandlerType() == 4){
            if (answers.contains(answerEntity)) {
                answers.set(answers.indexOf(answerEntity), answerEntity);
            }
        }else if(answerEntity.getHandlerType() == 5){
            answers.add(0,answerEntity);
            scrollView.smoothScrollTo(0,commentLayout.getTop());
        }else if(answerEntity.getHandlerType() == 2){
            answers.remove(answerEntity);
        }
        refrshAnswerLayout();
    }

    /**
     * Required by CommTopManager.OnActionListener; this screen takes no action.
     */
    @Override
    public void onResultAccount(AccountRole accountRole) {

    }

    @Override
    public void onShare(BitmapDrawable bitmapDrawable) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onScrolledToTop() {

    }

    @Override
    public void onScrolledToBottom() {
        // A page is requested only when the last held answer's id differs from lastid. For
        // example, with last id 42 and lastid 0, lastid becomes 42 and one request goes out.
        // Further bottom events are ignored until new answers change the last element. A page that
        // returns no answers leaves the last id unchanged, so no more requests are made.
        if (answers.size() > 0 && answers.get(answers.size() - 1).getId() != lastid) {
            lastid = answers.get(answers.size() - 1).getId();
            loadAnswer();
        }
    }

    @Override
    public void onScrolled(int y) {

    }
}

package com.solbevio.community.recipe.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.solbevio.code.MyApplication;
import com.solbevio.code.code.badge.BadgeCheckType;
import com.solbevio.code.code.badge.BadgeManager;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.communityactivity.bean.CommunityVoteCommentBean;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.ActivityUtil;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.code.util.SoftKeyBoardListener;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.vip.VipManager;
import com.solbevio.code.model.AccountEntity;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.recipe.AccountRole;
import com.solbevio.code.model.recipe.AnswerCommentEntity;
import com.solbevio.code.model.recipe.QaAnswerSuccess;
import com.solbevio.code.model.recipe.RecipeComment;
import com.solbevio.code.model.recipe.RecipeCommentChild;
import com.solbevio.code.model.recipe.RecipeCommentSuccess;
import com.solbevio.code.model.retail.GoodsEntity;
import com.solbevio.code.view.CustomToast;
import com.solbevio.code.view.dialog.QuickCommentEditDialog;
import com.solbevio.community.R;
import com.solbevio.community.Utils.GuideBindPhone;
import com.solbevio.community.communityV2.bean.BlogExtendedDataParser;
import com.solbevio.community.model.AnswerEntity;
import com.solbevio.community.model.CampComment;
import com.solbevio.community.model.CampCommentSuccess;
import com.solbevio.community.model.CampPunch;
import com.solbevio.community.model.CampRole;
import com.solbevio.community.model.PunchEntity;
import com.solbevio.community.model.QaContentEntity;
import com.solbevio.community.model.QaEntity;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The popup is its own click listener for the send button and the top area, and its own dismiss
 * listener, so one instance holds all state for one editing session. Only the target fields filled
 * by the constructor used for a mode are set; the others stay null, and the reply logic tests
 * those nulls to pick top-level or reply handling.
 */
public class PunchCommentDilog extends PopupWindow implements View.OnClickListener, PopupWindow.OnDismissListener {
    /**
     * Parent comment id sent by upLoadComment for recipe replies; a new top-level recipe comment
     * sends 0 instead.
     */
    private long commentId;
    /**
     * Target id passed to submitRecipeComment for both new comments and replies.
     */
    private long recipeId;
    /**
     * Chooses how upLoadComment and submitRecipeComment read the server response: 0 parses a raw
     * id string, 1 a RecipeCommentSuccess, 2 a CommunityVoteCommentBean; any other value updates
     * no object.
     */
    private int activityType;
    private EditText commentEdit;
    private TextView sendBto;
    private TextView commentText;
    private LinearLayout topLayout;
    private LinearLayout rootViewll;
    private View buttom_view;
    /**
     * One of the TYPE_ constants; initData, onClick and onDismiss each branch on it, so a value
     * outside those constants gets no hint setup and no send action.
     */
    private int currType;
    /**
     * Applied to the send button in initView only when non-empty, so constructors that pass null
     * or an empty string leave the layout's own label.
     */
    private String mSendBottomTxt = "发送";
    /**
     * Initial text for the water tip mode; initData puts it in the field and moves the cursor to
     * its end when non-empty.
     */
    private String tips;

    /**
     * Set in initView during construction, so it is non-null for any constructed instance.
     */
    public LinearLayout getRootViewll() {
        return rootViewll;
    }

    /**
     * Static, so a value set through setCommentTipsTxt is shared by every instance of the popup.
     */
    private static String commentTipsTxt = "";
    /**
     * Field initializers run before the constructor body, so this resource string is the default;
     * the recipe and punch constructors overwrite it before setContentViews, where initView reads
     * it.
     */
    private String mCommentTipsTxt = MyApplication.getContexts().getString(R.string.matter_add_comment);
    private static String sendTipsTxt = "";

    /**
     * Target objects for the comment modes. recipeComment and answerEntity may be replaced by new
     * objects in instancePunchComment, instanceRecipeComment and instanceQaComment when no parent
     * exists, and the HTTP callbacks then read those same fields.
     */
    private AccountRole other;
    private RecipeComment recipeComment;
    private RecipeCommentChild commentChild;
    private PunchEntity punchEntity;
    private QaEntity qaEntity;
    private CampComment campComment;
    private CampPunch campPunch;
    private long campId;
    private AnswerEntity answerEntity;
    private AnswerCommentEntity commentEntity;

    private static final int num = 30;
    private Activity context;
    /**
     * Mode codes stored in currType and compared only by equality.
     */
    public static final int TYPE_PUNCH = 0x01;
    public static final int TYPE_RECIPE = 0x02;
    public static final int TYPE_QA = 0x03;
    public static final int TYPE_CAMP = 0x04;
    public static final int TYPE_USER_MSG = 0x05;//修改用户签名
    public static final int TYPE_WATER_TIPS = 0x06;//修改喝水提醒

    /**
     * Used for the signature mode, which needs no target objects; initData reads the current
     * signature from the account.
     */
    public PunchCommentDilog(Activity context1, int currType) {
        this.context = context1;
        this.currType = currType;
        setContentViews(context1);
    }

    /**
     * Used for the water tip mode; tips must be assigned before setContentViews because initData
     * reads it there.
     */
    public PunchCommentDilog(Activity context1, int currType, String tips) {
        this.context = context1;
        this.currType = currType;
        this.tips = tips;
        setContentViews(context1);
    }
    /**
     * Recipe mode. Every field, including the two label texts, is assigned before setContentViews
     * because initView and initData read them during that call.
     */
    public PunchCommentDilog(Activity context1, long commentId1, long recipeId1, AccountRole other1, RecipeComment recipeComment1, int activityType1, int currType, String commentTipsTxt1, String sendBottomTxt) {
        this.context = context1;
        this.commentId = commentId1;
        this.recipeId = recipeId1;
        this.other = other1;
        this.recipeComment = recipeComment1;
        this.activityType = activityType1;
        this.currType = currType;
        this.mCommentTipsTxt = commentTipsTxt1;
        this.mSendBottomTxt = sendBottomTxt;
        setContentViews(context1);
    }

    /**
     * Punch mode. recipeComment null means a new top-level comment on the punch; commentChild
     * non-null means the reply is aimed at that child comment's author.
     */
    public PunchCommentDilog(Activity context1, PunchEntity punchEntity1, RecipeComment recipeComment1, RecipeCommentChild commentChild1, int currType, String commentTipsTxt1, String sendBottomTxt) {
        this.context = context1;
        this.punchEntity = punchEntity1;
        this.recipeComment = recipeComment1;
        this.commentChild = commentChild1;
        this.currType = currType;
        this.mCommentTipsTxt = commentTipsTxt1;
        this.mSendBottomTxt = sendBottomTxt;
        setContentViews(context1);
    }
    /**
     * Camp mode. campComment non-null makes the new comment address its author; mCommentTipsTxt
     * keeps its resource default.
     */
    public PunchCommentDilog(Activity context1, CampPunch campPunch1, long campId1, CampComment campComment, int currType) {
        this.context = context1;
        this.campPunch = campPunch1;
        this.campId = campId1;
        this.campComment = campComment;
        this.currType = currType;
        setContentViews(context1);
    }
    /**
     * Question mode. answerEntity null means posting a new answer to qaEntity; otherwise a reply
     * is added to that answer, aimed at commentEntity when it is given.
     */
    public PunchCommentDilog(Activity context1, QaEntity qaEntity1, AnswerEntity answerEntity1, AnswerCommentEntity commentEntity1,int currType) {
        this.context = context1;
        this.qaEntity = qaEntity1;
        this.answerEntity = answerEntity1;
        this.commentEntity = commentEntity1;
        this.currType = currType;
        setContentViews(context1);
    }

    /**
     * The order matters: initView must run before initData, since initData writes to commentEdit
     * and sendBto, which initView looks up.
     */
    private void setContentViews(Activity context1) {
        View contentView = LayoutInflater.from(context1).inflate(R.layout.activity_recipe_comment, null);
        initView(contentView);
        // The alpha is lowered when the popup is built rather than when it is shown; onDismiss
        // sets it back to 1.0 and also clears the isDialogShowing flag raised here.
        ActivityUtil.setBackgroundAlpha(context1, 0.5f);
        this.setOnDismissListener(this);
        this.setContentView(contentView);
        MyApplication.isDialogShowing = true;
        /* 宽 */
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        /* 高 */
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        this.setAnimationStyle(R.style.popwindow_anim_style);
        // The input method mode and adjust-resize soft input mode let the keyboard open with the
        // popup and resize the window around it; focusable is set so the EditText can receive
        // typing.
        this.setInputMethodMode(INPUT_METHOD_NEEDED);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.setOutsideTouchable(false);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setFocusable(true);

        // When SoftKeyBoardListener reports the keyboard hidden, the popup is dismissed, which
        // also goes through onDismiss and saves the draft for comment modes.
        SoftKeyBoardListener.setListener(context1, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {

            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {
                dismiss();
            }
        });
        // Runs last, after the views and window settings are ready.
        initData();
    }
    private Account account;
    /**
     * Holds the signature as loaded; an empty one is stored as null, so in toChangeUserMsg any
     * submitted text, even an empty string, differs from it and triggers the request.
     */
    private String signature;

    /**
     * Sets the hint and initial text per mode. Signature and water modes return early, so only the
     * four comment modes reach the draft restore at the end.
     */
    private void initData() {
        account = Account.getInstance(context);
        // Signature mode prefills the current signature, replaces the send label and adds a
        // watcher that keeps the text within 100 characters.
        if (currType  == TYPE_USER_MSG) {
            signature = account.getAccountInfo().getSignature();
            if (TextUtils.isEmpty(signature)){
                signature = null;
            }
            commentEdit.setText(signature);
            commentEdit.setHint(context.getString(R.string.default_signature));
            commentEdit.setHintTextColor(0x261d1d1f);
            sendBto.setText(context.getString(R.string.weight_editer_time_sure));

            // temp keeps the latest text from onTextChanged so afterTextChanged can check its
            // length after the edit has been applied.
            commentEdit.addTextChangedListener(new TextWatcher() {
                private CharSequence temp;
                private int selectionStart;
                private int selectionEnd;

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    temp = s;
                }

                @Override
                public void afterTextChanged(Editable s) {

                    selectionStart = commentEdit.getSelectionStart();
                    selectionEnd = commentEdit.getSelectionEnd();
                    // When the text exceeds 100 characters, the range from one before the
                    // selection start to the selection end is deleted and written back. Example:
                    // typing a 101st character with the cursor at the end removes that character.
                    if (temp.length() > 100) {

                        s.delete(selectionStart - 1, selectionEnd);
                        commentEdit.setText(s);
                    }
                    commentEdit.setSelection(s.length());//光标移动到尾部
                }
            });
            // 签名编辑不恢复暂存的评论内容
            return;
        }else if (currType == TYPE_PUNCH) {
            // The hint set here replaces the one from initView. A child comment's author takes
            // priority over the top-level author, matching the reply target chosen in
            // instancePunchComment.
            if (recipeComment != null || commentChild != null) {
                commentEdit.setHint("@ " + (commentChild != null ? commentChild.getAuthor().getNickname() : recipeComment.getAuthor().getNickname()));
            }
        } else if (currType == TYPE_RECIPE) {
            // Logs an analytics event each time a recipe comment popup is built.
            MobClicKUtils.calEvent(context,"COOKBOOK_COMMENT_EVENT");
            if (other != null) {
                commentEdit.setHint("@ " + other.getNickname());
            }
        } else if(currType == TYPE_QA) {
            MobClicKUtils.calEvent(context,"QUESTION_COMMENT");
            // As in the punch mode, the hint names the reply comment's author when one is given,
            // otherwise the answer's author.
            if (answerEntity != null || commentEntity != null) {
                commentEdit.setHint("@ " + (commentEntity != null ?commentEntity.getAuthor().getNickname() : answerEntity.getAuthor().getNickname()));
            }
        } else if (currType == TYPE_CAMP) {
            if (campComment != null) {
                // Camp roles expose getName rather than a nickname, so the hint reads from that.
                commentEdit.setHint("@ " + campComment.getAuthor().getName());
            }
        }else if (currType == TYPE_WATER_TIPS) {
            // The tip text is only prefilled when non-empty; the hint and the confirm label are
            // set in every case.
            if (!TextUtils.isEmpty(tips) ) {
                commentEdit.setText(tips);
                commentEdit.setSelection(tips.length());
            }
            commentEdit.setHint(context.getString(R.string.water_manger_text12));
            sendBto.setText(context.getString(R.string.weight_editer_time_sure));
            return;
        }

        // Every comment type that reaches here restores the stored draft. The signature and
        // water tips branches return before this point.
        String tmpComment = Account.getInstance(context).getTempComment();
        // Account keeps one draft for all comment modes, so text saved from one target shows up
        // the next time any comment popup opens.
        if (!TextUtils.isEmpty(tmpComment)) {
            commentEdit.setText(tmpComment);
            commentEdit.setSelection(tmpComment.length());
        }



    }

    /**
     * Makes the EditText visible and hides commentText right away, so the visibility check below
     * always passes and the keyboard is requested when the view is built.
     */
    private void initView(View contentView) {
        commentEdit = contentView.findViewById(R.id.commentEdit);
        commentText = contentView.findViewById(R.id.commentText);
        commentEdit.setVisibility(View.VISIBLE);
        commentText.setVisibility(View.GONE);
        sendBto = contentView.findViewById(R.id.sendBto);
        sendBto.setOnClickListener(this);
        topLayout = contentView.findViewById(R.id.topLayout);
        rootViewll = contentView.findViewById(R.id.rootview_ll);
        topLayout.setOnClickListener(this);
        if (commentEdit.getVisibility() == View.VISIBLE) {
            ActivityUtil.showSorftJp(context, commentEdit);
        }
        // The tip text becomes both the label and the hint; initData may later replace the hint
        // with an "@ name" form for replies.
        if (!TextUtils.isEmpty(mCommentTipsTxt) ) {
            commentText.setText(mCommentTipsTxt);
            commentEdit.setHint(mCommentTipsTxt);

        }
        if (!TextUtils.isEmpty(mSendBottomTxt)){
            sendBto.setText(mSendBottomTxt);
        }

    }
    /**
     * Writes the static field, which affects every instance.
     */
    public static void setCommentTipsTxt(String commentTipsTxt) {
        PunchCommentDilog.commentTipsTxt = commentTipsTxt;
    }

    public static void setSendTipsTxt(String sendTipsTxt) {
        PunchCommentDilog.sendTipsTxt = sendTipsTxt;
    }


    /**
     * 打卡评论
     */
    public static void startPunchCommentDilog(final Activity context, final PunchEntity punchEntity, final RecipeComment recipeComment, final RecipeCommentChild commentChild, View parentView) {
        // This overload alone passes true to QuickCommentEditDialog and alone forwards the picked
        // GoodsEntity, which punchComment turns into extended data.
        final QuickCommentEditDialog dialog = new QuickCommentEditDialog(context, new QuickCommentEditDialog.Callback() {
           @Override
           public void onSubmit(String reply, GoodsEntity goodsEntity) {
               punchComment(context, reply,goodsEntity, recipeComment, commentChild, punchEntity);
           }

       },true);
        dialog.showBottomAt(parentView);
    }
    /**
     * The recipe variant ignores the GoodsEntity from the dialog callback and passes its ids and
     * activityType on to recipeComment unchanged.
     */
    public static void startPunchCommentDilog(final Activity context,long commentId,long recipeId,final AccountRole other, final RecipeComment recipeComment,int activityType, View parentView) {
        final QuickCommentEditDialog dialog = new QuickCommentEditDialog(context, new QuickCommentEditDialog.Callback() {
            @Override
            public void onSubmit(String reply, GoodsEntity goodsEntity) {

                recipeComment(context,reply,recipeComment,other,recipeId,activityType,commentId);

            }

        },false);
        dialog.showBottomAt(parentView);
    }

    /**
     * The question variant hands off to qaComment, which posts a new answer when answerEntity is
     * null or a reply otherwise.
     */
    public static void startPunchCommentDilog(final Activity context,QaEntity qaEntity, AnswerEntity answerEntity, AnswerCommentEntity commentEntity, View parentView) {

        final QuickCommentEditDialog dialog = new QuickCommentEditDialog(context, new QuickCommentEditDialog.Callback() {
            @Override
            public void onSubmit(String reply, GoodsEntity goodsEntity) {

                qaComment(context,reply,answerEntity,commentEntity,qaEntity);

            }

        },false);
        dialog.showBottomAt(parentView);
    }
    /**
     * Opens this popup itself in signature mode at the bottom of parentView.
     */
    public static void startPunchCommentDilog(Activity context, View parentView) {
        final PunchCommentDilog punchDilog = new PunchCommentDilog(context,TYPE_USER_MSG);
        punchDilog.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
    }
    /**
     * Opens this popup in water tip mode with tips as the starting text.
     */
    public static void startPunchCommentDilog(Activity context, View parentView,String tips) {
        final PunchCommentDilog punchDilog = new PunchCommentDilog(context,TYPE_WATER_TIPS,tips);
        punchDilog.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
    }
    /**
     * Camp comments only have the in-popup flow, so this opens the popup in camp mode rather than
     * a QuickCommentEditDialog.
     */
    public static void startPunchCommentDilog(Activity context, CampPunch campPunch,long campId, CampComment campComment, View parentView) {
        final PunchCommentDilog punchDilog = new PunchCommentDilog(context,campPunch,campId,campComment,TYPE_CAMP);
        punchDilog.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * The send button is disabled before any request so a second tap cannot submit twice; any
     * other click, such as on the top area, closes the popup.
     */
    @Override
    public void onClick(View v) {
        if(v == sendBto) {
            String content = commentEdit.getText().toString();
            // Signature mode skips the empty check, so an empty submission is sent as a new, empty
            // signature.
            if (currType == TYPE_USER_MSG){
                sendBto.setEnabled(false);
                toChangeUserMsg(content);
            }else if (currType == TYPE_WATER_TIPS){
                // Blank tips only show a toast and keep the popup open; the untrimmed content is
                // posted to LiveDataBus and the popup closes without any network call.
                if (content.trim().isEmpty()){
                    showToast(R.string.water_manger_text11);
                    return;
                }
                sendBto.setEnabled(false);
                LiveDataBus.get().with("WATER_REMIND_TIPS_ACTION").postValue(content);
                dismiss();
            }else {
                // Whitespace-only text is rejected, but the untrimmed content is what gets sent;
                // for example "  hi " is submitted with its spaces.
                if (content.trim().isEmpty()) {
                    showToast(R.string.matter_comment_empty);
                    return;
                }
                sendBto.setEnabled(false);
                if(currType == TYPE_PUNCH) {
                    instancePunchComment(content);
                } else if(currType == TYPE_RECIPE) {
                    instanceRecipeComment(content);
                } else if (currType == TYPE_QA) {
                    instanceQaComment(content);
                } else if (currType == TYPE_CAMP) {
                    instanceCampComment(content);
                }
            }

        } else {
            dismiss();
        }
    }

    /**
     * An unchanged signature just closes the popup. On success the cached AccountEntity gets the
     * new signature before observers of the change key are notified.
     */
    private void toChangeUserMsg(final String toStr){
        if (!toStr.equals(signature)){
            HttpsHelper.getInstance(context).signature(toStr, new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(Object data) {
                    Account account = Account.getInstance(context);
                    AccountEntity accountEntity = account.getAccountInfo();
                    accountEntity.setSignature(toStr);
                    account.setAccountInfo(accountEntity);
                    LiveDataBus.get().with("CHENG_USER_MSG_ACTION").setValue(null);

                    dismiss();
                }

                @Override
                public void onFailure(String errerString, int errorCode) {
                    // On failure a toast is shown and the popup closes anyway; the cached
                    // signature stays as it was.
                    CustomToast.showToast(context,"修改签名失败",Toast.LENGTH_SHORT);
                    dismiss();
                }
            });
        }else {
            dismiss();
        }
    }
    /**
     * The new comment is inserted at index 0 of the punch's list before the request, so
     * commentCampPunch can find it there when the response arrives.
     */
    public void instanceCampComment(String comment) {
        CampComment _comment = new CampComment();
        _comment.setComment(comment);
        _comment.setAuthor(getMyCampRole());
        _comment.setCoach(false);
        if (campComment != null)
            _comment.setOther(campComment.getAuthor());
        campPunch.getComments().add(0, _comment);
        commentCampPunch(comment);
    }
    /**
     * On success the comment at index 0 gets its server id and timestamp and campPunch is posted
     * on EventBus with handler type 2; on failure that entry is removed.
     */
    private void commentCampPunch(String content) {

        HttpsHelper.getInstance(context).campPunchComment(campPunch.getId(), content, campId,0, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object data) {
                CampCommentSuccess commentSuccess = JsonMapper.fromJson(data, CampCommentSuccess.class);
                campPunch.getComments().get(0).setId(commentSuccess.getId());
                campPunch.getComments().get(0).setTs(TimeUtil.getTimestamp(commentSuccess.getTs()));
                campPunch.setHandlerType(2);
                EventBus.getDefault().post(campPunch);
                // Clearing the tag before dismiss makes onDismiss clear the stored draft instead
                // of saving the sent text.
                tempCommentTag = false;
                dismiss();

            }

            @Override
            public void onFailure(String errerString, int errorCode) {
                // The flag stays true on failure, so onDismiss saves the typed text back as the
                // draft.
                campPunch.getComments().remove(0);
                showToast(errerString);
                dismiss();
            }


        });
    }

    /**
     * Static flow used by the QuickCommentEditDialog: no popup is involved, so there is no button
     * to disable, nothing to dismiss and no draft handling here.
     */
    public static void punchComment(final Activity context,String comment,GoodsEntity goodsEntity,RecipeComment commentData,RecipeCommentChild commentChild,PunchEntity punchEntity){

        if (context == null){

            return;
        }

        // Two checks: the first catches null or empty input, the second catches whitespace-only
        // input after trimming. Example: "   " passes the first, trims to "" and gets the toast.
        if (TextUtils.isEmpty(comment)){
            Toast.makeText(context,R.string.matter_comment_empty,Toast.LENGTH_SHORT).show();
            return;
        }

        comment = comment.trim();
        if (TextUtils.isEmpty(comment)){
            Toast.makeText(context,R.string.matter_comment_empty,Toast.LENGTH_SHORT).show();
            return;
        }

        // The JSON built from goodsEntity is sent with the request and stored on both the new
        // child object and the top-level comment object.
        String extendedDataJson = BlogExtendedDataParser.genExtendedDataBean(goodsEntity);

        // A new top-level comment: _commentData is not inserted anywhere before the request. On
        // success a separate child built from the response is added at index 0 of the punch's
        // reply list and the reply count goes up by one.
        if(commentData == null) {
            final RecipeComment _commentData = new RecipeComment();
            _commentData.setComment(comment);
            _commentData.setAuthor(PunchCommentDilog.getMyRole(context));
            _commentData.setChildren(new ArrayList<RecipeCommentChild>());

            HttpsHelper.getInstance(context).commentPunch(punchEntity.getId(), comment,extendedDataJson, new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(Object data) {

                    RecipeCommentSuccess commentSuccess = JsonMapper.fromJson(data, RecipeCommentSuccess.class);
                    RecipeCommentChild _comment = new RecipeCommentChild();
                    _comment.setAuthor(getMyRole(context));
                    _comment.setId(commentSuccess.getId());
                    _comment.setComment(commentSuccess.getMsg());
                    _comment.setTs(TimeUtil.parseTimes(commentSuccess.getTs()));
                    _comment.setExtendedData(extendedDataJson);
                    punchEntity.setReplies(punchEntity.getReplies()+1);
                    punchEntity.getReply_list().add(0, _comment);
                    punchEntity.setHandlerType(3);

                    _commentData.setExtendedData(extendedDataJson);
                    _commentData.setId(commentSuccess.getId());
                    _commentData.setTs(TimeUtil.parseTimes(commentSuccess.getTs()));
                    // The top-level comment gets handler type 1 and the punch type 3, and both
                    // objects are posted so their subscribers can refresh.
                    _commentData.setHandlerType(1);

                    EventBus.getDefault().post(punchEntity);
                    EventBus.getDefault().post(_commentData);

                    BadgeManager.getInstance(context).checkAndShowBadge(context, BadgeCheckType.Comments);
                }

                @Override
                public void onFailure(String errerString, int errorCode) {
                    // When the failure code equals 0x7d, GuideBindPhone's dialog shows the server
                    // message; any other failure only shows a toast.
                    if (errorCode == 0x7d) {
                        new GuideBindPhone().showDilog(context, errerString);
                    } else {
                        Toast.makeText(context,errerString,Toast.LENGTH_SHORT).show();
                    }
                }
            });

        }else {
            // Reply branch: the child is added at index 0 of the parent's children, creating the
            // list when it is null, before the request is sent.
            RecipeCommentChild _comment = new RecipeCommentChild();
            _comment.setAuthor(PunchCommentDilog.getMyRole(context));
            _comment.setOther(commentChild != null ? commentChild.getAuthor() : commentData.getAuthor());
            _comment.setComment(comment);
            _comment.setExtendedData(extendedDataJson);

            List<RecipeCommentChild> children = commentData.getChildren();
            if (children == null) {
                children = new LinkedList<>();
                commentData.setChildren(children);
            }
            children.add(0,_comment);

            // The parent id sent is the child comment's id when replying to a child, otherwise the
            // top-level comment's id.
            HttpsHelper.getInstance(context).commentAccepter(punchEntity.getId(), commentChild != null ? commentChild.getId() : commentData.getId(), comment,extendedDataJson, new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(Object data) {
                    punchEntity.setReplies(punchEntity.getReplies()+1);
                    punchEntity.setHandlerType(3);

                    RecipeCommentSuccess commentSuccess = JsonMapper.fromJson(data, RecipeCommentSuccess.class);
                    // Reads index 0, which assumes the child inserted before the request is still
                    // first in the list.
                    commentData.getChildren().get(0).setId(commentSuccess.getId());
                    commentData.getChildren().get(0).setTs(TimeUtil.parseTimes(commentSuccess.getTs()));
                    commentData.setHandlerType(3);

                    EventBus.getDefault().post(punchEntity);
                    EventBus.getDefault().post(commentData);

                    BadgeManager.getInstance(context).checkAndShowBadge(context, BadgeCheckType.Comments);

                }

                @Override
                public void onFailure(String errerString, int errorCode) {
                    if (errorCode == 0x7d) {
                        new GuideBindPhone().showDilog(context, errerString);
                    } else {
                        Toast.makeText(context,errerString,Toast.LENGTH_SHORT).show();
                    }
                }
            });



        }
    }


    /**
     * Same logic as punchComment for the popup, but results are kept in the recipeComment field,
     * and commentPunch and commentComment send no extended data.
     */
    public void instancePunchComment(String comment) {

        if (recipeComment == null) {
            this.recipeComment = new RecipeComment();
            this.recipeComment.setComment(comment);
            this.recipeComment.setAuthor(PunchCommentDilog.getMyRole(context));
            this.recipeComment.setChildren(new ArrayList<RecipeCommentChild>());
            commentPunch(comment);
        }else {
            RecipeCommentChild _comment = new RecipeCommentChild();
            _comment.setAuthor(PunchCommentDilog.getMyRole(context));
            _comment.setOther(commentChild != null ? commentChild.getAuthor() : recipeComment.getAuthor());
            _comment.setComment(comment);

            List<RecipeCommentChild> children = this.recipeComment.getChildren();
            if (children == null) {
                children = new LinkedList<>();
                this.recipeComment.setChildren(children);
            }
            children.add(0,_comment);
            commentComment(comment);
        }
    }

    /**
     * Builds a new AccountRole on every call from the main role info and the current VIP validity,
     * so it reflects the account state at the moment of posting.
     */
    public static AccountRole getMyRole(Context context) {
        RoleInfo roleInfo = Account.getInstance(context).getMainRoleInfo();
        AccountRole role = new AccountRole();
        role.setId(roleInfo.getAccount_id());
        role.setNickname(roleInfo.getNickname());
        role.setIcon(roleInfo.getIcon_image_path());
        role.setVip(VipManager.getInstance(context).isVipValid());
        return role;
    }
    /**
     * The camp version of getMyRole; CampRole gets the id, name and icon but no VIP flag.
     */
    public CampRole getMyCampRole() {
        RoleInfo roleInfo = Account.getInstance(context).getMainRoleInfo();
        CampRole role = new CampRole();
        role.setId(roleInfo.getAccount_id());
        role.setName(roleInfo.getNickname());
        role.setIcon(roleInfo.getIcon_image_path());
        return role;
    }
    /**
     * On success a child built from the response is added at index 0 of the punch's reply list,
     * the reply count goes up, and the recipeComment field, which instancePunchComment created,
     * gets the same id and timestamp.
     */
    public void commentPunch(String content) {
        HttpsHelper.getInstance(context).commentPunch(punchEntity.getId(), content,null, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object data) {
                RecipeCommentSuccess commentSuccess = JsonMapper.fromJson(data, RecipeCommentSuccess.class);
                RecipeCommentChild _comment = new RecipeCommentChild();
                _comment.setAuthor(PunchCommentDilog.getMyRole(context));
                _comment.setId(commentSuccess.getId());
                _comment.setComment(commentSuccess.getMsg());
                _comment.setTs(TimeUtil.parseTimes(commentSuccess.getTs()));
                punchEntity.setReplies(punchEntity.getReplies()+1);
                punchEntity.getReply_list().add(0, _comment);
                punchEntity.setHandlerType(3);

                recipeComment.setId(commentSuccess.getId());
                recipeComment.setTs(TimeUtil.parseTimes(commentSuccess.getTs()));
                recipeComment.setHandlerType(1);
                EventBus.getDefault().post(punchEntity);
                EventBus.getDefault().post(recipeComment);
                tempCommentTag = false;
                dismiss();
                BadgeManager.getInstance(context).checkAndShowBadge(context, BadgeCheckType.Comments);
            }

            @Override
            public void onFailure(String errerString, int errorCode) {
                // Both failure cases close the popup; tempCommentTag stays true, so the text is
                // kept as a draft.
                if (errorCode == 0x7d) {
                    new GuideBindPhone().showDilog(context, errerString);
                } else {
                    showToast(errerString);
                }
                dismiss();
            }
        });
    }

    /**
     * Sends a reply to the punch. On success the child at index 0 of recipeComment gets the server
     * id and timestamp, and both objects are posted on EventBus.
     */
    public void commentComment(String comment) {
        HttpsHelper.getInstance(context).commentAccepter(punchEntity.getId(), commentChild != null ? commentChild.getId() : recipeComment.getId(), comment,null, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object data) {
                punchEntity.setReplies(punchEntity.getReplies()+1);
                punchEntity.setHandlerType(3);

                RecipeCommentSuccess commentSuccess = JsonMapper.fromJson(data, RecipeCommentSuccess.class);
                recipeComment.getChildren().get(0).setId(commentSuccess.getId());
                recipeComment.getChildren().get(0).setTs(TimeUtil.parseTimes(commentSuccess.getTs()));
                recipeComment.setHandlerType(3);

                EventBus.getDefault().post(punchEntity);
                EventBus.getDefault().post(recipeComment);
                tempCommentTag = false;
                dismiss();
                BadgeManager.getInstance(context).checkAndShowBadge(context, BadgeCheckType.Comments);
            }

            @Override
            public void onFailure(String errerString, int errorCode) {
                if (errorCode == 0x7d) {
                    new GuideBindPhone().showDilog(context, errerString);
                } else {
                    showToast(errerString);
                }
                dismiss();
            }
        });
    }

    /**
     * Static recipe flow used by the QuickCommentEditDialog: it checks and trims the text like
     * punchComment, then builds a new comment or a reply and hands it to submitRecipeComment.
     */
    public static void recipeComment(final Activity context,String comment,final RecipeComment commentData,AccountRole other,long recipeId,int activityType,long commentId){
        if (context == null){

            return;
        }

        if (TextUtils.isEmpty(comment)){
            Toast.makeText(context,R.string.matter_comment_empty,Toast.LENGTH_SHORT).show();
            return;
        }
        comment = comment.trim();
        if (TextUtils.isEmpty(comment)){
            Toast.makeText(context,R.string.matter_comment_empty,Toast.LENGTH_SHORT).show();
            return;
        }
        // A new comment sends 0 as the parent id; a reply sends the caller's commentId, not
        // commentData's own id.
        if(commentData == null) {
            final RecipeComment _commentData = new RecipeComment();
            _commentData.setComment(comment);
            _commentData.setAuthor(PunchCommentDilog.getMyRole(context));
            _commentData.setChildren(new ArrayList<RecipeCommentChild>());

            submitRecipeComment(context, 0, comment, recipeId, activityType, _commentData);
        }else {
            RecipeCommentChild _comment = new RecipeCommentChild();
            _comment.setAuthor(PunchCommentDilog.getMyRole(context));
            _comment.setOther(other);
            _comment.setComment(comment);

            List<RecipeCommentChild> children = commentData.getChildren();
            if (children == null) {
                children = new LinkedList<>();
                commentData.setChildren(children);
            }
            children.add(0,_comment);
            submitRecipeComment(context, commentId, comment, recipeId, activityType, commentData);
        }
    }

    /**
     * Popup version of recipeComment: a new comment is stored in the recipeComment field so
     * upLoadComment's callback can update it.
     */
    public void instanceRecipeComment(String comment) {
        if (recipeComment == null) {
            this.recipeComment = new RecipeComment();
            this.recipeComment.setComment(comment);
            this.recipeComment.setAuthor(PunchCommentDilog.getMyRole(context));
            this.recipeComment.setChildren(new ArrayList<RecipeCommentChild>());
            upLoadComment(0,comment);
        }else {
            RecipeCommentChild _comment = new RecipeCommentChild();
            _comment.setAuthor(PunchCommentDilog.getMyRole(context));
            _comment.setOther(other);
            _comment.setComment(comment);

            List<RecipeCommentChild> children = this.recipeComment.getChildren();
            if (children == null) {
                children = new LinkedList<>();
                this.recipeComment.setChildren(children);
            }
            children.add(0,_comment);
            upLoadComment(commentId,comment);
        }
    }

    /**
     * Whether the response updates a new comment or a reply is decided by recipeComment.getId():
     * an id of 0 means the object itself is new, otherwise the reply at children index 0 is
     * updated.
     */
    private static void submitRecipeComment(final Activity context, long commentId, final String comment, long recipeId, final int activityType, final RecipeComment recipeComment) {
        HttpsHelper.getInstance(context).submitRecipeComment(recipeId, commentId, comment, activityType, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object data) {

                if (data != null) {
                    // For activityType 0 the response is the id as text. Example: data "123" gives
                    // id 123 via Long.valueOf, and the timestamp comes from the device clock
                    // rather than the server.
                    if (activityType == 0) {
                        if (recipeComment.getId() == 0) {
                            recipeComment.setHandlerType(1);
                            recipeComment.setId(Long.valueOf(data.toString()));
                            recipeComment.setTs(TimeUtil.parseTimes(System.currentTimeMillis()));
                        } else {
                            recipeComment.setHandlerType(3);
                            recipeComment.getChildren().get(0).setId(Long.valueOf(data.toString()));
                            recipeComment.getChildren().get(0).setTs(TimeUtil.parseTimes(System.currentTimeMillis()));
                        }
                        EventBus.getDefault().post(recipeComment);
                        // Only the activityType 0 path also publishes the comment under the
                        // "ARTICLE_COMMENT_CHANGE" key.
                        LiveDataBus.get().with("ARTICLE_COMMENT_CHANGE").postValue(recipeComment);
                    } else if (activityType == 1) {
                        RecipeCommentSuccess commentSuccess = JsonMapper.fromJson(data, RecipeCommentSuccess.class);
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
                    } else if (activityType == 2) {
                        // For activityType 2 the new top-level comment also takes its text and
                        // selected option id from the response, and its timestamp is the create
                        // time exactly as returned.
                        CommunityVoteCommentBean commentBean = JsonMapper.fromJson(data, CommunityVoteCommentBean.class);
                        if (recipeComment.getId() == 0) {
                            recipeComment.setHandlerType(1);
                            recipeComment.setId(commentBean.getId());
                            recipeComment.setTs(commentBean.getCreateTime());
                            recipeComment.setComment(commentBean.getContent());
                            recipeComment.setUserSelectedOptionId(commentBean.getUserSelectedOptionId());
                        } else {
                            recipeComment.setHandlerType(3);
                            recipeComment.getChildren().get(0).setId(commentBean.getId());
                            recipeComment.getChildren().get(0).setTs(commentBean.getCreateTime());
                        }
                        EventBus.getDefault().post(recipeComment);
                    }
                }
                // Runs after any success response, including one with null data.
                BadgeManager.getInstance(context).checkAndShowBadge(context, BadgeCheckType.Comments);
            }

            @Override
            public void onFailure(String errerString, int errorCode) {
                Toast.makeText(context,errerString,Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Popup version of submitRecipeComment; beyond the same updates, it clears tempCommentTag and
     * dismisses only when data is non-null.
     */
    private void upLoadComment(long commentId,final String comment){


        HttpsHelper.getInstance(context).submitRecipeComment(recipeId,commentId, comment,activityType, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object data) {

                if (data != null) {
                    if (activityType == 0) {
                        if (recipeComment.getId() == 0) {
                            recipeComment.setHandlerType(1);
                            recipeComment.setId(Long.valueOf(data.toString()));
                            recipeComment.setTs(TimeUtil.parseTimes(System.currentTimeMillis()));
                        }else{
                            recipeComment.setHandlerType(3);
                            recipeComment.getChildren().get(0).setId(Long.valueOf(data.toString()));
                            recipeComment.getChildren().get(0).setTs(TimeUtil.parseTimes(System.currentTimeMillis()));
                        }
                        EventBus.getDefault().post(recipeComment);
                        LiveDataBus.get().with("ARTICLE_COMMENT_CHANGE").postValue(recipeComment);
                    } else if (activityType == 1) {
                        RecipeCommentSuccess commentSuccess = JsonMapper.fromJson(data, RecipeCommentSuccess.class);
                        if (recipeComment.getId() == 0) {
                            recipeComment.setHandlerType(1);
                            recipeComment.setId(commentSuccess.getId());
                            recipeComment.setTs(TimeUtil.parseTimes(commentSuccess.getTs()));
                        }else{
                            recipeComment.setHandlerType(3);
                            recipeComment.getChildren().get(0).setId(commentSuccess.getId());
                            recipeComment.getChildren().get(0).setTs(TimeUtil.parseTimes(commentSuccess.getTs()));
                        }
                        EventBus.getDefault().post(recipeComment);
                    } else if (activityType == 2) {
                        CommunityVoteCommentBean commentBean = JsonMapper.fromJson(data, CommunityVoteCommentBean.class);
                        if (recipeComment.getId() == 0) {
                            recipeComment.setHandlerType(1);
                            recipeComment.setId(commentBean.getId());
                            recipeComment.setTs(commentBean.getCreateTime());
                            recipeComment.setComment(commentBean.getContent());
                            recipeComment.setUserSelectedOptionId(commentBean.getUserSelectedOptionId());
                        }else{
                            recipeComment.setHandlerType(3);
                            recipeComment.getChildren().get(0).setId(commentBean.getId());
                            recipeComment.getChildren().get(0).setTs(commentBean.getCreateTime());
                        }
                        EventBus.getDefault().post(recipeComment);
                    }
                    tempCommentTag = false;
                    dismiss();
                }
                BadgeManager.getInstance(context).checkAndShowBadge(context, BadgeCheckType.Comments);

            }

            @Override
            public void onFailure(String errerString, int errorCode) {
                // The failure text is shown and the popup closes; the draft is kept because
                // tempCommentTag is still true.
                showToast(errerString);
                dismiss();
            }
        });
    }








    /**
     * Static question flow: a null answerEntity means a new answer is posted to qaEntity,
     * otherwise a reply is added to that answer.
     */
    public static void qaComment(final Activity context,String comment,AnswerEntity answerEntity,AnswerCommentEntity commentEntity,QaEntity qaEntity){

        if (context == null){

            return;
        }

        if (TextUtils.isEmpty(comment)){
            Toast.makeText(context,R.string.matter_comment_empty,Toast.LENGTH_SHORT).show();
            return;
        }

        comment = comment.trim();
        if (TextUtils.isEmpty(comment)){
            Toast.makeText(context,R.string.matter_comment_empty,Toast.LENGTH_SHORT).show();
            return;
        }

        if(answerEntity == null) {

            String content = comment;
            // The answer body is JSON for a list holding one QaContentEntity of type 0 that
            // carries the text; the same JSON string is sent as the answer content.
            List<QaContentEntity> list = new ArrayList<>();
            QaContentEntity modelItem = new QaContentEntity();
            modelItem.setType(0);
            modelItem.setContext(content);
            list.add(modelItem);

            final AnswerEntity _answerEntity = new AnswerEntity();
            _answerEntity.setContent(JsonMapper.toJson(list));
            _answerEntity.setAuthor(getMyRole(context));
            _answerEntity.setReplie_list(new ArrayList<AnswerCommentEntity>());

            // On success the new answer takes the server id and timestamp, the question's answer
            // count goes up by one, and both objects are posted with handler types 5 and 1.
            HttpsHelper.getInstance(context).postQaAnser(qaEntity.getId(),_answerEntity.getContent(), new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(Object data) {

                    QaAnswerSuccess answerSuccess = JsonMapper.fromJson(data, QaAnswerSuccess.class);
                    _answerEntity.setId(answerSuccess.getId());
                    _answerEntity.setTs(answerSuccess.getTs());
                    _answerEntity.setHandlerType(5);
                    qaEntity.setHandlerType(1);
                    qaEntity.setAnswers(qaEntity.getAnswers()+1);
                    EventBus.getDefault().post(qaEntity);
                    EventBus.getDefault().post(_answerEntity);
                    BadgeManager.getInstance(context).checkAndShowBadge(context, BadgeCheckType.Comments);
                }

                @Override
                public void onFailure(String errerString, int errorCode) {
                    Toast.makeText(context,errerString,Toast.LENGTH_SHORT).show();
                }
            });

        }else {
            // The reply is aimed at commentEntity's author when given, otherwise at the answer's
            // author, and is added at index 0 of the answer's reply list before the request.
            final AnswerCommentEntity _comment = new AnswerCommentEntity();
            _comment.setAuthor(PunchCommentDilog.getMyRole(context));
            _comment.setOther(commentEntity != null ? commentEntity.getAuthor() : answerEntity.getAuthor());
            _comment.setContent(comment);


            answerEntity.getReplie_list().add(0, _comment);

            // Replying directly to the answer sends 0 as the parent comment id.
            HttpsHelper.getInstance(context).postQaAnserComment(answerEntity.getId(), commentEntity != null ? commentEntity.getId() : 0, comment, new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(Object data) {

                    // On success the reply count goes up by one and the entry at index 0 gets the
                    // server id and timestamp before the answer is posted.
                    answerEntity.setReplies(answerEntity.getReplies()+1);
                    answerEntity.setHandlerType(3);

                    QaAnswerSuccess answerSuccess = JsonMapper.fromJson(data, QaAnswerSuccess.class);
                    answerEntity.getReplie_list().get(0).setId(answerSuccess.getId());
                    answerEntity.getReplie_list().get(0).setTs(answerSuccess.getTs());

                    EventBus.getDefault().post(answerEntity);

                    BadgeManager.getInstance(context).checkAndShowBadge(context, BadgeCheckType.Comments);

                }

                @Override
                public void onFailure(String errerString, int errorCode) {
                    Toast.makeText(context,errerString,Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * When no answer exists, this replaces the answerEntity field with the new answer so answerQa
     * can send and later update it.
     */
    public void instanceQaComment(final String comment){
        if(answerEntity == null) {

            String content = comment;
            List<QaContentEntity> list = new ArrayList<>();
            QaContentEntity modelItem = new QaContentEntity();
            modelItem.setType(0);
            modelItem.setContext(content);
            list.add(modelItem);

            answerEntity = new AnswerEntity();
            answerEntity.setContent(JsonMapper.toJson(list));
            answerEntity.setAuthor(getMyRole(context));
            answerEntity.setReplie_list(new ArrayList<AnswerCommentEntity>());
            answerQa();
        }else {
            final AnswerCommentEntity _comment = new AnswerCommentEntity();
            _comment.setAuthor(PunchCommentDilog.getMyRole(context));
            _comment.setOther(commentEntity != null ? commentEntity.getAuthor() : answerEntity.getAuthor());
            _comment.setContent(comment);

            answerEntity.getReplie_list().add(0, _comment);

            commentAnswer(comment);
        }
    }
    /**
     * Same update as the static new-answer path, plus clearing tempCommentTag and closing the
     * popup on success.
     */
    public void answerQa() {
        HttpsHelper.getInstance(context).postQaAnser(qaEntity.getId(),answerEntity.getContent(), new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object data) {
                QaAnswerSuccess answerSuccess = JsonMapper.fromJson(data, QaAnswerSuccess.class);
                answerEntity.setId(answerSuccess.getId());
                answerEntity.setTs(answerSuccess.getTs());
                answerEntity.setHandlerType(5);
                qaEntity.setHandlerType(1);
                qaEntity.setAnswers(qaEntity.getAnswers()+1);
                EventBus.getDefault().post(qaEntity);
                EventBus.getDefault().post(answerEntity);
                tempCommentTag = false;
                dismiss();
                BadgeManager.getInstance(context).checkAndShowBadge(context, BadgeCheckType.Comments);
            }

            @Override
            public void onFailure(String errerString, int errorCode) {
                showToast(errerString);
                dismiss();
            }
        });
    }

    /**
     * Same update as the static reply path; the entry updated is the one at index 0, inserted by
     * instanceQaComment.
     */
    public void commentAnswer(String comment) {
        HttpsHelper.getInstance(context).postQaAnserComment(answerEntity.getId(), commentEntity != null ? commentEntity.getId() : 0, comment, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object data) {
                answerEntity.setReplies(answerEntity.getReplies() + 1);
                answerEntity.setHandlerType(3);

                QaAnswerSuccess commentSuccess = JsonMapper.fromJson(data, QaAnswerSuccess.class);
                answerEntity.getReplie_list().get(0).setId(commentSuccess.getId());
                answerEntity.getReplie_list().get(0).setTs(commentSuccess.getTs());
                EventBus.getDefault().post(answerEntity);
                tempCommentTag = false;
                dismiss();
                BadgeManager.getInstance(context).checkAndShowBadge(context, BadgeCheckType.Comments);
            }

            @Override
            public void onFailure(String errerString, int errorCode) {
                showToast(errerString);
                dismiss();
            }
        });
    }

    public void showToast(String content) {
        CustomToast.showToast(context, content, Toast.LENGTH_SHORT);
    }

    public void showToast(int resId) {
        CustomToast.showToast(context, resId, Toast.LENGTH_SHORT);
    }

    /**
     * Starts true and is set to false only in the success callbacks, so every other dismiss path
     * keeps the typed text as a draft.
     */
    private boolean tempCommentTag = true;

    /**
     * Runs on every dismiss: after a send, on failures, on a tap outside the edit area and when
     * the keyboard hides.
     */
    @Override
    public void onDismiss() {
        // Signature and water modes never touch the stored draft, so their text never appears in a
        // comment popup.
        if (currType != TYPE_USER_MSG && currType != TYPE_WATER_TIPS) {
            if (tempCommentTag) {
                // Saves whatever is in the field, even an empty string, which clears any earlier
                // draft.
                Account.getInstance(context).setTempComment(commentEdit.getText().toString());
            } else {
                Account.getInstance(context).setTempComment("");
            }
        }
        ActivityUtil.setBackgroundAlpha(context, 1.0f);//恢复背景色
        // Ends the window set up in setContentViews by resetting the flag and the alpha.
        MyApplication.isDialogShowing = false;
    }


}

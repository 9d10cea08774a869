/*
 * A bottom dialog offering one primary action on community content (deleting or reporting a punch,
 * Q&A item, recipe comment, camp punch or vote comment, or replying to a comment), plus a second
 * report row and a cancel row. The caller picks the constructor matching the content kind and
 * passes a type constant; that type is both the label on item1 and the key onClick uses to choose
 * which HTTP helper call to make. Every tap, whatever the row, ends by dismissing the dialog.
 */
package com.solbevio.community.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.solbevio.code.code.communityactivity.bean.CommunityVoteBean;
import com.solbevio.code.model.recipe.AnswerCommentEntity;
import com.solbevio.code.model.recipe.RecipeComment;
import com.solbevio.code.model.recipe.RecipeCommentChild;
import com.solbevio.code.model.recipe.RecipeEntity;
import com.solbevio.code.view.CustomToast;
import com.solbevio.code.view.dialog.BottomDialog;
import com.solbevio.community.R;
import com.solbevio.community.Utils.CampHttpsUtils;
import com.solbevio.community.Utils.CommunityVoteHttpsUtils;
import com.solbevio.community.Utils.PunchHttpsUtils;
import com.solbevio.community.Utils.QaHttpsUtils;
import com.solbevio.community.Utils.RecipeHttpsUtils;
import com.solbevio.community.model.AnswerEntity;
import com.solbevio.community.model.CampComment;
import com.solbevio.community.model.CampPunch;
import com.solbevio.community.model.PunchEntity;
import com.solbevio.community.model.QaEntity;
import com.solbevio.community.recipe.activity.OnCommentListener;

public class ReportOrDeleteDialog extends BottomDialog implements View.OnClickListener {
    private TextView item1;
    private TextView item2;
    private TextView cancleBto;
    /**
     * Holds one of the TYPE_ constants below; since those are string resource ids, the same int is
     * both item1's text and the action selector.
     */
    private int type;
    /**
     * Stays -1 unless setActivityType is called; it is passed on only when deleting a recipe
     * comment.
     */
    private int activityType=-1;
    private PunchEntity punchEntity;
    RecipeEntity recipeEntity;
    private RecipeComment recipeComment;
    private CommunityVoteBean voteBean;
    private RecipeCommentChild commentChild;
    private CampPunch campPunch;
    private OnCommentListener onCommentListener;
    private CampComment     campComment;

    private QaEntity qaEntity;
    private AnswerEntity answerEntity;
    private AnswerCommentEntity answerCommentEntity;

    /**
     * Each type value is the id of the string item1 displays, so comparing types means comparing
     * resource ids.
     */
    public final static int TYPE_DELETE_PUNCH = R.string.delete_sticker;
    public final static int TYPE_REPORT_PUNCH = R.string.report_sticker;
    public final static int TYPE_DELETE_PUNCH_COMMENT = R.string.delete_comment;
    public final static int TYPE_REPORT_PUNCH_COMMENT = R.string.report_comment;

    public final static int TYPE_DELETE_QA = R.string.qa_delete_qa_tip;
    public final static int TYPE_DELETE_QA_ANSER = R.string.qa_delete_anser_tip;
    public final static int TYPE_REPORT_QA = R.string.qa_report_qa_tip;
    public final static int TYPE_REPORT_QA_ANSER = R.string.qa_report_anser_tip;
    public final static int TYPE_REPORT_QA_COMMENT=R.string.qa_report_comment_tip;
    public final static int TYPE_DELETE_QA_COMMENT=R.string.qa_delete_comment_tip;

    public final static int TYPE_REPORT_RECIPE =  R.string.recipe_report_tip;
    public final static int TYPE_REPORT_RECIPE_COMMENT = R.string.recipe_report_comment;
    public final static int TYPE_DELETE_RECIPE_COMMENT = R.string.recipe_delete_comment;

    public final static int TYPE_CAMP_DELETE_PUNCH          = R.string.camp_delete_punch;
    public final static int TYPE_CAMP_DELETE_COMMENT        = R.string.camp_delete_punch_comment;

    public final static int TYPE_REPLY_COMMENT        = R.string.comment_comment;

    public final static int TYPE_DELETE_VOTE_COMMENT = R.string.delete_vote_comment;
    public final static int TYPE_REPORT_VOTE_COMMENT = R.string.report_vote_comment;


    /**
     * Each constructor fills only its own subset of entity fields and leaves the rest null, so the
     * type given must be one whose onClick branch reads only those fields; for example
     * TYPE_REPORT_PUNCH reads punchEntity.
     */
    public ReportOrDeleteDialog(Context context,int type, PunchEntity punchEntity, RecipeComment comment, RecipeCommentChild commentChild) {
        super(context);
        this.type = type;
        this.punchEntity = punchEntity;
        this.recipeComment = comment;
        this.commentChild = commentChild;
        findViewId();
    }

    /**
     * For vote comments, whose onClick branches work from recipeComment and commentChild.
     */
    public ReportOrDeleteDialog(Context context,int type, CommunityVoteBean voteBean, RecipeComment comment, RecipeCommentChild commentChild) {
        super(context);
        this.type = type;
        this.voteBean = voteBean;
        this.recipeComment = comment;
        this.commentChild = commentChild;
        findViewId();
    }
    public ReportOrDeleteDialog(Context context,int type, RecipeEntity recipeEntity, RecipeComment comment, RecipeCommentChild commentChild) {
        super(context);
        this.type = type;
        this.recipeEntity = recipeEntity;
        this.recipeComment = comment;
        this.commentChild  = commentChild;
        findViewId();
    }

    /**
     * The only constructor that sets onCommentListener, so only through it does TYPE_REPLY_COMMENT
     * do more than close the dialog.
     */
    public ReportOrDeleteDialog(Context context,int type, RecipeEntity recipeEntity, RecipeComment comment, RecipeCommentChild commentChild,OnCommentListener onCommentListener) {
        super(context);
        this.type = type;
        this.recipeEntity      = recipeEntity;
        this.recipeComment     = comment;
        this.commentChild      = commentChild;
        this.onCommentListener = onCommentListener;
        findViewId();
    }

    /**
     * Camp types read campPunch, plus campComment when deleting a comment.
     */
    public ReportOrDeleteDialog(Context context,int type, CampPunch campPunch, CampComment comment) {
        super(context);
        this.type = type;
        this.campPunch = campPunch;
        this.campComment = comment;
        findViewId();
    }

    /**
     * Deleting a question needs qaEntity, an answer qaEntity and answerEntity, a comment
     * answerEntity and answerCommentEntity; each report needs just one entity's id.
     */
    public ReportOrDeleteDialog(Context context,int type, QaEntity qaEntity, AnswerEntity answerEntity, AnswerCommentEntity answerComment) {
        super(context);
        this.type = type;
        this.qaEntity = qaEntity;
        this.answerEntity = answerEntity;
        this.answerCommentEntity = answerComment;

        findViewId();
    }

    /**
     * The value is read at click time, so calling this any time before the tap takes effect.
     */
    public void setActivityType(int activityType){
        this.activityType=activityType;
    }

    /**
     * Called last in every constructor, after type is set, because initView uses type as item1's
     * text.
     */
    public void findViewId(){
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_report_delete, null);
        addView(root);
        initView(root);
    }

    private void initView(View root) {
        item1 = root.findViewById(R.id.item1);
        item2 = root.findViewById(R.id.item2);
        cancleBto = root.findViewById(R.id.cancleBto);

        // setText(int) treats type as a string resource id; item2 keeps whatever text the layout
        // gives it.
        item1.setText(type);
        item1.setOnClickListener(this);
        item2.setOnClickListener(this);
        cancleBto.setOnClickListener(this);
    }
    @Override
    public void onClick(View v){
        // An item1 tap runs at most one branch chosen by type; a type matching none of them only
        // dismisses.
        if(v==item1){
            if(type==TYPE_DELETE_PUNCH_COMMENT){
                PunchHttpsUtils.newInstance(context).deletePunchComment(punchEntity,recipeComment,commentChild);
            }else if(type==TYPE_DELETE_PUNCH){
                PunchHttpsUtils.newInstance(context).deletePunch(punchEntity);
            }else if(type==TYPE_REPORT_PUNCH){
                PunchHttpsUtils.newInstance(context).reportPunch(punchEntity.getId());
            }else if(type==TYPE_REPORT_PUNCH_COMMENT){
                // Reports the reply when one was given, else the top-level comment: with
                // commentChild null, recipeComment.getId() is sent.
                PunchHttpsUtils.newInstance(context).reportCommon(commentChild!=null?commentChild.getId():recipeComment.getId());
            }else if(type ==TYPE_DELETE_QA){
                QaHttpsUtils.newInstance(context).deleteQa(qaEntity);
            }else if(type==TYPE_DELETE_QA_ANSER){
                QaHttpsUtils.newInstance(context).deleteAnser(qaEntity,answerEntity);
            }else if(type==TYPE_REPORT_QA){
                QaHttpsUtils.newInstance(context).reportQa(qaEntity.getId());
            }else if(type==TYPE_REPORT_QA_ANSER){
                QaHttpsUtils.newInstance(context).reportQaAnser(answerEntity.getId());
            }else if(type==TYPE_REPORT_QA_COMMENT){
                QaHttpsUtils.newInstance(context).reportQaComment(answerCommentEntity.getId());
            }else if(type==TYPE_DELETE_QA_COMMENT){
                QaHttpsUtils.newInstance(context).deleteAnserComment(answerEntity,answerCommentEntity);
            }else if(type==TYPE_REPORT_RECIPE){
                RecipeHttpsUtils.newInstance(context).reportRecipe(recipeEntity.getId());
            }else if(type==TYPE_REPORT_RECIPE_COMMENT){
                RecipeHttpsUtils.newInstance(context).reportRecipeComment(commentChild!=null?commentChild.getId():recipeComment.getId());
            }else if(type==TYPE_DELETE_RECIPE_COMMENT){
                // Unlike the report branches, deletion passes both comment objects plus
                // activityType and leaves the choice of target to the helper.
                RecipeHttpsUtils.newInstance(context).deleteRecipeComment(recipeComment,commentChild,activityType);
            }else if (type==TYPE_CAMP_DELETE_PUNCH){
                CampHttpsUtils.newInstance(context).deletePunch(campPunch);
            }else if (type==TYPE_CAMP_DELETE_COMMENT){
                CampHttpsUtils.newInstance(context).deletePunchComment(campPunch,campComment);
            }else if (type==TYPE_REPLY_COMMENT){
                if(onCommentListener!=null){
                    onCommentListener.onComment(commentChild);
                }
            }else if (type==TYPE_DELETE_VOTE_COMMENT){
                CommunityVoteHttpsUtils.newInstance(context).deleteComment(recipeComment,commentChild);
            }else if (type==TYPE_REPORT_VOTE_COMMENT){
                CommunityVoteHttpsUtils.newInstance(context)
                        .reportComment(commentChild!=null?commentChild.getId():recipeComment.getId());
            }
        }else if(v==item2){
            // The second row always reports commentChild through the punch helper, whatever the
            // type, reading commentChild directly, so it relies on a non-null child.
            PunchHttpsUtils.newInstance(context).reportCommon(commentChild.getId());
        }
        // Reached for item1, item2 and cancleBto alike, which is why the cancel row needs no
        // branch of its own.
        this.dismiss();
    }

    /**
     * Short toasts shown with the dialog's context.
     */
    public void showToast(String msg) {
        CustomToast.showToast(context, msg, Toast.LENGTH_SHORT);
    }

    public void showToast(int resourId) {
        CustomToast.showToast(context, resourId, Toast.LENGTH_SHORT);
    }

}

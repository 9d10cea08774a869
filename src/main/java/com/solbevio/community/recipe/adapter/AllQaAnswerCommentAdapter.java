/*
 * Shows one answer followed by its replies as a single RecyclerView list. Row 0 binds the answer,
 * and row n binds entry n-1 of the answer's reply list, so the row count is the number of replies
 * plus one. Every row uses the same layout and the same holder type. Taps are passed to the host's
 * ItemCallBack, and each one is skipped when no callback was supplied. setAnswer swaps in a new
 * answer and redraws every row.
 */
package com.solbevio.community.recipe.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.model.recipe.AccountRole;
import com.solbevio.code.model.recipe.AnswerCommentEntity;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.community.R;
import com.solbevio.community.model.AnswerEntity;

public class AllQaAnswerCommentAdapter extends RecyclerView.Adapter<AllQaAnswerCommentAdapter.MyViewHolder> {
    private Context context;
    private AnswerEntity answerEntity;

    /**
     * The callback may be null; every click handler checks it before calling it.
     */
    public AllQaAnswerCommentAdapter(Context context, AnswerEntity answerEntity, ItemCallBack callBack) {
        this.context = context;
        this.answerEntity = answerEntity;
        this.callBack = callBack;

    }

    /**
     * notifyDataSetChanged is used because the new answer can have a different reply count, so the
     * number of rows may change as well as their contents.
     */
    public void setAnswer(AnswerEntity answerEntity) {
        this.answerEntity = answerEntity;
        notifyDataSetChanged();
    }

    private ItemCallBack callBack;

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        view = LayoutInflater.from(context).inflate(R.layout.qa_answer_all_comment_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // A single constant type makes every recycled holder fit every position, so
        // onBindViewHolder must fully reset each row; onCreateViewHolder ignores the type.
        return 1;
    }

    @Override
    public void onBindViewHolder(MyViewHolder tempHolder, int position) {
        final MyViewHolder myViewHolder = tempHolder;
        if (position == 0) {
            ImageLoad.setIcon(context, myViewHolder.userImage, answerEntity.getAuthor().getIcon(), R.mipmap.default_head_image);
            myViewHolder.userName.setText(answerEntity.getAuthor().getNickname());
            myViewHolder.contentText.setText(answerEntity.getContentText());
            myViewHolder.timeText.setText(answerEntity.getTs());
            // Holders are recycled between the answer row and reply rows. This branch sets back
            // the visibility, enabled state, text and listeners that the reply branch changes.
            myViewHolder.contentHelpText.setEnabled(false);
            myViewHolder.contentHelpText.setText("");
            myViewHolder.userImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callBack != null) {
                        callBack.goHomePage(answerEntity.getAuthor());
                    }
                }
            });
            myViewHolder.helpText.setVisibility(View.VISIBLE);
            myViewHolder.likeText.setVisibility(View.VISIBLE);
            // The like icon is chosen by is_liked(), and only the answer row shows it.
            myViewHolder.likeText.setCompoundDrawablesWithIntrinsicBounds(answerEntity.is_liked() ? R.mipmap.square_lick_icon : R.mipmap.square_lick_no_icon, 0, 0, 0);
            // The count is turned into a String because setText(int) would read the number as a
            // string resource id.
            myViewHolder.likeText.setText(answerEntity.getLikes() + "");
            myViewHolder.likeText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callBack != null) {
                        callBack.likeAnswer();
                    }
                }
            });
            myViewHolder.replyText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callBack != null) {
                        // Passing null rather than a reply tells the host that the new comment
                        // answers the answer itself; reply rows pass their own entity instead.
                        callBack.comment(null);
                    }
                }
            });
            // On the answer row the more icon goes to moreIcon(); on reply rows the same view is
            // rebound to deleteComment.
            myViewHolder.moreIcom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callBack != null) {
                        callBack.moreIcon();
                    }
                }
            });


        } else {
            // Like and help texts belong only to the answer row.
            myViewHolder.likeText.setVisibility(View.GONE);
            myViewHolder.helpText.setVisibility(View.GONE);
            // The index is shifted by one because row 0 is the answer; for example, with 3 replies
            // getItemCount is 4, and position 2 shows getReplie_list().get(1).
            final AnswerCommentEntity recipeCommentChild = answerEntity.getReplie_list().get(position - 1);
            ImageLoad.setIcon(context, myViewHolder.userImage, recipeCommentChild.getAuthor().getIcon(), R.mipmap.default_head_image);
            myViewHolder.userName.setText(recipeCommentChild.getAuthor().getNickname());

            // AnswerCommentEntity builds the displayed text, given the answer author's id as
            // input.
            myViewHolder.contentText.setText(recipeCommentChild.getCommentStr2(answerEntity.getAuthor().getId()));
            myViewHolder.timeText.setText(recipeCommentChild.getTs());
            myViewHolder.moreIcom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callBack != null) {
                        callBack.deleteComment(recipeCommentChild);
                    }
                }
            });
            // When the reply targets another user, the label reads " 回复 " plus that user's
            // nickname and the view is enabled. Otherwise the label is emptied and the view
            // disabled.
            if (recipeCommentChild.getOther() != null) {
                myViewHolder.contentHelpText.setEnabled(true);
                myViewHolder.contentHelpText.setText(" 回复 " + recipeCommentChild.getOther().getNickname());
            } else {
                myViewHolder.contentHelpText.setEnabled(false);
                myViewHolder.contentHelpText.setText("");
            }
            // This listener is attached on every reply row. The enabled state set just above
            // decides whether the label is tappable when no target user exists.
            myViewHolder.contentHelpText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callBack != null) {
                        callBack.goHomePage(recipeCommentChild.getOther());
                    }
                }
            });
            myViewHolder.userImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callBack != null) {
                        callBack.goHomePage(recipeCommentChild.getAuthor());
                    }
                }
            });

            myViewHolder.replyText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callBack != null) {
                        callBack.comment(recipeCommentChild);
                    }
                }
            });

        }

    }

    @Override
    public int getItemCount() {
        // The answer and its reply list must be non-null. An empty list still yields one row, the
        // answer.
        return answerEntity.getReplie_list().size() + 1;
    }

    /**
     * Looks up the child views once per inflated row, so binding does not call findViewById again.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView userName, contentText, timeText, contentHelpText;
        CircleImageView userImage;
        TextView replyText, helpText, likeText;
        ImageView moreIcom;

        public MyViewHolder(View itemView) {
            super(itemView);
            userImage = itemView.findViewById(R.id.userImage);
            userName = itemView.findViewById(R.id.userName);
            likeText = itemView.findViewById(R.id.likeText);
            moreIcom = itemView.findViewById(R.id.moreIcom);
            contentHelpText = itemView.findViewById(R.id.contentHelpText);
            contentText = itemView.findViewById(R.id.contentText);
            timeText = itemView.findViewById(R.id.timeText);
            replyText = itemView.findViewById(R.id.replyText);
            helpText = itemView.findViewById(R.id.helpText);

        }
    }

    /**
     * Implemented by the host screen. Each method matches one tap target in the rows.
     */
    public interface ItemCallBack {
        void likeAnswer();

        void moreIcon();

        void goHomePage(AccountRole accountRole);

        void comment(AnswerCommentEntity replie_list);

        void deleteComment(AnswerCommentEntity replie_list);
    }
}

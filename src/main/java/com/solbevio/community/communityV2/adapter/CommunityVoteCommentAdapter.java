/*
 * Holds the comment list for one vote and feeds it to a DelegateAdapter section, with one row per
 * comment bound by CommunityVoteCommentVH. Callers grow the list with addComments and
 * addCommentToFirst, and change it by comment id through removeComment and updateComment; each
 * call sends the narrowest change notice it can. The holder reads the activity, the comment
 * callback and the current vote bean straight from this adapter's package-visible fields, so
 * updateVoteInfo rebinds every row.
 */
package com.solbevio.community.communityV2.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.solbevio.code.code.communityactivity.bean.CommunityVoteBean;
import com.solbevio.code.model.recipe.RecipeComment;
import com.solbevio.community.R;
import com.solbevio.community.Utils.DynamicLinearLayoutUtils;

import java.util.LinkedList;
import java.util.List;

/**
 * 对应指定投票的评论列表适配器
 */
public class CommunityVoteCommentAdapter extends DelegateAdapter.Adapter<CommunityVoteCommentVH> {
    private LayoutHelper mLayoutHelper;
    /**
     * Created on the first add. While it is null, getItemCount reports 0, so onBindViewHolder is
     * never called against it.
     */
    private List<RecipeComment> mComments;
    Activity mActivity;
    DynamicLinearLayoutUtils.CommentCallback mCommentCallback;
    CommunityVoteBean mCommunityVoteBean;

    public CommunityVoteCommentAdapter (Activity activity, LayoutHelper layoutHelper, DynamicLinearLayoutUtils.CommentCallback commentCallback) {
        mLayoutHelper = layoutHelper;
        mActivity = activity;
        mCommentCallback = commentCallback;
    }

    /**
     * Each row's vote label is worked out from this bean's options, so the whole list is refreshed
     * rather than single rows.
     */
    public void updateVoteInfo(CommunityVoteBean _bean) {
        mCommunityVoteBean = _bean;
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public void onBindViewHolder(@NonNull CommunityVoteCommentVH holder, int position) {
        holder.bindData(mComments.get(position), position, this);
    }

    @Override
    public CommunityVoteCommentVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.vote_detalis_comment_layout, parent, false);
        return new CommunityVoteCommentVH(v);
    }


    @Override
    public int getItemCount() {
        return mComments != null ? mComments.size() : 0;
    }

    /**
     * Appends after the existing rows. With 10 rows and 5 new comments it sends
     * notifyItemRangeInserted(10, 5). When the list was empty it sends a full refresh instead, and
     * a null or empty batch added to a non-empty list sends no notice.
     */
    public void addComments(List<RecipeComment> comments) {
        if (mComments == null) {
            mComments = new LinkedList<>();
        }
        int oldSize = getItemCount();
        if (comments != null) {
            mComments.addAll(comments);
        }
        int newSize = getItemCount();
        int startPos = Math.max(0, oldSize);
        int count = Math.max(0, newSize - oldSize);
        if (oldSize <= 0) {

            notifyDataSetChanged();
        }
        else if (count > 0) {
            notifyItemRangeInserted(startPos, count);
        }
    }

    /**
     * Does nothing, not even a notify, when no list has been created yet.
     */
    public void clear() {
        if (mComments != null) {
            mComments.clear();
            notifyDataSetChanged();
        }
    }

    public void addCommentToFirst(RecipeComment newCmt) {
        if (newCmt != null) {
            if (mComments == null) {
                mComments = new LinkedList<>();
            }
            mComments.add(0, newCmt);
            notifyItemInserted(0);
        }
    }

    /**
     * Matches by id rather than by object and removes only the first match; an unknown id leaves
     * the list and the rows untouched.
     */
    public void removeComment(RecipeComment recipeComment) {
        if (recipeComment != null && mComments != null) {
            int ind = findItemPos(recipeComment);
            if (ind >= 0) {
                mComments.remove(ind);
                notifyItemRemoved(ind);
            }
        }
    }

    /**
     * Linear scan that returns the index of the first comment with the same id, or -1 when none
     * matches or either side is null.
     */
    private int findItemPos (RecipeComment recipeComment) {
        int ind = -1;
        if (recipeComment != null && mComments != null) {
            for (int i = 0; i < mComments.size(); i ++) {
                if (mComments.get(i).getId() == recipeComment.getId()) {
                    ind = i;
                    break;
                }
            }
        }
        return ind;
    }

    /**
     * Puts the new object at the matching position so that row rebinds from its fresh fields.
     */
    public void updateComment(RecipeComment _comment) {
        if (_comment != null && mComments != null) {
            int ind = findItemPos(_comment);
            if (ind >= 0) {
                mComments.set(ind, _comment);
                notifyItemChanged(ind);
            }
        }
    }
}

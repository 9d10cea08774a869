/*
 * Lists a camp's punch posts. Each row shows the author's avatar and name, the relative time, the
 * text, an optional picture grid and up to three comment rows. The adapter keeps its own copy of
 * the posts and the camp id. Each holder stores the post it last bound, so one click handler can
 * route every tap: the picture grid opens an image preview, the comment button opens a comment
 * dialog, and the rest of the row opens the post's detail screen.
 */
package com.solbevio.community.service.adater;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.community.R;
import com.solbevio.community.Utils.StickerImagerUtils;
import com.solbevio.community.matter.SingeImagePreviewActivity;
import com.solbevio.community.model.CampComment;
import com.solbevio.community.model.CampPunch;
import com.solbevio.community.recipe.activity.PunchCommentDilog;
import com.solbevio.community.service.activity.CampPunchDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class ClassPunchRecyclerAdapter extends RecyclerView.Adapter<ClassPunchRecyclerAdapter.PunchViewHolder> {
    private Activity context;
    /**
     * Camp id passed unchanged to the comment dialog and the detail screen; it is never shown in
     * the row.
     */
    private long campId;
    private List<CampPunch> punches;

    public ClassPunchRecyclerAdapter(Activity context, long campId) {
        this.context = context;
        this.campId = campId;
        punches = new ArrayList<>();
    }

    /**
     * A null argument leaves the posts unchanged but still refreshes. Otherwise the posts are
     * copied into this adapter's own list.
     */
    public void setDatas(List<CampPunch> data) {
        if (data != null) {
            punches.clear();
            punches.addAll(data);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PunchViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.class_punch_item, viewGroup, false);
        return new PunchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final PunchViewHolder punchViewHolder, final int position) {
        // All row content comes from refreshView, which also records the post that later taps act
        // on.
        punchViewHolder.refreshView(punches.get(position));
    }

    @Override
    public int getItemCount() {
        return punches.size();
    }

    public class PunchViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        CircleImageView userHead;
        TextView userName;
        TextView tsText;
        TextView contentText;
        LinearLayout imagerLayout;
        LinearLayout commentLayout;
        TextView commentBto;
        /**
         * Post currently bound to this holder. onClick reads it, so a tap acts on whatever
         * refreshView stored last.
         */
        private CampPunch campPunch;

        public PunchViewHolder(@NonNull View itemView) {
            super(itemView);
            userHead = itemView.findViewById(R.id.userHead);
            userName = itemView.findViewById(R.id.userName);
            tsText = itemView.findViewById(R.id.tsText);
            contentText = itemView.findViewById(R.id.contentText);
            imagerLayout = itemView.findViewById(R.id.imagerLayout);
            commentLayout = itemView.findViewById(R.id.commentLayout);
            commentBto = itemView.findViewById(R.id.commentBto);

            // Listeners are registered once per holder, not per bind. onClick tells the three
            // sources apart by reference and uses the stored campPunch, so no new listener is
            // needed when the holder is recycled.
            imagerLayout.setOnClickListener(this);
            commentBto.setOnClickListener(this);
            itemView.setOnClickListener(this);
        }

        public void refreshView(CampPunch campPunch) {
            this.campPunch = campPunch;
            // The post's author must be non-null; its icon and name are read here, and its id is
            // used again for every comment row.
            ImageLoad.setIcon(context, userHead, campPunch.getAuthor().getIcon(), R.mipmap.default_head_image);
            userName.setText(campPunch.getAuthor().getName());
            tsText.setText(TimeUtil.getTimeSlot(context, campPunch.getTs()));
            contentText.setText(campPunch.getContentStr(context));
            // The grid is filled only when the picture string is non-null and non-empty; otherwise
            // the layout is hidden.
            if (campPunch.getPicture() != null && campPunch.getPicture().length() > 0) {
                StickerImagerUtils.set2BImagerLayout(imagerLayout, campPunch.getPictureSize(), campPunch.getPicture());
            } else {
                imagerLayout.setVisibility(View.GONE);
            }

            initCommentLayout(commentLayout, campPunch.getComments());
        }

        private void initCommentLayout(LinearLayout layout, List<CampComment> comments) {
            // comments must be non-null; an empty list hides the block. Old rows are removed first
            // because holders are recycled and would otherwise keep the previous post's comments.
            layout.setVisibility(comments.size() > 0 ? View.VISIBLE : View.GONE);
            layout.removeAllViews();
            for (int i = 0; i < comments.size(); i++) {
                // Only indexes 0 to 2 are shown, so at most three comment rows are added however
                // long the list is.
                if (i > 2)
                    break;
                final CampComment comment = comments.get(i);

                View commentView = LayoutInflater.from(layout.getContext()).inflate(R.layout.classd_dyn_comment_layout, null);
                ViewGroup parent = (ViewGroup) commentView.getParent();
                if (parent != null)
                    parent.removeAllViews();
                layout.addView(commentView);
                TextView contentText = commentView.findViewById(R.id.contentText);
                // Each comment's text is built with the punch author's id passed in.
                contentText.setText(comment.getContentStr(campPunch.getAuthor().getId()));
            }
            // With more than three comments, a trailing row shows the total count followed by "
            // >". For example, five comments give three comment rows plus one row built from the
            // count 5.
            if (comments.size() > 3) {
                TextView textView = (TextView) LayoutInflater.from(layout.getContext()).inflate(R.layout.recipe_comment_child_more_layout, null);
                ViewGroup parent = (ViewGroup) textView.getParent();
                if (parent != null)
                    parent.removeAllViews();
                textView.setText(layout.getContext().getString(R.string.recipe_deatalis_comment_child_tip, comments.size()) + " >");

                layout.addView(textView);
            }
        }

        @Override
        public void onClick(View v) {
            // Compared by identity with the views wired in the constructor; a tap on any other
            // view does nothing.
            if (v == imagerLayout) {
                SingeImagePreviewActivity.startPhotoActivity(context, campPunch.getPicture(), SingeImagePreviewActivity.TYPE_2B);
            } else if (v == commentBto) {
                PunchCommentDilog.startPunchCommentDilog(context, campPunch, campId, null, v);
            } else if (v == itemView) {
                CampPunchDetailActivity.startCampPunchDetailActivity(context, campId, campPunch);
            }
        }
    }
}

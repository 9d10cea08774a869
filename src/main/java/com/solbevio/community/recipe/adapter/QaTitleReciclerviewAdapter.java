/*
 * Lists Q&A entries in an LRecyclerViewAdapter-based list, either questions or, when type is
 * "answer", answers. setQaData replaces the backing list and redraws, and
 * QaEntityHolder.refreshData fills each row with time, author, title and the participation count.
 * Tapping a row opens the details screen for that entry. The time label's icon depends on whether
 * the context is a CollectionActivity.
 */
package com.solbevio.community.recipe.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.complexlistview.BaseHolder;
import com.solbevio.code.view.complexlistview.LRecyclerViewAdapter;
import com.solbevio.community.R;
import com.solbevio.community.model.QaContentEntity;
import com.solbevio.community.model.QaEntity;
import com.solbevio.community.recipe.activity.CollectionActivity;
import com.solbevio.community.recipe.activity.QaDeatlisActivity;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;
import java.util.List;

public class QaTitleReciclerviewAdapter extends LRecyclerViewAdapter {

    private Context context;
    private List<QaEntity> entities;
    /**
     * "answer" makes rows show the question title plus the answer's first content block; any other
     * value shows only the entry's own title.
     */
    private String type;

    public QaTitleReciclerviewAdapter(Context context, String type) {
        this.context = context;
        this.type = type;
        this.entities = new ArrayList<>();
    }

    /**
     * A null list keeps the current rows but still triggers a redraw.
     */
    public void setQaData(List<QaEntity> datas) {
        if (datas != null) {
            entities.clear();
            entities.addAll(datas);
        }
        notifyDataSetChanged();
    }


    @Override
    public BaseHolder onCreateLViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.collect_qa_reclerview_item, parent, false);
        return new QaEntityHolder(view);
    }

    @Override
    protected void onBindLViewHolder(BaseHolder holder, final int position) {
        ((QaEntityHolder) holder).refreshData(entities.get(position), position);
    }

    @Override
    protected int getLItemCount() {
        return entities.size();
    }

    @Override
    protected int getLItemViewType(int position) {
        return 1;
    }

    public class QaEntityHolder extends BaseHolder<QaEntity> {

        TextView timeText;
        TextView titleText;
        TextView contentText;

        CircleImageView userHead;
        TextView userName;
        TextView canText;

        public QaEntityHolder(View itemView) {
            super(itemView);
            timeText = itemView.findViewById(R.id.timeText);
            titleText = itemView.findViewById(R.id.titleText);
            contentText = itemView.findViewById(R.id.contentText);
            userHead = itemView.findViewById(R.id.userHead);
            userName = itemView.findViewById(R.id.userName);
            canText = itemView.findViewById(R.id.canText);

        }

        @Override
        public void refreshData(final QaEntity entity, int position) {
            super.refreshData(entity, position);
            // ts is parsed as a long before formatting, so a non-numeric ts throws
            // NumberFormatException.
            timeText.setText(TimeUtil.parseTimes(Long.parseLong(entity.getTs())));
            // Inside CollectionActivity the time label gets the collect icon, elsewhere the clock
            // icon; the zeros leave the other sides without drawables.
            timeText.setCompoundDrawablesWithIntrinsicBounds(context instanceof CollectionActivity ? R.mipmap.qa_small_collect_icon : R.mipmap.qa_time_icon, 0, 0, 0);

            ImageLoad.setIcon(context, userHead, entity.getAuthor().getIcon(), R.mipmap.default_head_image);
            // type must be non-null here, since equals is called on it.
            if (type.equals("answer")) {
                contentText.setVisibility(View.VISIBLE);
                titleText.setText(entity.getQuestionTitle());
                // For answers, getTitle holds a JSON array of content blocks and only the first
                // block's text is shown.
                List<QaContentEntity> contentEntities = JsonMapper.fromJson(entity.getTitle(), new TypeReference<List<QaContentEntity>>() {
                });
                contentText.setText(contentEntities.get(0).getContext());
            } else {
                contentText.setVisibility(View.GONE);
                titleText.setText(entity.getTitle());
            }
            userName.setText(entity.getAuthor().getNickname());
            boolean isVip = entity.getAuthor().isVip();
            ViewUtil.setupUserIcon(isVip, userHead);
            // The gradient is cleared for non-VIP authors because the holder may be recycled from
            // a VIP row.
            if(isVip){
                ViewUtil.setTextGradientColor(userName, 0xFFF5545C, 0xFFFF9F32);
            }else{
                ViewUtil.clearTextGradientColor(userName);
            }
            // The answer count is formatted into the qa_canyu_tip string.
            canText.setText(context.getString(R.string.qa_canyu_tip, entity.getAnswers()));

            // Tapping the row opens the details screen with the bound entity.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    QaDeatlisActivity.startQaDeatlisActivity(context, entity);
                }
            });


        }
    }
}

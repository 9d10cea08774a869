/*
 * Binds a feed of Q&A entries through the LRecyclerViewAdapter hooks for creating, binding,
 * counting and typing items. Each entity's getItemType picks one of five layouts: text only, one,
 * two or three images, or text with image for any other value. Every holder looks up its views
 * once. On each bind it calls buildBaseView for the shared title, author, experts strip and
 * counts, then fills its own content and sets a click that opens the details screen. setQaData
 * replaces the list and refreshes.
 */
package com.solbevio.community.newCommunity.adater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.model.recipe.AccountRole;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.complexlistview.BaseHolder;
import com.solbevio.code.view.complexlistview.LRecyclerViewAdapter;
import com.solbevio.community.R;
import com.solbevio.community.model.QaEntity;
import com.solbevio.community.recipe.activity.QaDeatlisActivity;

import java.util.ArrayList;
import java.util.List;

public class ReciclerviewQaAdapter extends LRecyclerViewAdapter {

    private Context context;
    /**
     * Items in display order; position n binds entities.get(n).
     */
    private List<QaEntity> entities;

    public ReciclerviewQaAdapter(Context context) {
        this.context = context;
        entities = new ArrayList<>();
    }

    /**
     * A null argument keeps the old items but still notifies. An empty list clears the feed.
     */
    public void setQaData(List<QaEntity> datas) {
        if(datas!=null){
            entities.clear();
            entities.addAll(datas);
        }
        notifyDataSetChanged();
    }

    @Override
    public BaseHolder onCreateLViewHolder(ViewGroup parent, int viewType) {
        // Type 1 is text, types 2, 3 and 4 are one, two and three images. Every other value, such
        // as 0 or 5, falls through to the text-with-image layout.
        if (viewType == 0x01) {
            return new TextHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.qa_recyclerview_item_text, parent, false));
        } else if (viewType == 0x02) {
            return new Image1Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.qa_recyclerview_item_image1, parent, false));
        } else if (viewType == 0x03) {
            return new Image2Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.qa_recyclerview_item_image2, parent, false));
        } else if (viewType == 0x04) {
            return new Image3Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.qa_recyclerview_item_image3, parent, false));
        }
        return new TextImageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.qa_recyclerview_item_text_image, parent, false));
    }

    @Override
    protected void onBindLViewHolder(BaseHolder holder, int position) {
        // Each holder class was chosen from the same entity's type, so the entity at this position
        // is the one its layout expects.
        if (holder instanceof TextHolder) {
            TextHolder holder1 = (TextHolder) holder;
            holder1.refreshData(entities.get(position), position);
        } else if (holder instanceof Image1Holder) {
            Image1Holder holder1 = (Image1Holder) holder;
            holder1.refreshData(entities.get(position), position);
        } else if (holder instanceof Image2Holder) {
            Image2Holder holder1 = (Image2Holder) holder;
            holder1.refreshData(entities.get(position), position);
        } else if (holder instanceof Image3Holder) {
            Image3Holder holder1 = (Image3Holder) holder;
            holder1.refreshData(entities.get(position), position);
        } else if (holder instanceof TextImageHolder) {
            TextImageHolder holder1 = (TextImageHolder) holder;
            holder1.refreshData(entities.get(position), position);
        }
    }

    @Override
    protected int getLItemCount() {
        return entities.size();
    }

    @Override
    protected int getLItemViewType(int position) {
        // The type comes straight from the entity, so it must match the entity's images. Types 2,
        // 3 and 4 read images at indexes 0 to 0, 0 to 1 and 0 to 2, so for example type 4 needs at
        // least three images.
        return entities.get(position).getItemType();
    }

    /**
     * Fills the parts shared by all five layouts. It rebuilds the experts strip, then sets the
     * title and the author's icon, with the default head as fallback. It styles the icon and name
     * by VIP status and formats the counts. The entity's author must be non-null.
     */
    public void buildBaseView(QaEntity entity, LinearLayout mVLayout, TextView mTitleText, CircleImageView mUserHead, ImageView mVTag, TextView mUserName, TextView mValueText) {
        buildVLayout(entity.getExperts(), mVLayout);
        mTitleText.setText(entity.getTitle());
        ImageLoad.setIcon(context, mUserHead, entity.getAuthor().getIcon(), R.mipmap.default_head_image);
        boolean vip = entity.getAuthor().isVip();
        ViewUtil.setupUserIcon(vip, mUserHead);
        mUserName.setText(entity.getAuthor().getNickname());
        if(vip) {
            ViewUtil.setTextGradientColor(mUserName, 0xFFF5545C, 0xFFFF9F32);
        } else {
            // Recycled rows may carry a previous VIP entry's gradient, so a non-VIP name must have
            // it cleared explicitly.
            ViewUtil.clearTextGradientColor(mUserName);
        }
        // Same format and argument order as the question pages: answers, favourites, visitors.
        mValueText.setText(context.getString(R.string.qa_item_value_tip, entity.getAnswers(), entity.getFavs(), entity.getVistors()));
    }

    /**
     * Lays out one avatar per expert, then a trailing text view after the last one. For example,
     * three experts give four children. With no experts the strip is hidden and its old children
     * are left as they were. The list itself must be non-null.
     */
    private void buildVLayout(List<AccountRole> list, LinearLayout mVLayout) {
        if (list.size() == 0) {
            mVLayout.setVisibility(View.GONE);
            return;
        }
        mVLayout.setVisibility(View.VISIBLE);
        // Rows are reused, so old avatars must be removed before adding the current entity's, or
        // they would pile up.
        mVLayout.removeAllViews();
        AccountRole entitys = null;
        for (int i = 0; i < list.size(); i++) {
            entitys = list.get(i);
            // Inflating with a null parent means the layout root's own layout parameters are not
            // applied; the strip gives each child default parameters when it is added.
            View inflate = LayoutInflater.from(context).inflate(R.layout.qa_lv_answer_layout, null);
            CircleImageView userHead = inflate.findViewById(R.id.userHead);
            ImageLoad.setIcon(context, userHead, entitys.getIcon(), R.mipmap.default_head_image);
            ViewUtil.setupUserIcon(entitys.isVip(), userHead);
            mVLayout.addView(inflate);
            // Only the final pass appends the trailing text view, so it appears exactly once,
            // after the last avatar.
            if (i == (list.size() - 1)) {
                View inflate1 = LayoutInflater.from(context).inflate(R.layout.qa_lv_anserwer_layout_text, null);
                mVLayout.addView(inflate1);
            }
        }
    }

    /**
     * Holder for type 1: shared header plus body text, no images.
     */
    public class TextHolder extends BaseHolder<QaEntity> {

        LinearLayout vLayout;
        TextView titleText;

        CircleImageView userHead;
        ImageView vTag;
        TextView userName;

        TextView contenText;

        TextView valueText;

        public TextHolder(View itemView) {
            super(itemView);
            vLayout = itemView.findViewById(R.id.vLayout);
            titleText = itemView.findViewById(R.id.titleText);
            userHead = itemView.findViewById(R.id.userHead);
            vTag = itemView.findViewById(R.id.vTag);
            userName = itemView.findViewById(R.id.userName);
            contenText = itemView.findViewById(R.id.contenText);
            valueText = itemView.findViewById(R.id.valueText);
        }

        @Override
        public void refreshData(final QaEntity data, int position) {
            super.refreshData(data, position);
            buildBaseView(data, vLayout, titleText, userHead, vTag, userName, valueText);

            contenText.setText(data.getContentText());
            // The listener is replaced on each bind, so a click always opens the entity currently
            // bound rather than one from an earlier use of this view.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    QaDeatlisActivity.startQaDeatlisActivity(context, data);
                }
            });
        }

    }

    /**
     * Holder for type 2. Its entity must have at least one content image.
     */
    public class Image1Holder extends BaseHolder<QaEntity> {
        LinearLayout vLayout;
        TextView titleText;

        CircleImageView userHead;
        ImageView vTag;
        TextView userName;

        ImageView img1;

        TextView valueText;

        public Image1Holder(View itemView) {
            super(itemView);
            vLayout = itemView.findViewById(R.id.vLayout);
            titleText = itemView.findViewById(R.id.titleText);
            userHead = itemView.findViewById(R.id.userHead);
            vTag = itemView.findViewById(R.id.vTag);
            userName = itemView.findViewById(R.id.userName);
            img1 = itemView.findViewById(R.id.img1);

            valueText = itemView.findViewById(R.id.valueText);
        }

        @Override
        public void refreshData(final QaEntity data, int position) {
            super.refreshData(data, position);
            buildBaseView(data, vLayout, titleText, userHead, vTag, userName, valueText);
            // Reads index 0 without a size check, relying on the type-to-image-count rule.
            ImageLoad.setQnImg(context, img1, data.getContentImg().get(0).getContext(), R.drawable.sticker_defualt_d);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    QaDeatlisActivity.startQaDeatlisActivity(context, data);

                }
            });
        }
    }

    /**
     * Holder for type 3. Its entity must have at least two content images.
     */
    public class Image2Holder extends BaseHolder<QaEntity> {
        LinearLayout vLayout;
        TextView titleText;

        CircleImageView userHead;
        ImageView vTag;
        TextView userName;

        ImageView img1;
        ImageView img2;

        TextView valueText;

        public Image2Holder(View itemView) {
            super(itemView);
            vLayout = itemView.findViewById(R.id.vLayout);
            titleText = itemView.findViewById(R.id.titleText);
            userHead = itemView.findViewById(R.id.userHead);
            vTag = itemView.findViewById(R.id.vTag);
            userName = itemView.findViewById(R.id.userName);
            img1 = itemView.findViewById(R.id.img1);

            img2 = itemView.findViewById(R.id.img2);

            valueText = itemView.findViewById(R.id.valueText);
        }

        @Override
        public void refreshData(final QaEntity data, int position) {
            super.refreshData(data, position);
            buildBaseView(data, vLayout, titleText, userHead, vTag, userName, valueText);
            ImageLoad.setQnImg(context, img1, data.getContentImg().get(0).getContext(), R.drawable.sticker_defualt_d);
            // Index 1 is read unchecked; an entity of this type with one image would fail here.
            ImageLoad.setQnImg(context, img2, data.getContentImg().get(1).getContext(), R.drawable.sticker_defualt_d);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    QaDeatlisActivity.startQaDeatlisActivity(context, data);
                }
            });
        }
    }

    /**
     * Holder for type 4. Its entity must have at least three content images.
     */
    public class Image3Holder extends BaseHolder<QaEntity> {
        LinearLayout vLayout;
        TextView titleText;

        CircleImageView userHead;

        ImageView vTag;
        TextView userName;

        ImageView img1;
        ImageView img2;
        ImageView img3;

        TextView valueText;

        public Image3Holder(View itemView) {
            super(itemView);
            vLayout = itemView.findViewById(R.id.vLayout);
            titleText = itemView.findViewById(R.id.titleText);
            userHead = itemView.findViewById(R.id.userHead);
            vTag = itemView.findViewById(R.id.vTag);
            userName = itemView.findViewById(R.id.userName);
            img1 = itemView.findViewById(R.id.img1);

            img2 = itemView.findViewById(R.id.img2);
            img3 = itemView.findViewById(R.id.img3);

            valueText = itemView.findViewById(R.id.valueText);
        }

        @Override
        public void refreshData(final QaEntity data, int position) {
            super.refreshData(data, position);
            buildBaseView(data, vLayout, titleText, userHead, vTag, userName, valueText);
            ImageLoad.setQnImg(context, img1, data.getContentImg().get(0).getContext(), R.drawable.sticker_defualt_d);
            ImageLoad.setQnImg(context, img2, data.getContentImg().get(1).getContext(), R.drawable.sticker_defualt_d);
            // Index 2 is read unchecked, which is why type 4 needs three images.
            ImageLoad.setQnImg(context, img3, data.getContentImg().get(2).getContext(), R.drawable.sticker_defualt_d);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    QaDeatlisActivity.startQaDeatlisActivity(context, data);
                }
            });
        }
    }

    /**
     * Fallback holder for any type other than 1 to 4, showing body text and at most one image.
     */
    public class TextImageHolder extends BaseHolder<QaEntity> {
        LinearLayout vLayout;
        TextView titleText;

        CircleImageView userHead;

        ImageView vTag;
        TextView userName;

        TextView contenText;
        ImageView img;

        TextView valueText;

        public TextImageHolder(View itemView) {
            super(itemView);
            vLayout = itemView.findViewById(R.id.vLayout);
            titleText = itemView.findViewById(R.id.titleText);
            userHead = itemView.findViewById(R.id.userHead);
            vTag = itemView.findViewById(R.id.vTag);
            userName = itemView.findViewById(R.id.userName);
            contenText = itemView.findViewById(R.id.contenText);
            img = itemView.findViewById(R.id.img);

            valueText = itemView.findViewById(R.id.valueText);
        }

        @Override
        public void refreshData(final QaEntity data, int position) {
            super.refreshData(data, position);
            buildBaseView(data, vLayout, titleText, userHead, vTag, userName, valueText);

            contenText.setText(data.getContentText());
            // Unlike the image-only holders, this one checks the size before reading index 0, so
            // an entity with no images does not index past the end of the list.
            ImageLoad.setQnImg(context, img, data.getContentImg().size() > 0 ? data.getContentImg().get(0).getContext() : "", R.drawable.sticker_defualt_d);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    QaDeatlisActivity.startQaDeatlisActivity(context, data);
                }
            });
        }
    }
}

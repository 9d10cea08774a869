/*
 * Shows recipe cards in a list backed by LRecyclerViewAdapter: cover image, title, calories per
 * serving, author and like state. setRecipeData replaces the list and redraws.
 * MyHolder.refreshData binds one RecipeEntity and wires its taps, one opening the recipe details
 * screen and the other sending a like request through RecipeHttpsUtils.
 */
package com.solbevio.community.recipe.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.model.recipe.RecipeEntity;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.SquareImageView;
import com.solbevio.code.view.complexlistview.BaseHolder;
import com.solbevio.code.view.complexlistview.LRecyclerViewAdapter;
import com.solbevio.community.R;
import com.solbevio.community.Utils.RecipeHttpsUtils;
import com.solbevio.community.recipe.activity.RecipeDeatlisActivity;

import java.util.ArrayList;
import java.util.List;

public class ReciclerviewRecipeAdapter extends LRecyclerViewAdapter {

    private Context context;
    private List<RecipeEntity> entities;

    public ReciclerviewRecipeAdapter(Context context) {
        this.context = context;
        this.entities = new ArrayList<>();
    }

    /**
     * A null list keeps the current rows but still triggers a redraw.
     */
    public void setRecipeData(List<RecipeEntity> datas) {
        if (datas != null) {
            entities.clear();
            entities.addAll(datas);
        }
        notifyDataSetChanged();
    }


    @Override
    public MyHolder onCreateLViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recipe_recyclerview_item, parent, false);
        return new MyHolder(view);
    }

    @Override
    protected void onBindLViewHolder(BaseHolder holder, final int position) {
        // Only MyHolder rows are bound; any other holder type the base adapter passes is left as
        // is.
        if (holder instanceof MyHolder) {
            ((MyHolder) holder).refreshData(entities.get(position), position);
        }
    }

    @Override
    protected int getLItemCount() {
        return entities.size();
    }

    @Override
    protected int getLItemViewType(int position) {
        return 1;
    }

    public class MyHolder extends BaseHolder<RecipeEntity> {
        LinearLayout layout;
        SquareImageView recipeImg;
        ImageView vTag;
        TextView nameText;
        TextView calText;
        CircleImageView userImg;
        TextView userName;
        ImageView likeIcon;
        TextView likeText;


        public MyHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layout);
            recipeImg = itemView.findViewById(R.id.recipeImg);
            vTag = itemView.findViewById(R.id.vTag);
            nameText = itemView.findViewById(R.id.nameText);
            calText = itemView.findViewById(R.id.calText);
            userImg = itemView.findViewById(R.id.userImg);
            userName = itemView.findViewById(R.id.userName);
            likeIcon = itemView.findViewById(R.id.likeIcon);
            likeText = itemView.findViewById(R.id.likeText);
        }

        @Override
        public void refreshData(final RecipeEntity data, int position) {
            super.refreshData(data, position);

            // Covers containing "http" load as full URLs, and any other value goes through
            // setQnImg; both use the same placeholder.
            if (data.getCover_image().contains("http")) {
                ImageLoad.setFullUrlImager(itemView.getContext(), recipeImg, data.getCover_image(), R.drawable.sticker_defualt_d);
            } else {
                ImageLoad.setQnImg(itemView.getContext(), recipeImg, data.getCover_image(), R.drawable.sticker_defualt_d);
            }
            nameText.setText(data.getTitle());
            // Calories get a per-serving suffix: 250 becomes "250千卡/份".
            calText.setText(data.getCalories() + "千卡/份");

            // A missing author is bound as an empty icon path, an empty name and non-VIP, so the
            // row still fills without a null dereference.
            ImageLoad.setIcon(itemView.getContext(), userImg, data.getAuthor() == null ? "" : data.getAuthor().getIcon(), R.mipmap.default_head_image);
            boolean isVip = data.getAuthor() != null && data.getAuthor().isVip();
            ViewUtil.setupUserIcon(isVip, userImg);
            userName.setText(data.getAuthor() == null ? "" : data.getAuthor().getNickname());
            // The gradient is cleared for non-VIP authors because a recycled holder may still
            // carry one.
            if(isVip){
                ViewUtil.setTextGradientColor(userName, 0xFFF5545C, 0xFFFF9F32);
            }else{
                ViewUtil.clearTextGradientColor(userName);
            }
            // Icon and count reflect is_liked() and getLikes() as they stand at bind time.
            likeIcon.setImageResource(data.is_liked() ? R.mipmap.follow_fabulous_haved_icon : R.mipmap.follow_fabulous_icon);
            likeText.setText(data.getLikes() + "");

            // A tap on the card opens RecipeDeatlisActivity and passes the whole entity under the
            // "RECIPE_TAG" extra.
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent in = new Intent(context, RecipeDeatlisActivity.class);
                    in.putExtra("RECIPE_TAG", data);
                    context.startActivity(in);
                }
            });

            // Sends the like request; this handler does not change the icon or count itself, which
            // show the entity's state on the next bind.
            likeIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    RecipeHttpsUtils.newInstance(context).like(context, data, null);
                }
            });
        }
    }
}

/*
 * Renders a whole list of recipes as child rows inside one inflated container, shown as a single
 * item in a vlayout section. setRecipeEntities swaps in the list and triggers a rebind.
 * onBindViewHolder clears the container, then builds one child per recipe through
 * buildRecipeChildView. That method fills in the cover, title, calories and author fields, and
 * wires a tap that opens the recipe details activity with the entity attached. The layout helper
 * given to the constructor is handed back unchanged to the delegate framework.
 */
package com.solbevio.community.newCommunity.adater;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.model.recipe.RecipeEntity;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.SquareImageView;
import com.solbevio.code.view.complexlistview.BaseHolder;
import com.solbevio.community.R;
import com.solbevio.community.recipe.activity.RecipeDeatlisActivity;

import java.util.ArrayList;
import java.util.List;

public class RecipeDelegateAdapter extends DelegateAdapter.Adapter<BaseHolder> {
    private Context mContext;
    /**
     * View type reported for the one item this adapter exposes.
     */
    public static final int LINEAR_RECIPE_TYPE = 3;
    private LayoutHelper mLayoutHelper;

    /**
     * Starts as an empty list, so a bind before setRecipeEntities yields an empty container rather
     * than failing on size().
     */
    private List<RecipeEntity> recipeEntities;

    public RecipeDelegateAdapter(Context context, LayoutHelper mLayoutHelper) {
        this.mContext = context;
        this.mLayoutHelper = mLayoutHelper;
        recipeEntities = new ArrayList<>();
    }

    /**
     * Keeps the given list by reference. It must not be null, because onBindViewHolder calls
     * size() on it.
     */
    public void setRecipeEntities(List<RecipeEntity> recipeEntities) {
        this.recipeEntities = recipeEntities;
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecipeItemHolder(LayoutInflater.from(mContext).inflate(R.layout.square_recipe_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        if (holder instanceof RecipeItemHolder) {
            RecipeItemHolder recipeItemHolder = (RecipeItemHolder) holder;
            // The holder can be rebound. Without clearing first, every bind would append another
            // full set of recipe rows to the ones already there.
            recipeItemHolder.recipeLayout.removeAllViews();
            // Each recipe becomes one child view. With three recipes, the container ends up with
            // three rows in list order.
            for (int i = 0; i < recipeEntities.size(); i++) {
                buildRecipeChildView(recipeItemHolder.recipeLayout, recipeEntities.get(i), i);
            }
        }
    }

    private void buildRecipeChildView(LinearLayout parentLayout, RecipeEntity recipeEntity, int index) {
        // Inflated without a parent, so the row's own root layout params are not applied. addView
        // gives it the container's default params instead.
        View view = LayoutInflater.from(mContext).inflate(R.layout.sq_recipe_item, null);
        LinearLayout layout = view.findViewById(R.id.layout);
        SquareImageView recipeImg = view.findViewById(R.id.recipeImg);
        TextView nameText = view.findViewById(R.id.nameText);
        TextView calText = view.findViewById(R.id.calText);
        CircleImageView userImg = view.findViewById(R.id.userImg);
        ImageView vTag = view.findViewById(R.id.vTag);
        TextView userName = view.findViewById(R.id.userName);

        // 设置数据
        ImageLoad.setQnImg(mContext, recipeImg, recipeEntity.getCover_image(), R.drawable.sticker_defualt_d);
        nameText.setText(recipeEntity.getTitle());
        // A fixed unit suffix is appended to the numeric calorie value.
        calText.setText(recipeEntity.getCalories() + "\u5343\u5361/\u4efd");
        // getAuthor() is dereferenced here and on the next two lines, so each recipe must carry a
        // non-null author.
        ImageLoad.setIcon(mContext, userImg, recipeEntity.getAuthor().getIcon(), R.mipmap.default_head_image);
        // The tag shows only when the author has a level entity; otherwise it is GONE and takes no
        // space.
        vTag.setVisibility(recipeEntity.getAuthor().getLvEntity() != null ? View.VISIBLE : View.GONE);
        userName.setText(recipeEntity.getAuthor().getNickname());

        // 设置点击事件
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, RecipeDeatlisActivity.class);
                // The whole entity travels under the key "RECIPE_TAG", which must match the key
                // the receiving activity reads.
                intent.putExtra("RECIPE_TAG", recipeEntity);
                mContext.startActivity(intent);
            }
        });

        parentLayout.addView(view);
    }

    @Override
    public int getItemCount() {
        // Always one item, because the entire list is drawn inside a single holder.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return LINEAR_RECIPE_TYPE;
    }

    static class RecipeItemHolder extends BaseHolder {
        LinearLayout recipeLayout;

        public RecipeItemHolder(View itemView) {
            super(itemView);
            recipeLayout = itemView.findViewById(R.id.layout);
        }
    }
}

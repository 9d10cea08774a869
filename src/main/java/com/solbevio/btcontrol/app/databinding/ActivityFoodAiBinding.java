/*
 * Connects the activity_food_ai layout, whose root is a FrameLayout, to fourteen typed fields.
 * Thirteen of them are direct view references; nutriLl instead holds a
 * CommonThreeNutrientLayoutV2Binding built from the view with id nutri_ll. inflate creates the
 * tree and hands its root to bind. bind looks up every required id in a fixed order, wraps the
 * nutri_ll view in its own binding along the way, and returns one instance, or throws naming the
 * first id it could not find. Callers reach the views, and the nested binding's views, through
 * these final fields.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.databinding.CommonThreeNutrientLayoutV2Binding;

public final class ActivityFoodAiBinding implements ViewBinding {
    /**
     * Returned by getRoot typed as a FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView addFoodBt;

    @NonNull
    public final ImageView backImg;

    @NonNull
    public final TextView foodAddDate;

    @NonNull
    public final LinearLayout foodDateView;

    @NonNull
    public final CardView foodImgCard;

    @NonNull
    public final ImageView foodImgView;

    @NonNull
    public final RecyclerView foodList;

    @NonNull
    public final LinearLayout foodListSetView;

    @NonNull
    public final LinearLayout foodSearchEntry2;

    @NonNull
    public final RelativeLayout imgCardContainer;

    /**
     * A nested binding, not a View. Callers go through nutriLl to reach the included layout's
     * views, and the view found under nutri_ll is reached only through it.
     */
    @NonNull
    public final CommonThreeNutrientLayoutV2Binding nutriLl;

    @NonNull
    public final FrameLayout topLl;

    @NonNull
    public final RecyclerView typeList;

    @NonNull
    public final TextView userNameTv;

    private ActivityFoodAiBinding(@NonNull FrameLayout rootView, @NonNull TextView addFoodBt,
            @NonNull ImageView backImg, @NonNull TextView foodAddDate,
            @NonNull LinearLayout foodDateView, @NonNull CardView foodImgCard,
            @NonNull ImageView foodImgView, @NonNull RecyclerView foodList,
            @NonNull LinearLayout foodListSetView, @NonNull LinearLayout foodSearchEntry2,
            @NonNull RelativeLayout imgCardContainer, @NonNull CommonThreeNutrientLayoutV2Binding nutriLl,
            @NonNull FrameLayout topLl, @NonNull RecyclerView typeList,
            @NonNull TextView userNameTv) {
        this.rootView = rootView;
        this.addFoodBt = addFoodBt;
        this.backImg = backImg;
        this.foodAddDate = foodAddDate;
        this.foodDateView = foodDateView;
        this.foodImgCard = foodImgCard;
        this.foodImgView = foodImgView;
        this.foodList = foodList;
        this.foodListSetView = foodListSetView;
        this.foodSearchEntry2 = foodSearchEntry2;
        this.imgCardContainer = imgCardContainer;
        this.nutriLl = nutriLl;
        this.topLl = topLl;
        this.typeList = typeList;
        this.userNameTv = userNameTv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFoodAiBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFoodAiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflated root, not the parent, is what bind receives. A
        // non-null parent still supplies layout params.
        View root = inflater.inflate(R.layout.activity_food_ai, parent, false);
        // If this is true, parent must not be null, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFoodAiBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, and a failed lookup breaks to the code after this block.
        // So the error names the first missing id in this order, and the later lookups never run.
        // For example, if both food_list and user_name_tv are absent, only food_list is reported.
        missingId: {
            id = R.id.add_food_bt;
            // findChildViewById searches beneath rootView and casts to the declared type. A view
            // with this id but another class throws ClassCastException here instead of reaching
            // the missing-id error.
            TextView addFoodBt = ViewBindings.findChildViewById(rootView, id);
            if (addFoodBt == null) {
                break missingId;
            }

            id = R.id.backImg;
            ImageView backImg = ViewBindings.findChildViewById(rootView, id);
            if (backImg == null) {
                break missingId;
            }

            id = R.id.food_add_date;
            TextView foodAddDate = ViewBindings.findChildViewById(rootView, id);
            if (foodAddDate == null) {
                break missingId;
            }

            id = R.id.food_date_view;
            LinearLayout foodDateView = ViewBindings.findChildViewById(rootView, id);
            if (foodDateView == null) {
                break missingId;
            }

            id = R.id.food_img_card;
            CardView foodImgCard = ViewBindings.findChildViewById(rootView, id);
            if (foodImgCard == null) {
                break missingId;
            }

            id = R.id.food_img_view;
            ImageView foodImgView = ViewBindings.findChildViewById(rootView, id);
            if (foodImgView == null) {
                break missingId;
            }

            id = R.id.food_list;
            RecyclerView foodList = ViewBindings.findChildViewById(rootView, id);
            if (foodList == null) {
                break missingId;
            }

            id = R.id.food_list_set_view;
            LinearLayout foodListSetView = ViewBindings.findChildViewById(rootView, id);
            if (foodListSetView == null) {
                break missingId;
            }

            id = R.id.food_search_entry2;
            LinearLayout foodSearchEntry2 = ViewBindings.findChildViewById(rootView, id);
            if (foodSearchEntry2 == null) {
                break missingId;
            }

            id = R.id.img_card_container;
            RelativeLayout imgCardContainer = ViewBindings.findChildViewById(rootView, id);
            if (imgCardContainer == null) {
                break missingId;
            }

            id = R.id.nutri_ll;
            // Kept as a plain View, because the typed access comes from wrapping it in the nested
            // binding below, not from its widget class.
            View nutriLl = ViewBindings.findChildViewById(rootView, id);
            if (nutriLl == null) {
                break missingId;
            }
            // The nested binding is built as soon as nutri_ll is found, before top_ll, type_list
            // and user_name_tv are checked. If one of those is then missing, this binding is
            // dropped along with the thrown error. Any failure inside the nested bind happens
            // before those later ids are checked.
            CommonThreeNutrientLayoutV2Binding binding_nutriLl = CommonThreeNutrientLayoutV2Binding.bind(nutriLl);

            id = R.id.top_ll;
            FrameLayout topLl = ViewBindings.findChildViewById(rootView, id);
            if (topLl == null) {
                break missingId;
            }

            id = R.id.type_list;
            RecyclerView typeList = ViewBindings.findChildViewById(rootView, id);
            if (typeList == null) {
                break missingId;
            }

            id = R.id.user_name_tv;
            TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
            if (userNameTv == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeed. The wrapped nutri_ll binding is
            // passed in place of the raw view. The cast throws ClassCastException if the root is
            // not a FrameLayout.
            return new ActivityFoodAiBinding((FrameLayout) rootView, addFoodBt, backImg, foodAddDate,
                    foodDateView, foodImgCard, foodImgView, foodList, foodListSetView, foodSearchEntry2,
                    imgCardContainer, binding_nutriLl, topLl, typeList, userNameTv);
        }
        // Converts the failing int id into a name like package:id/top_ll, which is appended to the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

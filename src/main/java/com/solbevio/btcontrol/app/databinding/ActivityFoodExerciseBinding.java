/*
 * Holds the views and bound variables of the activity_food_exercise layout. Each view with an id
 * is a public final field. The six included list layouts are exposed as nested
 * FoodExerciseListBinding objects. There are two bindable variables: a FoodExerciseViewModel and a
 * FoodExerciseActivity.ClickProxy. Subclasses must implement setVm and setClick, which store the
 * value and schedule a rebind. The static inflate and bind factories hand the layout resource to
 * ViewDataBinding or DataBindingUtil, which construct the concrete binding for that layout.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.homePage.FoodExerciseActivity;
import com.solbevio.btcontrol.homePage.waterhelp.FoodExerciseViewModel;
import com.solbevio.code.view.scroll.ObservableScrollView;

/**
 * Abstract so that the library can return the concrete subclass for this layout while callers
 * depend only on these fields and accessors.
 */
public abstract class ActivityFoodExerciseBinding extends ViewDataBinding {
    @NonNull
    public final TextView addJiaFoodTv;
    @NonNull
    public final TextView addWanFoodTv;
    @NonNull
    public final TextView addWuFoodTv;
    @NonNull
    public final TextView addZaoFoodTv;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final ImageView comboCloseIcon;
    @NonNull
    public final LinearLayout comboLayout;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final LinearLayout emptyFoodsLl;
    @NonNull
    public final LinearLayout foodAddTypeLl;
    @NonNull
    public final FrameLayout foodExerciseRl;
    @NonNull
    public final TextView foodReportBto;
    @NonNull
    public final ObservableScrollView scrollView;
    @NonNull
    public final ImageView searchIcon;
    @NonNull
    public final ImageView tendIcon;
    @NonNull
    public final LinearLayout titleLayout;
    @NonNull
    public final LinearLayout titleLl;
    @NonNull
    public final ImageView toRecipesPageIv;
    /**
     * Binding of an included list layout rather than a plain view, so its own inner views are
     * reached through this object's fields.
     */
    @NonNull
    public final FoodExerciseListBinding wanAddList;
    @NonNull
    public final FoodExerciseListBinding wanList;
    @NonNull
    public final FoodExerciseListBinding wuAddList;
    @NonNull
    public final FoodExerciseListBinding wuList;
    @NonNull
    public final FoodExerciseListBinding zaoAddList;
    @NonNull
    public final FoodExerciseListBinding zaoList;
    /**
     * Last view model given to setVm; the subclass writes it and sets a dirty bit so the next
     * binding pass forwards it to the included top layout.
     */
    @Bindable
    protected FoodExerciseViewModel mVm;
    /**
     * Last click proxy given to setClick, forwarded in the same way as mVm but under its own dirty
     * bit.
     */
    @Bindable
    protected FoodExerciseActivity.ClickProxy mClick;

    /**
     * Arguments arrive in a fixed order that a subclass must match exactly. _localFieldCount sizes
     * the base class's tracking of observable fields.
     */
    protected ActivityFoodExerciseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView addJiaFoodTv, TextView addWanFoodTv, TextView addWuFoodTv, TextView addZaoFoodTv
        , ImageView backIcon, ImageView comboCloseIcon, LinearLayout comboLayout, TextView dateText
        , LinearLayout emptyFoodsLl, LinearLayout foodAddTypeLl, FrameLayout foodExerciseRl
        , TextView foodReportBto, ObservableScrollView scrollView, ImageView searchIcon
        , ImageView tendIcon, LinearLayout titleLayout, LinearLayout titleLl, ImageView toRecipesPageIv
        , FoodExerciseListBinding wanAddList, FoodExerciseListBinding wanList
        , FoodExerciseListBinding wuAddList, FoodExerciseListBinding wuList
        , FoodExerciseListBinding zaoAddList, FoodExerciseListBinding zaoList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addJiaFoodTv = addJiaFoodTv;
        this.addWanFoodTv = addWanFoodTv;
        this.addWuFoodTv = addWuFoodTv;
        this.addZaoFoodTv = addZaoFoodTv;
        this.backIcon = backIcon;
        this.comboCloseIcon = comboCloseIcon;
        this.comboLayout = comboLayout;
        this.dateText = dateText;
        this.emptyFoodsLl = emptyFoodsLl;
        this.foodAddTypeLl = foodAddTypeLl;
        this.foodExerciseRl = foodExerciseRl;
        this.foodReportBto = foodReportBto;
        this.scrollView = scrollView;
        this.searchIcon = searchIcon;
        this.tendIcon = tendIcon;
        this.titleLayout = titleLayout;
        this.titleLl = titleLl;
        this.toRecipesPageIv = toRecipesPageIv;
        this.wanAddList = wanAddList;
        this.wanList = wanList;
        this.wuAddList = wuAddList;
        this.wuList = wuList;
        this.zaoAddList = zaoAddList;
        this.zaoList = zaoList;
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind; views are updated on
     * the next binding pass, not inside this call.
     */
    public abstract void setVm(@Nullable FoodExerciseViewModel vm);

    @Nullable
    public FoodExerciseViewModel getVm() {
        return mVm;
    }

    public abstract void setClick(@Nullable FoodExerciseActivity.ClickProxy click);

    @Nullable
    public FoodExerciseActivity.ClickProxy getClick() {
        return mClick;
    }

    @NonNull
    public static ActivityFoodExerciseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFoodExerciseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFoodExerciseBinding>inflateInternal(inflater, R.layout.activity_food_exercise, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFoodExerciseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFoodExerciseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityFoodExerciseBinding>inflateInternal(inflater, R.layout.activity_food_exercise, null, false, component);
    }

    /**
     * The view must be the root of an already inflated activity_food_exercise layout.
     */
    public static ActivityFoodExerciseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFoodExerciseBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks up the binding by layout id and returns it typed as ViewDataBinding,
        // hence the cast.
        return (ActivityFoodExerciseBinding)bind(component, view, R.layout.activity_food_exercise);
    }
}

/*
 * Abstract data-binding class for main_habit_card_layout. It exposes as final fields the two count
 * TextViews, the empty-state group (icon, tips and container) and the habits group (container,
 * ViewPager and page indicator). The fields are assigned once in the protected constructor from
 * views that the concrete subclass resolves. The static inflate overloads call
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads route through
 * ViewDataBinding.bind. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.solbevio.btcontrol.app.R;

public abstract class MainHabitCardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView compeleteCountTv;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final TextView emptyTips;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ViewPager habitsList;

  @NonNull
  public final LinearLayout habitsView;

  @NonNull
  public final LinearLayout pagerIndicator;

  @NonNull
  public final TextView totalCountTv;

  /**
   * The parameter order fixes which resolved view lands in which field. The concrete subclass
   * passes 0 for _localFieldCount, so nothing is observed.
   */
  protected MainHabitCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView compeleteCountTv, ImageView emptyIcon, TextView emptyTips, LinearLayout emptyView, ViewPager habitsList, LinearLayout habitsView, LinearLayout pagerIndicator, TextView totalCountTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compeleteCountTv = compeleteCountTv;
    this.emptyIcon = emptyIcon;
    this.emptyTips = emptyTips;
    this.emptyView = emptyView;
    this.habitsList = habitsList;
    this.habitsView = habitsView;
    this.pagerIndicator = pagerIndicator;
    this.totalCountTv = totalCountTv;
  }

  @NonNull
  public static MainHabitCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one has been set app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.main_habit_card_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MainHabitCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates main_habit_card_layout and creates its binding together; when attachToRoot is true,
    // the view is added to root.
    return ViewDataBinding.<MainHabitCardLayoutBinding>inflateInternal(inflater, R.layout.main_habit_card_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MainHabitCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the view unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainHabitCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null root and no attach, so the root's layout params are not applied against a
    // parent.
    return ViewDataBinding.<MainHabitCardLayoutBinding>inflateInternal(inflater, R.layout.main_habit_card_layout, null, false, component);
  }

  public static MainHabitCardLayoutBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainHabitCardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from main_habit_card_layout, whose id is passed
    // here.
    return (MainHabitCardLayoutBinding)bind(component, view, R.layout.main_habit_card_layout);
  }
}

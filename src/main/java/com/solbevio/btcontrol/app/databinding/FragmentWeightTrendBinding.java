/*
 * Gives typed access to the views of the weight trend layout, whose root is a ScrollView. Both
 * inflate methods end in bind, which looks up each required child by id and builds the instance
 * only when every one is found. Five fields are nested WeightTrendItemBinding objects made from
 * included item views, and scrollView is the root itself. A missing child stops binding with a
 * NullPointerException naming that view's resource.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

/**
 * A view binding class for the layout file {@code fragment_weight_trend.xml}.
 *
 * <p>This class helps you to access the views on your layout with null-safety and type-safety
 * by using View Binding.</p>
 *
 * @see ViewBinding
 */
public final class FragmentWeightTrendBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView allDayBt;

  /**
   * Each WeightTrendItemBinding field wraps one included item view, and that item's own children
   * are reached through this nested binding rather than from the root.
   */
  @NonNull
  public final WeightTrendItemBinding axungeItem;

  @NonNull
  public final WeightTrendItemBinding metabolismItem;

  @NonNull
  public final WeightTrendItemBinding muscleItem;

  @NonNull
  public final TextView recent30DayBt;

  @NonNull
  public final TextView recent7DayBt;

  /**
   * Refers to the same object as rootView, because bind casts the root itself instead of searching
   * for a child.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout timeFilterSetBt;

  @NonNull
  public final TextView timeFilterTv;

  @NonNull
  public final TextView todayBt;

  @NonNull
  public final WeightTrendItemBinding waterItem;

  @NonNull
  public final WeightTrendItemBinding weightItem;

  /**
   * Private so that instances come only from bind, after each lookup has returned a non-null view,
   * which is what makes the NonNull markings on the fields hold.
   */
  private FragmentWeightTrendBinding(@NonNull ScrollView rootView, @NonNull TextView allDayBt,
      @NonNull WeightTrendItemBinding axungeItem, @NonNull WeightTrendItemBinding metabolismItem,
      @NonNull WeightTrendItemBinding muscleItem, @NonNull TextView recent30DayBt,
      @NonNull TextView recent7DayBt, @NonNull ScrollView scrollView,
      @NonNull LinearLayout timeFilterSetBt, @NonNull TextView timeFilterTv,
      @NonNull TextView todayBt, @NonNull WeightTrendItemBinding waterItem,
      @NonNull WeightTrendItemBinding weightItem) {
    this.rootView = rootView;
    this.allDayBt = allDayBt;
    this.axungeItem = axungeItem;
    this.metabolismItem = metabolismItem;
    this.muscleItem = muscleItem;
    this.recent30DayBt = recent30DayBt;
    this.recent7DayBt = recent7DayBt;
    this.scrollView = scrollView;
    this.timeFilterSetBt = timeFilterSetBt;
    this.timeFilterTv = timeFilterTv;
    this.todayBt = todayBt;
    this.waterItem = waterItem;
    this.weightItem = weightItem;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeightTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeightTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout parameters from
    // the parent but still return the layout's own root, since attaching would make inflate return
    // the parent. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_weight_trend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeightTrendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching, so a break leaves id set to the first absent
    // view in the order checked here. For example, if all_day_bt through recent_30_day_bt exist
    // but recent_7_day_bt does not, id is R.id.recent_7_day_bt after the block.
    missingId: {
      id = R.id.all_day_bt;
      TextView allDayBt = ViewBindings.findChildViewById(rootView, id);
      if (allDayBt == null) {
        break missingId;
      }

      id = R.id.axungeItem;
      View axungeItem = ViewBindings.findChildViewById(rootView, id);
      if (axungeItem == null) {
        break missingId;
      }
      // The included view is bound only after it is confirmed present, and the nested bind then
      // resolves the item's own children.
      WeightTrendItemBinding binding_axungeItem = WeightTrendItemBinding.bind(axungeItem);

      id = R.id.metabolismItem;
      View metabolismItem = ViewBindings.findChildViewById(rootView, id);
      if (metabolismItem == null) {
        break missingId;
      }
      WeightTrendItemBinding binding_metabolismItem = WeightTrendItemBinding.bind(metabolismItem);

      id = R.id.muscleItem;
      View muscleItem = ViewBindings.findChildViewById(rootView, id);
      if (muscleItem == null) {
        break missingId;
      }
      WeightTrendItemBinding binding_muscleItem = WeightTrendItemBinding.bind(muscleItem);

      id = R.id.recent_30_day_bt;
      TextView recent30DayBt = ViewBindings.findChildViewById(rootView, id);
      if (recent30DayBt == null) {
        break missingId;
      }

      id = R.id.recent_7_day_bt;
      TextView recent7DayBt = ViewBindings.findChildViewById(rootView, id);
      if (recent7DayBt == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ScrollView fails here with
      // a ClassCastException, not with the missing-view message.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.time_filter_set_bt;
      LinearLayout timeFilterSetBt = ViewBindings.findChildViewById(rootView, id);
      if (timeFilterSetBt == null) {
        break missingId;
      }

      id = R.id.time_filter_tv;
      TextView timeFilterTv = ViewBindings.findChildViewById(rootView, id);
      if (timeFilterTv == null) {
        break missingId;
      }

      id = R.id.today_bt;
      TextView todayBt = ViewBindings.findChildViewById(rootView, id);
      if (todayBt == null) {
        break missingId;
      }

      id = R.id.waterItem;
      View waterItem = ViewBindings.findChildViewById(rootView, id);
      if (waterItem == null) {
        break missingId;
      }
      WeightTrendItemBinding binding_waterItem = WeightTrendItemBinding.bind(waterItem);

      id = R.id.weightItem;
      View weightItem = ViewBindings.findChildViewById(rootView, id);
      if (weightItem == null) {
        break missingId;
      }
      WeightTrendItemBinding binding_weightItem = WeightTrendItemBinding.bind(weightItem);

      return new FragmentWeightTrendBinding((ScrollView) rootView, allDayBt, binding_axungeItem,
          binding_metabolismItem, binding_muscleItem, recent30DayBt, recent7DayBt, scrollView,
          timeFilterSetBt, timeFilterTv, todayBt, binding_waterItem, binding_weightItem);
    }
    // Reached only through a break, and getResourceName turns the numeric id into its full
    // resource name so the message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

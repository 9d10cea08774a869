/*
 * Gives typed access to the views of the calories_out_view layout, whose LinearLayout root holds
 * text views, a few LinearLayout groups, a MyListView and a card container. inflate inflates
 * without attaching, adds the root to the parent if asked, and calls bind. bind looks up eleven
 * children by id in a fixed order and throws a NullPointerException naming the first one absent.
 * The root is held both as rootView and as caloriesOutView.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.MyListView;

public final class CaloriesOutViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView caloriesInTotalTv;

  @NonNull
  public final TextView caloriesOutTotalTv;

  /**
   * Same object as rootView, set by cast in bind rather than found by id.
   */
  @NonNull
  public final LinearLayout caloriesOutView;

  @NonNull
  public final TextView jumpCarTv;

  @NonNull
  public final LinearLayout jumpLl;

  @NonNull
  public final TextView jumpNumTv;

  @NonNull
  public final TextView jumpTimeTv;

  @NonNull
  public final TextView metaCaloriesTv;

  @NonNull
  public final LinearLayout metaHotLabel;

  /**
   * bind only finds this list; filling it with items is left to whoever holds the binding.
   */
  @NonNull
  public final MyListView sportList;

  @NonNull
  public final TextView sportTotalCaloriesTv;

  @NonNull
  public final LinearLayout topCardContainer;

  /**
   * Private, so instances come only from bind, with every reference already checked for null.
   */
  private CaloriesOutViewBinding(@NonNull LinearLayout rootView, @NonNull TextView caloriesInTotalTv,
      @NonNull TextView caloriesOutTotalTv, @NonNull LinearLayout caloriesOutView,
      @NonNull TextView jumpCarTv, @NonNull LinearLayout jumpLl, @NonNull TextView jumpNumTv,
      @NonNull TextView jumpTimeTv, @NonNull TextView metaCaloriesTv,
      @NonNull LinearLayout metaHotLabel, @NonNull MyListView sportList,
      @NonNull TextView sportTotalCaloriesTv, @NonNull LinearLayout topCardContainer) {
    this.rootView = rootView;
    this.caloriesInTotalTv = caloriesInTotalTv;
    this.caloriesOutTotalTv = caloriesOutTotalTv;
    this.caloriesOutView = caloriesOutView;
    this.jumpCarTv = jumpCarTv;
    this.jumpLl = jumpLl;
    this.jumpNumTv = jumpNumTv;
    this.jumpTimeTv = jumpTimeTv;
    this.metaCaloriesTv = metaCaloriesTv;
    this.metaHotLabel = metaHotLabel;
    this.sportList = sportList;
    this.sportTotalCaloriesTv = sportTotalCaloriesTv;
    this.topCardContainer = topCardContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaloriesOutViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root's XML layout params are not applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaloriesOutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns this layout's own root, which bind requires; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.calories_out_view, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaloriesOutViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.calories_in_total_tv;
      TextView caloriesInTotalTv = ViewBindings.findChildViewById(rootView, id);
      if (caloriesInTotalTv == null) {
        break missingId;
      }

      id = R.id.calories_out_total_tv;
      TextView caloriesOutTotalTv = ViewBindings.findChildViewById(rootView, id);
      if (caloriesOutTotalTv == null) {
        break missingId;
      }

      // The cast comes after two lookups. A root that is not a LinearLayout throws
      // ClassCastException only if calories_in_total_tv and calories_out_total_tv were both found;
      // a missing one of those is reported first.
      LinearLayout caloriesOutView = (LinearLayout) rootView;

      id = R.id.jump_car_tv;
      TextView jumpCarTv = ViewBindings.findChildViewById(rootView, id);
      if (jumpCarTv == null) {
        break missingId;
      }

      id = R.id.jump_ll;
      LinearLayout jumpLl = ViewBindings.findChildViewById(rootView, id);
      if (jumpLl == null) {
        break missingId;
      }

      id = R.id.jump_num_tv;
      TextView jumpNumTv = ViewBindings.findChildViewById(rootView, id);
      if (jumpNumTv == null) {
        break missingId;
      }

      id = R.id.jump_time_tv;
      TextView jumpTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (jumpTimeTv == null) {
        break missingId;
      }

      id = R.id.meta_calories_tv;
      TextView metaCaloriesTv = ViewBindings.findChildViewById(rootView, id);
      if (metaCaloriesTv == null) {
        break missingId;
      }

      id = R.id.meta_hot_label;
      LinearLayout metaHotLabel = ViewBindings.findChildViewById(rootView, id);
      if (metaHotLabel == null) {
        break missingId;
      }

      // The id is spelled sport_List as it stands, and the layout's id must match it exactly for
      // this lookup to succeed.
      id = R.id.sport_List;
      MyListView sportList = ViewBindings.findChildViewById(rootView, id);
      if (sportList == null) {
        break missingId;
      }

      id = R.id.sport_total_calories_tv;
      TextView sportTotalCaloriesTv = ViewBindings.findChildViewById(rootView, id);
      if (sportTotalCaloriesTv == null) {
        break missingId;
      }

      id = R.id.top_card_container;
      LinearLayout topCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (topCardContainer == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the root appears twice among the arguments.
      return new CaloriesOutViewBinding((LinearLayout) rootView, caloriesInTotalTv, caloriesOutTotalTv,
          caloriesOutView, jumpCarTv, jumpLl, jumpNumTv, jumpTimeTv, metaCaloriesTv, metaHotLabel,
          sportList, sportTotalCaloriesTv, topCardContainer);
    }
    // id holds the id whose lookup failed. For example, it is R.id.jump_ll if jump_car_tv was
    // found but jump_ll was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

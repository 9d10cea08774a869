/*
 * Binds added_sport_list_layout, whose LinearLayout root holds seven required descendants,
 * including a RecyclerView named foodList. The two inflate overloads load the XML and feed its
 * root into bind. bind can also be called on a view tree that already exists. Lookups run in field
 * order, and the first missing id ends the search and is reported by resource name in a
 * NullPointerException. No state is kept beyond the final references set in the constructor.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class AddedSportListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout allAddFoodMsgFl;

  @NonNull
  public final TextView allHotTv;

  /**
   * Nothing in this class sets an adapter or layout manager on foodList; that is left to whoever
   * holds the binding.
   */
  @NonNull
  public final RecyclerView foodList;

  @NonNull
  public final LinearLayout foodListLl;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView sureAddTv;

  @NonNull
  public final LinearLayout sureLayout;

  private AddedSportListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout allAddFoodMsgFl, @NonNull TextView allHotTv,
      @NonNull RecyclerView foodList, @NonNull LinearLayout foodListLl,
      @NonNull TextView numberText, @NonNull TextView sureAddTv,
      @NonNull LinearLayout sureLayout) {
    this.rootView = rootView;
    this.allAddFoodMsgFl = allAddFoodMsgFl;
    this.allHotTv = allHotTv;
    this.foodList = foodList;
    this.foodListLl = foodListLl;
    this.numberText = numberText;
    this.sureAddTv = sureAddTv;
    this.sureLayout = sureLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddedSportListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddedSportListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The XML is always inflated detached, even when a parent is given; the parent only supplies
    // layout params. addView attaches the root afterwards when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.added_sport_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddedSportListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups follow. If, say, food_list is absent, the first two succeed, id becomes
    // R.id.food_list, and the break skips the rest, so the error names food_list rather than any
    // later missing view.
    missingId: {
      id = R.id.all_add_food_msg_fl;
      FrameLayout allAddFoodMsgFl = ViewBindings.findChildViewById(rootView, id);
      if (allAddFoodMsgFl == null) {
        break missingId;
      }

      id = R.id.all_hot_tv;
      TextView allHotTv = ViewBindings.findChildViewById(rootView, id);
      if (allHotTv == null) {
        break missingId;
      }

      id = R.id.food_list;
      RecyclerView foodList = ViewBindings.findChildViewById(rootView, id);
      if (foodList == null) {
        break missingId;
      }

      id = R.id.food_list_ll;
      LinearLayout foodListLl = ViewBindings.findChildViewById(rootView, id);
      if (foodListLl == null) {
        break missingId;
      }

      id = R.id.numberText;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.sure_add_tv;
      TextView sureAddTv = ViewBindings.findChildViewById(rootView, id);
      if (sureAddTv == null) {
        break missingId;
      }

      id = R.id.sureLayout;
      LinearLayout sureLayout = ViewBindings.findChildViewById(rootView, id);
      if (sureLayout == null) {
        break missingId;
      }

      return new AddedSportListLayoutBinding((LinearLayout) rootView, allAddFoodMsgFl, allHotTv,
          foodList, foodListLl, numberText, sureAddTv, sureLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

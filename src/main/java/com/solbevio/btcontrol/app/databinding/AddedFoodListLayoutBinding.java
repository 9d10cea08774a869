/*
 * Gives typed access to added_food_list_layout: a LinearLayout root plus six required descendants,
 * namely a FrameLayout, three TextViews and two LinearLayouts. inflate loads the XML, optionally
 * adds the root to a parent, then hands it to bind. bind searches for each child in field order
 * and stops at the first absent one, reporting its resource name. Only when all six are found does
 * it call the private constructor, and the final references keep one binding pointed at one view
 * tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class AddedFoodListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout allAddFoodMsgFl;

  @NonNull
  public final TextView allHotTv;

  @NonNull
  public final LinearLayout commitLl;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final LinearLayout sureLayout;

  @NonNull
  public final TextView typeTv;

  private AddedFoodListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout allAddFoodMsgFl, @NonNull TextView allHotTv,
      @NonNull LinearLayout commitLl, @NonNull TextView numberText,
      @NonNull LinearLayout sureLayout, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.allAddFoodMsgFl = allAddFoodMsgFl;
    this.allHotTv = allHotTv;
    this.commitLl = commitLl;
    this.numberText = numberText;
    this.sureLayout = sureLayout;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddedFoodListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddedFoodListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.added_food_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddedFoodListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any of the six null checks jump past construction to the shared error path
    // with one break and no nesting; id always holds the id of the lookup that failed.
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

      id = R.id.commit_ll;
      LinearLayout commitLl = ViewBindings.findChildViewById(rootView, id);
      if (commitLl == null) {
        break missingId;
      }

      id = R.id.numberText;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.sureLayout;
      LinearLayout sureLayout = ViewBindings.findChildViewById(rootView, id);
      if (sureLayout == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout; any other type
      // throws ClassCastException here, even after all lookups succeeded.
      return new AddedFoodListLayoutBinding((LinearLayout) rootView, allAddFoodMsgFl, allHotTv,
          commitLl, numberText, sureLayout, typeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

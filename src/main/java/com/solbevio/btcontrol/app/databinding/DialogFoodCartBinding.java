/*
 * Gives typed access to the food-cart dialog layout, whose root is a LinearLayout, as a plain
 * ViewBinding with no rebind cycle. inflate loads dialog_food_cart, attaches it to the parent only
 * on request, and always finishes in bind. bind resolves ten child views by id in a fixed order.
 * If one of them is absent, it throws a NullPointerException naming the first id it could not
 * find. Otherwise it builds the holder with the root cast to LinearLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class DialogFoodCartBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout; getRoot returns it for adding to a window or
   * dialog.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout allAddFoodMsgFl;

  @NonNull
  public final TextView allHotTv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final LinearLayout commitLl;

  @NonNull
  public final LinearLayout foodListLl;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final LinearLayout sureLayout;

  @NonNull
  public final TextView titleTv;

  /**
   * Typed only as View, so any view class with the top_view id satisfies the lookup.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView typeTv;

  private DialogFoodCartBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout allAddFoodMsgFl, @NonNull TextView allHotTv, @NonNull ImageView closeIv,
      @NonNull LinearLayout commitLl, @NonNull LinearLayout foodListLl,
      @NonNull TextView numberText, @NonNull LinearLayout sureLayout, @NonNull TextView titleTv,
      @NonNull View topView, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.allAddFoodMsgFl = allAddFoodMsgFl;
    this.allHotTv = allHotTv;
    this.closeIv = closeIv;
    this.commitLl = commitLl;
    this.foodListLl = foodListLl;
    this.numberText = numberText;
    this.sureLayout = sureLayout;
    this.titleTv = titleTv;
    this.topView = topView;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFoodCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFoodCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the parent only shapes layout params; the explicit addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.dialog_food_cart, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFoodCartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Each failed lookup breaks out of this block, skipping construction and reaching the throw
    // with id set to the id that was not found.
    missingId: {
      id = R.id.all_add_food_msg_fl;
      // findChildViewById searches below rootView and returns null when the id is absent, which
      // the check below turns into a break.
      FrameLayout allAddFoodMsgFl = ViewBindings.findChildViewById(rootView, id);
      if (allAddFoodMsgFl == null) {
        break missingId;
      }

      id = R.id.all_hot_tv;
      TextView allHotTv = ViewBindings.findChildViewById(rootView, id);
      if (allHotTv == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.commit_ll;
      LinearLayout commitLl = ViewBindings.findChildViewById(rootView, id);
      if (commitLl == null) {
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

      id = R.id.sureLayout;
      LinearLayout sureLayout = ViewBindings.findChildViewById(rootView, id);
      if (sureLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when every child lookup
      // succeeded.
      return new DialogFoodCartBinding((LinearLayout) rootView, allAddFoodMsgFl, allHotTv, closeIv,
          commitLl, foodListLl, numberText, sureLayout, titleTv, topView, typeTv);
    }
    // Converts the failing numeric id to its resource name; if numberText is missing, for example,
    // the message ends in id/numberText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

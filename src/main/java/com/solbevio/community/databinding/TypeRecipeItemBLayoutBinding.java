/*
 * Maps an item layout with a CardView root to typed, final references for its nine required child
 * views. inflate creates the tree from the layout resource and hands the root to bind. bind
 * resolves each child by id in a fixed order and builds the binding only when all nine are
 * present. Otherwise it throws an exception naming the first absent id, and the later ones are
 * never looked up.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.SquareImageViewV2;
import com.solbevio.community.R;

public final class TypeRecipeItemBLayoutBinding implements ViewBinding {
  /**
   * Stored as CardView; bind's cast on the root means a layout with another top element fails with
   * ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Each public field is final and non-null, because the constructor that sets it is reached only
   * after bind's checks pass.
   */
  @NonNull
  public final TextView calories;

  @NonNull
  public final TextView foodName;

  @NonNull
  public final SquareImageViewV2 imagerView;

  @NonNull
  public final ImageView likeTag;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final CircleImageView userImg;

  @NonNull
  public final TextView userName;

  @NonNull
  public final LinearLayout userView;

  @NonNull
  public final ImageView vTag;

  /**
   * Private, so only bind can create instances; it copies references without checking them.
   */
  private TypeRecipeItemBLayoutBinding(@NonNull CardView rootView, @NonNull TextView calories,
      @NonNull TextView foodName, @NonNull SquareImageViewV2 imagerView,
      @NonNull ImageView likeTag, @NonNull TextView likeText, @NonNull CircleImageView userImg,
      @NonNull TextView userName, @NonNull LinearLayout userView, @NonNull ImageView vTag) {
    this.rootView = rootView;
    this.calories = calories;
    this.foodName = foodName;
    this.imagerView = imagerView;
    this.likeTag = likeTag;
    this.likeText = likeText;
    this.userImg = userImg;
    this.userName = userName;
    this.userView = userView;
    this.vTag = vTag;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // The CardView return type lets callers use card methods on the root without casting.
    return rootView;
  }

  @NonNull
  public static TypeRecipeItemBLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TypeRecipeItemBLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation, so bind always sees the layout's own root;
    // attaching happens below when asked.
    View root = inflater.inflate(R.layout.type_recipe_item_b_layout, parent, false);
    // A null parent with attachToParent set to true fails at addView, so callers must pass a
    // parent whenever they request attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TypeRecipeItemBLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block past the return, landing on the throw with id still
    // set to the id that was not found.
    missingId: {
      id = R.id.calories;
      TextView calories = ViewBindings.findChildViewById(rootView, id);
      if (calories == null) {
        break missingId;
      }

      id = R.id.food_name;
      TextView foodName = ViewBindings.findChildViewById(rootView, id);
      if (foodName == null) {
        break missingId;
      }

      id = R.id.imagerView;
      // A view of another class under this id fails this assignment to SquareImageViewV2 with
      // ClassCastException.
      SquareImageViewV2 imagerView = ViewBindings.findChildViewById(rootView, id);
      if (imagerView == null) {
        break missingId;
      }

      id = R.id.like_tag;
      ImageView likeTag = ViewBindings.findChildViewById(rootView, id);
      if (likeTag == null) {
        break missingId;
      }

      id = R.id.likeText;
      TextView likeText = ViewBindings.findChildViewById(rootView, id);
      if (likeText == null) {
        break missingId;
      }

      id = R.id.userImg;
      CircleImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_view;
      LinearLayout userView = ViewBindings.findChildViewById(rootView, id);
      if (userView == null) {
        break missingId;
      }

      id = R.id.vTag;
      ImageView vTag = ViewBindings.findChildViewById(rootView, id);
      if (vTag == null) {
        break missingId;
      }

      // Reached only if all nine lookups found a view.
      return new TypeRecipeItemBLayoutBinding((CardView) rootView, calories, foodName, imagerView,
          likeTag, likeText, userImg, userName, userView, vTag);
    }
    // If calories and food_name are found but imagerView is not, id holds R.id.imagerView, and
    // getResourceName gives its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

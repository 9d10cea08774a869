/*
 * Binds sq_recipe_item, a LinearLayout root with seven required children: three TextViews, a
 * LinearLayout, a SquareImageView, a CircleImageView and an ImageView. inflate creates the tree,
 * optionally adds it to a parent and passes it to bind; bind can also wrap a tree inflated
 * elsewhere. bind looks up the children in a fixed order and builds the binding only when every
 * one is found, otherwise it throws with the missing id's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.SquareImageView;
import com.solbevio.community.R;

public final class SqRecipeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView calText;

  /**
   * This field is filled from the child whose id is R.id.layout, not from an id of the same name.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final SquareImageView recipeImg;

  @NonNull
  public final CircleImageView userImg;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView vTag;

  private SqRecipeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView calText,
      @NonNull LinearLayout layout_2, @NonNull TextView nameText,
      @NonNull SquareImageView recipeImg, @NonNull CircleImageView userImg,
      @NonNull TextView userName, @NonNull ImageView vTag) {
    this.rootView = rootView;
    this.calText = calText;
    this.layout_2 = layout_2;
    this.nameText = nameText;
    this.recipeImg = recipeImg;
    this.userImg = userImg;
    this.userName = userName;
    this.vTag = vTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SqRecipeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view has no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqRecipeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout params; attaching is done below so bind gets the root view
    // rather than parent.
    View root = inflater.inflate(R.layout.sq_recipe_item, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqRecipeItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Order matters for the error only: with calText and vTag both absent, the exception names
      // calText because the search stops at the first null.
      id = R.id.calText;
      TextView calText = ViewBindings.findChildViewById(rootView, id);
      if (calText == null) {
        break missingId;
      }

      // The lookup id is R.id.layout while the local and field are named layout_2, so a change to
      // this id must be made here rather than to the field name.
      id = R.id.layout;
      LinearLayout layout_2 = ViewBindings.findChildViewById(rootView, id);
      if (layout_2 == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.recipeImg;
      // The found view is cast to SquareImageView on assignment; a view of another class with this
      // id throws ClassCastException.
      SquareImageView recipeImg = ViewBindings.findChildViewById(rootView, id);
      if (recipeImg == null) {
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

      id = R.id.vTag;
      ImageView vTag = ViewBindings.findChildViewById(rootView, id);
      if (vTag == null) {
        break missingId;
      }

      // All seven lookups succeeded by this point; the root must still be a LinearLayout for the
      // cast.
      return new SqRecipeItemBinding((LinearLayout) rootView, calText, layout_2, nameText, recipeImg,
          userImg, userName, vTag);
    }
    // id holds the failed lookup and is turned into its resource name so the message points at the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

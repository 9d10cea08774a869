/*
 * Gives typed access to the ten child views of the recipe_all_comment_item layout, whose root is a
 * LinearLayout. Both inflate overloads lead into bind. bind looks up each child in a fixed order
 * and either returns a full holder or throws, naming the first id it could not find. Every field
 * is final and set only through bind's checks, so any holder that exists has all ten views
 * non-null.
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
import com.solbevio.community.R;

public final class RecipeAllCommentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentHelpText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final ImageView moreIcom;

  @NonNull
  public final TextView replyText;

  @NonNull
  public final TextView timeText;

  /**
   * Typed as the CircleImageView from the shared code package, so the layout must declare that
   * exact class (or a subclass) for this id.
   */
  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView vTag;

  @NonNull
  public final TextView vTitleText;

  /**
   * Argument order must match the call at the end of bind; several neighbours share the TextView
   * type, so a swap would still compile and wire the wrong views.
   */
  private RecipeAllCommentItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentHelpText, @NonNull TextView contentText, @NonNull TextView helpText,
      @NonNull ImageView moreIcom, @NonNull TextView replyText, @NonNull TextView timeText,
      @NonNull CircleImageView userImage, @NonNull TextView userName, @NonNull ImageView vTag,
      @NonNull TextView vTitleText) {
    this.rootView = rootView;
    this.contentHelpText = contentHelpText;
    this.contentText = contentText;
    this.helpText = helpText;
    this.moreIcom = moreIcom;
    this.replyText = replyText;
    this.timeText = timeText;
    this.userImage = userImage;
    this.userName = userName;
    this.vTag = vTag;
    this.vTitleText = vTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecipeAllCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root whose own layout_ attributes are ignored, because no parent is
    // given to resolve them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecipeAllCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the inflater create layout params that
    // suit the parent, and addView then uses them. A true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.recipe_all_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecipeAllCommentItemBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null. If both contentHelpText and
      // contentText are missing, only contentHelpText is reported.
      id = R.id.contentHelpText;
      TextView contentHelpText = ViewBindings.findChildViewById(rootView, id);
      if (contentHelpText == null) {
        break missingId;
      }

      id = R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.helpText;
      TextView helpText = ViewBindings.findChildViewById(rootView, id);
      if (helpText == null) {
        break missingId;
      }

      id = R.id.moreIcom;
      ImageView moreIcom = ViewBindings.findChildViewById(rootView, id);
      if (moreIcom == null) {
        break missingId;
      }

      id = R.id.replyText;
      TextView replyText = ViewBindings.findChildViewById(rootView, id);
      if (replyText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.userImage;
      // findChildViewById infers its return type from this variable. If the view under this id has
      // another class, the assignment throws ClassCastException rather than taking the
      // missing-view path.
      CircleImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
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

      id = R.id.vTitleText;
      TextView vTitleText = ViewBindings.findChildViewById(rootView, id);
      if (vTitleText == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The root cast fails with ClassCastException if
      // the layout root is not a LinearLayout.
      return new RecipeAllCommentItemBinding((LinearLayout) rootView, contentHelpText, contentText,
          helpText, moreIcom, replyText, timeText, userImage, userName, vTag, vTitleText);
    }
    // id still holds the last value assigned before the break. For example, if the fourth lookup
    // fails, it is R.id.moreIcom, and getResourceName turns that into the package:type/name string
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

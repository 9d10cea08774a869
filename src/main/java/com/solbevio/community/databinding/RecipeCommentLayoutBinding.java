/*
 * Binds the recipe_comment_layout layout, whose root is a LinearLayout. It holds an EditText, a
 * TextView, an ImageView and a send TextView. inflate builds the tree and calls bind. bind finds
 * the four children and returns a holder, or throws on the first child not found.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.community.R;

public final class RecipeCommentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText commentEdit;

  /**
   * Holds the root view itself, the same object as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout commentSendLayout;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView sendBto;

  /**
   * commentSendLayout and rootView receive the same object from bind, so the constructor stores
   * two references to one view.
   */
  private RecipeCommentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText commentEdit, @NonNull LinearLayout commentSendLayout,
      @NonNull TextView commentText, @NonNull ImageView imageView2, @NonNull TextView sendBto) {
    this.rootView = rootView;
    this.commentEdit = commentEdit;
    this.commentSendLayout = commentSendLayout;
    this.commentText = commentText;
    this.imageView2 = imageView2;
    this.sendBto = sendBto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecipeCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the root detached; without a parent, its layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecipeCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; addView attaches afterward, and
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.recipe_comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecipeCommentLayoutBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // commentEdit is checked first. If it is absent, the exception names it before any other
      // view is examined.
      id = R.id.commentEdit;
      EditText commentEdit = ViewBindings.findChildViewById(rootView, id);
      if (commentEdit == null) {
        break missingId;
      }

      // commentSendLayout is taken from the root directly, with no lookup and no failure path.
      // findChildViewById searches beneath the root, so it would not find the root.
      LinearLayout commentSendLayout = (LinearLayout) rootView;

      // Reassigning id before each search keeps the message accurate. For example, a missing
      // commentText yields R.id.commentText, not the earlier commentEdit id.
      id = R.id.commentText;
      TextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.sendBto;
      TextView sendBto = ViewBindings.findChildViewById(rootView, id);
      if (sendBto == null) {
        break missingId;
      }

      // Both the first and third arguments are the root cast to LinearLayout; a root of another
      // type throws ClassCastException.
      return new RecipeCommentLayoutBinding((LinearLayout) rootView, commentEdit,
          commentSendLayout, commentText, imageView2, sendBto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

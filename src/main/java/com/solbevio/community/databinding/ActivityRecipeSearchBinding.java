/*
 * Binds the recipe search layout's views into typed fields. inflate builds the tree from
 * R.layout.activity_recipe_search and hands it to bind, which looks up cancelImage, editText and
 * fragemntLayout by id and throws on the first one absent. The root view is stored twice, as
 * rootView and as topLayout, so both fields hold the same LinearLayout. Instances come only from
 * bind, since the constructor is private.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.community.R;

public final class ActivityRecipeSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancelImage;

  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayout fragemntLayout;

  @NonNull
  public final LinearLayout topLayout;

  private ActivityRecipeSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cancelImage, @NonNull EditText editText,
      @NonNull LinearLayout fragemntLayout, @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.cancelImage = cancelImage;
    this.editText = editText;
    this.fragemntLayout = fragemntLayout;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecipeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached and the root's XML layout_ attributes get no
    // LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecipeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent only supplies LayoutParams and addView below does
    // the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_recipe_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecipeSearchBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last, reported when that view is missing.
    int id;
    missingId: {
      id = R.id.cancelImage;
      ImageView cancelImage = ViewBindings.findChildViewById(rootView, id);
      if (cancelImage == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.fragemntLayout;
      LinearLayout fragemntLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragemntLayout == null) {
        break missingId;
      }

      // The root itself serves as topLayout, so no lookup is made for it; a root that is not a
      // LinearLayout throws ClassCastException at this cast.
      LinearLayout topLayout = (LinearLayout) rootView;

      return new ActivityRecipeSearchBinding((LinearLayout) rootView, cancelImage, editText,
          fragemntLayout, topLayout);
    }
    // Example: if editText is absent, id still holds R.id.editText, so its resource name goes into
    // the message and fragemntLayout is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

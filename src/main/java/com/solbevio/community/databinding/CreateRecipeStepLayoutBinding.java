/*
 * Holds typed references to the five children of create_recipe_step_layout, a LinearLayout root
 * containing two image views, a RelativeLayout, a text view and an edit field. Creation runs
 * through bind, either directly on an existing view or at the end of inflate. bind either returns
 * an instance with every field set or throws, so no instance has a null field.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.community.R;

public final class CreateRecipeStepLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteImg;

  @NonNull
  public final ImageView stepImg;

  @NonNull
  public final RelativeLayout stepImgLayout;

  @NonNull
  public final TextView stepText;

  @NonNull
  public final EditText tipEdit;

  private CreateRecipeStepLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deleteImg, @NonNull ImageView stepImg,
      @NonNull RelativeLayout stepImgLayout, @NonNull TextView stepText,
      @NonNull EditText tipEdit) {
    this.rootView = rootView;
    this.deleteImg = deleteImg;
    this.stepImg = stepImg;
    this.stepImgLayout = stepImgLayout;
    this.stepText = stepText;
    this.tipEdit = tipEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateRecipeStepLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateRecipeStepLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the layout params, while attach false keeps the returned view
    // the step root itself, which is what bind expects. Attaching is done explicitly on the next
    // lines.
    View root = inflater.inflate(R.layout.create_recipe_step_layout, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateRecipeStepLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, so the first absent ID decides the error message. With
    // stepImg absent, the throw names stepImg, and the later IDs are never looked up.
    missingId: {
      id = R.id.deleteImg;
      ImageView deleteImg = ViewBindings.findChildViewById(rootView, id);
      if (deleteImg == null) {
        break missingId;
      }

      id = R.id.stepImg;
      ImageView stepImg = ViewBindings.findChildViewById(rootView, id);
      if (stepImg == null) {
        break missingId;
      }

      id = R.id.stepImgLayout;
      RelativeLayout stepImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepImgLayout == null) {
        break missingId;
      }

      id = R.id.stepText;
      TextView stepText = ViewBindings.findChildViewById(rootView, id);
      if (stepText == null) {
        break missingId;
      }

      id = R.id.tipEdit;
      EditText tipEdit = ViewBindings.findChildViewById(rootView, id);
      if (tipEdit == null) {
        break missingId;
      }

      // Every local is known to be non-null at this point, which matches the @NonNull fields.
      return new CreateRecipeStepLayoutBinding((LinearLayout) rootView, deleteImg, stepImg,
          stepImgLayout, stepText, tipEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Maps the create_recipe_step_layout_v2 layout onto six public view fields: the same five as the
 * first step layout plus stepUploadLl, a LinearLayout. The inflate overloads build the view tree
 * and delegate to bind. bind searches the root for each ID in turn and aborts on the first absent
 * one with a NullPointerException carrying that ID's resource name. Otherwise it returns one
 * instance holding every view.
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

public final class CreateRecipeStepLayoutV2Binding implements ViewBinding {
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
  public final LinearLayout stepUploadLl;

  @NonNull
  public final EditText tipEdit;

  private CreateRecipeStepLayoutV2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView deleteImg, @NonNull ImageView stepImg,
      @NonNull RelativeLayout stepImgLayout, @NonNull TextView stepText,
      @NonNull LinearLayout stepUploadLl, @NonNull EditText tipEdit) {
    this.rootView = rootView;
    this.deleteImg = deleteImg;
    this.stepImg = stepImg;
    this.stepImgLayout = stepImgLayout;
    this.stepText = stepText;
    this.stepUploadLl = stepUploadLl;
    this.tipEdit = tipEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateRecipeStepLayoutV2Binding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut for a standalone view: no parent is used for layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateRecipeStepLayoutV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false means bind receives this layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.create_recipe_step_layout_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateRecipeStepLayoutV2Binding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, once control leaves the labeled block, it holds
    // the ID that was not found.
    int id;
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

      // stepUploadLl is checked after stepText and before tipEdit. If both it and tipEdit are
      // absent, only stepUploadLl is reported.
      id = R.id.stepUploadLl;
      LinearLayout stepUploadLl = ViewBindings.findChildViewById(rootView, id);
      if (stepUploadLl == null) {
        break missingId;
      }

      id = R.id.tipEdit;
      EditText tipEdit = ViewBindings.findChildViewById(rootView, id);
      if (tipEdit == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast with ClassCastException, not
      // with the NullPointerException used for absent views.
      return new CreateRecipeStepLayoutV2Binding((LinearLayout) rootView, deleteImg, stepImg,
          stepImgLayout, stepText, stepUploadLl, tipEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

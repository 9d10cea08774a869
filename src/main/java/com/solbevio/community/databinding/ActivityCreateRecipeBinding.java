/*
 * Connects the activity_create_recipe layout, whose root is a ScrollView, to fourteen typed view
 * references. inflate builds the tree and passes its root to bind. bind looks up twelve children
 * by id in a fixed order and stops at the first one that is absent; otherwise it passes them, with
 * the root, to the private constructor. The root appears twice in the result: as the private
 * rootView that getRoot returns and as the public scrollview field, and both hold the same object.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.view.flowLayout.AutoFlowLayout;
import com.solbevio.code.view.mentionEditText.MentionEditText;
import com.solbevio.community.R;

public final class ActivityCreateRecipeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView coverText;

  @NonNull
  public final AutoFlowLayout flowLayout;

  @NonNull
  public final LinearLayout imgLayout;

  @NonNull
  public final TextView materialsBto;

  @NonNull
  public final LinearLayout materialsLayout;

  @NonNull
  public final MentionEditText nameEdit;

  @NonNull
  public final ImageView recipeImg;

  /**
   * This is the same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView sendBto;

  @NonNull
  public final TextView stepBto;

  @NonNull
  public final LinearLayout stepLayout;

  @NonNull
  public final RecyclerView timeRecyclerview;

  @NonNull
  public final EditText tipsEdit;

  /**
   * Private, so instances come only from bind, after every lookup has found its view.
   */
  private ActivityCreateRecipeBinding(@NonNull ScrollView rootView, @NonNull TextView coverText,
      @NonNull AutoFlowLayout flowLayout, @NonNull LinearLayout imgLayout,
      @NonNull TextView materialsBto, @NonNull LinearLayout materialsLayout,
      @NonNull MentionEditText nameEdit, @NonNull ImageView recipeImg,
      @NonNull ScrollView scrollview, @NonNull TextView sendBto, @NonNull TextView stepBto,
      @NonNull LinearLayout stepLayout, @NonNull RecyclerView timeRecyclerview,
      @NonNull EditText tipsEdit) {
    this.rootView = rootView;
    this.coverText = coverText;
    this.flowLayout = flowLayout;
    this.imgLayout = imgLayout;
    this.materialsBto = materialsBto;
    this.materialsLayout = materialsLayout;
    this.nameEdit = nameEdit;
    this.recipeImg = recipeImg;
    this.scrollview = scrollview;
    this.sendBto = sendBto;
    this.stepBto = stepBto;
    this.stepLayout = stepLayout;
    this.timeRecyclerview = timeRecyclerview;
    this.tipsEdit = tipsEdit;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent supply the root's layout params while leaving it
    // detached. The addView below attaches it only when asked, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_create_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateRecipeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips all later lookups, and id keeps the value of the step that
    // failed. So when several views are missing, only the first in this order is reported.
    missingId: {
      id = R.id.coverText;
      TextView coverText = ViewBindings.findChildViewById(rootView, id);
      if (coverText == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      // findChildViewById is generic, so its result is assigned straight to the custom
      // AutoFlowLayout type. A view with this id but of another class would fail here with a
      // ClassCastException instead of returning null.
      AutoFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.imgLayout;
      LinearLayout imgLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgLayout == null) {
        break missingId;
      }

      id = R.id.materialsBto;
      TextView materialsBto = ViewBindings.findChildViewById(rootView, id);
      if (materialsBto == null) {
        break missingId;
      }

      id = R.id.materialsLayout;
      LinearLayout materialsLayout = ViewBindings.findChildViewById(rootView, id);
      if (materialsLayout == null) {
        break missingId;
      }

      id = R.id.nameEdit;
      MentionEditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.recipeImg;
      ImageView recipeImg = ViewBindings.findChildViewById(rootView, id);
      if (recipeImg == null) {
        break missingId;
      }

      // No lookup is made here, so this step can never break out of the block. The cast requires
      // the layout's root to be a ScrollView.
      ScrollView scrollview = (ScrollView) rootView;

      id = R.id.sendBto;
      TextView sendBto = ViewBindings.findChildViewById(rootView, id);
      if (sendBto == null) {
        break missingId;
      }

      id = R.id.stepBto;
      TextView stepBto = ViewBindings.findChildViewById(rootView, id);
      if (stepBto == null) {
        break missingId;
      }

      id = R.id.stepLayout;
      LinearLayout stepLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepLayout == null) {
        break missingId;
      }

      id = R.id.timeRecyclerview;
      RecyclerView timeRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (timeRecyclerview == null) {
        break missingId;
      }

      id = R.id.tipsEdit;
      EditText tipsEdit = ViewBindings.findChildViewById(rootView, id);
      if (tipsEdit == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the binding's root and once as scrollview.
      return new ActivityCreateRecipeBinding((ScrollView) rootView, coverText, flowLayout, imgLayout,
          materialsBto, materialsLayout, nameEdit, recipeImg, scrollview, sendBto, stepBto,
          stepLayout, timeRecyclerview, tipsEdit);
    }
    // Maps the id left by the failed step to its resource name, so a missing stepBto gives a
    // message ending in id/stepBto.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

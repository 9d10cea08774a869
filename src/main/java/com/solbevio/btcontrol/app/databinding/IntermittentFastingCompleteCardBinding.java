/*
 * Gives typed access to the completion card layout's root LinearLayout and its twelve named
 * children. The class is used on its own and as a nested binding inside the main activity binding.
 * inflate inflates the card layout, optionally adds it to a parent, and defers to bind. bind
 * resolves every child by id in a fixed order, then either builds the binding or throws naming the
 * first id it could not find. Fields are final and set once in the private constructor, so a
 * binding always refers to one view tree.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.MTextView;

public final class IntermittentFastingCompleteCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MTextView compeleteTitleTv;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final MTextView endTimeTv;

  @NonNull
  public final LinearLayout optionsView;

  @NonNull
  public final MTextView planTypeTv;

  @NonNull
  public final ImageView shareBt;

  @NonNull
  public final LinearLayout stars;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final MTextView startNewBt;

  @NonNull
  public final MTextView startTimeTv;

  @NonNull
  public final MTextView timeTv;

  @NonNull
  public final ImageView titleIcon;

  /**
   * Private, so the only way to get an instance is through bind, which ensures that none of the
   * twelve child references is null.
   */
  private IntermittentFastingCompleteCardBinding(@NonNull LinearLayout rootView, @NonNull MTextView compeleteTitleTv, @NonNull ImageView endIcon, @NonNull MTextView endTimeTv, @NonNull LinearLayout optionsView, @NonNull MTextView planTypeTv, @NonNull ImageView shareBt, @NonNull LinearLayout stars, @NonNull ImageView startIcon, @NonNull MTextView startNewBt, @NonNull MTextView startTimeTv, @NonNull MTextView timeTv, @NonNull ImageView titleIcon) {
    this.rootView = rootView;
    this.compeleteTitleTv = compeleteTitleTv;
    this.endIcon = endIcon;
    this.endTimeTv = endTimeTv;
    this.optionsView = optionsView;
    this.planTypeTv = planTypeTv;
    this.shareBt = shareBt;
    this.stars = stars;
    this.startIcon = startIcon;
    this.startNewBt = startNewBt;
    this.startTimeTv = startTimeTv;
    this.timeTv = timeTv;
    this.titleIcon = titleIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntermittentFastingCompleteCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntermittentFastingCompleteCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true the view is added by hand,
    // which requires a non-null parent; otherwise addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.intermittent_fasting_complete_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntermittentFastingCompleteCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block acts as a single failure exit: each failed lookup breaks out with id still
    // set to the missing view's id. For example, if share_bt is absent, the five earlier lookups
    // succeed, id is R.id.share_bt at the break, and the message names that resource.
    missingId: {
      id = R.id.compelete_title_tv;
      MTextView compeleteTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (compeleteTitleTv == null) {
        break missingId;
      }

      id = R.id.end_icon;
      ImageView endIcon = ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }

      id = R.id.end_time_tv;
      MTextView endTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = R.id.options_view;
      LinearLayout optionsView = ViewBindings.findChildViewById(rootView, id);
      if (optionsView == null) {
        break missingId;
      }

      id = R.id.plan_type_tv;
      MTextView planTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (planTypeTv == null) {
        break missingId;
      }

      id = R.id.share_bt;
      ImageView shareBt = ViewBindings.findChildViewById(rootView, id);
      if (shareBt == null) {
        break missingId;
      }

      id = R.id.stars;
      LinearLayout stars = ViewBindings.findChildViewById(rootView, id);
      if (stars == null) {
        break missingId;
      }

      id = R.id.start_icon;
      ImageView startIcon = ViewBindings.findChildViewById(rootView, id);
      if (startIcon == null) {
        break missingId;
      }

      id = R.id.start_new_bt;
      MTextView startNewBt = ViewBindings.findChildViewById(rootView, id);
      if (startNewBt == null) {
        break missingId;
      }

      id = R.id.start_time_tv;
      MTextView startTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      MTextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_icon;
      ImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The root must be a LinearLayout, or the cast
      // throws.
      return new IntermittentFastingCompleteCardBinding((LinearLayout) rootView, compeleteTitleTv, endIcon, endTimeTv, optionsView, planTypeTv, shareBt, stars, startIcon, startNewBt, startTimeTv, timeTv, titleIcon);
    }
    // getResourceName turns the numeric id back into its package-qualified resource name for the
    // error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

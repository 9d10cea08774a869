/*
 * Gives typed access to an ImageView arrow and a CircleImageView stage icon inside a LinearLayout
 * root. Both inflate overloads inflate and then call bind. bind finds the two views by id and
 * throws a NullPointerException naming the first one that is missing.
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
import com.solbevio.code.view.CircleImageView;

public final class ImtermittentFastingBodyStagePagerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final CircleImageView stageIcon;

  /**
   * Private, so instances come only from bind, after both lookups have succeeded.
   */
  private ImtermittentFastingBodyStagePagerItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowIcon, @NonNull CircleImageView stageIcon) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.stageIcon = stageIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImtermittentFastingBodyStagePagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImtermittentFastingBodyStagePagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the view is added below just once, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.imtermittent_fasting_body_stage_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImtermittentFastingBodyStagePagerItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the missing view. For
    // example, if arrow_icon is present but stage_icon is absent, the exception names stage_icon.
    missingId: {
      id = R.id.arrow_icon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.stage_icon;
      // The result is typed as CircleImageView, so the stage_icon view must be of that type.
      CircleImageView stageIcon = ViewBindings.findChildViewById(rootView, id);
      if (stageIcon == null) {
        break missingId;
      }

      // Assumes the root is a LinearLayout; any other type throws ClassCastException.
      return new ImtermittentFastingBodyStagePagerItemBinding((LinearLayout) rootView, arrowIcon, stageIcon);
    }
    // Turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

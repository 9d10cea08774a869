/*
 * Gives typed access to the activity_blood_sugar_layout layout: a FrameLayout root with the image
 * view backImager and two text views, tv1 and tv2. Inflation follows one path, inflate then bind.
 * bind either returns a holder with every reference set or throws a NullPointerException naming
 * the missing id, so a built instance never carries a null view.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class ActivityBloodSugarLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backImager;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  private ActivityBloodSugarLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backImager, @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.backImager = backImager;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBloodSugarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToParent false, so the caller must add getRoot()
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodSugarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_blood_sugar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBloodSugarLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside the labelled block so that the code after the block can still read
    // the id of the lookup that failed, for example R.id.tv2 when backImager and tv1 were both
    // found.
    missingId: {
      id = R.id.backImager;
      ImageView backImager = ViewBindings.findChildViewById(rootView, id);
      if (backImager == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      return new ActivityBloodSugarLayoutBinding((FrameLayout) rootView, backImager, tv1, tv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

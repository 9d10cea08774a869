/*
 * Binds the activity_bprss_bound layout, whose root is a ScrollView, to three named children: two
 * TextViews and one ImageView. Inflating a new tree and binding an existing one both end in bind,
 * which returns a binding only after finding every child and otherwise throws, naming the first
 * missing id.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class ActivityBprssBoundBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView bayBto;

  @NonNull
  public final TextView boundBto;

  @NonNull
  public final ImageView step1Image;

  private ActivityBprssBoundBinding(@NonNull ScrollView rootView, @NonNull TextView bayBto,
      @NonNull TextView boundBto, @NonNull ImageView step1Image) {
    this.rootView = rootView;
    this.bayBto = bayBto;
    this.boundBto = boundBto;
    this.step1Image = step1Image;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBprssBoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBprssBoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call returns this layout's root; with attachToParent true the
    // parent must be non-null for the next step.
    View root = inflater.inflate(R.layout.activity_bprss_bound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBprssBoundBinding bind(@NonNull View rootView) {
    // Outlives the labeled block so the error path knows which lookup failed.
    int id;
    missingId: {
      id = R.id.bayBto;
      TextView bayBto = ViewBindings.findChildViewById(rootView, id);
      if (bayBto == null) {
        break missingId;
      }

      id = R.id.boundBto;
      TextView boundBto = ViewBindings.findChildViewById(rootView, id);
      if (boundBto == null) {
        break missingId;
      }

      // step1Image is checked last, so its absence is reported only when both text views were
      // found.
      id = R.id.step1Image;
      ImageView step1Image = ViewBindings.findChildViewById(rootView, id);
      if (step1Image == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a ScrollView, otherwise a ClassCastException is
      // thrown.
      return new ActivityBprssBoundBinding((ScrollView) rootView, bayBto, boundBto, step1Image);
    }
    // getResourceName yields the package-qualified name, for example one ending in id/boundBto
    // when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the activity_bp_bsl_import layout. inflate creates its view tree, and bind looks up the
 * four required children in a fixed order (cancleBto, contentLayout, deviceText, handText) before
 * building the binding. The root LinearLayout is held twice: as rootView for getRoot() and as the
 * public rootLayout. Every reference is final once bind succeeds.
 */
package com.solbevio.btcontrol.app.databinding;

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

import com.solbevio.btcontrol.app.R;

public final class ActivityBpBslImportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancleBto;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView deviceText;

  @NonNull
  public final TextView handText;

  @NonNull
  public final LinearLayout rootLayout;

  private ActivityBpBslImportBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancleBto,
      @NonNull LinearLayout contentLayout, @NonNull TextView deviceText, @NonNull TextView handText,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.cancleBto = cancleBto;
    this.contentLayout = contentLayout;
    this.deviceText = deviceText;
    this.handText = handText;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBpBslImportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBpBslImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens on the next lines, which need a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bp_bsl_import, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBpBslImportBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id still set to that view, so later views are never
    // searched. If cancleBto is missing, the message names cancleBto even when the other three
    // exist.
    missingId: {
      id = R.id.cancleBto;
      ImageView cancleBto = ViewBindings.findChildViewById(rootView, id);
      if (cancleBto == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.deviceText;
      TextView deviceText = ViewBindings.findChildViewById(rootView, id);
      if (deviceText == null) {
        break missingId;
      }

      id = R.id.handText;
      TextView handText = ViewBindings.findChildViewById(rootView, id);
      if (handText == null) {
        break missingId;
      }

      // No search is needed for rootLayout because it is the root; the cast requires the layout's
      // root to be a LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ActivityBpBslImportBinding((LinearLayout) rootView, cancleBto, contentLayout,
          deviceText, handText, rootLayout);
    }
    // Any absent required view ends here as a NullPointerException carrying the full resource name
    // of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

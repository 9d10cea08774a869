/*
 * Inflates the health_advisory_detali_top_item layout, or wraps a view already inflated from it,
 * and exposes its views as typed fields. Both inflate overloads end in bind. Bind looks up the one
 * required child by ID and, if that child is absent, throws a NullPointerException that names the
 * ID. The root LinearLayout is reachable both through getRoot and through rootLayout.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.community.R;

public final class HealthAdvisoryDetaliTopItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemTopIv;

  @NonNull
  public final LinearLayout rootLayout;

  private HealthAdvisoryDetaliTopItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemTopIv, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.itemTopIv = itemTopIv;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthAdvisoryDetaliTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthAdvisoryDetaliTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done by hand just below. Because of that, attachToParent true needs a non-null
    // parent, or addView fails.
    View root = inflater.inflate(R.layout.health_advisory_detali_top_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthAdvisoryDetaliTopItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out while id still holds the ID that was
    // searched last, so the exception below names exactly that view.
    missingId: {
      id = R.id.item_top_iv;
      ImageView itemTopIv = ViewBindings.findChildViewById(rootView, id);
      if (itemTopIv == null) {
        break missingId;
      }

      // rootLayout is not looked up; it is the root cast to LinearLayout, so it and rootView are
      // the same object.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new HealthAdvisoryDetaliTopItemBinding((LinearLayout) rootView, itemTopIv, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

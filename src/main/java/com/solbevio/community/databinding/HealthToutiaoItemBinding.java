/*
 * Binds the health_toutiao_item layout, a LinearLayout root holding a text view and an image view,
 * to typed fields. Inflation goes through bind, as it does for any view handed in directly. Bind
 * looks the children up in field order, and the first one it cannot find stops the search and is
 * reported by its resource name.
 */
package com.solbevio.community.databinding;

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

import com.solbevio.community.R;

public final class HealthToutiaoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lookMoreTv;

  @NonNull
  public final ImageView urlImg;

  private HealthToutiaoItemBinding(@NonNull LinearLayout rootView, @NonNull TextView lookMoreTv,
      @NonNull ImageView urlImg) {
    this.rootView = rootView;
    this.lookMoreTv = lookMoreTv;
    this.urlImg = urlImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthToutiaoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthToutiaoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params from that
    // parent; attaching afterwards through addView keeps the two steps separate.
    View root = inflater.inflate(R.layout.health_toutiao_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthToutiaoItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order. If look_more_tv is missing, urlImg is never searched, and the
    // exception names look_more_tv even if urlImg is absent too.
    missingId: {
      id = R.id.look_more_tv;
      TextView lookMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (lookMoreTv == null) {
        break missingId;
      }

      id = R.id.urlImg;
      ImageView urlImg = ViewBindings.findChildViewById(rootView, id);
      if (urlImg == null) {
        break missingId;
      }

      // The root is cast without a check, so a view whose root is not a LinearLayout fails here
      // with a ClassCastException after all lookups succeed.
      return new HealthToutiaoItemBinding((LinearLayout) rootView, lookMoreTv, urlImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

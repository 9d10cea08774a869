/*
 * Binds the food_collect_layout_v2 tree, a FrameLayout root holding a RelativeLayout container and
 * a name text view, to typed fields. inflate builds the tree and passes it to bind, and bind looks
 * up both children once and fails fast if either is absent.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class FoodCollectLayoutV2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout cantypeIconContainer;

  @NonNull
  public final TextView typeName;

  private FoodCollectLayoutV2Binding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout cantypeIconContainer, @NonNull TextView typeName) {
    this.rootView = rootView;
    this.cantypeIconContainer = cantypeIconContainer;
    this.typeName = typeName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodCollectLayoutV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodCollectLayoutV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent makes the addView call below throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.food_collect_layout_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodCollectLayoutV2Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported below.
    int id;
    // The container is looked up before typeName, so if both are absent the exception names
    // cantype_icon_container.
    missingId: {
      id = R.id.cantype_icon_container;
      RelativeLayout cantypeIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (cantypeIconContainer == null) {
        break missingId;
      }

      id = R.id.typeName;
      TextView typeName = ViewBindings.findChildViewById(rootView, id);
      if (typeName == null) {
        break missingId;
      }

      // Only after both lookups succeed is the root cast, and the cast throws ClassCastException
      // if the root is not a FrameLayout.
      return new FoodCollectLayoutV2Binding((FrameLayout) rootView, cantypeIconContainer, typeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

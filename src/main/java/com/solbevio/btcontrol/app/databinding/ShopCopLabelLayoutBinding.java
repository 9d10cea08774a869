/*
 * Binds shop_cop_label_layout, a LinearLayout root holding one required TextView copLabel. inflate
 * builds the tree and calls bind, which finds copLabel by ID or throws, then calls the private
 * constructor.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

/**
 * Binding class for the layout R.layout.shop_cop_label_layout.
 */
public final class ShopCopLabelLayoutBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so the root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView copLabel;

  private ShopCopLabelLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView copLabel) {
    this.rootView = rootView;
    this.copLabel = copLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopCopLabelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopCopLabelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root is returned instead of parent; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.shop_cop_label_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopCopLabelLayoutBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.cop_label;
      TextView copLabel = ViewBindings.findChildViewById(rootView, id);
      if (copLabel == null) {
        break missingId;
      }

      return new ShopCopLabelLayoutBinding((LinearLayout) rootView, copLabel);
    }
    // With one lookup, id is always cop_label here, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

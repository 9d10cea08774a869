/*
 * Wraps the user_label_item_show_layout1 layout, holding its root LinearLayout and the one
 * TextView inside it. Both inflate overloads end in bind, which looks the TextView up by id and
 * throws if it is absent, so a constructed binding never holds a null view.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.community.R;

public final class UserLabelItemShowLayout1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView labelNameTv;

  private UserLabelItemShowLayout1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView labelNameTv) {
    this.rootView = rootView;
    this.labelNameTv = labelNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLabelItemShowLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLabelItemShowLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the returned view is the layout's root, not parent. Parent still
    // supplies layout params, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.user_label_item_show_layout1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLabelItemShowLayout1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.label_name_tv;
      TextView labelNameTv = ViewBindings.findChildViewById(rootView, id);
      if (labelNameTv == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other root throws
      // ClassCastException.
      return new UserLabelItemShowLayout1Binding((LinearLayout) rootView, labelNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

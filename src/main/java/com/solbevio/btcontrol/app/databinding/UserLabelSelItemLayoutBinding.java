/*
 * Wraps the user_label_sel_item_layout, a LinearLayout with one TextView for a label name. inflate
 * creates the view, and bind resolves label_name_tv, returning the holder or throwing with that
 * ID's name when it is absent.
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

public final class UserLabelSelItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView labelNameTv;

  private UserLabelSelItemLayoutBinding(@NonNull LinearLayout rootView,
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
  public static UserLabelSelItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLabelSelItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The root is added to it below only when
    // attachToParent is true, and in that case the parent must not be null.
    View root = inflater.inflate(R.layout.user_label_sel_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLabelSelItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break can only report label_name_tv; the labeled block lets the
    // failure path share the code that formats the message.
    missingId: {
      id = R.id.label_name_tv;
      TextView labelNameTv = ViewBindings.findChildViewById(rootView, id);
      if (labelNameTv == null) {
        break missingId;
      }

      return new UserLabelSelItemLayoutBinding((LinearLayout) rootView, labelNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

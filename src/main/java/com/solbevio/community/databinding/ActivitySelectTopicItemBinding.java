/*
 * Binds one row layout: a LinearLayout root holding a TextView with id titleText. Both inflate
 * overloads end in bind, which throws a NullPointerException naming titleText when that view is
 * absent.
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

public final class ActivitySelectTopicItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  private ActivitySelectTopicItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no attaching and no parent-derived LayoutParams; passing the container as
    // parent with attachToParent false keeps the XML layout_ values without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_topic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectTopicItemBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last, reported when that view is missing.
    int id;
    missingId: {
      id = R.id.titleText;
      // findChildViewById searches only the children of rootView and their descendants, so
      // titleText must sit below the root rather than be the root itself.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ActivitySelectTopicItemBinding((LinearLayout) rootView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

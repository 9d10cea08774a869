/*
 * Binds a home measurement bubble: a LinearLayout root holding a TextView for tips. inflate
 * produces the tree and bind checks the TextView before building the binding. measureBtBubble is
 * the root itself, so it and getRoot refer to the same view.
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

public final class HomeMeasureEntryBubbleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout measureBtBubble;

  @NonNull
  public final TextView tipsTv;

  private HomeMeasureEntryBubbleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout measureBtBubble, @NonNull TextView tipsTv) {
    this.rootView = rootView;
    this.measureBtBubble = measureBtBubble;
    this.tipsTv = tipsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMeasureEntryBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMeasureEntryBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters only. Attaching happens afterwards with addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.home_measure_entry_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMeasureEntryBubbleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself has this id, so it is taken by cast rather than looked up. The cast throws
      // ClassCastException if the root is not a LinearLayout. id is left unset at this point,
      // which is valid because this step never leaves the block.
      LinearLayout measureBtBubble = (LinearLayout) rootView;

      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      return new HomeMeasureEntryBubbleBinding((LinearLayout) rootView, measureBtBubble, tipsTv);
    }
    // Only tips_tv can be missing, so id is always R.id.tips_tv when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

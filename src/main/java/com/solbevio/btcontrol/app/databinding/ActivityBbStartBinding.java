/*
 * Wraps the activity_bb_start layout in a holder exposing its LinearLayout root, three TextViews
 * and a RecyclerView as final fields. Both inflate overloads funnel into bind. Every route to an
 * instance therefore passes the same check that notNeed, numberText, recyclerView and sureBto all
 * exist under the root.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class ActivityBbStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView notNeed;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView sureBto;

  private ActivityBbStartBinding(@NonNull LinearLayout rootView, @NonNull TextView notNeed,
      @NonNull TextView numberText, @NonNull RecyclerView recyclerView,
      @NonNull TextView sureBto) {
    this.rootView = rootView;
    this.notNeed = notNeed;
    this.numberText = numberText;
    this.recyclerView = recyclerView;
    this.sureBto = sureBto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBbStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach, so the root's layout_* attributes are not
    // applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBbStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bb_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBbStartBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and the first null breaks out, so later views are never searched.
    // id then names the one that failed, such as R.id.sureBto when only that view is absent.
    missingId: {
      id = R.id.notNeed;
      TextView notNeed = ViewBindings.findChildViewById(rootView, id);
      if (notNeed == null) {
        break missingId;
      }

      id = R.id.numberText;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sureBto;
      TextView sureBto = ViewBindings.findChildViewById(rootView, id);
      if (sureBto == null) {
        break missingId;
      }

      return new ActivityBbStartBinding((LinearLayout) rootView, notNeed, numberText, recyclerView,
          sureBto);
    }
    // getResourceName yields a qualified name in package:type/entry form, so the message points at
    // the exact missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

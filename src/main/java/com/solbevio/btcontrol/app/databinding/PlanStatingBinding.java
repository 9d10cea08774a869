/*
 * Wraps the plan_stating layout, whose root is itself a RecyclerView. That root is exposed twice:
 * as getRoot() and as the public list field. inflate builds the view and bind checks it for null,
 * then casts it. No child lookup takes place.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;

public final class PlanStatingBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView list;

  private PlanStatingBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanStatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the RecyclerView is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanStatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false so the RecyclerView itself reaches bind. It is added to parent
    // afterwards only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.plan_stating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanStatingBinding bind(@NonNull View rootView) {
    // This null check is the only validation, because no child ids exist to search for.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // list is not looked up by id but is the root itself. As a result, list and getRoot() always
    // refer to the same RecyclerView, and adapter or layout changes through either affect both.
    RecyclerView list = (RecyclerView) rootView;

    return new PlanStatingBinding((RecyclerView) rootView, list);
  }
}

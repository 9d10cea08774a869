/*
 * Binds the fragment_daily_task layout, a LinearLayout root holding a RecyclerView. The inflate
 * overloads build the tree and pass it to bind, which requires the RecyclerView and throws a
 * NullPointerException naming its id when it is absent.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;

public final class FragmentDailyTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root LinearLayout itself, the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentDailyTaskBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout_2,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.layout_2 = layout_2;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDailyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params. Parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_daily_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailyTaskBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException even when the RecyclerView is present.
    LinearLayout layout_2 = (LinearLayout) rootView;

    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.recyclerView;
      // findViewById searches the root and all of its descendants, so the RecyclerView may sit at
      // any depth.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentDailyTaskBinding((LinearLayout) rootView, layout_2, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

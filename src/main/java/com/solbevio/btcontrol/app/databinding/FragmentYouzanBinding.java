/*
 * Binds the fragment_youzan layout: a LinearLayout root, exposed both through getRoot and as
 * contentLl, and a SwipeRefreshLayout with id refresh found beneath it. inflate creates the tree
 * and passes it to bind, which throws a NullPointerException naming the refresh id when that view
 * is absent.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;

public final class FragmentYouzanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLl;

  /**
   * Found by id, so it may be the root or any descendant; bind gets it from a search, not from the
   * root cast that supplies contentLl.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  private FragmentYouzanBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLl,
      @NonNull SwipeRefreshLayout refresh) {
    this.rootView = rootView;
    this.contentLl = contentLl;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYouzanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYouzanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout parameters for the root; any
    // attaching happens in the addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_youzan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYouzanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // contentLl is the root cast to LinearLayout; a root of another type throws
      // ClassCastException before refresh is looked up.
      LinearLayout contentLl = (LinearLayout) rootView;
      id = R.id.refresh;
      SwipeRefreshLayout refresh = (SwipeRefreshLayout) rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      return new FragmentYouzanBinding((LinearLayout) rootView, contentLl, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

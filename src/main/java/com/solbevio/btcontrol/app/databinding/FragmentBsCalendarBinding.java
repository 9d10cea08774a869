/*
 * Binds R.layout.fragment_bs_calendar, a LinearLayout holding one required LRecyclerView under
 * R.id.show_content_lrv. inflate creates the view, and bind either wraps the root and that list or
 * throws naming show_content_lrv.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.complexlistview.LRecyclerView;

public final class FragmentBsCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null once constructed, because bind throws before reaching the constructor when
   * show_content_lrv is absent.
   */
  @NonNull
  public final LRecyclerView showContentLrv;

  private FragmentBsCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull LRecyclerView showContentLrv) {
    this.rootView = rootView;
    this.showContentLrv = showContentLrv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBsCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBsCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bs_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBsCalendarBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // With a single lookup, a break can only leave id set to R.id.show_content_lrv, so that is the
    // only name the exception can report.
    missingId: {
      id = R.id.show_content_lrv;
      LRecyclerView showContentLrv = ViewBindings.findChildViewById(rootView, id);
      if (showContentLrv == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new FragmentBsCalendarBinding((LinearLayout) rootView, showContentLrv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds activity_qa_detail, a TwoRatioLayout root with one required child, comm_top_root_ll,
 * exposed as commTopRootLl. inflate creates the tree detached, attaches it only when asked, and
 * passes it to bind. bind throws a NullPointerException naming that id if the child is absent.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.view.ratioLayout.TwoRatioLayout;
import com.solbevio.community.R;

public final class ActivityQaDetailBinding implements ViewBinding {
  @NonNull
  private final TwoRatioLayout rootView;

  @NonNull
  public final LinearLayout commTopRootLl;

  private ActivityQaDetailBinding(@NonNull TwoRatioLayout rootView,
      @NonNull LinearLayout commTopRootLl) {
    this.rootView = rootView;
    this.commTopRootLl = commTopRootLl;
  }

  @Override
  @NonNull
  public TwoRatioLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params; a true attachToParent
    // with a null parent throws on the next line.
    View root = inflater.inflate(R.layout.activity_qa_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQaDetailBinding bind(@NonNull View rootView) {
    // Records which lookup failed. With a single lookup, the id reported after a break can only be
    // comm_top_root_ll.
    int id;
    missingId: {
      id = R.id.comm_top_root_ll;
      LinearLayout commTopRootLl = ViewBindings.findChildViewById(rootView, id);
      if (commTopRootLl == null) {
        break missingId;
      }

      // Casts the root to TwoRatioLayout, which throws a ClassCastException if the layout's root
      // is of another type.
      return new ActivityQaDetailBinding((TwoRatioLayout) rootView, commTopRootLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

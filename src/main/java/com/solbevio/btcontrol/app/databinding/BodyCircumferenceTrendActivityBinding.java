/*
 * Binds body_circumference_trend_activity, whose LinearLayout root holds one FrameLayout
 * container, fragmentContent. inflate creates the view tree and bind resolves the container by id,
 * so a binding is only ever built when that child exists.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class BodyCircumferenceTrendActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentContent;

  private BodyCircumferenceTrendActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContent) {
    this.rootView = rootView;
    this.fragmentContent = fragmentContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BodyCircumferenceTrendActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BodyCircumferenceTrendActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // For example, inflate(inflater, group, true) inflates with group only as the source of layout
    // params, then adds the root to group before binding.
    View root = inflater.inflate(R.layout.body_circumference_trend_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BodyCircumferenceTrendActivityBinding bind(@NonNull View rootView) {
    int id;
    // With a single required view, reaching the code after this block means fragment_content was
    // absent below the root, and the exception names that id.
    missingId: {
      id = R.id.fragment_content;
      FrameLayout fragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContent == null) {
        break missingId;
      }

      return new BodyCircumferenceTrendActivityBinding((LinearLayout) rootView, fragmentContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

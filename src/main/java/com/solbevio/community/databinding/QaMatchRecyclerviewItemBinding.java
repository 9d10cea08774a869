/*
 * Gives typed access to the qa_match_recyclerview_item layout, whose root is one TextView; inflate
 * builds the view and hands it to bind, which checks and casts the root before constructing the
 * holder.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.community.R;

public final class QaMatchRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Holds the same TextView as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final TextView titleText;

  private QaMatchRecyclerviewItemBinding(@NonNull TextView rootView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static QaMatchRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QaMatchRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply only layout params; attaching is done
    // below and then calls addView on parent, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.qa_match_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QaMatchRecyclerviewItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView titleText = (TextView) rootView;

    return new QaMatchRecyclerviewItemBinding((TextView) rootView, titleText);
  }
}

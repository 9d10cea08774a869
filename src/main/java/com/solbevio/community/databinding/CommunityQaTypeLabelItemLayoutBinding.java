/*
 * Binds a layout whose root is a single TextView, exposed both by getRoot() and as typeTag. There
 * are no children to look up, so bind only rejects a null view and casts it.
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

public final class CommunityQaTypeLabelItemLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final TextView typeTag;

  private CommunityQaTypeLabelItemLayoutBinding(@NonNull TextView rootView,
      @NonNull TextView typeTag) {
    this.rootView = rootView;
    this.typeTag = typeTag;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityQaTypeLabelItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityQaTypeLabelItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.community_qa_type_label_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityQaTypeLabelItemLayoutBinding bind(@NonNull View rootView) {
    // No lookup exists here that would fail first, so the null check is explicit and the message
    // names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws a ClassCastException here.
    TextView typeTag = (TextView) rootView;

    return new CommunityQaTypeLabelItemLayoutBinding((TextView) rootView, typeTag);
  }
}

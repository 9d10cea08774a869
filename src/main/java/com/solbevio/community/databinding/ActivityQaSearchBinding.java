/*
 * Binds activity_qa_search, a LinearLayout root, to an EditText, a RecyclerView and topLayout.
 * inflate creates the tree detached, attaches it when asked, and calls bind. bind looks up only
 * the two children and throws a NullPointerException naming the first missing one. topLayout is
 * the root itself and is not looked up.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.community.R;

public final class ActivityQaSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final RecyclerView matchRecycler;

  /**
   * Same object as rootView; bind sets it by casting the root.
   */
  @NonNull
  public final LinearLayout topLayout;

  private ActivityQaSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull RecyclerView matchRecycler, @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.editText = editText;
    this.matchRecycler = matchRecycler;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQaSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQaSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so layout params come from the parent; the root is added on the
    // next lines only if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_qa_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQaSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Only editText and matchRecycler are searched for, in that order; if both are missing,
      // editText is the one reported.
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.matchRecycler;
      RecyclerView matchRecycler = ViewBindings.findChildViewById(rootView, id);
      if (matchRecycler == null) {
        break missingId;
      }

      // No lookup or null check: the root is reused as topLayout, and a root of another type fails
      // here with a ClassCastException.
      LinearLayout topLayout = (LinearLayout) rootView;

      // rootView and topLayout receive the same view.
      return new ActivityQaSearchBinding((LinearLayout) rootView, editText, matchRecycler,
          topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

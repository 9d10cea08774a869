/*
 * Inflates or wraps the find screen's layout and keeps typed references to its LinearLayout root,
 * a placeholder View and a NoScrollViewPager. Both inflate overloads end in bind. bind looks up
 * each child by ID and builds the binding through the private constructor, so every public field
 * is set once and is non-null. If a lookup fails, bind throws rather than returning a partial
 * binding.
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
import com.solbevio.code.view.NoScrollViewPager;

public final class FragmentFindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View topMarginPlaceholder;

  @NonNull
  public final NoScrollViewPager viewpage;

  private FragmentFindBinding(@NonNull LinearLayout rootView,
      @NonNull View topMarginPlaceholder, @NonNull NoScrollViewPager viewpage) {
    this.rootView = rootView;
    this.topMarginPlaceholder = topMarginPlaceholder;
    this.viewpage = viewpage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params suit it, while attaching is left to
    // the explicit addView below; a true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets a failed lookup jump past the constructor to the error path while id
    // still names that view. With both views absent, the message names top_margin_placeholder, the
    // first one checked.
    missingId: {
      id = R.id.top_margin_placeholder;
      View topMarginPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (topMarginPlaceholder == null) {
        break missingId;
      }

      id = R.id.viewpage;
      NoScrollViewPager viewpage = ViewBindings.findChildViewById(rootView, id);
      if (viewpage == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new FragmentFindBinding((LinearLayout) rootView, topMarginPlaceholder, viewpage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

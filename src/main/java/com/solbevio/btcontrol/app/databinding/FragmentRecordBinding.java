/*
 * Holds typed references to the fragment_record layout: a FrameLayout root, a LinearLayout with id
 * add_body_data_ll, and a NoScrollViewPager with id viewPager. inflate creates the tree and calls
 * bind, which looks up both children and throws a NullPointerException that names the first id it
 * cannot find.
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

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.NoScrollViewPager;

public final class FragmentRecordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The field name drops the underscores of the layout id add_body_data_ll, which is the id bind
   * searches for.
   */
  @NonNull
  public final LinearLayout addBodyDataLl;

  @NonNull
  public final NoScrollViewPager viewPager;

  private FragmentRecordBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout addBodyDataLl, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.addBodyDataLl = addBodyDataLl;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false; the addView below attaches it only on request and needs a
    // non-null parent then.
    View root = inflater.inflate(R.layout.fragment_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.add_body_data_ll;
      LinearLayout addBodyDataLl = (LinearLayout) rootView.findViewById(id);
      if (addBodyDataLl == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoScrollViewPager viewPager = (NoScrollViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Both children were found, so the root is cast to FrameLayout; a root of another type fails
      // here with ClassCastException.
      return new FragmentRecordBinding((FrameLayout) rootView, addBodyDataLl, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

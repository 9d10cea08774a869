/*
 * Binds activity_qa to typed fields, one of which is the nested binding of an included publish
 * layout. inflate creates the tree detached, attaches it only when asked, and calls bind. bind
 * resolves each child by id in a fixed order and throws a NullPointerException naming the first id
 * it cannot find. The root must be a FrameLayout.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.solbevio.community.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityQaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This field holds a binding object, not a View: the child found under R.id.publish_layout is
   * bound in turn, and its inner views are reached through this field.
   */
  @NonNull
  public final QaPublishLayoutBinding publishLayout;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final ViewPager viewPager;

  private ActivityQaBinding(@NonNull FrameLayout rootView,
      @NonNull QaPublishLayoutBinding publishLayout, @NonNull ImageView searchIcon,
      @NonNull TabLayout tabLayout, @NonNull LinearLayout titleLayout,
      @NonNull LinearLayout topLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.publishLayout = publishLayout;
    this.searchIcon = searchIcon;
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.topLayout = topLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the parent only supplies layout params; attaching
    // is done separately below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_qa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order is publish_layout, searchIcon, tabLayout, titleLayout, topLayout, viewPager;
      // the id variable always holds the id currently being checked.
      id = R.id.publish_layout;
      View publishLayout = ViewBindings.findChildViewById(rootView, id);
      if (publishLayout == null) {
        break missingId;
      }
      // The included layout is bound as soon as it is found, so any failure inside
      // QaPublishLayoutBinding.bind surfaces here, before the remaining ids are checked.
      QaPublishLayoutBinding binding_publishLayout = QaPublishLayoutBinding.bind(publishLayout);

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every child is found; a root of another type
      // fails here with a ClassCastException.
      return new ActivityQaBinding((FrameLayout) rootView, binding_publishLayout, searchIcon,
          tabLayout, titleLayout, topLayout, viewPager);
    }
    // The message carries the full resource name of the first missing view, for example the name
    // of R.id.tabLayout when only that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

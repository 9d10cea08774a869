/*
 * Binds the activity_add_bite layout, rooted in a FrameLayout, to three LinearLayouts, a back
 * ImageView, a TabLayout, a ViewPager and an included section wrapped in its own
 * SearchAndAiQuickRecordLayoutBinding. inflate builds the layout and passes its root to bind. bind
 * looks up each required child, builds the nested binding for the included section as soon as that
 * view is found, and constructs the object only after all checks pass. The root FrameLayout is
 * reachable twice, through getRoot and through rootViewRl, which hold the same object.
 */
package com.solbevio.btcontrol.app.databinding;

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

import com.solbevio.btcontrol.app.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityAddBiteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout addListLl;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final LinearLayout fragmentContent;

  /**
   * Same object as rootView: the layout's root carries this id, so bind assigns it by a cast
   * instead of a lookup.
   */
  @NonNull
  public final FrameLayout rootViewRl;

  /**
   * A nested binding built from the view with id search_and_quick_ai_record; the children of the
   * included section are reached through it, not through fields of this class.
   */
  @NonNull
  public final SearchAndAiQuickRecordLayoutBinding searchAndQuickAiRecord;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final LinearLayout titleBarLayout;

  @NonNull
  public final ViewPager viewpager;

  private ActivityAddBiteBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout addListLl,
      @NonNull ImageView backIv, @NonNull LinearLayout fragmentContent,
      @NonNull FrameLayout rootViewRl,
      @NonNull SearchAndAiQuickRecordLayoutBinding searchAndQuickAiRecord,
      @NonNull TabLayout tabs, @NonNull LinearLayout titleBarLayout, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.addListLl = addListLl;
    this.backIv = backIv;
    this.fragmentContent = fragmentContent;
    this.rootViewRl = rootViewRl;
    this.searchAndQuickAiRecord = searchAndQuickAiRecord;
    this.tabs = tabs;
    this.titleBarLayout = titleBarLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout's own root comes back, and any non-null parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_add_bite, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBiteBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.add_list_ll;
      // The lookup skips rootView itself and returns null for an absent id. A view with a matching
      // id but another class throws ClassCastException on assignment, not the missing-view error.
      LinearLayout addListLl = ViewBindings.findChildViewById(rootView, id);
      if (addListLl == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.fragmentContent;
      LinearLayout fragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContent == null) {
        break missingId;
      }

      // findChildViewById never matches the root itself, so the root is cast here. A root that is
      // not a FrameLayout throws ClassCastException before the remaining lookups run.
      FrameLayout rootViewRl = (FrameLayout) rootView;

      id = R.id.search_and_quick_ai_record;
      View searchAndQuickAiRecord = ViewBindings.findChildViewById(rootView, id);
      if (searchAndQuickAiRecord == null) {
        break missingId;
      }
      // This method checks only that the included view exists. Whatever
      // SearchAndAiQuickRecordLayoutBinding.bind requires of that view is enforced inside that
      // call, and anything it throws propagates directly instead of taking the missing-id path
      // below.
      SearchAndAiQuickRecordLayoutBinding binding_searchAndQuickAiRecord = SearchAndAiQuickRecordLayoutBinding.bind(searchAndQuickAiRecord);

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.titleBarLayout;
      LinearLayout titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityAddBiteBinding((FrameLayout) rootView, addListLl, backIv, fragmentContent,
          rootViewRl, binding_searchAndQuickAiRecord, tabs, titleBarLayout, viewpager);
    }
    // id names the first failed lookup. For example, if tabs is absent, the message carries the
    // tabs resource name, and titleBarLayout and viewpager are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

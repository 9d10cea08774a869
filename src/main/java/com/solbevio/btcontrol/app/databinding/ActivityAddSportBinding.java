/*
 * Binds the activity_add_sport layout, rooted in a FrameLayout, to three LinearLayouts, a back
 * ImageView, a TabLayout, a ViewPager and an included section wrapped in a
 * SearchAndAiQuickRecordLayoutBinding. inflate builds the layout and calls bind. bind checks each
 * child in order, builds the nested binding right after its view is found, and constructs the
 * object only when nothing is missing. rootFl and getRoot refer to the same FrameLayout.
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

public final class ActivityAddSportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout addListLl;

  @NonNull
  public final ImageView backIv;

  /**
   * Same object as rootView: the root carries this id, and bind fills the field by casting instead
   * of by lookup.
   */
  @NonNull
  public final FrameLayout rootFl;

  /**
   * Built from the view with id search_and_quick_record. The add-bite layout uses the id
   * search_and_quick_ai_record, though both wrap the same binding class.
   */
  @NonNull
  public final SearchAndAiQuickRecordLayoutBinding searchAndQuickRecord;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final LinearLayout titleBarLayout;

  @NonNull
  public final ViewPager viewpager;

  private ActivityAddSportBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout addListLl,
      @NonNull ImageView backIv, @NonNull FrameLayout rootFl,
      @NonNull SearchAndAiQuickRecordLayoutBinding searchAndQuickRecord, @NonNull TabLayout tabs,
      @NonNull LinearLayout titleBarLayout, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.addListLl = addListLl;
    this.backIv = backIv;
    this.rootFl = rootFl;
    this.searchAndQuickRecord = searchAndQuickRecord;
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
  public static ActivityAddSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout's root, and a parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.activity_add_sport, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddSportBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.add_list_ll;
      // The lookup ignores rootView itself and returns null for an absent id; a matching view of
      // another class throws ClassCastException on assignment.
      LinearLayout addListLl = ViewBindings.findChildViewById(rootView, id);
      if (addListLl == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      // findChildViewById cannot match the root, so the root is cast here. A non-FrameLayout root
      // throws ClassCastException before the later lookups run.
      FrameLayout rootFl = (FrameLayout) rootView;

      id = R.id.search_and_quick_record;
      View searchAndQuickRecord = ViewBindings.findChildViewById(rootView, id);
      if (searchAndQuickRecord == null) {
        break missingId;
      }
      // Only the included view's presence is checked here. Any exception from
      // SearchAndAiQuickRecordLayoutBinding.bind propagates as is and bypasses the missing-id
      // message.
      SearchAndAiQuickRecordLayoutBinding binding_searchAndQuickRecord = SearchAndAiQuickRecordLayoutBinding.bind(searchAndQuickRecord);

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

      return new ActivityAddSportBinding((FrameLayout) rootView, addListLl, backIv, rootFl,
          binding_searchAndQuickRecord, tabs, titleBarLayout, viewpager);
    }
    // id identifies the failed lookup. For example, if viewpager is absent, every earlier child
    // was found, and the message names the viewpager resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

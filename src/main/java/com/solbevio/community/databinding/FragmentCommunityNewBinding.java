/*
 * Binds the fragment_community_new layout to typed fields: three LinearLayouts tabAttention,
 * tabLatest and tabSuggestion with matching text and selection images, plus a notification layout
 * with its tag text, a search icon, another image and a NoScrollViewPager. The root LinearLayout
 * is exposed twice, as rootView through getRoot and as topCommtuiLayout. Both inflate overloads
 * create the view tree and pass it to bind. bind looks up every child by id and either returns the
 * complete binding or throws naming the first id it could not find.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.view.NoScrollViewPager;
import com.solbevio.community.R;

public final class FragmentCommunityNewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to LinearLayout, so the layout root must be of
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView attentionSelTag;

  @NonNull
  public final TextView attentionTv;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView latestSelTag;

  @NonNull
  public final TextView latestTv;

  @NonNull
  public final RelativeLayout notifyLayout;

  @NonNull
  public final TextView notifyTag;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ImageView suggestionSelTag;

  @NonNull
  public final TextView suggestionTv;

  @NonNull
  public final LinearLayout tabAttention;

  @NonNull
  public final LinearLayout tabLatest;

  @NonNull
  public final LinearLayout tabSuggestion;

  /**
   * Refers to the same LinearLayout as rootView; bind assigns it from the root instead of finding
   * a child.
   */
  @NonNull
  public final LinearLayout topCommtuiLayout;

  @NonNull
  public final NoScrollViewPager viewpage;

  /**
   * Private, so every instance comes from bind, which passes the same root object for rootView and
   * topCommtuiLayout.
   */
  private FragmentCommunityNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView attentionSelTag, @NonNull TextView attentionTv,
      @NonNull ImageView imageView, @NonNull ImageView latestSelTag, @NonNull TextView latestTv,
      @NonNull RelativeLayout notifyLayout, @NonNull TextView notifyTag,
      @NonNull ImageView searchIcon, @NonNull ImageView suggestionSelTag,
      @NonNull TextView suggestionTv, @NonNull LinearLayout tabAttention,
      @NonNull LinearLayout tabLatest, @NonNull LinearLayout tabSuggestion,
      @NonNull LinearLayout topCommtuiLayout, @NonNull NoScrollViewPager viewpage) {
    this.rootView = rootView;
    this.attentionSelTag = attentionSelTag;
    this.attentionTv = attentionTv;
    this.imageView = imageView;
    this.latestSelTag = latestSelTag;
    this.latestTv = latestTv;
    this.notifyLayout = notifyLayout;
    this.notifyTag = notifyTag;
    this.searchIcon = searchIcon;
    this.suggestionSelTag = suggestionSelTag;
    this.suggestionTv = suggestionTv;
    this.tabAttention = tabAttention;
    this.tabLatest = tabLatest;
    this.tabSuggestion = tabSuggestion;
    this.topCommtuiLayout = topCommtuiLayout;
    this.viewpage = viewpage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always gets the inflated root itself; a non-null parent
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_community_new, parent, false);
    // A true value requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityNewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the listed order, and each sets id before searching; the first null result
    // breaks out, so with both notifyTag and viewpage missing the message names notifyTag.
    missingId: {
      id = R.id.attention_sel_tag;
      ImageView attentionSelTag = ViewBindings.findChildViewById(rootView, id);
      if (attentionSelTag == null) {
        break missingId;
      }

      id = R.id.attention_tv;
      TextView attentionTv = ViewBindings.findChildViewById(rootView, id);
      if (attentionTv == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.latest_sel_tag;
      ImageView latestSelTag = ViewBindings.findChildViewById(rootView, id);
      if (latestSelTag == null) {
        break missingId;
      }

      id = R.id.latest_tv;
      TextView latestTv = ViewBindings.findChildViewById(rootView, id);
      if (latestTv == null) {
        break missingId;
      }

      id = R.id.notifyLayout;
      RelativeLayout notifyLayout = ViewBindings.findChildViewById(rootView, id);
      if (notifyLayout == null) {
        break missingId;
      }

      id = R.id.notifyTag;
      TextView notifyTag = ViewBindings.findChildViewById(rootView, id);
      if (notifyTag == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.suggestion_sel_tag;
      ImageView suggestionSelTag = ViewBindings.findChildViewById(rootView, id);
      if (suggestionSelTag == null) {
        break missingId;
      }

      id = R.id.suggestion_tv;
      TextView suggestionTv = ViewBindings.findChildViewById(rootView, id);
      if (suggestionTv == null) {
        break missingId;
      }

      id = R.id.tab_attention;
      LinearLayout tabAttention = ViewBindings.findChildViewById(rootView, id);
      if (tabAttention == null) {
        break missingId;
      }

      id = R.id.tab_latest;
      LinearLayout tabLatest = ViewBindings.findChildViewById(rootView, id);
      if (tabLatest == null) {
        break missingId;
      }

      id = R.id.tab_suggestion;
      LinearLayout tabSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (tabSuggestion == null) {
        break missingId;
      }

      // Taken from the root directly, so this field has no lookup and no null check; a root of
      // another type fails on the cast.
      LinearLayout topCommtuiLayout = (LinearLayout) rootView;

      id = R.id.viewpage;
      NoScrollViewPager viewpage = ViewBindings.findChildViewById(rootView, id);
      if (viewpage == null) {
        break missingId;
      }

      // A second cast of the same root, so rootView and topCommtuiLayout end up pointing at one
      // object.
      return new FragmentCommunityNewBinding((LinearLayout) rootView, attentionSelTag, attentionTv,
          imageView, latestSelTag, latestTv, notifyLayout, notifyTag, searchIcon, suggestionSelTag,
          suggestionTv, tabAttention, tabLatest, tabSuggestion, topCommtuiLayout, viewpage);
    }
    // Only reached via a break; id still holds the lookup that failed, and getResourceName gives
    // its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

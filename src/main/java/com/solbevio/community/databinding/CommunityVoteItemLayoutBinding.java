/*
 * Binds one vote list item: a LinearLayout root with a name text, a state text and a small vote
 * indicator bar. inflate uses the parent, when given, only for layout params. bind finds the three
 * children in order and either builds the holder or throws a NullPointerException naming the first
 * missing id.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.view.CommunityVoteIndicatorSmallBar;
import com.solbevio.community.R;

public final class CommunityVoteItemLayoutBinding implements ViewBinding {
  /**
   * The LinearLayout root, returned by getRoot and cast from the bound view in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final CommunityVoteIndicatorSmallBar voteBar;

  private CommunityVoteItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView nameTv,
      @NonNull TextView stateTv, @NonNull CommunityVoteIndicatorSmallBar voteBar) {
    this.rootView = rootView;
    this.nameTv = nameTv;
    this.stateTv = stateTv;
    this.voteBar = voteBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityVoteItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityVoteItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // For an adapter, pass the list as parent with attachToParent false: the item then gets the
    // list's layout params but is left for the list to attach.
    View root = inflater.inflate(R.layout.community_vote_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityVoteItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.name_tv;
      // Lookups search only below the root and return null on no match, which each check turns
      // into a break.
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.state_tv;
      TextView stateTv = ViewBindings.findChildViewById(rootView, id);
      if (stateTv == null) {
        break missingId;
      }

      id = R.id.vote_bar;
      CommunityVoteIndicatorSmallBar voteBar = ViewBindings.findChildViewById(rootView, id);
      if (voteBar == null) {
        break missingId;
      }

      // All three views were found; the cast throws if the root is not a LinearLayout.
      return new CommunityVoteItemLayoutBinding((LinearLayout) rootView, nameTv, stateTv, voteBar);
    }
    // id still holds the failed lookup, for example R.id.state_tv when nameTv was found but the
    // state text is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

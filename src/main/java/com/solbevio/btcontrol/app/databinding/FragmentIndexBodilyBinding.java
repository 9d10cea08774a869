/*
 * Wraps the bodily-index layout in a binding with final, non-null fields: a ScrollView root
 * holding an explanation TextView, a level TextView and a top ImageView. inflate builds the tree
 * from R.layout.fragment_index_bodily, adds it to a parent if asked, and delegates to bind. bind
 * can also be called directly on a tree that was inflated elsewhere. Callers reach the children
 * through the public fields and the ScrollView through getRoot.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class FragmentIndexBodilyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView mExplanation;

  @NonNull
  public final TextView mLevelText;

  @NonNull
  public final ImageView mTopIcon;

  private FragmentIndexBodilyBinding(@NonNull ScrollView rootView, @NonNull TextView mExplanation,
      @NonNull TextView mLevelText, @NonNull ImageView mTopIcon) {
    this.rootView = rootView;
    this.mExplanation = mExplanation;
    this.mLevelText = mLevelText;
    this.mTopIcon = mTopIcon;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexBodilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexBodilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means bind always receives the layout's own root. With
    // attaching, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_index_bodily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexBodilyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Views are checked in the order mExplanation, mLevelText, mTopIcon. If mLevelText is absent,
    // id stays at R.id.mLevelText and mTopIcon is never looked up, so only the first missing view
    // is reported.
    missingId: {
      id = R.id.mExplanation;
      TextView mExplanation = ViewBindings.findChildViewById(rootView, id);
      if (mExplanation == null) {
        break missingId;
      }

      id = R.id.mLevelText;
      TextView mLevelText = ViewBindings.findChildViewById(rootView, id);
      if (mLevelText == null) {
        break missingId;
      }

      id = R.id.mTopIcon;
      ImageView mTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (mTopIcon == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ScrollView, matching the return type of
      // getRoot.
      return new FragmentIndexBodilyBinding((ScrollView) rootView, mExplanation, mLevelText,
          mTopIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

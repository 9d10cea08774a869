/*
 * Wraps the body-age layout, a ScrollView root with two ImageViews and two TextViews, in a binding
 * object. The inflate overloads build the view tree and pass its root to bind. bind resolves the
 * four children by ID in a fixed order and calls the private constructor only once all of them are
 * found. Every field is final and assigned once, so a binding refers to the same views for its
 * whole lifetime.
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

public final class FragmentIndexBodyAgeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView mExplanation;

  @NonNull
  public final TextView mLevelText;

  @NonNull
  public final ImageView mTopIcon;

  private FragmentIndexBodyAgeBinding(@NonNull ScrollView rootView, @NonNull ImageView img,
      @NonNull TextView mExplanation, @NonNull TextView mLevelText, @NonNull ImageView mTopIcon) {
    this.rootView = rootView;
    this.img = img;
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
  public static FragmentIndexBodyAgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for inflating without a container, so the resulting root has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexBodyAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_index_body_age, parent, false);
    // The root is added after inflation rather than by the inflater, so bind gets the layout root
    // in both cases. A null parent with attachToParent set fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexBodyAgeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run img, mExplanation, mLevelText, mTopIcon, and each null check breaks out with id
    // holding that view's ID. A tree lacking both img and mTopIcon therefore reports img.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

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

      return new FragmentIndexBodyAgeBinding((ScrollView) rootView, img, mExplanation, mLevelText,
          mTopIcon);
    }
    // Reached only through a break, so id always holds an ID that was searched for and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

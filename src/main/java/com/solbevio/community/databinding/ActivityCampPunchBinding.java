/*
 * Binds activity_camp_punch, a RelativeLayout root, to a MentionEditText, an ImageView, a
 * FrameLayout and a RecyclerView. inflate inflates the layout and passes the root to bind. bind
 * looks up the four ids in declaration order and builds the binding only if all are present;
 * otherwise it throws naming the first missing id. getRoot returns the root that bind received.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.view.mentionEditText.MentionEditText;
import com.solbevio.community.R;

public final class ActivityCampPunchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Must be a MentionEditText at runtime; a plain EditText under contentEdit throws
   * ClassCastException at the assignment in bind, not the missing-view exception.
   */
  @NonNull
  public final MentionEditText contentEdit;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout imgLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityCampPunchBinding(@NonNull RelativeLayout rootView,
      @NonNull MentionEditText contentEdit, @NonNull ImageView image, @NonNull FrameLayout imgLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.contentEdit = contentEdit;
    this.image = image;
    this.imgLayout = imgLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCampPunchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root comes back detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCampPunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it; with false,
    // the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_camp_punch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order sets which id is reported: if both image and recyclerView are absent, the
   * message names image.
   */
  @NonNull
  public static ActivityCampPunchBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.contentEdit;
      MentionEditText contentEdit = ViewBindings.findChildViewById(rootView, id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imgLayout;
      FrameLayout imgLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; the root must be a RelativeLayout, or this cast
      // throws ClassCastException.
      return new ActivityCampPunchBinding((RelativeLayout) rootView, contentEdit, image, imgLayout,
          recyclerView);
    }
    // For example, with imgLayout missing, id equals R.id.imgLayout here, and the message ends
    // with that id's full package:id/imgLayout name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

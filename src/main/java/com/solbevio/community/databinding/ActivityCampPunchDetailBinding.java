/*
 * Wraps the views of the activity_camp_punch_detail layout in one object, with a typed public
 * field for each child view, so callers need no lookups of their own. The constructor is private,
 * so instances come only from inflate or bind. inflate creates the view tree from the layout
 * resource and hands its root to bind. bind looks up each of the eleven child views by id and
 * either builds the binding or throws. The fields are final and point at views that stay in the
 * inflated tree; the binding keeps no other state.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.ratioLayout.TwoRatioLayout;
import com.solbevio.code.view.scroll.ObservableScrollView;
import com.solbevio.community.R;

public final class ActivityCampPunchDetailBinding implements ViewBinding {
  /**
   * Root of the tree. It is typed as TwoRatioLayout because bind casts the view it receives to
   * that class, so a root of any other class fails with ClassCastException.
   */
  @NonNull
  private final TwoRatioLayout rootView;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final TextView commentText1;

  @NonNull
  public final TextView commentText2;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView deleteBto;

  @NonNull
  public final LinearLayout imagerLayout;

  @NonNull
  public final ObservableScrollView scrollView;

  @NonNull
  public final TextView tsText;

  @NonNull
  public final CircleImageView userHead;

  @NonNull
  public final TextView userName;

  private ActivityCampPunchDetailBinding(@NonNull TwoRatioLayout rootView,
      @NonNull TextView commentCount, @NonNull LinearLayout commentLayout,
      @NonNull TextView commentText1, @NonNull TextView commentText2,
      @NonNull TextView contentText, @NonNull ImageView deleteBto,
      @NonNull LinearLayout imagerLayout, @NonNull ObservableScrollView scrollView,
      @NonNull TextView tsText, @NonNull CircleImageView userHead, @NonNull TextView userName) {
    this.rootView = rootView;
    this.commentCount = commentCount;
    this.commentLayout = commentLayout;
    this.commentText1 = commentText1;
    this.commentText2 = commentText2;
    this.contentText = contentText;
    this.deleteBto = deleteBto;
    this.imagerLayout = imagerLayout;
    this.scrollView = scrollView;
    this.tsText = tsText;
    this.userHead = userHead;
    this.userName = userName;
  }

  @Override
  @NonNull
  public TwoRatioLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached tree. No parent is given, so the root's layout params are not resolved
   * against any container.
   */
  @NonNull
  public static ActivityCampPunchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCampPunchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, so here the parent only
    // supplies layout params and the add happens below. With attachToParent true and a null
    // parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_camp_punch_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each view is searched for by id below the given root, in a fixed order, and the first one not
   * found stops the search.
   */
  @NonNull
  public static ActivityCampPunchDetailBinding bind(@NonNull View rootView) {
    // id always holds the id of the latest lookup, so after a break it names the view that was not
    // found.
    int id;
    // Breaking out of the labeled block skips the constructor call and falls through to the error
    // path. For example, if commentCount is found but commentLayout is not, id is
    // R.id.commentLayout when the break runs, and the message names that resource.
    missingId: {
      id = R.id.commentCount;
      TextView commentCount = ViewBindings.findChildViewById(rootView, id);
      if (commentCount == null) {
        break missingId;
      }

      id = R.id.commentLayout;
      LinearLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.commentText1;
      TextView commentText1 = ViewBindings.findChildViewById(rootView, id);
      if (commentText1 == null) {
        break missingId;
      }

      id = R.id.commentText2;
      TextView commentText2 = ViewBindings.findChildViewById(rootView, id);
      if (commentText2 == null) {
        break missingId;
      }

      id = R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.deleteBto;
      ImageView deleteBto = ViewBindings.findChildViewById(rootView, id);
      if (deleteBto == null) {
        break missingId;
      }

      id = R.id.imagerLayout;
      LinearLayout imagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (imagerLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ObservableScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tsText;
      TextView tsText = ViewBindings.findChildViewById(rootView, id);
      if (tsText == null) {
        break missingId;
      }

      id = R.id.userHead;
      CircleImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new ActivityCampPunchDetailBinding((TwoRatioLayout) rootView, commentCount,
          commentLayout, commentText1, commentText2, contentText, deleteBto, imagerLayout,
          scrollView, tsText, userHead, userName);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

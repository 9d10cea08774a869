/*
 * Inflates or attaches the pop-up layout, which has a LinearLayout root, also exposed as bgLayout,
 * and three action texts for add follower, delete and report. inflate creates the view and passes
 * it to bind. bind finds the three texts by id and throws a NullPointerException naming the first
 * one missing, so a returned binding has every field set.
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

import com.solbevio.community.R;

public final class CommunityPopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addFollowerText;

  /**
   * bgLayout is the root itself, so it and getRoot() are the same LinearLayout.
   */
  @NonNull
  public final LinearLayout bgLayout;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView reportText;

  private CommunityPopLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addFollowerText, @NonNull LinearLayout bgLayout,
      @NonNull TextView deleteText, @NonNull TextView reportText) {
    this.rootView = rootView;
    this.addFollowerText = addFollowerText;
    this.bgLayout = bgLayout;
    this.deleteText = deleteText;
    this.reportText = reportText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the pop-up root; a true attachToParent
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.community_pop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityPopLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Checks run as addFollowerText, deleteText, reportText, and the first null breaks out with
    // its id kept for the message.
    missingId: {
      id = R.id.addFollowerText;
      TextView addFollowerText = ViewBindings.findChildViewById(rootView, id);
      if (addFollowerText == null) {
        break missingId;
      }

      // Casting the root here means a non-LinearLayout root throws a ClassCastException, but only
      // once addFollowerText has been found.
      LinearLayout bgLayout = (LinearLayout) rootView;

      id = R.id.deleteText;
      TextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.reportText;
      TextView reportText = ViewBindings.findChildViewById(rootView, id);
      if (reportText == null) {
        break missingId;
      }

      return new CommunityPopLayoutBinding((LinearLayout) rootView, addFollowerText, bgLayout,
          deleteText, reportText);
    }
    // Reached only through a break; the message uses the full resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View binding for the venue_data_re_bind_hint layout. It holds the root LinearLayout and three
 * TextViews found by id. inflate creates the tree detached, optionally adds it to the given
 * parent, and calls bind. bind looks up the title, cancel and confirm views in that order and
 * throws a NullPointerException naming the first id it cannot find. rootLayout refers to the same
 * object as rootView.
 */
package com.solbevio.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.R;

public final class VenueDataReBindHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ctvNikenameTitle;

  @NonNull
  public final TextView editCancle;

  @NonNull
  public final TextView editSure;

  /**
   * Filled with the root view itself, so it is identical to what getRoot returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private VenueDataReBindHintBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ctvNikenameTitle, @NonNull TextView editCancle, @NonNull TextView editSure,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.ctvNikenameTitle = ctvNikenameTitle;
    this.editCancle = editCancle;
    this.editSure = editSure;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VenueDataReBindHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VenueDataReBindHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only by addView, so a null parent with attachToParent true fails there
    // with NullPointerException.
    View root = inflater.inflate(R.layout.venue_data_re_bind_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VenueDataReBindHintBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // A break skips the constructor and falls through to the throw, with id set to the failed
    // lookup.
    missingId: {
      id = R.id.ctv_nikename_title;
      TextView ctvNikenameTitle = ViewBindings.findChildViewById(rootView, id);
      if (ctvNikenameTitle == null) {
        break missingId;
      }

      id = R.id.edit_cancle;
      // Here edit_cancle is read as a TextView, and ViewBindings' generic lookup casts to it. A
      // view of an incompatible class under that id would throw ClassCastException rather than
      // take the missing-view path.
      TextView editCancle = ViewBindings.findChildViewById(rootView, id);
      if (editCancle == null) {
        break missingId;
      }

      id = R.id.edit_sure;
      TextView editSure = ViewBindings.findChildViewById(rootView, id);
      if (editSure == null) {
        break missingId;
      }

      // The root is used directly without any lookup, so this step cannot trigger the missing-view
      // path.
      LinearLayout rootLayout = (LinearLayout) rootView;
      return new VenueDataReBindHintBinding((LinearLayout) rootView, ctvNikenameTitle, editCancle,
          editSure, rootLayout);
    }
    // The message carries the resource name of the id that failed. For example, if edit_sure is
    // missing, the message names edit_sure rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View binding for the venue_data_bind layout. It holds the root LinearLayout, a title TextView,
 * an EditText and two ThemedButtonSmall buttons. inflate creates the view tree without attaching
 * it, adds it to the parent only when asked, and then hands it to bind. bind finds each child by
 * id in a fixed order and stops at the first missing one, throwing a NullPointerException that
 * names that id. rootLayout and rootView are the same object.
 */
package com.solbevio.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.R;
import com.solbevio.code.theme.button.ThemedButtonSmall;

public final class VenueDataBindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ctvNikenameTitle;

  @NonNull
  public final ThemedButtonSmall editCancle;

  @NonNull
  public final EditText editId;

  @NonNull
  public final ThemedButtonSmall editSure;

  /**
   * Not a separate view: bind fills this with the root itself, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private VenueDataBindBinding(@NonNull LinearLayout rootView, @NonNull TextView ctvNikenameTitle,
      @NonNull ThemedButtonSmall editCancle, @NonNull EditText editId,
      @NonNull ThemedButtonSmall editSure, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.ctvNikenameTitle = ctvNikenameTitle;
    this.editCancle = editCancle;
    this.editId = editId;
    this.editSure = editSure;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VenueDataBindBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view stays detached, so the root element's layout params from the XML are
    // not resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VenueDataBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed regardless of attachToParent, so the inflater never attaches the view
    // itself. Attaching happens only through addView below, which means parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.venue_data_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VenueDataBindBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Each break leaves this block with id still holding the lookup that failed, so the code after
    // the block reports exactly that view.
    missingId: {
      id = R.id.ctv_nikename_title;
      // The ViewBindings lookup searches below rootView, so a view with this id on the root itself
      // is not found.
      TextView ctvNikenameTitle = ViewBindings.findChildViewById(rootView, id);
      if (ctvNikenameTitle == null) {
        break missingId;
      }

      id = R.id.edit_cancle;
      ThemedButtonSmall editCancle = ViewBindings.findChildViewById(rootView, id);
      if (editCancle == null) {
        break missingId;
      }

      id = R.id.edit_id;
      EditText editId = ViewBindings.findChildViewById(rootView, id);
      if (editId == null) {
        break missingId;
      }

      id = R.id.edit_sure;
      ThemedButtonSmall editSure = ViewBindings.findChildViewById(rootView, id);
      if (editSure == null) {
        break missingId;
      }

      // The root takes no lookup and cannot trigger the missing-view path. A root that is not a
      // LinearLayout throws ClassCastException here instead.
      LinearLayout rootLayout = (LinearLayout) rootView;
      return new VenueDataBindBinding((LinearLayout) rootView, ctvNikenameTitle, editCancle, editId,
          editSure, rootLayout);
    }
    // getResourceName turns the numeric id into its full resource name. For example, if edit_id is
    // absent, the message ends with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

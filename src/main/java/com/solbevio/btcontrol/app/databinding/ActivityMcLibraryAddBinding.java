/*
 * Binds the activity_mc_library_add layout, a LinearLayout root with two ImageViews and two
 * EditTexts, to final fields. inflate creates the tree and hands its root to bind. bind resolves
 * the four children by id, in the order image, nameEdit, remarkEidt, tagImage. Whichever of them
 * is found missing first ends binding with a NullPointerException carrying that view's resource
 * name.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

@SuppressWarnings("all")
public final class ActivityMcLibraryAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText remarkEidt;

  @NonNull
  public final ImageView tagImage;

  private ActivityMcLibraryAddBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull EditText nameEdit, @NonNull EditText remarkEidt, @NonNull ImageView tagImage) {
    this.rootView = rootView;
    this.image = image;
    this.nameEdit = nameEdit;
    this.remarkEidt = remarkEidt;
    this.tagImage = tagImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMcLibraryAddBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMcLibraryAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root to parent only when asked; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mc_library_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMcLibraryAddBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still set to that view's id. For example, a
    // missing remarkEidt leaves R.id.remarkEidt in id, after image and nameEdit were found.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.nameEdit;
      EditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.remarkEidt;
      EditText remarkEidt = ViewBindings.findChildViewById(rootView, id);
      if (remarkEidt == null) {
        break missingId;
      }

      id = R.id.tagImage;
      ImageView tagImage = ViewBindings.findChildViewById(rootView, id);
      if (tagImage == null) {
        break missingId;
      }

      // Runs only after all four lookups succeeded; the root is cast to LinearLayout, so another
      // root type throws ClassCastException.
      return new ActivityMcLibraryAddBinding((LinearLayout) rootView, image, nameEdit, remarkEidt,
          tagImage);
    }
    // The numeric id becomes a resource name here for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

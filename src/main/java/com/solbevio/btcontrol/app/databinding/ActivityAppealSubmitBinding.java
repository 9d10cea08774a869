/*
 * Binds the activity_appeal_submit layout, whose LinearLayout root holds a TextView, two
 * ImageViews and an EditText. inflate creates the view tree and passes it to bind. bind finds the
 * four views in order and only builds the binding when all of them exist.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class ActivityAppealSubmitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appealBto;

  @NonNull
  public final ImageView deleteImg;

  @NonNull
  public final ImageView image;

  /**
   * Typed as EditText, so the entered text can be read straight from this field.
   */
  @NonNull
  public final EditText remarkEdit;

  private ActivityAppealSubmitBinding(@NonNull LinearLayout rootView, @NonNull TextView appealBto,
      @NonNull ImageView deleteImg, @NonNull ImageView image, @NonNull EditText remarkEdit) {
    this.rootView = rootView;
    this.appealBto = appealBto;
    this.deleteImg = deleteImg;
    this.image = image;
    this.remarkEdit = remarkEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppealSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppealSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then attached by hand, so a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_appeal_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppealSubmitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order appealBto, deleteImg, image, remarkEdit. If two are absent, only
      // the first is reported.
      id = R.id.appealBto;
      TextView appealBto = ViewBindings.findChildViewById(rootView, id);
      if (appealBto == null) {
        break missingId;
      }

      id = R.id.deleteImg;
      ImageView deleteImg = ViewBindings.findChildViewById(rootView, id);
      if (deleteImg == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.remarkEdit;
      EditText remarkEdit = ViewBindings.findChildViewById(rootView, id);
      if (remarkEdit == null) {
        break missingId;
      }

      return new ActivityAppealSubmitBinding((LinearLayout) rootView, appealBto, deleteImg, image,
          remarkEdit);
    }
    // Reached only by a break, with id still holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

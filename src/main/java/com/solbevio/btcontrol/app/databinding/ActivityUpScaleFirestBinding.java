/*
 * Binds the activity_up_scale_firest layout, whose root is a FrameLayout, to its single TextView
 * child blueBto. Both inflate overloads end in bind, which returns an instance only after the
 * child is found and otherwise throws a NullPointerException naming the missing id.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class ActivityUpScaleFirestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView blueBto;

  private ActivityUpScaleFirestBinding(@NonNull FrameLayout rootView, @NonNull TextView blueBto) {
    this.rootView = rootView;
    this.blueBto = blueBto;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpScaleFirestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpScaleFirestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, because an attached inflate returns the
    // parent rather than the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_up_scale_firest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpScaleFirestBinding bind(@NonNull View rootView) {
    // With only one lookup, the failure is thrown inline and no labelled block is needed.
    int id = R.id.blueBto;
    TextView blueBto = ViewBindings.findChildViewById(rootView, id);
    if (blueBto == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's root to be a FrameLayout; any other root type fails here with
    // ClassCastException.
    return new ActivityUpScaleFirestBinding((FrameLayout) rootView, blueBto);
  }
}

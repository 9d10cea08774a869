/*
 * Binds the settings layout, a LinearLayout whose only required child is the RecyclerView set_rv,
 * and fails if that child is absent.
 */
package com.solbevio.motion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.motion.R;

@SuppressWarnings("all")
public final class ActivitySetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView setRv;

  private ActivitySetBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView setRv) {
    this.rootView = rootView;
    this.setRv = setRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the parent supplies layout params; attaching afterwards
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup, so when set_rv is not found the break leaves its ID ready for
    // the error message.
    missingId: {
      id = R.id.set_rv;
      RecyclerView setRv = ViewBindings.findChildViewById(rootView, id);
      if (setRv == null) {
        break missingId;
      }

      return new ActivitySetBinding((LinearLayout) rootView, setRv);
    }
    // Turns the missing ID into its resource name and throws NullPointerException, so a layout
    // without set_rv never yields a binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the inflated fragment_add_bodyround layout, whose LinearLayout root holds the measureText
 * and timeText text views and a RecyclerView. Callers use either inflate overload, or call bind
 * directly on a root that is already inflated. bind resolves the three children by id in the order
 * measureText, recyclerView, timeText and throws if any is absent.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

/**
 * ViewBinding class for {@link R.layout#fragment_add_bodyround}.
 */
@SuppressWarnings("unused")
public final class FragmentAddBodyroundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView measureText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView timeText;

  private FragmentAddBodyroundBinding(@NonNull LinearLayout rootView,
      @NonNull TextView measureText, @NonNull RecyclerView recyclerView,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.measureText = measureText;
    this.recyclerView = recyclerView;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddBodyroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddBodyroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_bodyround, parent, false);
    // Only a true flag attaches the root. With attachToParent true, parent must be non-null or
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddBodyroundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.measureText;
      // findChildViewById searches the root's descendants and returns null when no view has this
      // id, which sends control to the error path.
      TextView measureText = ViewBindings.findChildViewById(rootView, id);
      if (measureText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      return new FragmentAddBodyroundBinding((LinearLayout) rootView, measureText, recyclerView,
          timeText);
    }
    // id still holds the last id tried. So if measureText is present but recyclerView is absent,
    // the message names recyclerView, not timeText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

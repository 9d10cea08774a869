/*
 * Wraps the mu_pk_pop layout, a LinearLayout root holding three TextViews, so callers can reach
 * them as fields. inflate builds the tree and hands it to bind, which looks up each child by id
 * and either builds the binding or throws an exception naming the first id it could not find.
 */
package com.solbevio.mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.mutual.R;

public final class MuPkPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView historyText;

  @NonNull
  public final TextView reliveText;

  @NonNull
  public final TextView squareText;

  private MuPkPopBinding(@NonNull LinearLayout rootView, @NonNull TextView historyText,
      @NonNull TextView reliveText, @NonNull TextView squareText) {
    this.rootView = rootView;
    this.historyText = historyText;
    this.reliveText = reliveText;
    this.squareText = squareText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MuPkPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MuPkPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mu_pk_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MuPkPopBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor and falling through to
    // the throw; lookups run historyText, reliveText, squareText, so when reliveText is absent id
    // is still R.id.reliveText and only that one is reported.
    missingId: {
      id = R.id.historyText;
      TextView historyText = rootView.findViewById(id);
      if (historyText == null) {
        break missingId;
      }

      id = R.id.reliveText;
      TextView reliveText = rootView.findViewById(id);
      if (reliveText == null) {
        break missingId;
      }

      id = R.id.squareText;
      TextView squareText = rootView.findViewById(id);
      if (squareText == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new MuPkPopBinding((LinearLayout) rootView, historyText, reliveText, squareText);
    }
    // Turns the numeric id into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

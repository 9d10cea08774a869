/*
 * Binds the mu_filtrate_flow_item1 layout, a FrameLayout root holding one TextView with id text.
 * inflate builds the tree, and bind returns an immutable pair of the root and that TextView.
 */
package com.solbevio.mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.mutual.R;

public final class MuFiltrateFlowItem1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by a lookup under the root rather than taken from the root itself, so the layout must
   * contain a child with id text.
   */
  @NonNull
  public final TextView text;

  private MuFiltrateFlowItem1Binding(@NonNull FrameLayout rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MuFiltrateFlowItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MuFiltrateFlowItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mu_filtrate_flow_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MuFiltrateFlowItem1Binding bind(@NonNull View rootView) {
    // With only one lookup there is nothing to break out of, so the missing case throws at once
    // and names the text id.
    int id = R.id.text;
    TextView text = ViewBindings.findChildViewById(rootView, id);
    if (text == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a FrameLayout fails here with ClassCastException.
    return new MuFiltrateFlowItem1Binding((FrameLayout) rootView, text);
  }
}

/*
 * Binds the record list item layout, a LinearLayout holding an arrow image, an item row, a child
 * container and name and number texts, to typed fields. inflate loads the layout and passes its
 * root to bind. bind resolves the five children in a fixed order and builds the binding only when
 * all resolve. The first missing one ends the search and is named in the thrown exception.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class McRecordRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowImg;

  @NonNull
  public final LinearLayout childLayout;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView numberText;

  private McRecordRecyclerviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowImg, @NonNull LinearLayout childLayout,
      @NonNull LinearLayout itemLayout, @NonNull TextView nameText, @NonNull TextView numberText) {
    this.rootView = rootView;
    this.arrowImg = arrowImg;
    this.childLayout = childLayout;
    this.itemLayout = itemLayout;
    this.nameText = nameText;
    this.numberText = numberText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McRecordRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McRecordRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout root so it can be cast in bind. The
    // parent only supplies layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.mc_record_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McRecordRecyclerviewItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Five lookups run in the order arrowImg, childLayout, itemLayout, nameText, numberText. If
    // itemLayout and numberText are both absent, the block exits at itemLayout and only that id is
    // reported.
    missingId: {
      id = R.id.arrowImg;
      ImageView arrowImg = ViewBindings.findChildViewById(rootView, id);
      if (arrowImg == null) {
        break missingId;
      }

      id = R.id.childLayout;
      LinearLayout childLayout = ViewBindings.findChildViewById(rootView, id);
      if (childLayout == null) {
        break missingId;
      }

      // itemLayout and childLayout are both typed LinearLayout. A view with either id of another
      // class throws ClassCastException at its assignment instead of breaking out.
      id = R.id.itemLayout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.numberText;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      return new McRecordRecyclerviewItemBinding((LinearLayout) rootView, arrowImg, childLayout,
          itemLayout, nameText, numberText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

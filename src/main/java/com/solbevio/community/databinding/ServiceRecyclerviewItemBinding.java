/*
 * Wraps the service_recyclerview_item layout, whose root must be a LinearLayout, and holds its six
 * required child views as public fields. A caller either goes through one of the two inflate
 * overloads, which both end in bind, or calls bind directly on a view tree inflated elsewhere.
 * bind looks up every child once, so later reads of the fields do no further searching. If any of
 * the six ids is absent, bind throws instead of building a partial binding.
 */
package com.solbevio.community.databinding;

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

import com.solbevio.community.R;

public final class ServiceRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final LinearLayout payLayout;

  private ServiceRecyclerviewItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView bgImage,
      @NonNull TextView dateText, @NonNull TextView moneyText, @NonNull TextView nameText,
      @NonNull TextView numberText, @NonNull LinearLayout payLayout) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.dateText = dateText;
    this.moneyText = moneyText;
    this.nameText = nameText;
    this.numberText = numberText;
    this.payLayout = payLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching forced off, so parent only supplies layout params; inflating with
    // attach on would return parent instead of the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.service_recyclerview_item, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so a caller asking to attach must pass a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceRecyclerviewItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Children are checked in this fixed order and the search stops at the first null; if
      // dateText and payLayout were both absent, the error would name dateText.
      id = R.id.bgImage;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.moneyText;
      TextView moneyText = ViewBindings.findChildViewById(rootView, id);
      if (moneyText == null) {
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

      id = R.id.payLayout;
      LinearLayout payLayout = ViewBindings.findChildViewById(rootView, id);
      if (payLayout == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast still throws ClassCastException if
      // the root is not a LinearLayout.
      return new ServiceRecyclerviewItemBinding((LinearLayout) rootView, bgImage, dateText,
          moneyText, nameText, numberText, payLayout);
    }
    // id still holds the lookup that failed, and it is turned into its resource name so the
    // message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the message_recyclerview_item layout: a count label, a type icon and a type name under a
 * LinearLayout root. Inflation and binding follow one path: inflate creates the tree, optionally
 * adds it to a parent, and hands it to bind. bind only returns a holder once all three children
 * have been found.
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

public final class MessageRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView typeIcon;

  @NonNull
  public final TextView typeName;

  /**
   * All references are final and set once here, so a holder always reflects the single view tree
   * it was built from.
   */
  private MessageRecyclerviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countText, @NonNull ImageView typeIcon, @NonNull TextView typeName) {
    this.rootView = rootView;
    this.countText = countText;
    this.typeIcon = typeIcon;
    this.typeName = typeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument stops the inflater from attaching, so that attachToParent alone decides.
    // A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.message_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageRecyclerviewItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Leaving this block by break is the only way to reach the throw below. A full pass returns
    // from inside it.
    missingId: {
      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.typeIcon;
      ImageView typeIcon = ViewBindings.findChildViewById(rootView, id);
      if (typeIcon == null) {
        break missingId;
      }

      id = R.id.typeName;
      TextView typeName = ViewBindings.findChildViewById(rootView, id);
      if (typeName == null) {
        break missingId;
      }

      // Every argument here is non-null because each lookup above was checked. The root is cast
      // assuming a LinearLayout.
      return new MessageRecyclerviewItemBinding((LinearLayout) rootView, countText, typeIcon,
          typeName);
    }
    // If countText is missing, the message names countText's resource, because id was set to it
    // just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

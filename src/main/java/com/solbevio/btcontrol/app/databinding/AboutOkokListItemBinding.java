/*
 * Binds the about_okok_list_item layout: a LinearLayout root holding an arrow image and a title
 * text, exposed as final fields. inflate creates the view tree and passes it to bind, which looks
 * up each required child in a fixed order and either wraps them all or throws for the first that
 * is absent.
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

public final class AboutOkokListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemSettingArrow;

  @NonNull
  public final TextView title;

  private AboutOkokListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemSettingArrow, @NonNull TextView title) {
    this.rootView = rootView;
    this.itemSettingArrow = itemSettingArrow;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutOkokListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutOkokListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater build layout params suited to
    // that parent; the view is added by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.about_okok_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutOkokListItemBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block leaves id as the last looked-up ID, so if item_setting_arrow is
    // found but title is not, id is R.id.title and the exception names the title resource.
    missingId: {
      id = R.id.item_setting_arrow;
      ImageView itemSettingArrow = ViewBindings.findChildViewById(rootView, id);
      if (itemSettingArrow == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AboutOkokListItemBinding((LinearLayout) rootView, itemSettingArrow, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

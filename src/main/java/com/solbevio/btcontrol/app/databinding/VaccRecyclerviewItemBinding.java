/*
 * Wraps the vacc_recyclerview_item layout: a LinearLayout root with a plain View, an ImageView and
 * five TextViews. inflate creates the hierarchy, optionally adds it to a parent, and hands the
 * root to bind. bind finds each of the seven children by ID in declaration order and returns them
 * in one holder of final fields, or throws naming the first ID that is missing.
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

public final class VaccRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so bind accepts any view class under helpView. The TextView and ImageView
   * lookups instead fail with ClassCastException on a mismatched type.
   */
  @NonNull
  public final View helpView;

  @NonNull
  public final TextView needState;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView recommendText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final ImageView remindIcon;

  @NonNull
  public final TextView vaccName;

  private VaccRecyclerviewItemBinding(@NonNull LinearLayout rootView, @NonNull View helpView,
      @NonNull TextView needState, @NonNull TextView numberText, @NonNull TextView recommendText,
      @NonNull TextView remarkText, @NonNull ImageView remindIcon, @NonNull TextView vaccName) {
    this.rootView = rootView;
    this.helpView = helpView;
    this.needState = needState;
    this.numberText = numberText;
    this.recommendText = recommendText;
    this.remarkText = remarkText;
    this.remindIcon = remindIcon;
    this.vaccName = vaccName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VaccRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VaccRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root's layout attributes be read as
    // the parent's LayoutParams. The explicit addView then attaches the root only when asked.
    View root = inflater.inflate(R.layout.vacc_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VaccRecyclerviewItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run helpView, needState, numberText, recommendText, remarkText, remindIcon, then
    // vaccName, and id is set first each time. For example, if remarkText is missing and the four
    // earlier views are present, id is left at remarkText when the block breaks.
    missingId: {
      id = R.id.helpView;
      View helpView = ViewBindings.findChildViewById(rootView, id);
      if (helpView == null) {
        break missingId;
      }

      id = R.id.needState;
      TextView needState = ViewBindings.findChildViewById(rootView, id);
      if (needState == null) {
        break missingId;
      }

      id = R.id.numberText;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.recommendText;
      TextView recommendText = ViewBindings.findChildViewById(rootView, id);
      if (recommendText == null) {
        break missingId;
      }

      id = R.id.remarkText;
      TextView remarkText = ViewBindings.findChildViewById(rootView, id);
      if (remarkText == null) {
        break missingId;
      }

      id = R.id.remindIcon;
      ImageView remindIcon = ViewBindings.findChildViewById(rootView, id);
      if (remindIcon == null) {
        break missingId;
      }

      id = R.id.vaccName;
      TextView vaccName = ViewBindings.findChildViewById(rootView, id);
      if (vaccName == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root itself must be a LinearLayout or
      // the cast throws.
      return new VaccRecyclerviewItemBinding((LinearLayout) rootView, helpView, needState,
          numberText, recommendText, remarkText, remindIcon, vaccName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

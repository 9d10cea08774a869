/*
 * Binds the growup_jifen_child_item layout, a LinearLayout root with three TextViews named
 * contentText, pointText and timeText. Instances come only from bind, which inflate calls after
 * building the tree. bind returns a binding only when all three views are present.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class GrowupJifenChildItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView pointText;

  @NonNull
  public final TextView timeText;

  private GrowupJifenChildItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentText, @NonNull TextView pointText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.pointText = pointText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrowupJifenChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrowupJifenChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach off; when attachToParent is true the root is added to the parent right
    // after, and parent must then be non-null.
    View root = inflater.inflate(R.layout.growup_jifen_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrowupJifenChildItemBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks straight to the throw below with id still set to
    // that view's id, so the message never names a view that was found.
    missingId: {
      id = R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.pointText;
      TextView pointText = ViewBindings.findChildViewById(rootView, id);
      if (pointText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must be a LinearLayout for this
      // cast.
      return new GrowupJifenChildItemBinding((LinearLayout) rootView, contentText, pointText,
          timeText);
    }
    // getResourceName is called on the root's Resources, which turns the int id into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

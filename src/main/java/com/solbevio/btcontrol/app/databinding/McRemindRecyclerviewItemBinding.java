/*
 * Binds the remind list item layout, a LinearLayout with name, remark and unit text views and a
 * nested timeLayout LinearLayout, to typed fields. Both inflate overloads load the layout and call
 * bind on its root. bind resolves the four children in a fixed order and returns the binding only
 * when all are present. The first absent one stops the search and is reported in a
 * NullPointerException.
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

public final class McRemindRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView unitText;

  private McRemindRecyclerviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nameText, @NonNull TextView remarkText, @NonNull LinearLayout timeLayout,
      @NonNull TextView unitText) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.remarkText = remarkText;
    this.timeLayout = timeLayout;
    this.unitText = unitText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McRemindRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McRemindRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the return value for bind. The parent only
    // provides layout params, and addView attaches the root when asked.
    View root = inflater.inflate(R.layout.mc_remind_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McRemindRecyclerviewItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // The order is nameText, remarkText, timeLayout, unitText. With remarkText and unitText both
    // missing, only remarkText is named.
    missingId: {
      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.remarkText;
      TextView remarkText = ViewBindings.findChildViewById(rootView, id);
      if (remarkText == null) {
        break missingId;
      }

      id = R.id.timeLayout;
      // timeLayout is typed LinearLayout, so a view with this id of another class throws
      // ClassCastException at this assignment instead of reaching the missing-id path.
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.unitText;
      TextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      return new McRemindRecyclerviewItemBinding((LinearLayout) rootView, nameText, remarkText,
          timeLayout, unitText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

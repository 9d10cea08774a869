/*
 * Binds the activity_water_history_title_layout layout, whose root is a LinearLayout, to two
 * ImageView children, two TextView children and titleLayout, which is the root itself. Both
 * inflate overloads end in bind, which looks up four children by id in order and builds the
 * binding only when all are found. ActivityWaterHistoryLayoutBinding calls bind directly on the
 * included view with id title_layout, so that view must be a LinearLayout with all four children
 * inside it.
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

public final class ActivityWaterHistoryTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final TextView deleteTxt;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleLayout;

  private ActivityWaterHistoryTitleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backIcon, @NonNull ImageView deleteIcon, @NonNull TextView deleteTxt,
      @NonNull TextView title, @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.deleteIcon = deleteIcon;
    this.deleteTxt = deleteTxt;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaterHistoryTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaterHistoryTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attach so that the returned view is this layout's root,
    // which bind expects; attaching is done afterwards with addView.
    View root = inflater.inflate(R.layout.activity_water_history_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaterHistoryTitleLayoutBinding bind(@NonNull View rootView) {
    // After a break this holds the first id not found; with delete_Icon and title both missing,
    // only delete_Icon is reported.
    int id;
    missingId: {
      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.delete_Icon;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.delete_txt;
      TextView deleteTxt = ViewBindings.findChildViewById(rootView, id);
      if (deleteTxt == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Needs no lookup or null check, since it is the root view cast to LinearLayout, the same
      // object getRoot() returns.
      LinearLayout titleLayout = (LinearLayout) rootView;

      return new ActivityWaterHistoryTitleLayoutBinding((LinearLayout) rootView, backIcon,
          deleteIcon, deleteTxt, title, titleLayout);
    }
    // getResourceName converts the numeric id back to its package:id/name form, e.g.
    // package:id/delete_txt when delete_txt was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

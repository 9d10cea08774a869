/*
 * Binds the reminder-setting step of the guide, whose LinearLayout root holds one LinearLayout,
 * groupList. inflate creates the tree, adds it to parent if asked, and passes it to bind. bind
 * requires groupList to exist and otherwise throws a NullPointerException with the missing
 * resource name.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class MenstruationGuideRemindSetViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout groupList;

  private MenstruationGuideRemindSetViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groupList) {
    this.rootView = rootView;
    this.groupList = groupList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenstruationGuideRemindSetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenstruationGuideRemindSetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so inflation never attaches. The addView below attaches instead
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.menstruation_guide_remind_set_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenstruationGuideRemindSetViewBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.group_list;
      // The typed lookup also requires the view with this id to be a LinearLayout.
      LinearLayout groupList = ViewBindings.findChildViewById(rootView, id);
      if (groupList == null) {
        break missingId;
      }

      // Root and groupList are both LinearLayouts, but only the root is cast here.
      return new MenstruationGuideRemindSetViewBinding((LinearLayout) rootView, groupList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View binding for activity_function_edit, which holds two text views and two RecyclerViews.
 * inflate inflates the layout without attaching, adds it to the parent on request, then calls
 * bind. bind resolves each view by id and either returns the typed holder or throws with the name
 * of the first id it cannot find.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;

public final class ActivityFunctionEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dragText;

  @NonNull
  public final TextView editText;

  @NonNull
  public final RecyclerView myRecyclerview;

  @NonNull
  public final RecyclerView otherRecyclerview;

  private ActivityFunctionEditBinding(@NonNull LinearLayout rootView, @NonNull TextView dragText,
      @NonNull TextView editText, @NonNull RecyclerView myRecyclerview,
      @NonNull RecyclerView otherRecyclerview) {
    this.rootView = rootView;
    this.dragText = dragText;
    this.editText = editText;
    this.myRecyclerview = myRecyclerview;
    this.otherRecyclerview = otherRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFunctionEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFunctionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_function_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFunctionEditBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    missingId: {
      // id is updated before each search so the failing one remains after a break; dragText is
      // checked first, so it is reported first when several views are missing.
      id = R.id.dragText;
      TextView dragText = rootView.findViewById(id);
      if (dragText == null) {
        break missingId;
      }

      id = R.id.editText;
      TextView editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.myRecyclerview;
      RecyclerView myRecyclerview = rootView.findViewById(id);
      if (myRecyclerview == null) {
        break missingId;
      }

      id = R.id.otherRecyclerview;
      RecyclerView otherRecyclerview = rootView.findViewById(id);
      if (otherRecyclerview == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new ActivityFunctionEditBinding((LinearLayout) rootView, dragText, editText,
          myRecyclerview, otherRecyclerview);
    }
    // Converts the numeric id to its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

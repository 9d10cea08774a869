/*
 * Maps the activity_bb_choose_first layout onto an EditText and a RecyclerView under a
 * LinearLayout root. Callers either get the holder from inflate, which builds the tree and
 * delegates to bind, or call bind on a tree they already have. Both views must exist or bind
 * throws.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class ActivityBbChooseFirstBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityBbChooseFirstBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editText, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.editText = editText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBbChooseFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached here; the caller adds getRoot() to its window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBbChooseFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bb_choose_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBbChooseFirstBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run editText first, then recyclerView. If both are missing, only editText is
    // reported, because the first null breaks out at once.
    missingId: {
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null, which is what allows the fields to be
      // @NonNull.
      return new ActivityBbChooseFirstBinding((LinearLayout) rootView, editText, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

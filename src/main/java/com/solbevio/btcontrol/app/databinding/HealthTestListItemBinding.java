/*
 * Binds the health_test_list_item layout, a LinearLayout root with six required children. inflate
 * builds the tree and passes its root to bind. bind looks each child up in declaration order, from
 * problem_item_iv to renew_test_tv, and stops at the first missing one with a
 * NullPointerException. The private constructor runs only when all six are found, so a binding
 * never holds a null child.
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

public final class HealthTestListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView problemItemIv;

  @NonNull
  public final TextView problemNameTv;

  @NonNull
  public final TextView problemResultTv;

  /**
   * A LinearLayout, not a TextView, even though it is grouped with the problem_ text fields.
   */
  @NonNull
  public final LinearLayout problemTestFinish;

  @NonNull
  public final TextView problemTimeTv;

  @NonNull
  public final TextView renewTestTv;

  private HealthTestListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView problemItemIv, @NonNull TextView problemNameTv,
      @NonNull TextView problemResultTv, @NonNull LinearLayout problemTestFinish,
      @NonNull TextView problemTimeTv, @NonNull TextView renewTestTv) {
    this.rootView = rootView;
    this.problemItemIv = problemItemIv;
    this.problemNameTv = problemNameTv;
    this.problemResultTv = problemResultTv;
    this.problemTestFinish = problemTestFinish;
    this.problemTimeTv = problemTimeTv;
    this.renewTestTv = renewTestTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthTestListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthTestListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters; attaching is done separately below
    // so the returned root stays the item view.
    View root = inflater.inflate(R.layout.health_test_list_item, parent, false);
    // A true flag needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthTestListItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.problem_item_iv;
      // Each lookup searches the whole tree under the root, and its type comes from the assignment
      // target.
      ImageView problemItemIv = ViewBindings.findChildViewById(rootView, id);
      if (problemItemIv == null) {
        break missingId;
      }

      id = R.id.problem_name_tv;
      TextView problemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (problemNameTv == null) {
        break missingId;
      }

      id = R.id.problem_result_tv;
      TextView problemResultTv = ViewBindings.findChildViewById(rootView, id);
      if (problemResultTv == null) {
        break missingId;
      }

      id = R.id.problem_test_finish;
      LinearLayout problemTestFinish = ViewBindings.findChildViewById(rootView, id);
      if (problemTestFinish == null) {
        break missingId;
      }

      id = R.id.problem_time_tv;
      TextView problemTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (problemTimeTv == null) {
        break missingId;
      }

      id = R.id.renew_test_tv;
      // Checked last, so the error names renew_test_tv only if the five earlier lookups all
      // succeeded.
      TextView renewTestTv = ViewBindings.findChildViewById(rootView, id);
      if (renewTestTv == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; the children are passed in
      // lookup order.
      return new HealthTestListItemBinding((LinearLayout) rootView, problemItemIv, problemNameTv,
          problemResultTv, problemTestFinish, problemTimeTv, renewTestTv);
    }
    // The message carries the resource name of the first missing child, e.g. the problem_time_tv
    // name if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

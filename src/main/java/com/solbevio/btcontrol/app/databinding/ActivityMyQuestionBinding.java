/*
 * Wraps the activity_my_question layout, a LinearLayout root holding a ListView. bind looks up
 * only that list by ID. The root itself doubles as the myQuestionLl field, so getRoot() and
 * myQuestionLl return the same object.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class ActivityMyQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView myQuestionList;

  @NonNull
  public final LinearLayout myQuestionLl;

  private ActivityMyQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull ListView myQuestionList, @NonNull LinearLayout myQuestionLl) {
    this.rootView = rootView;
    this.myQuestionList = myQuestionList;
    this.myQuestionLl = myQuestionLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated detached first, and attaching is a separate addView call, so
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivityMyQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyQuestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup that can fail. On failure id still holds my_question_list, which
      // the code after the block turns into the exception message.
      id = R.id.my_question_list;
      ListView myQuestionList = ViewBindings.findChildViewById(rootView, id);
      if (myQuestionList == null) {
        break missingId;
      }

      // Not looked up as a child: the root view fills this field, and the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout myQuestionLl = (LinearLayout) rootView;

      return new ActivityMyQuestionBinding((LinearLayout) rootView, myQuestionList, myQuestionLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

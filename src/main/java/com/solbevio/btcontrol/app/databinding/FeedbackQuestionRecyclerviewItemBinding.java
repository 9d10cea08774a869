/*
 * Binds one row of the feedback_question_recyclerview_item layout: a LinearLayout with a status
 * text, a new tag, the question text and its time. Both inflate overloads end in bind. bind looks
 * up the four TextViews in order, and the first that is missing ends it with a
 * NullPointerException naming that id. The root is cast to LinearLayout only when the binding is
 * built.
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

public final class FeedbackQuestionRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView copyThatStatusTv;

  @NonNull
  public final TextView newTag;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final TextView questionTime;

  private FeedbackQuestionRecyclerviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView copyThatStatusTv, @NonNull TextView newTag, @NonNull TextView questionText,
      @NonNull TextView questionTime) {
    this.rootView = rootView;
    this.copyThatStatusTv = copyThatStatusTv;
    this.newTag = newTag;
    this.questionText = questionText;
    this.questionTime = questionTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackQuestionRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackQuestionRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only sets layout parameters. When attachToParent is true,
    // addView attaches the row, and parent must not be null.
    View root = inflater.inflate(R.layout.feedback_question_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackQuestionRecyclerviewItemBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out of the labeled block and skips the constructor call.
    // Afterwards id identifies which of copy_that_status_tv, newTag, questionText or questionTime
    // was absent.
    missingId: {
      id = R.id.copy_that_status_tv;
      TextView copyThatStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (copyThatStatusTv == null) {
        break missingId;
      }

      id = R.id.newTag;
      TextView newTag = ViewBindings.findChildViewById(rootView, id);
      if (newTag == null) {
        break missingId;
      }

      id = R.id.questionText;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.questionTime;
      TextView questionTime = ViewBindings.findChildViewById(rootView, id);
      if (questionTime == null) {
        break missingId;
      }

      // The cast happens after all four lookups, so a root of the wrong type fails with a
      // ClassCastException, not with the missing-id message.
      return new FeedbackQuestionRecyclerviewItemBinding((LinearLayout) rootView, copyThatStatusTv,
          newTag, questionText, questionTime);
    }
    // The numeric id is turned into its resource name, so the message shows, for example, the name
    // questionTime rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

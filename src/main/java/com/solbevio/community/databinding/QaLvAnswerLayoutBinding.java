/*
 * Holds a typed reference to the userHead CircleImageView of the qa_lv_answer_layout layout under
 * a LinearLayout root. inflate passes the inflated root to bind, which finds userHead by id and
 * builds the instance.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.view.CircleImageView;
import com.solbevio.community.R;

public final class QaLvAnswerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView userHead;

  private QaLvAnswerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView userHead) {
    this.rootView = rootView;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QaLvAnswerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QaLvAnswerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so parent only supplies layout params. attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.qa_lv_answer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QaLvAnswerLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, any break means userHead was absent, and id still holds R.id.userHead
    // for the message.
    missingId: {
      id = R.id.userHead;
      CircleImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      // The root must be a LinearLayout and the found view a CircleImageView; otherwise a
      // ClassCastException is thrown instead.
      return new QaLvAnswerLayoutBinding((LinearLayout) rootView, userHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds activity_qa_detalis_content, a RelativeLayout root, to three required TextView children.
 * inflate creates the tree detached, attaches it when asked, and calls bind. bind finds each child
 * by id and throws a NullPointerException naming the first missing one, so a returned binding
 * always has all three fields set.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.community.R;

public final class ActivityQaDetalisContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView answerCount2;

  @NonNull
  public final TextView answerText;

  @NonNull
  public final TextView collectText;

  private ActivityQaDetalisContentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView answerCount2, @NonNull TextView answerText, @NonNull TextView collectText) {
    this.rootView = rootView;
    this.answerCount2 = answerCount2;
    this.answerText = answerText;
    this.collectText = collectText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQaDetalisContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQaDetalisContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params; the method then attaches
    // the root itself when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_qa_detalis_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQaDetalisContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in the order answerCount2, answerText, collectText; if both answerText and
      // collectText are missing, only answerText is reported.
      id = R.id.answerCount2;
      TextView answerCount2 = ViewBindings.findChildViewById(rootView, id);
      if (answerCount2 == null) {
        break missingId;
      }

      id = R.id.answerText;
      TextView answerText = ViewBindings.findChildViewById(rootView, id);
      if (answerText == null) {
        break missingId;
      }

      id = R.id.collectText;
      TextView collectText = ViewBindings.findChildViewById(rootView, id);
      if (collectText == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all three children are found; a root of another
      // type throws a ClassCastException here.
      return new ActivityQaDetalisContentBinding((RelativeLayout) rootView, answerCount2,
          answerText, collectText);
    }
    // Turns the failed numeric id into its full resource name, so the exception message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the feed_back_dialog layout: inflate builds the view tree and bind looks up three
 * TextViews by id under a FrameLayout root. It throws a NullPointerException naming the first
 * missing view, so a returned binding always has all three.
 */
package com.solbevio.mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.mutual.R;

public final class FeedBackDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView answerText;

  @NonNull
  public final TextView okBtoTv;

  @NonNull
  public final TextView questionText;

  private FeedBackDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView answerText,
      @NonNull TextView okBtoTv, @NonNull TextView questionText) {
    this.rootView = rootView;
    this.answerText = answerText;
    this.okBtoTv = okBtoTv;
    this.questionText = questionText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedBackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedBackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only supplies layout params, and attaching is done
    // explicitly below. When attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.feed_back_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedBackDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves the labeled block with id still holding the id that failed.
    // Lookups run in the order answerText, okBto_tv, questionText, so the first missing one is
    // reported.
    missingId: {
      id = R.id.answerText;
      TextView answerText = ViewBindings.findChildViewById(rootView, id);
      if (answerText == null) {
        break missingId;
      }

      id = R.id.okBto_tv;
      TextView okBtoTv = ViewBindings.findChildViewById(rootView, id);
      if (okBtoTv == null) {
        break missingId;
      }

      id = R.id.questionText;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other type throws ClassCastException.
      return new FeedBackDialogBinding((FrameLayout) rootView, answerText, okBtoTv, questionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the resource name of the failed id rather than its number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

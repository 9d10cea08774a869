/*
 * Wraps one inflated square_questions_layout view tree and exposes its LinearLayout root and four
 * required children as final fields, so callers reach them without repeated lookups. Both inflate
 * overloads create the tree and hand it to bind, which is the only caller of the private
 * constructor. bind resolves every child before any field is set, so an instance either holds all
 * four views or is never made.
 */
package com.solbevio.community.databinding;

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

import com.solbevio.community.R;

public final class SquareQuestionsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView anserText;

  @NonNull
  public final ImageView answerImage;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView questionText;

  private SquareQuestionsLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView anserText,
      @NonNull ImageView answerImage, @NonNull TextView numberText,
      @NonNull TextView questionText) {
    this.rootView = rootView;
    this.anserText = anserText;
    this.answerImage = answerImage;
    this.numberText = numberText;
    this.questionText = questionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareQuestionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareQuestionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the inflater use parent to build layout params for the root;
    // attaching is done separately below, so attachToParent true requires a non-null parent or
    // addView fails.
    View root = inflater.inflate(R.layout.square_questions_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareQuestionsLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    // Children are checked in field order and the first absent one ends the search; if both
    // numberText and questionText are missing, only numberText is named in the error.
    missingId: {
      id = R.id.anserText;
      TextView anserText = ViewBindings.findChildViewById(rootView, id);
      if (anserText == null) {
        break missingId;
      }

      id = R.id.answerImage;
      ImageView answerImage = ViewBindings.findChildViewById(rootView, id);
      if (answerImage == null) {
        break missingId;
      }

      id = R.id.numberText;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.questionText;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException instead of the missing-view error.
      return new SquareQuestionsLayoutBinding((LinearLayout) rootView, anserText, answerImage,
          numberText, questionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_growup_test layout, rooted at a RelativeLayout, and exposes eleven child
 * views: linear layouts, text views and one RecyclerView. inflate produces the tree from the
 * layout resource and always finishes through bind. bind checks that each child exists before it
 * calls the private constructor, so every field of a constructed binding is set. The fields are
 * final, and the class adds no behaviour beyond holding these references and returning the root.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;

public final class ActivityGrowupTestBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which is typed as RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout anserLayout;

  @NonNull
  public final TextView anserNextBto;

  @NonNull
  public final TextView anserStatueText;

  @NonNull
  public final TextView anserText;

  @NonNull
  public final TextView anserTipText;

  @NonNull
  public final LinearLayout barLayout;

  @NonNull
  public final TextView nextBto;

  @NonNull
  public final LinearLayout questionLayout;

  @NonNull
  public final TextView questionTitleText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleTv;

  /**
   * Argument order follows bind's lookup order. Many arguments share a type, so swapping two
   * TextView or LinearLayout arguments would still compile but would silently mix up the fields.
   */
  private ActivityGrowupTestBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout anserLayout, @NonNull TextView anserNextBto,
      @NonNull TextView anserStatueText, @NonNull TextView anserText, @NonNull TextView anserTipText,
      @NonNull LinearLayout barLayout, @NonNull TextView nextBto,
      @NonNull LinearLayout questionLayout, @NonNull TextView questionTitleText,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.anserLayout = anserLayout;
    this.anserNextBto = anserNextBto;
    this.anserStatueText = anserStatueText;
    this.anserText = anserText;
    this.anserTipText = anserTipText;
    this.barLayout = barLayout;
    this.nextBto = nextBto;
    this.questionLayout = questionLayout;
    this.questionTitleText = questionTitleText;
    this.recyclerView = recyclerView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGrowupTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrowupTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or the addView call below throws.
    View root = inflater.inflate(R.layout.activity_growup_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGrowupTestBinding bind(@NonNull View rootView) {
    // Breaks out to the exception below as soon as a required view is missing.
    int id;
    // The lookups run in alphabetical order of their IDs, so when several views are absent the
    // message names the earliest one, for example anserText before titleTv.
    missingId: {
      id = R.id.anserLayout;
      LinearLayout anserLayout = rootView.findViewById(id);
      if (anserLayout == null) {
        break missingId;
      }

      id = R.id.anserNextBto;
      TextView anserNextBto = rootView.findViewById(id);
      if (anserNextBto == null) {
        break missingId;
      }

      id = R.id.anserStatueText;
      TextView anserStatueText = rootView.findViewById(id);
      if (anserStatueText == null) {
        break missingId;
      }

      id = R.id.anserText;
      TextView anserText = rootView.findViewById(id);
      if (anserText == null) {
        break missingId;
      }

      id = R.id.anserTipText;
      TextView anserTipText = rootView.findViewById(id);
      if (anserTipText == null) {
        break missingId;
      }

      id = R.id.barLayout;
      LinearLayout barLayout = rootView.findViewById(id);
      if (barLayout == null) {
        break missingId;
      }

      id = R.id.nextBto;
      TextView nextBto = rootView.findViewById(id);
      if (nextBto == null) {
        break missingId;
      }

      id = R.id.questionLayout;
      LinearLayout questionLayout = rootView.findViewById(id);
      if (questionLayout == null) {
        break missingId;
      }

      id = R.id.questionTitleText;
      TextView questionTitleText = rootView.findViewById(id);
      if (questionTitleText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null.
      return new ActivityGrowupTestBinding((RelativeLayout) rootView, anserLayout, anserNextBto,
          anserStatueText, anserText, anserTipText, barLayout, nextBto, questionLayout,
          questionTitleText, recyclerView, titleTv);
    }
    // The message carries the full resource name of the first absent ID, not the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

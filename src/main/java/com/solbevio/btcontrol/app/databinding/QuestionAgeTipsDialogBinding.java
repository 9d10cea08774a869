/*
 * Binds the view tree of R.layout.question_age_tips_dialog, which has a FrameLayout root and four
 * children found by ID, so callers reach them as typed fields. Either inflate overload inflates
 * the layout and passes the root to bind. bind does every lookup and the constructor call, and can
 * also wrap a view inflated elsewhere. A missing child ID makes bind throw rather than return a
 * partial binding.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class QuestionAgeTipsDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout eatLl;

  @NonNull
  public final ImageView jiantou;

  /**
   * Same object as rootView: bind casts the root itself instead of searching for it among the
   * children.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView suggestionLabel;

  @NonNull
  public final RelativeLayout viewLl;

  private QuestionAgeTipsDialogBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout eatLl,
      @NonNull ImageView jiantou, @NonNull FrameLayout rootLayout,
      @NonNull TextView suggestionLabel, @NonNull RelativeLayout viewLl) {
    this.rootView = rootView;
    this.eatLl = eatLl;
    this.jiantou = jiantou;
    this.rootLayout = rootLayout;
    this.suggestionLabel = suggestionLabel;
    this.viewLl = viewLl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionAgeTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets layout params suited to it. Attaching is
   * done by hand below, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static QuestionAgeTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.question_age_tips_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionAgeTipsDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.eat_ll;
      LinearLayout eatLl = ViewBindings.findChildViewById(rootView, id);
      if (eatLl == null) {
        break missingId;
      }

      id = R.id.jiantou;
      ImageView jiantou = ViewBindings.findChildViewById(rootView, id);
      if (jiantou == null) {
        break missingId;
      }

      // This cast runs before suggestion_label is looked up. A root that is not a FrameLayout
      // therefore fails with ClassCastException even when the later IDs are present.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.suggestion_label;
      TextView suggestionLabel = ViewBindings.findChildViewById(rootView, id);
      if (suggestionLabel == null) {
        break missingId;
      }

      id = R.id.view_ll;
      RelativeLayout viewLl = ViewBindings.findChildViewById(rootView, id);
      if (viewLl == null) {
        break missingId;
      }

      return new QuestionAgeTipsDialogBinding((FrameLayout) rootView, eatLl, jiantou, rootLayout,
          suggestionLabel, viewLl);
    }
    // id still holds the last ID tried, which is the one that came back null. getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

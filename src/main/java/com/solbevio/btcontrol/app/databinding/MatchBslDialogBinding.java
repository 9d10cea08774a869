/*
 * Looks up the views of the match_bsl_dialog layout once and keeps them in final fields, so
 * callers read bslLayout, remarkEdit, valueText and the rest without repeated searches. Both
 * inflate overloads inflate the layout and pass the root to bind. bind fetches each of the nine
 * required children in a fixed order and builds the binding only if all are present; otherwise it
 * throws a NullPointerException that names the missing resource. The root must be a LinearLayout,
 * because bind casts it.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.text.CustomTextView;

public final class MatchBslDialogBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, so the ViewBinding contract exposes the root typed
   * as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bslLayout;

  @NonNull
  public final LinearLayout gridView;

  @NonNull
  public final TextView oneBto;

  @NonNull
  public final EditText remarkEdit;

  @NonNull
  public final TextView remarkNumberText;

  @NonNull
  public final TextView threeBto;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView twoBto;

  @NonNull
  public final CustomTextView valueText;

  /**
   * Private, so instances come only from bind, after every view has been checked as non-null.
   */
  private MatchBslDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bslLayout,
      @NonNull LinearLayout gridView, @NonNull TextView oneBto, @NonNull EditText remarkEdit,
      @NonNull TextView remarkNumberText, @NonNull TextView threeBto, @NonNull TextView timeText,
      @NonNull TextView twoBto, @NonNull CustomTextView valueText) {
    this.rootView = rootView;
    this.bslLayout = bslLayout;
    this.gridView = gridView;
    this.oneBto = oneBto;
    this.remarkEdit = remarkEdit;
    this.remarkNumberText = remarkNumberText;
    this.threeBto = threeBto;
    this.timeText = timeText;
    this.twoBto = twoBto;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchBslDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchBslDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params. When
    // attachToParent is true the view is added by hand, which needs a non-null parent or addView
    // throws.
    View root = inflater.inflate(R.layout.match_bsl_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchBslDialogBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labelled block, so reaching the code after it means a
    // view was missing.
    missingId: {
      id = R.id.bslLayout;
      // ViewBindings.findChildViewById searches the views beneath rootView and returns null when
      // none has the id.
      LinearLayout bslLayout = ViewBindings.findChildViewById(rootView, id);
      if (bslLayout == null) {
        break missingId;
      }

      id = R.id.gridView;
      LinearLayout gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.oneBto;
      TextView oneBto = ViewBindings.findChildViewById(rootView, id);
      if (oneBto == null) {
        break missingId;
      }

      id = R.id.remarkEdit;
      EditText remarkEdit = ViewBindings.findChildViewById(rootView, id);
      if (remarkEdit == null) {
        break missingId;
      }

      id = R.id.remarkNumberText;
      TextView remarkNumberText = ViewBindings.findChildViewById(rootView, id);
      if (remarkNumberText == null) {
        break missingId;
      }

      id = R.id.threeBto;
      TextView threeBto = ViewBindings.findChildViewById(rootView, id);
      if (threeBto == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.twoBto;
      TextView twoBto = ViewBindings.findChildViewById(rootView, id);
      if (twoBto == null) {
        break missingId;
      }

      id = R.id.valueText;
      CustomTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new MatchBslDialogBinding((LinearLayout) rootView, bslLayout, gridView, oneBto,
          remarkEdit, remarkNumberText, threeBto, timeText, twoBto, valueText);
    }
    // For example, if remarkEdit is absent, id still holds R.id.remarkEdit. getResourceName turns
    // it into the full resource name for the message, and the views already found are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * ViewBinding holder for dialog_feedback_layout with eight child views plus the root LinearLayout.
 * inflate always inflates without attaching, adds the root to the parent itself when asked, then
 * hands the root to bind. bind resolves the children in declaration order, recording each id
 * before its lookup so the first one found missing is named in a NullPointerException; only when
 * all eight are present is the root cast and the holder built.
 */
package com.solbevio.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.R;

public final class DialogFeedbackLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout appendLl;

  @NonNull
  public final ImageView closeBt;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText remarkEdit;

  @NonNull
  public final LinearLayout thanksLl;

  @NonNull
  public final TextView titleTv;

  private DialogFeedbackLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout appendLl, @NonNull ImageView closeBt, @NonNull TextView confirmTv,
      @NonNull TextView descTv, @NonNull RecyclerView recyclerView, @NonNull EditText remarkEdit,
      @NonNull LinearLayout thanksLl, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.appendLl = appendLl;
    this.closeBt = closeBt;
    this.confirmTv = confirmTv;
    this.descTv = descTv;
    this.recyclerView = recyclerView;
    this.remarkEdit = remarkEdit;
    this.thanksLl = thanksLl;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent supply layout params while returning the layout root
    // itself, which bind needs since it searches below it and casts it.
    View root = inflater.inflate(R.layout.dialog_feedback_layout, parent, false);
    // Requires a non-null parent when true; a null parent here throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedbackLayoutBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // Any break jumps past construction to the error path below.
    missingId: {
      id = R.id.append_ll;
      LinearLayout appendLl = ViewBindings.findChildViewById(rootView, id);
      if (appendLl == null) {
        break missingId;
      }

      id = R.id.close_bt;
      ImageView closeBt = ViewBindings.findChildViewById(rootView, id);
      if (closeBt == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.remarkEdit;
      EditText remarkEdit = ViewBindings.findChildViewById(rootView, id);
      if (remarkEdit == null) {
        break missingId;
      }

      id = R.id.thanks_ll;
      LinearLayout thanksLl = ViewBindings.findChildViewById(rootView, id);
      if (thanksLl == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root cast comes last, so a root of another type fails with ClassCastException only
      // after every child lookup succeeds.
      return new DialogFeedbackLayoutBinding((LinearLayout) rootView, appendLl, closeBt, confirmTv,
          descTv, recyclerView, remarkEdit, thanksLl, titleTv);
    }
    // getResourceName turns the numeric id back into its package:type/name form, so a missing
    // title view gives a message ending in id/title_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

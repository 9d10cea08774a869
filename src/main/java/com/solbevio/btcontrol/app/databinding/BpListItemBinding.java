/*
 * Binds the nine child views of the bp_list_item layout to public final fields: three
 * CustomTextView value fields, one ImageView and five TextViews. Both inflate overloads build the
 * view tree from the layout and always finish by calling bind, which can also wrap a tree inflated
 * by other code. Lookups run in a fixed order, and the first one that fails ends binding with an
 * exception, so no half-filled instance can exist.
 */
package com.solbevio.btcontrol.app.databinding;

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

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.text.CustomTextView;

public final class BpListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView beiText;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final CustomTextView heartValueCtv;

  @NonNull
  public final CustomTextView heightValueCtv;

  @NonNull
  public final CustomTextView lowValueCtv;

  @NonNull
  public final TextView sateTv;

  @NonNull
  public final ImageView timeTag;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView topLine;

  private BpListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView beiText,
      @NonNull TextView dateTv, @NonNull CustomTextView heartValueCtv,
      @NonNull CustomTextView heightValueCtv, @NonNull CustomTextView lowValueCtv,
      @NonNull TextView sateTv, @NonNull ImageView timeTag, @NonNull TextView timeTv,
      @NonNull TextView topLine) {
    this.rootView = rootView;
    this.beiText = beiText;
    this.dateTv = dateTv;
    this.heartValueCtv = heartValueCtv;
    this.heightValueCtv = heightValueCtv;
    this.lowValueCtv = lowValueCtv;
    this.sateTv = sateTv;
    this.timeTag = timeTag;
    this.timeTv = timeTv;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BpListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BpListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the view is bound the same way either way. When
    // attachToParent is true, the manual addView needs a non-null parent.
    View root = inflater.inflate(R.layout.bp_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BpListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup searches only the descendants of rootView, so an id set on the root itself
      // would not match here.
      id = R.id.beiText;
      TextView beiText = ViewBindings.findChildViewById(rootView, id);
      if (beiText == null) {
        break missingId;
      }

      // Example: if beiText is found but date_tv is absent, id equals R.id.date_tv when the break
      // runs. The thrown message then ends with that id's full resource name, whose entry part is
      // date_tv.
      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.heart_value_ctv;
      CustomTextView heartValueCtv = ViewBindings.findChildViewById(rootView, id);
      if (heartValueCtv == null) {
        break missingId;
      }

      id = R.id.height_value_ctv;
      CustomTextView heightValueCtv = ViewBindings.findChildViewById(rootView, id);
      if (heightValueCtv == null) {
        break missingId;
      }

      id = R.id.low_value_ctv;
      CustomTextView lowValueCtv = ViewBindings.findChildViewById(rootView, id);
      if (lowValueCtv == null) {
        break missingId;
      }

      id = R.id.sate_tv;
      TextView sateTv = ViewBindings.findChildViewById(rootView, id);
      if (sateTv == null) {
        break missingId;
      }

      id = R.id.timeTag;
      ImageView timeTag = ViewBindings.findChildViewById(rootView, id);
      if (timeTag == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.topLine;
      TextView topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type throws
      // ClassCastException here, even when every child was found.
      return new BpListItemBinding((LinearLayout) rootView, beiText, dateTv, heartValueCtv,
          heightValueCtv, lowValueCtv, sateTv, timeTag, timeTv, topLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

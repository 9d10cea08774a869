/*
 * Binds the bb_add_value_layout tree to final fields: a date text, three CustomTextView values for
 * head size, height and weight, and the LinearLayout rows that hold them. inflate builds the tree
 * and calls bind, which casts the root and resolves seven children by id in a fixed sequence. bind
 * aborts with a NullPointerException naming the first id not found, so once it returns every field
 * is non-null.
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
import com.solbevio.code.view.text.CustomTextView;

public final class BbAddValueLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, reached by a cast because the child search never examines the root
   * itself.
   */
  @NonNull
  public final LinearLayout addValueLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final CustomTextView headSizeText;

  @NonNull
  public final LinearLayout headsizeLayout;

  @NonNull
  public final LinearLayout heightLayout;

  @NonNull
  public final CustomTextView heightText;

  @NonNull
  public final LinearLayout weightLayout;

  @NonNull
  public final CustomTextView weightText;

  private BbAddValueLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addValueLayout, @NonNull TextView dateText,
      @NonNull CustomTextView headSizeText, @NonNull LinearLayout headsizeLayout,
      @NonNull LinearLayout heightLayout, @NonNull CustomTextView heightText,
      @NonNull LinearLayout weightLayout, @NonNull CustomTextView weightText) {
    this.rootView = rootView;
    this.addValueLayout = addValueLayout;
    this.dateText = dateText;
    this.headSizeText = headSizeText;
    this.headsizeLayout = headsizeLayout;
    this.heightLayout = heightLayout;
    this.heightText = heightText;
    this.weightLayout = weightLayout;
    this.weightText = weightText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes declared on the root in XML are not applied as
   * layout params until the view is placed in a container.
   */
  @NonNull
  public static BbAddValueLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbAddValueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is the separate step below and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bb_add_value_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbAddValueLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // The cast precedes all lookups, so a root that is not a LinearLayout throws
      // ClassCastException before any id is checked.
      LinearLayout addValueLayout = (LinearLayout) rootView;

      // Lookups run date, head size text, head size row, height row, height text, weight row,
      // weight text; e.g. if heightText and weightText are both absent, heightText is reported.
      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.headSizeText;
      CustomTextView headSizeText = ViewBindings.findChildViewById(rootView, id);
      if (headSizeText == null) {
        break missingId;
      }

      // Both the row and its text are required: a layout that keeps headSizeText but drops
      // headsizeLayout still fails here.
      id = R.id.headsizeLayout;
      LinearLayout headsizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (headsizeLayout == null) {
        break missingId;
      }

      id = R.id.heightLayout;
      LinearLayout heightLayout = ViewBindings.findChildViewById(rootView, id);
      if (heightLayout == null) {
        break missingId;
      }

      id = R.id.heightText;
      CustomTextView heightText = ViewBindings.findChildViewById(rootView, id);
      if (heightText == null) {
        break missingId;
      }

      id = R.id.weightLayout;
      LinearLayout weightLayout = ViewBindings.findChildViewById(rootView, id);
      if (weightLayout == null) {
        break missingId;
      }

      id = R.id.weightText;
      CustomTextView weightText = ViewBindings.findChildViewById(rootView, id);
      if (weightText == null) {
        break missingId;
      }

      return new BbAddValueLayoutBinding((LinearLayout) rootView, addValueLayout, dateText,
          headSizeText, headsizeLayout, heightLayout, heightText, weightLayout, weightText);
    }
    // id always holds the lookup that broke out, and getResourceName renders it in package:id/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

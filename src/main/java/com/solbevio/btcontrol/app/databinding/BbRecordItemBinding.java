/*
 * Binds the bb_record_item layout to typed fields. inflate turns the layout resource into a view
 * tree and hands its root to bind, which looks up six TextView children by id and stores them,
 * with the LinearLayout root, in one object whose fields are all final. The lookups run in a fixed
 * order and stop at the first id not found, and that id's resource name goes into a
 * NullPointerException. A binding is therefore only built when all six views are present. Callers
 * reach the views through the public fields and the root through getRoot.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class BbRecordItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView ageText;

  public final TextView dateText;

  public final TextView headsizeText;

  public final TextView heightText;

  public final TextView stateText;

  public final TextView weightText;

  private BbRecordItemBinding(LinearLayout rootView, TextView ageText, TextView dateText,
      TextView headsizeText, TextView heightText, TextView stateText, TextView weightText) {
    this.rootView = rootView;
    this.ageText = ageText;
    this.dateText = dateText;
    this.headsizeText = headsizeText;
    this.heightText = heightText;
    this.stateText = stateText;
    this.weightText = weightText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  public static BbRecordItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BbRecordItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated detached and attached afterwards, so bind receives the
    // layout's own root rather than the parent. Passing parent still lets the inflater build
    // layout params for it. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.bb_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BbRecordItemBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ageText;
      TextView ageText = ViewBindings.findChildViewById(rootView, id);
      if (ageText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.headsizeText;
      TextView headsizeText = ViewBindings.findChildViewById(rootView, id);
      if (headsizeText == null) {
        break missingId;
      }

      id = R.id.heightText;
      TextView heightText = ViewBindings.findChildViewById(rootView, id);
      if (heightText == null) {
        break missingId;
      }

      id = R.id.stateText;
      TextView stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      id = R.id.weightText;
      TextView weightText = ViewBindings.findChildViewById(rootView, id);
      if (weightText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new BbRecordItemBinding((LinearLayout) rootView, ageText, dateText, headsizeText,
          heightText, stateText, weightText);
    }
    // If ageText and dateText are found but headsizeText is not, id still holds R.id.headsizeText,
    // and the message ends with that id's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the two TextViews of the search_and_ai_quick_record_layout layout, the AI quick-record
 * button and the search button, under a LinearLayout root. inflate builds the tree and passes its
 * root to bind. bind finds both children by id and returns a binding only when both exist;
 * otherwise it throws a NullPointerException with the missing id's resource name.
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

public final class SearchAndAiQuickRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aiQuickRecordBt;

  @NonNull
  public final TextView searchBt;

  private SearchAndAiQuickRecordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aiQuickRecordBt, @NonNull TextView searchBt) {
    this.rootView = rootView;
    this.aiQuickRecordBt = aiQuickRecordBt;
    this.searchBt = searchBt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchAndAiQuickRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchAndAiQuickRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind gets the layout root; parent must be non-null when
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.search_and_ai_quick_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchAndAiQuickRecordLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // If ai_quick_record_bt is missing, the search button is never looked up, and the error names
    // ai_quick_record_bt.
    missingId: {
      id = R.id.ai_quick_record_bt;
      TextView aiQuickRecordBt = ViewBindings.findChildViewById(rootView, id);
      if (aiQuickRecordBt == null) {
        break missingId;
      }

      id = R.id.search_bt;
      TextView searchBt = ViewBindings.findChildViewById(rootView, id);
      if (searchBt == null) {
        break missingId;
      }

      // The root cast assumes the layout's root element is a LinearLayout; any other type throws
      // ClassCastException.
      return new SearchAndAiQuickRecordLayoutBinding((LinearLayout) rootView, aiQuickRecordBt,
          searchBt);
    }
    // Turns the id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

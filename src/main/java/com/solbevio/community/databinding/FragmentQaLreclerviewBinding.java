/*
 * Binds the fragment_qa_lreclerview layout: a LinearLayout root with an included layout with ID
 * clack_recode_tv and an LRecyclerView with ID recyclerView. inflate creates the tree and passes
 * it to bind. bind resolves the included layout first, wraps it in a CommonBlackRecodeBinding,
 * then finds the list, and builds the binding only when both are present.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.view.complexlistview.LRecyclerView;
import com.solbevio.community.R;

public final class FragmentQaLreclerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding over the view with ID clack_recode_tv, not a view itself; reach that layout's
   * children through its own fields.
   */
  @NonNull
  public final CommonBlackRecodeBinding clackRecodeTv;

  @NonNull
  public final LRecyclerView recyclerView;

  /**
   * Private, reached only from bind after both children are resolved.
   */
  private FragmentQaLreclerviewBinding(@NonNull LinearLayout rootView,
      @NonNull CommonBlackRecodeBinding clackRecodeTv, @NonNull LRecyclerView recyclerView) {
    this.rootView = rootView;
    this.clackRecodeTv = clackRecodeTv;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQaLreclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQaLreclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, goes to bind; addView
    // attaches it afterwards when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_qa_lreclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQaLreclerviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // A missing clack_recode_tv breaks out at once with id at R.id.clack_recode_tv, so
    // recyclerView is never looked up and is not reported even if it is also absent.
    missingId: {
      id = R.id.clack_recode_tv;
      View clackRecodeTv = ViewBindings.findChildViewById(rootView, id);
      if (clackRecodeTv == null) {
        break missingId;
      }
      CommonBlackRecodeBinding binding_clackRecodeTv = CommonBlackRecodeBinding.bind(clackRecodeTv);

      id = R.id.recyclerView;
      LRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; anything else throws ClassCastException.
      return new FragmentQaLreclerviewBinding((LinearLayout) rootView, binding_clackRecodeTv,
          recyclerView);
    }
    // Turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

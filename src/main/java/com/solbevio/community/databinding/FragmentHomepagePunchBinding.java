/*
 * Gives typed access to the views of fragment_homepage_punch, which is rooted at a FrameLayout.
 * Both inflate overloads end in bind, which finds four required children in a fixed order, binds
 * the included clack_recode_tv layout through CommonBlackRecodeBinding and builds the holder. The
 * first child that is not found stops the search and raises a NullPointerException naming its id.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.view.complexlistview.LRecyclerView;
import com.solbevio.community.R;

public final class FragmentHomepagePunchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Binding of an included layout, not a single view.
   */
  @NonNull
  public final CommonBlackRecodeBinding clackRecodeTv;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyTipText;

  @NonNull
  public final LRecyclerView recyclerView;

  private FragmentHomepagePunchBinding(@NonNull FrameLayout rootView,
      @NonNull CommonBlackRecodeBinding clackRecodeTv, @NonNull LinearLayout emptyLayout,
      @NonNull TextView emptyTipText, @NonNull LRecyclerView recyclerView) {
    this.rootView = rootView;
    this.clackRecodeTv = clackRecodeTv;
    this.emptyLayout = emptyLayout;
    this.emptyTipText = emptyTipText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomepagePunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomepagePunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the parent only supplies layout params. The view is
    // added by hand below, which means a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_homepage_punch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomepagePunchBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set for the error below.
    int id;
    // Lookups run in field order, so if emptyLayout and recyclerView are both absent, the message
    // names emptyLayout.
    missingId: {
      id = R.id.clack_recode_tv;
      View clackRecodeTv = ViewBindings.findChildViewById(rootView, id);
      if (clackRecodeTv == null) {
        break missingId;
      }
      // Wraps the found view in the included layout's binding before the remaining lookups run.
      CommonBlackRecodeBinding binding_clackRecodeTv = CommonBlackRecodeBinding.bind(clackRecodeTv);

      id = R.id.emptyLayout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.emptyTipText;
      TextView emptyTipText = ViewBindings.findChildViewById(rootView, id);
      if (emptyTipText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      LRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast to FrameLayout assumes the layout's root type; any other root type throws
      // ClassCastException here.
      return new FragmentHomepagePunchBinding((FrameLayout) rootView, binding_clackRecodeTv,
          emptyLayout, emptyTipText, recyclerView);
    }
    // id holds the first absent id. Its resource name, for example
    // "com.solbevio.community:id/emptyLayout", makes up the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

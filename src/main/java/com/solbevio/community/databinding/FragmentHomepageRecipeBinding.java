/*
 * Gives typed access to the views of fragment_homepage_recipe, whose root is a SwipeRefreshLayout.
 * Both inflate overloads end in bind, which checks four children in a fixed order, wraps
 * clack_recode_tv in CommonBlackRecodeBinding and builds the holder. If an id cannot be found,
 * bind throws a NullPointerException naming the first such id.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.view.complexlistview.LRecyclerView;
import com.solbevio.community.R;

public final class FragmentHomepageRecipeBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final CommonBlackRecodeBinding clackRecodeTv;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyTipText;

  @NonNull
  public final LRecyclerView recyclerView;

  /**
   * Same object as rootView, because bind fills both from the root itself.
   */
  @NonNull
  public final SwipeRefreshLayout swipeLy;

  private FragmentHomepageRecipeBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull CommonBlackRecodeBinding clackRecodeTv, @NonNull LinearLayout emptyLayout,
      @NonNull TextView emptyTipText, @NonNull LRecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeLy) {
    this.rootView = rootView;
    this.clackRecodeTv = clackRecodeTv;
    this.emptyLayout = emptyLayout;
    this.emptyTipText = emptyTipText;
    this.recyclerView = recyclerView;
    this.swipeLy = swipeLy;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomepageRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomepageRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means inflation only borrows the parent's layout params. The view is added
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_homepage_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomepageRecipeBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set for the error below.
    int id;
    // Order decides the message: if emptyTipText and recyclerView are both absent, emptyTipText is
    // the one reported.
    missingId: {
      id = R.id.clack_recode_tv;
      View clackRecodeTv = ViewBindings.findChildViewById(rootView, id);
      if (clackRecodeTv == null) {
        break missingId;
      }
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

      // No lookup is needed for swipeLy because it is the root view; a root that is not a
      // SwipeRefreshLayout makes this cast throw ClassCastException.
      SwipeRefreshLayout swipeLy = (SwipeRefreshLayout) rootView;

      return new FragmentHomepageRecipeBinding((SwipeRefreshLayout) rootView,
          binding_clackRecodeTv, emptyLayout, emptyTipText, recyclerView, swipeLy);
    }
    // id still holds the id that broke out of the block, and getResourceName turns it into a
    // package:type/entry name such as com.solbevio.community:id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

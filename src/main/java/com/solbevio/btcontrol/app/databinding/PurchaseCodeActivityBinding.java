/*
 * Binds the purchase_code_activity layout to seven typed view fields: a back image, a
 * RecyclerView, an empty-state image and group, two TextViews and a FrameLayout. Either inflate
 * overload inflates the layout and calls bind, and bind may also wrap a tree inflated elsewhere.
 * bind resolves the ids one after another and throws on the first that is missing, so a returned
 * binding always holds every view. Fields are final and set only in the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class PurchaseCodeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RecyclerView codeList;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final TextView toApplyPurchuseCodeEntry;

  @NonNull
  public final FrameLayout topLl;

  @NonNull
  public final TextView userNameTv;

  private PurchaseCodeActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg,
      @NonNull RecyclerView codeList, @NonNull ImageView emptyIcon,
      @NonNull RelativeLayout emptyView, @NonNull TextView toApplyPurchuseCodeEntry,
      @NonNull FrameLayout topLl, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.codeList = codeList;
    this.emptyIcon = emptyIcon;
    this.emptyView = emptyView;
    this.toApplyPurchuseCodeEntry = toApplyPurchuseCodeEntry;
    this.topLl = topLl;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseCodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so the returned view is the layout's own root, not parent.
    // Attaching happens through addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.purchase_code_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseCodeActivityBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Views are resolved in the order backImg, code_list, empty_icon, empty_view,
    // to_apply_purchuse_code_entry, top_ll, user_name_tv. For example, if only top_ll is absent,
    // the first five are found and discarded, and the error names top_ll.
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.code_list;
      RecyclerView codeList = ViewBindings.findChildViewById(rootView, id);
      if (codeList == null) {
        break missingId;
      }

      id = R.id.empty_icon;
      ImageView emptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyIcon == null) {
        break missingId;
      }

      id = R.id.empty_view;
      RelativeLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.to_apply_purchuse_code_entry;
      TextView toApplyPurchuseCodeEntry = ViewBindings.findChildViewById(rootView, id);
      if (toApplyPurchuseCodeEntry == null) {
        break missingId;
      }

      id = R.id.top_ll;
      FrameLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      return new PurchaseCodeActivityBinding((LinearLayout) rootView, backImg, codeList, emptyIcon,
          emptyView, toApplyPurchuseCodeEntry, topLl, userNameTv);
    }
    // getResourceName turns the int id into its full resource name so the message is readable. The
    // NullPointerException propagates to whoever called bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_find_web layout's views to typed fields, so callers need no lookups of their
 * own. Either inflate overload builds the view tree and hands its root to bind. bind looks up each
 * required child by id in a fixed order and wraps the included error layout in its own binding. It
 * builds the instance only after every lookup succeeds. The first view not found stops the search
 * and raises a NullPointerException naming that id, so a partly bound object is never returned.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.databinding.NetworkErrorLayoutBinding;
import com.solbevio.community.R;
import com.solbevio.community.view.WebListlView;

public final class ActivityFindWebBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind stores this same object in webviewRootLl
   * as well.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout commTopRootLl;

  @NonNull
  public final LinearLayout emptyTopLl;

  @NonNull
  public final NestedScrollView findWebNestSlv;

  /**
   * A binding for the included layout, not a plain view. bind finds the view with id include and
   * passes it to NetworkErrorLayoutBinding.bind.
   */
  @NonNull
  public final NetworkErrorLayoutBinding include;

  @NonNull
  public final LinearLayout loadWebviewLl;

  @NonNull
  public final LinearLayout scBottomLl;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final WebListlView webList;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root rather than
   * by an id search.
   */
  @NonNull
  public final LinearLayout webviewRootLl;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private ActivityFindWebBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commTopRootLl, @NonNull LinearLayout emptyTopLl,
      @NonNull NestedScrollView findWebNestSlv, @NonNull NetworkErrorLayoutBinding include,
      @NonNull LinearLayout loadWebviewLl, @NonNull LinearLayout scBottomLl,
      @NonNull TextView titleTv, @NonNull WebListlView webList,
      @NonNull LinearLayout webviewRootLl) {
    this.rootView = rootView;
    this.commTopRootLl = commTopRootLl;
    this.emptyTopLl = emptyTopLl;
    this.findWebNestSlv = findWebNestSlv;
    this.include = include;
    this.loadWebviewLl = loadWebviewLl;
    this.scBottomLl = scBottomLl;
    this.titleTv = titleTv;
    this.webList = webList;
    this.webviewRootLl = webviewRootLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can use it for layout params
    // without adding the view. Attaching, when asked for, happens on the next lines. With
    // attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_find_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindWebBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each search, so a break carries exactly the id that failed. For example, if
    // emptyTopLl is absent, id holds R.id.empty_top_ll and none of the later lookups run.
    missingId: {
      id = R.id.comm_top_root_ll;
      LinearLayout commTopRootLl = ViewBindings.findChildViewById(rootView, id);
      if (commTopRootLl == null) {
        break missingId;
      }

      id = R.id.empty_top_ll;
      LinearLayout emptyTopLl = ViewBindings.findChildViewById(rootView, id);
      if (emptyTopLl == null) {
        break missingId;
      }

      id = R.id.find_web_nest_slv;
      NestedScrollView findWebNestSlv = ViewBindings.findChildViewById(rootView, id);
      if (findWebNestSlv == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The include view is wrapped here, before the remaining lookups. Its binding is what the
      // constructor receives.
      NetworkErrorLayoutBinding binding_include = NetworkErrorLayoutBinding.bind(include);

      id = R.id.load_webview_ll;
      LinearLayout loadWebviewLl = ViewBindings.findChildViewById(rootView, id);
      if (loadWebviewLl == null) {
        break missingId;
      }

      id = R.id.sc_bottom_ll;
      LinearLayout scBottomLl = ViewBindings.findChildViewById(rootView, id);
      if (scBottomLl == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.web_list;
      WebListlView webList = ViewBindings.findChildViewById(rootView, id);
      if (webList == null) {
        break missingId;
      }

      // No id search is done for the root; it is cast instead. If the layout's root is not a
      // LinearLayout, this throws a ClassCastException, and only after all eight lookups have
      // succeeded.
      LinearLayout webviewRootLl = (LinearLayout) rootView;

      return new ActivityFindWebBinding((LinearLayout) rootView, commTopRootLl, emptyTopLl,
          findWebNestSlv, binding_include, loadWebviewLl, scBottomLl, titleTv, webList,
          webviewRootLl);
    }
    // getResourceName yields "package:id/name", e.g. "com.solbevio.community:id/title_tv" when only
    // the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though the cause is a missing view, so the
    // only thing that tells which view failed is the resource name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

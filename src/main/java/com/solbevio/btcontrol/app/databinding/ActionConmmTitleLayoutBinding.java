/*
 * Binds layout action_conmm_title_layout, a LinearLayout holding two TextViews and two ImageViews;
 * it is used on its own and nested inside ActionConfirmPrizeInforLayoutBinding. bind looks up the
 * four children in order and throws for the first one missing, while the root itself needs no
 * lookup.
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

public final class ActionConmmTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionTitle;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView rightMsg;

  @NonNull
  public final ImageView setIcon;

  /**
   * Same object as rootView: bind fills both from the cast root, so this field and getRoot()
   * return the same view.
   */
  @NonNull
  public final LinearLayout titleLayout;

  private ActionConmmTitleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionTitle, @NonNull ImageView backIcon, @NonNull TextView rightMsg,
      @NonNull ImageView setIcon, @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.actionTitle = actionTitle;
    this.backIcon = backIcon;
    this.rightMsg = rightMsg;
    this.setIcon = setIcon;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionConmmTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionConmmTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the root is what gets bound; it is attached only on request, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.action_conmm_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionConmmTitleLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.action_title;
      TextView actionTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionTitle == null) {
        break missingId;
      }

      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      // The id resource ends in an underscore, right_msg_, while the field does not; a missing
      // view is reported under the underscored name.
      id = R.id.right_msg_;
      TextView rightMsg = ViewBindings.findChildViewById(rootView, id);
      if (rightMsg == null) {
        break missingId;
      }

      id = R.id.setIcon;
      ImageView setIcon = ViewBindings.findChildViewById(rootView, id);
      if (setIcon == null) {
        break missingId;
      }

      // Taken from rootView rather than looked up, since findChildViewById never returns the root;
      // when nested, this is the view under R.id.title_layout, which must therefore be a
      // LinearLayout.
      LinearLayout titleLayout = (LinearLayout) rootView;

      return new ActionConmmTitleLayoutBinding((LinearLayout) rootView, actionTitle, backIcon,
          rightMsg, setIcon, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the activity_bb_add_value layout to typed fields: the back and next controls,
 * the bar, the round head image and the help icon. Callers use these fields instead of doing their
 * own lookups. Either inflate overload builds the view tree and hands it to bind. bind looks up
 * every required child by id, then either builds the holder or throws, naming the first id it
 * could not find. Nothing changes after construction, and getRoot returns the RelativeLayout root.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.CircleImageView;

public final class ActivityBbAddValueBinding implements ViewBinding {

  /**
   * Top of the inflated tree. bind casts the view it receives to RelativeLayout, so a root of
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBto;

  @NonNull
  public final LinearLayout barLayout;

  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final TextView nextBto;

  @NonNull
  public final ImageView topHelp;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * has succeeded; no field can be null.
   */
  private ActivityBbAddValueBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBto,
                                    @NonNull LinearLayout barLayout, @NonNull CircleImageView headImage,
                                    @NonNull TextView nextBto, @NonNull ImageView topHelp) {
    this.rootView = rootView;
    this.backBto = backBto;
    this.barLayout = barLayout;
    this.headImage = headImage;
    this.nextBto = nextBto;
    this.topHelp = topHelp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBbAddValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBbAddValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent
    // without adding the view; the add is done by hand below. If attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_bb_add_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBbAddValueBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.backBto;
      ImageView backBto = ViewBindings.findChildViewById(rootView, id);
      if (backBto == null) {
        break missingId;
      }

      id = R.id.barLayout;
      LinearLayout barLayout = ViewBindings.findChildViewById(rootView, id);
      if (barLayout == null) {
        break missingId;
      }

      id = R.id.headImage;
      CircleImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.nextBto;
      TextView nextBto = ViewBindings.findChildViewById(rootView, id);
      if (nextBto == null) {
        break missingId;
      }

      id = R.id.topHelp;
      ImageView topHelp = ViewBindings.findChildViewById(rootView, id);
      if (topHelp == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails at this cast with ClassCastException, even after
      // all five lookups have passed.
      return new ActivityBbAddValueBinding((RelativeLayout) rootView, backBto, barLayout, headImage,
          nextBto, topHelp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_camp_chat layout to typed fields, so callers reach its views without doing
 * their own lookups. A caller either calls inflate, which inflates the layout and passes the root
 * to bind, or calls bind directly on a root that is already inflated. bind looks up each required
 * child id in a fixed order and builds the binding only when every one is found. Otherwise it
 * throws an exception that names the first absent id. The root must be a SwipeRefreshLayout, and
 * both swipe and getRoot return that same root object.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.community.R;

public final class ActivityCampChatBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout barLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView coachBto;

  @NonNull
  public final EditText commentEdit;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView imageBto;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView sendBto;

  /**
   * Holds the same object as rootView, because bind casts the root itself instead of looking up a
   * child by id.
   */
  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so instances come only from bind, which passes every view non-null; callers therefore
   * never need null checks on these fields.
   */
  private ActivityCampChatBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout barLayout, @NonNull LinearLayout bottomLayout,
      @NonNull TextView coachBto, @NonNull EditText commentEdit,
      @NonNull LinearLayout contentLayout, @NonNull ImageView imageBto,
      @NonNull RecyclerView recyclerView, @NonNull TextView sendBto,
      @NonNull SwipeRefreshLayout swipe, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.barLayout = barLayout;
    this.bottomLayout = bottomLayout;
    this.coachBto = coachBto;
    this.commentEdit = commentEdit;
    this.contentLayout = contentLayout;
    this.imageBto = imageBto;
    this.recyclerView = recyclerView;
    this.sendBto = sendBto;
    this.swipe = swipe;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCampChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root gets no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCampChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params while the add happens below only on request;
    // attachToParent true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_camp_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in field order, so when several views are absent only the first is reported: if
   * both sendBto and titleText are missing, the message names sendBto.
   */
  @NonNull
  public static ActivityCampChatBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.barLayout;
      LinearLayout barLayout = ViewBindings.findChildViewById(rootView, id);
      if (barLayout == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.coachBto;
      // Each lookup result is cast to its declared type on assignment, so a view of another class
      // under this id throws ClassCastException instead of breaking out.
      TextView coachBto = ViewBindings.findChildViewById(rootView, id);
      if (coachBto == null) {
        break missingId;
      }

      id = R.id.commentEdit;
      EditText commentEdit = ViewBindings.findChildViewById(rootView, id);
      if (commentEdit == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.imageBto;
      ImageView imageBto = ViewBindings.findChildViewById(rootView, id);
      if (imageBto == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sendBto;
      TextView sendBto = ViewBindings.findChildViewById(rootView, id);
      if (sendBto == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a SwipeRefreshLayout throws
      // ClassCastException even if titleText is also missing.
      SwipeRefreshLayout swipe = (SwipeRefreshLayout) rootView;

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ActivityCampChatBinding((SwipeRefreshLayout) rootView, barLayout, bottomLayout,
          coachBto, commentEdit, contentLayout, imageBto, recyclerView, sendBto, swipe, titleText);
    }
    // id still holds the value set just before the failing lookup, so getResourceName turns it
    // into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the body circumference record layout, rooted at a FrameLayout, to typed fields: two
 * RecyclerViews, an empty-state LinearLayout, a start-add RelativeLayout, a top FrameLayout, a
 * back image and an add-record label. Whether created through inflate or from an existing root,
 * instances come from bind. bind searches for seven required children and builds the object only
 * when all of them exist. Otherwise it throws a NullPointerException naming the absent view.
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

/**
 * A view binding class for the layout file {@code fragments_body_circumference_record.xml}.
 *
 * <p>This class helps you to access the views on your layout with null-safety and type-safety
 * by using View Binding.</p>
 *
 * @see ViewBinding
 */
public final class FragmentsBodyCircumferenceRecordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addRecordTv;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RecyclerView cardViewRv;

  @NonNull
  public final RecyclerView contentViewRv;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final RelativeLayout startAddBt;

  /**
   * topLl is found by id under the root, while rootView is the root itself, though both are
   * FrameLayouts.
   */
  @NonNull
  public final FrameLayout topLl;

  /**
   * Only bind calls this, after all seven lookups succeed.
   */
  private FragmentsBodyCircumferenceRecordBinding(@NonNull FrameLayout rootView,
      @NonNull TextView addRecordTv, @NonNull ImageView backImg,
      @NonNull RecyclerView cardViewRv, @NonNull RecyclerView contentViewRv,
      @NonNull LinearLayout emptyView, @NonNull RelativeLayout startAddBt,
      @NonNull FrameLayout topLl) {
    this.rootView = rootView;
    this.addRecordTv = addRecordTv;
    this.backImg = backImg;
    this.cardViewRv = cardViewRv;
    this.contentViewRv = contentViewRv;
    this.emptyView = emptyView;
    this.startAddBt = startAddBt;
    this.topLl = topLl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentsBodyCircumferenceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root is neither given parent layout parameters nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentsBodyCircumferenceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating with false, so bind always receives the
    // layout's own root rather than the parent. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragments_body_circumference_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentsBodyCircumferenceRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, add_record_tv first and top_ll last. For instance, a layout
    // lacking both empty_view and top_ll stops at empty_view, and only that id is reported.
    missingId: {
      id = R.id.add_record_tv;
      TextView addRecordTv = ViewBindings.findChildViewById(rootView, id);
      if (addRecordTv == null) {
        break missingId;
      }

      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.card_view_rv;
      RecyclerView cardViewRv = ViewBindings.findChildViewById(rootView, id);
      if (cardViewRv == null) {
        break missingId;
      }

      id = R.id.content_view_rv;
      RecyclerView contentViewRv = ViewBindings.findChildViewById(rootView, id);
      if (contentViewRv == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.start_add_bt;
      RelativeLayout startAddBt = ViewBindings.findChildViewById(rootView, id);
      if (startAddBt == null) {
        break missingId;
      }

      id = R.id.top_ll;
      FrameLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      // The final cast assumes the root is a FrameLayout, so any other root type throws
      // ClassCastException even though every child was found.
      return new FragmentsBodyCircumferenceRecordBinding((FrameLayout) rootView, addRecordTv,
          backImg, cardViewRv, contentViewRv, emptyView, startAddBt, topLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

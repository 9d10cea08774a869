/*
 * Declares the data-binding type for the activity_crate_qa layout: an abstract ViewDataBinding
 * that holds final references to 27 views of that layout, from the SwipeRefreshLayout and title
 * EditText to the RichTextEditor and match RecyclerView. The data binding runtime supplies
 * concrete instances. The inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to an existing tree; each
 * resolves the binding class registered for R.layout.activity_crate_qa. Overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solbevio.code.view.flowLayout.FlowLayout1;
import com.solbevio.code.view.richtext.RichTextEditor;
import com.solbevio.community.R;

public abstract class ActivityCrateQaBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionLl;

  @NonNull
  public final LinearLayout barLayout;

  @NonNull
  public final LinearLayout bottomImageLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final ImageView dissBto;

  @NonNull
  public final TextView dissMatchText;

  @NonNull
  public final LinearLayout emptyLl;

  /**
   * Declared as a plain View, so callers get only View methods on it unless they cast.
   */
  @NonNull
  public final View helpView;

  @NonNull
  public final ImageView imgBto;

  @NonNull
  public final RecyclerView matchRecycler;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final LinearLayout otherLl;

  @NonNull
  public final ImageView photoBto;

  @NonNull
  public final LinearLayout punchTopicFl;

  @NonNull
  public final FlowLayout1 punchTopicRv;

  @NonNull
  public final TextView pushTv;

  @NonNull
  public final RichTextEditor richText;

  @NonNull
  public final RelativeLayout statusBarStub;

  @NonNull
  public final TextView submitBto;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final EditText titleEdit;

  @NonNull
  public final TextView toBackTv;

  @NonNull
  public final FrameLayout toSelectHuatiFl;

  @NonNull
  public final FrameLayout toSelectQuTypeFl;

  @NonNull
  public final ImageView toSelectTopicIv;

  @NonNull
  public final TextView typeTv;

  /**
   * Subclasses pass in the views already resolved from the layout. _localFieldCount tells the base
   * class how many observable fields it must track for change callbacks.
   */
  protected ActivityCrateQaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionLl, LinearLayout barLayout, LinearLayout bottomImageLayout,
      LinearLayout bottomLayout, LinearLayout contentLl, ImageView dissBto, TextView dissMatchText,
      LinearLayout emptyLl, View helpView, ImageView imgBto, RecyclerView matchRecycler,
      NestedScrollView nsv, LinearLayout otherLl, ImageView photoBto, LinearLayout punchTopicFl,
      FlowLayout1 punchTopicRv, TextView pushTv, RichTextEditor richText,
      RelativeLayout statusBarStub, TextView submitBto, SwipeRefreshLayout swipe,
      EditText titleEdit, TextView toBackTv, FrameLayout toSelectHuatiFl,
      FrameLayout toSelectQuTypeFl, ImageView toSelectTopicIv, TextView typeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLl = actionLl;
    this.barLayout = barLayout;
    this.bottomImageLayout = bottomImageLayout;
    this.bottomLayout = bottomLayout;
    this.contentLl = contentLl;
    this.dissBto = dissBto;
    this.dissMatchText = dissMatchText;
    this.emptyLl = emptyLl;
    this.helpView = helpView;
    this.imgBto = imgBto;
    this.matchRecycler = matchRecycler;
    this.nsv = nsv;
    this.otherLl = otherLl;
    this.photoBto = photoBto;
    this.punchTopicFl = punchTopicFl;
    this.punchTopicRv = punchTopicRv;
    this.pushTv = pushTv;
    this.richText = richText;
    this.statusBarStub = statusBarStub;
    this.submitBto = submitBto;
    this.swipe = swipe;
    this.titleEdit = titleEdit;
    this.toBackTv = toBackTv;
    this.toSelectHuatiFl = toSelectHuatiFl;
    this.toSelectQuTypeFl = toSelectQuTypeFl;
    this.toSelectTopicIv = toSelectTopicIv;
    this.typeTv = typeTv;
  }

  /**
   * Same as the four-argument overload, using the component set through
   * DataBindingUtil.setDefaultComponent, or null if none was set.
   */
  @NonNull
  public static ActivityCrateQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCrateQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument only fixes the return type. The object actually returned is whatever
    // binding class the runtime maps to this layout id.
    return ViewDataBinding.<ActivityCrateQaBinding>inflateInternal(inflater, R.layout.activity_crate_qa, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCrateQaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, then binds the same way the other overloads
    // do, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCrateQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attach is false, so the inflated tree is left detached for the caller to
    // place.
    return ViewDataBinding.<ActivityCrateQaBinding>inflateInternal(inflater, R.layout.activity_crate_qa, null, false, component);
  }

  public static ActivityCrateQaBinding bind(@NonNull View view) {
    // Binds an existing tree that was inflated from activity_crate_qa, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCrateQaBinding bind(@NonNull View view, @Nullable Object component) {
    // The protected ViewDataBinding.bind looks up the binding for this layout id. The result is
    // cast to this abstract type, so it is an instance of the concrete subclass.
    return (ActivityCrateQaBinding)bind(component, view, R.layout.activity_crate_qa);
  }
}

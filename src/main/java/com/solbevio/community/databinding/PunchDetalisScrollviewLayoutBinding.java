/*
 * Declares the typed view fields of the post-detail scroll layout on top of ViewDataBinding, along
 * with static factories for inflating or binding it. Each inflate and bind overload that takes no
 * component forwards to one that passes DataBindingUtil.getDefaultComponent(), and those hand the
 * layout id to ViewDataBinding to create the concrete binding. The fields are filled by the
 * subclass constructor in PunchDetalisScrollviewLayoutBindingImpl from the view array it maps, so
 * instances should come from these factories.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.code.view.scroll.ObservableScrollView;
import com.solbevio.community.R;

/**
 * The class is abstract, so an instance comes only from inflate or bind keyed to
 * R.layout.punch_detalis_scrollview_layout.
 */
public abstract class PunchDetalisScrollviewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView commentCount;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final LinearLayout conmentImagsLl;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView deleteBto;

  @NonNull
  public final RelativeLayout nutriRl;

  @NonNull
  public final LinearLayout oneImageLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * scrollView is the layout's root, because the subclass passes slot 0 of its mapped views here.
   */
  @NonNull
  public final ObservableScrollView scrollView;

  @NonNull
  public final RecyclerView threeImageRecyclerView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LinearLayout topicRootLl;

  @NonNull
  public final TextView tsText;

  @NonNull
  public final TextView urlLinkContentTv;

  @NonNull
  public final ImageView urlLinkIcon;

  @NonNull
  public final TextView urlLinkTitleTv;

  @NonNull
  public final LinearLayout urlLinkView;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes
   * 0.
   */
  protected PunchDetalisScrollviewLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView commentCount, LinearLayout commentLayout,
      LinearLayout conmentImagsLl, TextView contentText, ImageView deleteBto,
      RelativeLayout nutriRl, LinearLayout oneImageLayout, RecyclerView recyclerView,
      ObservableScrollView scrollView, RecyclerView threeImageRecyclerView, TextView titleTv,
      LinearLayout topicRootLl, TextView tsText, TextView urlLinkContentTv, ImageView urlLinkIcon,
      TextView urlLinkTitleTv, LinearLayout urlLinkView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentCount = commentCount;
    this.commentLayout = commentLayout;
    this.conmentImagsLl = conmentImagsLl;
    this.contentText = contentText;
    this.deleteBto = deleteBto;
    this.nutriRl = nutriRl;
    this.oneImageLayout = oneImageLayout;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.threeImageRecyclerView = threeImageRecyclerView;
    this.titleTv = titleTv;
    this.topicRootLl = topicRootLl;
    this.tsText = tsText;
    this.urlLinkContentTv = urlLinkContentTv;
    this.urlLinkIcon = urlLinkIcon;
    this.urlLinkTitleTv = urlLinkTitleTv;
    this.urlLinkView = urlLinkView;
  }

  public static PunchDetalisScrollviewLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PunchDetalisScrollviewLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and returns the binding attached to the new tree; root
    // and attachToRoot are passed on unchanged.
    return ViewDataBinding.<PunchDetalisScrollviewLayoutBinding>inflateInternal(inflater, R.layout.punch_detalis_scrollview_layout, root, attachToRoot, component);
  }

  public static PunchDetalisScrollviewLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PunchDetalisScrollviewLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent, nothing is attached and the layout params come from the layout's own root.
    return ViewDataBinding.<PunchDetalisScrollviewLayoutBinding>inflateInternal(inflater, R.layout.punch_detalis_scrollview_layout, null, false, component);
  }

  public static PunchDetalisScrollviewLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PunchDetalisScrollviewLayoutBinding bind(View view, Object component) {
    // view must be the root of a punch_detalis_scrollview_layout tree, because the lookup is keyed
    // by that layout id and the result is cast to this type.
    return (PunchDetalisScrollviewLayoutBinding)bind(component, view, R.layout.punch_detalis_scrollview_layout);
  }
}

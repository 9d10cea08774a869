/*
 * Inflates the ai_conversation_item_guide_layout resource, whose root is a LinearLayout, and binds
 * its descendant views to public final fields. Three of these fields are nested
 * GuideFuncItemLayoutBinding objects. bind finds each included view by ID and passes it to that
 * class's own bind, so one call here covers the outer layout and all three includes. Lookups run
 * in field order and stop at the first gap.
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
import com.solbevio.code.view.GradientTextView;

public final class AiConversationItemGuideLayoutBinding implements ViewBinding {
  /**
   * Typed LinearLayout, unlike the ConstraintLayout roots of the other conversation item bindings,
   * because bind casts to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chatSampleList;

  /**
   * Holds a nested binding, not a View. The view found under guide_func_1 is reachable only
   * through it.
   */
  @NonNull
  public final GuideFuncItemLayoutBinding guideFunc1;

  @NonNull
  public final GuideFuncItemLayoutBinding guideFunc2;

  @NonNull
  public final GuideFuncItemLayoutBinding guideFunc3;

  @NonNull
  public final TextView guideTipsTv;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final LinearLayout sampleListView;

  @NonNull
  public final GradientTextView titleTv;

  private AiConversationItemGuideLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatSampleList, @NonNull GuideFuncItemLayoutBinding guideFunc1,
      @NonNull GuideFuncItemLayoutBinding guideFunc2, @NonNull GuideFuncItemLayoutBinding guideFunc3,
      @NonNull TextView guideTipsTv, @NonNull ImageView headerIcon,
      @NonNull LinearLayout sampleListView, @NonNull GradientTextView titleTv) {
    this.rootView = rootView;
    this.chatSampleList = chatSampleList;
    this.guideFunc1 = guideFunc1;
    this.guideFunc2 = guideFunc2;
    this.guideFunc3 = guideFunc3;
    this.guideTipsTv = guideTipsTv;
    this.headerIcon = headerIcon;
    this.sampleListView = sampleListView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiConversationItemGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached result with no parent. The caller attaches getRoot if it should appear.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiConversationItemGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the LinearLayout root itself, which bind casts.
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.ai_conversation_item_guide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiConversationItemGuideLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.chat_sample_list;
      LinearLayout chatSampleList = ViewBindings.findChildViewById(rootView, id);
      if (chatSampleList == null) {
        break missingId;
      }

      id = R.id.guide_func_1;
      // Fetched as a plain View. What it must contain is left to the nested bind below.
      View guideFunc1 = ViewBindings.findChildViewById(rootView, id);
      if (guideFunc1 == null) {
        break missingId;
      }
      // The nested bind runs right after the presence check, before guide_func_2 is looked up.
      // Nothing here catches what it throws, so such a failure skips the missingId message below.
      GuideFuncItemLayoutBinding bindingGuideFunc1 = GuideFuncItemLayoutBinding.bind(guideFunc1);

      id = R.id.guide_func_2;
      View guideFunc2 = ViewBindings.findChildViewById(rootView, id);
      if (guideFunc2 == null) {
        break missingId;
      }
      GuideFuncItemLayoutBinding bindingGuideFunc2 = GuideFuncItemLayoutBinding.bind(guideFunc2);

      id = R.id.guide_func_3;
      View guideFunc3 = ViewBindings.findChildViewById(rootView, id);
      if (guideFunc3 == null) {
        break missingId;
      }
      GuideFuncItemLayoutBinding bindingGuideFunc3 = GuideFuncItemLayoutBinding.bind(guideFunc3);

      id = R.id.guide_tips_tv;
      TextView guideTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (guideTipsTv == null) {
        break missingId;
      }

      id = R.id.header_icon;
      ImageView headerIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerIcon == null) {
        break missingId;
      }

      id = R.id.sample_list_view;
      LinearLayout sampleListView = ViewBindings.findChildViewById(rootView, id);
      if (sampleListView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      GradientTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // All three nested bindings are built by this point. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new AiConversationItemGuideLayoutBinding((LinearLayout) rootView, chatSampleList,
          bindingGuideFunc1, bindingGuideFunc2, bindingGuideFunc3, guideTipsTv, headerIcon,
          sampleListView, titleTv);
    }
    // Only the outer lookups lead here. For example, if guide_func_2 is absent, the message names
    // guide_func_2 even though guide_func_1 was already bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

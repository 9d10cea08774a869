/*
 * Gives typed access to the six required children of the role-select section layout, which
 * AiChatRoleSelectDialogBinding.bind also binds in place for its included section. inflate builds
 * the tree and hands the root to bind. bind checks each id in order, leaves the labeled block at
 * the first null, and otherwise passes all views to the private constructor. The thrown
 * NullPointerException carries the resource name of the failed id.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.GradientTextView;
import com.solbevio.code.view.MTextView;

public final class AiChatRoleSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MTextView activeTagTv;

  @NonNull
  public final GradientTextView descTv;

  @NonNull
  public final MTextView labelTv;

  @NonNull
  public final GradientTextView nameTv;

  @NonNull
  public final ViewPager rolesPager;

  @NonNull
  public final LinearLayout skillList;

  private AiChatRoleSelectLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MTextView activeTagTv, @NonNull GradientTextView descTv,
      @NonNull MTextView labelTv, @NonNull GradientTextView nameTv,
      @NonNull ViewPager rolesPager, @NonNull LinearLayout skillList) {
    this.rootView = rootView;
    this.activeTagTv = activeTagTv;
    this.descTv = descTv;
    this.labelTv = labelTv;
    this.nameTv = nameTv;
    this.rolesPager = rolesPager;
    this.skillList = skillList;
  }

  /**
   * The return type is the LinearLayout the root was cast to in bind, narrower than the View the
   * interface asks for.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiChatRoleSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiChatRoleSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach on would return the parent rather than this layout's root, so the code
    // inflates detached and attaches by hand below.
    View root = inflater.inflate(R.layout.ai_chat_role_select_layout, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiChatRoleSelectLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.active_tag_tv;
      MTextView activeTagTv = ViewBindings.findChildViewById(rootView, id);
      if (activeTagTv == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      GradientTextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.label_tv;
      MTextView labelTv = ViewBindings.findChildViewById(rootView, id);
      if (labelTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      GradientTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.roles_pager;
      ViewPager rolesPager = ViewBindings.findChildViewById(rootView, id);
      if (rolesPager == null) {
        break missingId;
      }

      id = R.id.skill_list;
      LinearLayout skillList = ViewBindings.findChildViewById(rootView, id);
      if (skillList == null) {
        break missingId;
      }

      // Constructor arguments are positional. descTv and nameTv are both GradientTextView, and
      // activeTagTv and labelTv are both MTextView, so a swap here would compile yet bind the
      // wrong views. The cast needs the root to be a LinearLayout.
      return new AiChatRoleSelectLayoutBinding((LinearLayout) rootView, activeTagTv, descTv,
          labelTv, nameTv, rolesPager, skillList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

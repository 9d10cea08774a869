/*
 * Gives typed, final access to eighteen children of the buy_vip_activity layout, plus its
 * LinearLayout root. Callers either inflate the layout through inflate or hand an already inflated
 * view to bind. Both routes finish in bind, which resolves every child by id in a fixed order and
 * stops at the first one that is absent. The binding is complete or not built at all, so no field
 * is ever null once construction returns. The fields are final, so to reflect a different view
 * tree a new binding must be created.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class BuyVipActivityBinding implements ViewBinding
{
  /**
   * Returned by getRoot with its type narrowed to LinearLayout; bind supplies it by casting the
   * view it receives.
   */
  private final LinearLayout rootView;

  public final TextView aiFoodEntry;

  public final TextView appWidgetEntry;

  public final ImageView appWidgetIcon;

  public final ImageView backImg;

  public final RelativeLayout bottomViewContainer;

  public final TextView purchuseCodeEntry;

  /**
   * Declared as a plain View, so any view class with this id satisfies the lookup and no cast can
   * fail for it.
   */
  public final View purchuseCodeNotifyIcon;

  public final TextView recipeEntry;

  public final ImageView recipeIcon;

  public final TextView timeTv;

  public final RelativeLayout topHeaderViewContainer;

  public final FrameLayout topLl;

  public final TextView userNameTv;

  public final TextView vipPurchaseCodeGetEntry;

  public final ImageView vipPurchaseCodeIcon;

  public final TextView vipRecipeEntry;

  public final TextView weeklyReportEntry;

  public final ImageView weeklyReportIcon;

  private BuyVipActivityBinding(LinearLayout rootView, TextView aiFoodEntry,
      TextView appWidgetEntry, ImageView appWidgetIcon, ImageView backImg,
      RelativeLayout bottomViewContainer, TextView purchuseCodeEntry, View purchuseCodeNotifyIcon,
      TextView recipeEntry, ImageView recipeIcon, TextView timeTv,
      RelativeLayout topHeaderViewContainer, FrameLayout topLl, TextView userNameTv,
      TextView vipPurchaseCodeGetEntry, ImageView vipPurchaseCodeIcon, TextView vipRecipeEntry,
      TextView weeklyReportEntry, ImageView weeklyReportIcon)
  {
    this.rootView = rootView;
    this.aiFoodEntry = aiFoodEntry;
    this.appWidgetEntry = appWidgetEntry;
    this.appWidgetIcon = appWidgetIcon;
    this.backImg = backImg;
    this.bottomViewContainer = bottomViewContainer;
    this.purchuseCodeEntry = purchuseCodeEntry;
    this.purchuseCodeNotifyIcon = purchuseCodeNotifyIcon;
    this.recipeEntry = recipeEntry;
    this.recipeIcon = recipeIcon;
    this.timeTv = timeTv;
    this.topHeaderViewContainer = topHeaderViewContainer;
    this.topLl = topLl;
    this.userNameTv = userNameTv;
    this.vipPurchaseCodeGetEntry = vipPurchaseCodeGetEntry;
    this.vipPurchaseCodeIcon = vipPurchaseCodeIcon;
    this.vipRecipeEntry = vipRecipeEntry;
    this.weeklyReportEntry = weeklyReportEntry;
    this.weeklyReportIcon = weeklyReportIcon;
  }

  @Override
  public LinearLayout getRoot()
  {
    return rootView;
  }

  /**
   * Has no parent, so the root gets no layout parameters from one and stays detached until the
   * caller adds getRoot() somewhere.
   */
  public static BuyVipActivityBinding inflate(LayoutInflater inflater)
  {
    return inflate(inflater, null, false);
  }

  public static BuyVipActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent)
  {
    // Always inflated detached and then added by hand, so root is this layout's own root view;
    // attaching during inflate would return the parent, which bind would then cast and search.
    View root = inflater.inflate(R.layout.buy_vip_activity, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent)
    {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BuyVipActivityBinding bind(View rootView)
  {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Every failed lookup breaks to the lines after this block with id still set to the id that
    // failed. The return inside is reached only when all eighteen children are found. Reordering
    // the lookups changes which id is reported when several are absent.
    missingId:
    {
      id = R.id.ai_food_entry;
      // findChildViewById searches below rootView, not rootView itself, so none of these ids can
      // match the root.
      TextView aiFoodEntry = ViewBindings.findChildViewById(rootView, id);
      if (aiFoodEntry == null)
      {
        break missingId;
      }

      id = R.id.app_widget_entry;
      TextView appWidgetEntry = ViewBindings.findChildViewById(rootView, id);
      if (appWidgetEntry == null)
      {
        break missingId;
      }

      id = R.id.app_widget_icon;
      ImageView appWidgetIcon = ViewBindings.findChildViewById(rootView, id);
      if (appWidgetIcon == null)
      {
        break missingId;
      }

      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null)
      {
        break missingId;
      }

      id = R.id.bottom_view_container;
      RelativeLayout bottomViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewContainer == null)
      {
        break missingId;
      }

      id = R.id.purchuse_code_entry;
      TextView purchuseCodeEntry = ViewBindings.findChildViewById(rootView, id);
      if (purchuseCodeEntry == null)
      {
        break missingId;
      }

      // If the first five lookups succeed and this one fails, id is R.id.purchuse_code_notify_icon
      // when the break runs, so the message names that view.
      id = R.id.purchuse_code_notify_icon;
      View purchuseCodeNotifyIcon = ViewBindings.findChildViewById(rootView, id);
      if (purchuseCodeNotifyIcon == null)
      {
        break missingId;
      }

      id = R.id.recipe_entry;
      TextView recipeEntry = ViewBindings.findChildViewById(rootView, id);
      if (recipeEntry == null)
      {
        break missingId;
      }

      id = R.id.recipe_icon;
      ImageView recipeIcon = ViewBindings.findChildViewById(rootView, id);
      if (recipeIcon == null)
      {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null)
      {
        break missingId;
      }

      id = R.id.top_header_view_container;
      RelativeLayout topHeaderViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (topHeaderViewContainer == null)
      {
        break missingId;
      }

      id = R.id.top_ll;
      FrameLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null)
      {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null)
      {
        break missingId;
      }

      id = R.id.vip_purchase_code_get_entry;
      TextView vipPurchaseCodeGetEntry = ViewBindings.findChildViewById(rootView, id);
      if (vipPurchaseCodeGetEntry == null)
      {
        break missingId;
      }

      id = R.id.vip_purchase_code_icon;
      ImageView vipPurchaseCodeIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipPurchaseCodeIcon == null)
      {
        break missingId;
      }

      id = R.id.vip_recipe_entry;
      TextView vipRecipeEntry = ViewBindings.findChildViewById(rootView, id);
      if (vipRecipeEntry == null)
      {
        break missingId;
      }

      id = R.id.weekly_report_entry;
      TextView weeklyReportEntry = ViewBindings.findChildViewById(rootView, id);
      if (weeklyReportEntry == null)
      {
        break missingId;
      }

      // This is the last lookup; passing it is the only way to reach the constructor call below.
      id = R.id.weekly_report_icon;
      ImageView weeklyReportIcon = ViewBindings.findChildViewById(rootView, id);
      if (weeklyReportIcon == null)
      {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though every
      // child was found.
      return new BuyVipActivityBinding((LinearLayout) rootView, aiFoodEntry, appWidgetEntry,
          appWidgetIcon, backImg, bottomViewContainer, purchuseCodeEntry, purchuseCodeNotifyIcon,
          recipeEntry, recipeIcon, timeTv, topHeaderViewContainer, topLl, userNameTv,
          vipPurchaseCodeGetEntry, vipPurchaseCodeIcon, vipRecipeEntry, weeklyReportEntry,
          weeklyReportIcon);
    }
    // Converts the remembered numeric id into its full resource name, so the exception states
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds final references to the children of the bs_list_item layout, so callers reach them without
 * repeated id lookups. An instance comes from inflate, which inflates that layout and can add it
 * to a parent, or from bind, which takes a view that is already inflated. Both paths end in bind,
 * which finds all thirteen children by id and throws if any one is absent. The references are set
 * once, so a binding stays tied to the single view tree it was built from.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.text.CustomTextView;

public final class BsListItemBinding implements ViewBinding
{
  /**
   * Private and reached only through getRoot; bind fills it by casting the view it was given.
   */
  private final LinearLayout rootView;

  public final TextView beiText;

  public final TextView dateTv;

  public final TextView desText;

  public final RelativeLayout itemLayout;

  public final RelativeLayout ketonLayout;

  public final TextView ketonNameText;

  public final TextView ketonSymbolText;

  public final TextView ketonTimeText;

  public final TextView levelText;

  public final ImageView timeTag;

  public final TextView timeText;

  public final TextView topLine;

  /**
   * Declared as CustomTextView, so the view with id valueText must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  public final CustomTextView valueText;

  private BsListItemBinding(
    LinearLayout rootView, TextView beiText, TextView dateTv, TextView desText,
      RelativeLayout itemLayout, RelativeLayout ketonLayout, TextView ketonNameText,
      TextView ketonSymbolText, TextView ketonTimeText, TextView levelText, ImageView timeTag,
      TextView timeText, TextView topLine, CustomTextView valueText)
  {
    this.rootView = rootView;
    this.beiText = beiText;
    this.dateTv = dateTv;
    this.desText = desText;
    this.itemLayout = itemLayout;
    this.ketonLayout = ketonLayout;
    this.ketonNameText = ketonNameText;
    this.ketonSymbolText = ketonSymbolText;
    this.ketonTimeText = ketonTimeText;
    this.levelText = levelText;
    this.timeTag = timeTag;
    this.timeText = timeText;
    this.topLine = topLine;
    this.valueText = valueText;
  }

  @Override
  public LinearLayout getRoot()
  {
    return rootView;
  }

  /**
   * With no parent the view gets no layout parameters from one and is left detached, so the caller
   * must add getRoot() to a hierarchy itself.
   */
  public static BsListItemBinding inflate(LayoutInflater inflater)
  {
    return inflate(inflater, null, false);
  }

  public static BsListItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent)
  {
    // Inflating detached and adding by hand keeps root as the item's own LinearLayout; with attach
    // set to true, inflate would return the parent instead, and bind would cast the wrong view.
    View root = inflater.inflate(R.layout.bs_list_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent)
    {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BsListItemBinding bind(View rootView)
  {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // A break jumps past the return to the lines after the block, where id still holds the failing
    // id; if beiText is found but date_tv is not, the message names date_tv.
    missingId:
    {
      id = R.id.beiText;
      TextView beiText = ViewBindings.findChildViewById(rootView, id);
      if (beiText == null)
      {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null)
      {
        break missingId;
      }

      id = R.id.desText;
      TextView desText = ViewBindings.findChildViewById(rootView, id);
      if (desText == null)
      {
        break missingId;
      }

      id = R.id.itemLayout;
      RelativeLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null)
      {
        break missingId;
      }

      id = R.id.ketonLayout;
      RelativeLayout ketonLayout = ViewBindings.findChildViewById(rootView, id);
      if (ketonLayout == null)
      {
        break missingId;
      }

      id = R.id.ketonNameText;
      TextView ketonNameText = ViewBindings.findChildViewById(rootView, id);
      if (ketonNameText == null)
      {
        break missingId;
      }

      id = R.id.ketonSymbolText;
      TextView ketonSymbolText = ViewBindings.findChildViewById(rootView, id);
      if (ketonSymbolText == null)
      {
        break missingId;
      }

      id = R.id.ketonTimeText;
      TextView ketonTimeText = ViewBindings.findChildViewById(rootView, id);
      if (ketonTimeText == null)
      {
        break missingId;
      }

      id = R.id.levelText;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null)
      {
        break missingId;
      }

      id = R.id.timeTag;
      ImageView timeTag = ViewBindings.findChildViewById(rootView, id);
      if (timeTag == null)
      {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null)
      {
        break missingId;
      }

      id = R.id.topLine;
      TextView topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null)
      {
        break missingId;
      }

      id = R.id.valueText;
      CustomTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null)
      {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new BsListItemBinding((LinearLayout) rootView, beiText, dateTv, desText, itemLayout,
          ketonLayout, ketonNameText, ketonSymbolText, ketonTimeText, levelText, timeTag, timeText,
          topLine, valueText);
    }
    // Turns the numeric id into its full resource name, so the exception message names the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Tells the data-binding runtime which binding class belongs to each of this module's 22 layouts,
 * and converts between layout ids, root-view tags and binding-variable names. getDataBinder turns
 * a layout resource id into a small local key through INTERNAL_LAYOUT_ID_LOOKUP, checks that the
 * inflated root view carries the expected tag, and only then constructs the matching binding.
 * getLayoutId runs the opposite way, from a tag string to a resource id, and convertBrIdToString
 * names a variable id. collectDependencies lists library mappers to be consulted as well. The
 * lookups and the switch are static and are only read once their static blocks have run.
 */
package com.solbevio.code;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevio.code.databinding.ActivityLiveLayoutBindingImpl;
import com.solbevio.code.databinding.BadgeGrowDetailLeveImgBindingImpl;
import com.solbevio.code.databinding.CommKgJinAddweightLayoutBindingImpl;
import com.solbevio.code.databinding.CommStAddweightLayoutBindingImpl;
import com.solbevio.code.databinding.DialogAddGoodsLayoutBindingImpl;
import com.solbevio.code.databinding.DialogBadgeImageListBindingImpl;
import com.solbevio.code.databinding.DialogBadgeLayoutBindingImpl;
import com.solbevio.code.databinding.DialogShowMsgLayoutBindingImpl;
import com.solbevio.code.databinding.ItemGoodsLayoutBindingImpl;
import com.solbevio.code.databinding.ItemLiveLayoutBindingImpl;
import com.solbevio.code.databinding.OneOptionMsgDialogBindingImpl;
import com.solbevio.code.databinding.PopupBottomLayoutBindingImpl;
import com.solbevio.code.databinding.PopupCenterLayoutBindingImpl;
import com.solbevio.code.databinding.PopupSuspensionBottomLayoutBindingImpl;
import com.solbevio.code.databinding.PopupSuspensionCenterLayoutBindingImpl;
import com.solbevio.code.databinding.PrivacyAuthCancelDialogBindingImpl;
import com.solbevio.code.databinding.SingleListSelectionDialogBindingImpl;
import com.solbevio.code.databinding.ThemedCommonConfirmDialogBindingImpl;
import com.solbevio.code.databinding.TwoOptionMsgDialogBindingImpl;
import com.solbevio.code.databinding.UserPrivacyDenyWarningDialogBindingImpl;
import com.solbevio.code.databinding.UserPrivacyUpdateDialogBindingImpl;
import com.solbevio.code.databinding.VoiceStyleSettingLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adding a layout takes four matching edits: a key constant, an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the switch with its tag, and the same tag in
 * InnerLayoutIdLookup. Missing any one leaves that layout unbound or its tag unresolvable.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local keys run from 1 to 22 and none is 0, because SparseIntArray.get answers 0 for an absent
   * resource id and getDataBinder treats 0 as not one of this module's layouts.
   */
  private static final int LAYOUT_ACTIVITYLIVELAYOUT = 1;

  private static final int LAYOUT_BADGEGROWDETAILLEVEIMG = 2;

  private static final int LAYOUT_COMMKGJINADDWEIGHTLAYOUT = 3;

  private static final int LAYOUT_COMMSTADDWEIGHTLAYOUT = 4;

  private static final int LAYOUT_DIALOGADDGOODSLAYOUT = 5;

  private static final int LAYOUT_DIALOGBADGEIMAGELIST = 6;

  private static final int LAYOUT_DIALOGBADGELAYOUT = 7;

  private static final int LAYOUT_DIALOGSHOWMSGLAYOUT = 8;

  private static final int LAYOUT_ITEMGOODSLAYOUT = 9;

  private static final int LAYOUT_ITEMLIVELAYOUT = 10;

  private static final int LAYOUT_ONEOPTIONMSGDIALOG = 11;

  private static final int LAYOUT_POPUPBOTTOMLAYOUT = 12;

  private static final int LAYOUT_POPUPCENTERLAYOUT = 13;

  private static final int LAYOUT_POPUPSUSPENSIONBOTTOMLAYOUT = 14;

  private static final int LAYOUT_POPUPSUSPENSIONCENTERLAYOUT = 15;

  private static final int LAYOUT_PRIVACYAUTHCANCELDIALOG = 16;

  private static final int LAYOUT_SINGLELISTSELECTIONDIALOG = 17;

  private static final int LAYOUT_THEMEDCOMMONCONFIRMDIALOG = 18;

  private static final int LAYOUT_TWOOPTIONMSGDIALOG = 19;

  private static final int LAYOUT_USERPRIVACYDENYWARNINGDIALOG = 20;

  private static final int LAYOUT_USERPRIVACYUPDATEDIALOG = 21;

  private static final int LAYOUT_VOICESTYLESETTINGLAYOUT = 22;

  /**
   * Keyed by generated R.layout ids, which are arbitrary ints, so a sparse array maps them onto
   * the dense keys above; 22 is only the starting capacity and equals the number of entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Filled once when the class is initialised, so the table is complete before any method here
    // can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbevio.code.R.layout.activity_live_layout, LAYOUT_ACTIVITYLIVELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbevio.code.R.layout.badge_grow_detail_leve_img, LAYOUT_BADGEGROWDETAILLEVEIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbevio.code.R.layout.comm_kg_jin_addweight_layout, LAYOUT_COMMKGJINADDWEIGHTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbevio.code.R.layout.comm_st_addweight_layout, LAYOUT_COMMSTADDWEIGHTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbevio.code.R.layout.dialog_add_goods_layout, LAYOUT_DIALOGADDGOODSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbevio.code.R.layout.dialog_badge_image_list, LAYOUT_DIALOGBADGEIMAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbevio.code.R.layout.dialog_badge_layout, LAYOUT_DIALOGBADGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbevio.code.R.layout.dialog_show_msg_layout, LAYOUT_DIALOGSHOWMSGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbevio.code.R.layout.item_goods_layout, LAYOUT_ITEMGOODSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbevio.code.R.layout.item_live_layout, LAYOUT_ITEMLIVELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbevio.code.R.layout.one_option_msg_dialog, LAYOUT_ONEOPTIONMSGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbevio.code.R.layout.popup_bottom_layout, LAYOUT_POPUPBOTTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbevio.code.R.layout.popup_center_layout, LAYOUT_POPUPCENTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbevio.code.R.layout.popup_suspension_bottom_layout, LAYOUT_POPUPSUSPENSIONBOTTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbevio.code.R.layout.popup_suspension_center_layout, LAYOUT_POPUPSUSPENSIONCENTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbevio.code.R.layout.privacy_auth_cancel_dialog, LAYOUT_PRIVACYAUTHCANCELDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbevio.code.R.layout.single_list_selection_dialog, LAYOUT_SINGLELISTSELECTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbevio.code.R.layout.themed_common_confirm_dialog, LAYOUT_THEMEDCOMMONCONFIRMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbevio.code.R.layout.two_option_msg_dialog, LAYOUT_TWOOPTIONMSGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbevio.code.R.layout.user_privacy_deny_warning_dialog, LAYOUT_USERPRIVACYDENYWARNINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbevio.code.R.layout.user_privacy_update_dialog, LAYOUT_USERPRIVACYUPDATEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbevio.code.R.layout.voice_style_setting_layout, LAYOUT_VOICESTYLESETTINGLAYOUT);
  }

  /**
   * Builds the binding for a single root view, or returns null when layoutId is not one of this
   * module's layouts. Example: R.layout.item_goods_layout maps to key 9, the tag must be exactly
   * "layout/item_goods_layout_0", and the result is a new ItemGoodsLayoutBindingImpl for that
   * view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id from another module or library is absent and yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Keys of 0 skip straight to the null return without touching the view, so an untagged view of
    // a foreign layout does not throw here.
    if(localizedLayoutId > 0) {
      // The root of a layout processed by data binding carries a tag of the form layout/<name>_0,
      // which shows the view came from that processed layout.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag fails at once instead of returning null, so it
        // cannot be mistaken for a layout this mapper does not cover.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one exact string; equals is called on the literal, so a
      // tag that is not a String simply fails the match.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLIVELAYOUT: {
          if ("layout/activity_live_layout_0".equals(tag)) {
            // The binding receives the component and the tagged root view exactly as they were
            // passed in.
            return new ActivityLiveLayoutBindingImpl(component, view);
          }
          // A wrong tag on a known layout throws with the received value instead of falling back
          // to null.
          throw new IllegalArgumentException("The tag for activity_live_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BADGEGROWDETAILLEVEIMG: {
          if ("layout/badge_grow_detail_leve_img_0".equals(tag)) {
            return new BadgeGrowDetailLeveImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for badge_grow_detail_leve_img is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMKGJINADDWEIGHTLAYOUT: {
          if ("layout/comm_kg_jin_addweight_layout_0".equals(tag)) {
            return new CommKgJinAddweightLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comm_kg_jin_addweight_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMSTADDWEIGHTLAYOUT: {
          if ("layout/comm_st_addweight_layout_0".equals(tag)) {
            return new CommStAddweightLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comm_st_addweight_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDGOODSLAYOUT: {
          if ("layout/dialog_add_goods_layout_0".equals(tag)) {
            return new DialogAddGoodsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_goods_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBADGEIMAGELIST: {
          if ("layout/dialog_badge_image_list_0".equals(tag)) {
            return new DialogBadgeImageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_badge_image_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBADGELAYOUT: {
          if ("layout/dialog_badge_layout_0".equals(tag)) {
            return new DialogBadgeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_badge_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHOWMSGLAYOUT: {
          if ("layout/dialog_show_msg_layout_0".equals(tag)) {
            return new DialogShowMsgLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_show_msg_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODSLAYOUT: {
          if ("layout/item_goods_layout_0".equals(tag)) {
            return new ItemGoodsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVELAYOUT: {
          if ("layout/item_live_layout_0".equals(tag)) {
            return new ItemLiveLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ONEOPTIONMSGDIALOG: {
          if ("layout/one_option_msg_dialog_0".equals(tag)) {
            return new OneOptionMsgDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for one_option_msg_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPBOTTOMLAYOUT: {
          if ("layout/popup_bottom_layout_0".equals(tag)) {
            return new PopupBottomLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_bottom_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPCENTERLAYOUT: {
          if ("layout/popup_center_layout_0".equals(tag)) {
            return new PopupCenterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_center_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPSUSPENSIONBOTTOMLAYOUT: {
          if ("layout/popup_suspension_bottom_layout_0".equals(tag)) {
            return new PopupSuspensionBottomLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_suspension_bottom_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPSUSPENSIONCENTERLAYOUT: {
          if ("layout/popup_suspension_center_layout_0".equals(tag)) {
            return new PopupSuspensionCenterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_suspension_center_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PRIVACYAUTHCANCELDIALOG: {
          if ("layout/privacy_auth_cancel_dialog_0".equals(tag)) {
            return new PrivacyAuthCancelDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for privacy_auth_cancel_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLELISTSELECTIONDIALOG: {
          if ("layout/single_list_selection_dialog_0".equals(tag)) {
            return new SingleListSelectionDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_list_selection_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_THEMEDCOMMONCONFIRMDIALOG: {
          if ("layout/themed_common_confirm_dialog_0".equals(tag)) {
            return new ThemedCommonConfirmDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for themed_common_confirm_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_TWOOPTIONMSGDIALOG: {
          if ("layout/two_option_msg_dialog_0".equals(tag)) {
            return new TwoOptionMsgDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for two_option_msg_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_USERPRIVACYDENYWARNINGDIALOG: {
          if ("layout/user_privacy_deny_warning_dialog_0".equals(tag)) {
            return new UserPrivacyDenyWarningDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_privacy_deny_warning_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_USERPRIVACYUPDATEDIALOG: {
          if ("layout/user_privacy_update_dialog_0".equals(tag)) {
            return new UserPrivacyUpdateDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_privacy_update_dialog is invalid. Received: " + tag);
        }
        // Last of the 22 cases; a key with no case would drop out of the switch to the null
        // return.
        case  LAYOUT_VOICESTYLESETTINGLAYOUT: {
          if ("layout/voice_style_setting_layout_0".equals(tag)) {
            return new VoiceStyleSettingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for voice_style_setting_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids absent from INTERNAL_LAYOUT_ID_LOOKUP, because every case either
    // returns or throws.
    return null;
  }

  /**
   * Variant for layouts whose root inflates to several views; the tag is read from the first view
   * only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of the other root views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for any of the 22 known ids a tagged first view still ends in
      // null; only a missing tag changes the outcome, by throwing.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: a root-view tag string to its R.layout id, with 0
   * standing for unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 directly, the same answer an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/popup_center_layout_0" yields R.layout.popup_center_layout; a tag with
    // another name or suffix finds nothing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing the Integer, or an unknown tag would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name through InnerBrLookup. Ids 0 to 6 are known, e.g. 3
   * gives "click"; any other id gives null, since SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the base adapters library and of com.chad.library, whose layouts this
   * mapper does not cover. New instances are created on every call and the list holds exactly
   * these two.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its table is built when the JVM first initialises this nested class on first
   * access, not when DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    /**
     * Seven entries, ids 0 to 6 without gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Id 0 is the data-binding entry "_all", used to signal a change of every property at once.
      sKeys.put(0, "_all");
      sKeys.put(1, "childclick");
      sKeys.put(2, "childmv");
      sKeys.put(3, "click");
      sKeys.put(4, "notify");
      sKeys.put(5, "viewModelChild");
      sKeys.put(6, "vm");
    }
  }

  /**
   * Holder class for the tag-to-layout table that getLayoutId reads; like InnerBrLookup it is
   * built on first use.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 22 makes HashMap size its table to 32 with a resize threshold of 24 at the default
     * load factor 0.75, so the 22 entries go in without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      // Each key must equal, character for character, the tag tested in the matching case of
      // getDataBinder.
      sKeys.put("layout/activity_live_layout_0", com.solbevio.code.R.layout.activity_live_layout);
      sKeys.put("layout/badge_grow_detail_leve_img_0", com.solbevio.code.R.layout.badge_grow_detail_leve_img);
      sKeys.put("layout/comm_kg_jin_addweight_layout_0", com.solbevio.code.R.layout.comm_kg_jin_addweight_layout);
      sKeys.put("layout/comm_st_addweight_layout_0", com.solbevio.code.R.layout.comm_st_addweight_layout);
      sKeys.put("layout/dialog_add_goods_layout_0", com.solbevio.code.R.layout.dialog_add_goods_layout);
      sKeys.put("layout/dialog_badge_image_list_0", com.solbevio.code.R.layout.dialog_badge_image_list);
      sKeys.put("layout/dialog_badge_layout_0", com.solbevio.code.R.layout.dialog_badge_layout);
      sKeys.put("layout/dialog_show_msg_layout_0", com.solbevio.code.R.layout.dialog_show_msg_layout);
      sKeys.put("layout/item_goods_layout_0", com.solbevio.code.R.layout.item_goods_layout);
      sKeys.put("layout/item_live_layout_0", com.solbevio.code.R.layout.item_live_layout);
      sKeys.put("layout/one_option_msg_dialog_0", com.solbevio.code.R.layout.one_option_msg_dialog);
      sKeys.put("layout/popup_bottom_layout_0", com.solbevio.code.R.layout.popup_bottom_layout);
      sKeys.put("layout/popup_center_layout_0", com.solbevio.code.R.layout.popup_center_layout);
      sKeys.put("layout/popup_suspension_bottom_layout_0", com.solbevio.code.R.layout.popup_suspension_bottom_layout);
      sKeys.put("layout/popup_suspension_center_layout_0", com.solbevio.code.R.layout.popup_suspension_center_layout);
      sKeys.put("layout/privacy_auth_cancel_dialog_0", com.solbevio.code.R.layout.privacy_auth_cancel_dialog);
      sKeys.put("layout/single_list_selection_dialog_0", com.solbevio.code.R.layout.single_list_selection_dialog);
      sKeys.put("layout/themed_common_confirm_dialog_0", com.solbevio.code.R.layout.themed_common_confirm_dialog);
      sKeys.put("layout/two_option_msg_dialog_0", com.solbevio.code.R.layout.two_option_msg_dialog);
      sKeys.put("layout/user_privacy_deny_warning_dialog_0", com.solbevio.code.R.layout.user_privacy_deny_warning_dialog);
      sKeys.put("layout/user_privacy_update_dialog_0", com.solbevio.code.R.layout.user_privacy_update_dialog);
      sKeys.put("layout/voice_style_setting_layout_0", com.solbevio.code.R.layout.voice_style_setting_layout);
    }
  }
}

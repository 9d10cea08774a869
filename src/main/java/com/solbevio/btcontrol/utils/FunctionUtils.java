/*
 * Builds the app's fixed catalogue of function entries, each an id with a localized name and an
 * icon, and hands it to screens in slices. The first nine entries form the top set and the rest
 * the bottom set, and the main pager gets its own four-entry list. Ids also map straight to icons
 * and names through two switch tables. Other methods combine the catalogue with choices kept in
 * Account: the home page shortcut, the user's chosen top grid, and a most-recently-used order of
 * bottom functions that updateFuncShortcuts rewrites whenever a function is used. Every call
 * builds a new catalogue list.
 */
package com.solbevio.btcontrol.utils;

import android.content.Context;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btlib.util.LogUtil;
import com.solbevio.code.MyApplication;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.model.FunctionItem;

import java.util.ArrayList;
import java.util.List;

public class FunctionUtils {
    /**
     * Log tag used by updateFuncShortcuts.
     */
    private static final String TAG = "FunctionUtils";

    /**
     * Moves curItem to the front of allFuncs, matching by id, and returns the first four entries.
     * The list passed in is changed in place, and when it holds more than four items the result is
     * a subList view backed by it. The list needs at least four entries, because slots 0 to 3 are
     * always read and written outside the early return. Example: for [A,B,C,D,E] with curItem C at
     * index 2, the list becomes [C,A,B,D,E] and the result is [C,A,B,D].
     */
    public static List<FunctionItem> getEndItem(List<FunctionItem> allFuncs, FunctionItem curItem) {
        boolean isHave = false;
        int postion = 0;

        //判断是否含有此功能
        for (int i = 0; i < allFuncs.size(); i++) {
            // Only ids are compared, so curItem itself, not the entry already in the list, is what
            // lands in slot 0 below.
            if (allFuncs.get(i).getId() == curItem.getId()) {
                isHave = true;
                postion = i;
                break;
            }

        }

        if (isHave) {
            // When the item is already first, the whole list is returned as it is, without the
            // four-entry cut applied at the end.
            if (postion == 0) {
                return allFuncs;
            } else if (postion == 1) {
                FunctionItem tmp0 = allFuncs.get(0);
                FunctionItem tmp2 = allFuncs.get(2);
                FunctionItem tmp3 = allFuncs.get(3);

                allFuncs.set(0, curItem);
                allFuncs.set(1, tmp0);
                allFuncs.set(2, tmp2);
                allFuncs.set(3, tmp3);

            } else if (postion == 2) {
                FunctionItem tmp0 = allFuncs.get(0);
                FunctionItem tmp1 = allFuncs.get(1);
                FunctionItem tmp3 = allFuncs.get(3);

                allFuncs.set(0, curItem);
                allFuncs.set(1, tmp0);
                allFuncs.set(2, tmp1);
                allFuncs.set(3, tmp3);
            } else {
                FunctionItem tmp0 = allFuncs.get(0);
                FunctionItem tmp1 = allFuncs.get(1);
                FunctionItem tmp2 = allFuncs.get(2);

                allFuncs.set(0, curItem);
                allFuncs.set(1, tmp0);
                allFuncs.set(2, tmp1);
                allFuncs.set(3, tmp2);
            }
        } else {
            // When the item is not found, curItem is put in front and the first three entries
            // shift down. The entry that was at index 3 is overwritten and disappears from the
            // list.
            FunctionItem tmp0 = allFuncs.get(0);
            FunctionItem tmp1 = allFuncs.get(1);
            FunctionItem tmp2 = allFuncs.get(2);

            allFuncs.set(0, curItem);
            allFuncs.set(1, tmp0);
            allFuncs.set(2, tmp1);
            allFuncs.set(3, tmp2);

        }

        return allFuncs.size() > 4 ? allFuncs.subList(0, 4) : allFuncs;

    }

    /**
     * Returns indexes 0 to 8 of the catalogue, which are ids 1 through 9, as a view of a freshly
     * built list.
     */
    public static List<FunctionItem> getTopFunctions() {
        return getAllFunctions().subList(0, 9);
    }

    /**
     * Returns index 9 to the end, which are ids 11 to 15 and 17 to 20, nine entries in all. The
     * catalogue is built twice here, once for the list and once for its size, and both builds have
     * the same length.
     */
    public static List<FunctionItem> getButtomFunctions() {
        return getAllFunctions().subList(9, getAllFunctions().size());
    }

    /**
     * Order matters: getTopFunctions and getButtomFunctions split this list at index 9, so adding
     * or removing an entry before that index moves items between the two sets. Ids 10 and 16
     * appear in the lookup tables below but have no entry here.
     */
    private static List<FunctionItem> getAllFunctions() {
        List<FunctionItem> baseFunctions = new ArrayList<>();
        baseFunctions.add(new FunctionItem(1, MyApplication.getContexts().getString(R.string.mimes_my_homepage), R.mipmap.icon_set_zhuye));//首页
        baseFunctions.add(new FunctionItem(2, MyApplication.getContexts().getString(R.string.mimes_my_target), R.mipmap.icon_set_mubiao));//目标
        baseFunctions.add(new FunctionItem(3, MyApplication.getContexts().getString(R.string.mimes_my_member_of_family), R.mipmap.icon_set_jiating));//家庭成员
        baseFunctions.add(new FunctionItem(4, MyApplication.getContexts().getString(R.string.lovef), R.mipmap.icon_set_lovef));//喜爱
        baseFunctions.add(new FunctionItem(5, MyApplication.getContexts().getString(R.string.my_shoucang), R.mipmap.icon_set_shouc));//收藏
        baseFunctions.add(new FunctionItem(6, MyApplication.getContexts().getString(R.string.mimes_my_device), R.mipmap.icon_set_device));//设备
        baseFunctions.add(new FunctionItem(7, MyApplication.getContexts().getString(R.string.settingFeedback), R.mipmap.healp_and_feedbook_icon));//建议与反馈
        baseFunctions.add(new FunctionItem(8, MyApplication.getContexts().getString(R.string.mimes_my_order), R.mipmap.icon_set_order));//订单
        baseFunctions.add(new FunctionItem(9, MyApplication.getContexts().getString(R.string.sign_title), R.mipmap.user_center_icon));
        // 上面是基础功能

        baseFunctions.add(new FunctionItem(11, MyApplication.getContexts().getString(R.string.lose_weight_frend), R.mipmap.icon_set_huzhu));

        baseFunctions.add(new FunctionItem(12, MyApplication.getContexts().getString(R.string.water_manger_page_title), R.mipmap.water_set_waterhelth));
        baseFunctions.add(new FunctionItem(13, MyApplication.getContexts().getString(R.string.baby), R.mipmap.icon_set_baby));//儿童
        baseFunctions.add(new FunctionItem(14, MyApplication.getContexts().getString(R.string.mimes_my_nc), R.mipmap.icon_set_nc));//营养师

        baseFunctions.add(new FunctionItem(15, MyApplication.getContexts().getString(R.string.ht_text2), R.mipmap.icon_set_healthtest));//健康测试
        baseFunctions.add(new FunctionItem(17, MyApplication.getContexts().getString(R.string.mc), R.mipmap.icon_set_mc));
        baseFunctions.add(new FunctionItem(18, MyApplication.getContexts().getString(R.string.funtion_health_healp), R.mipmap.health_healp_icon));
        baseFunctions.add(new FunctionItem(19, MyApplication.getContexts().getString(R.string.relief_txt79), R.mipmap.funtion_recipes_icon));//健康食谱
        baseFunctions.add(new FunctionItem(20, MyApplication.getContexts().getString(R.string.relief_txt88), R.mipmap.my_round));//邻居圈
        return baseFunctions;
    }

    /**
     * Fixed list of ids 11, 13, 14 and 15, built without reading any saved choice.
     */
    public static List<FunctionItem> getMainPagerFunctions() {
        List<FunctionItem> baseFunctions = new ArrayList<>();
        baseFunctions.add(new FunctionItem(11, MyApplication.getContexts().getString(R.string.lose_weight_frend), R.mipmap.icon_set_huzhu));
        baseFunctions.add(new FunctionItem(13, MyApplication.getContexts().getString(R.string.baby), R.mipmap.icon_set_baby));
        baseFunctions.add(new FunctionItem(14, MyApplication.getContexts().getString(R.string.mimes_my_nc), R.mipmap.icon_set_nc));//营养师
        baseFunctions.add(new FunctionItem(15, MyApplication.getContexts().getString(R.string.ht_text2), R.mipmap.icon_set_healthtest));//健康测试
        return baseFunctions;
    }

    public static List<FunctionItem> getBaseFunction() {
        return FunctionUtils.getTopFunctions();
    }

    public static List<FunctionItem> getCommonFunction() {
        return FunctionUtils.getButtomFunctions();
    }

    /**
     * Returns the icon resource for a function id. Any id outside 1 to 20 leaves res at 0.
     */
    public static int getHealthUtilsIcon(int health) {
        int res = 0;
        switch (health) {
            case 1:
                res = R.mipmap.icon_set_zhuye;
                break;
            case 2:
                res = R.mipmap.icon_set_mubiao;
                break;
            case 3:
                res = R.mipmap.icon_set_jiating;
                break;
            case 4:
                res = R.mipmap.icon_set_lovef;
                break;
            case 5:
                res = R.mipmap.icon_set_shouc;
                break;
            case 6:
                res = R.mipmap.icon_set_device;
                break;
            case 7:
                res = R.mipmap.healp_and_feedbook_icon;
                break;
            case 8:
                res = R.mipmap.icon_set_order;
                break;
            case 9:
                res = R.mipmap.user_center_icon;
                break;
            case 10:
                res = R.mipmap.code_store_icon;
                break;
            case 11:
                res = R.mipmap.icon_set_huzhu;
                break;
            case 12:
                res = R.mipmap.water_set_waterhelth;
                break;
            case 13:
                res = R.mipmap.icon_set_baby;
                break;
            case 14:
                res = R.mipmap.icon_set_nc;
                break;
            case 15:
                res = R.mipmap.icon_set_healthtest;
                break;
            case 16:
                res = R.mipmap.icon_set_tiwentie;
                break;
            case 17:
                res = R.mipmap.icon_set_mc;
                break;
            case 18:
                res = R.mipmap.health_healp_icon;
                break;
            case 19:
                res = R.mipmap.funtion_recipes_icon;
                break;
            case 20:
                res = R.mipmap.my_round;//邻居圈
                break;
        }
        return res;
    }

    /**
     * Returns the name for a function id. Unlike the icon table, this one has no case 10, so id 10
     * and any id outside 1 to 20 return null.
     */
    public static String getHealthUtilsString(Context context, int health) {
        String res = null;
        switch (health) {
            case 1:
                res = context.getString(R.string.mimes_my_homepage);
                break;
            case 2:
                res = context.getString(R.string.mimes_my_target);
                break;
            case 3:
                res = context.getString(R.string.mimes_my_member_of_family);
                break;
            case 4:
                res = context.getString(R.string.lovef);
                break;
            case 5:
                res = context.getString(R.string.my_shoucang);
                break;
            case 6:
                res = context.getString(R.string.mimes_my_device);
                break;
            case 7:
                res = context.getString(R.string.settingFeedback);
                break;
            case 8:
                res = context.getString(R.string.mimes_my_order);
                break;
            case 9:
                res = context.getString(R.string.sign_title);
                break;
            case 11:
                res = context.getString(R.string.lose_weight_frend);
                break;
            case 12:
                res = context.getString(R.string.water_manger_page_title);
                break;
            case 13:
                res = context.getString(R.string.baby);
                break;
            case 14:
                res = context.getString(R.string.mimes_my_nc);
                break;
            case 15:
                res = context.getString(R.string.ht_text2);
                break;
            case 16:
                res = context.getString(R.string.temp_text1);
                break;
            case 17:
                res = context.getString(R.string.mc);
                break;
            case 18:
                res = context.getString(R.string.funtion_health_healp);
                break;
            case 19:
                res = context.getString(R.string.relief_txt79);
                break;
            case 20:
                res = context.getString(R.string.relief_txt88);
                break;
        }
        return res;
    }

    /**
     * The function the user put on the home page's shortcut icon, with its name and icon as the
     * function list has them now; null when none is chosen (or it is no longer offered).
     */
    public static FunctionItem getShortFunction(Context context) {
        FunctionItem stored = Account.getInstance(context).getShortFunction();
        if (stored == null || stored.getId() == 0) {
            return null;
        }
        // The stored item is used only for its id. The entry returned comes from a freshly built
        // catalogue.
        for (FunctionItem item : getAllFunctions()) {
            if (item.getId() == stored.getId()) {
                return item;
            }
        }
        return null;
    }

    /** Icon of the home page's shortcut function, 0 when none is chosen. */
    public static int shortRes(Context context) {
        FunctionItem item = getShortFunction(context);
        return item == null ? 0 : item.getIcon();
    }

    /** Id of the "more" entry that closes the chosen list (it opens the edit screen). */
    private static final int MORE_FUNCTION_ID = 21;

    /**
     * The functions the user chose for the top grid (FunctionEditActivity saves them through
     * Account.setFuctionItems), in the saved order and with today's names and icons; the top
     * functions when nothing was saved. The list is mutable and always ends with the "more" entry.
     */
    public static List<FunctionItem> getSelectFunctions(Context context) {
        List<FunctionItem> all = getAllFunctions();
        List<FunctionItem> stored = Account.getInstance(context).getFuctionItems();
        List<FunctionItem> selected = new ArrayList<>();
        // If nothing has been saved, the method falls back to ids 1 to 9.
        if (stored == null || stored.isEmpty()) {
            selected.addAll(getTopFunctions());
        } else {
            for (FunctionItem item : stored) {
                // The lookup and the duplicate check both rely on FunctionItem.equals. Null and
                // unknown stored items are skipped, and the catalogue's own entry is added instead
                // of the stored object.
                int index = item == null ? -1 : all.indexOf(item);
                if (index >= 0 && !selected.contains(item)) {
                    selected.add(all.get(index));
                }
            }
        }
        // Id 21 is not used by any catalogue entry or by either lookup table.
        selected.add(new FunctionItem(MORE_FUNCTION_ID, context.getString(R.string.history_weight_more), R.mipmap.mu_more));
        return selected;
    }

    /** Every offered function that is not among getSelectFunctions, in the list's order. */
    public static List<FunctionItem> getNotSelectFunctions(Context context) {
        // Each call rebuilds the selection, including its read of Account, and filters a new
        // catalogue against it.
        List<FunctionItem> selected = getSelectFunctions(context);
        List<FunctionItem> others = new ArrayList<>();
        for (FunctionItem item : getAllFunctions()) {
            if (!selected.contains(item)) {
                others.add(item);
            }
        }
        return others;
    }

    /**
     * Records that item was used. The nine bottom functions are passed to Account.getHealthUtils,
     * item is moved to the front with getEndItem, and the resulting four entries are saved back.
     * item must be non-null because its name is logged first. The list Account returns must hold
     * at least four entries, because getEndItem writes slots 0 to 3.
     */
    public static void updateFuncShortcuts(Context mContext, FunctionItem item) {
        LogUtil.i(TAG, "updateFuncShortcuts : " + item.getName());
        List<FunctionItem> healthUtils = FunctionUtils.getButtomFunctions();
        healthUtils = FunctionUtils.getEndItem(Account.getInstance(mContext).getHealthUtils(healthUtils), item);
        Account.getInstance(mContext).setHealthUtils(healthUtils);
    }
}

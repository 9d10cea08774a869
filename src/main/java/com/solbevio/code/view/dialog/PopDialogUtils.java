/*
 * Decides whether and how to show an operations promotion on a page, from the popup and float data
 * held in a MaindynamicBean. init sends float data to one of two floating views inside the given
 * page view, and popup data to a centred dialog or a bottom banner. Each shown item gets a click
 * that hides it or routes its item type and URL through toJump. A count and last-shown date per
 * show position are kept in Account; isShowPop reads them to cap popups per period, while the
 * static lastPopTime keeps an hour between popups across all instances.
 */
package com.solbevio.code.view.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import com.solbevio.code.R;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.distributor.bean.DistributorUtils;
import com.solbevio.code.code.util.CornerTransform;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.model.main.MaindynamicBean;
import com.solbevio.code.youzan.YouZanShopConfig;

import java.lang.reflect.Method;
import java.util.Date;

public class PopDialogUtils {
    // 运营活动 中部弹窗
    public static final int DIALOG_CENTER_POSITION = 1;
    // 运营活动 底部弹窗
    public static final int DIALOG_BOTTOM_POSITION = 2;
    // 运营活动 中部悬浮窗
    public static final int SUSPENSION_CENTER_POSITION = 3;
    // 运营活动 底部悬浮窗
    public static final int SUSPENSION_BOTTOM_POSITION = 4;

    // 页面类型，home：首页，weight：称重页，dietHome：饮食页，weightReport：体重录入报告
    public static final String PAGE_HOME_TYPE = "home";
    public static final String PAGE_WEIGHT_TYPE = "weight";
    public static final String PAGE_DIET_TYPE = "dietHome";
    public static final String PAGE_REPORT_TYPE = "weightReport";
    //周报
    public static final String PAGE_WEEK_REPORT_TYPE = "healthWeekReport";
    //我的
    public static final String PAGE_MINE_TYPE = "mine";
    //卡路里首页
    public static final String PAGE_CALORIES_RECORD_CARD_TYPE = "calorieRecordCard";
    //用户首页
    public static final String PAGE_USER_HOME_TYPE = "userHome";
    //营销中心
    public static final String PAGE_PROMOTION_TYPE = "promotion";
    // 发现-推荐
    public static final String PAGE_FIND_RECOMMEND_TYPE = "findRecommend";
    // 发现-关注
    public static final String PAGE_FIND_FOLLOW_TYPE = "findFollow";

    private static final String TAG = "PopDialogUtils";

    /**
     * Set to the current time whenever a centre or bottom popup is shown; being static, it is
     * shared by every instance, so the one-hour gap in isShowPop counts from the latest such popup
     * anywhere in the process.
     */
    public static long lastPopTime;
    private HomePopDilog homePopDilog;
    private Context context;
    private MaindynamicBean maindynamicBean;

    /**
     * Floating views are set up before the popup, and a position code other than the four
     * constants shows nothing for that part. mView must contain the ids used by the chosen view.
     */
    public void init(Context context, MaindynamicBean maidynamicBean, View mView) {
        this.context = context;
        this.maindynamicBean = maidynamicBean;
        if (maidynamicBean != null) {
            MaindynamicBean.FloatBean floatBean = maidynamicBean.getFloatBean();
            if (floatBean != null) {
                if (floatBean.getPop_up_position() == SUSPENSION_BOTTOM_POSITION) {
                    initSuspensionBottomView(mView);
                } else if (floatBean.getPop_up_position() == SUSPENSION_CENTER_POSITION) {
                    initSuspensionCenterView(mView);
                }
            }
            MaindynamicBean.PopupBean popUp = maindynamicBean.getPopUp();
            if (popUp != null) {
                if (popUp.getPop_up_position() == DIALOG_CENTER_POSITION) {
                    initCenterDialog();
                } else if (popUp.getPop_up_position() == DIALOG_BOTTOM_POSITION) {
                    initPopBottomView(mView);
                }
            }
        }
    }

    /**
     * @param isHome         是否是首页
     */
    public void init(Context context, MaindynamicBean maidynamicBean, View mView, Boolean isHome) {
        this.context = context;
        this.maindynamicBean = maidynamicBean;
        if (maidynamicBean != null) {
            MaindynamicBean.PopupBean popUp = maidynamicBean.getPopUp();
            // Float data is ignored here; the popup shows only when isHome is true, and since
            // isHome is a Boolean that gets unboxed, passing null throws NullPointerException.
            if (isHome) {
                if (popUp != null) {
                    if (popUp.getPop_up_position() == DIALOG_CENTER_POSITION) {
                        initCenterDialog();
                    } else if (popUp.getPop_up_position() == DIALOG_BOTTOM_POSITION) {
                        initPopBottomView(mView);
                    }
                }
            }
        }

    }

    /**
     * getPopUp() is read many times below, so it must stay non-null for the whole setup.
     */
    private void initCenterDialog() {
        if (isShowPop(maindynamicBean.getPopUp().getShow_position(), maindynamicBean.getPopUp().getPop_up_day(), maindynamicBean.getPopUp().getPop_up_num()) && context != null) {
            // A call while the previous dialog is still showing does nothing, so the same popup is
            // not stacked and its count is not raised twice.
            if (homePopDilog == null || !homePopDilog.isShowing()) {
                homePopDilog = new HomePopDilog(context);
                String menuSize = maindynamicBean.getPopUp().getPic_size();
                // pic_size is read as "width,height" of the source image; the image is stretched
                // to screen width and its height scaled to keep the ratio, e.g. "750,300" on a
                // 1080-pixel-wide screen gives 300 * 1080 / 750 = 432. A missing second value,
                // non-numeric text or a zero width throws, is swallowed, and leaves the layout's
                // own size.
                String[] menuSizes = menuSize.split(",");
                if (menuSizes.length > 0) {
                    try {
                        int weight = Integer.parseInt(menuSizes[0]);
                        int height = Integer.parseInt(menuSizes[1]);
                        int rate = ViewUtil.getScreeenSize(context).widthPixels;
                        ViewGroup.LayoutParams layoutParams = homePopDilog.popIv.getLayoutParams();
                        layoutParams.width = rate;
                        // Multiplying before dividing keeps integer precision; dividing first
                        // would truncate the ratio to a whole number.
                        layoutParams.height = height * layoutParams.width / weight;
                        homePopDilog.popIv.setLayoutParams(layoutParams);
                    } catch (Exception e) {
                    }
                }
                ImageLoad.setIcon(context, homePopDilog.popIv, maindynamicBean.getPopUp().getLogo(), R.drawable.sticker_transparent_d, new CornerTransform(context, ViewUtil.dip2px(16)));
                homePopDilog.closeIv.setOnClickListener(v -> {
                    homePopDilog.dismiss();
                });
                homePopDilog.popIv.setOnClickListener(v -> {
                    homePopDilog.dismiss();
                    // The dialog is dismissed before the jump opens another screen.
                    toJump(maindynamicBean.getPopUp().getItem_type(), maindynamicBean.getPopUp().getUrl(), maindynamicBean.getPopUp().getTips(), maindynamicBean.getPopUp().getItem_id(),
                            maindynamicBean.getPopUp().getLogo(), maindynamicBean.getPopUp().getId());
                });
                homePopDilog.show();
                // Stamped after show so any isShowPop call within the next hour refuses;
                // addNumAndDate then raises this position's count and saves today's date.
                lastPopTime = new Date().getTime();
                addNumAndDate(maindynamicBean.getPopUp().getShow_position());
            }
        }
    }

    /**
     * Reveals a banner already in the page layout instead of opening a dialog, with the same width
     * scaling as the centre dialog. The close button only hides the banner, and tapping the image
     * jumps without hiding it.
     */
    private void initPopBottomView(View mView) {
        if (isShowPop(maindynamicBean.getPopUp().getShow_position(), maindynamicBean.getPopUp().getPop_up_day(), maindynamicBean.getPopUp().getPop_up_num())
                && context != null) {
                RelativeLayout relativeLayout = mView.findViewById(R.id.pop_bottom_rl);
                ImageView closeIv = mView.findViewById(R.id.pop_bottom_close_iv);
                ImageView popIv = mView.findViewById(R.id.pop_bottom_iv);
                relativeLayout.setVisibility(View.VISIBLE);
                String menuSize = maindynamicBean.getPopUp().getPic_size();
                String[] menuSizes = menuSize.split(",");
                if (menuSizes.length > 0) {
                    try {
                        int weight = Integer.parseInt(menuSizes[0]);
                        int height = Integer.parseInt(menuSizes[1]);
                        int rate = ViewUtil.getScreeenSize(context).widthPixels;
                        ViewGroup.LayoutParams layoutParams = popIv.getLayoutParams();
                        layoutParams.width = rate;
                        layoutParams.height = height * layoutParams.width / weight;
                        popIv.setLayoutParams(layoutParams);
                    } catch (Exception e) {
                    }
                }
                // Count and date are saved before the image loads, so a banner whose image fails
                // to load still counts as one show.
                addNumAndDate(maindynamicBean.getPopUp().getShow_position());
                ImageLoad.setIcon(context, popIv, maindynamicBean.getPopUp().getLogo(), R.drawable.sticker_defualt_d, new CornerTransform(context, ViewUtil.dip2px(8)));
                closeIv.setOnClickListener(v -> {
                    relativeLayout.setVisibility(View.GONE);
                });
                popIv.setOnClickListener(v -> {
                    toJump(maindynamicBean.getPopUp().getItem_type(), maindynamicBean.getPopUp().getUrl(), maindynamicBean.getPopUp().getTips(), maindynamicBean.getPopUp().getItem_id()
                            , maindynamicBean.getPopUp().getLogo(), maindynamicBean.getPopUp().getId());
                });
            lastPopTime = new Date().getTime();
        }
    }


    /**
     * Floating views skip isShowPop and never touch lastPopTime, so they appear on each init with
     * matching float data; their count and date are still saved and can affect a later isShowPop
     * call for the same show position.
     */
    private void initSuspensionCenterView(View mView) {
        if (context == null) return;
        LinearLayout linearLayout = mView.findViewById(R.id.pop_suspension_ll);
        ImageView closeIv = mView.findViewById(R.id.pop_suspension_close_iv);
        ImageView popIv = mView.findViewById(R.id.pop_suspension_iv);
        linearLayout.setVisibility(View.VISIBLE);
        addNumAndDate(maindynamicBean.getFloatBean().getShow_position());
        String menuSize = maindynamicBean.getFloatBean().getPic_size();
        String[] menuSizes = menuSize.split(",");
        if (menuSizes.length > 0) {
            try {
                int weight = Integer.parseInt(menuSizes[0]);
                int height = Integer.parseInt(menuSizes[1]);
                ViewGroup.LayoutParams layoutParams = popIv.getLayoutParams();
                // Fixed width of 88 dp in pixels; e.g. at 3 pixels per dp that is 264, and a
                // pic_size of "600,400" gives 400 * 264 / 600 = 176.
                layoutParams.width = ViewUtil.dip2px(88f);
                layoutParams.height = height * layoutParams.width / weight;
                popIv.setLayoutParams(layoutParams);
            } catch (Exception e) {
            }
        }
        ImageLoad.setIcon(context, popIv, maindynamicBean.getFloatBean().getLogo(), R.drawable.sticker_defualt_d, new CornerTransform(context, ViewUtil.dip2px(8)));
        closeIv.setOnClickListener(v -> {
            linearLayout.setVisibility(View.GONE);
        });
        popIv.setOnClickListener(v -> {
            toJump(maindynamicBean.getFloatBean().getItem_type(), maindynamicBean.getFloatBean().getUrl(), maindynamicBean.getFloatBean().getTips(), maindynamicBean.getFloatBean().getItem_id()
                    , maindynamicBean.getFloatBean().getLogo(), maindynamicBean.getFloatBean().getId());
        });
    }

    private void initSuspensionBottomView(View mView) {
        // Same as the centre float except it also returns on a null page view and saves the show
        // after sizing rather than before.
        if (mView == null || context == null) return;
        LinearLayout linearLayout = mView.findViewById(R.id.pop_suspension_bottom_ll);
        ImageView closeIv = mView.findViewById(R.id.pop_suspension_bottom_close_iv);
        ImageView popIv = mView.findViewById(R.id.pop_suspension_bottom_iv);
        linearLayout.setVisibility(View.VISIBLE);
        String menuSize = maindynamicBean.getFloatBean().getPic_size();
        String[] menuSizes = menuSize.split(",");
        if (menuSizes.length > 0) {
            try {
                int weight = Integer.parseInt(menuSizes[0]);
                int height = Integer.parseInt(menuSizes[1]);
                ViewGroup.LayoutParams layoutParams = popIv.getLayoutParams();
                layoutParams.width = ViewUtil.dip2px(88f);
                layoutParams.height = height * layoutParams.width / weight;
                popIv.setLayoutParams(layoutParams);
            } catch (Exception e) {
            }
        }
        addNumAndDate(maindynamicBean.getFloatBean().getShow_position());
        ImageLoad.setIcon(context, popIv, maindynamicBean.getFloatBean().getLogo(), R.drawable.sticker_defualt_d, new CornerTransform(context, ViewUtil.dip2px(8)));
        closeIv.setOnClickListener(v -> {
            linearLayout.setVisibility(View.GONE);
        });
        popIv.setOnClickListener(v -> {
            toJump(maindynamicBean.getFloatBean().getItem_type(), maindynamicBean.getFloatBean().getUrl(), maindynamicBean.getFloatBean().getTips(), maindynamicBean.getFloatBean().getItem_id()
                    , maindynamicBean.getFloatBean().getLogo(), maindynamicBean.getFloatBean().getId());
        });
    }

    /**
     * The target class is looked up by name at run time and its toJump invoked with a null
     * receiver, so it must be static with exactly this parameter list; a final true is always
     * passed. context goes where a FragmentActivity is expected, so any other Context type makes
     * invoke fail.
     */
    private void toJump(String itemType, String webType, String tips, int itemId, String desc, long popId) {
        try {
            // For the salesman-invite page the distributor application is sent with source "POPUP"
            // before the jump.
            if (TextUtils.equals(YouZanShopConfig.YOU_ZAN_SALESMAN_INVITE_PAGE, webType)) {
                DistributorUtils.applyDistributor(context.getApplicationContext(), "POPUP");
                DistributorUtils.applyDistributorPopupInvite(context.getApplicationContext());
            }
            Class<?> clazz = Class.forName("com.solbevio.btcontrol.homePage.MainPageJumpWebViewEngin");
            //找到和这个方法相同参数类型的方法
            Method jumpMethod = clazz.getMethod("toJump", FragmentActivity.class, String.class, String.class, String.class, int.class, String.class, long.class, Boolean.class);
            //调用方法
            jumpMethod.invoke(null, context, itemType, webType, tips, itemId, desc, popId, true);
        } catch (Exception e) {
            // Every failure, including a missing class or method, is only printed, and the tap
            // then does nothing more.
            e.printStackTrace();
        }
    }

    /**
     * Reads the count before writing, then saves today's date and count + 1, so the reset window
     * in isShowPop restarts from the day of the latest show.
     */
    private void addNumAndDate(String showPosition) {
        int num = Account.getInstance(context).getOperationManagePopNum(showPosition);
        Account.getInstance(context).setOperationManagePopData(showPosition, TimeUtil.getCurDate());
        Account.getInstance(context).setOperationManagePopNum(showPosition, num + 1);
    }

    /**
     * Returns true only if the count for showType is below maxPopNum after a possible reset and no
     * popup was shown in the last hour. Example: PopDay 3, maxPopNum 2, count 2: within three days
     * of midnight on the stored date it returns false; once that passes, the count is reset to 0
     * and saved, so it returns true unless the hour rule blocks it.
     */
    public boolean isShowPop(String showType, int PopDay, int maxPopNum) {
        String lastPopData = Account.getInstance(context).getOperationManagePopData(showType);
        int num = Account.getInstance(context).getOperationManagePopNum(showType);
        if (lastPopData != null && !lastPopData.isEmpty()) {
            // Only a date is stored, so the period is measured from that day's midnight; with
            // PopDay 0 the period is zero and the count resets on every call.
            lastPopData = lastPopData + " 00:00:00";
            long lastPopTime = TimeUtil.getTimestamp(lastPopData);
            // The 1000L turns the product into a long, so a large PopDay cannot overflow int.
            long deltaTime = 24 * 60 * 60 * 1000L * PopDay;
            if (new Date().getTime() - lastPopTime >= deltaTime) {
                num = 0;
                Account.getInstance(context).setOperationManagePopNum(showType, num);
            }
        }
        boolean isShow = num < maxPopNum;
        //同一页面至少间隔一小时才触发弹窗
        long oneHour = 60 * 60 * 1000;
        // The local lastPopTime above exists only inside the if block, so this reads the static
        // field; before the first popup it is zero and the check passes.
        if (new Date().getTime() - lastPopTime < oneHour) {
            isShow = false;
        }
        return isShow;
    }
}

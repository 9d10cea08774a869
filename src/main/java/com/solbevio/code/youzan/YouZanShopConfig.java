package com.solbevio.code.youzan;

/**
 * The pages of the partner shop that the app opens in its shop browser (YouZhanBrowerActivity).
 */
public class YouZanShopConfig {

    private static final String SHOP = "https://home.shop.example/";

    /** The points shop and the record of points. */
    public static final String YOU_ZAN_SCORE_SHOP_PAGE = SHOP + "showcase/points/shop";
    public static final String YOU_ZAN_SCORE_RECORD_PAGE = SHOP + "showcase/points/record";

    /** The salesman (referral) centre, its invitation page and its settings. */
    public static final String YOU_ZAN_SALESMAN_PAGE = SHOP + "salesman/center";
    public static final String YOU_ZAN_SALESMAN_INVITE_PAGE = SHOP + "salesman/invite";
    public static final String YOU_ZAN_RECOMMEND_SETTING_PAGE = SHOP + "salesman/recommend/setting";

    /** The page of one order. */
    public static String getYouZanOrderDetailLink(String orderNo) {
        return SHOP + "trade/order/detail?order_no=" + (orderNo == null ? "" : orderNo);
    }
}

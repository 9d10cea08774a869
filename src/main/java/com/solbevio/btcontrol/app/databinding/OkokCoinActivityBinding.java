/*
 * Binds the layout okok_coin_activity, which has a FrameLayout root, to 21 public final fields.
 * Three of those fields hold the bindings of included layouts rather than plain views. Both
 * inflate overloads inflate the layout and pass the root to bind. bind looks up every required
 * child in a fixed order, from ad_container to toatl_coin_amount_tv, and builds the binding only
 * when all of them are present. Otherwise it throws a NullPointerException naming the first id
 * that was not found. Callers get the root through getRoot and the children through the fields,
 * which never change after construction.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class OkokCoinActivityBinding implements ViewBinding {
    public final FrameLayout adContainer;
    public final ImageView backImg;
    public final LinearLayout banner2List;
    /**
     * This field is not a view. It is the result of calling BannerViewLayout3Binding.bind on the
     * child found under banner_card, so that child's own views are reached through this object.
     */
    public final BannerViewLayout3Binding bannerCard;
    public final TextView buyWidthOkCoinMore;
    /**
     * This field is built the same way from the child under coin_task_list, by calling
     * CoinTaskListLayoutBinding.bind on it.
     */
    public final CoinTaskListLayoutBinding coinTaskList;
    public final TextView coinToScoreEntry;
    public final LinearLayout daySignStateList;
    public final ImageView okCoinExpiredClose;
    public final LinearLayout okCoinExpiredTips;
    public final TextView okCoinExpiredTv;
    public final LinearLayout okCoinTotal;
    public final TextView ruleBt;
    public final TextView shopScoreTv;
    public final TextView signBt;
    public final TextView signSummaryTv;
    public final TextView signTitleTv;
    /**
     * This field is built from the child under suggestion_banner1 by calling
     * OkCoinLimitCommodityBannerBinding.bind. suggestionBanner2, by contrast, is a plain
     * LinearLayout reference.
     */
    public final OkCoinLimitCommodityBannerBinding suggestionBanner1;
    public final LinearLayout suggestionBanner2;
    public final TextView toatlCoinAmountLabel;
    public final TextView toatlCoinAmountTv;
    /**
     * rootView is private and reached only through getRoot. It is the same object that bind
     * received and cast to FrameLayout.
     */
    private final FrameLayout rootView;

    /**
     * The constructor is private, so instances come only from bind. bind calls it only after every
     * lookup has returned non-null, so none of the public fields is null.
     */
    private OkokCoinActivityBinding(FrameLayout rootView, FrameLayout adContainer, ImageView backImg, LinearLayout banner2List, BannerViewLayout3Binding bannerCard, TextView buyWidthOkCoinMore, CoinTaskListLayoutBinding coinTaskList, TextView coinToScoreEntry, LinearLayout daySignStateList, ImageView okCoinExpiredClose, LinearLayout okCoinExpiredTips, TextView okCoinExpiredTv, LinearLayout okCoinTotal, TextView ruleBt, TextView shopScoreTv, TextView signBt, TextView signSummaryTv, TextView signTitleTv, OkCoinLimitCommodityBannerBinding suggestionBanner1, LinearLayout suggestionBanner2, TextView toatlCoinAmountLabel, TextView toatlCoinAmountTv) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.backImg = backImg;
        this.banner2List = banner2List;
        this.bannerCard = bannerCard;
        this.buyWidthOkCoinMore = buyWidthOkCoinMore;
        this.coinTaskList = coinTaskList;
        this.coinToScoreEntry = coinToScoreEntry;
        this.daySignStateList = daySignStateList;
        this.okCoinExpiredClose = okCoinExpiredClose;
        this.okCoinExpiredTips = okCoinExpiredTips;
        this.okCoinExpiredTv = okCoinExpiredTv;
        this.okCoinTotal = okCoinTotal;
        this.ruleBt = ruleBt;
        this.shopScoreTv = shopScoreTv;
        this.signBt = signBt;
        this.signSummaryTv = signSummaryTv;
        this.signTitleTv = signTitleTv;
        this.suggestionBanner1 = suggestionBanner1;
        this.suggestionBanner2 = suggestionBanner2;
        this.toatlCoinAmountLabel = toatlCoinAmountLabel;
        this.toatlCoinAmountTv = toatlCoinAmountTv;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static OkokCoinActivityBinding inflate(LayoutInflater layoutInflater) {
        // This overload passes no parent and false. With a null parent, LayoutInflater builds no
        // LayoutParams from the root's layout_ attributes, and the tree stays detached until the
        // caller adds it somewhere.
        return inflate(layoutInflater, null, false);
    }

    public static OkokCoinActivityBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent, when given, is used only to build the root's LayoutParams, because
        // attachToRoot is false here. The result is therefore the inflated root itself, which bind
        // needs.
        View root = layoutInflater.inflate(R.layout.okok_coin_activity, viewGroup, false);
        if (attachToParent) {
            // The root is attached only after inflation and before binding. Passing attachToParent
            // true with a null viewGroup throws a NullPointerException at this call.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * bind accepts any View, but a binding is returned only if the view is a FrameLayout and each
     * of the 21 ids resolves, through ViewBindings.findChildViewById, to a child of the cast type.
     * A child of a different type fails its cast with a ClassCastException instead of reaching the
     * message below.
     */
    public static OkokCoinActivityBinding bind(View view) {
        // Before each lookup, id is set to the id being searched. When a lookup returns null, the
        // nesting falls straight through to the throw with id still naming that child.
        int id = R.id.ad_container;
        FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.ad_container);
        if (adContainer != null) {
            id = R.id.backImg;
            ImageView backImg = (ImageView) ViewBindings.findChildViewById(view, R.id.backImg);
            if (backImg != null) {
                id = R.id.banner2_list;
                LinearLayout banner2List = (LinearLayout) ViewBindings.findChildViewById(view, R.id.banner2_list);
                if (banner2List != null) {
                    id = R.id.banner_card;
                    // banner_card is first found as a plain View, because its binding class, not a
                    // widget type, gives access to its contents.
                    View bannerCardView = ViewBindings.findChildViewById(view, R.id.banner_card);
                    if (bannerCardView != null) {
                        // The nested binding is built at once, before any later id is checked. It
                        // therefore runs even if a later lookup, such as buy_width_ok_coin_more,
                        // then fails.
                        BannerViewLayout3Binding bannerCard = BannerViewLayout3Binding.bind(bannerCardView);
                        id = R.id.buy_width_ok_coin_more;
                        TextView buyWidthOkCoinMore = (TextView) ViewBindings.findChildViewById(view, R.id.buy_width_ok_coin_more);
                        if (buyWidthOkCoinMore != null) {
                            id = R.id.coin_task_list;
                            View coinTaskListView = ViewBindings.findChildViewById(view, R.id.coin_task_list);
                            if (coinTaskListView != null) {
                                // coin_task_list follows the same pattern, and its nested bind
                                // also runs before the remaining fourteen lookups.
                                CoinTaskListLayoutBinding coinTaskList = CoinTaskListLayoutBinding.bind(coinTaskListView);
                                id = R.id.coin_to_score_entry;
                                TextView coinToScoreEntry = (TextView) ViewBindings.findChildViewById(view, R.id.coin_to_score_entry);
                                if (coinToScoreEntry != null) {
                                    id = R.id.day_sign_state_list;
                                    LinearLayout daySignStateList = (LinearLayout) ViewBindings.findChildViewById(view, R.id.day_sign_state_list);
                                    if (daySignStateList != null) {
                                        id = R.id.ok_coin_expired_close;
                                        ImageView okCoinExpiredClose = (ImageView) ViewBindings.findChildViewById(view, R.id.ok_coin_expired_close);
                                        if (okCoinExpiredClose != null) {
                                            id = R.id.ok_coin_expired_tips;
                                            LinearLayout okCoinExpiredTips = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ok_coin_expired_tips);
                                            if (okCoinExpiredTips != null) {
                                                id = R.id.ok_coin_expired_tv;
                                                TextView okCoinExpiredTv = (TextView) ViewBindings.findChildViewById(view, R.id.ok_coin_expired_tv);
                                                if (okCoinExpiredTv != null) {
                                                    id = R.id.ok_coin_total;
                                                    LinearLayout okCoinTotal = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ok_coin_total);
                                                    if (okCoinTotal != null) {
                                                        id = R.id.rule_bt;
                                                        TextView ruleBt = (TextView) ViewBindings.findChildViewById(view, R.id.rule_bt);
                                                        if (ruleBt != null) {
                                                            id = R.id.shop_score_tv;
                                                            TextView shopScoreTv = (TextView) ViewBindings.findChildViewById(view, R.id.shop_score_tv);
                                                            if (shopScoreTv != null) {
                                                                id = R.id.sign_bt;
                                                                TextView signBt = (TextView) ViewBindings.findChildViewById(view, R.id.sign_bt);
                                                                if (signBt != null) {
                                                                    id = R.id.sign_summary_tv;
                                                                    TextView signSummaryTv = (TextView) ViewBindings.findChildViewById(view, R.id.sign_summary_tv);
                                                                    if (signSummaryTv != null) {
                                                                        id = R.id.sign_title_tv;
                                                                        TextView signTitleTv = (TextView) ViewBindings.findChildViewById(view, R.id.sign_title_tv);
                                                                        if (signTitleTv != null) {
                                                                            id = R.id.suggestion_banner1;
                                                                            View suggestionBanner1View = ViewBindings.findChildViewById(view, R.id.suggestion_banner1);
                                                                            if (suggestionBanner1View != null) {
                                                                                // suggestion_banner1 is the last included layout.
                                                                                // Its nested bind runs after seventeen successful
                                                                                // lookups and before the last four.
                                                                                OkCoinLimitCommodityBannerBinding suggestionBanner1 = OkCoinLimitCommodityBannerBinding.bind(suggestionBanner1View);
                                                                                id = R.id.suggestion_banner2;
                                                                                LinearLayout suggestionBanner2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.suggestion_banner2);
                                                                                if (suggestionBanner2 != null) {
                                                                                    id = R.id.toatl_coin_amount_label;
                                                                                    TextView toatlCoinAmountLabel = (TextView) ViewBindings.findChildViewById(view, R.id.toatl_coin_amount_label);
                                                                                    if (toatlCoinAmountLabel != null) {
                                                                                        id = R.id.toatl_coin_amount_tv;
                                                                                        TextView toatlCoinAmountTv = (TextView) ViewBindings.findChildViewById(view, R.id.toatl_coin_amount_tv);
                                                                                        if (toatlCoinAmountTv != null) {
                                                                                            // The cast of view to FrameLayout happens only here,
                                                                                            // after all lookups. A root of another type passes
                                                                                            // every lookup and then throws a ClassCastException
                                                                                            // at this point.
                                                                                            return new OkokCoinActivityBinding((FrameLayout) view, adContainer, backImg, banner2List, bannerCard, buyWidthOkCoinMore, coinTaskList, coinToScoreEntry, daySignStateList, okCoinExpiredClose, okCoinExpiredTips, okCoinExpiredTv, okCoinTotal, ruleBt, shopScoreTv, signBt, signSummaryTv, signTitleTv, suggestionBanner1, suggestionBanner2, toatlCoinAmountLabel, toatlCoinAmountTv);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only when some lookup returned null. getResourceName turns the
        // saved id into its package:type/entry name. For example, if every view up to rule_bt
        // exists but shop_score_tv does not, the message ends with the name of shop_score_tv.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

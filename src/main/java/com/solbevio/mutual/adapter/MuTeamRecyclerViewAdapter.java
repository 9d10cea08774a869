/*
 * Binds a two-member team comparison to a list: position 0 is a header comparing both members'
 * weight change, the following positions are one row per dated TeamItem, and a footer can sit at
 * position 3. Callers hand over member details and rows through setMuTeamDetalis, and the list
 * entries at index 0 and 1 feed the left ("me") and right ("ta") halves of every view. The row
 * holders are static, so the adapter pushes its flags and callback into them on each bind, while
 * the header and footer holders read the adapter's fields directly. User taps go out through the
 * MuDynCallback interface.
 */
package com.solbevio.mutual.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.complexlistview.BaseHolder;
import com.solbevio.code.view.complexlistview.LRecyclerViewAdapter;
import com.solbevio.code.view.text.CustomTextView;
import com.solbevio.mutual.R;
import com.solbevio.mutual.activity.MuTeamActivity;
import com.solbevio.mutual.model.MuAccount;
import com.solbevio.mutual.model.MuTeamDetalis;
import com.solbevio.mutual.model.TeamItem;
import com.solbevio.mutual.model.TeamListItem;

import java.util.ArrayList;
import java.util.List;

public class MuTeamRecyclerViewAdapter extends LRecyclerViewAdapter {

    /**
     * Read by TopHolder on every bind to choose between the comparison layout and the welcome
     * layout.
     */
    private boolean isMatch;
    private boolean isMyTeam;
    private Context context;

    /**
     * Entry 0 fills the left side and entry 1 the right side of both the header and each row. The
     * same list instance is handed to every PKItemHolder, so it is only ever cleared and refilled,
     * never replaced.
     */
    private List<MuTeamDetalis> muTeamDetalis;
    private List<TeamItem> items;
    /**
     * When true the list is fixed at four positions: header, two rows and footer.
     */
    private boolean showBottomLayout;
    /**
     * shareFood1 and shareFood2 gate whether the right-hand member's food or sport link is shown
     * on the left and right halves of each row respectively.
     */
    private boolean shareFood1;
    private boolean shareFood2;

    /**
     * TYPE_TOP, TYPE_CONTENT and TYPE_BOTTOM are the view types returned by getLItemViewType and
     * matched in onCreateLViewHolder.
     */
    private static final int TYPE_TOP = 1;
    private static final int TYPE_CONTENT = 2;
    private static final int TYPE_BOTTOM = 3;

    public MuTeamRecyclerViewAdapter(Context context, boolean isMatch, boolean isMyTeam) {
        this.context = context;
        this.isMatch = isMatch;
        this.isMyTeam = isMyTeam;
        muTeamDetalis = new ArrayList<MuTeamDetalis>();
        items = new ArrayList<TeamItem>();
    }

    /**
     * Replaces the data and the three flags together, then redraws everything.
     */
    public void setMuTeamDetalis(List<MuTeamDetalis> muTeamDetalis, List<TeamItem> items, boolean showBottomLayout, boolean shareFood1, boolean shareFood2) {
        // A null list drops the whole call, so the previous data and flags stay in place.
        if (muTeamDetalis == null || items == null) {
            return;
        }
        // The lists are refilled in place rather than reassigned, because existing row holders
        // keep a reference to muTeamDetalis.
        this.muTeamDetalis.clear();
        this.items.clear();
        this.muTeamDetalis.addAll(muTeamDetalis);
        this.items.addAll(items);
        this.showBottomLayout = showBottomLayout;
        this.shareFood1 = shareFood1;
        this.shareFood2 = shareFood2;
        notifyDataSetChanged();
    }

    /**
     * Neither setter triggers a redraw. The new value takes effect on the next bind, for example
     * after setMuTeamDetalis.
     */
    public void setMatch(boolean match) {
        isMatch = match;
    }

    public void setMyTeam(boolean myTeam) {
        isMyTeam = myTeam;
    }

    @Override
    public BaseHolder onCreateLViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_TOP) {
            return new TopHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mu_pk_top, parent, false));
        }

        if (viewType == TYPE_CONTENT) {
            // isMyTeam, shareFood1 and shareFood2 are copied into the holder when it is created and
            // again on each bind, so a later setMyTeam or new share flags reach existing holders.
            return new PKItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pk_item_layout, parent, false), muTeamDetalis, biteCallback, isMyTeam, shareFood1, shareFood2);
        }

        // Any type other than top or content falls through to the footer holder.
        return new BottomHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mu_pk_bottom, parent, false));
    }

    @Override
    protected void onBindLViewHolder(BaseHolder holder, int position) {
        // The header and footer ignore their string payload. The header builds everything from the
        // adapter's fields.
        if (holder instanceof TopHolder) {
            holder.refreshData("", 0);
            return;
        }

        if (holder instanceof PKItemHolder) {
            PKItemHolder pkHolder = (PKItemHolder) holder;
            pkHolder.biteCallback = biteCallback;
            pkHolder.isMyTeam = isMyTeam;
            pkHolder.shareFood1 = shareFood1;
            pkHolder.shareFood2 = shareFood2;
            // The header occupies position 0, so adapter position p shows items[p - 1]. Position 1
            // shows the first item, and the holder receives that item's index 0.
            pkHolder.refreshData(items.get(position - 1), position - 1);
            return;
        }

        if (holder instanceof BottomHolder) {
            // The footer is rebound each time, so its click listener is set again on every bind.
            holder.refreshData("", position);
            return;
        }
    }

    @Override
    protected int getLItemCount() {
        // With the footer shown the count is always 4, whatever items holds, and positions 1 and 2
        // read items 0 and 1.
        if (showBottomLayout) {
            return 4;
        }
        // One header plus one row per item, so an empty item list shows only the header.
        return items.size() + 1;
    }

    /**
     * Fills one half of the header from one member's details. lossWight is negative for a loss,
     * and that sign selects the label and drives the progress bar.
     */
    public void buildTeamDetalis(final MuTeamDetalis muTeamDetalis, ImageView headImage, CustomTextView weightText, TextView weightLabel, ProgressBar progressBar, TextView goalText, TextView initText, TextView nickText, TextView biteText, TextView currWeightText, TextView axungeText, TextView waistText) {
        ImageLoad.setIcon(context, headImage, muTeamDetalis.getAccount().getIcon(), R.mipmap.default_head_image);
        headImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (biteCallback != null) {
                    biteCallback.startHomePage(muTeamDetalis.getAccount().getAid());
                }
            }
        });//头像

        // The magnitude is shown unsigned. Direction is carried only by the loss or gain label
        // below.
        weightText.setText(StandardUtil.getWeightExchangeValue(context, Math.abs(muTeamDetalis.getLossWight()), "", (byte) 1));//体重改变
        //体重改变标题
        weightLabel.setText((muTeamDetalis.getLossWight() <= 0 ? context.getString(R.string.roleWeightLoss) : context.getString(R.string.roleWeightGain)) + "(" + StandardUtil.getWeightExchangeUnit(context) + ")");

        //目标
        goalText.setText(context.getString(R.string.goal) + ":" + StandardUtil.getTextStrWeightAndUnit(context, muTeamDetalis.getAccount().getGoal(), (byte) 1));

        //起始
        float weightInit = muTeamDetalis.getWeight() - muTeamDetalis.getLossWight();
        // The starting weight is reconstructed from current weight minus change. Example: weight
        // 70 and lossWight -3 give an initial weight of 73.
        initText.setText(context.getString(R.string.init) + ":" + StandardUtil.getTextStrWeightAndUnit(context, weightInit, (byte) 1));

        //进度条
        if (muTeamDetalis.getLossWight() < 0) {
            // Progress is the share of the distance from start to goal already lost. With init 73,
            // goal 63 and lossWight -3, pro is 10 and the bar shows 30. A gain or no change shows
            // 0.
            float pro = weightInit - muTeamDetalis.getAccount().getGoal();
            int p = (int) ((Math.abs(muTeamDetalis.getLossWight()) / pro) * 100);
            progressBar.setProgress(p);
        } else {
            progressBar.setProgress(0);
        }

        //昵称
        String managerStr = "";
        // Appends the localized "me" marker when this member's account id equals the signed-in
        // account's id.
        if (muTeamDetalis.getAccount().getAid() == Account.getInstance(context).getAccountInfo().getId()) {
            managerStr = "(" + context.getString(R.string.mu_pk_me) + ")";
        }
        nickText.setText(muTeamDetalis.getAccount().getNickname() + managerStr);

        //占比
        biteText.setText(muTeamDetalis.getWeightBi() + "%");

        //最新体重
        currWeightText.setText(StandardUtil.getTextStrWeightAndUnit(context, muTeamDetalis.getWeight(), (byte) 1));

        //脂肪
        if (muTeamDetalis.getLossAxunge() != 0) {
            // A negative fat change gets the decrease prefix and a positive one the increase
            // prefix, followed by the absolute value with its unit.
            String str = StandardUtil.getTextStrWeightAndUnit(context, Math.abs(muTeamDetalis.getLossAxunge()), (byte) 1);
            axungeText.setText((muTeamDetalis.getLossAxunge() < 0 ? context.getString(R.string.mu_axunge_jian) : (context.getString(R.string.mu_axunge_zeng))) + str);
        } else {
            // Zero is shown as a placeholder with the decrease prefix and the current weight unit.
            axungeText.setText(context.getString(R.string.mu_axunge_jian) + "- -" + StandardUtil.getWeightExchangeUnit(context));
        }

        //腰围
        if (muTeamDetalis.getWaistline() != 0) {
            // Waistline follows the same sign rule as fat, but the value is printed raw and the
            // unit is always "cm".
            waistText.setText(muTeamDetalis.getWaistline() < 0 ? context.getString(R.string.mu_axunge_jian) + Math.abs(muTeamDetalis.getWaistline()) + "cm" : context.getString(R.string.mu_axunge_zeng) + Math.abs(muTeamDetalis.getWaistline()) + "cm");
        } else {
            waistText.setText(context.getString(R.string.mu_axunge_jian) + "- -" + "cm");
        }
    }


    @Override
    protected int getLItemViewType(int position) {
        // Position 0 is always the header, whether or not the footer is on.
        if (position == 0) {
            return TYPE_TOP;
        }

        // Position 3 gets the footer type only when the footer is shown.
        if (showBottomLayout && position == 3) {
            return TYPE_BOTTOM;
        }

        // Every other position is a row, including position 3 when the footer is off.
        return TYPE_CONTENT;
    }

    /**
     * Inner class, so it reads isMatch, muTeamDetalis and context straight from the adapter at
     * bind time.
     */
    public class TopHolder extends BaseHolder<String> {
        LinearLayout contentLayout;
        RelativeLayout nullLayout;
        TextView findFriendBto;
        TextView topTitleText, topTipText;
        ImageView meHeadImage, taHeadImage, meDachenImg, taDachenImg;
        TextView meGoalText, meInitText, meNickName, taNickName, meWeightBi, taWeightBi, meCurrWeight, taCurrWeight, meAxungeCha, taAxungeCha, meWeiCha, taWeiCha, meWeightUnit, taWeightUnit, taGoalText, taInitText;
        CustomTextView meWeightCha, taWeightCha;
        ProgressBar mePregross, taPregross;

        public TopHolder(View itemView) {
            super(itemView);
            contentLayout = itemView.findViewById(R.id.contentLayout);
            nullLayout = itemView.findViewById(R.id.nullLayout);
            findFriendBto = itemView.findViewById(R.id.findFriendBto);
            topTitleText = itemView.findViewById(R.id.topTitleText);
            topTipText = itemView.findViewById(R.id.topTipText);

            meWeightUnit = itemView.findViewById(R.id.meWeightUnit);
            taWeightUnit = itemView.findViewById(R.id.taWeightUnit);
            meGoalText = itemView.findViewById(R.id.meGoalText);
            taGoalText = itemView.findViewById(R.id.taGoalText);
            meInitText = itemView.findViewById(R.id.meInitText);
            taInitText = itemView.findViewById(R.id.taInitText);
            meNickName = itemView.findViewById(R.id.meNickName);
            taNickName = itemView.findViewById(R.id.taNickName);
            meWeightBi = itemView.findViewById(R.id.meWeightBi);
            taWeightBi = itemView.findViewById(R.id.taWeightBi);
            meCurrWeight = itemView.findViewById(R.id.meCurrWeight);
            taCurrWeight = itemView.findViewById(R.id.taCurrWeight);
            meAxungeCha = itemView.findViewById(R.id.meAxungeCha);
            taAxungeCha = itemView.findViewById(R.id.taAxungeCha);
            meWeiCha = itemView.findViewById(R.id.meWeiCha);
            taWeiCha = itemView.findViewById(R.id.taWeiCha);

            meHeadImage = itemView.findViewById(R.id.meHeadImage);
            meDachenImg = itemView.findViewById(R.id.meDachenImg);
            meWeightCha = itemView.findViewById(R.id.meWeightCha);
            taWeightCha = itemView.findViewById(R.id.taWeightCha);
            taHeadImage = itemView.findViewById(R.id.taHeadImage);
            taDachenImg = itemView.findViewById(R.id.taDachenImg);

            mePregross = itemView.findViewById(R.id.mePregross);
            taPregross = itemView.findViewById(R.id.taPregross);

            // The cast requires the adapter's context to be a MuTeamActivity. Any other context
            // fails when the button is tapped.
            findFriendBto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((MuTeamActivity) context).startFindActivity();
                }
            });
        }

        @Override
        public void refreshData(String str, int position) {
            super.refreshData(str, position);

            // Without a match only the welcome layout shows, and its title greets the main role's
            // nickname.
            if (!isMatch) {
                contentLayout.setVisibility(View.GONE);
                nullLayout.setVisibility(View.VISIBLE);
                topTitleText.setText(context.getString(R.string.mu_welcome, Account.getInstance(context).getMainRoleInfo().getNickname()));
                return;
            }

            contentLayout.setVisibility(View.VISIBLE);
            nullLayout.setVisibility(View.GONE);

            // An empty list leaves the content layout visible but unfilled. Otherwise the title
            // combines the day count from entry 0 with the two weight shares summed to one
            // decimal, and the tip shows entry 0's rank.
            if (muTeamDetalis.size() == 0) {
                return;
            }
            //顶部信息
            topTitleText.setText(context.getString(R.string.mu_pk_accumu_tip, muTeamDetalis.get(0).getDayCount(), DecimalFormatUtils.getOneFloat(muTeamDetalis.get(0).getWeightBi() + muTeamDetalis.get(1).getWeightBi()) + "%"));



            topTipText.setText(context.getString(R.string.mu_pk_rank_tip, muTeamDetalis.get(0).getRank() + ""));

            //中间控件
            buildTeamDetalis(muTeamDetalis.get(0), meHeadImage, meWeightCha, meWeightUnit, mePregross, meGoalText, meInitText, meNickName, meWeightBi, meCurrWeight, meAxungeCha, meWeiCha);
            // The right half takes the same fields from entry 1.
            buildTeamDetalis(muTeamDetalis.get(1), taHeadImage, taWeightCha, taWeightUnit, taPregross, taGoalText, taInitText, taNickName, taWeightBi, taCurrWeight, taAxungeCha, taWeiCha);

            //两个大臣图标
            meDachenImg.setVisibility(muTeamDetalis.get(0).getLossWight() < muTeamDetalis.get(1).getLossWight() ? View.VISIBLE : View.INVISIBLE);
            // The more negative lossWight marks the bigger loser. Example: -3 against -1 shows
            // only the left icon. Equal values hide both icons, and INVISIBLE keeps their space in
            // the layout.
            taDachenImg.setVisibility(muTeamDetalis.get(0).getLossWight() > muTeamDetalis.get(1).getLossWight() ? View.VISIBLE : View.INVISIBLE);
        }

    }

    /**
     * Static, so it cannot see adapter fields. It works from the copies the adapter writes in
     * during each bind.
     */
    static class PKItemHolder extends BaseHolder<TeamItem> {
        TextView topLine;
        TextView dateText;

        TextView oneNickText, oneWeightText, oneTimeText, oneBiteText;
        LinearLayout oneWeightLayout, oneBiteLayout;
        CircleImageView oneHead;

        TextView twoNickText, twoWeightText, twoTimeText, twoBiteText;
        LinearLayout twoWeightLayout, twoBiteLayout;
        CircleImageView twoHead;
        /**
         * Shared reference to the adapter's list, so refills through setMuTeamDetalis reach this
         * holder without rebinding.
         */
        List<MuTeamDetalis> muTeamDetalis;
        MuDynCallback biteCallback;
        boolean isMyTeam;
        boolean shareFood1;
        boolean shareFood2;

        public PKItemHolder(View itemView, List<MuTeamDetalis> muTeamDetalis, MuDynCallback biteCallback, boolean isMyTeam, boolean shareFood1, boolean shareFood2) {
            super(itemView);

            this.muTeamDetalis = muTeamDetalis;
            this.biteCallback = biteCallback;
            this.isMyTeam = isMyTeam;
            this.shareFood1 = shareFood1;
            this.shareFood2 = shareFood2;

            topLine = itemView.findViewById(R.id.topLine);
            dateText = itemView.findViewById(R.id.dateText);

            oneNickText = itemView.findViewById(R.id.oneNickText);
            oneHead = itemView.findViewById(R.id.oneHead);
            oneWeightText = itemView.findViewById(R.id.oneWeightText);
            oneTimeText = itemView.findViewById(R.id.oneTimeText);
            oneWeightLayout = itemView.findViewById(R.id.oneWeightLayout);

            oneBiteText = itemView.findViewById(R.id.oneBiteText);
            oneBiteLayout = itemView.findViewById(R.id.oneBiteLayout);

            twoNickText = itemView.findViewById(R.id.twoNickText);
            twoHead = itemView.findViewById(R.id.twoHead);
            twoWeightText = itemView.findViewById(R.id.twoWeightText);
            twoTimeText = itemView.findViewById(R.id.twoTimeText);
            twoWeightLayout = itemView.findViewById(R.id.twoWeightLayout);

            twoBiteText = itemView.findViewById(R.id.twoBiteText);
            twoBiteLayout = itemView.findViewById(R.id.twoBiteLayout);
        }

        @Override
        public void refreshData(TeamItem str, int position) {
            super.refreshData(str, position);

            // position here is the item index, not the adapter position. Only the first row hides
            // its connecting line, and INVISIBLE keeps the row height unchanged.
            if (position == 0) {
                topLine.setVisibility(View.INVISIBLE);
            } else {
                topLine.setVisibility(View.VISIBLE);
            }

            dateText.setText(TimeUtil.getTextDateString(itemView.getContext(), str.getDate()));//绘制日期

            // Left half pairs entry 0 with the item's first entry and shareFood1. The right half
            // pairs entry 1 with the second entry and shareFood2.
            refrshView(muTeamDetalis.get(0), str.getOne(), shareFood1, oneWeightLayout, oneNickText, oneHead, oneWeightText, oneTimeText, oneBiteLayout, oneBiteText);

            refrshView(muTeamDetalis.get(1), str.getTwo(), shareFood2, twoWeightLayout, twoNickText, twoHead, twoWeightText, twoTimeText, twoBiteLayout, twoBiteText);
        }

        /**
         * Draws one half of a row. Because holders are recycled, each branch sets every visibility
         * it depends on, for example restoring the weight layout that the other branch may have
         * hidden.
         */
        public void refrshView(final MuTeamDetalis muTeamDetalis, final TeamListItem item, boolean shareFood, LinearLayout oneWeightLayout, TextView oneNickText, CircleImageView oneHead, TextView oneWeightText, TextView oneTimeText, LinearLayout oneBiteLayout, TextView oneBiteText) {
            // Team mode labels each half by text ("me" or "ta") instead of an avatar.
            if (isMyTeam) {
                oneWeightLayout.setVisibility(View.VISIBLE);
                oneHead.setVisibility(View.GONE);
                oneNickText.setVisibility(View.VISIBLE);
                // The signed-in member's half always offers an add action when a record exists,
                // whatever the share flags.
                if (muTeamDetalis.getAccount().isMe(itemView.getContext())) {//绑定我
                    oneNickText.setText(R.string.mu_pk_me);

                    // A null item means no weigh-in that day. The row shows the placeholder text,
                    // hides the action area and returns before any listener is set.
                    if (item == null) {
                        oneTimeText.setText("");
                        oneWeightText.setText(R.string.mu_pk_not_weight);
                        oneBiteLayout.setVisibility(View.GONE);
                        return;
                    }

                    // Reformats the stored timestamp to hours and minutes. An empty time leaves
                    // the field blank.
                    oneTimeText.setText(!TextUtils.isEmpty(item.getWeightTime()) ? TimeUtil.dateFormatChange(item.getWeightTime(), "yyyy-MM-dd HH:mm:ss", "HH:mm") : "");

                    // The fat value is shown only when positive. Zero or less prints the "- -"
                    // placeholder.
                    oneBiteLayout.setVisibility(View.VISIBLE);
                    oneWeightText.setText(itemView.getContext().getString(R.string.mu_pk_weight_info, StandardUtil.getTextStrWeightAndUnit(itemView.getContext(), item.getWeight(), (byte) 1), item.getAxunge() > 0 ? item.getAxunge() + "" : "- -"));

                    oneBiteText.setText(itemView.getContext().getString(R.string.mu_team_add_bite));
                    oneBiteText.setTextColor(itemView.getContext().getResources().getColor(R.color.mu_food_color));
                    // The trailing icon appears only when the day already has food or sport
                    // logged. 0 clears any icon left by a previous bind.
                    oneBiteText.setCompoundDrawablesWithIntrinsicBounds(0, 0, item.haveFoodOrSport() ? R.mipmap.mu_food_see_icon : 0, 0);
                    // The listener captures this bind's item, so a recycled row reports the date
                    // it currently shows.
                    oneBiteText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (biteCallback != null) {
                                biteCallback.add(item.getDate());
                            }
                        }
                    });
                } else {//绑定TA
                    // The other member's half exposes a view action only, with no add action.
                    oneNickText.setText(R.string.mu_pk_ta);
                    if (item == null) {
                        oneTimeText.setText("");
                        oneWeightText.setText(R.string.mu_pk_not_weight);
                        oneBiteLayout.setVisibility(View.GONE);
                        return;
                    }

                    oneTimeText.setText(!TextUtils.isEmpty(item.getWeightTime()) ? TimeUtil.dateFormatChange(item.getWeightTime(), "yyyy-MM-dd HH:mm:ss", "HH:mm") : "");
                    oneWeightText.setText(itemView.getContext().getString(R.string.mu_pk_weight_info, StandardUtil.getTextStrWeightAndUnit(itemView.getContext(), item.getWeight(), (byte) 1), item.getAxunge() > 0 ? item.getAxunge() + "" : "- -"));
                    // The link is visible only when that day has food or sport and that member's
                    // share flag is on.
                    oneBiteLayout.setVisibility(item.haveFoodOrSport() && shareFood ? View.VISIBLE : View.GONE);
                    oneBiteText.setText(muTeamDetalis.getAccount().getNickname() + item.getFSTextStr());
                    oneBiteText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.mu_food_see_icon, 0);
                    oneBiteText.setTextColor(itemView.getContext().getResources().getColor(R.color.text_black));
                    // Opens the other member's record for that date. The callback is null-checked
                    // at tap time.
                    oneBiteText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (biteCallback != null) {
                                biteCallback.openSee(muTeamDetalis.getAccount(), item.getDate());
                            }
                        }
                    });
                }
            } else {
                // Outside team mode, avatars replace the text labels and the same view link is
                // offered for either member.
                oneNickText.setVisibility(View.GONE);
                oneHead.setVisibility(View.VISIBLE);
                ImageLoad.setIcon(itemView.getContext(), oneHead, muTeamDetalis.getAccount().getIcon(), R.mipmap.default_head_image);

                // Here a missing record hides the weight area entirely instead of showing the
                // placeholder text.
                if (item == null) {
                    oneWeightLayout.setVisibility(View.GONE);
                    oneBiteLayout.setVisibility(View.GONE);
                    return;
                }

                // Restored explicitly because a previous bind with a null item may have hidden it.
                oneWeightLayout.setVisibility(View.VISIBLE);

                oneTimeText.setText(!TextUtils.isEmpty(item.getWeightTime()) ? TimeUtil.dateFormatChange(item.getWeightTime(), "yyyy-MM-dd HH:mm:ss", "HH:mm") : "");
                oneWeightText.setText(itemView.getContext().getString(R.string.mu_pk_weight_info, StandardUtil.getTextStrWeightAndUnit(itemView.getContext(), item.getWeight(), (byte) 1), item.getAxunge() > 0 ? item.getAxunge() + "" : "- -"));

                oneBiteLayout.setVisibility(item.haveFoodOrSport() && shareFood ? View.VISIBLE : View.GONE);
                oneBiteText.setText(muTeamDetalis.getAccount().getNickname() + item.getFSTextStr());
                oneBiteText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.mu_food_see_icon, 0);
                oneBiteText.setTextColor(itemView.getContext().getResources().getColor(R.color.text_black));
                oneBiteText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (biteCallback != null) {
                            biteCallback.openSee(muTeamDetalis.getAccount(), item.getDate());
                        }
                    }
                });
            }
        }
    }

    /**
     * Footer with no data of its own. The whole item view is its tap target.
     */
    public class BottomHolder extends BaseHolder<String> {

        public BottomHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void refreshData(String str, int position) {
            super.refreshData(str, position);

            // biteCallback is read at tap time from the adapter, so a callback set after binding
            // still works.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (biteCallback != null) {
                        biteCallback.startDyanDetalis();
                    }
                }
            });
        }

    }

    /**
     * Stays null until setBiteCallback is called, and every use checks for null first. Rows
     * receive a copy on bind, so a new callback reaches them only after they are rebound.
     */
    MuDynCallback biteCallback;

    public void setBiteCallback(MuDynCallback biteCallback) {
        this.biteCallback = biteCallback;
    }

    /**
     * openSee and add come from row taps, startHomePage from a header avatar tap, and
     * startDyanDetalis from the footer.
     */
    public interface MuDynCallback {
        void openSee(MuAccount account, String date);

        void startHomePage(long userId);

        void add(String date);

        void startDyanDetalis();
    }

}

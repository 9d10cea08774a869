/*
 * Builds a two-person weight comparison list with three kinds of rows. A header compares meCard
 * with taCard, each history entry gets one row, and an optional last row calls the activity's
 * startWeightHistory. setCard supplies the two cards, the flag that chooses which card drives the
 * countdown, and the start time. setWeightData appends history entries and sets whether the last
 * row is shown. getLItemCount and getLItemViewType must agree on the layout: position 0 is the
 * header, history entry i sits at position i + 1, and the bottom row, when shown, takes the last
 * position.
 */
package com.solbevio.mutual.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solbevio.code.WholeClasss;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.UserEntity;
import com.solbevio.code.view.complexlistview.BaseHolder;
import com.solbevio.code.view.complexlistview.LRecyclerViewAdapter;
import com.solbevio.code.view.text.CustomTextView;
import com.solbevio.mutual.R;
import com.solbevio.mutual.activity.MuPkActivity;
import com.solbevio.mutual.model.MuCard;
import com.solbevio.mutual.model.MuWeightHelp;
import com.solbevio.mutual.utils.CardPkUtils;
import com.solbevio.mutual.utils.RoleInfoViewUtils;

import java.util.ArrayList;
import java.util.List;

public class PkRecyclerViewAdapter extends LRecyclerViewAdapter {

    /**
     * These are the view-type codes that getLItemViewType returns and onCreateLViewHolder switches
     * on.
     */
    private static final int TYPE_TOP = 1;
    private static final int TYPE_CONTENT = 2;
    private static final int TYPE_BOTTOM = 3;

    /**
     * The header fills its "me" views from meCard and its "ta" views from taCard.
     */
    private MuCard meCard;
    private MuCard taCard;

    /**
     * Chooses whose CardPkUtils supplies the end countdown in the header: meCard when true, taCard
     * when false.
     */
    private boolean isUserMeCard;

    /**
     * Holds one entry per content row. It grows only through setWeightData.
     */
    private List<MuWeightHelp> weightHelp;

    private Context context;

    /**
     * This is passed to both getStartNumber and getEndNumber when the header is bound.
     */
    private String startTime;

    //是否显示最后一项
    private boolean isShowBottom;
    /**
     * 公共两个人PK信息更新
     *
     * @param meCard
     * @param otherCard
     * @param startTime
     */
    public void setCard(MuCard meCard, MuCard otherCard, boolean isUserMeCard, String startTime) {
        // No null checks are made here. TopHolder.refreshData leaves its views untouched until
        // both cards are non-null.
        this.meCard = meCard;
        this.taCard = otherCard;
        this.isUserMeCard = isUserMeCard;
        this.startTime = startTime;
        notifyDataSetChanged();
    }

    /**
     * 历史数据更新
     * @param dataList
     * @param isShowBottom
     */
    public void setWeightData(List<MuWeightHelp> dataList, boolean isShowBottom) {
        // Entries are added after the ones already held, so successive calls build up the history.
        // The bottom-row flag takes the value from the latest call.
        weightHelp.addAll(dataList);
        this.isShowBottom = isShowBottom;
        notifyDataSetChanged();
    }

    public PkRecyclerViewAdapter(Context context) {
        this.context = context;
        // The list is created here so that counting and appending work before any data arrives.
        // With no entries the list shows only the header, plus the bottom row if it is enabled.
        weightHelp = new ArrayList<>();

    }

    @Override
    public BaseHolder onCreateLViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_TOP) {
            return new TopHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mu_pk_top, parent , false));
        } else if (viewType == TYPE_CONTENT) {
            // size is the history count when the holder is created. It is refreshed on each bind
            // for the last-row check.
            return new PKItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pk_item_layout, parent, false), weightHelp.size());
        } else if (viewType == TYPE_BOTTOM) {
            return new BottomHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mu_pk_bottom, parent, false));
        }
        return null;
    }

    @Override
    protected void onBindLViewHolder(BaseHolder holder, int position) {
        if (holder instanceof TopHolder) {
            // The header ignores its data arguments and reads the adapter's fields. Content rows
            // are offset by one for the header: position 3 binds weightHelp.get(2) with index 2.
            // The holder's size is updated just before refreshData so its last-row check uses the
            // current count.
            holder.refreshData("", 0);
        } else if (holder instanceof BottomHolder) {
            ((BottomHolder)holder).refreshData("", getLItemCount() -1);
        } else {
            ((PKItemHolder)holder).size = weightHelp.size();
            ((PKItemHolder)holder).refreshData(weightHelp.get(position-1), position - 1);
        }
    }

    // 顶部一项 + 历史数据 + 可选的底部一项
    @Override
    protected int getLItemCount() {
        // With 5 entries this gives 7 rows when the bottom row is shown (header + 5 + bottom) and
        // 6 when it is not.
        return isShowBottom ? weightHelp.size() + 2 : weightHelp.size() + 1;
    }

    @Override
    protected int getLItemViewType(int position) {
        if (position == 0) {
            return TYPE_TOP;
        }
        // With 5 entries and the bottom row shown, position 0 is the header, positions 1–5 are
        // content and position 6 is the bottom row. Without the bottom row, position 6 does not
        // exist.
        if (isShowBottom && position == getLItemCount() - 1) {
            return TYPE_BOTTOM;
        }
        return TYPE_CONTENT;
    }

    /**
     * The header row puts both participants side by side and shows the shared start and end
     * counters.
     */
    public class TopHolder extends BaseHolder<String> {
        ImageView meHeadImage;

        ImageView meDachenImg;

        CustomTextView meWeightCha;

        TextView meWeightUnit;


        TextView meGoalText;

        TextView meInitText;

        ProgressBar mePregross;

        TextView meNickName;

        TextView meAxungeCha;

        TextView meMuscleCha;

        TextView meCurrWeight;

        ImageView taHeadImage;

        ImageView taDachenImg;

        CustomTextView taWeightCha;

        TextView taWeightUnit;


        TextView taGoalText;

        TextView taInitText;

        ProgressBar taPregross;

        TextView taNickName;

        TextView taAxungeCha;

        TextView taMuscleCha;

        TextView taCurrWeight;

        /**
         * The start counter goes into one view. The end counter is split into digit views:
         * endNumber1Text holds the ones digit, endNumber2Text the tens, endNumber3Text the
         * hundreds and endNumber4Text the thousands.
         */
        TextView startNumberText;

        TextView endNumber1Text;

        TextView endNumber2Text;

        TextView endNumber3Text;

        TextView endNumber4Text;

        public TopHolder(View view) {
            super(view);
            startNumberText = (TextView)view.findViewById(R.id.startNumberText);
            endNumber1Text = (TextView)view.findViewById(R.id.endNumber1Text);
            endNumber2Text = (TextView)view.findViewById(R.id.endNumber2Text);
            endNumber3Text = (TextView)view.findViewById(R.id.endNumber3Text);
            endNumber4Text = (TextView)view.findViewById(R.id.endNumber4Text);

            meWeightUnit = (TextView)view.findViewById(R.id.meWeightUnit);
            taWeightUnit = (TextView)view.findViewById(R.id.taWeightUnit);

            meGoalText = (TextView)view.findViewById(R.id.meGoalText);
            taGoalText = (TextView)view.findViewById(R.id.taGoalText);

            meInitText = (TextView)view.findViewById(R.id.meInitText);
            taInitText = (TextView)view.findViewById(R.id.taInitText);

            meNickName = (TextView)view.findViewById(R.id.meNickName);
            taNickName = (TextView)view.findViewById(R.id.taNickName);


            meCurrWeight = (TextView)view.findViewById(R.id.meCurrWeight);
            taCurrWeight = (TextView)view.findViewById(R.id.taCurrWeight);


            meAxungeCha = (TextView)view.findViewById(R.id.meAxungeCha);
            taAxungeCha = (TextView)view.findViewById(R.id.taAxungeCha);


            meMuscleCha = (TextView)view.findViewById(R.id.meMuscleCha);
            taMuscleCha = (TextView)view.findViewById(R.id.taMuscleCha);

            meHeadImage = (ImageView) view.findViewById(R.id.meHeadImage);
            meDachenImg = (ImageView) view.findViewById(R.id.meDachenImg);
            meWeightCha = (CustomTextView) view.findViewById(R.id.meWeightCha);

            taWeightCha = (CustomTextView) view.findViewById(R.id.taWeightCha);
            taHeadImage = (ImageView) view.findViewById(R.id.taHeadImage);
            taDachenImg = (ImageView) view.findViewById(R.id.taDachenImg);

            mePregross = (ProgressBar)view.findViewById(R.id.mePregross);
            taPregross = (ProgressBar)view.findViewById(R.id.taPregross);
        }

        @Override
        public void refreshData(String s, int index) {
            super.refreshData(s, index);
            // Until setCard has supplied both cards, the header keeps whatever it showed before.
            if (meCard == null || taCard == null) {
                return;
            }
            CardPkUtils meCardUtils = new CardPkUtils(meCard, context);
            CardPkUtils taCardUtils = new CardPkUtils(taCard, context);
            // The start number always comes from meCard's utilities. The end countdown comes from
            // the card chosen by isUserMeCard.
            startNumberText.setText(context.getString(R.string.mu_pk_title, meCardUtils.getStartNumber(startTime)));
            instanceEndTimeText(isUserMeCard?meCardUtils:taCardUtils);

            //设置我数据
            ImageLoad.setIcon(context, meHeadImage, meCard.getAccount().getIcon_image_path(), R.mipmap.default_head_image);
            // The sign of the change is dropped here. meWeightUnit gets its text separately from
            // getWeightChangeStr.
            meWeightCha.setText(StandardUtil.getWeightExchangeValueNotSt(context, Math.abs(meCardUtils.getWeightCha()), "", (byte) 1));
            meWeightUnit.setText(meCardUtils.getWeightChangeStr());
            meGoalText.setText(meCardUtils.getGoalStr());
            meInitText.setText(meCardUtils.getInitStr());
            // The progress is the negated ratio of this card's weight change to its total change,
            // scaled by 100 and cut to an int. A change and a total of opposite sign give a
            // positive value.
            int pregross = (int) (-(meCardUtils.getWeightCha() / meCardUtils.getAllWeightCha()) * 100);
            mePregross.setProgress(pregross);
            // Only the user's own nickname gets the "me" suffix from resources.
            meNickName.setText(meCard.getAccount().getNickname()+"("+itemView.getContext().getString(R.string.mu_pk_me)+")");
            meCurrWeight.setText(meCardUtils.getCurrWeightStr());
            meAxungeCha.setText(meCardUtils.getAxungeChangeStr());
            meMuscleCha.setText(meCardUtils.getMusclChangeStr());
            //设置他数据
            ImageLoad.setIcon(context, taHeadImage, taCard.getAccount().getIcon_image_path(), R.mipmap.default_head_image);
            taWeightCha.setText(StandardUtil.getWeightExchangeValueNotSt(context, Math.abs(taCardUtils.getWeightCha()), "", (byte) 1));
            taWeightUnit.setText(taCardUtils.getWeightChangeStr());
            taGoalText.setText(taCardUtils.getGoalStr());
            taInitText.setText(taCardUtils.getInitStr());
            int taregross = (int) (-(taCardUtils.getWeightCha() / taCardUtils.getAllWeightCha()) * 100);
            taPregross.setProgress(taregross);
            taNickName.setText(taCard.getAccount().getNickname());
            taCurrWeight.setText(taCardUtils.getCurrWeightStr());
            taAxungeCha.setText(taCardUtils.getAxungeChangeStr());
            taMuscleCha.setText(taCardUtils.getMusclChangeStr());
            // Tapping the other participant's avatar opens their home page. The listener is reset
            // on each bind.
            taHeadImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startTaHome();
                }
            });
        }

        //启动他的首页
        private void startTaHome(){

            // The target activity class is looked up by name through WholeClasss. The intent
            // carries a UserEntity built from taCard's account, keyed by the class's simple name.
            Intent intent = new Intent(itemView.getContext(), WholeClasss.get("NewSqHomePageActivity"));
            intent.putExtra(UserEntity.class.getSimpleName(), RoleInfoViewUtils.getUserEntityForNotify(taCard.getAccount()));
            itemView.getContext().startActivity(intent);

        }

        /**
         * Clamps the countdown to at least 0 and writes it digit by digit into up to four views,
         * starting from the ones digit. For example, 253 puts "2" in endNumber3Text, "5" in
         * endNumber2Text and "3" in endNumber1Text, and hides endNumber4Text. The higher digit
         * views are hidden first so a reused header that showed a longer number does not keep its
         * old digits.
         */
        private void instanceEndTimeText(CardPkUtils utils) {
            int endNumber = utils.getEndNumber(startTime);
            endNumber = endNumber > 0 ? endNumber : 0;
            endNumber2Text .setVisibility(View.GONE);
            endNumber3Text .setVisibility(View.GONE);
            endNumber4Text .setVisibility(View.GONE);
            if (endNumber < 10) {
                endNumber1Text.setText(""+endNumber);
            } else if (endNumber <100) {
                endNumber2Text.setVisibility(View.VISIBLE);
                endNumber1Text.setText(""+endNumber%10);
                endNumber2Text.setText(""+endNumber/10);
            } else if (endNumber < 1000) {
                endNumber2Text.setVisibility(View.VISIBLE);
                endNumber3Text.setVisibility(View.VISIBLE);
                endNumber1Text.setText(""+endNumber%10);
                endNumber3Text.setText(""+endNumber/100);
                endNumber2Text.setText(""+endNumber%100/10);
            } else if (endNumber < 10000) {
                endNumber2Text.setVisibility(View.VISIBLE);
                endNumber3Text.setVisibility(View.VISIBLE);
                endNumber4Text.setVisibility(View.VISIBLE);
                endNumber1Text.setText(""+endNumber%10);
                endNumber4Text.setText(""+endNumber/1000);
                endNumber3Text.setText(""+endNumber%1000/100);
                endNumber2Text.setText(""+endNumber%100/10);
            }
        }
    }

    /**
     * Because the class is static it cannot read the adapter's fields, so the history count
     * arrives through the constructor and is overwritten by the adapter before each bind.
     */
    static class PKItemHolder extends BaseHolder<MuWeightHelp> {
        TextView topLine;

        TextView bottomLine;

        TextView dateText;

        TextView meWeightInfo;

        TextView taWeightInfo;

        TextView meTimeText;

        TextView taTimeText;

        /**
         * This is the history count, used to tell whether this row is the last one.
         */
        private int size;
        public PKItemHolder(View view, int size) {
            super(view);
            this.size = size;
            topLine = (TextView)view.findViewById(R.id.topLine);
            bottomLine =(TextView)view.findViewById(R.id.bottomLine);
            dateText = (TextView)view.findViewById(R.id.dateText);
            meWeightInfo = (TextView)view.findViewById(R.id.meWeightInfo);
            taWeightInfo = (TextView)view.findViewById(R.id.taWeightInfo);
            meTimeText = (TextView)view.findViewById(R.id.meTimeText);
            taTimeText = (TextView)view.findViewById(R.id.taTimeText);
        }

        @Override
        public void refreshData(MuWeightHelp muCurrentWeight, int index) {
            super.refreshData(muCurrentWeight, index);
            String weightUnit = StandardUtil.getWeightExchangeUnitNotSt(itemView.getContext());
            // The first row hides topLine and the last row hides bottomLine. With a single entry,
            // both are hidden.
            topLine.setVisibility(index == 0?View.INVISIBLE:View.VISIBLE);
            bottomLine.setVisibility(index == size - 1 ?View.INVISIBLE:View.VISIBLE);
            dateText.setText(getDataStr(muCurrentWeight.getDate()));
            // When there is no own reading for the day, the "not weighed" text is shown. The time
            // view is made INVISIBLE rather than GONE, so it keeps its space in the layout.
            if (muCurrentWeight.getOwn() != null) {
                meTimeText.setVisibility(View.VISIBLE);
                String weightStr = StandardUtil.getWeightExchangeValueNotSt(itemView.getContext(), muCurrentWeight.getOwn().getWeight(), muCurrentWeight.getOwn().getScaleweight(), muCurrentWeight.getOwn().getScaleproperty()) + weightUnit;
                meWeightInfo.setText(itemView.getContext().getString(R.string.mu_pk_weight_info, weightStr, getAxungeStr(muCurrentWeight.getOwn().getAxunge())));
                // The reading's full date-time is cut down to hour and minute for display.
                meTimeText.setText(TimeUtil.dateFormatChange(muCurrentWeight.getOwn().getWeight_time(), "yyyy-MM-dd HH:mm:ss", "HH:mm"));
            } else {
                meTimeText.setVisibility(View.INVISIBLE);
                meWeightInfo.setText(itemView.getContext().getString(R.string.mu_pk_not_weight));
            }
            // The other participant's side follows the same rules, using the match reading.
            if (muCurrentWeight.getMatch() != null) {
                taTimeText.setVisibility(View.VISIBLE);
                String weightStr = StandardUtil.getWeightExchangeValueNotSt(itemView.getContext(), muCurrentWeight.getMatch().getWeight(), muCurrentWeight.getMatch().getScaleweight(), muCurrentWeight.getMatch().getScaleproperty()) + weightUnit;
                taWeightInfo.setText(itemView.getContext().getString(R.string.mu_pk_weight_info, weightStr, getAxungeStr(muCurrentWeight.getMatch().getAxunge())));
                taTimeText.setText(TimeUtil.dateFormatChange(muCurrentWeight.getMatch().getWeight_time(), "yyyy-MM-dd HH:mm:ss", "HH:mm"));
            } else {
                taTimeText.setVisibility(View.INVISIBLE);
                taWeightInfo.setText(itemView.getContext().getString(R.string.mu_pk_not_weight));
            }
        }

        /**
         * A positive value is shown with a percent sign, so 23.5 becomes "23.5%". Zero or a
         * negative value shows "- -".
         */
        public String getAxungeStr(float f) {
            return f>0?"" + f + "%":"- -";
        }
        /**
         * A gap of 0 days shows the "today" string. A gap of 1 shows "yesterday" only when the
         * date is before today. Any other yyyy-MM-dd date is shown as MM-dd.
         */
        public String getDataStr(String str) {
            int num = (int)TimeUtil.getGapDays(TimeUtil.getCurDate(), str);
            return  num == 0 ? itemView.getContext().getString(R.string.today) : num == 1 && TimeUtil.getTimestamp(str, "yyyy-MM-dd") < TimeUtil.getTimestamp(TimeUtil.getCurDate(), "yyyy-MM-dd") ? itemView.getContext().getString(R.string.yesterday) : TimeUtil.dateFormatChange(str, "yyyy-MM-dd", "MM-dd");
        }
    }

    /**
     * This optional last row has no content of its own and works only as a tap target.
     */
    public class BottomHolder extends BaseHolder<String> {

        public BottomHolder(View view) {
            super(view);
        }

        @Override
        public void refreshData(String s, int index) {
            super.refreshData(s, index);
            // The adapter's context must be a MuPkActivity for the click to reach
            // startWeightHistory.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((MuPkActivity)context).startWeightHistory();
                }
            });
        }
    }
}

/*
 * Renders a vaccination schedule as one list whose backing List<Object> mixes Integer entries,
 * shown as month headers, with BabyVacc entries, shown as vaccine rows. getItemViewType picks the
 * row type from each entry's class, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder casts the entry back, so an entry of any other type fails with a
 * ClassCastException. Vaccine rows read remark, sign and remind state for the role from Account at
 * bind time, and a tap hands that state to the VaccCallback.
 */
package com.solbevio.btcontrol.baby.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.BabyVacc;
import com.solbevio.code.model.RoleInfo;

import java.util.List;

public class VaccRecyclerviwAdapter extends RecyclerView.Adapter {

    public static final int TYPE_TOP = 1;
    public static final int TYPE_ITEM = 2;
    /**
     * Entries in display order, each an Integer month offset or a BabyVacc; the adapter keeps the
     * caller's list rather than a copy, so the caller must notify the adapter after changing it.
     */
    private List<Object> vaccData;
    private Context context;
    private String birthday;
    private RoleInfo roleInfo;
    private VaccCallback vaccCallback;

    public VaccRecyclerviwAdapter(Context context, String birthday, List<Object> vaccData, VaccCallback vaccCallback, RoleInfo roleInfo) {
        this.context = context;
        this.birthday = birthday;
        this.vaccData = vaccData;
        this.vaccCallback = vaccCallback;
        this.roleInfo = roleInfo;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_TOP) {
            return new TopHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.vacc_recyclerview_top, parent, false));
        } else {
            return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.vacc_recyclerview_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TopHolder) {
            ((TopHolder) holder).refreshView((Integer) vaccData.get(position));
        } else {
            ((ItemHolder) holder).refreshView((BabyVacc) vaccData.get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        return vaccData.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (vaccData.get(position) instanceof Integer) {
            return TYPE_TOP;
        } else {
            return TYPE_ITEM;
        }
    }

    private class TopHolder extends RecyclerView.ViewHolder {
        TextView monthText;
        TextView dateText;

        public TopHolder(@NonNull View itemView) {
            super(itemView);
            monthText = itemView.findViewById(R.id.monthText);
            dateText = itemView.findViewById(R.id.dateText);
        }

        /**
         * A month offset of zero or less shows the baby_birth text; otherwise whole years and
         * leftover months are joined, each part only when nonzero. For example, 18 gives year 1
         * and mon 6, so the label is 1 plus the age text, then 6 plus the month text; 12 gives
         * only the year part, and 5 gives only the month part.
         */
        public void refreshView(int month) {
            String monthStr = context.getString(R.string.baby_birth);
            if (month > 0) {
                int year = month / 12;
                String yearStr = "";
                if (year > 0) {
                    yearStr = year + context.getString(R.string.age);//岁
                }
                int mon = month % 12;
                String monStr = "";
                if (mon > 0) {
                    mon = month - year * 12;
                    monStr = monStr + mon + context.getString(R.string.month);//月
                }
                monthStr = yearStr + monStr;
            }
            monthText.setText(monthStr);
            // The date line always uses the raw month offset, including 0 for the birth header.
            dateText.setText(TimeUtil.addMonth(birthday, month));
        }
    }

    private class ItemHolder extends RecyclerView.ViewHolder {
        View helpView;
        ImageView remindIcon;
        TextView vaccName;
        TextView needState;
        TextView numberText;
        TextView recommendText;
        TextView remarkText;
        private int currMonth;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            remindIcon = itemView.findViewById(R.id.remindIcon);
            vaccName = itemView.findViewById(R.id.vaccName);
            needState = itemView.findViewById(R.id.needState);
            numberText = itemView.findViewById(R.id.numberText);
            recommendText = itemView.findViewById(R.id.recommendText);
            remarkText = itemView.findViewById(R.id.remarkText);
            helpView = itemView.findViewById(R.id.helpView);
            currMonth = TimeUtil.getBabyMonth(roleInfo.getBirthday(), TimeUtil.getCurDate());
        }

        public void refreshView(BabyVacc babyVacc, int position) {
            // Colors go back to their defaults on every bind because holders are reused; without
            // this, a row recycled from a signed vaccine would keep the gray colors set further
            // down.
            vaccName.setTextColor(context.getResources().getColor(R.color.wifi_binding_wifi_top));
            numberText.setTextColor(context.getResources().getColor(R.color.wifi_binding_wifi_top));
            recommendText.setTextColor(context.getResources().getColor(R.color.wifi_binding_wifi_top));
            remarkText.setTextColor(context.getResources().getColor(R.color.temp_color6));

            vaccName.setText(babyVacc.getName());
            // Type 1 gets the baby_color background and the bi_play label; every other type value
            // gets the gray background and the no_bi_play label.
            needState.setBackgroundColor(context.getResources().getColor(babyVacc.getType() == 1 ? R.color.baby_color : R.color.text_gray_quan));
            needState.setText(babyVacc.getType() == 1 ? R.string.baby_vaccine_bi_play : R.string.baby_vaccine_no_bi_play);
            numberText.setText(context.getString(R.string.baby_vaccine_number_tip, babyVacc.getNum(), babyVacc.getTotal()));
            recommendText.setText(babyVacc.getInfo());

            // helpView shows after the last row of each month group, meaning when the next entry
            // is an Integer header or this is the final entry. For entries [0, A, B, 2, C], A
            // hides it while B and C show it.
            if (position != vaccData.size() - 1) {
                if (vaccData.get(position + 1) instanceof Integer) {
                    helpView.setVisibility(View.VISIBLE);
                } else {
                    helpView.setVisibility(View.GONE);
                }
            } else {
                helpView.setVisibility(View.VISIBLE);
            }
            String vaccRemark = Account.getInstance(context).getVaccRemark(roleInfo, babyVacc.getId());
            remarkText.setText(vaccRemark);
            remarkText.setVisibility(TextUtils.isEmpty(vaccRemark) ? View.GONE : View.VISIBLE);

            // The due date is the birthday plus the vaccine's month, and both it and today are
            // parsed with the same day-level pattern, so isOut is already true on the due day
            // itself.
            long babyMonthTiem = TimeUtil.getTimestamp(TimeUtil.addMonth(birthday, babyVacc.getMonth()), "yyyy-MM-dd");
            long curTime = TimeUtil.getTimestamp(TimeUtil.getCurDate(), "yyyy-MM-dd");
            boolean isOut = babyMonthTiem <= curTime;
            boolean isSwitchOpen = Account.getInstance(context).getVaccSwichState(roleInfo);
            boolean isSign = Account.getInstance(context).getVaccSign(roleInfo, babyVacc.getId());
            // While the remind switch is off, isRemind is false without reading the per-vaccine
            // state.
            boolean isRemind = isSwitchOpen ? Account.getInstance(context).getVaccRemindState(roleInfo, babyVacc.getId()) : isSwitchOpen;
            if (isOut) {
                remindIcon.setVisibility(View.INVISIBLE);
            } else {
                remindIcon.setVisibility(View.VISIBLE);
            }
            remindIcon.setImageResource(isRemind ? R.mipmap.bb_vacc_open_icon : R.mipmap.bb_vacc_close_icon);
            // A signed vaccine overrides the settings above: the icon is hidden even when the
            // vaccine is not overdue, and every text and the needState background turn gray.
            if (isSign) {
                remindIcon.setVisibility(View.INVISIBLE);
                vaccName.setTextColor(context.getResources().getColor(R.color.text_gray_quan));
                numberText.setTextColor(context.getResources().getColor(R.color.text_gray_quan));
                recommendText.setTextColor(context.getResources().getColor(R.color.text_gray_quan));
                remarkText.setTextColor(context.getResources().getColor(R.color.text_gray_quan));
                needState.setBackgroundColor(context.getResources().getColor(R.color.text_gray_quan));
            }

            // The listener is replaced on each bind and captures the values computed here, so the
            // callback gets the state as of the last bind rather than a fresh read; with a null
            // callback, taps do nothing.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (vaccCallback != null) {
                        vaccCallback.clickItem(babyVacc, isOut, isSign, isRemind);
                    }
                }
            });
        }
    }

    public interface VaccCallback {
        void clickItem(BabyVacc babyVacc, boolean isOut, boolean isSign, boolean isRemind);
    }
}

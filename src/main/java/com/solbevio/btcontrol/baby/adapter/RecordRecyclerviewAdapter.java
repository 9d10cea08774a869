/*
 * Shows a baby's measurement records beneath a header row. Position 0 is a TopHolder bound to the
 * current RoleInfo, and each later position p shows record p-1 in an ItemHolder. The header shows
 * avatar, nickname, current age and cover image, and its three clickable views report through
 * RecordCallback, as does a long press on a record. Each record row compares height, weight and
 * head size with per-month standards from BabyLocalDB for the baby's sex. judgeTypeNormal turns
 * each comparison into a signed deviation or NOT_CAL_TAG, and the row text names only the
 * deviations. refreshRole and setBabyEntities replace the shared state and redraw every row.
 */
package com.solbevio.btcontrol.baby.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.baby.utis.BabyUtils;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.db.BabyLocalDB;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.BabyEntity;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.trend.PointUtil;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.complexlistview.BaseHolder;
import com.solbevio.code.view.complexlistview.LRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class RecordRecyclerviewAdapter extends LRecyclerViewAdapter {

    private Context context;
    public final static int TYPE_TOP = 1;
    public final static int TYPE_ITEM = 2;

    /**
     * Sentinel meaning there is nothing to report for a measure; judgeTypeNormal returns it, and
     * the row logic compares each result against it.
     */
    public Float NOT_CAL_TAG = -Float.MAX_VALUE;

    private RoleInfo roleInfo;
    /**
     * May be null; every use below checks for null before calling.
     */
    private RecordCallback callback;

    private List<BabyEntity> babyEntities;

    public RecordRecyclerviewAdapter(Context context, RoleInfo roleInfo,RecordCallback callback){
        this.context = context;
        this.roleInfo = roleInfo;
        this.callback = callback;
        babyEntities = new ArrayList<>();
    }

    public void refreshRole(RoleInfo roleInfo){
        this.roleInfo = roleInfo;
        notifyDataSetChanged();
    }

    public void setBabyEntities(List<BabyEntity> babyEntities){
        // A null argument keeps the current records but still redraws. Otherwise the adapter's own
        // list is refilled, so later changes to the caller's list do not reach it.
        if (babyEntities != null){
            this.babyEntities.clear();
            this.babyEntities.addAll(babyEntities);
        }
        notifyDataSetChanged();
    }

    @Override
    public BaseHolder onCreateLViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_TOP){
            return new TopHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.bb_record_top_layout,parent,false));
        }
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.bb_record_item,parent,false));
    }

    @Override
    protected void onBindLViewHolder(BaseHolder holder, int position) {
        Log.i("MESSAGE","++onBindLViewHolder+++");
        // The header takes position 0, so records are shifted by one: position 3 binds
        // babyEntities.get(2) and passes index 2.
        if (holder instanceof TopHolder)
        ((TopHolder)holder).refreshData(roleInfo,position);
        else
        ((ItemHolder)holder).refreshData(babyEntities.get(position -1),(position-1));
    }

    @Override
    protected int getLItemCount() {
        // One extra row for the header, so even with no records the header still shows.
        return babyEntities.size() + 1;
    }


    public class ItemHolder extends BaseHolder<BabyEntity>{

        TextView dateText;
        TextView heightText;
        TextView weightText;
        TextView headsizeText;
        TextView stateText;
        TextView ageText;
        public ItemHolder(View itemView) {
            super(itemView);
            ageText = itemView.findViewById(R.id.ageText);
            dateText = itemView.findViewById(R.id.dateText);
            heightText = itemView.findViewById(R.id.heightText);
            weightText = itemView.findViewById(R.id.weightText);
            headsizeText = itemView.findViewById(R.id.headsizeText);
            stateText = itemView.findViewById(R.id.stateText);
        }

        @Override
        public void refreshData(BabyEntity data, int position) {
            super.refreshData(data, position);

            // Age is measured from the birthday to the date part of the measurement time.
            ageText.setText(TimeUtil.getBabyAge(roleInfo.getBirthday(),data.getMeasure_time().substring(0,10)));
            dateText.setText(data.getMeasure_time().substring(0,10));
            heightText.setText(data.getHeightStr());
            weightText.setText(data.getWeightStr());
            headsizeText.setText(data.getHeadStr());
            // For each measure the upper (positive1value) and lower (negative1value) standards are
            // looked up by table, sex ("m" when isMan, otherwise "f") and the record's month, then
            // passed to judgeTypeNormal.
            float heigth = judgeTypeNormal(data.getHeight(), BabyLocalDB.getInstance(context).getStandardFromTypeAndMonth("kid_height_standard", "positive1value", roleInfo.isMan(context) ? "m" : "f", data.getMonth()), BabyLocalDB.getInstance(context).getStandardFromTypeAndMonth("kid_height_standard", "negative1value", roleInfo.isMan(context) ? "m" : "f", data.getMonth()));
            float weight = judgeTypeNormal(data.getWeight(), BabyLocalDB.getInstance(context).getStandardFromTypeAndMonth("kid_weight_standard", "positive1value", roleInfo.isMan(context) ? "m" : "f", data.getMonth()), BabyLocalDB.getInstance(context).getStandardFromTypeAndMonth("kid_weight_standard", "negative1value", roleInfo.isMan(context) ? "m" : "f", data.getMonth())
                    );
            float head = judgeTypeNormal(data.getHead(), BabyLocalDB.getInstance(context).getStandardFromTypeAndMonth("kid_head_standard", "positive1value", roleInfo.isMan(context) ? "m" : "f", data.getMonth()), BabyLocalDB.getInstance(context).getStandardFromTypeAndMonth("kid_head_standard", "negative1value", roleInfo.isMan(context)? "m" : "f", data.getMonth())
                    );

            // If any of the three measures deviates, the row uses the warning colour and describes
            // the deviations; otherwise it shows the standard health tip.
            if ((heigth != NOT_CAL_TAG)||(weight != NOT_CAL_TAG)||(head != NOT_CAL_TAG)) {
                //有不相同
                stateText.setTextColor(Color.parseColor("#FF4E28"));
                String temp = "";
                if (heigth != NOT_CAL_TAG){
                    // When height has no deviation, only the lead-in for "the baby's" is added, so
                    // the weight or head clause that follows still reads on. Every clause ends
                    // with a comma.
                    temp += "宝宝的身高比同期" + (heigth > 0 ? "偏高" : "偏矮") + Math.abs(DecimalFormatUtils.getOneFloat(heigth)) + "cm,";
                }else{
                    temp += "宝宝的";
                }
                if (weight != NOT_CAL_TAG){
                    temp += "体重比同期" + (weight > 0 ? "偏重" : "偏轻") + Math.abs(DecimalFormatUtils.getOneFloat(weight)) + "kg,";
                }
                if (head != NOT_CAL_TAG){
                    temp += "头围比同期" + (head > 0 ? "偏大" : "偏小") + Math.abs(DecimalFormatUtils.getOneFloat(head)) + "cm,";
                }
                // Drops the trailing comma. For example, if only height is 2.3 over its upper
                // bound, the text says the height is taller than peers by 2.3cm, with no comma at
                // the end.
                temp = temp.substring(0,temp.length() -1);
                stateText.setText(temp);
            } else {
                //都相同
                stateText.setTextColor(Color.parseColor("#3c3c3c"));
                stateText.setText(R.string.baby_standard_health_tip);
            }
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (callback != null) {
                        callback.delete(data);
                    }
                    // Returning false leaves the long press unconsumed; the callback is still told
                    // which record was pressed.
                    return false;
                }
            });
        }
    }

    public class TopHolder extends BaseHolder<RoleInfo>{

        ImageView coverImage;
        TextView changeCoverBto;
        CircleImageView headImg;
        TextView nameText;
        TextView ageText;
        TextView swichText;
        public TopHolder(View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.coverImage);
            changeCoverBto = itemView.findViewById(R.id.changeCoverBto);
            headImg = itemView.findViewById(R.id.headImg);
            nameText = itemView.findViewById(R.id.nameText);
            ageText = itemView.findViewById(R.id.ageText);
            swichText = itemView.findViewById(R.id.swichText);
        }

        @Override
        public void refreshData(RoleInfo data, int position) {
            super.refreshData(data, position);

            Account acc = Account.getInstance(context);

            // The label depends on how many baby roles the account holds: more than one shows the
            // switch text, otherwise the switch-or-add text.
            List<RoleInfo> roleInfos = acc.findBabyRoleALL();
            swichText.setText(roleInfos.size() > 1 ? R.string.baby_swich : R.string.baby_swich_add);

            // The header reads the adapter's roleInfo field rather than the data parameter;
            // onBindLViewHolder passes that same field, so the two match.
            ImageLoad.setIcon(context, headImg,
                    roleInfo.getIcon_image_path(),
                    BabyUtils.getBabyDefaultRes(context,roleInfo));

            nameText.setText(roleInfo.getNickname());

            // The header age runs up to the current date, unlike record rows, which use each
            // measurement's date.
            ageText.setText(TimeUtil.getBabyAge(roleInfo.getBirthday(), TimeUtil.getCurDate()));

            ImageLoad.setFullUrlImager(context, coverImage, acc.getBabyConver(roleInfo), R.mipmap.bb_covert_default);

            //宝宝信息
            nameText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null){
                        callback.roleInfo(roleInfo);
                    }
                }
            });

            //切换宝宝
            swichText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null){
                        callback.swichClick();
                    }
                }
            });
            //修改封面
            changeCoverBto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null){
                        callback.coverClick();
                    }
                }
            });
        }
    }


    /**
     * Returns NOT_CAL_TAG when both standards are null, when the value is 0, or when it lies
     * within the bounds inclusive. Otherwise it returns the signed distance past the bound that
     * was crossed. With bounds 70 to 76, a value of 68 gives -2, 78 gives 2 and 73 gives
     * NOT_CAL_TAG. The first parameter is named weight but is used for all three measures.
     */
    public float judgeTypeNormal(float weight, PointUtil positive, PointUtil negative) {
        float result = NOT_CAL_TAG;

        if (positive == null && negative == null)
            return result;

        if (weight == 0) {
            return result;
        }

        if (positive.getValue() >= weight && (negative.getValue() <= weight)) {
            return result;
        } else if (weight < negative.getValue()) {
            result = weight - negative.getValue();
            return result;
        } else {
            result = weight - positive.getValue();
            return result;
        }

    }

    @Override
    protected int getLItemViewType(int position) {
        // Only position 0 is the header; every other position is a record.
        if (position == 0){
            return TYPE_TOP;
        }else {
            return TYPE_ITEM;
        }
    }

    /**
     * Lets the host react to header actions and record deletion. roleInfo fires on a name tap with
     * the current role, swichClick and coverClick fire on their buttons, and delete fires on a
     * long press of a record.
     */
    public interface RecordCallback{
        void roleInfo(RoleInfo roleInfo);
        void swichClick();
        void coverClick();
        void delete(BabyEntity entity);
    }
}

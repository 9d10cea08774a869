/*
 * Shows a full-screen popup with a numeric keypad for entering the minutes spent on a sport, and
 * previews the calories burned. setCurrSport must be called before the keys or confirm are used,
 * because getKilo and the confirm handler read currSport; it resets or pre-fills the minutes
 * through againInit. Each key press rebuilds the value as text in result, refreshText parses it
 * back into min and updates the labels, and confirm adds min and its calories onto the sport and
 * hands it to SelectSportCallBack. The body weight used for calories is read once at construction.
 */
package com.solbevio.btcontrol.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.util.FoodAndSportUtilis;
import com.solbevio.code.model.sport.SportEntity;
import com.solbevio.code.view.dialog.BasePopudialog;
import com.solbevio.community.Utils.Content;

public class SportKeyBoardDialog extends BasePopudialog implements View.OnClickListener, PopupWindow.OnDismissListener {

    private ViewHolder mHolder;
    /**
     * Labels shown by the GridView through MyAdapter; one entry gives one cell.
     */
    public String[] unitStr = {"分"};
    public SelectSportCallBack callBack;
    private MyAdapter adapter;
    private SportEntity currSport;
    private Context mContext;
    /**
     * Digits typed so far, as text; it is rebuilt from min on every key press.
     */
    private String result = "";
    /**
     * Read once in initView and passed to the calorie formula.
     */
    private float weight;
    /**
     * Read by againInit to pre-fill min when the sport is being updated.
     */
    private int duration;
    private int calory;
    private int min;   // 分钟


    public SportKeyBoardDialog(Context context, SelectSportCallBack callBack) {
        super(context);
        mContext = context;
        this.callBack = callBack;
        View view = LayoutInflater.from(mContext).inflate(R.layout.sport_keyboard_layout, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setAnimationStyle(R.style.popwindow_anim_style);
        initView(context, view);
        setOnDismissListener(this);

    }

    /**
     * Stores the sport and its recorded values, then resets the display through againInit; call it
     * after construction and before the user presses any key.
     */
    public void setCurrSport(SportEntity currSport,int duration,int calory) {
        this.currSport = currSport;
        this.duration = duration ;
        this.calory = calory ;
        againInit();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both the cancel button and the separate cancel area close the popup without changing the
        // sport.
        if (v == mHolder.cancleBto || v == mHolder.height_cancleView) {
            dismiss();
        } else if (v == mHolder.sureBto) {/*确定按钮*/
            // Confirm needs a non-zero value: min 0 shows a toast and keeps the popup open.
            // Minutes and calories are added to the sport's existing totals; for example, a sport
            // already at 20 min with 30 entered becomes 50 min, and kilo grows by getKilo for the
            // 30 new minutes.
            if(min!=0){
                currSport.setMin( currSport.getMin() + this.min );
                currSport.setCheck(true);
                currSport.setKilo( currSport.getKilo() + getKilo());

                if (callBack!=null){
                    callBack.selectSportCallBack(currSport);
                }
                this.dismiss();
            }else{
                Toast.makeText(mContext, "请输入运动时间!", Toast.LENGTH_SHORT).show();
            }

        } else {
            /*键盘布局*/
            result = min+"";//拼接中间值 例如原先 min = 120 分钟 点击【1】按钮 转变为1201
            if (id == R.id.oneText) {
                result += "1";
            } else if (id == R.id.twoText) {
                result += "2";
            } else if (id == R.id.threeText) {
                result += "3";
            } else if (id == R.id.fourText) {
                result += "4";
            } else if (id == R.id.fiveText) {
                result += "5";
            } else if (id == R.id.sixText) {
                result += "6";
            } else if (id == R.id.sevenText) {
                result += "7";
            } else if (id == R.id.eightText) {
                result += "8";
            } else if (id == R.id.nineText) {
                result += "9";
            } else if (id == R.id.zeroText) {
                result += "0";
            } else if (id == R.id.pointText) {
                // 小数点不处理
            } else if (id == R.id.deleteImage) {
                // Delete removes the last character unless the text is exactly "0"; deleting a
                // single digit such as "7" leaves an empty string, which refreshText reads as 0.
                if (!result.equals("0")) {
                    result = result.substring(0, result.length() - 1);
                }
            }
            refreshText();
        }
    }

    /**
     * Parses result back into min and refreshes both labels. Text longer than three characters is
     * cut to its first three, so with min 120, pressing 1 gives "1201", which is trimmed to "120"
     * and the new digit is lost; the largest value that can be typed is 999.
     */
    public void refreshText() {
        if(TextUtils.isEmpty(result)){
            min = 0;
        }else {
            if (result.length() > 3){
                result = result.substring(0, 3);
            }
            min = Integer.parseInt(result);////转int
        }
        if(min>999){
            Toast.makeText(mContext,"输入值不能大于999",Toast.LENGTH_SHORT).show();
            min = 0;
            return;
        }
        mHolder.numberText.setText(min + "分钟");
        // Calories are recomputed from the new min each time, so the preview always matches the
        // minutes shown.
        mHolder.kiloText.setText("消耗热量" + getKilo() + "千卡");
    }


    @Override
    public void onDismiss() {
        TextUtils.isEmpty(result);
    }

    private void initView(Context mContext, View view) {
        // If WeightDataDB has a weight record for the current role, its weight is used; otherwise
        // the role's initial weight is used.
        if (WeightDataDB.getInstance(mContext).findLastRoleDataByRoleId(Account.getInstance(mContext).getRoleInfo()) != null) {
            weight = WeightDataDB.getInstance(mContext).findLastRoleDataByRoleId(Account.getInstance(mContext).getRoleInfo()).getWeight();
        } else {
            weight = Account.getInstance(mContext).getRoleInfo().getWeight_init();
        }

        mHolder = new ViewHolder();
        mHolder.height_cancleView = view.findViewById(R.id.height_cancleView);
        mHolder.gridView = view.findViewById(R.id.gridView);

        mHolder.nameText = view.findViewById(R.id.nameText);
        mHolder.numberText = view.findViewById(R.id.numberText);
        mHolder.kiloText = view.findViewById(R.id.kiloText);
        mHolder.cancleBto = view.findViewById(R.id.cancelBto);
        mHolder.sureBto = view.findViewById(R.id.sureBto);

        mHolder.height_cancleView.setOnClickListener(this);
        mHolder.cancleBto.setOnClickListener(this);
        mHolder.sureBto.setOnClickListener(this);
        // The GridView only displays the unit labels; no click listener is set on its items.
        adapter = new MyAdapter(mContext);
        mHolder.gridView.setAdapter(adapter);

        mHolder.oneText = view.findViewById(R.id.oneText);
        mHolder.twoText = view.findViewById(R.id.twoText);
        mHolder.threeText = view.findViewById(R.id.threeText);
        mHolder.fourText = view.findViewById(R.id.fourText);
        mHolder.fiveText = view.findViewById(R.id.fiveText);
        mHolder.sixText = view.findViewById(R.id.sixText);
        mHolder.sevenText = view.findViewById(R.id.sevenText);
        mHolder.eightText = view.findViewById(R.id.eightText);
        mHolder.nineText = view.findViewById(R.id.nineText);
        mHolder.pointText = view.findViewById(R.id.pointText);
        mHolder.zeroText = view.findViewById(R.id.zeroText);
        mHolder.deleteImage = view.findViewById(R.id.deleteImage);

        // All keypad keys share onClick, which tells them apart by view id.
        mHolder.oneText.setOnClickListener(this);
        mHolder.twoText.setOnClickListener(this);
        mHolder.threeText.setOnClickListener(this);
        mHolder.fourText.setOnClickListener(this);
        mHolder.fiveText.setOnClickListener(this);
        mHolder.sixText.setOnClickListener(this);
        mHolder.sevenText.setOnClickListener(this);
        mHolder.eightText.setOnClickListener(this);
        mHolder.nineText.setOnClickListener(this);
        mHolder.pointText.setOnClickListener(this);
        mHolder.zeroText.setOnClickListener(this);
        mHolder.deleteImage.setOnClickListener(this);

    }

    /**
     * Resets min to 0, or to the stored duration when Content.UPDATE_SPORT equals "update". The
     * labels are refreshed only when UPDATE_SPORT is non-empty; otherwise they keep their earlier
     * text even though min is now 0.
     */
    private void againInit() {
        min = 0 ;
        if (!TextUtils.isEmpty(Content.UPDATE_SPORT)) {
            if (Content.UPDATE_SPORT.equals("update")) {
                min = duration ;
            }
            mHolder.nameText.setText(currSport.getName());
            mHolder.numberText.setText(min + "分钟");
            mHolder.kiloText.setText("消耗热量" + getKilo() + "千卡");
        }
    }

    /**
     * Holds the views found in initView, so onClick can compare the clicked view by identity.
     */
    private class ViewHolder {
        private View height_cancleView;
        private GridView gridView;
        private TextView nameText;         //运动名称
        private TextView numberText;       //当前运动时长
        private TextView kiloText;         //千卡
        private TextView cancleBto;        //取消按钮
        private TextView sureBto;          //确定按钮
        private TextView oneText, twoText, threeText, fourText, fiveText, sixText, sevenText, eightText, nineText,
                zeroText, pointText;      //键盘
        private ImageView deleteImage;     //删除按钮

    }

    //消耗多少热量
    public int getKilo() {
        // Calories for the current min from the stored weight and the sport's MET value; currSport
        // must already be set, and min 0 is passed through unchanged.
        return FoodAndSportUtilis.getKiloByUser(min , weight, currSport.getMet());
    }

    /**
     * Inflates a new item view for every position without reusing convertView; with one label this
     * is a single cell.
     */
    private class MyAdapter extends BaseAdapter {

        private Context context;

        public MyAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return unitStr.length;
        }

        @Override
        public Object getItem(int position) {
            return unitStr[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = LayoutInflater.from(context).inflate(R.layout.food_sport_taglayout_item, null);
            TextView text = view.findViewById(R.id.text);
            text.setText(unitStr[position]);
            return view;
        }
    }

    /**
     * Receives the SportEntity given to setCurrSport, now marked checked, with the entered minutes
     * and their calories added to its totals.
     */
    public interface SelectSportCallBack {
        void selectSportCallBack(SportEntity sportEntity);
    }

}

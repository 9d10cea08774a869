/*
 * Bottom dialog for entering one number of three kinds, chosen by type: a count, a time in
 * seconds, or a calorie amount. The value lives in bodyValue and is edited with a ruler (count,
 * calories), with three hour/minute/second wheels (time), or with a digit keypad. Which input
 * shows is read per role from RopeDataEngine and applied by changeView. Ruler scrolls, wheel
 * selections and key presses all write bodyValue, and the confirm controls hand it to
 * OpCallback.onAddSuccess before dismissing.
 */
package com.solbevio.motion.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbevio.code.code.business.Account;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.view.dialog.BottomDialog;
import com.solbevio.code.view.ruler.RulerWheel;
import com.solbevio.code.view.wheel.TosAdapterView;
import com.solbevio.code.view.wheel.WheelView;
import com.solbevio.code.view.wheel.adapter.WheelViewAdapter;
import com.solbevio.motion.R;
import com.solbevio.motion.view.fragment.RopeDataEngine;

public class RopeSetDialog extends BottomDialog implements RulerWheel.OnWheelScrollListener, TosAdapterView.OnItemSelectedListener, View.OnClickListener {

    /**
     * Input modes, stored per role through RopeDataEngine and read back into edit_type.
     */
    public static final int RULER_VIEW = 0;
    public static final int KEYBOARD_VIEW = 1;
    /**
     * Kinds of value being set; for TIME_TYPE the value is a count of seconds.
     */
    public static final int COUNT_TYPE = 0;
    public static final int TIME_TYPE = 1;
    public static final int CALORIES_TYPE = 2;

    private TextView titleTv,descTv,valueTv,unitTv;
    private LinearLayout rulerLl;
    private LinearLayout keyboardLl;
    private LinearLayout btnLl;
    private LinearLayout weelLl;
    private RulerWheel rulerView;
    private TextView okBtn;
    private ImageView keyboardIv;
    private ImageView closeIv;
    private int type;
    private WeelViewHolder weelViewHolder;
    private KeyBoardHolder keyBoardHolder;
    private OpCallback callback;
    /**
     * bodyValue is the single current value shared by the ruler, wheels and keypad, and it is what
     * the callback receives.
     */
    private long bodyValue,initValue;
    private Context mContext;
    /**
     * Input mode taken from RopeDataEngine on the latest changeView; digit keys are handled only
     * while it equals KEYBOARD_VIEW.
     */
    private int edit_type = 0;
    private RoleInfo roleInfo;

    /**
     * Fields are set before initView because the keypad setup and changeView read bodyValue, type
     * and roleInfo.
     */
    public RopeSetDialog(Context context, OpCallback callback, int type, long bodyValue) {
        super(context);
        this.mContext = context;
        this.type = type;
        this.callback = callback;
        this.bodyValue = bodyValue;
        roleInfo = Account.getInstance(context).getRoleInfo();
        initView();

    }

    private void initView() {
        // Both holders must exist before initKeyboardView and changeView fill them.
        if(weelViewHolder == null){
            weelViewHolder = new WeelViewHolder();
        }
        if(keyBoardHolder == null){
            keyBoardHolder = new KeyBoardHolder();
        }

        View view = LayoutInflater.from(mContext).inflate(R.layout.rope_set_dialog,null,false);
        addView(view,0,0);
        rulerLl = view.findViewById(R.id.ruler_view);
        rulerView = view.findViewById(R.id.goal_body_ruler);
        titleTv = view.findViewById(R.id.title_tv);
        descTv = view.findViewById(R.id.desc_tv);
        valueTv = view.findViewById(R.id.goal_body_ruler_value);
        unitTv = view.findViewById(R.id.unit_tv);
        closeIv = view.findViewById(R.id.close_icon);
        keyboardIv = view.findViewById(R.id.keyboard_iv);
        keyboardLl = view.findViewById(R.id.keyboard_ll);
        btnLl = view.findViewById(R.id.bt_ll);
        okBtn = view.findViewById(R.id.ok_bt);
        weelLl = view.findViewById(R.id.weel_view);

        rulerView.setRatio(1);
        // Order matters. The keypad is wired first. changeView then splits bodyValue into hour,
        // minute and second while the wheel views are still null, so any wheel refresh is skipped.
        // Finally, initViewHolder creates the wheels selected at those split values.
        initKeyboardView(view);
        changeView();
        initViewHolder(view);

        closeIv.setOnClickListener(this);
        okBtn.setOnClickListener(this);
        rulerView.setScrollingListener(this);
        keyboardIv.setOnClickListener(this);

    }

    private void initKeyboardView(View view) {
        // Keypad text starts as the digits of the incoming value (for example, 120 gives "120"),
        // so deleting and typing continue from it.
        keyBoardHolder.resultValue = bodyValue;
        keyBoardHolder.sb = new StringBuilder("");
        keyBoardHolder.sb.append("" + bodyValue);
        keyBoardHolder.zeroTv = view.findViewById(R.id.zeoro_tv);
        keyBoardHolder.oneTv = view.findViewById(R.id.one_tv);
        keyBoardHolder.twoTv = view.findViewById(R.id.two_tv);
        keyBoardHolder.threeTv = view.findViewById(R.id.three_tv);
        keyBoardHolder.fourTv = view.findViewById(R.id.four_tv);
        keyBoardHolder.fiveTv = view.findViewById(R.id.five_tv);
        keyBoardHolder.sixTv = view.findViewById(R.id.six_tv);
        keyBoardHolder.sevenTv = view.findViewById(R.id.seven_tv);
        keyBoardHolder.eightTv = view.findViewById(R.id.eight_tv);
        keyBoardHolder.nineTv = view.findViewById(R.id.nine_tv);
        keyBoardHolder.rulerIv = view.findViewById(R.id.ruler_iv);
        keyBoardHolder.deleteLl = view.findViewById(R.id.delete_ll);
        keyBoardHolder.sureIv = view.findViewById(R.id.sure_tv);

        keyBoardHolder.zeroTv.setOnClickListener(this);
        keyBoardHolder.oneTv.setOnClickListener(this);
        keyBoardHolder.twoTv.setOnClickListener(this);
        keyBoardHolder.threeTv.setOnClickListener(this);
        keyBoardHolder.fourTv.setOnClickListener(this);
        keyBoardHolder.fiveTv.setOnClickListener(this);
        keyBoardHolder.sixTv.setOnClickListener(this);
        keyBoardHolder.sevenTv.setOnClickListener(this);
        keyBoardHolder.eightTv.setOnClickListener(this);
        keyBoardHolder.nineTv.setOnClickListener(this);

        keyBoardHolder.deleteLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the last digit and reparses. When the last remaining digit goes, parsing
                // the empty string throws, and the catch resets the value, text and buffer to
                // zero. For "45", one tap leaves 4 and a second tap leaves 0.
                if ( ! TextUtils.isEmpty(keyBoardHolder.sb.toString())) {
                    keyBoardHolder.sb.deleteCharAt(keyBoardHolder.sb.length() - 1);
                    try {
                        keyBoardHolder.resultValue = Long.parseLong(keyBoardHolder.sb.toString());
                        bodyValue = keyBoardHolder.resultValue;
                        valueTv.setText(keyBoardHolder.sb.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                        keyBoardHolder.resultValue = 0;
                        bodyValue = 0;
                        keyBoardHolder.sb = new StringBuilder("");
                        valueTv.setText("0");
                    }

                }
                // Rechecks after every delete so the confirm key dims once the value reaches 0.
                updateSureState();
            }
        });


        keyBoardHolder.rulerIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves ruler mode for this role before changeView reads it back.
                RopeDataEngine.getInstance(mContext).setRopeKeyboardType(roleInfo,RULER_VIEW);
                changeView();
            }
        });

        keyBoardHolder.sureIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends bodyValue as is; for TIME_TYPE it already holds seconds, whether typed or
                // set by the wheels.
                if(callback != null){
                    callback.onAddSuccess(bodyValue);
                }
                dismiss();
            }
        });
        // Sets the confirm key's starting state, which is disabled when the initial value is 0.
        updateSureState();
    }

    private void initViewHolder(View view) {
        //时
        weelViewHolder.hourView = view.findViewById(R.id.date_select_wheel_view_hour);
        weelViewHolder.hourAdapter = new WheelViewAdapter(context, 0, 23);
        weelViewHolder.hourAdapter.setGravity(Gravity.RIGHT);
        // Each wheel's selection starts at the value held in weelViewHolder, which changeView has
        // already filled for TIME_TYPE.
        initWheelView(weelViewHolder.hourView,weelViewHolder.hourAdapter,weelViewHolder.hour);
        weelViewHolder.hourView.setOnItemSelectedListener(this);
        //分
        weelViewHolder.minuteView = view.findViewById(R.id.date_select_wheel_view_minute);
        weelViewHolder.minuteAdapter = new WheelViewAdapter(context, 0, 59);
        weelViewHolder.minuteAdapter.setGravity(Gravity.CENTER_HORIZONTAL);
        initWheelView(weelViewHolder.minuteView,weelViewHolder.minuteAdapter,weelViewHolder.minute);
        weelViewHolder.minuteView.setOnItemSelectedListener(this);
        //秒
        weelViewHolder.secondView = view.findViewById(R.id.date_select_wheel_view_second);
        weelViewHolder.secondAdapter = new WheelViewAdapter(context, 0, 59);
        weelViewHolder.secondAdapter.setGravity(Gravity.LEFT);
        initWheelView(weelViewHolder.secondView,weelViewHolder.secondAdapter,weelViewHolder.second);
        weelViewHolder.secondView.setOnItemSelectedListener(this);
    }

    /**
     * Shows the adapter with the given position selected, and passes that position with black and
     * dark grey to the adapter's text colouring. changeView calls this again to move existing
     * wheels to new values.
     */
    private void initWheelView(WheelView view,WheelViewAdapter adapter,int select) {
        view.setBackgroundColor(Color.TRANSPARENT);
        view.setAdapter(adapter);
        view.setSelection(select);
        adapter.setTextColor(select, Color.BLACK, context.getResources().getColor(R.color.darkGrey));
    }

    @Override
    public void onClick(View v) {
        // closeIv dismisses without calling back.
        if(v == closeIv){
            dismiss();
        }else if(v == okBtn){
            if(callback != null){
                // Count and calorie values come straight from bodyValue, while time is rebuilt
                // from the wheel fields: 1 h 2 min 3 s gives 3600 + 120 + 3 = 3723.
                if(type == COUNT_TYPE || type == CALORIES_TYPE){
                    callback.onAddSuccess(bodyValue);
                }else{
                    long timeValue = weelViewHolder.hour * 3600  + weelViewHolder.minute * 60 + weelViewHolder.second;
                    callback.onAddSuccess(timeValue);
                }
            }
            dismiss();
        }else if(v == keyboardIv){
            // Saves keyboard mode, then changeView swaps the visible input and reloads the key
            // buffer from bodyValue.
            RopeDataEngine.getInstance(mContext).setRopeKeyboardType(roleInfo,KEYBOARD_VIEW);
            changeView();
        }

        // Runs after the checks above, so a tap on keyboardIv also lands here once edit_type has
        // become KEYBOARD_VIEW; no digit matches, and the buffer is just reparsed.
        if(edit_type == KEYBOARD_VIEW){
            if (v == keyBoardHolder.zeroTv) {
                // Each key appends its digit to the buffer (for example, "12" then 3 gives "123"),
                // and updateKeyboardValue then applies the cap.
                keyBoardHolder.sb.append(0);
            } else if (v == keyBoardHolder.oneTv) {
                keyBoardHolder.sb.append(1);
            } else if (v == keyBoardHolder.twoTv) {
                keyBoardHolder.sb.append(2);
            } else if (v == keyBoardHolder.threeTv) {
                keyBoardHolder.sb.append(3);
            } else if (v == keyBoardHolder.fourTv) {
                keyBoardHolder.sb.append(4);
            } else if (v == keyBoardHolder.fiveTv) {
                keyBoardHolder.sb.append(5);
            } else if (v == keyBoardHolder.sixTv) {
                keyBoardHolder.sb.append(6);
            } else if (v == keyBoardHolder.sevenTv) {
                keyBoardHolder.sb.append(7);
            } else if (v == keyBoardHolder.eightTv) {
                keyBoardHolder.sb.append(8);
            } else if (v == keyBoardHolder.nineTv) {
                keyBoardHolder.sb.append(9);
            }
            updateKeyboardValue();
            updateSureState();
        }
    }


    @Override
    public void onChanged(RulerWheel rulerView, int oldValue, int newValue) {
        // Ruler scrolls overwrite the shared value and its label directly.
        bodyValue = newValue;
        valueTv.setText(bodyValue+"");
    }

    @Override
    public void onItemSelected(TosAdapterView<?> parent, View itemView, int position, long id) {
        // Recolours the newly selected position and parses the item's label as the wheel's number;
        // if the label is not a number, the old field value is kept.
        if(parent == weelViewHolder.hourView){
            weelViewHolder.hourAdapter.setTextColor(position, Color.BLACK, context.getResources().getColor(R.color.darkGrey));
            weelViewHolder.hourAdapter.setGravity(Gravity.RIGHT);
            try {
                String tag = ((TextView) itemView).getText().toString();
                weelViewHolder.hour = Integer.parseInt(tag);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else if(parent == weelViewHolder.minuteView){
            weelViewHolder.minuteAdapter.setTextColor(position, Color.BLACK, context.getResources().getColor(R.color.darkGrey));
            weelViewHolder.minuteAdapter.setGravity(Gravity.CENTER_HORIZONTAL);
            try {
                String tag = ((TextView) itemView).getText().toString();
                weelViewHolder.minute = Integer.parseInt(tag);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else if(parent == weelViewHolder.secondView){
            weelViewHolder.secondAdapter.setTextColor(position, Color.BLACK, context.getResources().getColor(R.color.darkGrey));
            weelViewHolder.secondAdapter.setGravity(Gravity.LEFT);
            try {
                String tag = ((TextView) itemView).getText().toString();
                weelViewHolder.second = Integer.parseInt(tag);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Keeps bodyValue in total seconds after every wheel move; for example, 0 h 1 min 30 s
        // gives 90.
        bodyValue = weelViewHolder.hour * 3600  + weelViewHolder.minute * 60 + weelViewHolder.second;
    }

    @Override
    public void onNothingSelected(TosAdapterView<?> parent) {

    }

    @Override
    public void onScrollingStarted(RulerWheel rulerWheel) {

    }

    @Override
    public void onScrollingFinished(RulerWheel rulerWheel) {

    }

    private void changeView(){
        // Reloads the keypad buffer from the current value, so switching modes keeps what the
        // ruler or wheels last set.
        keyBoardHolder.sb = new StringBuilder("");
        keyBoardHolder.sb.append(""+bodyValue);

        if(type == COUNT_TYPE){
            titleTv.setText(mContext.getString(R.string.rope_count2));
            descTv.setText(mContext.getString(R.string.rope_count_start_tip));
            valueTv.setText(bodyValue+"");
            unitTv.setText(mContext.getString(R.string.rope_unit));
            // Passes the current value and 9999 to the ruler; 9999 is also the keypad's cap for
            // these types.
            rulerView.setValue(bodyValue,9999);
        }else if(type == TIME_TYPE){
            titleTv.setText(mContext.getString(R.string.rope_time2));
            descTv.setText(mContext.getString(R.string.rope_time_start_tip));
            unitTv.setText(context.getString(R.string.second));
            valueTv.setText(bodyValue+"");
            // Splits total seconds into the wheel fields: 3723 gives hour 1, remainder 123, minute
            // 2, and second 3723 % 60 = 3.
            long hourlong = bodyValue/3600;
            long hourMinute = bodyValue%3600;
            long minutelong = hourMinute/60;
            long secondlong = bodyValue%60;
            weelViewHolder.hour = (int)hourlong;
            weelViewHolder.minute = (int)minutelong;
            weelViewHolder.second = (int)secondlong;
        }else {
            titleTv.setText(mContext.getString(R.string.rope_calories_set));
            descTv.setText(mContext.getString(R.string.rope_calories_train));
            valueTv.setText(bodyValue+"");
            unitTv.setText(mContext.getString(R.string.andkey_sportKilocalorie));
            rulerView.setValue(bodyValue,9999);
        }

        // The mode is read fresh from RopeDataEngine each time, so the saved per-role choice
        // decides the layout.
        edit_type = RopeDataEngine.getInstance(mContext).getRopeKeyboardType(roleInfo);
        // Keypad mode hides the ruler, wheels and button row and shows the value with its unit.
        // Otherwise the button row shows, with the ruler for count and calories or the wheels for
        // time.
        if(edit_type == KEYBOARD_VIEW){
            btnLl.setVisibility(View.GONE);
            keyboardLl.setVisibility(View.VISIBLE);
            rulerLl.setVisibility(View.GONE);
            weelLl.setVisibility(View.GONE);
            valueTv.setVisibility(View.VISIBLE);
            unitTv.setVisibility(View.VISIBLE);
        }else{
            btnLl.setVisibility(View.VISIBLE);
            keyboardLl.setVisibility(View.GONE);
            if(type == COUNT_TYPE || type == CALORIES_TYPE){
                rulerLl.setVisibility(View.VISIBLE);
                weelLl.setVisibility(View.GONE);
                valueTv.setVisibility(View.VISIBLE);
            }else{
                rulerLl.setVisibility(View.GONE);
                weelLl.setVisibility(View.VISIBLE);
                valueTv.setVisibility(View.GONE);
                unitTv.setVisibility(View.GONE);
                // The wheels are null on the first call from initView, so they are only resynced
                // on later calls.
                if(weelViewHolder !=  null && weelViewHolder.hourView != null){
                    initWheelView(weelViewHolder.hourView,weelViewHolder.hourAdapter,weelViewHolder.hour);
                    initWheelView(weelViewHolder.minuteView,weelViewHolder.minuteAdapter,weelViewHolder.minute);
                    initWheelView(weelViewHolder.secondView,weelViewHolder.secondAdapter,weelViewHolder.second);
                }
            }
        }
    }

    /**
     * hour, minute and second hold the latest wheel selections, starting at 0, and are the source
     * of the time total.
     */
    class WeelViewHolder{
        WheelView hourView;
        WheelView minuteView;
        WheelView secondView;
        private WheelViewAdapter hourAdapter;
        private WheelViewAdapter minuteAdapter;
        private WheelViewAdapter secondAdapter;
        private int hour;
        private int minute;
        private int second;
    }

    /**
     * sb holds the typed digits, and resultValue holds their parsed value, which decides whether
     * the confirm key is enabled.
     */
    class KeyBoardHolder{
        TextView zeroTv;
        TextView oneTv;
        TextView twoTv;
        TextView threeTv;
        TextView fourTv;
        TextView fiveTv;
        TextView sixTv;
        TextView sevenTv;
        TextView eightTv;
        TextView nineTv;

        ImageView rulerIv;
        LinearLayout deleteLl;
        ImageView sureIv;
        StringBuilder sb = new StringBuilder();
        long resultValue = 0;
    }


    private void updateKeyboardValue(){
        // There is nothing to parse on an empty buffer, so the value stays as it is.
        if (keyBoardHolder.sb == null || TextUtils.isEmpty(keyBoardHolder.sb.toString())) {
            return;
        }

        try {
            long integer = Long.parseLong(keyBoardHolder.sb.toString());
            // The cap is 9999 for count and calories, and 23*3600 + 59*60 + 59 = 86399 seconds for
            // time.
            long maxLong = 9999;
            if(type == TIME_TYPE){
                maxLong = 23 * 60 * 60 + 59 * 60 + 59;
            }
            // Drops the digit just typed when it breaks the cap: "9999" plus 5 reads 99995, so the
            // buffer returns to "9999". Because the buffer was within the cap before, one removal
            // is enough.
            if (integer > maxLong) {
                keyBoardHolder.sb.deleteCharAt(keyBoardHolder.sb.length() - 1);
            }

            // A buffer left empty counts as 0.
            keyBoardHolder.resultValue = (keyBoardHolder.sb.length() > 0 ? Long.parseLong(keyBoardHolder.sb.toString()) : 0);
            bodyValue = keyBoardHolder.resultValue;
            valueTv.setText(keyBoardHolder.sb.toString());
        } catch (Exception e) {
            e.printStackTrace();
            keyBoardHolder.resultValue = 0;
            bodyValue = 0;
            keyBoardHolder.sb.delete(0, keyBoardHolder.sb.length());
            valueTv.setText("0");
        }
    }

    private void updateSureState() {
        // The confirm key is usable only for a value above 0; otherwise it is disabled and drawn
        // at quarter opacity.
        if(keyBoardHolder.resultValue > 0){
            keyBoardHolder.sureIv.setEnabled(true);
            keyBoardHolder.sureIv.setAlpha(1f);
        }else {
            keyBoardHolder.sureIv.setEnabled(false);
            keyBoardHolder.sureIv.setAlpha(0.25f);
        }
    }

    /**
     * Receives the confirmed value: a count, a calorie amount, or, for TIME_TYPE, total seconds.
     */
    public interface OpCallback {
        void onAddSuccess(long value);
    }

}

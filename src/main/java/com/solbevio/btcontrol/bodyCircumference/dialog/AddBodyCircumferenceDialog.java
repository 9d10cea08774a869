/*
 * Shows a bottom dialog for adding or editing one body circumference measurement. The value comes
 * from a ruler, a numeric keypad, or the record being edited, and the date can be chosen on three
 * wheels. edit_type selects which panel changeView shows, and restore_edit_type remembers the
 * value mode to return to after the date panel. On confirm, addData copies every field of the
 * entity passed in, overwrites the edited part and, if sync is enabled, its mirrored limb. It
 * stores the result through BodyCircumferenceDataEngine and then notifies OpCallback. initView
 * must run inside the constructor after the fields are set, because it reads them all.
 */
package com.solbevio.btcontrol.bodyCircumference.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.bodyCircumference.bean.BodyCircumferenceDataEngine;
import com.solbevio.btcontrol.bodyCircumference.bean.BodyCircumferenceParamType;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.Config;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.sport.BodyRoundEntity;
import com.solbevio.code.view.dialog.BottomDialog;
import com.solbevio.code.view.ruler.RulerWheel;
import com.solbevio.code.view.wheel.TosAdapterView;
import com.solbevio.code.view.wheel.WheelView;
import com.solbevio.code.view.wheel.adapter.WheelViewAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Acts as its own listener for ruler scrolls, wheel selections and clicks, so onClick, onChanged
 * and onItemSelected all update the same bodyValue, keypad buffer and wheel holder.
 */
public class AddBodyCircumferenceDialog extends BottomDialog implements RulerWheel.OnWheelScrollListener, TosAdapterView.OnItemSelectedListener, View.OnClickListener {

    public static final int RULER_VIEW     = 0;//选择尺子方式
    public static final int KEYBOARD_VIEW  = 1;//选择键盘方式
    public static final int DATE_VIEW      = 2;//选择日期

    private static final String TAG = "AddBodyCircumferenceDialog";

    /**
     * Current panel: RULER_VIEW, KEYBOARD_VIEW or DATE_VIEW. changeView must be called after each
     * change for it to take effect.
     */
    private int edit_type = RULER_VIEW;

    /**
     * The mode to return to after closing or confirming the date view. It starts as the initial mode.
     */
    private int restore_edit_type = RULER_VIEW;//记录数字键盘和尺子的状态

    private ImageView keyboardIv;
    private ImageView closeIv;

    private OpCallback callback;
    private RulerWheel rulerView;

    private TextView valueTv;
    private TextView unitTv;
    private TextView titleTv;
    private TextView okBtn;

    private LinearLayout rulerLl;
    private LinearLayout keyboardLl;
    private LinearLayout btnLl;

    private TextView dateTv;

    /**
     * Captured once when the dialog is built. isNowMonth and the year wheel's upper bound measure
     * "now" from this, not from the clock at the time of the click.
     */
    private Date nowDate = new Date();
    private String selectDate;
    private LinearLayout weelLl;
    private LinearLayout dateLl;
    /**
     * false means editing an existing record: the date cannot be changed and the edit title is
     * shown.
     */
    private Boolean isAdd = true;
    private WeelViewHolder weelViewHolder;
    private KeyBoardHolder keyBoardHolder;
    /**
     * When true, tapping the date does nothing. Together with isAdd, it also enables the
     * left/right sync option in initView and addData.
     */
    private boolean lockDate            =   false;
    private long entityId      =   0L;
    /**
     * Starting value in centimetres; initView converts it to inches when the inch unit is active.
     */
    private float initValue = 0F;
    /**
     * Value being entered, in the displayed unit (cm or inches). addData converts it to cm just
     * before saving.
     */
    private float bodyValue;
    /**
     * Set in initView from the stored length unit setting. It decides the ruler maximum, the
     * decimal places allowed and the conversion in addData.
     */
    private boolean isInch              =   false;
    /**
     * Mirror limb that should receive the same value. Only initView sets it, and only when the
     * sync option is shown; otherwise it stays null and addData skips syncing.
     */
    private BodyCircumferenceParamType syncType;
    private Context context;
    public AddBodyCircumferenceDialog(Context context, BodyRoundEntity entity, OpCallback callback,
                                      BodyCircumferenceParamType paramType, long entityId, float initValue, boolean isAdd,boolean lockDate) {
        // Fields are assigned before initView because it reads entityId, initValue, lockDate and
        // the entity while building the views.
        super(context);
        this.context = context;
        this.callback = callback;
        this.isAdd = isAdd;
        this.bodyCircumferenceParamType = paramType;
        this.entityId  =   entityId;
        this.initValue  =   initValue;
        this.initBodyCircumEntity = entity;
        this.lockDate           =  lockDate;
        initView();
    }

    /**
     * This shorter form leaves entityId and initValue at 0 and lockDate false, so the ruler starts
     * at 0, the date stays selectable when adding, and sync is never offered.
     */
    public AddBodyCircumferenceDialog(Context context, BodyRoundEntity entity, OpCallback callback,
                                      BodyCircumferenceParamType paramType, boolean isAdd) {
        super(context);
        this.context = context;
        this.callback = callback;
        this.isAdd = isAdd;
        this.bodyCircumferenceParamType = paramType;
        this.initBodyCircumEntity = entity;
        initView();
    }

    @Override
    public void onChanged(RulerWheel ruler, int position, int value) {
        // The ruler reports tenths as integers; for example, 655 becomes 65.5.
        bodyValue   = value/10F;
        // Resets the keypad buffer to the ruler value, so switching to the keypad continues from
        // what the ruler showed.
        if(keyBoardHolder != null) {
            keyBoardHolder.resultValue = bodyValue;
            keyBoardHolder.sb = new StringBuilder(""+bodyValue);
        }
        valueTv.setText(String.valueOf(bodyValue));
    }

    @Override
    public void onScrollingStarted(RulerWheel lruler) {

    }

    @Override
    public void onScrollingFinished(RulerWheel ruler) {

    }

    @Override
    public void onItemSelected(TosAdapterView<?> tosAdapterView, View view, int position, long id) {
        if (view == null) {
            return;
        }
        // Each wheel is matched by identity; the picked text is parsed back to a number because
        // the adapter shows plain numbers.
        if (tosAdapterView == weelViewHolder.yearView) {
            weelViewHolder.yearAdapter.setTextColor(position, Color.BLACK,context.getResources().getColor(R.color.darkGrey));
            weelViewHolder.yearAdapter.setGravity(Gravity.RIGHT);
            TextView textView = (TextView) (view);
            weelViewHolder.year = Integer.parseInt(textView.getText().toString());

            // In the current year, months after this one are removed and the stored month is
            // pulled back into range. Any other year shows all 12 months.
            if (weelViewHolder.year == weelViewHolder.currentYear) {
                weelViewHolder.monthAdapter.setDateRanger(weelViewHolder.currentMonth);
                weelViewHolder.month = Math.min(weelViewHolder.month, weelViewHolder.currentMonth);
            } else {
                weelViewHolder.monthAdapter.setDateRanger(12);
            }

            // The day count follows the selected year and month, so February has 29 days in a leap
            // year. In the current month, days are capped at today.
            if (isNowMonth(weelViewHolder.year, weelViewHolder.month)) {
                weelViewHolder.dayAdapter.setDateRanger(weelViewHolder.currentDay);
            } else {
                // Builds a zero-padded "year-month-01" string so TimeUtil can return that month's
                // day count. For example, month 3 becomes "03".
                weelViewHolder.dayAdapter.setDateRanger(TimeUtil.getDaysWithDate(weelViewHolder.year + "-" + (weelViewHolder.month < 10 ? "0" + weelViewHolder.month : weelViewHolder.month) + "-01"));
            }
        } else if (tosAdapterView == weelViewHolder.monthView) {
            weelViewHolder.monthAdapter.setTextColor(position, Color.BLACK,context.getResources().getColor(R.color.darkGrey));
            weelViewHolder.monthAdapter.setGravity(Gravity.CENTER_HORIZONTAL);
            TextView textView = (TextView) (view);
            weelViewHolder.month = Integer.parseInt(textView.getText().toString());
            // Changing the month only rebuilds the day range; the year range is unaffected.
            boolean isNowMonth = isNowMonth(weelViewHolder.year, weelViewHolder.month);
            if (isNowMonth) {
                weelViewHolder.dayAdapter.setDateRanger(weelViewHolder.currentDay);
            } else {
                weelViewHolder.dayAdapter.setDateRanger(TimeUtil.getDaysWithDate(weelViewHolder.year + "-" + (weelViewHolder.month < 10 ? "0" + weelViewHolder.month : weelViewHolder.month) + "-01"));
            }


        } else if (tosAdapterView == weelViewHolder.dayView) {
            weelViewHolder.dayAdapter.setTextColor(position, Color.BLACK,context.getResources().getColor(R.color.darkGrey));
            weelViewHolder.dayAdapter.setGravity(Gravity.LEFT);
            TextView textView = (TextView) (view);
            // The day wheel just records the pick; its range was already limited by the year and
            // month handlers.
            weelViewHolder.day = Integer.parseInt(textView.getText().toString());
        }
    }

    @Override
    public void onNothingSelected(TosAdapterView<?> tosAdapterView) {

    }

    @Override
    public void onClick(View v) {
        // In the date panel, close returns to the remembered value mode instead of dismissing the
        // dialog.
        if (v == closeIv) {
            if (edit_type == DATE_VIEW) {
                edit_type = restore_edit_type;
                changeView();
            } else {
                dismiss();
            }
        } else if (v == okBtn) {
            // Confirming a date shows it as yyyy/MM/dd and reports it to the callback without zero
            // padding, unlike initCallbackDate and addData, which pad month and day.
            if (edit_type == DATE_VIEW) {
                edit_type = restore_edit_type;
                String select = weelViewHolder.year+"-"+weelViewHolder.month+"-"+weelViewHolder.day;
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    Date date = sdf.parse("" + select);
                    dateTv.setText(TimeUtil.formatDateTime(date, "yyyy/MM/dd"));
                } catch (ParseException e) {
                    // A parse failure here becomes an unchecked exception and leaves the dialog in
                    // the date panel.
                    throw new RuntimeException(e);
                }
                if (callback != null) {
                    callback.onDateChange(select);
                }
                changeView();
            } else {
                // Any other confirm saves the record first, then notifies the callback and closes
                // the dialog.
                addData();
                if (callback != null) {
                    callback.onAddSuccess();
                }
                dismiss();
            }

        } else if (v == dateLl) {
            // The date can only be changed when adding a record and only when the caller has not
            // locked it.
            if(isAdd && !lockDate) {
                edit_type = DATE_VIEW;
                changeView();
            }
        } else if (v == keyboardIv) {
            edit_type = KEYBOARD_VIEW;
            restore_edit_type = KEYBOARD_VIEW;
            // Saves the chosen input mode through Account, so initView opens in this mode next
            // time.
            Account.getInstance(context).setBodyCircumferenceDialogType(edit_type);
            changeView();
        }

        // Runs for every click that leaves the dialog in keypad mode, including the keyboard icon
        // itself and a date close or confirm that restores keypad mode. Views that are not keys
        // append nothing, but the buffer is still checked again and the sure button refreshed.
        if (edit_type == KEYBOARD_VIEW) {
            // Both flags are taken before the append, so the dot key is ignored on an empty buffer
            // or when a dot is already present. This keeps input such as "." or "1.2.3" from
            // forming.
            boolean isZeroInput = false;//是否为空
            boolean isDotInput = false;//是否包含小数点
            String sb = keyBoardHolder.sb.toString();
            if (TextUtils.isEmpty(sb)) {
                isZeroInput = true;
            } else {
                if (sb.indexOf(".") >= 0) {
                    isDotInput = true;
                }
            }
            if (v == keyBoardHolder.zeroTv) {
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
            } else if (v == keyBoardHolder.dotTv) {
                if (!isZeroInput && !isDotInput) {
                    keyBoardHolder.sb.append(".");
                }
            }

            // Digits are appended without checks. updateKeyboardValue then drops the last
            // character if the value goes over the maximum or has too many decimals.
            updateKeyboardValue();
            updateSureState();
        }
    }

    /**
     * Only replaces the entity used when saving. The title, date text and wheels built by initView
     * are not refreshed.
     */
    public void setData(BodyRoundEntity entity) {
        this.initBodyCircumEntity = entity;
    }

    /**
     * Calendar.MONTH is zero-based, so 1 is added to compare against the 1-12 month used by the
     * wheels.
     */
    private boolean isNowMonth(int year, int month /* 1 - 12 */) {
        try {
            Calendar            nowCalendar      =   Calendar.getInstance();
            nowCalendar.setTime(nowDate);
            return ((year == nowCalendar.get(Calendar.YEAR)) && (month == (nowCalendar.get(Calendar.MONTH) + 1)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private BodyCircumferenceParamType bodyCircumferenceParamType;
    /**
     * Reports the wheel date with month and day padded to two digits, the same format addData
     * stores for new records.
     */
    public  void    initCallbackDate() {
        if(callback != null) {
            callback.onDateChange(""+weelViewHolder.year+"-"+(weelViewHolder.month < 10 ? "0" + weelViewHolder.month : weelViewHolder.month)+"-"+(weelViewHolder.day < 10 ? "0" + weelViewHolder.day : weelViewHolder.day));
        }
    }
    /**
     * Record being edited or used as the base for a new one; it may be null.
     */
    BodyRoundEntity initBodyCircumEntity;
    /**
     * Builds a new entity under entityId, copies all measurements from initBodyCircumEntity and
     * links it through Mid. It then overwrites the edited part and, optionally, its mirror.
     * Finally it stamps account, role, date and upload time before handing it to the data engine.
     */
    private void addData() {
        BodyRoundEntity  entity = new BodyRoundEntity();
        entity.setId(entityId);

        // Inches are turned back into centimetres before saving; for example, 30 in × 2.54 = 76.2
        // cm, formatted by getTwo.
        if (isInch) {
            //in转换为cm
            bodyValue = Float.parseFloat(DecimalFormatUtils.getTwo((float) (bodyValue * 2.54)));
        }

        //全部数据继承
        if (initBodyCircumEntity != null) {
            entity.setNeckGirth(initBodyCircumEntity.getNeckGirth());
            entity.setShoulder(initBodyCircumEntity.getShoulder());
            entity.setChest(initBodyCircumEntity.getChest());
            entity.setWaistline(initBodyCircumEntity.getWaistline());

            entity.setLeftDownArm(initBodyCircumEntity.getLeftDownArm());
            entity.setRightArm(initBodyCircumEntity.getRightArm());
            entity.setThigh(initBodyCircumEntity.getThigh());
            entity.setRightThigh(initBodyCircumEntity.getRightThigh());
            entity.setShank(initBodyCircumEntity.getShank());
            entity.setRightCalf(initBodyCircumEntity.getRightCalf());
            entity.setHipline(initBodyCircumEntity.getHipline());
            entity.setArm(initBodyCircumEntity.getArm());
            entity.setLeftDownArm(initBodyCircumEntity.getLeftDownArm());
            entity.setRightArm(initBodyCircumEntity.getRightArm());
            entity.setRightDownArm(initBodyCircumEntity.getRightDownArm());

            entity.setUpAbdomen(initBodyCircumEntity.getUpAbdomen());
            entity.setDownAbdomen(initBodyCircumEntity.getDownAbdomen());
            entity.setUpdate(initBodyCircumEntity.getUpdate());
            // Mid stores the id of the base record, not entityId.
            entity.setMid(initBodyCircumEntity.getId());
        }

        // Only the field for the edited part changes; parts not listed here keep the values copied
        // above.
        switch (bodyCircumferenceParamType) {
            case Neck: {//脖子.
                entity.setNeckGirth(bodyValue);
                break;
            }
            case Shoulder: {//肩膀
                entity.setShoulder(bodyValue);
                break;
            }
            case Chest: {//胸部
                entity.setChest(bodyValue);
                break;
            }
            case Waist: {//腰部
                entity.setWaistline(bodyValue);
                break;
            }

            case LeftThigh: //左大腿
                entity.setThigh(bodyValue);
                break;
            case RightThigh://右 大腿.
                entity.setRightThigh(bodyValue);
                break;
            case LeftCalf://左 小腿
                entity.setShank(bodyValue);
                break;
            case RightCalf: //右 小腿
                entity.setRightCalf(bodyValue);
                break;

            case Buttocks: {//臀部
                entity.setHipline(bodyValue);
                break;
            }
            case LeftUpArm: {//左上臂
                entity.setArm(bodyValue);
                break;
            }
            case LeftDownArm: {//左下臂
                entity.setLeftDownArm(bodyValue);
                break;
            }
            case RightUpArm: {//右上臂
                entity.setRightArm(bodyValue);
                break;
            }
            case RightDownArm: {//右下臂
                entity.setRightDownArm(bodyValue);
                break;
            }

            case UpAbdomen: {//上腹
                entity.setUpAbdomen(bodyValue);
                break;
            }
            case DownAbdomen: {//下腹
                entity.setDownAbdomen(bodyValue);
                break;
            }
        }

        //左右数据联动，只有新增才给于左右数据联动，否则更新的情况下，对用户选择无从可寻
        if(lockDate && isAdd && syncType != null) {
            // The sync choice is read per role at save time, so toggling the check box up to the
            // moment of confirming is respected.
            if(Account.getInstance(context).getBodyCircumferenceLeftRightSyncEnable(Account.getInstance(context).getRoleInfo())) {
                // syncType is the mirror of the edited part; for example, saving LeftThigh at 55
                // also writes 55 to RightThigh.
                switch (syncType) {
                    case LeftThigh: {//左大腿
                        entity.setThigh(bodyValue);
                        break;
                    }
                    case RightThigh: { //右 大腿.
                        entity.setRightThigh(bodyValue);
                        break;
                    }

                    case LeftCalf: {//左 小腿
                        entity.setShank(bodyValue);
                        break;
                    }
                    case RightCalf: {//右 小腿
                        entity.setRightCalf(bodyValue);
                        break;
                    }
                    case LeftUpArm: {//左上臂
                        entity.setArm(bodyValue);
                        break;
                    }
                    case LeftDownArm: {//左下臂
                        entity.setLeftDownArm(bodyValue);
                        break;
                    }
                    case RightUpArm: {//右上臂
                        entity.setRightArm(bodyValue);
                        break;
                    }
                    case RightDownArm: {//右下臂
                        entity.setRightDownArm(bodyValue);
                        break;
                    }
                }
            }
        }

        entity.setAccountId(Account.getInstance(context).getRoleInfo().getAccount_id());
        entity.setRoleId(Account.getInstance(context).getRoleInfo().getId());
        // A new record takes the wheel date padded as "yyyy-MM-dd"; an edited record keeps its
        // original date, since the wheels are not used then.
        if(initBodyCircumEntity == null) {
            entity.setDate(weelViewHolder.year + "-" + (weelViewHolder.month < 10 ? "0" + weelViewHolder.month : weelViewHolder.month) + "-" + (weelViewHolder.day < 10 ? "0" + weelViewHolder.day : weelViewHolder.day));
        }else{
            entity.setDate(initBodyCircumEntity.getDate());
        }
        // Upload time is always the current moment, even when editing.
        entity.setUpload_time(TimeUtil.getCurDate("yyyy-MM-dd HH:mm:ss"));
        BodyCircumferenceDataEngine.getInstance(context).createBodyCircumEntity(entity);
    }

    private void updateKeyboardValue() {
        // An empty buffer is left as it is here; the delete handler deals with emptiness itself.
        if (keyBoardHolder.sb == null || TextUtils.isEmpty(keyBoardHolder.sb.toString())) {
            return;
        }
        try {
            float temp = Float.parseFloat(keyBoardHolder.sb.toString());
            // Limits are 78.7 for inches and 200 for centimetres, matching the ruler maximums set
            // in initView.
            float maxValue = isInch?78.7F:200F;
            boolean moreCount = false;//保留小数点后位数
            boolean hasDot  =  false;
            hasDot  = (keyBoardHolder.sb.toString().indexOf(".") >= 0 )?true:false;
            if(hasDot) {
                // Inches allow two decimals and centimetres one. For example, in cm "65.45" has
                // the decimal part "45" of length 2, so it is trimmed to "65.4".
                String[] paramsArr = keyBoardHolder.sb.toString().split("\\.");
                if(isInch) {
                    if (paramsArr.length > 1 && paramsArr[1].length() > 2) {//小数位不能大于2位
                        moreCount = true;
                    }
                } else {
                    if (paramsArr.length > 1 && paramsArr[1].length() > 1) {//小数位不能大于1位
                        moreCount = true;
                    }
                }
            }
            if (temp <= maxValue && !moreCount) {
            } else {
                // Only the last typed character is removed, which is enough because this check
                // runs after every key. For example, in cm "2001" is over 200 and becomes "200".
                keyBoardHolder.sb.deleteCharAt(keyBoardHolder.sb.length() - 1);
            }
            // The buffer is parsed again after trimming so resultValue and bodyValue match what is
            // shown.
            keyBoardHolder.resultValue = keyBoardHolder.sb.length() > 0 ? Float.parseFloat(keyBoardHolder.sb.toString()) : 0;
            bodyValue  = keyBoardHolder.resultValue;
            valueTv.setText(keyBoardHolder.sb.toString());
        } catch (Exception e) {
            // Any parse failure clears the buffer and shows 0, which also disables the sure
            // button.
            e.printStackTrace();
            keyBoardHolder.resultValue = 0;
            bodyValue   = 0;
            keyBoardHolder.sb.delete(0, keyBoardHolder.sb.length());
            valueTv.setText("0");
        }
    }

    //确定按钮状态
    private void updateSureState() {
        // The keypad's sure button is enabled only for a value above zero; a zero or empty entry
        // leaves it faded at 25% opacity.
        if (keyBoardHolder.resultValue > 0) {
            keyBoardHolder.sureIv.setEnabled(true);
            keyBoardHolder.sureIv.setAlpha(1F);
        } else {
            keyBoardHolder.sureIv.setEnabled(false);
            keyBoardHolder.sureIv.setAlpha(0.25F);
        }
    }

    /**
     * 初始化
     */

    private void initView() {
        // Both holders must exist before initViewHolder and initKeyboardView fill them.
        weelViewHolder = new WeelViewHolder();
        keyBoardHolder = new KeyBoardHolder();
        //weely滚轮当前默认日期
        int dateInfo[] = TimeUtil.getDate(TimeUtil.getCurDate("yyyy-MM-dd"));
        // TimeUtil.getDate returns day, zero-based month and year in that order, so 1 is added to
        // the month.
        weelViewHolder.currentDay = dateInfo[0];
        weelViewHolder.currentMonth = dateInfo[1] + 1;
        weelViewHolder.currentYear = dateInfo[2];

        if (initBodyCircumEntity != null) {
            //weely滚轮上一次选择的日期
            dateInfo = TimeUtil.getDate(initBodyCircumEntity.getDate());
        }

        // The selected date starts as today, or as the date of the record being edited.
        weelViewHolder.day = dateInfo[0];
        weelViewHolder.month = dateInfo[1] + 1;
        weelViewHolder.year = dateInfo[2];

        View view = LayoutInflater.from(context).inflate(R.layout.body_circumfercence_set_dialog, null, false);
        initViewHolder(view);
        initKeyboardView(view);
        rulerView = view.findViewById(R.id.goal_body_ruler);
        valueTv = view.findViewById(R.id.goal_body_ruler_value);
        keyboardIv = view.findViewById(R.id.keyboard_iv);
        // The unit decides both the starting value conversion and the default input mode.
        isInch = Config.getInstance(context).getIntLengthUnit() == 1401 ? true : false;
        int type = Account.getInstance(context).getBodyCircumferenceDialogType();
        if (isInch) {
            // Converts the centimetre value to inches; for example, 80 cm × 0.3937 = 31.496 before
            // getTwo formatting.
            float wValue = (float) (initValue * 0.3937);//厘米换算成英寸（1cm=0.3937in）
            rulerView.setValue(Float.parseFloat(DecimalFormatUtils.getTwo(wValue)), 78.7f);
            bodyValue     = Float.parseFloat(DecimalFormatUtils.getTwo(wValue));
            valueTv.setText(DecimalFormatUtils.getTwo(wValue));
            // A stored type of -1 means no mode was saved yet, so inches default to the keypad and
            // centimetres to the ruler.
            edit_type = type == -1 ? KEYBOARD_VIEW : type;
        } else {
            rulerView.setValue(initValue, 200F);
            valueTv.setText(DecimalFormatUtils.getOne(initValue));
            bodyValue = initValue;
            edit_type = type == -1 ? RULER_VIEW : type;
        }

        // The date panel returns to whichever mode opened first.
        restore_edit_type = edit_type;

        keyBoardHolder.resultValue = bodyValue;
        // The keypad buffer is seeded only for a positive value, so a zero start shows an empty
        // keypad entry.
        if(bodyValue > 0) {
            keyBoardHolder.sb.append(isInch?DecimalFormatUtils.getTwo(bodyValue):DecimalFormatUtils.getOne(bodyValue));
        }
        rulerView.setScrollingListener(this);
        dateLl = view.findViewById(R.id.date_select_view);
        dateTv = view.findViewById(R.id.time_tv);
        ImageView selectDateIcon  = view.findViewById(R.id.select_date_icon);
        // For an existing record, its stored yyyy-MM-dd date is shown as yyyy/MM/dd.
        if(this.initBodyCircumEntity != null) {
            dateTv.setText(TimeUtil.formatDateTime(new Date(TimeUtil.getTimestamp(this.initBodyCircumEntity.getDate(),"yyyy-MM-dd")), "yyyy/MM/dd"));
        } else {
            dateTv.setText(TimeUtil.getCurDate("yyyy/MM/dd"));
        }
        closeIv = view.findViewById(R.id.close_icon);
        titleTv = view.findViewById(R.id.goal_set_title_tv);
        unitTv = view.findViewById(R.id.goal_body_ruler_unit);
        okBtn = view.findViewById(R.id.ok_bt);
        rulerLl = view.findViewById(R.id.ruler_view);
        weelLl = view.findViewById(R.id.weel_view);
        keyboardLl = view.findViewById(R.id.keyboard_ll);
        btnLl = view.findViewById(R.id.bt_ll);
        if(isAdd) {
            titleTv.setText(BodyCircumferenceParamType.getAddName(context,bodyCircumferenceParamType));
            // When adding, the date icon is hidden if the date is locked; it is always hidden when
            // editing.
            selectDateIcon.setVisibility(lockDate?View.GONE:View.VISIBLE);
        } else {
            titleTv.setText(BodyCircumferenceParamType.getEditName(context,bodyCircumferenceParamType));
            selectDateIcon.setVisibility(View.GONE);
        }

        valueTv.setTextColor(0xFF649CFD);
        unitTv.setTextColor(0xFF649CFD);
        unitTv.setText(Account.getInstance(context).getHeightUnitStr());

        dateLl.setOnClickListener(this);
        closeIv.setOnClickListener(this);
        okBtn.setOnClickListener(this);
        keyboardIv.setOnClickListener(this);

        // changeView runs after addView so the first panel matches edit_type. The sure state is
        // refreshed only in keypad mode, where that button is visible.
        addView(view, 0F, 0F);
        changeView();

        if(edit_type == KEYBOARD_VIEW) {
            updateSureState();
        }

        View syncOptionView =  view.findViewById(R.id.sync_option_view);
        //左右同步数据选择框，需要有个初始的控制，当达到左右手、左右腿的时候出现。
        if(lockDate && isAdd &&
                (bodyCircumferenceParamType == BodyCircumferenceParamType.LeftCalf
                        || bodyCircumferenceParamType == BodyCircumferenceParamType.LeftDownArm
                        || bodyCircumferenceParamType == BodyCircumferenceParamType.LeftThigh
                        || bodyCircumferenceParamType == BodyCircumferenceParamType.LeftUpArm
                        || bodyCircumferenceParamType == BodyCircumferenceParamType.RightCalf
                        || bodyCircumferenceParamType == BodyCircumferenceParamType.RightThigh
                        || bodyCircumferenceParamType == BodyCircumferenceParamType.RightDownArm
                        || bodyCircumferenceParamType == BodyCircumferenceParamType.RightUpArm)) {
            syncOptionView.setVisibility(View.VISIBLE);
        } else {
            syncOptionView.setVisibility(View.GONE);
            return;
        }
        RoleInfo    roleInfo    =   Account.getInstance(context).getRoleInfo();
        ImageView checkBoxIv    =   view.findViewById(R.id.sync_check_box_img);
        TextView syncTowBodyPositionTv  =   view.findViewById(R.id.sync_tv);
        updateLeftRightSyncEnableState(roleInfo, checkBoxIv);
        // syncType is set only on this path, after the option becomes visible.
        syncType    =   getTypeToSync(bodyCircumferenceParamType);
        String syncTowBodyPositionName  =   BodyCircumferenceParamType.getName(context,syncType);
        String syncTowBodyPositionTip   =   context.getString(R.string.body_circumference_data_sync,syncTowBodyPositionName);

        //部位名称高亮显示
        SpannableStringBuilder spannableString  =   new SpannableStringBuilder();
        spannableString.append(syncTowBodyPositionTip);
        if(!TextUtils.isEmpty(syncTowBodyPositionTip) && !TextUtils.isEmpty(syncTowBodyPositionName)) {
            // Colours only the first place where the mirror part's name appears in the tip;
            // nothing is coloured if the name is not found.
            int position    =   syncTowBodyPositionTip.indexOf(syncTowBodyPositionName);
            if(position >= 0) {
                spannableString.setSpan(new ForegroundColorSpan(0xFF649CFD), position, position+syncTowBodyPositionName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        syncTowBodyPositionTv.setText(spannableString);
        // Each tap flips the stored per-role setting and redraws the check box from the stored
        // value, so the icon always shows what addData will read.
        syncOptionView.setOnClickListener(v -> {
            boolean leftRightSyncEnable = Account.getInstance(context).getBodyCircumferenceLeftRightSyncEnable(roleInfo);
            Account.getInstance(context).setBodyCircumferenceLeftRightSyncEnable(roleInfo,!leftRightSyncEnable);
            updateLeftRightSyncEnableState(roleInfo,checkBoxIv);
        });
    }

    //获取左右对比需要显示的部位信息
    private BodyCircumferenceParamType getTypeToSync(BodyCircumferenceParamType paramType) {
        // Returns the opposite-side limb for each arm or leg part. Null or a non-limb part falls
        // back to LeftCalf, which initView never uses because it only calls this for limb parts.
        BodyCircumferenceParamType  syncToType  =   BodyCircumferenceParamType.LeftCalf;
        if(paramType != null) {
            switch (paramType) {
                case LeftThigh://左大腿
                    syncToType  =   BodyCircumferenceParamType.RightThigh;
                    break;
                case RightThigh: //右 大腿.
                    syncToType  =   BodyCircumferenceParamType.LeftThigh;
                    break;
                case LeftCalf://左 小腿
                    syncToType  =   BodyCircumferenceParamType.RightCalf;
                    break;
                case RightCalf: //右 小腿
                    syncToType  =   BodyCircumferenceParamType.LeftCalf;
                    break;
                case LeftUpArm: //左上臂
                    syncToType  =   BodyCircumferenceParamType.RightUpArm;
                    break;
                case LeftDownArm: //左下臂
                    syncToType  =   BodyCircumferenceParamType.RightDownArm;
                    break;
                case RightUpArm: //右上臂
                    syncToType  =   BodyCircumferenceParamType.LeftUpArm;
                    break;
                case RightDownArm: //右下臂
                    syncToType  =   BodyCircumferenceParamType.LeftDownArm;
                    break;
            }
        }
        return syncToType;
    }

    private void updateLeftRightSyncEnableState(RoleInfo roleInfo, ImageView checkBoxIv) {
        boolean isEnable    =   Account.getInstance(context).getBodyCircumferenceLeftRightSyncEnable(roleInfo);
        checkBoxIv.setImageResource(isEnable?R.mipmap.sel_icon_2:R.mipmap.check_box_nor_2);
    }

    /**
     * Only these three modes are handled; any other value leaves the visibility unchanged. The
     * keypad mode hides the button row because its own sure button confirms instead.
     */
    private void changeView() {
        if (edit_type == DATE_VIEW) {
            titleTv.setVisibility(View.GONE);
            valueTv.setVisibility(View.GONE);
            unitTv.setVisibility(View.GONE);
            rulerLl.setVisibility(View.GONE);
            keyboardLl.setVisibility(View.GONE);
            btnLl.setVisibility(View.VISIBLE);
            weelLl.setVisibility(View.VISIBLE);
            okBtn.setVisibility(View.VISIBLE);
        } else if (edit_type == RULER_VIEW) {
            titleTv.setVisibility(View.VISIBLE);
            valueTv.setVisibility(View.VISIBLE);
            unitTv.setVisibility(View.VISIBLE);
            rulerLl.setVisibility(View.VISIBLE);
            btnLl.setVisibility(View.VISIBLE);
            keyboardLl.setVisibility(View.GONE);
            weelLl.setVisibility(View.GONE);
        } else if (edit_type == KEYBOARD_VIEW) {
            titleTv.setVisibility(View.VISIBLE);
            valueTv.setVisibility(View.VISIBLE);
            unitTv.setVisibility(View.VISIBLE);
            rulerLl.setVisibility(View.GONE);
            btnLl.setVisibility(View.GONE);
            keyboardLl.setVisibility(View.VISIBLE);
            weelLl.setVisibility(View.GONE);
        }
    }

    private void initKeyboardView(View view) {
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
        keyBoardHolder.dotTv = view.findViewById(R.id.dot);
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
        keyBoardHolder.dotTv.setOnClickListener(this);
        // Removes the last character. Deleting the final digit leaves an empty string that fails
        // to parse, so the catch resets the value to 0, for example "6" becomes "" and then 0,
        // which disables the sure button.
        keyBoardHolder.deleteLl.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(keyBoardHolder.sb.toString())) {
                keyBoardHolder.sb.deleteCharAt(keyBoardHolder.sb.length() - 1);
                try {
                    keyBoardHolder.resultValue = Float.parseFloat(keyBoardHolder.sb.toString());
                    bodyValue  = keyBoardHolder.resultValue;
                    valueTv.setText(keyBoardHolder.sb.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                    keyBoardHolder.resultValue = 0;
                    bodyValue   = 0;
                    keyBoardHolder.sb = new StringBuilder("");
                    valueTv.setText("0");
                }
            }
            updateSureState();
        });

        // Switches to the ruler, saves the mode through Account, and moves the ruler to the
        // current keypad value so both inputs agree.
        keyBoardHolder.rulerIv.setOnClickListener(v -> {
            edit_type = RULER_VIEW;
            restore_edit_type = RULER_VIEW;
            Account.getInstance(context).setBodyCircumferenceDialogType(edit_type);
            if (isInch) {
                rulerView.setValue(bodyValue, 78.7f);
            } else {
                rulerView.setValue(bodyValue, 200F);
            }
            changeView();
        });

        // Confirming from the keypad follows the same save, notify and dismiss order as the okBtn
        // path.
        keyBoardHolder.sureIv.setOnClickListener(v -> {
            addData();
            if (callback != null) {
                callback.onAddSuccess();
            }
            dismiss();
        });
    }

    private void initViewHolder(View view) {
        weelViewHolder.yearView = view.findViewById(R.id.date_select_wheel_view_year);
        int currentYear = TimeUtil.getYear(nowDate);
        // The year wheel runs from 1900 to the current year, so the selection index is the year
        // minus 1900.
        weelViewHolder.yearAdapter = new WheelViewAdapter(context, 1900, currentYear);
        weelViewHolder.yearAdapter.setGravity(Gravity.RIGHT);
        initWheelView(weelViewHolder.yearView, weelViewHolder.yearAdapter, weelViewHolder.year - 1900);
        weelViewHolder.yearView.setOnItemSelectedListener(this);

        weelViewHolder.monthView = view.findViewById(R.id.date_select_wheel_view_month);
        weelViewHolder.monthAdapter = new WheelViewAdapter(context, 1, 12);
        weelViewHolder.monthAdapter.setGravity(Gravity.CENTER_HORIZONTAL);
        initWheelView(weelViewHolder.monthView, weelViewHolder.monthAdapter, weelViewHolder.month - 1);
        weelViewHolder.monthView.setOnItemSelectedListener(this);

        weelViewHolder.dayView = view.findViewById(R.id.date_select_wheel_view_day);
        // The day wheel's length comes from the selected month's day count, built from a
        // zero-padded "yyyy-MM-01" string.
        weelViewHolder.dayAdapter = new WheelViewAdapter(context, 1, TimeUtil.getDaysWithDate(weelViewHolder.year + "-" + (weelViewHolder.month < 10 ? "0" + weelViewHolder.month : weelViewHolder.month) + "-" + "01"));
        weelViewHolder.dayAdapter.setGravity(Gravity.LEFT);
        initWheelView(weelViewHolder.dayView, weelViewHolder.dayAdapter, weelViewHolder.day - 1);
        weelViewHolder.dayView.setOnItemSelectedListener(this);

        // These limits are applied after the initial selection, so in the current year no later
        // month or day can be picked.
        if (weelViewHolder.currentYear == weelViewHolder.year) {
            weelViewHolder.monthAdapter.setDateRanger(weelViewHolder.currentMonth);
        }

        if (isNowMonth(weelViewHolder.year, weelViewHolder.month)) {
            weelViewHolder.dayAdapter.setDateRanger(weelViewHolder.currentDay);
        }
    }

    /**
     * Selects the starting index and draws it in black, with the other items in dark grey.
     */
    private void initWheelView(WheelView view, WheelViewAdapter adapter, int index) {
        view.setBackgroundColor(Color.TRANSPARENT);
        view.setAdapter(adapter);
        view.setSelection(index);
        adapter.setTextColor(index, Color.BLACK,context.getResources().getColor(R.color.darkGrey));
    }

    /**
     * sb holds the typed text and resultValue its parsed number. The ruler, the key handlers and
     * the delete handler all write to both.
     */
    class KeyBoardHolder {
        StringBuilder sb               =   new StringBuilder();
        float resultValue = 0F;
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
        TextView dotTv;
        ImageView rulerIv;
        LinearLayout deleteLl;
        ImageView sureIv;

    }

    /**
     * 日期滚轮：有记录时默认选中记录的日期，否则默认当天。
     */
    class WeelViewHolder {
        private WheelViewAdapter dayAdapter;
        private WheelViewAdapter yearAdapter;
        private WheelViewAdapter monthAdapter;
        private int currentDay;
        private int currentYear;
        private int currentMonth;
        private int year;
        private int month;
        private int day;
        WheelView yearView;
        WheelView monthView;
        WheelView dayView;
    }

    /**
     * onAddSuccess is called after a record is saved and before the dialog closes; onDateChange
     * receives the chosen date as a year-month-day string.
     */
    public interface OpCallback{
        void    onAddSuccess();
        void    onDateChange(String date);
    }
}

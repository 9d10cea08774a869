/*
 * Lets the user create or edit a medicine reminder, or, in record mode, log one taken dose of a
 * medicine. onCreate reads the mode from the intent, binds the views and registers on EventBus,
 * and instanceView then prepares the shared mcRemindEntity, either empty or taken from a passed
 * RemindMedicine. Each picker dialog opened from onViewClicked writes its choice both to a label
 * and to mcRemindEntity, while the medicine itself only arrives through a Medicine event handled
 * by resetMedicine. Tapping the title-bar text validates the entity, then either logs the dose or
 * sends the reminder to the server, saves it locally, posts it on EventBus and refreshes
 * reminders. The EventBus registration made in onCreate is released in onDestroy.
 */
package com.solbevio.btcontrol.mc.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbevio.btcontrol.app.R2;
import com.solbevio.btcontrol.dialog.McKeepTimeDialog;
import com.solbevio.btcontrol.dialog.McUnitChooseDialog;
import com.solbevio.btcontrol.mc.dialog.McRepeatDialog;
import com.solbevio.btcontrol.mc.utils.McUtils;
import com.solbevio.code.R;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.db.McRemindMedicineDB;
import com.solbevio.code.code.db.McTodayMedicineDB;
import com.solbevio.code.code.db.RemindMedicine;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.btcontrol.utils.ColorUtils;
import com.solbevio.code.code.util.EditFilter;
import com.solbevio.code.code.util.PermissionUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.McRemindEntity;
import com.solbevio.code.model.McRemindKeepTime;
import com.solbevio.code.model.Medicine;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.view.CustomToast;
import com.solbevio.code.view.activity.CommonMcActivity;
import com.solbevio.code.view.dialog.CommonDateSelectDialog;
import com.solbevio.code.view.dialog.PermissionDescriptionDialog;
import com.solbevio.code.view.dialog.common.CommonTimeSelectDialog;
import com.solbevio.code.view.dialog.common.SingleLineTextEditDialog;
import com.solbevio.code.view.dialog.common.TwoOptionMsgDialog;
import com.solbevio.community.Utils.PermissionCheckUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class McRemindAddActivity extends CommonMcActivity {

    /**
     * Intent extra keys: RECORD_TAG holds the mode flag, RECORD_DATA the prefix that
     * uploadMedicine puts before the picked time, and ENTITY_TAG the RemindMedicine being edited,
     * whose presence also makes putMedicRemind update rather than create.
     */
    public static final String RECORD_TAG = "RECORD_TAG";
    public static final String RECORD_DATA = "RECORD_DATA";
    public static final String ENTITY_TAG = "ENTITY_TAG";

    @BindView(R2.id.libraryText)
    TextView libraryText;
    @BindView(R2.id.eatTimeLayout)
    LinearLayout eatTimeLayout;
    @BindView(R2.id.eatTimeBto)
    TextView eatTimeBto;
    @BindView(R2.id.eatResultLayout)
    LinearLayout eatResultLayout;
    @BindView(R2.id.startTimeLayout)
    LinearLayout startTimeLayout;
    @BindView(R2.id.startTimeResult)
    TextView startTimeResult;
    @BindView(R2.id.keepTimeLayout)
    LinearLayout keepTimeLayout;
    @BindView(R2.id.keepTimeResult)
    TextView keepTimeResult;
    @BindView(R2.id.repeatLayout)
    LinearLayout repeatLayout;
    @BindView(R2.id.repeatResult)
    TextView repeatResult;
    @BindView(R2.id.remarkLayout)
    LinearLayout remarkLayout;
    @BindView(R2.id.remarkResult)
    TextView remarkResult;
    @BindView(R2.id.eatResultText)
    TextView eatResultText;
    @BindView(R2.id.libraryResultLayout)
    LinearLayout libraryResultLayout;

    /**
     * True when logging a taken dose instead of setting up a reminder; set once in onCreate and
     * false when the extra is absent.
     */
    boolean isRecord;
    /**
     * Form state that every dialog callback writes into; instanceView assigns it in every branch,
     * so later handlers can use it without a null check.
     */
    McRemindEntity mcRemindEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before setContentSubView because the title text depends on the mode.
        isRecord = getIntent().getBooleanExtra(RECORD_TAG, false);
        // When the permissions are missing, a dialog explains them and requests them on confirm;
        // the screen is built either way.
        if (!PermissionUtils.hasSelfPermissions1(McRemindAddActivity.this, McMainActivity.dangerousPermissions)) {
            new PermissionDescriptionDialog(this, getString(R.string.enable_calendar_permissions), getString(R.string.usage_calendar_permission_instructions), () -> toReqestPermistion());
        }
        // The right-hand title text is the finish action handled by onRightTextClick.
        setContentSubView(com.solbevio.btcontrol.app.R.layout.activity_mc_remind_add, isRecord ? getString(com.solbevio.btcontrol.app.R.string.mc_add_record) : getString(com.solbevio.btcontrol.app.R.string.mc_add_yao_remind), com.solbevio.btcontrol.app.R.string.finish);
        ButterKnife.bind(this);
        // Needed for resetMedicine to receive Medicine events; paired with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        instanceView();
    }

    private void toReqestPermistion() {

        // Refusing the permissions closes the screen, while granting them needs no further step.
        PermissionCheckUtil.INSTANCE.checkPermission(this, Arrays.asList(McMainActivity.dangerousPermissions), new PermissionCheckUtil.OnPermissionCallBack() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFail() {
                finish();
            }
        });
    }

    private void instanceView() {
        // Record mode keeps a single time shown in eatResultText and hides every reminder-only
        // section.
        if (isRecord) {
            mcRemindEntity = new McRemindEntity();
            mcRemindEntity.setOpen(true);
            eatResultText.setVisibility(View.VISIBLE);
            eatTimeBto.setVisibility(View.GONE);
            eatResultLayout.setVisibility(View.GONE);
            startTimeLayout.setVisibility(View.GONE);
            keepTimeLayout.setVisibility(View.GONE);
            repeatLayout.setVisibility(View.GONE);
            remarkLayout.setVisibility(View.GONE);
            // A disabled layout does not fire its click handler, so in reminder mode only
            // eatTimeBto opens the time picker.
            eatTimeLayout.setEnabled(true);
        } else {
            //从列表里点进来的，说明更新
            RemindMedicine remindMedicine = getIntent().getParcelableExtra(ENTITY_TAG);
            eatTimeLayout.setEnabled(false);
            // No entity was passed, so this is a new reminder that starts switched on.
            if (remindMedicine == null) {
                mcRemindEntity = new McRemindEntity();
                mcRemindEntity.setOpen(true);

            } else {
                // Editing: the stored entity becomes the form state and its values are copied into
                // the views.
                mcRemindEntity = remindMedicine.getEntity();
                instanceEntityView();
            }
        }
    }

    /**
     * Expects the stored entity to have a medicine, a time list and a keep time; a missing one
     * would throw here.
     */
    private void instanceEntityView() {
        addLibraryLayout(mcRemindEntity.getMedicine());
        for (int i = 0; i < mcRemindEntity.getTimeArr().size(); i++) {
            addEatTimeLayout(mcRemindEntity.getTimeArr().get(i));
        }
        startTimeResult.setText(mcRemindEntity.getBeginTime());
        // Number and unit are joined with no separator, so 3 and a unit "weeks" show as "3weeks".
        keepTimeResult.setText(mcRemindEntity.getKeepTime().getNumber() + mcRemindEntity.getKeepTime().getUnit());
        repeatResult.setText(McUtils.getRepeatStr(this, mcRemindEntity.getRepeatArr()));
        remarkResult.setText(mcRemindEntity.getDesc());
    }

    @Override
    protected void onRightTextClick() {
        super.onRightTextClick();
        if (isRecord) {
            if (commonJude()) {
                uploadMedicine();
                onFinish(null);


            }
        } else {
            if (commonJude()) {
                // Reminder mode also needs a begin time, keep time and repeat setting, checked in
                // this order; the first missing one shows its toast and stops.
                if (TextUtils.isEmpty(mcRemindEntity.getBeginTime())) {
                    showToast("请选择开始时间");
                    return;
                }
                if (mcRemindEntity.getKeepTime() == null) {
                    showToast("请选择保持时间");
                    return;
                }
                if (mcRemindEntity.getRepeatArr() == null) {
                    showToast("请选择重复方式");
                    return;
                }

                // While the shared McUtils.isHand flag is true, submission is refused with a "too
                // frequent" toast.
                if (McUtils.isHand) {
                    CustomToast.showToast(this,"操作太频繁,请稍后~",Toast.LENGTH_SHORT);
                } else{
                    //判断是否已经创建过相同用药提醒
                    judgePutMedicRemind();
                }
            }

        }
    }

    /**
     * 判断提交用药提醒数据
     */
    public void judgePutMedicRemind() {
        // When isCreateRemind returns true the reminder is sent directly; otherwise a confirmation
        // dialog sends it only on Ok, and Cancel leaves the form as it is.
        if (McUtils.isCreateRemind(this, mcRemindEntity)) {
            putMedicRemind();
        } else {
            new TwoOptionMsgDialog.Builder(this).setTitle(com.solbevio.btcontrol.app.R.string.mc_create_remind_exception_tip).setCallback(new TwoOptionMsgDialog.Callback() {
                @Override
                public void onOk() {
                    putMedicRemind();
                }

                @Override
                public void onCancel() {

                }
            }).create().show();
        }
    }

    /**
     * 提交用药提醒数据
     */
    public void putMedicRemind() {
        // The entity is serialized through parseUploadEntity, and that JSON becomes the record's
        // remind_context in both branches.
        String json = JsonMapper.toJson(mcRemindEntity.parseUploadEntity());
        RoleInfo roleInfo = Account.getInstance(this).getMainRoleInfo();

        RemindMedicine temp = null;
        // Handler type 3 marks an edit of the passed record and 1 a new record carrying the main
        // role's account and role ids; the success callback branches on this value.
        if (getIntent().getParcelableExtra(ENTITY_TAG) != null) {
            //修改
            temp = getIntent().getParcelableExtra(ENTITY_TAG);
            temp.setRemind_context(json);
            temp.setHandlerType(3);
        } else {
            //新增
            temp = new RemindMedicine();
            temp.setAccount_id(roleInfo.getAccount_id());
            temp.setRole_id(roleInfo.getId());
            temp.setRemind_context(json);
            temp.setHandlerType(1);
        }
        // The progress indicator is dismissed by the failure branch, while success closes the
        // screen through onFinish.
        showSwipe();
        final RemindMedicine finalTemp = temp;
        HttpsHelper.getInstance(this).medicRemindPut(temp, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object result) {
                if (result != null) {
                    if (finalTemp.getHandlerType() == 1) {
                        // For a new record the server reply is read as a map and its "id" is
                        // stored before the local insert, so the local row carries the server id.
                        Map<String, Object> map = JsonMapper.fromJson(result, LinkedHashMap.class);
                        finalTemp.setId((Integer) map.get("id"));
                        McRemindMedicineDB.getInstance(McRemindAddActivity.this).createRemindMedicine(finalTemp);
                        EventBus.getDefault().post(finalTemp);
                    } else {
                        // An edited reminder is updated locally, posted on EventBus, and its
                        // entries are dropped from today's medicine list by account id and
                        // reminder id.
                        McRemindMedicineDB.getInstance(McRemindAddActivity.this).modify(finalTemp);
                        EventBus.getDefault().post(finalTemp);
                        //把修改的用药提醒从今日用药中删除
                        McTodayMedicineDB.getInstance(McRemindAddActivity.this).removeByRid(Account.getInstance(McRemindAddActivity.this).getAccountInfo().getId(), finalTemp.getId());
                    }
                    //主动刷新药物提醒
                    McUtils.refrshAllMcRemind(McRemindAddActivity.this);
                    onFinish(null);
                }
            }

            @Override
            public void onFailure(String msg, int error_code) {
                // On failure the server message is shown and the form stays filled, so the user
                // can submit again.
                dissmisSwipe();
                showToast(msg);
            }
        });
    }

    /**
     * 添加用药记录
     */
    private void uploadMedicine() {
        // The timestamp is RECORD_DATA, a space, the picked HH:mm and ":00", so a pick of 08:05
        // ends in " 08:05:00".
        String time_str = getIntent().getStringExtra(RECORD_DATA) + " " + eatResultText.getText().toString() + ":00";
        McUtils.uploadDrinkMedicine(this, time_str, mcRemindEntity.getMedicine());
    }

    /**
     * 通用判断
     */
    public boolean commonJude() {
        // Shared by both modes; shows a toast and returns false at the first missing field.
        if (mcRemindEntity.getMedicine() == null) {
            showToast("请选择药品");
            return false;
        }
        // A null list and an empty list are both rejected.
        if (mcRemindEntity.getTimeArr() == null || mcRemindEntity.getTimeArr().size() == 0) {
            showToast("请选择服药时间");
            return false;
        }
        return true;
    }


    //添加药品
    private void addLibraryLayout(final Medicine medicine) {
        final View view = LayoutInflater.from(this).inflate(com.solbevio.btcontrol.app.R.layout.mc_library_result_item, null);
        if (view.getParent() != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            parent.removeAllViews();
        }

        // resetMedicine clears libraryResultLayout before calling this, so only one medicine row
        // is shown.
        libraryResultLayout.addView(view);
        final TextView nameText = view.findViewById(com.solbevio.btcontrol.app.R.id.nameText);
        final TextView numberText = view.findViewById(com.solbevio.btcontrol.app.R.id.numberText);

        nameText.setText(medicine.getMedicine());
        // Quantity and unit are shown only when a unit is set; otherwise the row keeps its layout
        // text.
        if (!TextUtils.isEmpty(medicine.getUnit())) {
            numberText.setText(medicine.getQuantity() + medicine.getUnit());
        }

        // The unit dialog edits this same Medicine object in place, which is the one stored in
        // mcRemindEntity by instanceEntityView or resetMedicine.
        numberText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showUnitDialog(medicine, numberText);
            }
        });
    }

    //添加服药时间
    private void addEatTimeLayout(final String timeStr) {
        final View view = LayoutInflater.from(this).inflate(com.solbevio.btcontrol.app.R.layout.mc_time_result_item, null);
        if (view.getParent() != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            parent.removeAllViews();
        }
        // Each picked time gets its own row in eatResultLayout.
        eatResultLayout.addView(view);
        TextView timeText = view.findViewById(com.solbevio.btcontrol.app.R.id.timeText);
        ImageView closeImg = view.findViewById(com.solbevio.btcontrol.app.R.id.closeImg);
        timeText.setText(timeStr);
        // Closing a row removes the view and the first equal string from timeArr; showTimeDialog
        // adds no duplicates, so this drops exactly that time.
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eatResultLayout.removeView(view);
                mcRemindEntity.getTimeArr().remove(timeStr);
            }
        });

    }


    /**
     * Launcher for the screen; pass null as entity for a new reminder, and recordData is read only
     * by uploadMedicine in record mode.
     */
    public static void startMcRemindAddActivity(Context context, boolean isRecord, String recordData, RemindMedicine entity) {
        Intent intent = new Intent(context, McRemindAddActivity.class);
        intent.putExtra(RECORD_TAG, isRecord);
        intent.putExtra(RECORD_DATA, recordData);
        intent.putExtra(ENTITY_TAG, entity);
        context.startActivity(intent);
    }

    /**
     * Dispatches by view identity; libraryText opens McLibraryActivity, and the form's medicine is
     * set only when resetMedicine receives a matching event.
     */
    @OnClick({R2.id.libraryText, R2.id.eatTimeLayout, R2.id.eatTimeBto, R2.id.startTimeLayout, R2.id.keepTimeLayout, R2.id.repeatLayout, R2.id.remarkLayout})
    public void onViewClicked(View view) {
        if (view == libraryText) {
            McLibraryActivity.startMcLibraryActivity(this);
        } else if (view == eatTimeLayout || view == eatTimeBto) {
            showTimeDialog();
        } else if (view == startTimeLayout) {
            showStartTimeDialog();
        } else if (view == keepTimeLayout) {
            showKeepDialog();
        } else if (view == repeatLayout) {
            showRepeatDialog();
        } else if (view == remarkLayout) {
            showRemarkDialog();
        }
    }

    private void showRemarkDialog() {
        // Input is limited by EditFilter(40); onTextFilter returns false after a toast for empty
        // text, and onOk stores the text in both the label and the entity.
        new SingleLineTextEditDialog.Builder(this)
                .setTitle(com.solbevio.btcontrol.app.R.string.baby_vaccine_remark)
                .setThemeColor(ColorUtils.getColor(this, com.solbevio.btcontrol.app.R.color.mc_color))
                .setInputFilters(new InputFilter[]{new EditFilter(40)})
                .setCallback(new SingleLineTextEditDialog.Callback() {
                    @Override
                    public boolean onTextFilter(String pText) {
                        if (TextUtils.isEmpty(pText)) {
                            showToast(R.string.commentContentTip);
                            return false;
                        } else {
                            return true;
                        }

                    }

                    @Override
                    public void onOk(String text) {
                        remarkResult.setText(text);
                        mcRemindEntity.setDesc(text);
                    }
                })
                .create().show();
    }


    private void showRepeatDialog() {
        final McRepeatDialog repeatDialog = new McRepeatDialog(this);
        repeatDialog.show();
        // The dialog's result is read on click and goes both to the label, formatted by
        // McUtils.getRepeatStr, and to the entity.
        repeatDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                repeatResult.setText(McUtils.getRepeatStr(McRemindAddActivity.this, repeatDialog.getResult()));
                mcRemindEntity.setRepeatArr(repeatDialog.getResult());
            }
        });
    }

    private void showKeepDialog() {
        final McKeepTimeDialog keepTimeDialog = new McKeepTimeDialog(this);
        keepTimeDialog.show();
        keepTimeDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label uses the dialog's own text, while the entity stores number and unit
                // separately, which instanceEntityView joins again when editing.
                keepTimeResult.setText(keepTimeDialog.getValueStr());
                McRemindKeepTime keepTime = new McRemindKeepTime();
                // getValue1 is parsed as an int, so a non-numeric value would throw
                // NumberFormatException.
                keepTime.setNumber(Integer.parseInt(keepTimeDialog.getValue1()));
                keepTime.setUnit(keepTimeDialog.getUnit());
                mcRemindEntity.setKeepTime(keepTime);
            }
        });
    }

    private void showUnitDialog(final Medicine medicine, final TextView umberText) {
        final McUnitChooseDialog unitChooseDialog = new McUnitChooseDialog(this, "1.0", 999, 0);
        unitChooseDialog.show();
        unitChooseDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen quantity and unit are written into the Medicine; the label joins the
                // float and unit, so 1.5 shows as "1.5" followed by the unit.
                medicine.setQuantity(unitChooseDialog.getValueFloat());
                medicine.setUnit(unitChooseDialog.getUnit());
                umberText.setText(unitChooseDialog.getValueFloat() + unitChooseDialog.getUnit());
            }
        });
    }

    private void showStartTimeDialog() {
        // The upper bound is one year after today's date as parsed by TimeUtil; the chosen date is
        // stored as a yyyy-MM-dd string.
        Calendar max = Calendar.getInstance();
        max.setTime(TimeUtil.getData(TimeUtil.getCurDate()));
        max.add(Calendar.YEAR, 1);
        new CommonDateSelectDialog(this, ColorUtils.getColor(this, com.solbevio.btcontrol.app.R.color.mc_color), new Date(), new Date(), max.getTime(), getString(com.solbevio.btcontrol.app.R.string.healthy_add_3), new CommonDateSelectDialog.Callback() {
            @Override
            public void onOk(Date date) {
                // A null date leaves both the label and the entity unchanged.
                if (date != null) {
                    String dateStr = TimeUtil.formatDateTime(date, "yyyy-MM-dd");
                    startTimeResult.setText(dateStr);
                    mcRemindEntity.setBeginTime(dateStr);
                }
            }

            @Override
            public void onCancel() {

            }
        }).show();
    }

    private void showTimeDialog() {
        new CommonTimeSelectDialog(this, ColorUtils.getColor(this, com.solbevio.btcontrol.app.R.color.mc_color), 9, 0, getString(com.solbevio.btcontrol.app.R.string.baby_vaccine_remind_time), true,
                new CommonTimeSelectDialog.Callback() {
                    @Override
                    public void onOk(int pHourOfDay, int pMinute) {
                        // Hour and minute are zero-padded to two digits, so 8 and 5 give "08:05"
                        // and 14 and 30 give "14:30".
                        String timeStr = (pHourOfDay < 10 ? ("0" + pHourOfDay) : pHourOfDay) + ":" + (pMinute < 10 ? ("0" + pMinute) : pMinute);
                        // Record mode replaces the list with the single picked time; reminder mode
                        // appends it with a new row, creating the list when null and ignoring a
                        // time already present.
                        if (isRecord) {
                            eatResultText.setText(timeStr);
                            List<String> timeList = new ArrayList<>();
                            timeList.add(timeStr);
                            mcRemindEntity.setTimeArr(timeList);
                        } else {
                            if (mcRemindEntity.getTimeArr() == null) {
                                List<String> timeList = new ArrayList<>();
                                timeList.add(timeStr);
                                mcRemindEntity.setTimeArr(timeList);
                                addEatTimeLayout(timeStr);
                            } else {
                                List<String> timeList = mcRemindEntity.getTimeArr();
                                if (!timeList.contains(timeStr)) {
                                    timeList.add(timeStr);
                                    addEatTimeLayout(timeStr);
                                }

                            }
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                }).show();
    }

    /**
     * Runs on the main thread because it changes views; only Medicine events with handler type 3
     * are used, and each replaces the shown row and the entity's medicine.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetMedicine(Medicine medicine) {
        if (medicine.getHandlerType() == 3) {
            libraryResultLayout.removeAllViews();
            mcRemindEntity.setMedicine(medicine);
            addLibraryLayout(medicine);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops EventBus from delivering Medicine events to this destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}

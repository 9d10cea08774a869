/*
 * Runs the reminder step of a menstruation setup guide: it builds one card of three rows (an
 * on/off switch, a repeat-days row and a time row) and keeps those rows in step with three fields.
 * Row bindings are stored by type in a map so later updates can find them. Each change, from the
 * switch, the repeat-days dialog or the time dialog, writes a field and then calls
 * updateRemindSettings, which redraws the rows from the fields. When the guide confirms,
 * confirmSet copies the fields into the shared setup info.
 */
package com.solbevio.btcontrol.menstruation.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.MenstruationGuideRemindSetViewBinding;
import com.solbevio.btcontrol.app.databinding.MenstruationSetItemLayoutBinding;
import com.solbevio.btcontrol.menstruation.MenstruationGuideSetInfo;
import com.solbevio.btcontrol.menstruation.adapter.MenstruationSettingGroup;
import com.solbevio.btcontrol.menstruation.adapter.MenstruationSettingItem;
import com.solbevio.btcontrol.menstruation.dialog.MenstruationRemindRepeatDateSetDialog;
import com.solbevio.btcontrol.menstruation.dialog.MenstruationRemindTimeSetDialog;
import com.solbevio.code.code.menstruation.MenstruationManager;
import com.solbevio.code.code.menstruation.model.MenstruationRemindBean;
import com.solbevio.code.code.util.LocationUtil;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.view.dialog.PermissionDescriptionDialog;
import com.solbevio.community.Utils.PermissionCheckUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class MenstruationGuideRemindSetFragment extends Fragment implements MenstruationGuideAction {

    private static final String TAG = "MenstruationGuideRemindSetFragment";

    /**
     * Filled by bindItemView during setupView; lookups before that return null, which is why every
     * updater checks for null.
     */
    private Map<MenstruationSettingItem.Type, MenstruationSetItemLayoutBinding> mViewMap = new HashMap<>();
    /**
     * Starts false, so the time and repeat rows are hidden on first display until the switch is
     * turned on.
     */
    private boolean mRemindEnable = false;
    private List<Integer> mRemindDateList = new LinkedList<>();
    /**
     * Minutes since midnight; the default 8 * 60 = 480 displays as "08:00".
     */
    private int mRemindTime = 8 * 60;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.menstruation_guide_remind_set_view, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout must already be inflated by onCreateView, since bind only wraps the existing
        // view tree.
        MenstruationGuideRemindSetViewBinding binding = MenstruationGuideRemindSetViewBinding.bind(view);
        setupView(binding);
    }

    private void setupView(MenstruationGuideRemindSetViewBinding binding) {
        List<MenstruationSettingGroup> mGroupList = new ArrayList<>();
        // Cleared so a rebuild does not keep bindings of rows that removeAllViews below detaches.
        mViewMap.clear();

        MenstruationSettingGroup group1 = new MenstruationSettingGroup(Arrays.asList(
                new MenstruationSettingItem(MenstruationSettingItem.Type.RemindEnable),
                new MenstruationSettingItem(MenstruationSettingItem.Type.RemindRepeatTime),
                new MenstruationSettingItem(MenstruationSettingItem.Type.RemindTImeSet)
        ));
        mGroupList.add(group1);

        binding.groupList.removeAllViews();
        List<MenstruationSettingGroup> list = mGroupList;
        LayoutInflater inflater = getLayoutInflater();
        for (MenstruationSettingGroup group : list) {
            // Null or empty groups are skipped so no blank card is added.
            if (group == null || group.size() <= 0) {
                continue;
            }

            LinearLayout ll = new LinearLayout(binding.getRoot().getContext());
            ll.setOrientation(LinearLayout.VERTICAL);
            ll.setBackgroundResource(R.drawable.card_bg_7);
            binding.groupList.addView(ll);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams
                    (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Each card gets a 12dp top margin, converted to pixels for the current screen.
            lp.setMargins(0, ViewUtil.dip2px(12), 0, 0);
            ll.setLayoutParams(lp);
            List<MenstruationSettingItem> items = group.getmItems();
            for (int i = 0; i < items.size(); i++) {
                MenstruationSettingItem item = items.get(i);
                // Only the final row of a card counts as last; with three items, i = 2 satisfies 2
                // >= 3 - 1 and hides its divider.
                boolean isLast = i >= items.size() - 1;
                View view = inflater.inflate(R.layout.menstruation_set_item_layout, ll, false);
                MenstruationSetItemLayoutBinding bind = MenstruationSetItemLayoutBinding.bind(view);
                bindItemView(item, bind, isLast);
                ll.addView(view);
            }
        }
        // Runs after the rows exist so updateRemindSettings can find their bindings and fill their
        // summaries.
        initDefaultRemindDateList();
        updateRemindSettings();
    }

    private void initDefaultRemindDateList() {
        mRemindDateList.clear();
        // The default repeat days come from a newly built reminder bean, converted by
        // MenstruationManager from its string form into a list.
        List<Integer> dateList = MenstruationManager.convertRemindDatesStrToList(new MenstruationRemindBean().getRepeatDate());
        if(dateList != null){
            mRemindDateList.addAll(dateList);
        }
    }

    private void bindItemView(MenstruationSettingItem item, MenstruationSetItemLayoutBinding binding, boolean isLast) {
        mViewMap.put(item.getType(), binding);
        binding.itemName.setText(item.getType().getName());
        binding.bottomDivider.setVisibility(isLast ? View.GONE : View.VISIBLE);

        // A resource id of 0 or less means no icon, so any previous drawable is cleared instead.
        int icon = item.getType().getIcon();
        if (icon > 0) {
            binding.itemIcon.setImageResource(icon);
        } else {
            binding.itemIcon.setImageDrawable(null);
        }
        if (item.getType() != null) {
            switch (item.getType()) {
                // Any type without its own case gets a summary and arrow but no click listener.
                default:
                    binding.switchBt.setVisibility(View.GONE);
                    binding.summaryTv.setVisibility(View.VISIBLE);
                    binding.summary2Tv.setVisibility(View.GONE);
                    binding.arrow.setVisibility(View.VISIBLE);
                    binding.getRoot().setOnClickListener(null);
                    // Main rows use this colour; the two reminder sub-rows below use the same RGB
                    // with a lower alpha (0x73 against 0xD8), so they look lighter.
                    binding.itemName.setTextColor(0xD81D1D1F);
                    break;
                case DurationLength:
                case CycleLength:
                case LutealLength:
                    binding.switchBt.setVisibility(View.GONE);
                    binding.summaryTv.setVisibility(View.GONE);
                    binding.summary2Tv.setVisibility(View.VISIBLE);
                    binding.arrow.setVisibility(View.VISIBLE);
                    binding.getRoot().setOnClickListener(v -> onItemClicked(item));
                    binding.itemName.setTextColor(0xD81D1D1F);
                    break;
                case RemindEnable:
                    binding.switchBt.setVisibility(View.VISIBLE);
                    binding.summaryTv.setVisibility(View.GONE);
                    binding.summary2Tv.setVisibility(View.GONE);
                    binding.arrow.setVisibility(View.GONE);
                    binding.switchBt.setOnCheckedChangeListener((buttonView, isChecked) -> {
                        // Only a press by the user counts; the setChecked call in
                        // updateRemindSettings also fires this listener, and without this check it
                        // would loop back into the permission flow.
                        if (buttonView.isPressed()) {
                            onItemCheckedChanged(item, isChecked);
                        }
                    });
                    binding.itemName.setTextColor(0xD81D1D1F);
                    break;
                case RemindRepeatTime:
                    binding.switchBt.setVisibility(View.GONE);
                    binding.summaryTv.setVisibility(View.VISIBLE);
                    binding.summary2Tv.setVisibility(View.GONE);
                    binding.arrow.setVisibility(View.VISIBLE);
                    binding.getRoot().setOnClickListener(v -> onItemClicked(item));
                    binding.itemName.setTextColor(0x731D1D1F);
                    // The reminder sub-rows drop their icon area entirely rather than showing an
                    // empty one.
                    binding.itemIcon.setVisibility(View.GONE);
                    break;
                case RemindTImeSet:
                    binding.switchBt.setVisibility(View.GONE);
                    binding.summaryTv.setVisibility(View.VISIBLE);
                    binding.summary2Tv.setVisibility(View.GONE);
                    binding.arrow.setVisibility(View.VISIBLE);
                    binding.getRoot().setOnClickListener(v -> onItemClicked(item));
                    binding.itemName.setTextColor(0x731D1D1F);
                    binding.itemIcon.setVisibility(View.GONE);
                    break;
            }
        }

    }

    private void onItemClicked(MenstruationSettingItem item) {
        if (item.getType() == null) {
            return;
        }
        switch (item.getType()) {
            case RemindRepeatTime:
                toSetRemindRepeatMode();
                break;
            case RemindTImeSet:
                toSetRemindTime();
                break;
            default:
                break;

        }
    }


    private void toSetRemindTime() {
        // The dialog starts from the current minute value; only onOk changes the field, so
        // cancelling leaves the time as it was.
        MenstruationRemindTimeSetDialog dialog = new MenstruationRemindTimeSetDialog(getActivity(), mRemindTime, new MenstruationRemindTimeSetDialog.Callback() {
            @Override
            public void onOk(int time) {
                mRemindTime = time;
                updateRemindSettings();
            }

            @Override
            public void onCancel() {
            }
        });
        dialog.show();
    }

    private void toSetRemindRepeatMode() {
        MenstruationRemindRepeatDateSetDialog dialog = new MenstruationRemindRepeatDateSetDialog(getActivity(), mRemindDateList, new MenstruationRemindRepeatDateSetDialog.Callback() {
            @Override
            public void onOk(List<Integer> list) {
                // The list object is kept and its contents replaced, so the same instance is still
                // passed to the next dialog and to confirmSet; a null result leaves the list
                // empty.
                mRemindDateList.clear();
                if(list != null){
                    mRemindDateList.addAll(list);
                }
                updateRemindSettings();
            }

            @Override
            public void onCancel() {
            }
        });
        dialog.show();
    }

    private void onItemCheckedChanged(MenstruationSettingItem item, boolean isCheck) {
        if (item.getType() == null) {
            return;
        }
        switch (item.getType()) {
            case RemindEnable:
                requestCalendarPermissionsAndSetRemindEnable(isCheck);
                break;
            default:
                break;

        }
    }
    private void requestCalendarPermissionsAndSetRemindEnable(boolean isCheck) {
        Activity activity = getActivity();
        // Without a live activity no dialog can be opened, so the request is dropped.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        // Turning reminders off needs no permission and takes effect at once.
        if(!isCheck){
            mRemindEnable = isCheck;
            updateRemindSettings();
            return;
        }
        // Calendar permission is checked only when turning reminders on.
        boolean permissionGranted = LocationUtil.checkCanlerPermission(getContext());
        LogUtil.i(TAG, "permissionGranted : " + permissionGranted);
        if (!permissionGranted) {
            PermissionDescriptionDialog descriptionDialog = new PermissionDescriptionDialog(activity,
                    getString(com.solbevio.code.R.string.enable_calendar_permissions),
                    getString(com.solbevio.code.R.string.usage_calendar_permission_instructions4),
                    ()-> {
                        // The permission is requested only from this callback, and the field is
                        // set only in onSuccess; a failure leaves reminders off.
                        PermissionCheckUtil.INSTANCE.checkPermission((FragmentActivity) activity, Arrays.asList(LocationUtil.canlerPermission), new PermissionCheckUtil.OnPermissionCallBack() {
                            @Override
                            public void onSuccess() {
                                mRemindEnable = isCheck;
                                updateRemindSettings();
                            }

                            @Override
                            public void onFail() {

                            }
                        });
                    });
            // Keep the switch in its previous state until permission is granted
            updateRemindSettings();
            return;
        }
        // Permission already granted, so the switch's new state is stored directly.
        mRemindEnable = isCheck;
        updateRemindSettings();
    }

    private MenstruationSetItemLayoutBinding getItemView(MenstruationSettingItem.Type type) {
        return mViewMap.get(type);
    }

    /**
     * Redraws every reminder row from the fields alone, so it can be called after any change
     * without caring which row changed.
     */
    private void updateRemindSettings() {
        MenstruationSetItemLayoutBinding switchItem;
        switchItem = getItemView(MenstruationSettingItem.Type.RemindEnable);
        boolean enable = mRemindEnable;
        if (switchItem != null) {
            // Sets the switch back to the stored value; when permission is still pending this
            // returns it to off.
            switchItem.switchBt.setChecked(enable);
        }
        if (enable) {
            showItem(MenstruationSettingItem.Type.RemindTImeSet);
            showItem(MenstruationSettingItem.Type.RemindRepeatTime);

            // The switch row is not the last row, so its divider shows while the rows beneath it
            // are visible and hides when they are hidden.
            updateDividerState(MenstruationSettingItem.Type.RemindEnable, true);

            MenstruationSetItemLayoutBinding bind = getItemView(MenstruationSettingItem.Type.RemindTImeSet);
            if (bind != null) {
                // Summaries are refreshed only while enabled; hidden rows keep their previous
                // text.
                bind.summaryTv.setText(getRemindTimeStr());
            }

            MenstruationSetItemLayoutBinding bind2 = getItemView(MenstruationSettingItem.Type.RemindRepeatTime);
            if (bind2 != null) {
                bind2.summaryTv.setText(getRemindRepeatModeStr());
            }

        } else {
            hideItem(MenstruationSettingItem.Type.RemindTImeSet);
            hideItem(MenstruationSettingItem.Type.RemindRepeatTime);

            updateDividerState(MenstruationSettingItem.Type.RemindEnable, false);
        }
    }

    private void hideItem(MenstruationSettingItem.Type type) {
        MenstruationSetItemLayoutBinding binding = mViewMap.get(type);
        if (binding != null) {
            binding.getRoot().setVisibility(View.GONE);
        }
    }

    private void showItem(MenstruationSettingItem.Type type) {
        MenstruationSetItemLayoutBinding binding = mViewMap.get(type);
        if (binding != null) {
            binding.getRoot().setVisibility(View.VISIBLE);
        }
    }

    private void updateDividerState(MenstruationSettingItem.Type type, boolean isShowDivider) {
        MenstruationSetItemLayoutBinding bind = getItemView(type);
        if (bind != null) {
            bind.bottomDivider.setVisibility(isShowDivider ? View.VISIBLE : View.GONE);
        }

    }


    /**
     * Writes the reminder choices into the guide's shared info; a null info is ignored, and the
     * day list is stored as a string made by MenstruationManager.
     */
    @Override
    public void confirmSet(MenstruationGuideSetInfo setInfo) {
        if (setInfo != null) {
            setInfo.setRemindEnable(mRemindEnable);
            setInfo.setRemindRepeatDate(MenstruationManager.convertRemindDateListToStr(mRemindDateList));
            setInfo.setRemindTime(mRemindTime);
        }
    }

    private String getRemindRepeatModeStr() {
        // The day list is turned into readable text by MenstruationManager using the current
        // context.
        return MenstruationManager.convertRemindDatesToDesc(getContext(), mRemindDateList);
    }

    private String getRemindTimeStr() {
        // Splits minutes into hours and minutes; 545 gives 9 and 5.
        int hour = mRemindTime / 60;
        int min = mRemindTime % 60;
        // The "00" pattern pads to two digits, so 9 and 5 become "09:05".
        DecimalFormat format = new DecimalFormat("00");
        return format.format(hour) + ":" + format.format(min);
    }
}

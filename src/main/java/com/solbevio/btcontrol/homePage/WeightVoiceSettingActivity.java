/*
 * Builds a settings card for voice prompts when weighing: an enable switch, plus voice type and
 * voice content rows. Values are read and written through WeightVoiceSettingViewModel. The rows
 * are inflated into groupList from a posted task, and each row binding is stored in mViewMap by
 * item type so later helpers can find the row. Switching voice on shows the type and content rows
 * and the divider under the switch; switching it off hides them. Tapping the type or content row
 * opens a dialog. The row summary is refreshed when the content dialog returns a value or the type
 * dialog is dismissed.
 */
package com.solbevio.btcontrol.homePage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.WeightVoiceSetItemType1Binding;
import com.solbevio.btcontrol.app.databinding.WeightVoiceSettingsActivityBinding;
import com.solbevio.btcontrol.dialog.WeightVoiceContentSetDialog;
import com.solbevio.btcontrol.homePage.bean.WeightVoiceSettingGroup;
import com.solbevio.btcontrol.homePage.bean.WeightVoiceSettingItem;
import com.solbevio.btcontrol.homePage.bean.WeightVoiceSettingItem.Type;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.view.activity.SimpleActivity;
import com.solbevio.code.view.dialog.VoiceTypeSetDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WeightVoiceSettingActivity extends SimpleActivity {

    private WeightVoiceSettingViewModel mViewModel;

    private WeightVoiceSettingsActivityBinding mBinding;

    /**
     * One row binding per item type, filled by bindItemView. Every update, show and hide helper
     * looks the row up here and does nothing if that type has not been bound yet.
     */
    private Map<WeightVoiceSettingItem.Type, WeightVoiceSetItemType1Binding> mViewMap = new HashMap<>();

    public static void toActivity(Activity activity){
        if(activity != null){
            Intent intent = new Intent(activity, WeightVoiceSettingActivity.class);
            activity.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated without a parent, and its root becomes the whole content view.
        mBinding = WeightVoiceSettingsActivityBinding.inflate(getLayoutInflater(), null, false);
        setContentView(mBinding.getRoot());
        ScreenUtils.setupStatusBarStub(this, R.id.status_bar_stub);
        // The view model is scoped to this activity through ViewModelProvider, so it outlives
        // configuration changes.
        mViewModel = new ViewModelProvider(this).get(WeightVoiceSettingViewModel.class);
        initViews();
        observeModels();
    }

    private void initViews(){
        mBinding.backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Rows are built from a posted task, so mViewMap stays empty until that message runs after
        // onCreate.
        mBinding.getRoot().post(()->{
            setupSettingItems();
        });
    }

    private void setupSettingItems(){
        List<WeightVoiceSettingGroup> groups = new ArrayList<>();
        // One group with three items in a fixed order: enable switch, voice type, voice content.
        WeightVoiceSettingGroup x = new WeightVoiceSettingGroup(Arrays.asList(
                new WeightVoiceSettingItem(Type.VoiceEnable,false),
                new WeightVoiceSettingItem(Type.VoiceType,false),
                new WeightVoiceSettingItem(Type.VoiceContent,false)
        ));
        groups.add(x);
        // Existing rows are cleared so a rebuild does not stack duplicates. mViewMap entries for
        // the same type are simply overwritten.
        mBinding.groupList.removeAllViews();
        LayoutInflater inflater = getLayoutInflater();
        for(WeightVoiceSettingGroup settingGroup:groups){
            // Null or empty groups produce no card.
            if(settingGroup != null && settingGroup.size() > 0){
                LinearLayout layout = new LinearLayout(this);
                layout.setOrientation(LinearLayout.VERTICAL);
                layout.setBackgroundResource(com.solbevio.motion.R.drawable.card_bg_7);
                mBinding.groupList.addView(layout);
                LinearLayout.LayoutParams groupLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The 12dp top margin is converted to pixels, spacing each card from the one
                // above.
                groupLp.setMargins(0, ViewUtil.dip2px(12), 0, 0);
                layout.setLayoutParams(groupLp);
                List<WeightVoiceSettingItem> mItems = settingGroup.getmItems();
                for(int i = 0; i < mItems.size();i ++){
                    WeightVoiceSettingItem item = mItems.get(i);
                    // Only the final index counts as last. With three items, i=2 hides its bottom
                    // divider.
                    boolean isLastItem = i >= mItems.size() - 1;
                    View itemView = inflater.inflate(R.layout.weight_voice_set_item_type1,layout,false);
                    bindItemView(item,WeightVoiceSetItemType1Binding.bind(itemView), isLastItem);
                    layout.addView(itemView);
                }
            }
        }

        // Once every row is bound, the stored enable state is applied, so the type and content
        // rows start hidden when voice is off.
        updateVoiceEnableRelatedOptionsState(mViewModel.isVoiceEnable());
    }

    private void bindItemView(WeightVoiceSettingItem item,WeightVoiceSetItemType1Binding binding, boolean isLastItem) {
        mViewMap.put(item.getType(),binding);
        binding.itemName.setText(item.getType().getName());
        binding.bottomDivider.setVisibility(isLastItem ? View.GONE:View.VISIBLE);
        if(item.getType() == null){
            return;
        }

        switch (item.getType()){
            case VoiceEnable:
                binding.switchBt.setVisibility(View.VISIBLE);
                binding.summaryTv.setVisibility(View.GONE);
                binding.arrow.setVisibility(View.GONE);
                // setChecked also fires this listener, for example from updateSwitchState during
                // binding. The isPressed check passes on only real user taps, so restoring the
                // stored state never writes it back.
                binding.switchBt.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if(buttonView.isPressed()){
                        onItemCheckedChanged(item,isChecked);
                    }
                });

                break;
            default:
                binding.switchBt.setVisibility(View.GONE);
                binding.summaryTv.setVisibility(View.VISIBLE);
                binding.arrow.setVisibility(View.VISIBLE);
                // Every non-switch row opens its editor through a click on the whole row.
                binding.getRoot().setOnClickListener((v)->{
                    onItemClicked(item);
                });
                break;
        }

        // The type and content rows use the plain typeface as sub-options; any other type is bold.
        switch (item.getType()){
            case VoiceType:
            case VoiceContent:
                binding.itemName.setTypeface(Typeface.DEFAULT);
                break;
            default:
                binding.itemName.setTypeface(Typeface.DEFAULT_BOLD);
                break;
        }
        // Fills each row's starting value. This works here because the row's binding was put into
        // mViewMap at the top of this method.
        switch (item.getType()){
            case VoiceContent:
                updateVoiceContent();
                break;
            case VoiceType:
                updateVoiceType();
                break;
            case VoiceEnable:
                updateSwitchState(Type.VoiceEnable,mViewModel.isVoiceEnable());
                break;
        }

    }
    private void updateVoiceContent() {
        WeightVoiceSetItemType1Binding binding = mViewMap.get(Type.VoiceContent);
        if(binding != null){
            binding.summaryTv.setText(mViewModel.getVoiceContentType());
        }
    }

    private void updateVoiceType() {
        WeightVoiceSetItemType1Binding binding = mViewMap.get(Type.VoiceType);
        if(binding != null){
            binding.summaryTv.setText(mViewModel.getVoiceTypeName());
        }
    }

    private void onItemClicked(WeightVoiceSettingItem item) {
        if(item.getType() == null){
            return;
        }

        switch (item.getType()){
            case VoiceContent:
                toSetVoceContent();
                break;
            case VoiceType:
                toSelectVoiceType();
                break;
        }
    }

    private void toSetVoceContent(){
        WeightVoiceContentSetDialog dialog = new WeightVoiceContentSetDialog(this, new WeightVoiceContentSetDialog.Callback() {
            @Override
            public void onResult(int content) {
                // The new content choice is persisted first, so updateVoiceContent reads the
                // updated value back.
                mViewModel.setVoiceContentType(content);
                updateVoiceContent();
            }
        });
        dialog.show();
    }

    private void toSelectVoiceType(){
        VoiceTypeSetDialog dialog = new VoiceTypeSetDialog(this);
        dialog.show();
        // The listener is attached after show. The summary re-reads the current style name on
        // every dismiss, whatever the user chose.
        dialog.setOnDismissListener(dialog1 -> {
            updateVoiceType();
        });
    }

    private void onItemCheckedChanged(WeightVoiceSettingItem item,boolean isChecked){
        if(item.getType() == null){
            return;
        }

        switch (item.getType()){
            case VoiceEnable:
                // Row visibility is changed before the new state is persisted.
                updateVoiceEnableRelatedOptionsState(isChecked);
                mViewModel.setVoiceEnable(isChecked);
                break;
        }
    }

    private void observeModels() {

    }


    /**
     * On, the type and content rows show and the switch row keeps its divider. Off, both rows hide
     * and the divider under the switch hides too, leaving the switch as the card's only visible
     * row.
     */
    private void updateVoiceEnableRelatedOptionsState(boolean voiceEnable){
       if(voiceEnable){
           showItem(Type.VoiceType);
           showItem(Type.VoiceContent);
           updateDividerState(Type.VoiceEnable,true);
       }else {
           hideItem(Type.VoiceType);
           hideItem(Type.VoiceContent);
           updateDividerState(Type.VoiceEnable,false);
       }
    }
    /**
     * Because this is not a press, the change listener set in bindItemView ignores it.
     */
    private void updateSwitchState(Type type,boolean isChecked){
        WeightVoiceSetItemType1Binding binding = mViewMap.get(type);
        if(binding != null){
            binding.switchBt.setChecked(isChecked);
        }
    }

    private void updateDividerState(Type type,boolean visible){
        WeightVoiceSetItemType1Binding binding = mViewMap.get(type);
        if(binding != null){
            binding.bottomDivider.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
    private void hideItem(Type type) {
        WeightVoiceSetItemType1Binding binding = mViewMap.get(type);
        if(binding != null){
            binding.getRoot().setVisibility(View.GONE);
        }
    }

    private void showItem(Type type) {
        WeightVoiceSetItemType1Binding binding = mViewMap.get(type);
        if(binding != null){
            binding.getRoot().setVisibility(View.VISIBLE);
        }
    }

}

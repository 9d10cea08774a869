/*
 * Lets the user choose a habit icon either from a grid of preset icons (iconType 0) or as up to
 * four typed characters (iconType 1). The result goes to IconCallback.onConfirm together with a
 * randomly picked background and text color pair. The constructor resolves the starting grid
 * position and draws the color index before it builds the view, so every field is set when
 * initView reads it. The tab buttons, the grid callback and the text watcher all write the shared
 * icon, iconType and selectIconIndex fields, then refresh the preview and the confirm button from
 * them.
 */
package com.solbevio.btcontrol.habit.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.DialogHabitIconSetViewBinding;
import com.solbevio.btcontrol.habit.adapter.HabitIconAdapter;
import com.solbevio.code.code.habit.HabitManager;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.code.util.ToastUtil;
import com.solbevio.code.model.habit.HabitRecommendBean;
import com.solbevio.code.view.dialog.BaseDialog;

import java.util.List;

public class HabitIconDialog extends BaseDialog {

    private DialogHabitIconSetViewBinding binding;
    private HabitIconAdapter adapter;
    private List<HabitRecommendBean> beans;
    private Context context;
    private String icon;
    private IconCallback callback;
    /**
     * Position in beans of the highlighted preset icon; it is also handed to the adapter so the
     * grid opens on the same entry.
     */
    private int selectIconIndex = 0;
    /**
     * 0 means the preset-icon tab is active and 1 the text tab; for 0, icon holds a preset icon
     * value, for 1 it holds the typed text.
     */
    private int iconType = 0;
    private Typeface mTextIconTypeface;
    private int iconColorIndex;
    private int iconBgColor;
    private int iconTextColor;

    public HabitIconDialog(Context context, int iconType, String icon, IconCallback callback) {
        super(context);
        beans = HabitManager.getAllIconList(context);
        mTextIconTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/bxz_wj_blank.otf");
        this.context = context;
        this.iconType = iconType;

        // With no icon given on the preset tab, the first preset is taken, which requires
        // getAllIconList to return at least one entry.
        if (iconType == 0 && (icon == null ||TextUtils.isEmpty(icon))){
            this.selectIconIndex = 0;
            icon = beans.get(0).getIcon();
        }

        if (iconType == 1){
            this.selectIconIndex = 0;
        }

        // Looks up the passed icon in the preset list; if it is not found, selectIconIndex stays 0
        // while icon keeps the passed value.
        if (iconType == 0 && !TextUtils.isEmpty(icon)){
            for (int i = 0; i < beans.size(); i++) {
                if (icon.equals(beans.get(i).getIcon())){
                    this.selectIconIndex = i;
                    break;
                }
            }
        }
        this.icon = icon;
        this.callback = callback;

        // Math.random() is in [0, 1), so the index is 0 to 5; for example 0.83 * 6 = 4.98
        // truncates to 4, and the same index picks both colors so they stay a matching pair.
        int randomColor = (int)(Math.random() * 6);

        iconBgColor = HabitManager.getTextIconBgColor(randomColor);
        iconTextColor = HabitManager.getTextIconColor(randomColor);
        iconColorIndex = randomColor;
        initView();
    }

    /**
     * Set while afterTextChanged refreshes the preview, so a text change fired during that refresh
     * does not start a nested update.
     */
    private boolean isEdit = false;
    private void initView() {
        binding = DialogHabitIconSetViewBinding.inflate(LayoutInflater.from(context), null, false);

        // Switching tabs takes icon from the chosen tab's own state and refreshes the preview and
        // the confirm state.
        binding.iconTabBt.setOnClickListener(view -> {
            // Only a switch from the text tab needs this; when the preset tab is already active,
            // icon already matches the grid.
            if (iconType != 0){
                icon = beans.get(selectIconIndex).getIcon();
            }
            iconType = 0;
            updateTypeView();
            updateIconView();
            updateConfirmStatus();
            binding.edit.clearFocus();
        });

        binding.textTabBt.setOnClickListener(view -> {
            iconType = 1;
            // The typed text becomes icon even when empty, in which case updateConfirmStatus
            // disables the confirm button.
            icon = binding.edit.getText().toString();
            updateTypeView();
            updateIconView();
            updateConfirmStatus();
            binding.edit.clearFocus();
        });

        // The callback receives the state as it is at tap time; updateConfirmStatus disables this
        // button whenever the current icon fails its checks.
        binding.sureIv.setOnClickListener(view -> {
            if (callback != null){
                callback.onConfirm(iconType, icon,iconBgColor,iconTextColor,iconColorIndex);
            }
            dismiss();
        });

        binding.closeBt.setOnClickListener(view -> {
            dismiss();
        });

        binding.edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Input longer than four characters is cut back to the first four, so "abcde"
                // becomes "abcd"; clear and insert each run this listener again, so the edit text
                // already holds the trimmed text when the code below runs.
                if (editable.length() > 4){
                    ToastUtil.INSTANCE.shortShow("字数不能超4个字符");
                    String substring = editable.toString().substring(0, 4);
                    editable.clear();
                    editable.insert(0, substring);
                }
                // icon is taken from the final text, so the preview and confirm state follow every
                // accepted edit.
                if (!isEdit){
                    isEdit = true;
                    HabitIconDialog.this.icon = editable.toString();
                    updateIconView();
                    updateConfirmStatus();
                    isEdit = false;
                }
            }
        });

        binding.edit.setFilters(new InputFilter[]{
                new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        // Any inserted character that is neither Chinese (per
                        // StandardUtil.isChinese) nor a letter or digit rejects the whole
                        // insertion by returning an empty string, so pasting "ab!" adds nothing;
                        // returning null keeps the input as typed.
                        for (int i = start; i < end; i++) {
                            if (!StandardUtil.isChinese(source.charAt(i)) && !Character.isLetterOrDigit(source.charAt(i))){
                                return "";
                            }
                        }
                        return null;
                    }
                }
        });

        // The text preview gets its font and the randomly chosen colors before any text is shown.
        binding.selectTv.setTypeface(mTextIconTypeface);
        binding.selectTv.setBackgroundColor(iconBgColor);
        binding.selectTv.setTextColor(iconTextColor);

        // Setting the start text fires the text watcher, which copies it into icon and applies the
        // four-character limit.
        if (iconType == 1){
            binding.edit.setText(icon);
        }

        initRecycler();
        updateTypeView();
        updateIconView();

        addView(binding.getRoot(), 0f);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
    }

    private void initRecycler(){
        // The adapter reports taps through onSelectIcon, which moves the selection and makes that
        // preset the icon; onConfirm is not used on this path.
        adapter = new HabitIconAdapter(context, selectIconIndex, beans, new IconCallback() {
            @Override
            public void onSelectIcon(int index) {
                HabitIconDialog.this.selectIconIndex = index;
                HabitIconDialog.this.icon = beans.get(index).getIcon();
                updateIconView();
                updateConfirmStatus();
            }

            @Override
            public void onConfirm(int iconType, String icon, int bgColor, int textColor,int iconColorIndex) {

            }
        });
        // Five icons per row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Switches the tab styling and shows either the image preview with the icon grid or the text
     * preview with the input field, depending on iconType.
     */
    private void updateTypeView(){
        if (iconType == 0){
            binding.iconTabBt.setBackground(context.getDrawable(R.drawable.shape_rectangle_white_bg_radius6dp));
            binding.iconTabBt.setTypeface(null, Typeface.BOLD);

            binding.textTabBt.setBackground(null);
            binding.textTabBt.setTypeface(null, Typeface.NORMAL);

            binding.selectIv.setVisibility(View.VISIBLE);
            binding.selectTv.setVisibility(View.GONE);

            binding.iconView.setVisibility(View.VISIBLE);
            binding.textView.setVisibility(View.GONE);
        }else {
            binding.iconTabBt.setBackground(null);
            binding.iconTabBt.setTypeface(null, Typeface.NORMAL);

            binding.textTabBt.setBackground(context.getDrawable(R.drawable.shape_rectangle_white_bg_radius6dp));
            binding.textTabBt.setTypeface(null, Typeface.BOLD);

            binding.selectIv.setVisibility(View.GONE);
            binding.selectTv.setVisibility(View.VISIBLE);

            binding.iconView.setVisibility(View.GONE);
            binding.textView.setVisibility(View.VISIBLE);
        }

    }

    private void updateIconView(){
        if (iconType == 0){
            // Preset icon values are numeric strings; a value that does not parse leaves index 0
            // and is looked up as such.
            int iconIndex = 0;
            try {
                iconIndex  = Integer.parseInt(icon);
            }catch (Exception e){
                e.printStackTrace();
            }

            int resId = HabitManager.getHabitIconRes(iconIndex);
            // A resource id of 0 or below clears the preview image.
            if (resId > 0){
                binding.selectIv.setImageResource(resId);
            }else {
                binding.selectIv.setImageDrawable(null);
            }
        }else {
            // Shorter text gets a larger font: up to two characters 26, exactly three 20, four or
            // more 24.
            if (icon.length() <= 2){
                binding.selectTv.setTextSize(26);
            }else if (icon.length() == 3){
                binding.selectTv.setTextSize(20);
            }else {
                binding.selectTv.setTextSize(24);
            }
            binding.selectTv.setText(icon);
            binding.selectTv.setBackgroundColor(iconBgColor);
            binding.selectTv.setTextColor(iconTextColor);
        }
    }

    /**
     * Enables the confirm button at full opacity or disables it at 0.25 alpha. On the preset tab
     * it needs selectIconIndex from 0 to 57 and a non-empty icon; on the text tab only a non-empty
     * icon.
     */
    private void updateConfirmStatus(){
        if (iconType == 0){
            if (selectIconIndex > -1 && selectIconIndex < 58 && !TextUtils.isEmpty(icon)){
                binding.sureIv.setEnabled(true);
                binding.sureIv.setAlpha(1f);
            }else {
                binding.sureIv.setEnabled(false);
                binding.sureIv.setAlpha(0.25f);
            }
        } else {
            if (!TextUtils.isEmpty(icon)){
                binding.sureIv.setEnabled(true);
                binding.sureIv.setAlpha(1f);
            }else {
                binding.sureIv.setEnabled(false);
                binding.sureIv.setAlpha(0.25f);
            }
        }
    }

    /**
     * onSelectIcon is the grid adapter's channel back into this dialog; onConfirm delivers the
     * final type, icon value, colors and color index to the caller.
     */
    public interface IconCallback{
        void onSelectIcon(int index);
        void onConfirm(int iconType, String icon, int bgColor, int textColor,int iconColorIndex);
    }

}

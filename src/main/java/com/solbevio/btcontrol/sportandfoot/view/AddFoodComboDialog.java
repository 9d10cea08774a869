/*
 * Shows a full-screen popup where the user names a food combo, writes a remark of up to 1000
 * characters, picks a cover image and toggles sharing. The constructor stores the initial values
 * and inflates the layout, then initViews fills the views from those fields and attaches the
 * listeners. Text watchers copy the trimmed text back into name and remark, and they enable the
 * confirm button only while the name is non-empty. Tapping the empty-cover placeholder asks the
 * host for an image through onAddImage, and the host then calls setCoverImg. Confirm hands the
 * stored fields to the callback.
 */
package com.solbevio.btcontrol.sportandfoot.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.DialogFoodComboSettingBinding;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.util.CornerTransform;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.view.dialog.BasePopudialog;

public class AddFoodComboDialog extends BasePopudialog {

    /**
     * Host hooks: onConfirm receives the trimmed name and remark, the cover path (null or empty if
     * none was set) and the share flag, and onAddImage fires only from the empty-cover
     * placeholder.
     */
    public interface Opcallback {

        void onConfirm(String name, String coverImg, String content, boolean share);

        void onAddImage();
    }

    private static final String TAG = "AddFoodCartDialog";
    private Context context;
    private Opcallback callback;

    /**
     * Stores the path and runs initViews again, so the placeholder is swapped for the loaded image
     * and the edit fields are reset to the stored name and remark.
     */
    public  void setCoverImg(String path) {
        coverImg = path;
        initViews();
    }

    private String name;
    private String coverImg;
    private String remark;

    private DialogFoodComboSettingBinding binding;

    /**
     * Re-entry guard shared by both text watchers: rewriting the Editable inside afterTextChanged
     * fires the watcher again, and the flag makes that nested call do nothing.
     */
    private boolean stateChanging = false;
    /**
     * Starts true, so sharing is on until the share row is tapped.
     */
    private boolean sharePunch = true;

    public AddFoodComboDialog(Context context, String name,  String coverImg, String remark,
                              Opcallback callback) {
        super(context);
        this.context = context;
        this.name = name;
        this.coverImg = coverImg;
        this.remark = remark;
        this.callback = callback;

        // Inflated without a parent, and the popup is then sized to match its parent in both
        // directions.
        View app_cycle_dialog = LayoutInflater.from(context).inflate(R.layout.dialog_food_combo_setting, null);

        binding = DialogFoodComboSettingBinding.bind(app_cycle_dialog);

        setContentView(app_cycle_dialog);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setAnimationStyle(R.style.popwindow_anim_style);

        initViews();
    }

    /**
     * Puts the stored field values into the views first and attaches the listeners afterwards, so
     * on the first call the setText calls do not reach any watcher.
     */
    private void initViews() {
        refreshButtonView();
        refreshShareView();

        binding.nameEdit.setText(name);
        binding.contentEdit.setText(remark);
        // Counter shows the remark length out of 1000, for example a 12-character remark reads
        // "12/1000".
        binding.magInputNumTv.setText(remark.length() + "/" + 1000);

        // A null or empty path shows the placeholder; otherwise the image is loaded with corners
        // rounded to 16dp.
        if (coverImg == null || coverImg.isEmpty()) {
            binding.emptyCoverLl.setVisibility(View.VISIBLE);
            binding.foodCoverIv.setVisibility(View.GONE);
        } else {
            binding.emptyCoverLl.setVisibility(View.GONE);
            binding.foodCoverIv.setVisibility(View.VISIBLE);
            ImageLoad.setFullUrlImager(context, binding.foodCoverIv,
                    coverImg,
                    new CornerTransform(context, ViewUtil.dip2px(context, 16)));
        }

        // Sends the fields kept up to date by the watchers, not the raw text in the views; the
        // button is disabled while name is empty, so a tap cannot confirm an empty name.
        binding.sureBto.setOnClickListener(view -> {
            if (callback != null)
                callback.onConfirm(name, coverImg, remark, sharePunch);
        });

        binding.emptyCoverLl.setOnClickListener(view -> {
            if (callback != null)
                callback.onAddImage();
        });

        binding.closeIcon.setOnClickListener(view -> {
            dismiss();
        });

        binding.nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String str = editable.toString();
                if (!stateChanging) {
                    stateChanging = true;

                    // A 20-character paste keeps its first 15 characters; clear and insert rewrite
                    // the text in place, which calls this watcher again, but the guard makes that
                    // call return at once.
                    if (str.length() > 15) {
                        str = str.substring(0, 15);
                        editable.clear();
                        editable.insert(0, str);
                    }

                    // The name is stored trimmed, so input made only of spaces leaves name empty
                    // and the button disabled, even though the field shows the spaces.
                    name = editable.toString().trim();
                    refreshButtonView();

                    stateChanging = false;
                }
            }
        });

        binding.contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String str = editable.toString();
                if (!stateChanging) {
                    stateChanging = true;

                    // Text over 1000 characters is cut to 1000 and the counter reads "1000/1000";
                    // otherwise the counter shows the untrimmed length, while the stored remark is
                    // trimmed.
                    if (str.length() > 1000) {
                        str = str.substring(0, 1000);
                        editable.clear();
                        editable.insert(0, str);
                        binding.magInputNumTv.setText(1000 + "/" + 1000);
                    } else {
                        binding.magInputNumTv.setText(str.length() + "/" + 1000);
                    }

                    remark = editable.toString().trim();
                    stateChanging = false;
                }
            }
        });

        binding.shareLl.setOnClickListener(view -> {
            sharePunch = !sharePunch;
            refreshShareView();
        });
    }

    /**
     * Checked icon while sharing is on, unchecked icon otherwise.
     */
    private void refreshShareView() {
        if (sharePunch) {
            binding.shareIv.setImageResource(com.solbevio.code.R.mipmap.check_icon_3);
        } else {
            binding.shareIv.setImageResource(com.solbevio.code.R.mipmap.check_box_nor_2);
        }
    }

    /**
     * An empty name dims the confirm button to 25% opacity and disables it.
     */
    private void refreshButtonView() {
        if (name.isEmpty()) {
            binding.sureBto.setAlpha(0.25f);
            binding.sureBto.setEnabled(false);
        } else {
            binding.sureBto.setAlpha(1f);
            binding.sureBto.setEnabled(true);
        }
    }
}

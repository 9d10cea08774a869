/*
 * Creates a medicine from a required name, an optional remark and an optional picture, saved when
 * the user taps the right-hand title text. Picking a picture takes two steps through
 * onActivityResult: the selector returns a compressed image, which goes to ClipImageActivity for a
 * square crop, and the crop's output file path is kept in path and shown in the image view. Saving
 * builds a Medicine for the main role, stores it in McMedicineDB and posts it on EventBus with
 * handler type 1 so an open list screen can append it.
 */
package com.solbevio.btcontrol.mc.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.R2;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.db.McMedicineDB;
import com.solbevio.code.code.util.FileUtil;
import com.solbevio.code.code.util.ImageUtil;
import com.solbevio.code.model.Medicine;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.view.activity.CommonMcActivity;
import com.solbevio.code.view.clipimage.ClipImageActivity;
import com.solbevio.code.view.picture_library.lib.PictureSelector;
import com.solbevio.code.view.picture_library.lib.entity.LocalMedia;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class McLibraryAddActivity extends CommonMcActivity{

    @BindView(R2.id.nameEdit)
    EditText nameEdit;
    @BindView(R2.id.remarkEidt)
    EditText remarkEidt;
    @BindView(R2.id.image)
    ImageView image;
    @BindView(R2.id.tagImage)
    ImageView tagImage;

    /**
     * Cropped image file path; it stays null if no picture was chosen, and the medicine is then
     * saved with a null picture path.
     */
    String path;
    Medicine medicine;
    /**
     * Request code for the crop step; it must differ from ImageUtil.REQUEST_PICK_ONE because both
     * are case labels in the same switch.
     */
    public static final int FLAG_RESULT = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.activity_mc_library_add, getString(R.string.mc_drug_create), R.string.finish);
        ButterKnife.bind(this);
    }


    public static void startMcLibraryAddActivity(Context context){
        Intent intent = new Intent(context,McLibraryAddActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void onRightTextClick() {
        super.onRightTextClick();
        // An empty name stops here with a toast, so nothing is saved and the screen stays open.
        if(TextUtils.isEmpty(nameEdit.getText().toString())){
            showToast(R.string.mc_medicine_name_tip);
            return;
        }
        createMedicine();
        onFinish(null);
    }


    private void createMedicine(){
        medicine = new Medicine();
        RoleInfo roleInfo = Account.getInstance(this).getMainRoleInfo();
        medicine.setAccount_id(roleInfo.getAccount_id());
        medicine.setRole_Id(roleInfo.getId());
        medicine.setMedicine(nameEdit.getText().toString());
        medicine.setDesc(remarkEidt.getText().toString());
        medicine.setPic(path);
        // Handler type 1 is the value McLibraryActivity.resetMedicine checks before appending a
        // posted medicine.
        medicine.setHandlerType(1);

        McMedicineDB.getInstance(this).createMedicine(medicine);

        EventBus.getDefault().post(medicine);
    }



    @OnClick(R2.id.image)
    public void onViewClicked() {
        ImageUtil.startOnePhonte(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // picture selector result
            case ImageUtil.REQUEST_PICK_ONE:
                if (resultCode == RESULT_OK) {
                    List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                    // Only the first selected item is used.
                    LocalMedia mLocalMedia = list.get(0);
                    String url = mLocalMedia.getCompressPath();
                    ClipImageActivity.ClipOptions clipOptions = ClipImageActivity.prepare()
                            .aspectX(1)
                            .aspectY(1)
                            .isCircle(false);
                    // The file name uses the current time in milliseconds, so each crop writes a
                    // new file in the picture folder.
                    String outPath = FileUtil.PATH_PICTURE
                            + System.currentTimeMillis() + ".jpg";
                    clipOptions.inputPath(url).outputPath(outPath)
                            .startForResult(this, FLAG_RESULT);
                }
                break;
            case FLAG_RESULT:
                if (resultCode == RESULT_OK) {
                    ClipImageActivity.ClipOptions clipOptions = ClipImageActivity.ClipOptions.createFromBundle(data);

                    // Reads the output path back from the returned intent rather than reusing the
                    // path passed in when the crop started.
                    String path = clipOptions.getOutputPath();
                    this.path = path;

                    // Hides the placeholder overlay once a cropped image is shown.
                    tagImage.setVisibility(View.GONE);
                    ImageLoad.setFullUrlImager(this,image,path,R.drawable.sticker_defualt_d);
                }
                break;

        }
    }
}

/*
 * Edits a custom food entry through a seven-row form and saves it to the server. The entry comes
 * from the launching intent or, when absent, is built from an empty Parcel. instanceHelpData turns
 * its fields into rows, and the save code relies on their order by index. Saving validates the
 * rows with judgePass, uploads a picked photo first if there is one, then sends the entry through
 * HttpsHelper. On success it stores the returned id locally and posts the entry on the
 * DIE_EVENT_ACTION bus. While a request is in flight, the uploading flag blocks back and finish
 * and the save button is disabled.
 */
package com.solbevio.btcontrol.sportandfoot;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.NumberKeyListener;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbevio.btcontrol.adapter.CufAddRecyclerViewAdapter;
import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.db.CufSubmitDB;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.CufAddHelp;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.model.CufSubmitEntity;
import com.solbevio.code.model.IDBean;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.code.view.clipimage.ClipImageActivity;
import com.solbevio.community.Utils.PhotographHelper;
import com.solbevio.community.Utils.QnUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class CufAddActivity extends CommonWhiteActivity implements PhotographHelper.OnPhotoback {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.saveBto)
    TextView saveBto;

    /**
     * Row labels in the fixed order name, quantity, unit, calorie, then the three nutrient rows;
     * this order must match tipRes and the index reads in createCuf.
     */
    public static final int[] nameRes = {R.string.cuf_name, R.string.cuf_number, R.string.cuf_unit
            , R.string.cuf_hot, R.string.food_ys_text3, R.string.food_ys_text4, R.string.food_ys_text5};
    /**
     * Hint texts, parallel to nameRes by index.
     */
    public static final int[] tipRes = {R.string.cuf_name_tip, R.string.cuf_number_tip, R.string.cuf_unit_tip
            , R.string.cuf_hot_tip, R.string.sportKilocalorie_1, R.string.sportKilocalorie_1, R.string.sportKilocalorie_1};

    private List<CufAddHelp> addHelps;
    CufAddRecyclerViewAdapter adapter;
    private CufSubmitEntity submitEntity;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pans the window instead of resizing it when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentSubView(R.layout.activity_cuf_add, getString(R.string.cuf_add_cuf));
        submitEntity = getIntent().getParcelableExtra("CUF_SUBMIT_ENTITY");
        if (submitEntity == null) {
            // Without an incoming entry, one is read from a fresh empty Parcel, giving whatever
            // defaults that constructor produces; the Parcel is recycled right after.
            Parcel parcel = Parcel.obtain();
            submitEntity = new CufSubmitEntity(parcel);
            parcel.recycle();
        }

        ButterKnife.bind(this);
        // The helper must exist before onActivityResult forwards to it; crops use a 325:270
        // rectangle, not a circle.
        photographHelper = new PhotographHelper(this);
        photographHelper.setClipOptions(ClipImageActivity.prepare()
                .aspectX(325).aspectY(270).isCircle(false));
        instanceHelpData();
    }

    /**
     * Starts the editor for the given entry; a null entry makes onCreate build an empty one.
     */
    public static void toCurAddActivity(Context context, CufSubmitEntity entity) {
        Intent intent = new Intent(context, CufAddActivity.class);
        intent.putExtra("CUF_SUBMIT_ENTITY", entity);
        context.startActivity(intent);
    }

    /**
     * Allows digits and a decimal point, for quantity and the nutrient rows; the phone input type
     * brings up a numeric keypad.
     */
    public static NumberKeyListener keyListener1 = new NumberKeyListener() {
        @Override
        protected char[] getAcceptedChars() {
            char[] numberChars = {'1', '2', '3', '4', '5', '6', '7', '8', '9', '0', '.'};
            return numberChars;
        }

        @Override
        public int getInputType() {
            return InputType.TYPE_CLASS_PHONE;
        }
    };
    /**
     * Digits only, for the calorie row.
     */
    public static NumberKeyListener keyListener2 = new NumberKeyListener() {
        @Override
        protected char[] getAcceptedChars() {
            char[] numberChars = {'1', '2', '3', '4', '5', '6', '7', '8', '9', '0'};
            return numberChars;
        }

        @Override
        public int getInputType() {
            return InputType.TYPE_CLASS_PHONE;
        }
    };

    private void instanceHelpData() {
        addHelps = new ArrayList<>();

        addHelps.add(new CufAddHelp(nameRes[0], tipRes[0], null, submitEntity.getName()));//名字
        // Numeric rows are prefilled only when above zero, so a new entry shows its hint; for
        // example, quantity 2.5 fills "2.5" and 0 leaves the row blank.
        addHelps.add(new CufAddHelp(nameRes[1], tipRes[1], keyListener1, submitEntity.getQuantity() > 0 ? submitEntity.getQuantity() + "" : ""));//份量
        addHelps.add(new CufAddHelp(nameRes[2], tipRes[2], null, submitEntity.getUnit()));//单位
        addHelps.add(new CufAddHelp(nameRes[3], tipRes[3], keyListener2, submitEntity.getCalorie() > 0 ? submitEntity.getCalorie() + "" : ""));//热量
        addHelps.add(new CufAddHelp(nameRes[4], tipRes[4], keyListener1, submitEntity.getCarbohydrate() > 0 ? submitEntity.getCarbohydrate() + "" : ""));//碳水化合物
        addHelps.add(new CufAddHelp(nameRes[5], tipRes[5], keyListener1, submitEntity.getProtein() > 0 ? submitEntity.getProtein() + "" : ""));//蛋白质
        addHelps.add(new CufAddHelp(nameRes[6], tipRes[6], keyListener1, submitEntity.getFat() > 0 ? submitEntity.getFat() + "" : ""));//脂肪

        adapter = new CufAddRecyclerViewAdapter(this, addHelps);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setImagePath(imagePath);
    }


    @OnClick(R.id.saveBto)
    public void onViewClicked() {


        String judgeString = judgePass();
        if (TextUtils.isEmpty(judgeString)) {
            // The locked state is set before either async path starts, so the button stays
            // disabled until a callback or error resets it.
            changeUploadState(true);
            // With a picked photo, createCuf runs only after the upload succeeds.
            if (!TextUtils.isEmpty(imagePath)) {
                upLoadImage();
            } else {
                createCuf();
            }

        } else {
            showToast(judgeString);
        }
    }

    /**
     * Copies the rows into the entry by index and sends it; any exception, such as a bad number,
     * resets the upload state on the UI thread.
     */
    private void createCuf() {
        try {
            submitEntity.setAccountId(Account.getInstance(this).getAccountInfo().getId());
            submitEntity.setName(addHelps.get(0).getValue());
            submitEntity.setType(1);
            // Quantity and calorie are parsed unconditionally, relying on judgePass having checked
            // them as floats.
            submitEntity.setQuantity(Float.parseFloat(addHelps.get(1).getValue()));
            submitEntity.setUnit(addHelps.get(2).getValue());
            submitEntity.setCalorie(Float.parseFloat(addHelps.get(3).getValue()));
            // Blank nutrient rows leave the entry's existing value unchanged.
            if (!TextUtils.isEmpty(addHelps.get(4).getValue())) {
                submitEntity.setCarbohydrate(Float.parseFloat(addHelps.get(4).getValue()));
            }
            if (!TextUtils.isEmpty(addHelps.get(5).getValue())) {
                submitEntity.setProtein(Float.parseFloat(addHelps.get(5).getValue()));
            }
            if (!TextUtils.isEmpty(addHelps.get(6).getValue())) {
                submitEntity.setFat(Float.parseFloat(addHelps.get(6).getValue()));
            }
            // The picture key is set only after an upload has produced one.
            if (imageKey != null)
                submitEntity.setPic(imageKey);
            // Captured before the response overwrites the id: a positive id means an existing
            // entry, giving handler type 0, while a new one gets 1.
            boolean isUpdate = submitEntity.getId() > 0;
            HttpsHelper.getInstance(this).createCuf(submitEntity, new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(Object data) {
                    LogUtil.i("OKOK", "onSuccess:" + data.toString());
                    changeUploadState(false);
                    Gson gson = new Gson();
                    // Round-trips the untyped response through JSON to read it as an IDBean.
                    String jsonStr = gson.toJson(data);
                    LogUtil.i("OKOK", "jsonStr" + jsonStr);
                    IDBean tempEntity = gson.fromJson(jsonStr, IDBean.class);
                    LogUtil.i("OKOK", "onSuccess tempEntity:" + tempEntity.toString());
                    submitEntity.setId(tempEntity.getId());
                    // Stored locally under the id the server returned.
                    CufSubmitDB.getInstance(CufAddActivity.this).create(submitEntity);
                    submitEntity.setHandlerType(isUpdate ? 0 : 1);
                    LiveDataBus.get().with("DIE_EVENT_ACTION").postValue(submitEntity);
                    // Upload state was reset above, so the uploading check in onFinish lets this
                    // close.
                    onFinish(null);
                }

                @Override
                public void onFailure(String msg, int code) {
                    changeUploadState(false);
                    showToast(msg);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    changeUploadState(false);
                }
            });
        }
    }

    String imageKey;

    private void upLoadImage() {
        // Key built from account id and current millis; for example, account 42 at millis 1000
        // gives "myfood/42/1000".
        imageKey = "myfood/" + Account.getInstance(this).getAccountInfo().getId() + "/" + System.currentTimeMillis();
        QnUtils.upQnImger(this, imagePath, imageKey, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object data) {
                createCuf();
            }

            @Override
            public void onFailure(final String msg, int code) {
                // The toast and state reset are run on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast(msg);
                        changeUploadState(false);
                    }
                });
            }
        });
    }

    /**
     * Nutrient rows may be empty, and must be floats when filled in. Quantity and calorie must be
     * floats, and the other rows must be non-empty. A later failing row overwrites an earlier message, and a bad name overrides all
     * of them. Rows are matched by resolved label text, so the labels must stay distinct.
     */
    public String judgePass() {
        // An empty result means every row passed.
        String tipString = "";
        for (int i = 0; i < addHelps.size(); i++) {
            String tempString = addHelps.get(i).getValue();
            String tipName = getString(addHelps.get(i).getNameRes());
            if (tipName.equals(getString(R.string.food_ys_text3)) || tipName.equals(getString(R.string.food_ys_text4)) || tipName.equals(getString(R.string.food_ys_text5))) {
                if (!TextUtils.isEmpty(tempString) && !DecimalFormatUtils.judgeFloat(tempString)) {
                    tipString = getString(R.string.cuf_float_excption_tip, tipName);
                }
                continue;
            }
            if (tipName.equals(getString(R.string.cuf_number)) || tipName.equals(getString(R.string.cuf_hot))) {
                if (!DecimalFormatUtils.judgeFloat(tempString)) {
                    tipString = getString(R.string.cuf_float_excption_tip, tipName);
                }
            } else {

                if (TextUtils.isEmpty(tempString)) {
                    tipString = getString(R.string.cuf_null_tip, tipName);
                }
            }

        }
        // Checked last so its message wins over all others; only run for a non-empty name, since
        // an empty one already got the empty-row message in the loop.
        if (!TextUtils.isEmpty(addHelps.get(0).getValue())) {
            if (!StandardUtil.isNameOk(addHelps.get(0).getValue()))
                tipString = getString(R.string.nameReinput);
        }
        return tipString;
    }

    PhotographHelper photographHelper;

    /**
     * Opens the helper's photo dialog; the picked image comes back through onActivityResult and
     * then takephotoSuccess.
     */
    public void showImageDialog() {

        photographHelper.showRecipeDialog(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Lets the helper handle camera, gallery and crop results and report back through
        // takephotoSuccess or takephotoFailed.
        photographHelper.parseIntent(requestCode, resultCode, data, this);
    }

    String imagePath;

    @Override
    public void takephotoSuccess(String filePath) {
        // A stored path makes the next save upload the image before creating the entry.
        imagePath = filePath;
        adapter.setImagePath(filePath);
    }

    @Override
    public void takephotoFailed() {

    }

    /**
     * True from the start of a save until a callback or error resets it.
     */
    public boolean uploading;

    public void changeUploadState(boolean isUpload) {
        if (isUpload) {
            showSwipe();
            uploading = true;
            saveBto.setEnabled(false);
        } else {
            dissmisSwipe();
            uploading = false;
            saveBto.setEnabled(true);
        }
    }


    @Override
    public void onBackPressed() {
        onFinish(null);
    }

    @Override
    public void onFinish(View view) {
        // Finishing is ignored while a save is in flight, which also covers the back button.
        if (uploading) {
            return;
        }
        super.onFinish(view);
    }
}

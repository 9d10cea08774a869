/*
 * Runs a form that creates or edits a packaged food entry, prefilled from a CufSubmitEntity passed
 * in the intent. The user enters the name, carbohydrate, protein, fat and calorie values, picks a
 * unit and a calorie unit, can add a front photo and an ingredients photo, and can type or scan a
 * code. On save, judgePass validates the form. Then up to two image uploads and createCuf run as a
 * chain, each step started from the previous step's success callback. While the chain runs,
 * uploadings is set, the save button is disabled and onFinish will not close the screen. On server
 * success the returned id is stored, the entity is written to CufSubmitDB and it is posted on the
 * LiveDataBus channel "DIE_EVENT_ACTION".
 */
package com.solbevio.btcontrol.sportandfoot;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.helper.CodeHelp;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.ImageLoad;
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

public class CufAddPackActivity extends CommonWhiteActivity implements PhotographHelper.OnPhotoback {
    /**
     * Labels for the four text rows, in the order instanceHelpData binds them; index 0 is the name
     * row, which the text watcher checks against to exempt it from numeric clamping.
     */
    public static final  int[]               nameRes        = {R.string.cuf_name,
            R.string.food_ys_text3, R.string.food_ys_text4, R.string.food_ys_text5};
    /**
     * Hints that match nameRes by index; the three nutrient rows share one hint.
     */
    public static final  int[]               tipRes         = {R.string.cuf_pack_name_tip, R.string.sportKilocalorie_1,
            R.string.sportKilocalorie_1, R.string.sportKilocalorie_1};
    /**
     * One entry per text row, in nameRes order; each row's watcher writes the edited text back
     * here, and judgePass and createCuf read the values from these entries, not from the
     * EditTexts.
     */
    List<CufAddHelp> addHelps;
    /**
     * Set while a watcher rewrites its own EditText, so the text change that its own setText
     * causes does not rewrite the text again.
     */
    private              boolean             programmaticChange = false;
    PhotographHelper                         photographHelper;
    @BindView(R.id.unitRg)
    RadioGroup                               unitRg;
    @BindView(R.id.hotEdit)
    EditText                                 hotEdit;
    @BindView(R.id.hotRg)
    RadioGroup                               hotRg;
    @BindView(R.id.frontImg)
    ImageView                                frontImg;
    @BindView(R.id.componentImg)
    ImageView                                componentImg;
    @BindView(R.id.codeEdit)
    EditText                                 codeEdit;
    @BindView(R.id.codeImg)
    ImageView                                codeImg;
    @BindView(R.id.saveBto)
    TextView                                 saveBto;
    /**
     * Set before the photo dialog opens, so takephotoSuccess knows which image slot receives the
     * returned path.
     */
    boolean                                  isFront;
    /**
     * True from the start of a save until a success or failure callback clears it; onFinish will
     * not close the screen while it is set.
     */
    public boolean                           uploadings;
    /**
     * The local paths come from takephotoSuccess. The keys are set in upLoadImage, and createCuf
     * copies a key into the entity only when the matching path is non-empty.
     */
    String                                   frontImagePath;
    String                                   frontKey;
    String                                   componentImagePath;
    String                                   componentKey;
    /**
     * This entity is edited in place and sent as the request, so an id above zero makes the save
     * an update.
     */
    private CufSubmitEntity submitEntity;


    private RadioButton gRb;
    private RadioButton mlRb;
    private RadioButton qkRb;
    private RadioButton qjRb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Pans the window instead of resizing it when the soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentSubView(R.layout.activity_cuf_add_pack, getString(R.string.cuf_add_pack));

        gRb = findViewById(R.id.gRb);
        mlRb = findViewById(R.id.mlRb);
        qkRb = findViewById(R.id.qkRb);
        qjRb = findViewById(R.id.qjRb);

        // Without the extra, the entity is built from a freshly obtained Parcel, which is recycled
        // once the constructor has read from it.
        submitEntity = getIntent().getParcelableExtra("CUF_SUBMIT_ENTITY");
        if (submitEntity == null) {
            Parcel parcel = Parcel.obtain();
            submitEntity = new CufSubmitEntity(parcel);
            parcel.recycle();
        }
        photographHelper = new PhotographHelper(this);
        // Crops picked photos to a 325:270 rectangle.
        photographHelper.setClipOptions(ClipImageActivity.prepare().aspectX(325).aspectY(270).isCircle(false));
        // Must run before instanceHelpData, which uses hotEdit, codeEdit and the image views that
        // the binding assigns.
        ButterKnife.bind(this);
        instanceHelpData();
    }

    public static void toCufAddPackActivity(Context context, CufSubmitEntity submitEntity) {
        Intent intent = new Intent(context, CufAddPackActivity.class);
        intent.putExtra("CUF_SUBMIT_ENTITY", submitEntity);
        context.startActivity(intent);
    }

    /**
     * 初始化数据
     */
    private void instanceHelpData() {
        addHelps = new ArrayList<>();
        CufAddHelp nameEntity = new CufAddHelp(nameRes[0], tipRes[0], null, submitEntity.getName());
        // A nutrient value of 0 or less shows as an empty field: fat 0.0 gives "", while 12.5
        // gives "12.5".
        CufAddHelp carbEntity = new CufAddHelp(nameRes[1], tipRes[1], CufAddActivity.keyListener1, submitEntity.getCarbohydrate() > 0F ? submitEntity.getCarbohydrate() + "" : "");
        CufAddHelp proEntity = new CufAddHelp(nameRes[2], tipRes[2], CufAddActivity.keyListener1, submitEntity.getProtein() > 0F ? submitEntity.getProtein() + "" : "");
        CufAddHelp fatEntity = new CufAddHelp(nameRes[3], tipRes[3], CufAddActivity.keyListener1, submitEntity.getFat() > 0F ? submitEntity.getFat() + "" : "");
        addHelps.add(nameEntity);
        addHelps.add(carbEntity);
        addHelps.add(proEntity);
        addHelps.add(fatEntity);
        bindCommonView(findViewById(R.id.nameLayout), addHelps.get(0));
        bindCommonView(findViewById(R.id.carbLayout), addHelps.get(1));
        bindCommonView(findViewById(R.id.proLayout), addHelps.get(2));
        bindCommonView(findViewById(R.id.fatLayout), addHelps.get(3));
        // The calorie field uses keyListener2 from CufAddActivity, not the keyListener1 used by
        // the nutrient rows.
        hotEdit.setKeyListener(CufAddActivity.keyListener2);

        // A unit of "g", in any case, checks gRb, and any other non-empty unit checks mlRb; an
        // empty unit leaves the group as the layout sets it.
        if (!TextUtils.isEmpty(submitEntity.getUnit())) {
            if ( submitEntity.getUnit().equalsIgnoreCase("g") ) {
                gRb.setChecked(true);
            }else{
                mlRb.setChecked(true);
            }
        }

        if (submitEntity.getCalorie() > 0F) {
            hotEdit.setText(submitEntity.getCalorie() + "");

            // The calorie unit is restored only when a calorie is present; an empty unit then
            // defaults to qkRb.
            if (!TextUtils.isEmpty(submitEntity.getCalorieUnit())) {
                if ( submitEntity.getCalorieUnit().equalsIgnoreCase("千卡") ) {
                    qkRb.setChecked(true);
                }else{
                    qjRb.setChecked(true);
                }
            }else{
                qkRb.setChecked(true);
            }
        }

        if (!TextUtils.isEmpty(submitEntity.getPackagefront())) {
            ImageLoad.setFullUrlImager(this, frontImg, submitEntity.getPackagefront(), R.mipmap.cuf_phote_icon);
        }

        if (!TextUtils.isEmpty(submitEntity.getComponents())) {
            ImageLoad.setFullUrlImager(this, componentImg, submitEntity.getComponents(), R.mipmap.cuf_phote_icon);
        }

        codeEdit.setText(TextUtils.isEmpty(submitEntity.getErcode()) ? "" : submitEntity.getErcode());
    }

    /**
     * @param rootV    外部布局第一级view
     * @param viewEntity 所绑定的参数
     */
    public void bindCommonView(View rootV, final CufAddHelp viewEntity) {
        // Each row layout must contain nameText, valueText and un_must_tv; the last is hidden for
        // every row here.
        TextView nameTv = rootV.findViewById(R.id.nameText);
        final EditText valueEt = rootV.findViewById(R.id.valueText);
        ((TextView)rootV.findViewById(R.id.un_must_tv)).setVisibility(View.GONE);

        nameTv.setText(viewEntity.getNameRes());
        valueEt.setHint(viewEntity.getHitRes());
        valueEt.setText(TextUtils.isEmpty(viewEntity.getValue()) ? "" : viewEntity.getValue());
        if (viewEntity.getKeyListener() != null) {
            valueEt.setKeyListener(viewEntity.getKeyListener());
        }
        valueEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String value = valueEt.getText().toString();
                // Numeric rows are normalized before they are stored. A value that judgeFloat
                // rejects becomes "". An accepted value of 1000 or more, for example "1500.5",
                // becomes "1000". If parsing throws, the text is kept unchanged.
                if (viewEntity.getNameRes() != nameRes[0]) {//产品名称以外的字段只允许数字，上限1000
                    if (DecimalFormatUtils.judgeFloat(value)) {
                        try {
                            float valuef = Float.parseFloat(value);
                            if (valuef >= 1000f) {
                                value = "1000";
                            }
                        } catch (Exception e) {
                        }

                    } else {
                        value = "";
                    }
                }
                // The setText below fires this watcher again, and the flag makes that nested call
                // skip the rewrite. The cursor is clamped to the new length, so typing "12345"
                // with the cursor at 5 gives "1000" with the cursor at 4.
                if (!programmaticChange) {
                    programmaticChange = true;
                    viewEntity.setValue(value);
                    int cursor_index = Math.min(valueEt.getSelectionStart(), value.length());
                    valueEt.setText(value);
                    valueEt.setSelection(cursor_index);
                    programmaticChange = false;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * The binding class routes clicks on all four views here.
     */
    @OnClick({R.id.frontImg, R.id.componentImg, R.id.codeImg, R.id.saveBto})
    public void onViewClicked(View view) {
        if (view == frontImg) {
            isFront = true;
            showImageDialog();
        } else if (view == componentImg) {
            isFront = false;
            showImageDialog();
        } else if (view == codeImg) {
            new CodeHelp(this).startQrCode();
        } else if (view == saveBto) {
            // An empty message means every check passed.
            String message = judgePass();
            if (TextUtils.isEmpty(message)) {
                changeUploadState(true);
                // The upload chain starts with the front image if one was picked, otherwise with
                // the ingredients image, otherwise it goes straight to createCuf; later steps run
                // from the upload callbacks.
                if (!TextUtils.isEmpty(frontImagePath)) {
                    upLoadImage(true);
                } else {
                    if (!TextUtils.isEmpty(componentImagePath)) {
                        upLoadImage(false);
                    } else {
                        createCuf();
                    }
                }
            } else {
                showToast(message);
            }
        }
    }

    /**
     * 判断参数是否合法
     *
     * @return 提示message
     */
    public String judgePass() {
        // Checks run in order: calorie, then the rows in list order, returning a tip for the first
        // empty one. Nutrient rows must also pass judgeFloat, and the name is checked last with
        // StandardUtil.isNameOk.
        if (TextUtils.isEmpty(hotEdit.getText().toString())) {
            return getString(R.string.cuf_null_tip, getString(R.string.cuf_hot));
        }

        for (int i = 0; i < addHelps.size(); i++) {
            String value = addHelps.get(i).getValue();
            int nameRe = addHelps.get(i).getNameRes();
            if (TextUtils.isEmpty(value)) {
                return getString(R.string.cuf_null_tip, getString(nameRe));
            } else {
                //判断数字是否非法
                if (nameRe == R.string.food_ys_text3 || nameRe == R.string.food_ys_text4 || nameRe == R.string.food_ys_text5) {
                    if (!DecimalFormatUtils.judgeFloat(value)) {
                        return getString(R.string.cuf_float_excption_tip, getString(nameRe));
                    }
                }
            }
        }

        if (!StandardUtil.isNameOk(addHelps.get(0).getValue())) {
            return getString(R.string.cuf_name_error_tip);
        }
        return "";
    }

    public void showImageDialog() {
        photographHelper.showRecipeDialog(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scanned text arrives under "qr_scan_result"; every other result goes to
        // photographHelper, which reports back through takephotoSuccess or takephotoFailed.
        if (requestCode == CodeHelp.REQ_QR_CODE && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            String scanV = bundle.getString("qr_scan_result");
            codeEdit.setText(scanV);
        } else {
            photographHelper.parseIntent(requestCode, resultCode, data, this);
        }
    }

    @Override
    public void takephotoSuccess(String imagePath) {
        // A newly picked photo replaces the earlier path for its slot and is shown at once from
        // the local path.
        if (isFront) {
            frontImagePath = imagePath;
            ImageLoad.setFullUrlImager(this, frontImg, frontImagePath, R.mipmap.cuf_phote_icon);
        } else {
            componentImagePath = imagePath;
            ImageLoad.setFullUrlImager(this, componentImg, componentImagePath, R.mipmap.cuf_phote_icon);
        }
    }

    @Override
    public void takephotoFailed() {

    }


    /**
     * 上传图片
     */
    private void upLoadImage(final boolean isFrontImage) {
        // The key has the form "myfood/<account id>/<current millis>". It is stored before the
        // upload starts so that createCuf can put it into the entity.
        String key = "myfood/" + Account.getInstance(this).getAccountInfo().getId() + "/" + System.currentTimeMillis();
        if (isFrontImage) {
            this.frontKey = key;
        } else {
            this.componentKey = key;
        }
        String imagePath = isFrontImage ? frontImagePath : componentImagePath;
        QnUtils.upQnImger(this, imagePath, key, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object body) {
                // After the front image succeeds, the chain goes on to the ingredients image if
                // one was picked; after the ingredients image it always goes to createCuf.
                if (isFrontImage) {
                    if (!TextUtils.isEmpty(componentImagePath)) {
                        upLoadImage(false);
                    } else {
                        createCuf();
                    }
                } else {
                    createCuf();
                }
            }

            @Override
            public void onFailure(String message, int code) {
                // A failure stops the chain and enables saving again.
                showToast(message);
                changeUploadState(false);
            }
        });
    }

    /**
     * 创建or修改食物
     */
    private void createCuf() {
        // Calorie text is parsed here, after judgePass has confirmed it is non-empty.
        float cal = Float.parseFloat(hotEdit.getText().toString());
        submitEntity.setAccountId(Account.getInstance(this).getAccountInfo().getId());
        submitEntity.setName(addHelps.get(0).getValue());
        // Type 2 and a quantity of 100 are fixed for every entry saved from this screen.
        submitEntity.setType(2);
        submitEntity.setQuantity(100F);
        submitEntity.setUnit(unitRg.getCheckedRadioButtonId() == R.id.gRb ? "g" : "ml");

        // Unless qkRb is checked, the value is cast to int and passed through
        // DecimalFormatUtils.getQk, so 420.7 becomes getQk(420). With qkRb checked, the value is
        // stored as typed.
        submitEntity.setCalorie(hotRg.getCheckedRadioButtonId() != R.id.qkRb ? DecimalFormatUtils.getQk((int) cal) : cal);
        submitEntity.setCalorieUnit(hotRg.getCheckedRadioButtonId() == R.id.qkRb ? "千卡" : "千焦");

        submitEntity.setCarbohydrate(Float.parseFloat(addHelps.get(1).getValue()));
        submitEntity.setProtein(Float.parseFloat(addHelps.get(2).getValue()));
        submitEntity.setFat(Float.parseFloat(addHelps.get(3).getValue()));

        // Image and code fields are overwritten only when the user supplied new ones, so an edit
        // keeps the entity's existing values otherwise.
        if (!TextUtils.isEmpty(frontImagePath)) {
            submitEntity.setPackagefront(frontKey);
        }

        if (!TextUtils.isEmpty(componentImagePath)) {
            submitEntity.setComponents(componentKey);
        }

        if (!TextUtils.isEmpty(codeEdit.getText().toString())) {
            submitEntity.setErcode(codeEdit.getText().toString());
        }
        // Read before the response overwrites the id.
        final boolean isUpdate = submitEntity.getId() > 0;
        HttpsHelper.getInstance(this).createCuf(submitEntity, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object body) {
                changeUploadState(false);
                LogUtil.i("OKOK","onSuccess:" + body.toString());
                Gson gson = new Gson();
                // The response body is converted back to JSON and parsed as IDBean to read the id
                // the server assigned.
                String jsonStr = gson.toJson(body);
                LogUtil.i("OKOK", "jsonStr" + jsonStr);
                IDBean tempEntity = gson.fromJson(jsonStr, IDBean.class);
                LogUtil.i("OKOK","onSuccess tempEntity:" + tempEntity.toString());
                submitEntity.setId(tempEntity.getId());
                CufSubmitDB.getInstance(CufAddPackActivity.this).create(submitEntity);
                // The handler type is 1 for a new entry and 0 for an update. It is set after the
                // database write and before the entity is posted to listeners.
                submitEntity.setHandlerType(!isUpdate?1:0);
                LiveDataBus.get().with("DIE_EVENT_ACTION").postValue(submitEntity);
                onFinish(null);
            }

            @Override
            public void onFailure(String message, int code) {
                changeUploadState(false);
                showToast(message);
            }
        });
    }

    /**
     * 改变上传数据的状态
     */
    public void changeUploadState(final boolean upload) {
        // runOnUiThread lets the upload callbacks call this from any thread; the flag, the
        // progress view and the save button always change together.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (upload) {
                    showSwipe();
                    uploadings = true;
                    saveBto.setEnabled(false);
                } else {
                    dissmisSwipe();
                    uploadings = false;
                    saveBto.setEnabled(true);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back also goes through onFinish, so it is blocked during an upload too.
        onFinish(null);
    }

    @Override
    public void onFinish(View v) {
        if (uploadings) {
            return;
        }
        super.onFinish(v);
    }
}

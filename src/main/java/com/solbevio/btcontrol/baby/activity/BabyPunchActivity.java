/*
 * Lets the user put together a baby footprint entry from up to eight photos, a time, an optional
 * milestone and a message, and then publish it. Publishing uploads the photos one after another
 * through QnUtils and collects their remote names into a comma-separated string. Only when the
 * last upload has succeeded does it send a BabyPunchEntity through HttpsHelper. The time and the
 * milestone come back from two child activities through onActivityResult. The photo list is shared
 * by reference with the grid adapter, so a deletion in the grid shrinks the same list this
 * activity reads, and isPuncking blocks taps while an upload chain runs.
 */
package com.solbevio.btcontrol.baby.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.R2;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.FileUtil;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.BabyPunchEntity;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.code.view.picture_library.lib.PictureSelector;
import com.solbevio.code.view.picture_library.lib.config.PictureMimeType;
import com.solbevio.code.view.picture_library.lib.entity.LocalMedia;
import com.solbevio.community.Utils.QnUtils;
import com.solbevio.community.matter.MultipleImagePrevuewActivity;
import com.solbevio.community.view.FullyGridLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BabyPunchActivity  extends CommonWhiteActivity implements BabyPunchRecyclerviewImageAdapter.onAddPicClickListener,
                                                                       BabyPunchRecyclerviewImageAdapter.OnItemClickListener{

    @BindView(R2.id.contentEdit)
    EditText contentEdit;
    @BindView(R2.id.dateText)
    TextView dateText;
    @BindView(R2.id.timeLayout)
    LinearLayout timeLayout;
    @BindView(R2.id.fristText)
    TextView fristText;
    @BindView(R2.id.fristLayout)
    LinearLayout fristLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;


    BabyPunchRecyclerviewImageAdapter adapter;
    /**
     * The photos in the order they were picked. After the first picker result the adapter holds
     * this same list object, so its delete button removes entries here as well.
     */
    private List<LocalMedia> medias ;

    List<LocalMedia> tempMedia;
    /**
     * The time string sent as the entry's ts. Publishing is refused while it is null or empty.
     */
    private String chooseTime;
    /**
     * Milestone text from BabyChooseFirstActivity. It stays null if the user never picks one and
     * is sent as it is.
     */
    private String chooseFirst;
    private RoleInfo roleInfo;
    private static final String TAG = "BabyPunchActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.activity_bb_punch, getString(R.string.baby_footprint),R.string.send);
        setRightTextStyle(R.color.baby_color,15);
        // Read once at creation; punckClock later takes the role id from it.
        roleInfo = Account.getInstance(this).getBabyRoleInfo();
        ButterKnife.bind(this);
        initRecyclerview();
    }

    private void initRecyclerview() {
        medias = new ArrayList<>();
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this,4,1,false);
        recyclerView.setLayoutManager(manager);
        adapter = new BabyPunchRecyclerviewImageAdapter(this,this);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onRightTextClick() {
        super.onRightTextClick();
        // Ignores repeated send taps during an upload chain, since a second chain would reset pics
        // and interleave with the first.
        if (isPuncking) return;
        publishClick();
    }

    /**
     * Set when publishing starts and cleared on any upload failure and on the final success or
     * failure. Every entry point checks it first.
     */
    boolean isPuncking = false;
    public void publishClick(){
        // Publishing needs at least one photo, and after that a chosen time.
        if(medias.size()>0){
            if(TextUtils.isEmpty(chooseTime)){
                showToast(R.string.baby_footprint_no_choose_time_tip);
                return;
            }
            showSwipe();
            isPuncking = true;
            // Cleared before each attempt, so a retry after a failed upload starts from photo 0
            // without names left over from the earlier try.
            pics ="";
            upLoadStepImage(0);
        }else{
            showToast(R.string.baby_unclock_tip);
        }
    }



    /**
     * Index of the photo whose upload is in flight; the success callback advances from it.
     */
    int uploadIndex;
    /**
     * Uploaded names, each followed by a comma; punckClock strips the last comma.
     */
    String pics;
    /**
     * One step of the sequential upload chain: it uploads photo i, and that upload's success
     * callback calls back with i+1. With three photos the calls run 0, 1, 2 and then 3, and 3 goes
     * to punckClock.
     */
    public void upLoadStepImage(int  i){
        if(i<medias.size()){
            uploadIndex = i;
            imagePath = medias.get(i).getPath();
            upLoadImage();
        }else{
            punckClock();
        }
    }

    String imagePath;
    String imageName;




    private void upLoadImage() {
        // Builds "baby/<account id>-<millis>". Because imageName is a single field rewritten for
        // each photo, the callback reads the right name only because uploads never overlap.
        imageName = "baby/" + Account.getInstance(this).getAccountInfo().getId() + "-" + System.currentTimeMillis();
        QnUtils.upQnImger(this, imagePath, imageName, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object obj) {
                pics +=imageName+",";
                upLoadStepImage(uploadIndex+1);
            }

            @Override
            public void onFailure(String failMsg, int errorNo) {
                // A failed upload ends the chain, and the remaining photos are not sent. Another
                // send tap restarts from the first photo.
                showToast(failMsg);
                isPuncking =false;
                dissmisSwipe();
            }
        });
    }


    private void punckClock() {
        BabyPunchEntity entity = new BabyPunchEntity();
        entity.setRole_id(roleInfo.getId());
        entity.setMilestone(chooseFirst);
        // Drops the trailing comma, so "baby/7-100,baby/7-200," becomes "baby/7-100,baby/7-200".
        entity.setPics(TextUtils.isEmpty(pics)?"":pics.substring(0,pics.length()-1));
        entity.setMsg(contentEdit.getText().toString().trim());
        entity.setTs(chooseTime);
        HttpsHelper.getInstance(this).babyPunch(entity, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object obj) {
                dissmisSwipe();
                // Sets handler type 2 on the entity before it is posted on the EventBus default
                // bus to any subscribers.
                entity.setHandlerType(2);
                isPuncking =false;
                showToast(R.string.punck_clock_success);
                EventBus.getDefault().post(entity);
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFailure(String failMsg, int errorNo) {
                isPuncking =false;
                dissmisSwipe();
                showToast(failMsg);
            }
        });
    }


    public static void startBabyPunchActivity(Context context){
        Intent intent = new Intent(context,BabyPunchActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188: picture selector request code
        if (requestCode == 188 && resultCode == RESULT_OK) {
            // New picks are appended to the existing ones. The picker was capped at 8 minus the
            // current count, which keeps the total at eight or fewer.
            tempMedia = PictureSelector.obtainMultipleResult(data);
            medias.addAll(tempMedia);
            adapter.setList(medias);
            // Recomputed because photo-time mode follows the last photo in the list.
            calChooseTime();
        }else if(requestCode == CHOOSE_TINE_REQUESTION_CODE && resultCode == RESULT_OK){
            chooseTime = data.getStringExtra(BabyPunchTimeChooseActivity.RESULT_TINE);
            // The type is 0 for current time, 1 for the photo's taking time and 2 for a custom
            // time, as set by BabyPunchTimeChooseActivity; it defaults to 0.
            timeType = data.getIntExtra(BabyPunchTimeChooseActivity.RESULT_TYPE,0);
            calChooseTime();
        }else if(requestCode == CHOOSE_FIRST_REQUESTION_CODE && resultCode == RESULT_OK){
            chooseFirst = data.getStringExtra("RESULT_STR");
            fristText.setText(chooseFirst);
        }
    }

    /**
     * Only in photo-time mode (timeType 1) does this overwrite chooseTime: from the last photo in
     * the list, or with "" once no photos remain. In the other modes it keeps the picked time and
     * only refreshes the label.
     */
    private void calChooseTime() {
        if(medias.size()>0 && timeType==1) {
            chooseTime = FileUtil.getPhotoPaiTime(medias.get(medias.size() - 1).getPath());
        }else if(medias.size()==0 &&  timeType==1){
            chooseTime ="";
        }
        dateText.setText(chooseTime);
    }

    private void getTakePhotoTime() {
        if(medias.size()>0&& timeType==1){
            List<Long> tiems = new ArrayList<>();
            for (int i = 0; i < medias.size(); i++) {
                 tiems.add(TimeUtil.getTimestamp(FileUtil.getPhotoPaiTime(medias.get(i).getPath()),"yyyy-MM-dd HH:mm:ss"));
            }

            //降序排序
            Collections.sort(tiems, new Comparator<Long>() {
                @Override
                public int compare(Long o1, Long o2) {
                    return o2.compareTo(o1);
                }
            });
            LogUtil.i(TAG,"+imageTiems"+tiems.toString());
            chooseTime = TimeUtil.parseTimes(tiems.get(0));
            LogUtil.i(TAG,"+chooseTime"+chooseTime);

        }
    }

    public static final int CHOOSE_TINE_REQUESTION_CODE = 10;
    public static final int CHOOSE_FIRST_REQUESTION_CODE = 11;
    private int timeType;
    @OnClick({R2.id.timeLayout, R2.id.fristLayout})
    public void onViewClicked(View view) {
        if (isPuncking) return;
        if (view == timeLayout) {
          // Passes the path of the last photo, or null when there is none.
          BabyPunchTimeChooseActivity.startBabyPunchTimeChooseActivity(this,roleInfo,medias.size()>0?medias.get(medias.size()-1).getPath():null,CHOOSE_TINE_REQUESTION_CODE);
        } else if (view == fristLayout) {
            BabyChooseFirstActivity.startBabyChooseFirstActivity(this,CHOOSE_FIRST_REQUESTION_CODE);
        }
    }

    @Override
    public void onAddPicClick() {
        if (isPuncking) return;
        startPictureSelector();
    }

    /**
     * Opens the gallery for images only, in multi-select mode with the camera allowed. The cap is
     * the remaining room, so with 5 photos at most 3 more can be picked. The result arrives in
     * onActivityResult under request code 188.
     */
    public void startPictureSelector() {
        //进入相册
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(com.solbevio.community.R.style.picture_white_style)//主题样式
                .maxSelectNum(8-medias.size())// 最大图片选择数量  int
                .previewImage(true)// 是否可预览图片  true or false
                .minSelectNum(1)// 最小选择数量  int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(2)// 多选
                .isCamera(true)// 是否显示拍照按钮
                .compress(true)// 是否压缩
                .isZoomAnim(true)  // 图片列表点击 缩放效果
                .glideOverride(160,160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .forResult(188);//结果回调onActivityResult code
    }

    @Override
    public void onItemClick(int position, View v) {
        if (isPuncking) return;
        ArrayList<String> images = new ArrayList<>();
        for (int i = 0; i < medias.size(); i++) {
            // The preview uses compressed paths, the same ones the grid thumbnails load.
            images.add(medias.get(i).getCompressPath());
        }
        MultipleImagePrevuewActivity.startImageObserveActivity(this,images,position,0);
    }

    @Override
    public void onItemDelete(int position) {
        // The adapter has already removed the photo from the shared list, so photo-time mode must
        // take its time from the new last photo.
        calChooseTime();
    }
}

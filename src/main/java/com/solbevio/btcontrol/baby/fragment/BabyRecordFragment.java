/*
 * Shows a baby's saved measurement records as a list that loads five records at a time from
 * BabyDataDB, with an add button and adapter callbacks for the cover, role switch, role info and
 * delete actions. onCreateView registers with EventBus, binds the views, takes the role from the
 * host BabyMainActivity and calls refrshRole. refrshRole clears the list and loads the first page
 * starting from the current time. Each later onLoadMore continues from the measure time of the
 * last loaded record. Scroll distance builds up in totalDy, which is pushed to the activity for
 * its top layout. BabyEntity events with handler type 2 and any RoleInfo event reload the list,
 * and a delete posts the removed entity with handler type 3. onDestroyView undoes both the binding
 * and the registration.
 */
package com.solbevio.btcontrol.baby.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.baby.activity.BabyAddValueActivity;
import com.solbevio.btcontrol.baby.activity.BabyInfoActivity;
import com.solbevio.btcontrol.baby.activity.BabyListActivity;
import com.solbevio.btcontrol.baby.activity.BabyMainActivity;
import com.solbevio.btcontrol.baby.adapter.RecordRecyclerviewAdapter;
import com.solbevio.btcontrol.homePage.DataProcessor;
import com.solbevio.btcontrol.homePage.LocalBroadcastUtil;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.BabyDataDB;
import com.solbevio.code.code.util.FileUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.BabyEntity;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.theme.button.ButtonStyle;
import com.solbevio.code.view.activity.LazyFragment;
import com.solbevio.code.view.clipimage.ClipImageActivity;
import com.solbevio.code.view.complexlistview.LRecyclerView;
import com.solbevio.code.view.dialog.common.TwoOptionMsgDialog;
import com.solbevio.code.view.picture_library.lib.PictureSelector;
import com.solbevio.code.view.picture_library.lib.config.PictureMimeType;
import com.solbevio.code.view.picture_library.lib.entity.LocalMedia;
import com.solbevio.community.Utils.EmptyRecyclerViewUtils;
import com.solbevio.community.view.BabyCoverDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements RecordCallback so the adapter's row and header actions land here, and OnLReclerLoad
 * so the list can ask for the next page.
 */
public class BabyRecordFragment extends LazyFragment implements RecordRecyclerviewAdapter.RecordCallback, LRecyclerView.OnLReclerLoad {
    @BindView(R.id.recyclerView)
    LRecyclerView recyclerView;
    @BindView(R.id.addBto)
    TextView addBto;
    @BindView(R.id.emptyLayout)
    LinearLayout emptyLayout;
    /**
     * Holds every loaded page in order and is cleared only by instanceView; its last element's
     * measure time is the cursor for the next page.
     */
    private List<BabyEntity> entities;
    private RoleInfo roleInfo;
    Unbinder unbinder;
    RecordRecyclerviewAdapter adapter;
    /**
     * Request code given to the clip screen, which is started on the host activity rather than on
     * this fragment.
     */
    public static final int FLAG_RESULT = 0x02;
    /**
     * Sum of vertical scroll deltas, clamped so it never goes below zero.
     */
    private float totalDy = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mParentView = inflater.inflate(R.layout.bb_fragment_record, container, false);
        // Paired with the unregister in onDestroyView, because EventBus throws if the same
        // subscriber registers twice.
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this, mParentView);
        // Assumes the host activity is a BabyMainActivity; any other host fails this cast.
        roleInfo = ((BabyMainActivity) getActivity()).getRoleInfo();
        adapter = new RecordRecyclerviewAdapter(getActivity(), roleInfo, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        recyclerView.setJudgeEmptyIndex(2);
        entities = new ArrayList<>();
        recyclerView.setEmptyView(EmptyRecyclerViewUtils.getEmptyView(emptyLayout, R.string.baby_guide_input_tip, R.mipmap.empty_daka_icon));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Log.i("BabyFPFragment", "onScrolled: dy = " + dy);
                totalDy += dy;
                // The clamp stops overscroll from building up a negative offset: scrolling down
                // 120 and then up 200 gives -80, which is reset to 0, so a later scroll down of 30
                // reports 30 rather than -50.
                totalDy = totalDy > 0 ? totalDy : 0;
                ((BabyMainActivity) getActivity()).setTopLayoutScoll(totalDy);
            }
        });

        // Must run after entities is allocated and the adapter is attached, since it clears the
        // list and fills the adapter.
        refrshRole(roleInfo);
        return mParentView;
    }

    public float getTotalDy() {
        return totalDy;
    }

    /**
     * Appends one page from BabyDataDB for this account and role, using 5 as the count and curDate
     * as the cursor, then hands the whole list to the adapter.
     */
    private void loadLocalData(String curDate) {
        int before = entities.size();
        entities.addAll(BabyDataDB.getInstance(getActivity()).find(roleInfo.getAccount_id(), roleInfo.getId(), 5, curDate));
        // Null detaches load-more. The size checked is this page only, so this fires when the read
        // returns fewer than 5 records.
        if (entities.size() - before < 5) {
            recyclerView.addOnLReclerLoad(null);
        }
        // The adapter gets the same list instance on every call, with earlier pages included.
        adapter.setBabyEntities(entities);
        recyclerView.setLoadState(LRecyclerView.STATE_NO_MORE);
    }

    public void refrshRole(RoleInfo roleInfo) {
        this.roleInfo = roleInfo;
        instanceView();
    }

    /**
     * Resets the list completely: clears it, re-attaches load-more, reads from the current time,
     * refreshes the header role, and shows the add button only when fitBaby is true.
     */
    public void instanceView() {
        entities.clear();
        // Re-attaching is needed because an earlier short page may have detached the listener by
        // passing null.
        recyclerView.addOnLReclerLoad(this);
        loadLocalData(TimeUtil.getCurDate("yyyy-MM-dd HH:mm:ss"));
        adapter.refreshRole(roleInfo);
        addBto.setVisibility(roleInfo.fitBaby() ? View.VISIBLE : View.INVISIBLE);
    }

    @OnClick(R.id.addBto)
    public void onViewClicked() {
        // Opens the add screen for the current role with today's date.
        BabyAddValueActivity.startBabyAddValueActivity(getActivity(), roleInfo, TimeUtil.getCurDate());
    }

    @Override
    public void roleInfo(RoleInfo roleInfo) {
        BabyInfoActivity.startBabyInfoActivity(getActivity(), roleInfo);
    }

    @Override
    public void swichClick() {
        BabyListActivity.startBabyAddFirstActivity(getActivity(), BabyListActivity.TYPE_BABY_LIST);
    }

    @Override
    public void coverClick() {
        BabyCoverDialog dialog = new BabyCoverDialog(getActivity(), R.string.baby_change_cover, R.string.baby_default_cover);
        dialog.show();
        dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // item1 starts image picking; the other option stores an empty cover path and
                // redraws the header.
                if (v.getId() == R.id.item1) {
                    startPhotoAlbum();
                } else {
                    Account.getInstance(getActivity()).setBabyConver(roleInfo, "");
                    adapter.refreshRole(roleInfo);
                }
            }
        });
    }

    @Override
    public void delete(final BabyEntity data) {
        new TwoOptionMsgDialog.Builder(getActivity())
                .setTitle(R.string.reportDeleteTip)
                .setOkText(R.string.delete)
                .setOkStyle(ButtonStyle.Alert)
                .setCallback(new TwoOptionMsgDialog.Callback() {
                    @Override
                    public void onOk() {
                        DataProcessor.init(getActivity()).remove(data);
                        LocalBroadcastUtil.notifyBodyroundChange(getActivity());
                        // List.remove matches by equals, so only an entry equal to data is
                        // dropped.
                        entities.remove(data);
                        adapter.setBabyEntities(entities);
                        data.setHandlerType(3);
                        // This fragment also receives the post, but resetBabyEntity reloads only
                        // for type 2, so type 3 does not trigger a second reload here.
                        EventBus.getDefault().post(data);
                    }

                    @Override
                    public void onCancel() {
                    }
                })
                .create().show();
    }


    /**
     * Opens the gallery for exactly one image, with compression on; the choice comes back to
     * onActivityResult under code 188.
     */
    public void startPhotoAlbum(){
        // 进入相册
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(com.solbevio.community.R.style.picture_white_style)// 主题样式设置
                .maxSelectNum(1)// 最大图片选择数量
                .previewImage(true)// 是否可预览图片
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(2)
                .isCamera(true)// 是否显示拍照按钮
                .compress(true)// 是否压缩
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .glideOverride(160, 160)
                .forResult(188);//结果回调onActivityResult code
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's code 188 with RESULT_OK is handled; cancelled or other results are
        // ignored.
        if (requestCode == 188 && resultCode == Activity.RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            String url = selectList.get(0).getCompressPath();
            // Clipping starts only when a compressed path exists, with a 375:200 aspect ratio and
            // an output file under FileUtil.PATH_PICTURE named by the current time in
            // milliseconds.
            if (!TextUtils.isEmpty(url)) {
                ClipImageActivity.ClipOptions options = ClipImageActivity.prepare()
                        .aspectX(375).aspectY(200).isCircle(false);
                String outPath = FileUtil.PATH_PICTURE + System.currentTimeMillis() + ".jpg";
                options.inputPath(url).outputPath(outPath).startForResult(getActivity(), FLAG_RESULT);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetBabyEntity(BabyEntity babyEntity) {
        if (babyEntity.getHandlerType() == 2) {
            instanceView();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetRoleInfo(RoleInfo roleInfo) {
        refrshRole(roleInfo);
    }

    /**
     * Saves the given image path as the role's cover and redraws the header through the adapter.
     */
    public void changeCover(String outPath) {
        Account.getInstance(getActivity()).setBabyConver(roleInfo, outPath);
        adapter.refreshRole(roleInfo);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLoadMore() {
        // With an empty list there is no cursor, so nothing is read and the load state stays as it
        // was.
        if (entities.size() > 0) {
            recyclerView.setLoadState(LRecyclerView.STATE_LOADING);
            loadLocalData(entities.get(entities.size() - 1).getMeasure_time());
        }
    }
}

/*
 * Shows a bottom dialog that pages through earned badge records, shows the details of the one in
 * focus, lets the user wear or remove it, and opens share or achievement screens. The constructor
 * inflates the layout, selects the first record, builds its share bean, starts an account lookup
 * and wires the views. When the horizontal list snaps to an item, selectIndex, selectRecord and
 * badgeShareBean are replaced together and the text panels and wear button are redrawn from them.
 * A wear toggle is sent to the server on a worker thread, and the local worn flag flips only after
 * a non-failure reply has been posted back to the UI thread.
 */
package com.solbevio.code.view.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.MyApplication;
import com.solbevio.code.R;
import com.solbevio.code.code.badge.BadgeShareBean;
import com.solbevio.code.code.badge.bean.BadgePersonBestItemBean;
import com.solbevio.code.code.badge.bean.BadgeRecord;
import com.solbevio.code.code.badge.bean.BadgeTaskItemBean;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.BadgeShareUtil;
import com.solbevio.code.code.util.LoadDialogUtil;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.databinding.DialogBadgeLayoutBinding;
import com.solbevio.code.model.UserEntity;
import com.solbevio.code.view.adapter.BadgeAdapter;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;
import java.util.List;

public class BadgeDialog extends BottomDialog {
    /**
     * The caller's list, assigned directly rather than copied; refreshRecordWornStatus writes
     * toggled records back into it, so the caller's list sees the change.
     */
    private List<BadgeRecord> badgeRecords;
    /**
     * Adapter position of the record in focus; onScrollStateChanged and refreshRecordWornStatus
     * keep it in step with selectRecord and badgeShareBean.
     */
    private int selectIndex = 0;
    private BadgeRecord selectRecord;
    private BadgeShareBean badgeShareBean;
    private Context context;
    private DialogBadgeLayoutBinding binding;
    /**
     * Filled in asynchronously by loadMyUser; toMyBadge does nothing while it is still null.
     */
    private UserEntity myUsr;

    public BadgeDialog(Context context, List<BadgeRecord> records) {
        super(context);
        // With no records the dialog is dismissed at once and layout is skipped, so binding and
        // the other fields stay null; BottomDialog's constructor has already shown it by this
        // point.
        if (records == null || records.isEmpty()) {
            dismiss();
            return;
        }

        this.context = context;
        this.badgeRecords = records;

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_badge_layout, null);
        binding = DialogBadgeLayoutBinding.bind(view);
        // Zero side spacing and zero bottom margin give full screen width; a heightPercent of 1
        // gives full screen height.
        addView(view, 0, 0, 1f);

        selectIndex = 0;
        selectRecord = records.get(0);
        // The share bean is built from the selected record's underlying item plus the total record
        // count, and feeds every text view in refreshTvView.
        badgeShareBean = BadgeShareUtil.getShareBean(context, selectRecord.getRecord(), records.size());
        loadMyUser();
        initView();
    }


    private void initView() {
        binding.closeIv.setOnClickListener(view -> dismiss());

        binding.toBadgeTv.setOnClickListener(view -> toMyBadge());

        binding.wearLl.setOnClickListener(view -> {
            // Both ids come back as -1 when nothing is selected, which blocks the request. The
            // button is disabled until the reply arrives, so repeated taps cannot send overlapping
            // toggles.
            if (getSelectRecordBadgeId() >= 0 && getSelectRecordBadgeRecordId() >= 0) {
                binding.wearLl.setEnabled(false);
                wearBadge();
            }
        });

        binding.shareTv.setOnClickListener(view -> toShare());

        refreshTvView();

        refreshAdapterView();

        refreshWearStatusView();
    }

    private void loadMyUser() {
        if (context == null) {
            return;
        }
        // Looks up the signed-in account by its id. On success the reply is mapped to a list of
        // UserEntity and only the first entry is kept. A failure is only logged, and myUsr stays
        // null.
        HttpsHelper.getInstance(context).takeAcount(Account.getInstance(context).getAccountInfo().getId(), new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object o) {
                if (o != null){
                    List<UserEntity> userEntities = JsonMapper.fromJson(o, new TypeReference<List<UserEntity>>(){});
                    myUsr = userEntities.get(0);
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                LogUtil.i("OKOK","onFailure:"+msg);
            }
        });
    }

    private void refreshTvView() {
        if (selectRecord == null || badgeShareBean == null) {
            return;
        }

        binding.congratulationTv.setText(badgeShareBean.getCongratulation_desc());

        // Type 3 shows the best-value panel. Type 2 shows the other panel with the level hidden.
        // Any other type shows the other panel with a label built as "lv" plus the level, so level
        // 4 gives "lv4".
        if (badgeShareBean.getBadge_type() == 3) {
            binding.bestLl.setVisibility(View.VISIBLE);
            binding.otherLl.setVisibility(View.GONE);

            binding.bestTypeTv.setText(badgeShareBean.getBest_type_desc());
            binding.bestDistanceTv.setText(badgeShareBean.getCurrent_best_value());
            binding.bestUnitTv.setText(badgeShareBean.getBest_unit());

            binding.timeTv.setText(badgeShareBean.getCurrent_time() + "获得");
        } else if (badgeShareBean.getBadge_type() == 2) {
            binding.bestLl.setVisibility(View.GONE);
            binding.otherLl.setVisibility(View.VISIBLE);

            binding.otherLevelTv.setVisibility(View.GONE);
            binding.otherTypeTv.setText(badgeShareBean.getOther_type_title());
            binding.otherDescTv.setText(badgeShareBean.getOther_type_desc());
            binding.otherDetailTv.setText("- " + badgeShareBean.getOther_detail() + "获得 -");

            binding.timeTv.setText(badgeShareBean.getCurrent_time() + "获得");
        } else {
            binding.bestLl.setVisibility(View.GONE);
            binding.otherLl.setVisibility(View.VISIBLE);

            binding.otherLevelTv.setVisibility(View.VISIBLE);
            binding.otherLevelTv.setText("lv" + badgeShareBean.getBadge_level());

            binding.otherTypeTv.setText(badgeShareBean.getOther_type_title());
            binding.otherDescTv.setText(badgeShareBean.getOther_type_desc());
            binding.otherDetailTv.setText("- " + badgeShareBean.getOther_detail() + "获得 -");

            binding.timeTv.setText(badgeShareBean.getCurrent_time() + "获得");
        }

        // Runs last so it can adjust the two comparison views inside the best panel after the
        // panel's visibility has been set; it acts only for type 3.
        refreshLastDescView();
    }

    private void refreshLastDescView() {
        if (selectRecord == null) {
            return;
        }

        if (binding == null) {
            return;
        }

        if (badgeShareBean == null || badgeShareBean.getBadge_type() != 3) {
            return;
        }

        // With no previous time, the comparison line and the increase tips are hidden. Otherwise
        // the text is built from the last time, the last best value and the unit, so a last value
        // of "5.2" with unit "km" appears as "5.2km".
        if (TextUtils.isEmpty(badgeShareBean.getLast_time())) {
            binding.bestDescTv1.setVisibility(View.GONE);
            binding.secondTips2Ll.setVisibility(View.GONE);
        } else {
            binding.bestDescTv1.setVisibility(View.VISIBLE);
            binding.secondTips2Ll.setVisibility(View.VISIBLE);

            binding.bestDescTv1.setText("刷新" + badgeShareBean.getLast_time() + "的 " + badgeShareBean.getLast_best_value() + badgeShareBean.getBest_unit() + " 记录，");
            binding.addValueTv.setText(badgeShareBean.getIncrease_value() + badgeShareBean.getBest_unit());
            binding.addUnitTipsTv.setText(badgeShareBean.getIncrease_desc());
        }
    }

    private void refreshAdapterView() {
        // Adds one image per record, in list order, so an adapter position equals the index into
        // badgeRecords.
        List<String> strings = new ArrayList<>();
        for (BadgeRecord record : badgeRecords) {
            strings.add(record.getBadgeConfig().getObtainedImg());
        }

        BadgeAdapter adapter = new BadgeAdapter(strings);
        binding.recyclerView.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        // Adds 50 px of space to the left and right of every item.
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.left = 50;
                outRect.right = 50;
            }
        });

        // PagerSnapHelper makes a fling settle on a single item, so findSnapView returns the item
        // now centred.
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(binding.recyclerView);

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Reacts only when scrolling stops, so the selection and text are rebuilt once per
                // settle rather than on every frame.
                if (RecyclerView.SCROLL_STATE_IDLE == newState) {
                    //获取展示出来的View
                    View view = snapHelper.findSnapView(layoutManager);
                    if (view != null) {
                        //获取当前项的位置
                        int position = layoutManager.getPosition(view);
                        // The position is bounds-checked before indexing, because getPosition can
                        // return -1 (RecyclerView.NO_POSITION).
                        if (position > -1 && position < badgeRecords.size()) {
                            selectIndex = position;
                            selectRecord = badgeRecords.get(selectIndex);
                            badgeShareBean = BadgeShareUtil.getShareBean(context, selectRecord.getRecord(), badgeRecords.size());
                            refreshTvView();
                            refreshWearStatusView();
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Each record is expected to hold either a BadgePersonBestItemBean or a BadgeTaskItemBean; any
     * other type fails the cast with ClassCastException. With no selection the result is false.
     */
    private boolean getSelectRecordWornStatus() {
        if (selectRecord == null) {
            return false;
        } else if (selectRecord.getRecord() instanceof BadgePersonBestItemBean) {
            return ((BadgePersonBestItemBean) selectRecord.getRecord()).isWorn();
        } else {
            return ((BadgeTaskItemBean) selectRecord.getRecord()).isWorn();
        }
    }

    /**
     * Returns -1 with no selection, and the wear click handler treats -1 as "do not send".
     */
    private long getSelectRecordBadgeId() {
        if (selectRecord == null) {
            return -1;
        } else if (selectRecord.getRecord() instanceof BadgePersonBestItemBean) {
            return ((BadgePersonBestItemBean) selectRecord.getRecord()).getBadgeId();
        } else {
            return ((BadgeTaskItemBean) selectRecord.getRecord()).getBadgeId();
        }
    }

    /**
     * Returns the record's own id, as opposed to the badge id; wearUnBadge receives both.
     */
    private long getSelectRecordBadgeRecordId() {
        if (selectRecord == null) {
            return -1;
        } else if (selectRecord.getRecord() instanceof BadgePersonBestItemBean) {
            return ((BadgePersonBestItemBean) selectRecord.getRecord()).getId();
        } else {
            return ((BadgeTaskItemBean) selectRecord.getRecord()).getId();
        }
    }

    /**
     * Flips the worn flag of the item at selectIndex in place. It is called only after the server
     * accepted the toggle, so the local flag changes only then.
     */
    private void refreshRecordWornStatus() {
        if (selectIndex >= 0 && selectIndex < badgeRecords.size()) {
            BadgeRecord record = badgeRecords.get(selectIndex);
            Object obj = record.getRecord();
            if (obj instanceof BadgePersonBestItemBean) {
                BadgePersonBestItemBean personBestItemBean = (BadgePersonBestItemBean) obj;
                personBestItemBean.setWorn(!personBestItemBean.isWorn());
                record.setRecord(personBestItemBean);
            } else {
                BadgeTaskItemBean personBestItemBean = (BadgeTaskItemBean) obj;
                personBestItemBean.setWorn(!personBestItemBean.isWorn());
                record.setRecord(personBestItemBean);
            }

            // The same object is stored back into the list, and selectRecord is re-read so the
            // list slot and the selection point at the same record.
            badgeRecords.set(selectIndex, record);

            selectRecord = badgeRecords.get(selectIndex);
        }
    }

    private void refreshWearStatusView() {
        if (selectRecord == null) {
            return;
        }

        // A worn badge shows the remove label on the button_bg_30 background. An unworn badge
        // shows the wear label on button_bg_29 with white text.
        if (getSelectRecordWornStatus()) {
            binding.wearTv.setText("卸下徽章");

            binding.wearLl.setBackgroundResource(R.drawable.button_bg_30);
            binding.wearTv.setTextColor(0xFF519FFF);
        } else {
            binding.wearTv.setText("佩戴徽章");

            binding.wearLl.setBackgroundResource(R.drawable.button_bg_29);
            binding.wearTv.setTextColor(0xFFFFFFFF);
        }
    }

    /**
     * Shows the loading dialog, then calls wearUnBadge synchronously on a worker thread and hides
     * the loader there. It then posts to the root view so the view updates run on the UI thread.
     */
    private void wearBadge() {
        LoadDialogUtil.getInstance().showLoadDilog(context);
        ThreadUtil.executeThread(new Runnable() {
            @Override
            public void run() {
                Object object = HttpsHelper.getInstance(MyApplication.getContext()).wearUnBadge(getSelectRecordBadgeId(), getSelectRecordBadgeRecordId());
                LoadDialogUtil.getInstance().dimissDilog();
                binding.getRoot().post(new Runnable() {
                    @Override
                    public void run() {
                        binding.wearLl.setEnabled(true);
                        // The button is re-enabled before the result is checked, so the user can
                        // retry after a failure. A failure-info object or a null result leaves the
                        // worn state and the button label unchanged.
                        if (object instanceof ApiImpl.ApiCallFailInfo || object == null) {
                            return;
                        }
                        refreshRecordWornStatus();
                        selectRecord = badgeRecords.get(selectIndex);
                        refreshWearStatusView();
                    }
                });
            }
        });
    }

    /**
     * Opens an activity by class name and passes the user as JSON under "USERENTITY". Nothing
     * happens until myUsr has loaded. Any exception is caught and printed, and because dismiss
     * comes after startActivity, the dialog stays open when the start fails.
     */
    private void toMyBadge() {
        if (context == null || myUsr == null) {
            return;
        }
        try {
            Intent intent = new Intent();
            intent.setClassName(context, "com.solbevio.community.badge.activity.MyAchievementActivity");
            intent.putExtra("USERENTITY", JsonMapper.toJson(myUsr));
            context.startActivity(intent);
            dismiss();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Hands the current badgeShareBean to the share screen under "KEY_SHARE_DATA", so it shares
     * whichever badge is centred. The dialog is dismissed only if startActivity does not throw.
     */
    private void toShare() {
        if (context == null) {
            return;
        }
        try {
            Intent intent = new Intent();
            intent.setClassName(context, "com.solbevio.community.badge.activity.BadgeShareActivity");
            intent.putExtra("KEY_SHARE_DATA", badgeShareBean);
            context.startActivity(intent);
            dismiss();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}

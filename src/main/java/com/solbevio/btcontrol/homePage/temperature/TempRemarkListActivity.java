/*
 * Lists the remarks attached to one temperature log and lets the user edit or clear them. A click
 * opens TempRemarksActivity for result, and a confirmed long click clears the entry in place.
 * Either way updateData runs on a background thread. It copies each entry's remark and types onto
 * the matching time point, rewrites the log under a new millisecond file name, and posts the
 * changed entry on EventBus. fileName, tempPointBeans and tempFileBeanList are shared between the
 * UI thread and these save threads.
 */
package com.solbevio.btcontrol.homePage.temperature;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.homePage.temperature.adapter.RemarkListAdapter;
import com.solbevio.btcontrol.homePage.waterhelp.view.WaterDeleteDilog;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.Config;
import com.solbevio.code.code.qiniu.QiniuUtil;
import com.solbevio.code.code.util.FileUtil;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.model.temp.TempBean;
import com.solbevio.code.model.temp.TempFileBean;
import com.solbevio.code.model.temp.TempPointBean;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.community.Utils.QnUtils;
import com.solbevio.motion.utils.Util;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TempRemarkListActivity extends CommonWhiteActivity implements RemarkListAdapter.ItemLisner {
    public static final String REMARK = "REMARK";
    public static final String POINT_DATA = "POINT_DATA";
    public static final String DATAS = "DATAS";
    @BindView(R.id.remark_lv)
    RecyclerView remarkLv;

    /**
     * Entries from tempBean. A cleared entry stays in this list even after its row leaves the
     * adapter, so its indexes stop matching row positions.
     */
    private List<TempFileBean> tempFileBeanList;
    private RemarkListAdapter remarkListAdapter;
    private TempBean tempBean;
    private List<TempPointBean> tempPointBeans;
    private WaterDeleteDilog waterDeleteDilog;
    /**
     * Adapter row last clicked or long-clicked. It is read when the editor returns and when a save
     * starts.
     */
    private int index;
    private String filePath;
    /**
     * Numeric name of the current local log file under filePath. Each save replaces it with
     * System.currentTimeMillis().
     */
    private long fileName;

    private static final String TAG = "TempRemarkListActivity";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.activity_remarklist_layout, getString(R.string.temp_text48));
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        tempBean = getIntent().getParcelableExtra(REMARK);
        tempPointBeans = getIntent().getParcelableArrayListExtra(POINT_DATA);
        tempFileBeanList = tempBean.getTempFileBeans();
        String[] timePs = tempBean.getLogurl().split("/");
        // Long.valueOf throws NumberFormatException if the digits pulled from the last URL segment
        // do not form a number. For a URL ending in "/1234.zip", that segment is "1234.zip".
        fileName = Long.valueOf(Util.comeStringGetNum(timePs[timePs.length - 1]));

        filePath = TempMainActivity.filePath;

        remarkListAdapter = new RemarkListAdapter(this);
        remarkLv.setLayoutManager(new LinearLayoutManager(this));
        remarkLv.setAdapter(remarkListAdapter);
        remarkListAdapter.setItemLisner(this);
        remarkListAdapter.setData(tempFileBeanList);


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // index was set by onClickItem before the editor opened, so the result replaces that same
        // row in the adapter. The list keeps deleted entries, so its index is the one the editor
        // echoes back.
        if (requestCode == TempRemarksActivity.REQUST_CODE && resultCode == Activity.RESULT_OK) {
            TempFileBean tempFileBean = data.getParcelableExtra("TEMP");
            remarkListAdapter.update(index, tempFileBean);
            tempFileBeanList.set(data.getIntExtra("INDEX_DATA", -1), tempFileBean);
            updateData(tempFileBean, tempFileBeanList, true);
        }
    }

    private void updateData(TempFileBean tempFileBean, List<TempFileBean> tempFileBeans, boolean isEvent) {
        // Copied on the UI thread before the thread starts, so a later click that changes index
        // cannot alter which row this save reports.
        final int eventIndex = index;
        new Thread() {
            public void run() {
                // Locking on the activity lets only one save thread at a time touch the points and
                // fileName.
                synchronized (TempRemarkListActivity.this) {
                for (int i = 0; i < tempPointBeans.size(); i++) {
                    // For each point, the first entry with an equal time supplies its types and
                    // remark. Points with no matching entry keep their values.
                    for (int k = 0; k < tempFileBeans.size(); k++) {
                        if (tempPointBeans.get(i).getTime().equals(tempFileBeans.get(k).getTime())) {
                            TempPointBean tempPointBean = tempPointBeans.get(i);
                            tempPointBeans.get(i).setTypes(tempFileBeans.get(k).getTypes());
                            tempPointBeans.get(i).setRemark(tempFileBeans.get(k).getRemarks());
                            tempPointBeans.set(i, tempPointBean);
                            break;
                        }
                    }
                }
                File fileC = new File(filePath + fileName + ".txt");
                // The old log is deleted locally and from the Qiniu bucket only if the local .txt
                // still exists. Otherwise only the new file is written.
                if (fileC.isFile()) {
                    FileUtil.deletebyFileName(fileC);
                    QiniuUtil.deleteQn(QnUtils.bucket_temp, tempBean.getLogurl());
                }
                fileName = System.currentTimeMillis();
                // The upload key combines the role id and the new file name. For example, role 7
                // saved at 1700 ms gives "temper/7/1700.zip".
                Config.tempUrl = "temper/" + Account.getInstance(TempRemarkListActivity.this).getRoleInfo().getId() + "/" + fileName
                        + ".zip";
                com.solbevio.btcontrol.homePage.temperature.utils.Util.writeData(tempPointBeans, filePath, fileName);
                com.solbevio.btcontrol.homePage.temperature.utils.Util.saveData(TempRemarkListActivity.this, filePath, fileName + "", tempBean, false);
                // Handler type 1 marks an edit and 4 marks a cleared remark, so event listeners
                // can tell the two apart.
                if (isEvent) {
                    tempFileBean.setHandlerType(1);
                } else {
                    tempFileBean.setHandlerType(4);
                }
                // eventIndex is the row from the click or long click that started this save.
                tempFileBean.setIndex(eventIndex);
                // Posted from the background thread, so subscribers run on it unless they choose
                // another thread mode.
                EventBus.getDefault().post(tempFileBean);
                }
            }
        }.start();

    }

    public static void startTempRemarkListActivity(Activity context, TempBean tempBean, List<TempPointBean> datas) {
        Intent intent = new Intent(context, TempRemarkListActivity.class);
        intent.putExtra(REMARK, tempBean);
        // datas must be an ArrayList, because the cast throws ClassCastException for any other
        // List.
        intent.putParcelableArrayListExtra(POINT_DATA, (ArrayList) datas);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClickItem(TempFileBean item, int position) {
        index = position;
        LogUtil.i(TAG, "修改position" + position);
        // The row's entry and its index in tempFileBeanList go out to the editor, which echoes the
        // index back. Deleted entries stay in that list, so it can differ from the row position.
        TempRemarksActivity.startTempRemarksActivity(this, item, tempFileBeanList.indexOf(item));
    }

    @Override
    public void onLongClickItem(TempFileBean item, int position) {
        index = position;
        // One dialog is reused. Its listeners are reattached on every long click so they capture
        // the current item and position.
        if (waterDeleteDilog == null) {
            waterDeleteDilog = new WaterDeleteDilog(this);
        }
        waterDeleteDilog.canleLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                waterDeleteDilog.dismiss();
            }
        });
        waterDeleteDilog.sureLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row is removed from the adapter, but the entry keeps its slot in
                // tempFileBeanList with its remark emptied and types nulled. The save then strips
                // them from the matching point.
                remarkListAdapter.removeData(position);
                TempFileBean tempFileBean = item;
                tempFileBean.setRemarks("");
                tempFileBean.setTypes(null);
                tempFileBeanList.set(tempFileBeanList.indexOf(item), tempFileBean);
                updateData(tempFileBean, tempFileBeanList, false);
                waterDeleteDilog.dismiss();
            }
        });
        waterDeleteDilog.show();
    }
}

/*
 * Lists one role's homework status for a chosen day. The screen has a day picker, a homework title
 * shown only when tasks exist, and a comments line shown only when the view model has comments.
 * The role id arrives as an intent extra and is stored in MyTaskViewModel before the views are
 * built. initViews fills the list from the view model's current state and starts on today's date.
 * Later data reaches updateMyTasks through the homework-status observer, and every onResume asks
 * the view model to refresh.
 */
package com.solbevio.btcontrol.school.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.school.adapter.MyTaskListAdapter;
import com.solbevio.btcontrol.school.dialog.CalendarDilog;
import com.solbevio.btcontrol.school.model.bean.HomeworkRespBean;
import com.solbevio.btcontrol.school.model.bean.HomeworkStatusContent;
import com.solbevio.btcontrol.school.viewmodel.MyTaskViewModel;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.view.activity.SimpleActivity;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MyTaskActivity extends SimpleActivity {


    //View
    private View mBackIcon;
    private View  mHomeworkTitleView;
    private RecyclerView mTaskList;
    private TextView mCommentsTv;
    private View mSelectedDay ;
    private TextView mSelectedDayTv;

    private MyTaskListAdapter mAdapter;


    private MyTaskViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_task);
        mViewModel = ViewModelProviders.of(this).get(MyTaskViewModel.class);
        Intent i = getIntent();
        if( i != null){
            // Stores -1 when the extra is missing; a null intent leaves the role id unset.
            int rid = i.getIntExtra("roleId", -1);
            mViewModel.setRoleId(rid);
        }
        // The role id must be in the view model before initViews builds the adapter from its
        // state.
        initViews();
        observeModel();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mViewModel.refresh();
    }

    /**
     * 感知模型数据更新
     */
    private void observeModel(){
        mViewModel.observeMyHomeworkStatus(this, new Observer<HomeworkRespBean>() {
            @Override
            public void onChanged(HomeworkRespBean homeworkRespBean) {
                updateMyTasks(homeworkRespBean);
            }
        });
    }

    /**
     * 作业完成情况更新
     * @param homeworkRespBean
     */
    private void updateMyTasks(HomeworkRespBean homeworkRespBean){
        // For a non-null response, the title shows only for a non-empty content list: 0 entries
        // hides it and 3 entries show it. For a null response, the title is hidden and the adapter
        // keeps only the date, with role, homework and tasks set to null.
        if(homeworkRespBean != null){
            List<HomeworkStatusContent> list = homeworkRespBean.getContent();
            mHomeworkTitleView.setVisibility((list != null && list.size() > 0) ? View.VISIBLE : View.GONE);
            mAdapter.setTasks(mViewModel.getDate(), mViewModel.getRoleInfo(), mViewModel.getHomework(), list);
            mAdapter.notifyDataSetChanged();
        }else{
            mHomeworkTitleView.setVisibility(View.GONE);
            mAdapter.setTasks(mViewModel.getDate(), null,null,null);
            mAdapter.notifyDataSetChanged();
        }
        // Only the visibility of the comments view changes here; its text is not set in this
        // screen.
        String comments = mViewModel.getComments();
        mCommentsTv.setVisibility((TextUtils.isEmpty(comments)) ? View.GONE : View.VISIBLE);
    }

    /**
     * 初始化view数据和数据显示
     */
    private void initViews() {
        mSelectedDay = findViewById(R.id.day_select);
        mSelectedDayTv = findViewById(R.id.day_tv);
        mHomeworkTitleView = findViewById(R.id.homework_title_view);
        mCommentsTv = findViewById(R.id.comments_tv);
        mBackIcon = findViewById(R.id.back_icon);
        mTaskList = findViewById(R.id.task_list);
        // A vertical list with animations off, so the whole-list notify in updateMyTasks redraws
        // without animations.
        LinearLayoutManager lm = new LinearLayoutManager(this);
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        mTaskList.setLayoutManager(lm);
        List<HomeworkStatusContent> ls = mViewModel.getMyTasks();
        mHomeworkTitleView.setVisibility((ls != null && ls.size() > 0) ? View.VISIBLE : View.GONE);
        mAdapter = new MyTaskListAdapter(mViewModel.getDate(), mViewModel.getRoleInfo(), mViewModel.getHomework(), ls,this);
        mTaskList.setAdapter(mAdapter);
        mTaskList.setItemAnimator(null);

        mBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        });

        // The selected date starts at the current moment and the label reads today. The picker and
        // the view model then share this date.
        Date d = new Date();
        mViewModel.setDate(d);
        mSelectedDayTv.setText(R.string.today);
        mSelectedDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar cc = Calendar.getInstance();
                // The picker opens on the currently selected date, which is not always today.
                cc.setTime(mViewModel.getDate());
                CalendarDilog.startSlimCalendarDilog(MyTaskActivity.this, cc, new CalendarDilog.OnSelectDateListner() {
                    @Override
                    public void onDate(Date time) {
                        // The default label is the picked date in a year-month-day pattern. It is
                        // replaced by the today string only when the date falls on the current
                        // local day.
                        String label = TimeUtil.dateToStr(time, "yyyy年MM月dd日");
                        Date today = new Date();
                        // Year and day of year are compared in the device's time zone, so "today"
                        // means the same local calendar day.
                        Calendar tc = Calendar.getInstance();
                        tc.setTime(today);
                        Calendar sc = Calendar.getInstance();
                        sc.setTime(time);
                        if(tc.get(Calendar.YEAR) == sc.get(Calendar.YEAR) && tc.get(Calendar.DAY_OF_YEAR) == sc.get(Calendar.DAY_OF_YEAR)){
                            label = getString(R.string.today);
                        }
                        mSelectedDayTv.setText(label);
                        // Storing the date on the view model is what changes the data; the label
                        // is updated first.
                        mViewModel.setDate(time);
                    }
                });
            }
        });

        String comments = mViewModel.getComments();
        mCommentsTv.setVisibility((TextUtils.isEmpty(comments)) ? View.GONE : View.VISIBLE);
    }


}

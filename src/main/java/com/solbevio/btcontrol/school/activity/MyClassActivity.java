/*
 * Shows a class screen for the selected role: class, account and school names with an avatar, the
 * current homework text, and a four-column grid of students with a count. MyClassViewModel
 * supplies all displayed data. The screen fills itself once in initViews, then updates through
 * three LiveData observers, and each onResume asks the view model to refresh. Header taps switch
 * the role through a bottom dialog, open the task page for the current role, or open the class
 * body and sport data pages. Unbinding goes through MyClassViewModel2, then broadcasts a
 * class-data update on the LiveDataBus and closes the screen.
 */
package com.solbevio.btcontrol.school.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.school.adapter.StudentListAdapter;
import com.solbevio.btcontrol.school.dialog.AccountSwitchDialog;
import com.solbevio.btcontrol.school.model.bean.HomeworkBean;
import com.solbevio.btcontrol.school.model.bean.StudentBean;
import com.solbevio.btcontrol.school.viewmodel.MyClassViewModel;
import com.solbevio.btcontrol.school.viewmodel.MyClassViewModel2;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.activity.SimpleActivity;
import com.solbevio.code.view.dialog.CommonDilog;

import java.util.LinkedList;

public class MyClassActivity extends SimpleActivity {

    //View

    private View mRootView;
    private View mBackIcon;
    private TextView mClassNameTv;
    private TextView mAccountNameTv;
    private TextView mSchoolNameTv;
    private CircleImageView  mAccountIcon;
    private ImageView mAccountSwitchIcon;
    private View mAccountIconView;
    private TextView mCheckTaskTv;
    private EditText mTaskContentEt;
    private TextView mStudentCountTv;
    private RecyclerView mStudentList;
    private StudentListAdapter mStudentAdapter;
    private LinearLayout classBodyDataLl;
    private LinearLayout classSportDataLl;
    private TextView unbindStudentTv;
    private MyClassViewModel mViewModel;
    /**
     * Used only for the unbind request; every displayed value comes from mViewModel.
     */
    private MyClassViewModel2 myClassViewModel2;


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, for example when coming back from
        // MyTaskActivity, so the observers receive fresh data.
        mViewModel.refresh();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_class);
        // Both view models are scoped to this activity, so they survive configuration changes.
        // They must exist before initViews, which reads from mViewModel.
        mViewModel = ViewModelProviders.of(this).get(MyClassViewModel.class);
        myClassViewModel2 = ViewModelProviders.of(this).get(MyClassViewModel2.class);
        // Views are bound and filled from the current view model state first, so the observers
        // registered next find their views already set.
        initViews();
        observeModel();
    }

    /**
     * 注入数据监听
     */
    private void observeModel(){
        // The role and homework observers ignore their argument and re-read the values through the
        // view model's getters.
        mViewModel.observeRole(this, new Observer<RoleInfo>() {
            @Override
            public void onChanged(RoleInfo roleInfo) {
                updateClassOfRole();
            }
        });

        mViewModel.observeStudents(this, new Observer<LinkedList<StudentBean>>() {
            @Override
            public void onChanged(LinkedList<StudentBean> studentBeans) {
                updateStudentList(studentBeans);
            }
        });
        mViewModel.observeHomework(this, new Observer<HomeworkBean>() {
            @Override
            public void onChanged(HomeworkBean homeworkBean) {
                updateHomeworkInfo();
            }
        });
    }

    /**
     * 作业信息更新
     */
    private void updateHomeworkInfo(){
        mTaskContentEt.setText(mViewModel.getTaskContent());
    }

    /**
     * 班级学生信息更新
     * @param studentBeans
     */
    private void updateStudentList(LinkedList<StudentBean> studentBeans){
        mStudentAdapter.setStudents(studentBeans);
        mStudentAdapter.notifyDataSetChanged();
        // A null list shows a count of 0, but the adapter still receives the null list.
        mStudentCountTv.setText(getString(R.string.student_count, studentBeans == null ? 0 : studentBeans.size()));
    }

    private void  updateClassOfRole(){
        mClassNameTv.setText(mViewModel.getClassName());
        mAccountNameTv.setText(mViewModel.getAccountName());
        mSchoolNameTv.setText(mViewModel.getSchoolName());
        // Loads the role's student icon into the circular avatar, passing the default head image
        // to the loader.
        ImageLoad.setQnSchoolSportImg(this, mAccountIcon, mViewModel.getAccountStudentIcon(), R.mipmap.default_head_image);
    }

    /**
     * 初始化View和数据显示
     */
    private void initViews() {
        mRootView = findViewById(R.id.root_view);
        mBackIcon = findViewById(R.id.back_icon);
        mClassNameTv = findViewById(R.id.class_name_tv);
        mAccountNameTv = findViewById(R.id.account_name_tv);
        mSchoolNameTv = findViewById(R.id.school_name_tv);
        mAccountIcon = findViewById(R.id.account_icon);
        mAccountSwitchIcon = findViewById(R.id.account_switch);
        mAccountIconView = findViewById(R.id.account_icon_view);
        mCheckTaskTv = findViewById(R.id.go_to_task_tv);
        mTaskContentEt = findViewById(R.id.task_content_et);
        mStudentCountTv = findViewById(R.id.student_count_tv);
        mStudentList = findViewById(R.id.student_list);
        classSportDataLl = findViewById(R.id.class_sport_data_ll);
        classBodyDataLl = findViewById(R.id.class_body_data_ll);
        unbindStudentTv = findViewById(R.id.unbind_student);
        classBodyDataLl.setOnClickListener(v -> {
            // Both data pages need at least one student, so with an empty list the tap does
            // nothing. The name passed on is the first student's teacher name.
            if(mViewModel.getStudents().size() > 0) {
                String className = mViewModel.getStudents().get(0).getTeacherName();
                ClassBodyDataActivity.Companion.toClassBodyDataActivity(this, className);
            }
        });
        classSportDataLl.setOnClickListener(v -> {
            if(mViewModel.getStudents().size() > 0) {
                String className = mViewModel.getStudents().get(0).getTeacherName();
                ClassSportDataActivity.Companion.toClassSportDataActivity(this, className);
            }
        });


        mBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mAccountIconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAccountSwitchDialog();
            }
        });

        mCheckTaskTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToTaskPage();
            }
        });

        // Four students per row; the application context is enough for a layout manager.
        GridLayoutManager lm = new GridLayoutManager(getApplicationContext(), 4);
        mStudentList.setLayoutManager(lm);
        mStudentAdapter = new StudentListAdapter(mViewModel.getStudents());
        mStudentList.setAdapter(mStudentAdapter);
        // With no item animator, the whole-list notifyDataSetChanged in updateStudentList redraws
        // without change animations.
        mStudentList.setItemAnimator(null);

        // Sets the initial count and homework text before any observer fires. Later values arrive
        // through updateStudentList and updateHomeworkInfo.
        mStudentCountTv.setText(getString(R.string.student_count, mViewModel.getStudentCount()));
        mTaskContentEt.setText(mViewModel.getTaskContent());


        updateClassOfRole();
        unbindStudentTv.setOnClickListener(v -> {
            new CommonDilog(this, getString(R.string.unbind_student_msg), getString(R.string.cancel),getString( R.string.sure_unbind_student), "",getColor( R.color.standard4),new CommonDilog.OnClickListner() {
                @Override
                public void onSure() {
                    // The role id comes from the Account singleton and is cast to long. The screen
                    // waits until the returned LiveData emits, then tells listeners on
                    // CLASS_DATA_UPDATE_ACTION to reload before finishing.
                    myClassViewModel2.unbindStudent((long) Account.getInstance(MyClassActivity.this).getRoleInfo().getId()).observe(MyClassActivity.this, aVoid -> {
                        LiveDataBus.get().with("CLASS_DATA_UPDATE_ACTION").postValue("请刷新");
                        finish();
                    });
                }

                @Override
                public void onCanle() {

                }
            }).showDialog();

        });


    }


    private void goToTaskPage(){
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setClass(getApplicationContext(), MyTaskActivity.class);
        // The key must match the one MyTaskActivity reads with getIntExtra.
        i.putExtra("roleId", mViewModel.getRoleInfo().getId());
        startActivity(i);
    }

    /**
     * 切换角色弹出对话框
     */
    private void showAccountSwitchDialog(){
        // The dialog opens at the bottom of the root view with the account list and the current
        // role. Picking an account only sets the role on the view model; the header changes
        // through the role observer once that LiveData emits.
        new AccountSwitchDialog(this, mViewModel.getAccounts(), mViewModel.getRoleInfo(),  true, new AccountSwitchDialog.AccountHandler() {
            @Override
            public void onAccountSelected(RoleInfo roleInfo) {
                mViewModel.setRoleInfo(roleInfo);
            }
        }).showAtLocation(mRootView, Gravity.BOTTOM, 0, 0);
    }
}

/*
 * Supplies a single vlayout card showing the current role's school and class names, read from
 * SchoolSportBackend on every bind. Tapping the card opens MyClassActivity. The message label
 * appears only when the backend reports new homework or, failing that, new reviews for the role's
 * id. Tapping the label clears just that flag and opens MyTaskActivity with the account's role id.
 */
package com.solbevio.btcontrol.school;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.school.activity.MyClassActivity;
import com.solbevio.btcontrol.school.activity.MyTaskActivity;
import com.solbevio.btcontrol.school.backend.SchoolSportBackend;
import com.solbevio.btcontrol.school.model.bean.SchoolSportRoleBean;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.view.complexlistview.BaseHolder;

public class MyClassMsgAdapter extends DelegateAdapter.Adapter<BaseHolder> {
    private Activity mActivity;
    /**
     * Returned unchanged from onCreateLayoutHelper, so the caller decides how this section is laid
     * out.
     */
    private LinearLayoutHelper mLayoutHelper;

    public MyClassMsgAdapter(Activity activity, LinearLayoutHelper layoutHelper) {
        this.mActivity = activity;
        this.mLayoutHelper = layoutHelper;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public MyClassMsgHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.my_class_msg_adapter_layout, viewGroup, false);
        return new MyClassMsgHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseHolder baseHolder, int position) {
        // The declared holder type is BaseHolder, so the cast is guarded; a holder of any other
        // type is left unbound.
        if (baseHolder instanceof MyClassMsgHolder) {
            MyClassMsgHolder msgHolder = (MyClassMsgHolder) baseHolder;
            // The role is read at bind time rather than stored, so each rebind shows the backend's
            // current role.
            SchoolSportRoleBean bean = SchoolSportBackend.getInstance(mActivity).getCurrentRoleInfo();
            // Empty strings are used when no role bean exists, so both labels are cleared instead
            // of keeping text from an earlier bind.
            String className = "";
            String schoolName = "";
            if (bean != null) {
                className = bean.getClassName();
                schoolName = bean.getSchoolName();
            }
            msgHolder.schoolNameTV.setText(schoolName);
            msgHolder.classNameTv.setText(className);
            baseHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    goToMyClassPage();
                }
            });
            // Both flags are read once per bind and captured by the listener below; a null bean
            // makes both false, which hides the label.
            boolean hasNewHomework = bean == null ? false : SchoolSportBackend.getInstance(mActivity).hasNewHomeWork(bean.getId());
            boolean hasNewReviews = bean == null ? false : SchoolSportBackend.getInstance(mActivity).hasNewReviews(bean.getId());
            msgHolder.msgTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Homework wins over reviews. With both flags true, one tap clears only the
                    // homework flag; the next bind then shows the reviews text until a second tap
                    // clears it. The task page opens on every tap either way.
                    if (hasNewHomework && bean != null) {
                        SchoolSportBackend.getInstance(mActivity).clearNewHomeworkFlag(bean.getId());
                    } else if (hasNewReviews && bean != null) {
                        SchoolSportBackend.getInstance(mActivity).clearNewReviewsFlag(bean.getId());
                    }
                    goToTaskPage();
                }
            });
            // Uses the same priority as the click handler, so the text shown matches the flag a
            // tap would clear.
            if (hasNewHomework) {
                msgHolder.msgTv.setVisibility(View.VISIBLE);
                msgHolder.msgTv.setText(R.string.new_task);
            } else if (hasNewReviews) {
                msgHolder.msgTv.setVisibility(View.VISIBLE);
                msgHolder.msgTv.setText(R.string.new_reviews);
            } else {
                msgHolder.msgTv.setVisibility(View.GONE);
            }

        }
    }

    /**
     * The roleId extra comes from Account, not SchoolSportBackend, and is only added when a role
     * exists.
     */
    private void goToTaskPage() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setClass(mActivity.getApplicationContext(), MyTaskActivity.class);
        RoleInfo role = Account.getInstance(mActivity).getRoleInfo();
        if (role != null) {
            intent.putExtra("roleId", role.getId());
        }
        mActivity.startActivity(intent);
    }

    private void goToMyClassPage() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setClass(mActivity.getApplicationContext(), MyClassActivity.class);
        mActivity.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // This section always renders exactly one card, even when no role exists.
        return 1;
    }
}

/*
 * Fills task_item rows with homework tasks. Each row shows a name built from the task title's
 * type, value and group count, and a progress line of completed against remaining groups. A task
 * is complete once its recorded group results reach the title's group count; complete rows show
 * the complete icon and the rest show a do-task button. The button opens DoTaskActivity, and
 * tapping a row with recorded results opens TaskGroupCompleteActivity; both get the task, the
 * serialized homework response, the role id and the date as extras.
 */
package com.solbevio.btcontrol.school.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.school.activity.DoTaskActivity;
import com.solbevio.btcontrol.school.activity.TaskGroupCompleteActivity;
import com.solbevio.btcontrol.school.model.bean.HomeworkRespBean;
import com.solbevio.btcontrol.school.model.bean.HomeworkStatusContent;
import com.solbevio.btcontrol.school.utils.DateTimeUtils;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.model.RoleInfo;

import java.util.Date;
import java.util.List;

public class MyTaskListAdapter extends RecyclerView.Adapter<TaskVH> {
    private List<HomeworkStatusContent> mTasks;
    /**
     * Its content list decides whether all homework is done, and it is forwarded serialized to
     * both task pages.
     */
    private HomeworkRespBean mHomework;

    private RoleInfo mRoleInfo;
    private Date mDate;
    /**
     * Set only by the constructor, so setTasks keeps the activity given at construction.
     */
    private Activity mActivity;

    /**
     * Replaces the four data fields without notifying the adapter, so the caller must request a
     * refresh.
     */
    public void setTasks(Date date,RoleInfo roleInfo, HomeworkRespBean resp, List<HomeworkStatusContent> tasks) {
        mTasks = tasks;
        mHomework = resp;
        mRoleInfo = roleInfo;
        mDate = date;
    }

    public MyTaskListAdapter(Date date,RoleInfo roleInfo, HomeworkRespBean resp, List<HomeworkStatusContent> tasks, Activity activity) {
        mTasks = tasks;
        mActivity = activity;
        mHomework = resp;
        mRoleInfo = roleInfo;
        mDate = date;
    }

    @NonNull
    @Override
    public TaskVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TaskVH(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.task_item, parent, false));
    }

    /**
     * The complete icon and the do-task button are never shown together, and the comments label is
     * always hidden. Listeners are set on every bind so that recycled holders act on their current
     * item.
     */
    @Override
    public void onBindViewHolder(@NonNull TaskVH holder, int position) {
        Context context = holder.itemView.getContext();
        HomeworkStatusContent item = mTasks.get(position);
        boolean isComplete = isComplete(item);
        holder.mCompleteIcon.setVisibility(isComplete ? View.VISIBLE : View.GONE);
        holder.mDoTaskBt.setVisibility(isComplete ? View.GONE : View.VISIBLE);
        holder.mHasCommentsTv.setVisibility(View.GONE);
        String taskName = getTaskName(item, context);
        holder.mTaskNameTv.setText(taskName);
        String taskState = getTaskState(item, context);
        holder.mTaskStateTv.setText(taskState);
        holder.mDoTaskBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToDoTask(item);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rows with a null or empty result list ignore taps instead of opening the group
                // page.
                if (item != null && (item.getItem() == null || item.getItem().size() <= 0)) {
                    return;
                }
                goToGroupCompletePage(item);
            }
        });
    }

    /**
     * A task without a title counts as complete; otherwise its results must reach groupNum, e.g. 3
     * results against groupNum 3 is complete and 2 is not.
     */
    private boolean isComplete(HomeworkStatusContent item) {
        if (item.getTitle() == null) {
            return true;
        }
        if (item.getItem() == null) {
            return false;
        }
        return item.getItem().size() >= item.getTitle().getGroupNum().intValue();
    }

    /**
     * Homework is done only if the response has a content list whose every entry meets its group
     * count. An untitled entry needs 0 groups and an empty list counts as done, while a null
     * response or null content does not.
     */
    private void goToGroupCompletePage(HomeworkStatusContent task) {
        boolean isHomeworkDone = false;
        if (mHomework != null && mHomework.getContent() != null) {
            isHomeworkDone = true;
            for (HomeworkStatusContent item : mHomework.getContent()) {
                int num = item.getTitle() == null ? 0 : item.getTitle().getGroupNum().intValue();
                int completed = item.getItem() == null ? 0 : item.getItem().size();
                if (completed < num) {
                    isHomeworkDone = false;
                    break;
                }
            }
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setClass(mActivity.getApplicationContext(), TaskGroupCompleteActivity.class);
        intent.putExtra("homework_item_content", JsonMapper.toJson(task));
        intent.putExtra("classesHomework", JsonMapper.toJson(mHomework == null ? null : mHomework.getClassesHomework()));
        // A missing role is sent as -1 and a missing date as an empty string.
        intent.putExtra("roleId", mRoleInfo == null ? -1 : mRoleInfo.getId());
        intent.putExtra("date", mDate != null ? DateTimeUtils.formatDate2(mDate) : "");
        intent.putExtra("reviews", mHomework == null ? null : mHomework.getReviews());
        intent.putExtra("isHomeworkDone", isHomeworkDone);
        intent.putExtra("homework_resp", JsonMapper.toJson(mHomework));
        // rope_service is always the inverse of isHomeworkDone.
        intent.putExtra("rope_service", !isHomeworkDone);
        mActivity.startActivity(intent);
    }

    /**
     * Sends the same task, homework, role and date extras as goToGroupCompletePage, minus reviews
     * and both flags.
     */
    private void goToDoTask(HomeworkStatusContent task) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setClass(mActivity.getApplicationContext(), DoTaskActivity.class);
        intent.putExtra("homework_item_content", JsonMapper.toJson(task));
        intent.putExtra("classesHomework", JsonMapper.toJson(mHomework == null ? null : mHomework.getClassesHomework()));
        intent.putExtra("roleId", mRoleInfo == null ? -1 : mRoleInfo.getId());
        intent.putExtra("date", mDate != null ? DateTimeUtils.formatDate2(mDate) : "");
        intent.putExtra("homework_resp", JsonMapper.toJson(mHomework));
        mActivity.startActivity(intent);
    }

    /**
     * Always starts with the completed-group text and adds the remaining count only for a titled,
     * unfinished task: groupNum 5 with 2 results formats has_complete with 2 and rest_group with
     * 3.
     */
    private String getTaskState(HomeworkStatusContent content, Context context) {
        StringBuilder state = new StringBuilder();
        int completed = content.getItem() == null ? 0 : content.getItem().size();
        state.append(context.getString(R.string.has_complete, completed));
        if (content.getTitle() != null && completed < content.getTitle().getGroupNum().intValue()) {
            state.append(context.getString(R.string.rest_group, content.getTitle().getGroupNum().intValue() - completed));
        }
        return state.toString();
    }

    /**
     * Joins the rope text, "*" and the group count. With no title or type the rope text gets an
     * empty argument, and with no title the count shows 0 groups.
     */
    private String getTaskName(HomeworkStatusContent content, Context context) {
        if (content.getTitle() == null || TextUtils.isEmpty(content.getTitle().getType())) {
            return context.getString(R.string.rope, "")
                    + "*" + context.getString(R.string.group_count, content.getTitle() == null ? 0 : content.getTitle().getGroupNum());
        }
        switch (content.getTitle().getType()) {
            case "num":
                return context.getString(R.string.rope, content.getTitle().getValue() + context.getString(R.string.rope_count_unit))
                        + "*" + context.getString(R.string.group_count, content.getTitle().getGroupNum());

            // The title value is multiplied by 1000 before duration formatting, so 60 is passed as
            // 60000.
            case "time":
                return context.getString(R.string.rope, DateTimeUtils.durationTimeFormat(context, content.getTitle().getValue() * 1000))
                        + "*" + context.getString(R.string.group_count, content.getTitle().getGroupNum());

            default:
                return context.getString(R.string.rope, "")
                        + "*" + context.getString(R.string.group_count, content.getTitle().getGroupNum());
        }
    }

    @Override
    public int getItemCount() {
        return mTasks == null ? 0 : mTasks.size();
    }
}

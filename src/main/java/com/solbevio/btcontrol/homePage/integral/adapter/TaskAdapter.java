/*
 * Recycler adapter that shows one row per task group, where each group is a list of task beans and
 * the first bean supplies the type and coin reward. setData replaces the adapter's own copy of the
 * groups and refreshes the list. Each row counts the beans with status 3 as completed and shows
 * either a play button, which hands the whole group to the callback, or a finished mark.
 */
package com.solbevio.btcontrol.homePage.integral.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.homePage.integral.bean.TaskBean;
import com.solbevio.code.view.complexlistview.BaseHolder;

import java.util.ArrayList;
import java.util.List;

public class TaskAdapter extends RecyclerView.Adapter<BaseHolder> {

    /**
     * Owned by the adapter; setData copies elements into it rather than keeping the caller's list.
     */
    private List<List<TaskBean>> taskBeanList;
    private Context context;
    private TaskCallback callback;
    public interface TaskCallback {
        void onClickItem(List<TaskBean> taskBeans);
    }
    public TaskAdapter(Context context, TaskCallback callback) {
        this.context = context;
        this.callback = callback;
        taskBeanList = new ArrayList<>();
    }

    public void setData(List<List<TaskBean>> taskBeanList) {
        // A null argument keeps the current rows but still triggers a refresh.
        if (taskBeanList != null){
            this.taskBeanList.clear();
            this.taskBeanList.addAll(taskBeanList);
        }
        this.notifyDataSetChanged();
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TaskHolder(LayoutInflater.from(context).inflate(R.layout.rookie_recyclerview_item, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        // Passes the whole list plus the position, and the holder picks out its own group.
        holder.refreshData(taskBeanList,position);
    }

    @Override
    public int getItemCount() {
        return taskBeanList.size();
    }

    private class TaskHolder extends BaseHolder{
        ImageView iconImage;
        TextView nameText;
        TextView scoreText;
        TextView tipText;
        ImageView finishImage;
        TextView palyBto;

        public TaskHolder(View itemView) {
            super(itemView);
            iconImage = itemView.findViewById(R.id.iconImage);
            nameText = itemView.findViewById(R.id.nameText);
            scoreText = itemView.findViewById(R.id.scoreText);
            tipText = itemView.findViewById(R.id.tipText);
            finishImage = itemView.findViewById(R.id.finishImage);
            palyBto = itemView.findViewById(R.id.palyBto);

        }
        @Override
        public void refreshData(Object data, int position) {
            super.refreshData(data, position);
            // Unchecked cast: data must be the adapter's list of groups, and the group at this
            // position must be non-empty because its first bean is read.
            List<List<TaskBean>> taskBeans = (List<List<TaskBean>>) data;
            final List<TaskBean> taskBean = taskBeans.get(position);
            // Type 104 gets the video icon and title; every other type is shown as an app
            // download.
            if (taskBean.get(0).getTask_type() == 104){
                iconImage.setImageResource(R.mipmap.vidio_play_icon);
                nameText.setText(context.getString(R.string.look_video));
            }else {
                iconImage.setImageResource(R.mipmap.file_downlod_icon);
                nameText.setText(context.getString(R.string.downlod_app));
            }
            scoreText.setText(context.getString(R.string.rule,(taskBean.get(0).getCoin_num()+"")));
            int complteSize = 0;
            // Counts the beans with status 3; for example, statuses 3, 1, 3 give 2 of 3 completed.
            for (int i = 0; i < taskBean.size(); i++) {
                if (taskBean.get(i).getTask_status() == 3){
                    complteSize++;
                }
            }
            // Builds the daily-reward line from the group size and the completed count; for
            // example, 3 beans with 2 done show (2/3).
            tipText.setText("每天可以有"+taskBean.size()+"次奖励,已完成("+complteSize+"/"+taskBean.size()+")");
            // The play button and the finished mark are exclusive: a fully completed group hides
            // the button, so no callback can fire for it.
            palyBto.setVisibility(complteSize == taskBean.size() ? View.GONE : View.VISIBLE);
            finishImage.setVisibility(complteSize == taskBean.size() ? View.VISIBLE : View.GONE);
            // A new listener is set on every bind so that it captures this row's group rather than
            // a recycled row's.
            palyBto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null){
                        callback.onClickItem(taskBean);
                    }
                }
            });

        }
    }

}

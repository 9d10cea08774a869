/*
 * Shows students in student_item_in_class rows, each with the student's name and an icon loaded
 * from a URL that QnKeyUtils builds from the student's icon key. The list can be given at
 * construction or swapped later with setStudents.
 */
package com.solbevio.btcontrol.school.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.school.model.bean.StudentBean;
import com.solbevio.btcontrol.school.utils.QnKeyUtils;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.util.LogUtil;

import java.util.List;

public class StudentListAdapter extends RecyclerView.Adapter<StudentVH> {
    private static final String TAG = "StudentListAdapter";
    private List<StudentBean> mStudents;

    /**
     * Swaps the list reference without notifying the adapter; the caller must request a refresh.
     */
    public void setStudents(List<StudentBean> students) {
        mStudents = students;
    }

    @NonNull
    @Override
    public StudentVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StudentVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.student_item_in_class, parent, false));
    }

    public StudentListAdapter(List<StudentBean> students) {
        mStudents = students;
    }

    @Override
    public void onBindViewHolder(@NonNull StudentVH holder, int position) {
        Context context = holder.itemView.getContext();
        StudentBean item = mStudents.get(position);
        holder.mName.setText(item.getName());
        // The built URL is logged before loading, and default_head_image is passed to ImageLoad as
        // the default picture.
        String imageUrl = QnKeyUtils.getQnImageUrl(item.getIcon());
        LogUtil.i(TAG, "imageUrl : " + imageUrl);
        ImageLoad.setQnSchoolSportImg(context, holder.mIcon, imageUrl, R.mipmap.default_head_image);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return mStudents == null ? 0 : mStudents.size();
    }
}

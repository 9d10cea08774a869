/*
 * Binds a list of health service records into a RecyclerView, one row per record, with a cover
 * image, a status label, a creation time and a join button. updateList copies the input and
 * redraws every row, and rows read that copy by position. Taps on a row or on its join button are
 * passed to the Callback given at construction, along with the bound record.
 */
package com.solbevio.btcontrol.healthservice.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.HealthServiceRecordItemLayoutBinding;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.HealthServiceBean;

import java.util.LinkedList;
import java.util.List;

public class HealthServiceRecordAdapter extends RecyclerView.Adapter<HealthServiceRecordAdapter.HealthServiceRecordVH> {

    /**
     * Null until the first updateList call, which is why getItemCount checks it.
     */
    private List<HealthServiceBean> mList;
    /**
     * May be null; both click handlers check it before forwarding.
     */
    private Callback mCallback;

    @NonNull
    @Override
    public HealthServiceRecordVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HealthServiceRecordVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.health_service_record_item_layout, parent, false));
    }

    public void updateList(List<HealthServiceBean> list) {

        // A fresh list on each call, so a null argument gives an empty list rather than keeping
        // old rows, and later changes to the caller's list are not seen.
        mList = new LinkedList<>();
        if (list != null) {
            mList.addAll(list);
        }

        notifyDataSetChanged();
    }

    public HealthServiceRecordAdapter(Callback callback) {
        mCallback = callback;
    }

    @Override
    public void onBindViewHolder(@NonNull HealthServiceRecordVH holder, int position) {
        holder.bindData(mList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }


    class HealthServiceRecordVH extends RecyclerView.ViewHolder {

        private HealthServiceRecordItemLayoutBinding binding;


        public HealthServiceRecordVH(@NonNull View itemView) {
            super(itemView);
            binding = HealthServiceRecordItemLayoutBinding.bind(itemView);
        }

        public void bindData(HealthServiceBean bean, int position) {
            Context context = itemView.getContext();

            // Stays null when there is no service config or the cover name is empty; the loader
            // then gets null along with the placeholder drawable.
            String imgFullUrl = null;
            if (bean.getServiceConfig() != null){
                imgFullUrl = getImgFullUrl(bean.getServiceConfig().getCoverImage());
            }
            ImageLoad.setFullUrlImager(context,binding.img, imgFullUrl, R.drawable.default_empty_img3);
            // A missing service config falls into case 0; values outside 0 to 2 match no case.
            int status = 0;
            if (bean.getServiceConfig() != null){
                status = bean.getServiceConfig().getStatus();
            }
            switch (status) {
                case 0:
                    binding.statusTv.setText(R.string.health_service_status_1);
                    binding.statusTv.setBackgroundResource(R.drawable.health_service_record_status_bg_1);
                    break;
                case 1:
                    binding.statusTv.setText(R.string.health_service_status_2);
                    binding.statusTv.setBackgroundResource(R.drawable.health_service_record_status_bg_2);
                    break;
                case 2:
                    binding.statusTv.setText(R.string.health_service_status_3);
                    binding.statusTv.setBackgroundResource(R.drawable.health_service_record_status_bg_3);
                    break;
            }

            // Turns the stored 'yyyy-MM-dd HH:mm:ss' text into a form with Chinese date units and
            // drops the seconds.
            String formatTime = TimeUtil.dateFormatChange(bean.getCreateTime(), "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日 HH:mm");
            binding.timeStampTv.setText(formatTime);
            // Listeners are reassigned on every bind, so a recycled row reports the record it now
            // shows.
            binding.getRoot().setOnClickListener(v -> {
                if (mCallback != null) {
                    mCallback.onClick(bean);
                }
            });

            // Visible for status 0 or 1, which includes records without a config.
            binding.joinBt.setVisibility((status == 1 || status == 0)?View.VISIBLE:View.GONE);
            binding.joinBt.setOnClickListener(v -> {
                if (mCallback != null) {
                    mCallback.toJoin(bean);
                }
            });
        }

        /**
         * Prefixes a fixed host to the relative cover name; an empty or null name returns null.
         */
        private String getImgFullUrl(String coverImage) {
            if (!TextUtils.isEmpty(coverImage)) {
                return "https://image.photo-host.example/" + coverImage;
            } else {
                return null;
            }
        }
    }


    public interface Callback {
        void onClick(HealthServiceBean bean);

        void toJoin(HealthServiceBean bean);
    }

}

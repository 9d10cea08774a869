/*
 * Shows a list of image URLs in a RecyclerView, one ImageView per URL, with every row using the
 * same layout and view type. With the two-argument constructor showType stays false and images
 * load through ImageLoad.setIcon; the three-argument constructor can set showType so they load
 * with a 10 dp corner transform instead. Taps are forwarded to an OnItemClickListener along with
 * the row's adapter position.
 */
package com.solbevio.community.newCommunity.adater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.code.MyApplication;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.util.CornerTransform;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.community.R;

import java.util.List;

public class PunchImageListRecyclerviewAdapter extends RecyclerView.Adapter<PunchImageListRecyclerviewAdapter.MyViewHolder>  {

    private LayoutInflater mInflater;
    public static final int TYPE_CAMERA = 1;
    private Context context;
    private List<String> urls;
    /**
     * False by default; when true, onBindViewHolder loads images with rounded corners.
     */
    private boolean showType;
    public PunchImageListRecyclerviewAdapter(Context context, List<String> urls) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.urls=urls;
    }

    public PunchImageListRecyclerviewAdapter(Context context, List<String> urls,boolean showType) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.urls=urls;
        this.showType=showType;
    }

    @Override
    public int getItemCount() {
        // urls is stored as the caller's reference, so it must be non-null, and any changes to it
        // appear only after a notify call.
        return urls.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = mInflater.inflate(
                R.layout.punch_recyclerview_image_item, viewGroup, false
        );
        return new MyViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // There is always one type, so every row comes from the same view pool.
        return TYPE_CAMERA;
    }

    @Override
    public void onBindViewHolder(MyViewHolder viewHolder, int position) {
        final String url=urls.get(position);
        // The delete icon is hidden on every bind and this adapter never shows it.
        viewHolder.deleteImg.setVisibility(View.GONE);
        if (showType){
            // dip2px converts 10 dp into pixels for the corner radius, using the application
            // context.
            CornerTransform mCornerTransform = new CornerTransform(MyApplication.getContexts(), ViewUtil.dip2px(MyApplication.getContexts(),10));
            ImageLoad.setQnImg(context,viewHolder.image,url, R.drawable.sticker_defualt_d,mCornerTransform);
        }else {
            ImageLoad.setIcon(context,viewHolder.image,url, R.drawable.sticker_defualt_d);
        }

        // The listener is attached only if it was set before this row was bound; rows bound
        // earlier have no listener until they are bound again.
        if (mItemClickListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position at click time instead of using the bind-time position, so
                    // the index stays correct if items have moved.
                    int pos = viewHolder.getAdapterPosition();
                    mItemClickListener.onItemClick(pos, v);
                }
            });

        }

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        ImageView deleteImg;

        public MyViewHolder(View itemView) {
            super(itemView);
            image= itemView.findViewById(R.id.image);
            deleteImg= itemView.findViewById(R.id.deleteImg);

        }
    }


    /**********下面的代码是为了实现点击事件*********
     */
    protected OnItemClickListener mItemClickListener;

    /**
     * 定义一个点击事件的回调接口
     *
     */

    public interface OnItemClickListener {

        void onItemClick(int position, View v);

    }
    /**
     * 设置回调监听
     *
     * @param listener
     */
    public void setOnItemClickListener(OnItemClickListener listener){
        // Set this before the adapter is attached so that the first bind wires every row.
        this.mItemClickListener = listener;
    }

}

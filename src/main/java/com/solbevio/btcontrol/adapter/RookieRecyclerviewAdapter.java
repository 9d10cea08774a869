/*
 * Shows a fixed list of seven tasks, built from four parallel arrays (name strings, icons, tip
 * strings and scores) that are indexed by row position. For each row, the RookieTask decides
 * whether the play button or the finished mark is shown. setRookieTask replaces the task state and
 * redraws every row. A tap on the play button hands the row's name string resource id to the
 * callback.
 */
package com.solbevio.btcontrol.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.model.RookieTask;

public class RookieRecyclerviewAdapter extends RecyclerView.Adapter<RookieRecyclerviewAdapter.MyHolder> {

    private Context context;
    private RookieCallback callback;

    public RookieRecyclerviewAdapter(Context context, RookieCallback callback) {
        this.context = context;
        this.callback = callback;
        // A default RookieTask is created here so rows can be bound before setRookieTask is first
        // called.
        rookieTask = new RookieTask();
    }

    public void setRookieTask(RookieTask rookieTask) {
        this.rookieTask = rookieTask;
        // notifyDataSetChanged redraws all rows because any row's finished state may have changed.
        notifyDataSetChanged();
    }

    /**
     * All four arrays must keep the same length and order: icons.length sets the row count, and
     * each row reads the same index from every array.
     */
    private static int[] names = new int[]{
            R.string.sign_rookie_perfect
            , R.string.sign_rookie_weight
            , R.string.sign_rookie_punsh
            , R.string.sign_rookie_push
            , R.string.sign_rookie_bite
            , R.string.sign_rookie_sport
            , R.string.sign_rookie_test
    };

    private int[] icons = new int[]{
            R.mipmap.sign_perfect_icon
            , R.mipmap.sign_weight_icon
            , R.mipmap.sign_punch_icon
            , R.mipmap.sign_push_icon
            , R.mipmap.sign_bite_icon
            , R.mipmap.sign_sport_icon
            , R.mipmap.sign_test_icon
    };

    private int[] tips = new int[]{
            R.string.sign_rookie_perfect_tip
            , R.string.sign_rookie_weight_tip
            , R.string.sign_rookie_punsh_tip
            , R.string.sign_rookie_push_tip
            , R.string.sign_rookie_bite_tip
            , R.string.sign_rookie_sport_tip
            , R.string.sign_rookie_test_tip
    };

    /**
     * Each score is formatted into the sign_task_score_tip string; for example, row 1 passes 35.
     */
    private int[] scores = new int[]{
            20, 35, 20, 20, 20, 20, 20
    };

    private RookieTask rookieTask;

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(context).inflate(R.layout.rookie_recyclerview_item, parent, false);
        return new MyHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        holder.refrshView(position);
    }

    @Override
    public int getItemCount() {
        // The row count comes from the icon array, so adding a task means adding an entry to every
        // parallel array.
        return icons.length;
    }

    public class MyHolder extends RecyclerView.ViewHolder {

        ImageView iconImage;
        TextView nameText;
        TextView scoreText;
        TextView tipText;
        ImageView finishImage;
        TextView palyBto;

        public MyHolder(View itemView) {
            super(itemView);
            iconImage = itemView.findViewById(R.id.iconImage);
            nameText = itemView.findViewById(R.id.nameText);
            scoreText = itemView.findViewById(R.id.scoreText);
            tipText = itemView.findViewById(R.id.tipText);
            finishImage = itemView.findViewById(R.id.finishImage);
            palyBto = itemView.findViewById(R.id.palyBto);
        }

        /**
         * Each row shows either the play button or the finished image, never both. When
         * getTypeState(position) is true the row is treated as finished: the image is visible and
         * the button is gone.
         */
        public void refrshView(final int position) {
            iconImage.setImageResource(icons[position]);
            nameText.setText(names[position]);
            scoreText.setText(context.getString(R.string.sign_task_score_tip, scores[position]));
            tipText.setText(tips[position]);
            palyBto.setVisibility(rookieTask.getTypeState(position) ? View.GONE : View.VISIBLE);
            finishImage.setVisibility(rookieTask.getTypeState(position) ? View.VISIBLE : View.GONE);

            palyBto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (callback != null) {
                        // The value sent is the name string resource id, for example
                        // R.string.sign_rookie_weight for position 1, not the position itself.
                        callback.onClickItem(names[position]);
                    }
                }
            });

        }

    }

    public interface RookieCallback {
        void onClickItem(int type);
    }

}

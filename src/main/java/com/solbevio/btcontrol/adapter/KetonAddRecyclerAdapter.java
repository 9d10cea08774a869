/*
 * Shows a single-choice list built from KetonEnum.KETON and remembers which row is chosen. The row
 * count comes from the name resource array, but each row takes its background from the colour
 * array and its text from the symbol array at the same position, so those two arrays must be at
 * least as long as the name array. Tapping a row makes it the chosen one and redraws the list, and
 * the owner reads the result back through getCheckIndex.
 */
package com.solbevio.btcontrol.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.util.KetonEnum;

public class KetonAddRecyclerAdapter extends RecyclerView.Adapter<KetonAddRecyclerAdapter.MyViewHolder> {


    private Context context;
    /**
     * Position of the chosen row, set by the constructor and then by taps. It is never
     * range-checked, so a value outside the list simply leaves no row showing the check mark.
     */
    private int checkIndex=0;

    public KetonAddRecyclerAdapter(Context context,int index) {
        this.context = context;
        this.checkIndex=index;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.keton_add_recyclerview_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        holder.refrshView(position);

    }

    @Override
    public int getItemCount() {
        return KetonEnum.KETON.getNameRes().length;
    }

    public int getCheckIndex(){
        return checkIndex;
    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView checkImage;
        RelativeLayout itemLayout;
        TextView nameText;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            checkImage = itemView.findViewById(R.id.checkImage);
            itemLayout = itemView.findViewById(R.id.itemLayout);
            nameText = itemView.findViewById(R.id.nameText);

        }

        public void refrshView(int postion){
            // INVISIBLE rather than GONE keeps the check mark's space, so text on checked and
            // unchecked rows stays aligned.
            checkImage.setVisibility(postion == checkIndex ? View.VISIBLE : View.INVISIBLE);
            itemLayout.setBackgroundColor(context.getResources().getColor(KetonEnum.KETON.getColos()[postion]));
            nameText.setText(KetonEnum.KETON.getSymbolRes()[postion]);

            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every row is redrawn, not just the tapped one, because the previously chosen
                    // row must also hide its check mark.
                    checkIndex = postion;
                    notifyDataSetChanged();
                }
            });

        }

    }

    @Override
    public int getItemViewType(int position) {

        return 1;
    }
}

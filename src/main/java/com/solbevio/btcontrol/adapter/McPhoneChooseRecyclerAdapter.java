/*
 * Shows phone number strings as one rounded card and reports the tapped number to a
 * McPhoneChooseCallback. The list is given once in the constructor and read directly; there is no
 * setter.
 */
package com.solbevio.btcontrol.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;

import java.util.List;

public class McPhoneChooseRecyclerAdapter extends RecyclerView.Adapter<McPhoneChooseRecyclerAdapter.MyViewHolder> {

    private Context context;

    /**
     * Held by reference from the constructor. It must not be null, because getItemCount calls
     * size() on it.
     */
    private List<String> phonse;

    private McPhoneChooseCallback chooseCallback;

    public McPhoneChooseRecyclerAdapter(Context context, List<String> phonse, McPhoneChooseCallback chooseCallback){

        this.context = context;
        this.phonse = phonse;
        this.chooseCallback = chooseCallback;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.mc_recyclerview_phone_item, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int position) {
        myViewHolder.refreshData(position,phonse.get(position));
    }

    @Override
    public int getItemCount() {

        return phonse.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView phoneText;
        View line;


        public MyViewHolder(View itemView) {
            super(itemView);

            phoneText = itemView.findViewById(R.id.phoneText);
            line = itemView.findViewById(R.id.line);


        }

        public void refreshData(int position,String phone){

            // Set back to visible first, because a reused holder may have hidden it while it was
            // the last row.
            line.setVisibility(View.VISIBLE);
            // The first row gets the top-rounded background. The last row gets the bottom-rounded
            // one with its divider hidden, and other rows get plain white. With a single row,
            // position 0 matches first, so that row keeps the top background and its divider.
            if (position == 0){
                itemView.setBackgroundResource(R.drawable.white_top_corner_10_box);
            }else if (position == getItemCount() - 1){
                itemView.setBackgroundResource(R.drawable.white_bottom_corner_10);
                line.setVisibility(View.GONE);
            }else {
                itemView.setBackgroundColor(context.getResources().getColor(R.color.white));
            }

            phoneText.setText(phone);

            // Only the text view takes the tap, not the whole row. With a null callback a tap does
            // nothing.
            phoneText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (chooseCallback != null){
                        chooseCallback.clickItem(phone);
                    }
                }
            });

        }
    }



    /**
     * Receives the phone string of the tapped row.
     */
    public interface McPhoneChooseCallback{
        void clickItem(String phone);
    }


}

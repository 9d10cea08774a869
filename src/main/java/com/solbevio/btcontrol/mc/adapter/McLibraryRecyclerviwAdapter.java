/*
 * Shows a list of Medicine entries followed by one trailing add button. The adapter keeps its own
 * copy of the list, and getItemCount adds one extra slot. getItemViewType marks the last position
 * as that add slot, and the create and bind methods pick the matching holder for each type. Taps
 * and long presses on medicine rows are forwarded to the hosting Context, which must be a
 * McLibraryActivity.
 */
package com.solbevio.btcontrol.mc.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.mc.activity.McLibraryActivity;
import com.solbevio.btcontrol.mc.activity.McLibraryAddActivity;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.model.Medicine;

import java.util.ArrayList;

public class McLibraryRecyclerviwAdapter extends RecyclerView.Adapter{
    /**
     * View type codes. Any type other than ITEM_TYPE creates an add holder.
     */
    public static final int ITEM_TYPE = 1;
    public static final int ADD_TYPE = 2;
    private Context context;
    private ArrayList<Medicine> medicines;

    public McLibraryRecyclerviwAdapter(Context context) {
        this.context = context;
        medicines = new ArrayList<>();
    }

    /**
     * A null list is ignored and leaves the current rows in place. Otherwise the contents are
     * copied into the adapter's own list, so later changes to the caller's list are not shown
     * until this is called again.
     */
    public void setMedicinees(ArrayList<Medicine> medicines) {
        if (medicines!=null){
            this.medicines.clear();
            this.medicines.addAll(medicines);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,int viewType) {
        if (viewType==ITEM_TYPE){
            return new MyViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.mc_library_recyclerview_item,parent,false));
        }
        return new AddViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.mc_library_add_layout,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only medicine rows index into the list. The add slot's position equals medicines.size(),
        // which would be out of range.
        if (holder instanceof MyViewHolder){
            ((MyViewHolder)holder).refreshView(medicines.get(position));
        }else {
            ((AddViewHolder)holder).refreshView();
        }
    }

    @Override
    public int getItemCount() {
        // The extra slot is the add button, so an empty list still shows one row. With 3 medicines
        // there are 4 items: positions 0 to 2 are rows and position 3 is the button.
        return medicines.size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position==getItemCount()-1){
            return ADD_TYPE;
        }
        return ITEM_TYPE;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView nameText,remarkText;
        ImageView image;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.nameText);
            remarkText = itemView.findViewById(R.id.remarkText);
            image =itemView.findViewById(R.id.image);
        }

        public void refreshView(Medicine medicine){
            nameText.setText(medicine.getMedicine());

            remarkText.setText(medicine.getDesc());
            // INVISIBLE rather than GONE keeps the image's space in the row when there is no
            // picture.
            image.setVisibility(TextUtils.isEmpty(medicine.getPic())? View.INVISIBLE:View.VISIBLE);
            ImageLoad.setFullUrlImager(context,image,medicine.getPic(),R.mipmap.mc_img_icon);
            // Listeners are set again on every bind so a recycled holder acts on the medicine it
            // now shows. The cast throws ClassCastException if the adapter was built with any
            // other Context.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((McLibraryActivity)context).sureBto(medicine);
                }
            });

            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    ((McLibraryActivity)context).deleteMedicine(medicine);
                    // Returning true consumes the long press, so it is not also delivered as a
                    // click.
                    return true;
                }
            });
        }
    }


    public class AddViewHolder extends RecyclerView.ViewHolder {

        TextView addBto;
        public AddViewHolder(@NonNull View itemView) {
            super(itemView);
            // The add layout's root must itself be a TextView, since the whole item view is cast
            // to one.
            addBto =(TextView)itemView;
        }

        public void refreshView() {
            addBto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    McLibraryAddActivity.startMcLibraryAddActivity(context);
                }
            });
        }
    }
}

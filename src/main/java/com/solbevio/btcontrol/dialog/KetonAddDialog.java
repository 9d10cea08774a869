/*
 * Bottom dialog that shows an entry time and a three-column grid of choices from
 * KetonAddRecyclerAdapter, and on confirm records which item the adapter has checked. The result
 * is read through getCheckIndex once l has received the click.
 */
package com.solbevio.btcontrol.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.adapter.KetonAddRecyclerAdapter;
import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.view.CustomToast;
import com.solbevio.code.view.dialog.BottomDialog;

public class KetonAddDialog extends BottomDialog implements View.OnClickListener{
    TextView timeText;
    RecyclerView recyclerView;
    TextView sureBto;

    private KetonAddRecyclerAdapter adapter;
    private int checkIndex;
    public KetonAddDialog(Context context,int type,String date) {
        super(context);

        View contentView= LayoutInflater.from(context).inflate(R.layout.dialog_add_keton,null);
        {
            timeText=contentView.findViewById(R.id.timeText);
            recyclerView=contentView.findViewById(R.id.recyclerView);
            sureBto=contentView.findViewById(R.id.sureBto);

        }
        // The date must be in yyyy-MM-dd HH:mm:ss form; it is shown without seconds.
        timeText.setText(context.getString(R.string.keton_add_time_tip, TimeUtil.dateFormatChange(date,"yyyy-MM-dd HH:mm:ss","yyyy-MM-dd  HH:mm")));

        addView(contentView);
        sureBto.setOnClickListener(this);

        recyclerView.setLayoutManager(new GridLayoutManager(context,3));
        // The adapter receives type shifted down by one, e.g. type 1 becomes 0.
        adapter=new KetonAddRecyclerAdapter(context,type-1);
        recyclerView.setAdapter(adapter);


    }

    /**
     * Returns 0 until a confirm with a selection has happened.
     */
    public int getCheckIndex(){
        return checkIndex;
    }


    @Override
    public void onClick(View v) {
        // Only sureBto is wired here. An index of -1 means nothing is picked, so the dialog stays
        // open with a hint; otherwise the index is saved before l is notified and the dialog
        // closes.
        checkIndex=adapter.getCheckIndex();
        if(checkIndex!=-1){
            if(l!=null){
                l.onClick(v);
            }
            dismiss();
        }else{
            CustomToast.showToast(context,R.string.keton_add_tip, Toast.LENGTH_SHORT );
        }
    }
}

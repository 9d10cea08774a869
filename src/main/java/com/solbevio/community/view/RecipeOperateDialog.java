/*
 * A bottom sheet of recipe actions (sync, save, edit, delete, cancel) that reports the chosen
 * action through an Opcallback and then closes itself. The constructor stores its arguments and
 * builds the views, and the single onClick routes every tap by comparing the clicked view with the
 * stored TextViews.
 */
package com.solbevio.community.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbevio.code.view.dialog.BottomDialog;
import com.solbevio.community.R;

public class RecipeOperateDialog extends BottomDialog implements View.OnClickListener {

    /**
     * When false, the myLl block is set to GONE, so its contents take no space and cannot be
     * tapped.
     */
    private boolean showEdit;
    private TextView cancelTv;
    private TextView syncTv;
    private TextView saveTv;
    private TextView editTv;
    private TextView deleteTv;
    private LinearLayout     myLl;
    private RecipeOperateDialog.Opcallback opcallback;

    @Override
    public void onClick(View v){
        if (v == syncTv){
            if (opcallback!=null){
                opcallback.onSyncClick();
            }
            dismiss();
        }else if (v == saveTv){
            if (opcallback!=null){
                opcallback.onSaveClick();
            }
            dismiss();
        }else if (v==editTv){
            if (opcallback!=null){
                opcallback.onEditClick();
            }
            dismiss();
        }else if (v==deleteTv){
            if (opcallback!=null){
                opcallback.onDeleteClick();
            }
            dismiss();
        }else if (v==cancelTv){
            dismiss();
        }
    }

    public RecipeOperateDialog(Context context,boolean showEdit,RecipeOperateDialog.Opcallback opcallback) {
        super(context);
        // Both fields are set before initView runs, because initView reads showEdit to choose
        // myLl's visibility.
        this.showEdit = showEdit;
        this.opcallback = opcallback;
        initView();
    }

    private void initView(){
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_recipe_operate, null);
        addView(root);
        syncTv   = root.findViewById(R.id.syncTv);
        saveTv   = root.findViewById(R.id.saveTv);
        editTv   = root.findViewById(R.id.editTv);
        deleteTv = root.findViewById(R.id.deleteTv);
        cancelTv = root.findViewById(R.id.cancelTv);
        myLl = root.findViewById(R.id.myLl);
        myLl.setVisibility(showEdit?View.VISIBLE:View.GONE);
        syncTv.setOnClickListener(this);
        saveTv.setOnClickListener(this);
        editTv.setOnClickListener(this);
        deleteTv.setOnClickListener(this);
        cancelTv.setOnClickListener(this);
    }

    /**
     * Implemented by the caller; a tap fires one method, just before the dialog closes.
     */
    public interface Opcallback {
        void onSyncClick();
        void onSaveClick();
        void onEditClick();
        void onDeleteClick();
    }
}

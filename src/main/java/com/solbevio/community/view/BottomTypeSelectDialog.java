/*
 * Shows a bottom sheet that lists integer items in a vertical RecyclerView. Row binding and item
 * callbacks are handed to BottomDialogRecyclerAdapter, which also receives the dialog itself, and
 * the header close icon dismisses the sheet.
 */
package com.solbevio.community.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.view.CustomToast;
import com.solbevio.code.view.dialog.BottomDialog;
import com.solbevio.community.R;
import com.solbevio.community.newCommunity.adater.BottomDialogRecyclerAdapter;

import java.util.List;

public class BottomTypeSelectDialog extends BottomDialog implements View.OnClickListener {
    RecyclerView recyclerView;
    View cancelView;
    BottomDialogRecyclerAdapter adapter;

    /**
     * Inflates the layout and adds it with 16dp and 32dp converted to pixels. This must run before
     * recyclerView or cancelView is touched, which is why the constructor calls it right after
     * super.
     */
    public void findViewId() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View contView = inflater.inflate(R.layout.bottom_dialog_type_select_layout, null);
        addView(contView, ViewUtil.dip2px(16), ViewUtil.dip2px(32));
        recyclerView = contView.findViewById(R.id.recyclerView);
        cancelView = contView.findViewById(R.id.header_close_icon);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * The item callback goes straight to the adapter, and the dialog keeps no reference to datas
     * itself.
     */
    public BottomTypeSelectDialog(Context context, List<Integer> datas, int selectSub, BottomDialogRecyclerAdapter.MoreItemCallBack l) {
        super(context);
        findViewId();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        adapter = new BottomDialogRecyclerAdapter(context, this, datas, l);
        recyclerView.setAdapter(adapter);
    }


    public void showToast(String msg) {
        CustomToast.showToast(context, msg, Toast.LENGTH_SHORT);
    }

    public void showToast(int msg) {
        CustomToast.showToast(context, msg, Toast.LENGTH_SHORT);
    }

    /**
     * Any view that registers this dialog as its click listener simply closes it.
     */
    @Override
    public void onClick(View v) {
        dismiss();
    }
}

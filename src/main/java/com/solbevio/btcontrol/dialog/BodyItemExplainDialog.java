/*
 * A dialog that explains one body item. Its icon, name and explanation text are all passed in as
 * resource ids. The close image is the only view given a click handler, and clicking it dismisses
 * the dialog.
 */
package com.solbevio.btcontrol.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.dialog.BaseDialog;

public class BodyItemExplainDialog extends BaseDialog implements View.OnClickListener{
    private ImageView closeImg;

    public BodyItemExplainDialog(Context context,int imgId,int nameId,int exlplainId) {
        super(context);
        View v = LayoutInflater.from(context).inflate(R.layout.body_item_explain_dialog, null);
        ImageView item_icon = v.findViewById(R.id.item_icon);
        TextView item_name_tv = v.findViewById(R.id.item_name_tv);
        TextView item_explain_detail_tv = v.findViewById(R.id.item_explain_detail_tv);

        // Resolves the name resource first and passes it as the format argument of
        // body_item_about, so the heading text comes from that format string.
        String name  = context.getString(R.string.body_item_about,context.getString(nameId));
        item_icon.setImageResource(imgId);
        item_name_tv.setText(name);
        // Uses the setText(int) overload, so exlplainId must be a string resource id rather than a
        // number to display.
        item_explain_detail_tv.setText(exlplainId);
        addView(v);
        closeImg = v.findViewById(R.id.closeImg);
        closeImg.setOnClickListener(this);

    }
    @Override
    public void onClick(View v) {
        dismiss();
    }
}

/*
 * Caches the three text views of the class message card, so MyClassMsgAdapter can set the school
 * name, class name and message label without repeated lookups.
 */
package com.solbevio.btcontrol.school;

import android.view.View;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.complexlistview.BaseHolder;

class MyClassMsgHolder extends BaseHolder {
    public TextView msgTv;
    public TextView schoolNameTV;
    public TextView classNameTv;

    public MyClassMsgHolder(View view) {
        super(view);
        msgTv = view.findViewById(R.id.msg_tv);
        schoolNameTV = view.findViewById(R.id.school_name_tv);
        classNameTv = view.findViewById(R.id.class_name_tv);
    }
}

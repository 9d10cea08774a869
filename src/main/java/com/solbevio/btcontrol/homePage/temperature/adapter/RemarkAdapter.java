/*
 * Backs a list of checkable remark items, where the item at index i stands for type code i + 1.
 * Checked states come from types, which is either the list the bean returns or a new empty list.
 * newTypes starts as a copy of types. Each checkbox change adds the code to both lists or removes
 * it from both, and callers read the selection through getTypes.
 */
package com.solbevio.btcontrol.homePage.temperature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.homePage.temperature.bean.RemarkBean;
import com.solbevio.code.model.temp.TempFileBean;

import java.util.ArrayList;
import java.util.List;

public class RemarkAdapter extends BaseAdapter {
    private LayoutInflater layoutInflater;
    private List<RemarkBean> remarkBeanList;
    private TempFileBean tempFileBean;
    /**
     * The list that decides which rows are checked. Checkbox changes edit it directly.
     */
    public List<Integer> types;
    private List<Integer> newTypes;

    public RemarkAdapter(Context context, List<RemarkBean> remarkBeanList, TempFileBean tempFileBean) {
        this.remarkBeanList = remarkBeanList;
        this.tempFileBean = tempFileBean;
        layoutInflater = LayoutInflater.from(context);
        if (tempFileBean.getTypes() != null) {
            types = tempFileBean.getTypes();
        } else {
            types = new ArrayList<>();
        }
        newTypes = new ArrayList<>();
        // Built with addAll, so it is a separate list that holds the same codes.
        newTypes.addAll(types);
    }

    public List<Integer> getTypes(){
        return newTypes;
    }

    @Override
    public int getCount() {
        return remarkBeanList.size();
    }

    @Override
    public RemarkBean getItem(int position) {
        return remarkBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // A recycled row keeps its holder in the tag, so inflating and view lookups happen only
        // for new rows.
        if (view == null) {
            view = layoutInflater.inflate(R.layout.temp_remark_item, null);
            holder = new ViewHolder();
            holder.name = view.findViewById(R.id.item_name_tv);
            holder.bg = view.findViewById(R.id.icon_cb);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        RemarkBean remarkBean = getItem(i);
        if (remarkBean != null) {
            holder.name.setText(remarkBean.getName());
            holder.bg.setBackgroundResource(remarkBean.getBg());
        }
        // The tag holds the row's current index, so the listener uses the position the view is
        // bound to now, not the one it was created for.
        holder.bg.setTag(i);
        // The old listener is removed before setChecked. Otherwise a recycled checkbox would fire
        // its previous listener and change types for the old row; for example, unchecking a view
        // last bound to row 2 would remove code 3.
        holder.bg.setOnCheckedChangeListener(null);
        holder.bg.setChecked(false);

        // Row i is checked if types holds i + 1. For example, row 2 is checked when types contains
        // 3.
        for (int j = 0; j < types.size(); j++) {
            if ((i + 1) == types.get(j)) {
                holder.bg.setChecked(true);
                break;
            }
        }

        holder.bg.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                int position = (int) compoundButton.getTag();
                int type = position + 1;
                if (isChecked) {
                    // The contains checks stop duplicate codes. The (Object) cast makes remove
                    // work by value instead of by index.
                    if (!types.contains(type)) {
                        types.add(type);
                        newTypes.add(type);
                    }
                } else {
                    if (types.contains(type)) {
                        types.remove((Object) type);
                        newTypes.remove((Object) type);
                    }
                }
            }
        });
        return view;
    }

    class ViewHolder {
        TextView name;
        CheckBox bg;
    }
}

/*
 * Backs a form made of one editable row per CufAddHelp plus a final footer row that holds an image
 * icon. Each input row shows its item's label, hint, value and key listener. A TextWatcher made at
 * each bind cleans the typed text by row position and writes it back into that same CufAddHelp, so
 * getAddHelps returns the entered values. The footer holder stores its ImageView in the shared img
 * field, setImagePath loads into that view, and a tap on it calls the hosting CufAddActivity. A
 * single programmaticChange flag, shared by all rows, stops the watcher's own setText from running
 * the write-back a second time.
 */
package com.solbevio.btcontrol.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.TextKeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.sportandfoot.CufAddActivity;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.util.CufAddHelp;
import com.solbevio.code.code.util.DecimalFormatUtils;

import java.util.List;

/**
 *  自定义添加页面适配器
 */

public class CufAddRecyclerViewAdapter extends RecyclerView.Adapter {


    /**
     * Used for image loading and cast to CufAddActivity when the footer is tapped, so it must be
     * that activity.
     */
    private Context context;

    /**
     * Held by reference, not copied. The watchers call setValue on its elements, and getAddHelps
     * hands back this same list.
     */
    private List<CufAddHelp> addHelps;

    public CufAddRecyclerViewAdapter(Context context, List<CufAddHelp> addHelps) {
        this.context = context;
        this.addHelps = addHelps;
    }

    //包装类型底部添加来源图标
    private ImageView img;

    /**
     * Only stored here. setImagePath both keeps it and loads it.
     */
    private String imagePath; //不用qnpath⊙▽⊙

    /**
     * Loads only for a non-null path, into img with the placeholder icon. img is assigned in
     * BottomHolder's constructor.
     */
    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
        if (imagePath != null)
            ImageLoad.setFullUrlImager(context, img, imagePath, R.mipmap.cuf_phote_icon);
    }

    //标识当前文本改变是否是程序手动改变,防止死循环
    private boolean programmaticChange = false;

    /**
     * Returns the list given to the constructor, whose values the row watchers have already
     * updated.
     */
    public List<CufAddHelp> getAddHelps() {
        return addHelps;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Type 1 inflates an input row. Any other type inflates the footer layout.
        if (viewType == 1)
            return new MyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cuf_add_recyclerview_item, viewGroup, false));
        else
            return new BottomHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cuf_choose_inport_layout, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Only input rows reach addHelps.get(position). The footer sits at index addHelps.size(), past
        // the list's end.
        if (viewHolder instanceof CufAddRecyclerViewAdapter.MyViewHolder)
            ((CufAddRecyclerViewAdapter.MyViewHolder) viewHolder).refreshView(addHelps.get(position), position);
        else
            ((CufAddRecyclerViewAdapter.BottomHolder) viewHolder).refreshView();
    }

    @Override
    public int getItemCount() {
        // The extra 1 is the footer. An empty list still shows the footer alone.
        return addHelps.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position is the footer (type 2). For example, 7 items give a count of 8,
        // so position 7 is the footer and 0–6 are input rows.
        if (position == getItemCount() - 1)
            return 2;
        else
            return 1;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {

        TextView nameText;
        EditText valueText;
        TextView mustTips;
        TextView unMustTv;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.nameText);
            valueText = itemView.findViewById(R.id.valueText);
            mustTips = itemView.findViewById(R.id.must_tops_tv);
            unMustTv = itemView.findViewById(R.id.un_must_tv);
        }

        public void refreshView(final CufAddHelp addHelp, final int position) {
            // The must tip shows only on rows 0–3. Both visibilities are set on every bind, so a
            // recycled holder does not keep a previous row's state.
            if (position < 4)
                mustTips.setVisibility(View.VISIBLE);
            else
                mustTips.setVisibility(View.GONE);
            // The second tip view shows only on row 4.
            if (position == 4)
                unMustTv.setVisibility(View.VISIBLE);
            else
                unMustTv.setVisibility(View.GONE);
            nameText.setText(addHelp.getNameRes());
            valueText.setHint(addHelp.getHitRes());
            // Holders are recycled. The watcher from the previous bind is kept in the tag and
            // removed before setText, so this row's text is not written into another row's addHelp.
            if (valueText.getTag() instanceof TextWatcher)
                valueText.removeTextChangedListener((TextWatcher) valueText.getTag());
            // A null or empty value shows as empty text.
            valueText.setText(!TextUtils.isEmpty(addHelp.getValue()) ? addHelp.getValue() : "");
            // Falls back to the default TextKeyListener so a recycled row does not keep a numeric
            // listener from another item.
            if (addHelp.getKeyListener() != null)
                valueText.setKeyListener(addHelp.getKeyListener());
            else
                valueText.setKeyListener(TextKeyListener.getInstance());
            // Captures this bind's addHelp and position. The position decides which cleaning rule
            // applies to the text.
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    //按位置限制输入内容
                    //0  名称
                    //1  能量
                    //2  重量
                    //3  碳水
                    //4  脂肪
                    //5  蛋白质
                    //6  钠
                    String v = valueText.getText().toString();
                    // Row 0 is cut to its first 20 characters.
                    if (position == 0 && v.length() > 20) {
                        //20个字
                        v = v.substring(0, 20);
                    }
                    // On rows 1 and 3–6, text that judgeFloat accepts and that parses to 1000 or
                    // more is replaced by "1000", so "1500" becomes "1000" and "999.5" stays. Text
                    // that judgeFloat rejects becomes "".
                    if (position == 1 || position == 3 || position == 4 || position == 5 || position == 6) {
                        if (DecimalFormatUtils.judgeFloat(v)) {
                           // If parsing throws, v keeps the text that judgeFloat accepted.
                           try {
                               float number =  Float.parseFloat(v);
                               if (number>=1000){
                                   v = "1000";
                               }
                           }catch (Exception e){
                           }
                        } else {
                            v = "";
                        }
                    }
                    // Row 2 gets no numeric check, only a 10-character limit.
                    if (position == 2 && (v.length() > 10)) {
                        //最多10个字符
                        v = v.substring(0, 10);
                    }
                    // setText below fires onTextChanged again at once. The flag is set first, so
                    // the nested call skips this block and nothing recurses.
                    if (!programmaticChange) {
                        //防止死循环
                        programmaticChange = true;
//                        对数据更改
                        addHelp.setValue(v);
//                        对界面进行刷新
                        int editStart = valueText.getSelectionStart();
                        // Keeps the caret inside the shortened text. Typing a 21st character in
                        // row 0 puts the caret at 21, but v has length 20, so the caret goes to
                        // 20.
                        if (editStart > v.length())
                            editStart = v.length();
                        valueText.setText(v);
                        valueText.setSelection(editStart);
                        programmaticChange = false;
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            };
            valueText.addTextChangedListener(watcher);
            // Kept in the tag so the next bind of this holder can remove it before calling
            // setText.
            valueText.setTag(watcher);
        }
    }

    /**
     * Its constructor stores the footer's ImageView in the adapter's img field, which setImagePath
     * loads into.
     */
    private class BottomHolder extends RecyclerView.ViewHolder {

        public BottomHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
        }

        public void refreshView() {
            // Sets the listener again on each bind. The click casts context to CufAddActivity.
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((CufAddActivity) context).showImageDialog();
                }
            });
        }
    }

}

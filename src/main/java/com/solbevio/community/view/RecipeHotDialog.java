/*
 * Bottom dialog that offers six options, one selected at a time. The selection is held in
 * selectIndex and shown through each TextView's selected state. Confirming passes the button to
 * l.onClick and closes the dialog, after which the caller reads getSelectIndex or the bound pair
 * from getSelectResult.
 */
package com.solbevio.community.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solbevio.code.view.dialog.BottomDialog;
import com.solbevio.community.R;

import java.util.List;

public class RecipeHotDialog extends BottomDialog implements View.OnClickListener {
    private List<String> items;
    TextView text1;
    TextView text2;
    TextView text3;
    TextView text4;
    TextView text5;
    TextView text6;
    private ImageView colseBto;
    private ImageView sureBto;

    private int selectIndex = 0;

    /**
     * The given index is shown as selected before the listeners are attached; a value outside 0..5
     * leaves no option selected.
     */
    public RecipeHotDialog(Context context, int index) {
        super(context);
        this.selectIndex = index;
        View view = LayoutInflater.from(context).inflate(R.layout.recipe_cal_select_dialog, null);
        addView(view);
        text1 = view.findViewById(R.id.text1);
        text2 = view.findViewById(R.id.text2);
        text3 = view.findViewById(R.id.text3);
        text4 = view.findViewById(R.id.text4);
        text5 = view.findViewById(R.id.text5);
        text6 = view.findViewById(R.id.text6);
        colseBto = view.findViewById(R.id.colseBto);
        sureBto = view.findViewById(R.id.sureBto);
        refeshText();
        text1.setOnClickListener(this);
        text2.setOnClickListener(this);
        text3.setOnClickListener(this);
        text4.setOnClickListener(this);
        text5.setOnClickListener(this);
        text6.setOnClickListener(this);
        colseBto.setOnClickListener(this);
        sureBto.setOnClickListener(this);
    }

    /**
     * Marks only the option at selectIndex as selected and clears the other five.
     */
    public void refeshText() {
        for (int i = 0; i < 6; i++) {
            if (selectIndex == i) {
                getTextformPosition(i).setSelected(true);
            } else {
                getTextformPosition(i).setSelected(false);
            }
        }
    }

    /**
     * Any index other than 0 to 4, including negatives, returns text6.
     */
    public TextView getTextformPosition(int index) {
        if (index == 0) {
            return text1;
        } else if (index == 1) {
            return text2;
        } else if (index == 2) {
            return text3;
        } else if (index == 3) {
            return text4;
        } else if (index == 4) {
            return text5;
        } else return text6;
    }

    @Override
    public void onClick(View view) {
        if (view == text1) {
            selectIndex = 0;
        } else if (view == text2) {
            selectIndex = 1;
        } else if (view == text3) {
            selectIndex = 2;
        } else if (view == text4) {
            selectIndex = 3;
        } else if (view == text5) {
            selectIndex = 4;
        } else if (view == text6) {
            selectIndex = 5;
        } else if (view == colseBto) {
            dismiss();
        } else if (view == sureBto) {
            if (l != null) {
                l.onClick(view);
            }
            dismiss();
        }
        // Runs after every click, including close and confirm, which leave selectIndex unchanged.
        refeshText();
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    /**
     * Returns lower and upper bounds for the chosen option. Index 1 gives {200, 300}, and index 4
     * gives {500, Integer.MAX_VALUE}, an open upper end. Index 5 gives {0, 0}, the same as any
     * index outside 0..5.
     */
    public int[] getSelectResult() {
        int[] ints = new int[2];
        if (selectIndex == 0) {
            ints[0] = 0;
            ints[1] = 200;
        } else if (selectIndex == 1) {
            ints[0] = 200;
            ints[1] = 300;
        } else if (selectIndex == 2) {
            ints[0] = 300;
            ints[1] = 400;
        } else if (selectIndex == 3) {
            ints[0] = 400;
            ints[1] = 500;
        } else if (selectIndex == 4) {
            ints[0] = 500;
            ints[1] = Integer.MAX_VALUE;
        } else if (selectIndex == 5) {
            ints[0] = 0;
            ints[1] = 0;
        }
        return ints;
    }
}

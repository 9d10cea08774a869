package com.solbevio.code.view.wheel.adapter;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** Wheel rows of a list of texts (units, decimals, names). */
public class WheelViewStringTextAdapter extends WheelTextAdapter {

    private final List<String> texts = new ArrayList<>();

    public WheelViewStringTextAdapter(Context context, List<String> texts) {
        super(context);
        if (texts != null) {
            this.texts.addAll(texts);
        }
    }

    public void setTextData(List<String> texts) {
        this.texts.clear();
        if (texts != null) {
            this.texts.addAll(texts);
        }
        notifyDataSetChanged();
    }

    /** Text sizes (sp) of the selected row and of the other rows. */
    public void setSize(int selectedSp, int otherSp) {
        setSizes(selectedSp, otherSp);
    }

    @Override
    public int getCount() {
        return texts.size();
    }

    @Override
    public String getItem(int position) {
        return texts.get(position);
    }

    @Override
    protected String textAt(int position) {
        return texts.get(position);
    }
}

/*
 * Turns the children of the wrapping layout into selectable tags. Each added child gets the one
 * shared click listener. In single mode that listener hands the tapped view to setSelectedView; in
 * multi-check mode it flips the view's selected state and records it in checkedViews. Removing a
 * child drops it from both records, so views that are gone are never reported.
 */
package com.solbevio.code.view.flowLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Wrapping layout of choosable tags: a tap selects a tag (View.setSelected), either alone (the
 * previous one is unselected) or, in multi-check mode, toggling it among others.
 */
public class AutoFlowLayout extends FlowLayout {

    private boolean multiChecked;
    private View selectedView;
    private final List<View> checkedViews = new ArrayList<>();
    /**
     * Shared by every child. The contains check keeps a view from being listed twice if it is
     * checked again.
     */
    private final OnClickListener tagClick = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (multiChecked) {
                boolean checked = !v.isSelected();
                v.setSelected(checked);
                if (checked) {
                    if (!checkedViews.contains(v)) {
                        checkedViews.add(v);
                    }
                } else {
                    checkedViews.remove(v);
                }
            } else {
                setSelectedView(v);
            }
        }
    };

    public AutoFlowLayout(Context context) {
        super(context);
    }

    public AutoFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLineCenter(boolean lineCenter) {
        setRowsCentered(lineCenter);
    }

    public void setMultiChecked(boolean multiChecked) {
        this.multiChecked = multiChecked;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // This replaces any click listener the child already had.
        child.setOnClickListener(tagClick);
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        checkedViews.remove(child);
        if (child == selectedView) {
            selectedView = null;
        }
    }

    /** Single mode: the selected tag, or null. */
    public View getSelectedView() {
        return selectedView;
    }

    public void setSelectedView(View view) {
        // Passing the current selection keeps it selected, and passing null clears the selection.
        if (selectedView != null && selectedView != view) {
            selectedView.setSelected(false);
        }
        selectedView = view;
        if (view != null) {
            view.setSelected(true);
        }
    }

    /** Multi-check mode: the checked tags in the order they were checked. */
    public List<View> getCheckedViews() {
        // Returns a copy, so callers cannot change the internal list.
        return new ArrayList<>(checkedViews);
    }

    public void setmCheckedViews(List<View> views) {
        // The previous checks are unselected first, and the order of the given list becomes the
        // check order.
        for (View v : checkedViews) {
            v.setSelected(false);
        }
        checkedViews.clear();
        if (views != null) {
            for (View v : views) {
                v.setSelected(true);
                checkedViews.add(v);
            }
        }
    }
}

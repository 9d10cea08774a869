/*
 * Contract a wheel scroller uses to count items, build or reuse item views, fill empty slots,
 * notify data-change observers and share a scroller configuration.
 */
package com.solbevio.code.view.datewidget.adapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

import com.solbevio.code.view.datewidget.config.ScrollerConfig;

public interface WheelViewAdapter {

    int getItemsCount();

    View getItem(int index, View convertView, ViewGroup parent);

    View getEmptyItem(View convertView, ViewGroup parent);

    void registerDataSetObserver(DataSetObserver observer);

    void unregisterDataSetObserver(DataSetObserver observer);

    void setConfig(ScrollerConfig config);

    ScrollerConfig getConfig();
}

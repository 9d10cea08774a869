/*
 * Caches detached content views in one stack per class, so a view built for one
 * ConversationViewItem type is handed back only for that same class. Null arguments are ignored,
 * and getItemView gives null when nothing of that class is cached.
 */
package com.solbevio.btcontrol.ai.adapter;

import android.view.View;

import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

/**
 * cache view of ConversationViewItem
 */
public class AiConversationItemViewRecycler {
    private final static String TAG = AiConversationItemViewRecycler.class.getSimpleName();

    private Map<Class, Stack<View>> mViewRecycler = new HashMap<>();


    public void recycleView(Class type, View view){
        if (type == null || view == null){
            return;
        }

        Stack<View> views = mViewRecycler.get(type);
        if (views == null){
            views = new Stack<>();
            mViewRecycler.put(type, views);
        }

        // Stack.add pushes onto the top, so the next pop returns the most recently recycled view.
        views.add(view);
    }


    public View getItemView(Class type){
        if (type == null){
            return null;
        }

        Stack<View> views = mViewRecycler.get(type);
        if (views == null || views.isEmpty()){
            return null;
        }

        return views.pop();
    }
}

package com.solbevio.view.adapter;

// SKELETON
public abstract class RoleDataAdapter extends android.widget.BaseAdapter {
}

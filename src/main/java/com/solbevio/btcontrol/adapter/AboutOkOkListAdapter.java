package com.solbevio.btcontrol.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.AboutOkokListItemBinding;

/**
 * The rows of the "about us" page, in the order the page handles taps: website, user agreement,
 * privacy policy, update check, filing record (information only) and the video channel.
 */
public class AboutOkOkListAdapter extends BaseAdapter {

    private static final int[] TITLES = {R.string.settingWebsite, R.string.settingAgreement_1, R.string.settingAgreement_2,
            R.string.about_check_update_word, R.string.service_record, R.string.look_video};
    /** The row that only shows information and opens nothing. */
    private static final int INFO_ROW = 4;

    private final Context context;

    public AboutOkOkListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public Integer getItem(int position) {
        return TITLES[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AboutOkokListItemBinding binding;
        if (convertView == null) {
            binding = AboutOkokListItemBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (AboutOkokListItemBinding) convertView.getTag();
        }
        binding.title.setText(TITLES[position]);
        binding.itemSettingArrow.setVisibility(position == INFO_ROW ? View.INVISIBLE : View.VISIBLE);
        return convertView;
    }
}

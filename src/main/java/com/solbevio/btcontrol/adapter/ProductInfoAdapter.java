/*
 * Turns a ProductInfo's attributes into rows of two-key maps and shows each row as name and
 * content text. The constructor and update both rebuild the rows through fill, and update also
 * tells the list to redraw. getView shows a trailing icon when the content looks like a link or a
 * phone number.
 */
package com.solbevio.btcontrol.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.solbevio.btcontrol.app.databinding.ItemProductInfoListviewBinding;
import com.solbevio.code.model.ProductInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The rows of a scale's product description (maker, service phone, website ...), one per field in
 * the order the server gives them. Each item is a map with the field's "name" and its "content".
 */
public class ProductInfoAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Each row is a map with exactly the keys "name" and "content".
     */
    private final List<Map<String, String>> rows = new ArrayList<>();

    public ProductInfoAdapter(Context context, ProductInfo info) {
        this.context = context;
        fill(info);
    }

    public void update(ProductInfo info) {
        fill(info);
        notifyDataSetChanged();
    }

    private void fill(ProductInfo info) {
        // Rows are cleared first, so a null info leaves the list empty rather than keeping old
        // rows.
        rows.clear();
        if (info == null) {
            return;
        }
        // Row order follows the iteration order of the attribute map.
        for (Map.Entry<String, String> field : info.getAttributes().entrySet()) {
            Map<String, String> row = new HashMap<>();
            row.put("name", field.getKey());
            row.put("content", field.getValue());
            rows.add(row);
        }
    }

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public Map<String, String> getItem(int position) {
        return rows.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemProductInfoListviewBinding binding;
        if (convertView == null) {
            binding = ItemProductInfoListviewBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            // A recycled row brings its binding in its tag.
            binding = (ItemProductInfoListviewBinding) convertView.getTag();
        }
        Map<String, String> row = rows.get(position);
        binding.nameTv.setText(row.get("name"));
        binding.contentTv.setText(row.get("content"));
        // A phone number or a link can be acted on.
        String content = row.get("content");
        // Content counts as actionable when it starts with "http", or when the whole text is five
        // or more digits, plus signs, hyphens or spaces: "+86 10-1234" matches, while "1234" (four
        // characters) and "ext. 12345" (letters and a dot) do not.
        boolean actionable = !TextUtils.isEmpty(content) && (content.startsWith("http") || content.matches("[0-9+\\- ]{5,}"));
        binding.moreIcon.setVisibility(actionable ? View.VISIBLE : View.GONE);
        return convertView;
    }
}

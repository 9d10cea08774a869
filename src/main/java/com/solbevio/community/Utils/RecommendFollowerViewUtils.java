/*
 * Inflates a recommended-follower block into a given root view and loads page 1 of recommended
 * users. It lays them out as a single horizontal row in a GridView. The constructor starts the
 * load at once, and a failure or null data produces an empty list. Each setData call rebuilds the
 * grid sizing and the adapter. The close icon only hides the block.
 */
package com.solbevio.community.Utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.model.UserEntity;
import com.solbevio.community.R;
import com.solbevio.community.newCommunity.adater.FollowerGirdviewAdapter;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;
import java.util.List;

public class RecommendFollowerViewUtils {
    private Context context;
    private LinearLayout layout_2;
    private GridView gridView;
    private ImageView colseImage;
    private List<UserEntity> followerEntities;
    private FollowerGirdviewAdapter adapter;

    public RecommendFollowerViewUtils(Context context, ViewGroup rootView) {
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        // Because a root is passed, the layout is attached to rootView and rootView is returned,
        // so the lookups below search the whole root.
        View view = inflater.inflate(R.layout.follower_module_layout, rootView);
        layout_2 = view.findViewById(R.id.layout);
        gridView = view.findViewById(R.id.gridView);
        colseImage = view.findViewById(R.id.colseImage);

        loadFollower();

        colseImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Hiding is the only effect: the list and adapter remain and nothing is reloaded.
                layout_2.setVisibility(View.GONE);
            }
        });
    }

    public void loadFollower() {
        HttpsHelper.getInstance(this.context).takeFollower(1, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object data) {
                // Null data and a failed request both end in an empty list, so initGridView always
                // receives a non-null list.
                if (data != null) {
                    List<UserEntity> list = JsonMapper.fromJson(data, new TypeReference<List<UserEntity>>() {
                    });
                    setData(list);
                } else {
                    setData(new ArrayList<UserEntity>());
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                setData(new ArrayList<UserEntity>());
            }
        });
    }

    /**
     * Replaces the current list and rebuilds the grid and adapter, and it can be called again to
     * refresh.
     */
    public void setData(final List<UserEntity> list) {
        this.followerEntities = list;
        initGridView();
    }

    private void initGridView() {
        int size = followerEntities.size();
        // Density comes from the system resources, not from the given context.
        Resources r = Resources.getSystem();
        float density = r.getDisplayMetrics().density;
        int mRequestedHorizontalSpacing = (int) (8 * density);
        int mRequestedColumnWidth = (int) (120 * density);
        // The grid is exactly as wide as all columns plus the gaps between them. For example, at
        // density 3 the spacing is 24 px and each column is 360 px, so 4 users give 4*360 + 3*24 =
        // 1512 px.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(mRequestedColumnWidth * size + (size - 1) * mRequestedHorizontalSpacing, ViewGroup.LayoutParams.WRAP_CONTENT);
        gridView.setLayoutParams(params);
        gridView.setColumnWidth(mRequestedColumnWidth);

        gridView.setStretchMode(GridView.NO_STRETCH);

        // One column per user keeps every item on a single row, which a parent can then scroll
        // sideways.
        gridView.setNumColumns(size);

        gridView.setHorizontalSpacing(mRequestedHorizontalSpacing);

        // A new adapter is made on every call, so the old one is dropped rather than updated.
        adapter = new FollowerGirdviewAdapter(context,this);

        adapter.setEntities(followerEntities);

        gridView.setAdapter(adapter);
    }

}

/*
 * Chooses the community feed layout for the current account and stores that choice. The style is
 * an int kept in preferences under a key ending in the account id. A value of 0, also returned
 * when no context or role info is available, selects CommunityBlogAdapterB's staggered grid; any
 * other value selects CommunityBlogAdapterA. Saving a style also posts it on a LiveDataBus
 * channel.
 */
package com.solbevio.community.communityV2.adapter;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.PrefsUtil;
import com.solbevio.code.model.RoleInfo;

public class CommunityBlogLayoutStyleUtils {
    private final static String TAG = CommunityBlogLayoutStyleUtils.class.getSimpleName();
    /**
     * Set on each getBlogLayoutListAdapter call to whether the grid style was chosen; volatile so
     * other threads read the latest value.
     */
    public static volatile boolean styleWaterFall = false;
    private static final String KEY_COMMUNITY_BLOG_LAYOUT_STYLE_TYPE = "community_blog_layout_style_type_";

    /**
     * Reads the stored style on every call and builds a new adapter.
     */
    public static CommunityBlogAdapter getBlogLayoutListAdapter(final FragmentActivity activity, RecyclerView recyclerView) {
        Account.getInstance(activity.getApplicationContext()).getAccountInfo();
        styleWaterFall = getCommunityBlotLayoutStyleType(activity) == 0;
        CommunityBlogAdapter adapter;
        if (!styleWaterFall) {
            adapter = new CommunityBlogAdapterA(activity, recyclerView);
        } else {
            adapter = new CommunityBlogAdapterB(activity, recyclerView);
        }

        return adapter;
    }

    /**
     * Builds the list adapter without reading the stored style.
     */
    public static CommunityBlogAdapter getAdapterA(final FragmentActivity activity, RecyclerView recyclerView) {
        return new CommunityBlogAdapterA(activity, recyclerView);
    }

    /**
     * Builds the grid adapter without reading the stored style.
     */
    public static CommunityBlogAdapter getAdapterB(final FragmentActivity activity, RecyclerView recyclerView) {
        return new CommunityBlogAdapterB(activity, recyclerView);
    }


    /**
     * Saves and posts nothing without a context or role info. Example: style 1 for account id 42
     * writes key community_blog_layout_style_type_42 and posts 1.
     */
    public static void setCommunityBlotLayoutStyleType(Context context, int style) {
        if (context == null) return;
        RoleInfo mainRoleInfo = Account.getInstance(context.getApplicationContext()).getRoleInfo();
        if (mainRoleInfo == null) return;
        PrefsUtil.newInstance(context.getApplicationContext()).setValue(KEY_COMMUNITY_BLOG_LAYOUT_STYLE_TYPE + mainRoleInfo.getAccount_id(), style);
        LiveDataBus.get().with("community_blog_layout_style_type_changed").postValue(style);
    }

    /**
     * Gives 0, the grid style, when context, role info or the stored value is missing.
     */
    public static int getCommunityBlotLayoutStyleType(Context context) {
        if (context == null) return 0;
        RoleInfo mainRoleInfo = Account.getInstance(context.getApplicationContext()).getRoleInfo();
        if (mainRoleInfo == null) return 0;
        return PrefsUtil.newInstance(context.getApplicationContext()).getValue(KEY_COMMUNITY_BLOG_LAYOUT_STYLE_TYPE + mainRoleInfo.getAccount_id(), 0);
    }

}

/*
 * Supplies ViewPager pages, one for each AiRole in the given list, each page showing the role's
 * icon and reporting a tap, by position, to the Callback. A page removed in destroyItem is pushed
 * onto a stack, and instantiateItem pops from that stack before it inflates a new page, so page
 * views get reused. getItemPosition always answers POSITION_NONE, so a notifyDataSetChanged call
 * makes the pager drop every page and rebuild it.
 */
package com.solbevio.btcontrol.ai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.AiChatRolePagerItemBinding;
import com.solbevio.code.ai.model.AiRole;

import java.util.List;
import java.util.Stack;

public class AiChatRoleSelectPagerAdapter extends PagerAdapter {
    private static final String TAG = AiChatRoleSelectPagerAdapter.class.getSimpleName();

    private Callback mCallback;
    private List<AiRole> mRoles;
    /**
     * Pages detached by destroyItem wait here until instantiateItem reuses them, most recently
     * detached first.
     */
    private Stack<View> mViews = new Stack<>();


    public AiChatRoleSelectPagerAdapter(List<AiRole> roles, Callback callback) {
        mCallback = callback;
        mRoles = roles;
    }

    @Override
    public int getCount() {
        if (mRoles != null) {
            return mRoles.size();
        }
        return 0;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself as the key object, so an identity check is
        // enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // mRoles is not null-checked here; when it is null, getCount reports 0 pages.
        AiRole role = mRoles.get(position);
        View rootView;
        if (mViews.empty()) {
            rootView = LayoutInflater.from(container.getContext()).inflate(R.layout.ai_chat_role_pager_item, container, false);
        } else {
            rootView = mViews.pop();
        }


        bindData(container.getContext(), rootView, role, position);
        // The tag holds the role this page currently shows.
        rootView.setTag(role);
        container.addView(rootView);
        return rootView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        if (object instanceof View) {
            View view = (View) object;
            container.removeView(view);
            mViews.push(view);
        }
    }

    public void bindData(Context ctx, View root, AiRole role, int position) {
        AiChatRolePagerItemBinding binding = AiChatRolePagerItemBinding.bind(root);
        // A value above 0 is used as a drawable resource id. Otherwise the image is cleared, so a
        // reused page does not keep the previous role's icon.
        if (role.getIcon() > 0){
            binding.roleIcon.setImageResource(role.getIcon());
        } else {
            binding.roleIcon.setImageDrawable(null);
        }

        // The listener is replaced on every bind, so a reused page reports its new position rather
        // than its old one.
        binding.getRoot().setOnClickListener((v) -> {
           if (mCallback != null){
               mCallback.onItemClicked(position);
           }
        });
    }

    public AiRole getRole(int position){
        // A null list or an out-of-range position gives null instead of throwing.
        if (mRoles != null && position >= 0 && position < mRoles.size()) {
            return mRoles.get(position);
        }

        return null;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    public interface Callback {
        void onItemClicked(int pos);
    }
}

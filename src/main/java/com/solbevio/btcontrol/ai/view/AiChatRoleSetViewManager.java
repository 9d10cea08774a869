/*
 * Links a ViewPager of AI assistants to a detail area. The constructor sets up the pager adapter
 * and a page listener that calls showRole for each newly selected page, then shows the starting
 * page once. showRole fills the name, description, label, in-use tag and function list, then
 * passes the role to the callback. updateSelectedRole moves the pager to a role, matched by id,
 * from outside.
 */
package com.solbevio.btcontrol.ai.view;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.solbevio.btcontrol.ai.adapter.AiChatRoleSelectPagerAdapter;
import com.solbevio.btcontrol.app.databinding.AiChatRoleFuncItemLayoutBinding;
import com.solbevio.btcontrol.app.databinding.AiChatRoleSelectLayoutBinding;
import com.solbevio.code.ai.model.AiRole;

import java.util.List;

/**
 * The AI assistant picker (ai_chat_role_select_layout): the assistants' pictures in a pager, and
 * for the one in the middle its name and description (in its gradient colours), its tags, what it
 * can do, and an "in use" tag when it is the current assistant. The callback hears every
 * assistant brought to the middle.
 */
public class AiChatRoleSetViewManager {

    public interface Callback {
        void onAiRoleSelected(AiRole aiRole);
    }

    private final AiChatRoleSelectLayoutBinding mBinding;
    private final List<AiRole> mRoles;
    private final AiRole mCurRole;
    private final Callback mCallback;
    private final AiChatRoleSelectPagerAdapter mAdapter;

    public AiChatRoleSetViewManager(AiChatRoleSelectLayoutBinding binding, List<AiRole> roles, AiRole curRole, Callback callback) {
        mBinding = binding;
        mRoles = roles;
        mCurRole = curRole;
        mCallback = callback;
        // The adapter's position callback scrolls the pager to that page with animation, which in
        // turn fires onPageSelected.
        mAdapter = new AiChatRoleSelectPagerAdapter(roles, pos -> mBinding.rolesPager.setCurrentItem(pos, true));
        mBinding.rolesPager.setAdapter(mAdapter);
        mBinding.rolesPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showRole(mAdapter.getRole(position));
            }
        });
        // The page listener does not fire for the page shown at start, so that role is shown here
        // directly.
        showRole(mAdapter.getRole(mBinding.rolesPager.getCurrentItem()));
    }

    /** Brings the assistant (matched by id) to the middle. */
    public void updateSelectedRole(AiRole role) {
        // A null role or a null role list leaves the pager unchanged, as does a role whose id is
        // not in the list.
        if (role == null || mRoles == null) {
            return;
        }
        for (int i = 0; i < mRoles.size(); i++) {
            // Roles are matched by id, not by object identity.
            if (mRoles.get(i).getId() == role.getId()) {
                // Setting the page that is already current fires no selection event, so the
                // details are refreshed directly; for any other page the page change calls
                // showRole through the listener.
                if (mBinding.rolesPager.getCurrentItem() == i) {
                    showRole(mRoles.get(i));
                } else {
                    mBinding.rolesPager.setCurrentItem(i, false);
                }
                return;
            }
        }
    }

    private void showRole(AiRole role) {
        if (role == null) {
            return;
        }
        mBinding.nameTv.setText(role.getName());
        mBinding.nameTv.setGradientColors(role.getGradientColorStart(), role.getGradientColorEnd());
        mBinding.descTv.setText(role.getDesc());
        mBinding.descTv.setGradientColors(role.getGradientColorStart(), role.getGradientColorEnd());
        // Tags are joined with " | ", so ["Diet", "Sleep"] gives "Diet | Sleep"; with no tags the
        // type name is used, and the label is hidden when that is empty too.
        String label = role.getTags() != null && !role.getTags().isEmpty() ? TextUtils.join(" | ", role.getTags()) : role.getTypeName();
        mBinding.labelTv.setText(label);
        mBinding.labelTv.setVisibility(TextUtils.isEmpty(label) ? View.GONE : View.VISIBLE);
        // Shown only when the assistant's id matches the current assistant given at construction.
        mBinding.activeTagTv.setVisibility(mCurRole != null && mCurRole.getId() == role.getId() ? View.VISIBLE : View.GONE);

        // Old function rows are removed first so switching roles does not stack rows.
        mBinding.skillList.removeAllViews();
        if (role.getFuncs() != null) {
            LayoutInflater inflater = LayoutInflater.from(mBinding.getRoot().getContext());
            for (AiRole.Func func : role.getFuncs()) {
                AiChatRoleFuncItemLayoutBinding item = AiChatRoleFuncItemLayoutBinding.inflate(inflater, mBinding.skillList, false);
                // Title and description are joined by a full-width colon; an empty title shows the
                // description alone, and an empty description shows the title alone.
                item.funcDescTv.setText(TextUtils.isEmpty(func.getTitle()) ? func.getDesc()
                        : func.getTitle() + (TextUtils.isEmpty(func.getDesc()) ? "" : "：" + func.getDesc()));
                item.tagIcon.setColorFilter(role.getThemeColor());
                mBinding.skillList.addView(item.getRoot());
            }
        }
        // Called on every showRole, including the first and any refresh of the current role.
        if (mCallback != null) {
            mCallback.onAiRoleSelected(role);
        }
    }
}

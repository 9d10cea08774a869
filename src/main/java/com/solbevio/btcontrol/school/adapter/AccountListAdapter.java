/*
 * Shows a list of roles in a RecyclerView, tracks one selected row, and outside student mode adds
 * a trailing "add role" row. The constructor and setAccounts both store the list, append that row,
 * clear the icon cache and start one Glide load per role. Each finished load stores its drawable
 * in mIconMap under the role id and refreshes that row, so binding only reads the cache. Tapping a
 * role moves the selection border. Tapping the add row checks the stored role count, starts the
 * role-add screen and then calls AccountOpHandler.
 */
package com.solbevio.btcontrol.school.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.helper.RoleAddActivityUtils;
import com.solbevio.btcontrol.school.backend.SchoolSportBackend;
import com.solbevio.btcontrol.school.model.bean.SchoolSportRoleBean;
import com.solbevio.btcontrol.school.utils.QnKeyUtils;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.db.RoleDB;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.view.CustomToast;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class AccountListAdapter extends RecyclerView.Adapter<AccountVH> {

    /**
     * Request code passed when doAddRole starts the role-add screen, so the activity's result
     * comes back under this value.
     */
    public static final int ROLE_ADD_REQUEST = 0xe;
    private Context mContext;
    private List<RoleInfo> mAccounts;
    /**
     * Index into mAccounts of the bordered row; -1 means no row is selected.
     */
    private int mSelected = -1;
    /**
     * Role id to loaded icon, filled asynchronously by the Glide callbacks in loadIcons.
     */
    private Map<Integer, Drawable> mIconMap = new HashMap<>();
    /**
     * When true, no add row is appended, and names and icons come from the school backend's bean
     * when one exists for the role.
     */
    private boolean mStudentMode;
    private Activity mActivity;

    public AccountListAdapter(Context context,
                              List<RoleInfo> list,
                              RoleInfo selected,
                              boolean studentMode,
                              Activity activity,
                              AccountOpHandler handler) {
        this.mContext = context;
        this.mAccounts = list;
        this.mStudentMode = studentMode;
        this.mActivity = activity;
        this.mAccountOpHandler = handler;

        // The selection is matched by id, and the first match wins. This runs before AddAddRole,
        // so the add row can never be chosen as the selected row.
        if (selected != null && null != mAccounts) {
            for (int i = 0; i < mAccounts.size(); i++) {
                if (mAccounts.get(i).getId() == selected.getId()) {
                    mSelected = i;
                    break;
                }
            }
        }

        // The add row is appended before loadIcons runs, and loadIcons skips it.
        AddAddRole();
        mIconMap.clear();
        loadIcons();
    }

    private AccountOpHandler mAccountOpHandler;

    /**
     * The list passed in is stored as-is. Outside student mode, the add item is appended to that
     * same list. The old selection is dropped, since its index belongs to the old list.
     */
    public void setAccounts(List<RoleInfo> accounts) {
        this.mAccounts = accounts;
        mSelected = -1;
        AddAddRole();
        mIconMap.clear();
        loadIcons();
        notifyDataSetChanged();
    }

    /**
     * Each callback captures its row index and role, so a late result still goes to the right
     * cache key and refreshes that row.
     */
    private void loadIcons() {
        if (mAccounts == null) {
            return;
        }
        for (int i = 0; i < mAccounts.size(); i++) {
            final RoleInfo roleInfo = mAccounts.get(i);
            // 跳过“添加角色” Item
            if (roleInfo instanceof AddRoleInfo) {
                continue;
            }
            SchoolSportRoleBean sportRoleBean = SchoolSportBackend.getInstance(mContext).getRoleInfo(roleInfo);
            final int infoPosition = i;
            // The server icon path is used when the backend has no bean for the role, or when the
            // adapter is not in student mode.
            if (sportRoleBean == null || !mStudentMode) {
                Glide.with(mContext)
                        .load(HttpsEngine.IMAGE_URL + "icon/" + roleInfo.getIcon_image_path() + "?imageslim")
                        .apply(ImageLoad.getGlideOptions(R.mipmap.default_head_image, null))
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                // The cache must be filled before the refresh, because
                                // onBindViewHolder only reads mIconMap.
                                mIconMap.put(roleInfo.getId(), resource);
                                notifyItemChanged(infoPosition);
                            }
                        });
            } else {
                Glide.with(mContext)
                        .load(QnKeyUtils.getQnImageUrl(sportRoleBean.getIcon()))
                        .apply(ImageLoad.getGlideOptions(R.mipmap.default_head_image, null))
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                mIconMap.put(roleInfo.getId(), resource);
                                notifyItemChanged(infoPosition);
                            }
                        });
            }
        }
    }

    /**
     * 老师模式（即不是学生模式），添加“添加角色” Item
     */
    private void AddAddRole() {
        if (mStudentMode) {
            return;
        }
        // A null list is replaced with an empty one, so the add row is still shown and
        // getItemCount returns 1.
        if (mAccounts == null) {
            mAccounts = new LinkedList<>();
        }
        // This appends to the caller's own list, not to a copy.
        mAccounts.add(new AddRoleInfo());
    }

    @NonNull
    @Override
    public AccountVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.account_item, parent, false);

        return new AccountVH(convertView);
    }

    @Override
    public void onBindViewHolder(@NonNull AccountVH holder, final int position) {
        Context context = holder.itemView.getContext();
        final RoleInfo account = mAccounts.get(position);
        boolean isAdd = account instanceof AddRoleInfo;

        SchoolSportRoleBean sportRoleBean = SchoolSportBackend.getInstance(context).getRoleInfo(account);

        // Example: in student mode with a bean found, the bean's name is shown; in every other
        // case the role's nickname is shown.
        String accountName = (sportRoleBean == null || !mStudentMode) ? account.getNickname() : sportRoleBean.getName();
        holder.mName.setText(accountName);

        // On a cache miss the default head is shown, for example while the Glide load is still
        // running.
        Drawable iconDrawable = mIconMap.get(account.getId());
        if (iconDrawable != null) {
            holder.mIcon.setImageDrawable(iconDrawable);
        } else {
            holder.mIcon.setImageResource(R.mipmap.default_head_image);
        }

        if (position == mSelected) {
            holder.mIcon.setBorderColorResource(R.color.jump_color6);
            holder.mIcon.setBorderWidth(ViewUtil.dip2px(context, 2));
        } else {
            // Holders are recycled, so the border width must be reset here or a reused view would
            // keep the selection border.
            holder.mIcon.setBorderWidth(0);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The add row only launches the add flow and leaves the selection unchanged.
                if (isAdd) {
                    doAddRole();
                    return;
                }
                // Both the old row and the new row are refreshed, so the old border clears and the
                // new one is drawn.
                int oldSelected = mSelected;
                mSelected = position;
                notifyItemChanged(oldSelected);
                notifyItemChanged(mSelected);
            }
        });

        // This runs after the general text and icon setup so the add row's label and plus icon
        // override them.
        if (isAdd) {
            holder.mName.setText(R.string.add_role);
            holder.mIcon.setImageResource(R.mipmap.add);
        }

    }

    /**
     * Does nothing without an activity. Example: if RoleDB already holds 8 roles for the current
     * account, a toast is shown and no screen opens. The handler is called right after the launch,
     * not when the result comes back.
     */
    private void doAddRole() {
        if (mActivity != null) {
            int count = RoleDB.getInstance(mActivity).getRoleCount(Account.getInstance(mActivity).getAccountInfo().getId());
            if (count >= 8) {
                CustomToast.showToast(mActivity, mActivity.getString(R.string.myselfNoAdd), Toast.LENGTH_SHORT);
                return;
            }
            RoleAddActivityUtils.startActivityFormResultFromActivity(mActivity, ROLE_ADD_REQUEST);
            if (mAccountOpHandler != null) {
                mAccountOpHandler.onAddAccount();
            }
        }
    }


    @Override
    public int getItemCount() {
        // In teacher mode this count includes the add row.
        return mAccounts == null ? 0 : mAccounts.size();
    }

    public RoleInfo getSelected() {
        // The bounds are checked because the index can be -1.
        if (mAccounts != null && mSelected >= 0 && mSelected < mAccounts.size()) {
            return mAccounts.get(mSelected);
        }
        return null;
    }


    /**
     * Callback fired once doAddRole has started the role-add screen.
     */
    public interface AccountOpHandler {
        void onAddAccount();
    }


}

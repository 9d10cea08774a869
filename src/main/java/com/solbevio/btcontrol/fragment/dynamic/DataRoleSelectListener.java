package com.solbevio.btcontrol.fragment.dynamic;

import com.solbevio.code.model.RoleInfo;
import com.solbevio.mode.RoleDataInfo;
import com.solbevio.view.popup.RolePickerPopup;

import java.util.ArrayList;

/**
 * The member picked for a reading of the connected scale: the reading is given to that member and
 * saved as DynamicFragment.saveMeasurement saves a reading whose member is known.
 */
class DataRoleSelectListener implements RolePickerPopup.OnRoleSelectListener {

    private final DynamicFragment fragment;
    private final ArrayList<RoleInfo> roles;
    private final RoleDataInfo data;

    DataRoleSelectListener(DynamicFragment fragment, ArrayList<RoleInfo> roles, RoleDataInfo data) {
        this.fragment = fragment;
        this.roles = roles;
        this.data = data;
    }

    @Override
    public void onRoleSelected(RoleInfo role, int index) {
        // The picker lists the roles in this order.
        RoleInfo picked = roles != null && index >= 0 && index < roles.size() ? roles.get(index) : role;
        if (picked == null || fragment.getActivity() == null) {
            return;
        }
        data.setRole_id(picked.getId());
        fragment.saveMeasurement(data);
    }
}

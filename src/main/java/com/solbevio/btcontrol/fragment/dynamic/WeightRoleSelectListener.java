package com.solbevio.btcontrol.fragment.dynamic;

import com.solbevio.code.model.RoleInfo;
import com.solbevio.mode.RoleDataInfo;
import com.solbevio.view.popup.RolePickerPopup;

import java.util.ArrayList;

/**
 * The member picked for a weight of a broadcasting scale: a weighing of that weight (with the
 * scale's shown value and unit flags) is made for the member and saved as
 * DynamicFragment.saveMeasurement saves a reading whose member is known.
 */
class WeightRoleSelectListener implements RolePickerPopup.OnRoleSelectListener {

    private final DynamicFragment fragment;
    private final ArrayList<RoleInfo> roles;
    private final float weight;
    private final String scaleWeight;
    private final byte scaleProperty;

    WeightRoleSelectListener(DynamicFragment fragment, ArrayList<RoleInfo> roles, float weight,
                             String scaleWeight, byte scaleProperty) {
        this.fragment = fragment;
        this.roles = roles;
        this.weight = weight;
        this.scaleWeight = scaleWeight;
        this.scaleProperty = scaleProperty;
    }

    @Override
    public void onRoleSelected(RoleInfo role, int index) {
        // The picker lists the roles in this order.
        RoleInfo picked = roles != null && index >= 0 && index < roles.size() ? roles.get(index) : role;
        if (picked == null || fragment.getActivity() == null) {
            return;
        }
        RoleDataInfo data = fragment.userManager.roleDataFromWeight(weight, scaleWeight, scaleProperty);
        data.setRole_id(picked.getId());
        fragment.saveMeasurement(data);
    }
}

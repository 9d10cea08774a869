/*
 * Empty RoleInfo subclass. AccountListAdapter spots its add row with instanceof on this type.
 */
package com.solbevio.btcontrol.school.adapter;

import com.solbevio.code.model.RoleInfo;

/**
 * 用来标识添加角色
 */
class AddRoleInfo extends RoleInfo {

    public AddRoleInfo() {
    }
}

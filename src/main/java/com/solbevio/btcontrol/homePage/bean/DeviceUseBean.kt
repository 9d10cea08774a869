/*
 * Holds an entry's icon and name as Int values, plus its ItemType.
 */
package com.solbevio.btcontrol.homePage.bean

data class DeviceUseBean(val itemIcon: Int, val itemName: Int, val itemType: ItemType)

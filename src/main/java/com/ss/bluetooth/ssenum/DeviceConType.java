/*
 * Maps connection types to the integer codes 0, 1 and 2, with a reverse lookup.
 */
package com.ss.bluetooth.ssenum;

public enum DeviceConType {
    wifi(2),
    ble(0),
    bleBroadcast(1);

   public  int connectionType;

     DeviceConType(int connectionType) {
        this.connectionType = connectionType;
    }

    /**
     * Any unmatched code falls back to bleBroadcast. For example, 5 gives bleBroadcast, the same
     * result as 1.
     */
    public  static DeviceConType sort(int connectionType){
             for (DeviceConType deviceConType : DeviceConType.values()){
                 if (deviceConType.connectionType == connectionType){
                     return deviceConType;
                 }
             }
             return bleBroadcast;
    }
}

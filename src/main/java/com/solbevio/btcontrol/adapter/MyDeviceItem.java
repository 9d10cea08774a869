package com.solbevio.btcontrol.adapter;

/**
 * A bound device of the "my devices" list: its name, MAC (or token), icon and product id, and the
 * device record it stands for (ScaleInfo, a device bean, or the nutrition scale's token).
 */
public class MyDeviceItem {

    private final String name;
    private final String mac;
    private final int icon;
    private final long productId;
    private final Object device;

    public MyDeviceItem(String name, String mac, int icon, long productId, Object device) {
        this.name = name;
        this.mac = mac;
        this.icon = icon;
        this.productId = productId;
        this.device = device;
    }

    public String getName() {
        return name;
    }

    public String getMac() {
        return mac;
    }

    public int getIcon() {
        return icon;
    }

    public long getProductId() {
        return productId;
    }

    public Object getDevice() {
        return device;
    }
}

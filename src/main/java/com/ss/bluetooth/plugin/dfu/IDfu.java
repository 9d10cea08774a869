/*
 * Contract for a firmware upgrade executor: set a zip source by text or Uri and a name, then start
 * with a callback, or abort.
 */
package com.ss.bluetooth.plugin.dfu;

import android.content.Context;
import android.net.Uri;

public interface IDfu {
    void startUpgradeDfu(Context context,String address, String hardVersion,MyDFUTaskCallback callback);

    void abort(Context context);

    void setZip(String zipData);

    void setZip(Uri filePath);

    void setName(String name);

}

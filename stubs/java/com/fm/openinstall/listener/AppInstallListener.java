// Local stand-in for the OpenInstall SDK (com.fm.openinstall): only what the app calls. There is no install attribution.
package com.fm.openinstall.listener;

import com.fm.openinstall.model.AppData;
import com.fm.openinstall.model.Error;

public interface AppInstallListener {
    void onInstallFinish(AppData data, Error error);
}

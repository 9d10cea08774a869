package com.solbevio.btcontrol.jumprope_manager.connection_v2.protocol;

import com.solbevio.btcontrol.jumprope_manager.connection_v2.RopeConnectionManager;
import com.solbevio.btcontrol.jumprope_manager.connection_v2.model.BoundRopeEntity;
import com.solbevio.motion.model.RopeMode;

/**
 * What RopeConnectionManager asks of a rope protocol: connect and disconnect a rope, read its
 * battery, and run a skipping session. Results arrive through the added RopeDataCallbacks.
 */
public interface RopeProtocol {

    void addDataCallback(RopeConnectionManager.RopeDataCallback callback);

    void connect(BoundRopeEntity entity);

    void disconnect(String mac);

    void getBattery(String mac, String name);

    /** Starts a session; modeData is the target (seconds for Time, jumps for Count, kcal for Calories). */
    void startRope(String mac, String name, RopeMode mode, long modeData, float userWeight);

    void stopRope(String mac, String name);

    void pause(String mac, String name);

    void resume(String mac, String name);

    boolean isSupprotPause(String mac, String name);
}

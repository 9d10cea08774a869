/*
 * Base for every scale operation. It holds the callbacks an operation hands out, keyed three ways,
 * and registers itself with OperationManager from its constructor. Command methods in subclasses
 * store a callback under the command's DownlinkCommand and then send the command, so a lookup by
 * that command finds the callback. Persistent callbacks go in by CBType and named ones by string.
 */
package com.ss.bluetooth.sscore.operation;

import com.ss.bluetooth.callback.ICallback;
import com.ss.bluetooth.sscore.SdkPresenter;
import com.ss.bluetooth.ssenum.CBType;
import com.ss.bluetooth.ssenum.cmd.SendCmd;

import java.util.HashMap;
import java.util.Map;

import scale.command.DownlinkCommand;
import bluetooth.state.BluetoothContext;
import bluetooth.state.ConnectingState;

public abstract class ScaleOperation<T> implements IOperation {

    /**
     * One callback per command; a second request of the same command replaces the first one's
     * callback.
     */
    public Map<DownlinkCommand, ICallback> cmds = new HashMap<>();
    public Map<CBType, ICallback> calls = new HashMap<>();
    public Map<String, ICallback> nameCalls = new HashMap<>();


    /**
     * Runs before subclass constructors, so the manager holds this instance before subclass setup
     * finishes.
     */
    public ScaleOperation() {
        register();
    }


    /**
     * 获取连接结果
     */
    public boolean checkBle() {
        BluetoothContext context = SdkPresenter.getInstance().getContext();
        // True for any context that is not a ConnectingState, a null context included, since
        // instanceof is false for null.
        return !(context instanceof ConnectingState);
    }


    /**
     * 根据key获取对应的回调
     */
    public ICallback getCallbackByName(String name) {
        return nameCalls.get(name);
    }

    /**
     * 获取回调
     */
    public ICallback getCommandTypeCallback(DownlinkCommand cmd) {
        return cmds.get(cmd);
    }

    /**
     * The same, for a command named as the sscore parsers name it.
     */
    public ICallback getCommandTypeCallback(SendCmd cmd) {
        // A null SendCmd yields null instead of being converted.
        return cmd == null ? null : getCommandTypeCallback(cmd.toDownlink());
    }

    /**
     * 获取回调
     */
    public ICallback getPersistenceTypeCallback(CBType key) {
        return calls.get(key);
    }


    public void putCallByName(String key, ICallback callback) {
        nameCalls.put(key, callback);
    }

    public void putCallback(CBType key, ICallback callback) {
        calls.put(key, callback);
    }

    public void putCmd(DownlinkCommand cmd, ICallback callback) {
        cmds.put(cmd, callback);
    }

    public void register() {
        OperationManager.instance.register(this);
    }

    /**
     * 回调:体重
     */
    public void setWeightCallback(ICallback<T> callback) {
        putCallback(CBType.weight, callback);
    }


}

/*
 * A process-wide singleton that tracks which scale operations are active. register(operation)
 * keeps ops free of duplicates by moving a re-added operation to the end. After each change it
 * pushes the context's operation list back onto the context. Keyed registration keeps a map from
 * key to operation, and each keyed change re-registers every mapped operation, so keyed entries
 * end up behind unkeyed ones.
 */
package com.ss.bluetooth.sscore.operation;

import com.ss.bluetooth.sscore.SdkPresenter;
import com.ss.bluetooth.ssenum.OpType;

import bluetooth.state.BluetoothContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum OperationManager {
    instance;

    /**
     * Active operations in registration order; register keeps each instance in here at most once.
     */
    public final List<ScaleOperation> ops;
    /**
     * Key to operation, filled only by register(key, operation); destroy leaves it intact.
     */
    public final Map<String, ScaleOperation> map;


    OperationManager() {
        ops = new ArrayList<>();
        map = new HashMap<>();
    }

    /**
     * Reapplies the context's current operation list to itself. This does nothing
     * if the presenter has no context.
     */
    private void updateContextOps() {
        BluetoothContext bluetoothContext = SdkPresenter.getInstance().getContext();
        if (bluetoothContext != null) {
            bluetoothContext.setOperations(bluetoothContext.getOperations());
        }
    }

    /**
     * Clears ops only; map is kept, so the next register(key, operation) re-adds every keyed
     * operation.
     */
    public void destroy() {
        ops.clear();
    }

    public List<ScaleOperation> getOps() {
        return ops;
    }

    public OpType getType() {
        OpType type = OpType.none;
        BluetoothContext context = SdkPresenter.getInstance().getContext();
        // Falls back to OpType.none when there is no context or its type is null.
        if (context != null && context.getOpType() != null) {
            type = context.getOpType();
        }
        return type;
    }

    public void register(ScaleOperation operation) {
        // Remove-then-add, so a known operation moves to the end instead of appearing twice: ops
        // [A, B] and register(A) gives [B, A].
        if (ops.contains(operation)) {
            ops.remove(operation);
        }
        ops.add(operation);
        updateContextOps();
    }

    public void unRegister(String key) {
        // Removes only the keyed operation from ops, so operations added through register(operation)
        // stay. The remaining keyed operations are re-registered in HashMap order.
        ScaleOperation removed = map.remove(key);
        if (removed != null && !map.containsValue(removed)) {
            ops.remove(removed);
        }
        updateContextOps();
        for (ScaleOperation operation : map.values()) {
            register(operation);
        }
    }

    /**
     * 注册具体操作
     */
    public void register(String key, ScaleOperation operation) {
        // A repeated key replaces the mapped operation in map but not in ops, where the replaced
        // one stays.
        map.put(key, operation);
        // Every mapped operation moves to the end of ops in HashMap iteration order: with ops [X,
        // A] and map {a: A}, register("b", B) leaves X first, then A and B in HashMap order.
        for (ScaleOperation operation1 : map.values()) {
            register(operation1);
        }
    }
}

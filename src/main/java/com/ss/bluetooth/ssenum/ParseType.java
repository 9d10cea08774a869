/*
 * Names the categories a parsed device message can fall into.
 */
package com.ss.bluetooth.ssenum;

public enum ParseType {
    status,
    data,
    scaleBody,
    scaleKitchen,
    scaleBaby,
    error,
    foundDevice,
    undefined,
    connect,
    operation,
    tap,
    height,
}

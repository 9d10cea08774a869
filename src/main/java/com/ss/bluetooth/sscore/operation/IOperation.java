package com.ss.bluetooth.sscore.operation;

import com.ss.bluetooth.callback.ICallback;
import com.ss.bluetooth.ssenum.CBType;

import scale.command.DownlinkCommand;

/**
 * What a parser needs of an operation: the callback waiting for the reply to a command, the
 * standing callback for an event type, and a callback registered under a name.
 */
public interface IOperation {

    ICallback getCommandTypeCallback(DownlinkCommand cmd);

    ICallback getPersistenceTypeCallback(CBType key);

    ICallback getCallbackByName(String name);
}

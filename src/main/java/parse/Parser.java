package parse;

import com.ss.bluetooth.callback.ICallback;
import com.ss.bluetooth.ssenum.ParseType;
import com.xshq.sdk.model.DeviceInfo;

import scale.command.UplinkCommand;

/**
 * One handler per ParseType. parse serves callback dispatch and parseCommand serves uplink
 * commands; both hooks default to doing nothing.
 */
public interface Parser {
    ParseType getType();

    /**
     * 使用SDK内部回调解析数据
     *
     * @param rawStr
     * @param callback
     */
    void parse(String rawStr, ICallback callback);

    /**
     * 使用SDK内部回调指令 和 原始指令
     *
     * @param rawStr
     * @param uplinkCommand
     */
    default void parseCommand(String rawStr, UplinkCommand uplinkCommand) {
    }

    /**
     * 处理器的准备工作
     */
    default void init() {
    }

    default void onDeviceInfo(DeviceInfo deviceInfo) {

    }
}

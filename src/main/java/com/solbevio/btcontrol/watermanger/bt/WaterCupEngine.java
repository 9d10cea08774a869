/*
 * Connects the app to a Bluetooth water cup through the shared CsBtUtil_v11 instance, which it
 * hooks to its own Bluetooth and water-cup callbacks, and forwards link states and decoded
 * readings to a single OnWaterCupEventListener. When the link reaches state 5 under the WATER_CUP
 * protocol, it queues time, history, target and temperature, reminder and medicine commands on the
 * CharacteristicUtil task queue, runs them, and then starts sending the reminder text in chunks.
 * Each "DEVICE_ANSWER_MSG" broadcast moves the text transfer to the next chunk, using index,
 * curPoint and curSubLenght as shared cursor state. After the last chunk the receiver is removed
 * and a read-back command is queued. History records are buffered until the record marked last
 * arrives and are then handed over as one list.
 */
package com.solbevio.btcontrol.watermanger.bt;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.util.Log;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.watermanger.WaterDataUtil;
import com.solbevio.btcontrol.watermanger.bean.TakeMedicineBean;
import com.solbevio.btcontrol.watermanger.bean.WaterTempRangBean;
import com.solbevio.btlib.jumprope.JumpRoprStraight;
import com.solbevio.btlib.model.ScanParamBean;
import com.solbevio.btlib.model.StraightBean;
import com.solbevio.btlib.model.TaskData;
import com.solbevio.btlib.model.device.CsDevice;
import com.solbevio.btlib.util.BytesUtil;
import com.solbevio.btlib.util.CharacteristicUtil;
import com.solbevio.btlib.util.CsBtUtil_v11;
import com.solbevio.btlib.util.LogUtil;
import com.solbevio.btlib.watercup.OnWaterCupListener;
import com.solbevio.btlib.watercup.SyncWaterCupCmd;
import com.solbevio.btlib.watercup.WaterCupStraight;
import com.solbevio.code.MyApplication;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.model.watertips.WaterRemindBean;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as both the Bluetooth state listener and the water-cup data listener of the shared helper,
 * so every callback below runs on this instance.
 */
public class WaterCupEngine implements CsBtUtil_v11.OnBluetoothListener, OnWaterCupListener {
    private final static String TAG = "WaterCupEngine";
    /**
     * Receives every forwarded state code and reading; each forwarding site checks it for null
     * first.
     */
    private OnWaterCupEventListener listerner;
    private CsBtUtil_v11 mCsBtUtil;
    private Context context;
    private boolean isBound = false;
    private boolean isConnect = false;
    /**
     * Buffer for history records. It is created on first use and cleared after a complete batch is
     * handed to the listener.
     */
    private List<StraightBean> waterCupStraights;
    /**
     * mac, scanParamBean and protocal_type are remembered so that disconnect and Bluetooth-on
     * callbacks can reconnect or rescan with the same values.
     */
    private String mac;
    private ScanParamBean scanParamBean;
    private CsBtUtil_v11.Protocal_Type protocal_type;
    private String deviceName;
    private SendCmdBrodeCast sendCmdBrodeCast;
    /**
     * Bytes of the reminder text being sent, sliced into chunks by curPoint and curSubLenght.
     */
    private byte[] remindStrBytes;
    private byte[] contents;
    /**
     * Total number of chunks for the current reminder text.
     */
    private int pakgeLenght;
    /**
     * Zero-based number of the chunk in flight, raised once per device answer.
     */
    private int index;
    /**
     * Maximum chunk size. It is reset to 16 before each chunk is sliced and then overwritten with
     * the real size of the slice.
     */
    private int contentLenght=16;
    /**
     * Offset into remindStrBytes where the next chunk starts.
     */
    private int curPoint=0;
    /**
     * Size requested for the chunk just sent, used to move curPoint forward.
     */
    private int curSubLenght;

    public void setOnWaterCupEventListener(OnWaterCupEventListener listerner) {
        this.listerner = listerner;
    }

    /**
     * Creating an engine binds the shared helper's callbacks to this object.
     */
    public WaterCupEngine(Context context) {
        this.context = context;
        mCsBtUtil = CsBtUtil_v11.getInstance();
        register();
    }

    private void register() {
        mCsBtUtil.setBluetoothListener(this);
        mCsBtUtil.setWaterCupListener(this);
    }

    /**
     * 停止搜索设备
     */
    public void stopSearch() {
        if (mCsBtUtil == null)
            return;
        mCsBtUtil.stopSearching();
    }

    /**
     * 搜索设备
     */
    public void startSearch(ScanParamBean scanParamBean) {
        // The parameters are stored even when Bluetooth is off, so BluetoothTurnOn can later start
        // the same scan.
        this.scanParamBean = scanParamBean;
        if (mCsBtUtil != null)
            if (mCsBtUtil.isBluetoothEnable())
                mCsBtUtil.startSearching(scanParamBean);
    }

    public void setScanParamBean(ScanParamBean scanParamBean){
        mCsBtUtil.setScanParamBean(scanParamBean);
    }

    /**
     * 注册蓝牙监听器 *
     *
     * @param context
     */
    public void registerReceiver(Context context) {
        if (mCsBtUtil == null) return;
        mCsBtUtil.registerReceiver(context);
    }

    /**
     * 注销蓝牙监听器*
     *
     * @param context
     */
    public void unregisterReceiver(Context context) {
        if (mCsBtUtil == null) return;
        mCsBtUtil.unregisterReceiver(context);
    }

    /**
     * 停止自动重连蓝牙连接*
     */
    public void stopAutoConnect() {
        if (mCsBtUtil == null) return;
        mCsBtUtil.stopAutoConnect();
    }

    /**
     * 连接蓝牙设备*
     *
     * @param mac
     * @param protocal_type
     */
    public void connectDevice(String mac, CsBtUtil_v11.Protocal_Type protocal_type) {
        LogUtil.i(TAG, "++++connectDevice++++"+ mac);
        this.mac = mac;
        this.protocal_type = protocal_type;
        // The mac and protocol are saved before this check, so later reconnects use them even when
        // this call returns without connecting.
        if (mCsBtUtil != null && mCsBtUtil.isBluetoothEnable() && mac != null) {
            mCsBtUtil.autoConnect(mac, this.protocal_type);
            return;
        }
        LogUtil.i(TAG, "++++connectDevice++return++");
    }

    /**
     * 强行关闭连接*
     */
    public void forceCloseBLE() {
        if (mCsBtUtil == null) return;
        mCsBtUtil.disconnectGATT();
    }

    /**
     * 蓝牙连接状态 是否连接设备 是否需要自动重连*
     *
     * @param bound
     */
    public void setBound(boolean bound) {
        isBound = bound;
    }

    public void setIsReconect(boolean recon) {
        isConnect = recon;
    }

    /**
     * Maps numeric link states to display strings: 2 and 6 share the waiting text, 4 is
     * connecting, 5 is connected and 7 is the calculating text. Any other value yields an empty
     * string.
     */
    public String getBLEStateDescription(int state) {
        String des = "";
        switch (state) {
            case 2:
            case 6:
                des = context.getString(R.string.reportStateWatting);
                break;
            case 4:
                des = context.getString(R.string.reportStateConnecting);
                break;
            case 5:
                des = context.getString(R.string.reportStateConnected);
                break;
            case 7:
                des = context.getString(R.string.reportStateCalculatting2);
                break;
            default:
                break;
        }
        return des;
    }

    public boolean isBluetoothEnable() {
        if (mCsBtUtil == null)
            return false;
        return mCsBtUtil.isBluetoothEnable();
    }

    /**
     * 连接状态* @param state
     */
    @Override
    public void bluetoothStateChange(int state) {
            //连接设备成功
        if (state == 5) {

            // On state 5, all sync commands are queued first and the queue runs once through
            // doTask. The reminder text is started after that because it queues and runs its own
            // task per chunk. Nothing is sent unless a characteristic helper exists and the saved
            // protocol is WATER_CUP.
            CharacteristicUtil characteristicUtil = CsBtUtil_v11.getInstance().getmCharacteristicUtil();
            //1.同步时间
            if (characteristicUtil != null && protocal_type == CsBtUtil_v11.Protocal_Type.WATER_CUP) {
                byte[] cmd = SyncWaterCupCmd.getSyncTime();
                LogUtil.i(TAG, "syncDate:" + BytesUtil.bytesToHexString(cmd));
                characteristicUtil.addTask(new TaskData(CsBtUtil_v11.Synchronization_Task_Key.CSDownData, cmd));
                //2.同步历史饮水数据
                toSyncHeistoryCmd(characteristicUtil);
                //2.2.同步温度范围
                toSyncTargetRangCmd(characteristicUtil);
                //3.同步饮水提醒
                toSyncWaterRemindCmd(characteristicUtil);
                //同步喝水定时提醒
                toSyncLongWaterRemindCmd(characteristicUtil);
                //同步吃药提醒
                toSyncTakeMedicineRemindCmd(characteristicUtil);

                characteristicUtil.doTask();
                toSyncRemidTxtCmd();
            }
        }
        //连接断开
        if (state == 2) {
            // On disconnect (state 2), a reconnect happens only when both the bound and reconnect
            // flags are set. Auto-connect is stopped and then restarted with the saved mac and
            // protocol.
            if (isBound && isConnect) {
                LogUtil.i(TAG, "++++STATE_CLOSE+++++");
                stopAutoConnect();
                mCsBtUtil.autoConnect(mac, protocal_type);
            }
        }
        // The listener receives every state, including the two states this method acts on.
        if(listerner!=null) listerner.bluetoothStateChange(state);
    }

    /**
     * 同步饮水历史记录、、*
     * @param characteristicUtil
     */
    private void toSyncHeistoryCmd(CharacteristicUtil characteristicUtil){
        //2.同步历史饮水数据
        byte[] cmd = SyncWaterCupCmd.getSyncHistory();
        characteristicUtil.addTask(new TaskData(CsBtUtil_v11.Synchronization_Task_Key.CSDownData, cmd));
    }


    /**
     * 同步提醒文字
     */
    private void toSyncRemidTxtCmd() {
        // Reads the stored reminder JSON. Nothing is sent when it parses to null or when its tips
        // text is empty.
        WaterRemindBean waterRemindBean = new Gson().fromJson(Account.getInstance(MyApplication.getContexts()).getWaterRemind(), WaterRemindBean.class);
        if (waterRemindBean != null && !TextUtils.isEmpty(waterRemindBean.getRemindTips())) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("DEVICE_ANSWER_MSG");
            // A receiver left over from an earlier transfer is unregistered before the new one is
            // registered, so only one handler advances the chunks.
            if (sendCmdBrodeCast != null) {
                context.unregisterReceiver(sendCmdBrodeCast);
            }
            sendCmdBrodeCast = new SendCmdBrodeCast();
            context.registerReceiver(sendCmdBrodeCast, intentFilter);
            // Resetting the cursor starts the transfer again from the first byte and chunk 0.
            index = 0;
            curPoint = 0;
            contentLenght = 16;
            remindStrBytes = BytesUtil.HexStringToBinary(BytesUtil.str2HexStr(waterRemindBean.getRemindTips()));
            // The chunk count is the ceiling of length / 16. For example, 35 bytes gives 35 / 16 =
            // 2 with remainder 3, so 3 chunks, while 32 bytes gives exactly 2.
            if (remindStrBytes.length % contentLenght > 0) {
                pakgeLenght = remindStrBytes.length / contentLenght + 1;
            } else {
                pakgeLenght = remindStrBytes.length / contentLenght;
            }
            Log.i(TAG, "当前第" + index + "包");
            // Only chunk 0 is sent here; each later chunk is sent from SendCmdBrodeCast after the
            // device answers.
            toSendDataCmd(remindStrBytes);

        }
    }

    /**
     * The argument is used only to choose the size: fewer than 16 bytes takes its whole length,
     * otherwise contentLenght is used. The slice itself is always cut from remindStrBytes at
     * curPoint. With 35 bytes, the chunks are bytes 0–15, then 16–31 (19 bytes remain, so 16 are
     * taken), then 32–34 (3 bytes).
     */
    private void toSendDataCmd(byte[] bytes) {
        if(bytes!=null && bytes.length<16){
            curSubLenght = bytes.length;
        }else{
            curSubLenght = contentLenght;
        }
        contents = BytesUtil.subBytes(remindStrBytes, curPoint, curSubLenght);
        // When the slice comes back null, no packet is queued and the transfer stops.
        if (contents ==null){
            return;
        }
        // The real slice length is what goes into the packet header.
        contentLenght = contents.length;
        CharacteristicUtil characteristicUtil = CsBtUtil_v11.getInstance().getmCharacteristicUtil();
        if (characteristicUtil != null) {
            // Each packet carries the total chunk count, the zero-based chunk index, the chunk
            // length and the chunk bytes, and it is sent at once.
            characteristicUtil.addTask(new TaskData(CsBtUtil_v11.Synchronization_Task_Key.CSDownData, SyncWaterCupCmd.getSyncRemindStr(pakgeLenght, index, contentLenght, contents)));
            characteristicUtil.doTask();
        }
    }

    /**
     * 同步吃药提醒调用
     *
     * @param characteristicUtil
     */
    private void toSyncTakeMedicineRemindCmd(CharacteristicUtil characteristicUtil) {
        // Medicine reminders are queued only when the list is non-empty and the feature switch is
        // on. Each remind time of each entry becomes its own command, with a slot number counted
        // across all entries: two entries with 2 and 3 times use slots 0 to 4.
        List<TakeMedicineBean> takeMedicineRemindList = WaterDataUtil.INSTANCE.getTakeMedicineRemindList();
        boolean takeMedicineRemindState = Account.getInstance(MyApplication.getContexts()).getTakeMedicineRemindState();
        if (takeMedicineRemindList.size() > 0 && takeMedicineRemindState) {
            int index = 0;
            for (int m = 0; m < takeMedicineRemindList.size(); m++) {
                for (int n = 0; n < takeMedicineRemindList.get(m).getRemindTimes().size(); n++) {
                    characteristicUtil.addTask(new TaskData(CsBtUtil_v11.Synchronization_Task_Key.CSDownData, SyncWaterCupCmd.getSyncTakeMidicineRemind(index, true, takeMedicineRemindList.get(m).getRemindTimes().get(n).getTime(), takeMedicineRemindList.get(m).getRepeatWeeks())));
                    index++;
                }
            }
        }
    }

    /**
     * 设置水温提醒
     */
    public void toSyncWaterTempTargetRang() {
        // This method and the public toSync methods below queue one kind of command and run the
        // queue immediately. They do nothing when no characteristic helper is available.
        CharacteristicUtil characteristicUtil = CsBtUtil_v11.getInstance().getmCharacteristicUtil();
        if (characteristicUtil != null) {
            toSyncTargetRangCmd(characteristicUtil);
            characteristicUtil.doTask();
        }
    }


    /**
     * 设置饮水提醒
     */
    public void toSyncWaterRemind() {
        CharacteristicUtil characteristicUtil = CsBtUtil_v11.getInstance().getmCharacteristicUtil();
        if (characteristicUtil != null) {
            toSyncWaterRemindCmd(characteristicUtil);
            characteristicUtil.doTask();
        }
    }

    /**
     * 同步饮水历史记录、、 对蓝牙杯
     */
    public void toSyncHeistoryWaterRemind() {
        CharacteristicUtil characteristicUtil = CsBtUtil_v11.getInstance().getmCharacteristicUtil();
        if (characteristicUtil != null) {
            toSyncHeistoryCmd(characteristicUtil);
            characteristicUtil.doTask();
        }
    }

    /**
     * 设置喝水定时提醒
     */
    public void toSyncLongWaterRemind() {
        CharacteristicUtil characteristicUtil = CsBtUtil_v11.getInstance().getmCharacteristicUtil();
        if (characteristicUtil != null) {
            toSyncLongWaterRemindCmd(characteristicUtil);
            characteristicUtil.doTask();
        }
    }

    /**
     * 同步服药提醒
     */
    public void toSyncTakeMidicineRemind() {
        CharacteristicUtil characteristicUtil = CsBtUtil_v11.getInstance().getmCharacteristicUtil();
        if (characteristicUtil != null) {
            toSyncTakeMedicineRemindCmd(characteristicUtil);
            characteristicUtil.doTask();
        }
    }

    /**
     * 同步饮水目标和水温范围
     */
    private void toSyncTargetRangCmd(CharacteristicUtil characteristicUtil) {
        // The daily target is computed from the current role and the weight in that role's latest
        // stored record. It is sent together with the left and right temperature bounds, and no
        // command is queued when no range bean is found.
        RoleInfo roleInfo = Account.getInstance(MyApplication.getContexts()).getRoleInfo();
        WeightEntity entity = WeightDataDB.getInstance(MyApplication.getContexts()).findLastRoleDataByRoleId(roleInfo);
        int aim = Account.getInstance(MyApplication.getContexts()).getWaterAims(roleInfo, entity.getWeight());

        WaterTempRangBean waterTempRangBean = WaterDataUtil.INSTANCE.getWaterTempRangBean(MyApplication.getContexts());

        if (waterTempRangBean != null) {

            characteristicUtil.addTask(new TaskData(CsBtUtil_v11.Synchronization_Task_Key.CSDownData, SyncWaterCupCmd.getSyncTargetAndTemp(aim, waterTempRangBean.getLeftTempValue(), waterTempRangBean.getRightTempValue())));

        }


    }

    private void toSyncWaterRemindCmd(CharacteristicUtil characteristicUtil) {

        // Reads the same stored JSON as the reminder-text sync. The leading false flag marks this
        // as the ordinary reminder, in contrast to the timed one, which passes true.
        WaterRemindBean waterRemindBean = new Gson().fromJson(Account.getInstance(MyApplication.getContexts()).getWaterRemind(), WaterRemindBean.class);
        if (waterRemindBean != null)
            characteristicUtil.addTask(new TaskData(CsBtUtil_v11.Synchronization_Task_Key.CSDownData, SyncWaterCupCmd.getSyncRemindWater(false, waterRemindBean.isLongTimeDrink(),
                    waterRemindBean.getDurationTime(), waterRemindBean.getStartTime(), waterRemindBean.getEndTime(), waterRemindBean.getRepetDate())));
    }

    /**
     * 同步定时提醒喝水
     */
    private void toSyncLongWaterRemindCmd(CharacteristicUtil characteristicUtil) {

        // The timed reminder comes from its own stored JSON and uses the same command builder with
        // the first flag set to true.
        WaterRemindBean waterRemindBean = new Gson().fromJson(Account.getInstance(MyApplication.getContexts()).getLongWaterRemind(), WaterRemindBean.class);
        if (waterRemindBean != null) {
            characteristicUtil.addTask(new TaskData(CsBtUtil_v11.Synchronization_Task_Key.CSDownData, SyncWaterCupCmd.getSyncRemindWater(true, waterRemindBean.isLongTimeDrink(),
                    waterRemindBean.getDurationTime(), waterRemindBean.getStartTime(), waterRemindBean.getEndTime(), waterRemindBean.getRepetDate())));
        }
    }

    /**
     * 蓝牙关闭*
     */
    @Override
    public void BluetoothTurnOff() {
        // When Bluetooth turns off, a bound device stops auto-reconnect and an unbound one stops
        // scanning. The listener receives code 0.
        if (isBound)
            stopAutoConnect();
        else
            stopSearch();
        if(listerner!=null) listerner.bluetoothStateChange(0);
    }

    /**
     * 位置服务状态改变*
     */

    @Override
    public void LocationModeChanged() {
        // A location-mode change is reported to the listener as code 10.
        if(listerner!=null) listerner.bluetoothStateChange(10);
    }

    /**
     * 蓝牙打开*
     */
    @Override
    public void BluetoothTurnOn() {
        // When Bluetooth turns on, a bound device with reconnect enabled is reconnected to the
        // saved mac. Otherwise the scan restarts with the last stored scan parameters. The
        // listener receives code 1.
        if (isBound && isConnect) {
            stopAutoConnect();
            mCsBtUtil.autoConnect(mac, protocal_type);
        } else {
            stopSearch();
            startSearch(scanParamBean);
        }
        if(listerner!=null) listerner.bluetoothStateChange(1);
    }

    @Override
    public void broadcastWaterCupData(CsDevice device) {
        // Advertised cup data is forwarded only while no device is bound.
        if (!isBound){
            if(listerner!=null) listerner.broadcastWaterCupData(device);
        }
    }

    /**
     * 数据返回*
     * @param straightBean
     */
    @Override
    public void waterCupData(StraightBean straightBean) {
        // Water-cup beans are split into history and real-time data. Any other bean is treated as
        // jump-rope data.
        if ((straightBean instanceof WaterCupStraight)) {
            WaterCupStraight waterCupStraight = (WaterCupStraight) straightBean;
            if (waterCupStraight.isHistory()) {
                LogUtil.i(TAG, "历史数据:" + waterCupStraight.toString());
                if (waterCupStraights == null)
                    waterCupStraights = new ArrayList<StraightBean>();
                waterCupStraights.add(waterCupStraight);
                CharacteristicUtil characteristicUtil = CsBtUtil_v11.getInstance().getmCharacteristicUtil();
                if (characteristicUtil != null) {
                    // Each history record is acknowledged to the cup as soon as it arrives.
                    characteristicUtil.addTask(new TaskData(CsBtUtil_v11.Synchronization_Task_Key.CSDownData, SyncWaterCupCmd.getSyncHistoryACK()));
                    characteristicUtil.doTask();
                }
                // A batch is delivered when the record marked last arrives. The buffer is cleared
                // only after a listener has received it.
                if (waterCupStraight.isLast()&&(waterCupStraights.size() > 0)) {
                    if (listerner != null) {
                        listerner.waterCupHistoryDatas(waterCupStraights);
                        waterCupStraights.clear();
                    }
                }
            } else {
                LogUtil.i(TAG, "实时数据:" + waterCupStraight.toString());
                if (listerner != null) {
                    LogUtil.i(TAG, "listerner != null");
                    listerner.waterCupDatas(waterCupStraight);
                }
            }
        } else {
            // Any bean that is not a WaterCupStraight is cast to JumpRoprStraight and passed
            // through the same waterCupDatas callback.
            JumpRoprStraight jumpRoprStraight = (JumpRoprStraight) straightBean;
            if (listerner != null) {
                LogUtil.i(TAG, "listerner != null");
                listerner.waterCupDatas(jumpRoprStraight);
            }
        }
    }

    /**
     * Each "DEVICE_ANSWER_MSG" broadcast counts as the device's answer to the chunk just sent and
     * triggers the next step of the text transfer.
     */
    private class SendCmdBrodeCast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Example with pakgeLenght 3: the first answer gives index 1 and diff 2, so chunk 1 is
            // sent. The second gives index 2 and diff 1, so chunk 2 is sent. The third gives diff
            // 0 and finishes the transfer.
            index++;
            int diff = pakgeLenght-index;
            if ( diff >= 1) {
                LogUtil.i(TAG, "当前第" + index + "包");
                // The offset moves past the chunk just sent. The remaining tail is passed on only
                // so its length can decide whether the next chunk is shorter than 16.
                curPoint = curPoint+curSubLenght;
                byte[] tmpData = BytesUtil.subBytes(remindStrBytes, curPoint, remindStrBytes.length-curPoint);
                contentLenght = 16;
                toSendDataCmd(tmpData);
            } else {
                LogUtil.i(TAG, "数据发送完毕");
                // After the last answer the receiver is removed and its field is nulled, so a
                // later text sync registers a fresh one. A command to read back the reminder text
                // is then queued and run.
                if(sendCmdBrodeCast!=null){
                    context.unregisterReceiver(sendCmdBrodeCast);
                    sendCmdBrodeCast = null;
                }
                CharacteristicUtil characteristicUtil = CsBtUtil_v11.getInstance().getmCharacteristicUtil();
                if (characteristicUtil != null) {
                    characteristicUtil.addTask(new TaskData(CsBtUtil_v11.Synchronization_Task_Key.CSDownData, SyncWaterCupCmd.getReadRemindStr()));
                    characteristicUtil.doTask();
                }
            }
        }
    }
}

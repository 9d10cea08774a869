/*
 * Wraps the Myndk body-composition library for scale measurements. Each calculation turns user
 * profiles into the library's Info, picks an algorithm type, calls Myndk, copies same-named result
 * fields onto SDK data objects with copyFields, and maps the library's return code through
 * toSdkCode. measureFourElectrode may adjust the 50 kHz and 100 kHz impedances with per-user data
 * loaded through XsEncodeUserInfo.init and saved back afterwards. The eight-electrode memory path
 * reads up to ten past measurements stored as JSON in that record, passes them to the library,
 * then appends the new one and saves it.
 */
package app.bodyfat;

import androidx.annotation.NonNull;

import bluetooth.event.EventCenter;
import com.example.jnipack.AlgType;
import com.example.jnipack.Circumference;
import com.example.jnipack.CircumferenceAlg;
import com.example.jnipack.EightElectrodeResult;
import com.example.jnipack.EightElectrodeStandard;
import com.example.jnipack.EnImpedance;
import com.example.jnipack.FourEleImpedance;
import com.example.jnipack.FourElectrodeResult;
import com.example.jnipack.FourElectrodeStandard;
import com.example.jnipack.Info;
import com.example.jnipack.Myndk;
import com.google.gson.Gson;
import com.ss.bluetooth.data.Data;
import com.ss.bluetooth.data.XsBodyInfo;
import com.ss.bluetooth.data.XsBodyProInfo;
import com.ss.bluetooth.data.XsBodyProStandarInfo;
import com.ss.bluetooth.data.XsBodyStandarInfo;
import com.ss.bluetooth.data.XsEncodeUserInfo;
import com.ss.bluetooth.data.XsTapStandardInfo;
import com.ss.bluetooth.data.XsUserInfo;
import com.ss.bluetooth.sscore.SdkPresenter;
import com.ss.bluetooth.sscore.XsBluetoothManager;
import com.ss.bluetooth.ssenum.SSdkCode;
import com.xshq.sdk.model.DeviceInfo;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public enum BodyFormulas {
    /**
     * The single enum constant makes this a process-wide singleton, reached as
     * BodyFormulas.instance.
     */
    instance;

    public static final String TAG = "FormulasHelper";



    /**
     * Parses and re-serialises the eight-electrode memory JSON in calcEightElectrodeWithMemory and
     * appendMemory.
     */
    public Gson gson = new Gson();


    /**
     * Has an empty body, so calling it has no effect on later calculations.
     */
    public void init() {
    }

    /**
     * 计算尺围相关数据
     *
     * @param entity    尺围数据
     * @param info      用户信息
     */
    public XsTapStandardInfo calcCircumference(@NonNull Circumference entity, @NonNull XsUserInfo info) {
        // Result fields with no same-named field on XsTapStandardInfo are dropped, and its
        // unmatched fields keep their defaults.
        Info data = toInfo(info);
        CircumferenceAlg result = Myndk.calcCircumferenceAlgDecode(data, entity);
        XsTapStandardInfo retData = new XsTapStandardInfo();
        copyFields(retData, result);
        return retData;
    }

    /**
     * Age, sex, activity level, height and weight are copied one-to-one; nationality is the only
     * derived field.
     */
    public Info toInfo(@NonNull XsUserInfo xsUserInfo) {
        Info info = new Info();
        info.bhAge = xsUserInfo.getAge();
        info.bhSex = xsUserInfo.getSex();
        info.bhActivityLevel = xsUserInfo.getActivityLevel();
        info.bhHeightCm = xsUserInfo.getHeight();
        info.bhWeightKg = xsUserInfo.getWeight();
        // Country code 156 gives "internal"; every other code, including 0, gives "external".
        if (xsUserInfo.getCountryCode() == 156) {
            info.bhNationality = "internal";
        } else {
            info.bhNationality = "external";
        }
        return info;
    }


    /**
     * 四电极计算（算法类型3）
     */
    @Deprecated
    public int calcFourElectrodeAlgType3(String xsId, int bhImpedance, @NonNull XsBodyInfo entity, @NonNull XsUserInfo user) {
        Info info = toInfo(user);
        AlgType algType = new AlgType();
        // Type 3 takes one impedance, so 0 is passed in place of the second.
        algType.type = 3;
        // A null algorithm version becomes an empty string before it reaches the library.
        algType.algVersion = user.getAlgVersion() == null ? "" : user.getAlgVersion();
        FourElectrodeResult result = Myndk.getResultFourEleAlg(info, bhImpedance, 0, algType);
        copyFields(entity, result);
        // Set after copyFields, so the library's version string replaces any same-named value
        // copied from the result.
        entity.algVersion = Myndk.getAlgVersion();
        //返回码 -16，-17，-18 用户非法参数  -19 阻抗非法
        //返回码 0 算法库计算成功,
        return toSdkCode(result.result);
    }

    /**
     * 四电极计算（算法类型1）
     */
    @Deprecated
    public int calcFourElectrodeAlgType1(String xsId, int bhImp50khz, int bhImp100khz, @NonNull XsBodyInfo entity, @NonNull XsUserInfo user) {
        Info info = toInfo(user);
        AlgType algType = new AlgType();
        // Type 1 sends both the 50 kHz and the 100 kHz impedance to the library.
        algType.type = 1;
        algType.algVersion = user.getAlgVersion() == null ? "" : user.getAlgVersion();
        FourElectrodeResult result = Myndk.getResultFourEleAlg(info, bhImp50khz, bhImp100khz, algType);
        copyFields(entity, result);
        entity.algVersion = Myndk.getAlgVersion();
        //返回码 -16，-17，-18 用户非法参数  -19 阻抗非法
        //返回码 0 算法库计算成功,
        return toSdkCode(result.result);
    }

    /**
     * 四电极计算（含偏正）
     *
     * @param entity            四电极计算结果
     * @return sdk返回码
     */
    public int measureFourElectrode(XsUserInfo info, @NonNull XsBodyInfo entity, String xsId, int bhImp50khz, int bhImp100khz, int age, int type, boolean state) {
        Info user = toInfo(info);

        AlgType algType = new AlgType();
        DeviceInfo device = XsBluetoothManager.instance.parseXsId(xsId);
        // The starting type is the one parseXsId reads from the device id; a non-zero type
        // argument replaces it.
        algType.type = device.getAlgType();

        if (type != 0) {
            algType.type = type;
        }

        algType.algVersion = info.getAlgVersion() == null ? "" : info.getAlgVersion();

        // The device version is read as hexadecimal, so "12" gives 18, which passes the version >
        // 17 test below; a non-hex string throws NumberFormatException.
        int version = Integer.parseInt(device.getVersion(), 16);

        XsEncodeUserInfo encodeInfo = XsEncodeUserInfo.init(info);
        int encode = 0;
        // 国内用户、50kHz 阻抗不为0 且电极类型不为1 时才需要做偏正
        if (info.getCountryCode() == 156 && bhImp50khz != 0 && device.getElectricType() != 1) {
            // An encode already on the entity is used as the 50 kHz impedance as is, and the type
            // moves into the 10+ range, e.g. 3 becomes 13; a type already at 10 or more is kept.
            if (entity.encode != 0) {
                encode = entity.encode;
                if (algType.type < 10) {
                    algType.type = algType.type + 10;
                }
                EventCenter.log("\u79e4\u4f53\u504f\u632f\u503c:" + entity.encode);
            } else if (version > 17 || encodeInfo.getUserCode() == 1 || encodeInfo.getEncode() != 0) {

                // Hours since the stored time, which is compared with current epoch seconds; e.g.
                // a gap of 7,300 s gives 2, since integer division drops the partial hour.
                int distance = (int) Math.abs(System.currentTimeMillis() / 1000 - encodeInfo.getTime());
                distance = distance / (60 * 60);
                EventCenter.log("\u624b\u52a8\u8c03\u7528\u504f\u6b63\u7b97\u6cd5\uff0cdistance\u65f6\u95f4\u5dee\uff08\u79d2\uff09:" + distance);
                // Each impedance is adjusted against its own stored value; the adjusted 100 kHz
                // value replaces the parameter for the rest of the method.
                encode = Myndk.ResAdjust(bhImp50khz, encodeInfo.getEncode(), algType, distance);
                bhImp100khz = Myndk.ResAdjust(bhImp100khz, encodeInfo.getEncode100k(), algType, distance);
                // Time is stored here in milliseconds, unlike the seconds compared just above.
                entity.time = System.currentTimeMillis();
                entity.encode = encode;
                if (algType.type < 10) {
                    algType.type = algType.type + 10;
                }
                EventCenter.log("\u624b\u52a8\u8c03\u7528\u504f\u6b63\u7b97\u6cd5\uff0c\u504f\u632f\u503c:" + encode);
            } else {
                // Nothing to adjust against: the raw 50 kHz impedance is used and the type is left
                // unchanged.
                encode = bhImp50khz;
            }
            // Runs whenever the adjustment check was entered, whichever of the three branches ran.
            SdkPresenter.getInstance().getContext().saveEncodeUserInfo(encodeInfo);
        } else {
            EventCenter.log("\u65e0\u9700\u6267\u884c\u504f\u6b63");
            encode = bhImp50khz;
        }

        // The impedance pair holds the chosen 50 kHz value and the 100 kHz value, which is
        // possibly adjusted.
        FourEleImpedance bb = new FourEleImpedance();
        bb.bhImp50khz = encode;
        bb.bhImp100khz = bhImp100khz;

        FourElectrodeResult res = Myndk.getResultFourEle(user, bb, age, algType);
        copyFields(entity, res);

        // A body fat rate outside 10 to 50, e.g. 8.5, clears the entity's time and encode unless
        // state is true. A later call given this entity then skips the entity-encode branch.
        if (entity.bhBodyFatRate < 10 || entity.bhBodyFatRate > 50) {
            if (!state) {
                entity.time = 0;
                entity.encode = 0;
                EventCenter.log("encode \u6e05\u96f6\u4e86");
            }
        }
        // Only types 5 and 15 (5 after the +10 shift) keep the 100 kHz value, adjusted if
        // ResAdjust ran; every other type zeroes both 100 kHz fields.
        if (algType.type == 5 || algType.type == 15) {
            entity.encode100k = bhImp100khz;
            entity.resistance100k = bhImp100khz;
        } else {
            entity.encode100k = 0;
            entity.resistance100k = 0;
        }
        return toSdkCode(res.result);
    }

    /**
     * 设备强标计算方法
     */
    public int decodeFourElectrodeStandard(@NonNull XsBodyStandarInfo body, int type,Info info,String algVersion) {
        // Defaults to type 3 unless a non-zero type is passed. Here the caller supplies the Info
        // directly, not a user profile.
        AlgType algType = new AlgType();
        algType.type = 3;
        algType.algVersion = algVersion == null ? "" : algVersion;

        if (type != 0) {
            algType.type = type;
        }
        FourElectrodeStandard result = Myndk.getStandardFourEleAlgDecode(info, algType);
        copyFields(body, result);
        //返回码 -16，-17，-18 用户非法参数  -19 阻抗非法
        //返回码 0 算法库计算成功,
        return toSdkCode(result.result);
    }

    /**
     * Copies every field declared directly on source's class into the field of the same name
     * declared directly on dest's class. Inherited fields are not seen on either side. A dest
     * without the name is skipped silently. Other reflection failures, such as a type mismatch
     * raising IllegalArgumentException, are printed, and the loop goes on with the next field.
     */
    public static void copyFields(Object dest, Object source) {
        //获取src所有字段
        for (Field sf : source.getClass().getDeclaredFields()) {
            //打开访问权限
            sf.setAccessible(true);
            try {
                //获取src字段值
                Object value = sf.get(source);
                try {
                    //获取dest字段
                    Field df = dest.getClass().getDeclaredField(sf.getName());
                    //打开访问权限
                    df.setAccessible(true);
                    //设置参数字段值
                    df.set(dest, value);
                } catch (NoSuchFieldException e) {
                    //参数没有的字段可以忽略
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }



    public XsBodyProStandarInfo decodeEightElectrodeStandard(@NonNull Info info, @NonNull AlgType algType) {
        // The standard ranges come back in a new XsBodyProStandarInfo filled by name-matched
        // copying.
        EightElectrodeStandard result = Myndk.getStandardEightEleDecode(info, algType);
        XsBodyProStandarInfo resultData = new XsBodyProStandarInfo();
        copyFields(resultData, result);
        return resultData;
    }


    public int calcEightElectrodeAlg(@NonNull Info info,
                                     @NonNull AlgType type,
                                     @NonNull EnImpedance im,
                                     int encode,
                                     @NonNull XsBodyProInfo entity) {

        // A non-zero algType on the entity replaces the requested type; this writes into the
        // caller's AlgType object, so the change outlives the call.
        if (entity.algType != 0) {
            type.type = entity.algType;
        }

        EightElectrodeResult result = Myndk.getResultEightEleAlg(info, im, encode, type);

        copyFields(entity, result);
        // Stores the ten raw impedances as a list string like "[500, 520, ...]". It gives 100 kHz
        // then 20 kHz for left arm, right arm, left leg, right leg and trunk, overwriting any
        // resistance copied from the result.
        ArrayList<Integer> list = new ArrayList<Integer>();
        list.add(im.bhZ100KhzLeftArm);
        list.add(im.bhZ20KhzLeftArm);
        list.add(im.bhZ100KhzRightArm);
        list.add(im.bhZ20KhzRightArm);
        list.add(im.bhZ100KhzLeftLeg);
        list.add(im.bhZ20KhzLeftLeg);
        list.add(im.bhZ100KhzRightLeg);
        list.add(im.bhZ20KhzRightLeg);
        list.add(im.bhZ100KhzTrunk);
        list.add(im.bhZ20KhzTrunk);
        entity.resistance = list.toString();
        return toSdkCode(result.result);
    }

    /**
     * @param info             用户信息
     * @param usePredictedAlgo 为 true 时不使用记忆数据直接计算
     * @return sdk返回码
     */
    public int calcEightElectrodeWithMemory(@NonNull XsUserInfo info,
                                            @NonNull AlgType type,
                                            @NonNull EnImpedance im,
                                            int encode,
                                            @NonNull XsBodyProInfo entity,
                                            boolean usePredictedAlgo) {

        // With usePredictedAlgo the stored memory is neither read nor updated.
        if (usePredictedAlgo) {
            return calcEightElectrodeAlg(toInfo(info), type, im, encode, entity);
        }

        int retCode = 0;
        XsEncodeUserInfo encodeInfo = XsEncodeUserInfo.init(info);

        String encodePro = encodeInfo.getEncodePro();
        // Gson returns null for a null or empty string, which falls through to the plain
        // calculation below.
        Data encodeData = gson.fromJson(encodePro, Data.class);
        // A parsed Data must hold non-null lists, since getInfoMemory is dereferenced here.
        if (encodeData != null && encodeData.getInfoMemory().size() > 0) {

            int time = encodeData.getTime();

            // The three stored lists become parallel arrays; memoryCount is the result list's
            // size, so all three lists must stay equal in length, as appendMemory keeps them.
            retCode = calcEightElectrodeMemory(toInfo(info), im, time, encode,
                    toEightElectrodeResults(encodeData.getMemory()),
                    toInfoArray(encodeData.getInfoMemory()),
                    toIntArray(encodeData.getTimeMemory()),
                    encodeData.getMemory().size(),
                    type, entity);

            // Only this branch appends, so a user with no stored memory never gets one started by
            // the plain branch.
            appendMemory(info, entity, encodeInfo, encodeData);
        } else {
            retCode = calcEightElectrodeAlg(toInfo(info), type, im, encode, entity);
        }

        return retCode;

    }

    // 记录本次测量到记忆数据并保存，最多保留10条
    public final void appendMemory(XsUserInfo info, XsBodyProInfo entity, XsEncodeUserInfo encodeInfo, Data encodeData) {
        // One measurement is one entry across three parallel lists: profile, result and the
        // current time in milliseconds.
        encodeData.getInfoMemory().add(info);
        encodeData.getMemory().add(entity);
        encodeData.getTimeMemory().add(System.currentTimeMillis());

        // Once an add makes more than ten, the oldest entry is removed from each list, e.g. eleven
        // become ten.
        if (encodeData.getInfoMemory().size() > 10) {
            encodeData.getInfoMemory().remove(0);
            encodeData.getTimeMemory().remove(0);
            encodeData.getMemory().remove(0);
        }

        // The updated memory is written back as JSON into encodePro and persisted.
        encodeInfo.setEncodePro(gson.toJson(encodeData));
        SdkPresenter.getInstance().getContext().saveEncodeUserInfo(encodeInfo);
    }

    /**
     * Maps each profile like toInfo; a null list gives an empty array rather than null.
     */
    public Info[] toInfoArray(List<XsUserInfo> user) {
        if (user == null) {
            return new Info[0];
        }
        Info[] info = new Info[user.size()];
        for (int i = 0; i < user.size(); i++) {
            XsUserInfo xsUserInfo = user.get(i);
            Info item = new Info();
            // Country code 156 means "internal", as in toInfo.
            item.bhNationality = xsUserInfo.getCountryCode() == 156 ? "internal" : "external";
            item.bhSex = xsUserInfo.getSex();
            item.bhAge = xsUserInfo.getAge();
            item.bhHeightCm = xsUserInfo.getHeight();
            item.bhWeightKg = xsUserInfo.getWeight();
            item.bhActivityLevel = xsUserInfo.getActivityLevel();
            info[i] = item;
        }
        return info;
    }

    /**
     * Milliseconds become whole seconds in an int, e.g. 5,999 gives 5; a null list gives an empty
     * array.
     */
    public int[] toIntArray(List<Long> time) {
        if (time == null) {
            return new int[0];
        }
        int[] intArr = new int[time.size()];
        for (int i = 0; i < time.size(); i++) {
            intArr[i] = (int) (time.get(i) / 1000);
        }
        return intArr;
    }

    public EightElectrodeResult[] toEightElectrodeResults(List<XsBodyProInfo> body) {
        if (body == null) {
            return new EightElectrodeResult[0];
        }
        EightElectrodeResult[] reBody = new EightElectrodeResult[body.size()];
        for (int i = 0; i < body.size(); i++) {
            reBody[i] = new EightElectrodeResult();
            // Each stored XsBodyProInfo is copied by field name into a fresh EightElectrodeResult.
            copyFields(reBody[i], body.get(i));
            // A null algVersion is replaced with "" before the array reaches the library.
            if (reBody[i].algVersion == null) {
                reBody[i].algVersion = "";
            }
        }
        return reBody;
    }

    public int calcEightElectrodeMemory(Info info,
                                        EnImpedance im,
                                        int lastTime,
                                        int encode,
                                        EightElectrodeResult[] memory,
                                        Info[] memoryInfo,
                                        int[] memoryTime,
                                        int memoryCount,
                                        AlgType algType,
                                        XsBodyProInfo entity) {
        // Same entity override as calcEightElectrodeAlg, also mutating the caller's AlgType.
        if (entity.algType != 0) {
            algType.type = entity.algType;
        }

        EightElectrodeResult result = Myndk.getResultEightEleMemory(info, im, lastTime, encode, memory, memoryInfo, memoryTime, memoryCount, algType);
        copyFields(entity, result);
        // Same ten-value resistance string and order as calcEightElectrodeAlg.
        ArrayList<Integer> list = new ArrayList<Integer>();
        list.add(im.bhZ100KhzLeftArm);
        list.add(im.bhZ20KhzLeftArm);
        list.add(im.bhZ100KhzRightArm);
        list.add(im.bhZ20KhzRightArm);
        list.add(im.bhZ100KhzLeftLeg);
        list.add(im.bhZ20KhzLeftLeg);
        list.add(im.bhZ100KhzRightLeg);
        list.add(im.bhZ20KhzRightLeg);
        list.add(im.bhZ100KhzTrunk);
        list.add(im.bhZ20KhzTrunk);
        entity.resistance = list.toString();
        return toSdkCode(result.result);
    }

    public int calcEightElectrodeMhr(Info info, EnImpedance im,
                                     int lastTime,
                                     EightElectrodeResult[] memory,
                                     Info[] memoryInfo,
                                     int[] memoryTime,
                                     int memoryCount,
                                     AlgType algType,
                                     XsBodyProInfo entity) {
        // Uses the same memory arrays as calcEightElectrodeMemory but takes no encode value and no
        // algType override from the entity.
        EightElectrodeResult result = Myndk.getResultEightEleMHR(info, im, lastTime, memory, memoryInfo, memoryTime, memoryCount, algType);
        copyFields(entity, result);
        ArrayList<Integer> list = new ArrayList<Integer>();
        list.add(im.bhZ100KhzLeftArm);
        list.add(im.bhZ20KhzLeftArm);
        list.add(im.bhZ100KhzRightArm);
        list.add(im.bhZ20KhzRightArm);
        list.add(im.bhZ100KhzLeftLeg);
        list.add(im.bhZ20KhzLeftLeg);
        list.add(im.bhZ100KhzRightLeg);
        list.add(im.bhZ20KhzRightLeg);
        list.add(im.bhZ100KhzTrunk);
        list.add(im.bhZ20KhzTrunk);
        entity.resistance = list.toString();
        return toSdkCode(result.result);
    }

    /**
     * Arguments come as all 20 kHz values then all 100 kHz values, an order unlike the one in the
     * resistance strings.
     */
    public EnImpedance toEnImpedance(int bhZ20KhzLeftArm,
                                     int bhZ20KhzRightArm,
                                     int bhZ20KhzLeftLeg,
                                     int bhZ20KhzRightLeg,
                                     int bhZ20KhzTrunk,
                                     int bhZ100KhzLeftArm,
                                     int bhZ100KhzRightArm,
                                     int bhZ100KhzLeftLeg,
                                     int bhZ100KhzRightLeg,
                                     int bhZ100KhzTrunk) {
        EnImpedance impdance = new EnImpedance();
        impdance.bhZ20KhzLeftArm = bhZ20KhzLeftArm;
        impdance.bhZ20KhzRightArm = bhZ20KhzRightArm;
        impdance.bhZ20KhzLeftLeg = bhZ20KhzLeftLeg;
        impdance.bhZ20KhzRightLeg = bhZ20KhzRightLeg;
        impdance.bhZ20KhzTrunk = bhZ20KhzTrunk;
        impdance.bhZ100KhzLeftArm = bhZ100KhzLeftArm;
        impdance.bhZ100KhzRightArm = bhZ100KhzRightArm;
        impdance.bhZ100KhzLeftLeg = bhZ100KhzLeftLeg;
        impdance.bhZ100KhzRightLeg = bhZ100KhzRightLeg;
        impdance.bhZ100KhzTrunk = bhZ100KhzTrunk;
        return impdance;
    }

    public final String toNationality(int countryCode) {
        // Unlike toInfo, which tests for 156, this maps code 1 to "internal" and every other code
        // to "external".
        if (countryCode == 1) {
            return "internal";
        }
        return "external";
    }


    public final int toSdkCode(int result) {
        int code = SSdkCode.SUCCESS.getCode();
        //算法里面的返回码 -16，-17，-18 用户非法参数  -19 阻抗非法
        //返回码 0 算法库计算成功,
        switch (result) {
            case -20:
                code = SSdkCode.BODY_FAT_MEASUREMENT_FAILED_ALL_ZERO.getCode();
                break;
            case -19:
                code = SSdkCode.BODY_FAT_MEASUREMENT_FAILED_INVALID_IMPEDANCE.getCode();
                break;
            case -18:
                code = SSdkCode.BODY_FAT_MEASUREMENT_FAILED_INVALID_ACTIVITY_LEVEL.getCode();
                break;
            case -17:
                code = SSdkCode.BODY_FAT_MEASUREMENT_FAILED_INVALID_WEIGHT.getCode();
                break;
            case -16:
                code = SSdkCode.BODY_FAT_MEASUREMENT_FAILED_INVALID_HEIGHT.getCode();
                break;
            case -15:
                code = SSdkCode.BODY_FAT_MEASUREMENT_FAILED_INVALID_AGE.getCode();
                break;
            case -14:
                code = SSdkCode.BODY_FAT_MEASUREMENT_FAILED_INVALID_GENDER.getCode();
                break;
            case 0:
                code = SSdkCode.SUCCESS.getCode();
                break;
            default:
                code = SSdkCode.BODY_FAT_MEASUREMENT_FAILED_UNKNOWN.getCode();
                break;
        }


        return code;
    }



}

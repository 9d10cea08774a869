/*
 * Calls a static body composition routine in another class through reflection. It passes weight,
 * height, sex, age, impedance and an extra message string, and returns the result only when it is
 * an AlgoResultBean.
 */
package com.solbevio.btlib.util;

import com.solbevio.btlib.model.AlgoResultBean;

import java.lang.reflect.Method;

/**
 * @Title: CsAlgoReflectCallUtils
 * @Package com.solbevio.btlib.util
 * 算法不在本库中，通过反射调用
 */
public class CsAlgoReflectCallUtils {
    private final static String TAG = "CsAlgoReflectCallUtils";

    /**
     * 反射调用RN8算法
     */
    public static AlgoResultBean doCsAlgoForRn8(float weightKg, float height, byte sex, int
            age, float impedance, String rn8PfmMsgInfo){
        try {
            // Class.forName throws ClassNotFoundException rather than returning null when the
            // class is absent. The catch below then turns that into a null result.
            Class utils = Class.forName("com.solbevio.code.code.algorithm.CSAlgoUtils");
            if (utils == null) {
                return null;
            }

            // The parameter types must match the target's declared primitives exactly, or
            // NoSuchMethodException is thrown.
            Method execute = utils.getDeclaredMethod("doCsAlgoForRn8", float.class,
                    float.class,
                    byte.class,
                    int.class,
                    float.class,
                    String.class);

            if (execute == null) {
                return null;
            }

            // The receiver is null because the method is static. The primitive arguments are boxed
            // automatically for invoke.
            Object result = execute.invoke(null, weightKg, height, sex, age,
                    impedance, rn8PfmMsgInfo);
            if (result instanceof  AlgoResultBean) {
                return (AlgoResultBean) result;
            } else {
                return null;
            }
        } catch (Exception e) {
            // Any reflective or runtime failure is printed, logged and turned into null, so
            // callers must treat null as meaning there is no result.
            e.printStackTrace();
            LogUtil.i(TAG,e.toString());
        }

        return null;
    }

}

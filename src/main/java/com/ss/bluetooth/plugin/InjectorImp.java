/*
 * Builds an instance of a class named by a string and returns it as a requested interface. It
 * fails softly, returning null when the class cannot be loaded or built, or does not implement the
 * interface.
 */
package com.ss.bluetooth.plugin;

import bluetooth.event.EventCenter;

/**
 * @Description:注入实现类
 */
public class InjectorImp {

    /**
     * Resolved reflectively by getInstance, so the class only needs to be present at run time.
     */
    public static  final String DFU="com.ss.executor.DfuExecutor";


    /**
     * Class.newInstance needs an accessible no-argument constructor. Any exception is logged
     * through EventCenter, and callers get null instead, so they must check for it.
     */
    public static  <T> T getInstance(String className, Class<T> interfaceClass) {
        try {
            // 加载指定的类
            Class<?> implClass = Class.forName(className);

            // 确保该类实现了指定的接口
            if (interfaceClass.isAssignableFrom(implClass)) {
                //返回一个接口实例。这样我们就可以调用接口定义的方法。
                return interfaceClass.cast(implClass.newInstance());
            } else {
                System.out.println("Class does not implement the specified interface.");
            }
        } catch (Exception e) {
            EventCenter.log("请联系 SDK供给方 code:110");
        }
        return null;
    }

}

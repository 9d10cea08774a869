/*
 * Provides a static emulator check that ignores its string argument.
 */
package app.bodyfat;

/**
 * 模拟器检测工具类
 */
public class EmulatorCheck {
    
    /**
     * 始终返回false
     */
    public static boolean isEmulator(String context) {
        return false;
    }
}

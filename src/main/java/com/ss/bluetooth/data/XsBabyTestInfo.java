/*
 * Holds one reading as public fields with no constructor, so an unset number reads 0, a flag reads
 * false and display reads null.
 */
package com.ss.bluetooth.data;

/**
 * @desc 测试实体
 */
public class XsBabyTestInfo
{
    public double gram;
    public String display;
    public int unit;
    public boolean overload;
    public boolean stable;
    public int userId;
    public int height;

    /**
     * display is wrapped in quotes, so a null prints as 'null'.
     */
    @Override
    public String toString() {
        return "XsBabyTestInfo{gram=" + this.gram + ", display='" + this.display + '\'' + ", unit=" + this.unit + ", overload=" + this.overload + ", stable=" + this.stable + ", userId=" + this.userId + ", height=" + this.height + '}';
    }
}

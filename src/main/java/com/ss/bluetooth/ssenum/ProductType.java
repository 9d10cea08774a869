/*
 * Identifies the product family by an integer code from 0 to 9, each with a Chinese description,
 * and maps a code back to its constant.
 */
package com.ss.bluetooth.ssenum;

/**
 * describe: 产品类型
 */
public enum ProductType {
    /**
     * 不支持的产品类型
     */
    NONE(0, "无法识别云帆设备"),
    /**
     * 营养秤
     */
    KITCHEN(1, "营养秤"),

    /**
     * 婴儿秤
     */
    BABY(2, "婴儿秤"),
    /**
     * 四电极体脂秤
     */
    BODYFAT(3, "四电极体脂秤"),
    /**
     * 八电极体脂秤
     */
    BODYFATPRO(4, "八电极体脂秤"),
    /**
     * 身高测量仪
     */
    HEIGHT(5, "身高测量仪"),
    /**
     * 卷尺
     */
    TAPE(6, "卷尺"),

    /**
     * 体重秤
     */
    BODYWEIGHT(7,"体重秤"),

    HTMEASURE(8,"身高称"),

    SPBODYFAT(9,"分体式四电极体脂秤"),



    /**
     * The lone semicolon closes the constant list; new products go above it with a distinct code,
     * or sort will return the first one that matches.
     */
    ;

    private final int value;
    private final String description;

    ProductType(int value, String description) {
        this.value = value;
        this.description = description;
    }

    /**
     * Does a linear scan of the constants and returns NONE for any unmatched code. For example, 9
     * gives SPBODYFAT, and both 0 and 10 give NONE.
     */
    public static ProductType sort(int prodType){
        for (ProductType productType : ProductType.values()) {
            if(prodType == productType.getValue()){
                return productType;
            }
        }
        return NONE;
    }

    public String getDescription() {
        return description;
    }

    public int getValue() {
        return value;
    }
}

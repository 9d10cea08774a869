package sdk.api;

/**
 * 这是一个智能秤的接口，定义了智能秤应该具有的功能
 */
public interface ExtendedScaleApi extends ScaleApi{
    //设置智能秤单位
    void setUnit(int unit);
}

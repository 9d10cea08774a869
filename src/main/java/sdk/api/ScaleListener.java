package sdk.api;

/**
 * What a scale reports back through SdkHolder: the measured values (setMeasure) on top of the
 * calls of ScaleApi (user, connection, data, records, state).
 */
public interface ScaleListener extends ScaleApi {
    //测量值
    void setMeasure(int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7, int i8, int i9);
}

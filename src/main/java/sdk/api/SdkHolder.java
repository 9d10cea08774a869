/*
 * Enum singleton holding the shared ScaleListener and ExtendedScaleApi; both stay null until
 * assigned.
 */
package sdk.api;

public  enum  SdkHolder {
    instance;
    public ScaleListener  listener;
    public ExtendedScaleApi api;

    public ScaleListener getScaleListener() {
        return listener;
    }

    public ExtendedScaleApi getScaleApi() {
        return api;
    }


}

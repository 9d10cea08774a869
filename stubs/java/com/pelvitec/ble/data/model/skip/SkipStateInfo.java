// Local stand-in for the LS skip-rope SDK (com.pelvitec): only what the app calls.
package com.pelvitec.ble.data.model.skip;

/** Live state of a rope: its state code, jumps, seconds jumped and the time it shows. */
public class SkipStateInfo {
    private final int state, skipCount, skipDuration, timeDisplay;

    public SkipStateInfo(int state, int skipCount, int skipDuration, int timeDisplay) {
        this.state = state;
        this.skipCount = skipCount;
        this.skipDuration = skipDuration;
        this.timeDisplay = timeDisplay;
    }

    public int getState() {
        return state;
    }

    public int getSkipCount() {
        return skipCount;
    }

    public int getSkipDuration() {
        return skipDuration;
    }

    public int getTimeDisplay() {
        return timeDisplay;
    }

    @Override
    public String toString() {
        return "SkipStateInfo{state=" + state + ", count=" + skipCount + ", duration=" + skipDuration + ", display=" + timeDisplay + "}";
    }
}

// Local stand-in for the LS skip-rope SDK (com.pelvitec): only what the app calls.
package com.pelvitec.ble.data.model.skip;

/** One stored session of a rope. */
public class SkipDataHistory {
    private final long timestamp, duraMs;
    private final int number, mostHolding, realSection, category;

    public SkipDataHistory(long timestamp, long duraMs, int number, int mostHolding, int realSection, int category) {
        this.timestamp = timestamp;
        this.duraMs = duraMs;
        this.number = number;
        this.mostHolding = mostHolding;
        this.realSection = realSection;
        this.category = category;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public long getDuraMs() {
        return duraMs;
    }

    public int getNumber() {
        return number;
    }

    public int getMostHolding() {
        return mostHolding;
    }

    public int getRealSection() {
        return realSection;
    }

    public int getCategory() {
        return category;
    }

    @Override
    public String toString() {
        return "SkipDataHistory{ts=" + timestamp + ", ms=" + duraMs + ", n=" + number + "}";
    }
}

// Local stand-in for the TopOn / Taku ad SDK (com.anythink): only what the app calls. No ad ever fills.
package com.anythink.core.api;

/** Show options: the scenario an ad is shown in. */
public class ATShowConfig {
    public final String scenarioId;

    private ATShowConfig(String scenarioId) {
        this.scenarioId = scenarioId;
    }

    public static class Builder {
        private String scenarioId;

        public Builder scenarioId(String scenarioId) {
            this.scenarioId = scenarioId;
            return this;
        }

        public ATShowConfig build() {
            return new ATShowConfig(scenarioId);
        }
    }
}

// Stand-in for the Qualaroo survey SDK (com.qualaroo:qualaroo-sdk, not served here). The survey service cannot
// be reached from here, so no survey is ever shown and no survey event is broadcast.
package com.qualaroo;

public class SurveyOptions {
    private final boolean ignoreSurveyTargeting;

    private SurveyOptions(boolean ignoreSurveyTargeting) {
        this.ignoreSurveyTargeting = ignoreSurveyTargeting;
    }

    public static class Builder {
        private boolean ignoreSurveyTargeting;

        public Builder ignoreSurveyTargeting(boolean ignore) {
            ignoreSurveyTargeting = ignore;
            return this;
        }

        public SurveyOptions build() {
            return new SurveyOptions(ignoreSurveyTargeting);
        }
    }
}

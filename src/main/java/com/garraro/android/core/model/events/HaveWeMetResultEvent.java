/*
 * Immutable event holding one HaveWeMetResult, where each of the three enum constants carries a
 * fixed string returned by getRiftTarget.
 */
package com.garraro.android.core.model.events;

public class HaveWeMetResultEvent implements RedfinEvent {
    private final HaveWeMetResult result;

    public HaveWeMetResultEvent(HaveWeMetResult result) {
        this.result = result;
    }

    public HaveWeMetResult getResult() {
        return result;
    }

    public enum HaveWeMetResult {
        CHANGE_EMAIL("another_email_button"),
        LOGIN("login_button"),
        FastForms("fast_forms");

        /**
         * Set once per constant through the enum constructor, with a different string for each
         * constant.
         */
        private final String riftTarget;

        HaveWeMetResult(String riftTarget) {
            this.riftTarget = riftTarget;
        }

        public String getRiftTarget() {
            return riftTarget;
        }
    }
}

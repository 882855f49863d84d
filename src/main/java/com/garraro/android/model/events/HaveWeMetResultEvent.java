/*
 * RedfinEvent wrapping one HaveWeMetResult choice, fixed at construction in a final field.
 */
package com.garraro.android.model.events;

public class HaveWeMetResultEvent implements RedfinEvent {
    private final HaveWeMetResult result;

    public HaveWeMetResultEvent(HaveWeMetResult result) {
        this.result = result;
    }

    public HaveWeMetResult getResult() {
        return result;
    }

    /**
     * Each constant maps to one fixed string, returned by getRiftTarget; for example, LOGIN gives
     * "login_button".
     */
    public enum HaveWeMetResult {
        CHANGE_EMAIL("another_email_button"),
        LOGIN("login_button"),
        FastForms("fast_forms");

        private final String riftTarget;

        HaveWeMetResult(String riftTarget) {
            this.riftTarget = riftTarget;
        }

        public String getRiftTarget() {
            return riftTarget;
        }
    }
}

/*
 * Immutable holder for an availability flag, an integer result code and a Dialog. All three are
 * fixed at construction and only read back.
 */
package com.garraro.android.core.model;

import android.app.Dialog;

/**
 * Data object describing Google Play Services availability.
 */

public class PlayServicesAvailability {

    private final boolean available;
    private final int resultCode;
    private final Dialog errorDialog;

    public PlayServicesAvailability(boolean available, int resultCode, Dialog errorDialog) {
        this.available = available;
        this.resultCode = resultCode;
        this.errorDialog = errorDialog;
    }

    public boolean isAvailable() {

        return available;
    }

    public int getResultCode() {
        return resultCode;
    }

    public Dialog getErrorDialog() {

        // Hands back the same Dialog instance on every call.
        return errorDialog;
    }
}

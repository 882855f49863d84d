/*
 * Checked exception for JSON parse failures, so callers must catch or declare it; it can carry a
 * message, a cause, or both.
 */
package com.garraro.android.core.net;

public class CheckedJsonParseException extends Exception {
    private static final long serialVersionUID = 8271295604037864321L;

    public CheckedJsonParseException(String message, Throwable cause) {
        super(message, cause);
    }

    public CheckedJsonParseException(String message) {
        super(message);
    }

    public CheckedJsonParseException(Throwable cause) {
        super(cause);
    }
}

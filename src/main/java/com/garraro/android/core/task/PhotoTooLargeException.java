/*
 * Unchecked exception thrown when an encoded photo is over an upload size limit.
 */
package com.garraro.android.core.task;

public class PhotoTooLargeException extends RuntimeException {
    private static final long serialVersionUID = -752895500229041746L;

    public PhotoTooLargeException(String msg) {
        super(msg);
    }
}
